package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the jcvideoplayer library's JVCideoPlayerStandardforchat: the JCVideoPlayer placed in the
 * video rows of the chat layouts.
 */
public class JVCideoPlayerStandardforchat extends JCVideoPlayer {

    public JVCideoPlayerStandardforchat(Context context) {
        super(context);
    }

    public JVCideoPlayerStandardforchat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
