/*
 * Returns the largest or smallest element of an int array in one linear pass seeded with the first
 * element. An empty array throws ArrayIndexOutOfBoundsException, and a null array throws
 * NullPointerException.
 */
package com.sk.weichat.util;

public class ArrayExtremes {
    // 查找整数数组中的最大值
    public static int findMax(int[] numbers) {
        int max = numbers[0]; // 初始化最大值为数组的第一个元素
        for (int num : numbers) {
            if (num > max) {
                max = num; // 如果当前元素大于max，则将当前元素赋值给max
            }
        }
        return max; // 返回最大值
    }

    // 查找整数数组中的最小值
    public static int findMin(int[] numbers) {
        int min = numbers[0]; // 初始化最小值为数组的第一个元素
        for (int num : numbers) {
            if (num < min) {
                min = num; // 如果当前元素小于min，则将当前元素赋值给min
            }
        }
        return min; // 返回最小值
    }
}
