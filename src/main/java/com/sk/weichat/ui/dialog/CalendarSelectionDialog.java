/*
 * Bottom-anchored multi-date picker built on a third-party CalendarView that returns the chosen
 * days as Long values to an OnDatesSelectedListener. onCreate must run initViews before
 * initCalendar, because the calendar and title views are looked up there. Chosen days are kept as
 * dot-separated strings in selectedDates. Initial Long values are formatted into that list, taps
 * add or remove strings, and confirm parses each string back with DateUtil.parseDotDate. The arrow
 * buttons page the calendar by month, and the title follows the visible page.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.othershe.calendarview.weiget.CalendarView;
import com.sk.weichat.R;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CalendarSelectionDialog extends Dialog implements View.OnClickListener {

    private ImageView lastMonthButton;
    private ImageView nextMonthButton;
    private TextView titleYear;
    private Button cancelButton;
    private Button confirmButton;
    private CalendarView calendarView;
    /**
     * Dot-separated day strings in the order they were added; removal depends on exact string
     * equality.
     */
    private List<String> selectedDates;
    /**
     * Values to pre-select, formatted through DateUtils.formatDotDate; may be null.
     */
    private List<Long> initialDates;
    private final int unsetValue = -1;
    private int pendingIndex = 0;
    private UserSession callback;

    private LinearLayout rootLayout;
    private RecyclerView recyclerView;

    private Context context;
    private int accentColor;

    public CalendarSelectionDialog(Context context, UserSession callback, List<Long> initialDates, int accentColor) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = callback;
        this.accentColor = accentColor;
        this.initialDates = initialDates;
    }

    private OnDatesSelectedListener listener;


    public void setSelectionListener(OnDatesSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar_selection);
        initViews();
        initCalendar();
        configureWindow();
    }


    private void configureWindow() {
        this.setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            // 设置显示动画
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams wl = window.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            if (wl != null) {
                // Full display width, as in the other bottom dialogs.
                wl.width = (int) (d.widthPixels * 1);
            }
            window.setAttributes(wl);
        }
    }

    private void initCalendar() {
        selectedDates = new ArrayList<>();
        if (initialDates != null) {
            for (Long l : initialDates) {
                // Null entries and values that format to an empty string are skipped.
                if (l == null) {
                    continue;
                }
                String date = DateUtils.formatDotDate(l);
                if (!TextUtils.isEmpty(date)) {
                    selectedDates.add(date);
                }
            }
        }

        titleYear.setText(DateUtils.formatChineseYearMonth(System.currentTimeMillis()));
        // The visible range starts at the current month, so earlier months cannot be paged to; the
        // end month is fixed in the code.
        String currentDate = DateUtils.formatDotYearMonth(System.currentTimeMillis());
        calendarView.setStartEndDate(currentDate, "2050.12")
                .setInitDate(currentDate)
                .setMultiDate(selectedDates)
                .init();
        calendarView.setOnPagerChangeListener(new com.othershe.calendarview.listener.OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] ints) {
                // The page array gives the year at index 0 and the month at index 1, shown with
                // the Chinese year and month characters.
                titleYear.setText(ints[0] + "年" + ints[1] + "月");
            }
        });

        calendarView.setOnMultiChooseListener(new com.othershe.calendarview.listener.OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View view, com.othershe.calendarview.bean.DateBean date, boolean isClick) {
                try {
                    // Builds a zero-padded day string: month 3 and day 5 become 03 and 05, joined
                    // to the year with dots.
                    String da = date.getSolar()[0] + "." + (date.getSolar()[1] < 10 ? "0" + date.getSolar()[1] : date.getSolar()[1]) + "." + (date.getSolar()[2] < 10 ? "0" + date.getSolar()[2] : date.getSolar()[2]);
                    // isClick true means the day was just selected, false that it was deselected.
                    if(isClick){
                        selectedDates.add(da);
                    }else{
                        // Removes the first entry with identical text, so pre-selected strings
                        // must follow the same zero-padded pattern to be removable.
                        selectedDates.remove(da.trim());
                    }

                } catch (Exception e) {
                    // A failure while building the string is printed, and the tap is not recorded.
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews() {
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        lastMonthButton = (ImageView) findViewById(R.id.iv_lastMonth);
        nextMonthButton = (ImageView) findViewById(R.id.iv_newtMonth);
        titleYear = (TextView) findViewById(R.id.tv_titleYear);

        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixes the dialog body at half the display height; a 2000-pixel-tall display gives 1000.
        layoutParams.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2;
        rootLayout.setLayoutParams(layoutParams);

        cancelButton = (Button) findViewById(R.id.but_cancle);
        confirmButton = (Button) findViewById(R.id.but_confirm);
        confirmButton.setTextColor(accentColor);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        lastMonthButton.setOnClickListener(this);
        nextMonthButton.setOnClickListener(this);
        calendarView = (CalendarView) findViewById(R.id.calendar);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.but_cancle:
                dismiss();
                break;
            case R.id.but_confirm:
                // Dismisses first, then reports one Long per stored string, pre-selected days
                // first and then taps in order.
                dismiss();
                if (listener != null && selectedDates != null) {
                    List<Long> list = new ArrayList<>();
                    for (String s : selectedDates) {
                        list.add(DateUtil.parseDotDate(s));
                    }
                    listener.onDatesSelected(list);
                }
                break;
            case R.id.iv_lastMonth:
                calendarView.lastMonth();
                break;
            case R.id.iv_newtMonth:
                calendarView.nextMonth();
                break;
        }
    }

    /**
     * Receives the chosen days as parsed by DateUtil.parseDotDate.
     */
    public interface OnDatesSelectedListener {
        void onDatesSelected(List<Long> selectedDates);
    }
}
