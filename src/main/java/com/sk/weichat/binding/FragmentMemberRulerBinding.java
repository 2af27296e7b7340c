/*
 * Declares the bindable values of the fragment_member_ruler layout: an adapter, a layout manager,
 * an item decoration, a refresh listener and a load-more listener. It also exposes the layout's
 * SmartRefreshLayout as a field. The values sit in protected fields that the getters read, while
 * the setters are abstract so that a subclass decides how each change reaches the views. Every
 * static factory goes through ViewDataBinding, and the overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;

public abstract class FragmentMemberRulerBinding extends ViewDataBinding {
  /**
   * Each bindable field starts null, so its getter returns null until the matching setter has run.
   */
  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  @Bindable
  protected OnRefreshListener header;

  @Bindable
  protected OnLoadMoreListener footer;

  /**
   * Supplied by the subclass constructor from the mapped view tree and never reassigned.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentMemberRulerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations record the value and schedule a rebind instead of touching the view directly.
   * A null argument is allowed and is passed along on the next binding pass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public abstract void setFooter(@Nullable OnLoadMoreListener footer);

  @Nullable
  public OnLoadMoreListener getFooter() {
    return footer;
  }

  public abstract void setHeader(@Nullable OnRefreshListener header);

  @Nullable
  public OnRefreshListener getHeader() {
    return header;
  }

  @NonNull
  public static FragmentMemberRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, and fetches the default component from DataBindingUtil on
    // each call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachment off. The cast is to this abstract type, while the
    // instance is the layout's concrete subclass.
    return (FragmentMemberRulerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_member_ruler, null, false, component);
  }

  @NonNull
  public static FragmentMemberRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMemberRulerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_member_ruler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberRulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRulerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using this layout's id, and casts the result to this
    // abstract type.
    return (FragmentMemberRulerBinding) bind(component, view, R.layout.fragment_member_ruler);
  }
}
