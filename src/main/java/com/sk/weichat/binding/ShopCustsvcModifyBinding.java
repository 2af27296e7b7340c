/*
 * Gives typed access to the views of the activity_shop_custsvc_modify layout. The constructor
 * receives each view the layout defines and keeps it in a public final field, so callers reach
 * views without lookups. The one bindable variable, a click listener, is declared here with its
 * getter, and a subclass supplies the setter. The static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads that take
 * no component substitute DataBindingUtil.getDefaultComponent().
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

import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

/**
 * Abstract because the setter for each bindable variable is left to a subclass; the view fields
 * below are filled once by the constructor and have no setters.
 */
public abstract class ShopCustsvcModifyBinding extends ViewDataBinding {

    public final ImageView arrowImage;
    public final Button leftButton;
    public final Button rightButton;
    public final ClearEditText codeEdit;
    public final TextView codeText;
    public final ImageView titleCenterImage;
    public final SkinImageView titleLeftImage;
    public final SkinImageView titleRightImage;
    public final SkinImageView titleRightRightImage;
    public final LinearLayout takeLayout;
    public final MergerStatus mergerStatus;
    public final TextView nameEdit;
    public final TextView nameText;
    public final ProgressBar titleCenterProgress;
    public final RelativeLayout contentLayout;
    public final SwitchButton enableSwitch;
    public final SwitchButton statusSwitch;
    public final View secant;
    public final SkinTextView titleCenterText;
    public final SkinTextView titleLeftText;
    public final SkinTextView titleRightText;
    public final SkinTextView titleRightRightText;
    // variables
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, which keeps
     * the root and sizes its table of observed fields by the count; every other argument is stored
     * into the field of the same name.
     */
    protected ShopCustsvcModifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView arrowImage
            , Button leftButton
            , Button rightButton
            , ClearEditText codeEdit
            , TextView codeText
            , ImageView titleCenterImage
            , SkinImageView titleLeftImage
            , SkinImageView titleRightImage
            , SkinImageView titleRightRightImage
            , LinearLayout takeLayout
            , MergerStatus mergerStatus
            , TextView nameEdit
            , TextView nameText
            , ProgressBar titleCenterProgress
            , RelativeLayout contentLayout
            , SwitchButton enableSwitch
            , SwitchButton statusSwitch
            , View secant
            , SkinTextView titleCenterText
            , SkinTextView titleLeftText
            , SkinTextView titleRightText
            , SkinTextView titleRightRightText
    ) {
        // Java requires the super call before any field assignment, so the base class holds the
        // root before the views are recorded.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.codeEdit = codeEdit;
        this.codeText = codeText;
        this.titleCenterImage = titleCenterImage;
        this.titleLeftImage = titleLeftImage;
        this.titleRightImage = titleRightImage;
        this.titleRightRightImage = titleRightRightImage;
        this.takeLayout = takeLayout;
        this.mergerStatus = mergerStatus;
        this.nameEdit = nameEdit;
        this.nameText = nameText;
        this.titleCenterProgress = titleCenterProgress;
        this.contentLayout = contentLayout;
        this.enableSwitch = enableSwitch;
        this.statusSwitch = statusSwitch;
        this.secant = secant;
        this.titleCenterText = titleCenterText;
        this.titleLeftText = titleLeftText;
        this.titleRightText = titleRightText;
        this.titleRightRightText = titleRightRightText;
    }

    /**
     * In ActivityShopCustsvcModifyBindingImpl this stores the listener and schedules a rebind. Null is
     * accepted and detaches the listener from the bound views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Reads the protected field directly, so it returns null until a subclass assigns it, and
     * calling it never schedules a rebind.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ShopCustsvcModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; with attachToRoot true the
        // inflated root is added to root, and with false root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopCustsvcModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_shop_custsvc_modify and returns the binding created
        // for it; the type argument fixes the return type to this class.
        return ViewDataBinding.<ShopCustsvcModifyBinding>inflateInternal(inflater, com.sk.weichat.R.layout.activity_shop_custsvc_modify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopCustsvcModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root gets no layout
        // parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopCustsvcModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShopCustsvcModifyBinding>inflateInternal(inflater, com.sk.weichat.R.layout.activity_shop_custsvc_modify, null, false, bindingComponent);
    }
    @NonNull
    public static ShopCustsvcModifyBinding bind(@NonNull View view) {
        // For a view that is already inflated, this binds it with the default component rather
        // than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopCustsvcModifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of activity_shop_custsvc_modify, because
        // bind then returns the binding class for that layout.
        return (ShopCustsvcModifyBinding) bind(bindingComponent, view, com.sk.weichat.R.layout.activity_shop_custsvc_modify);
    }
}
