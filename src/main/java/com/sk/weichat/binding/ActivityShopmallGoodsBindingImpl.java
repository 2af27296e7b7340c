/*
 * Implements ActivityShopmallGoodsBinding for the goods screen. It maps the root plus thirteen
 * views with ids into a bindings array and passes them to the base constructor in its declared
 * order. No view depends on a variable, so the dirty flag only makes hasPendingBindings true until
 * executeBindings clears it. The click listener setter stores the value for getClickListener.
 * invalidateAll, called at the end of the constructor, sets the flag and requests the first pass.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ActivityShopmallGoodsBindingImpl extends ActivityShopmallGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Every view except the root is found by id, so slots 1 to 13 are all listed here. Only slot 0
    // is located by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mergerStatus, 1);
    sViewsWithIds.put(R.id.iv_title_left, 2);
    sViewsWithIds.put(R.id.tv_title_left, 3);
    sViewsWithIds.put(R.id.pb_title_center, 4);
    sViewsWithIds.put(R.id.tv_title_center, 5);
    sViewsWithIds.put(R.id.iv_title_center, 6);
    sViewsWithIds.put(R.id.iv_title_right, 7);
    sViewsWithIds.put(R.id.iv_title_right_right, 8);
    sViewsWithIds.put(R.id.tv_title_right, 9);
    sViewsWithIds.put(R.id.tv_title_right_right, 10);
    sViewsWithIds.put(R.id.secant, 11);
    sViewsWithIds.put(R.id.tab1_layout, 12);
    sViewsWithIds.put(R.id.tab1_vp, 13);
  }
  // views
  @NonNull
  private final com.sk.weichat.view.MyLinearLayout mboundView0;

  public ActivityShopmallGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 14 slots: the root at 0 plus the 13 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityShopmallGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor parameters: titleCenterImage from slot 6, the three title
    // images from 2, 7 and 8, and so on through titleRightRightText from slot 10.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (com.sk.weichat.view.SkinImageView) bindings[2]
        , (com.sk.weichat.view.SkinImageView) bindings[7]
        , (com.sk.weichat.view.SkinImageView) bindings[8]
        , (com.sk.weichat.view.MergerStatus) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (android.view.View) bindings[11]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        , (com.sk.weichat.view.SkinTextView) bindings[5]
        , (com.sk.weichat.view.SkinTextView) bindings[3]
        , (com.sk.weichat.view.SkinTextView) bindings[9]
        , (com.sk.weichat.view.SkinTextView) bindings[10]
        );
    // Slot 0 is the layout root; the cast fails if it is not a MyLinearLayout.
    this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, so a later bind on it can return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only dirty bit. Because no variable drives a view, a pass only has to clear
        // it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero right after construction, because invalidateAll sets 0x2, and zero once a pass has
      // run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 6, the click listener, is accepted. Any other id returns false.
    if (6 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The click listener is not bound to any view here, so it only gets stored.
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // No lock is taken and no rebind is requested, so this call leaves hasPendingBindings
    // unchanged.
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to push to views, so a pass just clears the flags. hasPendingBindings then
    // reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
