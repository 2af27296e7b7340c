/*
 * Rider income screen. It shows the order count and earnings for the date range held in count, and
 * a switch sets whether the rider takes orders. onCreate sets up the title, queries the delivery
 * company and then calls initEvents. initEvents wires the switch and the period tabs, sets count
 * to today and loads the first figures. Every tab choice rewrites count's begin and end and then
 * calls loadAccountData, which sends both dates to the server. A switch change posts the new
 * status; if the request fails, the switch is flipped back.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.adapter.BusinessFilterAdapter;
import com.sk.weichat.binding.ActivityRiderOrderAccountBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.DeliveryCompanyBean;
import com.sk.weichat.bean.RiderAccountBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.ShopManagerCustomDialog;
import com.sk.weichat.ui.views.FlowLayoutManager;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RiderOrderAccountActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRiderOrderAccountBinding binding;
    /**
     * Current query range, with begin and end in epoch milliseconds. The period tabs or the custom
     * dialog change it, and loadAccountData sends it.
     */
    private CzCount count;
    private BusinessFilterAdapter tabAdapter;
    /**
     * Labels for the preset periods at indexes 0 to 2, matching the first three cases of the
     * period listener.
     */
    private String[] tabTitles = {"今日", "本周", "本月"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rider_order_account);
        initTitleBar();
        loadDeliveryCompany();
        initEvents();
    }

    public void initEvents() {
        binding.setClickListener(this);
        binding.llTop.getBackground().setTint(ThemeHelper.getInstance(this).getThemeColor());
        // Each change of the switch sends its new position to the server.
        binding.mSbfanmaster.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // 调用接口
                updateTakeOrderStatus();
            }
        });
        binding.setLayoutManager(new FlowLayoutManager(context, false));
        tabAdapter = new BusinessFilterAdapter(tabTitles);

        tabAdapter.setOnPeriodSelectListener(new BusinessFilterAdapter.OnPeriodSelectListener() {
            @Override
            public void onSelected(int index) {
                // Each preset replaces both ends of the range and reloads. For example, index 1
                // takes the start and end of the current week from DateUtils.
                switch (index) {
                    case 0:
                        count.setBeginDate(DateUtils.startOfToday().getTime());
                        count.setEndDate(DateUtils.endOfToday().getTime());
                        loadAccountData();
                        break;
                    case 1:
                        // 本周
                        count.setBeginDate(DateUtils.startOfWeek().getTime());
                        count.setEndDate(DateUtils.endOfWeek().getTime());
                        loadAccountData();
                        break;
                    case 2:
                        count.setBeginDate(DateUtils.startOfMonth().getTime());
                        count.setEndDate(DateUtils.endOfMonth().getTime());
                        loadAccountData();
                        break;
                    case 3:
                        // 自定义日期时间范围
                        ShopManagerCustomDialog dialog = new ShopManagerCustomDialog(context, coreManager, count.getBeginDate(), count.getEndDate());
                        dialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(long startDate, long endDate, String customDate) {
                                dialog.dismiss();
                                if (count == null) {
                                    count = new CzCount();
                                }
                                count.setBeginDate(startDate);
                                count.setEndDate(endDate);
                                tabAdapter.updateItems(tabTitles, customDate);
                                loadAccountData();
                            }
                        });
                        dialog.show();
                        break;
                }
            }
        });
        binding.setAdapter(tabAdapter);

        // count has to be set before the first load, because loadAccountData reads its dates.
        initDefaultCount();
        loadAccountData();
    }

    /**
     * Sets the default range to today, from the start to the end of the day.
     */
    public void initDefaultCount() {
        count = new CzCount();
        count.setBeginDate(DateUtils.startOfToday().getTime());
        count.setEndDate(DateUtils.endOfToday().getTime());
    }

    private void initTitleBar() {
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvTitleCenter.setText(StringUtils.valueOf(getString(R.string.shop_delivery_income_statistics)));
    }

    @Override
    public void onClick(View v) {
        // The order list and the daily report need employee permissions, while order management
        // opens without a check.
        if (v.getId() == R.id.rl_rider_order_list) {
            // 配送订单，判断权限
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110050)) {
                // If a list screen instance already exists, this screen finishes instead of
                // starting a second copy.
                if (RiderOrderListActivity.instance != null) {
                    finish();
                } else {
                    startActivity(new Intent(context, RiderOrderListActivity.class));
                }
            }
        } else if (v.getId() == R.id.rl_rider_order_management) {
            // 配送订单管理
            startActivity(new Intent(this, RiderOrderManagementActivity.class));
        } else if (v.getId() == R.id.rl_rider_report) {
            // 配送日报，判断权限
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110080)) {
                startActivity(new Intent(this, RiderReportActivity.class));
            }
        }
    }

    /**
     * Sends the switch position as 1 or 0 for the current user. On success the session stores the
     * new state, and switching on also posts an initLocation event. On a network error the switch
     * is flipped back.
     */
    public void updateTakeOrderStatus() {
        // 加入loading
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().riderTakeOrderUrl)
                .params("userId", UserSession.getInstance(this).getUserId(""))
                .params("isTakeOrder", StringUtils.valueOf(binding.mSbfanmaster.isChecked() ? 1 : 0))
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult result) throws Exception {
                        handleResult(result);
                    }

                    public void handleResult(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(RiderOrderAccountActivity.this, result)) {
                            UserSession.getInstance(MyApplication.getInstance()).setTakeOrder(binding.mSbfanmaster.isChecked());
                            if (binding.mSbfanmaster.isChecked()) {
                                // 开启接单后通知初始化定位
                                EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("initLocation"));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // 状态重置
                        binding.mSbfanmaster.setChecked(!binding.mSbfanmaster.isChecked());
                    }
                });
    }


    // 查询配送公司
    private void loadDeliveryCompany() {
        // The URL is the delivery company path plus "/" and the user id. The response only goes
        // through the success check, and its data is not kept.
        LoadingHelper.show(this);
        HttpManager.get().url(
                coreManager.getConfig().deliveryCompanyUrl.concat("/" + UserSession.getInstance(context).getUserId("")))
                .build()
                .execute(new ObjectCallback<DeliveryCompanyBean>(DeliveryCompanyBean.class) {
                    @Override
                    public void onResponse(ObjectResult result) throws Exception {
                        handleResult(result);
                    }

                    public void handleResult(ObjectResult<DeliveryCompanyBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        Result.checkSuccess(RiderOrderAccountActivity.this, result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Queries earnings for the range in count and shows them on success. count must be set before
     * this is called.
     */
    public void loadAccountData() {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(this).getUserId(""));
        params.put("startDate", StringUtils.valueOf(count.getBeginDate()));
        params.put("endDate", StringUtils.valueOf(count.getEndDate()));
        HttpManager.get()
                .url(coreManager.getConfig().riderAccountUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<RiderAccountBean>(RiderAccountBean.class) {
                    @Override
                    public void onResponse(ObjectResult result) throws Exception {
                        handleResult(result);
                    }

                    public void handleResult(ObjectResult<RiderAccountBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(RiderOrderAccountActivity.this, result)) {
                            showAccount(result.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Writes the order count and the earnings into the two summary fields as strings.
     */
    public void showAccount(RiderAccountBean data) {
        // 显示
        binding.tvSaleCount.setText(StringUtils.valueOf(data.getOrderCount()));
        binding.tvSalesAmt.setText(StringUtils.valueOf(data.getEarnings()));
    }
}
