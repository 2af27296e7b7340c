/*
 * Binds the rider review status layout, where the only bound value is a click listener for
 * actionButton. The constructor maps 26 view slots, hands them to RiderReviewStatusBinding, clears
 * the lookup tags and invalidates everything. setClickListener, or setVariable with id 6, stores
 * the listener, marks bit 0x1 and requests a rebind. executeBindings then applies the listener to
 * the button.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Concrete binding that applies the click listener to actionButton only.
 */
public class ActivityRiderReviewStatusBindingImpl extends RiderReviewStatusBinding {
  /**
   * Null, because this layout maps no included bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Built in the static block and only read by the constructor's mapBindings call.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the bindings array. Slots must be unique and below 26. Slots 0 and
    // 1 are absent because the root and actionButton are found through their tags.
    sViewsWithIds.put(R.id.tv_review_status, 25);
    sViewsWithIds.put(R.id.mergerStatus, 2);
    sViewsWithIds.put(R.id.iv_title_left, 3);
    sViewsWithIds.put(R.id.tv_title_left, 4);
    sViewsWithIds.put(R.id.pb_title_center, 5);
    sViewsWithIds.put(R.id.tv_title_center, 6);
    sViewsWithIds.put(R.id.iv_title_center, 7);
    sViewsWithIds.put(R.id.iv_title_right, 8);
    sViewsWithIds.put(R.id.iv_title_right_right, 9);
    sViewsWithIds.put(R.id.tv_title_right, 10);
    sViewsWithIds.put(R.id.tv_title_right_right, 11);
    sViewsWithIds.put(R.id.secant, 12);
    sViewsWithIds.put(R.id.ll_line, 13);
    sViewsWithIds.put(R.id.tv_line1, 14);
    sViewsWithIds.put(R.id.v_line, 15);
    sViewsWithIds.put(R.id.tv_line2, 16);
    sViewsWithIds.put(R.id.v_line2, 17);
    sViewsWithIds.put(R.id.tv_line3, 18);
    sViewsWithIds.put(R.id.rl_title, 19);
    sViewsWithIds.put(R.id.tv_information, 20);
    sViewsWithIds.put(R.id.tv_idcard_verification, 21);
    sViewsWithIds.put(R.id.tv_phone_verification, 22);
    sViewsWithIds.put(R.id.ll_status, 23);
    // ll_status and img_status are handed to the superclass like the title views; the click
    // listener never reaches them.
    sViewsWithIds.put(R.id.img_status, 24);
  }

  // views
  @NonNull
  private final MyLinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  /**
   * A null bindingComponent is accepted here and passed on unchanged.
   */
  public ActivityRiderReviewStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 26 slots: the highest index used, 25, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  /**
   * Casts follow the superclass parameter order; for example bindings[1] is the first view
   * argument and bindings[25] (tv_review_status) is the nineteenth.
   */
  private ActivityRiderReviewStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[7]
        , (com.sk.weichat.view.SkinImageView) bindings[3]
        , (com.sk.weichat.view.SkinImageView) bindings[8]
        , (com.sk.weichat.view.SkinImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[23]
        , (com.sk.weichat.view.MergerStatus) bindings[2]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (com.sk.weichat.view.SkinTextView) bindings[6]
        , (com.sk.weichat.view.SkinTextView) bindings[4]
        , (com.sk.weichat.view.SkinTextView) bindings[10]
        , (com.sk.weichat.view.SkinTextView) bindings[11]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[17]
        );
    // The tag only located this view while mapping. Clearing it leaves setTag free for app code.
    this.actionButton.setTag(null);
    // The root sits in slot 0 and is kept only here, since the superclass receives no argument for
    // it.
    this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates the root view with this binding.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies the listener even if none has
    // been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything and bit 0x1 means the listener changed. executeBindings
        // tests both with the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    // Scheduled once the new flag is written, so the pass sees it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means work is pending; the -1 starting value is replaced by
        // invalidateAll in the constructor.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Switched to false only for an id other than 6.
    boolean variableSet = true;
    // 6 is the variable id for clickListener, the same id passed to notifyPropertyChanged. Any
    // other id returns false.
    if (6 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // Unknown id: no field changes and no rebind is requested.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Stored before the bit is set, so a pass that sees 0x1 also sees this listener.
    this.mClickListener = ClickListener;
    // The flags are guarded because executeBindings reads and clears them under the same lock.
    synchronized(this) {
      // An OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the binding are told about variable 6 before the rebind is scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot the flags, then clear them. Bits set while the bindings run stay for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released; a listener stored in between is applied now and again on
    // the extra pass its bit requests.
    android.view.View.OnClickListener clickListener = mClickListener;
    // Example: flags 0x1 after a setter and flags 0x2 after invalidateAll both give a nonzero
    // result with 0x3; flags 0 leave the button untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener removes the handler from the button.
      this.actionButton.setOnClickListener(clickListener);
    }
  }
}
