/*
 * Shows one BannerBean on an area-detail screen and wires one click handler to its button. The
 * banner's description and name are copied into two text views, and the handler is set on the
 * button, each only when its own dirty bit or the full-rebind bit is set. Setters record a bit
 * under the object lock and request a rebind. executeBindings takes and clears the bits in one
 * locked step before it touches any view. Nothing observes the banner itself, so later changes
 * inside the same BannerBean reach the views only after setBanner or invalidateAll runs again.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Binds one BannerBean and one click handler onto the views declared in AreaDetailActivityBinding.
 */
public class ActivityAreaDetailBindingImpl extends AreaDetailActivityBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled once in the static block and shared by every instance. Slots 4 to 21 are found
     * through these ids.
     */
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        viewIndexes.put(R.id.mergerStatus, 4);
        viewIndexes.put(R.id.iv_title_left, 5);
        viewIndexes.put(R.id.tv_title_left, 6);
        viewIndexes.put(R.id.pb_title_center, 7);
        viewIndexes.put(R.id.tv_title_center, 8);
        viewIndexes.put(R.id.iv_title_center, 9);
        viewIndexes.put(R.id.iv_title_right, 10);
        viewIndexes.put(R.id.iv_title_right_right, 11);
        viewIndexes.put(R.id.tv_title_right, 12);
        viewIndexes.put(R.id.tv_title_right_right, 13);
        viewIndexes.put(R.id.secant, 14);
        viewIndexes.put(R.id.cardview, 15);
        viewIndexes.put(R.id.img_area, 16);
        viewIndexes.put(R.id.tv_rule, 17);
        viewIndexes.put(R.id.tv_rule_content, 18);
        viewIndexes.put(R.id.tv_date, 19);
        viewIndexes.put(R.id.tv_date_content, 20);
        viewIndexes.put(R.id.tv_description, 21);
    }

    /**
     * Bits: 0x1 means the click handler changed, 0x2 means the banner changed, 0x4 means a full
     * rebind. The starting value of -1 is replaced by 0x4 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0. This class keeps it because the superclass constructor is not given the root.
     */
    @NonNull
    private final MyLinearLayout rootLayout;

    public ActivityAreaDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indexes 0 to 21. Slots 0 to 3 have no id entry above: they hold the root
        // and the three views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22,
                includedLayouts, viewIndexes));
    }

    private ActivityAreaDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Each index must agree with viewIndexes and with the superclass parameter order. For
        // example, index 15 is R.id.cardview, cast to CardView; a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (CardView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[9],
                (SkinImageView) bindings[5],
                (SkinImageView) bindings[10],
                (SkinImageView) bindings[11],
                (MergerStatus) bindings[4],
                (ProgressBar) bindings[7],
                (View) bindings[14],
                (TextView) bindings[2],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[1],
                (SkinTextView) bindings[8],
                (SkinTextView) bindings[6],
                (SkinTextView) bindings[12],
                (SkinTextView) bindings[13]);
        // The tags are cleared only after mapBindings has used them to place these views into
        // their slots.
        this.button.setTag(null);
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);
        this.detailText.setTag(null);

        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Ensures the first executeBindings applies both variables even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the pending bits. This loses nothing, because 0x4 alone
            // satisfies both masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass, and again after any setter until the next pass
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 6 and 3 are accepted. For any other id nothing is stored and false is returned. A
     * value of the wrong type throws ClassCastException before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setClickHandler((android.view.View.OnClickListener) variable);
                break;
            case 3:
                setBanner((BannerBean) variable);
                break;

            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 0x2 alone leaves the button untouched, because 0x2 & 0x5 = 0 in executeBindings, while
     * 0x2 & 0x6 = 0x2 reruns both text blocks.
     */
    @Override
    public void setBanner(@Nullable BannerBean banner) {
        this.mBanner = banner;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 3 matches the case in setVariable that routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Always false. No observable is registered, and the superclass is given a local field count
     * of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under one lock means a setter running during binding sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay null when the banner bits are clear. The block that writes them to the views
        // is guarded by the same 0x6 mask, so they are never written in that case.
        java.lang.String tvTitleRightString = null;
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        java.lang.String tvTitleLeftString = null;
        java.lang.String tvTitleCenterString = null;
        java.lang.String description = null;

        // Read once after the flags are taken. A setBanner that arrives later sets bit 0x2 again,
        // so its banner is shown on the next pass.
        BannerBean banner = this.mBanner;

        // 0x6 covers "banner changed" and "full rebind". A null banner leaves both strings null
        // before they pass through StringUtils.valueOf.
        if ((dirtyFlags & 0x6L) != 0) {
            // read description
            description = banner != null ? banner.getDescription() : null;
            // read banner.name
            tvTitleRightString = banner != null ? banner.getName() : null;

            // The description ends up in titleText and the banner name in detailText.
            tvTitleLeftString = StringUtils.valueOf(description);
            tvTitleCenterString = StringUtils.valueOf(tvTitleRightString);
        }
        // 0x5 covers "handler changed" and "full rebind". A null handler removes the button's
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setOnClickListener(clickHandler);
        }
        // Worked case: after invalidateAll the flags are 0x4, and 0x4 & 0x5 and 0x4 & 0x6 are both
        // 0x4, so the listener block and both text blocks run in that order.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, tvTitleLeftString);
            TextViewBindingAdapter.setText(this.detailText, tvTitleCenterString);
        }
    }
}
