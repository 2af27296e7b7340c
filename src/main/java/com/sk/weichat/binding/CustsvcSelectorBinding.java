/*
 * Declares the data-binding holder for the activity_custsvc_selector layout, exposing twelve
 * views. Among them are three SkinImageViews, four SkinTextViews, a ProgressBar, a RecyclerView
 * and a plain View. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones. The deprecated overloads pass the layout ID to
 * ViewDataBinding's internal inflate or bind. The class is abstract, so instances come only from
 * those library calls.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class CustsvcSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SkinImageView skinImageView1;

  @NonNull
  public final SkinImageView skinImageView2;

  @NonNull
  public final SkinImageView skinImageView3;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as plain View, so any view class under its ID fits this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SkinTextView skinTextView1;

  @NonNull
  public final SkinTextView skinTextView2;

  @NonNull
  public final SkinTextView skinTextView3;

  @NonNull
  public final SkinTextView skinTextView4;

  /**
   * Forwards the binding component, root view and tracked local-field count to ViewDataBinding,
   * then stores the twelve views in the order they are passed.
   */
  protected CustsvcSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SkinImageView skinImageView1, SkinImageView skinImageView2,
      SkinImageView skinImageView3, MergerStatus mergerStatus, ProgressBar progressBar,
      RecyclerView recyclerView, View divider, SkinTextView skinTextView1,
      SkinTextView skinTextView2, SkinTextView skinTextView3, SkinTextView skinTextView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.skinImageView1 = skinImageView1;
    this.skinImageView2 = skinImageView2;
    this.skinImageView3 = skinImageView3;
    this.mergerStatus = mergerStatus;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.skinTextView1 = skinTextView1;
    this.skinTextView2 = skinTextView2;
    this.skinTextView3 = skinTextView3;
    this.skinTextView4 = skinTextView4;
  }

  @NonNull
  public static CustsvcSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustsvcSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which layout to inflate and which binding to create for it.
    return ViewDataBinding.<CustsvcSelectorBinding>inflateInternal(inflater, R.layout.activity_custsvc_selector, root, attachToRoot, component);
  }

  @NonNull
  public static CustsvcSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustsvcSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<CustsvcSelectorBinding>inflateInternal(inflater, R.layout.activity_custsvc_selector, null, false, component);
  }

  public static CustsvcSelectorBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustsvcSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout ID and returns it as a general
    // ViewDataBinding, hence the cast.
    return (CustsvcSelectorBinding)bind(component, view, R.layout.activity_custsvc_selector);
  }
}
