/*
 * Lets the user enter an application quantity for one banner and save it, or delete an existing
 * quantity record. The banner arrives as extra "bean" and is required. An optional ApplyQtyBean
 * extra pre-fills the number field and changes which of the two buttons is visible. Layout clicks
 * reach onClick through the binding's click listener, which routes the save and delete ids to
 * saveProduct and deleteProduct. Both requests show a loading dialog; on success they post a
 * "ProductExpansion" MessageEvent on the default EventBus, toast and finish, while failures only
 * toast.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopMallProductExpansionEditBinding;
import com.sk.weichat.bean.ApplyQtyBean;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

/**
 * 创建和修改应用数量
 */
public class ShopMallProductExpansionEditActivity extends BaseActivity implements View.OnClickListener {
    private BannerBean banner;
    /**
     * Set only when an existing record is passed in; deleteProduct reads its id, so the delete
     * path relies on this being non-null.
     */
    private ApplyQtyBean applyQtyBean;

    private ShopMallProductExpansionEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
            // An absent applyQtyBean is allowed and leaves the form empty with the default button
            // visibility.
            applyQtyBean = (ApplyQtyBean) getIntent().getSerializableExtra("applyQtyBean");
            if (banner == null) {
                finish();
                return;
            }

        }
        binding = DataBindingUtil.setContentView(this, R.layout.shop_mall_product_expansion_edit);
        initActionBar();
        bindData();
    }

    public void bindData() {
        binding.setClickListener(this);
        if (applyQtyBean != null) {
            // A null quantity becomes an empty field instead of the text of a null value.
            binding.numberEdit.setText(StringUtils.valueOf(applyQtyBean.getQuantity() == null ? "" : applyQtyBean.getQuantity()));
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.secondButton.setVisibility(View.GONE);
        }
    }


    private void initActionBar() {
        getSupportActionBar().hide();
        binding.iconEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopMallProductExpansionEditActivity.this.finish();
            }
        });
        binding.textLeft.setText(R.string.acitvity_product_number);
    }

    public void saveProduct() {
        // An empty field stops here with the hint toast, before any loading dialog or request.
        if (TextUtils.isEmpty(StringUtils.getText(binding.numberEdit))) {
            ToastUtil.showToast(getString(R.string.acitvity_product_number_hint));
            return;
        }
        // The request body is built fresh from three sources: the banner id as topic, the parsed
        // quantity, and the store user id and store id from the current UserSession.
        ApplyQtyBean bean = new ApplyQtyBean();
        bean.setTopicId(banner.getId());
        // Text that does not parse as an int, for example 2147483648, is rejected with the same
        // hint.
        try {
            bean.setQuantity(Integer.parseInt(StringUtils.getText(binding.numberEdit)));
        } catch (NumberFormatException e) {
            ToastUtil.showToast(getString(R.string.acitvity_product_number_hint));
            return;
        }
        bean.setStoreUserId(UserSession.getInstance(context).getStoreUserId(""));
        bean.setStoreId(UserSession.getInstance(context).getStoreId());
        // Shown before the request and dismissed both in onError and at the start of handleResult,
        // so each outcome clears it.
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().applyQtySaveUrl).body(bean).build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }

                    public void handleResult(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Only a successful result notifies listeners and closes the screen;
                        // otherwise the user stays on the form with the typed value.
                        if (Result.checkSuccess(context, result)) {
                            // The "ProductExpansion" event lets subscribers of that event reload
                            // after the change.
                            EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("ProductExpansion"));
                            ToastUtil.showToast(getString(R.string.save_success));
                            finish();
                        }
                    }
                });


    }

    public void deleteProduct() {
        LoadingHelper.show(context);
        // The record to remove is identified by applyQtyBean's id, sent as the logId parameter.
        HttpManager.delete().url(coreManager.getConfig().applyQtyDeleteUrl)
                .params("logId", applyQtyBean.getId())
                .build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }

                    public void handleResult(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("ProductExpansion"));
                            ToastUtil.showToast(getString(R.string.delete_success));
                            finish();
                        }
                    }
                });

    }


    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so the layout's buttons must carry btn_save and btn_delete for
        // this handler to act on them.
        if (v.getId() == R.id.btn_save) {
            saveProduct();
        } else if (v.getId() == R.id.btn_delete) {
            deleteProduct();
        }
    }
}
