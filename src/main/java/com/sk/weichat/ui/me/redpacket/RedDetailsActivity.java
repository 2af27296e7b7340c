/*
 * Shows one red packet's details from the intent extras: sender, greeting and type at the top.
 * Below them is the amount the signed-in user took, if any, then a status line and a list of every
 * claim. The list adapter only reads the detail list; nothing here changes it.
 */
package com.sk.weichat.ui.me.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.redpacket.OpenRedpacketWallet;
import com.sk.weichat.binding.ActivityRedpacketDetailsBinding;
import com.sk.weichat.binding.RedItemBinding;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.mucfile.TimeFormatter;
import com.sk.weichat.util.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包详情：发红包的人和祝福语、自己领到的金额、领取情况和每个人领到的金额。
 * 附加数据 "openRedpacket" 是查询或领取红包得到的 OpenRedpacketWallet，"timeOut" 为 1 表示红包已过期。
 */
public class RedDetailsActivity extends BaseActivity {
    private ActivityRedpacketDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedpacketDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        binding.redBackTv.setOnClickListener(v -> finish());
        binding.getRedlistTv.setOnClickListener(v -> startActivity(new Intent(this, RedListActivity.class)));

        // The activity expects this extra to be set; everything below reads from it.
        OpenRedpacketWallet packet = (OpenRedpacketWallet) getIntent().getSerializableExtra("openRedpacket");
        boolean timeOut = getIntent().getIntExtra("timeOut", 0) == 1;
        // A null detail list becomes empty, so the status line and the adapter both work with zero
        // claims.
        List<OpenRedpacketWallet.DetailListDTO> details = packet.getDetailList() == null
                ? new ArrayList<>() : packet.getDetailList();

        AvatarLoader.getInstance().displayAvatar(packet.getUserId(), binding.redHeadIv);
        binding.redNicknameTv.setText(getString(R.string.partK_whose_red_packet, packet.getUserName()));
        binding.redWordsTv.setText(packet.getRedPacketRemark());
        binding.tvTypePin.setText(packet.getRedPacketTypeDesc());

        // 自己领到的金额，没领到时不显示
        OpenRedpacketWallet.DetailListDTO mine = null;
        // The loop runs to the end, so if the user appears twice the last entry wins.
        for (OpenRedpacketWallet.DetailListDTO detail : details) {
            if (TextUtils.equals(detail.getUserId(), coreManager.getSelf().getUserId())) {
                mine = detail;
            }
        }
        if (mine != null) {
            // Amounts are whole cents cast to int, so 150 means one and a half yuan.
            binding.getMoneyTv.setText(NumberFormatter.integerCentsToYuan((int) mine.getReceiptAmt()));
        } else {
            binding.getMoneyTv.setVisibility(View.GONE);
            binding.getMoneyBitTv.setVisibility(View.GONE);
        }
        binding.replyRedTv.setVisibility(View.GONE);

        if (timeOut) {
            binding.redResultMsgTv.setText(R.string.partK_red_packet_expired);
        } else {
            // Without a total count the number of claims is used, e.g. three claims and no total
            // report 3 of 3.
            int total = packet.getTotalCnt() == null ? details.size() : packet.getTotalCnt();
            binding.redResultMsgTv.setText(getString(R.string.partK_red_packet_taken, details.size(), total));
        }
        binding.redDetailsList.setAdapter(new DetailAdapter(details));
    }

    private static class DetailAdapter extends BaseAdapter {
        private final List<OpenRedpacketWallet.DetailListDTO> details;

        DetailAdapter(List<OpenRedpacketWallet.DetailListDTO> details) {
            this.details = details;
        }

        @Override
        public int getCount() {
            return details.size();
        }

        @Override
        public Object getItem(int position) {
            return details.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound rather than inflated again.
            RedItemBinding item = convertView == null
                    ? RedItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false)
                    : RedItemBinding.bind(convertView);
            OpenRedpacketWallet.DetailListDTO detail = details.get(position);
            item.usernameTextView.setText(detail.getUserName());
            item.timeTextView.setText(TimeFormatter.format(detail.getReceiptTimestamp(), "MM-dd HH:mm"));
            item.moneyTextView.setText(NumberFormatter.integerCentsToYuan((int) detail.getReceiptAmt()));
            return item.getRoot();
        }
    }
}
