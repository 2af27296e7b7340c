package com.sk.weichat.util;

import android.graphics.Color;

public class ColorUtils {
    /**
     * 按格式输出颜色值的RGB部分
     *
     * @param color 颜色值
     * @return 格式化后的字符串
     */
    public static String formatRgb(int color) {
        return String.format("", (color & 0xFFFFFF));
    }

    /**
     * 将整数颜色值转换为十六进制字符串
     *
     * @param color 颜色值
     * @return 十六进制字符串
     */
    public static String colorToHex(int color) {
        // 将颜色数组转换为十六进制字符串
        return rgbArrayToHex(colorToRgbArray(color));
    }

    /**
     * 将整数颜色值转换为RGB数组
     *
     * @param color 颜色值
     * @return 包含红色、绿色、蓝色通道值的数组
     */
    public static int[] colorToRgbArray(int color) {
        int[] rgb = {0, 0, 0};
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        rgb[0] = red;
        rgb[1] = green;
        rgb[2] = blue;
        return rgb;
    }

    /**
     * 将RGB数组转换为十六进制颜色值
     *
     * @param rgb 包含红色、绿色、蓝色通道值的数组
     * @return 十六进制颜色值
     */
    public static String rgbArrayToHex(int[] rgb) {
        // 定义一个空字符串
        String str = "#";
        int value = 0;
        // 遍历颜色数组中的每个颜色值
        for (int i = 0; i < rgb.length; i++) {
            value = rgb[i];
            // 处理 0 ~ 255 之外的数字
            if (value < 0)
                value = 0;
            else if (value > 255)
                value = 255;
            // 对每个颜色值进行转换
            String[] hex = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "", "", "", "", ""};
            int first = value / 16;
            int second = value % 16;
            // 拼接转换结果
            str = str + hex[first] + hex[second];
        }
        // 返回十六进制颜色字符串
        return str;
    }

    /**
     * 将字符串表示的颜色值转换为整数颜色值
     *
     * @param hex 字符串表示的颜色值
     * @return 整数颜色值
     */
    public static int parseColor(String hex) {
        return Color.parseColor(hex);
    }

    /**
     * 将十六进制颜色值转换为RGB数组
     *
     * @param hex 十六进制颜色值
     * @return 包含红色、绿色、蓝色通道值的数组
     */
    public static int[] hexToRgbArray(String hex) {
        // 使用Color.parseColor()方法将十六进制颜色字符串转换为整数颜色值
        return colorToRgbArray(parseColor(hex));
    }

    /**
     * 将RGB数组转换为整数颜色值
     *
     * @param rgb 包含红色、绿色、蓝色通道值的数组
     * @return 整数颜色值
     */
    public static int rgbArrayToColor(int[] rgb) {
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }
}
