/*
 * Binds a chop-goods detail screen, filling ten text views from one ShopItemTopicApplyLog and
 * giving a RecyclerView its adapter, layout manager and item decoration. Each setter stores its
 * value, ORs its bit into dirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears the flags and reads the item's getters once. Each value
 * becomes display text through StringUtils.valueOf; the three code fields first go through the
 * enum getValue2Name lookups. Only the groups whose bits are set are written. The view fields are
 * assigned once, in the constructor, from the array that mapBindings fills.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.enums.ChopCountType;
import com.sk.weichat.bean.enums.ChopPriceType;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.util.StringUtils;

/**
 * Binds a ShopItemTopicApplyLog and the RecyclerView's adapter, layout manager and item decoration
 * onto this layout. Dirty bits: 0x1 decoration, 0x2 layout manager, 0x4 adapter, 0x8 item, 0x10
 * rebind everything. Each bind step tests its own bit together with 0x10.
 */
public class ActivityParticipatChopGoodsDetailBindingImpl extends ParticipatChopGoodsDetailBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0–11 hold the root, the bound text views and the RecyclerView (slot 11), so these
        // slots start at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 12);
        sViewsWithIds.put(R.id.iv_title_left, 13);
        sViewsWithIds.put(R.id.tv_title_left, 14);
        sViewsWithIds.put(R.id.pb_title_center, 15);
        sViewsWithIds.put(R.id.tv_title_center, 16);
        sViewsWithIds.put(R.id.iv_title_center, 17);
        sViewsWithIds.put(R.id.iv_title_right, 18);
        sViewsWithIds.put(R.id.iv_title_right_right, 19);
        sViewsWithIds.put(R.id.tv_title_right, 20);
        sViewsWithIds.put(R.id.tv_title_right_right, 21);
        sViewsWithIds.put(R.id.secant, 22);
        sViewsWithIds.put(R.id.sdv, 23);
        sViewsWithIds.put(R.id.tv_status, 24);
        sViewsWithIds.put(R.id.ll_sales, 25);
        sViewsWithIds.put(R.id.tv_saleCount, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.tv_time2, 28);
        sViewsWithIds.put(R.id.rl_activity_limitedRules, 29);
        sViewsWithIds.put(R.id.tv_ar, 30);
        sViewsWithIds.put(R.id.rl_activity_num, 31);
        sViewsWithIds.put(R.id.tv_an, 32);
        sViewsWithIds.put(R.id.rl_activity_day_inventory, 33);
        sViewsWithIds.put(R.id.tv_day_inventory, 34);
        sViewsWithIds.put(R.id.rl_total_activity_inventory, 35);
        sViewsWithIds.put(R.id.tv_total_inventory, 36);
        sViewsWithIds.put(R.id.rl_limitDay, 37);
        sViewsWithIds.put(R.id.limitDay_text, 38);
        sViewsWithIds.put(R.id.rl_goods_date, 39);
        sViewsWithIds.put(R.id.tv_chop_date, 40);
        sViewsWithIds.put(R.id.tv_acitivity_date, 41);
        sViewsWithIds.put(R.id.rl_chop_day, 42);
        sViewsWithIds.put(R.id.tv_chop_day, 43);
        sViewsWithIds.put(R.id.rl_sellTime, 44);
        sViewsWithIds.put(R.id.sellTime_text, 45);
        sViewsWithIds.put(R.id.sellTime_tv, 46);
        sViewsWithIds.put(R.id.rl_chop_counttype, 47);
        sViewsWithIds.put(R.id.chop_counttype_text, 48);
        sViewsWithIds.put(R.id.rl_chop_pricetype, 49);
        sViewsWithIds.put(R.id.chop_pricetype_text, 50);
        sViewsWithIds.put(R.id.chop_price_text, 51);
    }

    /**
     * This field is held in this class rather than the superclass. It is slot 11 and the target of
     * the three RecyclerViewUtils calls.
     */
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Slot 0, the layout root. In this class it is used only to clear its tag.
     */
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * All bits are set so the binding counts as pending until invalidateAll in the constructor
     * narrows the flags to 0x10.
     */
    private long dirtyFlags = -1L;

    public ActivityParticipatChopGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 52 slots, because the highest index in sViewsWithIds is 51. Raising any index past 51
        // means raising this count too.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 52, sIncludes, sViewsWithIds));
    }

    /**
     * Example: bindings[48] is the view with R.id.chop_counttype_text and becomes the first view
     * parameter. bindings[1] has no entry in sViewsWithIds, so it is one of the tagged slots below
     * 12.
     */
    private ActivityParticipatChopGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor. A shifted index
        // hands a view to the wrong field or fails the cast at runtime. The 0 means no observable
        // fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[17]
                , (com.sk.weichat.view.SkinImageView) bindings[13]
                , (com.sk.weichat.view.SkinImageView) bindings[18]
                , (com.sk.weichat.view.SkinImageView) bindings[19]
                , (android.widget.TextView) bindings[38]
                , (android.widget.LinearLayout) bindings[25]
                , (com.sk.weichat.view.MergerStatus) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.RelativeLayout) bindings[49]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[44]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.ImageView) bindings[23]
                , (android.view.View) bindings[22]
                , (android.widget.TextView) bindings[45]
                , (com.sk.weichat.view.TextViewMarquee) bindings[46]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (com.sk.weichat.view.SkinTextView) bindings[16]
                , (com.sk.weichat.view.SkinTextView) bindings[14]
                , (com.sk.weichat.view.SkinTextView) bindings[20]
                , (com.sk.weichat.view.SkinTextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[36]
        );
        // Clears the tags mapBindings used to locate the bound views, which leaves each view's tag
        // free for other use.
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RecyclerView is cleared like the text views because mapBindings also found it by its
        // tag.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.recyclerView.setTag(null);
        this.sixthText.setTag(null);
        this.ninthText.setTag(null);
        this.tenthText.setTag(null);
        this.eleventhText.setTag(null);
        this.fourteenthText.setTag(null);
        this.seventeenthText.setTag(null);
        this.nineteenthText.setTag(null);
        this.twentyFourthText.setTag(null);
        // Links this binding to its root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets only 0x10 and requests the first pass. Even with no variables set, the text views
        // then get the formatted nulls, and the RecyclerViewUtils calls receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because every mask in executeBindings includes it. The first
            // pass therefore writes every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the -1 start value and the 0x10 that invalidateAll
     * leaves.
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
     * The ids are 5 for decoration, 7 for layout manager, 1 for adapter and 3 for item. A value of
     * the wrong type throws ClassCastException at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id here must equal the one the matching setter passes to notifyPropertyChanged. Ids
        // this layout does not declare return false.
        if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (3 == variableId) {
            setItem((com.sk.weichat.bean.ShopItemTopicApplyLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        // Stores the value, marks bit 0x1 under the lock, then schedules a rebind. The
        // RecyclerView only changes in executeBindings, not here.
        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 5 is also the id that setVariable routes to this setter, so both paths report the
        // same property.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Follows the same pattern as setItemDecoration, with bit 0x2 and id 7.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Follows the same pattern, with bit 0x4 and id 1.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog Item) {
        // Marks bit 0x8, which makes the next executeBindings recompute and write all ten text
        // views.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field, and every mask below tests this snapshot rather than the
        // live flags.
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during binding
            // then sets a fresh bit and schedules another pass, instead of having its change
            // wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses the same values even if
        // a setter runs meanwhile.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        com.sk.weichat.bean.ShopItemTopicApplyLog item = this.item;
        // Every output starts null so it is defined when the 0x18 block is skipped. Each is used
        // only inside a block with the same mask.
        String itemLimitDayLimitDay = null;
        java.lang.String itemLimitRule = null;
        java.lang.String itemPriceType = null;
        String itemCountTypeCountType = null;
        String itemItemName = null;
        java.lang.String itemLimit = null;
        java.lang.String itemChopDay = null;
        java.lang.String itemChopPrice = null;
        java.lang.String itemItemAllLimit = null;
        java.lang.String itemItemDayLimit = null;
        String limitDayText = null;
        String itemNameText = null;
        String limitText = null;
        String chopDayText = null;
        String chopPriceText = null;
        String itemAllLimitText = null;
        String itemDayLimitText = null;
        String limitRuleText = null;
        String priceTypeText = null;
        String countTypeText = null;

        // 0x18 is the item bit 0x8 or the full rebind 0x10. Example: after setItem alone the flags
        // are 0x8, so this block and the text writes run. The masks 0x14, 0x11 and 0x12 all give
        // zero, so the RecyclerView calls are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null item every field stays null, yet the formatters below still run. The
            // views then show whatever valueOf and getValue2Name produce for null.
            if (item != null) {
                // read item.limitDay
                itemLimitDayLimitDay = item.getLimitDay();
                // read item.limitRule
                itemLimitRule = item.getLimitRule();
                // read item.priceType
                itemPriceType = item.getPriceType();
                // read item.countType
                itemCountTypeCountType = item.getCountType();
                // read item.itemName
                itemItemName = item.getItemName();
                // read item.limit
                itemLimit = item.getLimit();
                // read item.chopDay
                itemChopDay = item.getChopDay();
                // read item.chopPrice
                itemChopPrice = item.getChopPrice();
                // read item.itemAllLimit
                itemItemAllLimit = item.getItemAllLimit();
                // read item.itemDayLimit
                itemItemDayLimit = item.getItemDayLimit();
            }

            // Every field passes through StringUtils.valueOf before reaching a view. Its result
            // for null therefore decides what an absent item shows.
            limitDayText = StringUtils.valueOf(itemLimitDayLimitDay);
            // The three enum codes become display names first, then go through valueOf like the
            // plain text fields.
            String formatItemLimitRuleLimitRule = ItemLimitRule.getValue2Name(itemLimitRule);
            String formatChopPricePriceType = ChopPriceType.getValue2Name(itemPriceType);
            String formatChopCountTypeCountType = ChopCountType.getValue2Name(itemCountTypeCountType);
            itemNameText = StringUtils.valueOf(itemItemName);
            limitText = StringUtils.valueOf(itemLimit);
            chopDayText = StringUtils.valueOf(itemChopDay);
            chopPriceText = StringUtils.valueOf(itemChopPrice);
            itemAllLimitText = StringUtils.valueOf(itemItemAllLimit);
            itemDayLimitText = StringUtils.valueOf(itemItemDayLimit);
            limitRuleText = StringUtils.valueOf(formatItemLimitRuleLimitRule);
            priceTypeText = StringUtils.valueOf(formatChopPricePriceType);
            countTypeText = StringUtils.valueOf(formatChopCountTypeCountType);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Written under the same 0x18 mask as the values were computed.
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
            TextViewBindingAdapter.setText(this.fourthText, chopDayText);
            TextViewBindingAdapter.setText(this.fifthText, chopPriceText);
            TextViewBindingAdapter.setText(this.sixthText, itemNameText);
            TextViewBindingAdapter.setText(this.ninthText, limitRuleText);
            TextViewBindingAdapter.setText(this.tenthText, itemDayLimitText);
            TextViewBindingAdapter.setText(this.eleventhText, limitText);
            TextViewBindingAdapter.setText(this.fourteenthText, countTypeText);
            TextViewBindingAdapter.setText(this.seventeenthText, priceTypeText);
            TextViewBindingAdapter.setText(this.nineteenthText, limitDayText);
            TextViewBindingAdapter.setText(this.twentyFourthText, itemAllLimitText);
        }
        // 0x14 is the adapter bit 0x4 or the full rebind 0x10. The next two masks pair 0x10 with
        // the decoration bit and the layout-manager bit in the same way.
        if ((dirtyFlags & 0x14L) != 0) {
            // Here the RecyclerView group runs after the text writes, and each of the three calls
            // is gated by its own bit.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // Example: with flags 0x2 alone, only this call runs. With 0x10, all three run in the
        // order adapter, decoration, layout manager.
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
