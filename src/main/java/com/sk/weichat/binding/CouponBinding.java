/*
 * Declares the data-binding base type for the row_coupon layout: public fields for eleven child
 * views plus static factories that create a binding through ViewDataBinding. The class is
 * abstract, so inflate and bind return whatever concrete subclass the data binding mapper
 * registers for row_coupon, cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which take the
 * component explicitly.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

@SuppressWarnings("unchecked")
public abstract class CouponBinding extends ViewDataBinding {
    public final ImageView imageRepeat;
    public final CheckBox selectCheckBox;
    public final TextView aboveText;
    public final TextView dateText;
    public final TextView limitText;
    public final TextView moneyText;
    public final TextView nameText;
    public final TextView receiveText;
    public final TextView statusText;
    public final TextView storeUseText;
    public final TextView useText;

    /**
     * localFieldCount is the number of observable fields a subclass tracks. RowCouponBindingImpl
     * passes 0.
     */
    protected CouponBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageRepeat,
        CheckBox selectCheckBox, TextView aboveText, TextView dateText,
                          TextView limitText, TextView moneyText, TextView nameText,
                          TextView receiveText, TextView statusText, TextView storeUseText, TextView useText) {
        // Java requires the superclass constructor to run first; the view fields are assigned
        // after it and are final from then on.
        super(bindingComponent, root, localFieldCount);
        this.imageRepeat = imageRepeat;
        this.selectCheckBox=selectCheckBox;
        this.aboveText = aboveText;
        this.dateText = dateText;
        this.limitText = limitText;
        this.moneyText = moneyText;
        this.nameText = nameText;
        this.receiveText = receiveText;
        this.statusText = statusText;
        this.storeUseText = storeUseText;
        this.useText = useText;
    }

    public static CouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the
        // inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // The cast throws ClassCastException if the binding the mapper produces for row_coupon is
        // not a CouponBinding.
        return (CouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_coupon, root, attachToRoot, bindingComponent);
    }

    public static CouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the binding's
        // root view to a container.
        return (CouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_coupon, null, false, bindingComponent);
    }

    public static CouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponBinding bind(View view, Object bindingComponent) {
        // Uses ViewDataBinding's static bind with the row_coupon layout id, so an already inflated
        // view is wrapped instead of a new one being inflated.
        return (CouponBinding)bind(bindingComponent, view, R.layout.row_coupon);
    }
}
