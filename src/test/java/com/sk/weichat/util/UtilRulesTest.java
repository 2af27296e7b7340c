/*
 * Each test feeds fixed inputs to a helper and compares the exact result, so these cases pin the
 * helpers' rounding, padding and fallback values. Expected dates are built with GregorianCalendar
 * in the default time zone, which is the zone the helpers must format and parse in for the
 * expectations to hold. The picture tests write real files to temporary storage and need native
 * graphics to encode and decode pixels. Decimal input goes through typed, which hands a bare
 * editable to the watcher.
 */
package com.sk.weichat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import com.sk.weichat.sortlist.ContactSorter;
import com.sk.weichat.sortlist.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules the shared helpers carry: price and order-amount formatting, date formatting and
 * parsing, the decimal input limits, the pinyin order of contact lists, and decoding and saving
 * pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void pricesDropTrailingZerosOrKeepTwoDecimals() {
        // Trailing zeros go, so 12.50 gives 12.5 and 2.0 gives 2, while more than two decimals are
        // rounded, so 0.125 gives 0.13.
        assertEquals("12.5", PriceFormatter.format(12.50));
        assertEquals("2", PriceFormatter.format(2.0));
        assertEquals("0.13", PriceFormatter.format(0.125));
        assertEquals("12.3", PriceFormatter.format("12.30"));
        // Text that is not a number comes back unchanged rather than failing.
        assertEquals("hello 100", PriceFormatter.format("hello 100"));
        // formatPrice always keeps two decimals, and text that is not a number falls back to 0.00.
        assertEquals("3.00", PriceFormatter.formatPrice(3));
        assertEquals("0.00", PriceFormatter.formatPrice("abc"));
        assertEquals("12.5", PriceFormatter.stripCurrency("¥12.5"));
        // 四舍五入到分 and 抹零到分 of the order total
        assertEquals(1.01, NumberFormatter.roundTwoHalfUp(1.005), 0);
        // Flooring keeps 1.23 from 1.239, where rounding would give 1.24. The double 1.005 lies
        // just under 1.005, so the expected 1.01 needs rounding on its decimal form. A delta of 0
        // demands the exact double.
        assertEquals(1.23, NumberFormatter.floorTwoDecimals(1.239), 0);
    }

    @Test
    public void datesFormatAndParseInBothForms() {
        // Calendar months count from 0, so JANUARY is month 0, and 09:07 is local time.
        long morning = new GregorianCalendar(2024, Calendar.JANUARY, 5, 9, 7).getTimeInMillis();
        // With true the hours and minutes are appended, both zero-padded.
        assertEquals("2024-01-05 09:07", DateUtil.formatDate(morning, true));
        assertEquals("2024-01-05", DateUtil.formatDate(morning, false));
        // A null time gives an empty string.
        assertEquals("", DateUtil.formatDate(null, false));
        // A date-only text parses to local midnight, and text that does not parse gives 0 instead
        // of throwing.
        assertEquals(new GregorianCalendar(2024, Calendar.JANUARY, 5).getTimeInMillis(), DateUtil.parseDate("2024-01-05", false));
        assertEquals(0, DateUtil.parseDate("not a date", false));
        assertEquals(new GregorianCalendar(2024, Calendar.JANUARY, 5, 18, 30).getTimeInMillis(),
                TimeUtil.toMillis("2024-01-05", "18:30"));
        // 65,000 ms is 65 s, shown as 01:05. 3,725,000 ms is 3,725 s, that is 1 h 2 min 5 s, so
        // the hour appears, unpadded, only when there is one.
        assertEquals("01:05", TimeUtil.formatCountdown(65_000));
        assertEquals("1:02:05", TimeUtil.formatCountdown(3_725_000));
        // A negative remainder shows as zero.
        assertEquals("00:00", TimeUtil.formatCountdown(-5));
        // "three days back" is counted from now when no date is given
        long threeDaysBack = DateUtils.startOfDay(DateUtils.addDays(null, -3)).getTime();
        assertEquals(DateUtils.addDays(DateUtils.startOfToday(), -3).getTime(), threeDaysBack);
    }

    @Test
    public void aValidityTimeAlreadyPassedShowsAsExpired() {
        // Both times are offset from one reading of the clock, so the result does not depend on
        // when the test runs.
        long now = System.currentTimeMillis();
        assertEquals("2天后过期", DateUtils.formatSecondsDuration(now, now + 2 * 86_400_000L));
        // A time before now reads as expired instead of as a negative count of days.
        assertEquals("已过期", DateUtils.formatSecondsDuration(now, now - 2 * 86_400_000L));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTallPhotoIsDecodedDownsampled() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The picture is a 600 by 1200 PNG, twice as tall as it is wide.
            Bitmap.createBitmap(600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap decoded = BitmapUtils.decodeUriScaled(RuntimeEnvironment.getApplication(), Uri.fromFile(photo));
        // Only the height is checked: 400 of the original 1200 pixels, a third.
        assertEquals(400, decoded.getHeight());
    }

    @Test
    public void savingABitmapWhereNoFileCanBeWrittenFails() throws Exception {
        // The parent of the target path is an ordinary file, so no file can be created under it.
        File notAFolder = File.createTempFile("plain", ".txt");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        assertFalse(BitmapUtils.saveBitmap(bitmap, notAFolder.getPath() + "/card.jpg"));
    }

    @Test
    public void decimalInputKeepsAWellFormedAmount() {
        // A third decimal is cut off, not rounded, so 12.345 keeps 12.34.
        assertEquals("12.34", typed("12.345"));
        // A leading dot gains a 0 in front of it. A surplus leading zero goes, so 05 becomes 5,
        // while 00 keeps one 0.
        assertEquals("0.5", typed(".5"));
        assertEquals("5", typed("05"));
        assertEquals("0", typed("00"));
        // The second dot is dropped and the digits after it are kept.
        assertEquals("1.23", typed("1.2.3"));
        // The minus sign stays in front while the 0 goes before the dot.
        assertEquals("-0.5", typed("-.5"));
        assertEquals("0.05", typed("0.05"));
    }

    @Test
    public void contactsSortByPinyinWithOthersFirst() {
        Map<String, Integer> sections = new HashMap<>();
        // The lambda gives each bean's display name, and the map is filled with a number per
        // section letter.
        List<SortModel<String>> sorted = ContactSorter.sortItems(
                Arrays.asList("张三", "Alice", "李四", "1号", "阿明"), sections, name -> name);
        String[] order = new String[sorted.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = sorted.get(i).getBean();
        }
        // Names starting with a digit come first under #, then Latin and Chinese names in pinyin
        // order, with Alice before 阿明 within A.
        assertEquals(Arrays.asList("1号", "Alice", "阿明", "李四", "张三"), Arrays.asList(order));
        // Position 3 is 李四, whose section letter is L.
        assertEquals("L", sorted.get(3).getFirstLetter());
        // The expected section values are 2 for A and 1 for #.
        assertEquals(Integer.valueOf(2), sections.get("A"));
        assertEquals(Integer.valueOf(1), sections.get("#"));
    }

    @Test
    public void idCardNeedsItsCheckCharacter() throws Exception {
        // The final X is accepted in either case.
        assertTrue(IdCardUtils.isValid("11010519491231002X"));
        assertTrue(IdCardUtils.isValid("11010519491231002x"));
        // Changing only the final character to 1 makes the number invalid.
        assertFalse(IdCardUtils.isValid("110105194912310021"));
        // A 13 in the month digits is refused.
        assertFalse(IdCardUtils.isValid("110105194913310026"));
    }

    /**
     * Runs the watcher's afterTextChanged once on a bare editable, so no view is needed, and
     * returns the text as the watcher left it.
     */
    private static String typed(String text) {
        SpannableStringBuilder field = new SpannableStringBuilder(text);
        new DecimalInputWatcher().afterTextChanged(field);
        return field.toString();
    }
}
