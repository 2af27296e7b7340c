/*
 * Binds the views of the activity_shop_manager layout to typed final fields, so callers can reach
 * them without their own findViewById calls. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up every required id under the root in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it. Only when all are present does it call
 * the private constructor, which just stores each reference, and the resulting object exposes the
 * root through getRoot.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Instances hold references into one inflated view tree and are built only by bind, so each public
 * field is a view already confirmed present under the root. Nothing here sets listeners, text or
 * adapters; that work is left to whoever holds the binding.
 */
public final class ActivityShopManagerBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and exposed only through getRoot. bind casts the
   * passed View to RelativeLayout, so a root of any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id account_rl. Like every field declared as LinearLayout, the generic
   * findViewById result is cast on assignment. If the layout puts a different widget class at this
   * id, bind throws a ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout accountRl;

  @NonNull
  public final LinearLayout activityAreaRl;

  @NonNull
  public final LinearLayout barcodeScaleRl;

  @NonNull
  public final LinearLayout cloudPrintSettingRl;

  @NonNull
  public final LinearLayout cloudSoundSettingRl;

  @NonNull
  public final LinearLayout couponCashRl;

  @NonNull
  public final LinearLayout custsvcRl;

  @NonNull
  public final LinearLayout dataCenterRl;

  @NonNull
  public final LinearLayout deliveryFeeSettingRl;

  @NonNull
  public final LinearLayout deliveryIncomeStatisticsRl;

  @NonNull
  public final LinearLayout deliveryManagerRl;

  @NonNull
  public final LinearLayout deliveryOrderCenterRl;

  @NonNull
  public final LinearLayout employeeAddRl;

  @NonNull
  public final LinearLayout employeeClassifyRl;

  @NonNull
  public final LinearLayout employeeManagerRl;

  /**
   * An androidx GridLayout, not the platform android.widget.GridLayout. The layout must use the
   * same class at gl_sync_order, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final GridLayout glSyncOrder;

  /**
   * Holds a nested TitleBarBinding built from the view with id include, not that view itself. The
   * title bar's own child views are reached through that binding's members.
   */
  @NonNull
  public final TitleBarBinding includeLayout;

  @NonNull
  public final LinearLayout itemAddMealRl;

  @NonNull
  public final LinearLayout itemAddRl;

  @NonNull
  public final LinearLayout itemClassifyRl;

  @NonNull
  public final LinearLayout itemManagerRl;

  @NonNull
  public final LinearLayout llActivityChop;

  @NonNull
  public final LinearLayout llActivityPoint;

  @NonNull
  public final LinearLayout llAddSalesPromotion;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llFullDiscount;

  @NonNull
  public final LinearLayout llJoinMall;

  @NonNull
  public final LinearLayout llLogisticsSetting;

  @NonNull
  public final LinearLayout llMyComments;
	
  @NonNull
  public final LinearLayout llPaySetting;

  @NonNull
  public final LinearLayout llSalesActivityStatistics;

  @NonNull
  public final LinearLayout llSalesPromotionList;

  @NonNull
  public final LinearLayout llShopAddCoupon;

  @NonNull
  public final LinearLayout llShopCouponTemplate;

  @NonNull
  public final LinearLayout llSyncOrder;

  @NonNull
  public final LinearLayout llTemporary;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout membershipCardSettingsRl;

  @NonNull
  public final LinearLayout newAccountRl;

  /**
   * Field names follow the layout ids converted to camel case, here num_tv9, which helps when
   * searching the layout XML for the view behind a field.
   */
  @NonNull
  public final TextView numTv9;

  @NonNull
  public final LinearLayout operationalDataRl;

  /**
   * A RoundedImageView from the makeramen library, looked up under the id orderManagement, which
   * the layout writes in camel case rather than with underscores.
   */
  @NonNull
  public final RoundedImageView orderManagement;

  @NonNull
  public final LinearLayout orderManagerRl;

  @NonNull
  public final LinearLayout orderSettingRl;

  @NonNull
  public final LinearLayout printerSettingRl;

  /**
   * Taken from rv_businessProfile; the field name reverses the id's parts, as buyContentTv,
   * saleCountTv, salesAmtTv and startBuyTv do for their tv_ ids. No adapter or layout manager is
   * attached here.
   */
  @NonNull
  public final RecyclerView businessProfileRv;

  @NonNull
  public final LinearLayout shopMallAreaRl;

  @NonNull
  public final LinearLayout shopManagerLl;

  @NonNull
  public final LinearLayout shopMembershipCardListRl;

  @NonNull
  public final LinearLayout shopMembershipRecharge;

  @NonNull
  public final LinearLayout shopMembershipRechargeListRl;

  @NonNull
  public final LinearLayout shopSettingRl;

  @NonNull
  public final LinearLayout soundSettingRl;

  /**
   * Found under the id swipeRefreshLayout. Refresh listeners and the refreshing state are left to
   * the code holding the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TextViewMarquee is the app's own view class from com.sk.weichat.view. The layout must declare
   * that class at tv_buyContent for the assignment in bind to succeed.
   */
  @NonNull
  public final TextViewMarquee buyContentTv;

  @NonNull
  public final TextView saleCountTv;

  @NonNull
  public final TextView salesAmtTv;

  @NonNull
  public final TextView startBuyTv;

  /**
   * Private, so the only route to an instance is bind, which passes a non-null reference for every
   * parameter. The argument order must match the call at the end of bind exactly, because most
   * parameters share the LinearLayout type and a swap would still compile while wiring fields to
   * the wrong views.
   */
  private ActivityShopManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountRl, @NonNull LinearLayout activityAreaRl,
      @NonNull LinearLayout barcodeScaleRl, @NonNull LinearLayout cloudPrintSettingRl,
      @NonNull LinearLayout cloudSoundSettingRl, @NonNull LinearLayout couponCashRl,
      @NonNull LinearLayout custsvcRl, @NonNull LinearLayout dataCenterRl,
      @NonNull LinearLayout deliveryFeeSettingRl,
      @NonNull LinearLayout deliveryIncomeStatisticsRl, @NonNull LinearLayout deliveryManagerRl,
      @NonNull LinearLayout deliveryOrderCenterRl, @NonNull LinearLayout employeeAddRl,
      @NonNull LinearLayout employeeClassifyRl, @NonNull LinearLayout employeeManagerRl,
      @NonNull GridLayout glSyncOrder, @NonNull TitleBarBinding includeBinding,
      @NonNull LinearLayout itemAddMealRl, @NonNull LinearLayout itemAddRl,
      @NonNull LinearLayout itemClassifyRl, @NonNull LinearLayout itemManagerRl,
      @NonNull LinearLayout llActivityChop, @NonNull LinearLayout llActivityPoint,
      @NonNull LinearLayout llAddSalesPromotion, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llFullDiscount,
      @NonNull LinearLayout llJoinMall, @NonNull LinearLayout llLogisticsSetting,
      @NonNull LinearLayout llMyComments, @NonNull LinearLayout llPaySetting,
      @NonNull LinearLayout llSalesActivityStatistics,
      @NonNull LinearLayout llSalesPromotionList, @NonNull LinearLayout llShopAddCoupon,
      @NonNull LinearLayout llShopCouponTemplate, @NonNull LinearLayout llSyncOrder,
      @NonNull LinearLayout llTemporary, @NonNull LinearLayout llTop,
      @NonNull LinearLayout membershipCardSettingsRl, @NonNull LinearLayout newAccountRl,
      @NonNull TextView numTv9, @NonNull LinearLayout operationalDataRl,
      @NonNull RoundedImageView orderManagement, @NonNull LinearLayout orderManagerRl,
      @NonNull LinearLayout orderSettingRl, @NonNull LinearLayout printerSettingRl,
      @NonNull RecyclerView businessProfileRv, @NonNull LinearLayout shopMallAreaRl,
      @NonNull LinearLayout shopManagerLl, @NonNull LinearLayout shopMembershipCardListRl,
      @NonNull LinearLayout shopMembershipRecharge,
      @NonNull LinearLayout shopMembershipRechargeListRl, @NonNull LinearLayout shopSettingRl,
      @NonNull LinearLayout soundSettingRl, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewMarquee buyContentTv, @NonNull TextView saleCountTv,
      @NonNull TextView salesAmtTv, @NonNull TextView startBuyTv) {
    // Plain stores with no checks; the non-null guarantee comes entirely from bind having tested
    // each reference before calling.
    this.rootView = rootView;
    this.accountRl = accountRl;
    this.activityAreaRl = activityAreaRl;
    this.barcodeScaleRl = barcodeScaleRl;
    this.cloudPrintSettingRl = cloudPrintSettingRl;
    this.cloudSoundSettingRl = cloudSoundSettingRl;
    this.couponCashRl = couponCashRl;
    this.custsvcRl = custsvcRl;
    this.dataCenterRl = dataCenterRl;
    this.deliveryFeeSettingRl = deliveryFeeSettingRl;
    this.deliveryIncomeStatisticsRl = deliveryIncomeStatisticsRl;
    this.deliveryManagerRl = deliveryManagerRl;
    this.deliveryOrderCenterRl = deliveryOrderCenterRl;
    this.employeeAddRl = employeeAddRl;
    this.employeeClassifyRl = employeeClassifyRl;
    this.employeeManagerRl = employeeManagerRl;
    this.glSyncOrder = glSyncOrder;
    // The parameter is named includeBinding while the field is includeLayout; both carry the
    // TitleBarBinding, not a raw View.
    this.includeLayout = includeBinding;
    this.itemAddMealRl = itemAddMealRl;
    this.itemAddRl = itemAddRl;
    this.itemClassifyRl = itemClassifyRl;
    this.itemManagerRl = itemManagerRl;
    this.llActivityChop = llActivityChop;
    this.llActivityPoint = llActivityPoint;
    this.llAddSalesPromotion = llAddSalesPromotion;
    this.llBottom = llBottom;
    this.llDelivery = llDelivery;
    this.llFullDiscount = llFullDiscount;
    this.llJoinMall = llJoinMall;
    this.llLogisticsSetting = llLogisticsSetting;
    this.llMyComments = llMyComments;
    this.llPaySetting = llPaySetting;
    this.llSalesActivityStatistics = llSalesActivityStatistics;
    this.llSalesPromotionList = llSalesPromotionList;
    this.llShopAddCoupon = llShopAddCoupon;
    this.llShopCouponTemplate = llShopCouponTemplate;
    this.llSyncOrder = llSyncOrder;
    this.llTemporary = llTemporary;
    this.llTop = llTop;
    this.membershipCardSettingsRl = membershipCardSettingsRl;
    this.newAccountRl = newAccountRl;
    this.numTv9 = numTv9;
    this.operationalDataRl = operationalDataRl;
    this.orderManagement = orderManagement;
    this.orderManagerRl = orderManagerRl;
    this.orderSettingRl = orderSettingRl;
    this.printerSettingRl = printerSettingRl;
    this.businessProfileRv = businessProfileRv;
    this.shopMallAreaRl = shopMallAreaRl;
    this.shopManagerLl = shopManagerLl;
    this.shopMembershipCardListRl = shopMembershipCardListRl;
    this.shopMembershipRecharge = shopMembershipRecharge;
    this.shopMembershipRechargeListRl = shopMembershipRechargeListRl;
    this.shopSettingRl = shopSettingRl;
    this.soundSettingRl = soundSettingRl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.buyContentTv = buyContentTv;
    this.saleCountTv = saleCountTv;
    this.salesAmtTv = salesAmtTv;
    this.startBuyTv = startBuyTv;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's XML layout parameters then have no
   * parent to be resolved against, and the caller must add the returned root to a container
   * itself, for example through getRoot.
   */
  @NonNull
  public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with null and false, so the addView branch there is
    // skipped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without letting the inflater attach, then attaches by hand when asked.
   * If attachToParent is true and parent is null, addView throws a NullPointerException, so a
   * parent is required in that case.
   */
  @NonNull
  public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent. The returned view stays the layout's own root, so bind receives the
    // RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_shop_manager, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so it is already in parent when bind runs. bind
      // searches only from the root downward, so the parent's other children are never matched.
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as the exception thrown by bind. When
    // attachToParent is true, the root has already been added to parent by the time it is thrown.
    return bind(root);
  }

  /**
   * Verifies and collects each required view under rootView, then builds the binding. The lookups
   * run in a fixed order and only the first missing id is reported, so restoring one missing view
   * may reveal the next on the following run.
   */
  @NonNull
  public static ActivityShopManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it. The
    // block ends in a return, so control reaching the code below always means some lookup returned
    // null.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match. A
      // duplicated id in the layout therefore resolves to whichever view the search meets first.
      id = R.id.account_rl;
      LinearLayout accountRl = rootView.findViewById(id);
      if (accountRl == null) {
        break missingId;
      }

      id = R.id.activity_area_rl;
      LinearLayout activityAreaRl = rootView.findViewById(id);
      if (activityAreaRl == null) {
        break missingId;
      }

      id = R.id.barcode_scale_rl;
      LinearLayout barcodeScaleRl = rootView.findViewById(id);
      if (barcodeScaleRl == null) {
        break missingId;
      }

      id = R.id.cloud_print_setting_rl;
      LinearLayout cloudPrintSettingRl = rootView.findViewById(id);
      if (cloudPrintSettingRl == null) {
        break missingId;
      }

      id = R.id.cloud_sound_setting_rl;
      LinearLayout cloudSoundSettingRl = rootView.findViewById(id);
      if (cloudSoundSettingRl == null) {
        break missingId;
      }

      id = R.id.coupon_cash_rl;
      LinearLayout couponCashRl = rootView.findViewById(id);
      if (couponCashRl == null) {
        break missingId;
      }

      id = R.id.custsvc_rl;
      LinearLayout custsvcRl = rootView.findViewById(id);
      if (custsvcRl == null) {
        break missingId;
      }

      id = R.id.data_center_rl;
      LinearLayout dataCenterRl = rootView.findViewById(id);
      if (dataCenterRl == null) {
        break missingId;
      }

      id = R.id.delivery_fee_setting_rl;
      LinearLayout deliveryFeeSettingRl = rootView.findViewById(id);
      if (deliveryFeeSettingRl == null) {
        break missingId;
      }

      id = R.id.delivery_income_statistics_rl;
      LinearLayout deliveryIncomeStatisticsRl = rootView.findViewById(id);
      if (deliveryIncomeStatisticsRl == null) {
        break missingId;
      }

      id = R.id.delivery_manager_rl;
      LinearLayout deliveryManagerRl = rootView.findViewById(id);
      if (deliveryManagerRl == null) {
        break missingId;
      }

      id = R.id.delivery_order_center_rl;
      LinearLayout deliveryOrderCenterRl = rootView.findViewById(id);
      if (deliveryOrderCenterRl == null) {
        break missingId;
      }

      id = R.id.employee_add_rl;
      LinearLayout employeeAddRl = rootView.findViewById(id);
      if (employeeAddRl == null) {
        break missingId;
      }

      id = R.id.employee_classify_rl;
      LinearLayout employeeClassifyRl = rootView.findViewById(id);
      if (employeeClassifyRl == null) {
        break missingId;
      }

      id = R.id.employee_manager_rl;
      LinearLayout employeeManagerRl = rootView.findViewById(id);
      if (employeeManagerRl == null) {
        break missingId;
      }

      id = R.id.gl_sync_order;
      GridLayout glSyncOrder = rootView.findViewById(id);
      if (glSyncOrder == null) {
        break missingId;
      }

      // The include tag keeps this id on the included layout's root. That root is fetched as a
      // plain View because its concrete class does not matter for the nested binding.
      id = R.id.include;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // Child lookups for the title bar are delegated to TitleBarBinding.bind. If that call
      // throws, this method ends without reaching the constructor.
      TitleBarBinding includeBinding = TitleBarBinding.bind(includeLayout);

      id = R.id.item_add_meal_rl;
      LinearLayout itemAddMealRl = rootView.findViewById(id);
      if (itemAddMealRl == null) {
        break missingId;
      }

      id = R.id.item_add_rl;
      LinearLayout itemAddRl = rootView.findViewById(id);
      if (itemAddRl == null) {
        break missingId;
      }

      id = R.id.item_classify_rl;
      LinearLayout itemClassifyRl = rootView.findViewById(id);
      if (itemClassifyRl == null) {
        break missingId;
      }

      id = R.id.item_manager_rl;
      LinearLayout itemManagerRl = rootView.findViewById(id);
      if (itemManagerRl == null) {
        break missingId;
      }

      id = R.id.ll_activity_chop;
      LinearLayout llActivityChop = rootView.findViewById(id);
      if (llActivityChop == null) {
        break missingId;
      }

      id = R.id.ll_activity_point;
      LinearLayout llActivityPoint = rootView.findViewById(id);
      if (llActivityPoint == null) {
        break missingId;
      }

      id = R.id.ll_add_sales_promotion;
      LinearLayout llAddSalesPromotion = rootView.findViewById(id);
      if (llAddSalesPromotion == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // Example: if ll_delivery is absent, every lookup above succeeds, id holds R.id.ll_delivery
      // at the break, and the message thrown below names that entry.
      id = R.id.ll_delivery;
      LinearLayout llDelivery = rootView.findViewById(id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_full_discount;
      LinearLayout llFullDiscount = rootView.findViewById(id);
      if (llFullDiscount == null) {
        break missingId;
      }

      id = R.id.ll_join_mall;
      LinearLayout llJoinMall = rootView.findViewById(id);
      if (llJoinMall == null) {
        break missingId;
      }

      id = R.id.ll_logistics_setting;
      LinearLayout llLogisticsSetting = rootView.findViewById(id);
      if (llLogisticsSetting == null) {
        break missingId;
      }

      id = R.id.ll_my_comments;
      LinearLayout llMyComments = rootView.findViewById(id);
      if (llMyComments == null) {
        break missingId;
      }

      id = R.id.ll_pay_setting;
      LinearLayout llPaySetting = rootView.findViewById(id);
      if (llPaySetting == null) {
        break missingId;
      }

      id = R.id.ll_sales_activity_statistics;
      LinearLayout llSalesActivityStatistics = rootView.findViewById(id);
      if (llSalesActivityStatistics == null) {
        break missingId;
      }

      id = R.id.ll_sales_promotion_list;
      LinearLayout llSalesPromotionList = rootView.findViewById(id);
      if (llSalesPromotionList == null) {
        break missingId;
      }

      id = R.id.ll_shop_add_coupon;
      LinearLayout llShopAddCoupon = rootView.findViewById(id);
      if (llShopAddCoupon == null) {
        break missingId;
      }

      id = R.id.ll_shop_coupon_template;
      LinearLayout llShopCouponTemplate = rootView.findViewById(id);
      if (llShopCouponTemplate == null) {
        break missingId;
      }

      id = R.id.ll_sync_order;
      LinearLayout llSyncOrder = rootView.findViewById(id);
      if (llSyncOrder == null) {
        break missingId;
      }

      id = R.id.ll_temporary;
      LinearLayout llTemporary = rootView.findViewById(id);
      if (llTemporary == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.membership_card_settings_rl;
      LinearLayout membershipCardSettingsRl = rootView.findViewById(id);
      if (membershipCardSettingsRl == null) {
        break missingId;
      }

      id = R.id.new_account_rl;
      LinearLayout newAccountRl = rootView.findViewById(id);
      if (newAccountRl == null) {
        break missingId;
      }

      id = R.id.num_tv9;
      TextView numTv9 = rootView.findViewById(id);
      if (numTv9 == null) {
        break missingId;
      }

      id = R.id.operational_data_rl;
      LinearLayout operationalDataRl = rootView.findViewById(id);
      if (operationalDataRl == null) {
        break missingId;
      }

      id = R.id.orderManagement;
      RoundedImageView orderManagement = rootView.findViewById(id);
      if (orderManagement == null) {
        break missingId;
      }

      id = R.id.order_manager_rl;
      LinearLayout orderManagerRl = rootView.findViewById(id);
      if (orderManagerRl == null) {
        break missingId;
      }

      id = R.id.order_setting_rl;
      LinearLayout orderSettingRl = rootView.findViewById(id);
      if (orderSettingRl == null) {
        break missingId;
      }

      id = R.id.printer_setting_rl;
      LinearLayout printerSettingRl = rootView.findViewById(id);
      if (printerSettingRl == null) {
        break missingId;
      }

      // Here the id and the local variable are named differently; the local takes the field's name
      // so the constructor call lines up.
      id = R.id.rv_businessProfile;
      RecyclerView businessProfileRv = rootView.findViewById(id);
      if (businessProfileRv == null) {
        break missingId;
      }

      id = R.id.shop_mall_area_rl;
      LinearLayout shopMallAreaRl = rootView.findViewById(id);
      if (shopMallAreaRl == null) {
        break missingId;
      }

      id = R.id.shop_manager_ll;
      LinearLayout shopManagerLl = rootView.findViewById(id);
      if (shopManagerLl == null) {
        break missingId;
      }

      id = R.id.shop_membership_card_list_rl;
      LinearLayout shopMembershipCardListRl = rootView.findViewById(id);
      if (shopMembershipCardListRl == null) {
        break missingId;
      }

      id = R.id.shop_membership_recharge;
      LinearLayout shopMembershipRecharge = rootView.findViewById(id);
      if (shopMembershipRecharge == null) {
        break missingId;
      }

      id = R.id.shop_membership_recharge_list_rl;
      LinearLayout shopMembershipRechargeListRl = rootView.findViewById(id);
      if (shopMembershipRechargeListRl == null) {
        break missingId;
      }

      id = R.id.shop_setting_rl;
      LinearLayout shopSettingRl = rootView.findViewById(id);
      if (shopSettingRl == null) {
        break missingId;
      }

      id = R.id.sound_setting_rl;
      LinearLayout soundSettingRl = rootView.findViewById(id);
      if (soundSettingRl == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_buyContent;
      TextViewMarquee buyContentTv = rootView.findViewById(id);
      if (buyContentTv == null) {
        break missingId;
      }

      id = R.id.tv_saleCount;
      TextView saleCountTv = rootView.findViewById(id);
      if (saleCountTv == null) {
        break missingId;
      }

      id = R.id.tv_salesAmt;
      TextView salesAmtTv = rootView.findViewById(id);
      if (salesAmtTv == null) {
        break missingId;
      }

      // Last required lookup. Once it succeeds, every local passed to the constructor below is
      // known to be non-null.
      id = R.id.tv_startBuy;
      TextView startBuyTv = rootView.findViewById(id);
      if (startBuyTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. The arguments are listed
      // in the same order as the lookups above and the constructor's parameters.
      return new ActivityShopManagerBinding((RelativeLayout) rootView, accountRl, activityAreaRl,
          barcodeScaleRl, cloudPrintSettingRl, cloudSoundSettingRl, couponCashRl, custsvcRl,
          dataCenterRl, deliveryFeeSettingRl, deliveryIncomeStatisticsRl, deliveryManagerRl,
          deliveryOrderCenterRl, employeeAddRl, employeeClassifyRl, employeeManagerRl, glSyncOrder,
          includeBinding, itemAddMealRl, itemAddRl, itemClassifyRl, itemManagerRl, llActivityChop,
          llActivityPoint, llAddSalesPromotion, llBottom, llDelivery, llFullDiscount, llJoinMall,
          llLogisticsSetting, llMyComments, llPaySetting, llSalesActivityStatistics,
          llSalesPromotionList, llShopAddCoupon, llShopCouponTemplate, llSyncOrder, llTemporary,
          llTop, membershipCardSettingsRl, newAccountRl, numTv9, operationalDataRl, orderManagement,
          orderManagerRl, orderSettingRl, printerSettingRl, businessProfileRv, shopMallAreaRl,
          shopManagerLl, shopMembershipCardListRl, shopMembershipRecharge,
          shopMembershipRechargeListRl, shopSettingRl, soundSettingRl, swipeRefreshLayout,
          buyContentTv, saleCountTv, salesAmtTv, startBuyTv);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns it into the package:type/entry form, so the message reads like package:id/ll_delivery
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. This method never returns
    // null: it either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
