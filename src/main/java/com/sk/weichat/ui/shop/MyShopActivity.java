/*
 * Shows a shop's operating statistics and links to its management screens. onCreate sets the
 * layout, hides the action bar, sets the title and looks up the stat TextViews and click targets.
 * It then starts one GET for the shop home info, whose callback fills in order figures and, when
 * present, item figures. Clicks on the order area, store area, add button and shop name go through
 * onClick, and two of them are gated by an employee permission check. A failed load shows the
 * error and closes the screen.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopHomeInfo;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import okhttp3.Call;

/**
 * Description :   店铺视图
 */
public class MyShopActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stat fields are assigned in bindViews and written only from the load callback, so bindViews
     * must run before loadShopData.
     */
    private TextView mTvSalesAmt;
    private TextView mTvSaleCout;
    private TextView mTvSalesQty;
    private TextView mTvOrderTile;
    private TextView mTvOrderInit;
    private TextView mTvOrderTake;
    private TextView mTvOrderRefund;
    private TextView mTvItemCount;
    private TextView mTvItemAva;
    private TextView mTvItemundCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hs_myshop_activity);
        initToolbar();
        bindViews();
        // Runs last so the result callback finds every stat view already bound.
        loadShopData();
    }

    private void bindViews() {
        mTvSalesAmt = findViewById(R.id.tv_salesAmt);
        mTvSaleCout = findViewById(R.id.tv_saleCount);
        mTvSalesQty = findViewById(R.id.tv_salesQty);
        mTvOrderTile = findViewById(R.id.tv_order_count);
        mTvOrderInit = findViewById(R.id.tv_order_initCount);
        mTvOrderTake = findViewById(R.id.tv_order_takeCount);
        mTvOrderRefund = findViewById(R.id.tv_order_applyRefundCout);
        mTvItemCount = findViewById(R.id.tv_count);
        mTvItemAva = findViewById(R.id.tv_avaiCount);
        mTvItemundCount = findViewById(R.id.tv_underCount);

        findViewById(R.id.rl_add).setOnClickListener(this);
        findViewById(R.id.ll_store).setOnClickListener(this);
        findViewById(R.id.ll_order).setOnClickListener(this);
        findViewById(R.id.tv_shopname).setOnClickListener(this);
    }

    private void initToolbar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClicked);
        TextView mTitle = findViewById(R.id.tv_title_center);
        mTitle.setText(getString(R.string.hs_Operational_data));
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_order:
                // The order list opens only if checkPerm passes for perm_103010; otherwise nothing
                // is started here.
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103010)) {
                    Intent intent = new Intent(context, ShopStoreOrderActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_store:
                // Opens the business circle screen with circle_type 1 for the signed-in user,
                // passing that user's id and nickname from coreManager.
                final Intent intent1 = new Intent(this.context, BusinessCircle3Activity.class);
                intent1.putExtra("circle_type", 1);
                intent1.putExtra("userId", coreManager.getSelf().getUserId());
                intent1.putExtra("nickName", coreManager.getSelf().getNickName());
                startActivity(intent1);
                break;
            case R.id.rl_add:
                // Adding an item requires perm_102021. The intent is built on the application
                // context rather than the activity.
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102021)) {
                    Intent intent5 = new Intent(getApplicationContext(), ShopItemAddActivity.class);
                    startActivity(intent5);
                }
                break;
            case R.id.tv_shopname:
                Intent intent2 = new Intent(this, ShopMallActivity2.class);
                // The shop page's userId extra comes from UserSession rather than coreManager.
                intent2.putExtra("userId", UserSession.getInstance(context).getUserId(""));
                startActivity(intent2);
            default:
                break;
        }
    }

    private void loadShopData() {
        // The loading indicator is dismissed in both handleResult and onError, so it does not stay
        // up after either outcome.
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().shopHomeInfoUrl)
                .build()
                .execute(new ObjectCallback(ShopHomeInfo.class) {
                    @Override
                    public void onResponse(Object obj) throws Exception {
                        handleResult((ObjectResult<ShopHomeInfo>) obj);
                    }

                    public void handleResult(ObjectResult<ShopHomeInfo> result) throws Exception {
                        LoadingHelper.dismiss();
                        // A response without data leaves every stat view untouched.
                        if (result.getData() != null) {
                            ShopHomeInfo.OrderStatics order = result.getData().getOrder();
                            ShopHomeInfo.ItemStatics item = result.getData().getItem();
                            // Each figure is turned into text with String.valueOf, so it appears
                            // in the number's default string form with no formatting.
                            mTvSalesAmt.setText(String.valueOf(order.getSalesAmt()));
                            mTvSaleCout.setText(String.valueOf(order.getCount()));
                            mTvSalesQty.setText(String.valueOf(order.getSalesQty()));
                            // The order count fills both the sales-count view and the order-total
                            // view.
                            mTvOrderTile.setText(String.valueOf(order.getCount()));
                            mTvOrderInit.setText(String.valueOf(order.getInitCount()));
                            mTvOrderTake.setText(String.valueOf(order.getTakeCount()));
                            mTvOrderRefund.setText(String.valueOf(order.getApplyRefundCout()));
                            // Item statistics are optional; when absent, the three item views keep
                            // whatever text the layout gave them.
                            if (item != null) {
                                mTvItemCount.setText(String.valueOf(item.getCount()));
                                mTvItemAva.setText(String.valueOf(item.getAvaiCount()));
                                mTvItemundCount.setText(String.valueOf(item.getUnderCount()));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // An error closes the screen after the toast, returning to the previous
                        // one.
                        finish();
                    }
                });
    }
}
