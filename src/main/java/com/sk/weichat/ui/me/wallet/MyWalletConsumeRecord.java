/*
 * Lists the wallet's transaction records for the store held in UserSession, one server page at a
 * time. BaseListMoreActivity drives paging by calling loadPage with a zero-based page number, and
 * this class builds the request and filters the returned records. It keeps the kept records in the
 * shared records list and hands that list to showData. The list's createHolder and bindItem hooks
 * then delegate to createViewHolder and bindViewHolder, which read rows back out of the same
 * records list by position.
 */
package com.sk.weichat.ui.me.wallet;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.wallet.WalletBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseListMoreActivity;
import com.sk.weichat.ui.me.redpacket.ClassifiedOrdersDialog;
import com.sk.weichat.util.NumberFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 账单，提现记录
 */
public class MyWalletConsumeRecord extends BaseListMoreActivity {

    private static final String LOG_TAG = "MyConsumeRecord";

    private int themeColor;

    /**
     * Shared between the network callback, which fills it, and bindViewHolder, which reads it by
     * adapter position, so each position must index this list.
     */
    List<WalletBean> records = new ArrayList<>();
    private ClassifiedOrdersDialog classifiedOrdersDialog;
    private int lastPosition = -1;

    /**
     * Base-class hook that forwards to the typed factory below, so the adapter only ever sees
     * ConsumeRecordHolder instances; bindItem depends on that cast.
     */
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup container) {
        return createViewHolder(container);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ConsumeRecordHolder) holder, position);
    }

    @Override
    protected Integer getDividerDrawable() {
        return R.drawable.divider_consume_record;
    }


    @Override
    public void initData() {
        super.initData();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(getResources().getString(R.string.withdraw_record));


    }

    @Override
    public void loadPage(final int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        // The base class counts pages from 0 and the server's "current" from 1, so page 0 is
        // requested as current=1.
        params.put("current", String.valueOf(page + 1));
        HttpManager.get().url(coreManager.getConfig().walletRecordsUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(WalletBean.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ArrayResult) response);
                    }

                    public void handleResult(ArrayResult<WalletBean> result) {
                        // A first-page load is a refresh, so earlier records are dropped instead
                        // of having the new page appended to them.
                        if (page == 0) {
                            records.clear();
                        }

                        if (result.getData() != null) {

                            for (WalletBean item : result.getData()) {
                                // The amount is compared as formatted text, so only records whose
                                // formatted amount is exactly "0.00" are filtered out.
                                String centsToYuan = NumberFormatter.centsToYuan(item.getTransAmt());

                                // 金额为 0.00 的记录不显示
                                boolean bool = centsToYuan.equals("0.00");
                                Log.d(LOG_TAG, "bool : " + bool + " \t" + centsToYuan);

                                if (!bool) {
                                    records.add(item);
                                }

                            }

                            // hasData follows the raw page size, not the number kept after
                            // filtering, so a page made up only of zero-amount records still
                            // counts as data and paging goes on.
                            if (result.getData().size() == 0) {
                                hasData = false;
                            } else {
                                hasData = true;
                            }
                        } else {
                            hasData = false;
                        }
                        // The callback may run off the main thread, and showData updates views, so
                        // it is posted to the UI thread.
                        runOnUiThread(() -> {
                            showRecords();
                        });
                    }

                    private void showRecords() {
                        showData(records);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure the records and hasData keep their previous values; the page
                        // is asked for again on the next load-more.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // Only pages after the first step the index back; a failed first page
                        // leaves it at 0.
                        if (page > 0) {
                            pageIndex--;
                        }
                        showData(null);
                    }
                });
    }

    public MyWalletConsumeRecord.ConsumeRecordHolder createViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.consumerecord_item, parent, false);
        MyWalletConsumeRecord.ConsumeRecordHolder mholer = new MyWalletConsumeRecord.ConsumeRecordHolder(view);

        return mholer;
    }

    public void bindViewHolder(MyWalletConsumeRecord.ConsumeRecordHolder holder, int position) {
        // The position refers to the filtered records list, which can be shorter than the server
        // page because zero-amount items were skipped.
        WalletBean item = records.get(position);
        if (item != null) {
//            记录时间
            String time = item.getTrxTime();

            holder.nameText.setText(item.getSysOrderId());
            holder.timeText.setText(time);
            //            金额
            if (Double.parseDouble(item.getTransAmt()) >= 0) {
                holder.moneyText.setTextColor(getResources().getColor(R.color.ji_jian_lan));
            } else {
                holder.moneyText.setTextColor(getResources().getColor(R.color.records_of_consumption));
            }
            // The displayed text uses the same centsToYuan conversion that loadPage used for its
            // zero filter.
            holder.moneyText.setText(NumberFormatter.centsToYuan(item.getTransAmt()));
        }
    }

    /**
     * Caches the row's views once per inflated layout so binding does not look up ids again.
     */
    class ConsumeRecordHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView timeText;
        private TextView moneyText;
        private ImageView auditImage;

        ConsumeRecordHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.textview_name);
            timeText = (TextView) itemView.findViewById(R.id.textview_time);
            moneyText = (TextView) itemView.findViewById(R.id.textview_money);
            auditImage = (ImageView) itemView.findViewById(R.id.audit_iv);
        }
    }
}
