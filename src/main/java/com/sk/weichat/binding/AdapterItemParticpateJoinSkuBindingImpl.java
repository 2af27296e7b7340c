/*
 * Binds a SKU row. The constructor collects the root LinearLayout, the item name and price text
 * views and the ClearEditText price input, hands the three child views to
 * ParticipateJoinSkuBinding, then calls invalidateAll to schedule a first pass. The five setters,
 * reached directly or through setVariable, only write base-class fields. executeBindings only
 * clears mDirtyFlags, so a bind pass never changes a view. The dirty flags are always read and
 * written under the instance lock.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * All five variables are stored but never read while binding, so setting them changes no view.
 */
public class AdapterItemParticpateJoinSkuBindingImpl extends ParticipateJoinSkuBinding {

  /**
   * No other layout is included, so mapBindings receives null for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 3 hold the item name, the price text and the price input. Slot 0 is the root,
    // which makes four slots in total.
    sViewsWithIds.put(R.id.tv_itemName, 1);
    sViewsWithIds.put(R.id.tv_price, 2);
    sViewsWithIds.put(R.id.et_price, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout llRoot;

  /**
   * Public entry point: mapBindings builds the slot array from the view tree, and the private
   * constructor unpacks it.
   */
  public AdapterItemParticpateJoinSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 must equal the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterItemParticpateJoinSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. None exist, which is why onFieldChange always
    // returns false. Each cast throws ClassCastException if the layout holds a view of another
    // type.
    super(bindingComponent, root, 0
        , (com.sk.weichat.view.ClearEditText) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once the reference is held, and setRootTag then attaches this
    // binding to the root view.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Sets the pending bit and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is bit 5, the invalidate-all bit for this binding.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag counts as pending. executeBindings is the only method here that sets the
    // flags back to 0.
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
    // Variable ids are matched one at a time. An unknown id returns false and leaves every field
    // unchanged.
    if (7 == variableId) {
      setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
    }
    else if (6 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
    }
    else if (3 == variableId) {
      setSku((com.sk.weichat.bean.ShopItemTopicApplyLog.Sku) variable);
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
    // Only the field is set. No dirty bit is set and no rebind is requested.
    this.mLayoutManager = LayoutManager;
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Like setLayoutManager, these setters only assign a field, and nothing in this class reads
    // the stored values.
    this.mClickListener = ClickListener;
  }
  @Override
  public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
  }
  @Override
  public void setSku(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog.Sku Sku) {
    this.mSku = Sku;
  }
  @Override
  public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending flags only. No view is written here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
