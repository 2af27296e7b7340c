/*
 * Wires one click listener onto the confirm button and the start-time and end-time rows of the
 * recharge rules screen. Construction maps the view tree into a 28-slot array through mapBindings:
 * slots 0 to 3 hold the root and the three views whose layout tags get cleared, and slots 4 to 27
 * are found by id. It then marks everything dirty and schedules a binding pass. setClickListener
 * records a change as a bit in dirtyFlags under the object lock, and executeBindings takes and
 * clears those bits before applying the listener.
 */
package com.sk.weichat.binding;

import com.sk.weichat.R;

public class ActivityMemberRechargeRulesBindingImpl extends ActivityMemberRechargeRulesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place views reached
     * by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * Bit 0x1 marks a new click listener and 0x2 a full invalidation. The initial -1 sets every
     * bit, and the constructor narrows it to 0x2 through invalidateAll. Every later access is
     * inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public ActivityMemberRechargeRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 28 is the array length, covering slots 0 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    static {

        sIncludes = null;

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
        sViewsWithIds.put(R.id.tv_event_name, 15);
        sViewsWithIds.put(R.id.event_name_edit, 16);
        sViewsWithIds.put(R.id.start_time, 17);
        sViewsWithIds.put(R.id.tv_start_time, 18);
        sViewsWithIds.put(R.id.category_arrow_img, 19);
        sViewsWithIds.put(R.id.end_time, 20);
        sViewsWithIds.put(R.id.tv_end_time, 21);
        sViewsWithIds.put(R.id.category_arrow_img1, 22);
        sViewsWithIds.put(R.id.sb_enable, 23);
        sViewsWithIds.put(R.id.recharge_money, 24);
        sViewsWithIds.put(R.id.recharge_money_edt, 25);
        sViewsWithIds.put(R.id.giveaway_money, 26);
        sViewsWithIds.put(R.id.giveaway_money_edt, 27);
    }

    private ActivityMemberRechargeRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. Each slot is cast to the
        // type at its position in the superclass constructor: slot 3 becomes confirmButton, slot 2
        // startTimeLayout and slot 1 endTimeLayout.
        super(bindingComponent, root, 0
              , (android.widget.Button) bindings[3]
              , (android.widget.ImageView) bindings[19]
              , (android.widget.ImageView) bindings[22]
              , (android.widget.TextView) bindings[20]
              , (com.sk.weichat.view.ClearEditText) bindings[16]
              , (android.widget.TextView) bindings[26]
              , (com.sk.weichat.view.ClearEditText) bindings[27]
              , (android.widget.ImageView) bindings[9]
              , (com.sk.weichat.view.SkinImageView) bindings[5]
              , (com.sk.weichat.view.SkinImageView) bindings[10]
              , (com.sk.weichat.view.SkinImageView) bindings[11]
              , (android.widget.RelativeLayout) bindings[2]
              , (android.widget.RelativeLayout) bindings[1]
              , (com.sk.weichat.view.MergerStatus) bindings[4]
              , (android.widget.ProgressBar) bindings[7]
              , (android.widget.TextView) bindings[24]
              , (com.sk.weichat.view.ClearEditText) bindings[25]
              , (com.sk.weichat.view.SwitchButton) bindings[23]
              , (android.view.View) bindings[14]
              , (android.widget.TextView) bindings[17]
              , (android.widget.TextView) bindings[21]
              , (android.widget.TextView) bindings[15]
              , (android.widget.TextView) bindings[18]
              , (com.sk.weichat.view.SkinTextView) bindings[8]
              , (com.sk.weichat.view.SkinTextView) bindings[6]
              , (com.sk.weichat.view.SkinTextView) bindings[12]
              , (com.sk.weichat.view.SkinTextView) bindings[13]
              );
        // Clears the tag each of these views carried from the layout, leaving getTag free for
        // application use.
        this.confirmButton.setTag(null);
        this.startTimeLayout.setTag(null);
        this.endTimeLayout.setTag(null);
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending bits are replaced by 0x2. That
            // value still falls inside the 0x3 mask in executeBindings, so the listener is applied
            // anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 6 is handled; any other id returns false and the value is ignored. A
        // non-listener object passed with id 6 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 6 is the variable id of clickListener
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the listener property changed, before
        // the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during the pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // The 0x3 mask fires on a listener change or a full invalidation. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the listener is applied; after setClickListener
        // alone they are 0x1, giving 1. A null listener is passed to all three views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
            this.startTimeLayout.setOnClickListener(clickListener);
            this.endTimeLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Always false, since no observable fields were registered with the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
