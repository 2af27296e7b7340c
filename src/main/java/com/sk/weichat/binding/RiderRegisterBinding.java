/*
 * Gives typed access to the views of the activity_rider_register layout plus one click listener
 * variable. Callers get an instance from inflate, which builds a new view tree from that layout,
 * or from bind, which wraps a tree that already exists. Every overload ends in a ViewDataBinding
 * helper given R.layout.activity_rider_register. The constructor stores each view once in a final
 * field, so those references stay fixed for the life of the binding. The listener sits in a
 * protected field that a concrete subclass handles through setClickListener.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Abstract because setClickListener has no body here, so a concrete subclass must supply it;
 * callers normally obtain instances from the static inflate and bind methods below.
 */
public abstract class RiderRegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final ClearEditText idcardEdit;
    @NonNull
    public final RelativeLayout idcardSelectLayout;
    @NonNull
    public final TextView idcardText;
    @NonNull
    public final ImageView titleCenterIcon;
    @NonNull
    public final SkinImageView titleLeftIcon;
    @NonNull
    public final SkinImageView titleRightIcon;
    @NonNull
    public final SkinImageView titleRightRightIcon;
    @NonNull
    public final LinearLayout lsLayout;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final ClearEditText nameEdit;
    @NonNull
    public final RelativeLayout nameSelectLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ProgressBar titleCenterProgress;
    @NonNull
    public final ClearEditText phoneEdit;
    @NonNull
    public final RelativeLayout phoneSelectLayout;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final View secant;
    @NonNull
    public final TextView line3Text;
    @NonNull
    public final TextView informationText;
    @NonNull
    public final TextView idcardVerificationText;
    @NonNull
    public final TextView phoneVerificationText;
    @NonNull
    public final SkinTextView titleCenterText;
    @NonNull
    public final SkinTextView titleLeftText;
    @NonNull
    public final SkinTextView titleRightText;
    @NonNull
    public final SkinTextView titleRightRightText;
    @NonNull
    public final View line2View;
    @NonNull
    public final LinearLayout lineLayout;
    @NonNull
    public final TextView line2Text;
    @NonNull
    public final View line1View;
    @NonNull
    public final TextView line1Text;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Arguments are matched by position, and many share a type (three ClearEditText, several
     * RelativeLayout and many TextView), so reordering this list without updating every caller
     * would wire the wrong view into a field instead of failing to compile. The parameter order
     * also differs from the assignment order below; lineLayout, for example, arrives between
     * titleRightRightIcon and lsLayout.
     */
    protected RiderRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button, ClearEditText idcardEdit, RelativeLayout idcardSelectLayout, TextView idcardText, ImageView titleCenterIcon, SkinImageView titleLeftIcon
            , SkinImageView titleRightIcon, SkinImageView titleRightRightIcon, LinearLayout lineLayout, LinearLayout lsLayout, MergerStatus mergerStatus
            , ClearEditText nameEdit, RelativeLayout nameSelectLayout, TextView nameText, ProgressBar titleCenterProgress, ClearEditText phoneEdit
            , RelativeLayout phoneSelectLayout, TextView phoneText, LinearLayout titleLayout, View secant, TextView idcardVerificationText
            , TextView informationText, TextView line1Text, TextView line2Text, TextView line3Text, TextView phoneVerificationText
            , SkinTextView titleCenterText, SkinTextView titleLeftText, SkinTextView titleRightText, SkinTextView titleRightRightText
            , View line1View, View line2View) {
        // The binding component, root view and local field count go to ViewDataBinding first; the
        // assignments after it only record references and change no view.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.idcardEdit = idcardEdit;
        this.idcardSelectLayout = idcardSelectLayout;
        this.idcardText = idcardText;
        this.titleCenterIcon = titleCenterIcon;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.titleRightRightIcon = titleRightRightIcon;
        this.lsLayout = lsLayout;
        this.mergerStatus = mergerStatus;
        this.nameEdit = nameEdit;
        this.nameSelectLayout = nameSelectLayout;
        this.nameText = nameText;
        this.titleCenterProgress = titleCenterProgress;
        this.phoneEdit = phoneEdit;
        this.phoneSelectLayout = phoneSelectLayout;
        this.phoneText = phoneText;
        this.titleLayout = titleLayout;
        this.secant = secant;
        this.line3Text = line3Text;
        this.informationText = informationText;
        this.idcardVerificationText = idcardVerificationText;
        this.phoneVerificationText = phoneVerificationText;
        this.titleCenterText = titleCenterText;
        this.titleLeftText = titleLeftText;
        this.titleRightText = titleRightText;
        this.titleRightRightText = titleRightRightText;
        this.line2View = line2View;
        this.lineLayout = lineLayout;
        this.line2Text = line2Text;
        this.line1View = line1View;
        this.line1Text = line1Text;
    }

    /**
     * getClickListener reads mClickListener, so an implementation that does not store its argument
     * there leaves the getter returning null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns whatever mClickListener holds at the moment, or null if it was never assigned.
        return mClickListener;
    }

    @NonNull
    public static RiderRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
        // With attachToRoot true the new tree is added to root; with false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RiderRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here: inflateInternal inflates R.layout.activity_rider_register
        // and returns the result typed as RiderRegisterBinding.
        return ViewDataBinding.<RiderRegisterBinding>inflateInternal(inflater, R.layout.activity_rider_register, root, attachToRoot, component);
    }

    @NonNull
    public static RiderRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent: root is null and attachToRoot
        // false, so the caller must add the returned root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RiderRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RiderRegisterBinding>inflateInternal(inflater, R.layout.activity_rider_register, null, false, component);
    }

    @NonNull
    public static RiderRegisterBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree instead of creating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RiderRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this class's layout id to the inherited ViewDataBinding.bind, so view is expected
        // to be the root of a tree built from activity_rider_register.
        return bind(component, view, R.layout.activity_rider_register);
    }
}
