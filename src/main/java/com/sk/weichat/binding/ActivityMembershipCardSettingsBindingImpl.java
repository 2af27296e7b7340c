/*
 * Binds a membership card settings screen: a click listener shared by four views, two remark
 * inputs filled from a member card, and a RecyclerView's adapter, item decoration and layout
 * manager. Setters store a value, OR one dirty bit in under the object lock and request a rebind.
 * executeBindings snapshots and clears those bits, copies the fields, and reapplies only the views
 * whose masks match. The many title and card views go to the superclass once at construction and
 * are never written by a binding. Construction ends with invalidateAll, so the first pass applies
 * every variable, null for those never set.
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
 * Dirty bits: 0x1 click listener, 0x2 item decoration, 0x4 layout manager, 0x8 adapter, 0x10
 * member card, 0x20 full rebind. Each block in executeBindings tests its own bit together with
 * 0x20, so invalidateAll refreshes every block.
 */
public class ActivityMembershipCardSettingsBindingImpl extends MembershipCardSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L marks every block dirty. The constructor's invalidateAll then narrows it to 0x20, which
     * still matches every mask.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is not among the superclass constructor arguments, so it is held here and used only
     * to clear its tag.
     */
    @NonNull
    private final MyLinearLayout mboundView0;

    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;

        // Maps view ids to binding slots 8 to 41. Slots 0 to 7 are found by their tags instead;
        // these are the root (slot 0) and the views the expressions write to.
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 18 are the title bar views and 19 to 41 the card form views. Each index must
        // match a cast in the private constructor, otherwise the wrong view is cast and
        // ClassCastException is thrown.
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
        sViewsWithIds.put(R.id.vip_card, 19);
        sViewsWithIds.put(R.id.img_store_logo, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.tv_cardNo, 22);
        sViewsWithIds.put(R.id.sb_enable, 23);
        sViewsWithIds.put(R.id.membership_level_text, 24);
        sViewsWithIds.put(R.id.membership_level_tv, 25);
        sViewsWithIds.put(R.id.category_arrow_img, 26);
        sViewsWithIds.put(R.id.free_money_view, 27);
        sViewsWithIds.put(R.id.free_money_text, 28);
        sViewsWithIds.put(R.id.et_deduction_ratio, 29);
        sViewsWithIds.put(R.id.view_level, 30);
        sViewsWithIds.put(R.id.validation_rl, 31);
        sViewsWithIds.put(R.id.membership_validation, 32);
        sViewsWithIds.put(R.id.rg_validation, 33);
        sViewsWithIds.put(R.id.rb_password, 34);
        sViewsWithIds.put(R.id.rb_validation_code, 35);
        sViewsWithIds.put(R.id.membership_background_rl, 36);
        sViewsWithIds.put(R.id.membership_background_text, 37);
        sViewsWithIds.put(R.id.privilege_description_rl, 38);
        sViewsWithIds.put(R.id.privilege_description_text, 39);
        sViewsWithIds.put(R.id.usage_notice_rl, 40);
        sViewsWithIds.put(R.id.usage_notice_text, 41);
    }

    /**
     * bindingComponent may be null and is handed to mapBindings as given.
     */
    public ActivityMembershipCardSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count, one past the highest index 41 used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast moves one slot of the mapped array into the superclass parameter order. Slots 1 to
     * 7 are the tagged views that executeBindings writes to.
     */
    private ActivityMembershipCardSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.EditText) bindings[29]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[27]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (com.sk.weichat.view.SkinImageView) bindings[9]
                , (com.sk.weichat.view.SkinImageView) bindings[14]
                , (com.sk.weichat.view.SkinImageView) bindings[15]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[32]
                , (com.sk.weichat.view.MergerStatus) bindings[8]
                , (android.widget.ProgressBar) bindings[11]
                , (com.sk.weichat.view.ClearEditText) bindings[5]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.RadioButton) bindings[34]
                , (android.widget.RadioButton) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RadioGroup) bindings[33]
                , (com.sk.weichat.view.SwitchButton) bindings[23]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (com.sk.weichat.view.SkinTextView) bindings[12]
                , (com.sk.weichat.view.SkinTextView) bindings[10]
                , (com.sk.weichat.view.SkinTextView) bindings[16]
                , (com.sk.weichat.view.SkinTextView) bindings[17]
                , (com.sk.weichat.view.ClearEditText) bindings[6]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.view.View) bindings[30]
                , (android.widget.ImageView) bindings[19]
        );
        // Slots 0 to 7 were located by tag during mapBindings; those tags are cleared once the
        // views are held in fields.
        this.saveButton.setTag(null);
        this.cardLayout.setTag(null);
        this.storeLogoLayout.setTag(null);
        // The root comes from slot 0 and must be a MyLinearLayout for this cast to succeed.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membershipLevelLayout.setTag(null);
        this.useRemarkInput.setTag(null);
        this.recyclerView.setTag(null);
        this.speakRemarkInput.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last so the
        // first pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this lock. A setter racing a rebind therefore either
        // lands before the snapshot or leaves its bit set for the next pass.
        synchronized (this) {
            // Assigning instead of OR-ing drops any single bits already set. That loses nothing
            // because 0x20 is part of every mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again after any setter
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 6 click listener, 5 item decoration, 7 layout manager, 1 adapter, 3 member card
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids must match the ones each setter passes to notifyPropertyChanged. A known id
        // with a value of another type throws ClassCastException at the cast.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (3 == variableId) {
            setMemberCard((com.sk.weichat.bean.shop.ShopStore.MemberCard) variable);
        } else {
            // Unknown ids return false so callers can tell the variable is not declared in this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is assigned before the bit is set, so a pass that snapshots the bit also sees
        // the new value.
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x1 is tested as 0x21 in executeBindings, so only the four setOnClickListener calls
            // rerun.
            mDirtyFlags |= 0x1L;
        }
        // The bit is only OR'd in, so several setter calls before the next pass collapse into one
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            // 0x2 is tested as 0x22, so only bindItemDecoration reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // 0x4 is tested as 0x24, so only bindLayoutManager reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x8 is tested as 0x28, so only bindAdapter reruns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMemberCard(@Nullable com.sk.weichat.bean.shop.ShopStore.MemberCard MemberCard) {
        this.mMemberCard = MemberCard;
        synchronized (this) {
            // 0x10 is tested as 0x30 by both the remark read block and the setText block. Worked
            // case: with only this bit, dirtyFlags is 0x10. 0x10 & 0x30 is 0x10, while 0x10 &
            // 0x21, 0x28, 0x22 and 0x24 are all 0, so only the two inputs are refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. Any setter after this sets fresh bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.sk.weichat.bean.shop.ShopStore.MemberCard memberCard = mMemberCard;
        // These stay null when neither 0x10 nor 0x20 is set. They are then never read, because the
        // setText block uses the same 0x30 mask.
        java.lang.String memberCardSpeacRemark = null;
        java.lang.String memberCardUseRemark = null;
        // The long-named locals hold the StringUtils.valueOf results that reach setText. The short
        // ones hold the raw getter values.
        java.lang.String memberCardUseRemarkJavaLangObjectMemberCardUseRemark = null;
        java.lang.String memberCardSpeacRemarkJavaLangObjectMemberCardSpeacRemark = null;

        // 0x30 is the member card bit 0x10 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {


                // With a null card, both remarks stay null and reach StringUtils.valueOf as null.
                if (memberCard != null) {
                    // read memberCard.useRemark
                    memberCardUseRemark = memberCard.getUseRemark();
                    // read memberCard.speacRemark
                    memberCardSpeacRemark = memberCard.getSpeacRemark();
                }// read StringUtils.valueOf(memberCard.useRemark)
                // valueOf runs even when the card is null, so a pass matching 0x30 always writes
                // both inputs, not only when a card is present.
                memberCardUseRemarkJavaLangObjectMemberCardUseRemark = com.sk.weichat.util.StringUtils.valueOf(memberCardUseRemark);
                // read StringUtils.valueOf(memberCard.speacRemark)
                memberCardSpeacRemarkJavaLangObjectMemberCardSpeacRemark = com.sk.weichat.util.StringUtils.valueOf(memberCardSpeacRemark);
        }
        // 0x21 is the click listener bit or a full rebind. The same listener, null included, goes
        // to all four clickable views.
        if ((dirtyFlags & 0x21L) != 0) {

            // Passing null removes the listener. A non-null listener also makes each view
            // clickable, per View.setOnClickListener.
            this.saveButton.setOnClickListener(clickListener);
            this.cardLayout.setOnClickListener(clickListener);
            this.storeLogoLayout.setOnClickListener(clickListener);
            this.membershipLevelLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with what the view already
            // shows and returns early when they match. Rebinding an unchanged card therefore
            // leaves the inputs and their cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useRemarkInput, memberCardSpeacRemarkJavaLangObjectMemberCardSpeacRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speakRemarkInput, memberCardUseRemarkJavaLangObjectMemberCardUseRemark);
        }
        // 0x28 is the adapter bit or a full rebind. The adapter, decoration and layout manager are
        // applied independently, so changing one does not reapply the others.
        if ((dirtyFlags & 0x28L) != 0) {

            // On a full rebind the order is listener, remarks, adapter, decoration, then layout
            // manager. Each RecyclerViewUtils call receives the recycler and the copied value,
            // null included.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x22 is the item decoration bit or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x24 is the layout manager bit or a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
