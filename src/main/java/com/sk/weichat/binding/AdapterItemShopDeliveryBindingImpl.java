/*
 * Keeps one delivery row's tvTime in step with a DeliveryBean. The public constructor has
 * mapBindings fill a slot array from the inflated tree, passes the typed views to DeliveryBinding,
 * and schedules a first pass. setDelivery, or setVariable with id 3, stores the bean, raises a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits and writes the
 * text. mDirtyFlags, guarded by this object's lock, is the only state that the setters and the
 * binding pass share.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Binds a DeliveryBean to this item layout. Only the bean's phone is written, into tvTime; the
 * other views are looked up and never set here.
 */
public class AdapterItemShopDeliveryBindingImpl extends DeliveryBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 are views found by id. Slot 0 is the root and slot 1 is the bound text
        // view, which is why mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.isTakeOrder_text, 4);
        sViewsWithIds.put(R.id.name_arrow_img1, 5);
    }

    /**
     * Slot 0 of the mapped array, kept so that its tag can be cleared. Nothing else here reads it.
     */
    private final MyLinearLayout rootLayout;

    // 0x1: bound item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings runs before the private constructor and walks the inflated tree once to fill all
     * six slots.
     */
    public AdapterItemShopDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast relies on the slot numbers above. Changing a view's type or id in the layout
     * without updating them throws ClassCastException here.
     */
    private AdapterItemShopDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass writes the text even if no bean is
        // ever set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so a pending 0x1 is folded into the full rebind. For example,
     * flags of 0x1 become 0x2, which still passes the 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a pass is still owed. The result is true from construction until the
     * first executeBindings, then false until the next setter or invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this layout accepts; any other id returns false. A value of
        // another type fails the cast.
        if (3 == variableId) {
            setDelivery((com.sk.weichat.bean.DeliveryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is assigned outside the lock and only the bit is set inside it, so the pass uses
     * whichever bean is stored when it runs. Setting 0x1 while 0x2 is pending gives 0x3.
     */
    @Override
    public void setDelivery(@Nullable com.sk.weichat.bean.DeliveryBean Delivery) {
        this.delivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for variable 3 are told of the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setDelivery that runs during this pass
        // marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryPhone = null;
        // field delivery
        com.sk.weichat.bean.DeliveryBean Delivery = delivery;

        // A pass whose flags miss both bits leaves deliveryPhone null and writes nothing, so
        // tvTime keeps its old text.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the phone null, and null is passed to the text view.
                if (Delivery != null) {
                    // read delivery.phone
                    deliveryPhone = Delivery.getPhone();
                }
        }
        // The same mask as above, so text is written only in a pass that also read the phone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, deliveryPhone);
        }
    }

    /**
     * With a local field count of 0 nothing is observed, so there is never a field change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever starts a rebind.
        return false;
    }
}
