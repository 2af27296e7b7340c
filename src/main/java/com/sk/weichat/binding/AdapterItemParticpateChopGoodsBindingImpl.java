/*
 * Binds a chop-activity goods row to a ShopItemTopicApplyLog, writing only the item name into
 * textB. The views found by id are handed to AdapterItemParticipateChopGoodsBinding for callers to
 * use. The public constructor has mapBindings fill a 64-slot array, and the private one casts each
 * slot into the base fields, clears the tags of the root and textB, and calls invalidateAll.
 * setApplyLog, directly or through setVariable with id 3, stores the log and sets bit 0.
 * executeBindings copies and clears the flags and, when bit 0 or 1 is set, reads the item name,
 * passes it through StringUtils.valueOf and writes it to textB.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds a ShopItemTopicApplyLog to this item layout. Only itemName is written from data; every
 * other view is only looked up and handed to the base class, never written here.
 */
public class AdapterItemParticpateChopGoodsBindingImpl extends AdapterItemParticipateChopGoodsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Initialised at declaration so the static block below can fill it. Slots start at 2 because
     * slot 0 is the root and slot 1 is the item-name TextView, both found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.rl_goods_limitedRules, 13);
        sViewsWithIds.put(R.id.tv_ar, 14);
        sViewsWithIds.put(R.id.specs_arrow_img12, 15);
        sViewsWithIds.put(R.id.tv_acitivity_limitedRules, 16);
        sViewsWithIds.put(R.id.rl_goods_num, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
        sViewsWithIds.put(R.id.edt_goods_num, 19);
        // Each inventory row is a container, a label and an input. For example
        // rl_activity_day_inventory, tv_day_inventory and et_activity_day_inventory take slots 20,
        // 21 and 22, and the constructor casts them to RelativeLayout, TextView and ClearEditText.
        sViewsWithIds.put(R.id.rl_activity_day_inventory, 20);
        sViewsWithIds.put(R.id.tv_day_inventory, 21);
        sViewsWithIds.put(R.id.et_activity_day_inventory, 22);
        sViewsWithIds.put(R.id.rl_total_activity_inventory, 23);
        sViewsWithIds.put(R.id.tv_total_inventory, 24);
        sViewsWithIds.put(R.id.et_total_activity_inventory, 25);
        sViewsWithIds.put(R.id.rl_limitDay, 26);
        sViewsWithIds.put(R.id.limitDay_text, 27);
        sViewsWithIds.put(R.id.et_limitDay, 28);
        sViewsWithIds.put(R.id.ll_time, 29);
        // The start and end time groups each take four slots, 30 to 33 and 34 to 37. Their arrows
        // at 33 and 37 are cast to ImageView.
        sViewsWithIds.put(R.id.ll_start_time, 30);
        sViewsWithIds.put(R.id.start_time, 31);
        sViewsWithIds.put(R.id.tv_start_time, 32);
        sViewsWithIds.put(R.id.category_arrow_img, 33);
        sViewsWithIds.put(R.id.ll_end_time, 34);
        sViewsWithIds.put(R.id.end_time, 35);
        sViewsWithIds.put(R.id.tv_end_time, 36);
        sViewsWithIds.put(R.id.category_arrow_img1, 37);
        // Slots 38 to 63 belong to the chop section, with ll_chop at 38 cast to LinearLayout.
        sViewsWithIds.put(R.id.ll_chop, 38);
        sViewsWithIds.put(R.id.rl_goods_date, 39);
        sViewsWithIds.put(R.id.tv_chop_date, 40);
        sViewsWithIds.put(R.id.arrow_date, 41);
        sViewsWithIds.put(R.id.tv_acitivity_date, 42);
        sViewsWithIds.put(R.id.rl_chop_day, 43);
        sViewsWithIds.put(R.id.tv_chop_day, 44);
        sViewsWithIds.put(R.id.edt_chop_day, 45);
        sViewsWithIds.put(R.id.rl_sellTime, 46);
        sViewsWithIds.put(R.id.sellTime_text, 47);
        sViewsWithIds.put(R.id.sellTime_tv, 48);
        sViewsWithIds.put(R.id.sellTime_arrow_img, 49);
        sViewsWithIds.put(R.id.rl_chop_counttype, 50);
        sViewsWithIds.put(R.id.chop_counttype_text, 51);
        sViewsWithIds.put(R.id.arrow_counttype, 52);
        sViewsWithIds.put(R.id.tv_chop_counttype, 53);
        sViewsWithIds.put(R.id.rl_chop_pricetype, 54);
        sViewsWithIds.put(R.id.chop_pricetype_text, 55);
        sViewsWithIds.put(R.id.arrow_pricetype, 56);
        sViewsWithIds.put(R.id.tv_chop_pricetype, 57);
        sViewsWithIds.put(R.id.chop_price_text, 58);
        sViewsWithIds.put(R.id.edt_chop_price, 59);
        sViewsWithIds.put(R.id.ll_chop_price, 60);
        sViewsWithIds.put(R.id.tv_chop_price_tip, 61);
        sViewsWithIds.put(R.id.tv_chop_price, 62);
        // Slot 63 is the highest, which is why the public constructor asks for 64 slots.
        sViewsWithIds.put(R.id.arrow_chop_price, 63);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterItemParticpateChopGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the highest slot (63) plus one. A new id mapped to slot 64 needs this size raised,
        // or the slot does not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private AdapterItemParticpateChopGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order exactly. Many neighbours share
        // a type, so a swapped slot can compile and put the wrong view in a field. The 0 means no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.sk.weichat.view.ClearEditText) bindings[45]
            , (com.sk.weichat.view.ClearEditText) bindings[59]
            , (com.sk.weichat.view.ClearEditText) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (com.sk.weichat.view.ClearEditText) bindings[22]
            , (com.sk.weichat.view.ClearEditText) bindings[28]
            , (com.sk.weichat.view.ClearEditText) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (com.sk.weichat.view.TextViewLine) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (com.sk.weichat.view.TextViewMarquee) bindings[48]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            );
        // The root and itemName are the two views bound from data, and their tags are cleared once
        // they have been looked up.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textB.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes itemName even if no apply log
        // is ever set.
        invalidateAll();
    }

    /**
     * This runs during construction and whenever a caller wants every expression re-evaluated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with bit 1, the invalidate-all bit, rather than adding
                // to them. It overwrites the all-ones starting value during construction.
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
            // Any set bit counts as pending, including a new apply log that has not been bound
            // yet.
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
        // Id 3 must match the id passed to notifyPropertyChanged in setApplyLog. Any other id
        // returns false, so the caller knows this layout does not take that variable.
        if (3 == variableId) {
            // A value that is not a ShopItemTopicApplyLog fails this cast with a
            // ClassCastException. Null passes and leaves the name null in the next pass.
            setApplyLog((com.sk.weichat.bean.ShopItemTopicApplyLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Callers can set the log directly or through setVariable with id 3, and both paths end here.
     */
    @Override
    public void setApplyLog(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog applyLog) {
        // The field is written before the dirty bit is set under the lock. A binding pass that
        // sees bit 0 therefore also sees this value.
        this.mApplyLog = applyLog;
        // Setting the bit with |= keeps a pending bit 1 from invalidateAll, so a full rebind
        // requested earlier is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property changes hear about variable 3 before the rebind is
        // queued.
        notifyPropertyChanged(3);
        // requestRebind queues a pass rather than binding at once. Several setApplyLog calls
        // before it runs are handled by one executeBindings, which reads the last log stored.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter running during binding
            // then sets a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both blocks below use the same log even if setApplyLog runs during the
        // pass.
        com.sk.weichat.bean.ShopItemTopicApplyLog applyLog = this.mApplyLog;
        // Holds the raw name. The next local holds the result of StringUtils.valueOf, which is
        // what reaches the view.
        java.lang.String applyLogItemNameJavaLangObjectNull = null;
        java.lang.String applyLogItemNameStringUtilsNull = null;

        // 0x3 covers bit 0 (apply log set) and bit 1 (invalidate all). For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the name is bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null apply log leaves the name null. It still goes through
                // StringUtils.valueOf before reaching the view.
                if (applyLog != null) {
                    // read applyLog.itemName
                    applyLogItemNameJavaLangObjectNull = applyLog.getItemName();
                }

                // read StringUtils.valueOf(applyLog.itemName)
                applyLogItemNameStringUtilsNull = com.sk.weichat.util.StringUtils.valueOf(applyLogItemNameJavaLangObjectNull);
        }
        // This uses the same mask as the block above, so the text is written exactly when the name
        // was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same name does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textB, applyLogItemNameStringUtilsNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyLog
        flag 1 (0x2L): null
    flag mapping end*/
}
