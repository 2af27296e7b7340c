/*
 * Binds a goods-detail screen, filling six text views from one ShopItemTopicApplyLog and giving a
 * RecyclerView its adapter, layout manager and item decoration. Each setter stores its value in an
 * m-prefixed field, ORs its bit into dirtyFlags under the lock, notifies observers and requests a
 * rebind. executeBindings takes a snapshot of the flags, clears them and reads the log's getters.
 * It formats each value with StringUtils.valueOf, after mapping the limit rule through
 * ItemLimitRule.getValue2Name. Each group is applied only when its own bit or 0x10 is set. In this
 * class the RecyclerView group is applied before the text group.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.util.StringUtils;

/**
 * Binds a ShopItemTopicApplyLog plus the RecyclerView's adapter, layout manager and item
 * decoration. Dirty bits: 0x1 decoration, 0x2 layout manager, 0x4 adapter, 0x8 applyLog, 0x10
 * rebind everything.
 */
public class ActivityParticipatGoodsDetailBindingImpl extends ParticipatGoodsDetailBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0–7 hold the root, the bound text views and the RecyclerView (slot 7). Views
        // without expressions therefore start at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 8);
        sViewsWithIds.put(R.id.iv_title_left, 9);
        sViewsWithIds.put(R.id.tv_title_left, 10);
        sViewsWithIds.put(R.id.pb_title_center, 11);
        sViewsWithIds.put(R.id.tv_title_center, 12);
        sViewsWithIds.put(R.id.iv_title_center, 13);
        sViewsWithIds.put(R.id.iv_title_right, 14);
        sViewsWithIds.put(R.id.iv_title_right_right, 15);
        sViewsWithIds.put(R.id.tv_title_right, 16);
        sViewsWithIds.put(R.id.tv_title_right_right, 17);
        sViewsWithIds.put(R.id.secant, 18);
        sViewsWithIds.put(R.id.sdv, 19);
        sViewsWithIds.put(R.id.tv_status, 20);
        sViewsWithIds.put(R.id.ll_sales, 21);
        sViewsWithIds.put(R.id.tv_saleCount, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.tv_time2, 24);
        sViewsWithIds.put(R.id.rl_activity_limitedRules, 25);
        sViewsWithIds.put(R.id.tv_ar, 26);
        sViewsWithIds.put(R.id.rl_activity_num, 27);
        sViewsWithIds.put(R.id.tv_an, 28);
        sViewsWithIds.put(R.id.rl_activity_day_inventory, 29);
        sViewsWithIds.put(R.id.tv_day_inventory, 30);
        sViewsWithIds.put(R.id.rl_total_activity_inventory, 31);
        sViewsWithIds.put(R.id.tv_total_inventory, 32);
        sViewsWithIds.put(R.id.rl_limitDay, 33);
        sViewsWithIds.put(R.id.limitDay_text, 34);
    }

    /**
     * Slot 0, the root. Only its tag is touched here.
     */
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;
    /**
     * Slot 7, the target of the three RecyclerViewUtils calls.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * All bits are set so the binding counts as pending until invalidateAll in the constructor
     * narrows the flags to 0x10.
     */
    private long dirtyFlags = -1L;

    public ActivityParticipatGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 35 slots, because the highest index in sViewsWithIds is 34.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Example: bindings[34] is the view with R.id.limitDay_text. Slots 1 to 6 have no entry in
     * sViewsWithIds, because mapBindings finds those bound text views by their tags.
     */
    private ActivityParticipatGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. A wrong index
        // assigns the wrong view or fails the cast at runtime.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (com.sk.weichat.view.SkinImageView) bindings[9]
                , (com.sk.weichat.view.SkinImageView) bindings[14]
                , (com.sk.weichat.view.SkinImageView) bindings[15]
                , (android.widget.TextView) bindings[34]
                , (android.widget.LinearLayout) bindings[21]
                , (com.sk.weichat.view.MergerStatus) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.ImageView) bindings[19]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (com.sk.weichat.view.SkinTextView) bindings[12]
                , (com.sk.weichat.view.SkinTextView) bindings[10]
                , (com.sk.weichat.view.SkinTextView) bindings[16]
                , (com.sk.weichat.view.SkinTextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[32]
        );
        // The root and the RecyclerView are kept in this class, while every other view lives in a
        // superclass field.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        // Clears the tags mapBindings used to locate the bound views.
        this.mode.setTag(null);
        this.tvLimitRule.setTag(null);
        this.tvItemDayLimit.setTag(null);
        this.tvLimit.setTag(null);
        this.tvLimitDate.setTag(null);
        this.tvItemAllLimit.setTag(null);
        // Links this binding to its root view so it can be looked up again from that view.
        setRootTag(root);
        // Requests the first pass with only 0x10 set, so every group is applied once even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so the first pass writes every bound
            // view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, starting from the -1 initial value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A value of the wrong type throws ClassCastException at its cast. An unknown id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id must match the one the corresponding setter passes to notifyPropertyChanged. Id
        // 3 maps to setApplyLog.
        if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (3 == variableId) {
            setApplyLog((com.sk.weichat.bean.ShopItemTopicApplyLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, marks 0x1, notifies id 5 and requests a rebind. The RecyclerView itself
     * changes only in executeBindings.
     */
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Follows the same pattern as setItemDecoration, with bit 0x2 and id 7.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Follows the same pattern, with bit 0x4 and id 1.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setApplyLog(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog ApplyLog) {
        // Marks bit 0x8, so the next pass recomputes all six text views.
        this.mApplyLog = ApplyLog;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter running mid-bind sets a
            // fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied to locals so the pass works on one consistent set of values.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.sk.weichat.bean.ShopItemTopicApplyLog applyLog = mApplyLog;
        // The results start null, and each is read only under the same 0x18 mask that assigns it.
        String itemLimitDayLimitDay = null;
        java.lang.String itemLimitRuleLimitRule = null;
        String itemItemName = null;
        String itemLimit = null;
        String itemItemAllLimit = null;
        String itemItemDayLimit = null;
        String limitDayText = null;
        String itemNameText = null;
        String limitText = null;
        String itemAllLimitText = null;
        String itemDayLimitText = null;
        String limitRuleText = null;

        // 0x18 is applyLog's bit 0x8 or the full rebind 0x10. Example: setAdapter alone leaves the
        // flags at 0x4. This block and the text writes are then skipped, and only bindAdapter
        // runs, because 0x4 & 0x14 is nonzero while 0x4 & 0x11 and 0x4 & 0x12 are zero.
        if ((dirtyFlags & 0x18L) != 0) {

            // A null applyLog leaves every value null, and the formatters still run on those
            // nulls.
            if (applyLog != null) {
                // read applyLog.limitDay
                itemLimitDayLimitDay = applyLog.getLimitDay();
                // read applyLog.limitRule
                itemLimitRuleLimitRule = applyLog.getLimitRule();
                // read applyLog.itemName
                itemItemName = applyLog.getItemName();
                // read applyLog.limit
                itemLimit = applyLog.getLimit();
                // read applyLog.itemAllLimit
                itemItemAllLimit = applyLog.getItemAllLimit();
                // read applyLog.itemDayLimit
                itemItemDayLimit = applyLog.getItemDayLimit();
            }

            // StringUtils.valueOf decides the text for a null value, which is what every view
            // shows when applyLog is null.
            limitDayText = StringUtils.valueOf(itemLimitDayLimitDay);
            // The limit rule code becomes a display name before valueOf, like the plain text
            // fields.
            String limitRuleName = ItemLimitRule.getValue2Name(itemLimitRuleLimitRule);
            itemNameText = StringUtils.valueOf(itemItemName);
            limitText = StringUtils.valueOf(itemLimit);
            itemAllLimitText = StringUtils.valueOf(itemItemAllLimit);
            itemDayLimitText = StringUtils.valueOf(itemItemDayLimit);
            limitRuleText = StringUtils.valueOf(limitRuleName);
        }
        // 0x14 is the adapter bit or the full rebind. The two masks below pair 0x10 with the
        // decoration bit and the layout-manager bit.
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // With 0x10 set, all three RecyclerView calls run, in the order adapter, decoration,
        // layout manager.
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // Written under the same 0x18 mask as the values were computed. An unchanged text is not
        // reset.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mode, itemNameText);
            TextViewBindingAdapter.setText(this.tvLimitRule, limitRuleText);
            TextViewBindingAdapter.setText(this.tvItemDayLimit, itemDayLimitText);
            TextViewBindingAdapter.setText(this.tvLimit, limitText);
            TextViewBindingAdapter.setText(this.tvLimitDate, limitDayText);
            TextViewBindingAdapter.setText(this.tvItemAllLimit, itemAllLimitText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
