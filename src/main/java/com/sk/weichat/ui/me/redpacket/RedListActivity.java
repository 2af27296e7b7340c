/*
 * Lists wallet records as two swipeable pages: received and sent. The pages are red packets by
 * default, or transfers when the "type" extra says so. addPage builds each page with its own
 * record list, adapter and pull-to-refresh, then loads it at once. The pager adapter only attaches
 * and detaches those prebuilt views. loadRecords fetches one transaction type per page and
 * replaces that page's list on success.
 */
package com.sk.weichat.ui.me.redpacket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.redpacket.UserAccountLog;
import com.sk.weichat.binding.ListEmptyViewBinding;
import com.sk.weichat.binding.RedItemBinding;
import com.sk.weichat.binding.RedPacketListBinding;
import com.sk.weichat.binding.RedPacketReceiveBinding;
import com.sk.weichat.binding.RedPacketSendBinding;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.mucfile.TimeFormatter;
import com.sk.weichat.util.NumberFormatter;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的红包：收到的和发出的两页，取自钱包账单。"type" 为 "转账" 时列的是收到和转出的转账。
 */
public class RedListActivity extends BaseActivity {
    private RedPacketListBinding binding;
    /**
     * pages and titles are parallel lists: addPage appends to both, so index i in one matches
     * index i in the other.
     */
    private final List<View> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RedPacketListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(v -> finish());

        // Only the exact text "转账" switches to transfers; any other or missing value shows red
        // packets.
        boolean transfer = TextUtils.equals(getIntent().getStringExtra("type"), "转账");
        binding.tvTitleCenter.setText(transfer ? R.string.transfer_money : R.string.partK_my_red_packet);

        RedPacketReceiveBinding received = RedPacketReceiveBinding.inflate(getLayoutInflater());
        // The page order set here is the tab order: received first, sent second.
        addPage(transfer ? R.string.partK_transfer_received : R.string.partK_red_received, received.getRoot(),
                received.recyclerView, received.refreshLayout, received.emptyRecivelist,
                transfer ? AcctTransTypeEnum.TransTypeCodes.RECEIVE_TRANSFER : AcctTransTypeEnum.TransTypeCodes.RECEIVE_REDPACKET);
        RedPacketSendBinding sent = RedPacketSendBinding.inflate(getLayoutInflater());
        addPage(transfer ? R.string.partK_transfer_sent : R.string.partK_red_sent, sent.getRoot(),
                sent.recyclerView, sent.refreshLayout, sent.emptySend,
                transfer ? AcctTransTypeEnum.TransTypeCodes.SEND_TRANSFER : AcctTransTypeEnum.TransTypeCodes.SEND_REDPACKET);

        binding.viewpagertRedlist.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built once in onCreate, so this attaches an existing view instead of
                // creating one.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the view; it is kept in pages and attached again later.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Matches because instantiateItem returns the page view itself as the key.
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The tabs are linked after the adapter is set, so they can read the page titles.
        binding.smarttablayoutRedlist.setViewPager(binding.viewpagertRedlist);
    }

    private void addPage(int title, View page, RecyclerView list, SmartRefreshLayout refreshLayout,
                         ListEmptyViewBinding empty, int transType) {
        titles.add(getString(title));
        pages.add(page);
        // Each page gets its own list, shared by its adapter and its loads, so refreshing one page
        // never touches the other.
        List<UserAccountLog> records = new ArrayList<>();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecordAdapter(records));
        // Load-more is off; each request fetches the page's whole list in one go.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadRecords(transType, records, list, refreshLayout, empty));
        // The first load happens without a pull, yet finishRefresh is still called on the layout
        // when it answers.
        loadRecords(transType, records, list, refreshLayout, empty);
    }

    private void loadRecords(int transType, List<UserAccountLog> records, RecyclerView list,
                             SmartRefreshLayout refreshLayout, ListEmptyViewBinding empty) {
        // The wallet id comes from WalletHelper, and transType picks the kind of record, e.g.
        // received red packets.
        HttpManager.get().url(coreManager.getConfig().walletAccountLogUrl)
                .params("walletId", WalletHelper.getWallet(this).getWalletId())
                .params("transType", String.valueOf(transType))
                .build()
                .execute(new ArrayCallback<UserAccountLog>(UserAccountLog.class) {
                    @Override
                    public void onResponse(ArrayResult<UserAccountLog> result) {
                        refreshLayout.finishRefresh();
                        if (Result.checkSuccess(context, result)) {
                            // Replacing instead of appending means a refresh never duplicates
                            // records.
                            records.clear();
                            if (result.getData() != null) {
                                records.addAll(result.getData());
                            }
                            list.getAdapter().notifyDataSetChanged();
                            // The empty view only changes after a successful answer; after an
                            // error the previous list and empty state stay.
                            empty.getRoot().setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        refreshLayout.finishRefresh();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private static class RecordAdapter extends RecyclerView.Adapter<RecordHolder> {
        private final List<UserAccountLog> records;

        RecordAdapter(List<UserAccountLog> records) {
            this.records = records;
        }

        @NonNull
        @Override
        public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordHolder(RedItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
            UserAccountLog record = records.get(position);
            // The row shows the transaction type's label instead of a user name.
            holder.item.usernameTextView.setText(AcctTransTypeEnum.getLabelByCode(record.getTransType()));
            holder.item.timeTextView.setText(TimeFormatter.format(record.getCreatedTime(), "MM-dd HH:mm"));
            // 金额以分记
            holder.item.moneyTextView.setText(NumberFormatter.integerCentsToYuan((int) record.getMoney()));
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }

    /**
     * Keeps the row binding so binding does not look up views again.
     */
    private static class RecordHolder extends RecyclerView.ViewHolder {
        final RedItemBinding item;

        RecordHolder(RedItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
