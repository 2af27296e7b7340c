/*
 * Wraps the redpacket_list layout, a LinearLayout root holding a header frame, a left title image,
 * a centre title text, a SmartTabLayout and a ViewPager. Callers inflate it or bind an existing
 * tree. bind finds all five children in order, or throws naming the first absent ID. The binding
 * exposes each child as a public final field and never changes them afterwards.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.ui.smarttab.SmartTabLayout;

public final class RedPacketListBinding implements ViewBinding {
    /**
     * Exposed through getRoot; typed as LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final SmartTabLayout smarttablayoutRedlist;

    @NonNull
    public final TextView tvTitleCenter;

    @NonNull
    public final ViewPager viewpagertRedlist;

    /**
     * Private: bind is the only path, so no field can be null.
     */
    private RedPacketListBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout flHead,
            @NonNull ImageView ivTitleLeft,
            @NonNull SmartTabLayout smarttablayoutRedlist,
            @NonNull TextView tvTitleCenter,
            @NonNull ViewPager viewpagertRedlist
    ) {
        this.rootView = rootView;
        this.flHead = flHead;
        this.ivTitleLeft = ivTitleLeft;
        this.smarttablayoutRedlist = smarttablayoutRedlist;
        this.tvTitleCenter = tvTitleCenter;
        this.viewpagertRedlist = viewpagertRedlist;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call so the returned view is always this layout's
        // root. When attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.redpacket_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedPacketListBinding bind(@NonNull View rootView) {
        // Stays unassigned until the first lookup; after a break it holds the ID whose lookup
        // returned null.
        int id;
        missingId:
        {
            id = R.id.fl_head;
            FrameLayout flHead = rootView.findViewById(id);
            if (flHead == null) {
                break missingId;
            }

            id = R.id.iv_title_left;
            ImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            // The assignment casts to the project's SmartTabLayout type, so a view of another
            // class under this ID fails with ClassCastException, not the missing-view message.
            id = R.id.smarttablayout_redlist;
            SmartTabLayout smarttablayoutRedlist = rootView.findViewById(id);
            if (smarttablayoutRedlist == null) {
                break missingId;
            }

            id = R.id.tv_title_center;
            TextView tvTitleCenter = rootView.findViewById(id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            id = R.id.viewpagert_redlist;
            ViewPager viewpagertRedlist = rootView.findViewById(id);
            if (viewpagertRedlist == null) {
                break missingId;
            }

            // All five lookups succeeded; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new RedPacketListBinding((LinearLayout) rootView, flHead, ivTitleLeft,
                    smarttablayoutRedlist, tvTitleCenter, viewpagertRedlist);
        }
        // Shared failure path for every break above. The resource name of the missing ID is
        // appended to a fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
