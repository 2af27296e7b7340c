/*
 * Concrete binding for the goods-detail item that turns the bound sku's sales price into the
 * salesPrice text. setSku stores the sku, sets dirty bit 0x1, notifies property 3 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it formats the price and writes it with TextViewBindingAdapter.setText.
 * The other three text views are exposed but never written here.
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

public class AdapterItemParticipatGoodsDetailBindingImpl extends AdapterItemParticipatGoodsDetailBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 2 to 4 come from this id map; slot 1, the salesPrice view, is not listed and is
    // located by mapBindings through its tag.
    viewIdMap.put(R.id.tv_itemName, 2);
    viewIdMap.put(R.id.text_price, 3);
    viewIdMap.put(R.id.tv_price, 4);
  }

  // views
  @NonNull
  private final MyLinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public AdapterItemParticipatGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private AdapterItemParticipatGoodsDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 goes to priceLabel, 2 to itemName, 4 to price and 1 to salesPrice, matching the base
    // constructor's parameter order.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]);
    this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags of the root and of salesPrice are cleared after mapBindings has used them.
    this.salesPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh; it is distinct from the 0x1 bit that setSku sets, and
      // executeBindings tests both.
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
    // 3 is the sku id, the same one that setSku passes to notifyPropertyChanged; any other id
    // returns false.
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
    this.mSku = Sku;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of property 3 (the sku) before scheduling the rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Copies the field once, so the null check and the read below see the same sku.
    com.sk.weichat.bean.shop.ShopItem.Sku sku = mSku;
    java.lang.Double skuSalesPrice = null;
    java.lang.String zhStringUtilsGetSkuSalesPrice = null;

    // The 0x3 mask covers both a sku change and a full invalidate, so either one refreshes the
    // price.
    if ((dirtyFlags & 0x3L) != 0) {

        // read sku.salesPrice
        skuSalesPrice = sku != null ? sku.getSalesPrice() : null;
      // A null sku or a null sales price leaves skuSalesPrice null, which safeUnbox turns into 0.0
      // before formatting. For example, a sales price of 12.5 gives the yen sign followed by
      // StringUtils.valueOf(PriceFormatter.format(12.5)).
      zhStringUtilsGetSkuSalesPrice = "\u00A5" + com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.PriceFormatter.format(androidx.databinding.ViewDataBinding.safeUnbox(skuSalesPrice)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The adapter skips the write when the new text matches what the view already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesPrice, zhStringUtilsGetSkuSalesPrice);
    }
  }
}
