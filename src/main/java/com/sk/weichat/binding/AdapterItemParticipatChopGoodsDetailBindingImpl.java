/*
 * Concrete binding for the chop-goods detail item. mapBindings fills a four-slot array with the
 * MyLinearLayout root in slot 0 and the three text views in slots 1 to 3 through the id map. A
 * dirty-flag word guarded by the instance lock tracks pending work. setSku stores the sku only,
 * and executeBindings clears the flags without writing to any view.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.view.MyLinearLayout;

public class AdapterItemParticipatChopGoodsDetailBindingImpl extends AdapterItemParticipatChopGoodsDetailBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // These slot indices must match the casts in the private constructor: 1 for the item name, 2
    // for the max price, 3 for the min price.
    viewIdMap.put(R.id.tv_itemName, 1);
    viewIdMap.put(R.id.tv_max_price, 2);
    viewIdMap.put(R.id.tv_min_price, 3);
  }

  // views
  @NonNull
  private final MyLinearLayout rootLayout;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long dirtyFlags = -1L;

  public AdapterItemParticipatChopGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private AdapterItemParticipatChopGoodsDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it; setRootTag then ties the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the id this binding uses for sku; any other id is rejected by returning false.
    if (3 == variableId) {
      setSku((ShopItem.Sku) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSku(@Nullable ShopItem.Sku Sku) {
    // Stores the value only: no dirty bit is set and no rebind is requested.
    this.mSku = Sku;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a concurrent invalidateAll is not lost
    // between the read and the reset.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
