/*
 * Binds the rider ID-card verification layout. Seven views in slots 1 to 7 are found through
 * layout tags and share one click listener. The 32 views in slots 8 to 39 are found by id and are
 * only handed to RiderVerificationIdcardBinding. A listener set through setClickListener or
 * setVariable id 6 is stored, marked with bit 0x1 and applied to all seven views in
 * executeBindings. invalidateAll marks bit 0x2, so the next pass reapplies the listener even when
 * it has not changed.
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
 * Concrete binding where one click listener is shared by seven views: the root layout, the card
 * images and layout, the face image and layout, and the submit button.
 */
public class ActivityRiderVerificationIdcardBindingImpl extends RiderVerificationIdcardBinding {
  /**
   * Null, because this layout maps no included bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Written once in the static block; keys are view ids and values are slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to bindings slots. Slots must be unique and below 40. Slots 0 to 7 are absent
    // because those views are found through their tags.
    sViewsWithIds.put(R.id.mergerStatus, 8);
    sViewsWithIds.put(R.id.iv_title_left, 9);
    sViewsWithIds.put(R.id.tv_title_left, 10);
    sViewsWithIds.put(R.id.pb_title_center, 11);
    sViewsWithIds.put(R.id.tv_title_center, 12);
    sViewsWithIds.put(R.id.iv_title_center, 13);
    sViewsWithIds.put(R.id.iv_title_right, 14);
    sViewsWithIds.put(R.id.iv_title_right_right, 15);
    sViewsWithIds.put(R.id.tv_title_right, 16);
    sViewsWithIds.put(R.id.tv_title_right_right, 17);
    sViewsWithIds.put(R.id.secant, 18);
    sViewsWithIds.put(R.id.ll_line, 19);
    sViewsWithIds.put(R.id.tv_line1, 20);
    sViewsWithIds.put(R.id.v_line, 21);
    sViewsWithIds.put(R.id.tv_line2, 22);
    sViewsWithIds.put(R.id.v_line2, 23);
    sViewsWithIds.put(R.id.tv_line3, 24);
    sViewsWithIds.put(R.id.rl_title, 25);
    sViewsWithIds.put(R.id.tv_information, 26);
    sViewsWithIds.put(R.id.tv_idcard_verification, 27);
    sViewsWithIds.put(R.id.tv_phone_verification, 28);
    sViewsWithIds.put(R.id.rn_eid_upload_self_photo_text, 29);
    sViewsWithIds.put(R.id.avatar_sample_img, 30);
    sViewsWithIds.put(R.id.avatar_img, 31);
    sViewsWithIds.put(R.id.rn_eid_upload_face_text, 32);
    sViewsWithIds.put(R.id.emblem_sample_img, 33);
    sViewsWithIds.put(R.id.emblem_img, 34);
    sViewsWithIds.put(R.id.rn_eid_upload_back_text, 35);
    sViewsWithIds.put(R.id.rn_eid_upload_self_take_photo_text, 36);
    sViewsWithIds.put(R.id.avatar_sample_take_img, 37);
    sViewsWithIds.put(R.id.avatar_take_img, 38);
    sViewsWithIds.put(R.id.rn_eid_upload_take_face_text, 39);
  }

  // views
  @NonNull
  private final MyLinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  /**
   * A null bindingComponent is accepted and passed through untouched.
   */
  public ActivityRiderVerificationIdcardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 40 slots: the highest index, 39, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  /**
   * Every cast must match what the layout puts in that slot; slots 1 to 7 hold LinearLayout,
   * ImageView and Button views that must exist, because the setTag calls below would fail on null.
   */
  private ActivityRiderVerificationIdcardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[13]
        , (com.sk.weichat.view.SkinImageView) bindings[9]
        , (com.sk.weichat.view.SkinImageView) bindings[14]
        , (com.sk.weichat.view.SkinImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[19]
        , (com.sk.weichat.view.MergerStatus) bindings[8]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[39]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[28]
        , (com.sk.weichat.view.SkinTextView) bindings[12]
        , (com.sk.weichat.view.SkinTextView) bindings[10]
        , (com.sk.weichat.view.SkinTextView) bindings[16]
        , (com.sk.weichat.view.SkinTextView) bindings[17]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[23]
        );
    // These tags only located the views during mapping, and clearing them frees setTag for app
    // code. The cleared views are exactly slots 1 to 7, the ones that receive the listener.
    this.rootLayout.setTag(null);
    this.cardImage.setTag(null);
    this.cardLayout.setTag(null);
    this.cardImage2.setTag(null);
    this.submitButton.setTag(null);
    this.faceLayout.setTag(null);
    this.faceImage.setTag(null);
    // Slot 0 is the root; the superclass takes no argument for it, so it is kept here.
    this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view back to this binding.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the listener on every target.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything and 0x1 means the listener changed. executeBindings checks
        // both with 0x3.
        mDirtyFlags = 0x2L;
    }
    // Scheduled after the flag is written, so the pass sees 0x2.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True for any set bit; after construction the flags are 0x2 until the first
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Becomes false only for an id other than 6.
    boolean variableSet = true;
    // 6 is the clickListener variable id, matching notifyPropertyChanged(6). Any other id returns
    // false.
    if (6 == variableId) {
      // A variable that is not an OnClickListener throws ClassCastException. Null passes and
      // clears the listener.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // Unrecognised id: nothing is stored and no rebind is requested.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Stored before the bit is set, so a pass that sees 0x1 reads this listener.
    this.mClickListener = ClickListener;
    synchronized(this) {
      // An OR preserves a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Observers hear about variable 6 before the rebind is requested.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Local copy, so the mask test below runs outside the lock.
    long dirtyFlags = 0;
    // Take and clear the flags under the lock. Bits set during the pass then cause a further
    // rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released; a newer listener stored in between is used now and
    // reapplied on the pass its own bit requests.
    android.view.View.OnClickListener clickListener = mClickListener;
    // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so all seven
    // calls run; the calls are all or nothing, and no single view is updated on its own.
    if ((dirtyFlags & 0x3L) != 0) {
      // All seven views get the same listener, and a null listener removes it from all of them.
      this.rootLayout.setOnClickListener(clickListener);
      this.cardImage.setOnClickListener(clickListener);
      this.cardLayout.setOnClickListener(clickListener);
      this.cardImage2.setOnClickListener(clickListener);
      this.submitButton.setOnClickListener(clickListener);
      this.faceLayout.setOnClickListener(clickListener);
      this.faceImage.setOnClickListener(clickListener);
    }
  }
}
