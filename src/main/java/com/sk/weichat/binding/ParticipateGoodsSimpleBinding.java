/*
 * Gives typed access to the views of the adapter_item_particpate_goods_simple layout and holds the
 * same ShopItemTopicApplyLog type as the full goods binding, so one record can feed either layout.
 * Callers obtain an instance from an inflate or bind overload, then pass the record to the
 * abstract setItem that a concrete subclass implements. The non-deprecated factories supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which carry the layout
 * id.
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
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.view.TextViewLine;

public abstract class ParticipateGoodsSimpleBinding extends ViewDataBinding {
  /**
   * All thirteen view fields are final and set only by the constructor, so their references stay
   * fixed for the binding's lifetime.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextViewLine textViewLine;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Written by the subclass's setItem and read through getItem; null until first assigned.
   */
  @Bindable
  protected ShopItemTopicApplyLog item;

  /**
   * Views arrive by position in this order. Nine parameters are TextView, so swapping two of them
   * still compiles but attaches a field to the wrong view.
   */
  protected ParticipateGoodsSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, ImageView imageView1, LinearLayout linearLayout,
      TextView textView3, TextViewLine textViewLine, TextView textView4, ImageView imageView2,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9) {
    // The superclass must receive the component, root and local field count before the final
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView1 = imageView1;
    this.linearLayout = linearLayout;
    this.textView3 = textView3;
    this.textViewLine = textViewLine;
    this.textView4 = textView4;
    this.imageView2 = imageView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * A concrete subclass must implement this, and it is where a record reaches the views.
   */
  public abstract void setItem(@Nullable ShopItemTopicApplyLog item);

  @Nullable
  public ShopItemTopicApplyLog getItem() {
    // Gives back the stored reference unchanged, which is null if no record has been set.
    return item;
  }

  @NonNull
  public static ParticipateGoodsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both root-taking overloads inflate the same layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipateGoodsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root; the attachToRoot flag decides whether the new view is added to root
    // right away or only uses its layout parameters.
    return ViewDataBinding.<ParticipateGoodsSimpleBinding>inflateInternal(inflater, R.layout.adapter_item_particpate_goods_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipateGoodsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipateGoodsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the returned view detached, and the caller places it.
    return ViewDataBinding.<ParticipateGoodsSimpleBinding>inflateInternal(inflater, R.layout.adapter_item_particpate_goods_simple, null, false, component);
  }

  public static ParticipateGoodsSimpleBinding bind(@NonNull View view) {
    // Uses the default component to wrap views that are already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipateGoodsSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind helper returns ViewDataBinding; the layout id
    // chooses which binding it builds.
    return (ParticipateGoodsSimpleBinding)bind(component, view, R.layout.adapter_item_particpate_goods_simple);
  }
}
