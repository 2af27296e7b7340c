/*
 * Converts shopping-cart entries, each a ShopCart whose sub-items hold combo picks and addt picks,
 * to and from flat order detail rows, and answers questions about them: whether a cart's picks
 * match an item's current options, what display text the picks produce, how many units each
 * category holds, and whether an item is on sale now. toOrderDetails flattens a parent and its
 * sub-items into rows that share a groupId, and mergeOrderDetails and toCartList fold such rows
 * back by groupId, so a parent row must come before its children. hasConflictingCart relies on
 * isAddtSelectionValid, and isSalesAvailable finishes with isInSalesTime. No state is kept between
 * calls, but several methods change the objects passed in.
 */
package com.sk.weichat.ui.shop;

import android.text.TextUtils;

import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers only; results depend on the arguments alone, and sub-item lists, specs, addItems
 * and category numbers of the passed objects may be changed in place.
 */
public class ShopCartUtil {

    /**
     * 套餐选择是否有效
     */
    public static boolean isComboSelectionValid(ShopCart cart, List<ShopItem.Combo> combos, String itemId) {
        // Returns false in only two cases: the cart has no sub-items and a combo has an empty item
        // list, or the scan below finds the picks complete. Null inputs, a different or empty
        // itemId, and any exception all give true.
        if (null == cart || null == combos) {
            return true;
        }

        try {
            // Maps each combo id to the ids of its combo items, e.g. combo C1 with items i1 and i2
            // becomes C1 -> [i1, i2]. A combo whose item list is null throws, and the catch turns
            // that into true.
            Map<String, List<String>> map = new HashMap<>();
            for (ShopItem.Combo combo : combos) {
                String comboId = combo.getId();
                List<String> list = new ArrayList<>();
                List<ShopItem.ComboItem> comboItems = combo.getComboItems();
                for (int i = 0; i < comboItems.size(); i++) {
                    list.add(comboItems.get(i).getId());
                }
                map.put(comboId, list);
            }

            // The map is built before this check, so it runs even for an unrelated item. A null
            // cart item id throws, which the catch also turns into true.
            if (TextUtils.isEmpty(itemId) || !cart.getItemId().equals(itemId)) {
                return true;
            }
            List<ShopCart> cartList = cart.getSubItems();
            // With no sub-items nothing has been picked: any combo with a null or empty item list
            // gives false, otherwise true.
            if (cartList == null || cartList.size() <= 0) {
                if (map.size() > 0) {
                    for (String key : map.keySet()) {
                        List<String> list = map.get(key);
                        if (list == null || list.size() <= 0) {
                            return false;
                        }
                    }
                    return true;
                } else {
                    return true;
                }
            }
            boolean isSelect = false;
            // count covers every sub-item that has both a combo id and a combo item id so far,
            // across all combos; it is not reset per combo.
            int count = 0;
            for (int i = 0; i < cartList.size(); i++) {
                ShopCart shopCart = cartList.get(i);
                String comboId = shopCart.getComboId();
                String comboItemId = shopCart.getComboItemId();
                if (!TextUtils.isEmpty(comboId) && !TextUtils.isEmpty(comboItemId)) {
                    count++;
                }
                // A null or unknown combo id finds no list, so that sub-item changes neither the
                // result nor isSelect.
                List<String> list = map.get(comboId);
                if (null != list) {
                    // 组合中找到套餐相关的所有组合项
                    if (!list.contains(comboItemId)) {
                        // 购物车中的套餐包含当前数据源中不存在的套餐,则认为不能被选择
                        return true;
                    }
                    // Worked example: C1 -> [i1, i2] with sub-items (C1, i1) and (C1, i2). count
                    // goes 1 then 2, and at 2 it equals the list size, so isSelect becomes true
                    // and the method returns false.
                    if (list.size() == count) {
                        // 套餐选项数量相等,认为已经全部选择
                        isSelect = true;
                    }
                } else if (map.size() <= 0) {
                    for (String key : map.keySet()) {
                        List<String> comboItems = map.get(key);
                        if (comboItems == null || comboItems.size() <= 0) {
                            return false;
                        }
                    }
                }
            }
            // True when the running count never equalled the item count of the combo being checked
            // at that point.
            return !isSelect;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 加价购选择是否有效
     */
    public static boolean isAddtSelectionValid(ShopCart cart, List<ShopItem.Addt> addts, String itemId) {
        // Returns false only when the cart's item id equals itemId and the cart's addt picks equal
        // the item's current addt picks under KeyboardUtil.isMapEqual. Every other case gives
        // true.
        if (null == cart) {
            return true;
        }
        // Expected picks from the item: addt id -> entries of the form itemId*count, built only
        // from items with a positive salesCount. An addt with nothing picked is left out, so an
        // item with no picks gives an empty map.
        Map<String, List<String>> map = new HashMap<>();
        if (null != addts) {
            for (ShopItem.Addt addt : addts) {
                String addtId = addt.getId();
                List<String> list = new ArrayList<>();
                List<ShopItem.AddtItem> addtItems = addt.getAddtItems();
                for (int i = 0; i < addtItems.size(); i++) {
                    if (addtItems.get(i).getSalesCount() > 0) {
                        list.add(addtItems.get(i).getId() + "*" + PriceFormatter.format(addtItems.get(i).getSalesCount()));
                    }
                }
                if (list.size() > 0) {
                    map.put(addtId, list);
                }
            }
        }
        // Actual picks from the cart, keyed and formatted the same way from addtItemId and
        // salesQty, so the two maps compare entry by entry. Example: the item has addt A with x1
        // at count 2, and the cart has a sub-item A/x1 with quantity 2; the maps are equal and the
        // result is false.
        Map<String, List<String>> map1 = new HashMap<>();
        // A null or different itemId skips the comparison and gives true. A null cart item id
        // throws here, and nothing in this method catches it.
        if (cart.getItemId().equals(itemId)) {
            if (null != cart.getSubItems() && cart.getSubItems().size() > 0) {
                for (ShopCart shopCart : cart.getSubItems()) {
                    // Sub-items without an addt id, such as combo picks, do not enter the cart
                    // map.
                    if (!TextUtils.isEmpty(shopCart.getAddtId())) {
                        String addtId = shopCart.getAddtId();
                        String itemInfo = shopCart.getAddtItemId() + "*" + PriceFormatter.format(shopCart.getSalesQty());
                        if (map1.containsKey(addtId)) {
                            List<String> list = map1.get(addtId);
                            if (list == null) {
                                list = new ArrayList<>();
                                list.add(itemInfo);
                            } else {
                                list.add(itemInfo);
                            }
                            map1.put(addtId, list);
                        } else {
                            List<String> list = new ArrayList<>();
                            list.add(itemInfo);
                            map1.put(addtId, list);
                        }
                    }
                }
            }
            return !(KeyboardUtil.isMapEqual(map, map1));
        }
        return true;
    }

    /**
     * 商品详情
     */
    public static String describeCart(ShopCart shopCart, StringBuffer sb) {
        // A supplied buffer is cleared and reused, so its earlier text is lost, and afterwards it
        // holds the same text as the returned string.
        if (sb == null) {
            sb = new StringBuffer();
        } else {
            sb.delete(0, sb.length());
        }
        // Each sub-item adds one line. A combo pick shows its name plus the specs list's toString,
        // and an addt pick shows its name plus an x-quantity suffix only when the quantity is 2 or
        // more.
        if (null != shopCart && shopCart.getSubItems() != null) {
            for (int i = 0; i < shopCart.getSubItems().size(); i++) {
                ShopCart subCart = shopCart.getSubItems().get(i);
                if (!TextUtils.isEmpty(subCart.getComboId()) && !TextUtils.isEmpty(subCart.getComboItemId())) {
                    // 套餐信息
                    sb.append(subCart.getItemName() + (subCart.getSpecs() == null || subCart.getSpecs().size() <= 0 ? "" : " " + subCart.getSpecs().toString()));
                } else if (!TextUtils.isEmpty(subCart.getAddtId()) && !TextUtils.isEmpty(subCart.getAddtItemId())) {
                    // 加价购信息
                    sb.append(subCart.getItemName() + (subCart.getSalesQty() <2 ? "" : " x" + subCart.getSalesQty()));
                }
                // The line break follows every sub-item except the last, including one that
                // matched neither branch, which then leaves an empty line.
                if (i < shopCart.getSubItems().size() - 1) {
                    // 套餐详情下一行
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Flattens carts into order rows. A cart of type G, or any other cart with sub-items, becomes
     * a parent row with level M and groupId set to its list index, followed by rows for its
     * qualifying sub-items carrying the same groupId. Any other cart becomes one row with no level
     * or group. Sub-row quantities are the per-unit quantity times the parent quantity, and
     * toCartList divides that back out.
     */
    public static List<ShopOrder.Detail> toOrderDetails(List<ShopCart> cartList) {
        List<ShopOrder.Detail> details = new ArrayList<>();
        if (cartList != null) {
            for (int i = 0; i < cartList.size(); i++) {
                ShopCart shopCart = cartList.get(i);
                // These fields are copied for every cart; level and groupId are set only in the
                // branches below.
                ShopOrder.Detail detail = new ShopOrder.Detail();
                detail.setItemType(shopCart.getItemType());
                detail.setId(shopCart.getId());
                detail.setItemId(shopCart.getItemId());
                detail.setItemName(shopCart.getItemName());
                detail.setCateId(shopCart.getCateId());
                detail.setCateName(shopCart.getCateName());
                detail.setSkuId(shopCart.getSkuId());
                detail.setSpecs(shopCart.getSpecs());
                detail.setSalesPrice(shopCart.getSalesPrice());
                detail.setSalesQty(shopCart.getSalesQty());
                detail.setItemAttr(shopCart.getItemAttr());
                detail.setCampaignId(shopCart.getCampaignId());
                detail.setTopicId(shopCart.getTopicId());
                detail.setBaseQty(shopCart.getBaseQty());
                detail.setExpressTypes(shopCart.getExpressTypes());

                // Type G parents emit combo sub-rows at level S and addt sub-rows at level A, all
                // stamped with type G, and keep level M even with no sub-items.
                if (!TextUtils.isEmpty(shopCart.getItemType()) && shopCart.getItemType().equals("G")) {
                    // 套餐
                    detail.setItemLevel("M");
                    // groupId is the cart's index, e.g. the third cart gives "2", so it identifies
                    // a group only within this call's output.
                    detail.setGroupId(i + "");
                    details.add(detail);
                    List<ShopCart> subCatList = shopCart.getSubItems();
                    if (null != subCatList) {
                        for (int j = 0; j < subCatList.size(); j++) {
                            ShopOrder.Detail subDetail = new ShopOrder.Detail();
                            ShopCart subCart = subCatList.get(j);
                            // Null sub-items, and sub-items with neither a combo id pair nor an
                            // addt id pair, produce no row.
                            if (null != subCart) {
                                if (!TextUtils.isEmpty(subCart.getComboId()) && !TextUtils.isEmpty(subCart.getComboItemId())) {
                                    subDetail.setItemType("G");
                                    subDetail.setItemLevel("S");
                                    subDetail.setGroupId(i + "");
                                    subDetail.setItemName(subCart.getItemName());
                                    subDetail.setComboId(subCart.getComboId());
                                    subDetail.setComboItemId(subCart.getComboItemId());
                                    subDetail.setComboName(subCart.getComboName());
                                    subDetail.setSalesPrice(subCart.getSalesPrice());
                                    subDetail.setId(subCart.getId());
                                    subDetail.setItemId(subCart.getItemId());
                                    subDetail.setSkuId(subCart.getSkuId());
                                    // Per-unit quantity times parent quantity: a combo pick of 1
                                    // under a parent of 3 gives 3.
                                    subDetail.setSalesQty(subCart.getSalesQty() * shopCart.getSalesQty());
                                    details.add(subDetail);
                                } else if (!TextUtils.isEmpty(subCart.getAddtId()) && !TextUtils.isEmpty(subCart.getAddtItemId())) {
                                    subDetail.setItemType("G");
                                    subDetail.setItemLevel("A");
                                    subDetail.setGroupId(i + "");
                                    subDetail.setItemName(subCart.getItemName());
                                    subDetail.setAddtId(subCart.getAddtId());
                                    subDetail.setAddtItemId(subCart.getAddtItemId());
                                    subDetail.setAddtName(subCart.getAddtName());
                                    subDetail.setSalesPrice(subCart.getSalesPrice());
                                    subDetail.setId(subCart.getId());
                                    subDetail.setItemId(subCart.getItemId());
                                    subDetail.setSkuId(subCart.getSkuId());
                                    subDetail.setSalesQty(subCart.getSalesQty() * shopCart.getSalesQty());
                                    details.add(subDetail);
                                }
                            }
                        }
                    }
                } else {
                    // Carts of other types only pass on addt sub-items; combo sub-items produce no
                    // row here, and each sub-row keeps the sub-item's own item type.
                    List<ShopCart> addtList = shopCart.getSubItems();
                    if (addtList != null && addtList.size() > 0) {
                        detail.setItemLevel("M");
                        detail.setGroupId(i + "");
                        details.add(detail);
                        for (int j = 0; j < addtList.size(); j++) {
                            ShopOrder.Detail subDetail = new ShopOrder.Detail();
                            ShopCart subCart = addtList.get(j);
                            if (null != subCart && !TextUtils.isEmpty(subCart.getAddtId()) && !TextUtils.isEmpty(subCart.getAddtItemId())) {
                                subDetail.setItemType(subCart.getItemType());
                                subDetail.setItemLevel("A");
                                subDetail.setGroupId(i + "");
                                subDetail.setItemName(subCart.getItemName());
                                subDetail.setAddtId(subCart.getAddtId());
                                subDetail.setAddtItemId(subCart.getAddtItemId());
                                subDetail.setAddtName(subCart.getAddtName());
                                subDetail.setSalesPrice(subCart.getSalesPrice());
                                subDetail.setId(subCart.getId());
                                subDetail.setItemId(subCart.getItemId());
                                subDetail.setSkuId(subCart.getSkuId());
                                subDetail.setSalesQty(subCart.getSalesQty() * shopCart.getSalesQty());
                                details.add(subDetail);
                            }
                        }
                    } else {
                        // With no sub-items the row has no level or groupId, which
                        // mergeOrderDetails and toCartList both treat as a top-level row.
                        details.add(detail);
                    }
                }
            }
        }
        return details;
    }

    /**
     * Folds flat order rows into display rows. Rows of type K or D are skipped, rows with an empty
     * level or level M are kept, and rows at level S or A become text on every kept row with the
     * same groupId. The input rows are changed in place and the same objects are returned; an
     * exception stops the scan and returns what was built so far.
     */
    public static List<ShopOrder.Detail> mergeOrderDetails(List<ShopOrder.Detail> detailList) {
        List<ShopOrder.Detail> cartList = new ArrayList<>();
        try {
            if (detailList != null) {
                for (int i = 0; i < detailList.size(); i++) {
                    ShopOrder.Detail detail = detailList.get(i);
                    String itemType = detail.getItemType();
                    if (!TextUtils.isEmpty(itemType) && (itemType.equals("K") || itemType.equals("D"))) {
                        continue;
                    }
                    // When a related item id is set, the row shows the related item's id, name,
                    // specs and SKU in place of its own, overwriting them on the input row.
                    if (!TextUtils.isEmpty(detail.getRelItemId())) {
                        detail.setItemId(detail.getRelItemId());
                        detail.setItemName(detail.getRelItemName());
                        detail.setSpecs(detail.getRelSpecs());
                        detail.setSkuId(detail.getRelSkuId());
                    }
                    String itemLevel = detail.getItemLevel();
                    // A level that is not empty, M, S or A enters neither branch, and the row is
                    // dropped.
                    if (!TextUtils.isEmpty(itemLevel) && !itemLevel.equals("M")) {
                        if (itemLevel.equals("S") || itemLevel.equals("A")) {
                            String itemName = detail.getItemName();
                            List<String> specs = detail.getSpecs();
                            String groupId = detail.getGroupId();
                            double price = detail.getSalesPrice();
                            double quantity = detail.getSalesQty();
                            // Only rows already kept can receive text, so a child row listed
                            // before its parent is lost, and one with an empty groupId matches
                            // nothing.
                            for (int j = 0; j < cartList.size(); j++) {
                                ShopOrder.Detail cart = cartList.get(j);
                                String cartItemType = cart.getItemType();
                                String cartItemLevel = cart.getItemLevel();
                                if (!TextUtils.isEmpty(detail.getItemLevel()) && (detail.getItemLevel().equals("S") || detail.getItemLevel().equals("A"))) {
                                    if (!TextUtils.isEmpty(cart.getGroupId()) && !TextUtils.isEmpty(groupId) && cart.getGroupId().equals(groupId)) {
                                        List<String> cartSpecs = cart.getSpecs();
                                        List<String> addItems = cart.getAddItems();
                                        // A parent without specs or addItems gets new lists, which
                                        // are set back on it below.
                                        if (cartSpecs == null) {
                                            cartSpecs = new ArrayList<>();
                                        }
                                        if (addItems == null) {
                                            addItems = new ArrayList<>();
                                        }
                                        if (detail.getItemLevel().equals("S")) {
                                            // Combo text is the name, the specs list, and an
                                            // x-quantity suffix only above 1. Example: Rice with
                                            // [Large] and quantity 2 gives Rice[Large] followed by
                                            // x and PriceFormatter's text for 2.
                                            cartSpecs.add(itemName + (specs == null || specs.size() <= 0 ? "" : specs.toString()) + (quantity <= 1 ? "" : " x" + PriceFormatter.format(quantity)));
                                        } else if (detail.getItemLevel().equals("A")) {
                                            // Addt text uses addtItemName, not itemName, and an
                                            // empty name still appends an empty string to
                                            // addItems.
                                            addItems.add(TextUtils.isEmpty(detail.getAddtItemName()) ? "" : detail.getAddtItemName() + (quantity <= 1 ? "" : " x" + PriceFormatter.format(quantity)));
                                        }
                                        cart.setSpecs(cartSpecs);
                                        cart.setAddItems(addItems);
                                    }
                                }
                            }
                        }
                    } else {
                        double salesQty = detail.getSalesQty();
                        // The kept row is the input object itself, so text added to it later also
                        // shows on the caller's row.
                        cartList.add(detail);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cartList;
    }

    /**
     * @param detail  订单详情
     * @param curShop 购物车店铺
     */
    public static List<ShopCart> toCartList(ShopOrderDetail detail, ShopStore curShop) {
        // Rebuilds carts from an order. Top-level rows become carts through createCart, and rows
        // at level S or A become sub-items of every earlier cart with the same groupId, so parents
        // must precede their children. K and D rows are skipped, and an exception ends the scan,
        // returning the carts built so far.
        List<ShopCart> shopCartList = new ArrayList<>();
        if (null != detail) {
            try {
                if (null != detail.getDetails()) {
                    List<ShopOrder.Detail> detailList = detail.getDetails();
                    for (int i = 0; i < detailList.size(); i++) {
                        ShopOrder.Detail detail1 = detailList.get(i);
                        List<String> attrs = detail1.getItemAttr();
                        // A row with no item type is kept. A null row ends in the catch below.
                        if (null != detail1 && (TextUtils.isEmpty(detail1.getItemType()) ||
                                !(detail1.getItemType().equals("K") || detail1.getItemType().equals("D")))) {
                            String itemLevel = detail1.getItemLevel();
                            if (!TextUtils.isEmpty(itemLevel) && !itemLevel.equals("M")) {
                                for (ShopCart cart : shopCartList) {
                                    if (itemLevel.equals("S")) {
                                        // A null groupId on a child row throws, ending the rebuild
                                        // with only the carts made before it.
                                        if (detail1.getGroupId().equals(cart.getGroupId())) {
                                            ArrayList<ShopCart> cartList = cart.getSubItems();
                                            if (cartList == null) {
                                                cartList = new ArrayList<>();
                                            }
                                            ShopCart subCart = new ShopCart();
                                            subCart.setItemType(detail1.getItemType());
                                            subCart.setComboId(detail1.getComboId());
                                            subCart.setComboName(detail1.getComboName());
                                            subCart.setComboItemId(detail1.getComboItemId());
                                            subCart.setItemName(detail1.getItemName());
                                            // Sub-item prices come from incPrice, not from
                                            // salesPrice.
                                            subCart.setSalesPrice(detail1.getIncPrice());
                                            subCart.setItemId(detail1.getItemId());
                                            // Reverses the multiplication in toOrderDetails: a row
                                            // quantity of 6 under a parent cart of 2 gives 2 per
                                            // unit.
                                            subCart.setSalesQty(detail1.getSalesQty() / cart.getSalesQty());
                                            subCart.setCampaignId(detail1.getCampaignId());
                                            subCart.setMeasureFlag(detail1.getMeasureFlag());
                                            subCart.setTopicId(detail1.getTopicId());
                                            cartList.add(subCart);
                                            cart.setSubItems(cartList);
                                        }
                                    } else if (itemLevel.equals("A")) {
                                        if (detail1.getGroupId().equals(cart.getGroupId())) {
                                            ArrayList<ShopCart> cartList = cart.getSubItems();
                                            if (cartList == null) {
                                                cartList = new ArrayList<>();
                                            }
                                            ShopCart subCart = new ShopCart();
                                            subCart.setItemType(detail1.getItemType());
                                            subCart.setAddtId(detail1.getAddtId());
                                            subCart.setAddtName(detail1.getAddtName());
                                            subCart.setAddtItemId(detail1.getAddtItemId());
                                            // Addt sub-items take their display name from
                                            // addtItemName.
                                            subCart.setItemName(detail1.getAddtItemName());
                                            subCart.setSalesPrice(detail1.getIncPrice());
                                            subCart.setItemId(detail1.getItemId());
                                            subCart.setSalesQty(detail1.getSalesQty() / cart.getSalesQty());
                                            cartList.add(subCart);
                                            cart.setSubItems(cartList);
                                        }
                                    }
                                }
                            } else {
                                // Rows with an empty level or level M become top-level carts;
                                // attrs was read from this same row.
                                ShopCart shopCart = createCart(detail1, curShop, detail.getStoreUserId(), attrs);
                                shopCartList.add(shopCart);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return shopCartList;
    }

    /**
     * Builds a top-level cart from an order row, taking store id and name from curShop, which must
     * be non-null, and the store user id from the order. Specs are set only when non-empty, so an
     * empty list leaves the cart's own value; sub-items are attached by the caller.
     */
    private static ShopCart createCart(ShopOrder.Detail detail1, ShopStore curShop, String storeUserId, List<String> attrs) {
        ShopCart shopCart = new ShopCart();
        shopCart.setStoreUserId(storeUserId);
        shopCart.setStoreId(curShop.getId());
        shopCart.setStoreName(curShop.getStoreName());
        shopCart.setItemName(detail1.getItemName());
        if (detail1.getSpecs() != null && detail1.getSpecs().size() != 0) {
            shopCart.setSpecs(detail1.getSpecs());
        }
        shopCart.setSalesAmt(detail1.getSalesAmt());
        shopCart.setCateId(detail1.getCateId());
        shopCart.setCateName(detail1.getCateName());
        shopCart.setIsStock(detail1.getIsStock());
        shopCart.setGroupId(detail1.getGroupId());
        shopCart.setSkuId(detail1.getSkuId());
        shopCart.setSalesQty(detail1.getSalesQty());
        shopCart.setItemId(detail1.getItemId());
        shopCart.setLogoPath(detail1.getLogoPath());
        shopCart.setSalesPrice(detail1.getSalesPrice());
        shopCart.setItemAttr(attrs);
        shopCart.setCampaignId(detail1.getCampaignId());
        shopCart.setTopicId(detail1.getTopicId());
        shopCart.setMeasureFlag(detail1.getMeasureFlag());
        shopCart.setBaseQty(detail1.getBaseQty());
        shopCart.setExpressTypes(detail1.getExpressTypes());
        return shopCart;
    }


    /**
     * 更新分类商品数量
     */
    public static List<ShopCategory> updateCategoryCounts(List<ShopCategory> categoryList, List<ShopCart> cartList) {
        // Recomputes each top-level category's number from the cart. All numbers are reset to
        // zero, then each cart entry with a non-empty cateId adds its salesQty to matching
        // categories. A null category list gives a new empty list, an empty cart leaves every
        // number at zero, and child categories are never given a number of their own.
        if (categoryList != null) {
            if (cartList != null && cartList.size() > 0) {
                // 清除数量
                for (ShopCategory category : categoryList) {
                    // Only the top-level list is reset; children keep whatever number they had.
                    category.setNumber(0);
                }
                // 遍历购物车中所有的商品
                for (int i = 0; i < cartList.size(); i++) {
                    // 更新父(子)分类的商品总量
                    for (ShopCategory parentCategory : categoryList) {
                        // 指定所属分类
                        if (!TextUtils.isEmpty(cartList.get(i).getCateId())) {
                            // 商品指定的所属分类
                            if (cartList.get(i).getCampaignType() != null && cartList.get(i).getCampaignId() != null &&
                                    (cartList.get(i).getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()) &&
                                    (parentCategory.getId().equals(cartList.get(i).getCampaignId().toString())) &&
                                    cartList.get(i).getCampaignPrice() != null) {
                                // 商品总量累加 限购的
                                parentCategory.setNumber(parentCategory.getNumber() + cartList.get(i).getSalesQty());
                                // Each matching branch breaks out of the category scan, so the
                                // first category in list order that matches wins. PURCHASE_LIMIT
                                // and DISCOUNT entries match on campaign id and ACTIVITY_LIMIT
                                // entries on topic id, each only with a non-null campaign price.
                                // For example, a PURCHASE_LIMIT entry with campaign id 7 counts
                                // under the category with id "7" only if that category comes
                                // before the one matching its cateId.
                                break;
                            } else if (cartList.get(i).getCampaignType() != null && cartList.get(i).getTopicId() != null &&
                                    (cartList.get(i).getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()) &&
                                    (parentCategory.getId().equals(cartList.get(i).getTopicId().toString())) &&
                                    cartList.get(i).getCampaignPrice() != null) {
                                // 商品总量累加 限时购的
                                parentCategory.setNumber(parentCategory.getNumber() + cartList.get(i).getSalesQty());
                                break;
                            } else if (cartList.get(i).getCampaignType() != null && cartList.get(i).getCampaignId() != null &&
                                    (cartList.get(i).getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) &&
                                    (parentCategory.getId().equals(cartList.get(i).getCampaignId().toString())) &&
                                    cartList.get(i).getCampaignPrice() != null) {
                                // 商品总量累加 折扣商品
                                parentCategory.setNumber(parentCategory.getNumber() + cartList.get(i).getSalesQty());
                                break;
                            } else if (parentCategory.getId().equals(cartList.get(i).getCateId())) {
                                // 商品总量累加 正常的
                                parentCategory.setNumber(parentCategory.getNumber() + cartList.get(i).getSalesQty());
                                break;
                            } else if (parentCategory.getChildren() != null) {
                                // 未直接命中或不存在父节点, 尝试命中子节点
                                for (ShopCategory childCategory : parentCategory.getChildren()) {
                                    // Any child whose id equals the cart's cateId adds salesQty to
                                    // its parent, whichever inner branch fires. No break follows,
                                    // so later top-level categories can still count the same
                                    // entry.
                                    if (!TextUtils.isEmpty(cartList.get(i).getCateId()) && childCategory.getId().equals(cartList.get(i).getCateId())) {
                                        if (cartList.get(i).getCampaignType() != null && cartList.get(i).getCampaignId() != null &&
                                                (cartList.get(i).getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()) &&
                                                (childCategory.getId().equals(cartList.get(i).getCampaignId().toString())) &&
                                                cartList.get(i).getCampaignPrice() != null) {
                                            // 商品总量累加 限购的
                                            parentCategory.setNumber(parentCategory.getNumber() + cartList.get(i).getSalesQty());
                                        } else if (cartList.get(i).getCampaignType() != null && cartList.get(i).getTopicId() != null &&
                                                (cartList.get(i).getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()) &&
                                                (childCategory.getId().equals(cartList.get(i).getTopicId().toString())) &&
                                                cartList.get(i).getCampaignPrice() != null) {
                                            // 商品总量累加 限时购的
                                            parentCategory.setNumber(parentCategory.getNumber() + cartList.get(i).getSalesQty());
                                        } else if (cartList.get(i).getCampaignType() != null && cartList.get(i).getCampaignId() != null &&
                                                (cartList.get(i).getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) &&
                                                (childCategory.getId().equals(cartList.get(i).getCampaignId().toString())) &&
                                                cartList.get(i).getCampaignPrice() != null) {
                                            // 商品总量累加 折扣商品
                                            parentCategory.setNumber(parentCategory.getNumber() + cartList.get(i).getSalesQty());
                                        } else if (childCategory.getId().equals(cartList.get(i).getCateId())) {
                                            // 商品总量累加 正常的
                                            parentCategory.setNumber(parentCategory.getNumber() + cartList.get(i).getSalesQty());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                for (ShopCategory category : categoryList) {
                    category.setNumber(0);
                }
            }
        } else {
            categoryList = new ArrayList<>();
        }
        return categoryList;
    }

    /**
     * 分类列表中能否找到指定的购物车
     *
     * @param categories 分类
     * @param cartList   购物车
     */
    public static boolean isCartInCategories(List<ShopCategory> categories, List<String> parentCategoryIds, List<ShopCart> cartList) {
        // Returns true as soon as any cart lists any category's id in its cates, and also when
        // either list is null or empty or an exception occurs. Otherwise it returns isContain,
        // which starts true and, once set false, never becomes true again.
        try {
            if (categories != null && categories.size() > 0 && cartList != null && cartList.size() > 0) {
                boolean isContain = true;
                for (ShopCart cart : cartList) {
                    for (ShopCategory category : categories) {
                        // 商品指定的所属分类
                        List<String> cates = cart.getCates();
                        boolean findChild = false;
                        if (cates != null) {
                            for (String cateId : cates) {
                                // 指定所属分类
                                if (!TextUtils.isEmpty(cateId) && cateId.equals(category.getId())) {
                                    return true;
                                }
                                // For one cart and one category, a cateId found in
                                // parentCategoryIds sets findChild, and after that later cateIds
                                // in the same list cannot clear isContain; findChild resets for
                                // the next category. Example with parentCategoryIds [p1]: cates
                                // [p1, x] keeps true, while [x, p1] clears it at x and the result
                                // is false.
                                if (isContain && !TextUtils.isEmpty(cateId) && parentCategoryIds != null && parentCategoryIds.size() > 0) {
                                    if (parentCategoryIds.contains(cateId)) {
                                        findChild = true;
                                        isContain = true;
                                        continue;
                                    }
                                }
                                // An empty cateId, or any id when parentCategoryIds is null or
                                // empty, clears isContain unless findChild is already set. Carts
                                // with null cates leave it unchanged.
                                if (!findChild) {
                                    isContain = false;
                                }
                            }
                        }
                    }
                }
                return isContain;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 分类列表中能否找到指定的购物
     *
     * @param category 分类
     * @param cartList 购物车
     */
    public static boolean hasCategoryItem(ShopCategory category, List<ShopCart> cartList) {
        // A null category or an empty or null cart list counts as a hit. Otherwise the result is
        // true only when some cart's cates contains the category's id, with empty ids never
        // matching.
        if (category != null && cartList != null && cartList.size() > 0) {
            for (ShopCart cart : cartList) {
                List<String> cates = cart.getCates();
                if (cates != null) {
                    for (String cateId : cates) {
                        if (!TextUtils.isEmpty(cateId) && cateId.equals(category.getId())) {
                            return true;
                        }
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 为购物车商品添加加价购
     */
    public static List<ShopCart> addAddtCarts(List<ShopItem.Addt> addtList, ShopCart cart, double maxCount) {
        // Appends one sub-item per addt item with a positive salesCount to the cart's existing
        // sub-items, so calling it twice adds the same picks twice. Returns null when addtList is
        // null; otherwise cart must be non-null.
        if (null != addtList) {
            // If the cart had no sub-item list and addtList is empty, the new empty list is
            // returned but never set on the cart, since setSubItems runs only inside the outer
            // loop.
            ArrayList<ShopCart> cartList = cart.getSubItems();
            if (cartList == null) {
                cartList = new ArrayList<>();
            }
            for (int i = 0; i < addtList.size(); i++) {
                for (ShopItem.AddtItem addtItem : addtList.get(i).getAddtItems()) {
                    if (addtItem.getSalesCount() > 0) {
                        ShopCart addtCart = new ShopCart();
                        addtCart.setItemType("G");
                        addtCart.setAddtId(addtList.get(i).getId());
                        addtCart.setAddtName(addtList.get(i).getName());
                        addtCart.setAddtItemId(addtItem.getId());
                        addtCart.setItemName(addtItem.getAddtName());
                        // Quantity is the salesCount and the addt item id is copied, so a cart
                        // built here from these same addts makes isAddtSelectionValid return false
                        // for them.
                        addtCart.setSalesPrice(addtItem.getIncPriceNoNull());
                        addtCart.setItemId(addtItem.getItemId());
                        addtCart.setSalesQty(addtItem.getSalesCount());
                        cartList.add(addtCart);
                    }
                }
                cart.setSubItems(cartList);
            }
            return cartList;
        }
        return null;
    }

    /**
     * 只比较购物车,不做修改,总是返回 true
     */
    public static boolean applySkuToCarts(List<ShopCart> specificationCarts,
                                          ShopItem item, ShopItem.Sku sku, String curStoreId,
                                          List<String> attrs, List<ShopItem.Addt> addtList) {
        // With a SKU that has specs, a cart is compared by itemId against curStoreId, then by
        // specs, skuId and attrs; without one, by itemId against the item id and by attrs. A null
        // cart list, or null ids on a compared cart, throw, as nothing here catches.
        for (int i = 0; i < specificationCarts.size(); i++) {
            if (sku != null && sku.getSpecs() != null && sku.getSpecs().size() > 0) { //商品有规格属性
                List<String> curSpecs = specificationCarts.get(i).getSpecs();
                if (specificationCarts.get(i).getItemId().equals(curStoreId)) {
                    if (KeyboardUtil.isSameList(curSpecs, sku.getSpecs())) {
                        if (specificationCarts.get(i).getSkuId().equals(sku.getId())) {
                            KeyboardUtil.isSameList(specificationCarts.get(i).getItemAttr(), attrs);
                        }
                    }
                }
            } else {
                if (specificationCarts.get(i).getItemId().equals(item.getId())) {
                    if (KeyboardUtil.isSameList(specificationCarts.get(i).getItemAttr(), attrs)) {
                        if (addtList != null) {
                            addtList.size();
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 购物车中已有相同规格、属性和加价购的商品时返回 false
     */
    public static boolean hasConflictingCart(ArrayList<ShopCart> mCartList,
                                             ShopItem.Sku sku, ShopItem item, List<String> attrs,
                                             List<ShopItem.Addt> addtList) {
        try {
            // A cart entry matches on item id, then, when the SKU has specs, on the same specs and
            // SKU id, and then on attrs. For a matching entry, isAddtSelectionValid returning
            // false, meaning identical addt picks, ends the scan with false. Exceptions, such as a
            // null list or null ids on an entry, are caught and give true.
            for (int i = 0; i < mCartList.size(); i++) {
                if (sku != null && sku.getSpecs() != null && sku.getSpecs().size() > 0) { //商品有规格属性
                    List<String> curSpecs = mCartList.get(i).getSpecs();
                    if (mCartList.get(i).getItemId().equals(item.getId())) {
                        if (KeyboardUtil.isSameList(curSpecs, sku.getSpecs())) {
                            if (mCartList.get(i).getSkuId().equals(sku.getId())) {
                                if (KeyboardUtil.isSameList(mCartList.get(i).getItemAttr(), attrs)) {
                                    if (!isAddtSelectionValid(mCartList.get(i), addtList, item.getId())) {
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (mCartList.get(i).getItemId().equals(item.getId())) {
                        if (KeyboardUtil.isSameList(mCartList.get(i).getItemAttr(), attrs)) {
                            if (!isAddtSelectionValid(mCartList.get(i), addtList, item.getId())) {
                                return false;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 商品营业是否可用
     */
    public static boolean isSalesAvailable(ShopItem shopItem) {
        // A null item is never available; the day filter runs before the time windows.
        if (shopItem == null)
            return false;
        List<Integer> salesDays = shopItem.getSalesDays();
        // An empty day list means every day. Day values must use the numbering of
        // DateUtils.isoDayOfWeek.
        if (salesDays != null && salesDays.size() > 0) {
            int i = DateUtils.isoDayOfWeek(TimeUtil.now());
            boolean isDay = salesDays.contains(i);
            // Logs the computed day number next to the allowed days.
            Logger.d("营业日", i + "当前：" + salesDays.toString());
            if (!isDay) {
                return false;
            }
        }
        // Passing the day test still needs a matching time window.
        return isInSalesTime(shopItem.getSalesTimes());
    }

    /**
     * Times become integers by dropping the colon, e.g. 09:05 becomes 905 and 22:30 becomes 2230.
     * Non-numeric text throws NumberFormatException, which is not caught here. A null or empty
     * list means available, and so does reaching a window that lacks either end.
     */
    public static boolean isInSalesTime(List<ShopItem.SalesTime> salesTimes) {
        if (salesTimes != null && salesTimes.size() > 0) {
            int current = Integer.parseInt(TimeUtil.formatHourMinute(TimeUtil.now()).replace(":", ""));
            for (int i = 0; i < salesTimes.size(); i++) {
                ShopItem.SalesTime salesTime = salesTimes.get(i);
                if (salesTime.getFrom(true) != null && salesTime.getTo(true) != null) {
                    int from = Integer.parseInt(salesTime.getFrom(true).replace(":", ""));
                    int to = Integer.parseInt(salesTime.getTo(true).replace(":", ""));
                    // Both ends are inclusive: a window from 09:00 to 17:00 accepts 900 and 1700.
                    if (from <= to) {
                        if (current >= from && current <= to) {//落在可售区间内
                            return true;
                        }
                    } else {
                        // A start later than the end spans midnight: 22:00 to 02:00 gives 2200 and
                        // 200, so 2330 and 130 fall inside while 1200 does not.
                        if (current >= from || current <= to) {
                            return true;
                        }
                    }
                } else {
                    return true;
                }
            }
            // Every window had both ends, and none held the current time.
            return false;
        }
        return true;
    }
}
