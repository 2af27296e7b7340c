/*
 * Binds the adapter_item_select_item_skus layout to a CheckBox and a name TextView. Unlike the
 * other bindings, it declares no @Bindable bean and no setter, so callers set the check state and
 * text directly through the two public fields. The static inflate and bindView overloads create
 * instances. The shorter ones add DataBindingUtil's default component, and the deprecated ones
 * inflate or bind the fixed layout and cast the result.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class SelectItemSkusBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView tvItemName;

    /**
     * Both child views must be non-null and given in this order: the check box first, then the
     * name. localFieldCount is passed straight to ViewDataBinding.
     */
    protected SelectItemSkusBinding(
            @Nullable Object bindingComponent,
            @NonNull
                    View root,
            int localFieldCount
            , @NonNull CheckBox checkBox
            , @NonNull TextView tvItemName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.tvItemName = tvItemName;
    }

    @NonNull
    public static SelectItemSkusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectItemSkusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is inflated without a parent and left unattached.
        return (SelectItemSkusBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.adapter_item_select_item_skus,
                        null, false, bindingComponent);
    }

    @NonNull
    public static SelectItemSkusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectItemSkusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the same layout id as every other factory in the class.
        return (SelectItemSkusBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.adapter_item_select_item_skus,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectItemSkusBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectItemSkusBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already built from this layout, as happens when a row is reused.
        return (SelectItemSkusBinding) bind(bindingComponent, view, R.layout.adapter_item_select_item_skus);
    }
}
