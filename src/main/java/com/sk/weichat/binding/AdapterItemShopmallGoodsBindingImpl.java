/*
 * Keeps one goods row's nameTv in step with a ShopItem. mapBindings fills ten slots from the
 * inflated tree, and the private constructor hands nine typed views, including quantity in slot 9,
 * to ShopMallGoodsItemBinding and schedules a first pass. setItem, or setVariable with id 3,
 * stores the item and ORs in bit 0x1, while invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags under the object's lock. When either bit was set, it writes the name through
 * StringUtils.valueOf. The flags are the only state shared between setters and the pass.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.util.StringUtils;

/**
 * Binds only nameTv from the item. Every other view is filled by the caller.
 */
public class AdapterItemShopmallGoodsBindingImpl extends ShopMallGoodsItemBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, nameTv, is absent from this map, so mapBindings must locate it by its tag rather
        // than by its id.
        sViewsWithIds.put(R.id.sdv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.img_question, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.salesPrice_tv, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.drop_tv, 8);
        sViewsWithIds.put(R.id.tv_qty, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AdapterItemShopmallGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, nameTv, and the eight ids in sViewsWithIds (slots 2 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterItemShopmallGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must agree with sViewsWithIds. For example, R.id.drop_tv is slot 8 and
        // goes to dropTv.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (com.sk.weichat.view.TextViewLine) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // -1 starts with every bit dirty. This call narrows it to 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything, and it falls inside the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a pass is owed. After executeBindings this returns false until setItem
     * or invalidateAll runs again.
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
        // 3 is the item variable id. Any other id returns false, so the caller knows it was not
        // taken.
        if (3 == variableId) {
            setItem((ShopItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is stored outside the lock and only the bit is set inside it, so the pass reads
     * whichever item is current when it runs. Setting 0x1 while 0x2 is pending gives 0x3.
     */
    @Override
    public void setItem(@Nullable ShopItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for variable 3 hear of the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a setItem during this pass schedules a
        // fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one item even if setItem replaces the
        // field meanwhile.
        com.sk.weichat.bean.shop.ShopItem item = mItem;
        java.lang.String itemItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.itemName
                itemItemName = item.getItemName();
            }

            // Also runs for a null item, so nameTv is always overwritten rather than keeping a
            // stale name.
            itemItemName = StringUtils.valueOf(itemItemName);
        }
        // Same mask as above, so nameTv is written only in a pass that computed the name. Flags of
        // 0 leave it untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, itemItemName);
        }
    }
}
