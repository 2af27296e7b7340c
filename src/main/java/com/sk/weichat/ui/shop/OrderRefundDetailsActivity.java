/*
 * Shows the refund progress of one shop order, identified by the "orderId" and "userId" intent
 * extras. loadData sends two getOrderDetail requests. The first result is cast to ShopOrder and
 * kept in order. The second, which pull-to-refresh also sends, is cast to ShopOrderDetail and
 * fills the header, the refund-log timeline, the merged goods list, the total and the fee rows,
 * and rebinds the call and chat buttons. goodsAdapter is built before either response arrives, so
 * its order and goods are only set from onRefreshResult.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderPayTypeEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Deprecated
public class OrderRefundDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once from the intent extras and sent unchanged with every request; either stays null if
     * its extra is absent. userId is also forwarded to the store page.
     */
    private String orderId, userId;
    private int themeColor;
    /**
     * Null until the first successful refresh. onClick checks it for null, while onChatClick
     * relies on being reachable only after a refresh has bound the button.
     */
    private ShopOrderDetail detail;
    /**
     * Set only by the first request's result, and handed to goodsAdapter on each later refresh in
     * whatever state it is then.
     */
    private ShopOrder order;
    private SwipeRefreshLayout refreshLayout;

    // 订单头部信息
    private TextView descText, storeNameText, orderNoText, salesTimeText, payTypeText, serviceAmtText, causeText;

    // 退款记录
    private RecyclerView flowRecyclerView;
    private RefundLogAdapter flowAdapter;
    /**
     * Replaced by the latest detail's logs on each refresh. RefundLogAdapter reads this field
     * directly, so notifyDataSetChanged is enough to show the new list.
     */
    private List<ShopOrder.RefundLog> refundLogs;

    // 订单商品详情
    private RecyclerView goodsRecyclerView;
    private ShopOrderItemAdapter goodsAdapter;
    /**
     * The same list instance is cleared and refilled on refresh, then passed to goodsAdapter.
     */
    private List<ShopOrder.Detail> details;
    private TextView totalAmtText;

    private ImageView phoneButton, messageButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_refund_details);
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            userId = getIntent().getStringExtra("userId");
        }
        // Must exist before initViews, which merges this list to build the goods adapter.
        details = new ArrayList<>();
        initTitleBar();
        initViews();
        loadData();
    }

    private void initTitleBar() {
        // Read before initViews, which uses it for the refresh spinner and the status header
        // background.
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText("退款进度");
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.srl_orderDetail);
        // 设置下拉刷新时的颜色值,可以设置多个
        refreshLayout.setColorSchemeColors(themeColor);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        descText = findViewById(R.id.tv_orderDesc);
        descText.setOnClickListener(this);
        storeNameText = findViewById(R.id.tv_store_name);
        findViewById(R.id.rl_top_status).setBackgroundColor(themeColor);
        orderNoText = findViewById(R.id.tv_orderNo);
        totalAmtText = findViewById(R.id.totalAmt_tv);
        salesTimeText = findViewById(R.id.tv_salesTime);
        payTypeText = findViewById(R.id.tv_payType);
        serviceAmtText = findViewById(R.id.tv_serviceAmt);
        causeText = findViewById(R.id.tv_cause);
        phoneButton = findViewById(R.id.iv_phone);
        messageButton = findViewById(R.id.iv_message);
        // 点击商户名称跳转到商家
        findViewById(R.id.rl_shopName).setOnClickListener(this);

        // 退款记录
        flowRecyclerView = findViewById(R.id.rv_flow);
        LinearLayoutManager flowLinearLayoutManager = new LinearLayoutManager(this);
        flowRecyclerView.setLayoutManager(flowLinearLayoutManager);
        flowAdapter = new RefundLogAdapter();
        flowRecyclerView.setAdapter(flowAdapter);

        // 商品
        goodsAdapter = new ShopOrderItemAdapter(context, order, ShopCartUtil.mergeOrderDetails(details));
        goodsRecyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager goodsLinearLayoutManager = new LinearLayoutManager(this);
        goodsRecyclerView.setLayoutManager(goodsLinearLayoutManager);
        goodsRecyclerView.setHasFixedSize(true);
        goodsRecyclerView.setAdapter(goodsAdapter);
    }

    private void loadData() {
        LoadingHelper.show(context);
        // First request; its result only fills order and shows no data.
        ShopApi.getOrderDetail(context, coreManager, userId, orderId, e -> onInitError(e), res -> onInitResult(res));
        // Second request, sent straight away, so the loading dialog is shown twice and each
        // response dismisses it once.
        refreshData();
    }

    private void onInitError(Throwable e) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, e);
    }

    private void onInitResult(ObjectResult res) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, res, true)) {
            order = (ShopOrder) res.getData();
        }
    }

    /**
     * Shared by the initial load and by pull-to-refresh; both outcomes stop the swipe spinner.
     */
    private void refreshData() {
        LoadingHelper.show(context);
        ShopApi.getOrderDetail(context, coreManager, userId, orderId, e -> onRefreshError(e), res -> onRefreshResult(res));
    }

    private void onRefreshError(Throwable e) {
        LoadingHelper.dismiss();
        refreshLayout.setRefreshing(false);
        ToastUtil.showError(context, e);
    }

    private void onRefreshResult(ObjectResult res) {
        LoadingHelper.dismiss();
        refreshLayout.setRefreshing(false);
        if (Result.checkSuccess(context, res)) {
            detail = (ShopOrderDetail) res.getData();
            // May be null; RefundLogAdapter then reports zero items.
            refundLogs = detail.getRefundLogs();
            // Prefers the refund's own description and falls back to the order description only
            // when that is null.
            descText.setText(detail.getRefund().getDesc() == null
                    ? detail.getOrderDesc()
                    : detail.getRefund().getDesc());
            storeNameText.setText(detail.getStoreName());
            orderNoText.setText(detail.getOrderNo());
            salesTimeText.setText(DateFormatUtils.formatDate(new Date(detail.getSalesTime())));
            payTypeText.setText(OrderPayTypeEnum.FACEPAY.getDesc());
            // Each branch overwrites the text set just above; a null pay type shows the unpaid
            // label.
            if (detail.getPayType() != null) {
                payTypeText.setText(OrderPayTypeEnum.getPayType(detail.getPayType()).getDesc());
            } else {
                payTypeText.setText("未支付");
            }

            // Clears before adding, so repeated refreshes do not stack duplicate goods rows.
            details.clear();
            details.addAll(ShopCartUtil.mergeOrderDetails(detail.getDetails()));
            flowAdapter.notifyDataSetChanged();
            goodsAdapter.setOrderDetails(order, details);
            totalAmtText.setText("¥" + PriceFormatter.format(detail.getTotalAmt()));
            ShopStore store = detail.getStore();
            // The listeners are rebound on every refresh, so they always use the store from the
            // latest detail.
            phoneButton.setOnClickListener(v -> onCallStore(store, v));
            messageButton.setOnClickListener(v -> onChatClick(v));
            ShopOrder.CustInfo custInfo = detail.getCustInfo();
            // Self-pickup and to-shop orders show the store phone, a service amount of "0" and
            // hide ll1. Delivery orders show the detail's service amount. Any other type leaves
            // these views as they were.
            if (detail.getExpressType() == ExpressTypeEnum.SELF.getType() || detail.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
                ((TextView) findViewById(R.id.phone_tv_self)).setText(store.getContactPhone());
                serviceAmtText.setText("0");
                findViewById(R.id.ll1).setVisibility(View.GONE);
            } else if (detail.getExpressType() == ExpressTypeEnum.DELIVERY.getType()) {
                custInfo.getAddress();
                serviceAmtText.setText(detail.getServiceAmt() + "");
            }
        }
    }

    private void onCallStore(ShopStore store, View v) {
        // A null or empty contact phone only shows a toast.
        if (TextUtils.isEmpty(store.getContactPhone())) {
            ToastUtil.showToast(context, "电话异常，无法联系");
        } else {
            // ACTION_DIAL opens the dialer with the number filled in; the user must still place
            // the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.getContactPhone())));
        }
    }

    private void onChatClick(View v) {
        // Looks up the store owner in the local friend table under the current user. If no row
        // exists, a Friend with only the id and nickname is built so the chat screen can still
        // open.
        Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), detail.getStoreUserId());

        if (friend == null) {
            friend = new Friend();
            friend.setUserId(detail.getStoreUserId());
            friend.setNickName(detail.getNickname());
        }

        ChatActivity.start(context, friend);
    }

    // 查看商店
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_shopName) {
            Intent intent = new Intent(this, ShopMallActivity2.class);
            intent.putExtra("userId", userId);
            // storeId is added only after a detail with a store has loaded; otherwise the store
            // page gets just userId.
            if (detail != null && detail.getStore() != null) {
                intent.putExtra("storeId", detail.getStore().getId());
            }
            startActivity(intent);
        }
    }

    // 退款记录布局
    private class RefundLogAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem(((RefundLogViewHolder) holder), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItem(parent, viewType);
        }

        public RefundLogViewHolder createItem(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dialog_order_traching, parent, false);
            return new RefundLogViewHolder(view);
        }

        public void bindItem(RefundLogViewHolder holder, int position) {
            holder.contentText.setText(refundLogs.get(position).getCustDesc());
            holder.timeText.setText(DateUtil.formatDate(refundLogs.get(position).getTime(), true));

            // The cast needs the icon background in item_dialog_order_traching to be a
            // GradientDrawable.
            GradientDrawable bg = (GradientDrawable) holder.icon.getBackground();
            // Only the last log is highlighted: dark text, a theme-coloured dot and no connector
            // line below. For example, with 3 logs, position 2 is highlighted and positions 0 and
            // 1 are grey with lines.
            if (position == refundLogs.size() - 1) {
                holder.lineView.setVisibility(View.GONE);
                holder.contentText.setTextColor(context.getResources().getColor(R.color.Grey_333));
                holder.timeText.setTextColor(context.getResources().getColor(R.color.Grey_333));
                bg.setColor(themeColor);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
                holder.contentText.setTextColor(context.getResources().getColor(R.color.Grey_500));
                holder.timeText.setTextColor(context.getResources().getColor(R.color.Grey_500));
                bg.setColor(context.getResources().getColor(R.color.Grey_500));
            }
        }

        @Override
        public int getItemCount() {
            // Guards the null refundLogs that exists before the first refresh.
            return refundLogs == null ? 0 : refundLogs.size();
        }

        public class RefundLogViewHolder extends RecyclerView.ViewHolder {

            private ImageView icon;
            private TextView contentText;
            private TextView timeText;
            private View lineView;

            public RefundLogViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_status);
                contentText = itemView.findViewById(R.id.tv_status_content);
                timeText = itemView.findViewById(R.id.tv_time);
                lineView = itemView.findViewById(R.id.view_line);
            }
        }

    }
}
