/*
 * Lists the signed-in user's membership cards and opens either a detail screen or an activation
 * screen depending on each card's activation flag. onCreate binds the layout, hands the layout
 * manager, divider, adapter and refresh listener to the binding, and then calls loadCards.
 * Pull-to-refresh and a RESULT_OK returned from the activation screen both call loadCards again.
 * An empty response or a network error replaces the list with a single placeholder item built from
 * a blank bean.
 */
package com.sk.weichat.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.binding.ActivityMyCardpackageBinding;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.adapter.CardPackageAdapter;
import com.sk.weichat.ui.me.member.MembershipCardActivationActivity;
import com.sk.weichat.ui.me.member.MembershipCardDetailActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 卡包
 */
public class MyCardPackageActivity extends BaseActivity implements OnRefreshListener {
    /**
     * Links the activation launch to onActivityResult, so a successful activation reloads the
     * list.
     */
    private static final int REQUEST_CODE_ACTIVATE = 1001;


    private ActivityMyCardpackageBinding binding;

    private CardPackageAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_cardpackage);
        initTitle();
        initList();
        loadCards();
    }

    private void initTitle() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(MyCardPackageActivity.this::onBackClick);
        binding.tvTitleCenter.setText(getString(R.string.my_cardpackage));
    }

    private void onBackClick(View view) {
        finish();
    }


    public void initList() {
        // The layout reads these binding variables, so the list is configured through data binding
        // rather than through direct view calls.
        binding.setRefreshListener(this);
        // Starts with no data; every later load replaces the data through setNewData.
        adapter = new CardPackageAdapter(this, null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setItemDecoration(new ListDividerDecoration(context,
                LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 8.0F), R.color.normal_bg));
        binding.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with an empty id are ignored, so tapping them opens nothing.
                MemberShipCardActivationBean bean = (MemberShipCardActivationBean) adapter.getData().get(position);
                if (bean == null || TextUtils.isEmpty(bean.getId())) {
                    return;
                }
                // A flag of 1 opens the detail screen and 0 opens activation; any other value does
                // nothing.
                if (bean.getIsActivate() == 1) {
                    // 按激活状态打开
                    Intent intent = new Intent(MyCardPackageActivity.this, MembershipCardDetailActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                } else if (bean.getIsActivate() == 0) {
                    // 按激活状态打开
                    Intent intent = new Intent(MyCardPackageActivity.this, MembershipCardActivationActivity.class);
                    intent.putExtra("bean", bean);
                    // Started for a result so that onActivityResult can reload the cards after
                    // activation succeeds.
                    startActivityForResult(intent, REQUEST_CODE_ACTIVATE);
                }
            }
        });


    }

    public void loadCards() {
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().memberCardListUrl.concat("/").concat(UserSession.getInstance(MyApplication.getInstance()).getUserId("")))
                .build()
                .execute(new ArrayCallback<MemberShipCardActivationBean>(MemberShipCardActivationBean.class) {

                    @Override
                    public void onResponse(ArrayResult<MemberShipCardActivationBean> arrayResult) throws Exception {
                        LoadingHelper.dismiss();
                        // finishRefresh runs on every response, so the pull spinner stops even
                        // when the result check fails.
                        binding.refreshLayout.finishRefresh();
                        // A failed result check leaves the current list unchanged; only an empty
                        // success or onError shows the placeholder.
                        if (Result.checkSuccess(MyCardPackageActivity.this, arrayResult)) {
                            // 如果开启了会员卡则显示会员卡，否则显示开启会员卡相关布局
                            List<MemberShipCardActivationBean> list = arrayResult.getData();
                            if (list != null && list.size() > 0) {
                                adapter.setNewData(list);
                            } else {
                                showDefaultCard();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        binding.refreshLayout.finishRefresh();
                        LoadingHelper.dismiss();
                        // A network error also shows the placeholder, so the screen never stays
                        // blank after a failed request.
                        showDefaultCard();
                        ToastUtil.showError(context, e);
                    }
                });


    }

    /**
     * Replaces the adapter data with a one-item list holding a default-constructed bean.
     */
    public void showDefaultCard() {
        List<MemberShipCardActivationBean> list = new ArrayList<>();
        list.add(new MemberShipCardActivationBean());
        adapter.setNewData(list);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadCards();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed activations return without reloading.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ACTIVATE:
                    // 激活后重新加载卡包
                    loadCards();
                    break;
            }
        }
    }
}
