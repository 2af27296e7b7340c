/*
 * Holds the LinearLayout root of R.layout.activity_cardcast, its FrameLayout fl_fragments and its
 * LinearLayout ll_content. inflate creates the root and optionally attaches it. bind then finds
 * both children by id and, if either is absent, throws naming the first missing one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityCardcastBinding implements ViewBinding {
    public final FrameLayout flFragments;
    public final LinearLayout llContent;
    private final LinearLayout rootView;

    private ActivityCardcastBinding(LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.flFragments = frameLayout;
        this.llContent = linearLayout2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCardcastBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCardcastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.activity_cardcast, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityCardcastBinding bind(View view) {
        // If fl_fragments is missing the message names it even when ll_content is missing too,
        // because the ll_content lookup is never reached.
        int i = R.id.fl_fragments;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_fragments);
        if (frameLayout != null) {
            i = R.id.ll_content;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_content);
            if (linearLayout != null) {
                // The root is cast to LinearLayout here, after both children are found, so a root
                // of another type throws ClassCastException.
                return new ActivityCardcastBinding((LinearLayout) view, frameLayout, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
