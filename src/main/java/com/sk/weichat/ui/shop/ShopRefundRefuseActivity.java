/*
 * Lets the user give a written reason for refusing a refund or a return of the order lines passed
 * in, sends one refusal per line to the server, and on success broadcasts and returns the updated
 * order. onCreate reads the extras before initTitleBar and initViews run, because both read type
 * or details. The submit click checks the reason before submitRefuse builds the request, so an
 * empty reason never reaches the server. type also picks which configured address the request goes
 * to.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.RefuseBean;
import com.sk.weichat.bean.shop.RefuseDto;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 拒绝退款 / 拒绝退货：extras "shoporder"、"details"（退款中的商品）和 "type"（0 拒绝退款，1 拒绝退货）。
 */
public class ShopRefundRefuseActivity extends BaseActivity {
    /**
     * Source of the order id copied into every refusal entry.
     */
    private ShopOrder shopOrder;
    private List<ShopOrder.Detail> details;
    /**
     * Only 1 selects the return variant for both the title and the request address; any other
     * value is treated as refusing a refund.
     */
    private int type;
    private EditText reasonEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_refund_refuse);
        if (getIntent() != null) {
            shopOrder = (ShopOrder) getIntent().getSerializableExtra("shoporder");
            details = (List<ShopOrder.Detail>) getIntent().getSerializableExtra("details");
            // A missing extra gives 0, so the screen defaults to refusing a refund.
            type = getIntent().getIntExtra("type", 0);
        }
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        // The action bar is hidden because the layout carries its own title bar with back button
        // and centred title.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(type == 1 ? R.string.title_shop_refuse_return : R.string.tip_shop_refuse_refund);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initViews() {
        // With no refunding lines the list is simply left empty; the reason box and submit button
        // are still wired.
        if (details != null && details.size() != 0) {
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new ShopOrderItemAdapter(context, shopOrder, details));
        }
        reasonEdit = findViewById(R.id.text_edit);
        findViewById(R.id.submit_btn).setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        // Trimming first means a reason made only of spaces counts as empty and shows the hint
        // instead of being sent.
        String reason = reasonEdit.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showToast(context, R.string.hint_shop_refuse_reason);
            return;
        }
        submitRefuse(reason);
    }

    /**
     * One entry per refunding line, all with the same order id and reason. On success the updated
     * order is posted as "orderRefund" and returned under "shoporder"; on failure the screen stays
     * open for another try.
     */
    private void submitRefuse(String reason) {
        // For example, order 7 with lines refunding as 11 and 12 gives two entries, (7, 11,
        // reason) and (7, 12, reason), sent together in one body.
        List<RefuseDto> list = new ArrayList<>();
        for (ShopOrder.Detail detail : details) {
            RefuseDto dto = new RefuseDto();
            dto.setOrderId(shopOrder.getId());
            dto.setRefundOrderId(detail.getRefundOrderId());
            dto.setRefuseDesc(reason);
            list.add(dto);
        }
        RefuseBean bean = new RefuseBean();
        bean.setRefusesRefunds(list);
        // The loading dialog is dismissed in both callbacks, so it never stays up after the
        // request ends.
        LoadingHelper.show(context);
        HttpManager.post().url(type == 1 ? coreManager.getConfig().refuseReturnUrl : coreManager.getConfig().refuseRefundUrl)
                .body(bean)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // The event is posted before finish, so subscribers get the updated
                            // order even when the caller did not start this screen for a result.
                            EventBus.getDefault().post(new EventShopOrder("orderRefund", result.getData()));
                            Intent intent = new Intent();
                            intent.putExtra("shoporder", result.getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }
}
