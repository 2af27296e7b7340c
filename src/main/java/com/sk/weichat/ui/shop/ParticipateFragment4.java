/*
 * Lists a store's applications to join one activity topic, page by page, and lets the user search,
 * delete, edit or open each one. initData reads the status filter and topic banner from the
 * arguments, binds the views and loads page 1; loadData sends a GET with storeId, topicId, page
 * and size, and handleReviewResult replaces the list on page 1 or appends later pages. pageNum,
 * keyword and status are shared state: onRefresh resets pageNum to 1, onLoadMore increments it,
 * and the search box, deletes and events all reload through onRefresh. The inner adapter picks
 * each row's status text, colour and buttons from the record's fields.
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
import com.sk.weichat.binding.FragmentParticipateBinding;
import com.sk.weichat.binding.ParticipateJoinGoodsSimpleBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.util.BigDecimalUtils;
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

import fm.jiecao.jcvideoplayer_lib.MessageEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * 活动报名申请界面、参加活动
 */
public class ParticipateFragment4 extends CachedViewFragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {


    private FragmentParticipateBinding binding;
    /**
     * Topic whose applications are listed; its id is sent as topicId on every request, so it must
     * be set before loadData runs.
     */
    private BannerBean banner;
    /**
     * Rows asked for per request; a page that comes back with exactly this many rows keeps
     * load-more enabled.
     */
    private int pageSize = 20;
    /**
     * One-based page sent as "current"; set to 1 by onRefresh and incremented by onLoadMore before
     * each load.
     */
    private int pageNum = 1;
    /**
     * Mirror of the rows shown: replaced on page 1, appended on later pages, and reassigned to the
     * adapter's data after a confirmed delete.
     */
    private List<ShopItemTopicApplyLog> logs = new ArrayList<>();
    private ParticipateAdapter adapter;
    /**
     * Optional review-status filter from the "type" argument; it is sent only when it is not
     * empty.
     */
    private String status;

    private PublishSubject<String> searchSubject; //搜索条件
    private final int debounceMs = 800; // 防抖时间（单位：毫秒）
    /**
     * Null when the search box is empty, so loadData leaves out the itemName parameter.
     */
    private String keyword; // 搜索关键字
    /**
     * Stores the status under "type" and the banner under "bean"; initData reads both keys back,
     * so the names must match.
     */
    public static ParticipateFragment4 newInstance(String status, BannerBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("type", status);
        bundle.putSerializable("bean", bean);
        ParticipateFragment4 fragment = new ParticipateFragment4();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_participate;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isViewCreated) {
        // Arguments, binding, views and the first load happen only once the view exists; initViews
        // must run before loadData because the result handler uses the binding and adapter.
        if (isViewCreated) {
            status = getArguments().getString("type");
            banner = (BannerBean) getArguments().getSerializable("bean");
            binding = DataBindingUtil.bind(getRootView());
            initViews();
            initSearch(); // 初始化搜索功能
            loadData();
        }
        // Registers for the reload events handled by onLoadReviewData; onDestroyView unregisters.
        EventBus.getDefault().register(this);
    }

    private void initSearch() {
       // Each value that stays 800 ms without a newer one reaches onNext on the main thread and
       // triggers a refresh from page 1; the refresh reads the keyword field, not the emitted
       // string.
       searchSubject=PublishSubject.create();
       searchSubject.debounce(debounceMs, TimeUnit.MILLISECONDS)
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer() {
           @Override
           public void onSubscribe(Disposable d) {

           }

           @Override
           public void onNext(Object t) {
              search((String)t);
           }

           @Override
           public void onError(Throwable t) {

           }

           @Override
           public void onComplete() {

           }

           public void search(String query){
               onRefresh(null);
           }
       });
    }

    public void initViews() {
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        //下拉刷新
        binding.setRefreshListener(this);
        binding.setLoadMoreListener(this);
        adapter = new ParticipateAdapter();
        binding.setAdapter(adapter);
        // Row buttons: delete asks for confirmation, the question icon shows the refusal reasons,
        // and edit opens the edit screen when permission perm_109012 is granted.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopItemTopicApplyLog bean = (ShopItemTopicApplyLog) adapter.getData().get(position);
                if (view.getId() == R.id.delete_tv) {
                    SelectionFrame selectionFrame = new SelectionFrame(getContext());
                    selectionFrame.setContent(getString(R.string.copy_group_tip1), "确认要删除该活动吗？", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            // Records not flagged as added go to the server after a perm_109011
                            // check and are reloaded on success; added ones are only removed from
                            // the adapter at the captured position.
                            if (!bean.isAdd()) {
                                if (EmployeePermHelper.checkPerm(getContext(), EmployeePermHelper.PermEnum.perm_109011)) {
                                    deleteLog(bean);
                                }
                            } else {
                                adapter.getData().remove(position);
                                adapter.notifyDataSetChanged();
                                updateEmptyView();
                            }
                            // Keeps the logs field pointing at the adapter's current list, so that
                            // later page appends go to the same list.
                            logs = ParticipateFragment4.this.adapter.getData();

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    selectionFrame.show();
                } else if (view.getId() == R.id.img_question) {
                    SelectionFrame selectionFrame = new SelectionFrame(getContext());
                    // StringUtils.valueOf turns the refusal reasons into text for the dialog body;
                    // confirming only closes the dialog.
                    selectionFrame.setContent("活动商品审核结果", StringUtils.valueOf(bean.getRefuseReasons()), new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            selectionFrame.dismiss();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    selectionFrame.show();
                } else if (view.getId() == R.id.edit_tv) {
                    if (EmployeePermHelper.checkPerm(getContext(), EmployeePermHelper.PermEnum.perm_109012)) {
                        Intent intent = new Intent(getContext(), ParticipateJoinEditGoodsActivity.class);
                        intent.putExtra("bean",bean);
                        startActivity(intent);
                    }

                }
            }
        });
        // Tapping a row anywhere outside its child buttons opens the detail screen for that
        // record.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopItemTopicApplyLog bean = (ShopItemTopicApplyLog) adapter.getData().get(position);
                Intent intent = new Intent(getContext(),ParticipateJoinGoodsDetailActivity.class);
                intent.putExtra("bean",bean);
                startActivity(intent);
            }
        });
        // 添加搜索框监听器
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads at once from page 1; clearing the box sets keyword to null so
                // the next request has no itemName filter.
                if (TextUtils.isEmpty(s)){
                    keyword=null;
                }else {
                    keyword=StringUtils.valueOf(s);
                }
                onRefresh(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData so the fragment stops receiving events once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLoadReviewData(MessageEvent event) {
        // Only the "loadReviewData" event reloads, and it does so 500 ms later from page 1 with
        // the current keyword.
        if (event.message.equals("loadReviewData")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh(null);
                }
            }, 500);

        }


    }

    /**
     * 删除日志
     */
    public void deleteLog(ShopItemTopicApplyLog bean) {
        LoadingHelper.show(getContext());
        HttpManager.post().url(coreManager.getConfig().deleteTopicApplyLogUrl)
                .params("logId", StringUtils.valueOf(bean.getId()))
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), result)) {
                            ToastUtil.showToast(getString(R.string.delete_success));
                            onRefresh(null);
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
     * Builds one page request from pageNum, pageSize, the banner id and the store id of the
     * session, plus status and itemName only when they are set.
     */
    public void loadData() {
        LoadingHelper.show(getContext());
        // 使用Map构建请求参数
        Map<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(getContext()).getStoreId());
        params.put("topicId", StringUtils.valueOf(banner.getId()));
        params.put("current", StringUtils.valueOf(pageNum));
        params.put("size", StringUtils.valueOf(pageSize));

        if (!TextUtils.isEmpty(status)){
            params.put("status", StringUtils.valueOf(status)); // 状态可以为空
        }
        if (!TextUtils.isEmpty(keyword)){
            params.put("itemName",keyword);
        }

        // 获取请求路径
        String url = coreManager.getConfig().topicApplyLogListUrl;
        HttpManager.get()
                .url(url)
                .params(params) // 使用Map传递参数
                .build()
                .execute(new ArrayCallback<ShopItemTopicApplyLog>(ShopItemTopicApplyLog.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItemTopicApplyLog> result) throws Exception {
                        handleReviewResult(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Both the refresh and load-more indicators are stopped on failure,
                        // because the same request serves pull-to-refresh and load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }



        });
    }

    /**
     * Stops the loading dialog and both indicators first; on a failed check nothing else changes
     * and the current rows stay.
     */
    private void handleReviewResult(ArrayResult<ShopItemTopicApplyLog> result) throws Exception {
        LoadingHelper.dismiss();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (Result.checkSuccess(getContext(), result)) {
            if (result.getData() != null && result.getData().size() > 0) {
                // Page 1 starts a new list and hands it to the adapter; later pages are added to
                // logs and appended to the adapter separately.
                if (pageNum == 1) {
                    logs = new ArrayList<>();
                    logs.addAll(result.getData());
                    adapter.setNewData(logs);
                } else {
                    logs.addAll(result.getData());
                    adapter.addData(result.getData());
                }
                // 显示加载更多的按钮
                if (result.getData().size() == pageSize) {
                    binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                updateEmptyView();
            } else if (pageNum == 1) {
                logs = new ArrayList<>();
                adapter.setNewData(null);
                updateEmptyView();
            }
        }

    }

    /**
     * Shows the list when the adapter has at least one row, and otherwise hides it and shows
     * rootView in its place.
     */
    public void updateEmptyView() {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadData();
    }

    /**
     * Draws each application record with a row layout bound through data binding and registers its
     * three child buttons for the fragment's child-click listener.
     */
    class ParticipateAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog, BaseViewHolder> {

        public ParticipateAdapter() {
            super(R.layout.adapter_item_particpate_join_goods_simple);
        }

        /**
         * Rebound for every row in bindItem and used only within that call.
         */
        ParticipateJoinGoodsSimpleBinding binding;

        @Override
        protected void convert(BaseViewHolder helper, ShopItemTopicApplyLog item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, ShopItemTopicApplyLog item) {
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setApplyLog(item);
            binding.executePendingBindings();
            helper.addOnClickListener(R.id.delete_tv);
            helper.addOnClickListener(R.id.img_question);
            helper.addOnClickListener(R.id.edit_tv);
            if (!TextUtils.isEmpty(item.getItemImagePaths())) {
                ImageLoader.displayImage(mContext, (item.getItemImagePaths()), R.mipmap.default_item,
                        binding.sdv);
            } else {
                binding.sdv.setImageResource(R.mipmap.default_item);
            }

            // Status 1 means approved in the theme colour with no delete, -1 means failed in red
            // with the reason icon and delete, and 0 means under review in black with delete.
            if (item.getStatus() == 1) {
                binding.statusTv.setText(StringUtils.valueOf("审核通过"));
                binding.statusTv.setTextColor(ThemeHelper.getInstance(getContext()).getThemeColor());
                binding.imgQuestion.setVisibility(View.GONE);
                binding.deleteTv.setVisibility(View.GONE);
            } else if (item.getStatus() == -1) {//审核失败
                binding.statusTv.setText(StringUtils.valueOf("审核失败"));
                binding.statusTv.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                binding.imgQuestion.setVisibility(View.VISIBLE);
                binding.deleteTv.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 0) {//审核中
                binding.statusTv.setText(StringUtils.valueOf("审核中"));
                binding.statusTv.setTextColor(Color.BLACK);
                binding.imgQuestion.setVisibility(View.GONE);
                binding.deleteTv.setVisibility(View.VISIBLE);
            }

            // Shows "start至end" only when both dates are present; otherwise the time line is
            // hidden.
            if (item.getStartDate() != null && item.getEndDate() != null) {
                binding.tvTime.setVisibility(View.VISIBLE);
                String format = StringUtils.valueOf(DateUtil.formatDate(item.getStartDate(), false));
                String format2 = StringUtils.valueOf(DateUtil.formatDate(item.getEndDate(), false));
                binding.tvTime.setText(StringUtils.valueOf(format.concat("至").concat(format2)));
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }

            // 编辑信息有效时长 不更新变化 还是以文本方式显示
            if (item.getJoinValidTime() == null || item.getJoinValidTime() == 0) {
                binding.validTimeTv.setText("");
            } else {
                // The value is divided by 60000, so it is read as milliseconds and shown as
                // minutes: 1800000 becomes 30.
                double joinValidTime = BigDecimalUtils.divideDefault(item.getJoinValidTime(), 60000.0);
                binding.validTimeTv.setText("有效期: " + PriceFormatter.format(joinValidTime) + "分钟");
            }

            // 若时间没限制，不处理项目的有效时间
            if (item.getHasNoDate() == null || !item.getHasNoDate()) {
                if (item.getEndDate() != null && System.currentTimeMillis() >= item.getEndDate()) {
                    binding.statusTv.setText(StringUtils.valueOf("已过期"));
                    binding.statusTv.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                    binding.imgQuestion.setVisibility(View.GONE);
                    binding.deleteTv.setVisibility(View.VISIBLE);
                }
            }
            // 可编辑参加活动的详细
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
