/*
 * Holds the views of one goods row and keeps a single text view in step with a
 * ShopItemTopicApplyLog. Construction runs mapBindings over the root to fill a slot array from the
 * id table, casts each slot into the base class fields, clears the lookup tags and invalidates.
 * setItem, reached directly or through setVariable, stores the item, ORs a dirty bit under the
 * lock and requests a rebind. executeBindings later takes the bits and rewrites the name only when
 * the item bit or the rebind-all bit is set. mDirtyFlags is the shared state, always read and
 * written inside synchronized(this).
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
import com.sk.weichat.util.StringUtils;

/**
 * Binds one row to a ShopItemTopicApplyLog. Only the item name text comes from data; the other
 * views are located once by id and filled elsewhere.
 */
public class AdapterItemParticpateGoodsSimpleBindingImpl extends ParticipateGoodsSimpleBinding {

    /**
     * The layout has no include tags, so mapBindings is given null here and builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root and slot 1 the name
        // view, both located by layout tag, so ids start at 2.
        sViewsWithIds.put(R.id.sdv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.img_question, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.salesPrice_tv, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.delete_tv, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_time2, 10);
        sViewsWithIds.put(R.id.edit_tv, 11);
        sViewsWithIds.put(R.id.tv_available, 12);
        sViewsWithIds.put(R.id.tv_operate, 13);
    }
    /**
     * The root is kept only so its tag can be cleared. It is not one of the views handed to the
     * base class.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterItemParticpateGoodsSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base is the number of observable fields tracked, which is why
     * onFieldChange has nothing to handle. Each cast must match the view type in the layout, or
     * construction throws ClassCastException.
     */
    private AdapterItemParticpateGoodsSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.sk.weichat.view.TextViewLine) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These two views were found by their binding tags, so clearing them frees the tag for
        // other code.
        this.mboundView0.setTag(null);
        this.textView3.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules writes textView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. It falls inside the 0x3 mask in executeBindings, so
            // the name is set even if setItem is never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this stays true, with flags at 0x2, until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the item variable. Any other id returns false, so the caller knows the
        // value was not taken.
        if (3 == variableId) {
            setItem((com.sk.weichat.bean.ShopItemTopicApplyLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog Item) {
        this.item = Item;
        synchronized(this) {
            // OR rather than assign, so a pending rebind-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Id 3 matches the one setVariable accepts, so listeners on this binding learn that the
        // item changed.
        notifyPropertyChanged(3);
        // Only schedules a pass. The text view changes when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter running during this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one item even if setItem runs
        // meanwhile.
        com.sk.weichat.bean.ShopItemTopicApplyLog item = this.item;
        java.lang.String javaLangStringItemItemName = null;

        // Example: setItem on a clean binding leaves flags 0x1, and 0x1 & 0x3 is 1, so the name is
        // recomputed. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2. Flags of 0 skip
        // both blocks and leave the text as it was.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name null, so the text is reset rather than left showing
                // the previous row.
                if (item != null) {
                    // read item.itemName
                    javaLangStringItemItemName = item.getItemName();
                }

                // read StringUtils.valueOf(item.itemName)
                javaLangStringItemItemName = StringUtils.valueOf(javaLangStringItemItemName);
        }
        // Uses the same mask as the block above, so the text is written only when a fresh value
        // was just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, javaLangStringItemItemName);
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true even before the constructor narrows the
     * flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
