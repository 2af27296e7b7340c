/*
 * Shows the details of an approved refund for one order line. The order item, the order total and
 * the item count come from the launching intent, and the refund record is fetched from the server.
 * onCreate reads the "shoporder" and "detail" extras first, because both the list binding and the
 * request read them. The fetched RefundOrder is kept in a field so the history row can pass it on
 * to ShopRefundHistoryActivity. A failed result or a network error closes the screen.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.binding.ShopRefundSuccessBinding;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.shop.RefundOrder;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 退货审核成功
 */
public class ShopRefundSuccessActivity extends BaseActivity implements View.OnClickListener {

    private ShopRefundSuccessBinding binding;
    private ShopOrderItemAdapter adapter;
    private ShopOrder shopOrder;
    private ShopOrder.Detail detail;
    /**
     * Set only by a successful detail request. Until that response arrives it is null, and the
     * history click forwards whatever it holds.
     */
    private RefundOrder refundOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ShopRefundSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            // Both extras are dereferenced later: shopOrder in bindOrderInfo and in the request,
            // detail in the request. Callers must therefore supply both.
            shopOrder = (ShopOrder) getIntent().getSerializableExtra("shoporder");
            detail = (ShopOrder.Detail) getIntent().getSerializableExtra("detail");
        }

        // Local order data is bound before the request is sent, so the item list and totals are
        // filled in while the loading dialog is shown.
        initTitleBar();
        bindOrderInfo();
        loadRefundOrder();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_order_refund_details));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void bindOrderInfo() {
        if (detail != null) {
            // The adapter takes a list, so the single detail is wrapped in a one-element list and
            // passed through ShopCartUtil.mergeOrderDetails.
            List<ShopOrder.Detail> details = new ArrayList<>();
            details.add(detail);
            adapter = new ShopOrderItemAdapter(context, shopOrder, ShopCartUtil.mergeOrderDetails(details));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        }
        // The total is formatted by PriceFormatter with a literal yuan sign prefixed. The sales
        // quantity is shown as plain integer text.
        binding.tvOrderTotalAmt.setText("¥" + PriceFormatter.formatPrice(shopOrder.getTotalAmt()));
        binding.tvCount.setText(String.valueOf(shopOrder.getSalesQty()));

        binding.rlHistorySelect.setOnClickListener(this);
    }

    private void showRefundInfo(RefundOrder refundOrder) {
        // A null payload leaves every refund field at its layout default.
        if (refundOrder != null) {

            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.refund_amount,
                    PriceFormatter.formatPrice(refundOrder.getRefundAmount())));

            // The red colour runs from character index 5 to the end of the formatted string, so
            // the first five characters keep the normal text colour. A change in the prefix length
            // of the refund_amount template shifts the coloured region with it.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red)), 5, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvRefundAmount.setText(builder);
            binding.tvRefundReason.setText(refundOrder.getRefundReason());
            binding.tvRefundDesc.setText(refundOrder.getRefundDesc());
            // createdTime is passed to new Date(long), so it is read as epoch milliseconds.
            binding.tvCreatedTime.setText(DateFormatUtils.formatDateTime(new Date(refundOrder.getCreatedTime())));
            binding.tvNo.setText(refundOrder.getId());
        }
    }

    private void loadRefundOrder() {
        LoadingHelper.show(context);
        // The refund record is looked up by both the order id and the detail id.
        HttpManager.get().url(coreManager.getConfig().refundOrderDetailUrl)
                .params("orderId", shopOrder.getId())
                .params("detailId", detail.getId())
                .build()
                .execute(new ObjectCallback<RefundOrder>(RefundOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<RefundOrder> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            // The record is kept so the history row can forward it.
                            refundOrder = result.getData();
                            showRefundInfo(result.getData());
                        } else {
                            // Any unsuccessful result closes the screen, since there is no refund
                            // to show.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // After a network error the user sees a toast and the screen closes, the
                        // same outcome as a failed result.
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customService: {
                // The chat partner is the staff user when the order has one, otherwise the store
                // user. The same rule picks the fallback nickname. When no local Friend record
                // exists, a new Friend holding only that id and nickname is built so ChatActivity
                // can still open.
                Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), TextUtils.isEmpty(shopOrder.getStaffUserId()) ? shopOrder.getStoreUserId() : shopOrder.getStaffUserId());
                if (friend == null) {
                    friend = new Friend();
                    friend.setUserId(TextUtils.isEmpty(shopOrder.getStaffUserId()) ? shopOrder.getStoreUserId() : shopOrder.getStaffUserId());
                    friend.setNickName(TextUtils.isEmpty(shopOrder.getStaffUserName()) ? shopOrder.getStoreName() : shopOrder.getStaffUserName());
                }
                ChatActivity.start(context, friend);
                break;
            }
            case R.id.history_select_rl: {
                Intent intent = new Intent(context, ShopRefundHistoryActivity.class);
                // The stored refund record is forwarded unchanged to the history screen.
                intent.putExtra("refundOrder", refundOrder);
                startActivity(intent);
                break;
            }
        }
    }
}
