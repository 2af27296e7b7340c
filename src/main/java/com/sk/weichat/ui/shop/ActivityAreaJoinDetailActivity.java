/*
 * Shows one campaign, passed in as a serialized BannerBean under "bean", and lets the current shop
 * join it. onCreate binds the passed copy at once, then starts two requests: one fetches the
 * campaign again by id and one fetches the shop store. The participate button acts only after the
 * store has loaded and has a non-zero latitude and longitude. joinActivity fetches the campaign
 * once more and opens ParticipateJoinActivity with that fresh copy. The header button opens the
 * expansion records page with the current banner.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.AreaDetailActivityBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class ActivityAreaJoinDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Created in onCreate; every later method reads views through it, so none may run before
     * setContentView.
     */
    private AreaDetailActivityBinding binding;
    private BannerBean banner;
    private ShopStore shopStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing, the activity finishes and returns before the layout is set,
        // so no view code runs.
        if (getIntent() != null) {
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
            if (banner == null) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_area_detail);
        binding.setClickHandler(this);

        // Order matters: initViews reads banner's name, bindViews shows the passed copy right
        // away, and the two loads replace or add data when their responses arrive.
        initViews();
        loadBanner();
        bindViews();
        loadShopStore();
    }

    /**
     * 刷新当前详情页
     */
    public void loadBanner() {

        LoadingHelper.show(context);
        // The URL is activityDetailUrl with the banner id appended. On failure or empty data the
        // passed copy stays in place.
        HttpManager.get().url(coreManager.getConfig().activityDetailUrl.concat(banner.getId())).build().execute(new ObjectCallback<BannerBean>(BannerBean.class) {
            @Override
            public void onResponse(ObjectResult<BannerBean> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    if (result.getData() != null) {
                        banner = result.getData();
                        showBannerInfo(banner);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    public void bindViews() {
        // Only this call hands a banner to the data-bound layout. Later refreshes update the two
        // texts set in showBannerInfo, so other layout fields keep this first object.
        binding.setBanner(banner);
        binding.executePendingBindings();
        showBannerInfo(banner);
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.primaryLabel.setText(banner.getName());

        binding.tertiaryLabel.setText(R.string.acitvity_add_product_quantity);
        binding.tertiaryLabel.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // Tints the grey circle background with the theme color so the label matches the app
        // theme.
        ViewCompat.setBackgroundTintList(binding.tertiaryLabel, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tertiaryLabel.setTextColor(getResources().getColor(R.color.white));

        binding.tertiaryLabel.setOnClickListener(v -> {
            openExpansion(v);
        });
    }

    private void openExpansion(View v) {
        Intent intent = new Intent(context, ActivityProductExpansionActivity.class);
        intent.putExtra("bean", banner);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 刷新当前店铺信息
     */
    private void loadShopStore() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().shopStoreUrl).build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    // Stays null until this request succeeds, and onClick ignores the participate
                    // button while it is null.
                    shopStore = result.getData();

                    // The left icon shows the campaign's detail image, not a store image, with
                    // no_image as the placeholder.
                    ImageLoader.displayImage(context, R.mipmap.no_image, banner.getDetailImage(), binding.leftIcon);

                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only btn_participate is handled. A latitude or longitude of exactly 0 counts as unset: a
        // store at lat 0.0 gets the toast asking for a complete location and does not join.
        switch (v.getId()) {
            case R.id.btn_participate:
                if (shopStore != null) {
                    if (shopStore.getLoc() == null || shopStore.getLoc().getLat() == 0 || shopStore.getLoc().getLng() == 0) {
                        ToastUtil.showToast("请完善店铺定位信息");
                    } else {
                        joinActivity();
                    }
                    return;
                }
        }
    }

    public void joinActivity() {
        LoadingHelper.show(context);
        // Uses the same request as loadBanner, so the next page gets the latest campaign. If the
        // data is null, nothing opens and no message is shown.
        HttpManager.get().url(coreManager.getConfig().activityDetailUrl.concat(banner.getId())).build().execute(new ObjectCallback<BannerBean>(BannerBean.class) {
            @Override
            public void onResponse(ObjectResult<BannerBean> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    if (result.getData() != null) {
                        banner = result.getData();
                        showBannerInfo(banner);
                        Intent intent = new Intent(context, ParticipateJoinActivity.class);
                        intent.putExtra("bean", banner);
                        startActivity(intent);
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    private void showBannerInfo(BannerBean banner) {
        // For example, an allowed quantity of 5 gives the text saying 5 items may join the
        // campaign.
        binding.descriptionText.setText(StringUtils.valueOf("允许" + banner.getAllowItemQty() + "件商品参加活动"));
        // The time reads "no limit" when hasNoDate is true or either date is 0. For example, start
        // 0 with any end gives "no limit"; otherwise both dates are formatted as "start - end".
        if ((banner.getHasNoDate() != null && banner.getHasNoDate() == true) || banner.getStartDate() == 0 || banner.getEndDate() == 0) {
            binding.timeText.setText("无限制");
        } else {
            binding.timeText.setText(TimeUtil.formatDate(banner.getStartDate()) + " - " + TimeUtil.formatDate(banner.getEndDate()));
        }
    }
}
