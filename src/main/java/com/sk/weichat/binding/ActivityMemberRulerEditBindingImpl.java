/*
 * Copies a MemberRulerBean's name, amounts and start and end times into five text views, and wires
 * one click listener to the confirm and cancel buttons and both time rows. Each setter writes its
 * field, sets a bit in dirtyFlags under the object lock and requests a rebind. executeBindings
 * takes and clears the bits, then applies only the groups whose bits are set. Bit 0x1 is the
 * listener, 0x2 the bean and 0x4 a full invalidation, so each group's mask pairs its own bit with
 * 0x4. Construction maps 30 views into an array, clears the layout tags on the ten tagged ones and
 * schedules a full pass.
 */
package com.sk.weichat.binding;

import com.sk.weichat.R;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;

public class ActivityMemberRulerEditBindingImpl extends ActivityMemberRulerEditBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * Starts at -1, so every bit is set; the constructor replaces it with 0x4 through
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityMemberRulerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 30 slots, 0 through 29. Slots 0 to 9 hold the root and the tagged views; the rest are
        // found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    static {

        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 10);
        sViewsWithIds.put(R.id.iv_title_left, 11);
        sViewsWithIds.put(R.id.tv_title_left, 12);
        sViewsWithIds.put(R.id.pb_title_center, 13);
        sViewsWithIds.put(R.id.tv_title_center, 14);
        sViewsWithIds.put(R.id.iv_title_center, 15);
        sViewsWithIds.put(R.id.iv_title_right, 16);
        sViewsWithIds.put(R.id.iv_title_right_right, 17);
        sViewsWithIds.put(R.id.tv_title_right, 18);
        sViewsWithIds.put(R.id.tv_title_right_right, 19);
        sViewsWithIds.put(R.id.secant, 20);
        sViewsWithIds.put(R.id.tv_event_name, 21);
        sViewsWithIds.put(R.id.start_time, 22);
        sViewsWithIds.put(R.id.category_arrow_img, 23);
        sViewsWithIds.put(R.id.end_time, 24);
        sViewsWithIds.put(R.id.category_arrow_img1, 25);
        sViewsWithIds.put(R.id.sb_enable, 26);
        sViewsWithIds.put(R.id.recharge_money, 27);
        sViewsWithIds.put(R.id.giveaway_money, 28);
        sViewsWithIds.put(R.id.ll_take, 29);
    }

    private ActivityMemberRulerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots map to superclass parameters by position: slot 8 becomes cancelButton, 9
        // confirmButton, 1 eventNameEdit, 3 tvStartTime and 5 tvEndTime. Reordering these casts
        // would silently send text to other views of the same type.
        super(bindingComponent, root, 0
              , (android.widget.Button) bindings[8]
              , (android.widget.Button) bindings[9]
              , (android.widget.ImageView) bindings[23]
              , (android.widget.ImageView) bindings[25]
              , (android.widget.TextView) bindings[24]
              , (com.sk.weichat.view.ClearEditText) bindings[1]
              , (android.widget.TextView) bindings[28]
              , (com.sk.weichat.view.ClearEditText) bindings[7]
              , (android.widget.ImageView) bindings[15]
              , (com.sk.weichat.view.SkinImageView) bindings[11]
              , (com.sk.weichat.view.SkinImageView) bindings[16]
              , (com.sk.weichat.view.SkinImageView) bindings[17]
              , (android.widget.RelativeLayout) bindings[4]
              , (android.widget.RelativeLayout) bindings[2]
              , (android.widget.LinearLayout) bindings[29]
              , (com.sk.weichat.view.MergerStatus) bindings[10]
              , (android.widget.ProgressBar) bindings[13]
              , (android.widget.TextView) bindings[27]
              , (com.sk.weichat.view.ClearEditText) bindings[6]
              , (com.sk.weichat.view.SwitchButton) bindings[26]
              , (android.view.View) bindings[20]
              , (android.widget.TextView) bindings[22]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[21]
              , (android.widget.TextView) bindings[3]
              , (com.sk.weichat.view.SkinTextView) bindings[14]
              , (com.sk.weichat.view.SkinTextView) bindings[12]
              , (com.sk.weichat.view.SkinTextView) bindings[18]
              , (com.sk.weichat.view.SkinTextView) bindings[19]
              );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.eventNameEdit.setTag(null);
        this.giveawayMoneyEdt.setTag(null);
        this.startTimeLayout.setTag(null);
        this.endTimeLayout.setTag(null);
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rechargeMoneyEdt.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit and requests the first pass. That pass writes bean text and
        // listeners even if neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks used in executeBindings: 0x4 & 0x6 = 4 and 0x4 & 0x5 = 4, so
            // a full pass updates both text and listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 6 selects the listener and id 3 the bean; any other id returns false. An object of
        // the wrong type for its id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 6 is the variable id of clickListener, 3 the one of rulerBean
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setRulerBean((com.sk.weichat.bean.MemberRulerBean) variable);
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
        // Notifies property-change callbacks for the listener property before requesting the
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setRulerBean(com.sk.weichat.bean.MemberRulerBean RulerBean) {
        // Setting the same bean again still marks it dirty. Because executeBindings calls the
        // getters again, changes made on that bean object reach the views on the next pass.
        this.mRulerBean = RulerBean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setter running during the pass
        // therefore sets new bits and causes another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String endTimeText = null;
        java.lang.String startTimeText = null;
        java.lang.String freeAmtText = null;
        java.lang.String rechargeAmtText = null;
        // Read once, so the whole pass works from a single bean reference even if setRulerBean
        // runs meanwhile.
        com.sk.weichat.bean.MemberRulerBean rulerBean = mRulerBean;
        // These defaults remain when the bean is null: zero amounts and times, and a null name.
        double rulerBeanRechargeAmt = 0;
        long rulerBeanEndTime = 0;
        long rulerBeanStartTime = 0;
        double rulerBeanFreeAmt = 0;
        java.lang.String rulerBeanName = null;
        java.lang.String endTimeFormatted = null;
        java.lang.String freeAmtFormatted = null;
        java.lang.String startTimeFormatted = null;
        java.lang.String rechargeAmtFormatted = null;

        // Entered on a bean change or a full invalidation; for example, after setRulerBean alone
        // the flags are 0x2, and 0x2 & 0x6 = 2.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean skips only these reads. The formatting below still runs on the zero
                // and null defaults, so the text views are overwritten rather than left as they
                // were.
                if (rulerBean != null) {
                    // read rulerBean.getEndTime()
                    rulerBeanEndTime = rulerBean.getEndTime();
                    // read rulerBean.getFreeAmt()
                    rulerBeanFreeAmt = rulerBean.getFreeAmt();
                    // read rulerBean.getStartTime()
                    rulerBeanStartTime = rulerBean.getStartTime();
                    // read rulerBean.getName()
                    rulerBeanName = rulerBean.getName();
                    // read rulerBean.getRechargeAmt()
                    rulerBeanRechargeAmt = rulerBean.getRechargeAmt();
                }


                // Both times go through DateUtil.formatDate with the same false argument, and both
                // amounts go through PriceFormatter.format.
                endTimeFormatted = DateUtil.formatDate(rulerBeanEndTime, false);
                freeAmtFormatted = PriceFormatter.format(rulerBeanFreeAmt);
                startTimeFormatted = DateUtil.formatDate(rulerBeanStartTime, false);
                // The name is reassigned to the result of StringUtils.valueOf, and that value is
                // what eventNameEdit receives.
                rulerBeanName = StringUtils.valueOf(rulerBeanName);
                rechargeAmtFormatted = PriceFormatter.format(rulerBeanRechargeAmt);


                // Each formatted string passes through StringUtils.valueOf once more before it is
                // shown.
                endTimeText = StringUtils.valueOf(endTimeFormatted);
                freeAmtText = StringUtils.valueOf(freeAmtFormatted);
                startTimeText = StringUtils.valueOf(startTimeFormatted);
                rechargeAmtText = StringUtils.valueOf(rechargeAmtFormatted);
        }
        // Runs for a listener change or a full invalidation. After setRulerBean alone the flags
        // are 0x2, and 0x2 & 0x5 = 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // Reads the field rather than a local snapshot, so a listener assigned after the flags
            // were taken can already show up here.
            this.confirmButton.setOnClickListener(mClickListener);
            this.cancelButton.setOnClickListener(mClickListener);
            this.startTimeLayout.setOnClickListener(mClickListener);
            this.endTimeLayout.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals what it already shows, so an unchanged value does not disturb an edit field
            // being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventNameEdit, rulerBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giveawayMoneyEdt, freeAmtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeMoneyEdt, rechargeAmtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, startTimeText);
        }
    }

    /**
     * Always false, because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
