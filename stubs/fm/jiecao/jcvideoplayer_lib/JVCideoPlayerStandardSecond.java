package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the jcvideoplayer library's JVCideoPlayerStandardSecond: the JCVideoPlayer placed in the
 * video rows of the chat layouts.
 */
public class JVCideoPlayerStandardSecond extends JCVideoPlayer {

    public JVCideoPlayerStandardSecond(Context context) {
        super(context);
    }

    public JVCideoPlayerStandardSecond(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
