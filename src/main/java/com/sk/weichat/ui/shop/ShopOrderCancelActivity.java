/*
 * Lets a shop pick a reason for cancelling an order or, when the launching intent carries type 1,
 * for refusing a refund, then posts that reason to the server. onCreate reads the order id and
 * type, and the type chooses both the endpoint URL and the built-in reason list shown in the
 * RecyclerView. A reason reaches submitCancel in one of two ways: from the confirm button, which
 * sends the checked row's label, or from the free-text dialog opened by the last row. A successful
 * post returns the updated order to the caller and ends the activity.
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
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.EditDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

public class ShopOrderCancelActivity extends BaseActivity {

    private TextView tv_title_left;
    private Button cancle_btn;
    private Button sure_btn;
    private TextView tv_title_center;
    private RecyclerView recyclerView;
    private ShopOrderCancelAdapter adapter;
    /**
     * Only 1 selects refund refusal. 0, which is the default when the extra is absent, and any
     * other value select order cancellation.
     */
    private int type;
    /**
     * Holds the labels in display order. Adapter positions index straight into it, so its order
     * decides which row is last.
     */
    private List<String> reasonList = new ArrayList<>();
    private String orderId;
    /**
     * Endpoint used by submitCancel, set once in initButtons according to type.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel);
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            type = getIntent().getIntExtra("type", 0);
        }
        // initTitleBar must run first because initButtons writes the title into tv_title_center,
        // which is only looked up there.
        initTitleBar();
        initButtons();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();// 隐藏掉整个ActionBar
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        tv_title_center = findViewById(R.id.tv_title_center);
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
        // For example, type 1 posts to the refuse-refund URL under the refusal title, while type 0
        // and type 2 both post to the cancel URL.
        if (type == 1) {
            //拒绝退款
            url = coreManager.getConfig().shopOrderRefuseRefundUrl;
            tv_title_center.setText(getString(R.string.shop_order_refusal_refund));
        } else {
            url = coreManager.getConfig().shopOrderCancelUrl;
            tv_title_center.setText(getString(R.string.shop_order_cancel_reason));
        }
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
                // initSelectionMap rebuilds the list of labels whose selection flag is true. An
                // empty list means no row was tapped, so the prompt string is shown as a toast and
                // nothing is sent.
                if (adapter.initSelectionMap().size() == 0) {
                    if (type == 1) {
                        //拒绝退款
                        ToastUtil.showToast(context, R.string.shop_order_refusal_refund);
                    } else {
                        ToastUtil.showToast(context, R.string.shop_order_cancel_reason);
                    }
                } else {
                    // The first checked label is sent as the remark. If the "other" row is checked
                    // and its dialog was closed without confirming, that row's own label is what
                    // gets sent.
                    String content = adapter.initSelectionMap().get(0);
                    submitCancel(content);
                }
                break;
        }
    }

    /**
     * Type 1 yields three fixed reasons plus the trailing "other", four rows in all, so position 3
     * is the free-text row. Any other type yields seven plus one, eight rows, making position 7
     * that row.
     */
    private void initRecyclerView() {
        if (type == 1) {
            //拒绝退款
            reasonList.add("已和顾客电话沟通");
            reasonList.add("已开始制作");
            reasonList.add("正在配送中");

        } else {
            reasonList.add("商品已售完");
            reasonList.add("店铺太忙");
            reasonList.add("店铺已打烊");
            reasonList.add("地址无法配送");
            reasonList.add("联系不上用户");
            reasonList.add("重复订单");
            reasonList.add("没有配送员接单");
        }

        // Appended after either branch so it always lands at the last position, which onItemClick
        // checks for.
        reasonList.add("其他");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new ShopOrderCancelAdapter();
        recyclerView.setAdapter(adapter);
    }

    class ShopOrderCancelAdapter extends SelectableAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            bindItem((ShopOrderCancelItemHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return createItemHolder(viewGroup, viewType);

        }

        public ShopOrderCancelItemHolder createItemHolder(ViewGroup viewGroup, int position) {
            View itemview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shop_cancel, viewGroup, false);
            ShopOrderCancelItemHolder holder = new ShopOrderCancelItemHolder(itemview);
            return holder;
        }


        /**
         * The checkbox is set from isSelected on every bind, so a recycled row shows the selection
         * for its current position.
         */
        public void bindItem(final ShopOrderCancelItemHolder holder, final int position) {
            String reason = reasonList.get(position);
            holder.checkBox.setChecked(isSelected(position));
            holder.itemView.setOnClickListener(view -> onItemClick(position, view));
            holder.reasonText.setText(reason);
        }

        private void onItemClick(int position, View view) {
            // clearSelection runs before this position is stored as true, and the confirm button
            // reads only the first checked label, so one reason is sent per submission.
            clearSelection();
            selectionMap.put(position, true);
            notifyItemChanged(position);
            // the last entry ("other") asks for a free-text reason
            if (position == getItemCount() - 1) {
                // Confirming this dialog sends the typed text straight to submitCancel, bypassing
                // the confirm button. Cancelling it leaves the row checked.
                EditDialog editDialog = new EditDialog(context);
                editDialog.setContent(type == 1 ? getString(R.string.shop_order_refusal_refund_title) : getString(R.string.shop_order_cancel_reason_title),
                        type == 1 ? getString(R.string.shop_order_refusal_refund_title) : getString(R.string.shop_order_cancel_reason_title), new EditDialog.EditCallback() {
                            @Override
                            public void onConfirm(String content) {
                                submitCancel(content);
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
            return reasonList.size();
        }


        /**
         * The casts assume the map's keys are Integer positions and its values Boolean flags. Each
         * call builds a new list, so every call in onClick scans the map again.
         */
        public List<String> initSelectionMap() {
            Set set = getSelectionMap().keySet();
            List<String> result = new ArrayList<>();
            for (Object aSet : set) {
                if ((Boolean) getSelectionMap().get((Integer) aSet)) {
                    result.add(reasonList.get((Integer) aSet));
                }
            }
            return result;
        }
    }

    class ShopOrderCancelItemHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView reasonText;

        public ShopOrderCancelItemHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.select_cb);
            reasonText = (TextView) itemView.findViewById(R.id.tv_reason);
        }
    }

    /**
     * Sends the order id, with the chosen text as "remark", to the url chosen in initButtons. A
     * loading indicator stays up until a response or an error arrives.
     */
    private void submitCancel(String remark) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remark", remark);
        LoadingHelper.show(context);
        HttpManager.post().url(url)
                .params(params)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        LoadingHelper.dismiss();
                        // When checkSuccess fails, the activity stays open with the indicator
                        // gone, so the user can pick a reason again and resubmit.
                        if (Result.checkSuccess(context, result)) {
                            Intent intent = new Intent();
                            intent.putExtra("shoporder", result.getData());
                            EventBus.getDefault().post(new EventShopOrder("cancelOrder", result.getData()));
                            // The caller gets the updated order under
                            // "shoporder", and other screens learn of it through the "cancelOrder"
                            // event.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // An error only shows a toast, and the screen stays open for a retry.
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

}
