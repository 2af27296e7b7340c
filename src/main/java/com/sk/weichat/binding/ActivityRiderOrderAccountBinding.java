/*
 * Abstract data binding for the activity_rider_order_account layout. It holds one final field per
 * view with an id, plus four bindable variables that a subclass pushes into the views: a click
 * listener, an adapter, a layout manager and an item decoration. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete class. The setters are
 * abstract so that class can mark each change dirty and schedule a rebind, while the getters here
 * only read the stored field. Callers create an instance through these factories and then set
 * variables; the views change only once the pending bindings run.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sk.weichat.view.SwitchButton;

public abstract class ActivityRiderOrderAccountBinding extends ViewDataBinding {
  @NonNull
  public final View chatCardLight;

  @NonNull
  public final ImageView cityidArrowImg;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SwitchButton mSbfanmaster;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final View secant;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSalesAmt;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  @NonNull
  public final TextView tvTotalAccount;

  /**
   * Each of these four fields is read by its getter and written only by the subclass setter. Each
   * is null until set, and null is also a value a setter accepts.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * Fills every view field once from the views the subclass resolved. _localFieldCount is the
   * number of observable fields the base class tracks, and the concrete subclass passes 0.
   */
  protected ActivityRiderOrderAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chatCardLight, ImageView cityidArrowImg, ImageView ivTitleCenter, SkinImageView ivTitleLeft,
      SkinImageView ivTitleRight, SkinImageView ivTitleRightRight, LinearLayout llTop,
      SwitchButton mSbfanmaster, MergerStatus mergerStatus, ProgressBar pbTitleCenter,
      RecyclerView recyclerView, RelativeLayout rlOne, RelativeLayout rlTwo, RelativeLayout rlThree,
      View secant, TextView tvSaleCount, TextView tvSalesAmt, SkinTextView tvTitleCenter,
      SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight,
      TextView tvTotalAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCardLight = chatCardLight;
    this.cityidArrowImg = cityidArrowImg;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.llTop = llTop;
    this.mSbfanmaster = mSbfanmaster;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.recyclerView = recyclerView;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.rlThree = rlThree;
    this.secant = secant;
    this.tvSaleCount = tvSaleCount;
    this.tvSalesAmt = tvSalesAmt;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
    this.tvTotalAccount = tvTotalAccount;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind rather than touching
   * views directly.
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

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Abstract like the other setters, so the concrete class can record which variable changed.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityRiderOrderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderOrderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, and the generic return type casts the
    // result to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_order_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderOrderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderOrderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is inflated standalone without parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_order_account, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityRiderOrderAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderOrderAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the layout id, then narrows the returned ViewDataBinding to
    // this type.
    return (ActivityRiderOrderAccountBinding)bind(component, view, R.layout.activity_rider_order_account);
  }
}
