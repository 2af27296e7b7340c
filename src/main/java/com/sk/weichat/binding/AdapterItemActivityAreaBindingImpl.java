/*
 * Fills the banner list item: the item's five views are located once, then the banner's name and
 * description are copied into two text views on each rebind. setBanner and invalidateAll only set
 * bits in mDirtyFlags under the object's lock and then request a rebind. executeBindings later
 * reads and clears those bits and writes the texts. Bit 0x1 marks a banner change and bit 0x2 a
 * full refresh, and either bit leads to the same text update.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.MyLinearLayout;

public class AdapterItemActivityAreaBindingImpl extends AdapterItemActivityAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots: img_area at index 3 and
        // tv_join at index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_area, 3);
        sViewsWithIds.put(R.id.tv_join, 4);
    }

    // views
    @NonNull
    private final MyLinearLayout mboundView0;

    public AdapterItemActivityAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views (indices 0 to 4) into one array; slot 0 is the root layout, 1 is
        // nameText and 2 is descriptionText, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterItemActivityAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (MyLinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views; setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both texts even if setBanner
        // has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full refresh already covers any pending banner
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; this layout has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the only id routed to setBanner; any other id returns false and changes nothing.
        if (3 == variableId) {
            setBanner((com.sk.weichat.bean.BannerBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.sk.weichat.bean.BannerBean Banner) {
        this.mBanner = Banner;
        synchronized (this) {
            // OR keeps a pending refresh bit: flags 0x2 become 0x3, and the next pass still
            // rebinds both texts.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setBanner that arrives during a pass
            // sets a new bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String nameStringB = null;
        java.lang.String descriptionStringA = null;
        // Reads the field once, so name and description come from the same banner object.
        com.sk.weichat.bean.BannerBean banner = mBanner;

        // The 0x3 mask tests both bits: after setBanner the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the strings are recomputed; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null banner leaves both strings null before they go through valueOf.
            if (banner != null) {
                // read banner.name
                nameStringB = banner.getName();
                // read banner.description
                descriptionStringA = banner.getDescription();
            }
            // read StringUtils.valueOf(banner.name)
            nameStringB = StringUtils.valueOf(nameStringB);
            // read StringUtils.valueOf(banner.description)
            descriptionStringA = StringUtils.valueOf(descriptionStringA);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass, so the name and description shown always
            // come from one banner.
            TextViewBindingAdapter.setText(this.descriptionText, descriptionStringA);
            TextViewBindingAdapter.setText(this.nameText, nameStringB);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
