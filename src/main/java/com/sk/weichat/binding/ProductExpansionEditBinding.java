/*
 * Holds the data-binding view references for the activity_product_expansion_edit layout: a title
 * bar of image and text views, a status view, a number label and edit field, two buttons and a
 * container. The static inflate and bind methods pass layout creation and view lookup to
 * ViewDataBinding, which supplies the concrete subclass. That subclass fills every final field
 * through the protected constructor and implements setClickListener. The one bindable variable,
 * clickListener, lives here so that getClickListener can return it.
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
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ProductExpansionEditBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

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
  public final ClearEditText numberEdit;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ProgressBar pbTitleCenter;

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
  protected View.OnClickListener clickListener;

  /**
   * Only a subclass can call this; _localFieldCount goes unchanged to the ViewDataBinding
   * constructor, and each view argument becomes the public field of the same name.
   */
  protected ProductExpansionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, ImageView ivTitleCenter, SkinImageView ivTitleLeft,
      SkinImageView ivTitleRight, SkinImageView ivTitleRightRight, LinearLayout llTake,
      MergerStatus mergerStatus, ClearEditText numberEdit, TextView numberText,
      ProgressBar pbTitleCenter, View secant, SkinTextView tvTitleCenter, SkinTextView tvTitleLeft,
      SkinTextView tvTitleRight, SkinTextView tvTitleRightRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.llTake = llTake;
    this.mergerStatus = mergerStatus;
    this.numberEdit = numberEdit;
    this.numberText = numberText;
    this.pbTitleCenter = pbTitleCenter;
    this.secant = secant;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  /**
   * The concrete subclass implements this; getClickListener only reads the clickListener field, so
   * it returns null until a listener is stored there.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ProductExpansionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductExpansionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_product_expansion_edit against root and attaches the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<ProductExpansionEditBinding>inflateInternal(inflater, R.layout.activity_product_expansion_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ProductExpansionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductExpansionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the result detached; the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ProductExpansionEditBinding>inflateInternal(inflater, R.layout.activity_product_expansion_edit, null, false, component);
  }

  @NonNull
  public static ProductExpansionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductExpansionEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this view and layout ID; the cast assumes the result
    // is of this type.
    return (ProductExpansionEditBinding)bind(component, view, R.layout.activity_product_expansion_edit);
  }
}
