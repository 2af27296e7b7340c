/*
 * Lists activity areas open for joining, page by page, and opens the join detail screen for the
 * area whose join button is tapped. onCreate requires a ShopStore extra, then builds the list and
 * requests page 1. loadData reads pageNumber, which refresh resets and load-more advances. Results
 * go into AreaJoinAdapter, a multi-type adapter that renders either an area card or a no-data row
 * from the same BannerBean type.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.binding.ActivityAreaBinding;
import com.sk.weichat.binding.AdapterItemActivityAreaBinding;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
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

//报名入驻
public class ActivityAreaJoinActivity extends BaseActivity implements OnLoadMoreListener,
        OnRefreshListener {

    private ActivityAreaBinding binding;
    private AreaJoinAdapter adapter;
    private ShopStore shopStore;
    /**
     * 1-based page index shared by loadData and the refresh callbacks; a failed request on a later
     * page moves it back by one.
     */
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // Without this extra the screen closes before any layout is set; the value is not read
            // elsewhere in this class.
            shopStore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
            if (shopStore == null) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(ActivityAreaJoinActivity.this, R.layout.activity_activity_area);
        initTitleBar();
        initList();
        loadData();
    }

    public void initList() {
        // Starts with no data; the first response or the empty placeholder fills it.
        adapter = new AreaJoinAdapter(null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        binding.setRefreshHeader(this);
        binding.setRefreshFooter(this);
        binding.setItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 10), R.color.normal_bg));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_join) {
                    // The tapped row's BannerBean is forwarded whole to the detail screen under
                    // the "bean" key.
                    BannerBean bean = (BannerBean) adapter.getData().get(position);
                    Intent intent = new Intent(context, ActivityAreaJoinDetailActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            }
        });
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.areaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleText.setText(R.string.activity_area_join);
    }

    public void loadData() {
        LoadingHelper.show(context);
        // Requests scope 1 with a fixed size of 20; the same 20 decides below whether more pages
        // may follow.
        HttpManager.get().url(coreManager.getConfig().activityAreaJoinListUrl)
                .params("scope", "1")
                .params("current", StringUtils.valueOf(pageNumber))
                .params("size", StringUtils.valueOf("20"))
                .build()
                .execute(new ArrayCallback(BannerBean.class) {
                    @Override
                    public void onResponse(Object object) throws Exception {
                        handleResponse((ArrayResult<BannerBean>) object);
                    }

                    public void handleResponse(ArrayResult<BannerBean> result) throws Exception {
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Page 1 replaces the list, so a refresh drops earlier pages;
                                // later pages append.
                                if (pageNumber == 1) {
                                    adapter.setNewData(result.getData());
                                } else {
                                    adapter.addData(result.getData());
                                }
                                // Exactly 20 rows keeps the pull-up footer on; fewer, say 12,
                                // means the last page was reached and turns it off.
                                if (result.getData().size() == 20) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // An empty first page shows the placeholder row; an empty later
                                // page leaves the list and the footer setting unchanged.
                                if (pageNumber == 1) {
                                    showEmpty();
                                }
                            }
                        } else if (pageNumber > 1) {
                            // Rolls back the load-more advance so the next pull asks for the same
                            // page.
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        LoadingHelper.dismiss();
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        ToastUtil.showError(context, e);
                    }
                });
    }

    //空模式
    public void showEmpty() {
        // Builds a single-item list holding a BannerBean with no fields set; the adapter picks its
        // layout from the bean's item type.
        List<BannerBean> beans = new ArrayList<>();
        BannerBean noDataBean = new BannerBean();
        beans.add(noDataBean);
        adapter.setNewData(beans);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances the page before loading; onError and an unsuccessful result undo it.
        pageNumber++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        loadData();
    }


    /**
     * Each BannerBean's item type selects its layout: type 2 is the area card, type 1 the no-data
     * row.
     */
    class AreaJoinAdapter extends BaseMultiItemQuickAdapter<BannerBean, BaseViewHolder> {
        private ViewDataBinding itemBinding;

        @Override
        protected void convert(BaseViewHolder helper, BannerBean item) {
            bindItem(helper, item);
        }

        public AreaJoinAdapter(List<BannerBean> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_activity_area);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        protected void bindItem(BaseViewHolder helper, BannerBean item) {
            // DataBindingUtil.bind returns the binding class generated for the inflated layout, so
            // the instanceof checks below tell which of the two registered layouts this row uses;
            // itemBinding keeps only the most recently bound row.
            itemBinding = DataBindingUtil.bind(helper.itemView);//获取完整的 ViewDataBinding 元素
            if (itemBinding instanceof AdapterItemActivityAreaBinding) {
                ((AdapterItemActivityAreaBinding) itemBinding).setBanner(item);
                // Applies the new banner to the row's views now rather than on the next frame, so
                // a recycled row does not briefly show the previous banner.
                itemBinding.executePendingBindings();
                ImageLoader.displayImage(mContext, R.mipmap.no_image, item.getDetailImage(), ((AdapterItemActivityAreaBinding) itemBinding).imgArea);
                // Registering the join button lets taps on it reach the adapter's child click
                // listener set in initList.
                helper.addOnClickListener(R.id.tv_join);
            } else if (itemBinding instanceof AdapterItemNoDataBinding) {
                // 无数据布局无需绑定
            }
        }
    }
}
