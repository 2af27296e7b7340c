/*
 * Lists the user's point history in a paged list, with the base list activity asking loadPage for
 * each page. The callback drops zero-value entries and appends the rest to pointLogs, clearing it
 * first for page 0. It then hands the whole list to showData on the UI thread. Rows are built by
 * createHolder and bindItem, which forward to typed overloads that read pointLogs by position, so
 * pointLogs is the one data source both paths share.
 */
package com.sk.weichat.ui.shop;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.UserPointLog;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseListMoreActivity;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.ui.mucfile.TimeFormatter;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyPointRecordActivity extends BaseListMoreActivity {
    private static final String TAG = "MyPointRecordActivity";

    /**
     * Accumulated across pages and reset only when page 0 arrives, so a refresh replaces old rows
     * while later pages append.
     */
    List<UserPointLog> pointLogs = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder always returns a PointRecordViewHolder.
        bindItem((PointRecordViewHolder) holder, position);

    }

    @Override
    protected Integer getDividerDrawable() {
        return R.drawable.divider_consume_record;
    }

    @Override
    public void initData() {
        super.initData();

        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitle = findViewById(R.id.tv_title_center);
        mTitle.setText(getResources().getString(R.string.my_point));
    }

    @Override
    public void loadPage(final int page) {
        Map<String, String> params = new HashMap<>();
        // List pages are zero-based but the server's current is one-based: page 0 asks for
        // current=1, and page 2 asks for current=3.
        params.put("current", String.valueOf(page + 1));
        params.put("size", String.valueOf(20));

        HttpManager.get()
                .url(coreManager.getConfig().userPointLogUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(UserPointLog.class) {

                    @Override
                    public void onResponse(Object obj) throws Exception {
                        handleResult((ArrayResult<UserPointLog>) obj);
                    }

                    public void handleResult(ArrayResult<UserPointLog> result) {
                        if (result.getData() != null) {
                            if (page == 0) {
                                pointLogs.clear();
                            }

                            // entries with a zero point value are not listed
                            for (UserPointLog log : result.getData()) {
                                double point = log.getPoint();
                                // Compares the printed form, so only a value that prints exactly
                                // "0.0" is dropped. For example, 0.0 is skipped while 0.5 or -3.0
                                // is kept.
                                boolean bool = Double.toString(point).equals("0.0");
                                Log.d(TAG, "bool : " + bool + " \t" + point);
                                if (bool) {
                                    continue;
                                }
                                pointLogs.add(log);
                            }

                            // The test uses the raw page size, not how many rows survived the
                            // filter. A page of 20 entries with 3 zeros adds 17 rows but still
                            // sets hasData true, while 19 entries marks this as the last page.
                            if (result.getData().size() != 20) {
                                hasData = false;
                            } else {
                                hasData = true;
                            }
                        } else {
                            hasData = false;
                        }
                        // showData always receives the full accumulated list, not just the new
                        // page.
                        runOnUiThread(() -> updateList());

                    }

                    private void updateList() {
                        showData(pointLogs);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // Only a later page rolls pageIndex back one step; a failed first page
                        // leaves it unchanged. showData(null) is called in either case.
                        if (page > 0) {
                            pageIndex--;
                        }
                        showData(null);
                    }
                });

    }

    public PointRecordViewHolder createViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.consumerecord_item, parent, false);
        return new PointRecordViewHolder(view);
    }

    public void bindItem(PointRecordViewHolder holder, int position) {
        UserPointLog data = pointLogs.get(position);
        if (data != null) {
            String mcreateTime = TimeFormatter.format(data.getCreatedTime(), "yyyy-MM-dd HH:mm");
            String mTopupChannel;
            // bizType is a string code: "0" shows shopping points, "1" shopping payment and "2"
            // shopping refund. Any other value, including null, falls to the unknown-type label.
            if ("0".equals(data.getBizType())) {
                mTopupChannel = "购物积分";
            } else if ("1".equals(data.getBizType())) {
                mTopupChannel = "购物支付";
            } else if ("2".equals(data.getBizType())) {
                mTopupChannel = "购物退款";
            } else {
                mTopupChannel = "未知类型";
            }

            holder.nameView.setText(mTopupChannel);
            holder.timeView.setText(mcreateTime);
            // Non-negative amounts use the ji_jian_lan color and negative ones use the
            // records_of_consumption color. The number itself is formatted by PriceFormatter.
            if (data.getPoint() >= 0.0) {
                holder.moneyView.setTextColor(getResources().getColor(R.color.ji_jian_lan));
            } else {
                holder.moneyView.setTextColor(getResources().getColor(R.color.records_of_consumption));
            }
            holder.moneyView.setText(PriceFormatter.format(data.getPoint()));

        }
    }


    class PointRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView timeView;
        private TextView moneyView;

        PointRecordViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.textview_name);
            timeView = (TextView) itemView.findViewById(R.id.textview_time);
            moneyView = (TextView) itemView.findViewById(R.id.textview_money);
        }
    }
}
