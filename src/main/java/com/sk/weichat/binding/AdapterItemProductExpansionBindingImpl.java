/*
 * Binds a product expansion row whose layout has no expressions. The constructor maps a
 * MyLinearLayout root and four text views into five slots and passes the text views to
 * ProductExpansionBinding4. The flag methods only track whether a pass is pending: invalidateAll
 * sets bit 0x1 and schedules a rebind, and executeBindings clears that bit without touching a
 * view.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Maps the four text views and the root. No values are bound here.
 */
public class AdapterItemProductExpansionBindingImpl extends ProductExpansionBinding4 {

  /**
   * No included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The slot numbers don't follow field order. qty is slot 1 and reason is slot 4, matching the
    // casts in the constructor.
    sViewsWithIds.put(R.id.tv_qty, 1);
    sViewsWithIds.put(R.id.tv_status, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_reason, 4);
  }
  // views
  @NonNull
  private final com.sk.weichat.view.MyLinearLayout llRoot;

  public AdapterItemProductExpansionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterItemProductExpansionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 1, 4, 2, 3, which by the ids above are qty, reason, status and time. The
    // base constructor's parameter order decides which field receives each view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The layout root must be a MyLinearLayout, or this cast throws.
    this.llRoot = (com.sk.weichat.view.MyLinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It exists only to mark a bind as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending is true from the constructor's invalidateAll until the first executeBindings clears
    // the flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist. Any id returns true and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, which matches the 0 passed to the base constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
