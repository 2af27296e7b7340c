/*
 * Binds one grid cell of activity-area goods to an ActivityAreaBean, and only itemNameText is ever
 * written. setActivityArea stores the bean, sets bit 0x1 and schedules a rebind. executeBindings
 * takes the flags under the lock, reads the bean's item name, runs it through StringUtils.valueOf
 * and sets the text. The other views, including the root at slot 0, reach the superclass as fields
 * for use elsewhere.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Writes only itemNameText. The remaining views are exposed for callers and never touched here.
 */
public class AdapterItemActivityAreaGoodsGridview2BindingImpl extends ActivityAreaGoodsGridview2Binding  {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is rootLayout and slot 1 is itemNameText, both found by binding tag, so the ids
        // start at 2. The highest slot, 14, must stay below the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.rl_image, 3);
        sViewsWithIds.put(R.id.img_item, 4);
        sViewsWithIds.put(R.id.goodimage1_fl, 5);
        sViewsWithIds.put(R.id.tv_rmb, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_originalprice, 8);
        sViewsWithIds.put(R.id.tv_discount, 9);
        sViewsWithIds.put(R.id.tv_saleCount, 10);
        sViewsWithIds.put(R.id.tv_soldout, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_shopname, 13);
        sViewsWithIds.put(R.id.tv_distance, 14);
    }

    /**
     * mapBindings walks the cell's view tree once and fills the slots. The tagged root and
     * itemNameText go in slots 0 and 1, and the id views go where sViewsWithIds places them.
     */
    public AdapterItemActivityAreaGoodsGridview2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterItemActivityAreaGoodsGridview2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.sk.weichat.view.RoundView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.sk.weichat.view.TextViewLine) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.sk.weichat.util.CustomDigitalClock) bindings[12]
            );
        // rootLayout is the root view, so it needs no separate mboundView0 field. Its lookup tag
        // is cleared here.
        this.rootLayout.setTag(null);
        this.itemNameText.setTag(null);
        // Links the root view to this binding, so the binding can be recovered from the cell view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. The 0x3 test in executeBindings picks it up.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass, so several invalidations before it run executeBindings once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the flags start as all ones, until a pass clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the activityArea variable. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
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
        // The bean is written before its bit, so a pass that sees 0x1 also reads the new bean.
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
            // Snapshot and clear under the lock, so a change made during binding sets fresh flags
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String activityAreaItemNameNullItemName = null;
        java.lang.String javaLangStringActivityAreaItemName = null;
        // One read of the field, so the whole pass works from a single bean.
        com.sk.weichat.bean.ActivityAreaBean activityArea = mActivityArea;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, the name stays null and getItemName is not called.
                if (activityArea != null) {
                    // read activityArea.itemName
                    javaLangStringActivityAreaItemName = activityArea.getItemName();
                }

                // A null bean or a null name reaches StringUtils.valueOf as null.
                activityAreaItemNameNullItemName = com.sk.weichat.util.StringUtils.valueOf(javaLangStringActivityAreaItemName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, invalidateAll leaves dirtyFlags at 0x2, and 0x2 & 0x3 is nonzero, so
            // the text is set even if no bean was ever given. TextViewBindingAdapter.setText skips
            // the view update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, activityAreaItemNameNullItemName);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
