/*
 * Shows a store's marketing campaigns in a paged list that can be filtered by status and searched
 * by name, loaded from the campaign list endpoint. onCreate resolves the store id, builds the
 * views and list, then calls loadData(true). Refresh, load-more, the status filter, search and a
 * RESULT_OK return from an editor all lead back to loadData, which passes the keyword only while
 * searching is true. loadCampaigns owns the paging state in pageIndex and hasMoreData and fills
 * campaignList, the same list the adapter shows. Tapping a row opens the editor for its campaign
 * type, and a long press offers deletion; each action first needs its own permission.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivitySalesPromotionListBinding;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.PopupDownMenu.PopItem;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @description:----营销活动----
 */
public class SalesPromotionListActivity extends BaseActivity {
    private ActivitySalesPromotionListBinding binding;
    private FilterDropDownDialog statusFilterDialog;
    private CommonAdapter<CampaignDtoBean> campaignAdapter;
    /**
     * Store whose campaigns are listed; it is sent as the storeId parameter on every list request
     * and passed on to the editors.
     */
    private String storeId;
    private int loginUserId;
    private String pendingName;

    /**
     * The storeId extra may be empty; onCreate then falls back to the session's store id.
     */
    public static void start(Context ctx, String storeId) {
        Intent intent = new Intent(ctx, SalesPromotionListActivity.class);
        intent.putExtra("storeId", storeId);
        ctx.startActivity(intent);
    }

    /**
     * Used for both editor launches; onActivityResult matches the literal 1001, so the two values
     * must stay equal.
     */
    private final int requestCode = 1001;
    /**
     * Read from the search box on each search click and reused by loadData while searching is
     * true, so refresh and load-more keep the same keyword.
     */
    private String searchKeyword;//搜索关键字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySalesPromotionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing or empty extra falls back to UserSession's store id, with "" as that call's
        // default.
        storeId = TextUtils.isEmpty(getIntent().getStringExtra("storeId")) ? UserSession.getInstance(context).getStoreId("")
                : getIntent().getStringExtra("storeId");
        // setupList must run before loadData, because the response handler calls
        // campaignAdapter.setData and the refresh layout listeners are wired there.
        initViews();
        setupList();
        loadData(true);
    }

    private void initViews() {
        getSupportActionBar().hide();
        loginUserId = ThemeHelper.getInstance(context).getCurrentId();
        binding.includeLayout.ivTitleLeft.setOnClickListener(this::onBackClick);
        binding.includeLayout.tvTitleCenter.setText(getString(R.string.shop_item_sales_promotion_list));

    }

    private void onBackClick(View view) {
        finish();
    }

    //加载数据接口参数
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Null or 0 sends no status parameter; 1 to 5 come from the filter items built in setupList.
     */
    private Integer statusFilter = null;//状态筛选条件
    /**
     * The adapter is given this same list instance, so clearing or adding to it changes what the
     * adapter shows.
     */
    private List<CampaignDtoBean> campaignList = new ArrayList<>();
    /**
     * When false, loadCampaigns stops before sending any request.
     */
    private boolean hasMoreData;
    private boolean searching = false;

    private void setupList() {
        // Both gestures go through loadData, so the current status filter and any active keyword
        // still apply.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL));
        // Each row shows name, status, type, date range and valid time windows, and binds its
        // click and long-press actions.
        campaignAdapter = new CommonAdapter<CampaignDtoBean>(context, R.layout.item_sales_promotion_list, campaignList) {

            @Override
            public void convert(CommonViewHolder holder, final CampaignDtoBean item, int position) {
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvStatus = holder.getView(R.id.tv_status);
                TextView tvType = holder.getView(R.id.tv_type);
                TextView tvDate = holder.getView(R.id.tv_date);
                TextView tvTime = holder.getView(R.id.tv_time);

                // An empty name shows as blank instead of the literal "null".
                tvName.setText(TextUtils.isEmpty(item.getCampaignName()) ? "" : item.getCampaignName() + "");
                // A missing status description shows a fixed unknown-status placeholder.
                tvStatus.setText(TextUtils.isEmpty(item.getStatusDesc()) ? "未知状态" : item.getStatusDesc() + "");
                // Formatted start and end dates joined by a range word, for example "start至end".
                tvDate.setText(TimeUtil.formatDate(item.getStartDate()) + "至" + TimeUtil.formatDate(item.getEndDate()));
                // The type code is mapped to a display name only when it is present.
                tvType.setText(
                        TextUtils.isEmpty(item.getCampaignType()) ? "" : CampaignTypeEnum.getValue2Name(item.getCampaignType()));
                // Joins each window as from-to, separated by commas; for two windows the buffer
                // ends "a-b,c-d," and the trailing comma is removed.
                if (item.getValidTime() != null) {
                    StringBuffer sb = new StringBuffer();
                    for (CampaignDtoBean.ValidTimeBean bean : item.getValidTime()) {
                        sb.append(bean.getFrom(true));
                        sb.append("-");
                        sb.append(bean.getTo(true));
                        sb.append(",");
                    }
                    // An empty window list leaves the buffer empty, so there is no trailing comma
                    // to remove.
                    if (sb.length() != 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    tvTime.setText(sb.toString());
                } else {
                    tvTime.setText("");
                }

                holder.itemView.setOnClickListener(v -> onItemClick(item, v));

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Only the DISCOUNT and PURCHASE_LIMIT types offer deletion, each behind
                        // its own permission; other types show nothing. The type code is compared
                        // as the string form of the enum value.
                        if (item.getCampaignType().equals(StringUtils.valueOf(CampaignTypeEnum.DISCOUNT.getValue()))) {
                            //品类满减模板-权限
                            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109026)) {
                                SelectionFrame mSF = new SelectionFrame(context);
                                mSF.setContent(SalesPromotionListActivity.this.getString(R.string.copy_group_tip1), "要删除(" + item.getCampaignName() + ")吗?", new SelectionFrame.SelectionListener() {

                                    @Override
                                    public void onConfirm() {
                                        // Deletes using the position captured when this row was
                                        // bound.
                                        deleteCampaign(item.getCampaignId(), position);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                                mSF.show();
                            }
                        } else if (item.getCampaignType().equals(StringUtils.valueOf(CampaignTypeEnum.PURCHASE_LIMIT.getValue()))) {
                            //限时限购模板-权限
                            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109023)) {
                                SelectionFrame mSF = new SelectionFrame(context);
                                mSF.setContent(SalesPromotionListActivity.this.getString(R.string.copy_group_tip1), "要删除(" + item.getCampaignName() + ")吗?",
                                        new SelectionFrame.SelectionListener() {

                                            @Override
                                            public void onConfirm() {
                                                deleteCampaign(item.getCampaignId(), position);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });

                                mSF.show();
                            }
                        }

                        return false;

                    }
                });
            }

            //外部没获取到相应的权限，会直接返回
            private void onItemClick(CampaignDtoBean campaign, View view) {
                // Matches the type in the same way as the long press; a type without a match, or a
                // failed permission check, opens nothing.
                if (campaign.getCampaignType().equals(StringUtils.valueOf(CampaignTypeEnum.DISCOUNT.getValue()))) {
                    //品类满减模板-权限
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109025)) {
                        // The discount editor takes an extra argument 1 that the limit editor does
                        // not take; both return through requestCode.
                        ShopItemFullDiscountActivity.launchForResult(
                                SalesPromotionListActivity.this,
                                campaign,
                                storeId,
                                1,
                                requestCode);
                    }
                } else if (campaign.getCampaignType().equals(StringUtils.valueOf(CampaignTypeEnum.PURCHASE_LIMIT.getValue()))) {
                    //限时限购模板-权限
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109022)) {
                        // Opens the purchase-limit editor for this campaign; a RESULT_OK return
                        // reloads the list.
                        ShopItemAddSalesPromotionActivity.launchForResult(
                                SalesPromotionListActivity.this,
                                campaign,
                                storeId,
                                requestCode);
                    }
                }
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }

        };
        binding.recyclerView.setAdapter(campaignAdapter);

        //搜索事件
        binding.butSearch.setOnClickListener(this::onSearchClick);
        List<PopItem> filterItems = new ArrayList<>();
        // Values "0" to "5" are parsed to int when selected; "0" ends up as statusFilter 0, which
        // sends no status parameter.
        filterItems.add(new PopItem("0", "全部"));
        filterItems.add(new PopItem("1", "进行中"));
        filterItems.add(new PopItem("2", "未开始"));
        filterItems.add(new PopItem("3", "已暂停"));
        filterItems.add(new PopItem("4", "已结束"));
        filterItems.add(new PopItem("5", "已删除"));

        statusFilterDialog = new FilterDropDownDialog(context, binding.frameContent, binding.ivArrow,
                filterItems, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem item) {
                // A null selection changes nothing.
                if (item != null) {
                    binding.tvStart.setText(StringUtils.valueOf(item.getName()));
                    // Stores the chosen status and reloads from page 1; loadData keeps the keyword
                    // if a search is active.
                    statusFilter = Integer.parseInt(item.getValue());
                    loadData(true);
                }
            }
        });
        binding.llStart.setOnClickListener(this::onFilterClick);
    }

    /**
     * 搜索事件
     */
    private void onSearchClick(View view) {
        // Works as a toggle. A first click with non-empty text starts a search and switches the
        // button to its cancel label; with empty text it does nothing. The next click ends the
        // search and reloads without a name, but leaves the text in the box.
        searchKeyword = binding.searchEdit.getText().toString();
        if (!searching) {
            if (!TextUtils.isEmpty(searchKeyword)) {
                binding.butSearch.setText("取消");
                searching = true;
                // Calls loadCampaigns directly with reset true, so the search starts from page 1.
                loadCampaigns(true, searchKeyword);
            }
        } else {
            binding.recyclerView.requestFocus();//让recyclerview来捕获事件 不让searchEdit捕获
            binding.butSearch.setText("搜索");
            searching = false;
            loadData(true);
        }
    }

    /*
     * 点击状态筛选事件
     */
    private void onFilterClick(View v) {
        // Toggles the status dropdown between expanded and collapsed.
        if (statusFilterDialog == null || statusFilterDialog.isExpanded()) {
            statusFilterDialog.collapse();
        } else {
            statusFilterDialog.expand();
        }
    }

    /**
     * 删除营销活动
     */
    private void deleteCampaign(String campaignId, final int position) {
        // The loading indicator is dismissed in both callbacks.
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().campaignDeleteUrl)
                .params("id", campaignId + "")
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }

                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            ToastUtil.showToast("删除成功！");
                            // Removes only the local row, with no reload. notifyItemRangeChanged
                            // rebinds the later rows so their stored positions shift; deleting
                            // position 2 of 10 leaves 9 rows and rebinds positions 2 to 8.
                            campaignList.remove(position);
                            campaignAdapter.notifyItemRemoved(position);
                            campaignAdapter.notifyItemRangeChanged(position, campaignList.size() - position);
                        }
                    }
                });
    }

    /**
     * The single entry point for reloads: it passes the keyword only while a search is active,
     * otherwise null.
     */
    private void loadData(boolean reset) {
        if (searching == true) {
            loadCampaigns(reset, searchKeyword);
        } else {
            loadCampaigns(reset, null);
        }
    }

    /**
     * 加载营销活动数据
     *
     * @param reset 是否从第一页重新加载
     * @param name  关键字
     */
    private void loadCampaigns(boolean reset, String name) {
        // A reset restarts at page 1 and re-enables paging, so the request is always sent.
        if (reset) {
            pageIndex = 1;
            hasMoreData = true;
        }

        // With no more pages, it marks the layout as having no more data and ends the spinner
        // without a request.
        if (!hasMoreData) {
            binding.refreshLayout.setNoMoreData(true);
            finishRefreshing();
            return;
        }
        LoadingHelper.show(context);

        Map<String, String> params = new HashMap<>();
        params.put("current", pageIndex + "");
        params.put("size", pageSize + "");
        // Status 0 ("all") and null both mean no status parameter is sent.
        if (statusFilter != null && statusFilter != 0) {
            params.put("status", statusFilter + "");
        }
        params.put("storeId", storeId);
        // A name is sent only when non-empty, so passing null lists campaigns of every name.
        if (!TextUtils.isEmpty(name)) {
            params.put("campaignName", name);
        }

        HttpManager.get().url(coreManager.getConfig().campaignListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<CampaignDtoBean>(CampaignDtoBean.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finishRefreshing();
                    }

                    @Override
                    public void onResponse(ArrayResult<CampaignDtoBean> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            List<CampaignDtoBean> mList = result.getData();
                            // The list is cleared only after a successful response, so a failed
                            // refresh keeps the rows already shown.
                            if (reset) {
                                campaignList.clear();
                            }
                            if (mList != null && mList.size() > 0) {
                                campaignList.addAll(mList);
                                // A full page of 20 means more may follow, so the page advances
                                // and no-more is reset. A page of 7 ends paging. If the total is
                                // an exact multiple of 20, the next request returns empty and
                                // paging ends then.
                                if (mList.size() == pageSize) {
                                    hasMoreData = true;
                                    pageIndex++;
                                    binding.refreshLayout.resetNoMoreData();
                                } else {
                                    hasMoreData = false;
                                }
                            } else {
                                hasMoreData = false;
                            }
                            // Passes the same list the adapter already holds, so it redraws with
                            // the updated contents.
                            campaignAdapter.setData(campaignList);
                        }
                        // Runs whether or not the success check passes, so the spinner always
                        // stops after a response.
                        finishRefreshing();
                    }
                });
    }

    private void finishRefreshing() {
        // Waits 200 ms, then ends both the refresh and the load-more animations, since either
        // gesture may have started this load.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with request code 1001 reloads, from page 1, using the current
        // filter and keyword.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    loadData(true);
                    break;
            }
        }
    }
}
