/*
 * Fills a coupon list row from a CouponCashDo by writing the coupon's name, passed through
 * StringUtils.valueOf, into tvName. Calling setCoupon, or setVariable with id 3, stores the
 * coupon, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock, reads the coupon once, and writes the text only when
 * either bit was set. The button and the two amount TextViews are handed to CouponCashListBinding
 * and never touched here.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.CouponCashDo;
import com.sk.weichat.util.StringUtils;

/**
 * Generated Impl that maps the coupon's name onto tvName. The other views are only exposed, never
 * written.
 */
public class AdapterItemCouponCashListBindingImpl extends CouponCashListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are id-only views. Slot 0 is the root container and slot 1 is tvName, which
        // is reached through its binding tag, so mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_apply_amt, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    public AdapterItemCouponCashListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Every slot of the 5-element array that mapBindings returns is cast in the next
        // constructor, so the slot count must match the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterItemCouponCashListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. Slot 4 is the Button, slot 0 the
        // RelativeLayout container, slots 3 and 2 the id-only TextViews and slot 1 tvName. A wrong
        // index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate the container and tvName.
        this.container.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. executeBindings tests 0x3, so either this bit or the
                // coupon bit triggers a refresh.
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
        // Id 3 is the same id that setCoupon passes to notifyPropertyChanged. Any other id is
        // rejected with false.
        if (3 == variableId) {
            // The cast throws ClassCastException if an object that is not a CouponCashDo arrives
            // with id 3.
            setCoupon((CouponCashDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(CouponCashDo Coupon) {
        // The field is assigned before the dirty bit is set, so the next pass reads the new
        // coupon. null is accepted.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 3 hear of the change at once, but tvName changes only when the requested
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
        // The flags are snapshotted and cleared under the lock, so a setCoupon call during the
        // pass sets a fresh bit for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCouponName = null;
        // mCoupon is read once into a local, so one pass uses a single coupon even if setCoupon
        // replaces it meanwhile.
        com.sk.weichat.bean.shop.CouponCashDo coupon = mCoupon;

        // Worked case: right after construction the flags are 0x2, and after setCoupon they are
        // 0x3. Both pass the 0x3 test. A pass that finds 0 skips both the read and the write.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null coupon leaves the name null, and null is what gets passed to
                // valueOf.
                if (coupon != null) {
                    // read Coupon.name
                    javaLangStringCouponName = coupon.getName();
                }


                // read StringUtils.valueOf(Coupon.name)
                javaLangStringCouponName = StringUtils.valueOf(javaLangStringCouponName);
        }
        // tvName is written only when a flag is set. After an unchanged pass the previous text
        // stays.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, javaLangStringCouponName);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
