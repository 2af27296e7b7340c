/*
 * Answers time questions for stores, campaign validity windows and item sales windows, and builds
 * their display text. The clock checks turn the current time and each slot's from and to strings
 * into integers by dropping colons, so "09:30" becomes 930, and compare those. In the open checks,
 * a slot whose start is later than its end is treated as running past midnight. The three overlap
 * formatters turn their own slot type into "from-to" strings and share checkOverlaps. The text
 * builders clear a supplied StringBuffer before filling it, so one buffer can be reused across
 * calls.
 */
package com.sk.weichat.ui.shop.util;

import android.text.TextUtils;

import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ShopTimeUtil {

    /**
     * True only when the current time falls in some open slot whose express type is 0; a null
     * store, a null slot list or no match gives false. Open days are not checked here, unlike
     * isOpenNow.
     */
    public static boolean isOpenForExpress(ShopStore shopStore) {
        if (shopStore == null) {
            return false;
        }
        List<ShopStore.OpenTime> openTimes = shopStore.getOpenTimes();
        if (openTimes != null) {
            // Current time as an HHmm integer, e.g. 14:05 gives 1405, read once so every slot is
            // compared against the same instant.
            int nowTime = Integer.parseInt(TimeUtil.formatHourMinute(TimeUtil.now()).replace(":", ""));
            for (int i = 0; i < openTimes.size(); i++) {
                ShopStore.OpenTime openTime = openTimes.get(i);
                int beginTime = Integer.parseInt(openTime.getFrom().replace(":", ""));
                int endTime = Integer.parseInt(openTime.getTo().replace(":", ""));
                // A same-day slot matches with both bounds inclusive. Otherwise the slot crosses
                // midnight: 22:00-02:00 gives 2200 and 200 and matches when now is at or after
                // 2200 or at or before 200.
                if (beginTime <= endTime) {
                    if (nowTime >= beginTime && nowTime <= endTime
                            && openTime.getExpressType() != null && openTime.getExpressType() == 0) {
                        //代表当前营业
                        return true;
                    }
                } else {
                    // 跨天的时间段
                    if ((nowTime >= beginTime || nowTime <= endTime)
                            && openTime.getExpressType() != null && openTime.getExpressType() == 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * With no open days configured, the store is always open. If today is not in openDays, it is
     * closed. On an open day with no time ranges, it is open all day. isoDayOfWeek must use the
     * same numbering as openDays (1 to 7, as in formatOpenDaysText).
     */
    public static boolean isOpenNow(ShopStore shopStore) {
        if (shopStore == null) {
            return false;
        }
        List<Integer> openDays = shopStore.getOpenDays();
        if (openDays != null && openDays.size() > 0) {
            // Today's day number is looked up in the configured list; e.g. open days [1,2,3,4,5]
            // with today 6 return false before any slot is read.
            int nowDay = DateUtils.isoDayOfWeek(System.currentTimeMillis());
            boolean open = openDays.contains(nowDay);
            Logger.d("营业日",nowDay + "当前：" + openDays.toString());
            if (open) {
                List<ShopStore.OpenTime> openTimes = shopStore.getOpenTimes();
                if (openTimes != null && openTimes.size() > 0) {
                    int nowTime = Integer.parseInt(TimeUtil.formatHourMinute(TimeUtil.now()).replace(":", ""));
                    for (int i = 0; i < openTimes.size(); i++) {
                        ShopStore.OpenTime openTime = openTimes.get(i);
                        int beginTime = Integer.parseInt(openTime.getFrom().replace(":", ""));
                        int endTime = Integer.parseInt(openTime.getTo().replace(":", ""));
                        if (beginTime <= endTime) {
                            if (nowTime >= beginTime && nowTime <= endTime) {
                                //代表当前营业
                                return true;
                            }
                        } else {
                            // 跨天的时间段
                            if (nowTime >= beginTime || nowTime <= endTime) {
                                return true;
                            }
                        }
                    }
                } else {
                    return true;
                }
                // Reached only when today is an open day and no slot contains the current time.
                return false;
            } else {
                return false;
            }
        }
        return true;
    }

    /***
     * 检查营业时间段是否重叠，返回重叠说明
     */
    public static String formatOpenTimes(List<ShopStore.OpenTime> lstShopTime) {
        // Returns null for a null or empty list and when any step throws; otherwise the text from
        // checkOverlaps, which is empty when no pair overlaps.
        String reOpenTimes = null;
        try {
            if (null != lstShopTime && lstShopTime.size() > 0) {
                List<String> openTimes = new ArrayList<>();
                for (int i = 0; i < lstShopTime.size(); i++) {
                    ShopStore.OpenTime shopTime = lstShopTime.get(i);
                    String from = shopTime.getFrom();
                    String to = shopTime.getTo();
                    openTimes.add(from + "-" + to);
                }
                Logger.d("测试1", openTimes.toString());
                reOpenTimes = checkOverlaps(openTimes);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reOpenTimes;
    }

    /***
     * 检查有效时间段是否重叠，返回重叠说明
     */
    public static String formatValidTimes(List<CampaignDtoBean.ValidTimeBean> lstShopTime) {
        // Same flow as formatOpenTimes, but the bounds come from getFrom(true) and getTo(true) and
        // not the plain getters.
        String reOpenTimes = null;
        try {
            if (null != lstShopTime && lstShopTime.size() > 0) {
                List<String> openTimes = new ArrayList<>();
                for (int i = 0; i < lstShopTime.size(); i++) {
                    CampaignDtoBean.ValidTimeBean shopTime = lstShopTime.get(i);
                    String from = shopTime.getFrom(true);
                    String to = shopTime.getTo(true);
                    openTimes.add(from + "-" + to);
                }
                Logger.d("测试1", openTimes.toString());
                reOpenTimes = checkOverlaps(openTimes);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reOpenTimes;
    }

    /***
     * 检查销售时间段是否重叠，返回重叠说明
     */
    public static String formatSalesTimes(List<ShopItem.SalesTime> lstShopTime) {
        // Same flow as formatOpenTimes for item sales windows: null for empty input or on an
        // exception.
        String reOpenTimes = null;
        try {
            if (null != lstShopTime && lstShopTime.size() > 0) {
                List<String> openTimes = new ArrayList<>();
                for (int i = 0; i < lstShopTime.size(); i++) {
                    ShopItem.SalesTime shopTime = lstShopTime.get(i);
                    String from = shopTime.getFrom();
                    String to = shopTime.getTo();
                    openTimes.add(from + "-" + to);
                }
                Logger.d("测试1", openTimes.toString());

                reOpenTimes = checkOverlaps(openTimes);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reOpenTimes;
    }

    /**
     * Builds one line per overlapping pair, each ending with ";\n"; an empty string means null
     * input or no overlaps. The given list is sorted in place, and each caller passes a list it
     * has just built.
     */
    private static String checkOverlaps(List<String> intervals) {
        //检查营业时间段是否重叠
        StringBuffer stringBuffer = new StringBuffer();
        if (intervals == null) {
            return stringBuffer.toString();
        }

        // A ParseException on any entry ends the scan, and the pairs found before it are still
        // returned.
        try {
            // 先按开始时间排序。
            Collections.sort(intervals);
            Logger.d("测试2", intervals.toString());
            // Both bounds are parsed as HH:mm times on the same base day, so Date order matches
            // clock order within one day.
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");

            // 两两检查区间是否有重叠
            for (int i = 0; i < intervals.size(); ) {
                // Each entry must read "from-to"; splitting on "-" puts the start at index 0 and
                // the end at index 1.
                String[] InvalidTime = intervals.get(i).split("-");
                Date d1 = sdf1.parse(InvalidTime[0]);
                Date d2 = sdf1.parse(InvalidTime[1]);

                for (int j = i + 1; j < intervals.size(); j++) {
                    String[] InvalidTime1 = intervals.get(j).split("-");
                    Date d3 = sdf1.parse(InvalidTime1[0]);
                    Date d4 = sdf1.parse(InvalidTime1[1]);
                    // With zero-padded times the string sort puts i's start at or before j's, so
                    // the pair overlaps when j starts at or before i ends. Touching slots count:
                    // 08:00-12:00 and 12:00-14:00 are reported, since 12:00 is not before 12:00.
                    if (d1.after(d3) || d2.before(d3)) {
                        // 如果 i 号区间的开始时间在 j 号区间的开始时间之后
                        // 或者 i 号区间的截止时间在 j 号区间的开始时间之前，则视为没有交集
                    } else {
                        //时间段有交集
                        Logger.d("测试", intervals.get(i) + "与" + intervals.get(j) + "有重叠");
                        // Every overlapping pair is appended, so three slots that all overlap one
                        // another give three lines.
                        stringBuffer.append(intervals.get(i) + "与" + intervals.get(j) + "时间段有重叠" + ";\n");

                    }
                }
                i++;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }

    /**
     * Joins every open slot as "from-to" followed by two spaces; a null store or null slot list
     * gives the default text. A supplied buffer is emptied and ends up holding the joined text; a
     * null buffer is swapped for a local one the caller never sees.
     */
    public static String formatOpenTimeText(ShopStore shopStore, StringBuffer mOpenTimeBuffer) {
        String text = "24小时";
        if (mOpenTimeBuffer == null) {
            mOpenTimeBuffer = new StringBuffer();
        } else {
            mOpenTimeBuffer.delete(0, mOpenTimeBuffer.length());
        }
        if (shopStore != null && shopStore.getOpenTimes() != null) {
            for (int i = 0; i < shopStore.getOpenTimes().size(); i++) {
                String fromTime = shopStore.getOpenTimes().get(i).getFrom();
                String endTime = shopStore.getOpenTimes().get(i).getTo();
                mOpenTimeBuffer.append(fromTime);
                mOpenTimeBuffer.append("-" + endTime + "  ");
            }
            // An empty slot list leaves the buffer empty, so the default text is kept.
            if (!TextUtils.isEmpty(mOpenTimeBuffer.toString())) {
                text = mOpenTimeBuffer.toString();
            }
        } else {
            if (!TextUtils.isEmpty(mOpenTimeBuffer.toString())) {
                text = mOpenTimeBuffer.toString();
            }
        }

        return text;
    }

    /**
     * Maps day numbers 1 to 7 to Monday through Sunday labels joined by "、"; e.g. [1,3,5] gives
     * three labels with two separators. A null store or null list gives the default text, and the
     * buffer is handled as in formatOpenTimeText.
     */
    public static String formatOpenDaysText(ShopStore shopStore, StringBuffer mOpenDaysBuffer) {
        String text = "每日";
        if (mOpenDaysBuffer == null) {
            mOpenDaysBuffer = new StringBuffer();
        } else {
            mOpenDaysBuffer.delete(0, mOpenDaysBuffer.length());
        }
        if (shopStore != null && shopStore.getOpenDays() != null) {
            for (int i = 0; i < shopStore.getOpenDays().size(); i++) {
                switch (shopStore.getOpenDays().get(i)) {

                    case 1:
                        mOpenDaysBuffer.append("周一");
                        break;
                    case 2:
                        mOpenDaysBuffer.append("周二");
                        break;
                    case 3:
                        mOpenDaysBuffer.append("周三 ");
                        break;
                    case 4:
                        mOpenDaysBuffer.append("周四");
                        break;
                    case 5:
                        mOpenDaysBuffer.append("周五");
                        break;
                    case 6:
                        mOpenDaysBuffer.append("周六");
                        break;
                    case 7:
                        mOpenDaysBuffer.append("周日");
                        break;
                }
                // The separator goes after each entry except the last index, including numbers
                // outside 1 to 7 that add no label.
                if (i != shopStore.getOpenDays().size() - 1) {
                    mOpenDaysBuffer.append("、");
                }
            }
            if (!TextUtils.isEmpty(mOpenDaysBuffer.toString())) {
                text = mOpenDaysBuffer.toString();
            }
        } else {
            if (!TextUtils.isEmpty(mOpenDaysBuffer.toString())) {
                text = mOpenDaysBuffer.toString();
            }
        }
        return text;
    }

    //获取当前营业时间段
    public static String getCurrentOpenTime(ShopStore shopStore) {
        // Returns the first same-day slot containing the current time as "from-to", both bounds
        // inclusive. Slots that cross midnight are never matched here, and an unparsable bound
        // gives the empty string.
        String Str = "";
        if (shopStore == null)
            return Str;
        try {
            List<ShopStore.OpenTime> openTimes = shopStore.getOpenTimes();
            if (openTimes == null || openTimes.size() <= 0) {
                return Str;
            }
            int nowTime = Integer.parseInt(TimeUtil.formatHourMinute(TimeUtil.now()).replace(":", ""));
            for (int i = 0; i < openTimes.size(); i++) {
                ShopStore.OpenTime openTime = openTimes.get(i);
                int beginTime = Integer.parseInt(openTime.getFrom().replace(":", ""));
                int endTime = Integer.parseInt(openTime.getTo().replace(":", ""));
                if (beginTime <= endTime) {
                    if (nowTime >= beginTime && nowTime <= endTime) {
                        //代表当前是这个营业时间段
                        Str = openTimes.get(i).getFrom() + "-" + openTimes.get(i).getTo();

                        return Str;
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return Str;
    }

    /**
     * Joins validity windows into a fresh buffer, with the same rules as joinValidTimes.
     */
    public static String formatValidTimeText(List<CampaignDtoBean.ValidTimeBean> validTimes) {
        return joinValidTimes(validTimes, null);
    }

    /**
     * 拼接做有效期时间段
     */
    public static String joinValidTimes(List<CampaignDtoBean.ValidTimeBean> validTimes, StringBuffer stringBuffer) {
        // A supplied buffer is cleared and then filled, and the returned string is its final text.
        if (stringBuffer == null) {
            stringBuffer = new StringBuffer();
        } else {
            stringBuffer.delete(0, stringBuffer.length());
        }
        if (validTimes != null && validTimes.size() > 0) {
            for (int i = 0; i < validTimes.size(); i++) {
                CampaignDtoBean.ValidTimeBean validTimeBean = validTimes.get(i);
                if (validTimeBean != null) {
                    String from = validTimeBean.getFrom();
                    String to = validTimeBean.getTo();
                    // An entry with an empty from or to adds no text but, unless it is last, still
                    // adds a comma; a null entry adds neither.
                    if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
                        stringBuffer.append(from + "-" + to);
                    }

                    // Example: [09:00-10:00, null, 14:00-15:00] gives "09:00-10:00,14:00-15:00",
                    // because the null entry is skipped along with its comma.
                    if (i != validTimes.size() - 1) {
                        stringBuffer.append(",");
                    }
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 拼接销售时间段
     */
    public static String joinSalesTimes(List<ShopItem.SalesTime> salesTimes, StringBuffer stringBuffer) {
        // Same joining rules as joinValidTimes, applied to item sales windows.
        if (stringBuffer == null) {
            stringBuffer = new StringBuffer();
        } else {
            stringBuffer.delete(0, stringBuffer.length());
        }
        if (salesTimes != null && salesTimes.size() > 0) {
            for (int i = 0; i < salesTimes.size(); i++) {
                ShopItem.SalesTime validTimeBean = salesTimes.get(i);
                if (validTimeBean != null) {
                    String from = validTimeBean.getFrom();
                    String to = validTimeBean.getTo();
                    if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
                        stringBuffer.append(from + "-" + to);
                    }

                    if (i != salesTimes.size() - 1) {
                        stringBuffer.append(",");
                    }
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 获取当前所在的销售时间段，没有则取之后最近的一个
     */
    public static ShopItem.SalesTime findCurrentSalesTime(List<ShopItem.SalesTime> times) {
        // Returns the window that strictly contains now, with isBegin set to true. Otherwise it
        // returns the window with the earliest start after now, with isBegin false. When nothing
        // starts later, the window at index 0 is returned with isBegin false. The flag is written
        // on the list's own object, and null or empty input or an unparsable bound gives null.
        try {
            if (times == null || times.size() <= 0) {
                return null;
            }
            // 取出最近的时间段
            int nearTime = -1;
            // Index of the best upcoming window; it stays 0 when no window starts after now.
            int nearPosi = 0;
            for (int i = 0; i < times.size(); i++) {
                ShopItem.SalesTime salesTime = times.get(i);
                // The current time is read again for each window.
                int nowTime = Integer.parseInt(TimeUtil.formatHourMinute(TimeUtil.now()).replace(":", ""));
                // Colons are removed and only the first four digits kept, so "09:30:00" becomes
                // 930 and compares like "09:30".
                int beginTime = Integer.parseInt(salesTime.getFrom().replace(":", "").length() > 4 ? salesTime.getFrom().replace(":", "").substring(0, 4) : salesTime.getFrom().replace(":", ""));
                int endTime = Integer.parseInt(salesTime.getTo().replace(":", "").length() > 4 ? salesTime.getTo().replace(":", "").substring(0, 4) : salesTime.getTo().replace(":", ""));
                // Both bounds are exclusive, and a now equal to a window's start counts as neither
                // current nor upcoming.
                if (nowTime > beginTime && nowTime < endTime) {
                    salesTime.isBegin = true;
                    return salesTime;
                } else if (nowTime < beginTime) {
                    // The first later start seeds the search, and later ones replace it only when
                    // earlier; e.g. starts 1800 then 1200 at now 1000 end on 1200.
                    if (nearTime == -1) {
                        nearTime = beginTime;
                        nearPosi = i;
                    }

                    if (nearTime > beginTime) {
                        nearTime = beginTime;
                        nearPosi = i;
                    }
                }
            }
            times.get(nearPosi).isBegin = false;
            return times.get(nearPosi);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断当前时间是否在时间段内
     */
    public static boolean isWithinPeriod(Long startDate, Long endDate) {
        // Both bounds are inclusive and compared with System.currentTimeMillis, so they must be
        // epoch milliseconds; a null bound gives false.
        if (startDate == null || endDate == null) return false;

        long currentSysTime = System.currentTimeMillis();
        if (currentSysTime >= startDate && currentSysTime <= endDate) {
            return true;
        } else {
            return false;
        }
    }

}
