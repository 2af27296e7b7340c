/*
 * Connects the new-account screen to six values set from outside: refresh and load-more listeners,
 * a layout manager, an adapter, an item decoration and a click listener. The constructor takes
 * tagged views from slots 0 to 4 and views with ids from slots 5 to 9, passes most of them to
 * StoreNewAccountBinding, clears the tags and calls invalidateAll. After that, values reach views
 * only through executeBindings. It gives the RecyclerView values to RecyclerViewUtils, the two
 * refresh listeners to the refresh layout and the click listener to the header and info text, and
 * mDirtyFlags, guarded by this, decides which steps run.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Implements the six setters with a dirty-bit scheme. Each setter marks one bit and requests a
 * rebind, and executeBindings applies only the values whose bits are set.
 */
public class ActivityStoreNewAccountBindingImpl extends StoreNewAccountBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no binding expression get fixed slots 5 to 9 in the bindings array.
    // Slots 0 to 4 are the tagged views read in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_title_left, 5);
    sViewsWithIds.put(R.id.search_edit, 6);
    sViewsWithIds.put(R.id.iv_calendar, 7);
    sViewsWithIds.put(R.id.tv_date, 8);
    sViewsWithIds.put(R.id.frameContent, 9);
  }
  @NonNull
  private final com.sk.weichat.view.MyLinearLayout rootLayout;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The all-ones initializer runs after the super constructor returns. invalidateAll at the end of
   * this class's constructor then replaces it with 0x40.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityStoreNewAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count and must stay one above the highest index used, which is 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityStoreNewAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 3 are tagged views cast to RelativeLayout, TextView and SmartRefreshLayout.
    // Slot 4, the RecyclerView, is not passed up but kept in this class.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (com.sk.weichat.view.SkinImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.sk.weichat.view.ClearEditText) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the layout root, and the cast fails unless it is a MyLinearLayout.
    this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
    // Clearing the tags that mapBindings used to locate these views leaves the view tags free for
    // other use.
    this.rootLayout.setTag(null);
    // The RecyclerView from slot 4 is held here because every RecyclerViewUtils call in
    // executeBindings targets it.
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.recyclerView.setTag(null);
    this.headerLayout.setTag(null);
    this.refreshLayout.setTag(null);
    this.infoText.setTag(null);
    setRootTag(root);
    // Forces a first pass that applies all six variables, including the null ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is flag 6, which is part of every mask in executeBindings, so this single bit replays
      // all six bindings.
      mDirtyFlags = 0x40L;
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
    // Ids must match those passed to notifyPropertyChanged below. An unlisted id returns false,
    // and a value of the wrong type throws ClassCastException.
    if (9 == variableId) {
      setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
    }
    else if (7 == variableId) {
      setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
    }
    else if (8 == variableId) {
      setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
    }
    else if (1 == variableId) {
      setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
    }
    else if (6 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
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
  public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
    // The field is written before the bit is set under the lock. A pass that takes the bit
    // therefore reads this listener.
    this.refreshListener = RefreshListener;
    // The bit is set under the lock before requestRebind, so the pending pass applies this change.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 9 matches the branch in setVariable that calls this setter. Callbacks registered for
    // property changes hear about it before the views are updated.
    notifyPropertyChanged(9);
    // requestRebind only schedules a pass. Several setters before it runs share one
    // executeBindings that sees all of their bits.
    super.requestRebind();
  }
  @Override
  public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
    this.layoutManager = LayoutManager;
    synchronized(this) {
      // 0x2 pairs with mask 0x42, so a layout manager change alone reruns only bindLayoutManager.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
    this.loadMoreListener = LoadMoreListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      // 0x8 pairs with mask 0x48. Setting a new adapter does not reapply the decoration or the
      // layout manager.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
    this.itemDecoration = ItemDecoration;
    synchronized(this) {
      // 0x20 pairs with mask 0x60 in executeBindings.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so nothing is observed and this always returns
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under one lock. A setter that runs after this sets its bit again
    // and gets another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied after the flags are taken. Every value applied in this pass is
    // therefore at least as new as the bit that triggered it.
    com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.refreshListener;
    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.loadMoreListener;
    androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
    android.view.View.OnClickListener clickListener = this.clickListener;
    androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;

    // Each mask is the variable's bit plus 0x40. For example, 0x48 runs when the adapter (0x8)
    // changed or after invalidateAll (0x40).
    if ((dirtyFlags & 0x48L) != 0) {
      // Within one pass the adapter goes first, then the item decoration, then the layout manager.
      // This order holds whichever setter ran first.
      RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // One listener serves both the header and the info text, and null clears both.
      this.headerLayout.setOnClickListener(clickListener);
      this.infoText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // A null listener is passed to RecyclerViewUtils as it is, so clearing a listener also goes
      // through this call.
      RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      // Last step. For example, dirtyFlags of 0x1 runs only this call, because 0x1 appears in no
      // other mask.
      RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): refreshListener
      flag 1 (0x2L): layoutManager
      flag 2 (0x4L): loadMoreListener
      flag 3 (0x8L): adapter
      flag 4 (0x10L): clickListener
      flag 5 (0x20L): itemDecoration
      flag 6 (0x40L): null
    flag mapping end*/
}
