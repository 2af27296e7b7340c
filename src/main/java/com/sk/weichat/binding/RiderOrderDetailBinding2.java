/*
 * Data-binding base for the adapter_item_rider_order_detail layout, holding sixteen child views
 * (three buttons, three linear layouts, an image view, a plain view and eight text views) and one
 * bindable RiderOrderBean. setRiderOrder is abstract and left to a concrete subclass, while
 * getRiderOrder reads the protected field. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind for this one
 * layout ID, with the default component used when none is given.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.RiderOrderBean;

public abstract class RiderOrderDetailBinding2 extends ViewDataBinding {
  @Bindable
  protected RiderOrderBean mRiderOrder;

  public final Button buttonFirst;

  public final Button buttonSecond;

  public final Button buttonThird;

  public final LinearLayout layoutTop;

  public final ImageView imageView;

  public final LinearLayout layoutBottom;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  public final View view;

  public final LinearLayout layoutsFooter;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  /**
   * The sixteen views are assigned in parameter order; most share a type with a neighbour (three
   * buttons, three layouts, eight text views), so a wrong argument order compiles but silently
   * binds the wrong views. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected RiderOrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFirst, Button buttonSecond, Button buttonThird, LinearLayout layoutTop,
      ImageView imageView, LinearLayout layoutBottom, View view, LinearLayout layoutsFooter,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.layoutTop = layoutTop;
    this.imageView = imageView;
    this.layoutBottom = layoutBottom;
    this.view = view;
    this.layoutsFooter = layoutsFooter;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Accepts null, so anything reading the bound order must handle its absence.
   */
  public abstract void setRiderOrder(@Nullable RiderOrderBean riderOrder);

  @Nullable
  public RiderOrderBean getRiderOrder() {
    return mRiderOrder;
  }

  public static RiderOrderDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiderOrderDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; the explicit type argument types the
    // result.
    return ViewDataBinding.<RiderOrderDetailBinding2>inflateInternal(inflater, R.layout.adapter_item_rider_order_detail, root, attachToRoot, component);
  }

  public static RiderOrderDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiderOrderDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the returned root has no parent yet.
    return ViewDataBinding.<RiderOrderDetailBinding2>inflateInternal(inflater, R.layout.adapter_item_rider_order_detail, null, false, component);
  }

  public static RiderOrderDetailBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiderOrderDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this same layout.
    return (RiderOrderDetailBinding2)bind(component, view, R.layout.adapter_item_rider_order_detail);
  }
}
