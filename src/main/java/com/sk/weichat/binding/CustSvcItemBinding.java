/*
 * Wraps the adapter_item_custsvc row layout, exposes its single TextView and holds the
 * DeliveryBean it displays. Instances come from inflate, which creates a new row, or from bind,
 * which attaches to an existing row view. The bean is then supplied through the abstract
 * setDeliveryBean. Overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, which do the work.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.DeliveryBean;

public abstract class CustSvcItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Null until setDeliveryBean runs, so getDeliveryBean returns null for a newly inflated row.
   */
  @Bindable
  protected DeliveryBean deliveryBean;

  protected CustSvcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setDeliveryBean(@Nullable DeliveryBean deliveryBean);

  @Nullable
  public DeliveryBean getDeliveryBean() {
    return deliveryBean;
  }

  @NonNull
  public static CustSvcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustSvcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two inflate paths differ only in whether a parent is given and whether the row is
    // attached to it; both inflate adapter_item_custsvc.
    return ViewDataBinding.<CustSvcItemBinding>inflateInternal(inflater, R.layout.adapter_item_custsvc, root, attachToRoot, component);
  }

  @NonNull
  public static CustSvcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustSvcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // view to a container.
    return ViewDataBinding.<CustSvcItemBinding>inflateInternal(inflater, R.layout.adapter_item_custsvc, null, false, component);
  }

  public static CustSvcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustSvcItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the adapter_item_custsvc layout id and then cast, so the view
    // passed in is expected to come from that layout.
    return (CustSvcItemBinding)bind(component, view, R.layout.adapter_item_custsvc);
  }
}
