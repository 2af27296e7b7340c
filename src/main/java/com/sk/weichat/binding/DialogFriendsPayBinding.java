/*
 * Gives typed access to the views of the dialog_friends_pay layout and holds four bindable values:
 * a click listener, and the adapter, layout manager and item decoration for payRecycler. Callers
 * get an instance through inflate or bindView, which go through ViewDataBinding with the
 * dialog_friends_pay layout and cast the result to this type. The getters just return the
 * protected fields. The setters are abstract so that the concrete subclass can mark a changed
 * value dirty and schedule a rebind before anything reaches the views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class DialogFriendsPayBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final Button confirmButton;
	@androidx.annotation.NonNull
	public final ImageView closeImage;
	@androidx.annotation.NonNull
	public final RecyclerView payRecycler;
	@androidx.annotation.NonNull
	public final TextView helpMeText;
	@androidx.annotation.NonNull
	public final TextView payMoneyText;
	/**
	 * The four protected fields are written only by the subclass setters and read back by the
	 * getters and by the binding pass; each may be null.
	 */
	@Bindable
	protected View.OnClickListener clickListener;
	@Bindable
	protected RecyclerView.Adapter adapter;
	@Bindable
	protected RecyclerView.LayoutManager layoutManager;
	@Bindable
	protected RecyclerView.ItemDecoration itemDecoration;

	/**
	 * _localFieldCount is passed straight to ViewDataBinding; the five views arrive already
	 * resolved from the inflated layout and are kept as final fields.
	 */
	protected DialogFriendsPayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton, ImageView closeImage, RecyclerView payRecycler, TextView helpMeText, TextView payMoneyText) {
		super(_bindingComponent, _root, _localFieldCount);

		this.confirmButton = confirmButton;
		this.closeImage = closeImage;
		this.payRecycler = payRecycler;
		this.helpMeText = helpMeText;
		this.payMoneyText = payMoneyText;
	}

	/**
	 * Setting a listener has no visible effect until pending bindings run; the subclass decides
	 * when that happens.
	 */
	public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	public abstract void setAdapter(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

	public RecyclerView.Adapter getAdapter() {
		return adapter;
	}

	public abstract void setLayoutManager(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager);

	public RecyclerView.LayoutManager getLayoutManager() {
		return layoutManager;
	}

	public abstract void setItemDecoration(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration);

	public RecyclerView.ItemDecoration getItemDecoration() {
		return itemDecoration;
	}


	@androidx.annotation.NonNull
	public static DialogFriendsPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component from DataBindingUtil; with attachToRoot true the
		// inflated layout is added to root.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static DialogFriendsPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		return (DialogFriendsPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_friends_pay, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static DialogFriendsPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static DialogFriendsPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// Inflates with no parent and no attachment, so no parent layout params are applied to the
		// new view.
		return (DialogFriendsPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_friends_pay, null, false, bindingComponent);
	}

	public static DialogFriendsPayBinding bindView(@NonNull View view) {
		return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogFriendsPayBinding bindView(@NonNull View view, @Nullable Object component) {
		// Binds an already inflated view instead of inflating one; the view must come from
		// dialog_friends_pay for the cast to this type to hold.
		return (DialogFriendsPayBinding) bind(component, view, R.layout.dialog_friends_pay);
	}
}
