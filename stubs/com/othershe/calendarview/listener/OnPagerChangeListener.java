package com.othershe.calendarview.listener;

/**
 * Stand-in for othershe CalendarView's OnPagerChangeListener: told the {year, month} shown after
 * the calendar pages to another month.
 */
public interface OnPagerChangeListener {

    void onPagerChanged(int[] date);
}
