/*
 * Popup listing the extra order buttons, one row each. The caller inflates the content view and
 * supplies the buttons. The adapter labels each row with the string resource that OrderHelper
 * picks for this order and button, and row taps go straight to the caller's item-click listener.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.OrderHelper;

import java.util.List;

/**
 *  订单操作按钮超过三个时, 其余按钮在这个弹窗的列表里显示, 点击交给调用方处理
 */
public class MoreButtonPopup extends PopupWindow {

    /**
     * @param contentView the inflated popu_button_more layout
     */
    public MoreButtonPopup(Context context, View contentView, ShopOrder order, List<OrderHelper.OrderButton> buttons,
                           BaseQuickAdapter.OnItemClickListener listener) {
        // Focusable, and sized to its content in both directions.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView listView = contentView.findViewById(R.id.pop_list);
        listView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<OrderHelper.OrderButton, BaseViewHolder> adapter =
                new BaseQuickAdapter<OrderHelper.OrderButton, BaseViewHolder>(R.layout.adapter_item_more_button, buttons) {
                    @Override
                    protected void convert(BaseViewHolder helper, OrderHelper.OrderButton item) {
                        helper.setText(R.id.tv_content, context.getString(OrderHelper.getButtonLabelRes(order, item)));
                    }
                };
        // The listener receives the row position, which indexes the same buttons list.
        adapter.setOnItemClickListener(listener);
        listView.setAdapter(adapter);
        // A background plus outside touches lets a tap outside dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
