/*
 * Exposes the views of the activity_participate_add_goods layout as final fields, among them a
 * RecyclerView, two Buttons and the title-bar widgets. It also holds four bindable values: a click
 * listener, and the adapter, layout manager and item decoration for the list. Instances come from
 * the inflate overloads, which inflate that layout, or from bind, which wraps a view already
 * inflated from it. Each abstract setter takes a value that the layout reads, and each getter
 * returns its protected backing field, which is null until set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ParticipateAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final LinearLayout llTake;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from its own constructor parameter, apart from the _root passed to the superclass.
   * getRoot() returns that _root, not necessarily this LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View secant;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  /**
   * Null until setOnClickListener stores a listener. getOnClickListener only reads this field.
   */
  @Bindable
  protected View.OnClickListener onClickListener;

  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  /**
   * Stores each view from the inflated layout in its final field, in parameter order, while the
   * superclass receives _localFieldCount to size its observable-field listener table. Arguments of
   * the same type that sit side by side, such as btnCancel and btnConfirm or the four
   * SkinTextViews, must come in matching order, because a swap would still compile.
   */
  protected ParticipateAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, ImageView ivTitleCenter, SkinImageView ivTitleLeft,
      SkinImageView ivTitleRight, SkinImageView ivTitleRightRight, LinearLayout llTake,
      MergerStatus mergerStatus, TextView noDataText, ProgressBar pbTitleCenter,
      RecyclerView recyclerView, LinearLayout rootView, View secant, SkinTextView tvTitleCenter,
      SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.llTake = llTake;
    this.mergerStatus = mergerStatus;
    this.noDataText = noDataText;
    this.pbTitleCenter = pbTitleCenter;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.secant = secant;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  /**
   * Inflates with the default component. Root supplies layout parameters and becomes the parent
   * only if attachToRoot is true.
   */
  @NonNull
  public static ParticipateAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call that takes a root ends here, handing inflateInternal the fixed layout
   * resource. Because of that, this class always binds activity_participate_add_goods.
   */
  @NonNull
  @Deprecated
  public static ParticipateAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipateAddGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_add_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null root and false, so attributes on the layout's root that
   * depend on a parent are not applied until the view is attached.
   */
  @NonNull
  public static ParticipateAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipateAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParticipateAddGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_add_goods, null, false, component);
  }

  public static ParticipateAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout id, so the view must have been inflated from
   * activity_participate_add_goods.
   */
  @Deprecated
  public static ParticipateAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParticipateAddGoodsBinding)bind(component, view, R.layout.activity_participate_add_goods);
  }
}
