/*
 * Flies a small copy of a product image along a curve from one view to another, shrinking it on
 * the way. The Builder fills in the activity, both views, the image URL and the listener. start()
 * adds an ImageView to the window's decor view, converts both views' screen positions into decor
 * coordinates and drives a ValueAnimator that moves and scales it, then removes the image and
 * calls onEnd. release() stops everything without calling onEnd and drops the references to the
 * activity and its views.
 */
package com.sk.weichat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 加入购物车动画: 商品图片从起点View沿抛物线飞到购物车图标并缩小, 开始和结束时通知监听
 */
public class CartAnimator {
    /**
     * Flight time in milliseconds.
     */
    private static final long DURATION = 600;

    private Activity activity;
    private View startView;
    private View targetView;
    private String imageUrl;
    private Listener listener;
    /**
     * The running animation and its flying image; start() keeps at most one of each alive.
     */
    private ValueAnimator animator;
    private ImageView flyingView;

    public interface Listener {
        void onStart(CartAnimator animator);

        void onEnd(CartAnimator animator);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The view the image flies from, e.g. the add button that was tapped.
     */
    public void setStartView(View startView) {
        this.startView = startView;
    }

    /**
     * Flies the image from the start view to the target view.
     */
    public void start() {
        // Without the activity or either view, or once the activity is finishing, start does
        // nothing.
        if (activity == null || startView == null || targetView == null || activity.isFinishing()) {
            return;
        }
        // Cancelling a running ValueAnimator also calls its onAnimationEnd, so the previous image
        // is removed and onEnd fires before the new flight begins.
        if (animator != null) {
            animator.cancel();
        }
        removeFlyingView();
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // 40dp in pixels, e.g. 80 at density 2.
        int size = (int) (40 * activity.getResources().getDisplayMetrics().density);
        flyingView = new ImageView(activity);
        flyingView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(activity).load(imageUrl).into(flyingView);
        // The decor view is a FrameLayout, so the image starts at its top-left corner and the
        // translations below alone place it.
        decor.addView(flyingView, new FrameLayout.LayoutParams(size, size));

        int[] decorLocation = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        // Screen positions minus the decor's own position give decor coordinates; adding half the
        // size difference centres the image on each view. E.g. start view at screen x 100, 80
        // wide, decor at x 0, size 40: startX = 100 + 20 = 120.
        decor.getLocationOnScreen(decorLocation);
        startView.getLocationOnScreen(from);
        targetView.getLocationOnScreen(to);
        final float startX = from[0] - decorLocation[0] + (startView.getWidth() - size) / 2f;
        final float startY = from[1] - decorLocation[1] + (startView.getHeight() - size) / 2f;
        final float endX = to[0] - decorLocation[0] + (targetView.getWidth() - size) / 2f;
        final float endY = to[1] - decorLocation[1] + (targetView.getHeight() - size) / 2f;
        // Control point of the curve: above the higher of the two ends, halfway across.
        final float controlX = (startX + endX) / 2;
        // Three image sizes above the higher end: with size 40, startY 600 and endY 100, controlY
        // = 100 − 120 = −20, so the image arcs up before dropping in.
        final float controlY = Math.min(startY, endY) - size * 3;

        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(DURATION);
        // Accelerating timing: the image leaves slowly and speeds into the target.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            // Quadratic Bézier through the control point: at t = 0.5 the position is a quarter
            // start, half control and a quarter end. Scale falls from 1 to 0.4 around the default
            // centre pivot, so the image stays centred on the curve.
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            flyingView.setTranslationX(u * u * startX + 2 * u * t * controlX + t * t * endX);
            flyingView.setTranslationY(u * u * startY + 2 * u * t * controlY + t * t * endY);
            float scale = 1 - 0.6f * t;
            flyingView.setScaleX(scale);
            flyingView.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onStart(CartAnimator.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also reached when a later start() cancels this animation.
                removeFlyingView();
                if (listener != null) {
                    listener.onEnd(CartAnimator.this);
                }
            }
        });
        animator.start();
    }

    private void removeFlyingView() {
        // Detaches the image only while it is still attached, so calling this again does nothing.
        if (flyingView != null && flyingView.getParent() != null) {
            ((ViewGroup) flyingView.getParent()).removeView(flyingView);
        }
        flyingView = null;
    }

    /**
     * Stops a running animation and drops the references to the activity and its views.
     */
    public void release() {
        if (animator != null) {
            // Listeners come off first, so the cancel below neither runs removeFlyingView through
            // onAnimationEnd nor calls onEnd on the listener being dropped.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        removeFlyingView();
        activity = null;
        startView = null;
        targetView = null;
        listener = null;
    }

    public static class Builder {
        /**
         * Every build() returns this same instance, so further setter calls on the Builder change
         * an animator already handed out.
         */
        private final CartAnimator cartAnimator = new CartAnimator();

        public Builder setActivity(Activity activity) {
            cartAnimator.activity = activity;
            return this;
        }

        public Builder setStartView(View startView) {
            cartAnimator.startView = startView;
            return this;
        }

        public Builder setTargetView(View targetView) {
            cartAnimator.targetView = targetView;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            cartAnimator.imageUrl = imageUrl;
            return this;
        }

        public Builder setListener(Listener listener) {
            cartAnimator.listener = listener;
            return this;
        }

        public CartAnimator build() {
            return cartAnimator;
        }
    }
}
