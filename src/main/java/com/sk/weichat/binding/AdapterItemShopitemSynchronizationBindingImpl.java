/*
 * Keeps one item-sync row's itemNameText in step with a ShopItem. mapBindings fills ten slots from
 * the inflated tree, and the private constructor passes nine typed views to ShopItemSyncBinding
 * and schedules a first pass. setShopItem, or setVariable with id 3, stores the item, ORs in bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the object's lock and, if either was set, writes the item name. The check box and the
 * other text views are left for the caller to fill.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Binds ShopItem.itemName into itemNameText. The other eight views are only looked up.
 */
public class AdapterItemShopitemSynchronizationBindingImpl extends ShopItemSyncBinding  {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 9 are found by id. Slot 0 is the root and slot 1 is itemNameText, giving 10
        // slots.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.plu, 3);
        sViewsWithIds.put(R.id.hotkey, 4);
        sViewsWithIds.put(R.id.unit_price, 5);
        sViewsWithIds.put(R.id.tv_plu, 6);
        sViewsWithIds.put(R.id.tv_hotkey, 7);
        sViewsWithIds.put(R.id.tv_unit_price, 8);
        sViewsWithIds.put(R.id.check_box, 9);
    }

    /**
     * Slot 0 of the mapped array. It is kept only so that its tag can be cleared.
     */
    private final MyLinearLayout rootLayout;

    // 0x1: bound item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once, filling all ten slots before the private
     * constructor runs.
     */
    public AdapterItemShopitemSynchronizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterItemShopitemSynchronizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order. Each cast matches the slot of its id above;
        // for example, checkBox is slot 9 and unitPriceText is slot 5.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to locate this view.
        this.itemNameText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes the name even if no item is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in, so a pending 0x1 is absorbed into the full rebind. The
     * result still passes the 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a pass is owed. The result is true from construction until the first
     * executeBindings clears the flags to 0.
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
        // Only id 3 is accepted. A value that is not a ShopItem fails the cast.
        if (3 == variableId) {
            setShopItem((com.sk.weichat.bean.shop.ShopItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShopItem(@Nullable com.sk.weichat.bean.shop.ShopItem ShopItem) {
        this.mShopItem = ShopItem;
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
        synchronized(this) {
            // Reading and clearing under the lock makes sure a concurrent setShopItem triggers
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field shopItem
        com.sk.weichat.bean.shop.ShopItem ShopItem = mShopItem;
        // Stays null in a pass whose flags miss both bits. In that case the write below is skipped
        // as well.
        java.lang.String shopItemItemNameJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read com.sk.weichat.util.StringUtils.valueOf(shopItem.itemName)
                // read shopItem.itemName
                java.lang.String shopItemItemNameJavaLangObjectNullShopItemItemName = (ShopItem) == null ? null : ShopItem.getItemName();
                // This receives null when the item or its name is null, so StringUtils.valueOf
                // decides the text shown then.
                shopItemItemNameJavaLangObjectNull = com.sk.weichat.util.StringUtils.valueOf(shopItemItemNameJavaLangObjectNullShopItemItemName);
        }
        // Same mask as the block above, so text is written only in a pass that computed it. For
        // example, after construction the flags are 0x2, so StringUtils.valueOf(null) is written
        // even though no item has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, shopItemItemNameJavaLangObjectNull);
        }
    }

    /**
     * Nothing is observed, so a field change never starts a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
