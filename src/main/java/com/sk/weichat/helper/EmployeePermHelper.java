/*
 * Decides whether the current user may use a store feature identified by a permission code.
 * checkPerm and hasPerm first compare two ids from UserSession, and equal ids grant everything.
 * Otherwise they look up the code in a list of code strings. That list is held in a static cache
 * and backed by a JSON array in a private SharedPreferences file. savePerms replaces both the
 * cache and the stored JSON, while loadPerms fills the cache on first use. PermEnum ties each
 * feature constant to the code string that is matched against that list.
 */
package com.sk.weichat.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EmployeePermHelper {

    /**
     * Preference key in the "employee_perms" file under which savePerms writes the JSON array of
     * codes and loadPerms reads it back.
     */
    public static final String PREF_KEY_EMPLOYEE_PERMS = "KEY_EMPLOYEE_PERMS";

    /**
     * Holds the same list object passed to savePerms, not a copy, so later changes to that list by
     * the caller affect checks. Null means the list must be reread from preferences on the next
     * loadPerms call.
     */
    private static List<String> cachedPerms;

    /**
     * Matching is exact string equality on permCode, so "102024" matches perm_102024 but " 102024"
     * does not. The list is non-null here because loadPerms never returns null.
     */
    private static boolean containsPerm(List<String> perms, PermEnum permission) {
        return perms.contains(permission.permCode);
    }

    // Matching session values grant every permission; otherwise a toast is shown when the permission is missing
    public static boolean checkPerm(Context ctx, PermEnum permission) {
        UserSession userSession = UserSession.getInstance(ctx);
        String userId = userSession.getUserId("");
        String storeUserId = userSession.getStoreUserId("");
        // When the two session ids are equal, the stored codes are never read. For example, user
        // "A" with store user "A" returns true at once.
        boolean hasPerm = userId.equals(storeUserId);
        if (hasPerm) {
            return true;
        }
        // May trigger the first read from preferences, which also fills the static cache for later
        // calls.
        List<String> perms = loadPerms(ctx);
        hasPerm = containsPerm(perms, permission);
        if (!hasPerm) {
            // The toast appears only on denial, so callers need not show their own message. ctx
            // must be usable for showing a toast.
            ToastUtil.showToast(ctx, "该账户没有权限");
        }
        return hasPerm;
    }

    // Same check as checkPerm, without the toast
    public static boolean hasPerm(Context ctx, PermEnum permission) {
        UserSession userSession = UserSession.getInstance(ctx);
        String userId = userSession.getUserId("");
        String storeUserId = userSession.getStoreUserId("");
        // Same owner shortcut as checkPerm. This variant suits silent checks such as deciding
        // whether to show a control.
        boolean hasPerm = userId.equals(storeUserId);
        if (hasPerm) {
            return true;
        }
        List<String> perms = loadPerms(ctx);
        hasPerm = containsPerm(perms, permission);
        return hasPerm;
    }

    private static SharedPreferences getPrefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app. The same file name must be used
        // by both savePerms and loadPerms.
        return context.getSharedPreferences("employee_perms", Context.MODE_PRIVATE);
    }

    public static void savePerms(Context ctx, List<String> permCodes) {
        // The cache is set before the asynchronous write, so checks made right after this call
        // already see the new codes. Passing null clears the cache, and the next loadPerms then
        // rereads the stored value.
        cachedPerms = permCodes;
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        // A null list is persisted as an empty string rather than removing the key.
        if (permCodes == null) {
            editor.putString(PREF_KEY_EMPLOYEE_PERMS, "");
        } else {
            // Stored as a JSON array of strings, the form that loadPerms parses with
            // parseArray(json, String.class).
            editor.putString(PREF_KEY_EMPLOYEE_PERMS, com.alibaba.fastjson.JSON.toJSONString(permCodes));
        }
        // apply() writes to disk in the background without reporting failure. The in-memory cache
        // is already current either way.
        editor.apply();
    }

    public static List<String> loadPerms(Context context) {
        // This fast path returns the cached list without taking the lock once it has been loaded
        // or saved.
        if (cachedPerms != null) {
            return cachedPerms;
        }
        synchronized (EmployeePermHelper.class) {
            // Checked again inside the lock so that two threads arriving together parse the
            // preference only once.
            if (cachedPerms != null) {
                return cachedPerms;
            }
            // Yields null when nothing has ever been saved, and that case falls through to the
            // empty-list default below.
            String json = getPrefs(context).getString(PREF_KEY_EMPLOYEE_PERMS, null);
            try {
                // A malformed stored value throws here and is swallowed. The user then simply has
                // no listed codes instead of the check crashing.
                cachedPerms = com.alibaba.fastjson.JSON.parseArray(json, String.class);
            } catch (Exception ignore) {

            }
            // Guarantees a non-null result, so a missing, empty or unparsable value all mean that
            // no permissions are listed.
            if (cachedPerms == null) {
                cachedPerms = new ArrayList<>();
            }
            return cachedPerms;
        }
    }

    /**
     * Each constant carries a six-digit code string compared against the saved list, and a display
     * label. Constant names embed the same digits as their code, for example perm_104010 holds
     * "104010".
     */
    public enum PermEnum {
        // 102012; // 编辑分类
        perm_102012("102012", "编辑分类"),

        // 102024; // 修改库存
        perm_102024("102024", "修改库存"),

        // 102010; // 分类列表
        perm_102010("102010", "分类列表"),

        // 102023; // 删除商品
        perm_102023("102023", "删除商品"),

        // 101022; // 删除员工
        perm_101022("101022", "删除员工"),

        // 101000; // 员工管理
        perm_101000("101000", "员工管理"),

        // 101011; // 新增角色
        perm_101011("101011", "新增角色"),

        // 102014; // 分类排序
        perm_102014("102014", "分类排序"),

        // 102020; // 商品列表
        perm_102020("102020", "商品列表"),

        // 104020; // 订单设置
        perm_104020("104020", "订单设置"),

        // 103012; // 订单接单
        perm_103012("103012", "订单接单"),

        // 102025; // 上/下架
        perm_102025("102025", "上/下架"),

        // 102000; // 商品管理
        perm_102000("102000", "商品管理"),

        // 102013; // 删除分类
        perm_102013("102013", "删除分类"),

        // 103010; // 订单列表
        perm_103010("103010", "订单列表"),

        // 104010; // 店铺设置
        perm_104010("104010", "店铺设置"),

        // 102011; // 新增分类
        perm_102011("102011", "新增分类"),

        // 101012; // 编辑角色
        perm_101012("101012", "编辑角色"),

        // 102021; // 新增商品
        perm_102021("102021", "新增商品"),

        // 101021; // 新增员工
        perm_101021("101021", "新增员工"),

        // 103013; // 订单配送
        perm_103013("103013", "订单配送"),

        // 101010; // 角色列表
        perm_101010("101010", "角色列表"),

        // 103011; // 取消订单
        perm_103011("103011", "取消订单"),

        // 105020; // 账户金额
        perm_105020("105020", "账户金额"),

        // 104030; // 打印设置
        perm_104030("104030", "打印设置"),

        // 104000; // 配置管理
        perm_104000("104000", "配置管理"),

        // 105000; // 账户管理
        perm_105000("105000", "账户管理"),

        // 101013; // 删除角色
        perm_101013("101013", "删除角色"),

        // 101020; // 员工列表
        perm_101020("101020", "员工列表"),

        // 105010; // 运营数据
        perm_105010("105010", "运营数据"),

        // 105030; // 数据中心
        perm_105030("105030", "数据中心"),

        // 102022; // 编辑商品
        perm_102022("102022", "编辑商品"),

        // 100000; // 店铺列表
        perm_100000("100000", "店铺列表"),

        // 103000; // 订单列表
        perm_103000("103000", "订单列表"),

        // 103014; // 退款处理
        perm_103014("103014", "退款处理"),

        // 103015; // 催单回复
        perm_103015("103015", "催单回复"),

        // 103016; // 订单取货
        perm_103016("103016", "订单取货"),

        // 103017; // 已送达
        perm_103017("103017", "已送达"),

        // 101023; // 编辑员工
        perm_101023("101023", "编辑员工"),

        // 103018; // 订单改价
        perm_103018("103018", "订单改价"),

        // 102026; // 商品排序
        perm_102026("102026", "商品排序"),

        // 104040; // 配送设置
        perm_104040("104040", "配送设置"),

        // 104060; // 支付设置
        perm_104060("104060", "支付设置"),

        // 102027; // 复制商品
        perm_102027("102027", "复制商品"),

        // 102028; // 复制确认
        perm_102028("102028", "复制确认"),

        // 107000; // 会员管理
        perm_107000("107000", "会员管理"),

        // 107010; // 会员卡设置
        perm_107010("107010", "会员卡设置"),

        // 107011; // 会员列表
        perm_107011("107011", "会员列表"),

        // 107012; // 充值活动
        perm_107012("107012", "充值活动"),

        // 107013; // 会员卡充值
        perm_107013("107013", "会员卡充值"),

        // 107014; // 赠送金额
        perm_107014("107014", "赠送金额"),


        // 108000; // 优惠券管理
        perm_108000("108000", "优惠券管理"),

        // 108010; // 平台优惠券
        perm_108010("108010", "平台优惠券"),

        // 108012; // 优惠券兑现
        perm_108012("108012", "优惠券兑现"),

        // 108011; // 兑现取消
        perm_108011("108011", "兑现取消"),

        // 109010; // 社区活动
        perm_109010("109010", "社区活动"),

        // 109013; // 社区活动扩容
        perm_109013("109013", "社区活动扩容"),

        // 109011; // 删除社区活动商品
        perm_109011("109011", "删除社区活动商品"),

        // 109012; // 修改社区活动商品
        perm_109012("109012", "修改社区活动商品"),

        // 109014; // 添加社区活动商品
        perm_109014("109014", "添加社区活动商品"),

        // 104011; // 条码秤设置
        perm_104011("104011", "条码秤设置"),

        // 109020; // 促销管理
        perm_109020("109020", "促销管理"),

        // 109021; // 新建特价
        perm_109021("109021", "新建特价"),

        // 109022; // 修改特价
        perm_109022("109022", "修改特价"),

        // 109023; // 删除特价
        perm_109023("109023", "删除特价"),

        // 109024; // 新建折扣
        perm_109024("109024", "新建折扣"),

        // 109025; // 修改折扣
        perm_109025("109025", "修改折扣"),

        // 109026; // 删除折扣
        perm_109026("109026", "删除折扣"),

        // 109027; // 活动统计
        perm_109027("109027", "活动统计"),

        // 102031; // 同步数据
        perm_102031("102031", "同步数据"),

        // 102032; // 同步设置
        perm_102032("102032", "同步设置"),

        // 111010; // 批量同步
        perm_111010("111010", "批量同步"),

        // 102033; // 商城申请
        perm_102033("102033", "商城申请"),

        // 102034; // 添加商城商品
        perm_102034("102034", "添加商城商品"),

        // 109030; // 商城活动
        perm_109030("109030", "商城活动"),

        // 109031; // 删除商城活动商品
        perm_109031("109031", "删除商城活动商品"),

        // 109032; // 修改商城活动商品
        perm_109032("109032", "修改商城活动商品"),

        // 109033; // 商城活动扩容
        perm_109033("109033", "商城活动扩容"),

        // 109034; // 添加商城活动商品
        perm_109034("109034", "添加商城活动商品"),
        // 103020; // 同步订单
        perm_103020("103020", "同步订单"),

        // 110000; // 配送店铺管理
        perm_110000("110000", "配送店铺管理"),

        // 110010; // 配送员管理
        perm_110010("110010", "配送员管理"),

        // 110020; // 新增配送员
        perm_110020("110020", "新增配送员"),

        // 110030; // 编辑配送员
        perm_110030("110030", "编辑配送员"),

        // 110040; // 删除配送员
        perm_110040("110040", "删除配送员"),

        // 101030; // 客服列表
        perm_101030("101030", "客服列表"),

        // 101031; // 新增客服
        perm_101031("101031", "新增客服"),

        // 101032; // 编辑客服
        perm_101032("101032", "编辑客服"),

        // 101033; // 删除客服
        perm_101033("101033", "删除客服"),

        // 110050; // 订单中心
        perm_110050("110050", "订单中心"),

        // 110060; // 收益统计
        perm_110060("110060", "收益统计"),

        // 110070; // 配送费设置
        perm_110070("110070", "配送费设置"),

        // 102035; // 清除商品
        perm_102035("102035", "清除商品"),

        // 110080; // 配送员报表
        perm_110080("110080", "配送员报表"),

        // 103030; // 订单免单
        perm_103030("103030", "订单免单"),

        // 103031; // 订单备货
        perm_103031("103031", "订单备货"),;

        /**
         * This string is the value looked up in the saved list by containsPerm.
         */
        private String permCode;
        private String permLabel;

        /**
         * Both values are fixed per constant when the enum is initialised and are never changed
         * afterwards in this class.
         */
        PermEnum(String permCode, String permLabel) {
            this.permCode = permCode;
            this.permLabel = permLabel;
        }
    }
}
