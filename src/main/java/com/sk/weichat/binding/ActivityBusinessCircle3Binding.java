/*
 * Binds the activity_business_circle3 layout to typed fields under a StateLayout root. These cover
 * an AppBarLayout with a Toolbar and title bar, a header, a tab row with a ScalableIndicator, a
 * ViewPager, a NestedScrollView and a bottom bar. Both inflate methods hand the new tree to bind,
 * which resolves each child by ID in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find. The included empty-state and header layouts are found as plain views
 * and wrapped in their own binding classes, and the root also fills the stateLayout field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lzk.statelayout.view.StateLayout;
import com.sk.weichat.R;
import com.sk.weichat.ui.circle.behavior.ScalableIndicator;

/**
 * View binding for {@code R.layout.activity_business_circle3}.
 */
public final class ActivityBusinessCircle3Binding implements ViewBinding {
    /**
     * Shares its object with stateLayout; exposed through getRootLayout as a StateLayout and
     * through getRoot as a View.
     */
    @NonNull
    private final StateLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView back;
    /**
     * Wraps the view found under R.id.emptyLayout, whose inner views are resolved by
     * ListEmptyViewBinding.bind.
     */
    @NonNull
    public final ListEmptyViewBinding emptyLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Wraps the included header found under include_head, bound by SpaceCoverNewView3Binding
     * rather than the SpaceCoverNewViewBinding used for activity_business_circle2.
     */
    @NonNull
    public final SpaceCoverNewView3Binding includeHead;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final AppCompatImageView ivQrCode;
    @NonNull
    public final ImageView ivTitleAdd;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final LinearLayout mainLinearLayout;
    /**
     * bind assigns the root view to this field directly, with no lookup.
     */
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final NestedScrollView myMainScrollView;
    @NonNull
    public final ScalableIndicator tabIndicator;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvFollowList;
    @NonNull
    public final TextView tvTransferAccounts;
    @NonNull
    public final ViewPager vpSpace;

    /**
     * Reached only from bind once every lookup has passed; the root arrives as both rootLayout and
     * stateLayout.
     */
    private ActivityBusinessCircle3Binding(@NonNull StateLayout rootLayout, @NonNull AppBarLayout appBar,
            @NonNull ImageView back, @NonNull ListEmptyViewBinding emptyLayout,
            @NonNull RelativeLayout headerLayout, @NonNull SpaceCoverNewView3Binding includeHead,
            @NonNull ImageView ivMore, @NonNull AppCompatImageView ivQrCode, @NonNull ImageView ivTitleAdd,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llTab, @NonNull LinearLayout mainLinearLayout,
            @NonNull StateLayout stateLayout, @NonNull NestedScrollView myMainScrollView,
            @NonNull ScalableIndicator tabIndicator, @NonNull TextView title, @NonNull RelativeLayout titleBar,
            @NonNull Toolbar toolbar, @NonNull TextView tvChat, @NonNull TextView tvFollowList,
            @NonNull TextView tvTransferAccounts, @NonNull ViewPager vpSpace) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.back = back;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.includeHead = includeHead;
        this.ivMore = ivMore;
        this.ivQrCode = ivQrCode;
        this.ivTitleAdd = ivTitleAdd;
        this.llBottom = llBottom;
        this.llTab = llTab;
        this.mainLinearLayout = mainLinearLayout;
        this.stateLayout = stateLayout;
        this.myMainScrollView = myMainScrollView;
        this.tabIndicator = tabIndicator;
        this.title = title;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.tvChat = tvChat;
        this.tvFollowList = tvFollowList;
        this.tvTransferAccounts = tvTransferAccounts;
        this.vpSpace = vpSpace;
    }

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
     * Inflates detached with no parent, so the caller must attach the root itself.
     */
    @NonNull
    public static ActivityBusinessCircle3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessCircle3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent supplies only layout parameters; when attachToParent
        // is true, the root is added to the parent explicitly and parent must be non-null.
        View root = inflater.inflate(R.layout.activity_business_circle3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessCircle3Binding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; after a break it is the ID of the view that was not
        // found.
        int id;
        // Every lookup breaks out of this block on null, so the return inside runs only when all
        // views exist, and no view after a missing one is looked up.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            // Found as a plain View because only the included layout's root is needed here; the
            // next binding call resolves its children.
            View emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            // Runs after the null check, so ListEmptyViewBinding.bind never gets null.
            ListEmptyViewBinding binding_emptyLayout = ListEmptyViewBinding.bind(emptyLayout);

            id = R.id.header_layout;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.include_head;
            View includeHead = rootView.findViewById(id);
            if (includeHead == null) {
                break missingId;
            }
            // The header binding is built the same way from the include_head root.
            SpaceCoverNewView3Binding binding_includeHead = SpaceCoverNewView3Binding.bind(includeHead);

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
            id = R.id.ll_tab;
            LinearLayout llTab = rootView.findViewById(id);
            if (llTab == null) {
                break missingId;
            }
            id = R.id.mainLinearLayout;
            LinearLayout mainLinearLayout = rootView.findViewById(id);
            if (mainLinearLayout == null) {
                break missingId;
            }

            // Needs no ID. The cast throws ClassCastException if the root is not a StateLayout,
            // before myMainScrollView and the later views are searched.
            StateLayout stateLayout = (StateLayout) rootView;

            id = R.id.myMainScrollView;
            // If myMainScrollView is absent, for example, id holds R.id.myMainScrollView at the
            // break and the message names that ID; tab_indicator and the later IDs are not tried.
            NestedScrollView myMainScrollView = rootView.findViewById(id);
            if (myMainScrollView == null) {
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
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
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

            // The root is passed twice, first for rootLayout and again for stateLayout, following
            // the constructor's parameter order.
            return new ActivityBusinessCircle3Binding(stateLayout, appBar, back, binding_emptyLayout, headerLayout,
                    binding_includeHead, ivMore, ivQrCode, ivTitleAdd, llBottom, llTab, mainLinearLayout, stateLayout,
                    myMainScrollView, tabIndicator, title, titleBar, toolbar, tvChat, tvFollowList, tvTransferAccounts,
                    vpSpace);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // missing ID by name.
        String missingViewName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}
