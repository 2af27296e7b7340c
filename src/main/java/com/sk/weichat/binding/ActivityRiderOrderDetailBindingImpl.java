/*
 * Fills the rider order detail screen from a RiderOrderDetailBean and wires one click listener
 * plus the goods list. The five setters each store a value, set their own bit under the instance
 * lock, report the change and request a rebind. executeBindings snapshots and clears the bits and
 * recomputes the five display strings only when the detail bit or the full-rebind bit is set.
 * Reads from the bean, its customer info and its address are all null-guarded, so a missing bean
 * or address still gives every text view a value from StringUtils.valueOf.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

/**
 * Binds the rider order detail layout: text from the detail bean goes to the store, address, price
 * and order-number views, and the adapter, item decoration and layout manager go to goodsRecycler.
 * Each input owns one bit in mDirtyFlags, so a pass only touches views whose inputs changed.
 */
public class ActivityRiderOrderDetailBindingImpl extends ActivityRiderOrderDetailBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array built by mapBindings. Slots 12 to 42
        // are views found by id only. Slots 0 to 11 are the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 12);
        sViewsWithIds.put(R.id.iv_title_left, 13);
        sViewsWithIds.put(R.id.tv_title_left, 14);
        sViewsWithIds.put(R.id.pb_title_center, 15);
        sViewsWithIds.put(R.id.tv_title_center, 16);
        sViewsWithIds.put(R.id.iv_title_center, 17);
        sViewsWithIds.put(R.id.iv_title_right, 18);
        sViewsWithIds.put(R.id.iv_title_right_right, 19);
        sViewsWithIds.put(R.id.tv_title_right, 20);
        sViewsWithIds.put(R.id.tv_title_right_right, 21);
        sViewsWithIds.put(R.id.secant, 22);
        sViewsWithIds.put(R.id.mapview, 23);
        sViewsWithIds.put(R.id.tv_position, 24);
        sViewsWithIds.put(R.id.tv_expectTime, 25);
        sViewsWithIds.put(R.id.tv_money, 26);
        sViewsWithIds.put(R.id.id_layout, 27);
        sViewsWithIds.put(R.id.id_image, 28);
        sViewsWithIds.put(R.id.ll_remark_order, 29);
        sViewsWithIds.put(R.id.tv_remark_order, 30);
        sViewsWithIds.put(R.id.tv_delivery_name, 31);
        sViewsWithIds.put(R.id.tv_orderDistance, 32);
        sViewsWithIds.put(R.id.ll_receiver, 33);
        sViewsWithIds.put(R.id.tv_receiver, 34);
        sViewsWithIds.put(R.id.tv_orderTime, 35);
        sViewsWithIds.put(R.id.order_cancel_ll, 36);
        sViewsWithIds.put(R.id.tv_order_cancel_time, 37);
        sViewsWithIds.put(R.id.order_cancel_reason_ll, 38);
        sViewsWithIds.put(R.id.tv_order_cancel_reason, 39);
        sViewsWithIds.put(R.id.delivery_status_ll, 40);
        sViewsWithIds.put(R.id.tv_delivery_status, 41);
        sViewsWithIds.put(R.id.ll_take, 42);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootView;
    /**
     * Slot 1. It shows StringUtils.valueOf of the bean's storeName.
     */
    @NonNull
    private final android.widget.TextView storeNameText;
    /**
     * Slot 2. It shows StringUtils.valueOf of the bean's storeAddress.
     */
    @NonNull
    private final android.widget.TextView storeAddressText;
    /**
     * Slot 6, the only RecyclerView. It is the target of all three list helpers in
     * executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView goodsRecycler;

    public ActivityRiderOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length, one past the highest slot (42) used above. A new slot past 42
        // needs this raised, or the lookup goes out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityRiderOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must stay in the parent constructor's parameter order. A slot passed at
        // the wrong position fails its cast when the layout is inflated.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (com.sk.weichat.view.SkinImageView) bindings[13]
            , (com.sk.weichat.view.SkinImageView) bindings[18]
            , (com.sk.weichat.view.SkinImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (com.baidu.mapapi.map.MapView) bindings[23]
            , (com.sk.weichat.view.MergerStatus) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (com.sk.weichat.view.SkinTextView) bindings[16]
            , (com.sk.weichat.view.SkinTextView) bindings[14]
            , (com.sk.weichat.view.SkinTextView) bindings[20]
            , (com.sk.weichat.view.SkinTextView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            );
        // The layout tags were only needed by mapBindings to find these slots. They are reset to
        // null so the views' tag is free afterwards.
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.btnThird.setTag(null);
        // Slots 0, 1, 2 and 6 are kept by this class rather than by the parent. All four were
        // found through tags, which are cleared as well.
        this.rootView = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.storeNameText = (android.widget.TextView) bindings[1];
        this.storeNameText.setTag(null);
        this.storeAddressText = (android.widget.TextView) bindings[2];
        this.storeAddressText.setTag(null);
        this.goodsRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.goodsRecycler.setTag(null);
        // These five parent-owned views also carry bindings: three receive text and two receive
        // the click listener. Their tags are cleared for the same reason.
        this.userinfoViewUserHead.setTag(null);
        this.userinfoViewUserShopName.setTag(null);
        this.userinfoViewRemarkLabel.setTag(null);
        this.userinfoViewUserAddress.setTag(null);
        this.userinfoViewTitleLeft.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        // The first pass has to apply every expression, not just ones whose setters have run.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x20 alone is enough, because every mask tested in executeBindings
     * includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // Requested outside the lock. The scheduled pass takes the lock itself to read the bits.
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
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

    /**
     * An unknown id returns false and changes nothing. A value of the wrong type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 6, 5, 7, 1 and 3 must equal the ids that each setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
        else if (3 == variableId) {
            // Null is accepted. On the next pass every detail-driven text view then gets
            // StringUtils.valueOf of null, and the price view gets "¥" plus
            // StringUtils.valueOf(PriceFormatter.format(0.0)).
            setDetail((com.sk.weichat.bean.RiderOrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before its bit is set, so a pass triggered by this bit always sees the
     * new listener.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is matched only by the 0x22 mask, so only bindItemDecoration reruns.
     */
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is matched only by the 0x24 mask, so only bindLayoutManager reruns.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is matched only by the 0x28 mask, so only bindAdapter reruns.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is matched by every 0x30 mask, so a new bean recomputes and resets all five text
     * views, including fields whose values did not change.
     */
    @Override
    public void setDetail(@Nullable com.sk.weichat.bean.RiderOrderDetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Flags are copied and cleared under the lock. A setter running during this pass sets a new
     * bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0.0 when detail is null, so the price text is still built from
        // PriceFormatter.format of zero.
        double salesAmtDouble = 0.0;
        // Every derived value starts as null and is assigned only inside the 0x30 branches. When
        // those branches are skipped, none of these values is used.
        java.lang.String salesAmt = null;
        com.sk.weichat.bean.shop.Address addressAddress = null;
        java.lang.String detailSalesAmtDoubletoStringStringFormatter = null;
        java.lang.String orderNo = null;
        com.sk.weichat.bean.shop.ShopOrder.CustInfo addressCustInfo = null;
        // Each input field is read exactly once per pass, so all steps below use the values
        // present when the pass started, even if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.sk.weichat.bean.RiderOrderDetailBean detail = mDetail;
        java.lang.String detailAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter = null;
        java.lang.String detailStoreName = null;
        java.lang.String detailStoreAddress = null;
        java.lang.String detailStoreNameDetailCustInfoAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter = null;
        java.lang.String detailOrderNoDetailCustInfoAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter = null;
        java.lang.String detailStoreAddressDetailCustInfoAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter = null;

        // 0x30 is detail (0x10) or invalidateAll (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null detail every field stays null. StringUtils.valueOf then decides what
                // each view shows.
                if (detail != null) {
                    // read detail.storeName
                    detailStoreName = detail.getStoreName();
                    // read detail.salesAmt
                    salesAmtDouble = detail.getSalesAmt();
                    // read detail.orderNo
                    orderNo = detail.getOrderNo();
                    // read detail.storeAddress
                    detailStoreAddress = detail.getStoreAddress();
                    // read detail.custInfo
                    addressCustInfo = detail.getCustInfo();
                }


                // read StringUtils.valueOf(detail.storeName)
                detailStoreNameDetailCustInfoAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter = com.sk.weichat.util.StringUtils.valueOf(detailStoreName);
                // read PriceFormatter.format(detail.salesAmt)
                salesAmt = com.sk.weichat.util.PriceFormatter.format(salesAmtDouble);
                // read StringUtils.valueOf(detail.orderNo)
                detailOrderNoDetailCustInfoAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter = com.sk.weichat.util.StringUtils.valueOf(orderNo);
                // read StringUtils.valueOf(PriceFormatter.format(detail.salesAmt))
                detailSalesAmtDoubletoStringStringFormatter = com.sk.weichat.util.StringUtils.valueOf(salesAmt);
                // read StringUtils.valueOf(detail.storeAddress)
                detailStoreAddressDetailCustInfoAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter = com.sk.weichat.util.StringUtils.valueOf(detailStoreAddress);
            // custInfo may be null, and then address stays null and is not read.
            if((dirtyFlags & 0x30L) != 0) {
                // For example, a bean whose custInfo is null leaves addressAddress null.
                // fullAddress then becomes null, and the view gets StringUtils.valueOf(null).
                if(addressCustInfo != null) {
                    // read detail.custInfo.address
                    addressAddress = addressCustInfo.getAddress();
                }
            }
        }
        // A missing address gives a null fullAddress before valueOf. The "¥" prefix is added after
        // valueOf, so tvNine always starts with "¥" whatever the price text is.
        if ((dirtyFlags & 0x30L) != 0) {
                // read detail.custInfo.address?.fullAddress
                detailAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter = (addressAddress != null) ? addressAddress.getFullAddress() : null;

            // read "¥" + StringUtils.valueOf(PriceFormatter.format(detail.salesAmt))
            detailSalesAmtDoubletoStringStringFormatter = "¥" + detailSalesAmtDoubletoStringStringFormatter;
            // read StringUtils.valueOf(detail.custInfo.address?.fullAddress)
            detailAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter = com.sk.weichat.util.StringUtils.valueOf(detailAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter);
        }
        // 0x21 is clickListener or invalidateAll. One listener serves three buttons and two image
        // views, so it has to tell them apart itself, for example by view id.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnFirst.setOnClickListener(clickListener);
            this.btnSecond.setOnClickListener(clickListener);
            this.btnThird.setOnClickListener(clickListener);
            // The head image and the title-left view share the buttons' listener and are also
            // reassigned only on the 0x21 mask.
            this.userinfoViewUserHead.setOnClickListener(clickListener);
            this.userinfoViewTitleLeft.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // tvOne gets the customer full address, tvNine the prefixed price and tvTen the order
            // number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, detailStoreNameDetailCustInfoAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddressText, detailStoreAddressDetailCustInfoAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userinfoViewUserShopName, detailAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter);
            // Worked example: if salesAmt is 12.5, this view gets "¥" followed by
            // StringUtils.valueOf(PriceFormatter.format(12.5)).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userinfoViewRemarkLabel, detailSalesAmtDoubletoStringStringFormatter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userinfoViewUserAddress, detailOrderNoDetailCustInfoAddressAddressFullAddressDetailSalesAmtDoubletoStringStringFormatter);
        }
        // 0x28 is adapter or invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs on adapter change or on a full rebind. A null adapter is passed through to the
            // helper unchanged.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.goodsRecycler, adapter);
        }
        // 0x22 is itemDecoration or invalidateAll.
        if ((dirtyFlags & 0x22L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.goodsRecycler, itemDecoration);
        }
        // 0x24 is layoutManager or invalidateAll. On a full pass the adapter is bound first, then
        // the decoration, then the layout manager.
        if ((dirtyFlags & 0x24L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.goodsRecycler, layoutManager);
        }
    }

    /**
     * No observable fields are tracked, so only the setters and invalidateAll cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never returns true, since the constructor registers zero local fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): detail
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
