/*
 * Gives typed access to the views of the adapter_item_shop_cloud_print layout (a status image and
 * five text views) and holds the CloudPrintBean they show. Callers start from a static inflate or
 * bindView method. Each short form fills in DataBindingUtil's default component and passes on to a
 * deprecated long form. That form hands the layout id to ViewDataBinding and casts the result back
 * to this type.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.CloudPrintBean;

public abstract class CloudPrintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPaperSize;
    @NonNull
    public final TextView tvSn;
    @NonNull
    public final TextView tvSoundSet;
    @NonNull
    public final TextView tvTest;

    @Bindable
    protected CloudPrintBean cloudPrint;

    /**
     * Views arrive by position, so a caller must pass them in exactly this order. Two swapped
     * TextViews would still compile but would point at the wrong widgets. localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected CloudPrintBinding(
            @Nullable Object bindingComponent,
            @NonNull
                    View root,
            int localFieldCount
            , @NonNull ImageView ivStatus
            , @NonNull TextView tvName
            , @NonNull TextView tvPaperSize
            , @NonNull TextView tvSn
            , @NonNull TextView tvSoundSet
            , @NonNull TextView tvTest
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivStatus = ivStatus;
        this.tvName = tvName;
        this.tvPaperSize = tvPaperSize;
        this.tvSn = tvSn;
        this.tvSoundSet = tvSoundSet;
        this.tvTest = tvTest;
    }

    /**
     * This is abstract, so the subclass decides how a new bean reaches the views. Null is
     * accepted.
     */
    public abstract void setCloudPrint(@Nullable CloudPrintBean cloudPrint);
    @Nullable
    public CloudPrintBean getCloudPrint() {
        return cloudPrint;
    }

    @NonNull
    public static CloudPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CloudPrintBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.adapter_item_shop_cloud_print,
                        null, false, bindingComponent);
    }

    @NonNull
    public static CloudPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CloudPrintBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.adapter_item_shop_cloud_print,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CloudPrintBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudPrintBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (CloudPrintBinding) bind(bindingComponent, view, R.layout.adapter_item_shop_cloud_print);
    }
}
