/*
 * Keeps one mall-goods row's itemNameText in step with a ShopMallItem. mapBindings fills nine
 * slots from the inflated tree, and the private constructor passes eight typed views, including a
 * TextViewLine in slot 7, to ShopMallGoodsBinding2, then schedules a first pass. setShopMallItem,
 * or setVariable with id 3, stores the item, ORs in bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the object's lock and,
 * if either was set, writes the item name. Price, status and image views are left for the caller.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds ShopMallItem.itemName into itemNameText. The other seven views are only looked up.
 */
public class AdapterItemShopmallGoods1BindingImpl extends ShopMallGoodsBinding2  {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 8 are found by id. Slot 0 is the root and slot 1 is itemNameText, giving 9
        // slots.
        sViewsWithIds.put(R.id.sdv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.img_question, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.salesPrice_tv, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.drop_tv, 8);
    }

    /**
     * Slot 0 of the mapped array. It is kept only so that its tag can be cleared.
     */
    private final LinearLayout rootLayout;

    // 0x1: bound item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * The slot array is built once per inflated row, before the private constructor runs.
     */
    public AdapterItemShopmallGoods1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AdapterItemShopmallGoods1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order. For example, dropText is
        // slot 8, priceLineText is slot 7 and goodsImage is slot 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (com.sk.weichat.view.TextViewLine) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to locate this view.
        this.itemNameText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes the name even if no item is ever set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so flags of 0x1 become 0x2. The 0x3 test in executeBindings still
     * passes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, or after any setter, until executeBindings clears the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. A value that is not a ShopMallItem fails the cast.
        if (3 == variableId) {
            setShopMallItem((com.sk.weichat.bean.shop.ShopMallItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShopMallItem(@Nullable com.sk.weichat.bean.shop.ShopMallItem ShopMallItem) {
        this.mShopMallItem = ShopMallItem;
        synchronized(this) {
            // OR preserves a pending full rebind instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for variable 3 are told before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock makes a concurrent setter re-mark the binding dirty
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field shopMallItem
        com.sk.weichat.bean.shop.ShopMallItem ShopMallItem = mShopMallItem;
        // Stays null in a pass whose flags miss both bits, and then nothing is written.
        java.lang.String shopMallItemItemNameJavaLangObjectNull = null;

        // Mask 0x3 covers both a new item and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // read com.sk.weichat.util.StringUtils.valueOf(shopMallItem.itemName)
                // read shopMallItem.itemName
                java.lang.String shopMallItemItemNameJavaLangObjectNullShopMallItemItemName = (ShopMallItem) == null ? null : ShopMallItem.getItemName();
                // This receives null when the item or its name is null, so StringUtils.valueOf
                // decides the text shown then.
                shopMallItemItemNameJavaLangObjectNull = com.sk.weichat.util.StringUtils.valueOf(shopMallItemItemNameJavaLangObjectNullShopMallItemItemName);
        }
        // Same mask as the block above, so text is written only in a pass that computed it. For
        // example, flags of 0x3 after a setter both compute the name and write it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, shopMallItemItemNameJavaLangObjectNull);
        }
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
