/*
 * Concrete binding that shows a MemberShipCardLevelBean's grade name in gradeNameTv. The layout
 * has only the root and that text view, and mapBindings finds both from their tags because no id
 * table is used. Setting the level ORs in bit 0, notifies listeners and requests a rebind.
 * executeBindings swaps the flags out under the lock and updates the text when bit 0 or the
 * full-rebind bit 1 is set, and the constructor's invalidateAll makes sure of one initial pass.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.bean.MemberShipCardLevelBean;

public class AdapterItemMembershipCardLevelBindingImpl extends AdapterItemMembershipCardLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id: the count of 2 passed to mapBindings covers slot 0 for the
        // root and slot 1 for gradeNameTv.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // bit 0: memberShipCardLevel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public AdapterItemMembershipCardLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterItemMembershipCardLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeNameTv.setTag(null);
        setRootTag(root);
        // Runs after the views and the root tag are set, so the first rebind finds every field in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only variable id 3 reaches the setter; other ids return false without touching the bean.
        if (3 == variableId) {
            setMemberShipCardLevel((MemberShipCardLevelBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemberShipCardLevel(@Nullable MemberShipCardLevelBean MemberShipCardLevel) {
        this.memberShipCardLevel = MemberShipCardLevel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberShipCardLevelGradeName = null;
        // Copied to a local so the whole pass uses one bean even if the setter replaces the field
        // meanwhile.
        com.sk.weichat.bean.MemberShipCardLevelBean memberShipCardLevel = this.memberShipCardLevel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null level leaves the grade name null before valueOf.
                if (memberShipCardLevel != null) {
                    // read memberShipCardLevel.gradeName
                    memberShipCardLevelGradeName = memberShipCardLevel.getGradeName();
                }


                memberShipCardLevelGradeName = com.sk.weichat.util.StringUtils.valueOf(memberShipCardLevelGradeName);
        }
        // Mask 0x3 covers both bits. For example, flags of 0x2 from invalidateAll still rewrite
        // the text even when the bean is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeNameTv, memberShipCardLevelGradeName);
        }
    }

}
