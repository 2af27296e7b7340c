/*
 * Binds a ShopItem to a shop goods row by writing its item name into nameTv. setItem, or
 * setVariable with id 3, stores the item, sets bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 instead. executeBindings clears the flags under the lock and, when either bit was set,
 * writes the name after passing it through StringUtils.valueOf. The check box, image, price and
 * tag views are captured once in the constructor and only held for the caller.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.util.StringUtils;

/**
 * Binds only nameTv from the item name. The check box, image, price and tag are filled by the
 * caller.
 */
public class AdapterShopGoodsItemBindingImpl extends ShopGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids are for views this binding does not write. Their slots 2 to 5 follow the root
        // in slot 0 and nameTv in slot 1.
        sViewsWithIds.put(R.id.sdv, 2);
        sViewsWithIds.put(R.id.tv_campaign_tag, 3);
        sViewsWithIds.put(R.id.salesPrice_tv, 4);
        sViewsWithIds.put(R.id.cb_ok, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public AdapterShopGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, nameTv, and slots 2 to 5 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterShopGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds. For example, R.id.cb_ok is slot 5 and goes to
        // checkBox.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (com.sk.weichat.view.RoundImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the layout tags that were used to find these views during mapping.
        this.rootLayout.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // This runs after all views are captured, so the first scheduled pass can write nameTv
        // even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-everything bit, inside the 0x3 mask checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until a pass clears the flags, and true again after
            // setItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the item variable id. Any other id returns false.
        if (3 == variableId) {
            // The cast accepts null. A value of any other type throws ClassCastException.
            setItem((ShopItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ShopItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable 3 changed. nameTv is only
        // rewritten in the later pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so field changes never schedule a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem during this pass schedules another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sk.weichat.bean.shop.ShopItem item = mItem;
        java.lang.String itemItemName = null;

        // Example: setItem after a finished pass leaves the flags at 0x1. Since 0x1 & 0x3 is
        // nonzero, the name is read and written. Flags of 0 leave nameTv untouched.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.itemName
                itemItemName = item.getItemName();
            }

            // Also runs for a null item, so nameTv is always overwritten.
            itemItemName = StringUtils.valueOf(itemItemName);
        }
        // This uses the same mask as the read step, so nameTv is written exactly when itemItemName
        // was computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, itemItemName);
        }
    }
}
