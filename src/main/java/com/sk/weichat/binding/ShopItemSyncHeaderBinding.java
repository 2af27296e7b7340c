/*
 * Binds the adapter_item_shopitem_synchronization_header layout through AndroidX data binding,
 * exposing a check box, two linear layouts, an arrow image and a classification text view. It
 * declares no bindable variable, so callers work with the view fields directly. Each inflate and
 * bindView overload reaches ViewDataBinding.inflateInternal or bind with this layout's ID, and the
 * short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ShopItemSyncHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkSelectLayout;

  @NonNull
  public final ImageView classificationArrowImage;

  @NonNull
  public final LinearLayout classificationLayout;

  @NonNull
  public final TextView classificationText;

  protected ShopItemSyncHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CheckBox checkBox, @NonNull LinearLayout checkSelectLayout,
      @NonNull ImageView classificationArrowImage, @NonNull LinearLayout classificationLayout,
      @NonNull TextView classificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkSelectLayout = checkSelectLayout;
    this.classificationArrowImage = classificationArrowImage;
    this.classificationLayout = classificationLayout;
    this.classificationText = classificationText;
  }

  @NonNull
  public static ShopItemSyncHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as calling the four-argument
    // form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemSyncHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding wraps the layout's own root view whether or not that view was attached
    // to root.
    return ViewDataBinding.<ShopItemSyncHeaderBinding>inflateInternal(inflater, R.layout.adapter_item_shopitem_synchronization_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemSyncHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemSyncHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ShopItemSyncHeaderBinding>inflateInternal(inflater, R.layout.adapter_item_shopitem_synchronization_header, null, false, component);
  }

  @NonNull
  public static ShopItemSyncHeaderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemSyncHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind selects the binding class by the layout ID given here. The cast assumes the view came
    // from this header layout.
    return (ShopItemSyncHeaderBinding) bind(component, view, R.layout.adapter_item_shopitem_synchronization_header);
  }
}
