/*
 * Holds the selection checkbox and title view for a cart group header row.
 */
package com.sk.weichat.ui.shop.adapter.holder;

import android.widget.CheckBox;
import android.widget.TextView;

public class CartHeaderHolder {
	public CheckBox checkBox;//选择框
	public TextView titleView; // 大标题
}
