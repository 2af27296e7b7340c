/*
 * Exposes the adapter_item_shop_category layout as a CheckBox and a category-name TextView and
 * holds the ShopCategory they present. Callers get an instance from a static inflate or bindView
 * method. Each convenience form inserts DataBindingUtil's default component and defers to a
 * deprecated form. That form works on the fixed layout id and casts the returned binding to this
 * type.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;

public abstract class ShopCategoryBinding extends ViewDataBinding {
    /**
     * The field is spelled checkbox in lower case, unlike checkBox in SelectItemSkusBinding. Code
     * that handles both must use each spelling as written.
     */
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView tvCateName;

    @Bindable
    protected ShopCategory shopCategory;

    /**
     * The check box comes before the name view. Arguments are matched by position, so the order
     * must be kept.
     */
    protected ShopCategoryBinding(
            @Nullable Object bindingComponent,
            @NonNull
                    View root,
            int localFieldCount
            , @NonNull CheckBox checkbox
            , @NonNull TextView tvCateName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.tvCateName = tvCateName;
    }

    /**
     * Abstract: the way a category is written into the two views belongs to the subclass. Null is
     * allowed.
     */
    public abstract void setShopCategory(@Nullable ShopCategory shopCategory);
    @Nullable
    public ShopCategory getShopCategory() {
        return shopCategory;
    }

    @NonNull
    public static ShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the root is unattached and lacks parent layout params.
        return (ShopCategoryBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.adapter_item_shop_category,
                        null, false, bindingComponent);
    }

    @NonNull
    public static ShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new root is added to root straight away or only
        // measured against its layout params.
        return (ShopCategoryBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.adapter_item_shop_category,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopCategoryBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopCategoryBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from this layout instead of creating a new one.
        return (ShopCategoryBinding) bind(bindingComponent, view, R.layout.adapter_item_shop_category);
    }
}
