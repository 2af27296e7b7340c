/*
 * Shows one order line of the campaign statistics detail. It reads totalAmt and discAmt from a
 * ShopOrder, formats each with StringUtils.valueOf, adds the ¥ prefix and writes the results to
 * the total and discount views. The constructor maps eight slots into the base fields and clears
 * the tags on the bound views. setOrder and invalidateAll mark dirtyFlags under the instance lock
 * and queue a rebind. executeBindings then snapshots and clears the flags and writes both views in
 * one step.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Writes only the discount and total views from the ShopOrder. The other five views are looked up
 * by id and left to the caller.
 */
public class AdapterItemActivityStatisticDetailBindingImpl extends ActivityStatisticDetailBinding {

    /**
     * Null because the row has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are id-only views. Slots 1 and 2 (total and discount) are found by the tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.tv_orderNo, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
        sViewsWithIds.put(R.id.tv_amountNum, 5);
        sViewsWithIds.put(R.id.tv_originalPrice, 6);
        sViewsWithIds.put(R.id.tv_orderTime, 7);
    }

    // views
    @NonNull
    private final MyLinearLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public AdapterItemActivityStatisticDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, total at 1, discount at 2, id-only views at 3 to 7.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout, and the root in slot 0 must be a
     * MyLinearLayout.
     */
    private AdapterItemActivityStatisticDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base order, not slot order: amount from slot 5, original price from 6,
        // order time from 7.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2 and 1 were found through binding tags. Clearing those tags leaves them free for
        // other uses.
        this.tvDiscount.setTag(null);
        this.tvTotal.setTag(null);
        // Links the root back to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is set, so the queued first pass can write both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full pass. executeBindings handles it like a changed order through
            // the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the BR id of the bound variable
        if (3 == variableId) {
            // A value that is not a ShopOrder throws ClassCastException.
            setOrder((ShopOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable ShopOrder order) {
        // Only the reference is kept. The amounts are read when the pass runs, so later edits to
        // the same order show on the next pass.
        this.order = order;
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the queued pass sees it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear together, so a setOrder during the pass queues another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so both labels come from the same order.
        ShopOrder order = this.order;
        // These 0 defaults are what get formatted when order is null.
        double orderGetDiscAmt = 0;
        double orderGetTotalAmt = 0;
        String totalAmtLabel = null;
        String discAmtText = null;
        String totalAmtText = null;
        String discAmtLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null order leaves both amounts at 0. They are still formatted and shown with the ¥
            // prefix.
            if (order != null) {
                // read order.totalAmt
                orderGetTotalAmt = order.getTotalAmt();
                // read order.discAmt
                orderGetDiscAmt = order.getDiscAmt();
            }


            // read com.sk.weichat.util.StringUtils.valueOf(order.totalAmt)
            totalAmtText = StringUtils.valueOf(orderGetTotalAmt);
            // read com.sk.weichat.util.StringUtils.valueOf(order.discAmt)
            discAmtText = StringUtils.valueOf(orderGetDiscAmt);


            // read ("¥") + (com.sk.weichat.util.StringUtils.valueOf(order.discAmt))
            discAmtLabel = "¥" + discAmtText;
            // read ("¥") + (com.sk.weichat.util.StringUtils.valueOf(order.totalAmt))
            totalAmtLabel = "¥" + totalAmtText;
        }

        // Both blocks share the same mask, so whenever this runs the views get a ¥ label, never a
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDiscount, discAmtLabel);
            TextViewBindingAdapter.setText(this.tvTotal, totalAmtLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }
}
