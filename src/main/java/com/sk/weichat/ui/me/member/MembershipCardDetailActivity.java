/*
 * Shows one store membership card for the current user and links to the recharge, sales list,
 * store mall and member QR code screens. onCreate needs the serialized "bean" extra for its store
 * id. reload then fetches the store detail and replaces the bean with the first item returned,
 * which showCardDetail binds and draws. Every screen opened by a click receives this latest bean.
 * A recharge that comes back with RESULT_OK triggers another reload so the balances shown are
 * current.
 */
package com.sk.weichat.ui.me.member;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.MembershipCardDetailBinding;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.ShopMallActivity2;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.List;

import okhttp3.Call;

public class MembershipCardDetailActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to recognise a return from the recharge screen.
     */
    private static final int REQUEST_CODE_RECHARGE = 0x01;

    private MembershipCardDetailBinding binding;
    private MemberShipCardActivationBean activationBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menbership_card_detail);

        if (getIntent() != null) {
            activationBean = (MemberShipCardActivationBean) getIntent().getSerializableExtra("bean");
            if (activationBean == null) {
                finish();
                return;
            }
        }

        binding.setOnClickListener(this);

        initTitleBar();

        reload();
    }

    public void loadStoreDetail() {
        LoadingHelper.show(MembershipCardDetailActivity.this);
        // The URL is storeDetailUrl + "/" + session user id + "/" + store id, with the user id
        // defaulting to an empty string.
        HttpManager.newRequest()
                .url(coreManager.getConfig().storeDetailUrl
                        .concat("/").concat(UserSession.getInstance(this).getUserId(""))
                        .concat("/").concat(activationBean.getStoreId()))
                .build().execute(new ArrayCallback(MemberShipCardActivationBean.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ArrayResult<MemberShipCardActivationBean>) o);
            }

            public void handleResult(ArrayResult<MemberShipCardActivationBean> result) throws Exception {
                LoadingHelper.dismiss();
                if (result.getResultCode() == 1) {
                    List<MemberShipCardActivationBean> lists = result.getData();
                    // A null or empty list leaves the previous bean and the views unchanged.
                    if (lists != null && lists.size() > 0) {
                        activationBean = lists.get(0);
                        showCardDetail();
                    }
                } else if (result.getResultCode() == 107005) {
                    ToastUtil.showToast(result.getResultMsg());
                    finish();
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(MembershipCardDetailActivity.this.context, e);
            }
        });
    }

    public void reload() {
        loadStoreDetail();
    }

    public void showCardDetail() {
        binding.setActivationBean(activationBean);

        // Pushes the bound values into the views at once, before the manual image, colour and
        // balance setup below.
        binding.executePendingBindings();
        if (!TextUtils.isEmpty(activationBean.getStoreLogo())) {
            ImageLoader.displayImage(context, activationBean.getStoreLogo(), binding.ivLogo);
        } else {
            ImageLoader.displayImage(context, R.drawable.storelogo, binding.ivLogo);
        }


        // A background image takes priority over a colour, and the image is requested resized to a
        // height of 150 dp. A colour string goes through Color.parseColor, which throws
        // IllegalArgumentException if the format is not recognised.
        if (!TextUtils.isEmpty(activationBean.getBgImage())) {
            String imageUrl = activationBean.getBgImage();
            String resizedUrl = ImageUrlUtils.resizeByHeight(imageUrl, DisplayUtil.dpToPx(context, 150.0F));
            ImageLoader.displayImage(this, resizedUrl, R.drawable.no_img, binding.ivCard);
        } else if (!TextUtils.isEmpty(activationBean.getBgColor())) {
            binding.ivCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(activationBean.getBgColor())));
        }

        if (activationBean.getThirdType() == 1 || activationBean.getThirdType() == 2) {
            binding.tvCardNo.setText(StringUtils.valueOf(PriceFormatter.format(StringUtils.toDouble(activationBean.getTtlrecharge()))));
        } else {
            binding.tvValidity.setText("赠送余额");
            binding.tvDate.setText(StringUtils.valueOf(PriceFormatter.format(StringUtils.toDouble(activationBean.getBalance().getFreeBalance()))));
            binding.tvCardNo.setText(StringUtils.valueOf(PriceFormatter.format(StringUtils.toDouble(activationBean.getBalance().getActBalance()))));
        }
        binding.tvCardNo.setTextColor(ThemeHelper.getInstance(context).getThemeColor());
        binding.tvName.setTextColor(ThemeHelper.getInstance(context).getThemeColor());

    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvTitleRightRight.setText(StringUtils.valueOf(getString(R.string.membership_card_detail)));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_recharge) {
            Intent intent = new Intent(this, MembershipCardRechargeActivity.class);
            intent.putExtra("bean", activationBean);
            startActivityForResult(intent, REQUEST_CODE_RECHARGE);
        } else if (view.getId() == R.id.ll_balance) {
            Intent intent = new Intent(this, MemberShipCardSalesListActivity.class);
            intent.putExtra("bean", activationBean);
            startActivity(intent);
        } else if (view.getId() == R.id.cradview) {
            Intent intent = new Intent(this, ShopMallActivity2.class);
            // The same user store id is passed as both userId and staff_userId.
            intent.putExtra("userId", StringUtils.valueOf(activationBean.getUserStoreId()));
            intent.putExtra("storeId", activationBean.getStoreId());
            intent.putExtra("staff_userId", StringUtils.valueOf(activationBean.getUserStoreId()));
            startActivity(intent);
        } else if (view.getId() == R.id.tv_qrcode) {
            Intent intent = new Intent(this, MemberQrCodeActivity.class);
            intent.putExtra("bean", activationBean);
            startActivity(intent);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a recharge that ends with RESULT_OK reloads. A cancelled recharge leaves the shown
        // data as it was.
        if (requestCode == REQUEST_CODE_RECHARGE && resultCode == RESULT_OK) {
            reload();
        }
    }
}
