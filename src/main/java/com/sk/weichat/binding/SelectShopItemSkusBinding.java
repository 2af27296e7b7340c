/*
 * Declares the data binding holder for the shop item sku layout. It exposes twenty-one view
 * references along with four bindable properties: a click listener, a RecyclerView adapter, a
 * layout manager and an item decoration. Unlike the plain view bindings, the class is abstract and
 * extends ViewDataBinding. Inflation and bind go through ViewDataBinding and DataBindingUtil,
 * which create the concrete subclass for this layout. That subclass implements the four abstract
 * setters that apply the bindable values to the views. The getters only read the protected fields,
 * so they reflect whatever the concrete setters store.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class SelectShopItemSkusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SkinImageView firstImageView;

  @NonNull
  public final SkinImageView secondImageView;

  @NonNull
  public final SkinImageView thirdImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SkinTextView firstSkinText;

  @NonNull
  public final SkinTextView secondSkinText;

  @NonNull
  public final SkinTextView thirdSkinText;

  @NonNull
  public final SkinTextView fourthSkinText;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  /**
   * The view references arrive already resolved from the layout. _bindingComponent and
   * _localFieldCount are handed straight to ViewDataBinding, which uses the count to size its
   * tracking of observable fields.
   */
  protected SelectShopItemSkusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SkinImageView firstImageView, SkinImageView secondImageView,
      SkinImageView thirdImageView, LinearLayout contentLayout, MergerStatus mergerStatus,
      TextView titleText, ProgressBar progressBar, RelativeLayout topLayout,
      RelativeLayout bottomLayout, ImageView actionImageView, View dividerView, CheckBox checkBox,
      TextView nameText, TextView priceText, TextView stockText, TextView countText,
      SkinTextView firstSkinText, SkinTextView secondSkinText, SkinTextView thirdSkinText,
      SkinTextView fourthSkinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.contentLayout = contentLayout;
    this.mergerStatus = mergerStatus;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.actionImageView = actionImageView;
    this.dividerView = dividerView;
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.countText = countText;
    this.firstSkinText = firstSkinText;
    this.secondSkinText = secondSkinText;
    this.thirdSkinText = thirdSkinText;
    this.fourthSkinText = fourthSkinText;
  }

  /**
   * Abstract; the implementing subclass decides how the listener is stored and applied to the
   * views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the field as last written by the setter implementation, or null before any setter has
   * stored a value.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  /**
   * Uses the default binding component, then delegates to the component-taking overload.
   */
  @NonNull
  public static SelectShopItemSkusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectShopItemSkusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the concrete
    // binding, attached to root only when attachToRoot is true.
    return ViewDataBinding.<SelectShopItemSkusBinding>inflateInternal(inflater, R.layout.activity_select_shop_item_skus, root, attachToRoot, component);
  }

  @NonNull
  public static SelectShopItemSkusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectShopItemSkusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other overload but with no parent and no attaching. The returned binding's root
    // therefore has no parent yet.
    return ViewDataBinding.<SelectShopItemSkusBinding>inflateInternal(inflater, R.layout.activity_select_shop_item_skus, null, false, component);
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static SelectShopItemSkusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectShopItemSkusBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the concrete binding for this layout id. It returns the base
    // type, hence the cast back to SelectShopItemSkusBinding.
    return (SelectShopItemSkusBinding)bind(component, view, R.layout.activity_select_shop_item_skus);
  }
}
