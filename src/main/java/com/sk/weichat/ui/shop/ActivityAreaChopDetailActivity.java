/*
 * Shows the detail page of a banner-based "chop" activity and leads the user into taking part. The
 * banner arrives as the "bean" intent extra and is shown at once. It is then re-fetched by id, and
 * each successful fetch replaces the `banner` field that later steps read. The shop store is
 * loaded in parallel, and its result decides both whether the banner's detail image is drawn and
 * whether the participate button does anything. Participating needs store coordinates, fetches the
 * banner again, and opens `ParticipateChopActivity` with that fresh copy.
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
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class ActivityAreaChopDetailActivity extends BaseActivity implements View.OnClickListener {
    private AreaDetailActivityBinding binding;
    /**
     * Starts as the intent's copy and is overwritten by `loadBanner` and `participate`. The detail
     * URL, product expansion and detail image all read whichever copy is current.
     */
    private BannerBean banner;
    /**
     * Stays null until `loadShopStore` succeeds with data, and `onClick` ignores the participate
     * button while it is null.
     */
    private ShopStore shopStore;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "bean" extra the screen closes before any layout is inflated, because every
        // later step dereferences `banner`.
        if (getIntent() != null) {
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
            if (banner == null) {
                finish();
                return;
            }
        }
        // The binding must exist before `initView`, `bindData` and `showBannerInfo` run, since
        // they all write into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_area_detail);
        binding.setClickHandler(this);
        initView();
        // The request is asynchronous, so `bindData` below first renders the intent copy and the
        // server response re-renders over it later.
        loadBanner();
        bindData();
        loadShopStore();
    }

    public void loadBanner() {
        LoadingHelper.show(context);
        HttpManager.get().url(
                coreManager.getConfig().bannerDetailUrl.concat(banner.getId())
        )
                .build()
                .execute(new ObjectCallback(BannerBean.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        // The cast holds because the callback was built with `BannerBean.class`.
                        handleResult((ObjectResult<BannerBean>) response);
                    }

                    public void handleResult(ObjectResult<BannerBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // A success without data leaves the intent copy on screen.
                            if (result.getData() != null) {
                                // Only the texts set in `showBannerInfo` are refreshed here,
                                // because `binding.setBanner` is not called again. Layout
                                // expressions keep showing the object bound in `bindData`.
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

    public void bindData() {
        binding.setBanner(banner);
        // Applies the layout expressions immediately instead of on the next frame, before
        // `showBannerInfo` writes over its text views.
        binding.executePendingBindings();
        showBannerInfo(banner);
    }

    private void initView() {
        getSupportActionBar().hide();
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar image acts as the back control for this screen.
                finish();
            }
        });

        // Uses the intent copy's name, since this runs before any server response.
        binding.primaryLabel.setText(banner.getName());
        binding.tertiaryLabel.setText(R.string.acitvity_add_product_quantity);
        binding.tertiaryLabel.setBackground(
                context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.tertiaryLabel, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tertiaryLabel.setTextColor(getResources().getColor(R.color.white));
        // The tertiary label is restyled as a grey round button tinted with the theme colour and
        // white text, and it opens the product expansion screen.
        binding.tertiaryLabel.setOnClickListener(view -> openProductExpansion(view));
    }

    private void openProductExpansion(View view) {
        Intent intent = new Intent(context, ActivityProductExpansionActivity.class);
        // Passes the server copy of the banner if `loadBanner` has finished, otherwise the intent
        // copy.
        intent.putExtra("bean", banner);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadShopStore() {
        LoadingHelper.show(context);
        HttpManager.get().url(
                coreManager.getConfig().shopStoreUrl

        )
                .build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ObjectResult<ShopStore>) response);
                    }

                    public void handleResult(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // A successful result with null data leaves `shopStore` null, so the
                            // participate button stays inert.
                            shopStore = result.getData();
                            // The banner's detail image is drawn only after the store request
                            // succeeds, with `no_image` as the placeholder.
                            ImageLoader.displayImage(context, R.mipmap.no_image, banner
                                    .getDetailImage(), binding.leftIcon);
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
        int id = v.getId();
        switch (id) {
            // Only the participate button is handled; any other clicked view id does nothing.
            case R.id.btn_participate:
                if (shopStore != null) {
                    // A missing location, or a latitude or longitude of exactly zero, counts as
                    // unset. For example, a location of (0, 116) shows the toast asking the user
                    // to complete the store location instead of continuing.
                    if (shopStore.getLoc() == null || shopStore.getLoc().getLat() == 0 || shopStore
                            .getLoc().getLng() == 0) {
                        ToastUtil.showToast("请完善店铺定位信息");
                    } else {
                        participate();
                    }
                }
                break;
        }
    }

    public void participate() {
        LoadingHelper.show(context);
        // The banner is re-fetched so the participation screen receives current limits and dates.
        // On error, or on success without data, no navigation happens.
        HttpManager.get().url(
                coreManager.getConfig().bannerDetailUrl.concat(banner.getId())
        )
                .build()
                .execute(new ObjectCallback(BannerBean.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ObjectResult<BannerBean>) response);
                    }

                    public void handleResult(ObjectResult<BannerBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null) {
                                banner = result.getData();
                                showBannerInfo(banner);
                                // Opens the chop-specific participation screen with the
                                // just-fetched banner.
                                Intent intent = new Intent(context, ParticipateChopActivity.class);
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

    private void showBannerInfo(BannerBean value) {
        // Builds a sentence meaning "allows N items to take part in the activity"; for example, an
        // allowed quantity of 5 gives "允许5件商品参加活动".
        binding.descriptionText.setText(StringUtils.valueOf("允许" + value
                .getAllowItemQty() + "件商品参加活动"));
        // A null `hasNoDate` counts as false. A zero start or end date also shows "无限制" (no
        // limit); for example, start 0 with end 1700000000000 still shows "无限制", and only two
        // non-zero dates are formatted as a range.
        if ((value.getHasNoDate() != null && value.getHasNoDate()) || value
                .getStartDate() == 0 || value.getEndDate() == 0) {
            binding.timeText.setText("无限制");
        } else {
            binding
                    .timeText
                    .setText(TimeUtil.formatDate(value.getStartDate()) + " - " + TimeUtil
                            .formatDate(value.getEndDate()));
        }
    }

}
