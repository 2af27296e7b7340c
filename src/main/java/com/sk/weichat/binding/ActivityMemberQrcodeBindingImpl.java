/*
 * Implements the member QR code binding. It maps the layout's views into a 23-slot array, passes
 * them to the abstract parent, and keeps the click listener and card activation in sync with the
 * views. Setters record which variable changed as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then reads and clears the bits under a lock, and touches only the views tied to
 * the changed variables. invalidateAll marks everything for rebinding and runs at the end of
 * construction, so the first bind pass sets listeners and texts even if neither variable was set.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ActivityMemberQrcodeBindingImpl extends ActivityMemberQrcodeBinding {

    /**
     * No included layouts, so this stays null and mapBindings has nothing to resolve through
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent here; they
        // hold the root, the two customer texts and the two buttons, which are the views that
        // bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 5);
        sViewsWithIds.put(R.id.iv_title_left, 6);
        sViewsWithIds.put(R.id.tv_title_left, 7);
        sViewsWithIds.put(R.id.pb_title_center, 8);
        sViewsWithIds.put(R.id.tv_title_center, 9);
        sViewsWithIds.put(R.id.iv_title_center, 10);
        sViewsWithIds.put(R.id.iv_title_right, 11);
        sViewsWithIds.put(R.id.iv_title_right_right, 12);
        sViewsWithIds.put(R.id.tv_title_right, 13);
        sViewsWithIds.put(R.id.tv_title_right_right, 14);
        sViewsWithIds.put(R.id.secant, 15);
        sViewsWithIds.put(R.id.rl_code, 16);
        sViewsWithIds.put(R.id.ll_back, 17);
        sViewsWithIds.put(R.id.img_store_logo, 18);
        sViewsWithIds.put(R.id.tv_balance_title, 19);
        sViewsWithIds.put(R.id.tv_balance, 20);
        sViewsWithIds.put(R.id.qrcode, 21);
        sViewsWithIds.put(R.id.tv_toast, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMemberQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, covering indices 0 through 22. mapBindings walks the tree under
        // root and fills each slot with its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMemberQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are observed, which matches
        // onFieldChange always returning false. Each cast picks a slot, e.g. slot 3 becomes
        // leftButton and slot 1 becomes custNameText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (com.sk.weichat.view.SkinImageView) bindings[6]
            , (com.sk.weichat.view.SkinImageView) bindings[11]
            , (com.sk.weichat.view.SkinImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.sk.weichat.view.MergerStatus) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.sk.weichat.view.SkinTextView) bindings[9]
            , (com.sk.weichat.view.SkinTextView) bindings[7]
            , (com.sk.weichat.view.SkinTextView) bindings[13]
            , (com.sk.weichat.view.SkinTextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags on the bound views, which were used to locate them during mapping, once
        // they are held in fields.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.custCodeText.setTag(null);
        this.custNameText.setTag(null);
        // Links the root to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs after field initialisers have set mDirtyFlags to all ones. It overwrites the flags
        // with 0x4, and the first executeBindings pass then updates both listeners and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing discards earlier bits. The 0x4 bit alone satisfies both the
        // 0x6 and 0x5 masks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, e.g. after setCardActivation and before the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 3 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and nothing is stored.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setCardActivation((com.sk.weichat.bean.MemberShipCardActivationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is tested by the 0x5 mask, so this change rewires the buttons without
            // recomputing the texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is requested, so observers see the new
        // value without waiting for the views to update.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCardActivation(@Nullable com.sk.weichat.bean.MemberShipCardActivationBean CardActivation) {
        this.mCardActivation = CardActivation;
        synchronized(this) {
            // Bit 0x2 is tested by the 0x6 mask, so a new card refreshes both texts and leaves the
            // listeners untouched.
            mDirtyFlags |= 0x2L;
        }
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
        // Copy and reset happen together under the lock. A setter running concurrently sets its
        // bit after the reset, and it is picked up on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.sk.weichat.bean.MemberShipCardActivationBean cardActivation = mCardActivation;
        java.lang.String cardActivationCustName = null;
        java.lang.String cardActivationCustCode = null;
        java.lang.String cardActivationCustNameCardActivationCustCodejavaLangStringCustNameStringJavaLangString = null;
        java.lang.String cardActivationCustNameCardActivationCustCodejavaLangStringCustCodeStringJavaLangString = null;

        // Example: flags 0x2 give 0x2 & 0x6 = 2, so the texts are recomputed; 0x2 & 0x5 = 0, so
        // the buttons are skipped. With a null card, both values stay null before being passed
        // through StringUtils.valueOf.
        if ((dirtyFlags & 0x6L) != 0) {

                if (cardActivation != null) {
                    // read cardActivation.custName
                    cardActivationCustName = cardActivation.getCustName();
                    // read cardActivation.custCode
                    cardActivationCustCode = cardActivation.getCustCode();
                }

                // read com.sk.weichat.util.StringUtils.valueOf(cardActivation.custName)
                cardActivationCustNameCardActivationCustCodejavaLangStringCustNameStringJavaLangString = com.sk.weichat.util.StringUtils.valueOf(cardActivationCustName);
                // read com.sk.weichat.util.StringUtils.valueOf(cardActivation.custCode)
                cardActivationCustNameCardActivationCustCodejavaLangStringCustCodeStringJavaLangString = com.sk.weichat.util.StringUtils.valueOf(cardActivationCustCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both buttons share one listener, and a null listener is passed through as is.
            this.leftButton.setOnClickListener(clickListener);
            this.rightButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The code text gets the formatted custCode and the name text gets the formatted
            // custName. The long local names pair them as the read steps above show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custCodeText, cardActivationCustNameCardActivationCustCodejavaLangStringCustCodeStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custNameText, cardActivationCustNameCardActivationCustCodejavaLangStringCustNameStringJavaLangString);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, since field
     * initialisers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): cardActivation
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
