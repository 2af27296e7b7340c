/*
 * Fills a delivery company row from a DeliveryCompanyBean by writing three TextViews: the rider
 * count, the nested address string and the store name. setDeliveryCompany, or setVariable with id
 * 3, stores the bean, ORs in dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock and reads the bean once. It guards
 * both the bean and its AddressBean against null, passes each value through StringUtils.valueOf,
 * and writes all three views when either bit is set. The image, check box and other TextViews are
 * handed to DeliveryCompanyItemBinding and never written here.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Only riderCountText, addressText and storeNameText are filled from the company. The other views
 * are located but never written.
 */
public class AdapterItemDeliveryCompanyBindingImpl extends DeliveryCompanyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4-9 are found by id. Slots 1-3 are the bound text views and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_img, 4);
        sViewsWithIds.put(R.id.avatar_img, 5);
        sViewsWithIds.put(R.id.tv_delivery, 6);
        sViewsWithIds.put(R.id.tv_server, 7);
        sViewsWithIds.put(R.id.tv_serverAmt, 8);
        sViewsWithIds.put(R.id.see_check_box, 9);
    }

    public AdapterItemDeliveryCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots, numbered 0-9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterItemDeliveryCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 5 avatarImg, 4 rlImg, 9 seeCheckBox, 0 itemRoot, 6
        // deliveryText, 2 riderCountText, 7 serverText, 8 serverAmtText, 3 addressText, 1
        // storeNameText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // itemRoot is slot 0, the root, so the root's tag is cleared through this field.
        this.itemRoot.setTag(null);
        // Only the three views found by tag in the layout have their tags cleared. The six
        // id-mapped views in slots 4 to 9 are left alone.
        this.riderCountText.setTag(null);
        this.addressText.setTag(null);
        this.storeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and 0x1 is the company bit.
                mDirtyFlags = 0x2L;
        }
        // The invalidate bit sits inside the 0x3 mask in executeBindings, so this rewrites all
        // three texts even when no company has been set.
        requestRebind();
    }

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
        if (3 == variableId) {
            // If the object passed with id 3 is not a DeliveryCompanyBean, this cast throws
            // ClassCastException.
            setDeliveryCompany((com.sk.weichat.bean.DeliveryCompanyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryCompany(@Nullable com.sk.weichat.bean.DeliveryCompanyBean DeliveryCompany) {
        // Assigned before the dirty bit is set, so a pass that sees the bit also sees this bean.
        // null is accepted.
        this.deliveryCompany = DeliveryCompany;
        synchronized(this) {
            // The OR keeps a pending invalidate. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 3 are told at once. The three TextViews change only when the requested
        // rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a company set during a pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays 0 when the company is null, so the rider count text is then built from 0.
        int deliveryCompanyTakeRiderCount = 0;
        // The field is read once into a local, so all three texts in a pass come from the same
        // company.
        com.sk.weichat.bean.DeliveryCompanyBean deliveryCompany = this.deliveryCompany;
        java.lang.String stringDeliveryCompanyTakeRiderCount = null;
        // The nested AddressBean is held separately so that its own null check can run after the
        // company's.
        com.sk.weichat.bean.DeliveryCompanyBean.AddressBean deliveryCompanyAddress = null;
        java.lang.String deliveryCompanyAddressAddress = null;
        java.lang.String stringDeliveryCompanyAddressAddress = null;
        java.lang.String deliveryCompanyStoreName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null company leaves the address and store name null; they still pass through
                // StringUtils.valueOf.
                if (deliveryCompany != null) {
                    // read deliveryCompany.takeRiderCount
                    deliveryCompanyTakeRiderCount = deliveryCompany.getTakeRiderCount();
                    // read deliveryCompany.address
                    deliveryCompanyAddress = deliveryCompany.getAddress();
                    // read deliveryCompany.storeName
                    deliveryCompanyStoreName = deliveryCompany.getStoreName();
                }


                // read com.sk.weichat.util.StringUtils.valueOf(deliveryCompany.getTakeRiderCount())
                stringDeliveryCompanyTakeRiderCount = com.sk.weichat.util.StringUtils.valueOf(Integer.valueOf(deliveryCompanyTakeRiderCount));
                // read com.sk.weichat.util.StringUtils.valueOf(deliveryCompany.storeName)
                deliveryCompanyStoreName = com.sk.weichat.util.StringUtils.valueOf(deliveryCompanyStoreName);
                // The address is read in two steps. A null address object leaves the address text
                // built from null.
                if (deliveryCompanyAddress != null) {
                    // read deliveryCompany.address.address
                    deliveryCompanyAddressAddress = deliveryCompanyAddress.getAddress();
                }


                // read com.sk.weichat.util.StringUtils.valueOf(deliveryCompany.address.address)
                stringDeliveryCompanyAddressAddress = com.sk.weichat.util.StringUtils.valueOf(deliveryCompanyAddressAddress);
        }
        // Worked case: with takeRiderCount 3, the rider count view gets StringUtils.valueOf of
        // Integer 3. With a null company it gets StringUtils.valueOf of Integer 0, never null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riderCountText, stringDeliveryCompanyTakeRiderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, stringDeliveryCompanyAddressAddress);
            // The three writes always happen together. A company with a null address still updates
            // the rider count and store name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, deliveryCompanyStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
