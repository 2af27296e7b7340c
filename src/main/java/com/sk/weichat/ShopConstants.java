/*
 * Collects string keys for the shop screens as public static final constants. The class holds no
 * state and has no methods, so callers only read the values by name.
 */
package com.sk.weichat;

/**
 * Every value is a compile-time constant, so each class that reads one inlines the text at build
 * time. After changing a value, those classes must be rebuilt to see it.
 */
public class ShopConstants {
    public static final String STORE = "store";
    /**
     * Its value differs from CART_KEY's only in letter case, and Java string equality is
     * case-sensitive, so the two are separate keys.
     */
    public static final String SHOP_CART_KEY = "shopCart";
    //大达城市
    public static final String DISTRI_INFO_DADA_CITY = "distriInfo_dada_city";
    // 员工角色对应userId
    public static final String STAFF_USER_ID = "staff_userId";
    public static final String EMPLOYEE_ROLE_BEFORE = "EMPLOYEE_ROLE_BEFORE";
    // 物流公司名称
    public static final String EXTRA_LOGISTICS_COMPANY = "extra_logistics_company";
    // 开户银行
    public static final String EXTRA_BANK = "extra_bank";
    public static final String SHOP_ID = "SHOP_ID";


    public static final String IS_SELF_INTRODUCTION = "IS_SELF_INTRODUCTION";

    // 以下是商城模块相关
    public static final String SHOP_STORE_BEFORE = "shopstore_before";

    public static final String SHOP_STORE_AFTER = "shopstore_after";

    public static final String SHOP_STORE_NAME = "shopstore_name";

    /**
     * No _BEFORE partner exists for this key, unlike the store, notice, phone and category pairs.
     */
    public static final String STATE_AFTER = "state_after";

    // 以下是公告板
    public static final String NOTICE_BEFORE = "notice_before";
    public static final String NOTICE_AFTER = "notice_after";


    // 以下是联系电话
    public static final String PHONE_BEFORE = "phone_before";
    public static final String PHONE_AFTER = "phone_after";


    // 以下是商店分类
    public static final String SHOP_CATEGORY_BEFORE = "shopcategory_before";
    public static final String SHOP_CATEGORY_AFTER = "shopcategory_after";


    // 以下是所有分类
    public static final String SHOP_CATEGORY_ALL = "shopcategory_all";


    // 分类名称
    public static final String SHOP_CATEGORY_NAME = "shopcategory_name";
    // 分类id
    public static final String SHOP_CATEGORY_ID = "shopcategory_id";


    public static final String SHOP_ITEM = "shopitem";
    
    // 以下是所有商品
    public static final String SHOP_ITEM_ALL = "shopitem_all";

    // 以下是购物车的配置
    public static final String CART_KEY = "shopcart";

    // 收货人信息
    public static final String CONSIGNEE_INFO = "consigneeinfo";

    // 以下是编辑地址信息
    public static final String MODIFY_ADDRESS = " modificationaddress";


    /**
     * ORDER_ID, STORE_ID and USER_ID hold camelCase values, so a match needs the same capital
     * letters.
     */
    public static final String ORDER_ID = "orderId";

    // 以下是订单的标志
    public static final String SHOP_ORDER = "shoporder";

    // 以下是详情的标志
    public static final String SHOP_ORDER_DETAIL = "shoporder_detail";

    // 以下是会员充值标志
    public static final String MEMBER_RECHARGE = "member_recharge";

    // 以下是表示类型
    public static final String TYPE = "type";

    // 以下是支付方式类型
    public static final String PAY_TYPE = "pay_type";
    public static final String STORE_ID = "storeId";
    public static final String USER_ID = "userId";
}
