/*
 * Binds fragment_viewpager: a RelativeLayout root with two ImageViews and a TextView under
 * iv_title_ and tv_title_ IDs, a LinearLayout, a MergerStatus view, a TabLayout and a ViewPager.
 * inflate creates the tree and can attach it to a parent. bind resolves the seven views in order,
 * constructs the binding only if all are found, and otherwise throws naming the first one missing.
 * Several field names differ from their IDs, for example tab1_layout becomes tabLayout, tab1_vp
 * becomes viewPager and llActionBar becomes actionBar.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;

public final class ViewPagerFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final MergerStatus mergerStatus;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView centerTitle;

    /**
     * Private, so instances exist only through bind, with all seven views non-null.
     */
    private ViewPagerFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftImage,
                                     @NonNull ImageView rightImage, @NonNull LinearLayout actionBar,
                                     @NonNull MergerStatus mergerStatus, @NonNull TabLayout tabLayout,
                                     @NonNull ViewPager viewPager, @NonNull TextView centerTitle) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.actionBar = actionBar;
        this.mergerStatus = mergerStatus;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.centerTitle = centerTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand keeps the inflater's return value as the RelativeLayout root that bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
        // When this is true, parent must be non-null, or addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPagerFragmentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at a break it holds the ID that was not found.
        int id;
        // Checks run in the order written. If only tv_title_center is missing, six lookups succeed
        // first and the seventh breaks out, so the message names tv_title_center.
        missingId:
        {
            id = R.id.iv_title_left;
            ImageView leftImage = rootView.findViewById(id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.iv_title_right;
            ImageView rightImage = rootView.findViewById(id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.llActionBar;
            LinearLayout actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.mergerStatus;
            MergerStatus mergerStatus = rootView.findViewById(id);
            if (mergerStatus == null) {
                break missingId;
            }

            id = R.id.tab1_layout;
            // The Material TabLayout type is cast at this assignment. A different view type under
            // tab1_layout throws ClassCastException rather than reporting a missing ID.
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab1_vp;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tv_title_center;
            TextView centerTitle = rootView.findViewById(id);
            if (centerTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ViewPagerFragmentBinding((RelativeLayout) rootView, leftImage, rightImage,
                    actionBar, mergerStatus, tabLayout, viewPager, centerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
