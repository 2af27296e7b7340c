/*
 * Binds one SKU price row by formatting the sku's salesPrice and writing it into the editable
 * priceInput. specsText and promotionalPriceEdit are only mapped into base fields. setSku and
 * invalidateAll set bits in mDirtyFlags under the instance lock and queue a rebind, and
 * executeBindings snapshots the bits, builds the string and writes it. The constructor ends in
 * invalidateAll, so the first pass always writes a price, which is formatted from 0.0 when no sku
 * has been set.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Writes only priceInput. specsText and promotionalPriceEdit are left to callers.
 */
public class AdapterItemActivityPriceBindingImpl extends ActivityPriceBinding  {

    /**
     * Null because the row has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is priceInput, found by binding tag, so the ids start at
        // 2. The highest slot is 3, hence the count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_specs, 2);
        sViewsWithIds.put(R.id.et_promotional_price, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * There are 4 slots: root 0, priceInput 1, specs 2 and promotional price 3. Adding a view with
     * an id means raising this count.
     */
    public AdapterItemActivityPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's order (priceInput, promotional price, specs), not
     * slot order. If a view type changes in the layout, the matching cast must change too.
     */
    private AdapterItemActivityPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sk.weichat.view.ClearEditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.sk.weichat.view.TextViewMarquee) bindings[2]
            );
        // Clears the lookup tags on priceInput and the root once the views are found.
        this.priceInput.setTag(null);
        // The root is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root back to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the word instead of ORing into it, so a pending 0x1
                // is dropped. The 0x3 mask treats both bits the same, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the word, including right after construction.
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
        // 3 is the sku variable here. Any other id returns false, and a value that is not a
        // SkusBean throws ClassCastException.
        if (3 == variableId) {
            setSku((com.sk.weichat.bean.CampaignDtoBean.LimitItemsBean.SkusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSku(@Nullable com.sk.weichat.bean.CampaignDtoBean.LimitItemsBean.SkusBean Sku) {
        // Only the reference is kept. salesPrice is read when the pass runs, so a later change to
        // the same bean shows only after another setSku or invalidateAll.
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 local fields, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setSku call during binding is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String stringUtilsSalesPrice = null;
        // This 0.0 default is what gets formatted when the boxed price is null.
        double skuSalesPrice = 0.0;
        java.lang.Double skuSalesPriceJavaLangObjectNullSalesPrice = null;
        // Local copy, so one pass sees one sku even if setSku runs meanwhile.
        com.sk.weichat.bean.CampaignDtoBean.LimitItemsBean.SkusBean sku = mSku;

        // Example: calling setSku before the first pass leaves 0x2 | 0x1 = 0x3. Both bits pass the
        // mask, and one pass serves both.
        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns a null Double into 0.0. A null sku or a missing salesPrice
                // therefore goes to PriceFormatter.format as 0.0, not as an empty value.
                if (sku != null) {
                    // read sku.salesPrice
                    skuSalesPriceJavaLangObjectNullSalesPrice = sku.getSalesPrice();
                }


                // read safeUnbox(sku.salesPrice)
                skuSalesPrice = androidx.databinding.ViewDataBinding.safeUnbox(skuSalesPriceJavaLangObjectNullSalesPrice);


                // read com.sk.weichat.util.PriceFormatter.format(safeUnbox(sku.salesPrice))
                stringUtilsSalesPrice = com.sk.weichat.util.PriceFormatter.format(skuSalesPrice);


                // read com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.PriceFormatter.format(safeUnbox(sku.salesPrice)))
                stringUtilsSalesPrice = com.sk.weichat.util.StringUtils.valueOf(stringUtilsSalesPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // priceInput is editable. Any later rebind writes the sku price over what the user
            // typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, stringUtilsSalesPrice);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
