/*
 * Binds the activity_business_circle2 layout, whose root is a StateLayout, to typed fields. These
 * cover a title bar, a header with a ViewAnimator, a tab indicator over a ViewPager, and a bottom
 * bar. Inflation goes through bind, which resolves children by ID in a fixed order and stops at
 * the first missing one with a NullPointerException naming it. emptyLayout and include_head come
 * from included layouts: bind finds their root views and wraps each in that layout's own binding
 * class. The root is stored twice, as rootLayout and as stateLayout, so both fields hold the same
 * object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lzk.statelayout.view.StateLayout;
import com.sk.weichat.R;
import com.sk.weichat.ui.circle.behavior.ScalableIndicator;

/**
 * View binding for {@code R.layout.activity_business_circle2}.
 */
public final class ActivityBusinessCircle2Binding implements ViewBinding {
    /**
     * Same instance as the public stateLayout field; getRootLayout and getRoot both return it.
     */
    @NonNull
    private final StateLayout rootLayout;
    @NonNull
    public final ImageView back;
    /**
     * Nested binding for the included empty-state layout, built by ListEmptyViewBinding.bind from
     * the view found under R.id.emptyLayout.
     */
    @NonNull
    public final ListEmptyViewBinding emptyLayout;
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final ViewAnimator imageViewAnimator;
    /**
     * Nested binding for the included header, built by SpaceCoverNewViewBinding.bind from the view
     * with ID include_head.
     */
    @NonNull
    public final SpaceCoverNewViewBinding includeHead;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final AppCompatImageView ivQrCode;
    @NonNull
    public final ImageView ivTitleAdd;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llHead;
    /**
     * Not looked up by ID; bind assigns the root view itself to this field.
     */
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final View mask;
    @NonNull
    public final ImageView progress;
    @NonNull
    public final ScalableIndicator tabIndicator;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvFollowList;
    @NonNull
    public final TextView tvTransferAccounts;
    @NonNull
    public final ViewPager vpSpace;

    /**
     * Argument order matches the field order, and bind passes the root both as the first argument
     * and as stateLayout.
     */
    private ActivityBusinessCircle2Binding(@NonNull StateLayout rootLayout, @NonNull ImageView back,
            @NonNull ListEmptyViewBinding emptyLayout, @NonNull FrameLayout headerLayout,
            @NonNull ViewAnimator imageViewAnimator, @NonNull SpaceCoverNewViewBinding includeHead,
            @NonNull ImageView ivMore, @NonNull AppCompatImageView ivQrCode, @NonNull ImageView ivTitleAdd,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llHead, @NonNull StateLayout stateLayout,
            @NonNull View mask, @NonNull ImageView progress, @NonNull ScalableIndicator tabIndicator,
            @NonNull TextView title, @NonNull RelativeLayout titleBar, @NonNull TextView tvChat,
            @NonNull TextView tvFollowList, @NonNull TextView tvTransferAccounts, @NonNull ViewPager vpSpace) {
        this.rootLayout = rootLayout;
        this.back = back;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.imageViewAnimator = imageViewAnimator;
        this.includeHead = includeHead;
        this.ivMore = ivMore;
        this.ivQrCode = ivQrCode;
        this.ivTitleAdd = ivTitleAdd;
        this.llBottom = llBottom;
        this.llHead = llHead;
        this.stateLayout = stateLayout;
        this.mask = mask;
        this.progress = progress;
        this.tabIndicator = tabIndicator;
        this.title = title;
        this.titleBar = titleBar;
        this.tvChat = tvChat;
        this.tvFollowList = tvFollowList;
        this.tvTransferAccounts = tvTransferAccounts;
        this.vpSpace = vpSpace;
    }

    /**
     * Typed access to the root as a StateLayout; getRoot returns the same object as a View.
     */
    @NonNull
    public StateLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut that inflates detached, with no parent and so no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityBusinessCircle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessCircle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only lends layout parameters; the explicit addView
        // does the attaching and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_business_circle2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessCircle2Binding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so that, after a break, the message names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            // Found as a plain View because it is the root of an included layout; the next step
            // hands it to ListEmptyViewBinding.bind, which resolves the views inside it.
            View emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null.
            ListEmptyViewBinding binding_emptyLayout = ListEmptyViewBinding.bind(emptyLayout);

            id = R.id.header_layout;
            FrameLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.image_view_animator;
            ViewAnimator imageViewAnimator = rootView.findViewById(id);
            if (imageViewAnimator == null) {
                break missingId;
            }
            id = R.id.include_head;
            // Same pattern as emptyLayout: the included header's root is found here and handed to
            // SpaceCoverNewViewBinding.bind.
            View includeHead = rootView.findViewById(id);
            if (includeHead == null) {
                break missingId;
            }
            SpaceCoverNewViewBinding binding_includeHead = SpaceCoverNewViewBinding.bind(includeHead);

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.iv_QRCode;
            AppCompatImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }
            id = R.id.iv_title_add;
            ImageView ivTitleAdd = rootView.findViewById(id);
            if (ivTitleAdd == null) {
                break missingId;
            }
            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }
            id = R.id.ll_head;
            LinearLayout llHead = rootView.findViewById(id);
            if (llHead == null) {
                break missingId;
            }

            // Needs no ID. If the root is not a StateLayout, the cast throws ClassCastException
            // instead of the missing-view exception, and mask and the later views are never
            // searched.
            StateLayout stateLayout = (StateLayout) rootView;

            id = R.id.mask;
            // Typed only as View, so any view class under this ID is accepted.
            View mask = rootView.findViewById(id);
            if (mask == null) {
                break missingId;
            }
            id = R.id.progress;
            ImageView progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tab_indicator;
            ScalableIndicator tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title_bar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_chat;
            TextView tvChat = rootView.findViewById(id);
            if (tvChat == null) {
                break missingId;
            }
            id = R.id.tv_follow_list;
            TextView tvFollowList = rootView.findViewById(id);
            if (tvFollowList == null) {
                break missingId;
            }
            id = R.id.tv_transfer_accounts;
            TextView tvTransferAccounts = rootView.findViewById(id);
            if (tvTransferAccounts == null) {
                break missingId;
            }
            id = R.id.vp_space;
            ViewPager vpSpace = rootView.findViewById(id);
            if (vpSpace == null) {
                break missingId;
            }

            // stateLayout fills both the root slot and its own slot, following the constructor's
            // parameter order.
            return new ActivityBusinessCircle2Binding(stateLayout, back, binding_emptyLayout, headerLayout,
                    imageViewAnimator, binding_includeHead, ivMore, ivQrCode, ivTitleAdd, llBottom, llHead, stateLayout,
                    mask, progress, tabIndicator, title, titleBar, tvChat, tvFollowList, tvTransferAccounts, vpSpace);
        }
        // Reached only through a break. If tab_indicator is absent, for example, id holds
        // R.id.tab_indicator and the message ends with that ID's full resource name.
        String missingViewName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}
