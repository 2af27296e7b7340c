/*
 * Loads order-cancellation reasons from the server, filtered by the string "type" extra, lets the
 * user tick one, and posts the order id with the reason's text and id. onCreate builds the title,
 * the buttons and an empty adapter before loadCancelReasons starts, so the adapter exists by the
 * time the response fills cancelReasons. The confirm button sends the checked reason's own text.
 * The last row of the fetched list instead opens a dialog and sends the typed text with that row's
 * id. On success the updated order goes back to the caller and the activity ends.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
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
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.CancelReason;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.EditDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

/**
 * 取消订单的理由
 */
public class ShopOrderCancelReasonActivity extends BaseActivity {

    private TextView tv_title_left;
    private RecyclerView recyclerView;
    private ShopOrderCancelReasonAdapter adapter;
    /**
     * Filled only by loadCancelReasons, and adapter positions index into it. Until the response
     * arrives it is empty, so no rows show and the confirm button only toasts.
     */
    private List<CancelReason> cancelReasons = new ArrayList<>();
    private String orderId;
    /**
     * Read as a string extra, unlike the int type of ShopOrderCancelActivity, and passed unchanged
     * as the "type" query parameter of the reason-list request.
     */
    private String reasonType;
    private Button cancle_btn;
    private Button sure_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel);
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            reasonType = getIntent().getStringExtra("type");
        }
        initTitleBar();
        initButtons();
        // Must follow initButtons, because the response handler calls adapter.clearSelection and
        // the adapter is only created in initRecyclerView.
        loadCancelReasons();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();// 隐藏掉整个ActionBar
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_order_cancel_reason));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initButtons() {
        cancle_btn = findViewById(R.id.btn_cancle);
        sure_btn = findViewById(R.id.btn_sure);
        ViewStyler.applyStyle(this, cancle_btn);
        ViewStyler.applyStyle(this, sure_btn);
        cancle_btn.setOnClickListener(this);
        sure_btn.setOnClickListener(this);
        initRecyclerView();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.btn_cancle:
                finish();
                break;
            case R.id.btn_sure:
                // An empty list means no row was tapped, and the prompt string doubles as the
                // toast text.
                if (adapter.initSelectionMap().size() == 0) {
                    ToastUtil.showToast(context, R.string.shop_order_cancel_reason);
                } else {
                    // Each initSelectionMap call rebuilds the list, so this line scans the
                    // selection three times. Both the reason text and the id come from the first
                    // checked CancelReason.
                    submitCancelReason(orderId, adapter.initSelectionMap().get(0).getReason(), adapter.initSelectionMap().get(0).getId());
                }
                break;
        }
    }


    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new ShopOrderCancelReasonAdapter();
        recyclerView.setAdapter(adapter);
    }

    class ShopOrderCancelReasonAdapter extends SelectableAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            bindItem((ShopOrderCancelReasonItemHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return createItemHolder(viewGroup, viewType);

        }

        public ShopOrderCancelReasonItemHolder createItemHolder(ViewGroup viewGroup, int position) {
            View itemview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shop_cancel, viewGroup, false);
            ShopOrderCancelReasonItemHolder holder = new ShopOrderCancelReasonItemHolder(itemview);
            return holder;
        }


        public void bindItem(final ShopOrderCancelReasonItemHolder holder, final int position) {
            CancelReason cancelReason = cancelReasons.get(position);
            holder.checkBox.setChecked(isSelected(position));
            // cancelReason is captured at bind time, so the dialog's confirm uses the object that
            // sat at this position when the row was bound.
            holder.itemView.setOnClickListener(view -> onItemClick(position, cancelReason, view));
            holder.reasonText.setText(cancelReason.getReason());
        }

        private void onItemClick(int position, CancelReason cancelReason, View view) {
            // clearSelection runs before this position is stored as true, and the confirm button
            // reads only the first checked entry, so one reason goes out per submission.
            clearSelection();
            selectionMap.put(position, true);
            notifyItemChanged(position);
            // the last entry asks for a free-text reason
            if (position == getItemCount() - 1) {
                EditDialog editDialog = new EditDialog(context);
                editDialog.setContent(getString(R.string.shop_order_cancel_reason_title), getString(R.string.shop_order_cancel_reason_title), new EditDialog.EditCallback() {
                    @Override
                    public void onConfirm(String content) {
                        // The typed text replaces the reason text, but the id sent is still that
                        // of the last row.
                        submitCancelReason(orderId, content, cancelReason.getId());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                editDialog.show();
            }
        }

        @Override
        public int getItemCount() {
            return cancelReasons.size();
        }


        /**
         * The casts assume Integer position keys and Boolean flags. Each entry maps back to the
         * CancelReason at that position in cancelReasons.
         */
        public List<CancelReason> initSelectionMap() {
            Set set = getSelectionMap().keySet();
            List<CancelReason> result = new ArrayList<>();
            for (Object aSet : set) {
                if ((Boolean) getSelectionMap().get((Integer) aSet)) {
                    result.add(cancelReasons.get((Integer) aSet));
                }
            }
            return result;
        }
    }

    class ShopOrderCancelReasonItemHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView reasonText;

        public ShopOrderCancelReasonItemHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.select_cb);
            reasonText = (TextView) itemView.findViewById(R.id.tv_reason);
        }
    }


    /**
     * Issues a GET to the configured reason-list URL with reasonType as the "type" parameter,
     * showing the loading indicator until a response or an error arrives.
     */
    private void loadCancelReasons() {
        String url = coreManager.getConfig().shopCancelReasonListUrl;
        LoadingHelper.show(this);
        HttpManager.get()
                .url(url)
                .params("type", reasonType)
                .build()
                .execute(new ArrayCallback<CancelReason>(CancelReason.class) {
                    @Override
                    public void onResponse(ArrayResult<CancelReason> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // Clearing before addAll replaces the rows instead of appending, so a
                            // repeated load does not duplicate them. clearSelection follows
                            // because old selected positions would otherwise point into the new
                            // list.
                            cancelReasons.clear();
                            cancelReasons.addAll(result.getData());
                            adapter.clearSelection();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });

    }

    /**
     * Posts orderId, cancelReason and cancelReasonId to the cancel-by-reason URL. It is called
     * both by the confirm button and by the last row's dialog.
     */
    private void submitCancelReason(String order, String reason, String reasonId) {
        HttpManager.post()
                .url(coreManager.getConfig().shopOrderCancelByReasonUrl)
                .params("orderId", order)
                .params("cancelReason", reason)
                .params("cancelReasonId", reasonId)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        LoadingHelper.dismiss();
                        // When checkSuccess fails, the screen stays open so the user can pick a
                        // reason again and resubmit.
                        if (Result.checkSuccess(context, result)) {
                            Intent intent = new Intent();
                            intent.putExtra("shoporder", result.getData());
                            // The caller gets the updated order under
                            // "shoporder", and other screens are told through an "orderRefresh"
                            // event rather than "cancelOrder".
                            setResult(RESULT_OK, intent);
                            EventBus.getDefault().post(new EventShopOrder("orderRefresh", result.getData()));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // An error shows a toast and dismisses the indicator, leaving the screen
                        // open for a retry.
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });

    }


}
