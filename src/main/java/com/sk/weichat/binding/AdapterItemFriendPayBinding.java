/*
 * Holds typed references to the six child views of the adapter_item_friend_pay layout and offers
 * static factories that either inflate that layout or bind a view that is already inflated. Every
 * factory ends in one of the androidx data binding entry points, ViewDataBinding.inflateInternal
 * or bind, called with this layout's id. The overloads without a component argument pass
 * DataBindingUtil's default component. The view fields are filled once by the subclass
 * constructor, as in AdapterItemFriendPayBindingImpl, and are final, so callers read them directly
 * after creation.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public abstract class AdapterItemFriendPayBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final FrameLayout payLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final CheckBox selectCb;

  /**
   * Stores each view in its final field; the subclass decides which located view goes to which
   * parameter, so a wrong order there puts the wrong view in a field.
   */
  protected AdapterItemFriendPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImg, TextView desTv, FrameLayout payLayout, LinearLayout infoLayout,
      TextView nickNameTv, CheckBox selectCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.desTv = desTv;
    this.payLayout = payLayout;
    this.infoLayout = infoLayout;
    this.nickNameTv = nickNameTv;
    this.selectCb = selectCb;
  }

  @NonNull
  public static AdapterItemFriendPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemFriendPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemFriendPayBinding>inflateInternal(inflater, R.layout.adapter_item_friend_pay, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemFriendPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemFriendPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not part of any
    // hierarchy until the caller adds it.
    return ViewDataBinding.<AdapterItemFriendPayBinding>inflateInternal(inflater, R.layout.adapter_item_friend_pay, null, false, component);
  }

  public static AdapterItemFriendPayBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemFriendPayBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of adapter_item_friend_pay, since bind picks the
    // binding class by that layout id.
    return (AdapterItemFriendPayBinding)bind(component, view, R.layout.adapter_item_friend_pay);
  }
}
