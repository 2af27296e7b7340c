/*
 * Lists campaigns of type 6 and scope 1 in a pull-to-refresh list, 20 per page. onCreate needs a
 * ShopStore under "shopstore_before", or it finishes. pageIndex is shared state: onRefresh resets
 * it to 1, onLoadMore adds 1, and loadList reads it to choose between replacing and appending
 * rows. An empty first page shows a single placeholder row. Tapping a row's join view opens
 * ActivityAreaDetailActivity with that campaign.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityAreaBinding;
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
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityAreaPointActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    private ActivityAreaBinding binding;
    private AreaAdapter adapter;

    /**
     * 1-based page sent as "current". onError undoes a load-more increment, so the same page is
     * asked for again.
     */
    private int pageIndex = 1;
    /**
     * Read only by the null check in onCreate.
     */
    private ShopStore shopStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            shopStore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
            if (shopStore == null) {
                finish();
                return;
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_area);

        initViews();
        initList();
        loadList();
    }

    public void initList() {
        adapter = new AreaAdapter(null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        // The activity is both the refresh listener and the load-more listener, so both gestures
        // go to onRefresh and onLoadMore.
        binding.setRefreshHeader(this);
        binding.setRefreshFooter(this);
        binding.setItemDecoration(new ListDividerDecoration(context, DividerItemDecoration.VERTICAL,
                DisplayUtil.dpToPx(context, 10.0F), R.color.normal_bg));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_join) {
                    // The position indexes the adapter's data, so the row's own BannerBean is
                    // passed on.
                    BannerBean bean = (BannerBean) adapter.getData().get(position);
                    Intent intent = new Intent(context, ActivityAreaDetailActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            }
        });
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.areaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleText.setText(R.string.activity_area);
    }

    /**
     * 拉取活动列表
     */
    public void loadList() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().activityListUrl)
                .params("scope", "1")
                .params("current", StringUtils.valueOf(pageIndex))
                .params("size", StringUtils.valueOf("20"))
                .params("type", "6")
                .build().execute(new ArrayCallback<BannerBean>(BannerBean.class) {
            @Override
            public void onResponse(ArrayResult<BannerBean> result) throws Exception {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    // A full page of 20 leaves load-more on. A shorter page, for example 7 rows,
                    // marks the end and turns it off.
                    if (result.getData() != null && result.getData().size() > 0) {
                        if (pageIndex == 1)
                            adapter.setNewData(result.getData());
                        else
                            adapter.addData(result.getData());
                        if (result.getData().size() == 20) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty later page leaves the current rows and load-more state as they
                        // are. Only an empty first page shows the placeholder.
                        if (pageIndex == 1)
                            showEmpty();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // For example, if loading page 3 fails, pageIndex goes back to 2 and the next
                // load-more asks for 3 again. A failed page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    public void showEmpty() {
        // A default BannerBean is the only row. The adapter picks its layout from that bean's item
        // type.
        List<BannerBean> list = new ArrayList<>();
        BannerBean item = new BannerBean();
        list.add(item);
        adapter.setNewData(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increment first, because loadList sends the current pageIndex.
        pageIndex++;
        loadList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadList();
    }

    class AreaAdapter extends BaseMultiItemQuickAdapter<BannerBean, BaseViewHolder> {

        /**
         * Overwritten on every bind and used only inside bindItem.
         */
        private ViewDataBinding itemBinding;

        public AreaAdapter(List<BannerBean> data) {
            super(data);
            // Item type 2 maps to the campaign row and type 1 to the no-data row.
            // BaseMultiItemQuickAdapter reads each bean's item type to choose between them.
            addItemType(2, R.layout.adapter_item_activity_area);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, BannerBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, BannerBean bannerBean) {
            // bind returns the binding class of the view's layout, so the instanceof checks tell a
            // campaign row from the placeholder.
            itemBinding = DataBindingUtil.bind(helper.itemView);
            if (itemBinding instanceof AdapterItemActivityAreaBinding) {
                ((AdapterItemActivityAreaBinding) itemBinding).setBanner(bannerBean);
                itemBinding.executePendingBindings();

                ImageLoader.displayImage(mContext, R.mipmap.no_image, bannerBean.getDetailImage(), ((AdapterItemActivityAreaBinding) itemBinding).imgArea);

                // Registering tv_join is what makes onItemChildClick fire for that view.
                helper.addOnClickListener(R.id.tv_join);
            } else if (itemBinding instanceof AdapterItemNoDataBinding) {
                // 空数据条目无需绑定
            }
        }
    }
}
