/*
 * Holds every view of a join-goods form row and binds one of them from data. The views include the
 * goods header, the limit and inventory inputs, the start and end time rows, and the sell-time,
 * rules and valid-time rows. The static id table gives each view a slot; mapBindings fills a
 * 50-slot array from it, and the private constructor casts each slot into a base-class field.
 * setItem stores the ShopItemTopicApplyLog and marks bit 0x1. executeBindings takes the bits and,
 * when 0x1 or the rebind-all bit 0x2 is set, writes the formatted name to itemNameTv. All access
 * to mDirtyFlags goes through synchronized(this).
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
 * Binds the join-goods row to a ShopItemTopicApplyLog. Only the item name is data-driven; the rest
 * are id lookups handed to the base class.
 */
public class AdapterItemParticpateJoinGoodsBindingImpl extends JoinGoodsBinding {

    /**
     * No include tags, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are indexes into the array passed to the constructor, so each entry must
     * agree with the cast that reads that index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 2 to 49. Slot 0 is the root and slot 1 the item name view, both found by
        // layout tag.
        sViewsWithIds.put(R.id.sdv, 2);
        // Slots 2 to 11 hold the goods header views in the same slots as the row in
        // AdapterItemParticpateGoodsSimpleBindingImpl.
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.img_question, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.salesPrice_tv, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.delete_tv, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_time2, 10);
        sViewsWithIds.put(R.id.edit_tv, 11);
        // Slot 12 is cast to a LinearLayout. Slots 13 to 16 are cast to a RelativeLayout, a
        // TextView, an ImageView and a TextView.
        sViewsWithIds.put(R.id.ll_limit, 12);
        sViewsWithIds.put(R.id.rl_goods_limitedRules, 13);
        sViewsWithIds.put(R.id.tv_ar, 14);
        // This id is stored in the base field specsArrowImg.
        sViewsWithIds.put(R.id.specs_arrow_img12, 15);
        sViewsWithIds.put(R.id.tv_acitivity_limitedRules, 16);
        // Slots 17 to 28 come in four groups of three: a RelativeLayout, a TextView and a
        // ClearEditText each. The groups are for goods count, daily inventory, total inventory and
        // the limit-day value.
        sViewsWithIds.put(R.id.rl_goods_num, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
        sViewsWithIds.put(R.id.edt_goods_num, 19);
        sViewsWithIds.put(R.id.rl_activity_day_inventory, 20);
        sViewsWithIds.put(R.id.tv_day_inventory, 21);
        sViewsWithIds.put(R.id.et_activity_day_inventory, 22);
        sViewsWithIds.put(R.id.rl_total_activity_inventory, 23);
        sViewsWithIds.put(R.id.tv_total_inventory, 24);
        sViewsWithIds.put(R.id.et_total_activity_inventory, 25);
        sViewsWithIds.put(R.id.rl_limitDay, 26);
        sViewsWithIds.put(R.id.limitDay_text, 27);
        sViewsWithIds.put(R.id.et_limitDay, 28);
        // Slot 29 is a LinearLayout. Slots 30 to 33 and 34 to 37 mirror each other for the start
        // and end time, each a RelativeLayout, two TextViews and an ImageView.
        sViewsWithIds.put(R.id.ll_time, 29);
        sViewsWithIds.put(R.id.ll_start_time, 30);
        sViewsWithIds.put(R.id.start_time, 31);
        sViewsWithIds.put(R.id.tv_start_time, 32);
        sViewsWithIds.put(R.id.category_arrow_img, 33);
        sViewsWithIds.put(R.id.ll_end_time, 34);
        sViewsWithIds.put(R.id.end_time, 35);
        sViewsWithIds.put(R.id.tv_end_time, 36);
        sViewsWithIds.put(R.id.category_arrow_img1, 37);
        // Sell time (38 to 41) and valid time (46 to 49) share one shape: a RelativeLayout, a
        // TextView, a TextViewMarquee and an ImageView. The rules group (42 to 45) is a
        // RelativeLayout, a TextView, an ImageView and a TextView.
        sViewsWithIds.put(R.id.rl_sellTime, 38);
        sViewsWithIds.put(R.id.sellTime_text, 39);
        sViewsWithIds.put(R.id.sellTime_tv, 40);
        sViewsWithIds.put(R.id.sellTime_arrow_img, 41);
        sViewsWithIds.put(R.id.rl_rules, 42);
        sViewsWithIds.put(R.id.tv_rules, 43);
        sViewsWithIds.put(R.id.arrow_rules, 44);
        sViewsWithIds.put(R.id.tv_join_rules, 45);
        sViewsWithIds.put(R.id.rl_validTime, 46);
        sViewsWithIds.put(R.id.validTime_text, 47);
        sViewsWithIds.put(R.id.validTime_tv, 48);
        // Slot 49 is the highest, which is why mapBindings is asked for 50 slots. An id placed
        // past it needs that size raised and a matching cast added.
        sViewsWithIds.put(R.id.validTime_arrow_img, 49);
    }
    /**
     * Root from slot 0, kept only so its lookup tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterItemParticpateJoinGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the array size, slots 0 through 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means the base tracks no observable fields. A cast that does not match the layout's
     * view type throws ClassCastException while the row is built.
     */
    private AdapterItemParticpateJoinGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order mirrors the base constructor exactly. Many adjacent arguments share a
        // type, so reordering compiles but misassigns views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.sk.weichat.view.ClearEditText) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (com.sk.weichat.view.ClearEditText) bindings[22]
            , (com.sk.weichat.view.ClearEditText) bindings[28]
            , (com.sk.weichat.view.ClearEditText) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (com.sk.weichat.view.TextViewLine) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (com.sk.weichat.view.TextViewMarquee) bindings[40]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (com.sk.weichat.view.TextViewMarquee) bindings[48]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and name view were found by binding tags, so clearing them frees the tags for
        // other use.
        this.mboundView0.setTag(null);
        this.itemNameTv.setTag(null);
        // Links this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Comes after every field is set, since the pass it schedules writes itemNameTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full rebind. It is inside the 0x3 mask, so the name text is set on
            // the first pass even without setItem.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, with flags at 0x2, until the first executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the item variable id. Anything else returns false, and a non-ShopItemTopicApplyLog
        // value throws at the cast.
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
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending rebind-all bit alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same id setVariable accepts, so property listeners hear of the item change.
        notifyPropertyChanged(3);
        // Schedules a pass rather than binding now. The text changes when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so concurrent setters mark bits for the next pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one item even if setItem runs meanwhile.
        com.sk.weichat.bean.ShopItemTopicApplyLog item = mItem;
        java.lang.String javaLangStringItemItemName = null;

        // Example: setItem on a clean binding leaves 0x1, and 0x1 & 0x3 is 1, so the name is
        // recomputed. After invalidateAll, 0x2 & 0x3 is 2. Flags of 0 skip both blocks, and the
        // text keeps its value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item gives a null name, which still goes through valueOf, so the
                // text is replaced rather than left from a recycled row.
                if (item != null) {
                    // read item.itemName
                    javaLangStringItemItemName = item.getItemName();
                }

                // read StringUtils.valueOf(item.itemName)
                javaLangStringItemItemName = StringUtils.valueOf(javaLangStringItemItemName);
        }
        // Same mask as above, so the view is only written when the value was just computed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTv, javaLangStringItemItemName);
        }
    }
    /**
     * All bits start set, so bindings count as pending until the constructor sets the flags to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
