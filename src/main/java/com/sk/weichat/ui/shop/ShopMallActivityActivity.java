/*
 * Shows a paged list of mall activities for the store passed in under "shopstore_before", and
 * closes at once when that extra is missing. Creating the screen, pulling to refresh and loading
 * more all go through loadBanners, and the shared page field decides whether a response replaces
 * or extends the adapter data. A first page with no data is shown as one blank placeholder bean,
 * which the two-type adapter renders by its item type. Each row's image is picked by getAreaImage,
 * which matches the store's first store type against the activity's per-type details. The join
 * button opens the detail screen with that row's bean.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityShopMallActivityBinding;
import com.sk.weichat.binding.AdapterItemActivityAreaBinding;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 *商城活动信息
 */
public class ShopMallActivityActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    private ActivityShopMallActivityBinding binding;
    private ShopMallAreaAdapter adapter;
    /**
     * 1-based page number sent as "current"; onRefresh resets it to 1 and onLoadMore increments it
     * before each request.
     */
    private int page=1;
    /**
     * Read only in getAreaImage, so it must be set before any row is bound.
     */
    private ShopStore shopStore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent()!=null){
            shopStore = (ShopStore)getIntent().getSerializableExtra("shopstore_before");
            if(shopStore == null){
                // Returning here skips setContentView, so no binding or request is created for a
                // screen that is closing.
                finish();
                return;
            }
        }
        // The binding must exist before the title bar, list and refresh listeners are set up,
        // since each of them reaches its views through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_shop_mall_activity);
        initTitleBar();
        initRecyclerView();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        loadBanners();
    }

    public void initRecyclerView(){
        adapter = new ShopMallAreaAdapter(null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        // 10dp vertical gaps between rows, filled with the normal_bg colour.
        binding.setItemDecoration(new ListDividerDecoration(context,ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(context,10),R.color.normal_bg));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the join button of a row is handled; it is registered per row in bindItem,
                // and the row's bean is handed on as the "bean" extra.
                if(id==R.id.tv_join){
                    BannerBean bean = (BannerBean)adapter.getData().get(position);
                    Intent intent = new Intent(context,ShopMallActivityDetailActivity.class);
                    intent.putExtra("bean",bean);
                    startActivity(intent);
                }
            }
        });
    }
    private void initTitleBar(){
        getSupportActionBar().hide();
        binding.headImage.setOnClickListener(v-> finish());
        binding.titleText.setText(R.string.shop_mall_activity);
    }

    public void loadBanners(){
        LoadingHelper.show(context);
        // Requests a page of 20 activities with scope "2"; onResponse compares the returned count
        // against 20 to tell a full page from the last one.
        HttpManager.newRequest().url(coreManager.getConfig().shopActivityList)
                .params("scope","2")
                .params("current",StringUtils.valueOf(page))
                .params("size",StringUtils.valueOf("20"))
                .build().execute(new ArrayCallback<BannerBean>(BannerBean.class) {
            @Override
            public void onResponse(ArrayResult<BannerBean> result) throws Exception {
                // Both indicators are finished on every response because the same request serves
                // refresh, load-more and the first load.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                LoadingHelper.dismiss();
                if(Result.checkSuccess(context,result)){
                    if(result.getData()!=null&&result.getData().size()>0){
                        // Page 1 replaces the list, so a refresh drops earlier pages; later pages
                        // are appended.
                        if(page==1){
                            adapter.setNewData(result.getData());
                        }else{
                            adapter.addData(result.getData());
                        }
                        // A full page of 20 keeps load-more on and a shorter page turns it off.
                        // For example, 20 rows followed by 7 rows gives 27 rows and no further
                        // load-more.
                        if(result.getData().size()==20){
                            binding.refreshLayout.setEnableLoadMore(true);
                        }else{
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    }else{
                        // An empty later page leaves the list and the load-more setting as they
                        // were.
                        if(page==1){
                            showEmptyBanner();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }
    /**
     * A single bean with default fields stands in for the empty state; the adapter picks its
     * layout from that bean's item type.
     */
    public void showEmptyBanner(){
        List<BannerBean> list = new ArrayList<>();
        BannerBean bean = new BannerBean();
        list.add(bean);
        adapter.setNewData(list);
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadBanners();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        loadBanners();
    }

    /**
     * Multi-type adapter: type 2 rows use the activity area layout and type 1 rows use the no-data
     * layout.
     */
    class ShopMallAreaAdapter extends BaseMultiItemQuickAdapter<BannerBean,BaseViewHolder>{
        private ViewDataBinding binding;
        public ShopMallAreaAdapter(@Nullable List<BannerBean> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_activity_area);
            addItemType(1,R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, BannerBean item) {
            bindItem(helper,item);
        }

        protected void bindItem(BaseViewHolder helper,BannerBean item) {
            // bind returns the binding generated for whichever layout the row was inflated from,
            // so the instanceof checks tell the two row types apart; the field only ever holds the
            // most recently bound row.
            binding = DataBindingUtil.bind(helper.itemView);
            if(binding instanceof AdapterItemActivityAreaBinding){
                ((AdapterItemActivityAreaBinding)binding).setBanner(item);
                binding.executePendingBindings();
                // The image path comes from getAreaImage, with no_image as the placeholder.
                ImageLoader.displayImage(mContext,R.mipmap.no_image,getAreaImage(item),((AdapterItemActivityAreaBinding)binding).imgArea);
                helper.addOnClickListener(R.id.tv_join);
            }else if( binding instanceof AdapterItemNoDataBinding){

            }
        }
    }

    /**
     * 查找当前主营的详情适配图片
     */
    public String getAreaImage(BannerBean bean){
        // Looks for the activity's store type detail whose typeId equals that of the store's first
        // store type, and returns its ad image. If several details match, the last match wins;
        // with no store types or no match the result is the empty string.
        List<ShopStore.StoreType> storeTypes = shopStore.getStoreTypes();
        String imgPath = "";
        if(storeTypes!=null&&shopStore.getStoreTypes().size()>0){
            List<BannerBean.StoreTypeDetailsBean> list = bean.getStoreTypeDetails();
            for(BannerBean.StoreTypeDetailsBean detailsBean:list){
                if(detailsBean.getTypeId().equals(shopStore.getStoreTypes().get(0).getTypeId())){
                    imgPath = detailsBean.getAdImage();
                }
            }
        }
       return imgPath;
    }
}
