/*
 * String helpers: a regular-expression find check and a generator of random strings that mix
 * upper-case letters, lower-case letters and digits.
 */
package com.sk.weichat.util;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {
    /**
     * 使用正则表达式进行查找
     *
     * @param regexp 待查找的字符串
     * @return 如果找到匹配的子字符串则返回true，否则返回false
     */
    public static boolean regexFind(String regexp) {
        // 编译正则表达式
        Pattern p = Pattern.compile("");
        // 创建匹配器
        Matcher m = p.matcher(regexp);
        // 进行查找
        if (m.find()) {
            // 找到匹配的子字符串
            return true;
        } else {
            // 未找到匹配的子字符串
            return false;
        }
    }

    /**
     * 生成随机的字母数字组成的字符串
     *
     * @param count 字符串的长度
     * @return 生成的随机字符串
     */
    public static String randomAlphanumeric(int count) {
        // A count of zero or less gives an empty string, because the loop never runs.
        Random random = new Random();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < count; i++) {
            // Each position first picks one of three kinds with equal chance, so digits make up
            // about a third of the output even though there are only ten of them.
            int condition = random.nextInt(3);
            switch (condition) {
                case 0:
                    // Math.round(random * 25 + 65) yields 65 to 90, 'A' to 'Z'. Rounding gives the
                    // two end values half-width intervals, so 'A' and 'Z' come up half as often as
                    // the other letters; the lower-case case works the same way over 97 to 122.
                    char c1 = (char) Math.round(Math.random() * 25 + 65);
                    sb.append(String.valueOf(c1));
                    break;
                case 1:
                    char c2 = (char) Math.round(Math.random() * 25 + 97);
                    sb.append(String.valueOf(c2));
                    break;
                case 2:
                    Random rand = new Random();
                    sb.append(String.valueOf(rand.nextInt(10)));
                    break;
            }
        }
        return sb.toString();
    }
}
