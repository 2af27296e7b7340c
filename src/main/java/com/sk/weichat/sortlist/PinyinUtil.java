/*
 * Builds an uppercase sort key from a string. Each CJK character in the common range becomes its
 * toneless pinyin, taking the first reading when there are several. Any other letter is
 * uppercased, and everything else becomes '#'. Null or empty input gives "#".
 */
package com.sk.weichat.sortlist;

import android.text.TextUtils;

import com.sk.weichat.Logger;
import com.sk.weichat.util.LogUtil;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinUtil {
    private static final HanyuPinyinOutputFormat FORMAT;

    static {
        FORMAT = new HanyuPinyinOutputFormat();
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so a syllable like lü comes out as LV.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);

    }

    public static String toPinyin(String str) {
        if (TextUtils.isEmpty(str))
            return "#";

        char[] chars = str.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Characters are handled one char at a time, so "张a1" becomes "ZHANGA#".
            for (char c : chars) {
                if (isChineseChar(c)) {
                    String[] ss = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                    if (ss == null || ss.length == 0) {
                        LogUtil.log("获取拼音失败：" + str + " -> " + c);
                        stringBuilder.append("#");
                    } else {
                        // 遇到多音字取第一个
                        stringBuilder.append(ss[0]);
                    }
                } else if (Character.isAlphabetic(c)) {
                    // 非中文
                    stringBuilder.append(Character.toUpperCase(c));
                } else {
                    stringBuilder.append("#");
                }
            }
        } catch (Exception e) {
            // If conversion throws, the key built so far is still returned, which can leave it
            // shorter than the input.
            Logger.error("获取拼音失败：" + str, e);
        }
        return stringBuilder.toString();
    }

    /**
     * 是否是中文字符
     *
     * @param c 字符
     * @return 在 \u4e00 到 \u9fa5 范围内时为 true
     */
    private static boolean isChineseChar(char c) {
        // Ideographs outside this range are still letters to Character.isAlphabetic, so they are
        // appended as they are instead of as pinyin.
        return '\u4e00' <= c && c <= '\u9fa5';
    }
}
