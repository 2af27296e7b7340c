/*
 * Binds a banner and a click listener into the activity detail screen. Each setter stores its
 * value, sets its bit in mDirtyFlags under the object's lock, reports its property id and requests
 * a rebind. A later executeBindings takes all pending bits in one snapshot and applies only the
 * parts whose bits are set, so several setter calls between passes end up in a single pass.
 * mDirtyFlags is the state that the setters, hasPendingBindings and executeBindings share. The
 * constructor calls invalidateAll only after every view field is assigned, because the first pass
 * writes to those views.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Fills the title and name texts from the banner and sets the click listener on the button. Bits 0
 * (listener), 1 (banner) and 2 (invalidate all) decide which of these run.
 */
public class ActivityShopMallActivityDetailBindingImpl extends ShopMallActivityDetailBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root, name text, title text, button) come from binding tags. The ids
        // listed here fill slots 4 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 4);
        sViewsWithIds.put(R.id.iv_title_left, 5);
        sViewsWithIds.put(R.id.tv_title_left, 6);
        sViewsWithIds.put(R.id.pb_title_center, 7);
        sViewsWithIds.put(R.id.tv_title_center, 8);
        sViewsWithIds.put(R.id.iv_title_center, 9);
        sViewsWithIds.put(R.id.iv_title_right, 10);
        sViewsWithIds.put(R.id.iv_title_right_right, 11);
        sViewsWithIds.put(R.id.tv_title_right, 12);
        sViewsWithIds.put(R.id.tv_title_right_right, 13);
        sViewsWithIds.put(R.id.secant, 14);
        sViewsWithIds.put(R.id.cardview, 15);
        sViewsWithIds.put(R.id.img_area, 16);
        sViewsWithIds.put(R.id.tv_rule, 17);
        sViewsWithIds.put(R.id.tv_rule_content, 18);
        sViewsWithIds.put(R.id.tv_date, 19);
        sViewsWithIds.put(R.id.tv_date_content, 20);
        sViewsWithIds.put(R.id.tv_description, 21);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    public ActivityShopMallActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: one more than the highest slot, which is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each index cast here must match the slot that the tags or sViewsWithIds gave that view. For
     * example, bindings[3] is the button from a tag and bindings[15] is the card view from the id
     * table. A mismatch throws ClassCastException when the binding is created. The 0 passed to
     * super is the number of observable local fields, which is why onFieldChange never has
     * anything to handle.
     */
    private ActivityShopMallActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[5]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (com.sk.weichat.view.SkinImageView) bindings[11]
            , (com.sk.weichat.view.MergerStatus) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (com.sk.weichat.view.SkinTextView) bindings[8]
            , (com.sk.weichat.view.SkinTextView) bindings[6]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            , (com.sk.weichat.view.SkinTextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find the tagged views. The views stay
        // reachable through their fields.
        this.clickButton.setTag(null);
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        // Ties this binding to the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        // Sets 0x4, so the first pass applies both the listener and the banner even if neither was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any bits already set instead of OR-ing. Nothing is lost, because 0x4 alone
        // matches both masks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the lone 0x4 that invalidateAll
            // leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Passing a value of the wrong type under a matching id throws ClassCastException at the
        // cast below.
        boolean variableSet = true;
        // 6 and 3 must equal the ids the matching setters pass to notifyPropertyChanged.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setBanner((com.sk.weichat.bean.BannerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the bit is set under the lock. A pass that picks up the bit
        // therefore also reads this value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id must be the same one setVariable maps to this setter, so that listeners keyed on
        // it and setVariable agree.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBanner(@Nullable com.sk.weichat.bean.BannerBean Banner) {
        // A null banner is accepted. The next pass then sets both texts from valueOf of null
        // strings.
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set by a concurrent setter survive until
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, after the snapshot, so the whole pass uses one listener and
        // one banner even if a setter runs meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.sk.weichat.bean.BannerBean banner = mBanner;
        // These stay null when only the listener bit is set. The text block is then skipped, so
        // they are never used. For example, with flags 0x1 only the 0x5 check matches. With 0x3,
        // from both setters before a pass, all three checks match.
        java.lang.String bannerName = null;
        java.lang.String bannerDescription = null;
        java.lang.String bannerDescriptionText = null;
        java.lang.String bannerNameText = null;

        // 0x6 is banner or invalidate-all. With a null banner, both strings stay null and still go
        // through valueOf, so the texts are set even when there is no banner.
        if ((dirtyFlags & 0x6L) != 0) {
            if (banner != null) {
                // read banner.name
                bannerName = banner.getName();
                // read banner.description
                bannerDescription = banner.getDescription();
            }


            // read com.sk.weichat.util.StringUtils.valueOf(banner.description)
            bannerDescriptionText = com.sk.weichat.util.StringUtils.valueOf(bannerDescription);
            // read com.sk.weichat.util.StringUtils.valueOf(banner.name)
            bannerNameText = com.sk.weichat.util.StringUtils.valueOf(bannerName);
        }
        // 0x5 is listener or invalidate-all. A null listener is applied too.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clickButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The banner description goes into titleText and the banner name into nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bannerDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bannerNameText);
        }
    }
    /**
     * Always false, since no observable fields were registered (super got 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): banner
        flag 2 (0x4L): null
    flag mapping end*/
}
