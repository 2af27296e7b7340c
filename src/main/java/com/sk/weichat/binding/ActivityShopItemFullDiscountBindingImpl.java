/*
 * Binds the views of a campaign form to five variables: a click listener, a RecyclerView layout
 * manager, item decoration and adapter, and a CampaignDtoBean. The public constructor finds the
 * views with mapBindings, hands them to the superclass and then calls invalidateAll. Each setter
 * stores its value, sets one bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes those bits and pushes only the affected values onto the views. One
 * listener goes to two buttons and twelve rows, the campaign's name and remark go to two edit
 * texts, and the three RecyclerView values go through RecyclerViewUtils.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

/**
 * Dirty bits in mDirtyFlags: 0x1 clickListener, 0x2 layoutManager, 0x4 itemDecoration, 0x8
 * adapter, 0x10 campaign, 0x20 full invalidation. Every mask tested in executeBindings includes
 * 0x20, so invalidateAll reapplies every binding. For example, a lone setAdapter sets 0x8, and
 * only the 0x28 branch runs.
 */
public class ActivityShopItemFullDiscountBindingImpl extends ShopItemFullDiscountBinding  {

    /**
     * The layout has no included layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block below and shared by every instance; only the constructor's
     * mapBindings call reads it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to a slot in the bindings array for views found by id. Slots 0 to 17 are
        // taken by the root and the views that carry binding expressions, which are located by
        // their tags instead. Any new id must use a slot that is not already taken and is below
        // the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot 18 is the first one after the tagged views, and each id that follows takes the next
        // slot, in order, up to 90.
        sViewsWithIds.put(R.id.mergerStatus, 18);
        sViewsWithIds.put(R.id.iv_title_left, 19);
        sViewsWithIds.put(R.id.tv_title_left, 20);
        sViewsWithIds.put(R.id.pb_title_center, 21);
        sViewsWithIds.put(R.id.tv_title_center, 22);
        sViewsWithIds.put(R.id.iv_title_center, 23);
        sViewsWithIds.put(R.id.iv_title_right, 24);
        sViewsWithIds.put(R.id.iv_title_right_right, 25);
        sViewsWithIds.put(R.id.tv_title_right, 26);
        sViewsWithIds.put(R.id.tv_title_right_right, 27);
        sViewsWithIds.put(R.id.secant, 28);
        sViewsWithIds.put(R.id.scrollView, 29);
        sViewsWithIds.put(R.id.rl_name, 30);
        sViewsWithIds.put(R.id.tv_name, 31);
        sViewsWithIds.put(R.id.rl_discountRate, 32);
        sViewsWithIds.put(R.id.tv_dr, 33);
        sViewsWithIds.put(R.id.edt_discountRate, 34);
        sViewsWithIds.put(R.id.tv_m, 35);
        sViewsWithIds.put(R.id.specs_arrow_img, 36);
        sViewsWithIds.put(R.id.tv_model, 37);
        sViewsWithIds.put(R.id.tv_d, 38);
        sViewsWithIds.put(R.id.discount_arrow_img, 39);
        sViewsWithIds.put(R.id.tv_discount, 40);
        sViewsWithIds.put(R.id.tv_at, 41);
        sViewsWithIds.put(R.id.specs_arrow_img3, 42);
        sViewsWithIds.put(R.id.tv_activityTime, 43);
        sViewsWithIds.put(R.id.tv_tt, 44);
        sViewsWithIds.put(R.id.specs_arrow_img4, 45);
        sViewsWithIds.put(R.id.tv_terminalTime, 46);
        sViewsWithIds.put(R.id.tv_pt, 47);
        sViewsWithIds.put(R.id.specs_arrow_img44, 48);
        sViewsWithIds.put(R.id.tv_promotionalTime, 49);
        sViewsWithIds.put(R.id.tv_ar, 50);
        sViewsWithIds.put(R.id.specs_arrow_img12, 51);
        sViewsWithIds.put(R.id.tv_acitivity_limitedRules, 52);
        sViewsWithIds.put(R.id.rl_activity_num, 53);
        sViewsWithIds.put(R.id.tv_an, 54);
        sViewsWithIds.put(R.id.edt_acitivity_num, 55);
        sViewsWithIds.put(R.id.tv_lr, 56);
        sViewsWithIds.put(R.id.specs_arrow_img5, 57);
        sViewsWithIds.put(R.id.tv_goods_limitedRules, 58);
        sViewsWithIds.put(R.id.rl_goods_num, 59);
        sViewsWithIds.put(R.id.tv_gn, 60);
        sViewsWithIds.put(R.id.edt_goods_num, 61);
        sViewsWithIds.put(R.id.rl_activity_day_inventory, 62);
        sViewsWithIds.put(R.id.tv_day_inventory, 63);
        sViewsWithIds.put(R.id.et_activity_day_inventory, 64);
        sViewsWithIds.put(R.id.rl_total_activity_inventory, 65);
        sViewsWithIds.put(R.id.tv_total_inventory, 66);
        sViewsWithIds.put(R.id.et_total_activity_inventory, 67);
        sViewsWithIds.put(R.id.tv_ac, 68);
        sViewsWithIds.put(R.id.specs_arrow_img6, 69);
        sViewsWithIds.put(R.id.tv_available_cycle, 70);
        sViewsWithIds.put(R.id.tv_we, 71);
        sViewsWithIds.put(R.id.specs_arrow_img7, 72);
        sViewsWithIds.put(R.id.tv_weekly_effective, 73);
        // Slots 74 to 76 are the three SwitchButton views; the private constructor casts them to
        // SwitchButton, so the layout must declare them with that class.
        sViewsWithIds.put(R.id.mSbShowArea, 74);
        sViewsWithIds.put(R.id.mSbNewbieOffer, 75);
        sViewsWithIds.put(R.id.mSbShow, 76);
        sViewsWithIds.put(R.id.tv_sd, 77);
        sViewsWithIds.put(R.id.specs_arrow_img8, 78);
        sViewsWithIds.put(R.id.tv_specific_dates, 79);
        sViewsWithIds.put(R.id.rl_remarks, 80);
        sViewsWithIds.put(R.id.tv_r, 81);
        sViewsWithIds.put(R.id.rl_selectShop, 82);
        sViewsWithIds.put(R.id.tv_ss, 83);
        sViewsWithIds.put(R.id.tv_cf, 84);
        sViewsWithIds.put(R.id.tv_classification, 85);
        sViewsWithIds.put(R.id.specs_arrow_img11, 86);
        sViewsWithIds.put(R.id.tv_es, 87);
        sViewsWithIds.put(R.id.tv_exclude_selete, 88);
        sViewsWithIds.put(R.id.specs_arrow_img9, 89);
        // Adding an id here with slot 91 would need the size passed to mapBindings raised from 91
        // to 92.
        sViewsWithIds.put(R.id.ll_head, 90);
    }
    /**
     * Starts with every bit set. The constructor then narrows this to 0x20 through invalidateAll,
     * so the first executeBindings applies all bindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final MyLinearLayout mboundView0;

    /**
     * 91 is the bindings array size and must exceed the highest slot used, which is 90 for
     * ll_head.
     */
    public ActivityShopItemFullDiscountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills the array by slot before the private constructor
        // runs, so every view is already located when the superclass receives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from field order, for example btnLeft is slot 17 and btnRight is slot 13.
     * Each cast must match the view's actual class in the layout, or construction fails with
     * ClassCastException.
     */
    private ActivityShopItemFullDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange never reacts; the
        // remaining arguments become superclass fields such as btnLeft, etName and recyclerView,
        // which this class then uses directly.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (Button) bindings[13]
            , (ImageView) bindings[39]
            , (ClearEditText) bindings[55]
            , (ClearEditText) bindings[34]
            , (ClearEditText) bindings[61]
            , (ClearEditText) bindings[64]
            , (ClearEditText) bindings[1]
            , (ClearEditText) bindings[12]
            , (ClearEditText) bindings[67]
            , (ImageView) bindings[23]
            , (SkinImageView) bindings[19]
            , (SkinImageView) bindings[24]
            , (SkinImageView) bindings[25]
            , (LinearLayout) bindings[90]
            , (SwitchButton) bindings[75]
            , (SwitchButton) bindings[76]
            , (SwitchButton) bindings[74]
            , (MergerStatus) bindings[18]
            , (ProgressBar) bindings[21]
            , (RelativeLayout) bindings[62]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[53]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[59]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[80]
            , (RelativeLayout) bindings[82]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[65]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[16]
            , (NestedScrollView) bindings[29]
            , (View) bindings[28]
            , (ImageView) bindings[36]
            , (ImageView) bindings[86]
            , (ImageView) bindings[51]
            , (ImageView) bindings[42]
            , (ImageView) bindings[45]
            , (ImageView) bindings[48]
            , (ImageView) bindings[57]
            , (ImageView) bindings[69]
            , (ImageView) bindings[72]
            , (ImageView) bindings[78]
            , (ImageView) bindings[89]
            , (TextView) bindings[68]
            , (TextView) bindings[52]
            , (TextView) bindings[43]
            , (TextView) bindings[54]
            , (TextView) bindings[50]
            , (TextView) bindings[41]
            , (TextView) bindings[70]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (TextView) bindings[38]
            , (TextView) bindings[63]
            , (TextView) bindings[40]
            , (TextView) bindings[33]
            , (TextView) bindings[87]
            , (TextView) bindings[88]
            , (TextView) bindings[60]
            , (TextView) bindings[58]
            , (TextView) bindings[56]
            , (TextView) bindings[35]
            , (TextView) bindings[37]
            , (TextView) bindings[31]
            , (TextView) bindings[49]
            , (TextView) bindings[47]
            , (TextView) bindings[81]
            , (TextView) bindings[77]
            , (TextView) bindings[79]
            , (TextView) bindings[83]
            , (TextView) bindings[46]
            , (SkinTextView) bindings[22]
            , (SkinTextView) bindings[20]
            , (SkinTextView) bindings[26]
            , (SkinTextView) bindings[27]
            , (TextView) bindings[66]
            , (TextView) bindings[44]
            , (TextView) bindings[71]
            , (TextView) bindings[73]
            );
        // Clears the tags that were used to locate these views during mapping, so getTag() on them
        // starts out null for app code.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        // etName and etRemark carry the campaign text bindings, so they were found by tag like the
        // rows and need their tags cleared too.
        this.etName.setTag(null);
        this.etRemark.setTag(null);
        // The root from slot 0 is not one of the superclass arguments, so this class keeps it in
        // its own field; no binding writes to it after its tag is cleared.
        this.mboundView0 = (MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlActivityLimitedRules.setTag(null);
        this.rlActivityTime.setTag(null);
        this.rlAvailableCycle.setTag(null);
        this.rlClassification.setTag(null);
        this.rlDiscount.setTag(null);
        this.rlExcludeSelect.setTag(null);
        this.rlGoodsLimitedRules.setTag(null);
        this.rlModel.setTag(null);
        this.rlPromotionalTime.setTag(null);
        this.rlSpecificDates.setTag(null);
        this.rlTerminalTime.setTag(null);
        this.rlWeeklyEffective.setTag(null);
        // recyclerView holds slot 16 and receives the three RecyclerView bindings rather than a
        // listener.
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind rather than running it inline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters and executeBindings can run on different threads, so every read and write of
        // mDirtyFlags is done under this lock.
        synchronized(this) {
                // Plain assignment is enough here, because 0x20 alone makes every branch in
                // executeBindings run.
                mDirtyFlags = 0x20L;
        }
        // requestRebind runs outside the synchronized block, so the lock is held only while the
        // flags are written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is still set. That covers a set variable whose rebind has
        // not yet executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only once executeBindings has cleared the flags and no setter or
        // invalidateAll has run since.
        return false;
    }

    // variable ids: 1 adapter, 3 campaign, 5 itemDecoration, 6 clickListener, 7 layoutManager
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Lets callers set a variable by numeric id instead of by setter. Each id matches the one
        // that setter passes to notifyPropertyChanged, for example 6 for clickListener; an unknown
        // id changes nothing and returns false.
        boolean variableSet = true;
        if (6 == variableId) {
            // The cast throws ClassCastException when the object is of another type, before any
            // field or flag is touched; a null value passes the cast and is stored as null.
            setClickListener((View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (3 == variableId) {
            setCampaign((CampaignDtoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set, so the executeBindings snapshot always
        // sees the new value. notifyPropertyChanged informs observers of this binding.
        // requestRebind defers the view update instead of applying it immediately.
        this.clickListener = ClickListener;
        synchronized(this) {
            // OR keeps bits from other setters that have not been applied yet; bits are cleared
            // only in executeBindings, and invalidateAll overwrites them all with 0x20.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 as setVariable, so observers keyed by id see this change under that
        // id.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Same order of steps as setClickListener, with bit 0x2 and id 7. A null layout manager is
     * stored too, and the next pass hands that null to bindLayoutManager.
     */
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 with id 5. Calling this twice before a pass leaves one set bit, so only the last
     * decoration reaches bindItemDecoration.
     */
    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 with id 1; the next pass calls bindAdapter with this value and leaves the decoration
     * and layout manager untouched unless their bits are also set.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only the reference is tracked. Changing fields on the same CampaignDtoBean afterwards sets
     * no bit, because no observable field is registered, so etName and etRemark show new values
     * only after another setCampaign or invalidateAll.
     */
    @Override
    public void setCampaign(CampaignDtoBean Campaign) {
        this.campaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the flags atomically. A setter that runs while views are being updated
        // then marks a fresh bit and gets its own pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing to 0 rather than removing single bits means a pass consumes every bit it
            // read, including 0x20.
            mDirtyFlags = 0;
        }
        // Each variable is read once so every branch below works from the same values.
        View.OnClickListener clickListener = this.clickListener;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        CampaignDtoBean campaign = this.campaign;
        RecyclerView.Adapter adapter = this.adapter;

        // Despite the local names, the first string receives campaign.getRemark() and ends up in
        // etRemark. The second receives campaign.getCampaignName() and ends up in etName.
        String campaignRemarkCampaignCampaignName = null;
        String campaignRemarkCampaignName = null;
        // Runs on a campaign change (0x10) or a full invalidation (0x20). With a null campaign
        // both strings stay null before StringUtils.valueOf.
        if ((dirtyFlags & 0x30L) != 0) {
            // read campaign != null
            boolean campaignJavaLangObjectNull = (campaign) != (null);

            if (campaignJavaLangObjectNull) {
                    // read campaign.remark
                    campaignRemarkCampaignCampaignName = campaign.getRemark();
                    // read campaign.campaignName
                    campaignRemarkCampaignName = campaign.getCampaignName();
            }
                // valueOf is applied in both cases, so a null campaign and a present one go
                // through the same conversion before reaching setText.
                campaignRemarkCampaignCampaignName = StringUtils.valueOf(campaignRemarkCampaignCampaignName);
                campaignRemarkCampaignName = StringUtils.valueOf(campaignRemarkCampaignName);
        }
        // Runs on a listener change (0x1) or a full invalidation. A null listener is set on every
        // view in the same way, which removes the previous one.
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: after only setClickListener the flags are 0x1; 0x1 & 0x21 is 0x1, so this
            // block runs, while 0x1 & 0x30 and 0x1 & 0x28 are 0, so the texts and the RecyclerView
            // are left as they are.
            this.btnLeft.setOnClickListener(clickListener);
            this.btnRight.setOnClickListener(clickListener);
            this.rlActivityLimitedRules.setOnClickListener(clickListener);
            this.rlActivityTime.setOnClickListener(clickListener);
            this.rlAvailableCycle.setOnClickListener(clickListener);
            this.rlClassification.setOnClickListener(clickListener);
            this.rlDiscount.setOnClickListener(clickListener);
            this.rlExcludeSelect.setOnClickListener(clickListener);
            this.rlGoodsLimitedRules.setOnClickListener(clickListener);
            this.rlModel.setOnClickListener(clickListener);
            this.rlPromotionalTime.setOnClickListener(clickListener);
            this.rlSpecificDates.setOnClickListener(clickListener);
            this.rlTerminalTime.setOnClickListener(clickListener);
            this.rlWeeklyEffective.setOnClickListener(clickListener);
        }
        // TextViewBindingAdapter.setText returns early when the text is equal to what the view
        // already shows. A rebind with unchanged text therefore leaves the user's cursor and
        // selection in place.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.etName, campaignRemarkCampaignName);
            TextViewBindingAdapter.setText(this.etRemark, campaignRemarkCampaignCampaignName);
        }
        // Adapter, item decoration and layout manager each have their own bit. A full invalidation
        // applies them in this order: adapter, then decoration, then layout manager.
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: the first pass has flags 0x20, and 0x20 & 0x28 is nonzero, so bindAdapter
            // runs even when adapter is still null.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // With flags 0x4 only this call runs, since 0x4 & 0x28 and 0x4 & 0x22 are both 0.
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // Example: flags 0x6, from setting the decoration and then the layout manager, run this
        // call and the one above, but not bindAdapter, since 0x6 & 0x28 is 0.
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }
}
