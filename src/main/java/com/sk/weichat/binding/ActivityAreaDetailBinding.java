/*
 * Data-binding base type for the activity_activity_area_detail layout. It exposes the layout's
 * button and a bindable click-listener variable. Its static helpers either inflate that layout or
 * bind an already inflated view through the data-binding runtime, which returns a concrete
 * subclass. Only a subclass implements the setter, so that subclass decides how the listener
 * reaches the views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ActivityAreaDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Backing value for getOnClickListener; it stays null until a subclass sets it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAreaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component; with attachToRoot true the inflated
    // root becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaDetailBinding>inflateInternal(inflater, R.layout.activity_activity_area_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityAreaDetailBinding>inflateInternal(inflater, R.layout.activity_activity_area_detail, null, false, component);
  }

  public static ActivityAreaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityAreaDetailBinding)bind(component, view, R.layout.activity_activity_area_detail);
  }
}
