/*
 * Binds the add-coupon form to an enabled flag, a click listener and a CouponDto. The setters
 * record a bit and request a rebind. executeBindings copies and clears the bits, then widens them
 * with one bit per text depending on enabled. When enabled is false it formats the coupon fields;
 * when enabled is true it blanks the inputs instead. It then pushes the texts into eight inputs
 * and the listener into eleven clickable views. The constructor maps 83 slots, passes slots 1 to
 * 82 to the superclass, untags the expression views and calls invalidateAll, so the first pass
 * fills everything.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Dirty bits: 0x1 is enabled, 0x2 is the listener, 0x4 is couponDto and 0x8 is a full
 * invalidation. Bits 0x10 to 0x10000 are set only inside executeBindings, to choose which texts to
 * compute.
 */
public class ActivityShopAddCouponBindingImpl extends ShopAddCouponBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root, slots 1 to 19 are
     * tagged expression views, and slots 20 to 82 are views found by id. Every slot must be below
     * 83.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are listed in slot order from 20 upward, but the superclass constructor reads them
        // in its own field order, so changing a slot here means changing the cast that reads it.
        sViewsWithIds.put(R.id.mergerStatus, 20);
        sViewsWithIds.put(R.id.iv_title_left, 21);
        sViewsWithIds.put(R.id.tv_title_left, 22);
        sViewsWithIds.put(R.id.pb_title_center, 23);
        sViewsWithIds.put(R.id.tv_title_center, 24);
        sViewsWithIds.put(R.id.iv_title_center, 25);
        sViewsWithIds.put(R.id.iv_title_right, 26);
        sViewsWithIds.put(R.id.iv_title_right_right, 27);
        sViewsWithIds.put(R.id.tv_title_right, 28);
        sViewsWithIds.put(R.id.tv_title_right_right, 29);
        sViewsWithIds.put(R.id.secant, 30);
        sViewsWithIds.put(R.id.rl_name, 31);
        sViewsWithIds.put(R.id.tv_name, 32);
        sViewsWithIds.put(R.id.tv_coupon_tip_1, 33);
        sViewsWithIds.put(R.id.tv_tip2, 34);
        sViewsWithIds.put(R.id.valuation_img, 35);
        sViewsWithIds.put(R.id.tv_coupon_type, 36);
        sViewsWithIds.put(R.id.rl_full_reduction, 37);
        sViewsWithIds.put(R.id.tv_full_reduction, 38);
        sViewsWithIds.put(R.id.rl_discounted_price, 39);
        sViewsWithIds.put(R.id.tv_discounted_price, 40);
        sViewsWithIds.put(R.id.tv_coupon_tip, 41);
        sViewsWithIds.put(R.id.tv_red, 42);
        sViewsWithIds.put(R.id.coupon_img, 43);
        sViewsWithIds.put(R.id.tv_coupon, 44);
        sViewsWithIds.put(R.id.rl_quantity, 45);
        sViewsWithIds.put(R.id.tv_quantity, 46);
        sViewsWithIds.put(R.id.tv_restriction, 47);
        sViewsWithIds.put(R.id.tv_restriction_tip, 48);
        sViewsWithIds.put(R.id.restriction_rules_img, 49);
        sViewsWithIds.put(R.id.tv_restriction_rules, 50);
        sViewsWithIds.put(R.id.rl_daily_quantity, 51);
        sViewsWithIds.put(R.id.tv_daily_quantity, 52);
        sViewsWithIds.put(R.id.tv_effective, 53);
        sViewsWithIds.put(R.id.rl_valid_date, 54);
        sViewsWithIds.put(R.id.tv_valid_date, 55);
        sViewsWithIds.put(R.id.tv_start, 56);
        sViewsWithIds.put(R.id.start_img, 57);
        sViewsWithIds.put(R.id.tv_start_time, 58);
        sViewsWithIds.put(R.id.tv_end, 59);
        sViewsWithIds.put(R.id.end_img, 60);
        sViewsWithIds.put(R.id.tv_end_time, 61);
        sViewsWithIds.put(R.id.rl_dayLimitUse, 62);
        sViewsWithIds.put(R.id.tv_dayLimitUse, 63);
        sViewsWithIds.put(R.id.rl_activity_overlay, 64);
        sViewsWithIds.put(R.id.tv_overlay, 65);
        sViewsWithIds.put(R.id.mSb_activity_overlay, 66);
        sViewsWithIds.put(R.id.rl_include_no_discount, 67);
        sViewsWithIds.put(R.id.tv_include_no_discount, 68);
        sViewsWithIds.put(R.id.mSb_include_no_discount, 69);
        sViewsWithIds.put(R.id.rl_open_collection, 70);
        sViewsWithIds.put(R.id.tv_open, 71);
        sViewsWithIds.put(R.id.mSb_open_collection, 72);
        sViewsWithIds.put(R.id.tv_activity, 73);
        sViewsWithIds.put(R.id.activity_classification_img, 74);
        sViewsWithIds.put(R.id.tv_activity_classification, 75);
        sViewsWithIds.put(R.id.tv_discount, 76);
        sViewsWithIds.put(R.id.discount_merchandise_img, 77);
        sViewsWithIds.put(R.id.tv_discount_merchandise, 78);
        sViewsWithIds.put(R.id.tv_exclude, 79);
        sViewsWithIds.put(R.id.exclude_products_img, 80);
        sViewsWithIds.put(R.id.tv_exclude_products, 81);
        sViewsWithIds.put(R.id.ll_take, 82);
    }

    /**
     * All bits start set, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows the flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root view from slot 0, kept here rather than in the superclass and used only to clear
     * its tag.
     */
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;

    public ActivityShopAddCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 83 is the size of the bindings array, covering slots 0 to 82.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast picks one slot. The argument order must match the superclass constructor.
     */
    private ActivityShopAddCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots 1 to 19 hold the two buttons, the
        // eight inputs and the nine rows that receive text or listeners below.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[74]
                , (android.widget.Button) bindings[18]
                , (android.widget.Button) bindings[19]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[77]
                , (android.widget.ImageView) bindings[60]
                , (com.sk.weichat.view.ClearEditText) bindings[8]
                , (com.sk.weichat.view.ClearEditText) bindings[14]
                , (com.sk.weichat.view.ClearEditText) bindings[4]
                , (com.sk.weichat.view.ClearEditText) bindings[10]
                , (com.sk.weichat.view.ClearEditText) bindings[3]
                , (com.sk.weichat.view.ClearEditText) bindings[1]
                , (com.sk.weichat.view.ClearEditText) bindings[6]
                , (com.sk.weichat.view.ClearEditText) bindings[11]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.ImageView) bindings[25]
                , (com.sk.weichat.view.SkinImageView) bindings[21]
                , (com.sk.weichat.view.SkinImageView) bindings[26]
                , (com.sk.weichat.view.SkinImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[82]
                , (com.sk.weichat.view.SwitchButton) bindings[66]
                , (com.sk.weichat.view.SwitchButton) bindings[69]
                , (com.sk.weichat.view.SwitchButton) bindings[72]
                , (com.sk.weichat.view.MergerStatus) bindings[20]
                , (android.widget.ProgressBar) bindings[23]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[64]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.RelativeLayout) bindings[62]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[67]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[70]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[54]
                , (android.view.View) bindings[30]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[34]
                , (com.sk.weichat.view.SkinTextView) bindings[24]
                , (com.sk.weichat.view.SkinTextView) bindings[22]
                , (com.sk.weichat.view.SkinTextView) bindings[28]
                , (com.sk.weichat.view.SkinTextView) bindings[29]
                , (android.widget.TextView) bindings[55]
                , (android.widget.ImageView) bindings[35]
        );
        // The tags used to find expression views are cleared once those views are mapped.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.limitInput.setTag(null);
        this.dayUseLimitInput.setTag(null);
        this.moneyInput.setTag(null);
        this.enableDayInput.setTag(null);
        this.aboveInput.setTag(null);
        this.nameInput.setTag(null);
        this.quantityInput.setTag(null);
        this.enableDayAltInput.setTag(null);
        // Slot 0 must be a MyLinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlActivityClassification.setTag(null);
        this.rlCoupon.setTag(null);
        this.rlCouponType.setTag(null);
        this.rlDiscountMerchandise.setTag(null);
        this.rlEffective.setTag(null);
        this.rlEndTime.setTag(null);
        this.rlExcludeProducts.setTag(null);
        this.rlRestrictionRules.setTag(null);
        this.rlStartTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Makes the first pass set every listener and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x8 is covered by both the text mask 0xd and the listener
            // mask 0xa, so every bound view is updated.
            mDirtyFlags = 0x8L;
        }
        // Schedules the pass; no view changes until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4, 6 and 3 match the ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException on the cast.
        if (4 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (3 == variableId) {
            setCouponDto((com.sk.weichat.bean.shop.CouponDto) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // Bit 0x1 falls in the text mask 0xd but not in the listener mask 0xa, so changing enabled
        // rewrites the inputs and leaves the listeners alone.
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x2 falls only in the listener mask 0xa, so changing the listener leaves the input
        // texts untouched.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCouponDto(@Nullable com.sk.weichat.bean.shop.CouponDto CouponDto) {
        // Bit 0x4 falls in the text mask 0xd, so a new coupon refills the inputs but does not
        // reapply listeners.
        this.mCouponDto = CouponDto;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change made inside the current CouponDto shows only after a
        // setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A setter called during this pass therefore
        // marks bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read after the flags are taken, so this pass uses values at least as new
        // as the bits it cleared.
        java.lang.Boolean enabled = mEnabled;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // It stays false only when nothing in 0xd is dirty, and then no text is pushed, so its
        // default is never shown.
        boolean enabledBoolean = false;
        com.sk.weichat.bean.shop.CouponDto couponDto = mCouponDto;
        // Both enabled and couponDto feed the texts, so either one, or a full invalidation,
        // recomputes them.
        long enabledDirty = dirtyFlags & 0xdL;
        // Example: setCouponDto alone leaves 0x4, and 0x4 & 0xd is 0x4, so enabled is unboxed and
        // the text bits are chosen. setOnClickListener alone leaves 0x2, and 0x2 & 0xd is 0, so
        // this block is skipped.
        if (enabledDirty != 0L) {
            // A null enabled unboxes to false.
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                // mark which of the dependent text values below have to be recomputed
                if (enabledBoolean) {
                    // Example: invalidateAll with enabled true turns 0x8 into 0x2AAA8, which
                    // shares no bit with 0x15550.
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                } else {
                    // Example: with enabled false and only couponDto set, the dirty bits become
                    // 0x4 | 0x15550, so the text block below runs.
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                }
            }
        }
        // Listeners are reapplied only by setOnClickListener or a full invalidation. Setting
        // couponDto or enabled alone leaves them as they are.
        long listenerDirty = 0xaL & dirtyFlags;
        // Declared without values; each branch below assigns all seven, so every one is assigned
        // before use.
        java.lang.String dayUseLimitText;
        java.lang.String enableDayText;
        java.lang.String moneyText;
        java.lang.String aboveText;
        java.lang.String limitText;
        java.lang.String quantityText;
        java.lang.String nameText;
        // 0x15550 is 0x10|0x40|0x100|0x400|0x1000|0x4000|0x10000, the seven bits set only when
        // enabled is false. When enabled is true none of them is set, no text is computed and all
        // seven stay null.
        if ((0x15550L & dirtyFlags) != 0L) {
            // The seven odd text bits are only ever set together, so inside this block every
            // ternary test passes and all seven texts are computed.
            dayUseLimitText = (dirtyFlags & 0x100L) != 0L
                    ? com.sk.weichat.util.StringUtils.valueOf(couponDto != null ? couponDto.getDayUseLimit() : null)
                    : null;
            enableDayText = (dirtyFlags & 0x40L) != 0L
                    ? com.sk.weichat.util.StringUtils.valueOf(couponDto != null ? couponDto.getEnableDay() : null)
                    : null;
            // With no couponDto, money and above are formatted from 0.0, and limit and quantity
            // from the zero that safeUnbox gives for null. Day use limit, enable day and name pass
            // null to valueOf instead.
            moneyText = (dirtyFlags & 0x10L) != 0L
                    ? com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.PriceFormatter.format(couponDto != null ? couponDto.getMoney() : 0.0))
                    : null;
            aboveText = (0x10000L & dirtyFlags) != 0L
                    ? com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.PriceFormatter.format(couponDto != null ? couponDto.getAbove() : 0.0))
                    : null;
            limitText = (dirtyFlags & 0x400L) != 0L
                    ? com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.PriceFormatter.format(ViewDataBinding.safeUnbox(couponDto != null
                    ? couponDto.getLimit() : null))) : null;
            quantityText = (dirtyFlags & 0x4000L) != 0L
                    ? com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.PriceFormatter.format(ViewDataBinding.safeUnbox(couponDto != null
                    ? couponDto.getQuantity() : null))) : null;
            // The name goes through StringUtils.valueOf like the day fields, with no price
            // formatting.
            nameText = (dirtyFlags & 0x1000L) != 0L
                    ? com.sk.weichat.util.StringUtils.valueOf(couponDto != null ? couponDto.getName() : null)
                    : null;
        } else {
            // These nulls never reach a view. This branch runs either when enabled is true, where
            // the shown values become empty strings, or when nothing in 0xd is dirty, where no
            // text is pushed.
            nameText = null;
            limitText = null;
            quantityText = null;
            dayUseLimitText = null;
            enableDayText = null;
            aboveText = null;
            moneyText = null;
        }
        // Same mask as enabledDirty, so text is pushed whenever it may have been recomputed.
        long textDirty = dirtyFlags & 0xdL;
        java.lang.String shownDayUseLimit;
        java.lang.String shownLimit;
        java.lang.String shownAbove;
        java.lang.String shownQuantity;
        java.lang.String shownName;
        java.lang.String shownEnableDay;
        java.lang.String shownMoney;
        // This uses the same condition under which enabledBoolean was just computed, so the choice
        // between an empty string and the coupon text is never based on the default false.
        if (textDirty != 0L) {
            // while enabled is set the inputs are shown empty
            shownDayUseLimit = enabledBoolean ? "" : dayUseLimitText;
            shownLimit = enabledBoolean ? "" : limitText;
            shownAbove = enabledBoolean ? "" : aboveText;
            shownQuantity = enabledBoolean ? "" : quantityText;
            shownName = enabledBoolean ? "" : nameText;
            shownEnableDay = enabledBoolean ? "" : enableDayText;
            shownMoney = enabledBoolean ? "" : moneyText;
        } else {
            shownMoney = null;
            shownDayUseLimit = null;
            shownLimit = null;
            shownEnableDay = null;
            shownAbove = null;
            shownName = null;
            shownQuantity = null;
        }
        // A null listener removes click handling from all eleven views.
        if (listenerDirty != 0L) {
            // Example: after setOnClickListener alone, the flags are 0x2. 0xa & 0x2 is nonzero
            // while 0xd & 0x2 is 0, so only these eleven calls run.
            this.buttonOne.setOnClickListener(onClickListener);
            this.buttonTwo.setOnClickListener(onClickListener);
            this.rlActivityClassification.setOnClickListener(onClickListener);
            this.rlCoupon.setOnClickListener(onClickListener);
            this.rlCouponType.setOnClickListener(onClickListener);
            this.rlDiscountMerchandise.setOnClickListener(onClickListener);
            this.rlEffective.setOnClickListener(onClickListener);
            this.rlEndTime.setOnClickListener(onClickListener);
            this.rlExcludeProducts.setOnClickListener(onClickListener);
            this.rlRestrictionRules.setOnClickListener(onClickListener);
            this.rlStartTime.setOnClickListener(onClickListener);
        }
        // Runs on every change to enabled or couponDto, so the text typed into these inputs is
        // overwritten. enableDayAltInput receives the same text as enableDayInput.
        if (textDirty != 0L) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged value does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitInput, shownLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayUseLimitInput, shownDayUseLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyInput, shownMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enableDayInput, shownEnableDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboveInput, shownAbove);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, shownName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityInput, shownQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enableDayAltInput, shownEnableDay);
        }
    }
}
