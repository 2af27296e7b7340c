/*
 * Connects a goods detail layout to four variables: an item decoration, a layout manager, an
 * adapter and an applyLog record. Each setter stores its value, sets its own dirty bit under the
 * instance lock and requests a rebind. executeBindings later takes the bits and recomputes six
 * strings from applyLog when its bit or the full-refresh bit is set. It passes the three
 * RecyclerView helpers to RecyclerViewUtils only for the bits that changed. The flag word is read
 * and written only under synchronized(this), and the setters and the binding pass share it.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds four variables to one layout. The RecyclerView takes the adapter, layout manager and item
 * decoration. Six text views take fields of applyLog.
 */
public class ActivityParticipatJoinGoodsDetailBindingImpl extends JoinGoodsDetailBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here and finds every view by tag
     * or through the id map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array, and these slot numbers
     * decide which array index the constructor casts for each view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 34 hold views found by id alone. Slots 0 to 7 hold views found by tag,
        // because they carry binding expressions. Slot 0 is the root, 1 tvItemName, 2
        // tvLimitedRules, 3 tvLimit, 4 tvDayLimit, 5 tvAllLimit, 6 tvLimitDay and 7 recyclerView.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.sdv, 19);
        sViewsWithIds.put(R.id.tv_status, 20);
        sViewsWithIds.put(R.id.ll_sales, 21);
        sViewsWithIds.put(R.id.tv_saleCount, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.validTime_tv, 24);
        sViewsWithIds.put(R.id.rl_activity_limitedRules, 25);
        sViewsWithIds.put(R.id.tv_ar, 26);
        sViewsWithIds.put(R.id.rl_activity_num, 27);
        sViewsWithIds.put(R.id.tv_an, 28);
        sViewsWithIds.put(R.id.rl_activity_day_inventory, 29);
        sViewsWithIds.put(R.id.tv_day_inventory, 30);
        sViewsWithIds.put(R.id.rl_total_activity_inventory, 31);
        sViewsWithIds.put(R.id.tv_total_inventory, 32);
        sViewsWithIds.put(R.id.rl_limitDay, 33);
        sViewsWithIds.put(R.id.limitDay_text, 34);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;
    /**
     * Neither this field nor rootLayout is passed to the superclass constructor, so this class
     * keeps its own references to slots 7 and 0 for tag clearing and executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * mapBindings walks the root view's tree once and places each tagged view, and each view whose
     * id is in sViewsWithIds, into its slot of a new array.
     */
    public ActivityParticipatJoinGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot, 34, plus one. Adding a view id without raising this count
        // overflows the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to the type the layout is expected to
     * hold. If a view in the layout changes type, the matching cast throws ClassCastException
     * while the binding is built.
     */
    private ActivityParticipatJoinGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable fields the binding tracks, which
        // agrees with onFieldChange always returning false. The other arguments follow the
        // superclass's parameter order, not slot order, so bindings[13] comes first and
        // bindings[24] last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[14]
            , (com.sk.weichat.view.SkinImageView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (com.sk.weichat.view.MergerStatus) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            , (com.sk.weichat.view.SkinTextView) bindings[10]
            , (com.sk.weichat.view.SkinTextView) bindings[16]
            , (com.sk.weichat.view.SkinTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            );
        // The root slot must hold a MyLinearLayout, and any other root type in the layout fails
        // this cast.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // Clears the tags used only to locate bound views, so they do not linger on the views.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        // These six text views are superclass fields set by the constructor call above, so their
        // tags can only be cleared after that call.
        this.tvItemName.setTag(null);
        this.tvLimitedRules.setTag(null);
        this.tvDayLimit.setTag(null);
        this.tvLimit.setTag(null);
        this.tvLimitDay.setTag(null);
        this.tvAllLimit.setTag(null);
        // Links this binding to the root view, so that bind() on the same view finds it again.
        setRootTag(root);
        // Forces a full first pass, so the texts and RecyclerView helpers run even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, so pending single bits are dropped. Nothing is
     * lost, because 0x10 alone selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set. Every mask in executeBindings includes 0x10, so all
                // bindings run on the next pass. This also replaces the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        // This is called outside the lock and only schedules a pass. executeBindings then reads
        // all four fields as they stand when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the setters, which may run on a thread other than the one executing
        // bindings.
        synchronized(this) {
            // Until the first pass the flags are never zero: the field starts as all ones and the
            // constructor leaves 0x10, so a new binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the four ids listed below, so a caller can tell whether this
        // layout uses a given variable.
        boolean variableSet = true;
        // The ids 5, 7, 1 and 3 must match the ids passed to notifyPropertyChanged in each setter.
        // An unknown id returns false. A value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (3 == variableId) {
            setApplyLog((com.sk.weichat.bean.ShopItemTopicApplyLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        // The field is stored before the dirty bit is set, so a pass triggered by the bit always
        // reads the new value.
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No equality check is made, so setting the same decoration again still sets bit 0x1,
        // notifies listeners of id 5 and rebinds the decoration.
        notifyPropertyChanged(5);
        // Several setter calls made before a pass runs share that pass, since their bits
        // accumulate in mDirtyFlags.
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // For example, calling setLayoutManager and then setAdapter before a pass leaves flags
        // 0x6. The next pass runs bindAdapter and bindLayoutManager but skips the text block and
        // bindItemDecoration.
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // The adapter uses bit 0x4, which the 0x14 mask tests in executeBindings. A null adapter
        // is stored and passed on like any other value.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setApplyLog(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog ApplyLog) {
        // applyLog uses bit 0x8, which drives the whole text block through the 0x18 mask. Nothing
        // observes the record's own fields, so changing a field inside the same applyLog object
        // shows only after this setter or invalidateAll is called again.
        this.applyLog = ApplyLog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Runs one pass: it takes the dirty bits, copies the four variables into locals and computes
     * all six texts. It then applies the RecyclerView helpers and the texts, each block only when
     * its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared and outside the lock. A setter that
        // writes a field after this read also sets its bit, so the next pass applies the newer
        // value.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        com.sk.weichat.bean.ShopItemTopicApplyLog applyLog = this.applyLog;

        // Each mask is one variable's bit plus the full-refresh bit 0x10. For example, 0x11 is
        // itemDecoration (0x1) or full refresh, 0x12 is layoutManager and 0x14 is adapter.
        long dirtyFlagsCaclu1 = dirtyFlags & 0x11L;
        // 0x12 selects layoutManager (0x2) or a full refresh.
        long dirtyFlagsCaclu2 = dirtyFlags & 0x12L;
        long dirtyFlagsCaclu3 = dirtyFlags & 0x14L;

        // read StringUtils.valueOf(applyLog.limitDay)
        java.lang.String applyLogLimitDay = null;
        // read StringUtils.valueOf(applyLog.itemName)
        java.lang.String applyLogItemName = null;
        // read StringUtils.valueOf(ItemLimitRule.getValue2Name(applyLog.limitRule))
        java.lang.String applyLogLimitRuleUtilsVal2NameApplyLogLimitRule = null;
        // read StringUtils.valueOf(applyLog.limit)
        java.lang.String applyLogLimit = null;
        // read StringUtils.valueOf(applyLog.itemAllLimit)
        java.lang.String applyLogItemAllLimit = null;
        // read StringUtils.valueOf(applyLog.itemDayLimit)
        java.lang.String applyLogItemDayLimit = null;

        // 0x18 means applyLog changed or a full refresh is due. All six texts are recomputed
        // together. A null applyLog feeds null into each StringUtils call instead of throwing.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read applyLog == null
                    boolean applyLogJavaLangObjectNull = applyLog == null;
                    // read applyLog.limitRule
                    java.lang.String applyLogLimitRule = null;
                    // read ItemLimitRule.getValue2Name(applyLog.limitRule)
                    java.lang.String applyLogLimitRuleVal2Name = null;
                    // read applyLog.limitDay
                    java.lang.String applyLogLimitDay2 = null;
                    // read applyLog.itemName
                    java.lang.String applyLogItemName2 = null;
                    // read applyLog.itemAllLimit
                    java.lang.String applyLogItemAllLimit2 = null;
                    // read applyLog.itemDayLimit
                    java.lang.String applyLogItemDayLimit2 = null;
                    // read applyLog.limit
                    java.lang.String applyLogLimit2 = null;

                    // read (applyLog != null) ? applyLog.limitDay : null
                    applyLogLimitDay2 = ((applyLogJavaLangObjectNull) ? (null) : (applyLog.getLimitDay()));
                    // read StringUtils.valueOf(applyLog.limitDay)
                    applyLogLimitDay = com.sk.weichat.util.StringUtils.valueOf(applyLogLimitDay2);



                    // read (applyLog != null) ? applyLog.limitRule : null
                    applyLogLimitRule = ((applyLogJavaLangObjectNull) ? (null) : (applyLog.getLimitRule()));
                    // read ItemLimitRule.getValue2Name(applyLog.limitRule)
                    applyLogLimitRuleVal2Name = com.sk.weichat.bean.enums.ItemLimitRule.getValue2Name(applyLogLimitRule);
                    // read StringUtils.valueOf(ItemLimitRule.getValue2Name(applyLog.limitRule))
                    applyLogLimitRuleUtilsVal2NameApplyLogLimitRule = com.sk.weichat.util.StringUtils.valueOf(applyLogLimitRuleVal2Name);


                    // read (applyLog != null) ? applyLog.itemName : null
                    applyLogItemName2 = ((applyLogJavaLangObjectNull) ? (null) : (applyLog.getItemName()));
                    // read StringUtils.valueOf(applyLog.itemName)
                    applyLogItemName = com.sk.weichat.util.StringUtils.valueOf(applyLogItemName2);


                    // read (applyLog != null) ? applyLog.limit : null
                    applyLogLimit2 = ((applyLogJavaLangObjectNull) ? (null) : (applyLog.getLimit()));
                    // read StringUtils.valueOf(applyLog.limit)
                    applyLogLimit = com.sk.weichat.util.StringUtils.valueOf(applyLogLimit2);


                    // read (applyLog != null) ? applyLog.itemAllLimit : null
                    applyLogItemAllLimit2 = ((applyLogJavaLangObjectNull) ? (null) : (applyLog.getItemAllLimit()));
                    // read StringUtils.valueOf(applyLog.itemAllLimit)
                    applyLogItemAllLimit = com.sk.weichat.util.StringUtils.valueOf(applyLogItemAllLimit2);


                    // read (applyLog != null) ? applyLog.itemDayLimit : null
                    applyLogItemDayLimit2 = ((applyLogJavaLangObjectNull) ? (null) : (applyLog.getItemDayLimit()));
                    // read StringUtils.valueOf(applyLog.itemDayLimit)
                    applyLogItemDayLimit = com.sk.weichat.util.StringUtils.valueOf(applyLogItemDayLimit2);
        }
        // The adapter, item decoration and layout manager are applied in this order whenever their
        // bits are set in the same pass.
        if ((dirtyFlagsCaclu3) != 0) {

            // The adapter may be null here, for example on the first pass before setAdapter is
            // called, because 0x10 selects this block regardless.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlagsCaclu1) != 0) {

            // With flags of 0x1 alone, from setItemDecoration only, this is the only block that
            // runs, since 0x1 & 0x14, 0x1 & 0x12 and 0x1 & 0x18 are all zero.
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlagsCaclu2) != 0) {

            // The layout manager reaches RecyclerViewUtils after the adapter and decoration of the
            // same pass, so moving these blocks changes the order the helpers receive them.
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // Texts are written only when applyLog or a full refresh is dirty. Other variable changes
        // leave them untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            // The item name goes through StringUtils.valueOf before setText. The view always
            // receives that method's result, even for a null name or a null applyLog, never the
            // raw field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, applyLogItemName);
            // The limit rule is first passed to ItemLimitRule.getValue2Name and then to
            // StringUtils.valueOf, so this view never receives the raw limitRule value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitedRules, applyLogLimitRuleUtilsVal2NameApplyLogLimitRule);
            // tvDayLimit shows itemDayLimit, while tvLimitDay below shows limitDay, so the similar
            // names map to different applyLog fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayLimit, applyLogItemDayLimit);
            // tvLimit shows applyLog.limit, and tvAllLimit shows itemAllLimit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, applyLogLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitDay, applyLogLimitDay);
            // For example, replacing the record with setApplyLog(null) leaves flags 0x8. Since 0x8
            // & 0x18 is nonzero, all six texts are rewritten from null inputs, while the
            // RecyclerView blocks are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllLimit, applyLogItemAllLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDecoration
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): applyLog
        flag 4 (0x10L): null
    flag mapping end*/
}
