/*
 * Declares the data-binding holder for dialog_setting_validtime. The layout's buttons, the hour
 * and minute inputs and the labels are exposed as final fields. Four bindable variables (layout
 * manager, click handler, adapter and item decoration) live in protected fields that the getters
 * read back. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this same layout id, so callers always receive a concrete subclass that implements the
 * abstract setters.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public abstract class SettingValidTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button butCancle;

  @NonNull
  public final Button butConfirm;

  @NonNull
  public final ClearEditText etHour;

  @NonNull
  public final ClearEditText etMinute;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of the four m-fields starts null, and its getter returns null until it is assigned.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected View.OnClickListener mClickHandler;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are stored exactly as passed.
   */
  protected SettingValidTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butCancle, Button butConfirm, ClearEditText etHour, ClearEditText etMinute,
      LinearLayout llContent, RelativeLayout rlTop, TextView tvHour, TextView tvMinute,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancle = butCancle;
    this.butConfirm = butConfirm;
    this.etHour = etHour;
    this.etMinute = etMinute;
    this.llContent = llContent;
    this.rlTop = rlTop;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so how the value reaches mLayoutManager and the views is left to the implementing
   * subclass; getLayoutManager only reads the field.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static SettingValidTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and forward to
    // the deprecated variants that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingValidTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike manual attaching, root and attachToRoot are handed to inflateInternal unchanged.
    return ViewDataBinding.<SettingValidTimeBinding>inflateInternal(inflater, R.layout.dialog_setting_validtime, root, attachToRoot, component);
  }

  @NonNull
  public static SettingValidTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingValidTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached.
    return ViewDataBinding.<SettingValidTimeBinding>inflateInternal(inflater, R.layout.dialog_setting_validtime, null, false, component);
  }

  public static SettingValidTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingValidTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind(Object, View, int) returns the general ViewDataBinding type,
    // so the result is cast to this class.
    return (SettingValidTimeBinding)bind(component, view, R.layout.dialog_setting_validtime);
  }
}
