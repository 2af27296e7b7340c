/*
 * Fills a coupon cash record row from a CouponCashRecordDo. The name goes to tvName through
 * StringUtils.valueOf, and the cash amount goes to tvCashAmt as StringUtils.valueOf of the amount
 * with a yen sign in front. setRecord, or setVariable with id 3, stores the record, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears
 * the flags under the lock, builds both strings from one read of the record, and writes them when
 * either bit is set.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.CouponCashRecordDo;
import com.sk.weichat.util.StringUtils;

/**
 * Generated Impl that writes the record's name and a currency-prefixed cash amount. tvDate, tvId
 * and tvState are exposed but never written here.
 */
public class AdapterItemCouponCashRecordBindingImpl extends CouponCashRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are id-only views. Slot 0 is the container, and slots 1 and 2 are tvName
        // and tvCashAmt, found by binding tag. That gives 6 slots in total.
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_id, 5);
    }

    public AdapterItemCouponCashRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5. Each one is cast in the next constructor, so adding a
        // view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterItemCouponCashRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass constructor. Slot 0 is the container, slot 2 tvCashAmt,
        // slots 4 and 5 the tv_date and tv_id TextViews, slot 1 tvName and slot 3 the tv_state
        // view. That last one is cast to ImageView, so the layout must declare it as one.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.container.setTag(null);
        // Only the three views that mapBindings found by tag get their tags cleared.
        this.tvCashAmt.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit forces a full rebind and falls inside the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the id that setRecord notifies with. Every other id returns false.
        if (3 == variableId) {
            // A value that is not a CouponCashRecordDo under id 3 makes this cast throw
            // ClassCastException.
            setRecord((CouponCashRecordDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(CouponCashRecordDo Record) {
        // A null record is allowed, and it makes both texts be built from null values.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 3 are told at once, while the text views change only when the requested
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
        // The flags are read and cleared in one locked step, so a concurrent setRecord leaves its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Typed Object, so getCashAmt's result is kept without conversion until
        // StringUtils.valueOf formats it.
        java.lang.Object recordCashAmt = null;
        java.lang.String javaLangStringCashAmt = null;
        java.lang.String recordName = null;
        // The record is read once into a local, so both texts in a pass come from the same record.
        com.sk.weichat.bean.shop.CouponCashRecordDo record = mRecord;
        // Receives the final cash text. The yen prefix is concatenated even when the record is
        // null, so tvCashAmt never shows an empty prefix-free value.
        java.lang.String recordJavaLangObjectNull = null;

        // Worked case: after construction the flags are 0x2, and a setRecord makes them 0x3.
        // Either value passes this test, while 0 after a pass skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a record, both cashAmt and name stay null before valueOf is
                // applied.
                if (record != null) {
                    // read Record.cashAmt
                    recordCashAmt = record.getCashAmt();
                    // read Record.name
                    recordName = record.getName();
                }


                // read StringUtils.valueOf(Record.cashAmt)
                javaLangStringCashAmt = StringUtils.valueOf(recordCashAmt);
                // read StringUtils.valueOf(Record.name)
                recordName = StringUtils.valueOf(recordName);


                // read (String.valueOf("¥")) + (StringUtils.valueOf(Record.cashAmt))
                recordJavaLangObjectNull = (java.lang.String.valueOf("\u00a5")) + (javaLangStringCashAmt);
        }
        // Both texts update together, and only when a flag was set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCashAmt, recordJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvName, recordName);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
