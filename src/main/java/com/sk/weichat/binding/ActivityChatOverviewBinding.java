/*
 * Binds activity_chat_overview, whose root is a DragFrameLayout holding a ViewPager. The root is
 * exposed twice, through getRootView and the container field, and both point at one object. bind
 * requires only the chat_overview_vp pager to be found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.view.DragFrameLayout;

public final class ActivityChatOverviewBinding implements ViewBinding {
    private final DragFrameLayout rootView;

    public final DragFrameLayout container;

    public final ViewPager viewPager;

    /**
     * The parameters put the pager before the container, which differs from the order the fields
     * are declared in; bind passes its arguments to match this order.
     */
    private ActivityChatOverviewBinding(DragFrameLayout rootView,
            ViewPager viewPager, DragFrameLayout container) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public DragFrameLayout getRootView() {
        return rootView;
    }

    public static ActivityChatOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatOverviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from parent when one is given; attaching is done only
        // by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_chat_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChatOverviewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.chat_overview_vp;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Casts the root, which throws ClassCastException if the layout's top-level view is
            // not a DragFrameLayout.
            DragFrameLayout container = (DragFrameLayout) rootView;

            return new ActivityChatOverviewBinding((DragFrameLayout) rootView, viewPager,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
