/*
 * Binds a layout that holds only a RecyclerView and declares no variables or expressions, so no
 * view is ever written here. The constructor gets the root and the RecyclerView from mapBindings,
 * hands the RecyclerView to CommunityHeaderBinding, then calls invalidateAll, which sets the
 * single dirty bit and requests a rebind. executeBindings later clears that bit, and the bit is
 * all that hasPendingBindings checks.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Data binding for the layout holding the image RecyclerView; it binds no variables.
 */
public class AdapterItemCommunityHeaderBindingImpl extends CommunityHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Index 1 in the bindings array holds the RecyclerView and index 0 holds the root. That is
        // why mapBindings is asked for 2 slots.
        viewIdMap.put(R.id.img_recycleView, 1);
    }

    /**
     * All bits are set until invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept only so its tag can be cleared. The cast needs the layout root to be a MyLinearLayout,
     * or construction throws ClassCastException.
     */
    private final MyLinearLayout rootLayout;

    public AdapterItemCommunityHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private AdapterItemCommunityHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindingMap[1]
        );
        this.rootLayout = (MyLinearLayout) bindingMap[0];
        // Clears the tag that data binding places on bound views.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write ordered with executeBindings and hasPendingBindings, which
        // may run on another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
