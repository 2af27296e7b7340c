/*
 * Binds a single ShopItemTopicApplyLog variable, item, onto a join edit-goods screen by writing
 * its item name into tvItemName. setItem stores the value, raises bit 0x1, notifies id 3 and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and runs its
 * one branch when 0x1 or the invalidate-all bit 0x2 is set. The constructor maps 54 view slots
 * from the inflated tree, hands most views to the superclass and must end with invalidateAll, so
 * the name is written on the first pass even before any item is set.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

/**
 * Binds the edit-goods layout variant with rules and valid-time rows. Its only variable is item,
 * whose name fills tvItemName.
 */
public class ActivityParticipateJoinEditGoodsBindingImpl extends JoinEditGoodsBinding {

    /**
     * Null means mapBindings has no included layouts to resolve here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once in the static block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indices cast in the private constructor. Slot 0 (the root)
        // and slot 1 (tvItemName) are not listed, because mapBindings finds them by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id must be unique, since SparseIntArray.put replaces the slot for a repeated key
        // and would leave the earlier slot null.
        sViewsWithIds.put(R.id.mergerStatus, 2);
        sViewsWithIds.put(R.id.iv_title_left, 3);
        sViewsWithIds.put(R.id.tv_title_left, 4);
        sViewsWithIds.put(R.id.pb_title_center, 5);
        sViewsWithIds.put(R.id.tv_title_center, 6);
        sViewsWithIds.put(R.id.iv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_right, 8);
        sViewsWithIds.put(R.id.iv_title_right_right, 9);
        sViewsWithIds.put(R.id.tv_title_right, 10);
        sViewsWithIds.put(R.id.tv_title_right_right, 11);
        sViewsWithIds.put(R.id.secant, 12);
        sViewsWithIds.put(R.id.sdv, 13);
        sViewsWithIds.put(R.id.ll_sales, 14);
        sViewsWithIds.put(R.id.tv_saleCount, 15);
        sViewsWithIds.put(R.id.ll_limit, 16);
        sViewsWithIds.put(R.id.rl_goods_limitedRules, 17);
        sViewsWithIds.put(R.id.tv_ar, 18);
        sViewsWithIds.put(R.id.specs_arrow_img12, 19);
        sViewsWithIds.put(R.id.tv_acitivity_limitedRules, 20);
        sViewsWithIds.put(R.id.rl_goods_num, 21);
        sViewsWithIds.put(R.id.tv_num, 22);
        sViewsWithIds.put(R.id.edt_goods_num, 23);
        sViewsWithIds.put(R.id.rl_activity_day_inventory, 24);
        sViewsWithIds.put(R.id.tv_day_inventory, 25);
        sViewsWithIds.put(R.id.et_activity_day_inventory, 26);
        sViewsWithIds.put(R.id.rl_total_activity_inventory, 27);
        sViewsWithIds.put(R.id.tv_total_inventory, 28);
        sViewsWithIds.put(R.id.et_total_activity_inventory, 29);
        sViewsWithIds.put(R.id.rl_limitDay, 30);
        sViewsWithIds.put(R.id.limitDay_text, 31);
        sViewsWithIds.put(R.id.et_limitDay, 32);
        sViewsWithIds.put(R.id.rl_time, 33);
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
        // Slots 46 to 53 hold the rules and valid-time rows. Slots 53, 51 and 52 are the final
        // three arguments passed to the superclass.
        sViewsWithIds.put(R.id.rl_rules, 46);
        sViewsWithIds.put(R.id.tv_rules, 47);
        sViewsWithIds.put(R.id.arrow_rules, 48);
        sViewsWithIds.put(R.id.tv_join_rules, 49);
        sViewsWithIds.put(R.id.rl_validTime, 50);
        sViewsWithIds.put(R.id.validTime_text, 51);
        sViewsWithIds.put(R.id.validTime_tv, 52);
        sViewsWithIds.put(R.id.validTime_arrow_img, 53);
    }

    // views still used in binding
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mRootLayout;
    /**
     * Starting at -1 keeps a pass pending until invalidateAll in the constructor sets the value to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: root must be the inflated layout, which mapBindings walks to fill the
     * slot array.
     */
    public ActivityParticipateJoinEditGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 slots cover indices 0 to 53, the highest being validTime_arrow_img. A new view past
        // slot 53 needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    /**
     * After the leading 0, the arguments must follow the superclass constructor's parameter order.
     * Each cast must match the view's type in the layout, or a ClassCastException is thrown. The 0
     * is the number of observable local fields, so onFieldChange has nothing to watch.
     */
    private ActivityParticipateJoinEditGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[41]
                , (com.sk.weichat.view.ClearEditText) bindings[23]
                , (android.widget.TextView) bindings[39]
                , (com.sk.weichat.view.ClearEditText) bindings[26]
                , (com.sk.weichat.view.ClearEditText) bindings[32]
                , (com.sk.weichat.view.ClearEditText) bindings[29]
                , (android.widget.ImageView) bindings[7]
                , (com.sk.weichat.view.SkinImageView) bindings[3]
                , (com.sk.weichat.view.SkinImageView) bindings[8]
                , (com.sk.weichat.view.SkinImageView) bindings[9]
                , (android.widget.TextView) bindings[31]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[34]
                , (com.sk.weichat.view.MergerStatus) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[46]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[50]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.TextView) bindings[43]
                , (com.sk.weichat.view.TextViewMarquee) bindings[44]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[36]
                , (com.sk.weichat.view.SkinTextView) bindings[6]
                , (com.sk.weichat.view.SkinTextView) bindings[4]
                , (com.sk.weichat.view.SkinTextView) bindings[10]
                , (com.sk.weichat.view.SkinTextView) bindings[11]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.TextView) bindings[51]
                , (com.sk.weichat.view.TextViewMarquee) bindings[52]
        );
        // Slot 0 holds the root view.
        this.mRootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the binding tag once the view has been mapped, as is also done for the root
        // layout.
        this.tvItemName.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass finds tvItemName in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "rebind everything" bit. The mask 0x3 in executeBindings includes it, so
            // the item name is bound on the first pass even while item is still null.
            mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    /**
     * True from construction until the first pass clears bit 0x2, and again after each setItem
     * until the next pass.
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
        // Only variable id 3 is accepted, matching notifyPropertyChanged(3) in setItem. Any other
        // id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setItem((com.sk.weichat.bean.ShopItemTopicApplyLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog Item) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // value.
        this.item = Item;
        synchronized (this) {
            // OR keeps a pending 0x2, so a setItem call before the first pass still leaves the
            // full rebind in place.
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the only id setVariable accepts.
        notifyPropertyChanged(3);
        // Several setItem calls before one pass collapse into that pass, which reads whichever
        // item was stored last.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false and never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setItem call that arrives after this
            // point raises bit 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and getItemName see the same object even if
        // setItem runs during the pass.
        com.sk.weichat.bean.ShopItemTopicApplyLog item = this.item;

        // 0x3 is item's bit 0x1 plus 0x2. With only one branch, both dirtyFlags 0x1 after setItem
        // and 0x2 after invalidateAll reach it.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemItemName = null;
            // A null item leaves itemItemName null. Either way, the value then goes through
            // StringUtils.valueOf before setText.
            if (item != null) {
                // item.itemName
                itemItemName = item.getItemName();
            }

            // StringUtils.valueOf receives null when item or its name is null.
            itemItemName = com.sk.weichat.util.StringUtils.valueOf(itemItemName);

            // Writes the converted name into tvItemName through the data binding TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, itemItemName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
