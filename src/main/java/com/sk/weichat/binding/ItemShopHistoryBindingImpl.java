/*
 * Fills the remark, user name and time texts of a row from one RefundOrder.History. The
 * constructor maps six slots, passes the id-only views and two texts to the base class, clears the
 * bound views' tags and calls invalidateAll. setHistory, or setVariable with id 3, stores the
 * object in mHistory, sets bit 0x1 and requests a rebind. executeBindings then takes and clears
 * dirtyFlags under the lock and writes the texts. Every flag read and write shares the lock on
 * this, while mHistory itself is read outside it.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sk.weichat.R;

/**
 * Data binding for a refund history row. It fills the remark, user name and time texts from one
 * RefundOrder.History, and only the variable with id 3 is accepted.
 */
public class ItemShopHistoryBindingImpl extends com.sk.weichat.binding.ShopHistoryItemBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the root and the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 4 and 5 in the bindings
        // array. These indices must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_img, 4);
        sViewsWithIds.put(R.id.rcv_img_photoofshop, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView remarkText;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public ItemShopHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: 0 is the root, 1 to 3 are the bound texts, and 4 and 5 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemShopHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 5 and 2 go to the base class in its parameter order. A wrong index here
        // compiles and fails with a ClassCastException at runtime.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root and slot 3 the remark text. Only this class holds these two, not the
        // base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[3];
        this.remarkText.setTag(null);
        // firstText and secondText are base class fields already filled from slots 1 and 2 by the
        // super call, so their tags are cleared after it.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything" and 0x1 means "history changed". executeBindings
                // tests the mask 0x3, so either bit rebinds all three texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this stays true until executeBindings has run once, because the
            // constructor leaves 0x2 set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setHistory((com.sk.weichat.bean.shop.RefundOrder.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.sk.weichat.bean.shop.RefundOrder.History History) {
        this.mHistory = History;
        synchronized(this) {
            // OR, not assignment, so a pending 0x2 from invalidateAll is not cleared before the
            // bind runs.
            dirtyFlags |= 0x1L;
        }
        // Property id 3, the same id setVariable accepts, is announced to property change
        // listeners before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change callbacks never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy shadows the field, so the bind works on one snapshot of the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock. A setHistory call during the bind
            // sets them again and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String historyUserName = null;
        java.lang.String historyUserNameText = null;
        java.lang.String historyLastUpdatedTimeText = null;
        java.lang.String historyRemarkText = null;
        java.lang.Long historyLastUpdatedTime = null;
        java.lang.String historyRemark = null;
        // mHistory is read once into a local, so all three texts come from the same object even if
        // setHistory replaces it during the bind.
        com.sk.weichat.bean.shop.RefundOrder.History history = mHistory;

        // Example: after setHistory alone the flags are 0x1, and 0x1 & 0x3 is 1, so all three
        // texts are rebuilt. With flags 0 the whole block is skipped and the views keep their
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null history all three values stay null. safeUnbox turns the null time
                // into 0, so the time text shows formatTime(0).
                if (history != null) {
                    // read history.userName
                    historyUserName = history.getUserName();
                    // read history.lastUpdatedTime
                    historyLastUpdatedTime = history.getLastUpdatedTime();
                    // read history.remark
                    historyRemark = history.getRemark();
                }


                // read StringUtils.valueOf(history.userName)
                historyUserNameText = com.sk.weichat.util.StringUtils.valueOf(historyUserName);
                // read StringUtils.valueOf(TimeUtil.formatTime(safeUnbox(history.lastUpdatedTime)))
                long lastUpdatedTime = androidx.databinding.ViewDataBinding.safeUnbox(historyLastUpdatedTime);
                // read StringUtils.valueOf(history.remark)
                historyRemarkText = com.sk.weichat.util.StringUtils.valueOf(historyRemark);
                historyLastUpdatedTimeText = com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.TimeUtil.formatTime(lastUpdatedTime));
        }
        // This uses the same mask as the block above, so the texts are set only on passes that
        // also computed them. On other passes the locals stay null and are never written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, historyRemarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, historyUserNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, historyLastUpdatedTimeText);
        }
    }
}
