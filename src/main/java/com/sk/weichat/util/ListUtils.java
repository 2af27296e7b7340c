/*
 * Independent list helpers with no shared state: joining strings with commas, sorting integers in
 * ascending order, and checking that one string list holds every element of the other.
 */
package com.sk.weichat.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListUtils {

    /**
     * 用逗号将list中的字符串连接并返回
     * @param list  要连接的字符串list
     * @return 返回用逗号分隔的字符串
     */
    public static String join(List<String> list) {
        // Null and empty lists both give an empty string, and null elements are appended as
        // "null". Example: [a, b, c] gives "a,b,c". Both outcomes are also printed to standard
        // output.
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            boolean seperator = false;//标记是否需要加分隔符，第一次不加逗号
            for (String str : list) {
                if (seperator == true) {
                    //如果seperator为true,不是第一个元素,加分隔符
                    sb.append(",");
                } else {
                    //如果为false,是第一个元素
                    seperator = true;
                }
                sb.append(str);
            }
            String strings = sb.toString();
            System.out.println("最后拼接的字符串结果：" + strings);
            return strings;
        }
        System.out.println("list内容为空！");
        return "";
    }

    public static void sortIntegers(List<Integer> list) {
        // Sorts the given list in place.
        Collections.sort(list, new IntegerComparator());
    }

    // 升序
    static class IntegerComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareIntegers((Integer) o1, (Integer) o2);
        }

        public int compareIntegers(Integer int1, Integer int2) {
            // Example: comparing 5 with 3 gives 1, so 3 sorts before 5.
            return int1 > int2 ? 1 : -1;
        }
    }

    /**
     * 判断较大的集合是否包含较小集合的所有元素
     **/
    public static boolean containsAllItems(List<String> arr1, List<String> arr2) {
        // Either list being null gives false. Otherwise the longer list, or arr1 when the sizes
        // match, is checked for every element of the shorter one using equals. Duplicates are not
        // counted, so [a, a] against [a] is true, and two empty lists give true.
        if (arr1 == null || arr2 == null) {
            return false;
        }
        if (arr1.size() >= arr2.size()) {
            for (int i = 0; i < arr2.size(); i++) {
                if (!arr1.contains(arr2.get(i))) {
                    return false;
                }
            }
            return true;
        } else {
            for (int i = 0; i < arr1.size(); i++) {
                if (!arr2.contains(arr1.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }
}
