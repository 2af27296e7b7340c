/*
 * Formats and rounds money and measurement numbers. Each formatXxx method builds its DecimalFormat
 * on first use, with a pattern that fixes the digit count and a RoundingMode. A value of 0 returns
 * a fixed zero string without formatting, and the same string is returned if formatting throws.
 * The FromString variants parse first, mostly through parseDoubleSafe, which strips commas. The
 * roundXxx methods go through BigDecimal and return numbers, while toCents and centsToYuan convert
 * between decimal amounts and whole-cent strings.
 */
package com.sk.weichat.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数据转换类
 */
public class NumberFormatter {
    /**
     * Each format is built on first use and then reused by every later call. DecimalFormat(String)
     * uses the default locale's symbols, so the decimal separator follows the locale; floorFormat,
     * whose text is parsed back, always uses '.'.
     */
    private static DecimalFormat oneDecimalFormat;
    private static DecimalFormat twoDecimalFormat;
    private static DecimalFormat twoDecimalOptFormat;
    private static DecimalFormat threeDecimalFormat;
    private static DecimalFormat fourDecimalFormat;
    private static DecimalFormat threeDecimalOptFormat;
    private static DecimalFormat twoDecimalDownFormat;
    private static DecimalFormat oneDecimalDownFormat;
    private static DecimalFormat integerDownFormat;
    private static DecimalFormat floorFormat;
    private static DecimalFormat integerFormat;

    /**
     * DOWN truncates toward zero: 1.239 gives 1.23 and -1.239 gives -1.23. At least one integer
     * digit is printed, so 0.5 gives 0.50.
     */
    public static String formatTwoDown(double value) {
        try {
            if (value != 0) {
                if (twoDecimalDownFormat == null) {
                    twoDecimalDownFormat = new DecimalFormat("###0.00");
                    twoDecimalDownFormat.setRoundingMode(RoundingMode.DOWN);
                }
                return twoDecimalDownFormat.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00";
    }

    public static String formatOneDown(double value) {
        try {
            if (value != 0) {
                if (oneDecimalDownFormat == null) {
                    oneDecimalDownFormat = new DecimalFormat("###0.0");
                    oneDecimalDownFormat.setRoundingMode(RoundingMode.DOWN);
                }
                return oneDecimalDownFormat.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0";
    }

    /**
     * Truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
     */
    public static String formatIntDown(double value) {
        try {
            if (value != 0) {
                if (integerDownFormat == null) {
                    integerDownFormat = new DecimalFormat("###0");
                    integerDownFormat.setRoundingMode(RoundingMode.DOWN);
                }
                return integerDownFormat.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * 1.236 gives 1.24 and 0.5 gives 0.50.
     */
    public static String formatTwoHalfUp(double value) {
        try {
            if (value != 0) {
                if (twoDecimalFormat == null) {
                    twoDecimalFormat = new DecimalFormat("###0.00");
                    twoDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                }
                return twoDecimalFormat.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00";
    }

    public static String formatTwoFromString(String value) {
        try {
            // Commas are removed before parsing, so 1,234.567 gives 1234.57. Unparseable text
            // becomes 0 and yields 0.00.
            return formatTwoHalfUp(parseDoubleSafe(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00";
    }

    public static String formatThreeHalfUp(double value) {
        try {
            if (value != 0) {
                if (threeDecimalFormat == null) {
                    threeDecimalFormat = new DecimalFormat("###0.000");
                    threeDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                }
                return threeDecimalFormat.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.000";
    }

    public static String formatFourHalfUp(double value) {
        try {
            if (value != 0) {
                if (fourDecimalFormat == null) {
                    fourDecimalFormat = new DecimalFormat("###0.0000");
                    fourDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                }
                return fourDecimalFormat.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.000";
    }

    public static String formatThreeFromString(String value) {
        try {
            return formatThreeHalfUp(parseDoubleSafe(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.000";
    }

    /**
     * Trailing decimals are optional: 1.5 gives 1.5, 2.0 gives 2 and 1.236 gives 1.24.
     */
    public static String formatTwoOptHalfUp(double value) {
        try {
            if (value != 0) {
                if (twoDecimalOptFormat == null) {
                    twoDecimalOptFormat = new DecimalFormat("###0.##");
                    twoDecimalOptFormat.setRoundingMode(RoundingMode.HALF_UP);
                }
                return twoDecimalOptFormat.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String formatThreeOptHalfUp(double value) {
        try {
            if (value != 0) {
                if (threeDecimalOptFormat == null) {
                    threeDecimalOptFormat = new DecimalFormat("###0.###");
                    threeDecimalOptFormat.setRoundingMode(RoundingMode.HALF_UP);
                }
                return threeDecimalOptFormat.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String formatThreeOptFromString(String value) {
        try {
            // Parses with Double.parseDouble, so commas are not stripped and 1,5 returns 0.
            return formatThreeOptHalfUp(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    public static String concatTwoDecimals(String prefix, double value) {
        return prefix.concat(formatTwoHalfUp(value));
    }

    public static double roundTwoHalfUp(double value) {
        // Building the BigDecimal from Double.toString rounds the decimal text rather than the
        // binary value. So 1.005 becomes 1.01, where the double's exact value would round to 1.00.
        BigDecimal bd = new BigDecimal(Double.valueOf(value).toString());
        return bd.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double roundTwoHalfDown(double value) {
        BigDecimal bd = new BigDecimal(Double.valueOf(value).toString());
        // Ties go down: 1.005 gives 1.0 and 1.006 gives 1.01.
        return bd.setScale(2, RoundingMode.HALF_DOWN).doubleValue();
    }

    public static double roundFourHalfUp(double value) {
        BigDecimal bd = new BigDecimal(Double.valueOf(value).toString());
        return bd.setScale(4, RoundingMode.HALF_UP).doubleValue();
    }

    public static String concatTwoDecimalsAlt(String prefix, double value) {
        // Gives the same result as concatTwoDecimals for a non-null prefix; string concatenation
        // writes a null prefix as null.
        return prefix + formatTwoHalfUp(value);
    }

    public static String formatOneHalfUp(double value) {
        try {
            if (value != 0) {
                if (oneDecimalFormat == null) {
                    oneDecimalFormat = new DecimalFormat("###0.0");
                    oneDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                }
                return oneDecimalFormat.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0";
    }

    public static String formatIntHalfUp(double value) {
        try {
            if (value != 0) {
                if (integerFormat == null) {
                    // HALF_UP rounds ties away from zero: 2.5 gives 3 and -2.5 gives -3.
                    integerFormat = new DecimalFormat("##0");
                    integerFormat.setRoundingMode(RoundingMode.HALF_UP);
                }
                return integerFormat.format(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String formatIntFromString(String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                // No comma stripping here, so 1,234 fails to parse and returns 0.
                return formatIntHalfUp(Double.parseDouble(value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String formatOneFromString(String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                // Empty text returns 0.0 without parsing; otherwise commas are stripped as in
                // parseDoubleSafe.
                return formatOneHalfUp(parseDoubleSafe(value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0";
    }

    public static double floorTwoDecimals(double value) {
        try {
            if (value != 0) {
                if (floorFormat == null) {
                    // US symbols keep the decimal separator a dot, so Double.parseDouble can read
                    // the text back. FLOOR rounds toward negative infinity, so 1.239 gives 1.23
                    // and -1.231 gives -1.24.
                    floorFormat = new DecimalFormat("#####0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    floorFormat.setRoundingMode(RoundingMode.FLOOR);
                }
                return Double.parseDouble(floorFormat.format(value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0D;
    }

    public static double parseDoubleSafe(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                // All commas are removed and surrounding spaces trimmed, so 1,234.5 with a
                // trailing space gives 1234.5. Null, empty or unparseable text gives 0.
                String data = s.contains(",") ? s.replace(",", "") : s;
                return Double.valueOf(data.trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0D;
    }

    public static String toCents(String price) {
        // Null, blank or exactly "0" returns 0 before any parsing.
        if (price == null || "".equals(price.trim()) || "0".equals(price)) {
            return "0";
        }
        if (price.indexOf(",") != -1) {
            price = price.replace(",", "");
        }
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Fixes exactly two decimals with a dot as separator. DecimalFormat's default HALF_EVEN
        // rounding applies, so 0.125 becomes 0.12.
        price = df.format(new BigDecimal(price));
        int local = price.indexOf(".");
        int len = price.length();
        StringBuffer sb = new StringBuffer();
        if (local == -1) {
            sb.append(price);
            sb.append("00");
        } else if (len - local == 1) {
            sb.append(Long.parseLong(price.replace(".", "")));
            sb.append("00");
        } else if (len - local == 2) {
            sb.append(Long.parseLong(price.replace(".", "")));
            sb.append("0");
        } else {
            // Dropping the point and parsing as a long removes leading zeros: 12.50 gives 1250 and
            // 0.05 gives 5.
            sb.append(Long.parseLong(price.replace(".", "")));
        }
        return sb.toString();
    }

    public static String doubleToCents(double yuan) {
        // String.valueOf may use exponent form, such as 1.0E7. BigDecimal still parses it, giving
        // 1000000000.
        return toCents(String.valueOf(yuan));
    }

    public static final String NUMBER_PATTERN = "\\-?[0-9]+";

    public static String centsToYuan(String cents) {
        String yuan;
        // Accepts only an optional minus sign followed by digits, so 12.5 returns an empty string.
        if (cents.matches(NUMBER_PATTERN)) { // 检查字符串内容是否数字
            // Dividing by 100 is exact, and setScale pads to two places: 1234 gives 12.34, 100
            // gives 1.00 and -5 gives -0.05.
            yuan = BigDecimal.valueOf(Long.valueOf(cents)).divide(new BigDecimal(100)).setScale(2,
                    BigDecimal.ROUND_DOWN).toString();
        } else {
            yuan = "";
        }
        return yuan;
    }

    public static String integerCentsToYuan(Integer cents) {
        // null gives 0.00 and 5 gives 0.05.
        return cents == null ? "0.00" : centsToYuan(String.valueOf(cents));
    }
}
