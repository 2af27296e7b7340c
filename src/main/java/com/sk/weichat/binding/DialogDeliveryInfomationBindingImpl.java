/*
 * Concrete binding for dialog_delivery_infomation. Each setter stores its variable, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears the flags under the
 * same lock and applies only the changed variables: the click listener goes to both buttons, and
 * the rest go to the RecyclerView through RecyclerViewUtils. invalidateAll sets a separate bit
 * that matches every branch, so the first pass applies all four variables.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

public class DialogDeliveryInfomationBindingImpl extends DialogDeliveryInfomationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The title has an id but no binding expression, so it is only located, landing in slot 4 of
    // the mapped views.
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  @NonNull
  private final com.sk.weichat.view.MyLinearLayout mboundView0;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  // 1 if {@code layoutManager} is changed, 2 if {@code adapter} is changed, 4 if {@code onClickListener} is changed, 8 if {@code itemDecoration} is changed
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogDeliveryInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: 0 is the root and 1 the RecyclerView, 2 and 3 the buttons, and 4 the title
      // found by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogDeliveryInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
    // Clears the binding tags the views carried once they have been mapped into fields.
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies outside the four variable bits but is in every mask executeBindings tests,
        // forcing a full first bind.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids are the binding's generated variable ids: 7 layoutManager, 1 adapter, 6
    // onClickListener and 5 itemDecoration. Any other id returns false without changing state.
    if (7 == variableId) {
      setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
    }
    else if (1 == variableId) {
      setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
    }
    else if (6 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (5 == variableId) {
      setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers under the same id that setVariable uses for this variable.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together means a setter that runs during the bind marks a
      // fresh bit for the next pass rather than being lost.
      mDirtyFlags = 0;
    }
    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
    androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

    // Example: setAdapter then setItemDecoration leave 0x2|0x8 = 0xA. 0xA & 0x14 is 0, so the
    // buttons keep their listener. 0xA & 0x12 and 0xA & 0x18 are nonzero, so adapter and
    // decoration are rebound. 0xA & 0x11 is 0, so the layout manager is left alone.
    if ((dirtyFlags & 0x14L) != 0) {
      this.leftButton.setOnClickListener(onClickListener);
      this.rightButton.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      RecyclerViewUtils.bindAdapter(this.mboundView1, (androidx.recyclerview.widget.RecyclerView.Adapter) adapter);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      RecyclerViewUtils.bindItemDecoration(this.mboundView1, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) itemDecoration);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      RecyclerViewUtils.bindLayoutManager(this.mboundView1, (androidx.recyclerview.widget.RecyclerView.LayoutManager) layoutManager);
    }
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId
    , Object object
    , int fieldId
      ) {
    // The binding was built with a local field count of zero, so no observed field change ever
    // triggers a rebind.
    switch(localFieldId) {
      default: return false;
    }
  }
}
