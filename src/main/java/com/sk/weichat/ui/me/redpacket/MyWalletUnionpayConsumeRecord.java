/*
 * Paged list of wallet account log entries fetched from the server, optionally filtered by
 * transaction type. BaseListMoreActivity drives paging by calling loadPage, then createHolder and
 * bindItem. loadPage appends results to consumeRecords, which bindRecord reads by position, and
 * sets hasData to report whether another page may exist. Choosing a category in
 * ClassifiedOrdersDialog sets transType and reloads from page 0, where the list is cleared before
 * new rows are added.
 */
package com.sk.weichat.ui.me.redpacket;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.redpacket.UserAccountLog;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseListMoreActivity;
import com.sk.weichat.ui.mucfile.TimeFormatter;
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

public class MyWalletUnionpayConsumeRecord extends BaseListMoreActivity {

    private static final String LOG_TAG = "MyConsumeRecord";
    private int accountType;
    /**
     * -1 means no type filter; any other value is sent as the transType query parameter.
     */
    private int transType = -1;
    /**
     * Created on the first tap and reused afterwards.
     */
    private ClassifiedOrdersDialog classifiedDialog;

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        return inflateViewHolder(parent);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, final int pos) {
        bindRecord((ConsumeRecordViewHolder) holder, pos);
    }

    @Override
    protected Integer getDividerDrawable() {
        return R.drawable.divider_consume_record;
    }

    /**
     * Shared between the response callback, which fills it, and bindRecord, which reads it by
     * adapter position.
     */
    List<UserAccountLog> consumeRecords = new ArrayList<UserAccountLog>();

    @Override
    public void initData() {
        super.initData();
        // Passed to ClassifiedOrdersDialog when the dialog is first created.
        accountType = ThemeHelper.getInstance(context).getThemeColor();
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.tv_title_center);
        title.setText(getResources().getString(R.string.bill));

        TextView txtRight = (TextView) findViewById(R.id.tv_title_right);
        txtRight.setText("分类");

        txtRight.setOnClickListener(this::onClassifyClick);

    }

    private void onClassifyClick(View v) {
        if (classifiedDialog == null) {
            classifiedDialog = new ClassifiedOrdersDialog(context, accountType);
        }
        // The listener is set again on every tap, replacing the previous one, before the dialog is
        // shown.
        classifiedDialog.setListener(new ClassifiedOrdersDialog.OnClassifiedListener() {
            @Override
            public void onAllSelected() {
                transType = -1;
                // Reloads from the first page with the new filter. Page 0 makes the response
                // handler clear the old rows, so entries of different types are not mixed.
                // Resetting pageIndex and loadMoreEnabled restarts the paging state held by the
                // base class.
                loadPage(0);
                pageIndex = 0;
                loadMoreEnabled = false;
            }

            @Override
            public void onTypeSelected(AcctTransTypeEnum acctTransTypeEnum) {
                transType = acctTransTypeEnum.getCode();
                loadPage(0);
                pageIndex = 0;
                loadMoreEnabled = false;
            }
        });
        classifiedDialog.show();
    }

    @Override
    public void loadPage(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("walletId", WalletHelper.getWallet(this).getWalletId());
        // Page indexes here start at 0, but the server's current parameter starts at 1: page 0 is
        // sent as current=1, page 2 as current=3.
        params.put("current", String.valueOf(page + 1));
        // The page size of 20 must match the size check in handleResult, which treats a short page
        // as the end of the data.
        params.put("size", String.valueOf(20));

        if (transType != -1) {
            params.put("transType", String.valueOf(transType));
        }

        HttpManager.get().url(coreManager.getConfig().walletAccountLogUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<UserAccountLog>(UserAccountLog.class) {
                    @Override
                    public void onResponse(ArrayResult<UserAccountLog> result) throws Exception {
                        handleResult(result);
                    }

                    public void handleResult(ArrayResult<UserAccountLog> result) {
                        // The first page replaces the list; later pages append to it.
                        if (page == 0) {
                            consumeRecords.clear();
                        }
                        if (result.getData() != null) {
                            for (UserAccountLog bean : result.getData()) {
                                double money = bean.getMoney();
                                // An amount whose text form is exactly "0.0" is skipped, so
                                // zero-amount entries do not reach the list.
                                boolean bool = Double.toString(money).equals("0.0");
                                Log.d(LOG_TAG, "bool : " + bool + " \t" + money);
                                if (!bool) {
                                    consumeRecords.add(bean);
                                }
                            }
                            // The count is taken from the raw server list, before zero amounts are
                            // removed. For example, 20 items keep hasData true so load-more
                            // continues, while 7 items set it false.
                            if (result.getData().size() != 20) {
                                hasData = false;
                            } else {
                                hasData = true;
                            }
                        } else {
                            hasData = false;
                        }

                        // The adapter is updated on the UI thread.
                        runOnUiThread(() -> refreshAdapter());
                    }

                    private void refreshAdapter() {
                        showData(consumeRecords);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure the current list stays as it is and the page is asked for
                        // again on the next load-more.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(MyWalletUnionpayConsumeRecord.this.context, e);
                        // Only pages after the first step pageIndex back; a failed first page
                        // leaves it as is.
                        if (page > 0) {
                            pageIndex--;
                        }
                        showData(null);
                    }
                });
    }

    public ConsumeRecordViewHolder inflateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.consumerecord_item, parent, false);
        return new ConsumeRecordViewHolder(view);
    }

    public void bindRecord(ConsumeRecordViewHolder holder, final int position) {
        // The position indexes consumeRecords directly, so the adapter's item count must come from
        // the same list passed to showData.
        UserAccountLog consumeRecord = consumeRecords.get(position);
        if (consumeRecord != null) {
            String time = com.sk.weichat.ui.mucfile.TimeFormatter.format(consumeRecord.getCreatedTime(), "MM-dd HH:mm");
            holder.nameView.setText(consumeRecord.getTransName() == null ? "未知类型" : consumeRecord.getTransName());
            holder.timeView.setText(time);
            // Receipts show "+" in one colour, and sends and refunds show "-" in another. Any
            // other operation type, such as codes 5 and 6, shows the amount unsigned in the send
            // colour.
            if (consumeRecord.getOptType() == OptTypeEnum.OPTTYPE_RECEIVE.getCode()) {
                holder.moneyView.setTextColor(getResources().getColor(R.color.ji_jian_lan));
                // The double amount is truncated to int and treated as cents before conversion.
                holder.moneyView.setText("+" + NumberFormatter.integerCentsToYuan((int) consumeRecord.getMoney()));

            } else if (consumeRecord.getOptType() == OptTypeEnum.OPTTYPE_SEND.getCode() || consumeRecord.getOptType() == OptTypeEnum.OPTTYPE_REFUND.getCode()) {
                holder.moneyView.setTextColor(getResources().getColor(R.color.records_of_consumption));
                holder.moneyView.setText("-" + NumberFormatter.integerCentsToYuan((int) consumeRecord.getMoney()));
            } else {
                holder.moneyView.setTextColor(getResources().getColor(R.color.records_of_consumption));
                holder.moneyView.setText(NumberFormatter.integerCentsToYuan((int) consumeRecord.getMoney()));
            }

        }
    }

    class ConsumeRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView timeView;
        private TextView moneyView;
        private ImageView auditIcon;

        ConsumeRecordViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.textview_name);
            timeView = (TextView) itemView.findViewById(R.id.textview_time);
            moneyView = (TextView) itemView.findViewById(R.id.textview_money);
            auditIcon = (ImageView) itemView.findViewById(R.id.audit_iv);
        }
    }
}
