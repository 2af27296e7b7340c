/*
 * Implements the five bindable setters of the member-ruler binding and pushes their values onto a
 * RecyclerView and a SmartRefreshLayout. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the bits in one locked step and calls only the RecyclerViewUtils helpers
 * whose bits are set. Several setter calls made before a pass therefore collapse into one pass
 * that applies the latest value of each.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MyLinearLayout;

public class FragmentMemberRulerBindingImpl extends FragmentMemberRulerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MyLinearLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView2;

  // Dirty bits: 0x1 header, 0x2 layoutManager, 0x4 adapter, 0x8 itemDecoration, 0x10 footer, 0x20 all.
  private long mDirtyFlags = -1L;

  /**
   * Maps the inflated tree into a three-slot array (slot 0 the root MyLinearLayout, slot 1 the
   * SmartRefreshLayout, slot 2 the RecyclerView) and hands it to the private constructor.
   */
  public FragmentMemberRulerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMemberRulerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Registers zero local fields, which is why onFieldChange has nothing to handle. Slot 1
    // becomes the parent's public refreshLayout field.
    super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1]);
    this.mboundView0 = (MyLinearLayout) bindings[0];
    // Clearing the tags on the three views removes the markers the mapping step used to find them.
    mboundView0.setTag(null);
    this.mboundView2 = (RecyclerView) bindings[2];
    mboundView2.setTag(null);
    this.refreshLayout.setTag(null);
    // Stores this binding on the root view so the framework can retrieve it from that view later.
    setRootTag(root);
    // Marks everything dirty so the first pass applies all five values, even though they are all
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of OR-ing them, because 0x20 on its own is enough: every
      // check in executeBindings includes that bit.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a setter or invalidateAll has run since the last pass took the
      // flags.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The case numbers are the same ids that the matching setters send to notifyPropertyChanged,
    // for example 9 for setHeader. An unknown id returns false and changes nothing, and a value of
    // the wrong type throws ClassCastException at the cast.
    switch(variableId) {
      case 9: {
        setHeader((OnRefreshListener) variable);
        return true;
      }
      case 7: {
        setLayoutManager((RecyclerView.LayoutManager) variable);
        return true;
      }
      case 1: {
        setAdapter((RecyclerView.Adapter) variable);
        return true;
      }
      case 5: {
        setItemDecoration((RecyclerView.ItemDecoration) variable);
        return true;
      }
      case 8: {
        setFooter((OnLoadMoreListener) variable);
        return true;
      }
      default:
    }
    return false;
  }

  @Override
  public void setHeader(@Nullable OnRefreshListener Header) {
    this.header = Header;
    synchronized(this) {
      // Setting the bit under the same lock that executeBindings uses means a change cannot be
      // lost between reading and clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    // This only schedules a pass; the RecyclerView and refresh layout keep their old values until
    // executeBindings runs.
    super.requestRebind();
  }

  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    this.layoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
    this.itemDecoration = ItemDecoration;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setFooter(@Nullable OnLoadMoreListener Footer) {
    this.footer = Footer;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are tracked (the count passed up is zero), so there is never a change
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together means a setter that runs during this pass sets its
      // bit again for the next pass, instead of having it cleared here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnRefreshListener header = this.header;
    RecyclerView.LayoutManager layoutManager = this.layoutManager;
    RecyclerView.Adapter adapter = this.adapter;
    RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
    OnLoadMoreListener footer = this.footer;

    // Each mask is one variable's bit plus 0x20. Example: after only setAdapter the flags are 0x4,
    // so 0x4 & 0x24 is nonzero and the adapter is bound, while 0x4 & 0x28, 0x22, 0x30 and 0x21 are
    // all zero and the other four helpers are skipped. After invalidateAll, every helper runs.
    if ((dirtyFlags & 0x24L) != 0) {
      RecyclerViewUtils.bindAdapter(this.mboundView2, adapter);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      RecyclerViewUtils.bindItemDecoration(this.mboundView2, itemDecoration);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      RecyclerViewUtils.bindLayoutManager(this.mboundView2, layoutManager);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The footer goes to the load-more listener and the header to the refresh listener, both on
      // refreshLayout rather than on the RecyclerView.
      RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, footer);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      RecyclerViewUtils.bindRefreshListener(this.refreshLayout, header);
    }
  }
}
