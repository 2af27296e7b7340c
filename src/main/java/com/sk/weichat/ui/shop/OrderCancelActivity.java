/*
 * Lets a merchant cancel an order by picking a reason. The order id and store user id come from
 * the launching intent, and the screen lists eight fixed reasons in a single-choice RecyclerView.
 * Confirming sends the selected reason text as the remark in a POST to the shop order cancel URL.
 * Choosing the last reason also opens a text dialog, whose confirmed input is sent at once as the
 * remark. Any server response finishes the activity, and a successful one first sets RESULT_OK for
 * the caller.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.adapter.SelectableAdapter;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.EditDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

/**
 * 取消商家订单
 */
public class OrderCancelActivity extends BaseActivity {

    private Button cancelButton, sureButton;
    private ReasonAdapter reasonAdapter;
    private RecyclerView reasonList;
    /**
     * Index order matters: the adapter's positions map straight into this list, and the last entry
     * is the one that opens the custom-reason dialog.
     */
    private List<String> reasons = new ArrayList<>();
    private TextView titleView;
    /**
     * Both ids stay null when the intent lacks those extras, and they are put into the request as
     * they are.
     */
    private String orderId;
    private String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel);
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            userId = getIntent().getStringExtra("userId");
        }

        initToolbar();
        initButtons();
    }

    private void initToolbar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClicked);
        TextView mTitle = findViewById(R.id.tv_title_center);
        mTitle.setText(getString(R.string.shop_order_cancel_reason));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initButtons() {
        cancelButton = findViewById(R.id.btn_cancle);
        sureButton = findViewById(R.id.btn_sure);

        ViewStyler.applyStyle(this, cancelButton);
        ViewStyler.applyStyle(this, sureButton);

        // Passing the activity as listener routes both buttons to the onClick override below,
        // which first defers to the base class.
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        // The reason list is set up here, so reasonAdapter exists before either button can be
        // tapped.
        initReasons();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_cancle:
                this.finish();
                break;
            case R.id.btn_sure:
                // initSelectionMap builds a fresh list of selected reason texts on each call. An
                // empty list means no row is marked; otherwise the first marked reason is sent.
                if (reasonAdapter.initSelectionMap().size() == 0) {
                    ToastUtil.showToast(context, R.string.shop_order_cancel_reason);
                } else {
                    cancelOrder(reasonAdapter.initSelectionMap().get(0));
                }
                break;
        }
    }

    private void initReasons() {
        reasons.add("商品已售完");
        reasons.add("店铺太忙");
        reasons.add("店铺已打烊");
        reasons.add("地址无法配送");
        reasons.add("联系不上用户");
        reasons.add("重复订单");
        reasons.add("没有配送员接单");
        reasons.add("其他");

        reasonList = (RecyclerView) findViewById(R.id.recyclerView);
        reasonList.setLayoutManager(new LinearLayoutManager(this));
        reasonList.setHasFixedSize(true);

        reasonAdapter = new ReasonAdapter();
        reasonList.setAdapter(reasonAdapter);
    }


    /**
     * remark carries the readable reason: either a fixed reason text or what the user typed in the
     * dialog.
     */
    private void cancelOrder(String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("storeUserId", userId);
        params.put("orderId", orderId);
        params.put("remark", remark);
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().shopOrderCancelUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object obj) throws Exception {
                        handleResult((ObjectResult<String>) obj);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        // checkSuccess decides whether RESULT_OK is set. The activity finishes
                        // after any response that reaches here, so a rejected request returns to
                        // the caller without RESULT_OK.
                        if (Result.checkSuccess(context, result)) {
                            setResult(RESULT_OK);
                            finish();
                        }
                        finish();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error keeps the screen open, so the user can try again with
                        // the same or another reason.
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    class ReasonAdapter extends SelectableAdapter<ReasonViewHolder> {

        @Override
        public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cancel, parent, false);
            return new ReasonViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ReasonViewHolder holder, final int position) {
            String reason = reasons.get(position);
            holder.checkBox.setChecked(isSelected(position));
            holder.itemView.setOnClickListener(v -> onItemClick(position, v));
            holder.reasonText.setText(reason);
        }

        private void onItemClick(int position, View v) {
            // The previous mark is cleared before this position is stored in selectionMap, and
            // this row is then redrawn.
            clearSelection();
            selectionMap.put(position, true);
            notifyItemChanged(position);
            // Uses getItemCount() - 1, so the dialog follows whichever reason is last in reasons.
            if (position == getItemCount() - 1) {//选中”其他“
                EditDialog dialog = new EditDialog(context);
                dialog.setContent(getString(R.string.shop_order_cancel_reason_title),
                        getString(R.string.shop_order_cancel_reason_title), new EditDialog.EditCallback() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm(String inputContent) {
                                // Confirming the dialog cancels the order immediately with the
                                // typed text. Cancelling it leaves the last row selected, so
                                // pressing sure afterwards sends the fixed last reason.
                                cancelOrder(inputContent);
                            }
                        });
                dialog.show();
            }
        }

        @Override
        public int getItemCount() {
            return reasons.size();
        }


        public List<String> initSelectionMap() {
            Set<Integer> set = getSelectionMap().keySet();

            List<String> items = new ArrayList<>();
            for (Integer key : set) {
                // Keys whose value is false are skipped, so only rows still marked true contribute
                // their reason text.
                if (getSelectionMap().get(key)) {
                    items.add(reasons.get(key));
                }
            }
            return items;
        }
    }

    class ReasonViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView reasonText;

        public ReasonViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.select_cb);
            reasonText = (TextView) itemView.findViewById(R.id.tv_reason);
        }
    }
}
