/*
 * Collects typed references to every view in the R.layout.activity_shop_item_add hierarchy so
 * callers read them as fields instead of doing their own lookups. There are two ways in: either
 * inflate overload inflates that layout and passes its root to bind, or a caller passes an already
 * inflated root to bind directly. bind looks up each id under the root and throws at the first id
 * it cannot find. Only when every lookup succeeds does it pass all views to the private
 * constructor. The result is a holder whose fields are final and set exactly once, and whose root
 * must be a MyLinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SwitchButton;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and is assigned only in the private constructor, and that constructor is called only from bind
 * after every lookup returned a non-null view, so no field of a returned instance is null.
 */
public final class ShopItemAddBinding implements ViewBinding {
  /**
   * The same object bind received, already cast to MyLinearLayout; it is private and exposed only
   * through getRoot, which hands back this instance on every call.
   */
  @NonNull
  private final MyLinearLayout rootView;

  /**
   * Each public field holds the view found under the id that bind pairs with it, here
   * R.id.attribute_arrow_img. The field's declared type is the type that lookup result is cast to.
   */
  @NonNull
  public final ImageView attributeArrowImg;

  @NonNull
  public final TextView attributeText;

  /**
   * Declared as TextViewMarquee, so the view with id attribute_tv must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException. The same holds for
   * distributionModeTv, sellDateTv and sellTimeTv.
   */
  @NonNull
  public final TextViewMarquee attributeTv;

  @NonNull
  public final ImageView burdeningImg;

  @NonNull
  public final RelativeLayout burdeningRl;

  @NonNull
  public final TextView burdeningText;

  @NonNull
  public final TextView burdeningTv;

  @NonNull
  public final ImageView categoryArrowImg;

  @NonNull
  public final RelativeLayout categorySelectRl;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView categoryTv;

  /**
   * createBtn and createKeepBtn are plain Buttons bound from create_btn and create_keep_btn.
   * Nothing here attaches click listeners to them, so whoever holds the binding must do it.
   */
  @NonNull
  public final Button createBtn;

  @NonNull
  public final Button createKeepBtn;

  /**
   * Typed as ClearEditText, like the other fields ending in Edit. A view under description_edit
   * that is a plain EditText would fail the cast in bind.
   */
  @NonNull
  public final ClearEditText descriptionEdit;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView distributionModeArrowImg;

  @NonNull
  public final TextView distributionModeText;

  @NonNull
  public final TextViewMarquee distributionModeTv;

  @NonNull
  public final TextView fansPriceHintTv;

  @NonNull
  public final ImageView fansPriceIv;

  @NonNull
  public final TextView fansPriceText;

  @NonNull
  public final ClearEditText groupPriceEdit;

  @NonNull
  public final TextView groupPriceText;

  /**
   * bind looks this view up under R.id.istartingSales_edit. Renaming the field alone leaves the
   * lookup unchanged; renaming the id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ClearEditText istartingSalesEdit;

  @NonNull
  public final ClearEditText itemCodeEdit;

  @NonNull
  public final TextView itemCodeText;

  @NonNull
  public final ImageView ivMakeItemCode;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final ImageView logisticsArrowImg;

  @NonNull
  public final ClearEditText logisticsCountEdit;

  @NonNull
  public final TextView logisticsCountText;

  @NonNull
  public final RelativeLayout logisticsTemplateRl;

  @NonNull
  public final TextView logisticsText;

  @NonNull
  public final TextView logisticsTv;

  /**
   * Bound from R.id.ls as a LinearLayout.
   */
  @NonNull
  public final LinearLayout ls;

  /**
   * One of the two SwitchButton fields, the other being sbOpenInventory. It is bound from
   * R.id.mSbAvailable.
   */
  @NonNull
  public final SwitchButton mSbAvailable;

  @NonNull
  public final ClearEditText marketPriceEdit;

  @NonNull
  public final TextView marketPriceText;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final RelativeLayout moreRl;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ClearEditText packPriceEdit;

  @NonNull
  public final TextView packPriceText;

  /**
   * rcvImgDetail and rcvImgImage are handed over exactly as inflated. No adapter or layout manager
   * is set here, so a RecyclerView shows nothing until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rcvImgDetail;

  @NonNull
  public final RecyclerView rcvImgImage;

  @NonNull
  public final RelativeLayout rlAttribute;

  @NonNull
  public final RelativeLayout rlDistributionMode;

  @NonNull
  public final RelativeLayout rlFansPrice;

  @NonNull
  public final RelativeLayout rlLogisticsCount;

  @NonNull
  public final RelativeLayout rlQty;

  @NonNull
  public final RelativeLayout rlSellDate;

  @NonNull
  public final RelativeLayout rlSellTime;

  /**
   * Unlike rlAttribute, rlDistributionMode and the other rl fields, which are RelativeLayout, this
   * one is a LinearLayout. The view with id rl_startingSales must match that type.
   */
  @NonNull
  public final LinearLayout rlStartingSales;

  @NonNull
  public final ClearEditText salesPriceEdit;

  @NonNull
  public final TextView salesPriceText;

  @NonNull
  public final SwitchButton sbOpenInventory;

  @NonNull
  public final ImageView sellDateArrowImg;

  @NonNull
  public final TextView sellDateText;

  @NonNull
  public final TextViewMarquee sellDateTv;

  @NonNull
  public final ImageView sellTimeArrowImg;

  @NonNull
  public final TextView sellTimeText;

  @NonNull
  public final TextViewMarquee sellTimeTv;

  @NonNull
  public final ImageView setMealImg;

  @NonNull
  public final RelativeLayout setMealRl;

  @NonNull
  public final TextView setMealText;

  @NonNull
  public final TextView setMealTv;

  @NonNull
  public final ImageView specsArrowImg;

  @NonNull
  public final RelativeLayout specsSelectRl;

  @NonNull
  public final TextView specsText;

  @NonNull
  public final TextView specsTv;

  @NonNull
  public final TextView startingSalesText;

  @NonNull
  public final ClearEditText stockEdit;

  @NonNull
  public final TextView stockText;

  /**
   * Bound from R.id.tv as a TextView.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvInventoryControl;

  @NonNull
  public final TextView tvMakeItemCode;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final ImageView valuationImg;

  @NonNull
  public final RelativeLayout valuationRl;

  @NonNull
  public final TextView valuationText;

  @NonNull
  public final TextView valuationTv;

  /**
   * Private, so instances come only from bind, which checks every view first. The parameter order
   * must match the argument order in bind's return statement exactly. Many parameters share a
   * type, so swapping two TextView arguments there still compiles but binds each field to the
   * other's view.
   */
  private ShopItemAddBinding(@NonNull MyLinearLayout rootView,
      @NonNull ImageView attributeArrowImg, @NonNull TextView attributeText,
      @NonNull TextViewMarquee attributeTv, @NonNull ImageView burdeningImg,
      @NonNull RelativeLayout burdeningRl, @NonNull TextView burdeningText,
      @NonNull TextView burdeningTv, @NonNull ImageView categoryArrowImg,
      @NonNull RelativeLayout categorySelectRl, @NonNull TextView categoryText,
      @NonNull TextView categoryTv, @NonNull Button createBtn, @NonNull Button createKeepBtn,
      @NonNull ClearEditText descriptionEdit, @NonNull TextView descriptionText,
      @NonNull ImageView distributionModeArrowImg, @NonNull TextView distributionModeText,
      @NonNull TextViewMarquee distributionModeTv, @NonNull TextView fansPriceHintTv,
      @NonNull ImageView fansPriceIv, @NonNull TextView fansPriceText,
      @NonNull ClearEditText groupPriceEdit, @NonNull TextView groupPriceText,
      @NonNull ClearEditText istartingSalesEdit, @NonNull ClearEditText itemCodeEdit,
      @NonNull TextView itemCodeText, @NonNull ImageView ivMakeItemCode,
      @NonNull LinearLayout llLogistics, @NonNull LinearLayout llPrompt, @NonNull LinearLayout llSpec,
      @NonNull ImageView logisticsArrowImg, @NonNull ClearEditText logisticsCountEdit,
      @NonNull TextView logisticsCountText, @NonNull RelativeLayout logisticsTemplateRl,
      @NonNull TextView logisticsText, @NonNull TextView logisticsTv, @NonNull LinearLayout ls,
      @NonNull SwitchButton mSbAvailable, @NonNull ClearEditText marketPriceEdit,
      @NonNull TextView marketPriceText, @NonNull ImageView moreImg,
      @NonNull RelativeLayout moreRl, @NonNull TextView moreText, @NonNull ClearEditText nameEdit,
      @NonNull TextView nameText, @NonNull ClearEditText packPriceEdit,
      @NonNull TextView packPriceText, @NonNull RecyclerView rcvImgDetail,
      @NonNull RecyclerView rcvImgImage, @NonNull RelativeLayout rlAttribute,
      @NonNull RelativeLayout rlDistributionMode, @NonNull RelativeLayout rlFansPrice,
      @NonNull RelativeLayout rlLogisticsCount, @NonNull RelativeLayout rlQty,
      @NonNull RelativeLayout rlSellDate, @NonNull RelativeLayout rlSellTime,
      @NonNull LinearLayout rlStartingSales, @NonNull ClearEditText salesPriceEdit,
      @NonNull TextView salesPriceText, @NonNull SwitchButton sbOpenInventory,
      @NonNull ImageView sellDateArrowImg, @NonNull TextView sellDateText,
      @NonNull TextViewMarquee sellDateTv, @NonNull ImageView sellTimeArrowImg,
      @NonNull TextView sellTimeText, @NonNull TextViewMarquee sellTimeTv,
      @NonNull ImageView setMealImg, @NonNull RelativeLayout setMealRl,
      @NonNull TextView setMealText, @NonNull TextView setMealTv, @NonNull ImageView specsArrowImg,
      @NonNull RelativeLayout specsSelectRl, @NonNull TextView specsText, @NonNull TextView specsTv,
      @NonNull TextView startingSalesText, @NonNull ClearEditText stockEdit,
      @NonNull TextView stockText, @NonNull TextView tv, @NonNull TextView tvDescriptionCount,
      @NonNull TextView tvInventoryControl, @NonNull TextView tvMakeItemCode,
      @NonNull TextView tvNameCount, @NonNull ImageView valuationImg,
      @NonNull RelativeLayout valuationRl, @NonNull TextView valuationText,
      @NonNull TextView valuationTv) {
    // Only references are stored; the views stay in the hierarchy under rootView, and their
    // parents and the window still own them.
    this.rootView = rootView;
    this.attributeArrowImg = attributeArrowImg;
    this.attributeText = attributeText;
    this.attributeTv = attributeTv;
    this.burdeningImg = burdeningImg;
    this.burdeningRl = burdeningRl;
    this.burdeningText = burdeningText;
    this.burdeningTv = burdeningTv;
    this.categoryArrowImg = categoryArrowImg;
    this.categorySelectRl = categorySelectRl;
    this.categoryText = categoryText;
    this.categoryTv = categoryTv;
    this.createBtn = createBtn;
    this.createKeepBtn = createKeepBtn;
    this.descriptionEdit = descriptionEdit;
    this.descriptionText = descriptionText;
    this.distributionModeArrowImg = distributionModeArrowImg;
    this.distributionModeText = distributionModeText;
    this.distributionModeTv = distributionModeTv;
    this.fansPriceHintTv = fansPriceHintTv;
    this.fansPriceIv = fansPriceIv;
    this.fansPriceText = fansPriceText;
    this.groupPriceEdit = groupPriceEdit;
    this.groupPriceText = groupPriceText;
    this.istartingSalesEdit = istartingSalesEdit;
    this.itemCodeEdit = itemCodeEdit;
    this.itemCodeText = itemCodeText;
    this.ivMakeItemCode = ivMakeItemCode;
    this.llLogistics = llLogistics;
    this.llPrompt = llPrompt;
    this.llSpec = llSpec;
    this.logisticsArrowImg = logisticsArrowImg;
    this.logisticsCountEdit = logisticsCountEdit;
    this.logisticsCountText = logisticsCountText;
    this.logisticsTemplateRl = logisticsTemplateRl;
    this.logisticsText = logisticsText;
    this.logisticsTv = logisticsTv;
    this.ls = ls;
    this.mSbAvailable = mSbAvailable;
    this.marketPriceEdit = marketPriceEdit;
    this.marketPriceText = marketPriceText;
    this.moreImg = moreImg;
    this.moreRl = moreRl;
    this.moreText = moreText;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.packPriceEdit = packPriceEdit;
    this.packPriceText = packPriceText;
    this.rcvImgDetail = rcvImgDetail;
    this.rcvImgImage = rcvImgImage;
    this.rlAttribute = rlAttribute;
    this.rlDistributionMode = rlDistributionMode;
    this.rlFansPrice = rlFansPrice;
    this.rlLogisticsCount = rlLogisticsCount;
    this.rlQty = rlQty;
    this.rlSellDate = rlSellDate;
    this.rlSellTime = rlSellTime;
    this.rlStartingSales = rlStartingSales;
    this.salesPriceEdit = salesPriceEdit;
    this.salesPriceText = salesPriceText;
    this.sbOpenInventory = sbOpenInventory;
    this.sellDateArrowImg = sellDateArrowImg;
    this.sellDateText = sellDateText;
    this.sellDateTv = sellDateTv;
    this.sellTimeArrowImg = sellTimeArrowImg;
    this.sellTimeText = sellTimeText;
    this.sellTimeTv = sellTimeTv;
    this.setMealImg = setMealImg;
    this.setMealRl = setMealRl;
    this.setMealText = setMealText;
    this.setMealTv = setMealTv;
    this.specsArrowImg = specsArrowImg;
    this.specsSelectRl = specsSelectRl;
    this.specsText = specsText;
    this.specsTv = specsTv;
    this.startingSalesText = startingSalesText;
    this.stockEdit = stockEdit;
    this.stockText = stockText;
    this.tv = tv;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvInventoryControl = tvInventoryControl;
    this.tvMakeItemCode = tvMakeItemCode;
    this.tvNameCount = tvNameCount;
    this.valuationImg = valuationImg;
    this.valuationRl = valuationRl;
    this.valuationText = valuationText;
    this.valuationTv = valuationTv;
  }

  /**
   * Narrows ViewBinding's View return type to MyLinearLayout, so callers can use the root's own
   * members without a cast.
   */
  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * is returned detached. The caller must attach it, for example through setContentView with
   * getRoot().
   */
  @NonNull
  public static ShopItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. With
   * false, parent is still passed to the inflater, which uses it only to build layout params for
   * the root.
   */
  @NonNull
  public static ShopItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false. LayoutInflater returns the parent instead of the
    // new root when it attaches, and bind needs the layout's own root to find the views and pass
    // the MyLinearLayout cast.
    View root = inflater.inflate(R.layout.activity_shop_item_add, parent, false);
    // Attaching by hand here gives the same end state as letting the inflater attach, and root
    // still refers to the layout's own root. addView uses the layout params derived from parent
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so no binding is returned and, when attachToParent was
    // true, the root is left in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids, but the root itself must be a
   * MyLinearLayout; that cast is made only after all lookups, so a missing id is reported before a
   * wrong root type. Each call does one subtree search per field.
   */
  @NonNull
  public static ShopItemAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block turns every failed lookup into a jump past the block while id still holds
    // the failing id. The success path returns from inside the block, so the code after the block
    // runs only when a view is missing.
    missingId: {
      // id is reassigned before every lookup, so at any break it names the view just sought. For
      // example, if only attribute_text is absent, the lookup at attribute_arrow_img succeeds, the
      // next one returns null, and id equals R.id.attribute_text when control leaves the block.
      id = R.id.attribute_arrow_img;
      // findViewById searches rootView and its descendants. The result is cast to the local
      // variable's type at this assignment, so a view of the wrong class throws ClassCastException
      // here instead of being reported as missing.
      ImageView attributeArrowImg = rootView.findViewById(id);
      if (attributeArrowImg == null) {
        break missingId;
      }

      id = R.id.attribute_text;
      TextView attributeText = rootView.findViewById(id);
      if (attributeText == null) {
        break missingId;
      }

      id = R.id.attribute_tv;
      TextViewMarquee attributeTv = rootView.findViewById(id);
      if (attributeTv == null) {
        break missingId;
      }

      id = R.id.burdening_img;
      ImageView burdeningImg = rootView.findViewById(id);
      if (burdeningImg == null) {
        break missingId;
      }

      id = R.id.burdening_rl;
      RelativeLayout burdeningRl = rootView.findViewById(id);
      if (burdeningRl == null) {
        break missingId;
      }

      id = R.id.burdening_text;
      TextView burdeningText = rootView.findViewById(id);
      if (burdeningText == null) {
        break missingId;
      }

      id = R.id.burdening_tv;
      TextView burdeningTv = rootView.findViewById(id);
      if (burdeningTv == null) {
        break missingId;
      }

      id = R.id.category_arrow_img;
      ImageView categoryArrowImg = rootView.findViewById(id);
      if (categoryArrowImg == null) {
        break missingId;
      }

      id = R.id.category_select_rl;
      RelativeLayout categorySelectRl = rootView.findViewById(id);
      if (categorySelectRl == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      // Buttons are looked up like every other view; a Button-typed local accepts any Button
      // subclass the layout declares.
      id = R.id.create_btn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.create_keep_btn;
      Button createKeepBtn = rootView.findViewById(id);
      if (createKeepBtn == null) {
        break missingId;
      }

      id = R.id.description_edit;
      ClearEditText descriptionEdit = rootView.findViewById(id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.distributionMode_arrow_img;
      ImageView distributionModeArrowImg = rootView.findViewById(id);
      if (distributionModeArrowImg == null) {
        break missingId;
      }

      id = R.id.distributionMode_text;
      TextView distributionModeText = rootView.findViewById(id);
      if (distributionModeText == null) {
        break missingId;
      }

      id = R.id.distributionMode_tv;
      TextViewMarquee distributionModeTv = rootView.findViewById(id);
      if (distributionModeTv == null) {
        break missingId;
      }

      id = R.id.fansPrice_hint_tv;
      TextView fansPriceHintTv = rootView.findViewById(id);
      if (fansPriceHintTv == null) {
        break missingId;
      }

      id = R.id.fansPrice_iv;
      ImageView fansPriceIv = rootView.findViewById(id);
      if (fansPriceIv == null) {
        break missingId;
      }

      id = R.id.fansPrice_text;
      TextView fansPriceText = rootView.findViewById(id);
      if (fansPriceText == null) {
        break missingId;
      }

      id = R.id.groupPrice_edit;
      ClearEditText groupPriceEdit = rootView.findViewById(id);
      if (groupPriceEdit == null) {
        break missingId;
      }

      id = R.id.groupPrice_text;
      TextView groupPriceText = rootView.findViewById(id);
      if (groupPriceText == null) {
        break missingId;
      }

      // The lookup keys on the id istartingSales_edit as spelled in R. A layout that declares the
      // id in another spelling counts as missing here.
      id = R.id.istartingSales_edit;
      ClearEditText istartingSalesEdit = rootView.findViewById(id);
      if (istartingSalesEdit == null) {
        break missingId;
      }

      id = R.id.itemCode_edit;
      ClearEditText itemCodeEdit = rootView.findViewById(id);
      if (itemCodeEdit == null) {
        break missingId;
      }

      id = R.id.itemCode_text;
      TextView itemCodeText = rootView.findViewById(id);
      if (itemCodeText == null) {
        break missingId;
      }

      id = R.id.iv_makeItemCode;
      ImageView ivMakeItemCode = rootView.findViewById(id);
      if (ivMakeItemCode == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = rootView.findViewById(id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.ll_spec;
      LinearLayout llSpec = rootView.findViewById(id);
      if (llSpec == null) {
        break missingId;
      }

      id = R.id.logistics_arrow_img;
      ImageView logisticsArrowImg = rootView.findViewById(id);
      if (logisticsArrowImg == null) {
        break missingId;
      }

      id = R.id.logistics_count_edit;
      ClearEditText logisticsCountEdit = rootView.findViewById(id);
      if (logisticsCountEdit == null) {
        break missingId;
      }

      id = R.id.logistics_count_text;
      TextView logisticsCountText = rootView.findViewById(id);
      if (logisticsCountText == null) {
        break missingId;
      }

      id = R.id.logistics_template_rl;
      RelativeLayout logisticsTemplateRl = rootView.findViewById(id);
      if (logisticsTemplateRl == null) {
        break missingId;
      }

      id = R.id.logistics_text;
      TextView logisticsText = rootView.findViewById(id);
      if (logisticsText == null) {
        break missingId;
      }

      id = R.id.logistics_tv;
      TextView logisticsTv = rootView.findViewById(id);
      if (logisticsTv == null) {
        break missingId;
      }

      id = R.id.ls;
      LinearLayout ls = rootView.findViewById(id);
      if (ls == null) {
        break missingId;
      }

      // The lookup order follows the field order, not the layout's order. This changes only which
      // id is reported when several are missing; the result when all are present is the same.
      id = R.id.mSbAvailable;
      SwitchButton mSbAvailable = rootView.findViewById(id);
      if (mSbAvailable == null) {
        break missingId;
      }

      id = R.id.marketPrice_edit;
      ClearEditText marketPriceEdit = rootView.findViewById(id);
      if (marketPriceEdit == null) {
        break missingId;
      }

      id = R.id.marketPrice_text;
      TextView marketPriceText = rootView.findViewById(id);
      if (marketPriceText == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_rl;
      RelativeLayout moreRl = rootView.findViewById(id);
      if (moreRl == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      // Used in the message example below. If name_edit is absent, every lookup before it has
      // already succeeded, the break happens here and no later id is checked.
      id = R.id.name_edit;
      ClearEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.packPrice_edit;
      ClearEditText packPriceEdit = rootView.findViewById(id);
      if (packPriceEdit == null) {
        break missingId;
      }

      id = R.id.packPrice_text;
      TextView packPriceText = rootView.findViewById(id);
      if (packPriceText == null) {
        break missingId;
      }

      id = R.id.rcv_img_detail;
      RecyclerView rcvImgDetail = rootView.findViewById(id);
      if (rcvImgDetail == null) {
        break missingId;
      }

      id = R.id.rcv_img_image;
      RecyclerView rcvImgImage = rootView.findViewById(id);
      if (rcvImgImage == null) {
        break missingId;
      }

      id = R.id.rl_attribute;
      RelativeLayout rlAttribute = rootView.findViewById(id);
      if (rlAttribute == null) {
        break missingId;
      }

      id = R.id.rl_distributionMode;
      RelativeLayout rlDistributionMode = rootView.findViewById(id);
      if (rlDistributionMode == null) {
        break missingId;
      }

      id = R.id.rl_fansPrice;
      RelativeLayout rlFansPrice = rootView.findViewById(id);
      if (rlFansPrice == null) {
        break missingId;
      }

      id = R.id.rl_logisticsCount;
      RelativeLayout rlLogisticsCount = rootView.findViewById(id);
      if (rlLogisticsCount == null) {
        break missingId;
      }

      id = R.id.rl_qty;
      RelativeLayout rlQty = rootView.findViewById(id);
      if (rlQty == null) {
        break missingId;
      }

      id = R.id.rl_sellDate;
      RelativeLayout rlSellDate = rootView.findViewById(id);
      if (rlSellDate == null) {
        break missingId;
      }

      id = R.id.rl_sellTime;
      RelativeLayout rlSellTime = rootView.findViewById(id);
      if (rlSellTime == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout local, unlike the RelativeLayout lookups for the
      // other rl ids. If the view under rl_startingSales is a RelativeLayout, the cast throws
      // here, before any later id is checked.
      id = R.id.rl_startingSales;
      LinearLayout rlStartingSales = rootView.findViewById(id);
      if (rlStartingSales == null) {
        break missingId;
      }

      id = R.id.salesPrice_edit;
      ClearEditText salesPriceEdit = rootView.findViewById(id);
      if (salesPriceEdit == null) {
        break missingId;
      }

      id = R.id.salesPrice_text;
      TextView salesPriceText = rootView.findViewById(id);
      if (salesPriceText == null) {
        break missingId;
      }

      // The second SwitchButton lookup. As with mSbAvailable, a view of another class under
      // sb_OpenInventory throws a ClassCastException at this assignment.
      id = R.id.sb_OpenInventory;
      SwitchButton sbOpenInventory = rootView.findViewById(id);
      if (sbOpenInventory == null) {
        break missingId;
      }

      id = R.id.sellDate_arrow_img;
      ImageView sellDateArrowImg = rootView.findViewById(id);
      if (sellDateArrowImg == null) {
        break missingId;
      }

      id = R.id.sellDate_text;
      TextView sellDateText = rootView.findViewById(id);
      if (sellDateText == null) {
        break missingId;
      }

      id = R.id.sellDate_tv;
      TextViewMarquee sellDateTv = rootView.findViewById(id);
      if (sellDateTv == null) {
        break missingId;
      }

      id = R.id.sellTime_arrow_img;
      ImageView sellTimeArrowImg = rootView.findViewById(id);
      if (sellTimeArrowImg == null) {
        break missingId;
      }

      id = R.id.sellTime_text;
      TextView sellTimeText = rootView.findViewById(id);
      if (sellTimeText == null) {
        break missingId;
      }

      id = R.id.sellTime_tv;
      TextViewMarquee sellTimeTv = rootView.findViewById(id);
      if (sellTimeTv == null) {
        break missingId;
      }

      id = R.id.set_meal_img;
      ImageView setMealImg = rootView.findViewById(id);
      if (setMealImg == null) {
        break missingId;
      }

      id = R.id.set_meal_rl;
      RelativeLayout setMealRl = rootView.findViewById(id);
      if (setMealRl == null) {
        break missingId;
      }

      id = R.id.set_meal_text;
      TextView setMealText = rootView.findViewById(id);
      if (setMealText == null) {
        break missingId;
      }

      id = R.id.set_meal_tv;
      TextView setMealTv = rootView.findViewById(id);
      if (setMealTv == null) {
        break missingId;
      }

      id = R.id.specs_arrow_img;
      ImageView specsArrowImg = rootView.findViewById(id);
      if (specsArrowImg == null) {
        break missingId;
      }

      id = R.id.specs_select_rl;
      RelativeLayout specsSelectRl = rootView.findViewById(id);
      if (specsSelectRl == null) {
        break missingId;
      }

      id = R.id.specs_text;
      TextView specsText = rootView.findViewById(id);
      if (specsText == null) {
        break missingId;
      }

      id = R.id.specs_tv;
      TextView specsTv = rootView.findViewById(id);
      if (specsTv == null) {
        break missingId;
      }

      id = R.id.startingSales_text;
      TextView startingSalesText = rootView.findViewById(id);
      if (startingSalesText == null) {
        break missingId;
      }

      id = R.id.stock_edit;
      ClearEditText stockEdit = rootView.findViewById(id);
      if (stockEdit == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = rootView.findViewById(id);
      if (stockText == null) {
        break missingId;
      }

      // A null result sends control to the report like every other lookup; the short id gets no
      // special treatment.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = rootView.findViewById(id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_inventory_control;
      TextView tvInventoryControl = rootView.findViewById(id);
      if (tvInventoryControl == null) {
        break missingId;
      }

      id = R.id.tv_makeItemCode;
      TextView tvMakeItemCode = rootView.findViewById(id);
      if (tvMakeItemCode == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = rootView.findViewById(id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.valuation_img;
      ImageView valuationImg = rootView.findViewById(id);
      if (valuationImg == null) {
        break missingId;
      }

      id = R.id.valuation_rl;
      RelativeLayout valuationRl = rootView.findViewById(id);
      if (valuationRl == null) {
        break missingId;
      }

      id = R.id.valuation_text;
      TextView valuationText = rootView.findViewById(id);
      if (valuationText == null) {
        break missingId;
      }

      // This is the last lookup. Passing this check means every id was found, so every argument to
      // the constructor below is non-null.
      id = R.id.valuation_tv;
      TextView valuationTv = rootView.findViewById(id);
      if (valuationTv == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException even when every
      // child view exists. The arguments must stay in the constructor's parameter order.
      return new ShopItemAddBinding((MyLinearLayout) rootView, attributeArrowImg, attributeText,
          attributeTv, burdeningImg, burdeningRl, burdeningText, burdeningTv, categoryArrowImg,
          categorySelectRl, categoryText, categoryTv, createBtn, createKeepBtn, descriptionEdit,
          descriptionText, distributionModeArrowImg, distributionModeText, distributionModeTv,
          fansPriceHintTv, fansPriceIv, fansPriceText, groupPriceEdit, groupPriceText,
          istartingSalesEdit, itemCodeEdit, itemCodeText, ivMakeItemCode, llLogistics, llPrompt,
          llSpec, logisticsArrowImg, logisticsCountEdit, logisticsCountText, logisticsTemplateRl,
          logisticsText, logisticsTv, ls, mSbAvailable, marketPriceEdit, marketPriceText, moreImg,
          moreRl, moreText, nameEdit, nameText, packPriceEdit, packPriceText, rcvImgDetail,
          rcvImgImage, rlAttribute, rlDistributionMode, rlFansPrice, rlLogisticsCount, rlQty,
          rlSellDate, rlSellTime, rlStartingSales, salesPriceEdit, salesPriceText, sbOpenInventory,
          sellDateArrowImg, sellDateText, sellDateTv, sellTimeArrowImg, sellTimeText, sellTimeTv,
          setMealImg, setMealRl, setMealText, setMealTv, specsArrowImg, specsSelectRl, specsText,
          specsTv, startingSalesText, stockEdit, stockText, tv, tvDescriptionCount,
          tvInventoryControl, tvMakeItemCode, tvNameCount, valuationImg, valuationRl, valuationText,
          valuationTv);
    }
    // Reached only through a break, so id is always the first absent view's id from R and always
    // resolves. getResourceName returns a name of the form package:type/entry. For a missing
    // name_edit the message therefore ends in ":id/name_edit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind and both inflate overloads either return a
    // complete binding or propagate this exception. Only the first missing id is named, even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
