/*
 * Shows the store's apply logs for one topic, filtered by a status string and an optional
 * item-name keyword, in pages of 20 with pull-to-refresh and load-more. initData reads the
 * arguments, binds the layout, wires the row handlers and loads page 1, then subscribes to
 * EventBus. Refresh, load-more, typing in the search box, a successful delete and the
 * "loadReviewData" event all set page and call loadData, which is the only request path. Rows can
 * be deleted (on the server or only locally), repriced through a dialog, opened for editing or
 * detail, or checked for their refusal reasons.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.binding.ParticipateGoodsBinding;
import com.sk.weichat.binding.ShopMallParticipateBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.dialog.SetEventPriceDialog;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * 活动商品
 */
public class ParticipateFragment extends CachedViewFragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    /**
     * Bound once in initData from the cached root view; every view access below goes through it,
     * so nothing may use it before initData runs with isConvertView true.
     */
    private ShopMallParticipateBinding binding;

    private ParticipateAdapter adapter;
    private PublishSubject<String> mPublishSubject;
    /**
     * Delay in milliseconds that initSearch passes to debounce.
     */
    private final int debounce = 800;
    /**
     * Rows loaded so far: a new list on page 1, extended on later pages, and pointed at the
     * adapter's list after a row is deleted.
     */
    private List<ShopItemTopicApplyLog> logs = new ArrayList<>();
    /**
     * Sent as the "status" query parameter, and only when it is non-empty.
     */
    private String type;

    /**
     * Rows asked for per request; a full page of this size is also what keeps load-more enabled.
     */
    private int pageSize = 20;
    /**
     * One-based page index sent as "current"; set to 1 on every reload and incremented by
     * onLoadMore.
     */
    private int page = 1;
    /**
     * Current search text, or null when the box is empty so that loadData leaves out the itemName
     * parameter.
     */
    private String keyword;
    /**
     * Topic whose id is sent as topicId; loadData reads it without a null check.
     */
    private BannerBean topic;

    /**
     * Both values go into the arguments under "type" and "bean", and initData reads them back
     * under the same keys.
     */
    public static ParticipateFragment newInstance(String type, BannerBean topic) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("bean", topic);
        ParticipateFragment fragment = new ParticipateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isConvertView) {
        // Setup runs only when isConvertView is true. The order matters: binding must exist before
        // initViews, and the adapter must exist before loadData's callback fills it.
        if (isConvertView) {
            type = getArguments().getString("type");
            topic = (BannerBean) getArguments().getSerializable("bean");
            binding = DataBindingUtil.bind(getRootView());
            initViews();
            initSearch();
            loadData();
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Wires the list to the binding, with this fragment as refresh and load-more listener, and
     * attaches the row, child-view and search-box handlers.
     */
    public void initViews() {
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setRefreshListener(this);
        binding.setLoadMoreListener(this);
        adapter = new ParticipateAdapter();
        binding.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // The row is read from the adapter's own list at the clicked position, so it is
                // the object currently shown.
                ShopItemTopicApplyLog bean = (ShopItemTopicApplyLog) adapter1.getData().get(position);
                if (view.getId() == R.id.delete_tv) {  // 删除
                    SelectionFrame selectionFrame = new SelectionFrame(getContext());
                    selectionFrame.setContent(getString(R.string.copy_group_tip1), "确认要删除该活动商品吗？", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            // Rows marked add were only changed locally by the price dialog, so
                            // they are removed from the list with no request. Other rows need
                            // permission perm_109031 and then go through deleteItem, which reloads
                            // page 1.
                            if (!bean.isAdd()) {
                                if (EmployeePermHelper.checkPerm(getContext(), EmployeePermHelper.PermEnum.perm_109031)) {
                                    deleteItem(bean);
                                }
                            } else {
                                adapter1.getData().remove(position);
                                adapter1.notifyDataSetChanged();
                                updateEmptyView();
                            }
                            // Re-points logs at the adapter's list so that it also reflects a
                            // local removal.
                            logs = adapter.getData();

                        }
                    });
                    selectionFrame.show();
                } else if (view.getId() == R.id.ll_promotion) { // 编辑
                    // The dialog gets the current theme color and the row to edit; its result
                    // comes back through onConfirm below.
                    SetEventPriceDialog dialog = new SetEventPriceDialog(getActivity(), coreManager,
                            ThemeHelper.getInstance(getContext()).getThemeColor(), bean);
                    dialog.setOnConfirmListener(new SetEventPriceDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ShopItemTopicApplyLog bean2) {
                            // A null result leaves the row as it was. Otherwise the returned
                            // object replaces the row at the same position, marked add so that a
                            // later delete is handled locally, and it keeps the original row's
                            // image paths.
                            if (bean2 != null) {
                                bean2.setAdd(true);
                                bean2.setItemImagePaths(bean.getItemImagePaths());
                                adapter1.getData().set(position, bean2);
                                adapter1.notifyItemChanged(position);
                            }
                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.img_question) { // 查看审核不过原因
                    SelectionFrame selectionFrame = new SelectionFrame(getContext());
                    // Title and the row's refuse reasons passed through StringUtils.valueOf;
                    // confirming only closes the frame.
                    selectionFrame.setContent("活动商品审核结果", StringUtils.valueOf(bean.getRefuseReasons()), new SelectionFrame.SelectionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            selectionFrame.dismiss();
                        }
                    });
                    selectionFrame.show();
                } else if (view.getId() == R.id.edit_tv) {  // 编辑商品
                    // Opening the goods editor is gated on permission perm_109032; the row travels
                    // to it as the "bean" extra.
                    if (EmployeePermHelper.checkPerm(getContext(), EmployeePermHelper.PermEnum.perm_109032)) {
                        Intent intent = new Intent(getContext(), ParticipateEditGoodsActivity.class);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap anywhere else on the row opens the detail screen with that row.
                ShopItemTopicApplyLog bean = (ShopItemTopicApplyLog) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), ParticipateGoodsDetailActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit, including clearing the box, resets the keyword and reloads page 1 at
            // once. An empty box sets keyword to null, so the reload is unfiltered.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    keyword = null;
                } else {
                    keyword = StringUtils.valueOf(s);
                }
                onRefresh(null);
            }
        });

    }

    /**
     * 搜索
     */
    private void initSearch() {
        // Builds a subject that passes on a value only after 800 ms with no newer one, then calls
        // onRefresh on the main thread. The emitted string itself is ignored, so the search uses
        // whatever keyword holds at that moment.
        mPublishSubject = PublishSubject.create();
        mPublishSubject
                .debounce(debounce, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String key) {
                        onRefresh(null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in initData so the bus keeps no reference to this fragment
        // once its view is gone.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshEvent(fm.jiecao.jcvideoplayer_lib.MessageEvent event) {
        // Only the "loadReviewData" tag triggers a reload, 500 ms later, on a Handler tied to the
        // main looper. page is reset, so the list is reloaded from page 1.
        if (event.message.equals("loadReviewData")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    loadData();
                }
            }, 500);
        }
    }

    /**
     * Deletes one apply log by its id. On success the list is reloaded from page 1.
     * Failure only shows the error toast, and the row stays.
     */
    public void deleteItem(ShopItemTopicApplyLog bean) {
        LoadingHelper.show(getContext());
        HttpManager.post()
                .url(coreManager.getConfig().deleteTopicApplyLogUrl)
                .params("logId", StringUtils.valueOf(bean.getId()))
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), result)) {
                            ToastUtil.showToast(getString(R.string.delete_success));
                            page = 1;
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });
    }

    /**
     * Builds the list request from the current state. For example, page 3 with type "1" and
     * keyword "tea" sends current=3, size=20, status=1 and itemName=tea, along with the session's
     * storeId and the topic id.
     */
    public void loadData() {
        LoadingHelper.show(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(getContext()).getStoreId());
        params.put("topicId", StringUtils.valueOf(topic.getId()));
        params.put("current", StringUtils.valueOf(page));
        params.put("size", StringUtils.valueOf(pageSize));
        if (!TextUtils.isEmpty(type)) {
            params.put("status", StringUtils.valueOf(type));
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("itemName", keyword);
        }
        HttpManager.get()
                .url(coreManager.getConfig().topicApplyLogListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopItemTopicApplyLog>(ShopItemTopicApplyLog.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItemTopicApplyLog> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Both indicators are stopped on every response, whichever gesture started
                        // the request.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (Result.checkSuccess(getContext(), result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Page 1 replaces the whole list with a fresh one. Later pages
                                // append the new rows to logs and to the adapter.
                                if (page == 1) {
                                    logs = new ArrayList<>();
                                    logs.addAll(result.getData());
                                    adapter.setNewData(logs);
                                } else {
                                    logs.addAll(result.getData());
                                    adapter.addData(result.getData());
                                }
                                // A full page of 20 rows leaves load-more on. A short page, such
                                // as 13 rows, means it was the last page, so load-more is turned
                                // off. If the last page holds exactly 20 rows, the next load
                                // returns nothing.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                                updateEmptyView();
                            } else {
                                // An empty page 1 clears the list and shows the empty view. An
                                // empty later page changes nothing on screen, and page keeps its
                                // incremented value.
                                if (page == 1) {
                                    logs = new ArrayList<>();
                                    adapter.setNewData(null);
                                    updateEmptyView();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure the indicators stop and the error toast shows; page is not
                        // rolled back.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_mall_participate;
    }

    public void updateEmptyView() {
        // Shows rootView and hides the list when the adapter is missing or holds no rows;
        // otherwise the reverse.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rootView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Used both by the pull gesture and directly with null from the search paths; the argument
        // is never read.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances page before loading, so the response handler treats the result as an append.
        page++;
        loadData();
    }

    /**
     * Raw adapter over the apply logs: convert casts each item and binds it through the row's data
     * binding.
     */
    class ParticipateAdapter extends BaseQuickAdapter {

        /**
         * Overwritten on every bind, so it only refers to the row being bound inside bindItem.
         */
        private ParticipateGoodsBinding binding;

        public ParticipateAdapter() {
            super(R.layout.adapter_item_particpate_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            ShopItemTopicApplyLog bean = (ShopItemTopicApplyLog) item;
            bindItem(helper, bean);
        }

        protected void bindItem(BaseViewHolder helper, ShopItemTopicApplyLog item) {
            // Binds the row's data-binding object to this recycled item view, then applies the
            // item at once so that the manual view changes below are not overwritten later.
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setItem(item);
            binding.executePendingBindings();
            // Registering these child ids is what routes their taps to onItemChildClick in
            // initViews.
            helper.addOnClickListener(R.id.delete_tv);  // 删除
            helper.addOnClickListener(R.id.ll_promotion);  // 活动商品后面的编辑按钮
            helper.addOnClickListener(R.id.img_question);  // 查看驳回原因
            helper.addOnClickListener(R.id.edit_tv);  // 编辑商品

            // A non-empty path loads with default_item as placeholder; an empty path shows
            // default_item directly.
            if (!TextUtils.isEmpty(item.getItemImagePaths())) {
                ImageLoader.displayImage(mContext, item.getItemImagePaths(), R.mipmap.default_item, binding.sdv);
            } else {
                binding.sdv.setImageResource(R.mipmap.default_item);
            }

            // Status 1 means passed, -1 refused (reason icon and delete shown) and 0 under review.
            // Any other value leaves the text, color and icons as they were last set on this
            // recycled view.
            if (item.getStatus() == 1) {  // 通过
                binding.statusTv.setText(StringUtils.valueOf("审核通过"));
                binding.statusTv.setTextColor(ThemeHelper.getInstance(getContext()).getThemeColor());
                binding.imgQuestion.setVisibility(View.GONE);
                binding.deleteTv.setVisibility(View.GONE);
            } else if (item.getStatus() == -1) { // 不通过
                binding.statusTv.setText(StringUtils.valueOf("审核失败"));
                binding.statusTv.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                binding.imgQuestion.setVisibility(View.VISIBLE);
                binding.deleteTv.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 0) { // 审核中
                binding.statusTv.setText(StringUtils.valueOf("审核中"));
                binding.statusTv.setTextColor(Color.BLACK);
                binding.imgQuestion.setVisibility(View.GONE);
                binding.deleteTv.setVisibility(View.VISIBLE);
            }

            // The promotion and limit rows are always hidden in this list.
            binding.llPromotion.setVisibility(View.GONE);
            binding.llLimit.setVisibility(View.GONE);

            // getSkus' list is sorted in place by the numeric value of each price, so the item keeps
            // that order afterwards. The first SKU after sorting supplies both prices.
            if (item.getSkus() != null && item.getSkus().size() > 1) {
                List<ShopItemTopicApplyLog.Sku> skus = item.getSkus();
                Collections.sort(skus, new Comparator() {
                    @Override
                    public int compare(Object e1, Object e2) {
                        return compareSkus((ShopItemTopicApplyLog.Sku) e1, (ShopItemTopicApplyLog.Sku) e2);
                    }

                    public int compareSkus(ShopItemTopicApplyLog.Sku e1, ShopItemTopicApplyLog.Sku e2) {
                        return Double.compare(StringUtils.toDouble(e1.getPrice()), StringUtils.toDouble(e2.getPrice()));
                    }
                });
                // After sorting, salesPriceTv shows the lowest SKU's price and priceTv its
                // salesPrice. For example, prices "12.5" and "9.9" sort as 9.9 first, so both
                // fields come from that SKU.
                binding.salesPriceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.format(skus.get(0).getPrice())));
                binding.priceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.format(StringUtils.toDouble(skus.get(0).getSalesPrice()))));
            } else if (item.getSkus() != null && item.getSkus().size() > 0) {
                // With a single SKU the same two fields come from it without sorting; with no SKUs
                // the price fields keep what was last bound.
                binding.salesPriceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.format(item.getSkus().get(0).getPrice())));
                binding.priceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.format(StringUtils.toDouble(item.getSkus().get(0).getSalesPrice()))));
            }

            // The separate start, end and time rows are always hidden; the date range is shown
            // only in tvTime.
            binding.llStartTime.setVisibility(View.GONE);
            binding.llEndTime.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.GONE);

            // Both dates are needed, and they are joined as start, then 至, then end, each
            // formatted by DateUtil.
            if (item.getStartDate() != null && item.getEndDate() != null) {
                binding.tvTime.setVisibility(View.VISIBLE);
                String time = StringUtils.valueOf(DateUtil.formatDate(item.getStartDate(), false)).concat("至")
                        .concat(StringUtils.valueOf(DateUtil.formatDate(item.getEndDate(), false)));
                binding.tvTime.setText(StringUtils.valueOf(time));
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }
            // The sales time slots are joined into one line by ShopTimeUtil; without any, the text
            // is also cleared so that a recycled view shows nothing old.
            if (item.getSalesTimes() != null && item.getSalesTimes().size() > 0) {
                binding.tvDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.setText(ShopTimeUtil.joinValidTimes(item.getSalesTimes(), null));
            } else {
                binding.tvDuration.setVisibility(View.GONE);
                binding.tvDuration.setText("");
            }

            // Unless hasNoDate is true, an end date at or before now replaces the status with an
            // expired label in red. Because this runs after the status mapping, it wins over any
            // approval state.
            if (item.getHasNoDate() == null || !item.getHasNoDate()) { // 为现在时间在结束时间之后
                if (item.getEndDate() != null && System.currentTimeMillis() >= item.getEndDate()) {
                    binding.statusTv.setText(StringUtils.valueOf("已过期"));
                    binding.statusTv.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                    binding.imgQuestion.setVisibility(View.GONE);
                    binding.deleteTv.setVisibility(View.VISIBLE);
                }
            }

            // Runs last, so a row flagged changePrice always shows edit and delete and hides the
            // reason icon, whatever was set above.
            if (item.getChangePrice() != null && item.getChangePrice()) {
                binding.imgQuestion.setVisibility(View.GONE);
                binding.deleteTv.setVisibility(View.VISIBLE);
                binding.editTv.setVisibility(View.VISIBLE);
            } else {
                binding.editTv.setVisibility(View.GONE);
            }
        }

    }
}
