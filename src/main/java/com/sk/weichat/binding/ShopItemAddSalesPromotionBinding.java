/*
 * Binds the activity_shop_item_add_sales_promotion layout to typed fields, so callers reach its
 * buttons, ClearEditText inputs, SwitchButton toggles, RelativeLayout rows, list, scroll view,
 * arrow images and labels without repeating lookups. inflate builds the tree from the layout and
 * hands its root to bind. bind looks each view up by ID in a fixed order, wraps the included title
 * bar with TitleBarBinding.bind, and only then calls the private constructor. The first lookup
 * that returns null stops the chain, and the ID it was seeking goes into the message of a
 * NullPointerException, so a binding is returned only after every listed view was found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SwitchButton;

/**
 * Every public field is final and set once in the constructor, so the references stay tied to the
 * tree that bind was given; a new tree needs a new bind or inflate call.
 */
public final class ShopItemAddSalesPromotionBinding implements ViewBinding {
    /**
     * Root of the bound tree: the same object passed to bind, cast there to MyLinearLayout, and
     * handed back unchanged by getRoot.
     */
    @NonNull
    private final MyLinearLayout rootView;

    /**
     * Button under R.id.but_save, the first view bind searches for; if it is absent, no other
     * lookup runs and the error names but_save.
     */
    @NonNull
    public final Button butSave;

    /**
     * Button under R.id.but_selete, second in the lookup chain, so it is searched for only once
     * but_save has been found.
     */
    @NonNull
    public final Button butSelete;

    /**
     * ClearEditText under R.id.edt_acitivity_num; the field name spells the word differently from
     * the ID, so searching the layout files for the field name will not lead to this view.
     */
    @NonNull
    public final ClearEditText edtActivityNum;

    /**
     * ClearEditText under R.id.et_activity_day_inventory; findViewById casts to the declared type,
     * so a view of another class with this ID throws ClassCastException inside bind.
     */
    @NonNull
    public final ClearEditText etActivityDayInventory;

    /**
     * ClearEditText under R.id.et_meet_amount, the fifth lookup; like every field here, it is
     * non-null once a binding exists.
     */
    @NonNull
    public final ClearEditText etMeetAmount;

    /**
     * ClearEditText under R.id.et_name, searched right after et_meet_amount and before et_remarks.
     */
    @NonNull
    public final ClearEditText etName;

    /**
     * ClearEditText under R.id.et_remarks; it must be in the layout whatever its visibility,
     * because bind treats every listed ID as required.
     */
    @NonNull
    public final ClearEditText etRemarks;

    /**
     * ClearEditText under R.id.et_total_activity_inventory, the last input searched before the
     * included title bar.
     */
    @NonNull
    public final ClearEditText etTotalActivityInventory;

    /**
     * Binding of the view under R.id.include, built by TitleBarBinding.bind; the title bar's own
     * views are reached through this object, not through fields of this class.
     */
    @NonNull
    public final TitleBarBinding includeLayout;

    /**
     * SwitchButton under R.id.mSbActivities; this field and the other three switch fields drop the
     * mSb prefix of their IDs.
     */
    @NonNull
    public final SwitchButton sbActivities;

    /**
     * SwitchButton under R.id.mSbNewbieOffer, searched only after the title bar binding has been
     * built.
     */
    @NonNull
    public final SwitchButton sbNewbieOffer;

    /**
     * SwitchButton under R.id.mSbShow; this ID and mSbShowArea are distinct, so each switch needs
     * its own entry in the layout.
     */
    @NonNull
    public final SwitchButton sbShow;

    /**
     * SwitchButton under R.id.mSbShowArea, the last switch; the RelativeLayout rows are searched
     * after it.
     */
    @NonNull
    public final SwitchButton sbShowArea;

    /**
     * RelativeLayout under R.id.rl_activity_day_inventory, the first row looked up; bind does not
     * check which row contains which input, and only requires each ID somewhere under the root.
     */
    @NonNull
    public final RelativeLayout rlActivityDayInventory;

    /**
     * RelativeLayout under R.id.rl_activity_limitedRules; the ID mixes underscores and camel case,
     * and the field name follows it.
     */
    @NonNull
    public final RelativeLayout rlActivityLimitedRules;

    /**
     * RelativeLayout under R.id.rl_activity_num, sixteenth in the lookup order, so an error naming
     * it means the fifteen views before it were all found.
     */
    @NonNull
    public final RelativeLayout rlActivityNum;

    /**
     * RelativeLayout under R.id.rl_activityTime; only this container's type and ID are required,
     * so its children can change freely unless their own IDs are bound here too.
     */
    @NonNull
    public final RelativeLayout rlActivityTime;

    /**
     * RelativeLayout under R.id.rl_available_cycle, searched between rl_activityTime and
     * rl_goods_limitedRules.
     */
    @NonNull
    public final RelativeLayout rlAvailableCycle;

    /**
     * RelativeLayout under R.id.rl_goods_limitedRules; if it is missing from the layout, bind
     * throws naming this ID before any later view is searched.
     */
    @NonNull
    public final RelativeLayout rlGoodsLimitedRules;

    /**
     * RelativeLayout under R.id.rl_meet_amount, the twentieth lookup and the second of three bound
     * IDs ending in meet_amount.
     */
    @NonNull
    public final RelativeLayout rlMeetAmount;

    /**
     * RelativeLayout under R.id.rl_model; the field keeps the ID's wording exactly.
     */
    @NonNull
    public final RelativeLayout rlModel;

    /**
     * RelativeLayout under R.id.rl_name, a lookup apart from the et_name input and the tv_name
     * label, which fill their own fields.
     */
    @NonNull
    public final RelativeLayout rlName;

    /**
     * RelativeLayout under R.id.rl_promotionalTime; it and tv_promotionalTime are separate
     * lookups, so each must exist.
     */
    @NonNull
    public final RelativeLayout rlPromotionalTime;

    /**
     * RelativeLayout under R.id.rl_remarks, searched after rl_promotionalTime and before
     * rl_selectShop.
     */
    @NonNull
    public final RelativeLayout rlRemarks;

    /**
     * RelativeLayout under R.id.rl_selectShop, the twenty-fifth lookup in bind.
     */
    @NonNull
    public final RelativeLayout rlSelectShop;

    /**
     * RelativeLayout under R.id.rl_specific_dates; it shares a name with tv_specific_dates, though
     * bind links neither view to the other.
     */
    @NonNull
    public final RelativeLayout rlSpecificDates;

    /**
     * RelativeLayout under R.id.rl_terminalTime, checked before rl_total_activity_inventory.
     */
    @NonNull
    public final RelativeLayout rlTerminalTime;

    /**
     * RelativeLayout under R.id.rl_total_activity_inventory; its ID matches
     * et_total_activity_inventory except for the prefix, but the two views are found
     * independently.
     */
    @NonNull
    public final RelativeLayout rlTotalActivityInventory;

    /**
     * RelativeLayout under R.id.rl_weekly_effective, the last row; the RecyclerView is searched
     * next.
     */
    @NonNull
    public final RelativeLayout rlWeeklyEffective;

    /**
     * RecyclerView under R.id.rv_shop; this class only finds it and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView rvShop;

    /**
     * NestedScrollView under R.id.scrollView, found by ID, so moving it within the layout changes
     * nothing as long as the ID stays under the root.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * ImageView under R.id.specs_arrow_img, the first arrow image and the thirty-second lookup.
     */
    @NonNull
    public final ImageView specsArrowImg;

    /**
     * ImageView under R.id.specs_arrow_img12; it is searched second among the images, before img3,
     * because bind follows its own order rather than the numeric suffix.
     */
    @NonNull
    public final ImageView specsArrowImg12;

    /**
     * ImageView under R.id.specs_arrow_img3; the field name keeps the ID's suffix unchanged.
     */
    @NonNull
    public final ImageView specsArrowImg3;

    /**
     * ImageView under R.id.specs_arrow_img4, which bind treats as unrelated to specs_arrow_img44.
     */
    @NonNull
    public final ImageView specsArrowImg4;

    /**
     * ImageView under R.id.specs_arrow_img44, searched between img4 and img5.
     */
    @NonNull
    public final ImageView specsArrowImg44;

    /**
     * ImageView under R.id.specs_arrow_img5; as with every arrow, its absence stops bind.
     */
    @NonNull
    public final ImageView specsArrowImg5;

    /**
     * ImageView under R.id.specs_arrow_img6, searched after img5 and before img7.
     */
    @NonNull
    public final ImageView specsArrowImg6;

    /**
     * ImageView under R.id.specs_arrow_img7, the second-to-last image lookup.
     */
    @NonNull
    public final ImageView specsArrowImg7;

    /**
     * ImageView under R.id.specs_arrow_img8, the last image; the TextView lookups start right
     * after it.
     */
    @NonNull
    public final ImageView specsArrowImg8;

    /**
     * TextView under R.id.tv_ac, the first label searched; each label field swaps the tv_ prefix
     * of its ID for text.
     */
    @NonNull
    public final TextView textAc;

    /**
     * TextView under R.id.tv_acitivity_limitedRules; this field copies the ID's spelling, unlike
     * edtActivityNum.
     */
    @NonNull
    public final TextView textAcitivityLimitedRules;

    /**
     * TextView under R.id.tv_activityTime, searched right after tv_acitivity_limitedRules.
     */
    @NonNull
    public final TextView textActivityTime;

    /**
     * TextView under R.id.tv_an, the forty-fourth lookup.
     */
    @NonNull
    public final TextView textAn;

    /**
     * TextView under R.id.tv_ar, searched between tv_an and tv_at.
     */
    @NonNull
    public final TextView textAr;

    /**
     * TextView under R.id.tv_at, the forty-sixth lookup.
     */
    @NonNull
    public final TextView textAt;

    /**
     * TextView under R.id.tv_available_cycle; it shares a name with rl_available_cycle, but bind
     * does not relate the two.
     */
    @NonNull
    public final TextView textAvailableCycle;

    /**
     * TextView under R.id.tv_day_inventory; its ID differs from et_activity_day_inventory, so the
     * two are separate required views.
     */
    @NonNull
    public final TextView textDayInventory;

    /**
     * TextView under R.id.tv_goods_limitedRules, searched after tv_day_inventory.
     */
    @NonNull
    public final TextView textGoodsLimitedRules;

    /**
     * TextView under R.id.tv_lr, searched after tv_goods_limitedRules and before tv_m.
     */
    @NonNull
    public final TextView textLr;

    /**
     * TextView under R.id.tv_m, the fifty-first lookup; if it is the first view missing, the
     * exception message ends with id/tv_m.
     */
    @NonNull
    public final TextView textM;

    /**
     * TextView under R.id.tv_meet_amount, a lookup separate from et_meet_amount and
     * rl_meet_amount.
     */
    @NonNull
    public final TextView textMeetAmount;

    /**
     * TextView under R.id.tv_model, searched after tv_meet_amount.
     */
    @NonNull
    public final TextView textModel;

    /**
     * TextView under R.id.tv_name; the other views with name in their IDs are held by etName and
     * rlName.
     */
    @NonNull
    public final TextView textName;

    /**
     * TextView under R.id.tv_promotionalTime, searched before tv_pt.
     */
    @NonNull
    public final TextView textPromotionalTime;

    /**
     * TextView under R.id.tv_pt, the fifty-sixth lookup.
     */
    @NonNull
    public final TextView textPt;

    /**
     * TextView under R.id.tv_r, searched between tv_pt and tv_sd.
     */
    @NonNull
    public final TextView textR;

    /**
     * TextView under R.id.tv_sd, searched before tv_specific_dates.
     */
    @NonNull
    public final TextView textSd;

    /**
     * TextView under R.id.tv_specific_dates, the fifty-ninth lookup.
     */
    @NonNull
    public final TextView textSpecificDates;

    /**
     * TextView under R.id.tv_ss, searched before tv_terminalTime.
     */
    @NonNull
    public final TextView textSs;

    /**
     * TextView under R.id.tv_terminalTime, found apart from the rl_terminalTime row.
     */
    @NonNull
    public final TextView textTerminalTime;

    /**
     * TextView under R.id.tv_total_inventory, whose ID is shorter than the et_ and rl_ IDs ending
     * in total_activity_inventory.
     */
    @NonNull
    public final TextView textTotalInventory;

    /**
     * TextView under R.id.tv_tt, third from the end of the lookup chain.
     */
    @NonNull
    public final TextView textTt;

    /**
     * TextView under R.id.tv_we, searched just before the final label.
     */
    @NonNull
    public final TextView textWe;

    /**
     * TextView under R.id.tv_weekly_effective, the final lookup; once it is found, bind builds the
     * binding.
     */
    @NonNull
    public final TextView textWeeklyEffective;

    /**
     * Only bind calls this, after every lookup has succeeded; the parameters come in the same
     * order as the fields, and each is stored as given with no null checks of its own.
     */
    private ShopItemAddSalesPromotionBinding(@NonNull MyLinearLayout rootView, @NonNull Button butSave,
                                             @NonNull Button butSelete,
                                             @NonNull ClearEditText edtActivityNum,
                                             @NonNull ClearEditText etActivityDayInventory,
                                             @NonNull ClearEditText etMeetAmount,
                                             @NonNull ClearEditText etName,
                                             @NonNull ClearEditText etRemarks,
                                             @NonNull ClearEditText etTotalActivityInventory,
                                             @NonNull TitleBarBinding includeLayout,
                                             @NonNull SwitchButton sbActivities,
                                             @NonNull SwitchButton sbNewbieOffer,
                                             @NonNull SwitchButton sbShow,
                                             @NonNull SwitchButton sbShowArea,
                                             @NonNull RelativeLayout rlActivityDayInventory,
                                             @NonNull RelativeLayout rlActivityLimitedRules,
                                             @NonNull RelativeLayout rlActivityNum,
                                             @NonNull RelativeLayout rlActivityTime,
                                             @NonNull RelativeLayout rlAvailableCycle,
                                             @NonNull RelativeLayout rlGoodsLimitedRules,
                                             @NonNull RelativeLayout rlMeetAmount,
                                             @NonNull RelativeLayout rlModel,
                                             @NonNull RelativeLayout rlName,
                                             @NonNull RelativeLayout rlPromotionalTime,
                                             @NonNull RelativeLayout rlRemarks,
                                             @NonNull RelativeLayout rlSelectShop,
                                             @NonNull RelativeLayout rlSpecificDates,
                                             @NonNull RelativeLayout rlTerminalTime,
                                             @NonNull RelativeLayout rlTotalActivityInventory,
                                             @NonNull RelativeLayout rlWeeklyEffective,
                                             @NonNull RecyclerView rvShop,
                                             @NonNull NestedScrollView scrollView,
                                             @NonNull ImageView specsArrowImg,
                                             @NonNull ImageView specsArrowImg12,
                                             @NonNull ImageView specsArrowImg3,
                                             @NonNull ImageView specsArrowImg4,
                                             @NonNull ImageView specsArrowImg44,
                                             @NonNull ImageView specsArrowImg5,
                                             @NonNull ImageView specsArrowImg6,
                                             @NonNull ImageView specsArrowImg7,
                                             @NonNull ImageView specsArrowImg8, @NonNull TextView textAc,
                                             @NonNull TextView textAcitivityLimitedRules,
                                             @NonNull TextView textActivityTime, @NonNull TextView textAn,
                                             @NonNull TextView textAr, @NonNull TextView textAt,
                                             @NonNull TextView textAvailableCycle,
                                             @NonNull TextView textDayInventory,
                                             @NonNull TextView textGoodsLimitedRules,
                                             @NonNull TextView textLr, @NonNull TextView textM,
                                             @NonNull TextView textMeetAmount, @NonNull TextView textModel,
                                             @NonNull TextView textName,
                                             @NonNull TextView textPromotionalTime,
                                             @NonNull TextView textPt, @NonNull TextView textR,
                                             @NonNull TextView textSd,
                                             @NonNull TextView textSpecificDates,
                                             @NonNull TextView textSs,
                                             @NonNull TextView textTerminalTime,
                                             @NonNull TextView textTotalInventory,
                                             @NonNull TextView textTt, @NonNull TextView textWe,
                                             @NonNull TextView textWeeklyEffective) {
        // rootView arrives already cast to MyLinearLayout by bind, so this class checks its type
        // only there.
        this.rootView = rootView;
        this.butSave = butSave;
        this.butSelete = butSelete;
        this.edtActivityNum = edtActivityNum;
        this.etActivityDayInventory = etActivityDayInventory;
        this.etMeetAmount = etMeetAmount;
        this.etName = etName;
        this.etRemarks = etRemarks;
        this.etTotalActivityInventory = etTotalActivityInventory;
        // The TitleBarBinding wrapper is stored, not the raw included view, so title bar views are
        // reached through includeLayout.
        this.includeLayout = includeLayout;
        this.sbActivities = sbActivities;
        this.sbNewbieOffer = sbNewbieOffer;
        this.sbShow = sbShow;
        this.sbShowArea = sbShowArea;
        this.rlActivityDayInventory = rlActivityDayInventory;
        this.rlActivityLimitedRules = rlActivityLimitedRules;
        this.rlActivityNum = rlActivityNum;
        this.rlActivityTime = rlActivityTime;
        this.rlAvailableCycle = rlAvailableCycle;
        this.rlGoodsLimitedRules = rlGoodsLimitedRules;
        this.rlMeetAmount = rlMeetAmount;
        this.rlModel = rlModel;
        this.rlName = rlName;
        this.rlPromotionalTime = rlPromotionalTime;
        this.rlRemarks = rlRemarks;
        this.rlSelectShop = rlSelectShop;
        this.rlSpecificDates = rlSpecificDates;
        this.rlTerminalTime = rlTerminalTime;
        this.rlTotalActivityInventory = rlTotalActivityInventory;
        this.rlWeeklyEffective = rlWeeklyEffective;
        this.rvShop = rvShop;
        this.scrollView = scrollView;
        this.specsArrowImg = specsArrowImg;
        this.specsArrowImg12 = specsArrowImg12;
        this.specsArrowImg3 = specsArrowImg3;
        this.specsArrowImg4 = specsArrowImg4;
        this.specsArrowImg44 = specsArrowImg44;
        this.specsArrowImg5 = specsArrowImg5;
        this.specsArrowImg6 = specsArrowImg6;
        this.specsArrowImg7 = specsArrowImg7;
        this.specsArrowImg8 = specsArrowImg8;
        this.textAc = textAc;
        this.textAcitivityLimitedRules = textAcitivityLimitedRules;
        this.textActivityTime = textActivityTime;
        this.textAn = textAn;
        this.textAr = textAr;
        this.textAt = textAt;
        this.textAvailableCycle = textAvailableCycle;
        this.textDayInventory = textDayInventory;
        this.textGoodsLimitedRules = textGoodsLimitedRules;
        this.textLr = textLr;
        this.textM = textM;
        this.textMeetAmount = textMeetAmount;
        this.textModel = textModel;
        this.textName = textName;
        this.textPromotionalTime = textPromotionalTime;
        this.textPt = textPt;
        this.textR = textR;
        this.textSd = textSd;
        this.textSpecificDates = textSpecificDates;
        this.textSs = textSs;
        this.textTerminalTime = textTerminalTime;
        this.textTotalInventory = textTotalInventory;
        this.textTt = textTt;
        this.textWe = textWe;
        this.textWeeklyEffective = textWeeklyEffective;
    }

    /**
     * Returns the MyLinearLayout that bind received, typed as that class rather than View, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public MyLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopItemAddSalesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root's layout_ attributes are not turned into
        // layout params and the view stays detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopItemAddSalesPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params that fit it while attachToParent
        // is still false; the separate addView below then attaches, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_shop_item_add_sales_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Walks the IDs in a fixed order, each lookup nested inside the success of the one before; the
     * first null falls out to the error path at the end. Example: if every view up to tv_an exists
     * but tv_an does not, id is R.id.tv_an when control leaves the nest, and no later view is
     * searched.
     */
    @NonNull
    public static ShopItemAddSalesPromotionBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so after a failure it is exactly the
        // missing one; the first statement below assigns it before any use.
        int id;
        id = R.id.but_save;
        // findViewById is generic, so the result is cast to Button as it is assigned; a null
        // result passes that cast and is caught by the check that follows.
        Button butSave = rootView.findViewById(id);
        // Each if guards everything after it; a false test skips every later lookup and reaches
        // the error path with id still naming this view.
        if (butSave != null) {
            id = R.id.but_selete;
            Button butSelete = rootView.findViewById(id);
            if (butSelete != null) {
                // The ID here is edt_acitivity_num while the field is edtActivityNum; the local
                // variable, not the ID, decides which field receives the view.
                id = R.id.edt_acitivity_num;
                ClearEditText edtActivityNum = rootView.findViewById(id);
                if (edtActivityNum != null) {
                    id = R.id.et_activity_day_inventory;
                    ClearEditText etActivityDayInventory = rootView.findViewById(id);
                    if (etActivityDayInventory != null) {
                        id = R.id.et_meet_amount;
                        ClearEditText etMeetAmount = rootView.findViewById(id);
                        if (etMeetAmount != null) {
                            id = R.id.et_name;
                            // ClearEditText must be a View subclass to pass through findViewById;
                            // if the layout declares another class under this ID,
                            // ClassCastException leaves bind instead of the NullPointerException.
                            ClearEditText etName = rootView.findViewById(id);
                            if (etName != null) {
                                id = R.id.et_remarks;
                                ClearEditText etRemarks = rootView.findViewById(id);
                                if (etRemarks != null) {
                                    id = R.id.et_total_activity_inventory;
                                    ClearEditText etTotalActivityInventory = rootView.findViewById(id);
                                    if (etTotalActivityInventory != null) {
                                        // Assigning id inside the call keeps it in step, so a
                                        // missing include is reported under R.id.include like any
                                        // other view.
                                        View include = rootView.findViewById(id = R.id.include);
                                        if (include != null) {
                                            // Any exception from TitleBarBinding.bind propagates
                                            // out of this method before the switch lookups start.
                                            TitleBarBinding includeBinding = TitleBarBinding.bind(include);
                                            id = R.id.mSbActivities;
                                            // Switches are searched only after the include
                                            // succeeds, so a broken title bar keeps later missing
                                            // views out of the error message.
                                            SwitchButton sbActivities = rootView.findViewById(id);
                                            if (sbActivities != null) {
                                                id = R.id.mSbNewbieOffer;
                                                SwitchButton sbNewbieOffer = rootView.findViewById(id);
                                                if (sbNewbieOffer != null) {
                                                    id = R.id.mSbShow;
                                                    SwitchButton sbShow = rootView.findViewById(id);
                                                    if (sbShow != null) {
                                                        id = R.id.mSbShowArea;
                                                        SwitchButton sbShowArea = rootView.findViewById(id);
                                                        if (sbShowArea != null) {
                                                            id = R.id.rl_activity_day_inventory;
                                                            // The rows are searched next; findViewById returns
                                                            // the first match in the root's subtree, so with
                                                            // duplicate IDs the field gets whichever view the
                                                            // search reaches first.
                                                            RelativeLayout rlActivityDayInventory = rootView.findViewById(id);
                                                            if (rlActivityDayInventory != null) {
                                                                id = R.id.rl_activity_limitedRules;
                                                                RelativeLayout rlActivityLimitedRules = rootView.findViewById(id);
                                                                if (rlActivityLimitedRules != null) {
                                                                    id = R.id.rl_activity_num;
                                                                    RelativeLayout rlActivityNum = rootView.findViewById(id);
                                                                    if (rlActivityNum != null) {
                                                                        id = R.id.rl_activityTime;
                                                                        RelativeLayout rlActivityTime = rootView.findViewById(id);
                                                                        if (rlActivityTime != null) {
                                                                            id = R.id.rl_available_cycle;
                                                                            RelativeLayout rlAvailableCycle = rootView.findViewById(id);
                                                                            if (rlAvailableCycle != null) {
                                                                                id = R.id.rl_goods_limitedRules;
                                                                                RelativeLayout rlGoodsLimitedRules = rootView.findViewById(id);
                                                                                if (rlGoodsLimitedRules != null) {
                                                                                    id = R.id.rl_meet_amount;
                                                                                    RelativeLayout rlMeetAmount = rootView.findViewById(id);
                                                                                    if (rlMeetAmount != null) {
                                                                                        id = R.id.rl_model;
                                                                                        RelativeLayout rlModel = rootView.findViewById(id);
                                                                                        if (rlModel != null) {
                                                                                            id = R.id.rl_name;
                                                                                            RelativeLayout rlName = rootView.findViewById(id);
                                                                                            if (rlName != null) {
                                                                                                id = R.id.rl_promotionalTime;
                                                                                                RelativeLayout rlPromotionalTime = rootView.findViewById(id);
                                                                                                if (rlPromotionalTime != null) {
                                                                                                    id = R.id.rl_remarks;
                                                                                                    RelativeLayout rlRemarks = rootView.findViewById(id);
                                                                                                    if (rlRemarks != null) {
                                                                                                        id = R.id.rl_selectShop;
                                                                                                        RelativeLayout rlSelectShop = rootView.findViewById(id);
                                                                                                        if (rlSelectShop != null) {
                                                                                                            id = R.id.rl_specific_dates;
                                                                                                            RelativeLayout rlSpecificDates = rootView.findViewById(id);
                                                                                                            if (rlSpecificDates != null) {
                                                                                                                id = R.id.rl_terminalTime;
                                                                                                                RelativeLayout rlTerminalTime = rootView.findViewById(id);
                                                                                                                if (rlTerminalTime != null) {
                                                                                                                    id = R.id.rl_total_activity_inventory;
                                                                                                                    RelativeLayout rlTotalActivityInventory = rootView.findViewById(id);
                                                                                                                    if (rlTotalActivityInventory != null) {
                                                                                                                        id = R.id.rl_weekly_effective;
                                                                                                                        RelativeLayout rlWeeklyEffective = rootView.findViewById(id);
                                                                                                                        if (rlWeeklyEffective != null) {
                                                                                                                            id = R.id.rv_shop;
                                                                                                                            // The RecyclerView is only located here; nothing in
                                                                                                                            // this class attaches an adapter, so it shows no
                                                                                                                            // items until the caller sets one.
                                                                                                                            RecyclerView rvShop = rootView.findViewById(id);
                                                                                                                            if (rvShop != null) {
                                                                                                                                id = R.id.scrollView;
                                                                                                                                // The scroll container is bound by its ID, not by
                                                                                                                                // its position, so wrapping or reordering it in the
                                                                                                                                // layout does not affect this lookup.
                                                                                                                                NestedScrollView scrollView = rootView.findViewById(id);
                                                                                                                                if (scrollView != null) {
                                                                                                                                    id = R.id.specs_arrow_img;
                                                                                                                                    // The arrow images follow, with irregular suffixes
                                                                                                                                    // (none, 12, 3, 4, 44, then 5 to 8), and each field
                                                                                                                                    // name mirrors its ID suffix.
                                                                                                                                    ImageView specsArrowImg = rootView.findViewById(id);
                                                                                                                                    if (specsArrowImg != null) {
                                                                                                                                        id = R.id.specs_arrow_img12;
                                                                                                                                        ImageView specsArrowImg12 = rootView.findViewById(id);
                                                                                                                                        if (specsArrowImg12 != null) {
                                                                                                                                            id = R.id.specs_arrow_img3;
                                                                                                                                            ImageView specsArrowImg3 = rootView.findViewById(id);
                                                                                                                                            if (specsArrowImg3 != null) {
                                                                                                                                                id = R.id.specs_arrow_img4;
                                                                                                                                                ImageView specsArrowImg4 = rootView.findViewById(id);
                                                                                                                                                if (specsArrowImg4 != null) {
                                                                                                                                                    id = R.id.specs_arrow_img44;
                                                                                                                                                    ImageView specsArrowImg44 = rootView.findViewById(id);
                                                                                                                                                    if (specsArrowImg44 != null) {
                                                                                                                                                        id = R.id.specs_arrow_img5;
                                                                                                                                                        ImageView specsArrowImg5 = rootView.findViewById(id);
                                                                                                                                                        if (specsArrowImg5 != null) {
                                                                                                                                                            id = R.id.specs_arrow_img6;
                                                                                                                                                            ImageView specsArrowImg6 = rootView.findViewById(id);
                                                                                                                                                            if (specsArrowImg6 != null) {
                                                                                                                                                                id = R.id.specs_arrow_img7;
                                                                                                                                                                ImageView specsArrowImg7 = rootView.findViewById(id);
                                                                                                                                                                if (specsArrowImg7 != null) {
                                                                                                                                                                    id = R.id.specs_arrow_img8;
                                                                                                                                                                    ImageView specsArrowImg8 = rootView.findViewById(id);
                                                                                                                                                                    if (specsArrowImg8 != null) {
                                                                                                                                                                        id = R.id.tv_ac;
                                                                                                                                                                        // The TextView lookups run last, so a missing label
                                                                                                                                                                        // is reported only when all earlier views were
                                                                                                                                                                        // found, and a layout with several missing views
                                                                                                                                                                        // reports only the first in this order.
                                                                                                                                                                        TextView textAc = rootView.findViewById(id);
                                                                                                                                                                        if (textAc != null) {
                                                                                                                                                                            id = R.id.tv_acitivity_limitedRules;
                                                                                                                                                                            TextView textAcitivityLimitedRules = rootView.findViewById(id);
                                                                                                                                                                            if (textAcitivityLimitedRules != null) {
                                                                                                                                                                                id = R.id.tv_activityTime;
                                                                                                                                                                                TextView textActivityTime = rootView.findViewById(id);
                                                                                                                                                                                if (textActivityTime != null) {
                                                                                                                                                                                    id = R.id.tv_an;
                                                                                                                                                                                    TextView textAn = rootView.findViewById(id);
                                                                                                                                                                                    if (textAn != null) {
                                                                                                                                                                                        id = R.id.tv_ar;
                                                                                                                                                                                        TextView textAr = rootView.findViewById(id);
                                                                                                                                                                                        if (textAr != null) {
                                                                                                                                                                                            id = R.id.tv_at;
                                                                                                                                                                                            TextView textAt = rootView.findViewById(id);
                                                                                                                                                                                            if (textAt != null) {
                                                                                                                                                                                                id = R.id.tv_available_cycle;
                                                                                                                                                                                                TextView textAvailableCycle = rootView.findViewById(id);
                                                                                                                                                                                                if (textAvailableCycle != null) {
                                                                                                                                                                                                    id = R.id.tv_day_inventory;
                                                                                                                                                                                                    TextView textDayInventory = rootView.findViewById(id);
                                                                                                                                                                                                    if (textDayInventory != null) {
                                                                                                                                                                                                        id = R.id.tv_goods_limitedRules;
                                                                                                                                                                                                        TextView textGoodsLimitedRules = rootView.findViewById(id);
                                                                                                                                                                                                        if (textGoodsLimitedRules != null) {
                                                                                                                                                                                                            id = R.id.tv_lr;
                                                                                                                                                                                                            TextView textLr = rootView.findViewById(id);
                                                                                                                                                                                                            if (textLr != null) {
                                                                                                                                                                                                                id = R.id.tv_m;
                                                                                                                                                                                                                TextView textM = rootView.findViewById(id);
                                                                                                                                                                                                                if (textM != null) {
                                                                                                                                                                                                                    id = R.id.tv_meet_amount;
                                                                                                                                                                                                                    TextView textMeetAmount = rootView.findViewById(id);
                                                                                                                                                                                                                    if (textMeetAmount != null) {
                                                                                                                                                                                                                        id = R.id.tv_model;
                                                                                                                                                                                                                        TextView textModel = rootView.findViewById(id);
                                                                                                                                                                                                                        if (textModel != null) {
                                                                                                                                                                                                                            id = R.id.tv_name;
                                                                                                                                                                                                                            TextView textName = rootView.findViewById(id);
                                                                                                                                                                                                                            if (textName != null) {
                                                                                                                                                                                                                                id = R.id.tv_promotionalTime;
                                                                                                                                                                                                                                TextView textPromotionalTime = rootView.findViewById(id);
                                                                                                                                                                                                                                if (textPromotionalTime != null) {
                                                                                                                                                                                                                                    id = R.id.tv_pt;
                                                                                                                                                                                                                                    TextView textPt = rootView.findViewById(id);
                                                                                                                                                                                                                                    if (textPt != null) {
                                                                                                                                                                                                                                        id = R.id.tv_r;
                                                                                                                                                                                                                                        TextView textR = rootView.findViewById(id);
                                                                                                                                                                                                                                        if (textR != null) {
                                                                                                                                                                                                                                            id = R.id.tv_sd;
                                                                                                                                                                                                                                            TextView textSd = rootView.findViewById(id);
                                                                                                                                                                                                                                            if (textSd != null) {
                                                                                                                                                                                                                                                id = R.id.tv_specific_dates;
                                                                                                                                                                                                                                                TextView textSpecificDates = rootView.findViewById(id);
                                                                                                                                                                                                                                                if (textSpecificDates != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_ss;
                                                                                                                                                                                                                                                    TextView textSs = rootView.findViewById(id);
                                                                                                                                                                                                                                                    if (textSs != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_terminalTime;
                                                                                                                                                                                                                                                        TextView textTerminalTime = rootView.findViewById(id);
                                                                                                                                                                                                                                                        if (textTerminalTime != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_total_inventory;
                                                                                                                                                                                                                                                            TextView textTotalInventory = rootView.findViewById(id);
                                                                                                                                                                                                                                                            if (textTotalInventory != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_tt;
                                                                                                                                                                                                                                                                TextView textTt = rootView.findViewById(id);
                                                                                                                                                                                                                                                                if (textTt != null) {
                                                                                                                                                                                                                                                                    id = R.id.tv_we;
                                                                                                                                                                                                                                                                    TextView textWe = rootView.findViewById(id);
                                                                                                                                                                                                                                                                    if (textWe != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv_weekly_effective;
                                                                                                                                                                                                                                                                        TextView textWeeklyEffective = rootView.findViewById(id);
                                                                                                                                                                                                                                                                        if (textWeeklyEffective != null) {
                                                                                                                                                                                                                                                                            // Every lookup has succeeded here; the cast of the
                                                                                                                                                                                                                                                                            // root to MyLinearLayout throws ClassCastException
                                                                                                                                                                                                                                                                            // if the layout's root is another class, even though
                                                                                                                                                                                                                                                                            // all children were found.
                                                                                                                                                                                                                                                                            return new ShopItemAddSalesPromotionBinding((MyLinearLayout) rootView, butSave, butSelete, edtActivityNum, etActivityDayInventory, etMeetAmount, etName, etRemarks, etTotalActivityInventory, includeBinding, sbActivities, sbNewbieOffer, sbShow, sbShowArea, rlActivityDayInventory, rlActivityLimitedRules, rlActivityNum, rlActivityTime, rlAvailableCycle, rlGoodsLimitedRules, rlMeetAmount, rlModel, rlName, rlPromotionalTime, rlRemarks, rlSelectShop, rlSpecificDates, rlTerminalTime, rlTotalActivityInventory, rlWeeklyEffective, rvShop, scrollView, specsArrowImg, specsArrowImg12, specsArrowImg3, specsArrowImg4, specsArrowImg44, specsArrowImg5, specsArrowImg6, specsArrowImg7, specsArrowImg8, textAc, textAcitivityLimitedRules, textActivityTime, textAn, textAr, textAt, textAvailableCycle, textDayInventory, textGoodsLimitedRules, textLr, textM, textMeetAmount, textModel, textName, textPromotionalTime, textPt, textR, textSd, textSpecificDates, textSs, textTerminalTime, textTotalInventory, textTt, textWe, textWeeklyEffective);
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer ID into the
        // package:type/entry form, for example <package>:id/tv_m when tv_m was the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that handle layout
        // errors must catch that type; concat builds the message from the resolved name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
