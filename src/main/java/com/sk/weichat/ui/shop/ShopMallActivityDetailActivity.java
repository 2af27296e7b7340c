/*
 * Shows one mall activity passed in under "bean" and lets the store join it. The passed bean is
 * bound at once. A detail request, fetched by the bean's id, then replaces it and refreshes the
 * rule and date texts, while a store request fills shopStore and loads the detail image. The
 * participate button works only once the store has loaded and has a location; it then fetches the
 * activity detail again and opens the participate screen with that fresh bean. The title's right
 * button opens the product expansion screen with whichever banner is current.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopMallActivityDetailBinding;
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

/**
 * 商城活动详情
 */
public class ShopMallActivityDetailActivity extends BaseActivity implements View.OnClickListener {
    private ShopMallActivityDetailBinding binding;
    private BannerBean banner;
    /**
     * Null until loadStore succeeds; onClick ignores participate taps while it is null.
     */
    private ShopStore shopStore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
            if (banner == null) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_mall_activity_detail);
        binding.setOnClickListener(this);
        // initTitleBar reads the banner's name, so banner must be set before it; the intent copy
        // is shown by bindBanner while the two requests run.
        initTitleBar();
        loadDetail();
        bindBanner();
        loadStore();
    }

    public void loadDetail(){
        LoadingHelper.show(context);
          // The detail URL is the configured base with the activity id appended.
          HttpManager.newRequest().url(coreManager.getConfig().shopActivityDetail.concat(banner.getId()))
                .build().execute(new ObjectCallback<BannerBean>(BannerBean.class) {
            @Override
            public void onResponse(ObjectResult<BannerBean> result) throws Exception {
                LoadingHelper.dismiss();
                if(Result.checkSuccess(context,result)){
                    if(result.getData()!=null){
                        // The fresh bean replaces the field, so later opens of product expansion
                        // or participate use it. Only the rule and date texts are redrawn; the
                        // data-bound views keep the intent copy set in bindBanner.
                        banner = result.getData();
                        showActivityInfo(banner);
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
    public void bindBanner() {
        binding.setBanner(banner);
        binding.executePendingBindings();
        showActivityInfo(banner);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.titleLeftIcon.setOnClickListener(v -> finish());
        binding.titleCenterText.setText(banner.getName());
        binding.titleRightText.setText(R.string.acitvity_add_product_quantity);
        // Grey circle background tinted with the theme colour, with white text.
        binding.titleRightText.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.titleRightText, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.titleRightText.setTextColor(getResources().getColor(R.color.white));
        // Opens the expansion screen with the banner held at tap time, which is the fetched one
        // once loadDetail has answered.
        binding.titleRightText.setOnClickListener(v->openProductExpansion(v));
    }
    private void openProductExpansion(View v){
        Intent intent = new Intent(context,ShopMallProductExpansionActivity.class);
        intent.putExtra("bean",banner);
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadStore() {
        LoadingHelper.show(context);
        HttpManager.newRequest().url(coreManager.getConfig().shopStoreInfoUrl)
                .build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    shopStore = result.getData();
                    // The detail image is loaded from whichever banner is held when the store
                    // response arrives.
                    ImageLoader.displayImage(context,R.mipmap.no_image,banner.getDetailImage(),binding.imgArea);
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
        if (id == R.id.btn_participate) {
            if(shopStore!=null){
                // A missing location, or a latitude or longitude of exactly 0, counts as unset and
                // blocks participating.
                if ((shopStore.getLoc() == null|| shopStore.getLoc().getLat()==0 || shopStore.getLoc().getLng() == 0)) {
                    ToastUtil.showToast("请完善店铺定位信息");
                } else {
                    participate();
                }
            }
        }
    }

    public void participate() {
        LoadingHelper.show(context);
        // Re-fetches the same detail endpoint as loadDetail, so the participate screen receives
        // the activity as it currently is on the server.
        HttpManager.newRequest().url(coreManager.getConfig().shopActivityDetail.concat(banner.getId()))
                .build().execute(new ObjectCallback<BannerBean>(BannerBean.class) {
            @Override
            public void onResponse(ObjectResult<BannerBean> result) throws Exception {
                LoadingHelper.dismiss();
                if(Result.checkSuccess(context,result)){
                    if(result.getData()!=null){
                        banner = result.getData();
                        showActivityInfo(banner);
                        Intent intent = new Intent(context, ShopMallParticipateActivity.class);
                        intent.putExtra("bean",banner);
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

    private void showActivityInfo(BannerBean bean){
        // The rule text states how many items may join, taken from getAllowItemQty.
        binding.ruleContentText.setText(StringUtils.valueOf("允许"+bean.getAllowItemQty()+"件商品参加活动"));
        // Reads as (hasNoDate set and true) or start is 0 or end is 0, and any of these shows no
        // limit. For example, a start date paired with an end date of 0 still shows no limit.
        if(bean.getHasNoDate()!=null&&bean.getHasNoDate()||bean.getStartDate()==0||bean.getEndDate()==0){
            binding.dateContentText.setText("无限制");
        }else{
            binding.dateContentText.setText(TimeUtil.formatDate(bean.getStartDate())+" - "+TimeUtil.formatDate(bean.getEndDate()));
        }
    }
}
