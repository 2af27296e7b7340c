/*
 * Unlike the other bindings, this class extends ViewDataBinding for the chat_item_rider_order
 * layout. It adds a bindable RiderNotifitionBean variable to fourteen view fields. It is abstract:
 * a concrete subclass implements setRiderNotifition and pushes the bean into the views. Inflation
 * and binding go through the ViewDataBinding helpers, with DataBindingUtil's default component
 * used unless one is passed. Callers inflate or bind first, then set the bean. The getter returns
 * whatever was last stored in mRiderNotifition.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.RiderNotifitionBean;
import com.sk.weichat.view.FileProgressPar;

public abstract class ChatItemRiderOrderBinding extends ViewDataBinding {
  @NonNull
  public final FileProgressPar chatCardLight;

  @NonNull
  public final LinearLayout chatWarpView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llMealNo;

  @NonNull
  public final ImageView sdv;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llOrderInf;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView tvMealNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvQty;

  @Bindable
  protected RiderNotifitionBean mRiderNotifition;

  /**
   * The superclass receives the binding component, the root view and the local field count. The
   * remaining parameters become the final view fields, so none of them can be replaced after
   * construction.
   */
  protected ChatItemRiderOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FileProgressPar chatCardLight, LinearLayout chatWarpView, ImageView ivSign,
      LinearLayout llMealNo, ImageView sdv, LinearLayout llExtra, LinearLayout llOrderInf,
      TextView itemName, TextView tvMealNo, TextView tvName, TextView tvName2,
      TextView tvOrderDesc, TextView tvOrderId, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCardLight = chatCardLight;
    this.chatWarpView = chatWarpView;
    this.ivSign = ivSign;
    this.llMealNo = llMealNo;
    this.sdv = sdv;
    this.llExtra = llExtra;
    this.llOrderInf = llOrderInf;
    this.itemName = itemName;
    this.tvMealNo = tvMealNo;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderId = tvOrderId;
    this.tvQty = tvQty;
  }

  /**
   * Abstract, so the behaviour of storing the bean and updating the views comes from the concrete
   * subclass. The parameter is nullable, and null clears the current bean.
   */
  public abstract void setRiderNotifition(@Nullable RiderNotifitionBean riderNotifition);

  @Nullable
  public RiderNotifitionBean getRiderNotifition() {
    // Returns the field directly. This is null before any setRiderNotifition call, or after it has
    // been called with null.
    return mRiderNotifition;
  }

  @NonNull
  public static ChatItemRiderOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemRiderOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the binding. Unlike the ViewBinding classes
    // above, it passes attachToRoot straight to inflation instead of adding the view afterwards.
    return ViewDataBinding.<ChatItemRiderOrderBinding>inflateInternal(inflater, R.layout.chat_item_rider_order, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemRiderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemRiderOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the parent overload, with the parent fixed to null and attachment off.
    return ViewDataBinding.<ChatItemRiderOrderBinding>inflateInternal(inflater, R.layout.chat_item_rider_order, null, false, component);
  }

  public static ChatItemRiderOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemRiderOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind helper receives the layout id and produces a binding for this view.
    // The result is cast to this class.
    return (ChatItemRiderOrderBinding)bind(component, view, R.layout.chat_item_rider_order);
  }
}
