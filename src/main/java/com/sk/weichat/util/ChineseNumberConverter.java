/*
 * Spells integers of one to four digits in Chinese numerals. convert writes the leading digit with
 * its place unit and returns early when all lower digits are zero. It then handles the remainder
 * by digit count, and recurses once for four-digit numbers whose last three digits are 100 or
 * more. digitToChinese and placeUnit supply the digit and unit characters, and their len argument
 * switches the special cases for zero and one.
 */
package com.sk.weichat.util;

import android.text.SpannableStringBuilder;

public class ChineseNumberConverter {
    private static final int CHINESE_NUMBER_DEFAULT_PLACE = 0;
    private static final int CHINESE_NUMBER_ONE_PLACE = 1;
    private static final int CHINESE_NUMBER_TWO_PLACE = 2;
    private static final int CHINESE_NUMBER_THREE_PLACE = 3;
    private static final int CHINESE_NUMBER_FOUR_PLACE = 4;

    /**
     * Example 12: leading digit 1 with len 2 maps to the empty string, then 十, then 12 % 10 gives
     * 二, so the result is 十二. Example 305: 三百, then 305 % 100 = 5 is below 10, so 零 and 五 follow,
     * giving 三百零五.
     */
    public static String convert(int num) {
        String number = String.valueOf(num);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int len = number.length();
        if (len > 1) {// 处理最高位
            String cn = digitToChinese(num / (int) (Math.pow(10, len - 1)), len);// 转换的是第一位数字
            sb.append(cn).append(placeUnit(len));// 个十百千中得一个
            // Example 200: 200 % 100 == 0, so 二百 is returned with no trailing 零.
            if (num % ((int) Math.pow(10, len - 1)) == 0) {// 其余位都是0则直接返回
                return sb.toString();
            }
        }
        // Single digits pass ONE_PLACE so that 0 yields 零 rather than the empty string used inside
        // larger numbers.
        if (len == 1) {// 当len=1的时候
            String cn = digitToChinese(num, CHINESE_NUMBER_ONE_PLACE);
            sb.append(cn);
        }
        if (len == 2) {// 当len=2的时候
            String cn = digitToChinese(num % 10, CHINESE_NUMBER_DEFAULT_PLACE);// 截取最后一位
            sb.append(cn);
        }
        if (len == 3) {// 当len=3的时候
            int tempNum = num % 100;
            if (tempNum < 10) {
                sb.append("零").append(digitToChinese(tempNum, 3));
            } else {
                // Example 215: tempNum 15 gives 一, 十, 五, so 二百一十五; the tens digit keeps its 一
                // here, unlike the two-digit case. For 210 the last digit 0 maps to the empty
                // string, giving 二百一十.
                sb.append(digitToChinese(tempNum / 10, 3)).append("十").append(digitToChinese(num % 10, 0));// 截取最后一位
            }
        }
        if (len == 4) {// 当len=4的时候
            // Examples: 1005 has tempNum 5 and gives 一千零五; 1050 has tempNum 50 and gives 一千零五十;
            // 1234 recurses into convert(234), giving 一千二百三十四.
            int tempNum = num % 1000;
            if (tempNum < 10) {
                sb.append("零").append(digitToChinese(tempNum, 3));
            } else if (tempNum < 100) {
                sb.append("零").append(digitToChinese(tempNum / 10, 3)).append("十").append(digitToChinese(num % 10, 0));// 截取最后一位
            } else {
                sb.append(convert(tempNum));
            }
        }
        return sb.toString();
    }

    // 把一位数字转换为中文
    public static String digitToChinese(int num, int len) {
        // len acts as a place marker here, not a text length: 0 shows only with ONE_PLACE, and 1
        // is dropped only with TWO_PLACE, so 十 stands alone at the start of two-digit numbers.
        // Values outside 0 to 9 give the empty string.
        String chineseStr = "";
        switch (num) {
            case 0:
                chineseStr = len == CHINESE_NUMBER_ONE_PLACE ? "零" : "";
                break;
            case 1:
                chineseStr = len == CHINESE_NUMBER_TWO_PLACE ? "" : "一";
                break;
            case 2:
                chineseStr = "二";
                break;
            case 3:
                chineseStr = "三";
                break;
            case 4:
                chineseStr = "四";
                break;
            case 5:
                chineseStr = "五";
                break;
            case 6:
                chineseStr = "六";
                break;
            case 7:
                chineseStr = "七";
                break;
            case 8:
                chineseStr = "八";
                break;
            case 9:
                chineseStr = "九";
                break;
        }
        return chineseStr;
    }

    // 个十百千中得一个
    public static String placeUnit(int len) {
        // Only digit counts 2, 3 and 4 get a unit; any other count, 1 or 5 and above included,
        // gives the empty string.
        int place = CHINESE_NUMBER_DEFAULT_PLACE;
        switch (len) {
            case CHINESE_NUMBER_TWO_PLACE:
                place = CHINESE_NUMBER_TWO_PLACE;
                break;
            case CHINESE_NUMBER_THREE_PLACE:
                place = CHINESE_NUMBER_THREE_PLACE;
                break;
            case CHINESE_NUMBER_FOUR_PLACE:
                place = CHINESE_NUMBER_FOUR_PLACE;
                break;
        }
        String chineseStr = "";
        switch (place) {
            case CHINESE_NUMBER_TWO_PLACE:
                chineseStr = "十";
                break;
            case CHINESE_NUMBER_THREE_PLACE:
                chineseStr = "百";
                break;
            case CHINESE_NUMBER_FOUR_PLACE:
                chineseStr = "千";
                break;
        }
        return chineseStr;
    }
}
