/*
 * Each of the four setters stores its value, sets one dirty bit, notifies property listeners and
 * asks for a rebind. executeBindings then takes the bits under the lock and pushes only the
 * changed values, through RecyclerViewUtils and setOnClickListener. The constructor's
 * invalidateAll sets only the full-rebind bit, so the first pass applies all four values, nulls
 * included.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Binds four variables (click listener, item decoration, layout manager, adapter) into the
 * RecyclerView and bottomLayout. All other views are declared by the superclass and only handed to
 * it.
 */
public class ActivitySelectShopItemSkusBindingImpl extends SelectShopItemSkusBinding {
  /**
   * There are no included layouts, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array. Slots 0–2 (root, bottomLayout, RecyclerView) are
   * not listed; they are the views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot here must equal the index the private constructor casts for that view, or the cast
    // fails or picks the wrong view.
    sViewsWithIds.put(R.id.mergerStatus, 3);
    sViewsWithIds.put(R.id.iv_title_left, 4);
    sViewsWithIds.put(R.id.tv_title_left, 5);
    sViewsWithIds.put(R.id.pb_title_center, 6);
    sViewsWithIds.put(R.id.tv_title_center, 7);
    sViewsWithIds.put(R.id.iv_title_center, 8);
    sViewsWithIds.put(R.id.iv_title_right, 9);
    sViewsWithIds.put(R.id.iv_title_right_right, 10);
    sViewsWithIds.put(R.id.tv_title_right, 11);
    sViewsWithIds.put(R.id.tv_title_right_right, 12);
    sViewsWithIds.put(R.id.secant, 13);
    sViewsWithIds.put(R.id.sdv, 14);
    sViewsWithIds.put(R.id.name_tv, 15);
    sViewsWithIds.put(R.id.tv_status, 16);
    sViewsWithIds.put(R.id.ll_sales, 17);
    sViewsWithIds.put(R.id.tv_saleCount, 18);
    sViewsWithIds.put(R.id.rl_activity_day_inventory, 19);
    sViewsWithIds.put(R.id.tv_day_inventory, 20);
    sViewsWithIds.put(R.id.tv_selectAll, 21);
    sViewsWithIds.put(R.id.select_cb, 22);
  }
  /**
   * The root view from slot 0, kept here only to clear its tag.
   */
  @NonNull
  private final MyLinearLayout rootLayout;
  /**
   * The view that receives the adapter, decoration and layout manager in executeBindings.
   */
  @NonNull
  private final RecyclerView recyclerView;

  // bits 0-3: clickListener, itemDecoration, layoutManager, adapter; bit 4: full rebind
  private long dirtyFlags = -1L;

  public ActivitySelectShopItemSkusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 23 must exceed the highest slot used here, 22 for select_cb.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view type at that slot, or construction fails with
   * ClassCastException.
   */
  private ActivitySelectShopItemSkusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[8]
      , (SkinImageView) bindings[4]
      , (SkinImageView) bindings[9]
      , (SkinImageView) bindings[10]
      , (LinearLayout) bindings[17]
      , (MergerStatus) bindings[3]
      , (TextView) bindings[15]
      , (ProgressBar) bindings[6]
      , (RelativeLayout) bindings[19]
      , (RelativeLayout) bindings[1]
      , (ImageView) bindings[14]
      , (View) bindings[13]
      , (CheckBox) bindings[22]
      , (TextView) bindings[20]
      , (TextView) bindings[18]
      , (TextView) bindings[21]
      , (TextView) bindings[16]
      , (SkinTextView) bindings[7]
      , (SkinTextView) bindings[5]
      , (SkinTextView) bindings[11]
      , (SkinTextView) bindings[12]
      );
    // Slots 0 and 2 are not passed to the superclass; this class keeps them itself.
    this.rootLayout = (MyLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.bottomLayout.setTag(null);
    // Lets the binding be found again from its root view.
    setRootTag(root);
    // The first pass then sets the adapter, decoration, layout manager and listener, even if they
    // are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit alone is enough, because every mask in executeBindings includes 0x10.
      // It also replaces the initial -1.
      dirtyFlags = 0x10L;
    }
    // Only schedules the pass. The views change in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 6, 5, 7 and 1 are the same ids each setter reports through notifyPropertyChanged.
    boolean variableSet = true;
    // Unknown ids return false, so the caller can tell this layout has no such variable.
    if (6 == variableId) {
      // A value of the wrong type fails this cast with ClassCastException, while null passes it.
      setClickListener((View.OnClickListener) variable);
    }
    else if (5 == variableId) {
      setItemDecoration((RecyclerView.ItemDecoration) variable);
    }
    else if (7 == variableId) {
      setLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else if (1 == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    // Setting the bit only schedules work. The view changes on the next executeBindings pass, not
    // here.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // The field is written before the bit is set under the lock, so a pass that sees the bit also
    // sees the new value.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
    // Same store, mark, notify and rebind order as setClickListener, using bit 0x2 and id 5.
    this.itemDecoration = itemDecoration;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
    // Uses bit 0x4 and id 7.
    this.layoutManager = layoutManager;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
    // Uses bit 0x8 and id 1.
    this.adapter = adapter;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock. A setter called during this pass then sets a
    // fresh bit and gets its own rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The fields are read after the bits are taken, so this pass uses values at least as new as
    // the bits it cleared.
    View.OnClickListener clickListener = this.clickListener;
    RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
    RecyclerView.LayoutManager layoutManager = this.layoutManager;
    RecyclerView.Adapter adapter = this.adapter;
    // Each mask pairs one variable bit with the full-rebind bit, e.g. 0x18 = adapter 0x8 | 0x10.
    if ((dirtyFlags & 0x18L) != 0) {
      // Example: after setAdapter alone, the flags are 0x8, and 0x8 & 0x18 is 0x8, so only this
      // call runs among the three RecyclerView updates.
      RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // Example: after setItemDecoration alone, the flags are 0x2. 0x2 & 0x18 is 0, so the adapter
      // is left alone, and 0x2 & 0x12 is 0x2, so this runs.
      RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // After a full rebind, 0x10 matches every mask, so the adapter, decoration and layout
      // manager are applied in that order.
      RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // Only bottomLayout receives the listener. A null value clears it.
      this.bottomLayout.setOnClickListener(clickListener);
    }
  }
}
