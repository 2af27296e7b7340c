/*
 * Shows a paged list of activities fetched from the server, with pull-to-refresh and load-more,
 * and opens ActivityAreaDetailActivity when a row's join button is tapped. The screen closes
 * itself if the intent lacks a ShopStore extra. pageNo is the shared paging state. onRefresh
 * resets it to 1, onLoadMore increments it, loadData sends it as "current" with a page size of 20,
 * and a failed load-more steps it back. The first page replaces the list and later pages append to
 * it. An empty first page shows a single no-data row instead.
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

//活动专区列表
public class ActivityAreaActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    private ActivityAreaBinding binding;
    private AreaAdapter adapter;
    private ShopStore shopStore;
    /**
     * 1-based page number sent as the "current" parameter.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            shopStore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
            if (shopStore == null) {
                finish();
                // The early return skips layout inflation and the first request, which would
                // otherwise run against a closing screen.
                return;
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_area);
        initTitleBar();
        initAdapter();
        loadData();
    }

    public void initAdapter() {
        // Starts with no data. The activity is registered as both the refresh and the load-more
        // listener for the binding's refresh layout.
        adapter = new AreaAdapter(null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        binding.setRefreshHeader(this);
        binding.setRefreshFooter(this);
        // Rows are separated by a 10 dp gap, converted to pixels and drawn in the normal_bg
        // colour.
        binding.setItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 10.0F), R.color.normal_bg));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_join:
                        // Only rows bound as activity items register tv_join, as bindItem shows,
                        // so the no-data row never reaches this branch.
                        BannerBean bannerBean = (BannerBean) adapter.getData().get(position);
                        Intent intent = new Intent(context, ActivityAreaDetailActivity.class);
                        intent.putExtra("bean", bannerBean);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleText.setText(R.string.activity_area);

    }

    public void loadData() {
        // The spinner shown here is dismissed in both onResponse and onError.
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().activityListUrl)
                .params("scope", "1")
                .params("current", StringUtils.valueOf(pageNo))
                .params("size", StringUtils.valueOf("20"))
                .build()
                .execute(new ArrayCallback<BannerBean>(BannerBean.class) {
                    @Override
                    public void onResponse(ArrayResult<BannerBean> result) {
                        // finishLoadMore and finishRefresh run on both the success and the error path, whichever of
                        // onRefresh or onLoadMore started the request.
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        LoadingHelper.dismiss();
                        // When checkSuccess returns false, the list and load-more state are left
                        // unchanged.
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Page 1 replaces the list, so a refresh also clears an earlier
                                // no-data row; later pages append.
                                if (pageNo == 1) {
                                    adapter.setNewData(result.getData());
                                } else {
                                    adapter.addData(result.getData());
                                }
                                // A full page of 20 passes true to setEnableLoadMore and a shorter one passes
                                // false; for example, 7 items means this was the last page.
                                if (result.getData().size() == 20) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // An empty later page adds nothing. An empty first page replaces
                                // the list with the no-data row.
                                if (pageNo == 1) {
                                    showEmptyItem();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        LoadingHelper.dismiss();
                        // A failed load-more steps pageNo back so the next attempt asks for the
                        // same page. For example, if page 3 fails, pageNo drops to 2 and the next
                        // onLoadMore requests page 3 again. A failed first page stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.showError(context, e);
                    }
                });
    }

    public void showEmptyItem() {
        // The list is replaced with one default-constructed BannerBean, which serves as the
        // empty-state row.
        List<BannerBean> list = new ArrayList<>();
        BannerBean bannerBean = new BannerBean();
        list.add(bannerBean);
        adapter.setNewData(list);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // pageNo is advanced before the request is sent; onError undoes this step if the request
        // fails.
        pageNo++;
        loadData();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        pageNo = 1;
        loadData();
    }

    /**
     * Two row layouts keyed by item type: 2 for an activity row and 1 for the no-data row. Each
     * BannerBean supplies its own type to the multi-item adapter.
     */
    class AreaAdapter extends BaseMultiItemQuickAdapter<BannerBean, BaseViewHolder> {
        private ViewDataBinding binding;

        public AreaAdapter(List<BannerBean> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_activity_area);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, BannerBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, BannerBean item) {
            // Binds the row view and branches on which generated binding class comes back, which
            // reflects the layout the row was inflated from.
            binding = DataBindingUtil.bind(helper.itemView);
            if (binding instanceof AdapterItemActivityAreaBinding) {
                ((AdapterItemActivityAreaBinding) binding).setBanner(item);
                // Applies the banner fields right away, before the image load below starts.
                binding.executePendingBindings();
                // Loads the detail image into imgArea, with no_image passed as the placeholder
                // resource.
                ImageLoader.displayImage(mContext, R.mipmap.no_image, item.getDetailImage(), ((AdapterItemActivityAreaBinding) binding).imgArea);
                // Registers tv_join with the adapter so taps reach the OnItemChildClickListener
                // set in initAdapter.
                helper.addOnClickListener(R.id.tv_join);
            } else if (binding instanceof AdapterItemNoDataBinding) {

            }
        }
    }
}
