/*
 * Holds typed references to the views of the shop member recharge screen and four bindable values
 * for its click handling and list: a click listener and the RecyclerView adapter, layout manager
 * and item decoration. Callers get an instance from the static inflate or bind factories, which
 * pass the fixed layout id R.layout.activity_shop_member_recharge to ViewDataBinding. The
 * constructor receives every view as an argument and stores it unchanged. Each bindable value
 * lives in a protected field that its public getter reads back. The setters are abstract, so how a
 * value reaches the views is left to the concrete subclass.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Binding for R.layout.activity_shop_member_recharge. Views with ids are exposed as final fields,
 * plus four bindable values: a click listener and the RecyclerView adapter, layout manager and
 * item decoration. ActivityShopMemberRechargeBindingImpl applies them to the views.
 */
public abstract class ShopMemberRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ClearEditText giveawayMoneyEdit;

  @NonNull
  public final ClearEditText rechargeEdit;

  @NonNull
  public final ImageView normalImage;

  @NonNull
  public final ImageView storeLogoImage;

  @NonNull
  public final ImageView titleCenterImage;

  @NonNull
  public final SkinImageView titleLeftImage;

  @NonNull
  public final SkinImageView titleRightImage;

  @NonNull
  public final SkinImageView titleRightRightImage;

  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RadioGroup mainRadioGroup;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar titleCenterProgress;

  @NonNull
  public final RadioButton tabOneRadio;

  @NonNull
  public final RadioButton tabTwoRadio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rechargeLayout;

  @NonNull
  public final View secantView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView freeBalanceText;

  @NonNull
  public final TextView freeBalance1Text;

  @NonNull
  public final TextView giveawayText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleRightText;

  @NonNull
  public final SkinTextView titleRightRightText;

  /**
   * Starts null, and getOnClickListener returns it as is with no fallback, so callers must handle
   * null until a setter has stored a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The adapter, layout manager and item decoration are held separately, so each can be set in any
   * order; a getter reports only its own field.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * Each view argument goes positionally into the final field of the same name, so swapping two
   * parameters of the same type, for example any of the seven plain TextView ones, would still
   * compile but wire the wrong view to a field.
   */
  protected ShopMemberRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ClearEditText giveawayMoneyEdit, ClearEditText rechargeEdit,
      ImageView normalImage, ImageView storeLogoImage, ImageView titleCenterImage,
      SkinImageView titleLeftImage, SkinImageView titleRightImage,
      SkinImageView titleRightRightImage, RelativeLayout activityLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, RadioGroup mainRadioGroup, MergerStatus mergerStatus,
      ProgressBar titleCenterProgress, RadioButton tabOneRadio, RadioButton tabTwoRadio,
      RecyclerView recyclerView, RelativeLayout rechargeLayout, View secantView,
      TextView balanceText, TextView cardNoText, TextView freeBalanceText,
      TextView freeBalance1Text, TextView giveawayText, TextView nameText, TextView rechargeText,
      SkinTextView titleCenterText, SkinTextView titleLeftText, SkinTextView titleRightText,
      SkinTextView titleRightRightText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding listens
    // to; Java requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.giveawayMoneyEdit = giveawayMoneyEdit;
    this.rechargeEdit = rechargeEdit;
    this.normalImage = normalImage;
    this.storeLogoImage = storeLogoImage;
    this.titleCenterImage = titleCenterImage;
    this.titleLeftImage = titleLeftImage;
    this.titleRightImage = titleRightImage;
    this.titleRightRightImage = titleRightRightImage;
    this.activityLayout = activityLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.mainRadioGroup = mainRadioGroup;
    this.mergerStatus = mergerStatus;
    this.titleCenterProgress = titleCenterProgress;
    this.tabOneRadio = tabOneRadio;
    this.tabTwoRadio = tabTwoRadio;
    this.recyclerView = recyclerView;
    this.rechargeLayout = rechargeLayout;
    this.secantView = secantView;
    this.balanceText = balanceText;
    this.cardNoText = cardNoText;
    this.freeBalanceText = freeBalanceText;
    this.freeBalance1Text = freeBalance1Text;
    this.giveawayText = giveawayText;
    this.nameText = nameText;
    this.rechargeText = rechargeText;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
  }

  /**
   * Abstract so the subclass decides how the listener is stored and applied; getOnClickListener
   * below only reads the protected field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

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
   * Supplies DataBindingUtil's app-wide default component, which is null unless one was
   * registered, then defers to the four-argument overload.
   */
  @NonNull
  public static ShopMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout params and the new view is not added to it.
    return (ShopMemberRechargeBinding)ViewDataBinding.<ShopMemberRechargeBinding>inflateInternal(inflater, R.layout.activity_shop_member_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ShopMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below, which inflates with no parent, so the root view gets no parent
    // layout params and the caller must attach it, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShopMemberRechargeBinding)ViewDataBinding.<ShopMemberRechargeBinding>inflateInternal(inflater, R.layout.activity_shop_member_recharge, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one; the view must come
   * from activity_shop_member_recharge, since the layout id below is fixed.
   */
  public static ShopMemberRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopMemberRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base binding type, so the result is cast down to this
    // class.
    return (ShopMemberRechargeBinding)bind(component, view, R.layout.activity_shop_member_recharge);
  }
}
