/*
 * Declares the data binding for the activity_rider_review_status layout. It holds final references
 * to the layout's button, images, title bar widgets, text views and divider views, plus one
 * bindable variable, a click listener. The static inflate and bind overloads do no view lookups of
 * their own. They hand the layout id and a binding component to ViewDataBinding, which inflates or
 * binds the views and returns an instance of the concrete class the data binding runtime maps to
 * this layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and
 * the deprecated ones take a component explicitly.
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

public abstract class RiderReviewStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView statusImage;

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
  public final LinearLayout statusLayout;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar titleCenterProgress;

  @NonNull
  public final LinearLayout titleLayout;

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
  public final TextView reviewStatusText;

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
   * _localFieldCount is handed to ViewDataBinding along with the component and the root. The views
   * arrive already found and are assigned by position, so the order of this parameter list decides
   * which view each field gets. Many parameters share a type, so a swapped pair still compiles but
   * puts views in the wrong fields.
   */
  protected RiderReviewStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView statusImage, ImageView titleCenterIcon,
      SkinImageView titleLeftIcon, SkinImageView titleRightIcon, SkinImageView titleRightRightIcon,
      LinearLayout lineLayout, LinearLayout statusLayout, MergerStatus mergerStatus,
      ProgressBar titleCenterProgress, LinearLayout titleLayout, View secantView,
      TextView idcardVerificationText, TextView informationText, TextView line1Text,
      TextView line2Text, TextView line3Text, TextView phoneVerificationText,
      TextView reviewStatusText, SkinTextView titleCenterText, SkinTextView titleLeftText,
      SkinTextView titleRightText, SkinTextView titleRightRightText, View lineView,
      View lineView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusImage = statusImage;
    this.titleCenterIcon = titleCenterIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
    this.titleRightRightIcon = titleRightRightIcon;
    this.lineLayout = lineLayout;
    this.statusLayout = statusLayout;
    this.mergerStatus = mergerStatus;
    this.titleCenterProgress = titleCenterProgress;
    this.titleLayout = titleLayout;
    this.secantView = secantView;
    this.idcardVerificationText = idcardVerificationText;
    this.informationText = informationText;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.line3Text = line3Text;
    this.phoneVerificationText = phoneVerificationText;
    this.reviewStatusText = reviewStatusText;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
    this.lineView = lineView;
    this.lineView2 = lineView2;
  }

  /**
   * Abstract here, so the concrete binding class supplies the behaviour; a null listener is
   * accepted.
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
  public static RiderReviewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiderReviewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
    // type.
    return ViewDataBinding.<RiderReviewStatusBinding>inflateInternal(inflater, R.layout.activity_rider_review_status, root, attachToRoot, component);
  }

  @NonNull
  public static RiderReviewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and the caller must add its root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiderReviewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RiderReviewStatusBinding>inflateInternal(inflater, R.layout.activity_rider_review_status, null, false, component);
  }

  public static RiderReviewStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiderReviewStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_rider_review_status, because the runtime chooses the
    // binding by this layout id and the result is cast to this type.
    return (RiderReviewStatusBinding)bind(component, view, R.layout.activity_rider_review_status);
  }
}
