/*
 * Binds a cloud printer row by showing the printer's name from a CloudPrintBean. setCloudPrint
 * stores the bean and raises flag 0x1, invalidateAll raises 0x2, and both request a rebind.
 * executeBindings takes and clears the flags under the lock, reads the name once and writes it to
 * tvName. The constructor maps seven slots, hands six views to the superclass in its parameter
 * order and keeps the root layout itself. It ends with invalidateAll so the first pass writes the
 * name even when no printer is set.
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
import com.sk.weichat.bean.CloudPrintBean;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Only the printer name is set from data. The paper size, serial, status, test and sound views are
 * only located.
 */
public class AdapterItemShopCloudPrintBindingImpl extends CloudPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot, for views looked up by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slot 1 the name text, found through its binding tag. The five
        // views here fill slots 2 to 6, so the count is 7.
        sViewsWithIds.put(R.id.tv_paper_size, 2);
        sViewsWithIds.put(R.id.tv_sn, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.tv_test, 5);
        sViewsWithIds.put(R.id.tv_sound_set, 6);
    }

    /**
     * The root is kept here because the superclass constructor does not take it.
     */
    @NonNull
    private final MyLinearLayout rootLayout;
    /**
     * Every bit starts set, so the binding counts as pending until invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the seven views indexed by slot.
     */
    public AdapterItemShopCloudPrintBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterItemShopCloudPrintBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // The slot numbers must follow the base constructor order: icon 4, name 1, paper size 2,
        // serial 3, sound 6, test 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // The cast to MyLinearLayout fails with a ClassCastException if the root view is a
        // different type.
        this.rootLayout = (MyLinearLayout) bindings[0];
        // Clears the lookup tags on the root and the name text after mapping.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        // Tagging the root lets this binding be found again from the root view.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first rebind can write tvName.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than OR-ed, replacing the starting -1 and covering any pending
     * 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag. It is set apart from the cloudPrint flag, 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flags, and again after the next setter or
     * invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the generated id of cloudPrint. Other ids return false.
        if (3 == variableId) {
            setCloudPrint((CloudPrintBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before the flag is raised, so a rebind that picks up the flag reads this
     * bean. Null is accepted.
     */
    @Override
    public void setCloudPrint(@Nullable CloudPrintBean cloudPrint) {
        this.cloudPrint = cloudPrint;
        synchronized (this) {
            // This only marks the printer dirty. The name changes on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks about variable 3. The visible name is updated only by the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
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
        synchronized (this) {
            // The snapshot and clear happen under the lock, so an update made during this pass is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so the whole pass uses the same object even if setCloudPrint runs
        // meanwhile.
        CloudPrintBean cloudPrint = this.cloudPrint;
        String cloudPrintGetName = null;
        String cloudPrintGetNameJavaLangString0 = null;

        // The mask 0x3 matches either flag. After setCloudPrint alone the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the name is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null printer the name stays null and goes through StringUtils.valueOf before
            // it is shown.
            if (cloudPrint != null) {
                // read cloudPrint.name
                cloudPrintGetName = cloudPrint.getName();
            }

            cloudPrintGetNameJavaLangString0 = StringUtils.valueOf(cloudPrintGetName);
        }
        // Uses the same mask, so tvName is written only on a pass that computed its text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, cloudPrintGetNameJavaLangString0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cloudPrint
        flag 1 (0x2L): null
    flag mapping end*/
}
