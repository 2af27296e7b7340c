package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Stand-in for the jcvideoplayer library's JCVideoViewbyXuan: the video surface of the chat video
 * preview layout, a VideoView.
 */
public class JCVideoViewbyXuan extends VideoView {

    public JCVideoViewbyXuan(Context context) {
        super(context);
    }

    public JCVideoViewbyXuan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
