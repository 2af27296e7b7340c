/*
 * Binds the barcode settings screen: three edit fields show the values of an item code config, and
 * the confirm button and header layout share one click listener. Each setter stores its value,
 * sets its dirty bit under the object lock, reports its id through notifyPropertyChanged and
 * requests a rebind. executeBindings later reads and clears the bits and updates only the views
 * whose bits are set. The private constructor needs the 23-slot array from mapBindings, and its
 * closing invalidateAll makes the first pass apply both variables even if neither is ever set.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Data binding for the shop setting layout. The view fields and the clickListener and
 * itemCodeConfig variables are inherited from BarcodeSettingBinding.
 */
public class ActivityBarcodeSettingBindingImpl extends BarcodeSettingBinding {
    /**
     * No layouts are included, so mapBindings gets null here and maps only the root, the tagged
     * views and the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to their slots in the array built by mapBindings. Slots 0 to 5 have no id
     * entry here, so the id-mapped slots start at 6.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Slot 0 of the mapped array. The superclass takes no root view argument, so this class holds
     * the root itself in order to clear its tag.
     */
    private final MyLinearLayout rootLayout;
    // bit 0: click listener, bit 1: item code config, bit 2: invalidate all
    private long dirtyFlags = -1L;

    static {
        // These indexes must stay in step with the casts in the constructor. For example,
        // code_text maps to 17, and varArgs[17] is cast to TextView and passed as the fifth view
        // argument.
        viewIdToIndex.put(R.id.mergerStatus, 6);
        viewIdToIndex.put(R.id.iv_title_left, 7);
        viewIdToIndex.put(R.id.tv_title_left, 8);
        viewIdToIndex.put(R.id.pb_title_center, 9);
        viewIdToIndex.put(R.id.tv_title_center, 10);
        viewIdToIndex.put(R.id.iv_title_center, 11);
        viewIdToIndex.put(R.id.iv_title_right, 12);
        viewIdToIndex.put(R.id.iv_title_right_right, 13);
        viewIdToIndex.put(R.id.tv_title_right, 14);
        viewIdToIndex.put(R.id.tv_title_right_right, 15);
        viewIdToIndex.put(R.id.secant, 16);
        viewIdToIndex.put(R.id.code_text, 17);
        viewIdToIndex.put(R.id.amountDecaimal_text, 18);
        viewIdToIndex.put(R.id.weightDecaimal_text, 19);
        viewIdToIndex.put(R.id.template_text, 20);
        viewIdToIndex.put(R.id.shopsetting_barcode_scale_tv, 21);
        // 22 is the highest slot, so the array from mapBindings must hold at least 23 entries,
        // which is the count the public constructor requests.
        viewIdToIndex.put(R.id.shopsetting_barcode_scale_img, 22);
    }

    /**
     * varArgs holds 23 views, indexed as in viewIdToIndex. Each slot is cast to the type the
     * superclass expects, so changing a view's type in the layout breaks the matching cast here.
     */
    private ActivityBarcodeSettingBindingImpl(DataBindingComponent component, View view, Object[] varArgs) {
        // The 0 is the number of observed local fields, which fits onFieldChange always returning
        // false. The casts follow the superclass parameter order, not slot order: slot 2 comes
        // first, slot 18 second and slot 5 third.
        super(component, view, 0
                , (ClearEditText) varArgs[2], (TextView) varArgs[18]
                , (Button) varArgs[5], (ClearEditText) varArgs[1]
                , (TextView) varArgs[17], (ImageView) varArgs[11]
                , (SkinImageView) varArgs[7], (SkinImageView) varArgs[12]
                , (SkinImageView) varArgs[13], (MergerStatus) varArgs[6]
                , (ProgressBar) varArgs[9], (View) varArgs[16]
                , (ImageView) varArgs[22], (TextView) varArgs[21]
                , (RelativeLayout) varArgs[4], (TextView) varArgs[20]
                , (SkinTextView) varArgs[10], (SkinTextView) varArgs[8]
                , (SkinTextView) varArgs[14], (SkinTextView) varArgs[15]
                , (ClearEditText) varArgs[3], (TextView) varArgs[19]);
        // These views were found through their binding tags during mapping. The tags are cleared
        // so they do not stay on the views.
        barcodeEdit.setTag(null);
        confirmButton.setTag(null);
        nameEdit.setTag(null);
        rootLayout = (MyLinearLayout) varArgs[0];
        rootLayout.setTag(null);
        headerLayout.setTag(null);
        valueEdit.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(view);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Public entry point. mapBindings walks the view tree into a 23-slot array, placing id'd views
     * through viewIdToIndex, and the private constructor then unpacks that array by fixed index.
     */
    public ActivityBarcodeSettingBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 23, includedLayouts, viewIdToIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. Bit 4 alone matches both masks in executeBindings, so
            // every view is rebound.
            dirtyFlags = 4L;
        }
        // The rebind is requested after the lock is released. executeBindings takes the same lock
        // itself when it reads the flags.
        requestRebind();
    }

    /**
     * The field starts at -1, but the constructor's invalidateAll replaces it with 4. So this
     * returns true from construction until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int bindingVariable, Object object) {
        // Ids 6 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false to show the variable was not accepted.
        if (6 == bindingVariable) {
            // A null argument passes the cast and clears the listener. An object of any other type
            // throws ClassCastException.
            setClickListener((View.OnClickListener) object);
        } else if (3 == bindingVariable) {
            setItemCodeConfig((ShopStore.ItemCodeConfig) object);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets only bit value 1. For example, after this call alone the flag is 1: 1 & 5 is nonzero,
     * so both views get the listener, while 1 & 6 is 0, so the edit text is left alone.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Sets only bit value 2. After this call alone the flag is 2: 2 & 6 rebinds the three edit
     * fields, and 2 & 5 is 0, so the listeners are not reassigned. A null config is accepted.
     */
    @Override
    public void setItemCodeConfig(ShopStore.ItemCodeConfig itemCodeConfig) {
        this.itemCodeConfig = itemCodeConfig;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flag;
        // The flags are read and cleared under the lock. A setter that runs during binding sets
        // its bit again and gets another pass.
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The fields are copied once, so the whole pass works from one consistent pair of values.
        View.OnClickListener clickListenerVar = clickListener;
        ShopStore.ItemCodeConfig itemCodeConfigVar = itemCodeConfig;
        // weightDecaimal is typed Object and amountDecaimal is Integer. Both reach the views only
        // through StringUtils.valueOf.
        Object weightDecaimal = null;
        Integer amountDecaimal = null;
        String weightDecaimalString = null;
        String entity = null;
        String code = null;
        String amountDecaimalString = null;
        // Mask 6 covers an item code config change or a full invalidate. With a null config, all
        // three values stay null and are still passed through valueOf to the views.
        if ((flag & 6) != 0L) {
            if (itemCodeConfigVar != null) {
                weightDecaimal = itemCodeConfigVar.getWeightDecaimal();
                amountDecaimal = itemCodeConfigVar.getAmountDecaimal();
                code = itemCodeConfigVar.getCode();
            }
            // The getters and conversions run only inside this mask. A listener-only pass (flag 1)
            // never reads the config.
            weightDecaimalString = StringUtils.valueOf(weightDecaimal);
            amountDecaimalString = StringUtils.valueOf(amountDecaimal);
            entity = StringUtils.valueOf(code);
        }
        // This repeats the mask above, so the strings are set only when they were computed.
        // barcodeEdit receives the amount value, nameEdit the code and valueEdit the weight value.
        if ((6 & flag) != 0L) {
            TextViewBindingAdapter.setText(this.barcodeEdit, amountDecaimalString);
            TextViewBindingAdapter.setText(this.nameEdit, entity);
            TextViewBindingAdapter.setText(this.valueEdit, weightDecaimalString);
        }
        // Mask 5 covers a listener change or a full invalidate. Both clickable views share one
        // listener, which may be null.
        if ((flag & 5) != 0L) {
            // After invalidateAll the flag is 4, and 4 & 5 is nonzero. So this runs on a full pass
            // even when no listener was set, and it then passes null to both views.
            this.confirmButton.setOnClickListener(clickListenerVar);
            this.headerLayout.setOnClickListener(clickListenerVar);
        }
    }
}
