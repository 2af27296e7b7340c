/*
 * Binds a rider order row. The constructor maps nineteen slots, passes sixteen child views to
 * RiderOrderDetailBinding2, keeps the root and the store name and address views itself, then
 * schedules a first pass. setRiderOrder, also reached through setVariable(3, ...), stores the
 * order, sets bit 0x1, notifies property 3 and requests a rebind. executeBindings takes a snapshot
 * of the flags and clears them. It then walks the order, its custInfo and that address with null
 * checks, passes each string through StringUtils.valueOf and sets three texts. No observable field
 * is watched.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.RiderOrderBean;

/**
 * Binds a RiderOrderBean into an order row. Only the store name, store address and customer full
 * address are filled from data; the other views are looked up for callers to use.
 */
public class AdapterItemRiderOrderDetailBindingImpl extends RiderOrderDetailBinding2  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 hold the root and the three text
     * views filled from data, so the ids start at 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_position, 4);
        sViewsWithIds.put(R.id.tv_expectTime, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.id_layout, 7);
        sViewsWithIds.put(R.id.id_image, 8);
        sViewsWithIds.put(R.id.tv_order_no, 9);
        sViewsWithIds.put(R.id.tv_order_time, 10);
        sViewsWithIds.put(R.id.tv_order_remark, 11);
        sViewsWithIds.put(R.id.delivery_status_ll, 12);
        sViewsWithIds.put(R.id.tv_delivery_status, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.ll_take, 15);
        sViewsWithIds.put(R.id.btn_take_phone_shop, 16);
        sViewsWithIds.put(R.id.btn_take_phone_cust, 17);
        sViewsWithIds.put(R.id.btn_orders, 18);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Found by binding tag in slot 1 and filled with the store name in executeBindings.
     */
    private final TextView storeNameView;
    /**
     * Slot 2, filled with the store address.
     */
    private final TextView storeAddressView;

    /**
     * Bit 0x1 marks a new rider order and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    /**
     * Builds the slot array from the view tree and hands it to the private constructor.
     */
    public AdapterItemRiderOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count, one more than the highest index (18) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterItemRiderOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. Each cast must
        // match the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout root, and the cast throws if it is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tags; the tag is cleared once the reference is
        // held.
        this.rootLayout.setTag(null);
        this.storeNameView = (android.widget.TextView) bindings[1];
        this.storeNameView.setTag(null);
        this.storeAddressView = (android.widget.TextView) bindings[2];
        this.storeAddressView.setTag(null);
        // textView1 is a base-class field. Its tag is cleared like those of the other data-bound
        // views, and it later receives the customer's full address.
        this.textView1.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in. Both checks in executeBindings test
                // 0x3, so either bit rebinds all three texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Only executeBindings resets the flags to 0.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false so the caller can try another binding. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        // 3 is the variable id of the rider order
        if (3 == variableId) {
            // A null value casts without error and is stored. On the next pass all three texts
            // become StringUtils.valueOf of null.
            setRiderOrder((RiderOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiderOrder(RiderOrderBean riderOrder) {
        this.mRiderOrder = riderOrder;
        synchronized(this) {
            // OR keeps a pending 0x2 from an earlier invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified first. The views change later, on the scheduled rebind, not
        // inside this call.
        notifyPropertyChanged(3);
        // Bits OR'd in by several calls before the pass runs are all handled by that one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, as the 0 passed to the base constructor says, so no field change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start null, so any link missing from the chain below leaves its text input null.
        java.lang.String riderOrderCustInfoAddressFullAddress = null;
        // The order is read into a local once, so the whole pass uses one order even if
        // setRiderOrder runs concurrently.
        com.sk.weichat.bean.RiderOrderBean riderOrder = this.mRiderOrder;
        java.lang.String riderOrderStoreName = null;
        com.sk.weichat.bean.RiderOrderBean.CustInfoBean riderOrderCustInfo = null;
        com.sk.weichat.bean.RiderOrderBean.CustInfoBean.AddressBean riderOrderCustInfoAddress = null;
        java.lang.String riderOrderStoreAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of the chain is null-checked, so a missing order, custInfo or address
                // leaves that value null instead of throwing.
                if (riderOrder != null) {
                    // read riderOrder.custInfo
                    riderOrderCustInfo = riderOrder.getCustInfo();
                    // read riderOrder.storeName
                    riderOrderStoreName = riderOrder.getStoreName();
                    // read riderOrder.storeAddress
                    riderOrderStoreAddress = riderOrder.getStoreAddress();
                }


                if (riderOrderCustInfo != null) {
                    // read riderOrder.custInfo.address
                    riderOrderCustInfoAddress = riderOrderCustInfo.getAddress();
                }
                // read StringUtils.valueOf(riderOrderStoreName)
                riderOrderStoreName = com.sk.weichat.util.StringUtils.valueOf(riderOrderStoreName);
                // read StringUtils.valueOf(riderOrderStoreAddress)
                riderOrderStoreAddress = com.sk.weichat.util.StringUtils.valueOf(riderOrderStoreAddress);


                // For example, an order whose custInfo has a null address still gets its store
                // name and store address set. The full address text is then whatever
                // StringUtils.valueOf returns for null.
                if (riderOrderCustInfoAddress != null) {
                    // read riderOrder.custInfo.address.fullAddress
                    riderOrderCustInfoAddressFullAddress = riderOrderCustInfoAddress.getFullAddress();
                }
                // read StringUtils.valueOf(riderOrderCustInfoAddressFullAddress)
                riderOrderCustInfoAddressFullAddress = com.sk.weichat.util.StringUtils.valueOf(riderOrderCustInfoAddressFullAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These writes run only when a bit was pending, so a pass with no flags set leaves the
            // texts as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameView, riderOrderStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddressView, riderOrderStoreAddress);
            // custAddressView is the superclass field taken from slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, riderOrderCustInfoAddressFullAddress);
        }
    }
}
