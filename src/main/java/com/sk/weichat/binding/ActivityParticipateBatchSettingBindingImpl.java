/*
 * Binds the batch-setting layout by mapping the inflated view tree into a 56-slot array, passing
 * the slots to the parent constructor by position, and applying the click listener to six views.
 * Its only mutable state is one dirty-flag word guarded by synchronized(this). setClickListener
 * sets bit 0x1, invalidateAll replaces the word with 0x2, and executeBindings takes a snapshot and
 * clears the word before deciding what to apply. The views see a new listener only after
 * requestRebind has led to executeBindings on the next binding pass. No observable fields are
 * tracked, so nothing outside the listener triggers a rebind.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

public class ActivityParticipateBatchSettingBindingImpl extends ActivityParticipateBatchSettingBinding  {

    /**
     * Null because this layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The 49 entries fill slots 7 through 55.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are absent from this table. mapBindings fills them from the views that
        // carry binding tags, and the constructor clears those tags with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 7);
        sViewsWithIds.put(R.id.iv_title_left, 8);
        sViewsWithIds.put(R.id.tv_title_left, 9);
        sViewsWithIds.put(R.id.pb_title_center, 10);
        sViewsWithIds.put(R.id.tv_title_center, 11);
        sViewsWithIds.put(R.id.iv_title_center, 12);
        sViewsWithIds.put(R.id.iv_title_right, 13);
        sViewsWithIds.put(R.id.iv_title_right_right, 14);
        sViewsWithIds.put(R.id.tv_title_right, 15);
        sViewsWithIds.put(R.id.tv_title_right_right, 16);
        sViewsWithIds.put(R.id.secant, 17);
        sViewsWithIds.put(R.id.ll_limit, 18);
        sViewsWithIds.put(R.id.view4, 19);
        sViewsWithIds.put(R.id.tv_ar, 20);
        sViewsWithIds.put(R.id.specs_arrow_img12, 21);
        sViewsWithIds.put(R.id.tv_acitivity_limitedRules, 22);
        sViewsWithIds.put(R.id.view7, 23);
        sViewsWithIds.put(R.id.rl_goods_num, 24);
        sViewsWithIds.put(R.id.tv_num, 25);
        sViewsWithIds.put(R.id.edt_goods_num, 26);
        sViewsWithIds.put(R.id.view5, 27);
        sViewsWithIds.put(R.id.rl_activity_day_inventory, 28);
        sViewsWithIds.put(R.id.tv_day_inventory, 29);
        sViewsWithIds.put(R.id.et_activity_day_inventory, 30);
        sViewsWithIds.put(R.id.view6, 31);
        sViewsWithIds.put(R.id.rl_total_activity_inventory, 32);
        sViewsWithIds.put(R.id.tv_total_inventory, 33);
        sViewsWithIds.put(R.id.et_total_activity_inventory, 34);
        sViewsWithIds.put(R.id.rl_limitDay, 35);
        sViewsWithIds.put(R.id.limitDay_text, 36);
        sViewsWithIds.put(R.id.et_limitDay, 37);
        sViewsWithIds.put(R.id.rl_time, 38);
        // R.id.view and view1 to view7 land in slots that are passed as viewDivider to
        // viewDivider7, though not in id order. For example, view4 is slot 19, which the
        // constructor passes as viewDivider4.
        sViewsWithIds.put(R.id.view, 39);
        sViewsWithIds.put(R.id.start_time, 40);
        sViewsWithIds.put(R.id.tv_start_time, 41);
        sViewsWithIds.put(R.id.category_arrow_img, 42);
        sViewsWithIds.put(R.id.view1, 43);
        sViewsWithIds.put(R.id.end_time, 44);
        sViewsWithIds.put(R.id.tv_end_time, 45);
        sViewsWithIds.put(R.id.category_arrow_img1, 46);
        sViewsWithIds.put(R.id.view2, 47);
        sViewsWithIds.put(R.id.sellTime_text, 48);
        sViewsWithIds.put(R.id.sellTime_tv, 49);
        sViewsWithIds.put(R.id.sellTime_arrow_img, 50);
        sViewsWithIds.put(R.id.view3, 51);
        sViewsWithIds.put(R.id.tv_promotion_tip, 52);
        sViewsWithIds.put(R.id.et_activity_price, 53);
        sViewsWithIds.put(R.id.tv_promotion, 54);
        sViewsWithIds.put(R.id.et_discount_price, 55);
    }
    // views
    @NonNull
    private final MyLinearLayout rootLayout;

    /**
     * 56 is the slot count, one more than the highest index used, 55. mapBindings walks root once
     * and returns the array that the private constructor unpacks.
     */
    public ActivityParticipateBatchSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parent parameter at the same position. For example, slot 6 is cast
     * to Button and becomes btnConfirm, and slot 1 is cast to RelativeLayout and becomes
     * rlBatchSettingClassify. A slot holding a view of another type throws ClassCastException
     * here.
     */
    private ActivityParticipateBatchSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (com.sk.weichat.view.ClearEditText) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (com.sk.weichat.view.ClearEditText) bindings[30]
            , (com.sk.weichat.view.ClearEditText) bindings[53]
            , (com.sk.weichat.view.ClearEditText) bindings[55]
            , (com.sk.weichat.view.ClearEditText) bindings[37]
            , (com.sk.weichat.view.ClearEditText) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (com.sk.weichat.view.SkinImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[13]
            , (com.sk.weichat.view.SkinImageView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.sk.weichat.view.MergerStatus) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (com.sk.weichat.view.TextViewMarquee) bindings[49]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            , (com.sk.weichat.view.SkinTextView) bindings[9]
            , (com.sk.weichat.view.SkinTextView) bindings[15]
            , (com.sk.weichat.view.SkinTextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[23]
            );
        // These seven views are slots 0 to 6, the ones located by tag, so their binding tags are
        // cleared once mapping is done. setRootTag then records this binding on root.
        this.btnConfirm.setTag(null);
        this.llBatchActivity.setTag(null);
        this.llYouHui.setTag(null);
        this.mainBar.setTag(null);
        // Slot 0 is the layout's root element. It is kept only in this subclass, so it is assigned
        // after the parent constructor returns.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlBatchSettingClassify.setTag(null);
        this.rlSellTime.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the current listener value reaches the six views
        // even if setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every flag with 0x2, the bit tied to no variable. Because executeBindings tests
        // 0x3, and 2 & 3 = 2, the listener is reapplied even when it has not changed.
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any set or invalidate until executeBindings clears the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and passed to setClickListener. Any other id returns false
     * and changes nothing. A value for id 6 that is not an OnClickListener throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the clickListener variable
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is stored before its flag is raised, so a pass started because of that flag
        // reads the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0 there are no observed fields, so nothing here
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A set that arrives during the pass
        // therefore leaves its own flag for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all six views get the same instance even if the listener
        // changes mid-pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both the clickListener bit and the invalidate bit. After only a
        // setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs; with flags 0
        // it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnConfirm.setOnClickListener(clickListener);
            this.llBatchActivity.setOnClickListener(clickListener);
            this.llYouHui.setOnClickListener(clickListener);
            this.mainBar.setOnClickListener(clickListener);
            this.rlBatchSettingClassify.setOnClickListener(clickListener);
            this.rlSellTime.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
