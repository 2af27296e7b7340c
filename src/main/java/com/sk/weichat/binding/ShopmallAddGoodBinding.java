/*
 * Exposes the views of the activity_shopmall_add_good layout as final fields, plus four bindable
 * RecyclerView-related variables whose setters are abstract and are implemented by a concrete
 * subclass. Callers get an instance from an inflate or bind overload. Each overload routes into
 * ViewDataBinding's internal inflation or binding for that one layout id. Callers then assign the
 * click listener, adapter, layout manager and item decoration through the setters and read them
 * back through the getters. The view fields are fixed at construction, while the bindable fields
 * stay null until something sets them.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ShopmallAddGoodBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView titleCenterImage;

  @NonNull
  public final SkinImageView titleLeftImage;

  @NonNull
  public final SkinImageView titleRightImage;

  @NonNull
  public final SkinImageView titleRightRightImage;

  @NonNull
  public final LinearLayout takeLayout;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ProgressBar titleCenterProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View secant;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleRightText;

  @NonNull
  public final SkinTextView titleRightRightText;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * local fields. Every view argument is stored as given, so the caller must pass views already
   * taken from the inflated layout.
   */
  protected ShopmallAddGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, ImageView titleCenterImage,
      SkinImageView titleLeftImage, SkinImageView titleRightImage,
      SkinImageView titleRightRightImage, LinearLayout takeLayout, MergerStatus mergerStatus,
      TextView noDataText, ProgressBar titleCenterProgress, RecyclerView recyclerView,
      LinearLayout rootLayout, View secant, SkinTextView titleCenterText,
      SkinTextView titleLeftText, SkinTextView titleRightText,
      SkinTextView titleRightRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleCenterImage = titleCenterImage;
    this.titleLeftImage = titleLeftImage;
    this.titleRightImage = titleRightImage;
    this.titleRightRightImage = titleRightRightImage;
    this.takeLayout = takeLayout;
    this.mergerStatus = mergerStatus;
    this.noDataText = noDataText;
    this.titleCenterProgress = titleCenterProgress;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.secant = secant;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
  }

  /**
   * Like the other three setters, this is left abstract for the subclass. getClickListener only
   * reflects a value if that implementation stored it in mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, so callers need no
   * binding component of their own.
   */
  @NonNull
  public static ShopmallAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_shopmall_add_good into root and attaches it only when
   * attachToRoot is true. It returns the binding the data-binding library builds for that layout,
   * with component passed through.
   */
  @NonNull
  @Deprecated
  public static ShopmallAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopmall_add_good, root, attachToRoot, component);
  }

  /**
   * With no parent the layout gets no parent layout params and is never attached. The caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static ShopmallAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopmallAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument pins the generic return of inflateInternal to this class. Passing
    // null and false gives the same detached result as the overload above.
    return ViewDataBinding.<ShopmallAddGoodBinding>inflateInternal(inflater, R.layout.activity_shopmall_add_good, null, false, component);
  }

  /**
   * Use this for a view that is already inflated, for example one from setContentView, instead of
   * inflating a second copy.
   */
  public static ShopmallAddGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopmallAddGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_shopmall_add_good, because that
    // layout id is the one handed to bind.
    return (ShopmallAddGoodBinding)bind(component, view, R.layout.activity_shopmall_add_good);
  }
}
