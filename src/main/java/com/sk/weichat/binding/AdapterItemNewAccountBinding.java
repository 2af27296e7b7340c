/*
 * Holds the seven views of the adapter_item_new_account layout and a bindable StoreNewAccountBean.
 * The views include a CircleView avatar and two RelativeLayout sections. Static factories inflate
 * that layout or bind an existing view through ViewDataBinding. The bean lives in the protected
 * storeNewAccount field and is written only by the abstract setter, which a concrete subclass
 * implements. The getter returns the last value set, or null before that. Each overload without a
 * component forwards DataBindingUtil's default component, and all of them end in inflateInternal
 * or bind with this layout's id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.StoreNewAccountBean;
import com.sk.weichat.view.likeView.CircleView;

public abstract class AdapterItemNewAccountBinding extends ViewDataBinding {
  @NonNull
  public final CircleView avatarView;

  @NonNull
  public final RelativeLayout accountInfoLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView statusTv;

  @Bindable
  protected StoreNewAccountBean storeNewAccount;

  /**
   * The subclass supplies every view already located, and the fields are final, so they never
   * change after construction.
   */
  protected AdapterItemNewAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleView avatarView, RelativeLayout accountInfoLayout,
      RelativeLayout actionLayout, TextView titleTv, TextView subtitleTv, TextView balanceTv,
      TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.accountInfoLayout = accountInfoLayout;
    this.actionLayout = actionLayout;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.balanceTv = balanceTv;
    this.statusTv = statusTv;
  }

  public abstract void setStoreNewAccount(@Nullable StoreNewAccountBean storeNewAccount);

  @Nullable
  public StoreNewAccountBean getStoreNewAccount() {
    return storeNewAccount;
  }

  @NonNull
  public static AdapterItemNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemNewAccountBinding>inflateInternal(inflater, R.layout.adapter_item_new_account, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<AdapterItemNewAccountBinding>inflateInternal(inflater, R.layout.adapter_item_new_account, null, false, component);
  }

  public static AdapterItemNewAccountBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemNewAccountBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be this layout's root.
    return (AdapterItemNewAccountBinding)bind(component, view, R.layout.adapter_item_new_account);
  }
}
