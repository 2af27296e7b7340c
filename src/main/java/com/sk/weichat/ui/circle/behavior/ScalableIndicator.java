/*
 * Shows a ViewPager's page titles as a horizontally scrolling row of TextViews with a bar drawn
 * under the current tab. setViewPager attaches one page listener and populate() builds one item
 * per page. Scroll callbacks store the page and fraction so onDraw can slide the bar between
 * neighbouring tabs. Selection recolors items, scrolls the strip toward the chosen tab and runs a
 * 200 ms color and optional scale animation, kept in currentAnimator so a new drag can end it.
 * Sizes start as dp or sp values, are converted to pixels in the constructor and can then be
 * replaced by XML attributes.
 */
package com.sk.weichat.ui.circle.behavior;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;

public class ScalableIndicator extends HorizontalScrollView {
    private ViewPager viewPager;
    private int dividerWidth = 20;
    private Animator currentAnimator;
    private float textSize = 15;
    /**
     * Extra scale for the selected tab: 0.4 shows it at 1.4 times normal size.
     */
    private float baseScale = 0.4f;

    private int indicatorHeight = 2;
    private int indicatorWidth = 20;
    private int currentPosition = 0;
    private int itemMarginBottom = 5;
    /**
     * Stays -1 until the first layout or selection; onPageSelected resets the previous item's
     * color only when it is 0 or more.
     */
    private int lastSelected = -1;
    private boolean animateScale = true;
    private int indicatorColor = 0xFF499EF0;

    /**
     * Only ALIGN_START changes how the bar is drawn; any other value gives a fixed-width bar
     * centered on the tab.
     */
    private int direction = ALIGN_END;
    private final static int ALIGN_START = 0;
    private final static int ALIGN_END = 1;

    private int selectedTextColor = 0xFF499EF0;
    private final Rect visibleRect = new Rect();

    private int unselectedTextColor = 0x80FFFFFF;

    private int itemCount;
    /**
     * Fraction from 0 to 1 of the way toward the next page, as reported by onPageScrolled.
     */
    private float positionOffset = 0;

    private final Paint paint;
    private final LinearLayout itemContainer;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Stores the page and fraction and redraws, so the bar follows the finger while the
            // pager moves.
            currentPosition = position;
            ScalableIndicator.this.positionOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int i) {

            ((TextView) itemContainer.getChildAt(i)).setTextColor(selectedTextColor);
            if (lastSelected >= 0) {
                ((TextView) itemContainer.getChildAt(lastSelected)).setTextColor(unselectedTextColor);
            }

            // Scrolls by the distance between the tab's visible center and this view's center.
            smoothScrollBy(calculateScrollOffset(i), 0);

            // Must run before lastSelected is updated, because animateSelection reads it as the
            // tab losing selection.
            animateSelection(i);
            lastSelected = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // A new drag ends any running selection animation, which jumps it to its final colors
            // and scale.
            if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                if (currentAnimator != null) {
                    currentAnimator.end();
                }
            }
        }
    };

    public ScalableIndicator(Context context) {
        this(context, null);
    }

    public ScalableIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts the dp defaults to pixels, e.g. 20 dp at density 2 becomes 40 px;
        // readAttributes runs afterwards so XML values replace these defaults.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, metrics);
        indicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorWidth, metrics);
        itemMarginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemMarginBottom, metrics);
        dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, metrics);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, metrics);
        this.readAttributes(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(indicatorColor);

        // HorizontalScrollView accepts a single direct child, so all items go into this one
        // container.
        itemContainer = createContainer(context);
        addView(itemContainer);

        // In the layout editor, two placeholder items show the selected and unselected look.
        if (isInEditMode()) {
            itemContainer.removeAllViews();
            itemCount = 2;
            addItemView(0, createItemView(0, "selected"));
            addItemView(1, createItemView(1, "unselected"));
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Each value is read by styleable index, with the current field as the default when the
        // attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScalableIndicator);
        indicatorColor = array.getColor(2, indicatorColor);
        indicatorHeight = array.getDimensionPixelSize(3, indicatorHeight);
        indicatorWidth = array.getDimensionPixelSize(5, indicatorWidth);
        itemMarginBottom = array.getDimensionPixelSize(7, itemMarginBottom);
        dividerWidth = array.getDimensionPixelSize(1, dividerWidth);
        baseScale = array.getFloat(0, baseScale);
        animateScale = array.getBoolean(6, animateScale);
        direction = array.getInt(4, direction);
        // The text size default is truncated to whole pixels before it is passed in.
        textSize = array.getDimensionPixelSize(9, (int) textSize);
        unselectedTextColor = array.getColor(10, unselectedTextColor);
        selectedTextColor = array.getColor(8, selectedTextColor);
        array.recycle();

    }

    public void setBaseScale(float baseScale) {
        this.baseScale = baseScale;
    }

    public float getBaseScale() {
        return baseScale;
    }

    public void setSelectedTextColor(int v) {
        selectedTextColor = v;
    }

    public void setUnselectedTextColor(int v) {
        unselectedTextColor = v;
    }

    public void setIndicatorColor(int v) {
        indicatorColor = v;
        // The paint is updated too, because onDraw draws the bar with it.
        paint.setColor(indicatorColor);
    }

    /**
     * The container wraps its width so it can grow past the strip and scroll, and aligns items to
     * the bottom.
     */
    private LinearLayout createContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));

        // transparent divider used only as spacing between items
        ShapeDrawable divider = new ShapeDrawable();
        divider.getPaint().setColor(0x00000000);
        divider.setIntrinsicWidth(dividerWidth);
        layout.setDividerDrawable(divider);
        // Dividers at the start, between items and at the end put dividerWidth of spacing on both
        // sides of every item.
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        return layout;
    }

    /**
     * Reapplies the size, color and scale to existing items; the setters above only change fields,
     * so they need this call to show.
     */
    public void updateItemStyles() {
        int length = itemContainer.getChildCount();
        if (length <= 0) return;
        for (int i = 0; i < length; i++) {
            TextView tv = (TextView) itemContainer.getChildAt(i);
            styleItem(tv, i);
        }
        invalidate();
    }

    /**
     * When lastSelected is -1 or out of range, getChildAt returns null for v1, and every update
     * listener checks for null.
     */
    private void animateSelection(final int position) {

        TextView v1 = (TextView) itemContainer.getChildAt(lastSelected);
        TextView v2 = (TextView) itemContainer.getChildAt(position);

        ValueAnimator unselectColorAnim = ValueAnimator.ofInt(selectedTextColor, unselectedTextColor);
        unselectColorAnim.setEvaluator(new ArgbEvaluator());
        unselectColorAnim.addUpdateListener((ValueAnimator animation) -> onDeselectColorUpdate(v1, animation));

        ValueAnimator selectColorAnim = ValueAnimator.ofInt(unselectedTextColor, selectedTextColor);
        selectColorAnim.setEvaluator(new ArgbEvaluator());
        selectColorAnim.addUpdateListener((ValueAnimator animation) -> onSelectColorUpdate(v2, animation));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        AnimatorSet.Builder b = animatorSet.play(unselectColorAnim).with(selectColorAnim);

        // Scaling is added only when enabled and baseScale is not zero.
        if (animateScale) {
            if (Float.compare(baseScale, 0f) != 0) {
                // Animates from 0 to baseScale: with 0.4 the old tab shrinks from 1.4 to 1.0 while
                // the new one grows from 1.0 to 1.4.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, baseScale);
                animator.addUpdateListener((ValueAnimator animation) -> this.onScaleUpdate(v1, v2, animation));
                b.with(animator);
            }
        }

        animatorSet.start();
        // Kept so a drag can end it and so styleItem leaves the scale alone while it runs.
        currentAnimator = animatorSet;

    }

    private static void onDeselectColorUpdate(TextView v, ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();
        if (v != null) {
            v.setTextColor(value);
        }
    }

    private static void onSelectColorUpdate(TextView v, ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();
        if (v != null) {
            v.setTextColor(value);
        }
    }

    private void onScaleUpdate(TextView v1, TextView v2, ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        if (v1 != null) {
            v1.setScaleX(baseScale + 1f - value);
            v1.setScaleY(baseScale + 1f - value);
        }
        if (v2 != null) {
            v2.setScaleX(1f + value);
            v2.setScaleY(1f + value);
        }
    }

    public void setViewPager(ViewPager vp) {
        this.viewPager = vp;
        if (vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing before adding keeps a single listener when the same pager is set again.
        vp.removeOnPageChangeListener(pageChangeListener);
        vp.addOnPageChangeListener(pageChangeListener);
        populate();
    }

    public void populate() {

        if (viewPager.getAdapter() == null) return;
        // Rebuilds every item, so child index i always matches page i.
        itemContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        itemCount = adapter.getCount();
        currentPosition = viewPager.getCurrentItem();
        for (int i = 0; i < itemCount; i++) {
            addItemView(i, createItemView(i, viewPager.getAdapter().getPageTitle(i)));
        }

        // Scrolling needs laid-out item positions, so this one-shot listener waits for the next
        // layout pass and then removes itself.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ScalableIndicator.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Both fields are reset to the pager's page, so the next selection treats it as
                // the old tab.
                lastSelected = currentPosition = viewPager.getCurrentItem();

                scrollTo(calculateScrollOffset(currentPosition), 0);

            }
        });


    }

    public TextView createItemView(int position, CharSequence title) {
        TextView textView = new TextView(getContext());
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        styleItem(textView, position);
        return textView;
    }

    private void styleItem(TextView tv, int i) {
        // Selection is judged from the pager's current page, or page 0 when no pager is set.
        int currentItem = viewPager != null ? viewPager.getCurrentItem() : 0;

        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (currentItem == i) {
            tv.setTextColor(selectedTextColor);
            if (animateScale) {
                if (currentAnimator != null) {
                    // While the selection animation runs, the scale is left to it; only the color
                    // is set.
                    if (currentAnimator.isRunning()) return;
                }
                tv.setScaleX(baseScale + 1f);
                tv.setScaleY(baseScale + 1f);
            }
        } else {
            tv.setTextColor(unselectedTextColor);
        }
    }

    public void addItemView(final int position, View v) {
        try {
            v.setFocusable(true);
            // A click changes the pager's page, and the pager then calls onPageSelected.
            v.setOnClickListener(v1 -> onItemClick(position, v1));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, itemMarginBottom);
            // Inserted at the page's index; the divider drawables are not child views, so indexes
            // stay aligned.
            itemContainer.addView(v, position, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onItemClick(int position, View view) {
        viewPager.setCurrentItem(position);
    }


    // horizontal distance between the item's visible center and this view's center
    private int calculateScrollOffset(int i) {
        // No item at this index gives zero scroll.
        View v = itemContainer.getChildAt(i);
        if (v == null) return 0;
        // The shared rect is cleared so values from an earlier item cannot carry over.
        visibleRect.setEmpty();
        v.getGlobalVisibleRect(visibleRect);
        int centerX = (getRight() + getLeft()) >> 1;
        return visibleRect.centerX() - centerX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while currentPosition has no item, e.g. before populate() has run.
        if (itemContainer.getChildCount() <= currentPosition || currentPosition < 0) return;
        int height = getHeight();
        View currentTab = itemContainer.getChildAt(currentPosition);
        float right;
        float left;
        // ALIGN_START draws the indicator across the whole tab, otherwise a fixed width centered on it
        boolean matchTabWidth = direction == ALIGN_START;

        int indicatorHalfWidth = (int) (indicatorWidth / 2);
        float centerX = (currentTab.getRight() + currentTab.getLeft()) / 2;

        // ALIGN_START spans the whole tab; otherwise the bar is indicatorWidth wide and centered
        // on the tab.
        left = matchTabWidth ? currentTab.getLeft() : centerX - indicatorHalfWidth;
        right = matchTabWidth ? currentTab.getRight() : centerX + indicatorHalfWidth;

        // On the last page there is no next tab, so the bar stays on the current one.
        View nextTab = itemContainer.getChildAt(currentPosition + 1);
        if (nextTab != null) {
            float nextCenterX = (nextTab.getRight() + nextTab.getLeft()) / 2;
            float nextTabLeft = matchTabWidth ? nextTab.getLeft() : nextCenterX - indicatorHalfWidth;
            float nextTabRight = matchTabWidth ? nextTab.getRight() : nextCenterX + indicatorHalfWidth;
            // Linear blend toward the next tab: left 100, next left 300 and offset 0.25 give 150.
            left = positionOffset * nextTabLeft + (1 - positionOffset) * left;
            right = positionOffset * nextTabRight + (1 - positionOffset) * right;
        }

        // The bar is indicatorHeight tall and sits on the bottom edge of this view.
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }

}
