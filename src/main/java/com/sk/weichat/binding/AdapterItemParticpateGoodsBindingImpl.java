/*
 * Binds a participating-goods row to a ShopItemTopicApplyLog, writing only the item name into
 * itemName. The other views are found by id and handed to ParticipateGoodsBinding for callers. The
 * public constructor has mapBindings fill a 50-slot array, and the private one casts each slot
 * into the base fields, clears the tags of the root and itemName, and calls invalidateAll.
 * setItem, directly or through setVariable with id 3, stores the log and sets bit 0.
 * executeBindings copies and clears the flags and, when bit 0 or 1 is set, reads the item name,
 * passes it through StringUtils.valueOf and writes it.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds a ShopItemTopicApplyLog to adapter_item_particpate_goods. Only itemName is written from
 * data; the other views are only looked up.
 */
public class AdapterItemParticpateGoodsBindingImpl extends ParticipateGoodsBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Initialised at declaration so the static block can fill it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 49 are assigned by view id. Slot 0 is the root and slot 1 is itemName. The
        // view4 to view7 entries become the separator fields.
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
        sViewsWithIds.put(R.id.ll_limit, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.rl_goods_limitedRules, 14);
        sViewsWithIds.put(R.id.tv_ar, 15);
        sViewsWithIds.put(R.id.specs_arrow_img12, 16);
        sViewsWithIds.put(R.id.tv_acitivity_limitedRules, 17);
        sViewsWithIds.put(R.id.view7, 18);
        sViewsWithIds.put(R.id.rl_goods_num, 19);
        sViewsWithIds.put(R.id.tv_num, 20);
        sViewsWithIds.put(R.id.edt_goods_num, 21);
        sViewsWithIds.put(R.id.view5, 22);
        // Each inventory row is a container, a label and an input. For example, slots 23, 24 and
        // 25 are cast to RelativeLayout, TextView and ClearEditText, with separator view6 at 26
        // after them.
        sViewsWithIds.put(R.id.rl_activity_day_inventory, 23);
        sViewsWithIds.put(R.id.tv_day_inventory, 24);
        sViewsWithIds.put(R.id.et_activity_day_inventory, 25);
        sViewsWithIds.put(R.id.view6, 26);
        sViewsWithIds.put(R.id.rl_total_activity_inventory, 27);
        sViewsWithIds.put(R.id.tv_total_inventory, 28);
        sViewsWithIds.put(R.id.et_total_activity_inventory, 29);
        sViewsWithIds.put(R.id.rl_limitDay, 30);
        sViewsWithIds.put(R.id.limitDay_text, 31);
        sViewsWithIds.put(R.id.et_limitDay, 32);
        sViewsWithIds.put(R.id.ll_time, 33);
        sViewsWithIds.put(R.id.ll_start_time, 34);
        sViewsWithIds.put(R.id.start_time, 35);
        sViewsWithIds.put(R.id.tv_start_time, 36);
        sViewsWithIds.put(R.id.category_arrow_img, 37);
        sViewsWithIds.put(R.id.ll_end_time, 38);
        sViewsWithIds.put(R.id.end_time, 39);
        sViewsWithIds.put(R.id.tv_end_time, 40);
        sViewsWithIds.put(R.id.category_arrow_img1, 41);
        sViewsWithIds.put(R.id.rl_sellTime, 42);
        sViewsWithIds.put(R.id.sellTime_text, 43);
        sViewsWithIds.put(R.id.sellTime_tv, 44);
        sViewsWithIds.put(R.id.sellTime_arrow_img, 45);
        // The promotion group takes slots 46 to 49, and ll_promotion at 46 is cast to
        // LinearLayout.
        sViewsWithIds.put(R.id.ll_promotion, 46);
        sViewsWithIds.put(R.id.tv_promotion_tip, 47);
        sViewsWithIds.put(R.id.tv_promotion, 48);
        // Slot 49 is the highest, which is why the public constructor asks for 50 slots.
        sViewsWithIds.put(R.id.arrow_img, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterItemParticpateGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the highest slot (49) plus one. It must grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private AdapterItemParticpateGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ParticipateGoodsBinding's constructor order. The separators are not in id
        // order: separator1 is view4 (13), separator2 is view5 (22), separator3 is view6 (26) and
        // separator4 is view7 (18).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.sk.weichat.view.ClearEditText) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (com.sk.weichat.view.ClearEditText) bindings[25]
            , (com.sk.weichat.view.ClearEditText) bindings[32]
            , (com.sk.weichat.view.ClearEditText) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (com.sk.weichat.view.TextViewLine) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (com.sk.weichat.view.TextViewMarquee) bindings[44]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            );
        // The root is kept in this class's own field, since the base class receives no cast of
        // slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // itemName is the TextView in slot 1, the only view executeBindings writes.
        this.itemName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ensures the first pass writes itemName even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, overwriting the all-ones starting value during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the setter and executeBindings use, so a bit set on another thread
     * is seen.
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
        // Starts true and is cleared only for an unknown id.
        boolean variableSet = true;
        // Id 3 must match the id passed to notifyPropertyChanged in setItem. Any other id returns
        // false.
        if (3 == variableId) {
            // A value that is not a ShopItemTopicApplyLog fails this cast with a
            // ClassCastException. Null passes and leaves the name null in the next pass.
            setItem((com.sk.weichat.bean.ShopItemTopicApplyLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog Item) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0 also sees this value.
        this.item = Item;
        synchronized(this) {
            // Using |= keeps a pending bit 1 from invalidateAll, so an earlier full rebind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property changes hear about variable 3 before the rebind is queued.
        notifyPropertyChanged(3);
        // requestRebind queues a pass rather than binding at once. Several setItem calls before it
        // runs are handled by one executeBindings, which reads the last item stored.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setItem that arrives during binding
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both blocks use the same item even if setItem runs during the pass.
        com.sk.weichat.bean.ShopItemTopicApplyLog Item = this.item;
        // The raw name goes here, and the StringUtils.valueOf result goes in the next local, which
        // is what reaches the view.
        java.lang.String ItemItemNameJavaLangObjectNull = null;
        java.lang.String ItemItemNameStringUtilsNull = null;

        // For example, setItem alone leaves 0x1, and 0x1 & 0x3 is non-zero, so the name is
        // rebuilt. After construction plus setItem the flags are 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null before it reaches valueOf.
                if (Item != null) {
                    // read Item.itemName
                    ItemItemNameJavaLangObjectNull = Item.getItemName();
                }

                // read StringUtils.valueOf(Item.itemName)
                ItemItemNameStringUtilsNull = com.sk.weichat.util.StringUtils.valueOf(ItemItemNameJavaLangObjectNull);
        }
        // Same mask as above, so the text is written only when the name was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same name does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, ItemItemNameStringUtilsNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
