package com.sk.weichat.ui.filter;

/**
 * A page whose list can be narrowed to one date.
 */
public interface DateFilterable {

    /**
     * Shows the records of the day that holds the given moment (epoch milliseconds).
     */
    void onDateChanged(long date);
}
