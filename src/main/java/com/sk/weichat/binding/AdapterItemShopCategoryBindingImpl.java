/*
 * Binds a shop category row by showing the category name. setShopCategory stores the category and
 * raises flag 0x1, invalidateAll raises 0x2, and both request a rebind. executeBindings takes and
 * clears the flags under the lock, reads the name once and writes it to tvCateName. The
 * constructor maps three slots, hands the check box and name text to the superclass, keeps the
 * root layout itself and ends with invalidateAll. As a result the name text is written on the
 * first pass even without a category.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.util.StringUtils;

/**
 * Only the category name is set from data. The check box gets no value here.
 */
public class AdapterItemShopCategoryBindingImpl extends ShopCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot, for views looked up by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the check box is looked up by id. Slot 1 is the name text, found through its
        // binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.checkbox, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit starts set, so the binding counts as pending until invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Three slots: root at 0, name text at 1, check box at 2.
     */
    public AdapterItemShopCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass takes the check box first and then the name text, so slot 2 comes before slot
     * 1 here.
     */
    private AdapterItemShopCategoryBindingImpl(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]
        );
        // The root is kept here because the superclass constructor does not take it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the lookup tags on the root and the name text once mapBindings has found them.
        this.tvCateName.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first rebind can write to tvCateName.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than OR-ed, replacing the starting -1 and covering any pending
     * 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 forces the name to be re-read even when no new category was set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the generated id of shopCategory. Other ids return false.
        if (3 == variableId) {
            setShopCategory((ShopCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The category is stored before the flag is raised, so a rebind that sees the flag reads it.
     * Null is accepted.
     */
    @Override
    public void setShopCategory(@Nullable ShopCategory shopCategory) {
        this.shopCategory = shopCategory;
        synchronized (this) {
            // This only marks the category dirty. The name text changes on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks about variable 3. The view itself changes only through the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock lets a setter that runs during this pass raise a
            // new flag and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The category is read once, so a setter that runs during this pass does not mix two
        // objects in one pass.
        ShopCategory shopCategory = this.shopCategory;
        String shopCategoryGetCateName = null;
        String shopCategoryGetCateNameJavaLangString0 = null;

        // The mask 0x3 matches either a new category or a full rebind. For example, flags 0x2
        // after invalidateAll give 0x2 & 0x3 = 2, so the name is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null category the name stays null and is passed through StringUtils.valueOf
            // before being shown.
            if (shopCategory != null) {
                // read shopCategory.cateName
                shopCategoryGetCateName = shopCategory.getCateName();
            }

            shopCategoryGetCateNameJavaLangString0 = StringUtils.valueOf(shopCategoryGetCateName);
        }
        // The view is written only on a pass that also computed the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCateName, shopCategoryGetCateNameJavaLangString0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): shopCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
