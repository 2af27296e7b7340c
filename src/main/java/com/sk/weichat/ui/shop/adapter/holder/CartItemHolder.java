/*
 * Holds the checkbox, container layout and title view for one cart item row.
 */
package com.sk.weichat.ui.shop.adapter.holder;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CartItemHolder {
	public CheckBox checkBox;//选中框
	public RelativeLayout layout;


	public TextView titleView; // 大标题
}
