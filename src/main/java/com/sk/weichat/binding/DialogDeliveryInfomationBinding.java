/*
 * Data-binding base type for the dialog_delivery_infomation layout. It exposes two buttons and a
 * title, and holds four bindable variables: layout manager, adapter, click listener and item
 * decoration. Their setters are abstract and their getters return the stored value. The static
 * inflate and bind helpers go through the data-binding runtime, which supplies the concrete
 * subclass that pushes these variables into the views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class DialogDeliveryInfomationBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView title;

  /**
   * Each bindable field starts null and its getter returns it as it is; the subclass's setter
   * assigns it.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  protected DialogDeliveryInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
  }

  /**
   * DialogDeliveryInfomationBindingImpl implements each setter by storing the value, setting a
   * dirty bit and requesting a rebind, so the views change on a later pass, not inside the call.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static DialogDeliveryInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliveryInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, both keyed on the
    // dialog_delivery_infomation layout.
    return ViewDataBinding.<DialogDeliveryInfomationBinding>inflateInternal(inflater, R.layout.dialog_delivery_infomation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliveryInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryInfomationBinding>inflateInternal(inflater, R.layout.dialog_delivery_infomation, null, false, component);
  }

  public static DialogDeliveryInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeliveryInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from this layout; the cast relies on the runtime mapping this layout
    // to this type.
    return (DialogDeliveryInfomationBinding)bind(component, view, R.layout.dialog_delivery_infomation);
  }
}
