/*
 * Gives typed access to the shop member card list screen: a header of images, status bar view,
 * progress bar, divider and text views above a SmartRefreshLayout. It also holds five bindable
 * values: the RecyclerView adapter, layout manager and item decoration, plus SmartRefreshLayout's
 * refresh and load-more listeners. The static inflate and bind factories produce instances tied to
 * R.layout.activity_shop_membercard_list. The constructor stores each view it is given in a final
 * field. Each bindable value is kept in a protected field that starts null and is returned
 * unchanged by its getter. The abstract setters leave it to the concrete subclass to apply values
 * to the views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ShopMembercardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SkinImageView avatarImage;

  @NonNull
  public final SkinImageView shareImage;

  @NonNull
  public final SkinImageView moreImage;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View divider;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SkinTextView titleText;

  @NonNull
  public final SkinTextView subtitleText;

  @NonNull
  public final SkinTextView nameText;

  @NonNull
  public final SkinTextView descriptionText;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * Null until assigned; getOnRefreshListener returns it without substituting any default, and the
   * same holds for the load-more listener below.
   */
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mOnRefreshListener;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mOnLoadMoreListener;

  /**
   * Arguments map positionally to fields; the four adjacent SkinTextView parameters (title,
   * subtitle, name, description) and the three SkinImageView ones share a type, so reordering them
   * would compile yet bind the wrong views.
   */
  protected ShopMembercardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, SkinImageView avatarImage, SkinImageView shareImage,
      SkinImageView moreImage, MergerStatus mergerStatus, ProgressBar progressBar, View divider,
      SmartRefreshLayout refreshLayout, SkinTextView titleText, SkinTextView subtitleText,
      SkinTextView nameText, SkinTextView descriptionText) {
    // Must come first as Java requires; the views are assigned only after ViewDataBinding has
    // recorded the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.mergerStatus = mergerStatus;
    this.progressBar = progressBar;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract, so changing how the adapter is applied means editing the subclass; getAdapter only
   * returns the stored field.
   */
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
   * The listener is stored for data binding rather than set on refreshLayout here; whether it
   * takes effect depends on the subclass setter.
   */
  public abstract void setOnRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getOnRefreshListener() {
    return mOnRefreshListener;
  }

  public abstract void setOnLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMoreListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getOnLoadMoreListener() {
    return mOnLoadMoreListener;
  }

  @NonNull
  public static ShopMembercardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless one was registered, and keeps the
    // caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMembercardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and builds its binding; when attachToRoot is
    // false, root only provides layout params.
    return (ShopMembercardListBinding)ViewDataBinding.<ShopMembercardListBinding>inflateInternal(inflater, R.layout.activity_shop_membercard_list, root, attachToRoot, component);
  }

  @NonNull
  public static ShopMembercardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflation with no parent and no attach, so the returned root has no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMembercardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShopMembercardListBinding)ViewDataBinding.<ShopMembercardListBinding>inflateInternal(inflater, R.layout.activity_shop_membercard_list, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_shop_membercard_list; nothing is inflated here.
   */
  public static ShopMembercardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopMembercardListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind yields the base type, so the result is narrowed to this class by the
    // cast.
    return (ShopMembercardListBinding)bind(component, view, R.layout.activity_shop_membercard_list);
  }
}
