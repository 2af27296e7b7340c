/*
 * Binds four variables of an edit-goods screen onto its views: an item decoration, a layout
 * manager and an adapter go to the RecyclerView through RecyclerViewUtils, and the item name of a
 * ShopItemTopicApplyLog goes to tvTitleCenter. Each setter stores its value, raises its own bit in
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and runs only the branches whose bit, or the invalidate-all bit
 * 0x10, is set. The constructor maps the inflated views into a 51-slot array, passes most of them
 * to the superclass and ends with invalidateAll, so the first pass binds everything.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Binds the edit-goods layout variant that carries a RecyclerView. Four variables feed it: an item
 * decoration, a layout manager, an adapter, and the apply log whose item name fills tvItemName.
 */
public class ActivityParticipateEditGoodsBindingImpl extends ParticipateEditGoodsBinding {

    /**
     * Null means mapBindings has no included layouts to resolve for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static and filled once in the static block below, so every instance shares the same
     * id-to-slot table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slots 0 to 2 are
        // not listed here: the root layout, tvItemName and the RecyclerView are found by their
        // binding tags instead. Every slot number here must match the index cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id must appear only once, because SparseIntArray.put replaces the earlier value for
        // a repeated key. A repeated id would move that view to the later slot and leave the
        // earlier slot null.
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
        sViewsWithIds.put(R.id.rl_sellTime, 43);
        sViewsWithIds.put(R.id.sellTime_text, 44);
        sViewsWithIds.put(R.id.sellTime_tv, 45);
        sViewsWithIds.put(R.id.sellTime_arrow_img, 46);
        sViewsWithIds.put(R.id.ll_promotion, 47);
        sViewsWithIds.put(R.id.tv_promotion_tip, 48);
        sViewsWithIds.put(R.id.tv_promotion, 49);
        sViewsWithIds.put(R.id.arrow_img, 50);
    }

    // views still used in binding
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mRootLayout;
    /**
     * Held here rather than in the superclass because executeBindings binds the adapter,
     * decoration and layout manager directly onto it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    /**
     * Starts with every bit set, so a pass is pending before any setter runs. invalidateAll in the
     * constructor then narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: root must be the already inflated layout, which mapBindings walks to
     * fill the slot array before the private constructor runs.
     */
    public ActivityParticipateEditGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the slot count, one more than the highest index (50) in sViewsWithIds. Adding a
        // view with a higher slot also needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    /**
     * The arguments after the leading 0 must follow the superclass constructor's parameter order.
     * Each cast must match the view type in the layout, or it throws ClassCastException. The 0 is
     * the count of observable local fields, which is why onFieldChange never has anything to
     * report.
     */
    private ActivityParticipateEditGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[42]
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
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[35]
                , (com.sk.weichat.view.MergerStatus) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.ImageView) bindings[14]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.TextView) bindings[44]
                , (com.sk.weichat.view.TextViewMarquee) bindings[45]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[37]
                , (com.sk.weichat.view.SkinTextView) bindings[7]
                , (com.sk.weichat.view.SkinTextView) bindings[5]
                , (com.sk.weichat.view.SkinTextView) bindings[11]
                , (com.sk.weichat.view.SkinTextView) bindings[12]
                , (android.widget.TextView) bindings[29]
        );
        // Slot 0 holds the root view.
        this.mRootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // Clears the binding tag once the view has been mapped, so later tag reads do not see the
        // binding marker.
        this.mRootLayout.setTag(null);
        // Slot 2 is the RecyclerView that every list branch in executeBindings writes to.
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mRecyclerView.setTag(null);
        // tvTitleCenter is a superclass field and is the view that receives the item name, so its
        // tag is cleared the same way.
        this.tvTitleCenter.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // Called last, after every view field is assigned, so the pass it schedules never reads a
        // field that is still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means "rebind everything". Every mask in executeBindings includes it, so
            // all four branches run on the next pass.
            mDirtyFlags = 0x10L;
        }
        // The rebind is requested outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the 0x10 bit, and
     * again after any setter until the next pass.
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
        // These ids must be the same ones each setter passes to notifyPropertyChanged. An unknown
        // id returns false and changes nothing. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (3 == variableId) {
            setShopItemTopicApplyLog((com.sk.weichat.bean.ShopItemTopicApplyLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new value.
        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            // OR keeps bits that other setters raised earlier. For example, setAdapter then
            // setItemDecoration before a pass gives 0x4 | 0x1 = 0x5, and one pass binds both.
            mDirtyFlags |= 0x1L;
        }
        // Id 5 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            // Bit 0x2 belongs to layoutManager and selects the 0x12 branch.
            mDirtyFlags |= 0x2L;
        }
        // Id 7 matches the setVariable branch that calls this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 0x4 belongs to adapter and selects the 0x14 branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShopItemTopicApplyLog(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog ShopItemTopicApplyLog) {
        this.shopItemTopicApplyLog = ShopItemTopicApplyLog;
        synchronized (this) {
            // Bit 0x8 belongs to the apply log and selects the 0x18 branch, the only branch that
            // touches a TextView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never leads to a rebind and this
     * always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setter that runs after this point
            // raises its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch of this pass works from the same
        // snapshot even if a setter runs meanwhile.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        com.sk.weichat.bean.ShopItemTopicApplyLog shopItemTopicApplyLog = this.shopItemTopicApplyLog;

        // Each mask is one variable's own bit plus 0x10. For example, 0x14 = adapter 0x4 | 0x10,
        // so a new adapter rebinds only the adapter.
        if ((dirtyFlags & 0x14L) != 0) {
            // On the first pass (dirtyFlags 0x10), all three list branches run in the order
            // written: adapter, then item decoration, then layout manager.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.mRecyclerView, adapter);
        }
        // 0x11 is itemDecoration's bit 0x1 plus 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.mRecyclerView, itemDecoration);
        }
        // 0x12 is layoutManager's bit 0x2 plus 0x10. After only setLayoutManager, dirtyFlags is
        // 0x2, so just this list branch runs.
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.mRecyclerView, layoutManager);
        }
        // 0x18 is the apply log's bit 0x8 plus 0x10, so a change to the list variables alone
        // leaves the text untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.String shopItemTopicApplyLogItemNameNullToEmptyShopItemTopicApplyLogItemName = null;

            // A null log skips getItemName. In both cases the value goes through
            // StringUtils.valueOf before it reaches the TextView.
            shopItemTopicApplyLogItemNameNullToEmptyShopItemTopicApplyLogItemName = com.sk.weichat.util.StringUtils.valueOf(shopItemTopicApplyLog != null ? shopItemTopicApplyLog.getItemName() : null);

            // Writes the converted name into tvTitleCenter through the data binding TextView
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCenter, shopItemTopicApplyLogItemNameNullToEmptyShopItemTopicApplyLogItemName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): itemDecoration
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): shopItemTopicApplyLog
        flag 4 (0x10L): null
    flag mapping end*/
}
