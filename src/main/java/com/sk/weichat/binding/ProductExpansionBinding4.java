/*
 * Data-binding base for the adapter_item_product_expansion layout that exposes four text views and
 * declares no bindable variables, so callers fill the views directly. Every inflate and bind
 * overload resolves to ViewDataBinding with that layout ID, with DataBindingUtil supplying the
 * default component.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ProductExpansionBinding4 extends ViewDataBinding {
  public final TextView qty;

  public final TextView reason;

  public final TextView status;

  public final TextView time;

  /**
   * All four views share the TextView type, so passing them in another order compiles yet silently
   * swaps which field points at which view.
   */
  protected ProductExpansionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView qty, TextView reason, TextView status, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qty = qty;
    this.reason = reason;
    this.status = status;
    this.time = time;
  }

  public static ProductExpansionBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductExpansionBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal for this layout.
    return ViewDataBinding.<ProductExpansionBinding4>inflateInternal(inflater, R.layout.adapter_item_product_expansion, root, attachToRoot, component);
  }

  public static ProductExpansionBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductExpansionBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root and attach set to false, so no parent layout params apply.
    return ViewDataBinding.<ProductExpansionBinding4>inflateInternal(inflater, R.layout.adapter_item_product_expansion, null, false, component);
  }

  public static ProductExpansionBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductExpansionBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ProductExpansionBinding4)bind(component, view, R.layout.adapter_item_product_expansion);
  }
}
