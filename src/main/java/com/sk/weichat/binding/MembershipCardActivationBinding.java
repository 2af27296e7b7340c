/*
 * Holds typed references to the views of the membership card activation layout and lets callers
 * create or wrap that layout through data binding. The constructor receives each view from the
 * data binding runtime and stores it in a final field, so the references never change after
 * construction. The inflate methods build the layout and return the binding in one step, while
 * bind wraps a view that is already inflated. Both routes end in the androidx ViewDataBinding
 * helpers with the same layout resource, activity_membership_card_activation. A single click
 * listener is the only bindable variable here, written through an abstract setter and read back
 * through its getter.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
 * Abstract because the listener setter has no body here, so a concrete subclass must supply it.
 * Callers obtain instances only through inflate or bind, which cast what the data binding runtime
 * returns to this type.
 */
abstract public class MembershipCardActivationBinding extends ViewDataBinding {
    public final ClearEditText authCodeEdit;
    public final TextView birthdayText;
    public final TextView birthdayValue;
    public final Button submitButton;
    public final CheckBox agreementCheck;
    public final ImageView titleCenterIcon;
    public final SkinImageView titleLeftIcon;
    public final SkinImageView titleRightIcon;
    public final SkinImageView titleRightRightIcon;
    public final MergerStatus mergerStatus;
    public final ClearEditText nameEdit;
    public final TextView nameText;
    public final ClearEditText passwordEdit;
    public final TextView passwordText;
    public final ProgressBar titleProgress;
    public final ClearEditText phoneEdit;
    public final TextView phoneText;
    public final TextView registerText;
    @Bindable
    protected View.OnClickListener onClickListener;
    public final RelativeLayout authCodeLayout;
    public final RelativeLayout passwordLayout;
    public final RelativeLayout nameLayout;
    public final RelativeLayout phoneLayout;
    public final View secantLine;
    public final Button confirmButton;
    public final TextView sexText;
    public final TextView sexValue;
    public final TextView tabTitleText;
    public final SkinTextView titleLeftText;
    public final SkinTextView titleCenterText;
    public final SkinTextView titleRightText;
    public final SkinTextView titleRightRightText;

    /**
     * Passes the binding component, the root view and the count of observed local fields straight
     * to ViewDataBinding, then keeps each child view. Many parameters share a type such as
     * TextView or ClearEditText, so passing them in a different order would still compile but
     * would tie fields to the wrong views.
     */
    protected MembershipCardActivationBinding(Object bindingComponent, View root, int localFieldCount
            , ClearEditText authCodeEdit
            , TextView birthdayText
            , TextView birthdayValue
            , Button submitButton
            , CheckBox agreementCheck
            , ImageView titleCenterIcon
            , SkinImageView titleLeftIcon
            , SkinImageView titleRightIcon
            , SkinImageView titleRightRightIcon
            , MergerStatus mergerStatus
            , ClearEditText nameEdit
            , TextView nameText
            , ClearEditText passwordEdit
            , TextView passwordText
            , ProgressBar titleProgress
            , ClearEditText phoneEdit
            , TextView phoneText
            , TextView registerText
            , RelativeLayout authCodeLayout
            , RelativeLayout passwordLayout
            , RelativeLayout nameLayout
            , RelativeLayout phoneLayout
            , View secantLine
            , Button confirmButton
            , TextView sexText
            , TextView sexValue
            , TextView tabTitleText
            , SkinTextView titleLeftText
            , SkinTextView titleCenterText
            , SkinTextView titleRightText
            , SkinTextView titleRightRightText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.authCodeEdit = authCodeEdit;
        this.birthdayText = birthdayText;
        this.birthdayValue = birthdayValue;
        this.submitButton = submitButton;
        this.agreementCheck = agreementCheck;
        this.titleCenterIcon = titleCenterIcon;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.titleRightRightIcon = titleRightRightIcon;
        this.mergerStatus = mergerStatus;
        this.nameEdit = nameEdit;
        this.nameText = nameText;
        this.passwordEdit = passwordEdit;
        this.passwordText = passwordText;
        this.titleProgress = titleProgress;
        this.phoneEdit = phoneEdit;
        this.phoneText = phoneText;
        this.registerText = registerText;
        this.authCodeLayout = authCodeLayout;
        this.passwordLayout = passwordLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.secantLine = secantLine;
        this.confirmButton = confirmButton;
        this.sexText = sexText;
        this.sexValue = sexValue;
        this.tabTitleText = tabTitleText;
        this.titleLeftText = titleLeftText;
        this.titleCenterText = titleCenterText;
        this.titleRightText = titleRightText;
        this.titleRightRightText = titleRightRightText;
    }

    /**
     * Abstract, so each concrete subclass decides how the listener reaches the views. The
     * annotation allows null, which leaves no listener stored.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns the field as last stored, without touching any view.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @NonNull
    public static MembershipCardActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in whatever default component DataBindingUtil currently holds, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipCardActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds
        // binding.getRoot() itself. When attachToRoot is true, the inflated layout is added to
        // root.
        return (MembershipCardActivationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_card_activation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MembershipCardActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipCardActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters. The caller must place getRoot() into a container.
        return (MembershipCardActivationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_card_activation, null, false, bindingComponent);
    }

    /**
     * Use this for a view that was already inflated from this layout, instead of inflating a
     * second copy.
     */
    public static MembershipCardActivationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static MembershipCardActivationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited static bind does the work. The cast assumes the view really came from
        // activity_membership_card_activation.
        return (MembershipCardActivationBinding) bind(bindingComponent, view, R.layout.activity_membership_card_activation);
    }

}
