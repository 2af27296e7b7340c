/*
 * Shows a popup where a shopper picks spec options, attributes and add-ons for one ShopItem, shows
 * the resulting price and stock, and passes the choice back through OnRuleActionListener. The
 * constructor binds the views and builds skuMap by joining each sku's spec values with dashes. It
 * also works out a fan-price range across skus, then initAdapters wires three RecyclerViews. Spec
 * label selections flow into onSpecSelected, which builds the same dash-joined key, looks up
 * selectedSku and refreshes price, stock and buy controls. onClick reads the quantity from numTv
 * and, for the confirm button, checks that specs are complete and the base quantity is met before
 * calling onConfirm and dismissing.
 */
package com.sk.weichat.ui.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopAddtAdapter;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.dialog.ShopQuantityDialog;
import com.sk.weichat.ui.tool.SingleImagePreviewActivity;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.TipPopup;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GoodsRulePopup extends PopupWindow implements View.OnClickListener {
    /**
     * Keys are a sku's spec values, each trimmed and followed by a dash. For example, specs [Red,
     * L] give "Red-L-". The outer trim removes only whitespace, so the trailing dash stays.
     * onSpecSelected must build its lookup key in exactly this form, or no sku is found.
     */
    ArrayMap<String, ShopItem.Sku> skuMap = new ArrayMap<>();
    private Activity activity;
    private View contentView;
    private RecyclerView specsRecycler;
    private RecyclerView attrRecycler;
    private RecyclerView burdenRecycler;

    private TextView specsTv;
    private View minusView;
    private View addView;
    private TextView addCartBtn;
    private TextView buyBtn;
    private RoundImageView itemImage;
    private TextView itemNameTv;
    private TextView moneyTv;
    private TextView marketPriceTv;
    private LinearLayout qtyLayout;
    private TextView qtyTv;
    private LinearLayout buyLayout;
    private TextView oosTv;
    private TextView numTv;
    private TextView startingPurchaseTv;
    private ShopItem item;
    private OnRuleActionListener listener;
    /**
     * Set to the first sku when the item has no specs. Otherwise it is set only when every spec
     * group has a selection whose joined text matches a skuMap key. It stays null while the
     * selection is incomplete or unmatched, and the price, stock and quantity paths read from it.
     */
    private ShopItem.Sku selectedSku;
    // 记录规格选择
    private ArrayMap<Integer, String> selectedSpecs = new ArrayMap<>();
    /**
     * Reused buffer holding the selected values joined with dashes in selectedSpecs key order.
     * ArrayMap keeps keys ordered by hash, which for Integer positions is ascending group order.
     * It is cleared and rebuilt on every selection change.
     */
    private StringBuffer selectedSpecText = new StringBuffer();
    /**
     * Counts only spec groups that have at least one option and is filled once in initAdapters. A
     * selection counts as complete when selectedSpecs reaches this size.
     */
    private int specGroupCount = 0;
    private CommonAdapter<ShopItem.ItemSpecs> specsAdapter;
    private ArrayList<ShopCart> cartItems;
    /**
     * Maps attribute group position to the chosen value. It is created when the first attribute
     * row binds and seeded with each row's first value.
     */
    private SparseArray<String> selectedAttrs;
    /**
     * Holds the chosen attribute values, in ascending group position, handed to onConfirm. It is
     * cleared and refilled on each confirm.
     */
    private List<String> selectedSpecList;

    private ShopAddtAdapter addtAdapter;

    /**
     * Stays 0 when the caller passes null and is handed to ShopPriceUtils when fan prices are
     * resolved.
     */
    private Long userId = 0L;
    /**
     * True when the item has no spec groups. The add and confirm branches of onClick use it to
     * skip the spec-completeness check.
     */
    private boolean noSpecs = false;
    private List<Double> fansPriceList;
    private List<Double> retailPriceList;
    // 限时抢购\活动购买功能
    private List<Double> campaignPriceList;
    /**
     * Lowest and highest fan price across skus, shown as a range until a complete selection
     * narrows it to one sku. Both stay null when the item has no skus, and the
     * incomplete-selection branch of onSpecSelected then leaves the price text untouched.
     */
    private Double minPrice;
    private Double maxPrice;
    // 记录勾选的burdening数量
    private double burdenQty;

    /**
     * isBuyNow is unboxed by the if, and item is read outside the null-guarded block, so callers
     * pass non-null values for both.
     */
    public GoodsRulePopup(Activity context, ShopItem item, ArrayList<ShopCart> _cartItems, Long userId, OnRuleActionListener listener, Boolean isBuyNow) {
        this.activity = context;
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_goods_rule, null);
        minusView = contentView.findViewById(R.id.goodsRule_minusRelative);
        addView = contentView.findViewById(R.id.goodsRule_addRelative);
        numTv = contentView.findViewById(R.id.goodsRule_numTv);
        contentView.findViewById(R.id.iv_close).setOnClickListener(this);
        addCartBtn = contentView.findViewById(R.id.tv_AddShoppingCart);
        buyBtn = contentView.findViewById(R.id.tv_buy);
        itemImage = contentView.findViewById(R.id.iv_logo);
        itemNameTv = contentView.findViewById(R.id.tv_itemName);
        specsTv = contentView.findViewById(R.id.tv_specs);
        moneyTv = contentView.findViewById(R.id.tv_money);
        marketPriceTv = contentView.findViewById(R.id.marketPrice_tv);
        qtyLayout = contentView.findViewById(R.id.ll_qty);
        qtyTv = contentView.findViewById(R.id.tv_qty);
        buyLayout = contentView.findViewById(R.id.ll_buyShop);
        oosTv = contentView.findViewById(R.id.tv_oos);
        specsRecycler = contentView.findViewById(R.id.recyclerView);
        attrRecycler = contentView.findViewById(R.id.rv_attribute);
        burdenRecycler = contentView.findViewById(R.id.rv_burdening);
        startingPurchaseTv = contentView.findViewById(R.id.tv_starting_purchase);
        this.item = item;
        this.listener = listener;
        cartItems = _cartItems;
        if (userId != null) {
            this.userId = userId;
        }
        if (isBuyNow) {
            addCartBtn.setText("立即购买");
        }
        // Tapping the quantity opens an input dialog bounded by the remaining stock of
        // selectedSku.
        numTv.setOnClickListener(v -> {
            showQuantityDialog(item, activity, v);
        });

        if (item != null) {
            itemNameTv.setText(TextUtils.isEmpty(item.getItemName()) ? "" : item.getItemName());

            // map spec combinations to skus; without specs the first sku is used
            if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                specsTv.setVisibility(View.VISIBLE);
                StringBuffer sb = new StringBuffer();
                noSpecs = false;
                // Skus with null specs are left out of skuMap, so no spec selection resolves to
                // them.
                for (int i = 0; i < item.getSkus().size(); i++) {
                    List<String> specs = item.getSkus().get(i).getSpecs();
                    if (specs == null) continue;

                    for (String spec : specs) {
                        sb.append(spec.trim() + "-");
                    }
                    skuMap.put(sb.toString().trim(), item.getSkus().get(i));
                    // Clearing the buffer per sku keeps one sku's values from leaking into the
                    // next key.
                    sb.delete(0, sb.length());
                }
            } else {
                // Without specs the first sku is preselected, so quantity and confirm work without
                // any label tap. Its retail price is shown without a currency sign.
                if (item.getSkus() != null && item.getSkus().size() > 0) {
                    selectedSku = item.getSkus().get(0);
                }
                noSpecs = true;
                specsTv.setVisibility(View.GONE);
                marketPriceTv.setVisibility(View.VISIBLE);
                marketPriceTv.setText("" + selectedSku.getRetailPrice());
            }
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0) {
                ImageLoader.displayImage(activity, ImageUrlUtils.resizeThumbnail(activity, item.getImagePaths().get(0)), R.mipmap.default_item, itemImage);
                itemImage.setOnClickListener(v -> {
                    openImagePreview(activity, item, v);
                });
            }
            // Three price sources are rebuilt here: fan price for the headline, retail price for
            // the market price, and campaign price when the item runs a purchase-limit,
            // activity-limit or discount campaign.
            if (item.getSkus() != null && item.getSkus().size() > 0) {
                if (fansPriceList == null) {
                    fansPriceList = new ArrayList<>();
                } else {
                    fansPriceList.clear();
                }
                if (retailPriceList == null) {
                    retailPriceList = new ArrayList<>();
                } else {
                    retailPriceList.clear();
                }
                if (campaignPriceList == null) {
                    campaignPriceList = new ArrayList<>();
                } else {
                    campaignPriceList.clear();
                }
                // With several skus, each fan price is resolved from that sku's fan prices, userId
                // and sales price. With a single sku, computeFanPriceBySku takes the whole list
                // instead. Campaign prices are collected only from skus that carry one, so
                // campaignPriceList can be shorter than the other two lists.
                if (item.getSkus().size() > 1) {
                    for (ShopItem.Sku sku : item.getSkus()) {
                        Double price = ShopPriceUtils.resolveFanPrice(sku.getFansPrices(), userId, sku.getSalesPrice());
                        fansPriceList.add(price);
                        retailPriceList.add(sku.getRetailPrice());
                        if ((item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() ||
                                item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() ||
                                item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) &&
                                sku.getCampaignPrice() != null) {
                            campaignPriceList.add(sku.getCampaignPrice());
                        }
                    }
                } else {
                    fansPriceList.add(ShopPriceUtils.computeFanPriceBySku(item.getSkus(), userId));
                    retailPriceList.add(item.getSkus().get(0).getRetailPrice());
                    if ((item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() ||
                            item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() ||
                            item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) &&
                            item.getSkus() != null && item.getSkus().size() != 0 &&
                            item.getSkus().get(0).getCampaignPrice() != null) {
                        campaignPriceList.add(item.getSkus().get(0).getCampaignPrice());
                    }
                }
                // Each branch adds at least one fan price, so min and max have data. For example,
                // fan prices 12.0, 9.9 and 12.0 show ¥9.9~12.0, while equal prices show a single
                // ¥9.9. Objects.equals compares the boxed Doubles by value.
                minPrice = Collections.min(fansPriceList);
                maxPrice = Collections.max(fansPriceList);
                Logger.d("最小和最大", minPrice + "  ==  " + maxPrice);
                if (Objects.equals(minPrice, maxPrice)) {
                    moneyTv.setText("¥" + minPrice);
                } else {
                    moneyTv.setText("¥" + minPrice + "~" + maxPrice);
                }
                // During a campaign, the headline becomes the cheapest campaign price and the
                // market price the cheapest retail price, each taken independently across skus.
                // For example, campaign [8.0, 7.5] with retail [15.0, 12.0] shows ¥7.5 against
                // ¥12.0.
                if ((item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() ||
                        item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() ||
                        item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) &&
                        campaignPriceList.size() != 0) {
                    marketPriceTv.setVisibility(View.VISIBLE);
                    marketPriceTv.setText("¥" + Collections.min(retailPriceList));
                    moneyTv.setText("¥" + Collections.min(campaignPriceList));
                } else {
                    marketPriceTv.setVisibility(View.GONE);
                }
            }
        }

        if (item.getIsStock() != null && item.getIsStock() == 1) {
            qtyLayout.setVisibility(View.GONE);
        } else {
            qtyLayout.setVisibility(View.GONE);
        }

        minusView.setOnClickListener(this);
        addView.setOnClickListener(this);
        addCartBtn.setOnClickListener(this);
        buyBtn.setOnClickListener(this);

        // Runs after the price fields are set, so onSpecSelected, triggered as spec rows bind,
        // finds minPrice, maxPrice and skuMap ready.
        initAdapters();
        // A base quantity above 1 adds a minimum-purchase hint, formatted through PriceFormatter.
        if (item != null && item.getBaseQty() > 1) {
            startingPurchaseTv.setText("购买数量（" + PriceFormatter.format(item.getBaseQty()) + "份起购）");
        } else {
            startingPurchaseTv.setText("购买数量");
        }

        setOutsideTouchable(true);
        // Touches on the content view above the top of pop_layout close the popup when the finger
        // lifts. Returning true consumes every touch that reaches the content view itself.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // PopupWindow needs a background for setOutsideTouchable to take effect on older Android
        // versions. The empty BitmapDrawable supplies one without drawing anything.
        setBackgroundDrawable(new BitmapDrawable());
        int animationStyle = R.style.dialogWindowAnim;
        setAnimationStyle(animationStyle);
    }

    /**
     * The dialog's upper bound is the sku stock truncated to int, minus what the cart already
     * holds for that sku. For example, stock 10 with 3 in the cart allows 7. If selectedSku is
     * null, the exception is caught and no dialog opens. The confirmed text is written straight
     * into numTv, which onClick later parses.
     */
    private void showQuantityDialog(ShopItem item, Activity activity, View view) {
        try {
            double selectedSkuMaxQty = selectedSku.getQty().intValue() - getCartQty(selectedSku);
            final Integer isStock = item.getIsStock();
            ShopQuantityDialog dialog = new ShopQuantityDialog(activity, numTv.getText().toString(), selectedSkuMaxQty, isStock);
            dialog.setListener(new ShopQuantityDialog.QuantityConfirmListener() {
                @Override
                public void onConfirm(String quantity) {
                    numTv.setText(quantity);
                }
            });
            int type = InputType.TYPE_CLASS_NUMBER;
            // Weighed items accept decimal input; all others accept integers only.
            if (item.isWeigh()) {
                // 计重商品
                type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            }
            dialog.setInputType(type);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Previews the full first image path in SingleImagePreviewActivity, not the resized thumbnail
     * shown in the popup.
     */
    private static void openImagePreview(Activity activity, ShopItem item, View view) {
        Intent intent = new Intent(activity, SingleImagePreviewActivity.class);
        intent.putExtra("image_uri", item.getImagePaths().get(0));
        activity.startActivity(intent);
    }

    /**
     * Counts spec groups that have options, then builds one adapter each over item's specs, attrs
     * and addts, all using vertical LinearLayoutManagers.
     */
    private void initAdapters() {
        if (item != null && item.getSpecs() != null) {
            for (int i = 0; i < item.getSpecs().size(); i++) {
                ShopItem.ItemSpecs specs = item.getSpecs().get(i);
                if (specs.getSpecs() != null && specs.getSpecs().size() > 0) {
                    specGroupCount += 1;
                }
            }
        }
        {   // specs options
            specsRecycler.setLayoutManager(new LinearLayoutManager(activity));
            // Each spec row preselects its first option and reports it through onSpecSelected.
            // Once every row has bound, the first combination resolves to a sku at once. Because
            // this preset runs on every bind, a row rebound by the RecyclerView returns to its
            // first option. The row position, captured as final, is the group key in
            // selectedSpecs.
            specsAdapter = new CommonAdapter<ShopItem.ItemSpecs>(activity, R.layout.item_goods_rule, item.getSpecs()) {
                @Override
                public void convert(CommonViewHolder holder, ShopItem.ItemSpecs itemSpecs, final int position) {
                    try {
                        holder.setText(R.id.tv_groupName, itemSpecs.getGroupName());
                        LabelsView labels = (LabelsView) holder.getView(R.id.labels);
                        labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                        labels.setLabels(itemSpecs.getSpecs());
                        if (itemSpecs.getSpecs() != null && itemSpecs.getSpecs().size() > 0) {
                            labels.setSelects(0);
                            onSpecSelected(position, true, itemSpecs.getSpecs().get(0));
                        }
                        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                            @Override
                            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position1) {
                                onSpecSelected(position, isSelect, "" + data);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onViewHolderCreated(CommonViewHolder holder) {

                }
            };
            specsRecycler.setAdapter(specsAdapter);
        }
        {   // attributes
            attrRecycler.setLayoutManager(new LinearLayoutManager(activity));
            // Uses the same row layout as specs, but choices only go into selectedAttrs keyed by
            // row position. They never change price, sku or stock.
            CommonAdapter<ShopItem.ItemAttr> attrAdapter = new CommonAdapter<ShopItem.ItemAttr>(activity, R.layout.item_goods_rule, item.getAttrs()) {
                @Override
                public void convert(CommonViewHolder holder, ShopItem.ItemAttr itemAttr, final int position) {
                    holder.setText(R.id.tv_groupName, itemAttr.getGroupName());
                    LabelsView labels = (LabelsView) holder.getView(R.id.labels);
                    labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                    labels.setLabels(itemAttr.getAttrs());
                    if (selectedAttrs == null) {
                        selectedAttrs = new SparseArray<>();
                    }
                    if (itemAttr.getAttrs() != null && itemAttr.getAttrs().size() > 0) {
                        selectedAttrs.put(position, itemAttr.getAttrs().get(0));
                    }
                    labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                        @Override
                        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position1) {
                            // Remove then put keeps one entry per attribute group, replacing the
                            // earlier value.
                            selectedAttrs.remove(position);
                            selectedAttrs.put(position, "" + data);
                        }
                    });
                }

                @Override
                public void onViewHolderCreated(CommonViewHolder holder) {

                }
            };
            attrRecycler.setAdapter(attrAdapter);
        }
        {   // burdening
            burdenRecycler.setLayoutManager(new LinearLayoutManager(activity));
            // Add-on quantity changes from ShopAddtAdapter reprice the headline as unit price plus
            // the reported qty. The unit price is the campaign price when a listed campaign
            // applies and the sku has one, otherwise the resolved fan price. A null selectedSku is
            // caught and leaves the text unchanged.
            addtAdapter = new ShopAddtAdapter(activity, R.layout.item_goods_burdening, item.getAddts());
            addtAdapter.setListener(new ShopAddtAdapter.AddtChangeListener() {
                @Override
                public void onAdd(double qty, double itemId, int position) {
                    try {
                        burdenQty = qty;
                        if ((item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() ||
                                item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() ||
                                item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) &&
                                selectedSku.getCampaignPrice() != null) {
                            moneyTv.setText("¥" + BigDecimalUtils.add(selectedSku.getCampaignPrice().doubleValue(), qty));
                        } else {
                            Double price = ShopPriceUtils.resolveFanPrice(selectedSku.getFansPrices(), userId, selectedSku.getSalesPrice());
                            moneyTv.setText("¥" + BigDecimalUtils.add(price.doubleValue(), qty));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSubtract(double qty, double itemId, int position) {
                    try {
                        burdenQty = qty;
                        if ((item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() ||
                                item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() ||
                                item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) &&
                                selectedSku.getCampaignPrice() != null) {
                            moneyTv.setText("¥" + BigDecimalUtils.add(selectedSku.getCampaignPrice().doubleValue(), qty));
                        } else {
                            Double price = ShopPriceUtils.resolveFanPrice(selectedSku.getFansPrices(), userId, selectedSku.getSalesPrice());
                            moneyTv.setText("¥" + BigDecimalUtils.add(price.doubleValue(), qty));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            burdenRecycler.setAdapter(addtAdapter);
        }
    }

    /**
     * Rebuilds the dash-joined text from every selected group and shows it. Once every counted
     * group has a value, it looks that text up in skuMap. For example, Color=Red and Size=L
     * produce "Red-L-", the same key the constructor built for a sku with specs [Red, L].
     */
    private void onSpecSelected(int position, boolean isSelect, String content) {
        if (isSelect) {
            selectedSpecs.put(position, "" + content);
        } else {
            selectedSpecs.remove(position);
        }

        selectedSpecText.delete(0, selectedSpecText.length());
        for (Integer key : selectedSpecs.keySet()) {
            String text = selectedSpecs.get(key);
            selectedSpecText.append(text + "-");
        }
        // While incomplete, the label keeps its trailing dash; it is removed only once every group
        // is chosen.
        specsTv.setText(selectedSpecText.toString().trim());

        if (selectedSpecs.size() == specGroupCount) {
            marketPriceTv.setVisibility(View.VISIBLE);
            specsTv.setText(removeTrailingDash(selectedSpecText.toString()));
            // A combination with no matching sku leaves selectedSku null, and the price and buy
            // controls keep their previous state.
            selectedSku = skuMap.get(selectedSpecText.toString().trim());
            if (selectedSku != null) {
                if ((item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() ||
                        item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() ||
                        item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) &&
                        selectedSku.getCampaignPrice() != null) {
                    // burdenQty is added to the unit price through add. For example, a campaign
                    // price of 9.9 with a burdenQty of 2.0 shows ¥11.9.
                    moneyTv.setText("¥" + BigDecimalUtils.add(selectedSku.getCampaignPrice().doubleValue(), burdenQty));
                } else {
                    Double price = ShopPriceUtils.resolveFanPrice(selectedSku.getFansPrices(), userId, selectedSku.getSalesPrice());
                    moneyTv.setText("¥" + BigDecimalUtils.add(price.doubleValue(), burdenQty));
                }
                marketPriceTv.setText("¥" + selectedSku.getRetailPrice());
                if (selectedSku.getRetailPrice() <= 0) {
                    marketPriceTv.setVisibility(View.GONE);
                } else {
                    marketPriceTv.setVisibility(View.VISIBLE);
                }
                // 剩余库存为库存数量减去购物车中含有的此规格商品的数量
                double leftQty = selectedSku.getQty().intValue() - getCartQty(selectedSku);
                // Because leftQty is a double, stock 10 with 3 in the cart displays "7.0".
                qtyTv.setText("" + leftQty);
                // Quantity resets to 1 on every completed selection, whatever the base quantity
                // is.
                numTv.setText("" + "1");
                // A getAvailable value other than 1 replaces the buy row with the goods-removed
                // message, whatever the stock.
                if (selectedSku.getAvailable() == 1) {
                    // When isStock is 0, the remaining quantity is ignored and the buy row stays
                    // visible even when it reaches 0. A null isStock is treated as limited
                    // stock.
                    if ((selectedSku.getQty().intValue() - getCartQty(selectedSku) <= 0) && !Objects.equals(item.getIsStock(), 0)) {
                        buyLayout.setVisibility(View.GONE);
                        oosTv.setVisibility(View.VISIBLE);
                        oosTv.setText(R.string.shop_oos);
                    } else {
                        oosTv.setVisibility(View.GONE);
                        buyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    buyLayout.setVisibility(View.GONE);
                    oosTv.setVisibility(View.VISIBLE);
                    oosTv.setText(R.string.shop_goods_removed);
                }

            }
        } else {
            // An incomplete selection falls back to the fan-price range, hides the market price
            // and shows ∞ as stock.
            if (minPrice != null && maxPrice != null) {
                if (minPrice.equals(maxPrice)) {
                    moneyTv.setText("¥" + minPrice);
                } else {
                    moneyTv.setText("¥" + minPrice + "~" + maxPrice);
                }
                marketPriceTv.setVisibility(View.GONE);
                qtyTv.setText("∞");

            }

        }
    }

    /**
     * Returns the sales quantity of the first cart line whose sku id and item id both match, or 0
     * when none do or any input is null. Later lines with the same pair are not added.
     */
    private double getCartQty(ShopItem.Sku sku) {
        if (item != null && sku != null && cartItems != null) {
            for (ShopCart cartItem : cartItems) {
                if (cartItem.getSkuId().equals(sku.getId()) && item.getId().equals(cartItem.getItemId())) {
                    return cartItem.getSalesQty();
                }
            }
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        // qty is parsed from numTv before the switch and shared by the add and confirm branches.
        double qty = Double.valueOf(numTv.getText().toString().trim());
        switch (v.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.goodsRule_addRelative:
                try {
                    // A missing spec choice blocks adding unless the item has no specs. The break
                    // leaves the switch before the listener is called.
                    if (selectedSpecs.size() != specGroupCount || selectedSku == null) {
                        if (noSpecs) {
                            // 不存在规格项时不需要校验
                        } else {
                            TipPopup.create(activity, buyBtn, "请选择规格").show();
                            break;
                        }
                    }
                    // && binds tighter than ||, so this reads as (listener and sku present and qty
                    // below remaining stock) or (isStock equals 0). For example, stock 10 with 3
                    // in the cart lets qty 6 through, while qty 7 shows the stock toast.
                    if (listener != null && selectedSku != null && qty < selectedSku.getQty().intValue() - getCartQty(selectedSku) ||
                            item.getIsStock() != null && item.getIsStock() == 0) { // 不限库存的商品不做库存限制
                        listener.onAddToCart();
                    } else {
                        ToastUtil.showToast(activity, "不能大于库存数哦");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.goodsRule_minusRelative:
                if (listener != null) {
                    listener.onMinus();
                }
                break;
            case R.id.tv_AddShoppingCart:
                // By the same precedence, this proceeds when the selection is complete with a sku,
                // or when the item has no specs.
                if (selectedSpecs.size() == specGroupCount && selectedSku != null || noSpecs) {
                    // shopQty sums cart quantities over every sku of this item, unlike getCartQty,
                    // which matches a single sku.
                    double shopQty = 0;
                    if (cartItems != null) {
                        for (int t = 0; t < cartItems.size(); t++) {
                            String itemId = cartItems.get(t).getItemId();
                            if (item.getId().equals(itemId)) {
                                shopQty += cartItems.get(t).getSalesQty();
                            }
                        }
                    }
                    // 购买数量低于起购数量
                    if (qty < (item.getBaseQty() - shopQty)) {
                        // For example, a base of 5 with 2 already in the cart requires at least 3.
                        // A qty of 2 shows the toast, resets numTv to the base quantity and
                        // returns without dismissing.
                        ToastUtil.showToast("购买数量（" + PriceFormatter.format(item.getBaseQty()) + "份起购）");
                        numTv.setText("" + PriceFormatter.format(item.getBaseQty()));
                        return;
                    }
                    if (listener != null) {
                        if (selectedSpecList == null) {
                            selectedSpecList = new ArrayList<>();
                        } else {
                            selectedSpecList.clear();
                        }
                        if (selectedAttrs != null && selectedAttrs.size() > 0) {
                            for (int i = 0; i < selectedAttrs.size(); i++) {
                                // SparseArray keeps keys sorted, so attribute values are collected
                                // in ascending group position.
                                int key = selectedAttrs.keyAt(i);
                                selectedSpecList.add(selectedAttrs.get(key));
                            }
                        }
                        Logger.d("测试", selectedSpecList + "");
                        // Unlimited-stock items (isStock 0) confirm without quantity checks.
                        // Otherwise qty must be positive and within the sku's total stock, with
                        // cart contents not subtracted here. When the check fails, onConfirm is
                        // skipped but the popup still dismisses.
                        if (item.getIsStock() != null && item.getIsStock() == 0) {
                            listener.onConfirm(selectedSku, item.getId(), qty, selectedSpecList, item.getAddts());
                        } else {
                            if ( selectedSku != null && qty > 0 && qty <= selectedSku.getQty().intValue()) {
                                listener.onConfirm(selectedSku, item.getId(), qty, selectedSpecList, item.getAddts());
                            }
                        }
                    }
                    this.dismiss();
                } else {
                    try {
                        TipPopup.create(activity, buyBtn, "请选择规格").show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;

        }
    }

    private void scrollSpecsToEnd() {
        if (specsAdapter != null && specsAdapter.getItemCount() > 0) {
            specsRecycler.setVerticalScrollbarPosition(specsAdapter.getItemCount() - 1);
        }
    }

    /**
     * Drops the last character, turning "Red-L-" into "Red-L". onSpecSelected calls it only after
     * at least one value and its dash have been appended, so the string is never empty there.
     */
    private String removeTrailingDash(String str) {
        StringBuffer sb = new StringBuffer(str);
        return sb.deleteCharAt(sb.length() - 1).toString();
    }

    /**
     * Host callbacks. onConfirm receives the chosen sku, the item id, the quantity, the selected
     * attribute values and the item's add-on list as the item holds it. onAddToCart and onMinus
     * come from the plus and minus controls.
     */
    public interface OnRuleActionListener {

        void onConfirm(ShopItem.Sku sku, String itemNo, double qty, List<String> specList, List<ShopItem.Addt> addtList);

        void onMinus();

        void onCancel();

        void onAddToCart();
    }
}
