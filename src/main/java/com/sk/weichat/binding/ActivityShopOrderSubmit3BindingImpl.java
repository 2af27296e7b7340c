/*
 * Concrete binding for the shop order submit layout. The constructor maps the layout's views into
 * a 77-slot array, passes them to the parent constructor and schedules a first full pass. Each of
 * the four setters stores its value, ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and pushes only the changed
 * values to views. The click listener goes to thirteen views, and the adapter, decoration and
 * layout manager go to recyclerView through RecyclerViewUtils. The invalidate bit 0x10 is part of
 * every group's mask, so invalidateAll reapplies all of them.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MyLinearLayout;

public class ActivityShopOrderSubmit3BindingImpl extends ActivityShopOrderSubmit3Binding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 15 to 76. Slots 0 to 14
     * are absent here: they hold the root and the fourteen views that bindings act on, whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, R.id.mergerStatus maps to slot 15, which the private constructor casts to
        // MergerStatus for the mergerStatus field.
        sViewsWithIds.put(R.id.mergerStatus, 15);
        sViewsWithIds.put(R.id.iv_title_left, 16);
        sViewsWithIds.put(R.id.tv_title_left, 17);
        sViewsWithIds.put(R.id.pb_title_center, 18);
        sViewsWithIds.put(R.id.tv_title_center, 19);
        sViewsWithIds.put(R.id.iv_title_center, 20);
        sViewsWithIds.put(R.id.iv_title_right, 21);
        sViewsWithIds.put(R.id.iv_title_right1, 22);
        sViewsWithIds.put(R.id.iv_title_right_right, 23);
        sViewsWithIds.put(R.id.tv_title_right, 24);
        sViewsWithIds.put(R.id.tv_title_right_right, 25);
        sViewsWithIds.put(R.id.secant, 26);
        sViewsWithIds.put(R.id.ll_bg, 27);
        sViewsWithIds.put(R.id.radioGroup, 28);
        sViewsWithIds.put(R.id.rb_takeout, 29);
        sViewsWithIds.put(R.id.rb_selftake, 30);
        sViewsWithIds.put(R.id.ll_delivery, 31);
        sViewsWithIds.put(R.id.tv_delivery_tip, 32);
        sViewsWithIds.put(R.id.tv_city, 33);
        sViewsWithIds.put(R.id.tv_user_address, 34);
        sViewsWithIds.put(R.id.tv_user_info, 35);
        sViewsWithIds.put(R.id.iv_arrow, 36);
        sViewsWithIds.put(R.id.ll_shop_info, 37);
        sViewsWithIds.put(R.id.tv_shopname, 38);
        sViewsWithIds.put(R.id.tv_address, 39);
        sViewsWithIds.put(R.id.tv_user, 40);
        sViewsWithIds.put(R.id.user_name_edit, 41);
        sViewsWithIds.put(R.id.tv_phone, 42);
        sViewsWithIds.put(R.id.phone_numer_edit, 43);
        sViewsWithIds.put(R.id.ic_arrow, 44);
        sViewsWithIds.put(R.id.tv_arrival, 45);
        sViewsWithIds.put(R.id.tv_arrival_time, 46);
        sViewsWithIds.put(R.id.line, 47);
        sViewsWithIds.put(R.id.rl_tip, 48);
        sViewsWithIds.put(R.id.img_tip, 49);
        sViewsWithIds.put(R.id.tv_tips, 50);
        sViewsWithIds.put(R.id.ll_merchant_delivery, 51);
        sViewsWithIds.put(R.id.select_merchant_delivery, 52);
        sViewsWithIds.put(R.id.select_logistics, 53);
        sViewsWithIds.put(R.id.ll_to_shop, 54);
        sViewsWithIds.put(R.id.select_pickup, 55);
        sViewsWithIds.put(R.id.select_consumption, 56);
        sViewsWithIds.put(R.id.rl_total_amount, 57);
        sViewsWithIds.put(R.id.tv_total, 58);
        sViewsWithIds.put(R.id.tv_total_amount, 59);
        sViewsWithIds.put(R.id.rl_delivery_fee, 60);
        sViewsWithIds.put(R.id.tv_delivery, 61);
        sViewsWithIds.put(R.id.tv_delivery_fee, 62);
        sViewsWithIds.put(R.id.rl_packaging_fee, 63);
        sViewsWithIds.put(R.id.tv_packaging, 64);
        sViewsWithIds.put(R.id.tv_packaging_fee, 65);
        sViewsWithIds.put(R.id.rl_discounted_price, 66);
        sViewsWithIds.put(R.id.tv_discounted, 67);
        sViewsWithIds.put(R.id.tv_discounted_price, 68);
        sViewsWithIds.put(R.id.tv_coupon_tip, 69);
        sViewsWithIds.put(R.id.tv_coupon, 70);
        sViewsWithIds.put(R.id.tv_remark, 71);
        sViewsWithIds.put(R.id.remark_tv, 72);
        sViewsWithIds.put(R.id.attribute_arrow_img, 73);
        sViewsWithIds.put(R.id.tv_error, 74);
        sViewsWithIds.put(R.id.tv_goods_num, 75);
        sViewsWithIds.put(R.id.totalAmt_tv, 76);
    }
    // views
    @NonNull
    private final MyLinearLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 77 slots, indexes 0 to 76, using the tags
     * and the sViewsWithIds table. The array size must exceed the largest slot used.
     */
    public ActivityShopOrderSubmit3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing observable is bound. Each cast reads a
     * fixed slot: for instance attributeArrowImg comes from slot 73, the value
     * R.id.attribute_arrow_img has in the table. Changing the table therefore requires changing
     * these indexes too.
     */
    private ActivityShopOrderSubmit3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (com.sk.weichat.view.SkinImageView) bindings[16]
            , (com.sk.weichat.view.SkinImageView) bindings[21]
            , (com.sk.weichat.view.SkinImageView) bindings[22]
            , (com.sk.weichat.view.SkinImageView) bindings[23]
            , (com.sk.weichat.view.RoundImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[54]
            , (com.sk.weichat.view.MergerStatus) bindings[15]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.EditText) bindings[43]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.sk.weichat.view.TextViewMarquee) bindings[72]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[26]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (com.sk.weichat.view.SkinTextView) bindings[19]
            , (com.sk.weichat.view.SkinTextView) bindings[17]
            , (com.sk.weichat.view.SkinTextView) bindings[24]
            , (com.sk.weichat.view.SkinTextView) bindings[25]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[41]
            );
        // Clears the tags that marked these views during mapping, which leaves each view's tag
        // free for other use.
        this.tvBack.setTag(null);
        this.ivClickable.setTag(null);
        // Slot 0 is always the layout root handed to mapBindings.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.rlTakeout.setTag(null);
        this.rlConsumption.setTag(null);
        this.rlPayment.setTag(null);
        this.rlCoupon.setTag(null);
        this.rlPackaging.setTag(null);
        this.rlPickup.setTag(null);
        this.rlGoods.setTag(null);
        this.rlNotes.setTag(null);
        this.rlUser.setTag(null);
        this.rlPhone.setTag(null);
        this.tvAddressLabel.setTag(null);
        // Links this binding to the root view so DataBindingUtil can later find the binding from
        // that view.
        setRootTag(root);
        // Schedules the first pass with only the invalidate bit set, which applies all four
        // variables even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. It also
                // overwrites the all-ones starting value of mDirtyFlags, leaving 0x10, which every
                // group mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the invalidate bit left by invalidateAll until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 6 onClickListener, 5 itemDecoration, 7 layoutManager, 1 adapter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable ids listed above (6, 5, 7 and 1) to the matching setter. An
        // unknown id returns false and changes nothing, while a value of the wrong type fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set, so any pass that sees bit 0x1 also
        // reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The lock guards only mDirtyFlags, which this method shares with executeBindings and
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers using id 6, the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        // Bit 0x2; together with 0x10 it forms mask 0x12, which controls the item decoration step.
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // Bit 0x4; together with 0x10 it forms mask 0x14, which controls the layout manager step.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Bit 0x8; together with 0x10 it forms mask 0x18, which controls the adapter step.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always returns false: no observable fields are registered, so no field change triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags were cleared, so a value written concurrently is
        // either applied now or flagged again for later.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // Worked example: after setAdapter alone the flags are 0x8, which gives 0x12&0x8=0,
        // 0x14&0x8=0 and 0x18&0x8=0x8, so only bindAdapter runs. After invalidateAll the flags are
        // 0x10 and every mask matches.
        long dirtyFlagsWithoutExternal = dirtyFlags & 0x12L;
        long dirtyFlagsWithoutExternal1 = dirtyFlags & 0x14L;
        long dirtyFlagsWithoutExternal2 = dirtyFlags & 0x18L;
        // Mask 0x11 is the listener bit plus the invalidate bit. One shared listener goes to all
        // thirteen views, so the listener must tell clicks apart by the clicked view.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvBack.setOnClickListener(onClickListener);
            this.ivClickable.setOnClickListener(onClickListener);
            this.rlTakeout.setOnClickListener(onClickListener);
            this.rlConsumption.setOnClickListener(onClickListener);
            this.rlPayment.setOnClickListener(onClickListener);
            this.rlCoupon.setOnClickListener(onClickListener);
            this.rlPackaging.setOnClickListener(onClickListener);
            this.rlPickup.setOnClickListener(onClickListener);
            this.rlGoods.setOnClickListener(onClickListener);
            this.rlNotes.setOnClickListener(onClickListener);
            this.rlUser.setOnClickListener(onClickListener);
            this.rlPhone.setOnClickListener(onClickListener);
            this.tvAddressLabel.setOnClickListener(onClickListener);
        }
        // Within a single pass the adapter is applied first, then the item decoration, then the
        // layout manager.
        if ((dirtyFlagsWithoutExternal2) != 0) {
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlagsWithoutExternal) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlagsWithoutExternal1) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
