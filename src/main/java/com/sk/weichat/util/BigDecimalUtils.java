/*
 * Decimal arithmetic helpers. Doubles go in through BigDecimal.valueOf, which works from
 * Double.toString, and strings through the BigDecimal constructor; the exact result is converted
 * back to a double, an int or text. Division runs through divide or divideStrings, which clamp a
 * negative scale to zero, return 0 for a zero divisor and otherwise round half up. The round
 * helpers reuse them by dividing by one. The remaining methods set a given number of decimals half
 * up.
 */
package com.sk.weichat.util;

import java.math.BigDecimal;

public class BigDecimalUtils {
    
    // 私有构造函数，防止实例化
    private BigDecimalUtils() {
        // 工具类不需要实例化
    }
    
    // 默认舍入模式常量 - 四舍五入
    private static final int ROUNDING_MODE = BigDecimal.ROUND_HALF_UP;
    
    // 默认保留两位小数
    private static final int DEFAULT_SCALE = 2;
    
    /**
     * 两个数字相加
     */
    public static double add(double num1, double num2) {
        // valueOf uses the shortest decimal text of each double, so 0.1 + 0.2 gives 0.3 rather
        // than 0.30000000000000004.
        return BigDecimal.valueOf(num1)
            .add(BigDecimal.valueOf(num2))
            .doubleValue();
    }
    
    /**
     * The exact sum as plain decimal text: ("2.5", "1") gives "3.5".
     */
    public static String addStrings(String num1, String num2) {
        // The string constructor throws NumberFormatException for text that is not a decimal
        // number; every String-taking method here shares that behaviour.
        return new BigDecimal(num1).add(new BigDecimal(num2)).toPlainString();
    }
    
    /**
     * 两个数字相减
     */
    public static double subtract(double num1, double num2) {
        return BigDecimal.valueOf(num1)
            .subtract(BigDecimal.valueOf(num2))
            .doubleValue();
    }
    
    /**
     * ROUND_UP rounds away from zero to a whole number: 5.2 - 3 = 2.2 becomes 3.0, and 3 - 5.2 =
     * -2.2 becomes -3.0.
     */
    public static double subtractRounded(double num1, double num2) {
        BigDecimal bd1 = BigDecimal.valueOf(num1);
        BigDecimal bd2 = BigDecimal.valueOf(num2);
        return bd1.subtract(bd2)
            .setScale(0, BigDecimal.ROUND_UP)
            .doubleValue();
    }
    
    /**
     * The exact difference as plain decimal text: ("3", "1") gives "2".
     */
    public static String subtractStrings(String num1, String num2) {
        return new BigDecimal(num1).subtract(new BigDecimal(num2)).toPlainString();
    }
    
    /**
     * 乘法运算
     */
    public static double multiply(double num1, double num2) {
        return BigDecimal.valueOf(num1)
            .multiply(BigDecimal.valueOf(num2))
            .doubleValue();
    }
    
    /**
     * intValue drops the fraction toward zero, so 2.5 * 3 = 7.5 gives 7 and -7.5 gives -7.
     */
    public static int multiplyToInt(double num1, double num2) {
        return BigDecimal.valueOf(num1)
            .multiply(BigDecimal.valueOf(num2))
            .intValue();
    }
    
    public static double multiplyStrings(String num1, String num2) {
        return new BigDecimal(num1).multiply(new BigDecimal(num2)).doubleValue();
    }
    
    /**
     * 除法运算（保留四位小数）
     */
    public static double divideDefault(double num1, double num2) {
        // Four decimals half up: 1 / 3 gives 0.3333 and 2 / 3 gives 0.6667.
        return divide(num1, num2, 4);
    }
    
    public static double divideStringsDefault(String num1, String num2) {
        return divideStrings(num1, num2, 4);
    }
    
    /**
     * 除法运算（指定精度），除数为0时返回0
     */
    public static double divide(double num1, double num2, int scale) {
        if (scale < 0) {
            scale = 0;
        }
        BigDecimal bd1 = BigDecimal.valueOf(num1);
        BigDecimal bd2 = BigDecimal.valueOf(num2);
        // The zero test goes through doubleValue, so 0, 0.0 and -0.0 all give 0 instead of the
        // ArithmeticException that BigDecimal.divide raises for a zero divisor.
        if(bd2.doubleValue()==0){
        	return 0;
        }
        // Example: 10 / 3 at scale 2 is 3.33, and 2 / 3 at scale 2 rounds half up to 0.67.
        return bd1.divide(bd2, scale, ROUNDING_MODE).doubleValue();
    }
    
    public static double divideStrings(String num1, String num2, int scale) {
        if (scale < 0) {
            scale = 0;
        }
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        if(bd2.doubleValue()==0){
        	return 0;
        }
        return bd1.divide(bd2, scale, ROUNDING_MODE).doubleValue();
    }
    
    public static double round(double num, int scale) throws IllegalAccessException {
        // Dividing by one only rescales, so round(2.345, 2) gives 2.35, and a negative scale
        // rounds to a whole number.
        return divide(num, 1, scale);
    }
    
    public static double roundString(String num, int scale) throws IllegalAccessException {
        return divideStrings(num, "1", scale);
    }
    
    public static boolean isEqual(BigDecimal bd1, BigDecimal bd2) {
        // compareTo ignores scale, so 2.0 and 2.00 count as equal here, unlike with
        // BigDecimal.equals. A null on either side gives false.
        return bd1 != null && bd2 != null && bd1.compareTo(bd2) == 0;
    }
    
    public static double roundTwoDecimals(double num) {
        // Example: 1.005 gives 1.01, because valueOf keeps the decimal text 1.005 rather than the
        // binary value just below it.
        return BigDecimal.valueOf(num)
            .setScale(DEFAULT_SCALE, ROUNDING_MODE)
            .doubleValue();
    }
    
    public static double roundToScale(double num, int scale) {
        return BigDecimal.valueOf(num)
            .setScale(scale, ROUNDING_MODE)
            .doubleValue();
    }
    
    public static double roundDecimalToScale(BigDecimal num, int scale) {
        // The BigDecimal is scaled directly, with no conversion from double, and a null argument
        // throws NullPointerException.
        return num.setScale(scale, ROUNDING_MODE).doubleValue();
    }
    
    /**
     * 舍入操作
     */
    public static int roundToScaleInt(double num, int scale) {
        // Scaling happens before truncation: (2.56, 1) becomes 2.6 and then the int 2, while (2.5,
        // 0) becomes 3.
        return BigDecimal.valueOf(num)
            .setScale(scale, ROUNDING_MODE)
            .intValue();
    }

    /**
     * The value with exactly scale decimals, half up: (2.5, 2) gives "2.50".
     */
    public static String format(double num, int scale) {
        // toString switches to exponent notation when the adjusted exponent is below -6. For
        // example, 0.0000001 at scale 8 gives 1.0E-7; formatPlain avoids that.
        return BigDecimal.valueOf(num).setScale(scale, ROUNDING_MODE).toString();
    }

    /**
     * As format, never in exponent form: (1234.5, 0) gives "1235".
     */
    public static String formatPlain(double num, int scale) {
        return BigDecimal.valueOf(num).setScale(scale, ROUNDING_MODE).toPlainString();
    }

    /**
     * The value divided by ten to the n: (12345, 3) gives 12.345.
     */
    public static double movePointLeft(double num, int n) {
        // Moving the point changes only the scale and does no rounding, so precision is lost only
        // in the final conversion to double.
        return BigDecimal.valueOf(num).movePointLeft(n).doubleValue();
    }
}
