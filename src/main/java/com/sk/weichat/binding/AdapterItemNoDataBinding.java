/*
 * Gives typed access to the two views of the adapter_item_nodata layout: a LinearLayout container
 * and a TextView for the no-data text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads cast the result of the
 * base bind for the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated form. The concrete subclass
 * finds the views and hands them to the constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class AdapterItemNoDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView noDataText;

  /**
   * Views arrive already located by the subclass; the local field count is passed unchanged to the
   * base class.
   */
  protected AdapterItemNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataText = noDataText;
    this.container = container;
  }

  @NonNull
  public static AdapterItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is not added to the given parent, so the caller adds the
    // returned view itself.
    return ViewDataBinding.<AdapterItemNoDataBinding>inflateInternal(inflater, R.layout.adapter_item_nodata, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemNoDataBinding>inflateInternal(inflater, R.layout.adapter_item_nodata, null, false, component);
  }

  public static AdapterItemNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_item_nodata, because the base bind
    // picks the binding class by that layout id.
    return (AdapterItemNoDataBinding)bind(component, view, R.layout.adapter_item_nodata);
  }
}
