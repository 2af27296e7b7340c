/*
 * Holds typed references to the views of the activity_shop_delivery_modify layout and a click
 * handler that layout expressions can bind to. Every inflate overload and both bind overloads
 * reach ViewDataBinding with this layout's resource ID, plus either a supplied binding component
 * or DataBindingUtil's default one. The class is abstract: the object those calls return must
 * implement setClickHandler. getClickHandler only reads mClickHandler, which nothing in this class
 * assigns.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

public abstract class ShopDeliveryModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ClearEditText codeEdit;

  @NonNull
  public final TextView codeText;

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
  public final TextView nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SwitchButton sbEnable;

  @NonNull
  public final SwitchButton sbStatus;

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

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Takes every view as an argument and stores each one in its matching final field; only
   * _bindingComponent and _localFieldCount go to ViewDataBinding.
   */
  protected ShopDeliveryModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, Button firstButton, Button secondButton, ClearEditText codeEdit,
      TextView codeText, ImageView ivTitleCenter, SkinImageView ivTitleLeft,
      SkinImageView ivTitleRight, SkinImageView ivTitleRightRight, LinearLayout llTake,
      MergerStatus mergerStatus, TextView nameEdit, TextView nameText, ProgressBar pbTitleCenter,
      RelativeLayout rlRoot, SwitchButton sbEnable, SwitchButton sbStatus, View secant,
      SkinTextView tvTitleCenter, SkinTextView tvTitleLeft, SkinTextView tvTitleRight,
      SkinTextView tvTitleRightRight) {
    // _localFieldCount tells ViewDataBinding how many observable values the layout tracks, so the
    // count must match the layout this binding belongs to.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.llTake = llTake;
    this.mergerStatus = mergerStatus;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.pbTitleCenter = pbTitleCenter;
    this.rlRoot = rlRoot;
    this.sbEnable = sbEnable;
    this.sbStatus = sbStatus;
    this.secant = secant;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  /**
   * Abstract, so each concrete binding for this layout decides how the listener is stored and
   * applied to its views.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ShopDeliveryModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument overload with the default component, so the result has
    // no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopDeliveryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same behaviour as the four-argument overload, with DataBindingUtil's default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDeliveryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_shop_delivery_modify into root, attaching only when
    // attachToRoot is true, and returns it typed by the explicit type argument.
    return ViewDataBinding.<ShopDeliveryModifyBinding>inflateInternal(inflater, R.layout.activity_shop_delivery_modify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopDeliveryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated hierarchy gets no parent and no LayoutParams taken
    // from a container.
    return ViewDataBinding.<ShopDeliveryModifyBinding>inflateInternal(inflater, R.layout.activity_shop_delivery_modify, null, false, component);
  }

  public static ShopDeliveryModifyBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds, the same one inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopDeliveryModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout ID, and the cast narrows
    // it. The cast depends on the view having come from activity_shop_delivery_modify.
    return (ShopDeliveryModifyBinding)bind(component, view, R.layout.activity_shop_delivery_modify);
  }
}
