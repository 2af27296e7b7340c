/*
 * Exposes the views of the activity_participat_join_goods_detail layout as final fields and holds
 * four bindable values: a RecyclerView adapter, a layout manager, an item decoration and a
 * ShopItemTopicApplyLog record. Callers get an instance from an inflate overload, which inflates
 * that layout, or from bind, which wraps a view already inflated from it. Each abstract setter
 * takes a value that the layout reads, and its paired getter returns the protected field behind
 * it, so a getter yields null until a value has been stored there. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class JoinGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final TextView limitDayText;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final RelativeLayout rlActivityDayInventory;

  @NonNull
  public final RelativeLayout rlActivityLimitedRules;

  @NonNull
  public final RelativeLayout rlActivityNum;

  @NonNull
  public final RelativeLayout rlLimitDay;

  @NonNull
  public final RelativeLayout rlTotalActivityInventory;

  @NonNull
  public final ImageView sdv;

  @NonNull
  public final View secant;

  @NonNull
  public final TextView tvLimitedRules;

  @NonNull
  public final TextView tvDayLimit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvAn;

  @NonNull
  public final TextView tvAr;

  @NonNull
  public final TextView tvDayInventory;

  @NonNull
  public final TextView tvLimitDay;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  @NonNull
  public final TextView tvAllLimit;

  @NonNull
  public final TextView tvTotalInventory;

  @NonNull
  public final TextView tvValidTime;

  /**
   * These bindable values stay null until something stores them, and the getters below read the
   * fields directly, with no lookup and no default.
   */
  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  @Bindable
  protected ShopItemTopicApplyLog applyLog;

  protected JoinGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleCenter, SkinImageView ivTitleLeft, SkinImageView ivTitleRight,
      SkinImageView ivTitleRightRight, TextView limitDayText, LinearLayout llSales,
      MergerStatus mergerStatus, TextView tvItemName, ProgressBar pbTitleCenter,
      RelativeLayout rlActivityDayInventory, RelativeLayout rlActivityLimitedRules,
      RelativeLayout rlActivityNum, RelativeLayout rlLimitDay,
      RelativeLayout rlTotalActivityInventory, ImageView sdv, View secant, TextView tvLimitedRules,
      TextView tvDayLimit, TextView tvLimit, TextView tvAn, TextView tvAr, TextView tvDayInventory,
      TextView tvLimitDay, TextView tvSaleCount, TextView tvStatus, TextView tvTime,
      SkinTextView tvTitleCenter, SkinTextView tvTitleLeft, SkinTextView tvTitleRight,
      SkinTextView tvTitleRightRight, TextView tvAllLimit, TextView tvTotalInventory,
      TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.limitDayText = limitDayText;
    this.llSales = llSales;
    this.mergerStatus = mergerStatus;
    this.tvItemName = tvItemName;
    this.pbTitleCenter = pbTitleCenter;
    this.rlActivityDayInventory = rlActivityDayInventory;
    this.rlActivityLimitedRules = rlActivityLimitedRules;
    this.rlActivityNum = rlActivityNum;
    this.rlLimitDay = rlLimitDay;
    this.rlTotalActivityInventory = rlTotalActivityInventory;
    this.sdv = sdv;
    this.secant = secant;
    this.tvLimitedRules = tvLimitedRules;
    this.tvDayLimit = tvDayLimit;
    this.tvLimit = tvLimit;
    this.tvAn = tvAn;
    this.tvAr = tvAr;
    this.tvDayInventory = tvDayInventory;
    this.tvLimitDay = tvLimitDay;
    this.tvSaleCount = tvSaleCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
    this.tvAllLimit = tvAllLimit;
    this.tvTotalInventory = tvTotalInventory;
    this.tvValidTime = tvValidTime;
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
   * Takes the record that the layout displays, and null is allowed. getApplyLog returns the
   * applyLog field, not anything read back from the views.
   */
  public abstract void setApplyLog(@Nullable ShopItemTopicApplyLog applyLog);

  @Nullable
  public ShopItemTopicApplyLog getApplyLog() {
    return applyLog;
  }

  /**
   * Inflates with the default component. If root is given it supplies layout parameters, and it
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static JoinGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call that takes a root ends here. inflateInternal inflates the fixed layout
   * resource and returns its binding, typed by the explicit generic argument.
   */
  @NonNull
  @Deprecated
  public static JoinGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_participat_join_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: null root and false go to inflateInternal, so layout-parameter
   * attributes on the layout's root are not applied until the view is added to a parent.
   */
  @NonNull
  public static JoinGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_participat_join_goods_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_participat_join_goods_detail. The cast in the
   * two-argument form depends on the view coming from that layout.
   */
  public static JoinGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (JoinGoodsDetailBinding)bind(component, view, R.layout.activity_participat_join_goods_detail);
  }
}
