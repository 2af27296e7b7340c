/*
 * Declares the data-binding type for R.layout.activity_barcode_scale_synchronization. It has final
 * fields for four buttons, a FrameLayout, a RecyclerView, a MergerStatus, a ProgressBar, a View
 * named secant, and title image and text views. It also has four @Bindable variables: a click
 * listener and the RecyclerView adapter, layout manager and item decoration. The class is
 * abstract; instances come from the static inflate and bind factories, which go through
 * ViewDataBinding and return a concrete subclass that implements the four setters. The factories
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public abstract class BarcodeScaleSynchronizationBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final RecyclerView recyclerView;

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
   * The getters below only return these protected fields, so each reads null until something
   * assigns it; the setters that take a value are abstract.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * adapter, layoutManager and itemDecoration are held here as plain fields; nothing in this class
   * applies them to recyclerView.
   */
  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  protected BarcodeScaleSynchronizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      Button fourthButton, FrameLayout frameContent, ImageView ivTitleCenter, SkinImageView ivTitleLeft,
      SkinImageView ivTitleRight, SkinImageView ivTitleRightRight, MergerStatus mergerStatus,
      ProgressBar pbTitleCenter, RecyclerView recyclerView, View secant, SkinTextView tvTitleCenter,
      SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight) {
    // _bindingComponent and _localFieldCount go straight to ViewDataBinding; the view arguments
    // below are stored unchanged, each in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.frameContent = frameContent;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.recyclerView = recyclerView;
    this.secant = secant;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  /**
   * Abstract, so storing the listener in clickListener is left to the concrete class;
   * getClickListener only returns that field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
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

  public abstract void setItemDecoration(
      @Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  @NonNull
  public static BarcodeScaleSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeScaleSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root. Unlike the view bindings above,
    // attachToRoot is passed straight through, so with true the new tree is added to root.
    return ViewDataBinding.<BarcodeScaleSynchronizationBinding>inflateInternal(inflater, R.layout.activity_barcode_scale_synchronization, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeScaleSynchronizationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: delegates with the default component to the overload that passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeScaleSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BarcodeScaleSynchronizationBinding>inflateInternal(inflater, R.layout.activity_barcode_scale_synchronization, null, false, component);
  }

  public static BarcodeScaleSynchronizationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarcodeScaleSynchronizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id so the binding is created for that layout;
    // its general ViewDataBinding result is cast back to this type.
    return (BarcodeScaleSynchronizationBinding)bind(component, view, R.layout.activity_barcode_scale_synchronization);
  }
}
