/*
 * Declares the data-binding class for the activity_member_qrcode layout. It exposes typed
 * references to every view with an id, plus two bindable variables: a click listener and a
 * MemberShipCardActivationBean. The view fields are set once in the constructor and never change.
 * The variable setters are abstract, so an implementing subclass decides how assigning a variable
 * updates the views. All inflate and bind overloads defer to ViewDataBinding's static helpers. The
 * helpers choose the concrete binding for the layout id activity_member_qrcode, using the given
 * binding component or, in the non-deprecated overloads, DataBindingUtil's default component.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

import com.sk.weichat.R;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ActivityMemberQrcodeBinding extends ViewDataBinding {
  /**
   * leftButton and rightButton are the views that receive the bound click listener.
   */
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final ImageView titleCenterIcon;

  @NonNull
  public final SkinImageView titleLeftIcon;

  @NonNull
  public final SkinImageView titleRightIcon;

  @NonNull
  public final SkinImageView titleRightRightIcon;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar titleProgress;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout codeLayout;

  /**
   * divider is a plain View; the layout marks a separator there and the binding reads no content
   * from it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceTitle;

  /**
   * custCodeText and custNameText are the text views whose contents come from the bound card
   * activation.
   */
  @NonNull
  public final TextView custCodeText;

  @NonNull
  public final TextView custNameText;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleRightText;

  @NonNull
  public final SkinTextView titleRightRightText;

  @NonNull
  public final TextView toastText;

  /**
   * Holds the last listener passed to setClickListener. It is protected so the implementing
   * subclass can write it and read it when rebinding.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Holds the last card passed to setCardActivation and may be null. Its customer name and code
   * feed the two customer text views.
   */
  @Bindable
  protected MemberShipCardActivationBean mCardActivation;

  /**
   * Receives the binding component, the root and the count of observed local fields, which go to
   * ViewDataBinding, plus every view in a fixed order. The order must match the subclass's call
   * argument by argument, or views land in the wrong fields.
   */
  protected ActivityMemberQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, ImageView storeLogo, ImageView titleCenterIcon,
      SkinImageView titleLeftIcon, SkinImageView titleRightIcon, SkinImageView titleRightRightIcon,
      LinearLayout backLayout, MergerStatus mergerStatus, ProgressBar titleProgress,
      ImageView qrCode, LinearLayout codeLayout, View divider, TextView balanceText,
      TextView balanceTitle, TextView custCodeText, TextView custNameText,
      SkinTextView titleCenterText, SkinTextView titleLeftText, SkinTextView titleRightText,
      SkinTextView titleRightRightText, TextView toastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.storeLogo = storeLogo;
    this.titleCenterIcon = titleCenterIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
    this.titleRightRightIcon = titleRightRightIcon;
    this.backLayout = backLayout;
    this.mergerStatus = mergerStatus;
    this.titleProgress = titleProgress;
    this.qrCode = qrCode;
    this.codeLayout = codeLayout;
    this.divider = divider;
    this.balanceText = balanceText;
    this.balanceTitle = balanceTitle;
    this.custCodeText = custCodeText;
    this.custNameText = custNameText;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
    this.toastText = toastText;
  }

  /**
   * Implementations store the listener and schedule a rebind. The views pick up the change only
   * when the bindings next run.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * A null card is allowed. The implementation then passes null name and code values on to the
   * text formatting step.
   */
  public abstract void setCardActivation(
      @Nullable MemberShipCardActivationBean cardActivation);

  @Nullable
  public MemberShipCardActivationBean getCardActivation() {
    return mCardActivation;
  }

  @NonNull
  public static ActivityMemberQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ActivityMemberQrcodeBinding>inflateInternal(inflater, R.layout.activity_member_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityMemberQrcodeBinding>inflateInternal(inflater, R.layout.activity_member_qrcode, null, false, component);
  }

  public static ActivityMemberQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for this layout id. The cast assumes the view
    // was inflated from activity_member_qrcode.
    return (ActivityMemberQrcodeBinding)bind(component, view, R.layout.activity_member_qrcode);
  }
}
