/*
 * Connects the adapter_item_entertainment_channel row layout to an EntertainmentBean and exposes a
 * RoundedImageView avatar, the name text and three layout containers. A row is created by inflate
 * or wrapped by bind, then receives its bean through the abstract setEntertainment.
 * getEntertainment reads the same field back. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding with this layout's id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.bean.EntertainmentBean;

public abstract class EntertainmentChannelItemBinding extends ViewDataBinding {
  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so the avatar field is
   * typed to that class rather than to ImageView.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RelativeLayout channelLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout arrowLayout;

  /**
   * Null until setEntertainment has been called, so callers of getEntertainment must allow for a
   * missing bean.
   */
  @Bindable
  protected EntertainmentBean entertainment;

  /**
   * Three of the view arguments are layouts (two RelativeLayout, one LinearLayout), and each is
   * kept in its own final field in the order received.
   */
  protected EntertainmentChannelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, RelativeLayout channelLayout,
      LinearLayout containerLayout, TextView nameText, RelativeLayout arrowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.channelLayout = channelLayout;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.arrowLayout = arrowLayout;
  }

  public abstract void setEntertainment(@Nullable EntertainmentBean entertainment);

  @Nullable
  public EntertainmentBean getEntertainment() {
    return entertainment;
  }

  @NonNull
  public static EntertainmentChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered, and it is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntertainmentChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<EntertainmentChannelItemBinding>inflateInternal(inflater, R.layout.adapter_item_entertainment_channel, root, attachToRoot, component);
  }

  @NonNull
  public static EntertainmentChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntertainmentChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row that the caller must add to a parent.
    return ViewDataBinding.<EntertainmentChannelItemBinding>inflateInternal(inflater, R.layout.adapter_item_entertainment_channel, null, false, component);
  }

  public static EntertainmentChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntertainmentChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the adapter_item_entertainment_channel layout id and then cast, so
    // the view should come from that layout.
    return (EntertainmentChannelItemBinding)bind(component, view, R.layout.adapter_item_entertainment_channel);
  }
}
