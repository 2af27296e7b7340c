/*
 * Lists the progress history of one refund, taken from the RefundOrder that the detail screen
 * passes as "refundOrder", in a vertical list with dividers. When no record arrives or it has no
 * history entries, the list instead gets one empty History item, with any header views removed.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.adapter.RefundHistoryAdapter;
import com.sk.weichat.binding.RefundHistoryBinding2;
import com.sk.weichat.bean.shop.RefundOrder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShopRefundHistoryActivity extends BaseActivity  {
    private RefundHistoryBinding2 binding;
    private RefundHistoryAdapter adapter;
    /**
     * Stays null when the extra is absent; initHistoryList checks for that before reading the
     * history.
     */
    private RefundOrder refundOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefundHistoryBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        if (getIntent() != null) {
            refundOrder = (RefundOrder) getIntent().getSerializableExtra("refundOrder");
        }

        initTitleBar();
        initHistoryList();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView title =(TextView) findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.shop_order_refund_history));
    }

    private void onBackClick(View v){
        finish();
    }


    private void initHistoryList() {
        // Created with no data; one of the setNewData calls below fills it.
        adapter = new RefundHistoryAdapter(context, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, DividerItemDecoration.VERTICAL));
        // Shows the record's own history whenever it has at least one entry.
        if (refundOrder != null && refundOrder.getHistory() !=null && refundOrder.getHistory().size() != 0) {
            adapter.setNewData(refundOrder.getHistory());
        } else {
            // Placeholder branch: a single History built with no values, so the list shows one
            // blank row instead of none.
            List<RefundOrder.History> data = new ArrayList<>();
            RefundOrder.History history = new RefundOrder.History();
            data.add(history);
            adapter.removeAllHeaderView();
            adapter.setNewData(data);
        }
    }
}
