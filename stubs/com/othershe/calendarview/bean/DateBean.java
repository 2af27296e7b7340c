package com.othershe.calendarview.bean;

/**
 * Stand-in for othershe CalendarView's DateBean: one day of the calendar, as its solar date.
 */
public class DateBean {

    /**
     * No lunar data, unlike othershe's DateBean.
     */
    private final int[] solar;

    public DateBean(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }

    /** The date as {year, month (1-12), day}. */
    public int[] getSolar() {
        return solar;
    }
}
