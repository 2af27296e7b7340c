/*
 * Connects the add-goods screen's views to four bindable values: a layout manager, a click
 * listener, a RecyclerView adapter and an item decoration. Each setter stores its value, sets one
 * dirty bit under the lock and requests a rebind. executeBindings then takes the bits and pushes
 * only the changed values, sending the three RecyclerView values through RecyclerViewUtils and the
 * listener to both buttons. The constructor ends with invalidateAll, so the first pass applies all
 * four values.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Holds the dirty-bit state for ShopmallAddGoodBinding. The view fields and the four value fields
 * it reads (mLayoutManager, mClickListener, mAdapter, mItemDecoration) are inherited.
 */
public class ActivityShopmallAddGoodBindingImpl extends ShopmallAddGoodBinding {

  /**
   * Null, so mapBindings fills only the tagged views and the id slots below, with no included
   * layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed because the root,
    // recyclerView and the two buttons carry binding expressions and are found by tag instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mergerStatus, 4);
    sViewsWithIds.put(R.id.iv_title_left, 5);
    sViewsWithIds.put(R.id.tv_title_left, 6);
    sViewsWithIds.put(R.id.pb_title_center, 7);
    sViewsWithIds.put(R.id.tv_title_center, 8);
    sViewsWithIds.put(R.id.iv_title_center, 9);
    sViewsWithIds.put(R.id.iv_title_right, 10);
    sViewsWithIds.put(R.id.iv_title_right_right, 11);
    sViewsWithIds.put(R.id.tv_title_right, 12);
    sViewsWithIds.put(R.id.tv_title_right_right, 13);
    sViewsWithIds.put(R.id.secant, 14);
    sViewsWithIds.put(R.id.rootView, 15);
    sViewsWithIds.put(R.id.noDataTV, 16);
    sViewsWithIds.put(R.id.ll_take, 17);
  }
  // views
  @NonNull
  private final com.sk.weichat.view.MyLinearLayout mboundView0;

  public ActivityShopmallAddGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is one past the highest slot in use (17), which gives the size of the array that
    // mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityShopmallAddGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must agree with sViewsWithIds and the layout tags. For example, slot 3 is
    // leftButton and slot 2 is rightButton.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (com.sk.weichat.view.SkinImageView) bindings[5]
        , (com.sk.weichat.view.SkinImageView) bindings[10]
        , (com.sk.weichat.view.SkinImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[17]
        , (com.sk.weichat.view.MergerStatus) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (android.view.View) bindings[14]
        , (com.sk.weichat.view.SkinTextView) bindings[8]
        , (com.sk.weichat.view.SkinTextView) bindings[6]
        , (com.sk.weichat.view.SkinTextView) bindings[12]
        , (com.sk.weichat.view.SkinTextView) bindings[13]
        );
    // The tags were only needed to locate these views during mapping. Clearing them leaves each
    // view's tag free for other uses.
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    // Slot 0 is the layout root, which the base class does not expose, so it is held here. The
    // cast fails if the root is not a MyLinearLayout.
    this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    // Links the root to this binding, so a later lookup on the same view returns this instance.
    setRootTag(root);
    // Marks everything dirty, so the first pass pushes all four variables even while they are
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the rebind-everything bit. Every mask in executeBindings (0x11, 0x12, 0x14,
        // 0x18) includes it.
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

  /**
   * Accepts only ids 7, 6, 1 and 5. Any other id returns false and drops the value. A value of the
   * wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id here pairs with the notifyPropertyChanged call in the matching setter, for example 7
    // with setLayoutManager and 1 with setAdapter.
    if (7 == variableId) {
      setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
    }
    else if (6 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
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
    // The field is written before the bit is set under the lock. A pass that picks up the bit
    // therefore also reads this value.
    this.mLayoutManager = LayoutManager;
    // The bit is set under the same lock that executeBindings uses to read and clear the flags, so
    // a change cannot be lost between the read and the reset.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies registered property-change callbacks for id 7. It does not change any view; that
    // waits for executeBindings.
    notifyPropertyChanged(7);
    // requestRebind only schedules a pass. Several setters called in a row share one
    // executeBindings that sees all of their bits.
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
    // Bit 0x8, set below, pairs with mask 0x18 in executeBindings, so only the item decoration is
    // rebound when this is the sole change.
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so nothing is observed and this never reports a
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step. A setter that runs afterwards sets its bit
    // again and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the fields into locals, so one pass applies a single consistent set of values.
    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
    android.view.View.OnClickListener clickListener = mClickListener;
    androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
    androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
    // 0x12 is the listener bit 0x2 plus the rebind-everything bit 0x10. Both buttons always
    // receive the same listener, and a null listener removes any previous one.
    if ((dirtyFlags & 0x12L) != 0) {
      this.leftButton.setOnClickListener(clickListener);
      this.rightButton.setOnClickListener(clickListener);
    }
    // Each block runs only when its own bit or 0x10 is set. A single setter therefore touches only
    // its own part of recyclerView.
    if ((dirtyFlags & 0x14L) != 0) {
      // Within one pass, the adapter is applied before the item decoration and the layout manager,
      // whichever setter ran first.
      com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The layout manager is applied last. For example, dirtyFlags of 0x1 runs only this call,
      // because 0x1 appears in no other mask.
      com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
    }
  }
  // dirty flag bits: 0x1 layout manager, 0x2 click listener, 0x4 adapter,
  // 0x8 item decoration, 0x10 rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
