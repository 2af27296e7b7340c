/*
 * Extends CoordinatorLayout.Behavior so subclasses can slide a child over the header above it: the
 * header is picked on the child's first layout and its range recorded, then getOffset and
 * setOffset track and apply the position.
 */
package com.sk.weichat.ui.circle.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Keeps the vertical offset of a child that lies under a header (the view laid out just before
 * it): bottomOffset, the header's height, shows the whole header; topOffset, 0, covers it. The
 * offset is set through the header (offsetTarget), which slides up by as much as the child rises,
 * so the coordinator reports the change to the child's behavior.
 */
public class BaseBehavior extends CoordinatorLayout.Behavior<View> {
    protected int topOffset;
    protected int bottomOffset;
    /** The header the offset moves. */
    protected View offsetTarget;
    private int offset;

    public BaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Example: a child at index 2 depends on the view at index 1; a child at index 0 has no
        // header.
        return parent.indexOfChild(dependency) == parent.indexOfChild(child) - 1;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        int index = parent.indexOfChild(child);
        // Runs only on the first layout that finds a header; the header's height at that moment
        // fixes bottomOffset.
        if (offsetTarget == null && index > 0) {
            offsetTarget = parent.getChildAt(index - 1);
            topOffset = 0;
            bottomOffset = offsetTarget.getHeight();
            offset = bottomOffset;
        }
        // false leaves the child's layout to the coordinator.
        return false;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(View target, int offset) {
        this.offset = offset;
        if (target != null) {
            // Example with a 200-pixel header: offset 200 gives translation 0, 50 gives -150, 0
            // gives -200; no clamping happens here.
            target.setTranslationY(offset - bottomOffset);
        }
    }
}
