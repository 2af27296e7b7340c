/*
 * Maps layout resources to the binding classes the AndroidX data binding mapper contract asks for.
 * getDataBinder turns an R.layout id into a local id from 1 to 169 through layoutIds. It picks one
 * of four range methods by (local id - 1) / 50, and that method compares the root view's tag with
 * the layout's "layout/<name>_0" string before constructing the matching binding. getLayoutId goes
 * the other way, from a tag string back to an R.layout id, and convertBrIdToString turns a small
 * bindable-property id into its name. The lookup tables are static, filled once in static
 * initializers and only read by the shown methods afterwards.
 */
package com.sk.weichat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.binding.ActivityActivityAreaBindingImpl;
import com.sk.weichat.binding.DialogActivityPriceBindingImpl;
import com.sk.weichat.binding.DialogBatchJoinSettingBindingImpl;
import com.sk.weichat.binding.DialogDeliveryInfomationBindingImpl;
import com.sk.weichat.binding.DialogFriendsPayBindingImpl;
import com.sk.weichat.binding.DialogRiderRegisterBindingImpl;
import com.sk.weichat.binding.DialogSalesStaticsBindingImpl;
import com.sk.weichat.binding.ActivityActivityAreaDetailBindingImpl;
import com.sk.weichat.binding.DialogSettingValidtimeBindingImpl;
import com.sk.weichat.binding.FragmentActivityProductExpansionBindingImpl;
import com.sk.weichat.binding.FragmentCouponCashBindingImpl;
import com.sk.weichat.binding.ActivityActivityAreaGoodsBindingImpl;
import com.sk.weichat.binding.FragmentDatacenterCommodityBindingImpl;
import com.sk.weichat.binding.FragmentDatacenterHomeBindingImpl;
import com.sk.weichat.binding.FragmentMemberRulerBindingImpl;
import com.sk.weichat.binding.FragmentParticipateBindingImpl;
import com.sk.weichat.binding.FragmentRiderOrderBindingImpl;
import com.sk.weichat.binding.FragmentSalesStatementsBindingImpl;
import com.sk.weichat.binding.FragmentSalesStatisticsBindingImpl;
import com.sk.weichat.binding.FragmentSalesmanSalesReportBindingImpl;
import com.sk.weichat.binding.FragmentShopMallParticipateBindingImpl;
import com.sk.weichat.binding.FragmentShopMallProductExpansionBindingImpl;
import com.sk.weichat.binding.FragmentShopmallGoodsBindingImpl;
import com.sk.weichat.binding.FragmentStoreCouponBindingImpl;
import com.sk.weichat.binding.ActivityActivityRecordBindingImpl;
import com.sk.weichat.binding.ActivityActivityStatisticsDetailBindingImpl;
import com.sk.weichat.binding.ItemShopHistoryBindingImpl;
import com.sk.weichat.binding.RowCouponBindingImpl;
import com.sk.weichat.binding.RowCouponShowBindingImpl;
import com.sk.weichat.binding.ActivitySendAppraiseBindingImpl;
import com.sk.weichat.binding.ActivityAreaDetailBindingImpl;
import com.sk.weichat.binding.ShopMallProductExpansionEditBindingImpl;
import com.sk.weichat.binding.ActivityAreaSearchGoodsBindingImpl;
import com.sk.weichat.binding.ActivityBarcodeScaleSynchronizationBindingImpl;
import com.sk.weichat.binding.ActivityBarcodeSettingBindingImpl;
import com.sk.weichat.binding.ActivityComplainBindingImpl;
import com.sk.weichat.binding.ActivityComplainTypeBindingImpl;
import com.sk.weichat.binding.ActivityCouponCashTopBindingImpl;
import com.sk.weichat.binding.ActivityCustsvcSelectorBindingImpl;
import com.sk.weichat.binding.ActivityDeliveryFeeSettingBindingImpl;
import com.sk.weichat.binding.ActivityEntertainmentChannelBindingImpl;
import com.sk.weichat.binding.ActivityFeedbackvBindingImpl;
import com.sk.weichat.binding.ActivityMemberQrcodeBindingImpl;
import com.sk.weichat.binding.ActivityMemberRechargeDiscountBindingImpl;
import com.sk.weichat.binding.ActivityMemberRechargeRulesBindingImpl;
import com.sk.weichat.binding.ActivityMemberRulerEditBindingImpl;
import com.sk.weichat.binding.ActivityMemberRuleslistBindingImpl;
import com.sk.weichat.binding.ActivityMembershipCardActivationBindingImpl;
import com.sk.weichat.binding.ActivityMembershipCardLevelBindingImpl;
import com.sk.weichat.binding.ActivityMembershipCardSettingsBindingImpl;
import com.sk.weichat.binding.ActivityMembershipRechargeListBindingImpl;
import com.sk.weichat.binding.ActivityMembershipcardRechangeBindingImpl;
import com.sk.weichat.binding.ActivityMenbershipCardDetailBindingImpl;
import com.sk.weichat.binding.ActivityMyCardpackageBindingImpl;
import com.sk.weichat.binding.ActivityOrderListBindingImpl;
import com.sk.weichat.binding.ActivityParticipatChopGoodsDetailBindingImpl;
import com.sk.weichat.binding.ActivityParticipatGoodsDetailBindingImpl;
import com.sk.weichat.binding.ActivityParticipatJoinGoodsDetailBindingImpl;
import com.sk.weichat.binding.ActivityParticipateAddGoodsBindingImpl;
import com.sk.weichat.binding.ActivityParticipateBatchSettingBindingImpl;
import com.sk.weichat.binding.ActivityParticipateBindingImpl;
import com.sk.weichat.binding.ActivityParticipateChopAfreshGoodsBindingImpl;
import com.sk.weichat.binding.ActivityParticipateChopEditGoodsBindingImpl;
import com.sk.weichat.binding.ActivityParticipateEditGoodsBindingImpl;
import com.sk.weichat.binding.ActivityParticipateJoinEditGoodsBindingImpl;
import com.sk.weichat.binding.ActivityParticipateSearchGoodsBindingImpl;
import com.sk.weichat.binding.ActivityParticipateSelectGoodsBindingImpl;
import com.sk.weichat.binding.ActivityParticipateSettingBindingImpl;
import com.sk.weichat.binding.ActivityProductExpansionBindingImpl;
import com.sk.weichat.binding.ActivityProductExpansionEditBindingImpl;
import com.sk.weichat.binding.ActivityRiderOrderAccountBindingImpl;
import com.sk.weichat.binding.ActivityRiderOrderDetailBindingImpl;
import com.sk.weichat.binding.ActivityRiderOrderManagementBindingImpl;
import com.sk.weichat.binding.ActivityRiderOrderNotifitionBindingImpl;
import com.sk.weichat.binding.ActivityRiderRegisterBindingImpl;
import com.sk.weichat.binding.ActivityRiderReportBindingImpl;
import com.sk.weichat.binding.ActivityRiderReviewStatusBindingImpl;
import com.sk.weichat.binding.ActivityRiderVerificationIdcardBindingImpl;
import com.sk.weichat.binding.ActivitySalesStaticsSearchBindingImpl;
import com.sk.weichat.binding.ActivitySalesStatisticsTopBindingImpl;
import com.sk.weichat.binding.ActivitySalesrecordDetailBindingImpl;
import com.sk.weichat.binding.ActivitySelectShopItemSkusBindingImpl;
import com.sk.weichat.binding.ActivityShopActivityStatisticsBindingImpl;
import com.sk.weichat.binding.ActivityShopAddCouponBindingImpl;
import com.sk.weichat.binding.ActivityShopChoosecateCategoryBindingImpl;
import com.sk.weichat.binding.ActivityShopCloudPrintManagementBindingImpl;
import com.sk.weichat.binding.ActivityShopCloudPrintSettingBindingImpl;
import com.sk.weichat.binding.ActivityShopCloudPrintSoundBindingImpl;
import com.sk.weichat.binding.ActivityShopCouponTemplateBindingImpl;
import com.sk.weichat.binding.ActivityShopCustsvcManagerBindingImpl;
import com.sk.weichat.binding.ActivityShopCustsvcModifyBindingImpl;
import com.sk.weichat.binding.ActivityShopDeliveryManagerBindingImpl;
import com.sk.weichat.binding.ActivityShopDeliveryModifyBindingImpl;
import com.sk.weichat.binding.ActivityShopItemFullDiscountBindingImpl;
import com.sk.weichat.binding.ActivityShopMallActivityBindingImpl;
import com.sk.weichat.binding.ActivityShopMallActivityDetailBindingImpl;
import com.sk.weichat.binding.ActivityShopMallParticipateBindingImpl;
import com.sk.weichat.binding.ActivityShopMallParticipateSelectGoodsBindingImpl;
import com.sk.weichat.binding.ActivityShopMallProductExpansionBindingImpl;
import com.sk.weichat.binding.ActivityShopMamagerCategoryBindingImpl;
import com.sk.weichat.binding.ActivityShopMemberRechargeBindingImpl;
import com.sk.weichat.binding.ActivityShopMemberSearchBindingImpl;
import com.sk.weichat.binding.ActivityShopMembercardListBindingImpl;
import com.sk.weichat.binding.ActivityShopOrderSubmit3BindingImpl;
import com.sk.weichat.binding.ActivityShopScanBindingImpl;
import com.sk.weichat.binding.ActivityShopScanManageBindingImpl;
import com.sk.weichat.binding.ActivityShopSelectEmployeeBindingImpl;
import com.sk.weichat.binding.ActivityShopStoreDeliveryListBindingImpl;
import com.sk.weichat.binding.ActivityShopdataCenterBindingImpl;
import com.sk.weichat.binding.ActivityShopmallAddGoodBindingImpl;
import com.sk.weichat.binding.ActivityShopmallGoodsBindingImpl;
import com.sk.weichat.binding.ActivityStoreNewAccountBindingImpl;
import com.sk.weichat.binding.ActivityStoreOrderCouponBindingImpl;
import com.sk.weichat.binding.ActivitySyncSettingsBindingImpl;
import com.sk.weichat.binding.AdapterItemActivityAreaBindingImpl;
import com.sk.weichat.binding.AdapterItemActivityAreaGoodsBindingImpl;
import com.sk.weichat.binding.AdapterItemActivityAreaGoodsGridview2BindingImpl;
import com.sk.weichat.binding.AdapterItemActivityAreaGoodsGridviewBindingImpl;
import com.sk.weichat.binding.AdapterItemActivityPriceBindingImpl;
import com.sk.weichat.binding.AdapterItemActivityStatisticBindingImpl;
import com.sk.weichat.binding.AdapterItemActivityStatisticDetailBindingImpl;
import com.sk.weichat.binding.AdapterItemCardColorBindingImpl;
import com.sk.weichat.binding.AdapterItemCardpackageBindingImpl;
import com.sk.weichat.binding.AdapterItemCommunityHeaderBindingImpl;
import com.sk.weichat.binding.AdapterItemCouponCashListBindingImpl;
import com.sk.weichat.binding.AdapterItemCouponCashRecordBindingImpl;
import com.sk.weichat.binding.AdapterItemCouponStoreBindingImpl;
import com.sk.weichat.binding.AdapterItemCustsvcBindingImpl;
import com.sk.weichat.binding.AdapterItemDeliveryCompanyBindingImpl;
import com.sk.weichat.binding.AdapterItemDeliveryFeeBindingImpl;
import com.sk.weichat.binding.AdapterItemEntertainmentChannelBindingImpl;
import com.sk.weichat.binding.AdapterItemFriendPayBindingImpl;
import com.sk.weichat.binding.AdapterItemMemberRulerBindingImpl;
import com.sk.weichat.binding.AdapterItemMembershipCardLevelBindingImpl;
import com.sk.weichat.binding.AdapterItemMoreButtonBindingImpl;
import com.sk.weichat.binding.AdapterItemNewAccountBindingImpl;
import com.sk.weichat.binding.AdapterItemNodataBindingImpl;
import com.sk.weichat.binding.AdapterItemParticipatChopGoodsDetailBindingImpl;
import com.sk.weichat.binding.AdapterItemParticipatGoodsDetailBindingImpl;
import com.sk.weichat.binding.AdapterItemParticpateChopGoodsBindingImpl;
import com.sk.weichat.binding.AdapterItemParticpateGoodsBindingImpl;
import com.sk.weichat.binding.AdapterItemParticpateGoodsSimpleBindingImpl;
import com.sk.weichat.binding.AdapterItemParticpateJoinDetailBindingImpl;
import com.sk.weichat.binding.AdapterItemParticpateJoinGoodsBindingImpl;
import com.sk.weichat.binding.AdapterItemParticpateJoinGoodsSimpleBindingImpl;
import com.sk.weichat.binding.AdapterItemParticpateJoinSkuBindingImpl;
import com.sk.weichat.binding.AdapterItemProductExpansionBindingImpl;
import com.sk.weichat.binding.AdapterItemRechargeBindingImpl;
import com.sk.weichat.binding.AdapterItemRiderOrderDetailBindingImpl;
import com.sk.weichat.binding.AdapterItemRiderReportBindingImpl;
import com.sk.weichat.binding.AdapterItemRiderReportHeaderBindingImpl;
import com.sk.weichat.binding.AdapterItemSalerStatementsBindingImpl;
import com.sk.weichat.binding.AdapterItemSalesStatisticsBindingImpl;
import com.sk.weichat.binding.AdapterItemSalesmanSalesReportBindingImpl;
import com.sk.weichat.binding.AdapterItemSelectItemSkusBindingImpl;
import com.sk.weichat.binding.AdapterItemShopCategoryBindingImpl;
import com.sk.weichat.binding.AdapterItemShopCloudPrintBindingImpl;
import com.sk.weichat.binding.AdapterItemShopDeliveryBindingImpl;
import com.sk.weichat.binding.AdapterItemShopMemberCardBindingImpl;
import com.sk.weichat.binding.AdapterItemShopitemSynchronizationBindingImpl;
import com.sk.weichat.binding.AdapterItemShopitemSynchronizationHeaderBindingImpl;
import com.sk.weichat.binding.AdapterItemShopmallGoods1BindingImpl;
import com.sk.weichat.binding.AdapterItemShopmallGoodsBindingImpl;
import com.sk.weichat.binding.AdapterItemSuggestionTypeBindingImpl;
import com.sk.weichat.binding.AdapterMembershipSalesHistoryBindingImpl;
import com.sk.weichat.binding.ItemMyAppraiseBindingImpl;
import com.sk.weichat.binding.AdapterShopGoodsItemBindingImpl;
import com.sk.weichat.binding.ChatItemRiderOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs four matching entries: a LAYOUT_ constant, a layoutIds.put pairing that
 * constant with its R.layout id, a case in the range method whose bounds contain the constant's
 * value, and the tag string in InnerLayoutIdLookup. A layout with a put but no case in the right
 * method makes getDataBinder return null. A layout with a case but no put never reaches its case,
 * because the lookup yields 0 first and getDataBinder stops there.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder treats 0 or less as "layout not handled here". A constant set to 0
   * would make its layout unreachable. The largest id the dispatch can route is 200, since (200 -
   * 1) / 50 = 3 is the last index getDataBinder switches on. Id 201 gives 200 / 50 = 4, matches no
   * case and comes back as null.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYAREA = 1;

  /**
   * Up to 168 the values rise by one in the character order of the layout names, and the puts and
   * cases follow the same order. The dispatch only needs each value to be unique and to sit in the
   * method whose range holds it. Two constants with the same value would fail to compile if their
   * cases shared one switch, because Java rejects duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYAREADETAIL = 2;

  private static final int LAYOUT_ACTIVITYACTIVITYAREAGOODS = 3;

  private static final int LAYOUT_ACTIVITYACTIVITYRECORD = 4;

  private static final int LAYOUT_ACTIVITYACTIVITYSTATISTICSDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAREADETAIL = 6;

  private static final int LAYOUT_ACTIVITYAREASEARCHGOODS = 7;

  private static final int LAYOUT_ACTIVITYBARCODESCALESYNCHRONIZATION = 8;

  private static final int LAYOUT_ACTIVITYBARCODESETTING = 9;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 10;

  private static final int LAYOUT_ACTIVITYCOMPLAINTYPE = 11;

  private static final int LAYOUT_ACTIVITYCOUPONCASHTOP = 12;

  private static final int LAYOUT_ACTIVITYCUSTSVCSELECTOR = 13;

  private static final int LAYOUT_ACTIVITYDELIVERYFEESETTING = 14;

  private static final int LAYOUT_ACTIVITYENTERTAINMENTCHANNEL = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACKV = 16;

  private static final int LAYOUT_ACTIVITYMEMBERQRCODE = 17;

  private static final int LAYOUT_ACTIVITYMEMBERRECHARGEDISCOUNT = 18;

  private static final int LAYOUT_ACTIVITYMEMBERRECHARGERULES = 19;

  private static final int LAYOUT_ACTIVITYMEMBERRULEREDIT = 20;

  private static final int LAYOUT_ACTIVITYMEMBERRULESLIST = 21;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPCARDACTIVATION = 22;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPCARDLEVEL = 23;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPCARDSETTINGS = 24;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPRECHARGELIST = 25;

  /**
   * Id 25 goes to activity_membership_recharge_list and 26 to activity_membershipcard_rechange.
   * Names are compared character by character, and the underscore after "membership" sorts before
   * the letter "c", so the name with "membershipcard" as one word comes second.
   */
  private static final int LAYOUT_ACTIVITYMEMBERSHIPCARDRECHANGE = 26;

  private static final int LAYOUT_ACTIVITYMENBERSHIPCARDDETAIL = 27;

  private static final int LAYOUT_ACTIVITYMYCARDPACKAGE = 28;

  private static final int LAYOUT_ACTIVITYORDERLIST = 29;

  private static final int LAYOUT_ACTIVITYPARTICIPATCHOPGOODSDETAIL = 30;

  private static final int LAYOUT_ACTIVITYPARTICIPATGOODSDETAIL = 31;

  private static final int LAYOUT_ACTIVITYPARTICIPATJOINGOODSDETAIL = 32;

  /**
   * Id 33, activity_participate, comes before ids 34 to 42 because a name sorts before every
   * longer name that starts with it. Each of those longer layouts still has its own id, its own
   * tag and its own case.
   */
  private static final int LAYOUT_ACTIVITYPARTICIPATE = 33;

  private static final int LAYOUT_ACTIVITYPARTICIPATEADDGOODS = 34;

  private static final int LAYOUT_ACTIVITYPARTICIPATEBATCHSETTING = 35;

  private static final int LAYOUT_ACTIVITYPARTICIPATECHOPAFRESHGOODS = 36;

  private static final int LAYOUT_ACTIVITYPARTICIPATECHOPEDITGOODS = 37;

  private static final int LAYOUT_ACTIVITYPARTICIPATEEDITGOODS = 38;

  private static final int LAYOUT_ACTIVITYPARTICIPATEJOINEDITGOODS = 39;

  private static final int LAYOUT_ACTIVITYPARTICIPATESEARCHGOODS = 40;

  private static final int LAYOUT_ACTIVITYPARTICIPATESELECTGOODS = 41;

  private static final int LAYOUT_ACTIVITYPARTICIPATESETTING = 42;

  private static final int LAYOUT_ACTIVITYPRODUCTEXPANSION = 43;

  private static final int LAYOUT_ACTIVITYPRODUCTEXPANSIONEDIT = 44;

  private static final int LAYOUT_ACTIVITYRIDERORDERACCOUNT = 45;

  private static final int LAYOUT_ACTIVITYRIDERORDERDETAIL = 46;

  private static final int LAYOUT_ACTIVITYRIDERORDERMANAGEMENT = 47;

  private static final int LAYOUT_ACTIVITYRIDERORDERNOTIFITION = 48;

  private static final int LAYOUT_ACTIVITYRIDERREGISTER = 49;

  /**
   * Id 50 is the last one handled by bindingFor1To50: (50 - 1) / 50 = 0 by integer division, while
   * 51 gives 50 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYRIDERREPORT = 50;

  /**
   * First id of the second range: (51 - 1) / 50 = 1 sends it to bindingFor51To100, whose first
   * case is this constant. If this value changed, its case would have to move to the method that
   * matches the new value.
   */
  private static final int LAYOUT_ACTIVITYRIDERREVIEWSTATUS = 51;

  private static final int LAYOUT_ACTIVITYRIDERVERIFICATIONIDCARD = 52;

  private static final int LAYOUT_ACTIVITYSALESSTATICSSEARCH = 53;

  private static final int LAYOUT_ACTIVITYSALESSTATISTICSTOP = 54;

  private static final int LAYOUT_ACTIVITYSALESRECORDDETAIL = 55;

  private static final int LAYOUT_ACTIVITYSELECTSHOPITEMSKUS = 56;

  /**
   * Id 57, activity_send_appraise, is placed by its name order among the activity_ layouts. The
   * import list above is in a different order, which has no effect on routing.
   */
  private static final int LAYOUT_ACTIVITYSENDAPPRAISE = 57;

  private static final int LAYOUT_ACTIVITYSHOPACTIVITYSTATISTICS = 58;

  private static final int LAYOUT_ACTIVITYSHOPADDCOUPON = 59;

  private static final int LAYOUT_ACTIVITYSHOPCHOOSECATECATEGORY = 60;

  private static final int LAYOUT_ACTIVITYSHOPCLOUDPRINTMANAGEMENT = 61;

  private static final int LAYOUT_ACTIVITYSHOPCLOUDPRINTSETTING = 62;

  private static final int LAYOUT_ACTIVITYSHOPCLOUDPRINTSOUND = 63;

  private static final int LAYOUT_ACTIVITYSHOPCOUPONTEMPLATE = 64;

  private static final int LAYOUT_ACTIVITYSHOPCUSTSVCMANAGER = 65;

  private static final int LAYOUT_ACTIVITYSHOPCUSTSVCMODIFY = 66;

  private static final int LAYOUT_ACTIVITYSHOPDELIVERYMANAGER = 67;

  private static final int LAYOUT_ACTIVITYSHOPDELIVERYMODIFY = 68;

  private static final int LAYOUT_ACTIVITYSHOPITEMFULLDISCOUNT = 69;

  private static final int LAYOUT_ACTIVITYSHOPMALLACTIVITY = 70;

  private static final int LAYOUT_ACTIVITYSHOPMALLACTIVITYDETAIL = 71;

  private static final int LAYOUT_ACTIVITYSHOPMALLPARTICIPATE = 72;

  private static final int LAYOUT_ACTIVITYSHOPMALLPARTICIPATESELECTGOODS = 73;

  private static final int LAYOUT_ACTIVITYSHOPMALLPRODUCTEXPANSION = 74;

  private static final int LAYOUT_ACTIVITYSHOPMAMAGERCATEGORY = 75;

  private static final int LAYOUT_ACTIVITYSHOPMEMBERRECHARGE = 76;

  private static final int LAYOUT_ACTIVITYSHOPMEMBERSEARCH = 77;

  private static final int LAYOUT_ACTIVITYSHOPMEMBERCARDLIST = 78;

  /**
   * The digit in activity_shop_order_submit3 is part of the layout name. The tag this layout must
   * carry is therefore "layout/activity_shop_order_submit3_0", with the suffix "_0" after the "3".
   */
  private static final int LAYOUT_ACTIVITYSHOPORDERSUBMIT3 = 79;

  private static final int LAYOUT_ACTIVITYSHOPSCAN = 80;

  private static final int LAYOUT_ACTIVITYSHOPSCANMANAGE = 81;

  private static final int LAYOUT_ACTIVITYSHOPSELECTEMPLOYEE = 82;

  private static final int LAYOUT_ACTIVITYSHOPSTOREDELIVERYLIST = 83;

  /**
   * Id 84 follows 83 because activity_shopdata_center sorts after every activity_shop_... name:
   * the underscore in "shop_" comes before the letter "d". The same rule places 85 and 86
   * (activity_shopmall_...) after it, since "d" sorts before "m".
   */
  private static final int LAYOUT_ACTIVITYSHOPDATACENTER = 84;

  private static final int LAYOUT_ACTIVITYSHOPMALLADDGOOD = 85;

  private static final int LAYOUT_ACTIVITYSHOPMALLGOODS = 86;

  private static final int LAYOUT_ACTIVITYSTORENEWACCOUNT = 87;

  private static final int LAYOUT_ACTIVITYSTOREORDERCOUPON = 88;

  private static final int LAYOUT_ACTIVITYSYNCSETTINGS = 89;

  /**
   * Id 90 is the first adapter_item_ layout. Routing ignores the kind of layout: (90 - 1) / 50 =
   * 1, so it shares bindingFor51To100 with the activity layouts from 51 to 89.
   */
  private static final int LAYOUT_ADAPTERITEMACTIVITYAREA = 90;

  private static final int LAYOUT_ADAPTERITEMACTIVITYAREAGOODS = 91;

  private static final int LAYOUT_ADAPTERITEMACTIVITYAREAGOODSGRIDVIEW = 92;

  /**
   * gridview2 takes 93, one after gridview at 92, because the shorter name sorts first. They are
   * separate layouts with separate tags and binding classes, so neither case accepts the other's
   * view.
   */
  private static final int LAYOUT_ADAPTERITEMACTIVITYAREAGOODSGRIDVIEW2 = 93;

  private static final int LAYOUT_ADAPTERITEMACTIVITYPRICE = 94;

  private static final int LAYOUT_ADAPTERITEMACTIVITYSTATISTIC = 95;

  private static final int LAYOUT_ADAPTERITEMACTIVITYSTATISTICDETAIL = 96;

  private static final int LAYOUT_ADAPTERITEMCARDCOLOR = 97;

  private static final int LAYOUT_ADAPTERITEMCARDPACKAGE = 98;

  private static final int LAYOUT_ADAPTERITEMCOMMUNITYHEADER = 99;

  /**
   * Id 100 ends the second range: (100 - 1) / 50 = 1. Its case is the last one in
   * bindingFor51To100.
   */
  private static final int LAYOUT_ADAPTERITEMCOUPONCASHLIST = 100;

  /**
   * Id 101 opens the third range: (101 - 1) / 50 = 2 selects bindingFor101To150.
   */
  private static final int LAYOUT_ADAPTERITEMCOUPONCASHRECORD = 101;

  private static final int LAYOUT_ADAPTERITEMCOUPONSTORE = 102;

  private static final int LAYOUT_ADAPTERITEMCUSTSVC = 103;

  private static final int LAYOUT_ADAPTERITEMDELIVERYCOMPANY = 104;

  private static final int LAYOUT_ADAPTERITEMDELIVERYFEE = 105;

  private static final int LAYOUT_ADAPTERITEMENTERTAINMENTCHANNEL = 106;

  private static final int LAYOUT_ADAPTERITEMFRIENDPAY = 107;

  private static final int LAYOUT_ADAPTERITEMMEMBERRULER = 108;

  private static final int LAYOUT_ADAPTERITEMMEMBERSHIPCARDLEVEL = 109;

  private static final int LAYOUT_ADAPTERITEMMOREBUTTON = 110;

  private static final int LAYOUT_ADAPTERITEMNEWACCOUNT = 111;

  private static final int LAYOUT_ADAPTERITEMNODATA = 112;

  private static final int LAYOUT_ADAPTERITEMPARTICIPATCHOPGOODSDETAIL = 113;

  private static final int LAYOUT_ADAPTERITEMPARTICIPATGOODSDETAIL = 114;

  /**
   * The constant name spells the word differently from its layout,
   * adapter_item_particpate_chop_goods. Only the value 115 links the put, the case and the
   * dispatch, so the constant's spelling has no effect at run time. The tag string in its case
   * must match the layout name exactly.
   */
  private static final int LAYOUT_ADAPTERITEMPARTICIPATECHOPGOODS = 115;

  private static final int LAYOUT_ADAPTERITEMPARTICIPATEGOODS = 116;

  private static final int LAYOUT_ADAPTERITEMPARTICIPATEGOODSSIMPLE = 117;

  private static final int LAYOUT_ADAPTERITEMPARTICIPATEJOINDETAIL = 118;

  private static final int LAYOUT_ADAPTERITEMPARTICIPATEJOINGOODS = 119;

  private static final int LAYOUT_ADAPTERITEMPARTICIPATEJOINGOODSSIMPLE = 120;

  private static final int LAYOUT_ADAPTERITEMPARTICIPATEJOINSKU = 121;

  private static final int LAYOUT_ADAPTERITEMPRODUCTEXPANSION = 122;

  private static final int LAYOUT_ADAPTERITEMRECHARGE = 123;

  private static final int LAYOUT_ADAPTERITEMRIDERORDERDETAIL = 124;

  private static final int LAYOUT_ADAPTERITEMRIDERREPORT = 125;

  private static final int LAYOUT_ADAPTERITEMRIDERREPORTHEADER = 126;

  private static final int LAYOUT_ADAPTERITEMSALERSTATEMENTS = 127;

  private static final int LAYOUT_ADAPTERITEMSALESSTATISTICS = 128;

  private static final int LAYOUT_ADAPTERITEMSALESMANSALESREPORT = 129;

  private static final int LAYOUT_ADAPTERITEMSELECTITEMSKUS = 130;

  private static final int LAYOUT_ADAPTERITEMSHOPCATEGORY = 131;

  private static final int LAYOUT_ADAPTERITEMSHOPCLOUDPRINT = 132;

  private static final int LAYOUT_ADAPTERITEMSHOPDELIVERY = 133;

  private static final int LAYOUT_ADAPTERITEMSHOPMEMBERCARD = 134;

  private static final int LAYOUT_ADAPTERITEMSHOPITEMSYNCHRONIZATION = 135;

  private static final int LAYOUT_ADAPTERITEMSHOPITEMSYNCHRONIZATIONHEADER = 136;

  private static final int LAYOUT_ADAPTERITEMSHOPMALLGOODS = 137;

  /**
   * Id 138 follows 137 because adapter_item_shopmall_goods1 extends the name
   * adapter_item_shopmall_goods, and a name sorts after its own prefix.
   */
  private static final int LAYOUT_ADAPTERITEMSHOPMALLGOODS1 = 138;

  private static final int LAYOUT_ADAPTERITEMSUGGESTIONTYPE = 139;

  /**
   * adapter_membership_sales_history (140) and adapter_shop_goods_item (141) come after every
   * adapter_item_ layout, since "i" sorts before "m" and "s" at the same position.
   */
  private static final int LAYOUT_ADAPTERMEMBERSHIPSALESHISTORY = 140;

  private static final int LAYOUT_ADAPTERSHOPGOODSITEM = 141;

  /**
   * chat_item_rider_order, id 142, is the one chat_ layout in the table. (142 - 1) / 50 = 2 puts
   * its case in bindingFor101To150 among the adapter and dialog cases.
   */
  private static final int LAYOUT_CHATITEMRIDERORDER = 142;

  /**
   * Ids 143 to 149 are the seven dialog_ layouts, all inside the third range because (143 - 1) /
   * 50 and (149 - 1) / 50 both give 2.
   */
  private static final int LAYOUT_DIALOGACTIVITYPRICE = 143;

  private static final int LAYOUT_DIALOGBATCHJOINSETTING = 144;

  private static final int LAYOUT_DIALOGDELIVERYINFOMATION = 145;

  private static final int LAYOUT_DIALOGFRIENDSPAY = 146;

  private static final int LAYOUT_DIALOGRIDERREGISTER = 147;

  private static final int LAYOUT_DIALOGSALESSTATICS = 148;

  private static final int LAYOUT_DIALOGSETTINGVALIDTIME = 149;

  /**
   * Id 150 belongs to the third range, not the fourth: (150 - 1) / 50 = 2. So
   * fragment_activity_product_expansion is handled in bindingFor101To150, while the other fragment
   * layouts, from 151 on, are in bindingFor151To168.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYPRODUCTEXPANSION = 150;

  /**
   * 151 is the first id of the fourth range: (151 - 1) / 50 = 3. Every fragment layout from here
   * to 163 is handled by bindingFor151To168.
   */
  private static final int LAYOUT_FRAGMENTCOUPONCASH = 151;

  private static final int LAYOUT_FRAGMENTDATACENTERCOMMODITY = 152;

  private static final int LAYOUT_FRAGMENTDATACENTERHOME = 153;

  private static final int LAYOUT_FRAGMENTMEMBERRULER = 154;

  private static final int LAYOUT_FRAGMENTPARTICIPATE = 155;

  private static final int LAYOUT_FRAGMENTRIDERORDER = 156;

  private static final int LAYOUT_FRAGMENTSALESSTATEMENTS = 157;

  private static final int LAYOUT_FRAGMENTSALESSTATISTICS = 158;

  private static final int LAYOUT_FRAGMENTSALESMANSALESREPORT = 159;

  private static final int LAYOUT_FRAGMENTSHOPMALLPARTICIPATE = 160;

  private static final int LAYOUT_FRAGMENTSHOPMALLPRODUCTEXPANSION = 161;

  private static final int LAYOUT_FRAGMENTSHOPMALLGOODS = 162;

  private static final int LAYOUT_FRAGMENTSTORECOUPON = 163;

  /**
   * item_my_appraise (164) and item_shop_history (165) sort after all fragment_ names and before
   * the row_ names, which fixes their place in the numbering.
   */
  private static final int LAYOUT_ITEMMYAPPRAISE = 164;

  private static final int LAYOUT_ITEMSHOPHISTORY = 165;

  /**
   * row_coupon (166) and row_coupon_show (167) are told apart by value in the switch and by the
   * whole tag string in their cases, even though one name begins with the other.
   */
  private static final int LAYOUT_ROWCOUPON = 166;

  private static final int LAYOUT_ROWCOUPONSHOW = 167;

  /**
   * 168 is the last id that follows layout-name order. The entry after it is appended out of that
   * order.
   */
  private static final int LAYOUT_SHOPMALLPRODUCTEXPANSIONEDIT = 168;

  /**
   * Local id 169 is the highest. It still routes to bindingFor151To168 (168 / 50 = 3) and has its
   * case there.
   */
  private static final int LAYOUT_ADAPTERITEMDELIVERYINFORMATION = 169;

  /**
   * The capacity 168 is one short of the 169 puts below, so filling the table costs one resize.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(168);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any instance method can read it. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the order of these puts affects only insertion cost, not lookups. Keys are
    // the app's R.layout resource ids and values are the local ids above. Putting the same key
    // twice would keep only the later value.
    layoutIds.put(com.sk.weichat.R.layout.activity_activity_area, LAYOUT_ACTIVITYACTIVITYAREA);
    layoutIds.put(com.sk.weichat.R.layout.activity_activity_area_detail, LAYOUT_ACTIVITYACTIVITYAREADETAIL);
    layoutIds.put(com.sk.weichat.R.layout.activity_activity_area_goods, LAYOUT_ACTIVITYACTIVITYAREAGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_activity_record, LAYOUT_ACTIVITYACTIVITYRECORD);
    layoutIds.put(com.sk.weichat.R.layout.activity_activity_statistics_detail, LAYOUT_ACTIVITYACTIVITYSTATISTICSDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.activity_area_detail, LAYOUT_ACTIVITYAREADETAIL);
    layoutIds.put(com.sk.weichat.R.layout.activity_area_search_goods, LAYOUT_ACTIVITYAREASEARCHGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_barcode_scale_synchronization, LAYOUT_ACTIVITYBARCODESCALESYNCHRONIZATION);
    layoutIds.put(com.sk.weichat.R.layout.activity_barcode_setting, LAYOUT_ACTIVITYBARCODESETTING);
    layoutIds.put(com.sk.weichat.R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    layoutIds.put(com.sk.weichat.R.layout.activity_complain_type, LAYOUT_ACTIVITYCOMPLAINTYPE);
    layoutIds.put(com.sk.weichat.R.layout.activity_coupon_cash_top, LAYOUT_ACTIVITYCOUPONCASHTOP);
    layoutIds.put(com.sk.weichat.R.layout.activity_custsvc_selector, LAYOUT_ACTIVITYCUSTSVCSELECTOR);
    layoutIds.put(com.sk.weichat.R.layout.activity_delivery_fee_setting, LAYOUT_ACTIVITYDELIVERYFEESETTING);
    layoutIds.put(com.sk.weichat.R.layout.activity_entertainment_channel, LAYOUT_ACTIVITYENTERTAINMENTCHANNEL);
    layoutIds.put(com.sk.weichat.R.layout.activity_feedbackv, LAYOUT_ACTIVITYFEEDBACKV);
    layoutIds.put(com.sk.weichat.R.layout.activity_member_qrcode, LAYOUT_ACTIVITYMEMBERQRCODE);
    layoutIds.put(com.sk.weichat.R.layout.activity_member_recharge_discount, LAYOUT_ACTIVITYMEMBERRECHARGEDISCOUNT);
    layoutIds.put(com.sk.weichat.R.layout.activity_member_recharge_rules, LAYOUT_ACTIVITYMEMBERRECHARGERULES);
    layoutIds.put(com.sk.weichat.R.layout.activity_member_ruler_edit, LAYOUT_ACTIVITYMEMBERRULEREDIT);
    layoutIds.put(com.sk.weichat.R.layout.activity_member_ruleslist, LAYOUT_ACTIVITYMEMBERRULESLIST);
    layoutIds.put(com.sk.weichat.R.layout.activity_membership_card_activation, LAYOUT_ACTIVITYMEMBERSHIPCARDACTIVATION);
    layoutIds.put(com.sk.weichat.R.layout.activity_membership_card_level, LAYOUT_ACTIVITYMEMBERSHIPCARDLEVEL);
    layoutIds.put(com.sk.weichat.R.layout.activity_membership_card_settings, LAYOUT_ACTIVITYMEMBERSHIPCARDSETTINGS);
    layoutIds.put(com.sk.weichat.R.layout.activity_membership_recharge_list, LAYOUT_ACTIVITYMEMBERSHIPRECHARGELIST);
    layoutIds.put(com.sk.weichat.R.layout.activity_membershipcard_rechange, LAYOUT_ACTIVITYMEMBERSHIPCARDRECHANGE);
    layoutIds.put(com.sk.weichat.R.layout.activity_menbership_card_detail, LAYOUT_ACTIVITYMENBERSHIPCARDDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.activity_my_cardpackage, LAYOUT_ACTIVITYMYCARDPACKAGE);
    layoutIds.put(com.sk.weichat.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    layoutIds.put(com.sk.weichat.R.layout.activity_participat_chop_goods_detail, LAYOUT_ACTIVITYPARTICIPATCHOPGOODSDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.activity_participat_goods_detail, LAYOUT_ACTIVITYPARTICIPATGOODSDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.activity_participat_join_goods_detail, LAYOUT_ACTIVITYPARTICIPATJOINGOODSDETAIL);
    // Pairing R.layout.activity_participate with 33 is what lets a view inflated from that layout
    // reach case 33 in bindingFor1To50. Without this put, getDataBinder would return null before
    // looking at the tag.
    layoutIds.put(com.sk.weichat.R.layout.activity_participate, LAYOUT_ACTIVITYPARTICIPATE);
    layoutIds.put(com.sk.weichat.R.layout.activity_participate_add_goods, LAYOUT_ACTIVITYPARTICIPATEADDGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_participate_batch_setting, LAYOUT_ACTIVITYPARTICIPATEBATCHSETTING);
    layoutIds.put(com.sk.weichat.R.layout.activity_participate_chop_afresh_goods, LAYOUT_ACTIVITYPARTICIPATECHOPAFRESHGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_participate_chop_edit_goods, LAYOUT_ACTIVITYPARTICIPATECHOPEDITGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_participate_edit_goods, LAYOUT_ACTIVITYPARTICIPATEEDITGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_participate_join_edit_goods, LAYOUT_ACTIVITYPARTICIPATEJOINEDITGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_participate_search_goods, LAYOUT_ACTIVITYPARTICIPATESEARCHGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_participate_select_goods, LAYOUT_ACTIVITYPARTICIPATESELECTGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_participate_setting, LAYOUT_ACTIVITYPARTICIPATESETTING);
    layoutIds.put(com.sk.weichat.R.layout.activity_product_expansion, LAYOUT_ACTIVITYPRODUCTEXPANSION);
    layoutIds.put(com.sk.weichat.R.layout.activity_product_expansion_edit, LAYOUT_ACTIVITYPRODUCTEXPANSIONEDIT);
    layoutIds.put(com.sk.weichat.R.layout.activity_rider_order_account, LAYOUT_ACTIVITYRIDERORDERACCOUNT);
    layoutIds.put(com.sk.weichat.R.layout.activity_rider_order_detail, LAYOUT_ACTIVITYRIDERORDERDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.activity_rider_order_management, LAYOUT_ACTIVITYRIDERORDERMANAGEMENT);
    layoutIds.put(com.sk.weichat.R.layout.activity_rider_order_notifition, LAYOUT_ACTIVITYRIDERORDERNOTIFITION);
    layoutIds.put(com.sk.weichat.R.layout.activity_rider_register, LAYOUT_ACTIVITYRIDERREGISTER);
    // activity_rider_report maps to 50, the last id that lands in bindingFor1To50. The next put,
    // 51, already belongs to bindingFor51To100.
    layoutIds.put(com.sk.weichat.R.layout.activity_rider_report, LAYOUT_ACTIVITYRIDERREPORT);
    layoutIds.put(com.sk.weichat.R.layout.activity_rider_review_status, LAYOUT_ACTIVITYRIDERREVIEWSTATUS);
    layoutIds.put(com.sk.weichat.R.layout.activity_rider_verification_idcard, LAYOUT_ACTIVITYRIDERVERIFICATIONIDCARD);
    layoutIds.put(com.sk.weichat.R.layout.activity_sales_statics_search, LAYOUT_ACTIVITYSALESSTATICSSEARCH);
    layoutIds.put(com.sk.weichat.R.layout.activity_sales_statistics_top, LAYOUT_ACTIVITYSALESSTATISTICSTOP);
    layoutIds.put(com.sk.weichat.R.layout.activity_salesrecord_detail, LAYOUT_ACTIVITYSALESRECORDDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.activity_select_shop_item_skus, LAYOUT_ACTIVITYSELECTSHOPITEMSKUS);
    layoutIds.put(com.sk.weichat.R.layout.activity_send_appraise, LAYOUT_ACTIVITYSENDAPPRAISE);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_activity_statistics, LAYOUT_ACTIVITYSHOPACTIVITYSTATISTICS);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_add_coupon, LAYOUT_ACTIVITYSHOPADDCOUPON);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_choosecate_category, LAYOUT_ACTIVITYSHOPCHOOSECATECATEGORY);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_cloud_print_management, LAYOUT_ACTIVITYSHOPCLOUDPRINTMANAGEMENT);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_cloud_print_setting, LAYOUT_ACTIVITYSHOPCLOUDPRINTSETTING);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_cloud_print_sound, LAYOUT_ACTIVITYSHOPCLOUDPRINTSOUND);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_coupon_template, LAYOUT_ACTIVITYSHOPCOUPONTEMPLATE);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_custsvc_manager, LAYOUT_ACTIVITYSHOPCUSTSVCMANAGER);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_custsvc_modify, LAYOUT_ACTIVITYSHOPCUSTSVCMODIFY);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_delivery_manager, LAYOUT_ACTIVITYSHOPDELIVERYMANAGER);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_delivery_modify, LAYOUT_ACTIVITYSHOPDELIVERYMODIFY);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_item_full_discount, LAYOUT_ACTIVITYSHOPITEMFULLDISCOUNT);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_mall_activity, LAYOUT_ACTIVITYSHOPMALLACTIVITY);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_mall_activity_detail, LAYOUT_ACTIVITYSHOPMALLACTIVITYDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_mall_participate, LAYOUT_ACTIVITYSHOPMALLPARTICIPATE);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_mall_participate_select_goods, LAYOUT_ACTIVITYSHOPMALLPARTICIPATESELECTGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_mall_product_expansion, LAYOUT_ACTIVITYSHOPMALLPRODUCTEXPANSION);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_mamager_category, LAYOUT_ACTIVITYSHOPMAMAGERCATEGORY);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_member_recharge, LAYOUT_ACTIVITYSHOPMEMBERRECHARGE);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_member_search, LAYOUT_ACTIVITYSHOPMEMBERSEARCH);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_membercard_list, LAYOUT_ACTIVITYSHOPMEMBERCARDLIST);
    // The R.layout field name includes the digit, so this put, the constant and the expected tag
    // all refer to the same activity_shop_order_submit3 layout.
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_order_submit3, LAYOUT_ACTIVITYSHOPORDERSUBMIT3);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_scan, LAYOUT_ACTIVITYSHOPSCAN);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_scan_manage, LAYOUT_ACTIVITYSHOPSCANMANAGE);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_select_employee, LAYOUT_ACTIVITYSHOPSELECTEMPLOYEE);
    layoutIds.put(com.sk.weichat.R.layout.activity_shop_store_delivery_list, LAYOUT_ACTIVITYSHOPSTOREDELIVERYLIST);
    layoutIds.put(com.sk.weichat.R.layout.activity_shopdata_center, LAYOUT_ACTIVITYSHOPDATACENTER);
    layoutIds.put(com.sk.weichat.R.layout.activity_shopmall_add_good, LAYOUT_ACTIVITYSHOPMALLADDGOOD);
    layoutIds.put(com.sk.weichat.R.layout.activity_shopmall_goods, LAYOUT_ACTIVITYSHOPMALLGOODS);
    layoutIds.put(com.sk.weichat.R.layout.activity_store_new_account, LAYOUT_ACTIVITYSTORENEWACCOUNT);
    layoutIds.put(com.sk.weichat.R.layout.activity_store_order_coupon, LAYOUT_ACTIVITYSTOREORDERCOUPON);
    layoutIds.put(com.sk.weichat.R.layout.activity_sync_settings, LAYOUT_ACTIVITYSYNCSETTINGS);
    // From here the adapter_item_ layouts begin. The dispatch does not group by kind:
    // adapter_item_activity_area gets 90, (90 - 1) / 50 = 1, and its case sits in
    // bindingFor51To100 next to activity screens.
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_activity_area, LAYOUT_ADAPTERITEMACTIVITYAREA);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_activity_area_goods, LAYOUT_ADAPTERITEMACTIVITYAREAGOODS);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_activity_area_goods_gridview, LAYOUT_ADAPTERITEMACTIVITYAREAGOODSGRIDVIEW);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_activity_area_goods_gridview2, LAYOUT_ADAPTERITEMACTIVITYAREAGOODSGRIDVIEW2);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_activity_price, LAYOUT_ADAPTERITEMACTIVITYPRICE);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_activity_statistic, LAYOUT_ADAPTERITEMACTIVITYSTATISTIC);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_activity_statistic_detail, LAYOUT_ADAPTERITEMACTIVITYSTATISTICDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_card_color, LAYOUT_ADAPTERITEMCARDCOLOR);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_cardpackage, LAYOUT_ADAPTERITEMCARDPACKAGE);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_community_header, LAYOUT_ADAPTERITEMCOMMUNITYHEADER);
    // adapter_item_coupon_cash_list takes 100, the last id of the second range. The next layout,
    // adapter_item_coupon_cash_record at 101, is handled by bindingFor101To150.
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_coupon_cash_list, LAYOUT_ADAPTERITEMCOUPONCASHLIST);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_coupon_cash_record, LAYOUT_ADAPTERITEMCOUPONCASHRECORD);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_coupon_store, LAYOUT_ADAPTERITEMCOUPONSTORE);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_custsvc, LAYOUT_ADAPTERITEMCUSTSVC);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_delivery_company, LAYOUT_ADAPTERITEMDELIVERYCOMPANY);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_delivery_fee, LAYOUT_ADAPTERITEMDELIVERYFEE);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_entertainment_channel, LAYOUT_ADAPTERITEMENTERTAINMENTCHANNEL);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_friend_pay, LAYOUT_ADAPTERITEMFRIENDPAY);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_member_ruler, LAYOUT_ADAPTERITEMMEMBERRULER);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_membership_card_level, LAYOUT_ADAPTERITEMMEMBERSHIPCARDLEVEL);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_more_button, LAYOUT_ADAPTERITEMMOREBUTTON);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_new_account, LAYOUT_ADAPTERITEMNEWACCOUNT);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_nodata, LAYOUT_ADAPTERITEMNODATA);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_participat_chop_goods_detail, LAYOUT_ADAPTERITEMPARTICIPATCHOPGOODSDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_participat_goods_detail, LAYOUT_ADAPTERITEMPARTICIPATGOODSDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_particpate_chop_goods, LAYOUT_ADAPTERITEMPARTICIPATECHOPGOODS);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_particpate_goods, LAYOUT_ADAPTERITEMPARTICIPATEGOODS);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_particpate_goods_simple, LAYOUT_ADAPTERITEMPARTICIPATEGOODSSIMPLE);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_particpate_join_detail, LAYOUT_ADAPTERITEMPARTICIPATEJOINDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_particpate_join_goods, LAYOUT_ADAPTERITEMPARTICIPATEJOINGOODS);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_particpate_join_goods_simple, LAYOUT_ADAPTERITEMPARTICIPATEJOINGOODSSIMPLE);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_particpate_join_sku, LAYOUT_ADAPTERITEMPARTICIPATEJOINSKU);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_product_expansion, LAYOUT_ADAPTERITEMPRODUCTEXPANSION);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_recharge, LAYOUT_ADAPTERITEMRECHARGE);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_rider_order_detail, LAYOUT_ADAPTERITEMRIDERORDERDETAIL);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_rider_report, LAYOUT_ADAPTERITEMRIDERREPORT);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_rider_report_header, LAYOUT_ADAPTERITEMRIDERREPORTHEADER);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_saler_statements, LAYOUT_ADAPTERITEMSALERSTATEMENTS);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_sales_statistics, LAYOUT_ADAPTERITEMSALESSTATISTICS);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_salesman_sales_report, LAYOUT_ADAPTERITEMSALESMANSALESREPORT);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_select_item_skus, LAYOUT_ADAPTERITEMSELECTITEMSKUS);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_shop_category, LAYOUT_ADAPTERITEMSHOPCATEGORY);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_shop_cloud_print, LAYOUT_ADAPTERITEMSHOPCLOUDPRINT);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_shop_delivery, LAYOUT_ADAPTERITEMSHOPDELIVERY);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_shop_member_card, LAYOUT_ADAPTERITEMSHOPMEMBERCARD);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_shopitem_synchronization, LAYOUT_ADAPTERITEMSHOPITEMSYNCHRONIZATION);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_shopitem_synchronization_header, LAYOUT_ADAPTERITEMSHOPITEMSYNCHRONIZATIONHEADER);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_shopmall_goods, LAYOUT_ADAPTERITEMSHOPMALLGOODS);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_shopmall_goods1, LAYOUT_ADAPTERITEMSHOPMALLGOODS1);
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_suggestion_type, LAYOUT_ADAPTERITEMSUGGESTIONTYPE);
    layoutIds.put(com.sk.weichat.R.layout.adapter_membership_sales_history, LAYOUT_ADAPTERMEMBERSHIPSALESHISTORY);
    layoutIds.put(com.sk.weichat.R.layout.adapter_shop_goods_item, LAYOUT_ADAPTERSHOPGOODSITEM);
    layoutIds.put(com.sk.weichat.R.layout.chat_item_rider_order, LAYOUT_CHATITEMRIDERORDER);
    // dialog_activity_price maps to 143, and (143 - 1) / 50 = 2. All seven dialog_ layouts, 143 to
    // 149, are therefore handled in bindingFor101To150.
    layoutIds.put(com.sk.weichat.R.layout.dialog_activity_price, LAYOUT_DIALOGACTIVITYPRICE);
    layoutIds.put(com.sk.weichat.R.layout.dialog_batch_join_setting, LAYOUT_DIALOGBATCHJOINSETTING);
    layoutIds.put(com.sk.weichat.R.layout.dialog_delivery_infomation, LAYOUT_DIALOGDELIVERYINFOMATION);
    layoutIds.put(com.sk.weichat.R.layout.dialog_friends_pay, LAYOUT_DIALOGFRIENDSPAY);
    layoutIds.put(com.sk.weichat.R.layout.dialog_rider_register, LAYOUT_DIALOGRIDERREGISTER);
    layoutIds.put(com.sk.weichat.R.layout.dialog_sales_statics, LAYOUT_DIALOGSALESSTATICS);
    layoutIds.put(com.sk.weichat.R.layout.dialog_setting_validtime, LAYOUT_DIALOGSETTINGVALIDTIME);
    // fragment_activity_product_expansion is the one fragment_ layout below 151. Fragment cases
    // are split between two methods: this one at 150 in bindingFor101To150, and the other
    // thirteen, 151 to 163, in bindingFor151To168.
    layoutIds.put(com.sk.weichat.R.layout.fragment_activity_product_expansion, LAYOUT_FRAGMENTACTIVITYPRODUCTEXPANSION);
    layoutIds.put(com.sk.weichat.R.layout.fragment_coupon_cash, LAYOUT_FRAGMENTCOUPONCASH);
    layoutIds.put(com.sk.weichat.R.layout.fragment_datacenter_commodity, LAYOUT_FRAGMENTDATACENTERCOMMODITY);
    layoutIds.put(com.sk.weichat.R.layout.fragment_datacenter_home, LAYOUT_FRAGMENTDATACENTERHOME);
    layoutIds.put(com.sk.weichat.R.layout.fragment_member_ruler, LAYOUT_FRAGMENTMEMBERRULER);
    layoutIds.put(com.sk.weichat.R.layout.fragment_participate, LAYOUT_FRAGMENTPARTICIPATE);
    layoutIds.put(com.sk.weichat.R.layout.fragment_rider_order, LAYOUT_FRAGMENTRIDERORDER);
    layoutIds.put(com.sk.weichat.R.layout.fragment_sales_statements, LAYOUT_FRAGMENTSALESSTATEMENTS);
    layoutIds.put(com.sk.weichat.R.layout.fragment_sales_statistics, LAYOUT_FRAGMENTSALESSTATISTICS);
    layoutIds.put(com.sk.weichat.R.layout.fragment_salesman_sales_report, LAYOUT_FRAGMENTSALESMANSALESREPORT);
    layoutIds.put(com.sk.weichat.R.layout.fragment_shop_mall_participate, LAYOUT_FRAGMENTSHOPMALLPARTICIPATE);
    layoutIds.put(com.sk.weichat.R.layout.fragment_shop_mall_product_expansion, LAYOUT_FRAGMENTSHOPMALLPRODUCTEXPANSION);
    layoutIds.put(com.sk.weichat.R.layout.fragment_shopmall_goods, LAYOUT_FRAGMENTSHOPMALLGOODS);
    layoutIds.put(com.sk.weichat.R.layout.fragment_store_coupon, LAYOUT_FRAGMENTSTORECOUPON);
    layoutIds.put(com.sk.weichat.R.layout.item_my_appraise, LAYOUT_ITEMMYAPPRAISE);
    layoutIds.put(com.sk.weichat.R.layout.item_shop_history, LAYOUT_ITEMSHOPHISTORY);
    // row_coupon is a separate key from row_coupon_show on the next line. Each R.layout id maps to
    // its own local id, 166 and 167.
    layoutIds.put(com.sk.weichat.R.layout.row_coupon, LAYOUT_ROWCOUPON);
    layoutIds.put(com.sk.weichat.R.layout.row_coupon_show, LAYOUT_ROWCOUPONSHOW);
    layoutIds.put(com.sk.weichat.R.layout.shop_mall_product_expansion_edit, LAYOUT_SHOPMALLPRODUCTEXPANSIONEDIT);
    // This pair is the only one whose local id breaks name order.
    // adapter_item_delivery_information sorts between adapter_item_delivery_fee (105) and
    // adapter_item_entertainment_channel (106), yet it has 169. Numbering it 106 would shift every
    // id from 106 to 168 up by one. Old id 150 would then become 151 and its case would belong in
    // bindingFor151To168 instead.
    layoutIds.put(com.sk.weichat.R.layout.adapter_item_delivery_information, LAYOUT_ADAPTERITEMDELIVERYINFORMATION);
  }

  /**
   * Turns an inflated root view into its binding object. layoutId is an R.layout resource id, not
   * a local id: it is translated through layoutIds, the root view's tag is required, and the call
   * goes to one of four range methods that check the tag and construct the binding. The result is
   * null when the layout is not in layoutIds. A missing tag raises RuntimeException, and a wrong
   * tag raises IllegalArgumentException from the range method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any R.layout id not put in the static block, and also 0 itself, yields 0, which doubles as
    // the "not listed here" marker.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive local ids are valid, so the tag is read only for listed layouts. An unlisted
    // layout returns null below without touching the view.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name plus a "_0" suffix; the cases compare it with
      // strings such as "layout/row_coupon_0". The view itself is passed on unchanged.
      final Object tag = view.getTag();
      // A null tag is reported here with RuntimeException, before dispatch, so the range methods
      // can count on a non-null tag. A non-null tag with the wrong value is reported later with
      // IllegalArgumentException naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first id starts with 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local id 37 gives 36 / 50 = 0 and goes to bindingFor1To50; 100 gives 99 /
      // 50 = 1; 120 gives 119 / 50 = 2; 150 gives 149 / 50 = 2. With ids 1 to 169 in the table,
      // methodIndex is always 0 to 3, so one of the cases below is taken.
      switch(methodIndex) {
        // Index 0 covers local ids 1 to 50. Subtracting 1 first keeps 50 at 49 / 50 = 0, so the
        // range ends at 50 and not at 49.
        case 0: {
          return  bindingFor1To50(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers 51 to 100, the last activity screens and the first adapter items.
        case 1: {
          return  bindingFor51To100(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers 101 to 150, which includes fragment_activity_product_expansion at 150.
        case 2: {
          return  bindingFor101To150(component, view, localizedLayoutId, tag);
        }
        // Index 3 covers 151 upwards. Today its cases run from 151 to 169, and it is the only
        // range method whose cases do not fill its range.
        case 3: {
          return  bindingFor151To168(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in layoutIds. No tag check happens then, so an untagged view
    // of an unlisted layout also yields null rather than an exception.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case compares the tag with the one string its layout expects
   * and either returns a new binding built from the component and the root view, or throws
   * IllegalArgumentException quoting the received tag. layoutId here is already the local id from
   * layoutIds, so it is matched against the LAYOUT_ constants. The caller has already rejected a
   * null tag.
   */
  private  final ViewDataBinding bindingFor1To50(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case ends in return or throw, so control never falls through from one case into the
    // next, even without break statements.
    switch(layoutId) {
        // The string literal sits on the left of equals, so a tag of any type is compared without
        // a cast and without a NullPointerException. A non-String tag simply fails the check.
        case  LAYOUT_ACTIVITYACTIVITYAREA: {
          // Matching is exact equality. A tag with another suffix than "_0", or from another
          // layout, fails and throws; there is no fallback to a different binding.
          if ("layout/activity_activity_area_0".equals(tag)) {
            // A new binding object is built on each call, so two calls for the same view give two
            // distinct binding instances.
            return new ActivityActivityAreaBindingImpl(component, view);
          }
          // The message is built by string concatenation, so the tag appears through its
          // toString(). A null tag never reaches this point, because getDataBinder throws first.
          throw new IllegalArgumentException("The tag for activity_activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITYAREADETAIL: {
          if ("layout/activity_activity_area_detail_0".equals(tag)) {
            return new ActivityActivityAreaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_area_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITYAREAGOODS: {
          if ("layout/activity_activity_area_goods_0".equals(tag)) {
            return new ActivityActivityAreaGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_area_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITYRECORD: {
          if ("layout/activity_activity_record_0".equals(tag)) {
            return new ActivityActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITYSTATISTICSDETAIL: {
          if ("layout/activity_activity_statistics_detail_0".equals(tag)) {
            return new ActivityActivityStatisticsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_statistics_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREADETAIL: {
          if ("layout/activity_area_detail_0".equals(tag)) {
            return new ActivityAreaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREASEARCHGOODS: {
          if ("layout/activity_area_search_goods_0".equals(tag)) {
            return new ActivityAreaSearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODESCALESYNCHRONIZATION: {
          if ("layout/activity_barcode_scale_synchronization_0".equals(tag)) {
            return new ActivityBarcodeScaleSynchronizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_scale_synchronization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODESETTING: {
          if ("layout/activity_barcode_setting_0".equals(tag)) {
            return new ActivityBarcodeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAIN: {
          if ("layout/activity_complain_0".equals(tag)) {
            return new ActivityComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTYPE: {
          if ("layout/activity_complain_type_0".equals(tag)) {
            return new ActivityComplainTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONCASHTOP: {
          if ("layout/activity_coupon_cash_top_0".equals(tag)) {
            return new ActivityCouponCashTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_cash_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTSVCSELECTOR: {
          if ("layout/activity_custsvc_selector_0".equals(tag)) {
            return new ActivityCustsvcSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custsvc_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYFEESETTING: {
          if ("layout/activity_delivery_fee_setting_0".equals(tag)) {
            return new ActivityDeliveryFeeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_fee_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERTAINMENTCHANNEL: {
          if ("layout/activity_entertainment_channel_0".equals(tag)) {
            return new ActivityEntertainmentChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entertainment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKV: {
          if ("layout/activity_feedbackv_0".equals(tag)) {
            return new ActivityFeedbackvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedbackv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERQRCODE: {
          if ("layout/activity_member_qrcode_0".equals(tag)) {
            return new ActivityMemberQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERRECHARGEDISCOUNT: {
          if ("layout/activity_member_recharge_discount_0".equals(tag)) {
            return new ActivityMemberRechargeDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_recharge_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERRECHARGERULES: {
          if ("layout/activity_member_recharge_rules_0".equals(tag)) {
            return new ActivityMemberRechargeRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_recharge_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERRULEREDIT: {
          if ("layout/activity_member_ruler_edit_0".equals(tag)) {
            return new ActivityMemberRulerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_ruler_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERRULESLIST: {
          if ("layout/activity_member_ruleslist_0".equals(tag)) {
            return new ActivityMemberRuleslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_ruleslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIPCARDACTIVATION: {
          if ("layout/activity_membership_card_activation_0".equals(tag)) {
            return new ActivityMembershipCardActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_card_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIPCARDLEVEL: {
          if ("layout/activity_membership_card_level_0".equals(tag)) {
            return new ActivityMembershipCardLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_card_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIPCARDSETTINGS: {
          if ("layout/activity_membership_card_settings_0".equals(tag)) {
            return new ActivityMembershipCardSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_card_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIPRECHARGELIST: {
          if ("layout/activity_membership_recharge_list_0".equals(tag)) {
            return new ActivityMembershipRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_recharge_list is invalid. Received: " + tag);
        }
        // The expected tag follows the layout name activity_membershipcard_rechange letter for
        // letter. The constant name is never compared with anything at run time, so only the tag
        // and the binding class must agree with the layout.
        case  LAYOUT_ACTIVITYMEMBERSHIPCARDRECHANGE: {
          if ("layout/activity_membershipcard_rechange_0".equals(tag)) {
            return new ActivityMembershipcardRechangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membershipcard_rechange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENBERSHIPCARDDETAIL: {
          if ("layout/activity_menbership_card_detail_0".equals(tag)) {
            return new ActivityMenbershipCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menbership_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARDPACKAGE: {
          if ("layout/activity_my_cardpackage_0".equals(tag)) {
            return new ActivityMyCardpackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cardpackage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATCHOPGOODSDETAIL: {
          if ("layout/activity_participat_chop_goods_detail_0".equals(tag)) {
            return new ActivityParticipatChopGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participat_chop_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATGOODSDETAIL: {
          if ("layout/activity_participat_goods_detail_0".equals(tag)) {
            return new ActivityParticipatGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participat_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATJOINGOODSDETAIL: {
          if ("layout/activity_participat_join_goods_detail_0".equals(tag)) {
            return new ActivityParticipatJoinGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participat_join_goods_detail is invalid. Received: " + tag);
        }
        // "activity_participate_0" is compared whole. A view tagged
        // "layout/activity_participate_add_goods_0" has local id 34 and goes to the next case,
        // never this one, because the switch chooses the case by local id before any tag is read.
        case  LAYOUT_ACTIVITYPARTICIPATE: {
          if ("layout/activity_participate_0".equals(tag)) {
            return new ActivityParticipateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATEADDGOODS: {
          if ("layout/activity_participate_add_goods_0".equals(tag)) {
            return new ActivityParticipateAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATEBATCHSETTING: {
          if ("layout/activity_participate_batch_setting_0".equals(tag)) {
            return new ActivityParticipateBatchSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate_batch_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATECHOPAFRESHGOODS: {
          if ("layout/activity_participate_chop_afresh_goods_0".equals(tag)) {
            return new ActivityParticipateChopAfreshGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate_chop_afresh_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATECHOPEDITGOODS: {
          if ("layout/activity_participate_chop_edit_goods_0".equals(tag)) {
            return new ActivityParticipateChopEditGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate_chop_edit_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATEEDITGOODS: {
          if ("layout/activity_participate_edit_goods_0".equals(tag)) {
            return new ActivityParticipateEditGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate_edit_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATEJOINEDITGOODS: {
          if ("layout/activity_participate_join_edit_goods_0".equals(tag)) {
            return new ActivityParticipateJoinEditGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate_join_edit_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATESEARCHGOODS: {
          if ("layout/activity_participate_search_goods_0".equals(tag)) {
            return new ActivityParticipateSearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATESELECTGOODS: {
          if ("layout/activity_participate_select_goods_0".equals(tag)) {
            return new ActivityParticipateSelectGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate_select_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTICIPATESETTING: {
          if ("layout/activity_participate_setting_0".equals(tag)) {
            return new ActivityParticipateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_participate_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTEXPANSION: {
          if ("layout/activity_product_expansion_0".equals(tag)) {
            return new ActivityProductExpansionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_expansion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTEXPANSIONEDIT: {
          if ("layout/activity_product_expansion_edit_0".equals(tag)) {
            return new ActivityProductExpansionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_expansion_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDERORDERACCOUNT: {
          if ("layout/activity_rider_order_account_0".equals(tag)) {
            return new ActivityRiderOrderAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_order_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDERORDERDETAIL: {
          if ("layout/activity_rider_order_detail_0".equals(tag)) {
            return new ActivityRiderOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDERORDERMANAGEMENT: {
          if ("layout/activity_rider_order_management_0".equals(tag)) {
            return new ActivityRiderOrderManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_order_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDERORDERNOTIFITION: {
          if ("layout/activity_rider_order_notifition_0".equals(tag)) {
            return new ActivityRiderOrderNotifitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_order_notifition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDERREGISTER: {
          if ("layout/activity_rider_register_0".equals(tag)) {
            return new ActivityRiderRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_register is invalid. Received: " + tag);
        }
        // Last case of the first range, id 50. Id 51 is handled by bindingFor51To100.
        case  LAYOUT_ACTIVITYRIDERREPORT: {
          if ("layout/activity_rider_report_0".equals(tag)) {
            return new ActivityRiderReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_report is invalid. Received: " + tag);
        }
    }
    // A local id with no case here yields null, which getDataBinder passes to its caller
    // unchanged.
    return null;
  }

  /**
   * Same compare-then-construct-or-throw pattern as bindingFor1To50, for local ids 51 to 100:
   * activity screens from 51 to 89 and adapter_item_ layouts from 90 to 100.
   */
  private  final ViewDataBinding bindingFor51To100(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
        // getDataBinder reaches this switch only when (local id - 1) / 50 equals 1, so every case
        // below holds a value from 51 to 100.
        case  LAYOUT_ACTIVITYRIDERREVIEWSTATUS: {
          if ("layout/activity_rider_review_status_0".equals(tag)) {
            return new ActivityRiderReviewStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_review_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDERVERIFICATIONIDCARD: {
          if ("layout/activity_rider_verification_idcard_0".equals(tag)) {
            return new ActivityRiderVerificationIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_verification_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESSTATICSSEARCH: {
          if ("layout/activity_sales_statics_search_0".equals(tag)) {
            return new ActivitySalesStaticsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_statics_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESSTATISTICSTOP: {
          if ("layout/activity_sales_statistics_top_0".equals(tag)) {
            return new ActivitySalesStatisticsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_statistics_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESRECORDDETAIL: {
          if ("layout/activity_salesrecord_detail_0".equals(tag)) {
            return new ActivitySalesrecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salesrecord_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSHOPITEMSKUS: {
          if ("layout/activity_select_shop_item_skus_0".equals(tag)) {
            return new ActivitySelectShopItemSkusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_shop_item_skus is invalid. Received: " + tag);
        }
        // Id 57 sits here because its value, not the position of its import, decides the range:
        // (57 - 1) / 50 = 1.
        case  LAYOUT_ACTIVITYSENDAPPRAISE: {
          if ("layout/activity_send_appraise_0".equals(tag)) {
            return new ActivitySendAppraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_appraise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPACTIVITYSTATISTICS: {
          if ("layout/activity_shop_activity_statistics_0".equals(tag)) {
            return new ActivityShopActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPADDCOUPON: {
          if ("layout/activity_shop_add_coupon_0".equals(tag)) {
            return new ActivityShopAddCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_add_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCHOOSECATECATEGORY: {
          if ("layout/activity_shop_choosecate_category_0".equals(tag)) {
            return new ActivityShopChoosecateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_choosecate_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCLOUDPRINTMANAGEMENT: {
          if ("layout/activity_shop_cloud_print_management_0".equals(tag)) {
            return new ActivityShopCloudPrintManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_cloud_print_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCLOUDPRINTSETTING: {
          if ("layout/activity_shop_cloud_print_setting_0".equals(tag)) {
            return new ActivityShopCloudPrintSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_cloud_print_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCLOUDPRINTSOUND: {
          if ("layout/activity_shop_cloud_print_sound_0".equals(tag)) {
            return new ActivityShopCloudPrintSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_cloud_print_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCOUPONTEMPLATE: {
          if ("layout/activity_shop_coupon_template_0".equals(tag)) {
            return new ActivityShopCouponTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_coupon_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCUSTSVCMANAGER: {
          if ("layout/activity_shop_custsvc_manager_0".equals(tag)) {
            return new ActivityShopCustsvcManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_custsvc_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCUSTSVCMODIFY: {
          if ("layout/activity_shop_custsvc_modify_0".equals(tag)) {
            return new ActivityShopCustsvcModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_custsvc_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDELIVERYMANAGER: {
          if ("layout/activity_shop_delivery_manager_0".equals(tag)) {
            return new ActivityShopDeliveryManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_delivery_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDELIVERYMODIFY: {
          if ("layout/activity_shop_delivery_modify_0".equals(tag)) {
            return new ActivityShopDeliveryModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_delivery_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPITEMFULLDISCOUNT: {
          if ("layout/activity_shop_item_full_discount_0".equals(tag)) {
            return new ActivityShopItemFullDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_item_full_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMALLACTIVITY: {
          if ("layout/activity_shop_mall_activity_0".equals(tag)) {
            return new ActivityShopMallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_mall_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMALLACTIVITYDETAIL: {
          if ("layout/activity_shop_mall_activity_detail_0".equals(tag)) {
            return new ActivityShopMallActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_mall_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMALLPARTICIPATE: {
          if ("layout/activity_shop_mall_participate_0".equals(tag)) {
            return new ActivityShopMallParticipateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_mall_participate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMALLPARTICIPATESELECTGOODS: {
          if ("layout/activity_shop_mall_participate_select_goods_0".equals(tag)) {
            return new ActivityShopMallParticipateSelectGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_mall_participate_select_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMALLPRODUCTEXPANSION: {
          if ("layout/activity_shop_mall_product_expansion_0".equals(tag)) {
            return new ActivityShopMallProductExpansionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_mall_product_expansion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMAMAGERCATEGORY: {
          if ("layout/activity_shop_mamager_category_0".equals(tag)) {
            return new ActivityShopMamagerCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_mamager_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMEMBERRECHARGE: {
          if ("layout/activity_shop_member_recharge_0".equals(tag)) {
            return new ActivityShopMemberRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_member_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMEMBERSEARCH: {
          if ("layout/activity_shop_member_search_0".equals(tag)) {
            return new ActivityShopMemberSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_member_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMEMBERCARDLIST: {
          if ("layout/activity_shop_membercard_list_0".equals(tag)) {
            return new ActivityShopMembercardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_membercard_list is invalid. Received: " + tag);
        }
        // The tag must end in "submit3_0": the "3" belongs to the layout name and "_0" is the
        // suffix every tag in this file carries.
        case  LAYOUT_ACTIVITYSHOPORDERSUBMIT3: {
          if ("layout/activity_shop_order_submit3_0".equals(tag)) {
            return new ActivityShopOrderSubmit3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_order_submit3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSCAN: {
          if ("layout/activity_shop_scan_0".equals(tag)) {
            return new ActivityShopScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSCANMANAGE: {
          if ("layout/activity_shop_scan_manage_0".equals(tag)) {
            return new ActivityShopScanManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_scan_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSELECTEMPLOYEE: {
          if ("layout/activity_shop_select_employee_0".equals(tag)) {
            return new ActivityShopSelectEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_select_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSTOREDELIVERYLIST: {
          if ("layout/activity_shop_store_delivery_list_0".equals(tag)) {
            return new ActivityShopStoreDeliveryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_store_delivery_list is invalid. Received: " + tag);
        }
        // The tag is built from activity_shopdata_center, with no underscore between "shop" and
        // "data". A tag spelled with that underscore would fail the comparison and throw.
        case  LAYOUT_ACTIVITYSHOPDATACENTER: {
          if ("layout/activity_shopdata_center_0".equals(tag)) {
            return new ActivityShopdataCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopdata_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMALLADDGOOD: {
          if ("layout/activity_shopmall_add_good_0".equals(tag)) {
            return new ActivityShopmallAddGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopmall_add_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMALLGOODS: {
          if ("layout/activity_shopmall_goods_0".equals(tag)) {
            return new ActivityShopmallGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopmall_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORENEWACCOUNT: {
          if ("layout/activity_store_new_account_0".equals(tag)) {
            return new ActivityStoreNewAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_new_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREORDERCOUPON: {
          if ("layout/activity_store_order_coupon_0".equals(tag)) {
            return new ActivityStoreOrderCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_order_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCSETTINGS: {
          if ("layout/activity_sync_settings_0".equals(tag)) {
            return new ActivitySyncSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_settings is invalid. Received: " + tag);
        }
        // Id 90 is the first adapter_item_ case. The tag check is the same string comparison as
        // for the activity layouts, so the kind of layout plays no part in routing.
        case  LAYOUT_ADAPTERITEMACTIVITYAREA: {
          if ("layout/adapter_item_activity_area_0".equals(tag)) {
            return new AdapterItemActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMACTIVITYAREAGOODS: {
          if ("layout/adapter_item_activity_area_goods_0".equals(tag)) {
            return new AdapterItemActivityAreaGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_activity_area_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMACTIVITYAREAGOODSGRIDVIEW: {
          if ("layout/adapter_item_activity_area_goods_gridview_0".equals(tag)) {
            return new AdapterItemActivityAreaGoodsGridviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_activity_area_goods_gridview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMACTIVITYAREAGOODSGRIDVIEW2: {
          if ("layout/adapter_item_activity_area_goods_gridview2_0".equals(tag)) {
            return new AdapterItemActivityAreaGoodsGridview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_activity_area_goods_gridview2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMACTIVITYPRICE: {
          if ("layout/adapter_item_activity_price_0".equals(tag)) {
            return new AdapterItemActivityPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_activity_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMACTIVITYSTATISTIC: {
          if ("layout/adapter_item_activity_statistic_0".equals(tag)) {
            return new AdapterItemActivityStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_activity_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMACTIVITYSTATISTICDETAIL: {
          if ("layout/adapter_item_activity_statistic_detail_0".equals(tag)) {
            return new AdapterItemActivityStatisticDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_activity_statistic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCARDCOLOR: {
          if ("layout/adapter_item_card_color_0".equals(tag)) {
            return new AdapterItemCardColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_card_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCARDPACKAGE: {
          if ("layout/adapter_item_cardpackage_0".equals(tag)) {
            return new AdapterItemCardpackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_cardpackage is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCOMMUNITYHEADER: {
          if ("layout/adapter_item_community_header_0".equals(tag)) {
            return new AdapterItemCommunityHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_community_header is invalid. Received: " + tag);
        }
        // Id 100, the last case of this range: (100 - 1) / 50 = 1.
        case  LAYOUT_ADAPTERITEMCOUPONCASHLIST: {
          if ("layout/adapter_item_coupon_cash_list_0".equals(tag)) {
            return new AdapterItemCouponCashListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_coupon_cash_list is invalid. Received: " + tag);
        }
    }
    // Same fallback as the first range method: null for an id with no case here.
    return null;
  }

  /**
   * Local ids 101 to 150: adapter item layouts, the chat item, the dialog layouts and the single
   * fragment layout at 150. It uses the same compare-then-construct-or-throw pattern.
   */
  private  final ViewDataBinding bindingFor101To150(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
        // Id 101: (101 - 1) / 50 = 2 is the first value that selects this method.
        case  LAYOUT_ADAPTERITEMCOUPONCASHRECORD: {
          if ("layout/adapter_item_coupon_cash_record_0".equals(tag)) {
            return new AdapterItemCouponCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_coupon_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCOUPONSTORE: {
          if ("layout/adapter_item_coupon_store_0".equals(tag)) {
            return new AdapterItemCouponStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_coupon_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCUSTSVC: {
          if ("layout/adapter_item_custsvc_0".equals(tag)) {
            return new AdapterItemCustsvcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_custsvc is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMDELIVERYCOMPANY: {
          if ("layout/adapter_item_delivery_company_0".equals(tag)) {
            return new AdapterItemDeliveryCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_delivery_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMDELIVERYFEE: {
          if ("layout/adapter_item_delivery_fee_0".equals(tag)) {
            return new AdapterItemDeliveryFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_delivery_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMENTERTAINMENTCHANNEL: {
          if ("layout/adapter_item_entertainment_channel_0".equals(tag)) {
            return new AdapterItemEntertainmentChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_entertainment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMFRIENDPAY: {
          if ("layout/adapter_item_friend_pay_0".equals(tag)) {
            return new AdapterItemFriendPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_friend_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMMEMBERRULER: {
          if ("layout/adapter_item_member_ruler_0".equals(tag)) {
            return new AdapterItemMemberRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_member_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMMEMBERSHIPCARDLEVEL: {
          if ("layout/adapter_item_membership_card_level_0".equals(tag)) {
            return new AdapterItemMembershipCardLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_membership_card_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMMOREBUTTON: {
          if ("layout/adapter_item_more_button_0".equals(tag)) {
            return new AdapterItemMoreButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMNEWACCOUNT: {
          if ("layout/adapter_item_new_account_0".equals(tag)) {
            return new AdapterItemNewAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_new_account is invalid. Received: " + tag);
        }
        // adapter_item_nodata (112) is handled like every other layout. Its binding is built only
        // when the view's tag equals "layout/adapter_item_nodata_0".
        case  LAYOUT_ADAPTERITEMNODATA: {
          if ("layout/adapter_item_nodata_0".equals(tag)) {
            return new AdapterItemNodataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_nodata is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPARTICIPATCHOPGOODSDETAIL: {
          if ("layout/adapter_item_participat_chop_goods_detail_0".equals(tag)) {
            return new AdapterItemParticipatChopGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_participat_chop_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPARTICIPATGOODSDETAIL: {
          if ("layout/adapter_item_participat_goods_detail_0".equals(tag)) {
            return new AdapterItemParticipatGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_participat_goods_detail is invalid. Received: " + tag);
        }
        // The switch matches this constant's value, 115. The expected tag comes from the layout
        // adapter_item_particpate_chop_goods, and the binding class
        // AdapterItemParticpateChopGoodsBindingImpl is spelled the same way as the layout.
        case  LAYOUT_ADAPTERITEMPARTICIPATECHOPGOODS: {
          if ("layout/adapter_item_particpate_chop_goods_0".equals(tag)) {
            return new AdapterItemParticpateChopGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_particpate_chop_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPARTICIPATEGOODS: {
          if ("layout/adapter_item_particpate_goods_0".equals(tag)) {
            return new AdapterItemParticpateGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_particpate_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPARTICIPATEGOODSSIMPLE: {
          if ("layout/adapter_item_particpate_goods_simple_0".equals(tag)) {
            return new AdapterItemParticpateGoodsSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_particpate_goods_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPARTICIPATEJOINDETAIL: {
          if ("layout/adapter_item_particpate_join_detail_0".equals(tag)) {
            return new AdapterItemParticpateJoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_particpate_join_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPARTICIPATEJOINGOODS: {
          if ("layout/adapter_item_particpate_join_goods_0".equals(tag)) {
            return new AdapterItemParticpateJoinGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_particpate_join_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPARTICIPATEJOINGOODSSIMPLE: {
          if ("layout/adapter_item_particpate_join_goods_simple_0".equals(tag)) {
            return new AdapterItemParticpateJoinGoodsSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_particpate_join_goods_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPARTICIPATEJOINSKU: {
          if ("layout/adapter_item_particpate_join_sku_0".equals(tag)) {
            return new AdapterItemParticpateJoinSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_particpate_join_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPRODUCTEXPANSION: {
          if ("layout/adapter_item_product_expansion_0".equals(tag)) {
            return new AdapterItemProductExpansionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_product_expansion is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMRECHARGE: {
          if ("layout/adapter_item_recharge_0".equals(tag)) {
            return new AdapterItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMRIDERORDERDETAIL: {
          if ("layout/adapter_item_rider_order_detail_0".equals(tag)) {
            return new AdapterItemRiderOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_rider_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMRIDERREPORT: {
          if ("layout/adapter_item_rider_report_0".equals(tag)) {
            return new AdapterItemRiderReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_rider_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMRIDERREPORTHEADER: {
          if ("layout/adapter_item_rider_report_header_0".equals(tag)) {
            return new AdapterItemRiderReportHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_rider_report_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSALERSTATEMENTS: {
          if ("layout/adapter_item_saler_statements_0".equals(tag)) {
            return new AdapterItemSalerStatementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_saler_statements is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSALESSTATISTICS: {
          if ("layout/adapter_item_sales_statistics_0".equals(tag)) {
            return new AdapterItemSalesStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_sales_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSALESMANSALESREPORT: {
          if ("layout/adapter_item_salesman_sales_report_0".equals(tag)) {
            return new AdapterItemSalesmanSalesReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_salesman_sales_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSELECTITEMSKUS: {
          if ("layout/adapter_item_select_item_skus_0".equals(tag)) {
            return new AdapterItemSelectItemSkusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_select_item_skus is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSHOPCATEGORY: {
          if ("layout/adapter_item_shop_category_0".equals(tag)) {
            return new AdapterItemShopCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_shop_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSHOPCLOUDPRINT: {
          if ("layout/adapter_item_shop_cloud_print_0".equals(tag)) {
            return new AdapterItemShopCloudPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_shop_cloud_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSHOPDELIVERY: {
          if ("layout/adapter_item_shop_delivery_0".equals(tag)) {
            return new AdapterItemShopDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_shop_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSHOPMEMBERCARD: {
          if ("layout/adapter_item_shop_member_card_0".equals(tag)) {
            return new AdapterItemShopMemberCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_shop_member_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSHOPITEMSYNCHRONIZATION: {
          if ("layout/adapter_item_shopitem_synchronization_0".equals(tag)) {
            return new AdapterItemShopitemSynchronizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_shopitem_synchronization is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSHOPITEMSYNCHRONIZATIONHEADER: {
          if ("layout/adapter_item_shopitem_synchronization_header_0".equals(tag)) {
            return new AdapterItemShopitemSynchronizationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_shopitem_synchronization_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSHOPMALLGOODS: {
          if ("layout/adapter_item_shopmall_goods_0".equals(tag)) {
            return new AdapterItemShopmallGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_shopmall_goods is invalid. Received: " + tag);
        }
        // The expected tag ends in "goods1_0": the "1" belongs to the layout name and "_0" is the
        // common suffix. A view of adapter_item_shopmall_goods arrives with local id 137 and never
        // reaches this case.
        case  LAYOUT_ADAPTERITEMSHOPMALLGOODS1: {
          if ("layout/adapter_item_shopmall_goods1_0".equals(tag)) {
            return new AdapterItemShopmallGoods1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_shopmall_goods1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSUGGESTIONTYPE: {
          if ("layout/adapter_item_suggestion_type_0".equals(tag)) {
            return new AdapterItemSuggestionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_suggestion_type is invalid. Received: " + tag);
        }
        // Id 140 has no "item" in its layout name. Its tag is still the layout name wrapped as
        // "layout/..._0", like every other tag.
        case  LAYOUT_ADAPTERMEMBERSHIPSALESHISTORY: {
          if ("layout/adapter_membership_sales_history_0".equals(tag)) {
            return new AdapterMembershipSalesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_membership_sales_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHOPGOODSITEM: {
          if ("layout/adapter_shop_goods_item_0".equals(tag)) {
            return new AdapterShopGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shop_goods_item is invalid. Received: " + tag);
        }
        // chat_item_rider_order at 142 shares this method with the adapter items purely by number:
        // (142 - 1) / 50 = 2.
        case  LAYOUT_CHATITEMRIDERORDER: {
          if ("layout/chat_item_rider_order_0".equals(tag)) {
            return new ChatItemRiderOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_rider_order is invalid. Received: " + tag);
        }
        // First dialog case, id 143. The seven dialog layouts, 143 to 149, all fall in this
        // method.
        case  LAYOUT_DIALOGACTIVITYPRICE: {
          if ("layout/dialog_activity_price_0".equals(tag)) {
            return new DialogActivityPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBATCHJOINSETTING: {
          if ("layout/dialog_batch_join_setting_0".equals(tag)) {
            return new DialogBatchJoinSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_batch_join_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELIVERYINFOMATION: {
          if ("layout/dialog_delivery_infomation_0".equals(tag)) {
            return new DialogDeliveryInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRIENDSPAY: {
          if ("layout/dialog_friends_pay_0".equals(tag)) {
            return new DialogFriendsPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_friends_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRIDERREGISTER: {
          if ("layout/dialog_rider_register_0".equals(tag)) {
            return new DialogRiderRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rider_register is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSALESSTATICS: {
          if ("layout/dialog_sales_statics_0".equals(tag)) {
            return new DialogSalesStaticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sales_statics is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGVALIDTIME: {
          if ("layout/dialog_setting_validtime_0".equals(tag)) {
            return new DialogSettingValidtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_validtime is invalid. Received: " + tag);
        }
        // Id 150 is the last case here: (150 - 1) / 50 = 2. So this fragment layout is not in
        // bindingFor151To168 with the other fragment layouts.
        case  LAYOUT_FRAGMENTACTIVITYPRODUCTEXPANSION: {
          if ("layout/fragment_activity_product_expansion_0".equals(tag)) {
            return new FragmentActivityProductExpansionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_product_expansion is invalid. Received: " + tag);
        }
    }
    // Null for an id with no case, passed back through getDataBinder.
    return null;
  }

  /**
   * Local ids from 151 up: thirteen fragment layouts, two item_ layouts, two row_ layouts,
   * shop_mall_product_expansion_edit, and the appended adapter_item_delivery_information at 169.
   * It uses the same compare-then-construct-or-throw pattern as the other range methods.
   */
  private  final ViewDataBinding bindingFor151To168(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
        // Id 151: (151 - 1) / 50 = 3 is the first value that selects this method.
        case  LAYOUT_FRAGMENTCOUPONCASH: {
          if ("layout/fragment_coupon_cash_0".equals(tag)) {
            return new FragmentCouponCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATACENTERCOMMODITY: {
          if ("layout/fragment_datacenter_commodity_0".equals(tag)) {
            return new FragmentDatacenterCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datacenter_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATACENTERHOME: {
          if ("layout/fragment_datacenter_home_0".equals(tag)) {
            return new FragmentDatacenterHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datacenter_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERRULER: {
          if ("layout/fragment_member_ruler_0".equals(tag)) {
            return new FragmentMemberRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTICIPATE: {
          if ("layout/fragment_participate_0".equals(tag)) {
            return new FragmentParticipateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_participate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDERORDER: {
          if ("layout/fragment_rider_order_0".equals(tag)) {
            return new FragmentRiderOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rider_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESSTATEMENTS: {
          if ("layout/fragment_sales_statements_0".equals(tag)) {
            return new FragmentSalesStatementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_statements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESSTATISTICS: {
          if ("layout/fragment_sales_statistics_0".equals(tag)) {
            return new FragmentSalesStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESMANSALESREPORT: {
          if ("layout/fragment_salesman_sales_report_0".equals(tag)) {
            return new FragmentSalesmanSalesReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_salesman_sales_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPMALLPARTICIPATE: {
          if ("layout/fragment_shop_mall_participate_0".equals(tag)) {
            return new FragmentShopMallParticipateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_mall_participate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPMALLPRODUCTEXPANSION: {
          if ("layout/fragment_shop_mall_product_expansion_0".equals(tag)) {
            return new FragmentShopMallProductExpansionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_mall_product_expansion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPMALLGOODS: {
          if ("layout/fragment_shopmall_goods_0".equals(tag)) {
            return new FragmentShopmallGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopmall_goods is invalid. Received: " + tag);
        }
        // Id 163 is the last fragment case. The cases after it belong to the item_, row_ and
        // shop_mall_ layouts.
        case  LAYOUT_FRAGMENTSTORECOUPON: {
          if ("layout/fragment_store_coupon_0".equals(tag)) {
            return new FragmentStoreCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_coupon is invalid. Received: " + tag);
        }
        // item_my_appraise (164) and item_shop_history (165) are the only item_ layouts. Like the
        // rest, they are told apart by local id first and checked by tag second.
        case  LAYOUT_ITEMMYAPPRAISE: {
          if ("layout/item_my_appraise_0".equals(tag)) {
            return new ItemMyAppraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_appraise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPHISTORY: {
          if ("layout/item_shop_history_0".equals(tag)) {
            return new ItemShopHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_history is invalid. Received: " + tag);
        }
        // "layout/row_coupon_0" and "layout/row_coupon_show_0" are compared whole, so the shorter
        // name cannot match a view of the longer one.
        case  LAYOUT_ROWCOUPON: {
          if ("layout/row_coupon_0".equals(tag)) {
            return new RowCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOUPONSHOW: {
          if ("layout/row_coupon_show_0".equals(tag)) {
            return new RowCouponShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_coupon_show is invalid. Received: " + tag);
        }
        // Id 168, the number in this method's name, is not its last case; id 169 follows.
        case  LAYOUT_SHOPMALLPRODUCTEXPANSIONEDIT: {
          if ("layout/shop_mall_product_expansion_edit_0".equals(tag)) {
            return new ShopMallProductExpansionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_mall_product_expansion_edit is invalid. Received: " + tag);
        }
        // The case for the appended id has to be in this method, as the dispatch formula requires.
        // Placed in any other range method, it would never be selected.
        case  LAYOUT_ADAPTERITEMDELIVERYINFORMATION: {
          if ("layout/adapter_item_delivery_information_0".equals(tag)) {
            // Unlike the other cases, the binding class here is named by its full path in
            // com.sk.weichat.databinding rather than imported from com.sk.weichat.binding. A move
            // or rename of either package therefore affects this line apart from the import list.
            return new com.sk.weichat.databinding.AdapterItemDeliveryInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_delivery_information is invalid. Received: " + tag);
        }
    }
    // This is reached for ids in 151..200 that have no case above, which includes every id from
    // 170 to 200.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It returns null for a null or empty
   * array, and for a listed layout it requires a tag on the first view. On every path it returns
   * null; the only other outcome is the RuntimeException for an untagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, so neither input can cause an index
    // or null error here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same R.layout-to-local-id translation as the single-view method; 0 means the layout is not
    // listed.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A null tag on the first view of a listed layout raises RuntimeException, with the same
      // message as the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unlisted layouts and for listed layouts with a tagged first view.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup. Round trip:
   * "layout/row_coupon_0" gives R.layout.row_coupon, layoutIds turns that into 166, (166 - 1) / 50
   * = 3 sends it to bindingFor151To168, and case LAYOUT_ROWCOUPON accepts the same tag and builds
   * RowCouponBindingImpl. Unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the same answer an unknown tag gets, so a caller cannot tell a null tag from an
    // unlisted one.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here loads that nested class and runs its static block,
    // so the 169-entry map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here. Unboxing happens only when a value is
    // present, so no NullPointerException comes from the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable-property id. Ids 0 to 10 are listed; anything else, negative or
   * 11 and up, gives null, because SparseArray.get returns null for a missing key. For example, 3
   * gives "bean" and 11 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: a new list holding one newly constructed mapper from
   * the library's baseAdapters package. Each call builds a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one element added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on first access to sKeys, not when DataBinderMapperImpl
   * itself is loaded. Java class initialization runs the static block once, even when several
   * threads touch it together.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 fits the 11 entries put below, ids 0 to 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all". Ids 1 to 10 follow in the alphabetical order of their names, from
      // "adapter" to "shopOred".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "areaBean");
      sKeys.put(3, "bean");
      sKeys.put(4, "isAdd");
      sKeys.put(5, "itemDecoration");
      sKeys.put(6, "listener");
      sKeys.put(7, "manager");
      sKeys.put(8, "onLoadMore");
      sKeys.put(9, "onRefresh");
      sKeys.put(10, "shopOred");
    }
  }

  /**
   * Holder for the tag-to-layout map, used only by getLayoutId. It mirrors the tag checks in the
   * range methods: every key here should equal the string its case compares against, and every
   * value should be a key in layoutIds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 168 up to a table of 256 buckets. At the default load
     * factor of 0.75 its resize threshold is 192, so the 169 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(168);

    static {
      // Keys are the full tag strings, with the "layout/" prefix and "_0" suffix. A lookup with
      // the bare name "activity_activity_area" finds nothing, and getLayoutId returns 0.
      sKeys.put("layout/activity_activity_area_0", com.sk.weichat.R.layout.activity_activity_area);
      sKeys.put("layout/activity_activity_area_detail_0", com.sk.weichat.R.layout.activity_activity_area_detail);
      sKeys.put("layout/activity_activity_area_goods_0", com.sk.weichat.R.layout.activity_activity_area_goods);
      sKeys.put("layout/activity_activity_record_0", com.sk.weichat.R.layout.activity_activity_record);
      sKeys.put("layout/activity_activity_statistics_detail_0", com.sk.weichat.R.layout.activity_activity_statistics_detail);
      sKeys.put("layout/activity_area_detail_0", com.sk.weichat.R.layout.activity_area_detail);
      sKeys.put("layout/activity_area_search_goods_0", com.sk.weichat.R.layout.activity_area_search_goods);
      sKeys.put("layout/activity_barcode_scale_synchronization_0", com.sk.weichat.R.layout.activity_barcode_scale_synchronization);
      sKeys.put("layout/activity_barcode_setting_0", com.sk.weichat.R.layout.activity_barcode_setting);
      sKeys.put("layout/activity_complain_0", com.sk.weichat.R.layout.activity_complain);
      sKeys.put("layout/activity_complain_type_0", com.sk.weichat.R.layout.activity_complain_type);
      sKeys.put("layout/activity_coupon_cash_top_0", com.sk.weichat.R.layout.activity_coupon_cash_top);
      sKeys.put("layout/activity_custsvc_selector_0", com.sk.weichat.R.layout.activity_custsvc_selector);
      sKeys.put("layout/activity_delivery_fee_setting_0", com.sk.weichat.R.layout.activity_delivery_fee_setting);
      sKeys.put("layout/activity_entertainment_channel_0", com.sk.weichat.R.layout.activity_entertainment_channel);
      sKeys.put("layout/activity_feedbackv_0", com.sk.weichat.R.layout.activity_feedbackv);
      sKeys.put("layout/activity_member_qrcode_0", com.sk.weichat.R.layout.activity_member_qrcode);
      sKeys.put("layout/activity_member_recharge_discount_0", com.sk.weichat.R.layout.activity_member_recharge_discount);
      sKeys.put("layout/activity_member_recharge_rules_0", com.sk.weichat.R.layout.activity_member_recharge_rules);
      sKeys.put("layout/activity_member_ruler_edit_0", com.sk.weichat.R.layout.activity_member_ruler_edit);
      sKeys.put("layout/activity_member_ruleslist_0", com.sk.weichat.R.layout.activity_member_ruleslist);
      sKeys.put("layout/activity_membership_card_activation_0", com.sk.weichat.R.layout.activity_membership_card_activation);
      sKeys.put("layout/activity_membership_card_level_0", com.sk.weichat.R.layout.activity_membership_card_level);
      sKeys.put("layout/activity_membership_card_settings_0", com.sk.weichat.R.layout.activity_membership_card_settings);
      sKeys.put("layout/activity_membership_recharge_list_0", com.sk.weichat.R.layout.activity_membership_recharge_list);
      sKeys.put("layout/activity_membershipcard_rechange_0", com.sk.weichat.R.layout.activity_membershipcard_rechange);
      sKeys.put("layout/activity_menbership_card_detail_0", com.sk.weichat.R.layout.activity_menbership_card_detail);
      sKeys.put("layout/activity_my_cardpackage_0", com.sk.weichat.R.layout.activity_my_cardpackage);
      sKeys.put("layout/activity_order_list_0", com.sk.weichat.R.layout.activity_order_list);
      sKeys.put("layout/activity_participat_chop_goods_detail_0", com.sk.weichat.R.layout.activity_participat_chop_goods_detail);
      sKeys.put("layout/activity_participat_goods_detail_0", com.sk.weichat.R.layout.activity_participat_goods_detail);
      sKeys.put("layout/activity_participat_join_goods_detail_0", com.sk.weichat.R.layout.activity_participat_join_goods_detail);
      // "layout/activity_participate_0" is its own key. HashMap compares whole strings, so it
      // neither matches nor hides the longer activity_participate_... tags that follow.
      sKeys.put("layout/activity_participate_0", com.sk.weichat.R.layout.activity_participate);
      sKeys.put("layout/activity_participate_add_goods_0", com.sk.weichat.R.layout.activity_participate_add_goods);
      sKeys.put("layout/activity_participate_batch_setting_0", com.sk.weichat.R.layout.activity_participate_batch_setting);
      sKeys.put("layout/activity_participate_chop_afresh_goods_0", com.sk.weichat.R.layout.activity_participate_chop_afresh_goods);
      sKeys.put("layout/activity_participate_chop_edit_goods_0", com.sk.weichat.R.layout.activity_participate_chop_edit_goods);
      sKeys.put("layout/activity_participate_edit_goods_0", com.sk.weichat.R.layout.activity_participate_edit_goods);
      sKeys.put("layout/activity_participate_join_edit_goods_0", com.sk.weichat.R.layout.activity_participate_join_edit_goods);
      sKeys.put("layout/activity_participate_search_goods_0", com.sk.weichat.R.layout.activity_participate_search_goods);
      sKeys.put("layout/activity_participate_select_goods_0", com.sk.weichat.R.layout.activity_participate_select_goods);
      sKeys.put("layout/activity_participate_setting_0", com.sk.weichat.R.layout.activity_participate_setting);
      sKeys.put("layout/activity_product_expansion_0", com.sk.weichat.R.layout.activity_product_expansion);
      sKeys.put("layout/activity_product_expansion_edit_0", com.sk.weichat.R.layout.activity_product_expansion_edit);
      sKeys.put("layout/activity_rider_order_account_0", com.sk.weichat.R.layout.activity_rider_order_account);
      sKeys.put("layout/activity_rider_order_detail_0", com.sk.weichat.R.layout.activity_rider_order_detail);
      sKeys.put("layout/activity_rider_order_management_0", com.sk.weichat.R.layout.activity_rider_order_management);
      sKeys.put("layout/activity_rider_order_notifition_0", com.sk.weichat.R.layout.activity_rider_order_notifition);
      sKeys.put("layout/activity_rider_register_0", com.sk.weichat.R.layout.activity_rider_register);
      sKeys.put("layout/activity_rider_report_0", com.sk.weichat.R.layout.activity_rider_report);
      sKeys.put("layout/activity_rider_review_status_0", com.sk.weichat.R.layout.activity_rider_review_status);
      sKeys.put("layout/activity_rider_verification_idcard_0", com.sk.weichat.R.layout.activity_rider_verification_idcard);
      sKeys.put("layout/activity_sales_statics_search_0", com.sk.weichat.R.layout.activity_sales_statics_search);
      sKeys.put("layout/activity_sales_statistics_top_0", com.sk.weichat.R.layout.activity_sales_statistics_top);
      sKeys.put("layout/activity_salesrecord_detail_0", com.sk.weichat.R.layout.activity_salesrecord_detail);
      sKeys.put("layout/activity_select_shop_item_skus_0", com.sk.weichat.R.layout.activity_select_shop_item_skus);
      sKeys.put("layout/activity_send_appraise_0", com.sk.weichat.R.layout.activity_send_appraise);
      sKeys.put("layout/activity_shop_activity_statistics_0", com.sk.weichat.R.layout.activity_shop_activity_statistics);
      sKeys.put("layout/activity_shop_add_coupon_0", com.sk.weichat.R.layout.activity_shop_add_coupon);
      sKeys.put("layout/activity_shop_choosecate_category_0", com.sk.weichat.R.layout.activity_shop_choosecate_category);
      sKeys.put("layout/activity_shop_cloud_print_management_0", com.sk.weichat.R.layout.activity_shop_cloud_print_management);
      sKeys.put("layout/activity_shop_cloud_print_setting_0", com.sk.weichat.R.layout.activity_shop_cloud_print_setting);
      sKeys.put("layout/activity_shop_cloud_print_sound_0", com.sk.weichat.R.layout.activity_shop_cloud_print_sound);
      sKeys.put("layout/activity_shop_coupon_template_0", com.sk.weichat.R.layout.activity_shop_coupon_template);
      sKeys.put("layout/activity_shop_custsvc_manager_0", com.sk.weichat.R.layout.activity_shop_custsvc_manager);
      sKeys.put("layout/activity_shop_custsvc_modify_0", com.sk.weichat.R.layout.activity_shop_custsvc_modify);
      sKeys.put("layout/activity_shop_delivery_manager_0", com.sk.weichat.R.layout.activity_shop_delivery_manager);
      sKeys.put("layout/activity_shop_delivery_modify_0", com.sk.weichat.R.layout.activity_shop_delivery_modify);
      sKeys.put("layout/activity_shop_item_full_discount_0", com.sk.weichat.R.layout.activity_shop_item_full_discount);
      sKeys.put("layout/activity_shop_mall_activity_0", com.sk.weichat.R.layout.activity_shop_mall_activity);
      sKeys.put("layout/activity_shop_mall_activity_detail_0", com.sk.weichat.R.layout.activity_shop_mall_activity_detail);
      sKeys.put("layout/activity_shop_mall_participate_0", com.sk.weichat.R.layout.activity_shop_mall_participate);
      sKeys.put("layout/activity_shop_mall_participate_select_goods_0", com.sk.weichat.R.layout.activity_shop_mall_participate_select_goods);
      sKeys.put("layout/activity_shop_mall_product_expansion_0", com.sk.weichat.R.layout.activity_shop_mall_product_expansion);
      sKeys.put("layout/activity_shop_mamager_category_0", com.sk.weichat.R.layout.activity_shop_mamager_category);
      sKeys.put("layout/activity_shop_member_recharge_0", com.sk.weichat.R.layout.activity_shop_member_recharge);
      sKeys.put("layout/activity_shop_member_search_0", com.sk.weichat.R.layout.activity_shop_member_search);
      sKeys.put("layout/activity_shop_membercard_list_0", com.sk.weichat.R.layout.activity_shop_membercard_list);
      sKeys.put("layout/activity_shop_order_submit3_0", com.sk.weichat.R.layout.activity_shop_order_submit3);
      sKeys.put("layout/activity_shop_scan_0", com.sk.weichat.R.layout.activity_shop_scan);
      sKeys.put("layout/activity_shop_scan_manage_0", com.sk.weichat.R.layout.activity_shop_scan_manage);
      sKeys.put("layout/activity_shop_select_employee_0", com.sk.weichat.R.layout.activity_shop_select_employee);
      sKeys.put("layout/activity_shop_store_delivery_list_0", com.sk.weichat.R.layout.activity_shop_store_delivery_list);
      sKeys.put("layout/activity_shopdata_center_0", com.sk.weichat.R.layout.activity_shopdata_center);
      sKeys.put("layout/activity_shopmall_add_good_0", com.sk.weichat.R.layout.activity_shopmall_add_good);
      sKeys.put("layout/activity_shopmall_goods_0", com.sk.weichat.R.layout.activity_shopmall_goods);
      sKeys.put("layout/activity_store_new_account_0", com.sk.weichat.R.layout.activity_store_new_account);
      sKeys.put("layout/activity_store_order_coupon_0", com.sk.weichat.R.layout.activity_store_order_coupon);
      sKeys.put("layout/activity_sync_settings_0", com.sk.weichat.R.layout.activity_sync_settings);
      sKeys.put("layout/adapter_item_activity_area_0", com.sk.weichat.R.layout.adapter_item_activity_area);
      sKeys.put("layout/adapter_item_activity_area_goods_0", com.sk.weichat.R.layout.adapter_item_activity_area_goods);
      sKeys.put("layout/adapter_item_activity_area_goods_gridview_0", com.sk.weichat.R.layout.adapter_item_activity_area_goods_gridview);
      sKeys.put("layout/adapter_item_activity_area_goods_gridview2_0", com.sk.weichat.R.layout.adapter_item_activity_area_goods_gridview2);
      sKeys.put("layout/adapter_item_activity_price_0", com.sk.weichat.R.layout.adapter_item_activity_price);
      sKeys.put("layout/adapter_item_activity_statistic_0", com.sk.weichat.R.layout.adapter_item_activity_statistic);
      sKeys.put("layout/adapter_item_activity_statistic_detail_0", com.sk.weichat.R.layout.adapter_item_activity_statistic_detail);
      sKeys.put("layout/adapter_item_card_color_0", com.sk.weichat.R.layout.adapter_item_card_color);
      sKeys.put("layout/adapter_item_cardpackage_0", com.sk.weichat.R.layout.adapter_item_cardpackage);
      sKeys.put("layout/adapter_item_community_header_0", com.sk.weichat.R.layout.adapter_item_community_header);
      sKeys.put("layout/adapter_item_coupon_cash_list_0", com.sk.weichat.R.layout.adapter_item_coupon_cash_list);
      sKeys.put("layout/adapter_item_coupon_cash_record_0", com.sk.weichat.R.layout.adapter_item_coupon_cash_record);
      sKeys.put("layout/adapter_item_coupon_store_0", com.sk.weichat.R.layout.adapter_item_coupon_store);
      sKeys.put("layout/adapter_item_custsvc_0", com.sk.weichat.R.layout.adapter_item_custsvc);
      sKeys.put("layout/adapter_item_delivery_company_0", com.sk.weichat.R.layout.adapter_item_delivery_company);
      sKeys.put("layout/adapter_item_delivery_fee_0", com.sk.weichat.R.layout.adapter_item_delivery_fee);
      sKeys.put("layout/adapter_item_entertainment_channel_0", com.sk.weichat.R.layout.adapter_item_entertainment_channel);
      sKeys.put("layout/adapter_item_friend_pay_0", com.sk.weichat.R.layout.adapter_item_friend_pay);
      sKeys.put("layout/adapter_item_member_ruler_0", com.sk.weichat.R.layout.adapter_item_member_ruler);
      sKeys.put("layout/adapter_item_membership_card_level_0", com.sk.weichat.R.layout.adapter_item_membership_card_level);
      sKeys.put("layout/adapter_item_more_button_0", com.sk.weichat.R.layout.adapter_item_more_button);
      sKeys.put("layout/adapter_item_new_account_0", com.sk.weichat.R.layout.adapter_item_new_account);
      sKeys.put("layout/adapter_item_nodata_0", com.sk.weichat.R.layout.adapter_item_nodata);
      sKeys.put("layout/adapter_item_participat_chop_goods_detail_0", com.sk.weichat.R.layout.adapter_item_participat_chop_goods_detail);
      sKeys.put("layout/adapter_item_participat_goods_detail_0", com.sk.weichat.R.layout.adapter_item_participat_goods_detail);
      sKeys.put("layout/adapter_item_particpate_chop_goods_0", com.sk.weichat.R.layout.adapter_item_particpate_chop_goods);
      sKeys.put("layout/adapter_item_particpate_goods_0", com.sk.weichat.R.layout.adapter_item_particpate_goods);
      sKeys.put("layout/adapter_item_particpate_goods_simple_0", com.sk.weichat.R.layout.adapter_item_particpate_goods_simple);
      sKeys.put("layout/adapter_item_particpate_join_detail_0", com.sk.weichat.R.layout.adapter_item_particpate_join_detail);
      sKeys.put("layout/adapter_item_particpate_join_goods_0", com.sk.weichat.R.layout.adapter_item_particpate_join_goods);
      sKeys.put("layout/adapter_item_particpate_join_goods_simple_0", com.sk.weichat.R.layout.adapter_item_particpate_join_goods_simple);
      sKeys.put("layout/adapter_item_particpate_join_sku_0", com.sk.weichat.R.layout.adapter_item_particpate_join_sku);
      sKeys.put("layout/adapter_item_product_expansion_0", com.sk.weichat.R.layout.adapter_item_product_expansion);
      sKeys.put("layout/adapter_item_recharge_0", com.sk.weichat.R.layout.adapter_item_recharge);
      sKeys.put("layout/adapter_item_rider_order_detail_0", com.sk.weichat.R.layout.adapter_item_rider_order_detail);
      sKeys.put("layout/adapter_item_rider_report_0", com.sk.weichat.R.layout.adapter_item_rider_report);
      sKeys.put("layout/adapter_item_rider_report_header_0", com.sk.weichat.R.layout.adapter_item_rider_report_header);
      sKeys.put("layout/adapter_item_saler_statements_0", com.sk.weichat.R.layout.adapter_item_saler_statements);
      sKeys.put("layout/adapter_item_sales_statistics_0", com.sk.weichat.R.layout.adapter_item_sales_statistics);
      sKeys.put("layout/adapter_item_salesman_sales_report_0", com.sk.weichat.R.layout.adapter_item_salesman_sales_report);
      sKeys.put("layout/adapter_item_select_item_skus_0", com.sk.weichat.R.layout.adapter_item_select_item_skus);
      sKeys.put("layout/adapter_item_shop_category_0", com.sk.weichat.R.layout.adapter_item_shop_category);
      sKeys.put("layout/adapter_item_shop_cloud_print_0", com.sk.weichat.R.layout.adapter_item_shop_cloud_print);
      sKeys.put("layout/adapter_item_shop_delivery_0", com.sk.weichat.R.layout.adapter_item_shop_delivery);
      sKeys.put("layout/adapter_item_shop_member_card_0", com.sk.weichat.R.layout.adapter_item_shop_member_card);
      sKeys.put("layout/adapter_item_shopitem_synchronization_0", com.sk.weichat.R.layout.adapter_item_shopitem_synchronization);
      sKeys.put("layout/adapter_item_shopitem_synchronization_header_0", com.sk.weichat.R.layout.adapter_item_shopitem_synchronization_header);
      sKeys.put("layout/adapter_item_shopmall_goods_0", com.sk.weichat.R.layout.adapter_item_shopmall_goods);
      // "goods1_0" and "goods_0" differ as whole strings and map to different R.layout ids, as the
      // two separate cases in bindingFor101To150 require.
      sKeys.put("layout/adapter_item_shopmall_goods1_0", com.sk.weichat.R.layout.adapter_item_shopmall_goods1);
      sKeys.put("layout/adapter_item_suggestion_type_0", com.sk.weichat.R.layout.adapter_item_suggestion_type);
      sKeys.put("layout/adapter_membership_sales_history_0", com.sk.weichat.R.layout.adapter_membership_sales_history);
      sKeys.put("layout/adapter_shop_goods_item_0", com.sk.weichat.R.layout.adapter_shop_goods_item);
      sKeys.put("layout/chat_item_rider_order_0", com.sk.weichat.R.layout.chat_item_rider_order);
      sKeys.put("layout/dialog_activity_price_0", com.sk.weichat.R.layout.dialog_activity_price);
      sKeys.put("layout/dialog_batch_join_setting_0", com.sk.weichat.R.layout.dialog_batch_join_setting);
      sKeys.put("layout/dialog_delivery_infomation_0", com.sk.weichat.R.layout.dialog_delivery_infomation);
      sKeys.put("layout/dialog_friends_pay_0", com.sk.weichat.R.layout.dialog_friends_pay);
      sKeys.put("layout/dialog_rider_register_0", com.sk.weichat.R.layout.dialog_rider_register);
      sKeys.put("layout/dialog_sales_statics_0", com.sk.weichat.R.layout.dialog_sales_statics);
      sKeys.put("layout/dialog_setting_validtime_0", com.sk.weichat.R.layout.dialog_setting_validtime);
      sKeys.put("layout/fragment_activity_product_expansion_0", com.sk.weichat.R.layout.fragment_activity_product_expansion);
      sKeys.put("layout/fragment_coupon_cash_0", com.sk.weichat.R.layout.fragment_coupon_cash);
      sKeys.put("layout/fragment_datacenter_commodity_0", com.sk.weichat.R.layout.fragment_datacenter_commodity);
      sKeys.put("layout/fragment_datacenter_home_0", com.sk.weichat.R.layout.fragment_datacenter_home);
      sKeys.put("layout/fragment_member_ruler_0", com.sk.weichat.R.layout.fragment_member_ruler);
      sKeys.put("layout/fragment_participate_0", com.sk.weichat.R.layout.fragment_participate);
      sKeys.put("layout/fragment_rider_order_0", com.sk.weichat.R.layout.fragment_rider_order);
      sKeys.put("layout/fragment_sales_statements_0", com.sk.weichat.R.layout.fragment_sales_statements);
      sKeys.put("layout/fragment_sales_statistics_0", com.sk.weichat.R.layout.fragment_sales_statistics);
      sKeys.put("layout/fragment_salesman_sales_report_0", com.sk.weichat.R.layout.fragment_salesman_sales_report);
      sKeys.put("layout/fragment_shop_mall_participate_0", com.sk.weichat.R.layout.fragment_shop_mall_participate);
      sKeys.put("layout/fragment_shop_mall_product_expansion_0", com.sk.weichat.R.layout.fragment_shop_mall_product_expansion);
      sKeys.put("layout/fragment_shopmall_goods_0", com.sk.weichat.R.layout.fragment_shopmall_goods);
      sKeys.put("layout/fragment_store_coupon_0", com.sk.weichat.R.layout.fragment_store_coupon);
      sKeys.put("layout/item_my_appraise_0", com.sk.weichat.R.layout.item_my_appraise);
      sKeys.put("layout/item_shop_history_0", com.sk.weichat.R.layout.item_shop_history);
      sKeys.put("layout/row_coupon_0", com.sk.weichat.R.layout.row_coupon);
      sKeys.put("layout/row_coupon_show_0", com.sk.weichat.R.layout.row_coupon_show);
      // Last key in name order; the entry after it is the appended layout.
      sKeys.put("layout/shop_mall_product_expansion_edit_0", com.sk.weichat.R.layout.shop_mall_product_expansion_edit);
      // This entry pairs with the last put in the layoutIds block and with the id-169 case. A tag
      // added here without those two would let getLayoutId return an R.layout id that
      // getDataBinder then answers with null.
      sKeys.put("layout/adapter_item_delivery_information_0", com.sk.weichat.R.layout.adapter_item_delivery_information);
    }
  }
}
