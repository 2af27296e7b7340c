/*
 * Fills a rider order chat item from one RiderNotifitionBean. The store name and address go to the
 * two private TextViews, and five more fields go to inherited TextViews. setRiderNotifition, or
 * setVariable with id 3, stores the bean and sets bit 0x1. invalidateAll sets bit 0x2. Both then
 * request a rebind. executeBindings snapshots and clears the flags, and when either bit is set it
 * reads all seven fields. It formats the integer rider amount with PriceFormatter and writes every
 * result. The remaining views passed to the base constructor are never written here and are only
 * held as references.
 */
package com.sk.weichat.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.bean.RiderNotifitionBean;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;

/**
 * Data binding for the rider order chat item. It fills seven text views from a
 * RiderNotifitionBean. Both the bean and each of its fields may be null.
 */
public class ChatItemRiderOrderBindingImpl extends ChatItemRiderOrderBinding  {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that need a reference but no bound data get fixed slots 8 to 16 in the bindings
        // array. Slots 0 to 7 hold the root and the tagged views handled in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_warp_view, 8);
        sViewsWithIds.put(R.id.ll_desc, 9);
        sViewsWithIds.put(R.id.iv_sign, 10);
        sViewsWithIds.put(R.id.tv_yuan, 11);
        sViewsWithIds.put(R.id.id_layout, 12);
        sViewsWithIds.put(R.id.id_image, 13);
        sViewsWithIds.put(R.id.ll_remark, 14);
        sViewsWithIds.put(R.id.chat_card_light, 15);
        sViewsWithIds.put(R.id.tv_salesTime, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Every bit starts set, so the binding counts as dirty until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Taken from slot 3. Each pass writes the store name here.
     */
    @NonNull
    private final TextView storeNameView;

    /**
     * Taken from slot 4. Each pass writes the store address here.
     */
    @NonNull
    private final TextView storeAddressView;

    public ChatItemRiderOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The slot count 17 must stay one above the highest index used, which is 16 for
        // tv_salesTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChatItemRiderOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange below has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (com.sk.weichat.view.FileProgressPar) bindings[15]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
        );
        // Slot 0 always holds the root view that was passed to mapBindings.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Mapping locates views through their tags. The tags are cleared once the views are
        // captured.
        this.rootLayout.setTag(null);
        this.storeNameView = (android.widget.TextView) bindings[3];
        this.storeNameView.setTag(null);
        this.storeAddressView = (android.widget.TextView) bindings[4];
        this.storeAddressView.setTag(null);
        this.itemName.setTag(null);
        this.tvMealNo.setTag(null);
        this.tvName.setTag(null);
        this.tvName2.setTag(null);
        this.tvOrderDesc.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned. The first scheduled pass can
        // therefore write all seven views without a null reference.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the bean changed. executeBindings
            // acts when either bit is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set: from construction, after a setter or
            // invalidateAll call, and until a pass resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id is ignored and reported as not set by
        // returning false.
        if (3 == variableId) {
            // The cast accepts null. A value of any other type throws ClassCastException.
            setRiderNotifition((RiderNotifitionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRiderNotifition(@Nullable RiderNotifitionBean RiderNotifition) {
        this.mRiderNotifition = RiderNotifition;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to read and reset it, so a
            // change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // This id must match the one accepted in setVariable.
        notifyPropertyChanged(3);
        // The view update is only scheduled here. The seven views change when the pass runs
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one step. Anything set after this point schedules
            // the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String custRemarkRiderNotifitionCustRemark = null;
        java.lang.String storeNameRiderNotifitionStoreName = null;
        RiderNotifitionBean riderNotifition = this.mRiderNotifition;
        java.lang.String orderDescRiderNotifitionOrderDesc = null;
        // The amount is an int from getRiderAmt. It becomes text only through
        // PriceFormatter.formatPrice.
        int riderAmtRiderNotifition = 0;
        java.lang.String storeAddressRiderNotifitionStoreAddress = null;
        java.lang.String storeNameRiderNotifitionStoreNameStringTwo = null;
        java.lang.String storeAddressRiderNotifitionStoreAddressStringThree = null;
        java.lang.String itemNameAndroidStringCustStreet = null;
        java.lang.String idRiderNotifitionId = null;
        java.lang.String riderAmtRiderNotifitionStringTwo = null;
        java.lang.String custStreetRiderNotifitionCustStreet = null;

        // Example: a setRiderNotifition call after a finished pass leaves the flags at 0x1. Since
        // 0x1 & 0x3 is nonzero, all seven fields are read and all seven views written. Flags of 0
        // leave every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and the amount stays 0. The views are
                // still written, and the amount shown is whatever formatPrice(0) gives.
                if (riderNotifition != null) {
                    // read riderNotifition.custRemark
                    custRemarkRiderNotifitionCustRemark = riderNotifition.getCustRemark();
                    // read riderNotifition.storeName
                    storeNameRiderNotifitionStoreName = riderNotifition.getStoreName();
                    // read riderNotifition.orderDesc
                    orderDescRiderNotifitionOrderDesc = riderNotifition.getOrderDesc();
                    // read riderNotifition.riderAmt
                    riderAmtRiderNotifition = riderNotifition.getRiderAmt();
                    // read riderNotifition.storeAddress
                    storeAddressRiderNotifitionStoreAddress = riderNotifition.getStoreAddress();
                    // read riderNotifition.custStreet
                    custStreetRiderNotifitionCustStreet = riderNotifition.getCustStreet();
                    // read riderNotifition.id
                    idRiderNotifitionId = riderNotifition.getId();
                }


                // Only the store name, the store address, custStreet and the amount pass through
                // StringUtils.valueOf. orderDesc, id and custRemark reach
                // TextViewBindingAdapter.setText exactly as the bean returned them.
                storeNameRiderNotifitionStoreNameStringTwo = StringUtils.valueOf(storeNameRiderNotifitionStoreName);


                // format riderNotifition.riderAmt
                riderAmtRiderNotifitionStringTwo = PriceFormatter.formatPrice(riderAmtRiderNotifition);
                storeAddressRiderNotifitionStoreAddressStringThree = StringUtils.valueOf(storeAddressRiderNotifitionStoreAddress);


                itemNameAndroidStringCustStreet = StringUtils.valueOf(custStreetRiderNotifitionCustStreet);


                // The formatted amount passes through valueOf a second time before it reaches the
                // view.
                riderAmtRiderNotifitionStringTwo = StringUtils.valueOf(riderAmtRiderNotifitionStringTwo);
        }
        // This uses the same mask as the read block, so the views are written only in a pass that
        // also computed the strings.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text and
            // leaves the view alone when they match, so an unchanged field does not reset its
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameView, storeNameRiderNotifitionStoreNameStringTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddressView, storeAddressRiderNotifitionStoreAddressStringThree);
            // Views are filled by position, not by name. itemName gets custStreet, mealNoText the
            // amount, nameText orderDesc, nameText2 id, and orderDescText custRemark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemNameAndroidStringCustStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealNo, riderAmtRiderNotifitionStringTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderDescRiderNotifitionOrderDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, idRiderNotifitionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, custRemarkRiderNotifitionCustRemark);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }
}
