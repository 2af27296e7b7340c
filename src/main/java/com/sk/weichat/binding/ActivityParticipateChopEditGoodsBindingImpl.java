/*
 * Binds a layout rooted at a MyLinearLayout so that a RecyclerView gets its adapter, item
 * decoration and layout manager, and goodsName shows the item name of a ShopItemTopicApplyLog.
 * Construction runs mapBindings once into a 69-slot array. It passes most views to
 * ParticipateChopEditGoodsBinding, keeps the root and the list here, and ends with invalidateAll
 * so that a first pass is always queued. The four setters and invalidateAll write bits into
 * mDirtyFlags under this object's lock and then request a rebind. executeBindings takes and zeroes
 * those bits and re-applies only what they name. setVariable routes numeric variable ids to the
 * same setters.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Dirty bits in mDirtyFlags: 0x1 item decoration, 0x2 layout manager, 0x4 adapter, 0x8 shop item
 * log, and 0x10 a full refresh that redoes all of them.
 */
public class ActivityParticipateChopEditGoodsBindingImpl extends ParticipateChopEditGoodsBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slots 0 to 2 (root layout,
     * goods name and list) are missing here because they are found through the tags the layout
     * gives them, and those tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array. It is not in the view list passed to the base constructor, so it
     * is held here.
     */
    private final MyLinearLayout rootLayout;
    /**
     * The list at slot 2. bindAdapter, bindItemDecoration and bindLayoutManager all act on it.
     */
    private final RecyclerView recyclerView;
    /**
     * Holds the pending-work bits. Apart from the constructor's initial -1, every read and write
     * of this field happens inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the first slot after the three tagged views. Its MergerStatus reaches the base
        // constructor as bindings[3].
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.mergerStatus, 3);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.iv_title_left, 4);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_title_left, 5);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.pb_title_center, 6);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_title_center, 7);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.iv_title_center, 8);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.iv_title_right, 9);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.iv_title_right_right, 10);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_title_right, 11);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_title_right_right, 12);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.secant, 13);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.sdv, 14);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.ll_sales, 15);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_saleCount, 16);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.ll_limit, 17);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_goods_limitedRules, 18);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_ar, 19);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.specs_arrow_img12, 20);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_acitivity_limitedRules, 21);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_goods_num, 22);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_num, 23);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.edt_goods_num, 24);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_activity_day_inventory, 25);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_day_inventory, 26);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.et_activity_day_inventory, 27);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_total_activity_inventory, 28);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_total_inventory, 29);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.et_total_activity_inventory, 30);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_limitDay, 31);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.limitDay_text, 32);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.et_limitDay, 33);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_time, 34);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.ll_start_time, 35);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.start_time, 36);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_start_time, 37);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.category_arrow_img, 38);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.ll_end_time, 39);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.end_time, 40);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_end_time, 41);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.category_arrow_img1, 42);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.ll_chop, 43);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_goods_date, 44);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_chop_date, 45);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.arrow_date, 46);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_acitivity_date, 47);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_chop_day, 48);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_chop_day, 49);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.edt_chop_day, 50);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_sellTime, 51);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.sellTime_text, 52);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.sellTime_tv, 53);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.sellTime_arrow_img, 54);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_chop_counttype, 55);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.chop_counttype_text, 56);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.arrow_counttype, 57);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_chop_counttype, 58);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.rl_chop_pricetype, 59);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.chop_pricetype_text, 60);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.arrow_pricetype, 61);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_chop_pricetype, 62);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.chop_price_text, 63);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.edt_chop_price, 64);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.ll_chop_price, 65);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_chop_price_tip, 66);
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.tv_chop_price, 67);
        // Highest slot, 68. The bindings[68] cast, the first view argument to super, relies on
        // this entry.
        ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds.put(R.id.arrow_chop_price, 68);
    }

    public ActivityParticipateChopEditGoodsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 69 is the slot count: indices 0 to 68, and 68 is the highest slot in sViewsWithIds. When
        // a view is added, this count and the map must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, ActivityParticipateChopEditGoodsBindingImpl.sIncludes, ActivityParticipateChopEditGoodsBindingImpl.sViewsWithIds));
    }

    private ActivityParticipateChopEditGoodsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that view's id, in the base
        // constructor's parameter order. For example, slot 68 (arrow_chop_price) comes first for
        // arrowChopPrice, slot 20 (specs_arrow_img12) feeds specsArrow, and slots 38 and 42
        // (category_arrow_img and category_arrow_img1) feed categoryArrow and categoryArrowSecond.
        super(bindingComponent, root, 0, (ImageView)bindings[68], (ImageView)bindings[57], (ImageView)bindings[46], (ImageView)bindings[61], (ImageView)bindings[38], (ImageView)bindings[42], (TextView)bindings[56], (TextView)bindings[63], (TextView)bindings[60], (ClearEditText)bindings[50], (ClearEditText)bindings[64], (ClearEditText)bindings[24], (TextView)bindings[40], (ClearEditText)bindings[27], (ClearEditText)bindings[33], (ClearEditText)bindings[30], (ImageView)bindings[8], (SkinImageView)bindings[4], (SkinImageView)bindings[9], (SkinImageView)bindings[10], (TextView)bindings[32], (LinearLayout)bindings[43], (LinearLayout)bindings[65], (RelativeLayout)bindings[39], (LinearLayout)bindings[17], (LinearLayout)bindings[15], (RelativeLayout)bindings[35], (MergerStatus)bindings[3], (TextView)bindings[1], (ProgressBar)bindings[6], (RelativeLayout)bindings[25], (RelativeLayout)bindings[55], (RelativeLayout)bindings[48], (RelativeLayout)bindings[59], (RelativeLayout)bindings[44], (RelativeLayout)bindings[18], (RelativeLayout)bindings[22], (RelativeLayout)bindings[31], (RelativeLayout)bindings[51], (LinearLayout)bindings[34], (RelativeLayout)bindings[28], (ImageView)bindings[14], (View)bindings[13], (ImageView)bindings[54], (TextView)bindings[52], (TextViewMarquee)bindings[53], (ImageView)bindings[20], (TextView)bindings[36], (TextView)bindings[47], (TextView)bindings[21], (TextView)bindings[19], (TextView)bindings[58], (TextView)bindings[45], (TextView)bindings[49], (TextView)bindings[67], (TextView)bindings[66], (TextView)bindings[62], (TextView)bindings[26], (TextView)bindings[41], (TextView)bindings[23], (TextView)bindings[16], (TextView)bindings[37], (SkinTextView)bindings[7], (SkinTextView)bindings[5], (SkinTextView)bindings[11], (SkinTextView)bindings[12], (TextView)bindings[29]);
        // All bits start set; invalidateAll below then narrows them to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // The cast throws ClassCastException if the layout root is not a MyLinearLayout.
        this.rootLayout = (MyLinearLayout)bindings[0];
        // Clears the tags that mapBindings used to locate the views with binding expressions.
        this.rootLayout.setTag(null);
        // Slot 2 must hold a RecyclerView, or this cast fails in the same way.
        this.recyclerView = (RecyclerView)bindings[2];
        this.recyclerView.setTag(null);
        // goodsName is a base-class field stored by the super call from slot 1, so clearing its
        // tag has to come after super returns.
        this.goodsName.setTag(null);
        // Tags the root with this binding so that the binding can be looked up again from the
        // view.
        this.setRootTag(root);
        // Queues a first pass so the goods name and the list are filled even if no setter is ever
        // called.
        this.invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. 16 is 0x10, which is part of every mask in
     * executeBindings, so it already implies all four variable bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // Requests the pass outside the lock, as every setter also does.
        this.requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after any setter
     * or invalidateAll. It returns false only once the last pass has zeroed the flags and no bit
     * has been set since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 5, 7, 1 and 3 go to the decoration, layout manager, adapter and log setters, matching
     * the ids those setters pass to notifyPropertyChanged. Any other id returns false without
     * touching the flags. A variable of the wrong type throws ClassCastException from the cast,
     * while null passes every cast and reaches the setter.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (7 == variableId) {
            this.setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            this.setAdapter((RecyclerView.Adapter) variable);
        } else if (3 == variableId) {
            this.setShopItemTopicApplyLog((ShopItemTopicApplyLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so the pass that follows sees it. Only mask 0x11
     * tests this bit, so only bindItemDecoration re-runs.
     */
    @Override
    public void setItemDecoration(final RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Informs property listeners for id 5. The list itself is updated only later, in
        // executeBindings.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x2 and id 7. The bit is tested only by mask 0x12, which re-runs bindLayoutManager.
     */
    @Override
    public void setLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x4 and id 1. Mask 0x14 re-runs bindAdapter with the stored adapter, including null.
     */
    @Override
    public void setAdapter(final RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x8 and id 3. Mask 0x18 both reads the item name and sets goodsName, so a null log still
     * reaches setText with whatever StringUtils.valueOf returns for null.
     */
    @Override
    public void setShopItemTopicApplyLog(final ShopItemTopicApplyLog shopItemTopicApplyLog) {
        this.shopItemTopicApplyLog = shopItemTopicApplyLog;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Worked example: right after construction, invalidateAll has left 0x10, and a
     * setLayoutManager call ORs in 0x2, giving 0x12. Every mask shares 0x10, so all four steps
     * run. A later setShopItemTopicApplyLog alone gives 0x8, so only dirtyFlags5 is nonzero and
     * just goodsName is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh bits for the next pass, and its work is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are copied after the lock is released. A setter racing in between supplies its
        // newer value to this pass and also leaves its bit, so another pass follows.
        final RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        final RecyclerView.LayoutManager layoutManager = this.layoutManager;
        final RecyclerView.Adapter adapter = this.adapter;
        final ShopItemTopicApplyLog shopItemTopicApplyLog = this.shopItemTopicApplyLog;
        // Each mask pairs one variable bit with 0x10. For example, 0x11 fires for a new item
        // decoration or for a full refresh, and 0x18 fires for a new log or for a full refresh.
        final long dirtyFlags2 = dirtyFlags & 0x11L;
        final long dirtyFlags3 = dirtyFlags & 0x12L;
        final long dirtyFlags4 = dirtyFlags & 0x14L;
        String itemName = null;
        final long dirtyFlags5 = dirtyFlags & 0x18L;
        if (dirtyFlags5 != 0L) {
            // With a null log, itemName stays null before it is passed to StringUtils.valueOf.
            if (shopItemTopicApplyLog != null) {
                itemName = shopItemTopicApplyLog.getItemName();
            }
            // Runs for a null log too, so goodsName receives StringUtils.valueOf's result for null
            // instead of the text update being skipped.
            itemName = StringUtils.valueOf(itemName);
        }
        // Only pieces whose bit is set are re-applied, so an unchanged adapter is not bound to the
        // list again.
        if (dirtyFlags4 != 0L) {
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if (dirtyFlags2 != 0L) {
            // Whenever several bits arrive in one pass, the steps run in this fixed order:
            // adapter, decoration, layout manager, then text.
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if (dirtyFlags3 != 0L) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if (dirtyFlags5 != 0L) {
            // Uses the itemName computed above under the same mask, so the text always matches the
            // log read in this pass.
            TextViewBindingAdapter.setText(this.goodsName, itemName);
        }
    }

    /**
     * No observable fields are watched, so this never reports a change. Rebinds come only from the
     * setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
