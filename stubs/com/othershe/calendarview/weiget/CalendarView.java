package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for othershe's CalendarView: a pager of month grids (weeks from Sunday) between a
 * start and an end month, opening on an initial month, where tapping days chooses and unchooses
 * them (multi-choice) and paging tells the month shown.
 */
public class CalendarView extends ViewPager {

    /**
     * Fixed here, and the constructor reads no attributes, whereas othershe's CalendarView takes
     * the chosen-day color and other looks from its XML attributes.
     */
    private static final int CHOSEN_COLOR = Color.parseColor("#FF6633");

    private int[] startDate = {1900, 1};
    private int[] endDate = {2100, 12};
    private int[] initDate;
    private final Set<String> chosenDates = new HashSet<>();
    private OnPagerChangeListener pagerChangeListener;
    private OnMultiChooseListener multiChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Months as "yyyy.MM". */
    public CalendarView setStartEndDate(String startDate, String endDate) {
        this.startDate = parse(startDate);
        this.endDate = parse(endDate);
        return this;
    }

    /** Month as "yyyy.MM". */
    public CalendarView setInitDate(String initDate) {
        this.initDate = parse(initDate);
        return this;
    }

    /** Days as "yyyy.MM.dd", chosen from the start. */
    public CalendarView setMultiDate(List<String> dates) {
        chosenDates.clear();
        for (String date : dates) {
            int[] d = parse(date);
            chosenDates.add(key(d[0], d[1], d[2]));
        }
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnMultiChooseListener(OnMultiChooseListener listener) {
        multiChooseListener = listener;
    }

    public void init() {
        final int count = monthIndex(endDate) + 1;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int[] month = monthAt(position);
                View view = createMonthView(month[0], month[1]);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPagerChanged(monthAt(position));
                }
            }
        });
        if (initDate != null) {
            setCurrentItem(Math.max(0, Math.min(count - 1, monthIndex(initDate))), false);
        }
    }

    public void lastMonth() {
        if (getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem() - 1);
        }
    }

    public void nextMonth() {
        if (getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1) {
            setCurrentItem(getCurrentItem() + 1);
        }
    }

    private View createMonthView(int year, int month) {
        Context context = getContext();
        LinearLayout monthView = new LinearLayout(context);
        monthView.setOrientation(LinearLayout.VERTICAL);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cells = (int) Math.ceil((offset + days) / 7.0) * 7;
        LinearLayout row = null;
        for (int cell = 0; cell < cells; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(context);
                monthView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            TextView dayView = new TextView(context);
            dayView.setGravity(Gravity.CENTER);
            int day = cell - offset + 1;
            if (day >= 1 && day <= days) {
                // Only the day number is shown; othershe's CalendarView can also show the lunar
                // date or a holiday under it.
                dayView.setText(String.valueOf(day));
                DateBean date = new DateBean(year, month, day);
                showChosen(dayView, chosenDates.contains(key(year, month, day)));
                dayView.setOnClickListener(v -> onDayClick(dayView, date));
            }
            row.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        return monthView;
    }

    private void onDayClick(TextView dayView, DateBean date) {
        int[] d = date.getSolar();
        String key = key(d[0], d[1], d[2]);
        boolean chosen = !chosenDates.contains(key);
        if (chosen) {
            chosenDates.add(key);
        } else {
            chosenDates.remove(key);
        }
        showChosen(dayView, chosen);
        if (multiChooseListener != null) {
            multiChooseListener.onMultiChoose(dayView, date, chosen);
        }
    }

    private static void showChosen(TextView dayView, boolean chosen) {
        if (chosen) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(CHOSEN_COLOR);
            dayView.setBackground(circle);
            dayView.setTextColor(Color.WHITE);
        } else {
            dayView.setBackground(null);
            dayView.setTextColor(Color.BLACK);
        }
    }

    private int monthIndex(int[] date) {
        return (date[0] - startDate[0]) * 12 + (date[1] - startDate[1]);
    }

    private int[] monthAt(int index) {
        int months = startDate[0] * 12 + startDate[1] - 1 + index;
        return new int[]{months / 12, months % 12 + 1};
    }

    private static String key(int year, int month, int day) {
        return year + "." + month + "." + day;
    }

    private static int[] parse(String date) {
        String[] parts = date.trim().split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i]);
        }
        return result;
    }
}
