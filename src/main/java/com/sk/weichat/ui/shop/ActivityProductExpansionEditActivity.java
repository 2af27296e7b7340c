/*
 * Edits or deletes one quantity record that belongs to the banner item passed in the launching
 * intent. onCreate needs the "bean" banner and closes the screen without it. It also reads an
 * optional existing "applyQtyBean", then binds the layout and fills the number field from that
 * record. The save and delete buttons reach save() and delete() through onClick. save() posts a
 * new record built from the typed number, the banner id and the session's store ids, and delete()
 * removes the existing record by its id. On success both post a "ProductExpansion" MessageEvent on
 * EventBus, show a toast and close.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ProductExpansionEditBinding;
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

import fm.jiecao.jcvideoplayer_lib.MessageEvent;

import okhttp3.Call;

public class ActivityProductExpansionEditActivity extends BaseActivity implements View.OnClickListener {

    private ProductExpansionEditBinding binding;
    /**
     * Required: save() reads its id as the record's topic id.
     */
    private BannerBean banner;
    /**
     * Record passed in for editing; null means no record exists yet, and delete() reads its id.
     */
    private ApplyQtyBean applyQtyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
            applyQtyBean = (ApplyQtyBean) getIntent().getSerializableExtra("applyQtyBean");
            if (banner == null) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_expansion_edit);
        initViews();
        populateData();
    }

    public void populateData() {
        binding.setClickListener(this);
        // With an existing record, its quantity is prefilled (empty text when the quantity is
        // null) and the button visibility is switched; otherwise the layout's default visibility
        // stays.
        if (applyQtyBean != null) {
            binding.numberEdit.setText(StringUtils.valueOf(
                    applyQtyBean.getQuantity() == null ?
                            "" :
                            applyQtyBean.getQuantity()));
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.secondButton.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.acitvity_product_number);
    }

    public void save() {
        // An empty field stops here with a hint toast, so no request is sent.
        if (TextUtils.isEmpty(StringUtils.getText(binding.numberEdit))) {
            ToastUtil.showToast(getString(R.string.acitvity_product_number_hint));
            return;
        }
        // A fresh record is built on every save instead of changing applyQtyBean, so only the
        // topic, quantity and store fields set below are sent.
        ApplyQtyBean newOne = new ApplyQtyBean();
        newOne.setTopicId(banner.getId());
        // The field text must parse as an int: "12" gives quantity 12, while text that is not an
        // int makes parseInt throw.
        newOne.setQuantity(Integer.parseInt(StringUtils.getText(binding.numberEdit)));
        newOne.setStoreUserId(UserSession.getInstance(context).getStoreUserId(""));
        newOne.setStoreId(UserSession.getInstance(context).getStoreId());
        // The loading indicator is dismissed in both onResponse and onError, so each request path
        // closes it.
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().APPLY_QTY_SAVE).body(newOne).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                // When checkSuccess reports failure the screen stays open with its input, and no
                // event is posted.
                if (Result.checkSuccess(context, result)) {
                    EventBus.getDefault().post(new MessageEvent("ProductExpansion"));
                    ToastUtil.showToast(getString(R.string.save_success));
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

    /**
     * Needs applyQtyBean; its id is sent as the "logId" parameter of the delete request.
     */
    public void delete() {
        LoadingHelper.show(context);
        HttpManager.delete().url(coreManager.getConfig().APPLY_QTY_DELETE)
                .params("logId", applyQtyBean.getId())
                .build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    EventBus.getDefault().post(new MessageEvent("ProductExpansion"));
                    ToastUtil.showToast(getString(R.string.delete_success));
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

    /**
     * Routes taps from the bound layout by view id: btn_save saves and btn_delete deletes.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            save();
        } else if (view.getId() == R.id.btn_delete) {
            delete();
        }
    }

}
