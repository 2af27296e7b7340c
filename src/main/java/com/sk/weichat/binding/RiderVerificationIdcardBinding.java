/*
 * Declares the data binding for the activity_rider_verification_idcard layout. It holds final
 * references to a root layout, image views named for card, avatar, face and emblem pictures and
 * their samples, a submit button and upload labels. It also has a title bar and text set whose
 * names match those in RiderReviewStatusBinding. Like that class, it has one bindable click
 * listener variable and static inflate and bind overloads that pass this layout id and a binding
 * component to ViewDataBinding. ViewDataBinding does the inflating, the view lookup and the choice
 * of concrete class. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class RiderVerificationIdcardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView avatarSampleImage;

  @NonNull
  public final ImageView avatarSampleTakeImage;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView cardImage2;

  @NonNull
  public final ImageView avatarTakeImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ImageView emblemImage;

  @NonNull
  public final ImageView emblemSampleImage;

  @NonNull
  public final ImageView titleCenterIcon;

  @NonNull
  public final SkinImageView titleLeftIcon;

  @NonNull
  public final SkinImageView titleRightIcon;

  @NonNull
  public final SkinImageView titleRightRightIcon;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar titleCenterProgress;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView backUploadText;

  @NonNull
  public final TextView faceUploadText;

  @NonNull
  public final TextView selfPhotoUploadText;

  @NonNull
  public final TextView selfTakePhotoUploadText;

  @NonNull
  public final TextView takeFaceUploadText;

  @NonNull
  public final View secantView;

  @NonNull
  public final TextView idcardVerificationText;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final TextView line3Text;

  @NonNull
  public final TextView phoneVerificationText;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleRightText;

  @NonNull
  public final SkinTextView titleRightRightText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views are assigned by position from this long parameter list. Many parameters share a type
   * such as ImageView, TextView or LinearLayout, so a swapped pair still compiles but puts views
   * in the wrong fields. The argument order must therefore match this list exactly.
   */
  protected RiderVerificationIdcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView cardImage, ImageView avatarImage,
      ImageView avatarSampleImage, ImageView avatarSampleTakeImage, LinearLayout cardLayout,
      ImageView cardImage2, ImageView avatarTakeImage, Button submitButton,
      LinearLayout faceLayout, ImageView faceImage, ImageView emblemImage,
      ImageView emblemSampleImage, ImageView titleCenterIcon, SkinImageView titleLeftIcon,
      SkinImageView titleRightIcon, SkinImageView titleRightRightIcon, LinearLayout lineLayout,
      MergerStatus mergerStatus, ProgressBar titleCenterProgress, LinearLayout titleLayout,
      TextView backUploadText, TextView faceUploadText, TextView selfPhotoUploadText,
      TextView selfTakePhotoUploadText, TextView takeFaceUploadText, View secantView,
      TextView idcardVerificationText, TextView informationText, TextView line1Text,
      TextView line2Text, TextView line3Text, TextView phoneVerificationText,
      SkinTextView titleCenterText, SkinTextView titleLeftText, SkinTextView titleRightText,
      SkinTextView titleRightRightText, View lineView, View lineView2) {
    // super runs first with the component, the root and _localFieldCount. Each view field is then
    // copied one-for-one from its argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardImage = cardImage;
    this.avatarImage = avatarImage;
    this.avatarSampleImage = avatarSampleImage;
    this.avatarSampleTakeImage = avatarSampleTakeImage;
    this.cardLayout = cardLayout;
    this.cardImage2 = cardImage2;
    this.avatarTakeImage = avatarTakeImage;
    this.submitButton = submitButton;
    this.faceLayout = faceLayout;
    this.faceImage = faceImage;
    this.emblemImage = emblemImage;
    this.emblemSampleImage = emblemSampleImage;
    this.titleCenterIcon = titleCenterIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
    this.titleRightRightIcon = titleRightRightIcon;
    this.lineLayout = lineLayout;
    this.mergerStatus = mergerStatus;
    this.titleCenterProgress = titleCenterProgress;
    this.titleLayout = titleLayout;
    this.backUploadText = backUploadText;
    this.faceUploadText = faceUploadText;
    this.selfPhotoUploadText = selfPhotoUploadText;
    this.selfTakePhotoUploadText = selfTakePhotoUploadText;
    this.takeFaceUploadText = takeFaceUploadText;
    this.secantView = secantView;
    this.idcardVerificationText = idcardVerificationText;
    this.informationText = informationText;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.line3Text = line3Text;
    this.phoneVerificationText = phoneVerificationText;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
    this.lineView = lineView;
    this.lineView2 = lineView2;
  }

  /**
   * Abstract, so the concrete binding class decides what setting a listener does; null is allowed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns null unless mClickListener has been assigned.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RiderVerificationIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root, so
    // root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiderVerificationIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen inside inflateInternal, keyed by this layout id, and the
    // result is cast to this class.
    return ViewDataBinding.<RiderVerificationIdcardBinding>inflateInternal(inflater, R.layout.activity_rider_verification_idcard, root, attachToRoot, component);
  }

  @NonNull
  public static RiderVerificationIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiderVerificationIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RiderVerificationIdcardBinding>inflateInternal(inflater, R.layout.activity_rider_verification_idcard, null, false, component);
  }

  public static RiderVerificationIdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiderVerificationIdcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_rider_verification_idcard, because the
    // runtime resolves the binding from this layout id before the cast.
    return (RiderVerificationIdcardBinding)bind(component, view, R.layout.activity_rider_verification_idcard);
  }
}
