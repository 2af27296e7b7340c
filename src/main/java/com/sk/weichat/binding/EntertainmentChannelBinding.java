/*
 * Declares the abstract data-binding type for the activity_entertainment_channel layout. It holds
 * eleven final view references and three bindable values of RecyclerView adapter, layout manager
 * and item decoration types. The inflate overloads call ViewDataBinding.inflateInternal with this
 * layout. bind hands an existing view to the inherited ViewDataBinding.bind and casts the result.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The three
 * setters are abstract, so a concrete subclass must implement them, and the getters here return
 * the protected fields those setters store into.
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

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class EntertainmentChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final SkinImageView channelIcon;

  @NonNull
  public final SkinImageView channelBadge;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyLinearLayout contentLayout;

  @NonNull
  public final SkinTextView titleText;

  @NonNull
  public final SkinTextView subtitleText;

  @NonNull
  public final SkinTextView emptyText;

  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  /**
   * The constructor is protected, so only a subclass creates instances. It passes
   * _bindingComponent, _root and _localFieldCount straight to ViewDataBinding and stores the
   * eleven views exactly as given.
   */
  protected EntertainmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView emptyImage, @NonNull SkinImageView channelIcon,
      @NonNull SkinImageView channelBadge, @NonNull ImageView arrowImage,
      @NonNull MergerStatus mergerStatus, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MyLinearLayout contentLayout,
      @NonNull SkinTextView titleText, @NonNull SkinTextView subtitleText,
      @NonNull SkinTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.channelIcon = channelIcon;
    this.channelBadge = channelBadge;
    this.arrowImage = arrowImage;
    this.mergerStatus = mergerStatus;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

  /**
   * setAdapter is abstract, so the subclass decides how a new adapter is saved and applied.
   * getAdapter below only reflects the adapter field, so it depends on the setter writing that
   * field.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  /**
   * As with the adapter, getLayoutManager reports only what the subclass's setter stored in the
   * layoutManager field.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  /**
   * getItemDecoration returns the protected itemDecoration field, so its value depends on the
   * subclass implementation of this setter.
   */
  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  @NonNull
  public static EntertainmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntertainmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<EntertainmentChannelBinding>inflateInternal(inflater, R.layout.activity_entertainment_channel, root, attachToRoot, component);
  }

  @NonNull
  public static EntertainmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this path ends in the deprecated overload below, which always passes a null
    // root and attach set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntertainmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached and without a parent, matching the two-argument inflate.
    return ViewDataBinding.<EntertainmentChannelBinding>inflateInternal(inflater, R.layout.activity_entertainment_channel, null, false, component);
  }

  public static EntertainmentChannelBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntertainmentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind receives the component, the view and this layout's id. Its result
    // is cast to this class.
    return (EntertainmentChannelBinding)bind(component, view, R.layout.activity_entertainment_channel);
  }
}
