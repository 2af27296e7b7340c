/*
 * Builds a typed holder for the views of R.layout.activity_business_circle. inflate produces the
 * layout root and hands it to bind, which finds each child by id and passes them all to the
 * private constructor. The holder keeps one public final field per child plus the private root,
 * and getRoot returns that root. Nothing is looked up again after construction, so the fields stay
 * tied to the one root passed to bind. A missing child stops construction with an exception naming
 * its id, rather than leaving a null field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.PMsgBottomView;
import com.sk.weichat.view.ResizeLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances come only from bind, since the constructor is private, and bind checks every lookup
 * before constructing, so each child field is non-null.
 */
public final class ActivityBusinessCircleBinding implements ViewBinding {
    public final PMsgBottomView bottomView;
    public final ImageView ivLeft;
    public final ImageView ivTitleAdd;
    public final ImageView ivTitleCenter;
    public final SkinImageView ivTitleLeft;
    public final SkinImageView ivTitleRight;
    public final SkinImageView ivTitleRightRight;
    public final MergerStatus mergerStatus;
    public final ProgressBar pbTitleCenter;
    public final SwipeRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ResizeLayout resizeLayout;
    /**
     * This is the layout root itself, not a child: it is the view given to bind, cast to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * Holds the view with id rl_title; the field name does not follow the id, so search for
     * rl_title when matching this field to the layout.
     */
    public final RelativeLayout titleLayout;
    public final TextView tvText;
    public final SkinTextView tvTitleCenter;
    public final SkinTextView tvTitleLeft;
    public final SkinTextView tvTitleRight;

    /**
     * Parameters arrive in the order bind passes them, which is not the field declaration order.
     * Several share a type (three ImageViews, three SkinImageViews, three SkinTextViews), so
     * swapping two would still compile but wire the wrong views.
     */
    private ActivityBusinessCircleBinding(RelativeLayout relativeLayout, PMsgBottomView pMsgBottomView, ImageView imageView, ImageView imageView2, ImageView imageView3, SkinImageView skinImageView, SkinImageView skinImageView2, SkinImageView skinImageView3, MergerStatus mergerStatus, ProgressBar progressBar, SwipeRecyclerView swipeRecyclerView, SmartRefreshLayout smartRefreshLayout, ResizeLayout resizeLayout, RelativeLayout relativeLayout2, TextView textView, SkinTextView skinTextView, SkinTextView skinTextView2, SkinTextView skinTextView3) {
        this.rootView = relativeLayout;
        this.bottomView = pMsgBottomView;
        this.ivLeft = imageView;
        this.ivTitleAdd = imageView2;
        this.ivTitleCenter = imageView3;
        this.ivTitleLeft = skinImageView;
        this.ivTitleRight = skinImageView2;
        this.ivTitleRightRight = skinImageView3;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = progressBar;
        this.recyclerView = swipeRecyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.resizeLayout = resizeLayout;
        this.titleLayout = relativeLayout2;
        this.tvText = textView;
        this.tvTitleCenter = skinTextView;
        this.tvTitleLeft = skinTextView2;
        this.tvTitleRight = skinTextView3;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the view bind received, so it is the layout root only when bind was given one.
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout params from the XML are
     * not applied; the caller must place getRoot() itself.
     */
    public static ActivityBusinessCircleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z says whether to attach the new root to viewGroup; when z is true viewGroup must be
     * non-null, because addView is called on it.
     */
    public static ActivityBusinessCircleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the layout root rather than viewGroup, which
        // bind needs; viewGroup still supplies layout params for the root.
        View root = layoutInflater.inflate(R.layout.activity_business_circle, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a missing child throws while the root is already
        // attached to viewGroup.
        return bind(root);
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityBusinessCircleBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup returns null the throw below
        // names that id. For example, if tv_text is absent, every earlier lookup succeeded and i
        // was set to R.id.tv_text just before, so the message names tv_text.
        int i = R.id.bottom_view;
        // findViewById searches view and all its descendants; a found view of another class fails
        // the cast with ClassCastException rather than the missing-view message.
        PMsgBottomView pMsgBottomView = (PMsgBottomView) view.findViewById(R.id.bottom_view);
        if (pMsgBottomView != null) {
            i = R.id.iv_left;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_left);
            if (imageView != null) {
                i = R.id.iv_title_add;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_title_add);
                if (imageView2 != null) {
                    i = R.id.iv_title_center;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_title_center);
                    if (imageView3 != null) {
                        i = R.id.iv_title_left;
                        SkinImageView skinImageView = (SkinImageView) view.findViewById(R.id.iv_title_left);
                        if (skinImageView != null) {
                            i = R.id.iv_title_right;
                            SkinImageView skinImageView2 = (SkinImageView) view.findViewById(R.id.iv_title_right);
                            if (skinImageView2 != null) {
                                i = R.id.iv_title_right_right;
                                SkinImageView skinImageView3 = (SkinImageView) view.findViewById(R.id.iv_title_right_right);
                                if (skinImageView3 != null) {
                                    i = R.id.mergerStatus;
                                    MergerStatus mergerStatus = (MergerStatus) view.findViewById(R.id.mergerStatus);
                                    if (mergerStatus != null) {
                                        i = R.id.pb_title_center;
                                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_title_center);
                                        if (progressBar != null) {
                                            i = R.id.recyclerView;
                                            SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) view.findViewById(R.id.recyclerView);
                                            if (swipeRecyclerView != null) {
                                                i = R.id.refreshLayout;
                                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
                                                if (smartRefreshLayout != null) {
                                                    i = R.id.resize_layout;
                                                    ResizeLayout resizeLayout = (ResizeLayout) view.findViewById(R.id.resize_layout);
                                                    if (resizeLayout != null) {
                                                        // The view found here becomes the titleLayout field.
                                                        i = R.id.rl_title;
                                                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_title);
                                                        if (relativeLayout != null) {
                                                            i = R.id.tv_text;
                                                            TextView textView = (TextView) view.findViewById(R.id.tv_text);
                                                            if (textView != null) {
                                                                i = R.id.tv_title_center;
                                                                SkinTextView skinTextView = (SkinTextView) view.findViewById(R.id.tv_title_center);
                                                                if (skinTextView != null) {
                                                                    i = R.id.tv_title_left;
                                                                    SkinTextView skinTextView2 = (SkinTextView) view.findViewById(R.id.tv_title_left);
                                                                    if (skinTextView2 != null) {
                                                                        i = R.id.tv_title_right;
                                                                        SkinTextView skinTextView3 = (SkinTextView) view.findViewById(R.id.tv_title_right);
                                                                        if (skinTextView3 != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The root is cast to RelativeLayout here, so a root
                                                                            // of another type throws ClassCastException after
                                                                            // every child was found.
                                                                            return new ActivityBusinessCircleBinding((RelativeLayout) view, pMsgBottomView, imageView, imageView2, imageView3, skinImageView, skinImageView2, skinImageView3, mergerStatus, progressBar, swipeRecyclerView, smartRefreshLayout, resizeLayout, relativeLayout, textView, skinTextView, skinTextView2, skinTextView3);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders i in package:type/entry form; it throws
        // Resources.NotFoundException instead if the id is not in the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
