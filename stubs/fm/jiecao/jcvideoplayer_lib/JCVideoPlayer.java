/*
 * Any tap on the player toggles full screen in this stub, while the library enters full screen
 * from its full-screen button.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the jcvideoplayer library's JCVideoPlayer: a player view holding a VideoView. A
 * tap switches it to full screen over the activity's content and back; backPress leaves full
 * screen, and releaseAllVideos stops every player on screen.
 */
public class JCVideoPlayer extends FrameLayout {

    private static final List<JCVideoPlayer> PLAYERS = new ArrayList<>();
    private static JCVideoPlayer fullscreenPlayer;

    protected final VideoView videoView;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (fullscreenPlayer == this) {
                quitFullscreen();
            } else if (fullscreenPlayer == null) {
                enterFullscreen();
            }
        });
    }

    public static void releaseAllVideos() {
        for (JCVideoPlayer player : new ArrayList<>(PLAYERS)) {
            player.videoView.stopPlayback();
        }
    }

    /** Leaves full screen if a player is in it; returns whether the back press was used so. */
    public static boolean backPress() {
        if (fullscreenPlayer != null) {
            fullscreenPlayer.quitFullscreen();
            return true;
        }
        return false;
    }

    private void enterFullscreen() {
        Activity activity = findActivity(getContext());
        if (activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Full screen here only moves this view into the activity's content view; the library's
        // full screen also hides the status and action bars.
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenPlayer = this;
    }

    private void quitFullscreen() {
        fullscreenPlayer = null;
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PLAYERS.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PLAYERS.remove(this);
    }
}
