/*
 * Declares the typed view holder for the activity_shop_cloud_print_sound layout. Final fields
 * expose the title-bar views, a RelativeLayout named rootLayout, two text views and an arrow icon,
 * plus one bindable click listener. The inflate and bind overloads produce the binding through
 * ViewDataBinding for that layout id and cast it to this type. The abstract setClickListener
 * leaves storing and applying the listener to the subclass.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ActivityShopCloudPrintSoundBinding extends ViewDataBinding {

    /**
     * Null until setClickListener runs. It reaches a view only when the subclass's binding pass
     * applies it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * View fields are filled once in the constructor from views the subclass resolves out of the
     * inflated hierarchy.
     */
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
    public final ImageView nameArrowIcon;
    @NonNull
    public final ProgressBar titleProgress;
    @NonNull
    public final View secant;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView soundText;
    @NonNull
    public final TextView soundValueText;
    @NonNull
    public final SkinTextView titleCenterText;
    @NonNull
    public final SkinTextView titleLeftText;
    @NonNull
    public final SkinTextView titleRightText;
    @NonNull
    public final SkinTextView titleRightRightText;

    /**
     * The subclass passes views by position, so this parameter order has to stay matched with the
     * argument order there. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityShopCloudPrintSoundBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ImageView titleCenterIcon, SkinImageView titleLeftIcon,
                                                 SkinImageView titleRightIcon, SkinImageView titleRightRightIcon,
                                                 MergerStatus mergerStatus, ImageView nameArrowIcon, ProgressBar titleProgress,
                                                 View secant, RelativeLayout rootLayout, TextView soundText, TextView soundValueText,
                                                 SkinTextView titleCenterText, SkinTextView titleLeftText, SkinTextView titleRightText,
                                                 SkinTextView titleRightRightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleCenterIcon = titleCenterIcon;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.titleRightRightIcon = titleRightRightIcon;
        this.mergerStatus = mergerStatus;
        this.nameArrowIcon = nameArrowIcon;
        this.titleProgress = titleProgress;
        this.secant = secant;
        this.rootLayout = rootLayout;
        this.soundText = soundText;
        this.soundValueText = soundValueText;
        this.titleCenterText = titleCenterText;
        this.titleLeftText = titleLeftText;
        this.titleRightText = titleRightText;
        this.titleRightRightText = titleRightRightText;
    }

    /**
     * Returns the stored listener right away, even before a pending binding pass has attached it
     * to any view.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    /**
     * Uses the default component. attachToRoot behaves as in LayoutInflater: true adds the
     * inflated views to root.
     */
    @NonNull
    public static ActivityShopCloudPrintSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component. It inflates
     * R.layout.activity_shop_cloud_print_sound through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityShopCloudPrintSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopCloudPrintSoundBinding>inflateInternal(inflater,
                R.layout.activity_shop_cloud_print_sound, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so root-level layout parameters in the layout have nothing to
     * resolve against.
     */
    @NonNull
    public static ActivityShopCloudPrintSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopCloudPrintSoundBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<ActivityShopCloudPrintSoundBinding>inflateInternal(inflater,
                R.layout.activity_shop_cloud_print_sound, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_shop_cloud_print_sound. The cast below assumes
     * the binding for that layout is of this type.
     */
    @NonNull
    public static ActivityShopCloudPrintSoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopCloudPrintSoundBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShopCloudPrintSoundBinding) bind(component, view,
                R.layout.activity_shop_cloud_print_sound);
    }
}
