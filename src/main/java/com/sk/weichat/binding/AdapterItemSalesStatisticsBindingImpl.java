/*
 * Fills an order row from a ShopOrder and keeps the row's three texts in step with it.
 * setShopOrder stores the order and raises dirty flag 0x1, invalidateAll raises flag 0x2, and both
 * then ask for a rebind. When the rebind runs, executeBindings takes and clears the flags under
 * the object lock. It then reads the order number, total and refund amount, formats both amounts
 * with PriceFormatter and the currency prefix, and writes the three texts. The constructor ends
 * with invalidateAll, so the first pass fills the texts even before any order is set. mDirtyFlags
 * is the one piece of state that the setter, the pending check and the rebind share.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.likeView.CircleView;

/**
 * Binds a ShopOrder into this item layout. Only the order number and the two amount texts take
 * data; the other views are only located.
 */
public class AdapterItemSalesStatisticsBindingImpl extends SalesStatisticsItemBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot, for views that are found by id instead of by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression take slots 4 to 11. Slots 1 to 3 are the
        // bound text views and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_img, 4);
        sViewsWithIds.put(R.id.avatar_img, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.tv_delivery_type, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.iv_tag, 10);
        sViewsWithIds.put(R.id.tv_pay_type, 11);
    }

    /**
     * Every bit starts set, so any pending-work check before the constructor finishes sees work to
     * do. invalidateAll then narrows it to the full-rebind flag.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and returns the views indexed by slot. The private
     * constructor then casts them into the superclass fields.
     */
    public AdapterItemSalesStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // 12 is the slot count: the root at index 0 plus indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type that the matching superclass parameter expects. If the
     * layout changed the type of a view, the cast fails here with a ClassCastException.
     */
    private AdapterItemSalesStatisticsBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // The arguments must follow the superclass constructor order exactly. The casts will not
        // catch two TextView slots being swapped; the wrong views would just get the text.
        super(bindingComponent, root, 0
                , (CircleView) bindings[5]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        // Clears the tags that were used to find the bound views. The root keeps its tag through
        // setRootTag.
        this.imageLayout.setTag(null);
        this.orderNoText.setTag(null);
        this.shopAddressText.setTag(null);
        this.stateText.setTag(null);
        // The root keeps a tag so this binding can be found again from the root view.
        setRootTag(root);
        // This runs last so the full-rebind flag is raised only after every view field is
        // assigned.
        invalidateAll();
    }

    /**
     * The flags are assigned, not OR-ed. This replaces the starting -1 with exactly 0x2, and a
     * pending 0x1 can be dropped because 0x2 already re-evaluates everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 re-evaluates every expression whether or not the order changed.
            mDirtyFlags = 0x2L;
        }
        // The rebind request is made outside the lock, so the binding is not held while the work
        // is scheduled.
        requestRebind();
    }

    /**
     * Returns true from construction until a rebind has cleared the flags, and again after any
     * later setter or invalidateAll.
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

    /**
     * Generic entry point for setting a variable by id. It routes the shopOrder id to the typed
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the generated id of the shopOrder variable. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setShopOrder((ShopOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag. A rebind that picks up the flag under the lock
     * therefore reads this order. A null order is accepted and shows zero amounts.
     */
    @Override
    public void setShopOrder(@Nullable ShopOrder shopOrder) {
        this.mShopOrder = shopOrder;
        synchronized (this) {
            // This only marks the order dirty. The views change on the next rebind, not in this
            // call.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 3 changed. This is separate from
        // refreshing the views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The order is not observed field by field, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // raises a fresh flag and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order is read once into a local, so one pass uses a single object even if
        // setShopOrder replaces it during the pass.
        ShopOrder shopOrder = this.mShopOrder;
        String shopOrderGetOrderNo = null;
        String shopOrderGetOrderNoJavaLangString0 = null;
        double shopOrderGetTotalAmt = 0.0;
        String shopOrderGetOrderNoToFormatDoubleShopOrderGetRefundAmountJavaLangString = null;
        double shopOrderGetRefundAmount = 0.0;
        String shopOrderGetOrderNoToFormatDoubleShopOrderGetTotalAmtJavaLangString = null;
        String shopOrderGetOrderNoToFormatDoubleShopOrderGetRefundAmount = null;
        String shopOrderGetOrderNoToFormatDoubleShopOrderGetTotalAmt = null;
        String totalAmountText = null;
        String refundAmountText = null;

        // The mask 0x3 covers both flags. For example, after only setShopOrder the flags are 0x1,
        // 0x1 & 0x3 is 1, and the texts are recomputed. After invalidateAll the flags are 0x2,
        // which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order the amounts stay 0.0 and are still formatted and prefixed, so the
            // row shows formatted zero amounts rather than blank ones.
            if (shopOrder != null) {
                // read shopOrder.refundAmount
                shopOrderGetRefundAmount = shopOrder.getRefundAmount();
                // read shopOrder.totalAmt
                shopOrderGetTotalAmt = shopOrder.getTotalAmt();
                // read shopOrder.orderNo
                shopOrderGetOrderNo = shopOrder.getOrderNo();
            }

            // The amounts are primitive doubles, so they can be formatted without a null check.
            shopOrderGetOrderNoToFormatDoubleShopOrderGetRefundAmount = PriceFormatter.format(shopOrderGetRefundAmount);
            shopOrderGetOrderNoToFormatDoubleShopOrderGetTotalAmt = PriceFormatter.format(shopOrderGetTotalAmt);
            // The order number goes through StringUtils.valueOf, and its handling of null decides
            // what the row shows when there is no order.
            shopOrderGetOrderNoJavaLangString0 = StringUtils.valueOf(shopOrderGetOrderNo);

            shopOrderGetOrderNoToFormatDoubleShopOrderGetRefundAmountJavaLangString = StringUtils.valueOf(shopOrderGetOrderNoToFormatDoubleShopOrderGetRefundAmount);
            shopOrderGetOrderNoToFormatDoubleShopOrderGetTotalAmtJavaLangString = StringUtils.valueOf(shopOrderGetOrderNoToFormatDoubleShopOrderGetTotalAmt);
            // The refund text ends up in stateText and the total text in shopAddressText. For a
            // null order both are the currency sign followed by whatever
            // PriceFormatter.format(0.0) returns.
            refundAmountText = "\u00a5" + (shopOrderGetOrderNoToFormatDoubleShopOrderGetRefundAmountJavaLangString);
            totalAmountText = "\u00a5" + (shopOrderGetOrderNoToFormatDoubleShopOrderGetTotalAmtJavaLangString);
        }
        // Uses the same mask as the computation, so views are only written on a pass that also
        // produced new values.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text is already equal,
            // so an unchanged order does not relayout the row.
            TextViewBindingAdapter.setText(this.orderNoText, shopOrderGetOrderNoJavaLangString0);
            TextViewBindingAdapter.setText(this.shopAddressText, totalAmountText);
            TextViewBindingAdapter.setText(this.stateText, refundAmountText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): shopOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
