/*
 * Holds the simple join-goods row's views and refreshes one text from a ShopItemTopicApplyLog.
 * setApplyLog, called directly or through setVariable, stores the log, sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the bits and, when 0x1 or the invalidate-all bit 0x2
 * is set, writes the formatted name. The flags are the only shared mutable state and are always
 * touched inside synchronized(this).
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds only itemName, set from applyLog.itemName. Every other view is mapped but never written
 * here.
 */
public class AdapterItemParticpateJoinGoodsSimpleBindingImpl extends ParticipateJoinGoodsSimpleBinding {

  /**
   * No include tags, so no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers index the array built by mapBindings. Slot 0 is the root and slot 1 is
    // itemName, which has no id here. All twelve slots must stay in step with the constructor
    // casts.
    sViewsWithIds.put(R.id.sdv, 2);
    sViewsWithIds.put(R.id.status_tv, 3);
    sViewsWithIds.put(R.id.img_question, 4);
    sViewsWithIds.put(R.id.ll_price, 5);
    sViewsWithIds.put(R.id.salesPrice_tv, 6);
    sViewsWithIds.put(R.id.price_tv, 7);
    sViewsWithIds.put(R.id.delete_tv, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    // Slot 10 here is validTime_tv, where the simple goods row has tv_time2. The cast for it is a
    // plain TextView.
    sViewsWithIds.put(R.id.validTime_tv, 10);
    sViewsWithIds.put(R.id.edit_tv, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout llRoot;

  public AdapterItemParticpateJoinGoodsSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: root, itemName, and the ten ids above. Adding a view means raising
    // this number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AdapterItemParticpateJoinGoodsSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. Each cast must match its slot's view type, or
    // the row throws ClassCastException while being built.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (com.sk.weichat.view.TextViewLine) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag used to find this view while mapping, so later tag-based lookups don't
    // see it.
    this.llRoot.setTag(null);
    // itemName, like the root, was found by its layout tag, so that tag is cleared too.
    this.itemName.setTag(null);
    // Links this binding to the root so it can be found from the view later.
    setRootTag(root);
    // Forces the first bind, so itemName is filled even if setApplyLog is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. executeBindings tests 0x3, so this alone refreshes
        // itemName.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, with flags at 0x2, until the first pass clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id for applyLog. Any other id is reported as not handled.
    if (3 == variableId) {
      // A null value is accepted and stored as null. Any other type throws ClassCastException at
      // the cast.
      setApplyLog((com.sk.weichat.bean.ShopItemTopicApplyLog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setApplyLog(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog ApplyLog) {
    this.mApplyLog = ApplyLog;
    synchronized(this) {
      // Bit 0x1 marks applyLog as changed. It is set under the lock because executeBindings reads
      // and clears the flags there.
      mDirtyFlags |= 0x1L;
    }
    // Id 3 matches setVariable, so property listeners learn that applyLog changed.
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
      // Flags are copied and cleared together, so a change arriving during the bind schedules a
      // fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the pass uses one log even if setApplyLog runs meanwhile.
    com.sk.weichat.bean.ShopItemTopicApplyLog applyLog = mApplyLog;
    // Two locals keep the raw name apart from the StringUtils.valueOf result. Only the second
    // reaches the view.
    java.lang.String applyLogItemNameJavaLangStringEmpty = null;
    java.lang.String applyLogItemName = null;

    // 0x3 matches a change to applyLog (0x1) or a full invalidate (0x2). Either one recomputes the
    // text.
    if ((dirtyFlags & 0x3L) != 0) {



          // read applyLog.itemName
          applyLogItemName = (applyLog != null) ? applyLog.getItemName() : null;
          // read com.sk.weichat.util.StringUtils.valueOf(applyLog.itemName)
          applyLogItemNameJavaLangStringEmpty = com.sk.weichat.util.StringUtils.valueOf(applyLogItemName);
    }
    // Example: setApplyLog on a clean binding leaves 0x1, and 0x1 & 0x3 is 1, so the text is
    // written. Flags of 0 skip the write, and itemName keeps its text.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null log gives a null raw name, so whatever StringUtils.valueOf returns for null is
        // what the view shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, applyLogItemNameJavaLangStringEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): applyLog
      flag 1 (0x2L): null
    flag mapping end*/
}
