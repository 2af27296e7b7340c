// Stand-in for me.imid.swipebacklayout (SwipeBackLayout, not served here): a frame that takes over
// the activity's content view. A drag that starts at the left edge slides the content right; let
// go past a third of the width and the page slides out and the activity finishes, otherwise it
// slides back.
package me.imid.swipebacklayout.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    private static final int EDGE_SIZE_DP = 20;
    private static final float FINISH_FRACTION = 1f / 3;

    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;
    private boolean dragging;
    private float downX;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    /**
     * Moves the decor view's content into this layout and puts this layout in its place.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        decor.removeView(decorChild);
        // Unlike the library, the window background is not copied onto the moved content, and no
        // edge shadow or scrim is drawn while sliding.
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /**
     * Slides the content out to the right, then finishes the activity without a window animation.
     */
    public void scrollToFinishActivity() {
        if (contentView == null || activity == null) {
            return;
        }
        contentView.animate().translationX(getWidth()).setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!activity.isFinishing()) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return super.onInterceptTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float edge = EDGE_SIZE_DP * getResources().getDisplayMetrics().density;
            dragging = event.getX() <= edge;
            downX = event.getX();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging || contentView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                contentView.setTranslationX(Math.max(0, event.getX() - downX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only the drag distance decides here, against a third of the width; the library's
                // swipe-back also finishes on any rightward fling and uses a 0.3 threshold.
                if (contentView.getTranslationX() > getWidth() * FINISH_FRACTION) {
                    scrollToFinishActivity();
                } else {
                    contentView.animate().translationX(0).setDuration(200).setListener(null);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
