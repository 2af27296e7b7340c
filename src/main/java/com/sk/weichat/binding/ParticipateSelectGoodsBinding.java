/*
 * Ties the select-goods screen layout, activity_participate_select_goods, to code. That layout
 * holds two RecyclerViews, a SmartRefreshLayout, title-bar images and texts, a progress bar and
 * two plain View separators. Instances come only from the static inflate and bind methods; each
 * one resolves the default binding component, or takes one explicitly, and passes it to
 * ViewDataBinding together with this layout id. The constructor records all fourteen views once.
 * Six @Bindable fields hold a click listener, two refresh listeners, and one adapter, one layout
 * manager and one item decoration; these stay null until the matching abstract setter runs.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Abstract: the six setters at the bottom must be implemented by a concrete subclass, and inflate
 * and bind return such a subclass.
 */
public abstract class ParticipateSelectGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore2;
    @NonNull
    public final SkinImageView ivTitleLeft;
    @NonNull
    public final SkinImageView ivTitleRightRight;
    @NonNull
    public final RecyclerView leftRecyclerView;
    @NonNull
    public final View lineV;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final ProgressBar pbTitleCenter;
    @NonNull
    public final RelativeLayout rlTwoStage;
    @NonNull
    public final RecyclerView rv2;
    @NonNull
    public final View secant;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final SkinTextView title;
    @NonNull
    public final SkinTextView tvTitleLeft;
    @NonNull
    public final SkinTextView tvTitleRight;
    /**
     * A single View.OnClickListener value. The field only stores it; any views it reaches are
     * decided by the concrete subclass when setClickListener runs.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * One layout manager, one adapter and one item decoration are held even though two
     * RecyclerViews, leftRecyclerView and rv2, are present.
     */
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Its type is OnLoadMoreListener, despite the refresh name, and the getter and setter keep
     * that type.
     */
    @Bindable
    protected OnLoadMoreListener refreshListener;
    /**
     * Its type is OnRefreshListener, despite the load-more name, so setLoadMoreListener expects a
     * refresh listener.
     */
    @Bindable
    protected OnRefreshListener loadMoreListener;
    @Bindable
    protected RecyclerView.Adapter adapter;
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * The views must be passed in this exact order, because each one is assigned to the field of
     * the same name. _localFieldCount is handed on unchanged to ViewDataBinding.
     */
    protected ParticipateSelectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivMore2,
                                            SkinImageView ivTitleLeft,
                                            SkinImageView ivTitleRightRight,
                                            RecyclerView leftRecyclerView,
                                            View lineV,
                                            MergerStatus mergerStatus,
                                            ProgressBar pbTitleCenter,
                                            RelativeLayout rlTwoStage,
                                            RecyclerView rv2,
                                            View secant,
                                            SmartRefreshLayout smartRefreshLayout,
                                            SkinTextView title,
                                            SkinTextView tvTitleLeft,
                                            SkinTextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore2 = ivMore2;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRightRight = ivTitleRightRight;
        this.leftRecyclerView = leftRecyclerView;
        this.lineV = lineV;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.rlTwoStage = rlTwoStage;
        this.rv2 = rv2;
        this.secant = secant;
        this.smartRefreshLayout = smartRefreshLayout;
        this.title = title;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
    }


    /**
     * Returns the last listener stored by setClickListener, or null if that setter has not been
     * called.
     */
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }


    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }


    public OnLoadMoreListener getRefreshListener() {
        return this.refreshListener;
    }


    public OnRefreshListener getLoadMoreListener() {
        return this.loadMoreListener;
    }


    public RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }


    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.itemDecoration;
    }

    /**
     * For example, inflate(inflater, parent, true) fills in the default component, inflates the
     * layout into parent and returns the binding.
     */
    public static ParticipateSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ParticipateSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ParticipateSelectGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_select_goods, root, attachToRoot, component);
    }

    /**
     * Calls the overload below, which inflates with a null root and attachToRoot false, so the new
     * views are left detached.
     */
    public static ParticipateSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ParticipateSelectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ParticipateSelectGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_select_goods, null, false, component);
    }

    /**
     * Calls bind with the default component. The view should be the root of an
     * activity_participate_select_goods layout.
     */
    public static ParticipateSelectGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ParticipateSelectGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it to
        // this class.
        return (ParticipateSelectGoodsBinding)bind(component, view, R.layout.activity_participate_select_goods);
    }


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);


    public abstract void setRefreshListener(@Nullable OnLoadMoreListener refreshListener);


    public abstract void setLoadMoreListener(@Nullable OnRefreshListener loadMoreListener);


    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);


    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

}
