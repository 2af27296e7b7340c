/*
 * Holds typed references to the views of the layout R.layout.activity_shop_item_full_discount,
 * together with the variables that layout binds against. Callers get an instance from inflate,
 * which builds a new view tree from that layout, or from bind, which wraps a view tree that
 * already exists; both go through ViewDataBinding helpers and cast the result to this type. The
 * constructor stores each view it receives in a public final field, so these references stay fixed
 * for the life of the binding. Five bindable variables are read through plain getters and written
 * through abstract setters, so a concrete subclass decides how each new value reaches the views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

/**
 * Abstract, so it cannot be created directly: inflate and bind return an instance of a concrete
 * subclass, typed as this class.
 */
public abstract class ShopItemFullDiscountBinding extends ViewDataBinding {

    /**
     * Bindable variable handed to the layout for click handling; it stays null until a setter
     * implementation assigns it.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Campaign data the layout binds against; it is null until setCampaign stores a value in it.
     */
    @Bindable
    protected CampaignDtoBean campaign;
    /**
     * Adapter variable for the layout's list; it is kept apart from recyclerView so the layout can
     * bind it instead of callers setting it on the view.
     */
    @Bindable
    protected RecyclerView.Adapter adapter;
    /**
     * Layout manager variable for the list; it is bound in the same way as the adapter and the
     * item decoration.
     */
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Item decoration variable for the list; it is null until something assigns it.
     */
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * View references from here to the end of the list are final and set once in the constructor,
     * so code may cache them but cannot swap them for other views.
     */
    public final Button btnLeft;
    public final Button btnRight;
    public final ImageView discountArrowImg;
    /**
     * Input fields of type ClearEditText; a caller reads what the user typed from these
     * references.
     */
    public final ClearEditText etActivityNum;
    public final ClearEditText etDiscountRate;
    public final ClearEditText etGoodsNum;
    public final ClearEditText etDayInventory;
    public final ClearEditText etName;
    public final ClearEditText etRemark;
    public final ClearEditText etTotalInventory;
    public final ImageView ivTitleCenter;
    public final SkinImageView sivTitleLeft;
    public final SkinImageView sivTitleRight;
    public final SkinImageView sivTitleRightRight;
    public final LinearLayout llHead;
    /**
     * Toggle controls of type SwitchButton; their state is read or set through these fields.
     */
    public final SwitchButton switchNewbieOffer;
    public final SwitchButton switchShow;
    public final SwitchButton switchShowArea;
    public final MergerStatus mergerStatus;
    public final ProgressBar pbTitleCenter;
    public final RelativeLayout rlActivityDayInventory;
    public final RelativeLayout rlActivityLimitedRules;
    public final RelativeLayout rlActivityNum;
    public final RelativeLayout rlActivityTime;
    public final RelativeLayout rlAvailableCycle;
    public final RelativeLayout rlClassification;
    public final RelativeLayout rlDiscount;
    public final RelativeLayout rlDiscountRate;
    public final RelativeLayout rlExcludeSelect;
    public final RelativeLayout rlGoodsLimitedRules;
    public final RelativeLayout rlGoodsNum;
    public final RelativeLayout rlModel;
    public final RelativeLayout rlName;
    public final RelativeLayout rlPromotionalTime;
    public final RelativeLayout rlRemarks;
    public final RelativeLayout rlSelectShop;
    public final RelativeLayout rlSpecificDates;
    public final RelativeLayout rlTerminalTime;
    public final RelativeLayout rlTotalInventory;
    public final RelativeLayout rlWeeklyEffective;
    /**
     * List view that the adapter, layoutManager and itemDecoration variables relate to.
     */
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final View secant;
    public final ImageView specsArrowImg;
    public final ImageView specsArrowImg11;
    public final ImageView specsArrowImg12;
    public final ImageView specsArrowImg3;
    public final ImageView specsArrowImg4;
    public final ImageView specsArrowImg44;
    public final ImageView specsArrowImg5;
    public final ImageView specsArrowImg6;
    public final ImageView specsArrowImg7;
    public final ImageView specsArrowImg8;
    public final ImageView specsArrowImg9;
    public final TextView tvAc;
    public final TextView tvAcitivityLimitedRules;
    public final TextView tvActivityTime;
    public final TextView tvActivityNum;
    public final TextView tvAr;
    public final TextView tvAt;
    public final TextView tvAvailableCycle;
    public final TextView tvCf;
    public final TextView tvClassification;
    public final TextView tvD;
    public final TextView tvDayInventory;
    public final TextView tvDiscount;
    public final TextView tvDr;
    public final TextView tvEs;
    public final TextView tvExcludeSelete;
    public final TextView tvGn;
    public final TextView tvGoodsLimitedRules;
    public final TextView tvLr;
    public final TextView tvM;
    public final TextView tvModel;
    public final TextView tvName;
    public final TextView tvPromotionalTime;
    public final TextView tvPt;
    public final TextView tvR;
    public final TextView tvSd;
    public final TextView tvSpecificDates;
    public final TextView tvSs;
    public final TextView tvTerminalTime;
    /**
     * Title-bar text views of the skinnable type, kept apart from the plain TextView fields above.
     */
    public final SkinTextView tvTitleCenter;
    public final SkinTextView tvTitleLeft;
    public final SkinTextView tvTitleRight;
    public final SkinTextView tvTitleRightRight;
    public final TextView tvTotalInventory;
    public final TextView tvTt;
    public final TextView tvWe;
    public final TextView tvWeeklyEffective;

    /**
     * Takes every view as its own argument in the same order as the field list, so adding a view
     * means changing the field, this signature and every caller together.
     */
    protected ShopItemFullDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLeft, Button btnRight, ImageView discountArrowImg, ClearEditText etActivityNum, ClearEditText etDiscountRate, ClearEditText etGoodsNum, ClearEditText etDayInventory, ClearEditText etName, ClearEditText etRemark, ClearEditText etTotalInventory, ImageView ivTitleCenter, SkinImageView sivTitleLeft, SkinImageView sivTitleRight, SkinImageView sivTitleRightRight, LinearLayout llHead, SwitchButton switchNewbieOffer, SwitchButton switchShow, SwitchButton switchShowArea, MergerStatus mergerStatus, ProgressBar pbTitleCenter, RelativeLayout rlActivityDayInventory, RelativeLayout rlActivityLimitedRules, RelativeLayout rlActivityNum, RelativeLayout rlActivityTime, RelativeLayout rlAvailableCycle, RelativeLayout rlClassification, RelativeLayout rlDiscount, RelativeLayout rlDiscountRate, RelativeLayout rlExcludeSelect, RelativeLayout rlGoodsLimitedRules, RelativeLayout rlGoodsNum, RelativeLayout rlModel, RelativeLayout rlName, RelativeLayout rlPromotionalTime, RelativeLayout rlRemarks, RelativeLayout rlSelectShop, RelativeLayout rlSpecificDates, RelativeLayout rlTerminalTime, RelativeLayout rlTotalInventory, RelativeLayout rlWeeklyEffective, RecyclerView recyclerView, NestedScrollView scrollView, View secant, ImageView specsArrowImg, ImageView specsArrowImg11, ImageView specsArrowImg12, ImageView specsArrowImg3, ImageView specsArrowImg4, ImageView specsArrowImg44, ImageView specsArrowImg5, ImageView specsArrowImg6, ImageView specsArrowImg7, ImageView specsArrowImg8, ImageView specsArrowImg9, TextView tvAc, TextView tvAcitivityLimitedRules, TextView tvActivityTime, TextView tvActivityNum, TextView tvAr, TextView tvAt, TextView tvAvailableCycle, TextView tvCf, TextView tvClassification, TextView tvD, TextView tvDayInventory, TextView tvDiscount, TextView tvDr, TextView tvEs, TextView tvExcludeSelete, TextView tvGn, TextView tvGoodsLimitedRules, TextView tvLr, TextView tvM, TextView tvModel, TextView tvName, TextView tvPromotionalTime, TextView tvPt, TextView tvR, TextView tvSd, TextView tvSpecificDates, TextView tvSs, TextView tvTerminalTime, SkinTextView tvTitleCenter, SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight, TextView tvTotalInventory, TextView tvTt, TextView tvWe, TextView tvWeeklyEffective) {
        // Must run before the assignments, as Java requires; _localFieldCount tells
        // ViewDataBinding how many observable local fields it has to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.discountArrowImg = discountArrowImg;
        this.etActivityNum = etActivityNum;
        this.etDiscountRate = etDiscountRate;
        this.etGoodsNum = etGoodsNum;
        this.etDayInventory = etDayInventory;
        this.etName = etName;
        this.etRemark = etRemark;
        this.etTotalInventory = etTotalInventory;
        this.ivTitleCenter = ivTitleCenter;
        this.sivTitleLeft = sivTitleLeft;
        this.sivTitleRight = sivTitleRight;
        this.sivTitleRightRight = sivTitleRightRight;
        this.llHead = llHead;
        this.switchNewbieOffer = switchNewbieOffer;
        this.switchShow = switchShow;
        this.switchShowArea = switchShowArea;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.rlActivityDayInventory = rlActivityDayInventory;
        this.rlActivityLimitedRules = rlActivityLimitedRules;
        this.rlActivityNum = rlActivityNum;
        this.rlActivityTime = rlActivityTime;
        this.rlAvailableCycle = rlAvailableCycle;
        this.rlClassification = rlClassification;
        this.rlDiscount = rlDiscount;
        this.rlDiscountRate = rlDiscountRate;
        this.rlExcludeSelect = rlExcludeSelect;
        this.rlGoodsLimitedRules = rlGoodsLimitedRules;
        this.rlGoodsNum = rlGoodsNum;
        this.rlModel = rlModel;
        this.rlName = rlName;
        this.rlPromotionalTime = rlPromotionalTime;
        this.rlRemarks = rlRemarks;
        this.rlSelectShop = rlSelectShop;
        this.rlSpecificDates = rlSpecificDates;
        this.rlTerminalTime = rlTerminalTime;
        this.rlTotalInventory = rlTotalInventory;
        this.rlWeeklyEffective = rlWeeklyEffective;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.secant = secant;
        this.specsArrowImg = specsArrowImg;
        this.specsArrowImg11 = specsArrowImg11;
        this.specsArrowImg12 = specsArrowImg12;
        this.specsArrowImg3 = specsArrowImg3;
        this.specsArrowImg4 = specsArrowImg4;
        this.specsArrowImg44 = specsArrowImg44;
        this.specsArrowImg5 = specsArrowImg5;
        this.specsArrowImg6 = specsArrowImg6;
        this.specsArrowImg7 = specsArrowImg7;
        this.specsArrowImg8 = specsArrowImg8;
        this.specsArrowImg9 = specsArrowImg9;
        this.tvAc = tvAc;
        this.tvAcitivityLimitedRules = tvAcitivityLimitedRules;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityNum = tvActivityNum;
        this.tvAr = tvAr;
        this.tvAt = tvAt;
        this.tvAvailableCycle = tvAvailableCycle;
        this.tvCf = tvCf;
        this.tvClassification = tvClassification;
        this.tvD = tvD;
        this.tvDayInventory = tvDayInventory;
        this.tvDiscount = tvDiscount;
        this.tvDr = tvDr;
        this.tvEs = tvEs;
        this.tvExcludeSelete = tvExcludeSelete;
        this.tvGn = tvGn;
        this.tvGoodsLimitedRules = tvGoodsLimitedRules;
        this.tvLr = tvLr;
        this.tvM = tvM;
        this.tvModel = tvModel;
        this.tvName = tvName;
        this.tvPromotionalTime = tvPromotionalTime;
        this.tvPt = tvPt;
        this.tvR = tvR;
        this.tvSd = tvSd;
        this.tvSpecificDates = tvSpecificDates;
        this.tvSs = tvSs;
        this.tvTerminalTime = tvTerminalTime;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
        this.tvTotalInventory = tvTotalInventory;
        this.tvTt = tvTt;
        this.tvWe = tvWe;
        this.tvWeeklyEffective = tvWeeklyEffective;
    }

    /**
     * Returns whatever clickListener currently holds, which is null until a value has been stored.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }


    /**
     * Abstract: the subclass must store the listener and refresh any views that use it; a plain
     * field write from outside would not refresh the layout.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public CampaignDtoBean getCampaign() {
        return campaign;
    }


    /**
     * Abstract setter for the campaign variable; callers should use it rather than writing the
     * field, so that bound views can update.
     */
    public abstract void setCampaign(CampaignDtoBean campaign);

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }


    /**
     * Abstract setter for the adapter variable; how and when the adapter reaches recyclerView
     * depends on the subclass.
     */
    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }


    /**
     * Abstract setter for the layout manager variable, paired with getLayoutManager.
     */
    public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }


    /**
     * Abstract setter for the item decoration variable, paired with getItemDecoration.
     */
    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);


    /**
     * Inflates the layout with the default binding component. Following LayoutInflater rules, a
     * non-null root supplies the layout params, and attachToRoot set to true also adds the new
     * view to root. For example, inflate(inflater, parent, false) sizes the view for parent but
     * leaves adding it to the caller.
     */
    public static ShopItemFullDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload, but with an explicit binding component; it is marked
     * deprecated, so new code should prefer the overload that uses the default component. The cast
     * holds because inflateInternal builds the binding for this exact layout id.
     */
    @Deprecated
    public static ShopItemFullDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ShopItemFullDiscountBinding)inflateInternal(inflater, R.layout.activity_shop_item_full_discount, root, attachToRoot, bindingComponent);
    }


    /**
     * Inflates with no parent and attachToRoot set to false, so the returned root view is
     * detached, and the caller must place it, for example through an activity's setContentView.
     */
    public static ShopItemFullDiscountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit component; it passes a null root and false in the
     * same way as the single-argument overload.
     */
    @Deprecated
    public static ShopItemFullDiscountBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ShopItemFullDiscountBinding)inflateInternal(inflater, R.layout.activity_shop_item_full_discount, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated, using the default component; the view is expected to
     * be the root of R.layout.activity_shop_item_full_discount.
     */
    public static ShopItemFullDiscountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that binds with the given component through ViewDataBinding.bind, which
     * is passed the same layout id, and casts the result to this type.
     */
    @Deprecated
    public static ShopItemFullDiscountBinding bind(View view, Object bindingComponent) {
        return (ShopItemFullDiscountBinding)bind(bindingComponent, view, R.layout.activity_shop_item_full_discount);
    }
}
