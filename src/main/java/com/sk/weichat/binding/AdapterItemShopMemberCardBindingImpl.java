/*
 * Keeps one member-card row's customerNameText in step with a ShopMemberBean. mapBindings gathers
 * the root and six views into seven slots, and the private constructor hands them to
 * ShopMemberCardBinding and schedules a first pass. setShopMember, or setVariable with id 3,
 * stores the bean and raises bit 0x1, while invalidateAll sets 0x2. executeBindings swaps the
 * flags for 0 under the object's lock. When either bit was set, it passes the member's name
 * through StringUtils.valueOf into the text view.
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

/**
 * Binds ShopMemberBean.custName into customerNameText. The other five views are only looked up.
 */
public class AdapterItemShopMemberCardBindingImpl extends ShopMemberCardBinding  {

    /**
     * No included layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 6 are found by id. Slot 0 is the root and slot 1 is customerNameText, giving
        // 7 slots.
        sViewsWithIds.put(R.id.vip_card, 2);
        sViewsWithIds.put(R.id.img_store_logo, 3);
        sViewsWithIds.put(R.id.tv_cardNo, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_integral, 6);
    }

    /**
     * Slot 0 of the mapped array, held only so that its tag can be cleared.
     */
    private final LinearLayout rootLayout;

    // 0x1: bound item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * The slot array is built once per inflated row, before the private constructor runs.
     */
    public AdapterItemShopMemberCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterItemShopMemberCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: logo is slot 3, card number
        // 4, integral 6, money 5, name 1 and VIP card 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to locate this view.
        this.customerNameText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes the name even when no member has been
        // set.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so flags of 0x1 become 0x2. The 0x3 mask in executeBindings still
     * catches that.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until a pass clears the flags. After that it stays false until setShopMember or
     * invalidateAll runs.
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
        boolean variableSet = true;
        // Only id 3 is accepted. A value that is not a ShopMemberBean fails the cast.
        if (3 == variableId) {
            setShopMember((com.sk.weichat.bean.ShopMemberBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShopMember(@Nullable com.sk.weichat.bean.ShopMemberBean ShopMember) {
        this.mShopMember = ShopMember;
        synchronized(this) {
            // OR keeps a pending full rebind (0x2) from being dropped when a member is set before
            // the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Variable 3 listeners hear of the change before the rebind request is made.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a setter running concurrently re-marks
        // the binding dirty.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field shopMember
        com.sk.weichat.bean.ShopMemberBean ShopMember = mShopMember;
        java.lang.String shopMemberCustNameJavaLangObjectNull = null;

        // Mask 0x3 covers both a new member and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // read com.sk.weichat.util.StringUtils.valueOf(shopMember.custName)
                // read shopMember.custName
                java.lang.String shopMemberCustNameJavaLangObjectNullShopMemberCustName = (ShopMember) == null ? null : ShopMember.getCustName();
                // This receives null whenever the member or its name is null, so
                // StringUtils.valueOf decides what text appears in that case.
                shopMemberCustNameJavaLangObjectNull = com.sk.weichat.util.StringUtils.valueOf(shopMemberCustNameJavaLangObjectNullShopMemberCustName);
        }
        // Uses the same mask as the block above, so the name is written only in a pass that
        // computed it. For example, flags of 0x2 after construction write
        // StringUtils.valueOf(null) even though no member is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameText, shopMemberCustNameJavaLangObjectNull);
        }
    }

    /**
     * Nothing is observed here, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
