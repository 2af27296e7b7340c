/*
 * Looks up the views of a shop order report row. The constructor maps the root and nine child
 * views into ten slots, hands them all to RiderReportItemBinding and schedules a first pass.
 * setShopOrder, reached directly or through setVariable(3, ...), only stores the order.
 * executeBindings only clears the flags, so this class sets no view text.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * No view in this layout reads data, so only the views are looked up. setShopOrder just stores the
 * order for getShopOrder.
 */
public class AdapterItemRiderReportBindingImpl extends RiderReportItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and ids take slots 1 to 9, which is why mapBindings is told 10 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_img, 1);
        sViewsWithIds.put(R.id.avatar_img, 2);
        sViewsWithIds.put(R.id.tv_no, 3);
        sViewsWithIds.put(R.id.tv_orderNo, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.tv_shop_address, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_delivery_name, 9);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2, and
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public AdapterItemRiderReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterItemRiderReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as a RelativeLayout, and the children follow the base
        // parameter order rather than slot order. A mismatched view type makes its cast throw.
        super(bindingComponent, root, 0
            , (com.sk.weichat.view.likeView.CircleView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root was found by tag. The other views were found by id, so there is no tag to
        // clear.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only invalidation bit set here; no data field uses a bit.
                dirtyFlags = 0x2L;
        }
        // Schedules the pass that clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending from the constructor until the first executeBindings runs.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but 3. A value that is not a ShopOrder throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of the shop order
        if (3 == variableId) {
            setShopOrder((com.sk.weichat.bean.shop.ShopOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopOrder(com.sk.weichat.bean.shop.ShopOrder ShopOrder) {
        // Stores the order only. No dirty bit is set and no rebind is requested.
        this.mShopOrder = ShopOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the 0 given to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags makes hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }
}
