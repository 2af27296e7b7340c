/*
 * Binds one activity-area goods row to an ActivityAreaBean, and the only view it writes is
 * itemNameText. setActivityArea stores the bean, sets bit 0x1 and schedules a rebind.
 * executeBindings reads the bean's item name, passes it through StringUtils.valueOf and sets the
 * result as the text. The other views come from the bindings array as superclass fields, and this
 * class never updates them.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Writes only itemNameText. Every other view is exposed as a field and never touched here.
 */
public class AdapterItemActivityAreaGoodsBindingImpl extends ActivityAreaGoodsItemBinding  {

    /**
     * No included layouts, so mapBindings resolves no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is
        // itemNameText, found by its binding tag, so the ids start at 2. The highest slot, 14,
        // must stay below the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_item, 2);
        sViewsWithIds.put(R.id.ll_time, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_soldout, 5);
        sViewsWithIds.put(R.id.ll_sales_price, 6);
        sViewsWithIds.put(R.id.tv_rmb, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_originalprice, 9);
        sViewsWithIds.put(R.id.tv_discount, 10);
        sViewsWithIds.put(R.id.tv_saleCount, 11);
        sViewsWithIds.put(R.id.tv_shopname, 12);
        sViewsWithIds.put(R.id.tv_distance, 13);
        sViewsWithIds.put(R.id.fl_addCard, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterItemActivityAreaGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterItemActivityAreaGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (com.sk.weichat.view.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.sk.weichat.view.TextViewLine) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.sk.weichat.util.CustomDigitalClock) bindings[4]
            );
        // Slot 0 is the row's root view. It is stored only so its lookup tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags on the root and itemNameText once the views are found.
        this.mboundView0.setTag(null);
        this.itemNameText.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the row
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. executeBindings tests 0x3, so this alone
                // rewrites the item name.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass rather than running it, so repeated invalidations before it collapse
        // into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value, so this stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the activityArea variable, the same id sent to notifyPropertyChanged. Any other id
        // returns false, and a value that is not an ActivityAreaBean throws ClassCastException.
        if (3 == variableId) {
            setActivityArea((com.sk.weichat.bean.ActivityAreaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityArea(@Nullable com.sk.weichat.bean.ActivityAreaBean ActivityArea) {
        // The bean is stored before its bit is set, so a pass that sees 0x1 also sees the new
        // bean.
        this.mActivityArea = ActivityArea;
        synchronized(this) {
            // Bit 0x1 marks only the bean as changed.
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable accepts, so observers of this binding learn which
        // variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // marks new work and it is not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String activityAreaItemNameNullItemName = null;
        java.lang.String javaLangStringActivityAreaItemName = null;
        // Read once into a local, so the whole pass uses one bean even if setActivityArea runs
        // meanwhile.
        com.sk.weichat.bean.ActivityAreaBean activityArea = mActivityArea;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, getItemName is skipped and the name stays null.
                if (activityArea != null) {
                    // read activityArea.itemName
                    javaLangStringActivityAreaItemName = activityArea.getItemName();
                }

                // A null bean or a null name reaches StringUtils.valueOf as null.
                activityAreaItemNameNullItemName = com.sk.weichat.util.StringUtils.valueOf(javaLangStringActivityAreaItemName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setActivityArea, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
            // the text is rewritten. The same happens for 0x2 after invalidateAll.
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, activityAreaItemNameNullItemName);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
