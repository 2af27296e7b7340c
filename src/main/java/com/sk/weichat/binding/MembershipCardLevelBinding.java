/*
 * Gives typed access to the views of the membership card level screen. It also exposes three data
 * binding variables typed for RecyclerView: an adapter, a layout manager and an item decoration.
 * The constructor stores each view handed in by the data binding runtime, and the static inflate
 * and bind methods create or wrap the activity_membership_card_level layout through
 * ViewDataBinding. Each variable pairs an abstract setter, which a concrete subclass implements,
 * with a getter that reads the protected field directly.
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
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

abstract public class MembershipCardLevelBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final SkinImageView titleLeftIcon;
    public final SkinImageView titleCenterIcon;
    public final SkinImageView titleRightIcon;
    public final MergerStatus mergerStatus;
    public final ProgressBar titleProgress;
    public final View secantLine;
    public final SkinTextView titleLeftText;
    public final SkinTextView titleCenterText;
    public final SkinTextView subtitleText;
    public final SkinTextView titleRightText;
    @Bindable
    protected RecyclerView.Adapter adapter;
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * Several parameters share SkinTextView or SkinImageView, so a call with a different order
     * would compile yet store the wrong view in a field. Order must follow this list exactly.
     */
    protected MembershipCardLevelBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , SkinImageView titleLeftIcon
            , SkinImageView titleCenterIcon
            , SkinImageView titleRightIcon
            , MergerStatus mergerStatus
            , ProgressBar titleProgress
            , View secantLine
            , SkinTextView titleLeftText
            , SkinTextView titleCenterText
            , SkinTextView subtitleText
            , SkinTextView titleRightText
    ) {
        // Only the component, root and local field count go to the base class. Everything after
        // that is stored here as final fields.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleLeftIcon = titleLeftIcon;
        this.titleCenterIcon = titleCenterIcon;
        this.titleRightIcon = titleRightIcon;
        this.mergerStatus = mergerStatus;
        this.titleProgress = titleProgress;
        this.secantLine = secantLine;
        this.titleLeftText = titleLeftText;
        this.titleCenterText = titleCenterText;
        this.subtitleText = subtitleText;
        this.titleRightText = titleRightText;
    }

    /**
     * Uses the raw Adapter type, so an adapter of any view holder type can be passed. Null is
     * allowed.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Abstract like the other setters, so a concrete subclass decides how the value is applied.
     * Null is allowed.
     */
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Null is permitted here as with the other two variables.
     */
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    @NonNull
    public static MembershipCardLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipCardLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // root supplies layout parameters even when attachToRoot is false. In that case the caller
        // adds getRoot() itself.
        return (MembershipCardLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_card_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MembershipCardLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipCardLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // parameters yet.
        return (MembershipCardLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_card_level, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static MembershipCardLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static MembershipCardLevelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_membership_card_level.
        return (MembershipCardLevelBinding) bind(bindingComponent, view, R.layout.activity_membership_card_level);
    }
}
