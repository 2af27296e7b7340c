/*
 * Declares the binding for the adapter_item_activity_area layout: four public view references
 * fixed at construction and the bindable mBanner, the only member that changes afterwards. Every
 * inflate and bind overload passes the same layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The object returned is therefore the concrete subclass that implements
 * setBanner.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.BannerBean;

public abstract class AdapterItemActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArea;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the last value given to setBanner; getBanner returns it as is, and it stays null until a
   * banner is set.
   */
  @Bindable
  protected BannerBean mBanner;

  protected AdapterItemActivityAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArea, TextView descriptionText, TextView tvJoin,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArea = imgArea;
    this.descriptionText = descriptionText;
    this.tvJoin = tvJoin;
    this.nameText = nameText;
  }

  /**
   * null is accepted; the texts are then taken from StringUtils.valueOf of null.
   */
  public abstract void setBanner(@Nullable BannerBean banner);

  @Nullable
  public BannerBean getBanner() {
    return mBanner;
  }

  @NonNull
  public static AdapterItemActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component; attachToRoot alone decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated view take layout params from it even when attachToRoot is
    // false.
    return ViewDataBinding.<AdapterItemActivityAreaBinding>inflateInternal(inflater, R.layout.adapter_item_activity_area, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemActivityAreaBinding>inflateInternal(inflater, R.layout.adapter_item_activity_area, null, false, component);
  }

  public static AdapterItemActivityAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemActivityAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view tree against the adapter_item_activity_area layout id, then narrows
    // the general ViewDataBinding result to this type.
    return (AdapterItemActivityAreaBinding)bind(component, view, R.layout.adapter_item_activity_area);
  }
}
