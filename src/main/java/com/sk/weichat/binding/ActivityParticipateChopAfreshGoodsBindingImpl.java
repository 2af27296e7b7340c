/*
 * Binds a layout rooted at a MyLinearLayout to four variables: a RecyclerView item decoration,
 * layout manager and adapter, and a ShopItemTopicApplyLog whose item name is shown in headerText.
 * The public constructor maps the inflated hierarchy into a 69-slot array once. The private
 * constructor hands most views to ChopAfreshGoodsBinding, keeps the root and the list here, and
 * queues a full first pass. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and re-applies only the parts they
 * name. Every read or write of mDirtyFlags inside these methods holds this object's lock.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Keeps only the root layout and the list itself. Every other view, headerText included, is a
 * field of ChopAfreshGoodsBinding filled through the super call.
 */
public class ActivityParticipateChopAfreshGoodsBindingImpl extends ChopAfreshGoodsBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Keyed by view id, with the slot number as the value. It is read only by mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the bound hierarchy, taken from slot 0 and not among the views handed to the base
     * constructor's view list.
     */
    @NonNull
    private final MyLinearLayout mboundView0;
    /**
     * The list at slot 2. All three RecyclerViewUtils calls in executeBindings target it.
     */
    @NonNull
    private final RecyclerView mboundView2;

    static {
        sIncludes = null;

        // Each value is the slot this view's id takes in the array from mapBindings. Slots 0 to 2
        // are absent here because those views have no id and are found by tag instead. A new id'd
        // view needs the next free slot and a larger count at the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        // mergerStatus takes slot 3, the first slot after the three tagged views, and reaches the
        // base constructor as bindings[3].
        sViewsWithIds.put(R.id.mergerStatus, 3);
        sViewsWithIds.put(R.id.iv_title_left, 4);
        sViewsWithIds.put(R.id.tv_title_left, 5);
        sViewsWithIds.put(R.id.pb_title_center, 6);
        sViewsWithIds.put(R.id.tv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_center, 8);
        sViewsWithIds.put(R.id.iv_title_right, 9);
        sViewsWithIds.put(R.id.iv_title_right_right, 10);
        sViewsWithIds.put(R.id.tv_title_right, 11);
        sViewsWithIds.put(R.id.tv_title_right_right, 12);
        sViewsWithIds.put(R.id.secant, 13);
        sViewsWithIds.put(R.id.sdv, 14);
        sViewsWithIds.put(R.id.ll_sales, 15);
        sViewsWithIds.put(R.id.tv_saleCount, 16);
        sViewsWithIds.put(R.id.ll_limit, 17);
        sViewsWithIds.put(R.id.rl_goods_limitedRules, 18);
        sViewsWithIds.put(R.id.tv_ar, 19);
        sViewsWithIds.put(R.id.specs_arrow_img12, 20);
        sViewsWithIds.put(R.id.tv_acitivity_limitedRules, 21);
        sViewsWithIds.put(R.id.rl_goods_num, 22);
        sViewsWithIds.put(R.id.tv_num, 23);
        sViewsWithIds.put(R.id.edt_goods_num, 24);
        sViewsWithIds.put(R.id.rl_activity_day_inventory, 25);
        sViewsWithIds.put(R.id.tv_day_inventory, 26);
        sViewsWithIds.put(R.id.et_activity_day_inventory, 27);
        sViewsWithIds.put(R.id.rl_total_activity_inventory, 28);
        sViewsWithIds.put(R.id.tv_total_inventory, 29);
        sViewsWithIds.put(R.id.et_total_activity_inventory, 30);
        sViewsWithIds.put(R.id.rl_limitDay, 31);
        sViewsWithIds.put(R.id.limitDay_text, 32);
        sViewsWithIds.put(R.id.et_limitDay, 33);
        sViewsWithIds.put(R.id.rl_time, 34);
        sViewsWithIds.put(R.id.ll_start_time, 35);
        sViewsWithIds.put(R.id.start_time, 36);
        sViewsWithIds.put(R.id.tv_start_time, 37);
        sViewsWithIds.put(R.id.category_arrow_img, 38);
        sViewsWithIds.put(R.id.ll_end_time, 39);
        sViewsWithIds.put(R.id.end_time, 40);
        sViewsWithIds.put(R.id.tv_end_time, 41);
        sViewsWithIds.put(R.id.category_arrow_img1, 42);
        sViewsWithIds.put(R.id.ll_chop, 43);
        sViewsWithIds.put(R.id.rl_goods_date, 44);
        sViewsWithIds.put(R.id.tv_chop_date, 45);
        sViewsWithIds.put(R.id.arrow_date, 46);
        sViewsWithIds.put(R.id.tv_acitivity_date, 47);
        sViewsWithIds.put(R.id.rl_chop_day, 48);
        sViewsWithIds.put(R.id.tv_chop_day, 49);
        sViewsWithIds.put(R.id.edt_chop_day, 50);
        sViewsWithIds.put(R.id.rl_sellTime, 51);
        sViewsWithIds.put(R.id.sellTime_text, 52);
        sViewsWithIds.put(R.id.sellTime_tv, 53);
        sViewsWithIds.put(R.id.sellTime_arrow_img, 54);
        sViewsWithIds.put(R.id.rl_chop_counttype, 55);
        sViewsWithIds.put(R.id.chop_counttype_text, 56);
        sViewsWithIds.put(R.id.arrow_counttype, 57);
        sViewsWithIds.put(R.id.tv_chop_counttype, 58);
        sViewsWithIds.put(R.id.rl_chop_pricetype, 59);
        sViewsWithIds.put(R.id.chop_pricetype_text, 60);
        sViewsWithIds.put(R.id.arrow_pricetype, 61);
        sViewsWithIds.put(R.id.tv_chop_pricetype, 62);
        sViewsWithIds.put(R.id.chop_price_text, 63);
        sViewsWithIds.put(R.id.edt_chop_price, 64);
        sViewsWithIds.put(R.id.ll_chop_price, 65);
        sViewsWithIds.put(R.id.tv_chop_price_tip, 66);
        sViewsWithIds.put(R.id.tv_chop_price, 67);
        // arrow_chop_price holds the highest slot, 68. The bindings[68] cast, which is the first
        // view argument to super, depends on this entry.
        sViewsWithIds.put(R.id.arrow_chop_price, 68);
    }

    /**
     * The array built here goes straight to the private constructor, so the view tree is walked
     * only once, during construction.
     */
    public ActivityParticipateChopAfreshGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 covers slots 0 through 68, the three tagged views plus the 66 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ActivityParticipateChopAfreshGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every index must be the slot that sViewsWithIds assigns to that parameter's view. For
        // example, bindings[68] is arrow_chop_price and goes to arrowChopPrice. Slot 1 is the
        // untagged header text view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[60]
            , (com.sk.weichat.view.ClearEditText) bindings[50]
            , (com.sk.weichat.view.ClearEditText) bindings[64]
            , (com.sk.weichat.view.ClearEditText) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (com.sk.weichat.view.ClearEditText) bindings[27]
            , (com.sk.weichat.view.ClearEditText) bindings[33]
            , (com.sk.weichat.view.ClearEditText) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[4]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.sk.weichat.view.MergerStatus) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (com.sk.weichat.view.TextViewMarquee) bindings[53]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (com.sk.weichat.view.SkinTextView) bindings[7]
            , (com.sk.weichat.view.SkinTextView) bindings[5]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            );
        // The cast throws ClassCastException if the layout root is not a MyLinearLayout.
        this.mboundView0 = (MyLinearLayout) bindings[0];
        // The root, the RecyclerView and headerText were located by their binding tags. Clearing
        // the tags after mapping leaves them free for other use.
        this.mboundView0.setTag(null);
        // Slot 2 must hold a RecyclerView, or this cast fails in the same way.
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // headerText is a base-class field stored by the super call from slot 1, so its tag can
        // only be cleared after super returns.
        this.headerText.setTag(null);
        // Stores this binding on the root view so that the binding can later be found again from
        // that view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass applies every variable, even ones never
        // set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. 0x10 is part of every mask in executeBindings, so any
     * variable bits already pending are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings, so this alone makes all
                // four bindings run.
                mDirtyFlags = 0x10L;
        }
        // The rebind is requested after the lock is released, as the setters also do.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after any setter
     * or invalidateAll. It returns false only when the last pass cleared the flags and no bit has
     * been set since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids must match the values passed to notifyPropertyChanged in each setter. An
        // unknown id returns false and changes nothing. A value of the wrong type for a known id
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        // Example: setVariable(7, manager) reaches setLayoutManager, which sets 0x2 and notifies
        // id 7. setVariable(2, x) matches no branch and returns false. A null variable passes
        // every cast and reaches its setter.
        if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (3 == variableId) {
            setApplyLog((com.sk.weichat.bean.ShopItemTopicApplyLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // value. notifyPropertyChanged uses the same id that setVariable maps to this variable.
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Only mask 0x11 in executeBindings tests this bit, so this setter on its own re-runs
            // only bindItemDecoration.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered for id 5. The RecyclerView itself is changed only
        // later, in executeBindings.
        notifyPropertyChanged(5);
        // Several setter calls before the pass only OR more bits into mDirtyFlags, so they are
        // applied together in one executeBindings call.
        super.requestRebind();
    }
    /**
     * Same pattern as setItemDecoration, with bit 0x2 and id 7. Only mask 0x12 tests the bit, and
     * that mask drives bindLayoutManager.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoflayoutManager) {
        this.mLayoutManager = layoflayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 and id 1. Only mask 0x14 tests it, re-running bindAdapter with whatever mAdapter
     * holds, including null.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 and id 3. Mask 0x18 guards both the item name read and the setText call, so either
     * both run or neither does.
     */
    @Override
    public void setApplyLog(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog ApplyLog) {
        this.mApplyLog = ApplyLog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0. Only the setters
        // and invalidateAll schedule a rebind.
        return false;
    }

    /**
     * Worked example: setAdapter followed by setItemDecoration before the pass leaves 0x5. 0x5 &
     * 0x14 = 0x4 and 0x5 & 0x11 = 0x1, so the adapter and decoration are re-applied. 0x5 & 0x12
     * and 0x5 & 0x18 are both 0, so the layout manager and header text are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs while binding is in
        // progress sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied after the lock is dropped. A setter racing in between supplies its
        // newer value to this pass and also leaves its bit, so one more pass follows.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoflayoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.sk.weichat.bean.ShopItemTopicApplyLog applyLog = mApplyLog;
        java.lang.String textToApplyLogItemName = null;
        java.lang.String applyLogItemName = null;

        // 0x18 is applyLog (0x8) or invalidate-all (0x10). A null applyLog yields a null item
        // name, which is still passed through StringUtils.valueOf.
        if ((dirtyFlags & 0x18L) != 0) {
                // read applyLog.itemName
                applyLogItemName = (applyLog != null) ? applyLog.getItemName() : null;
                // read StringUtils.valueOf(applyLog.itemName)
            textToApplyLogItemName = com.sk.weichat.util.StringUtils.valueOf(applyLogItemName);
        }
        // 0x14 is adapter (0x4) or invalidate-all; a null adapter is passed on unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            // The checks run in a fixed order: adapter, decoration, layout manager, then header
            // text. That order holds whenever several bits arrive in the same pass.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.mboundView2, adapter);
        }
        // 0x11 is item decoration (0x1) or invalidate-all.
        if ((dirtyFlags & 0x11L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.mboundView2, itemDecoration);
        }
        // 0x12 is layout manager (0x2) or invalidate-all.
        if ((dirtyFlags & 0x12L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.mboundView2, layoflayoutManager);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Uses the text computed above under the same 0x18 test, so the header always matches
            // the applyLog read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, textToApplyLogItemName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDecoration
        flag 1 (0x2L): layoflayoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): applyLog
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
