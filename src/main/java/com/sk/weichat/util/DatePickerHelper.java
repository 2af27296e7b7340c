/*
 * Wraps one DatePickerDialog held by a single static instance. create builds a fresh dialog on
 * that instance, starting at today's date, wires the OK and cancel buttons and returns the
 * instance. create must therefore run before show or any setter that touches the dialog. The OK
 * button reads the picker and gives the listener a timestamp from toMillis plus a year-month-day
 * string with a 1-based month. The listener lives on the shared instance and create does not reset
 * it, so it carries over to later dialogs until it is replaced.
 */
package com.sk.weichat.util;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.DatePicker;

import com.sk.weichat.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerHelper {

    private static DatePickerHelper sInstance = new DatePickerHelper();
    private OnDateSelectListener listener;
    private DatePickerDialog dialog;


    /**
     * Reports a set date in the same form as the OK button. DatePicker's month is 0-based, so
     * January 2, 2019 becomes the string 2019-1-2.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Log.e("xuan", "onDateSet: ");
            if (listener != null) {
                String str = year + "-" + (month + 1) + "-" + dayOfMonth;
                listener.onDateSelected(toMillis(year, month, dayOfMonth),str);
            }
        }
    };

    private DatePickerHelper() {

    }

    public static DatePickerHelper create(Context context) {
        Calendar cal = Calendar.getInstance();
        // No date-set listener is passed; the OK button below reads the picker directly when
        // clicked.
        sInstance.dialog = new DatePickerDialog(
                context,
                AlertDialog.THEME_HOLO_LIGHT,
                null,
                cal.get(Calendar.YEAR), // 传入年份
                cal.get(Calendar.MONTH), // 传入月份
                cal.get(Calendar.DAY_OF_MONTH) // 传入天数
        );

        String sureText = context.getString(R.string.sure);
        String cancelText = context.getString(R.string.cancel);
        sInstance.dialog.setButton(DialogInterface.BUTTON_POSITIVE, sureText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The picker's 0-based month goes to toMillis as is and is shifted by one only for
                // the display string.
                DatePicker picker = sInstance.dialog.getDatePicker();
                int year = picker.getYear();
                int month = picker.getMonth();
                int day = picker.getDayOfMonth();

                if (sInstance.listener != null) {
                    String str = year + "-" + (month + 1) + "-" + day;
                    sInstance.listener.onDateSelected(sInstance.toMillis(year, month, day),str);
                }
            }
        });
        sInstance.dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        return sInstance;
    }

    public void show() {

        sInstance.dialog.show();
    }

    // 设置可选最大日期
    public void setMaxDate2(long maxDate) {
        sInstance.dialog.getDatePicker().setMaxDate(maxDate);
    }

    /**
     * 设置可选最大日期
     *
     * @param dateStr 最大日期格式、如（2019-1-2）2019-1-2的最大日期为2019-1-2
     */
    public void setMaxDateText(String dateStr) {
        // Needs at least seven characters and three dash-separated parts. For example, 2019-1-2
        // becomes year 2019, month 0 and day 2, because the text month is 1-based and Calendar's
        // is 0-based.
        if (!TextUtils.isEmpty(dateStr) && dateStr.length() >= 7) {
            String[] s = dateStr.split("-");
            setMaxDate2(toMillis(Integer.parseInt(s[0]), Integer.parseInt(s[1]) - 1, Integer.parseInt(s[2])));
        }
    }

    /**
     * 设置可选最小日期
     *
     * @param dateStr 最小日期格式、如（2019-1-2）2019-1-2的最小日期为2019-1-2
     */
    public void setMinDateText(String dateStr) {
        if (!TextUtils.isEmpty(dateStr) && dateStr.length() >= 7) {
            String[] s = dateStr.split("-");
            // Parses the text the same way as setMaxDateText.
            setMinDate2(toMillis(Integer.parseInt(s[0]), Integer.parseInt(s[1]) - 1, Integer.parseInt(s[2])));
        }
    }

    // 设置可选最小日期
    public void setMinDate2(long minDate) {
        sInstance.dialog.getDatePicker().setMinDate(minDate);
    }

    public void setDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Starts from the current moment and replaces only year, month and day, so the result keeps
     * the present time of day. For example, toMillis(2019, 0, 2) called at 15:30 gives 2019-01-02
     * 15:30 in the default time zone.
     */
    private long toMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    public void setSelectedDate(long millis) {
        // 入参转换
        Date date = new Date();
        date.setTime(millis);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // Moves the picker to the date of the given millis in the default time zone and attaches
        // no change listener. Calendar.MONTH is already 0-based, as init expects.
        dialog.getDatePicker().init(year, month, day
                , null);// 日期改变监听器
    }

    public interface OnDateSelectListener {
        void onDateSelected(long dateInMillis,String str);
    }

}
