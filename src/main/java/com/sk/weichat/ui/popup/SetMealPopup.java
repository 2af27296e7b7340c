/*
 * Shows a purchase popup for a set-meal ShopItem: the user picks items from each combo group,
 * optional add-ons and a quantity, and the choice is passed to OnSetMealListener.onConfirm. The
 * constructor fills in the header, the base price and the stock figures, deep-copies the combos
 * with their item lists emptied, and calls initLists to bind the combo and add-on lists. Combo
 * label changes update comboSelections and the running minPrice, add-on changes replace addtPrice,
 * and each later price update shows minPrice plus addtPrice. On confirm, validateCombos checks the
 * required counts, and the copied combos are refilled with only the chosen items before the
 * listener is called.
 */
package com.sk.weichat.ui.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.sk.weichat.ui.tool.SingleImagePreviewActivity;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SetMealPopup extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private final View minusView;
    private final View addView;
    private final TextView addToCartButton;
    private final TextView buyButton;
    private final RoundImageView logoImage;
    private final TextView itemNameText;
    private final TextView specsText;
    public final TextView moneyText;
    private final TextView marketPriceText;
    private final LinearLayout qtyLayout;
    private final TextView qtyText;
    private final LinearLayout buyShopLayout;
    private final TextView outOfStockText;
    private final RecyclerView comboRecyclerView;
    private RecyclerView burdeningRecyclerView;
    private final TextView goodsNumText;
    private final TextView startingPurchaseText;
    private ShopItem item;
    private OnSetMealListener listener;
    private Activity activity;
    private int pageIndex = 0;
    /**
     * Starts at 0 and is replaced only when the constructor gets a non-null member id.
     */
    private Long memberId = 0L;
    private CommonAdapter<ShopItem.Combo> comboAdapter;

    /**
     * Holds candidate base prices. The constructor adds exactly one, so minPrice and maxPrice
     * start out equal.
     */
    private List<Double> prices = new ArrayList<>();
    private List<String> labelNames;
    /**
     * A scratch list shared by every fixed combo: on each bind of such a combo it is cleared and
     * refilled with all item positions.
     */
    private List<Integer> selectedIndexes;

    /**
     * The key is the combo index and the value is the list of selected positions within that
     * combo's items. Keys 0 to n-1 are put in order, so key i also sits at array index i, and
     * setValueAt relies on that.
     */
    private SparseArray<List<Integer>> comboSelections = new SparseArray<>();
    /**
     * Combo indexes whose starting increments are already counted in minPrice.
     */
    private final Set<Integer> pricedCombos = new HashSet<>();
    private ShopAddtAdapter burdeningAdapter;
    /**
     * The add-on price last reported by the add-on adapter. Each report replaces it rather than
     * adding to it.
     */
    private double addtPrice;
    /**
     * First sums this item's quantity already in the cart, then is overwritten with the remaining
     * stock. The add button compares goodsNum against that remaining value.
     */
    private int cartQty = 0;
    private ArrayList<ShopCart> cartItems;
    /**
     * Copies of the item's combos. The constructor empties their item lists, and confirming
     * refills them with the selected items.
     */
    private List<ShopItem.Combo> combos;

    public interface OnSetMealListener {
        void onAdd();

        void onConfirm(ShopItem item, List<ShopItem.Combo> combos, List<ShopItem.Addt> addts, int goodsNum);

        void onMinus();

        void onClose();
    }

    /**
     * buyNow is unboxed, so it must not be null. When it is true, only the button label changes;
     * onClick still takes the same add-to-cart path.
     */
    public SetMealPopup(final Activity activity, final ShopItem item, ArrayList<ShopCart> cartItems, Long memberId, OnSetMealListener listener, Boolean buyNow) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_goods_set_meal, null);
        minusView = contentView.findViewById(R.id.goodsRule_minusRelative);
        addView = contentView.findViewById(R.id.goodsRule_addRelative);
        addToCartButton = contentView.findViewById(R.id.tv_AddShoppingCart);
        buyButton = contentView.findViewById(R.id.tv_buy);
        logoImage = contentView.findViewById(R.id.iv_logo);
        itemNameText = contentView.findViewById(R.id.tv_itemName);
        specsText = contentView.findViewById(R.id.tv_specs);
        moneyText = contentView.findViewById(R.id.tv_money);
        marketPriceText = contentView.findViewById(R.id.marketPrice_tv);
        qtyLayout = contentView.findViewById(R.id.ll_qty);
        qtyText = contentView.findViewById(R.id.tv_qty);
        buyShopLayout = contentView.findViewById(R.id.ll_buyShop);
        outOfStockText = contentView.findViewById(R.id.tv_oos);
        comboRecyclerView = contentView.findViewById(R.id.recyclerView);
        burdeningRecyclerView = contentView.findViewById(R.id.rv_burdening);
        goodsNumText = contentView.findViewById(R.id.goodsRule_numTv);
        startingPurchaseText = contentView.findViewById(R.id.tv_starting_purchase);
        contentView.findViewById(R.id.iv_close).setOnClickListener(this);

        this.item = item;
        this.listener = listener;
        this.cartItems = cartItems;
        if (memberId != null) {
            this.memberId = memberId;
        }

        if (buyNow) {
            addToCartButton.setText("立即购买");
        }

        // 深拷贝套餐，并清空拷贝中的商品项
        try {
            // Each combo gets an empty selection list under its index, and the item list of its
            // copy is cleared, so onConfirm later receives only chosen items. Any exception here
            // is logged by the outer catch, and construction goes on.
            if (item != null && item.getCombos() != null) {
                try {
                    combos = AppUtil.deepCopy(item.getCombos());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < item.getCombos().size(); i++) {
                    comboSelections.put(i, new ArrayList<>());
                    List<ShopItem.ComboItem> comboItems = combos.get(i).getComboItems();
                    comboItems.clear();
                    combos.get(i).setComboItems(comboItems);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        goodsNumText.setOnClickListener(v -> doNothing(v));
        if (item != null) {
            itemNameText.setText(TextUtils.isEmpty(item.getItemName()) ? "" : item.getItemName());
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0) {
                ImageLoader.displayImage(activity, ImageUrlUtils.resizeThumbnail(activity,
                                item.getImagePaths().get(0)), R.mipmap.default_item,
                        logoImage);
                logoImage.setOnClickListener(view -> openImagePreview(activity, item, view));
            }
            if (item.getSkus() != null && item.getSkus().size() > 0) {
                // For purchase-limit, activity-limit and discount campaigns, the first SKU's
                // campaign price is the base price when it is set. Otherwise ShopPriceUtils
                // computes it from all SKUs and the memberId argument.
                if ((item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()
                        || item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                        || item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue())
                        && item.getSkus() != null && item.getSkus().size() != 0
                        && item.getSkus().get(0).getCampaignPrice() != null) {
                    prices.add(item.getSkus().get(0).getCampaignPrice());
                } else {
                    prices.add(ShopPriceUtils.computeFanPriceBySku(item.getSkus(), memberId));
                }
                // With a single price in the list, min and max return the same element, so the
                // single-price text is shown, for example ¥25.0.
                minPrice = Collections.min(prices);
                maxPrice = Collections.max(prices);
                Logger.d("最小和最大", minPrice + "  ==  " + maxPrice);
                if (minPrice == maxPrice) {
                    moneyText.setText("¥" + minPrice);
                } else {
                    moneyText.setText("¥" + minPrice + "~" + maxPrice);
                }
                // The market price is always the first SKU's retail price.
                marketPriceText.setText("¥" + item.getSkus().get(0).getRetailPrice());
            }
        }

        // 库存
        if (item.getIsStock() != null && item.getIsStock() == 1) {
            // Stock is tracked, so remaining stock is the first SKU's qty minus this item's
            // quantity already in the cart. For example, qty 10 with 3 in the cart shows 7. A
            // result of 0 or less shows 0, reveals the out-of-stock text and hides the buy layout.
            qtyLayout.setVisibility(View.VISIBLE);
            if (cartItems != null) {
                for (int i = 0; i < cartItems.size(); i++) {
                    ShopCart shopCart = cartItems.get(i);
                    if (shopCart.getItemId().equals(item.getId())) {
                        cartQty += shopCart.getSalesQty();
                    }
                }
            }
            cartQty = item.getSkus().get(0).getQty().intValue() - cartQty;
            if (cartQty <= 0) {
                qtyText.setText(0 + "");
                outOfStockText.setVisibility(View.VISIBLE);
                buyShopLayout.setVisibility(View.GONE);
            } else {
                qtyText.setText(cartQty + "");
                buyShopLayout.setVisibility(View.VISIBLE);
                outOfStockText.setVisibility(View.GONE);
            }
        } else {
            // Untracked stock shows ∞ and leaves the buy layout as it was inflated.
            qtyLayout.setVisibility(View.VISIBLE);
            qtyText.setText("∞");
        }

        minusView.setOnClickListener(this);
        addView.setOnClickListener(this);
        addToCartButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);

        // initLists must come after minPrice is set, because binding a combo adds its default
        // increments to minPrice.
        initLists();

        if (item != null && item.getBaseQty() > 1.0) {
            // A start quantity above 1 goes into the heading, formatted by PriceFormatter; for
            // example, a baseQty of 3 shows 3 as the minimum.
            startingPurchaseText.setText("购买数量" + "（" + PriceFormatter.format(item.getBaseQty()) + "份起购）");
        } else {
            startingPurchaseText.setText("购买数量");
        }

        // 点击空白处关闭Popupwindow
        setOutsideTouchable(true);
        // An ACTION_UP whose y is above the top of pop_layout dismisses the popup. Returning true
        // consumes every touch on the root view.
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

        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置动画

        this.setAnimationStyle(R.style.dialogWindowAnim);

    }

    private static void openImagePreview(Activity activity, ShopItem item, View v) {
        // Opens the item's first image path in SingleImagePreviewActivity. It is wired only when
        // the item has at least one image path.
        Intent intent = new Intent(activity, SingleImagePreviewActivity.class);
        intent.putExtra("image_uri", item.getImagePaths().get(0));
        activity.startActivity(intent);
    }

    private void initLists() {
        // Binds the combo groups from item.getCombos() and the add-ons from item.getAddts(). The
        // callbacks of both adapters write the shared minPrice, addtPrice and comboSelections,
        // which onClick reads.
        comboRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        comboAdapter = new CommonAdapter<ShopItem.Combo>(activity, R.layout.item_goods_set_meal, item.getCombos()) {
            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }

            @Override
            public void convert(CommonViewHolder holder, ShopItem.Combo combo, int index) {
                try {
                    TextView countText = (TextView) holder.getView(R.id.tv_seleteCount);
                    // Set.add returns true only the first time an index is bound, so default
                    // increments are added to minPrice once, even when the RecyclerView rebinds a
                    // row that is scrolled back into view.
                    boolean firstBind = pricedCombos.add(index);
                    holder.setText(R.id.tv_groupName, combo.getName());
                    LabelsView labels = (LabelsView) holder.getView(R.id.labels);
                    // Each label shows the item name, followed by the SKU name in brackets when
                    // there is one.
                    labels.setLabels(combo.getComboItems(), (textView, position, data) -> data.getItemName()
                            + (TextUtils.isEmpty(data.getSkuName()) ? "" : " [" + data.getSkuName() + "]")
                    );

                    // 若是 为套餐为固定套餐 ，默认全选

                    if (combo.getIsFixed() != null && combo.getIsFixed() == 1) {
                        // A fixed combo has every item selected and compulsory. For example,
                        // increments of 2 and 3 over a base of 20 raise minPrice to 25 on the
                        // first bind. A null increment counts as 0.
                        countText.setVisibility(View.VISIBLE);
                        countText.setText("(必选)");
                        labels.setSelectType(LabelsView.SelectType.MULTI);
                        if (selectedIndexes == null) {
                            selectedIndexes = new ArrayList<>();
                        } else {
                            selectedIndexes.clear();
                        }

                        for (int i = 0; i < combo.getComboItems().size(); i++) {
                            selectedIndexes.add(i);

                            if (firstBind) {
                                minPrice = minPrice + (combo.getComboItems().get(i).getIncPrice() == null ? 0 : combo.getComboItems().get(i).getIncPrice());
                            }
                        }
                        labels.setSelects(selectedIndexes);
                        labels.setCompulsorys(selectedIndexes);
                    } else {
                        countText.setVisibility(View.VISIBLE);
                        // A null mustNum is stored as 0 on the combo itself, so the click check
                        // and validateCombos later read 0, which means any number of items may be
                        // chosen.
                        if (combo.getMustNum() == null) {
                            combo.setMustNum(0);
                        }

                        // With mustNum 1 the pick is single and irrevocable, and the first item's
                        // increment is added to minPrice on the first bind.
                        if (combo.getMustNum() == 1) {
                            // 单选
                            labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                            if (firstBind && combo.getComboItems() != null && combo.getComboItems().size() > 0) {
                                minPrice = minPrice + (combo.getComboItems().get(0).getIncPrice() != null ? combo.getComboItems().get(0).getIncPrice() : 0);
                            }

                        } else {

                            // 多选
                            labels.setSelectType(LabelsView.SelectType.MULTI);
                        }
                        // Caps selections at mustNum. The heading shows "any" for 0, and otherwise
                        // the item count and mustNum, for example (4选2) for four items with two
                        // required.
                        labels.setMaxSelect(combo.getMustNum());
                        if (combo.getMustNum() != null && combo.getMustNum() == 0) {
                            countText.setText("(" + "可任意选" + ")");
                        } else {
                            countText.setText("(" + combo.getComboItems().size() + "选" + combo.getMustNum() + ")");
                        }
                        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                            @Override
                            public void onLabelClick(TextView label, Object data, int position) {
                                List<Integer> selectLabels = labels.getSelectLabels();
                                // Shows a toast with the limit when mustNum labels are already
                                // selected and an unselected one is tapped. A mustNum of 0 never
                                // triggers it.
                                if (selectLabels.size() == combo.getMustNum() && !selectLabels.contains(position) && combo.getMustNum() != 0) {
                                    ToastUtil.showToast("只能选" + combo.getMustNum() + "个");
                                }

                            }
                        });

                        labels.setOnLabelSelectChangeListener((textView, data, isSelect, position) -> {
                            // Each select or deselect stores the new selection and adds or
                            // subtracts that item's increment through BigDecimalUtils. For
                            // example, 25 plus an item at 1.5 shows 26.5 with no add-ons, and
                            // deselecting it returns to 25.
                            double incPrice = combo.getComboItems().get(position).getIncPrice() == null ? 0 : combo.getComboItems().get(position).getIncPrice();
                            comboSelections.setValueAt(index, labels.getSelectLabels());
                            if (isSelect) {
                                minPrice = BigDecimalUtils.add(minPrice, incPrice);
                            } else {
                                minPrice = BigDecimalUtils.subtract(minPrice, incPrice);
                            }
                            moneyText.setText("¥" + BigDecimalUtils.add(minPrice, addtPrice));
                        });
                    }
                    // Shown after every bind, so the price includes the increments added above.
                    // The labels selected after binding are recorded as well, including the
                    // preselected ones of fixed combos.
                    moneyText.setText("¥" + BigDecimalUtils.add(minPrice, addtPrice));
                    comboSelections.setValueAt(index, labels.getSelectLabels());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        comboRecyclerView.setAdapter(comboAdapter);

        burdeningRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // ShopAddtAdapter reports a price that replaces addtPrice, and the shown total is minPrice
        // plus that price.
        burdeningAdapter = new ShopAddtAdapter(activity, R.layout.item_goods_burdening, item.getAddts());
        burdeningAdapter.setListener(new ShopAddtAdapter.AddtChangeListener() {
            @Override
            public void onAdd(double price, double qty, int position) {
                addtPrice = price;
                moneyText.setText("¥" + BigDecimalUtils.add(minPrice, price));
            }

            @Override
            public void onSubtract(double price, double qty, int position) {
                addtPrice = price;
                moneyText.setText("¥" + BigDecimalUtils.add(minPrice, price));
            }
        });
        burdeningRecyclerView.setAdapter(burdeningAdapter);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The quantity text is parsed as a number and rounded up to a whole quantity.
        int goodsNum = (int) Math.ceil(Double.parseDouble(goodsNumText.getText().toString().trim()));

        // goodsNum is computed before the switch, so the quantity text is parsed on every click,
        // including close; for example, "2.5" becomes 3.
        switch (id) {
            case R.id.tv_AddShoppingCart:

                try {

                    // 必填套餐
                    if (!validateCombos()) {
                        // Returning here skips dismiss, so the popup stays open and the user can
                        // fix the selection.
                        return;
                    }

                    // 购物车中该商品已有的数量
                    double cartQty = 0d;
                    // This local double shadows the cartQty field and sums only the cart
                    // quantities for this item id.
                    if (cartItems != null) {
                        for (int i = 0; i < cartItems.size(); i++) {
                            String skuId = cartItems.get(i).getItemId();
                            if (this.item.getId().equals(skuId)) {
                                cartQty += cartItems.get(i).getSalesQty();
                            }
                        }
                    }

                    //数量判断
                    if (goodsNum < item.getBaseQty() - cartQty) {
                        // goodsNum is below the start quantity after counting what is already in
                        // the cart. For example, baseQty 3 with 1 in the cart needs a goodsNum of
                        // at least 2. The text is reset to baseQty and the popup stays open.
                        ToastUtil.showToast("购买数量" + "（" + PriceFormatter.format(item.getBaseQty()) + "份起购）");
                        goodsNumText.setText(PriceFormatter.format(item.getBaseQty()) + "");
                        return;
                    }
                    // Each copied combo gets a fresh list of the items at its selected positions,
                    // taken from item.getCombos(). A combo with no selection keeps the empty list
                    // set in the constructor.
                    for (int i = 0; i < comboSelections.size(); i++) {
                        ArrayList<ShopItem.ComboItem> comboItems = new ArrayList<>();
                        for (int j = 0; j < comboSelections.get(i).size(); j++) {
                            comboItems.add(item.getCombos().get(i).getComboItems().get(comboSelections.get(i).get(j)));
                            combos.get(i).setComboItems(comboItems);
                        }
                    }
                    if (listener != null) {
                        // The listener receives the copied combos, the item's own add-on list and
                        // the rounded goodsNum.
                        listener.onConfirm(item, combos, item.getAddts(), goodsNum);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after a confirm, and also after an exception above has been logged.
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.goodsRule_addRelative:
                try {
                    ShopItem.Sku itemSpec = this.item.getSkus().get(0);
                    // && binds tighter than ||, so adding is allowed when goodsNum is below the
                    // remaining stock held in the cartQty field, or whenever stock is not tracked.
                    // For example, 7 remaining allows adding at 6 but not at 7.
                    if (listener != null && itemSpec != null && goodsNum < cartQty
                            || !(this.item.getIsStock() != null && this.item.getIsStock() == 1)) {
                        listener.onAdd();
                    } else {
                        ToastUtil.showToast(this.activity, "不能大于库存数哦");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.goodsRule_minusRelative:
                // Decrementing is left to the listener; this popup does not change the quantity
                // text here.
                if (listener != null) {
                    listener.onMinus();
                }
                break;
            default:
                break;
        }
    }

    // 可选数量判断
    private boolean validateCombos() {
        // Walks the combos by key and skips fixed ones. Any other combo with a non-zero mustNum
        // must have exactly that many selections: for example, mustNum 2 with one chosen shows a
        // toast and returns false. A mustNum of 0 accepts any count.
        for (int i = 0; i < comboSelections.size(); i++) {
            List<Integer> comboItems = comboSelections.get(i);
            ShopItem.Combo combo = item.getCombos().get(i);
            if (combo.getIsFixed() != null && combo.getIsFixed() == 1) { //是否是固定商品，固定无法选择
                continue;
            } else {
                Integer mustNum = combo.getMustNum();  //可选数量
                if (mustNum != null && mustNum != comboItems.size() && mustNum != 0) {
                    ToastUtil.showToast(combo.getName() + "必须选" + mustNum + "件商品");
                    return false;
                }
            }

        }
        return true;
    }

    private double getSkuCartQty(ShopItem.Sku itemSpec) {
        if (this.item != null && itemSpec != null && cartItems != null) {
            for (ShopCart cartItem : cartItems) {
                if (cartItem.getSkuId().equals(itemSpec.getId()) && this.item.getId().equals(cartItem.getItemId())) {
                    return cartItem.getSalesQty();
                }
            }
        }
        return 0d;
    }

    private void scrollComboToEnd() {
        if (comboAdapter != null && comboAdapter.getItemCount() > 0) {
            comboRecyclerView.setVerticalScrollbarPosition(comboAdapter.getItemCount() - 1);
        }
    }

    private String removeLastChar(String str) {
        StringBuffer sb = new StringBuffer(str);
        sb.deleteCharAt(str.length() - 1);
        return sb.toString();
    }

    /**
     * The running base price. It starts at the SKU price and gains or loses combo increments as
     * labels change, while add-ons are kept apart in addtPrice.
     */
    private Double minPrice;
    /**
     * Used only with minPrice, to choose between showing a single price and a range.
     */
    private Double maxPrice;

    private static void doNothing(View v) {

    }
}
