/*
 * Wraps the adapter_item_more_button layout, exposing its one contentTv text view, and provides
 * static factories that inflate the layout or bind an existing view through ViewDataBinding. No
 * bindable variables are declared, so callers set the text through contentTv themselves.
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

public abstract class AdapterItemMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  /**
   * contentTv comes from the subclass constructor, which takes it from slot 1 of its mapped views.
   */
  protected AdapterItemMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
  }

  @NonNull
  public static AdapterItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemMoreButtonBinding>inflateInternal(inflater, R.layout.adapter_item_more_button, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemMoreButtonBinding>inflateInternal(inflater, R.layout.adapter_item_more_button, null, false, component);
  }

  public static AdapterItemMoreButtonBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemMoreButtonBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being this layout's root, since bind picks the binding class by
    // the layout id.
    return (AdapterItemMoreButtonBinding)bind(component, view, R.layout.adapter_item_more_button);
  }
}
