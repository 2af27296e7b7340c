// Stand-in for top.zibin:Luban (OnCompressListener, not served here): told on the main thread when
// a picture starts compressing, and given the compressed file or the error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
