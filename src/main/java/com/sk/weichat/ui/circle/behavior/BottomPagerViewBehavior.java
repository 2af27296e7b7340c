/*
 * Moves a ViewPager up and down inside a CoordinatorLayout by driving the offset read and written
 * through getOffset and setOffset, and copies that offset into the pager's translation each time
 * the dependency changes. Every nested-scroll callback hands off to a public method of the same
 * role. Pre-scroll pulls the offset up toward topOffset and consumes the scroll. Leftover scroll
 * moves it by a damped share. On stop or fling, settle() snaps it to topOffset or bottomOffset
 * through a Scroller stepped by a Handler-posted runnable, with scrollState.settling marking the
 * animation.
 */
package com.sk.weichat.ui.circle.behavior;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class BottomPagerViewBehavior extends BaseBehavior {

    /**
     * Drives the settle animation; acceptScroll aborts it so a new touch takes over from a running
     * snap.
     */
    private final Scroller scroller;
    /**
     * Set by every pre-scroll and cleared when a touch scroll is accepted; handleStopScroll
     * settles only when it is true, so a tap without movement does not start a snap.
     */
    private boolean hasScrolled = false;
    private final Handler handler;
    /**
     * True while the last unconsumed scroll was negative; in that state handlePreScroll consumes
     * nothing, and it is cleared on stop and on every animation frame.
     */
    private boolean scrollingDown = false;
    private boolean firstLayout = true;
    /**
     * Offset seen on the first layout pass; later offsets move the pager only when they are at or
     * below this value.
     */
    private int initialY;


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return layoutPager(parent, (ViewPager) child, dependency);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int nestedScrollAxes , int type ) {
        return canAcceptScroll(coordinatorLayout, (ViewPager) child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int nestedScrollAxes , int type ) {
        acceptScroll(coordinatorLayout, (ViewPager) child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        handlePreScroll(coordinatorLayout, (ViewPager) child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed,
                                int dxUnconsumed, int dyUnconsumed, int type) {
        handleScroll(coordinatorLayout, (ViewPager) child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        return handleFling(coordinatorLayout, (ViewPager) child, target, velocityX, velocityY);
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        handleStopScroll(coordinatorLayout, (ViewPager) child, target, type);
    }


    public BottomPagerViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        // new Handler() binds to the looper of the constructing thread, so flingRunnable runs on
        // that thread.
        handler = new Handler();
    }


    public boolean layoutPager(CoordinatorLayout parent, ViewPager child, View dependency) {

        // The pager's translation equals the offset value itself, with no scaling.
        int translationY = getOffset();

        if (firstLayout) {
            initialY = translationY;
            firstLayout = false;
        }

        if (translationY <= initialY) {
            child.setTranslationY(translationY);
        }

        // At either end the pager's height becomes the parent height minus topOffset, e.g. parent
        // 1600 and topOffset 300 give 1300, so at the top position the pager fills the rest of the
        // parent.
        if (translationY == topOffset || translationY == bottomOffset) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            layoutParams.height = parent.getHeight() - topOffset;
            child.setLayoutParams(layoutParams);

            // Publishes scrollState as the parent's tag only when no tag is set, leaving an
            // existing tag alone.
            if (parent.getTag() == null) {
                parent.setTag(scrollState);
            }


        }
        return true;
    }


    public void acceptScroll(CoordinatorLayout coordinatorLayout, ViewPager child, View directTargetChild,
                             View target, int nestedScrollAxes , int type) {
        // Only touch scrolls reset the state; any other scroll type returns here untouched.
        if (type != ViewCompat.TYPE_TOUCH) return;
        scroller.abortAnimation();
        hasScrolled = false;
    }


    public void handlePreScroll(CoordinatorLayout coordinatorLayout, ViewPager child, View target, int dx, int dy, int[] consumed , int type) {

        // Marked before the type and direction checks, so any pre-scroll counts as movement for
        // handleStopScroll.
        hasScrolled = true;


            if (type != ViewCompat.TYPE_TOUCH) return;
            if (dy <= 0) return;
            // don't consume while a downward overscroll is in progress
            if (scrollingDown) return;

            // Upward finger motion arrives as positive dy and lowers the offset by dy.
            int currentPercent = getOffset();
            // calculate the target y-translation
            int newPercent = currentPercent - dy;


            if (dy < 0) {
                setOffset(offsetTarget, newPercent);
                // consume all the scroll (we're controlling it)
                consumed[1] = dy;
            } else if (dy > 0) {

                // Room to move: e.g. offset 500 and dy 50 give 450, and the whole 50 is consumed.
                if (newPercent >= topOffset) {
                    setOffset(offsetTarget, newPercent);
                    // consume all the scroll (we're controlling it)
                    consumed[1] = dy;
                } else { // stop at the top offset and leave the rest to the scrolling child
                    // Crossing the top: offset 320, topOffset 300 and dy 50 give remaining 20, so
                    // the offset stops at 300, 20 is consumed and 30 is left for the child.
                    int remaining = getOffset() - topOffset;
                    if (remaining < dy) {
                        setOffset(offsetTarget, topOffset);
                        consumed[1] = remaining;
                    }
                }
            }

    }


    public void handleScroll(CoordinatorLayout coordinatorLayout, ViewPager child, View target, int dxConsumed, int dyConsumed,
                                 int dxUnconsumed, int dyUnconsumed , int type) {
        if (type != ViewCompat.TYPE_TOUCH) return;


        // A negative remainder means the child could not scroll further down, so pre-scroll
        // consumption is paused until the next stop.
        scrollingDown = dyUnconsumed < 0;

        int newY;
        int target1;
        // Upward leftover is damped to 70% and clamped at topOffset, e.g. offset 400 and
        // dyUnconsumed 20 give 386.
        if (dyUnconsumed > 0) {
            // move by a damped share of the unconsumed scroll, not above the top offset
            newY = (int) (getOffset() - dyUnconsumed * .7f);
            target1 = newY < topOffset ? topOffset : newY;
            setOffset(offsetTarget, target1);
        } else {
            // Downward leftover moves the offset by the same 70% with no clamp here; e.g. offset
            // 300 and -30 give 321, and settle() snaps it to an end once the touch stops.
            newY = (int) (getOffset() - dyUnconsumed * .7f);
            setOffset(offsetTarget, newY);
        }
    }


    public boolean handleFling(CoordinatorLayout coordinatorLayout, ViewPager child, View target, float velocityX, float velocityY) {
        // Limits the speed passed to settle() to 5000, so the shortest snap lasts 200 ms; the
        // fling is reported as consumed only when settling starts.
        if (Math.abs(velocityY) > 5000) {
            velocityY = 5000;
        }
        return settle(velocityY);
    }


    public void handleStopScroll(CoordinatorLayout coordinatorLayout, ViewPager child, View target, int type) {
        if (type != ViewCompat.TYPE_TOUCH) return;
        scrollingDown = false;
        // Snaps only when no animation is running and this touch moved the pager; speed 1000 gives
        // a 1000 ms snap.
        if (scroller.isFinished() && hasScrolled)
            settle(1000);
    }


    private boolean settle(float velocity) {
        boolean settling = false;

        int currentPercent = getOffset();

        // Already at an end: nothing starts and false is returned.
        if (currentPercent != topOffset && currentPercent != bottomOffset) {
            // Slower speeds are raised to 800, so the duration 1,000,000 / |velocity| ms lies
            // between 200 ms (at 5000) and 1250 ms (at 800).
            velocity = Math.abs(velocity) > 800 ? velocity : 800;

            int target;
            // snap to whichever end offset is closer
            if (currentPercent < (topOffset + bottomOffset) / 2) {
                target = topOffset;
            }
            else {
                target = bottomOffset;
            }

            scroller.startScroll(0, currentPercent, 0, target - currentPercent, (int) ((1000 * 1000f) / Math.abs(velocity)));
            // Posting the runnable starts the frame loop that applies the Scroller's values.
            handler.post(flingRunnable);
            settling = true;
            scrollState.settling = true;
        }
        return settling;
    }


    /**
     * Each run advances the Scroller, writes its current y as the offset and reposts itself; once
     * the Scroller finishes it clears scrollState.settling.
     */
    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollingDown = false;
                BottomPagerViewBehavior.this.setOffset(offsetTarget, scroller.getCurrY());
                handler.post(this);
            } else {
                scrollState.settling = false;
            }
        }
    };

    private final ScrollState scrollState = new ScrollState();

    public boolean canAcceptScroll(CoordinatorLayout coordinatorLayout, ViewPager child, View directTargetChild,
                                    View target, int nestedScrollAxes , int type ) {
        // Accepts only vertical touch scrolls; returning false means CoordinatorLayout sends this
        // behavior no further callbacks for that scroll.
        return type == ViewCompat.TYPE_TOUCH && (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 ;
    }

}
