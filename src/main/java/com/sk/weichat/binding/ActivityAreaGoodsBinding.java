/*
 * Holds typed references to the views of the activity_activity_area_goods layout, plus bindable
 * slots for refresh and load-more listeners, a RecyclerView adapter, layout manager, item
 * decoration and click listener. The static inflate and bind methods pass the layout id to the
 * androidx ViewDataBinding runtime, which builds or wraps the view tree and returns an instance of
 * a concrete subclass. The constructor only stores the views it is handed. The six setters are
 * abstract, so that subclass decides how each value reaches the views. The getters read back the
 * protected fields. Callers get an instance through inflate or bind before calling any setter.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Abstract, so it cannot be built with new; instances come only from inflateInternal or the
 * inherited bind, which choose the concrete class for this layout.
 */
public abstract class ActivityAreaGoodsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final SkinImageView skinImageFirst;

  @NonNull
  public final SkinImageView skinImageSecond;

  @NonNull
  public final SkinImageView skinImageThird;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MyLinearLayout myLinearLayout;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final SkinTextView skinTextFirst;

  @NonNull
  public final SkinTextView skinTextSecond;

  @NonNull
  public final SkinTextView skinTextThird;

  @NonNull
  public final SkinTextView skinTextFourth;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAreaGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      FrameLayout frameOverlay, ClassicsHeader classicsHeader, ImageView imageFirst,
      ImageView imageSecond, SkinImageView skinImageFirst, SkinImageView skinImageSecond,
      SkinImageView skinImageThird, ImageView imageThird, LinearLayout linearContainer,
      MyLinearLayout myLinearLayout, MergerStatus mergerStatus, ProgressBar progressBar,
      RelativeLayout relativeContainer, SmartRefreshLayout refreshLayout, TextView firstText,
      TextView secondText, SkinTextView skinTextFirst, SkinTextView skinTextSecond,
      SkinTextView skinTextThird, SkinTextView skinTextFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.frameOverlay = frameOverlay;
    this.classicsHeader = classicsHeader;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.skinImageFirst = skinImageFirst;
    this.skinImageSecond = skinImageSecond;
    this.skinImageThird = skinImageThird;
    this.imageThird = imageThird;
    this.linearContainer = linearContainer;
    this.myLinearLayout = myLinearLayout;
    this.mergerStatus = mergerStatus;
    this.progressBar = progressBar;
    this.relativeContainer = relativeContainer;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.skinTextFirst = skinTextFirst;
    this.skinTextSecond = skinTextSecond;
    this.skinTextThird = skinTextThird;
    this.skinTextFourth = skinTextFourth;
  }

  /**
   * Abstract: the subclass stores the listener into mRefreshListener or not as it chooses, so
   * getRefreshListener returns whatever that subclass left there, or null.
   */
  public abstract void setRefreshListener(
      @Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  /**
   * Same contract as setRefreshListener, for the load-more callback read back through
   * getLoadMoreListener.
   */
  public abstract void setLoadMoreListener(
      @Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  /**
   * Abstract; whether the adapter, layout manager and decoration are applied to a RecyclerView,
   * and in what order, is up to the implementing subclass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Abstract; getOnClickListener returns mOnClickListener, which stays null unless the subclass
   * stores the value passed here.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAreaGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // one has been set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree whose root gets no layout
    // params from any parent.
    return ViewDataBinding.<ActivityAreaGoodsBinding>inflateInternal(inflater, R.layout.activity_activity_area_goods, null, false, component);
  }

  @NonNull
  public static ActivityAreaGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only root and attachToRoot differ from the
    // one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view tree is added to root by the inflater; when false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityAreaGoodsBinding>inflateInternal(inflater, R.layout.activity_activity_area_goods, root, attachToRoot, component);
  }

  public static ActivityAreaGoodsBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; the layout id tells
    // the runtime which binding class to build for the view.
    return (ActivityAreaGoodsBinding)bind(component, view, R.layout.activity_activity_area_goods);
  }
}
