/*
 * Concrete binding for the friend-pay row. It locates the root LinearLayout and six children
 * through mapBindings, hands the children to the parent constructor, and then marks itself dirty.
 * The layout has no bound variables or expressions, so setVariable, onFieldChange and
 * executeBindings do no view work. The dirty flag only tracks whether a requested rebind has run:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

public class AdapterItemFriendPayBindingImpl extends AdapterItemFriendPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the
        // mapBindings count of 7 covers the root plus these six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fay, 1);
        sViewsWithIds.put(R.id.avatar_img, 2);
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.nick_name_tv, 4);
        sViewsWithIds.put(R.id.des_tv, 5);
        sViewsWithIds.put(R.id.select_cb, 6);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit 0: full rebind requested
    private long mDirtyFlags = -1L;

    public AdapterItemFriendPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterItemFriendPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds; for example, slot 2 holds the avatar_img view,
        // which is passed as avatarImg. A wrong slot gives a ClassCastException or puts a view in
        // the wrong field.
        super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.FrameLayout) bindings[1],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.CheckBox) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
