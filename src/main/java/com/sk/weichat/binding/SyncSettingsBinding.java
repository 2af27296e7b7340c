/*
 * Declares the data-binding class for the sync settings layout, with typed final fields for its
 * buttons, images, radio group, skin text views and status widget and one bindable click listener
 * variable. The class is abstract and setClickListener has no body, so a concrete subclass decides
 * how the listener reaches the views. This class only receives the views through its constructor
 * and never looks them up itself. Every inflate and bind overload ends in ViewDataBinding, passing
 * R.layout.activity_sync_settings and a binding component that defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class SyncSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final SkinImageView firstImage;

    @NonNull
    public final SkinImageView secondImage;

    @NonNull
    public final SkinImageView thirdImage;

    @NonNull
    public final MergerStatus mergerStatus;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout layoutSelect;

    @NonNull
    public final RadioButton radiobtnList;

    @NonNull
    public final RadioButton radiobtnTime;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final SkinTextView refreshListText;

    @NonNull
    public final SkinTextView select;

    @NonNull
    public final SkinTextView sortOrder;

    @NonNull
    public final SkinTextView storeOrderCreateAddress;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * super must run first and receives the component, the root view and the count of observed
     * local fields; the view fields are then assigned once and, being final, never change.
     */
    protected SyncSettingsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                  int _localFieldCount, @NonNull Button actionButton,
                                  @NonNull ImageView backImage,
                                  @NonNull SkinImageView firstImage, @NonNull SkinImageView secondImage,
                                  @NonNull SkinImageView thirdImage, @NonNull MergerStatus mergerStatus,
                                  @NonNull ProgressBar progressBar, @NonNull TextView titleText,
                                  @NonNull RelativeLayout layoutSelect, @NonNull RadioButton radiobtnList,
                                  @NonNull RadioButton radiobtnTime, @NonNull RadioGroup radioGroup,
                                  @NonNull SkinTextView refreshListText, @NonNull SkinTextView select,
                                  @NonNull SkinTextView sortOrder,
                                  @NonNull SkinTextView storeOrderCreateAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.backImage = backImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.mergerStatus = mergerStatus;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.layoutSelect = layoutSelect;
        this.radiobtnList = radiobtnList;
        this.radiobtnTime = radiobtnTime;
        this.radioGroup = radioGroup;
        this.refreshListText = refreshListText;
        this.select = select;
        this.sortOrder = sortOrder;
        this.storeOrderCreateAddress = storeOrderCreateAddress;
    }

    /**
     * Returns the stored field as is; it stays null until something assigns it.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static SyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the type argument fixes the
        // return type, and attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<SyncSettingsBinding>inflateInternal(inflater, R.layout.activity_sync_settings, root, attachToRoot, component);
    }

    @NonNull
    public static SyncSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Same path with no root and attachToRoot false, so nothing is attached and layout_
        // attributes on the layout's root element are ignored.
        return ViewDataBinding.<SyncSettingsBinding>inflateInternal(inflater, R.layout.activity_sync_settings, null, false, component);
    }

    public static SyncSettingsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component, mirroring the inflate
        // overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyncSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind on ViewDataBinding returns the base type, hence the cast to this class.
        return (SyncSettingsBinding) bind(component, view, R.layout.activity_sync_settings);
    }
}
