/*
 * Holds typed references to the views of the activity_complain_type layout for use with the
 * data-binding library. The abstract class keeps one final field per view that has an id, and a
 * subclass such as ActivityComplainTypeBindingImpl finds those views and passes them in through
 * the protected constructor. Callers get an instance only through the static inflate and bind
 * overloads. Each overload passes R.layout.activity_complain_type to ViewDataBinding, so the
 * fields here and the ids in that layout must change together.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ActivityComplainTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleCenterIcon;
    @NonNull
    public final SkinImageView titleLeftIcon;
    @NonNull
    public final SkinImageView titleRightIcon;
    @NonNull
    public final SkinImageView titleRightRightIcon;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final ProgressBar titleCenterProgress;
    @NonNull
    public final RecyclerView recyclerView;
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

    /**
     * Receives views the subclass has already located and stores them unchanged; _localFieldCount
     * goes to ViewDataBinding as the number of observable fields the subclass tracks.
     */
    protected ActivityComplainTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView titleCenterIcon
            , SkinImageView titleLeftIcon
            , SkinImageView titleRightIcon
            , SkinImageView titleRightRightIcon
            , MergerStatus mergerStatus
            , ProgressBar titleCenterProgress
            , RecyclerView recyclerView
            , View secant
            , SkinTextView titleCenterText
            , SkinTextView titleLeftText
            , SkinTextView titleRightText
            , SkinTextView titleRightRightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleCenterIcon = titleCenterIcon;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.titleRightRightIcon = titleRightRightIcon;
        this.mergerStatus = mergerStatus;
        this.titleCenterProgress = titleCenterProgress;
        this.recyclerView = recyclerView;
        this.secant = secant;
        this.titleCenterText = titleCenterText;
        this.titleLeftText = titleLeftText;
        this.titleRightText = titleRightText;
        this.titleRightRightText = titleRightRightText;
    }

    @NonNull
    public static ActivityComplainTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityComplainTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal produces a binding of this type for
        // activity_complain_type.
        return (ActivityComplainTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComplainTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityComplainTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and no layout params
        // taken from a container.
        return (ActivityComplainTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain_type, null, false, component);
    }

    public static ActivityComplainTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplainTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated, passing this layout id so the data-binding
        // library can pick the matching binding type.
        return (ActivityComplainTypeBinding) bind(component, view, R.layout.activity_complain_type);
    }
}
