/*
 * Data binding for a coupon row that binds no data; it only gives the base class typed references
 * to eleven views. The constructor maps twelve slots through viewIds, passes slots 1 to 11 to the
 * base class in its parameter order, clears the root card's tag and calls invalidateAll.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings only clears
 * it again. That bit is the sole state the class keeps.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class RowCouponBindingImpl extends CouponBinding  {

    /**
     * There are no included layouts, so only the ids in viewIds and the root are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
     * is why mapBindings gets 12 slots for 11 ids.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_money, 1);
        viewIds.put(R.id.tv_above, 2);
        viewIds.put(R.id.img_repeat,3);
        viewIds.put(R.id.tv_name, 4);
        viewIds.put(R.id.tv_limit, 5);
        viewIds.put(R.id.select_cb, 6);
        viewIds.put(R.id.tv_date, 7);
        viewIds.put(R.id.tv_receive,8);
        viewIds.put(R.id.tv_use, 9);
        viewIds.put(R.id.tv_store_use,10);
        viewIds.put(R.id.tv_status, 11);
    }
    // views
    private final CardView cardView;

    public RowCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    /**
     * Indices must match viewIds. tv_money is put at 1, so bindings[1] becomes moneyText. Swapping
     * two TextView indices would still compile.
     */
    private RowCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange below always
        // returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CheckBox) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
        );
        // Slot 0 is the root, so this cast requires the inflated row to be a CardView.
        this.cardView = (CardView) bindings [0];
        // Clears the card view's layout tag. setRootTag then records this binding on root so
        // DataBindingUtil.getBinding can find it.
        this.cardView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones. invalidateAll lowers it to 1 and executeBindings resets
        // it to 0, so hasPendingBindings stays true until the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has its own bit, and any nonzero value
                // reads as pending.
                mDirtyFlags = 0x1L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is never a change to react to.
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Resetting the flag under the lock is the whole bind,
        // and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
