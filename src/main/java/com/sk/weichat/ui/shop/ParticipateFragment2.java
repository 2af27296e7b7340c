/*
 * Lists the goods a store has entered into one activity topic, page by page and filtered by status
 * and item-name keyword. Each row can be deleted, taken on or off shelf, reopened, edited or sent
 * for a store chop. Every one of these actions, and every text change, event or pull gesture, ends
 * in onRefresh, which resets pageNum to 1 and calls loadLogs. loadLogs reads the shared pageNum,
 * keyword, adapterBinding and banner fields, so they must be set before it runs. initData sets
 * them on first init and then issues the first load.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.FragmentParticipateBinding;
import com.sk.weichat.binding.ParticipateGoodsSimpleBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.EmployeePermHelper.PermEnum;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.BottomMenuPopup;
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

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * The class is both the refresh and the load-more listener of its own refresh layout. It is bound
 * once and reused by CachedViewFragment across view recreations.
 */
public class ParticipateFragment2 extends CachedViewFragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    /**
     * Bound once, on first init, to the cached root view; every later UI call goes through it.
     */
    private FragmentParticipateBinding binding;
    private ParticipateAdapter adapter;
    /**
     * Rows asked for per page. A full page is also the signal that another page may exist.
     */
    private int pageSize = 20;
    /**
     * One-based page index, sent as "current". It is reset to 1 by onRefresh and incremented by
     * onLoadMore.
     */
    private int pageNum = 1;
    /**
     * Holds the "type" argument. loadLogs sends it as the "status" filter only when it is
     * non-empty.
     */
    private String adapterBinding;
    /**
     * The list handed to the adapter when a first page arrives.
     */
    private List<ShopItemTopicApplyLog> logs = new ArrayList<>();

    /**
     * Debounced stream of search strings. Its subscriber ignores the emitted value and refreshes,
     * so the keyword field is what gets sent.
     */
    private PublishSubject<String> searchSubject;
    private final int debounceMillis = 800;
    /**
     * Item-name filter. Null when the search box is empty, so loadLogs omits the itemName
     * parameter.
     */
    private String keyword;

    /**
     * The activity topic; its id is sent as topicId on every list request.
     */
    private BannerBean banner;
    /**
     * Kept in a field so the menu's own click lambda can dismiss it.
     */
    private BottomMenuPopup popupMenu;

    /**
     * The type string and banner go into arguments, so they are read back in initData after the
     * fragment is recreated.
     */
    public static ParticipateFragment2 newInstance(String type, BannerBean bean) {
        ParticipateFragment2 participateFragment2 = new ParticipateFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("bean", bean);
        participateFragment2.setArguments(bundle);
        return participateFragment2;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isFirstInit) {
        // Setup and the first load happen only once per cached view. The EventBus registration
        // below runs on every call and is paired with the unregister in onDestroyView.
        if (isFirstInit) {
            adapterBinding = getArguments().getString("type");
            banner = (BannerBean) getArguments().getSerializable("bean");
            binding = DataBindingUtil.bind(getRootView());
            setupList();
            setupSearch();
            // pageNum is still 1 here, so this fetches the first page.
            loadLogs();
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Strings pushed into searchSubject reach onNext only after 800 ms with no newer string. They
     * are then delivered on the main thread, where onRefresh touches views.
     */
    private void setupSearch() {
        searchSubject = PublishSubject.create();
        searchSubject.debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onNext(Object s) {
                        onSearch((String) s);
                    }

                    public void onSearch(String keyword) {
                        onRefresh(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Wires the list, its child-view and row clicks, the row popup menu and the search box to the
     * paging and action methods.
     */
    public void setupList() {
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setRefreshListener(this);
        binding.setLoadMoreListener(this);
        adapter = new ParticipateAdapter();
        binding.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Looked up by adapter position at click time. The dialogs and popup below capture
                // this bean and this position.
                ShopItemTopicApplyLog bean = (ShopItemTopicApplyLog) adapter.getData().get(position);
                if (view.getId() == R.id.delete_tv) {
                    SelectionFrame mSF = new SelectionFrame(getContext());
                    mSF.setContent(getString(R.string.copy_group_tip1), "\u786e\u8ba4\u8981\u5220\u9664\u8be5\u6d3b\u52a8\u5417\uff1f", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            // A row with isAdd true exists only locally, so it is removed from the
                            // adapter without a request. Otherwise the server delete runs only if
                            // the employee holds perm_109011, and the list reloads on success.
                            if (!bean.isAdd()) {
                                if (EmployeePermHelper.checkPerm(getContext(), PermEnum.perm_109011)) {
                                    deleteLog(bean);
                                }
                            } else {
                                adapter.getData().remove(position);
                                adapter.notifyDataSetChanged();
                                refreshEmptyView();
                            }
                            // Points logs back at the adapter's current list after a local
                            // removal.
                            logs = ParticipateFragment2.this.adapter.getData();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    mSF.show();
                } else if (view.getId() == R.id.img_question) {
                    // 查看活动未通过的原因
                    SelectionFrame mSF = new SelectionFrame(getContext());
                    // Shows the review refusal reasons for the row; confirming just closes the
                    // dialog.
                    mSF.setContent("\u6d3b\u52a8\u5546\u54c1\u5ba1\u6838\u7ed3\u679c", StringUtils.valueOf(bean.getRefuseReasons()), new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            mSF.dismiss();

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    mSF.show();
                } else if (view.getId() == R.id.edit_tv) {
                    // The edit icon opens the chop edit screen, as the popup's edit entry below does.
                    if (EmployeePermHelper.checkPerm(getContext(), PermEnum.perm_109012)) {
                        Intent intent = new Intent(getContext(), ParticipateChopEditGoodsActivity.class);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.tv_operate) {
                    // The popup's entries depend on row state. Each label added here is matched
                    // again by string equality in the popup callback, so a label changed in one
                    // place must be changed in both.
                    List<String> menuItems = new ArrayList<>();
                    // The delete entry appears for status -1 or 0, for an expired row, or when
                    // changePrice is true. Expired means hasNoDate is null or false and now has
                    // reached endDate. Example: status 1, hasNoDate false, endDate one hour past
                    // gives a delete entry.
                    if (bean.getStatus() == -1||bean.getStatus() == 0||( (bean.getHasNoDate()==null || !bean.getHasNoDate()) && (bean.getEndDate()!=null && TimeUtil.now() >= bean.getEndDate()))||(bean.getChangePrice()!=null && bean.getChangePrice())) {
                        menuItems.add("\u5220\u9664");
                    }
                    // This expiry test ignores hasNoDate. A row past endDate offers only the entry
                    // that opens ParticipateChopAfreshGoodsActivity. Any other row gets an edit
                    // entry when changePrice is true, one shelf toggle chosen by available == 1,
                    // and the entry that calls applyStoreChop.
                    if (bean.getEndDate()!=null && TimeUtil.now() >= bean.getEndDate()) {
                        menuItems.add("\u91cd\u65b0\u5f00\u56e2");
                    } else {
                        if (bean.getChangePrice()!=null && bean.getChangePrice()) {
                            menuItems.add("\u7f16\u8f91");
                        }
                        if (bean.getAvailable()!=null && bean.getAvailable() == 1) {
                            menuItems.add("\u4e0b\u67b6");
                        } else {
                            menuItems.add("\u4e0a\u67b6");
                        }
                        menuItems.add("\u52a9\u780d");
                    }

                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View contentView = inflater.inflate(R.layout.popu_button_more, null);
                    // Computes the popup's screen offset from the tapped view and the inflated
                    // content.
                    int[] position2 = DensityUtil2.calculatePopupPosition(view, contentView);

                    // Dispatches on the tapped label's text. The popup is dismissed first, so the
                    // window alpha is restored before any dialog opens.
                    popupMenu = new BottomMenuPopup(getContext(), contentView, menuItems, (mAdapter, mView, mPosition) -> {
                        popupMenu.dismiss();
                        if ("\u5220\u9664".equals(mAdapter.getData().get(mPosition))) {
                            SelectionFrame mSF = new SelectionFrame(getContext());
                            mSF.setContent(getString(R.string.copy_group_tip1), "\u786e\u8ba4\u8981\u5220\u9664\u8be5\u6d3b\u52a8\u5417\uff1f", new SelectionFrame.SelectionListener() {
                                @Override
                                public void onConfirm() {
                                    // Same rule as the row's delete icon: local removal for isAdd
                                    // rows, otherwise a permission-checked server delete.
                                    if (!bean.isAdd()) {
                                        if (EmployeePermHelper.checkPerm(getContext(), PermEnum.perm_109011)) {
                                            deleteLog(bean);
                                        }
                                    } else {
                                        adapter.getData().remove(position);
                                        adapter.notifyDataSetChanged();
                                        refreshEmptyView();
                                    }
                                    logs = mAdapter.getData();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            mSF.show();
                        } else if ("\u7f16\u8f91".equals(mAdapter.getData().get(mPosition))) {
                            // Editing needs perm_109012, the same check the row's edit icon uses.
                            if (EmployeePermHelper.checkPerm(getContext(), PermEnum.perm_109012)) {
                                Intent intent = new Intent(getContext(), ParticipateChopEditGoodsActivity.class);
                                intent.putExtra("bean", bean);
                                startActivity(intent);
                            }
                        } else if ("\u4e0a\u67b6".equals(mAdapter.getData().get(mPosition))) {
                            // Putting a row on shelf posts at once; only taking it off asks for
                            // confirmation first.
                            putOnShelf(bean);
                        } else if ("\u4e0b\u67b6".equals(mAdapter.getData().get(mPosition))) {
                            SelectionFrame mSF = new SelectionFrame(getContext());
                            mSF.setContent(getString(R.string.copy_group_tip1), getString(R.string.lower_activity_tip), new SelectionFrame.SelectionListener() {
                                @Override
                                public void onConfirm() {
                                    takeOffShelf(bean);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            mSF.show();
                        } else if ("\u91cd\u65b0\u5f00\u56e2".equals(mAdapter.getData().get(mPosition))) {
                            // Reopening needs perm_109014 and passes the row to
                            // ParticipateChopAfreshGoodsActivity.
                            if (EmployeePermHelper.checkPerm(getContext(), PermEnum.perm_109014)) {
                                Intent intent = new Intent(getContext(), ParticipateChopAfreshGoodsActivity.class);
                                intent.putExtra("bean", bean);
                                startActivity(intent);
                            }
                        } else if ("\u52a9\u780d".equals(mAdapter.getData().get(mPosition))) {
                            // The store chop is posted only after the user confirms this dialog.
                            SelectionFrame mSF = new SelectionFrame(getContext());
                            mSF.setContent(getString(R.string.copy_group_tip1), getString(R.string.tip_store_chop), new SelectionFrame.SelectionListener() {
                                @Override
                                public void onConfirm() {
                                    applyStoreChop(bean);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            mSF.show();
                        }
                    });
                    // Measures the content with unspecified specs so its size is known before it
                    // is placed at the computed offset.
                    popupMenu.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    popupMenu.showAtLocation(view, Gravity.START | Gravity.TOP, position2[0], position2[1]);//设置layout在PopupWindow中显示的位置
                    // Dims the host window to 0.6 while the popup is open; the dismiss listener
                    // restores it to 1.
                    setWindowAlpha(0.6F);
                    popupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setWindowAlpha(1F);
                        }
                    });
                }
            }
        });
        // Tapping the row body, rather than a registered child view, opens the detail screen for
        // that row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopItemTopicApplyLog bean = (ShopItemTopicApplyLog) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), ParticipateChopGoodsDetailActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });
        // 搜索
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initData, which runs on each view creation.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onReloadEvent(fm.jiecao.jcvideoplayer_lib.MessageEvent event) {
        // The reload is delayed 500 ms. It restarts at the first page, with the current keyword
        // and status.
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
     * 删除参加活动
     *
     * @param log
     */
    public void deleteLog(ShopItemTopicApplyLog log) {
        // Shows a loading dialog and sends a DELETE with logId. On a successful result it toasts
        // and reloads from page 1. On a failed result Result.checkSuccess handles it and only the
        // dialog is closed; on a network error the error is shown.
        LoadingHelper.show(getContext());
        HttpManager.delete()
                .url(coreManager.getConfig().deleteLogUrl)
                .params("logId", StringUtils.valueOf(log.getId()))
                .build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<Void>) o);
                    }

                    public void handleResult(ObjectResult<Void> result) throws Exception {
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
     * 加载分页
     */
    public void loadLogs() {
        // Builds the query from shared state: storeId from the session, topicId from banner,
        // current and size from the paging fields, and optional status and itemName. It then
        // merges the response into the adapter.
        LoadingHelper.show(getContext());
        Map<String, String> params = new HashMap();
        params.put("storeId", UserSession.getInstance(getContext()).getStoreId());
        params.put("topicId", StringUtils.valueOf(banner.getId()));
        params.put("current", StringUtils.valueOf(pageNum));
        params.put("size", StringUtils.valueOf(pageSize));
        // An empty type argument means no status filter, so rows of every status are requested.
        if (!TextUtils.isEmpty(adapterBinding)) {
            params.put("status", StringUtils.valueOf(adapterBinding));
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("itemName", keyword);
        }
        HttpManager.get()
                .url(coreManager.getConfig().logListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(ShopItemTopicApplyLog.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ArrayResult<ShopItemTopicApplyLog>) o);
                    }

                    public void handleResult(ArrayResult<ShopItemTopicApplyLog> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Both indicators are finished, whichever gesture started the request, so
                        // neither stays spinning.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (Result.checkSuccess(getContext(), result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Page 1 replaces the adapter's data with a fresh list; later
                                // pages are appended.
                                if (pageNum == 1) {
                                    logs = new ArrayList<>();
                                    logs.addAll(result.getData());
                                    adapter.setNewData(logs);
                                } else {
                                    adapter.addData(result.getData());
                                }
                                // A full page keeps load-more on and a short page turns it off.
                                // Example: with pageSize 20, 20 rows keep it enabled and 7 rows
                                // disable it. A final page of exactly 20 causes one more request
                                // that comes back empty, and the branch below disables it then.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                                refreshEmptyView();
                            } else {
                                // An empty first page clears the list and shows the empty view. An
                                // empty later page only stops further load-more.
                                if (pageNum == 1) {
                                    logs = new ArrayList<>();
                                    adapter.setNewData(null);
                                    refreshEmptyView();
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error the indicators stop and the error is shown; the
                        // adapter data is left as it was.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });
    }

    /**
     * 上架
     *
     * @param log
     */
    public void putOnShelf(ShopItemTopicApplyLog log) {
        // Sends available=1 for this log to the same endpoint takeOffShelf uses, then reloads from
        // page 1 on success.
        LoadingHelper.show(getContext());
        HttpManager.post()
                .url(coreManager.getConfig().availableUrl)
                .params("logId", StringUtils.valueOf(log.getId()))
                .params("available", "1")
                .build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<Void>) o);
                    }

                    public void handleResult(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), result)) {
                            ToastUtil.showToast(getString(R.string.upper_success));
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
     * 下架
     *
     * @param log
     */
    public void takeOffShelf(ShopItemTopicApplyLog log) {
        // Same request as putOnShelf, but with available=0.
        LoadingHelper.show(getContext());
        HttpManager.post()
                .url(coreManager.getConfig().availableUrl)
                .params("logId", StringUtils.valueOf(log.getId()))
                .params("available", "0")
                .build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<Void>) o);
                    }

                    public void handleResult(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), result)) {
                            ToastUtil.showToast(getString(R.string.lower_success));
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
     * 助砍
     *
     * @param log
     */
    public void applyStoreChop(ShopItemTopicApplyLog log) {
        // Posts the row id as applyLogId (not logId, which the other actions use) and reloads from
        // page 1 on success.
        LoadingHelper.show(getContext());
        HttpManager.post()
                .url(coreManager.getConfig().storeChopUrl)
                .params("applyLogId", StringUtils.valueOf(log.getId()))
                .build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<Void>) o);
                    }

                    public void handleResult(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), result)) {
                            ToastUtil.showToast(getString(R.string.store_chop_success));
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
     * 设置空布局
     */
    public void refreshEmptyView() {
        // Shows the list when the adapter holds at least one row; otherwise, including a null
        // list, it hides the list and shows binding.rootView instead.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The refreshLayout argument is unused, so the internal callers pass null.
        pageNum = 1;
        loadLogs();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Advances to the next page; the current keyword and status filter still apply.
        pageNum++;
        loadLogs();
    }

    /**
     * Binds one row per log, shows its review and shelf state, and registers the child views whose
     * clicks reach onItemChildClick.
     */
    class ParticipateAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog, BaseViewHolder> {

        /**
         * Reassigned on every bind, so it only refers to the row bound most recently.
         */
        private ParticipateGoodsSimpleBinding itemBinding;

        public ParticipateAdapter() {
            super(R.layout.adapter_item_particpate_goods_simple);
        }

        @Override
        protected void convert(BaseViewHolder holder, ShopItemTopicApplyLog log) {
            bindItem(holder, log);
        }

        protected void bindItem(BaseViewHolder holder, ShopItemTopicApplyLog log) {
            // Gets the data binding for the recycled row view, sets the log and flushes it at once
            // so the manual overrides below are not replaced by a later binding pass.
            itemBinding = DataBindingUtil.bind(holder.itemView);
            itemBinding.setItem(log);
            itemBinding.executePendingBindings();

            // Only the ids registered here trigger the child-click listener in setupList.
            holder.addOnClickListener(R.id.delete_tv);
            holder.addOnClickListener(R.id.img_question);
            holder.addOnClickListener(R.id.edit_tv);
            holder.addOnClickListener(R.id.tv_operate);

            // An empty image path falls back to the default item image, without a load request.
            if (!TextUtils.isEmpty(log.getItemImagePaths())) {
                ImageLoader.displayImage(mContext, log.getItemImagePaths(), R.mipmap.default_item, itemBinding.imageView2);
            } else {
                itemBinding.imageView2.setImageResource(R.mipmap.default_item);
            }
            // Sets the review label and color for status 1, -1 and 0. imageView1 is shown only for
            // -1. Any other status leaves textView5 and imageView1 as they were.
            if (log.getStatus() == 1) {
                itemBinding.textView5.setText(StringUtils.valueOf("\u5ba1\u6838\u901a\u8fc7"));
                itemBinding.textView5.setTextColor(ThemeHelper.getInstance(getContext()).getThemeColor());
                itemBinding.imageView1.setVisibility(View.GONE);
            } else if (log.getStatus() == -1) {
                itemBinding.textView5.setText(StringUtils.valueOf("\u5ba1\u6838\u5931\u8d25"));
                itemBinding.textView5.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                itemBinding.imageView1.setVisibility(View.VISIBLE);
            } else if (log.getStatus() == 0) {
                itemBinding.textView5.setText(StringUtils.valueOf("\u5ba1\u6838\u4e2d"));
                itemBinding.textView5.setTextColor(Color.BLACK);
                itemBinding.imageView1.setVisibility(View.GONE);
            }

            // 销售起止日期
            if (log.getStartDate() != null && log.getEndDate() != null) {
                itemBinding.textView8.setVisibility(View.VISIBLE);
                // Formats start and end dates with DateUtil.formatDate and joins them with a fixed
                // separator literal.
                itemBinding.textView8.setText(StringUtils.valueOf(StringUtils.valueOf(DateUtil.formatDate(log.getStartDate(), true)).concat("\u81f3").concat(StringUtils.valueOf(DateUtil.formatDate(log.getEndDate(), true)))));
            } else {
                itemBinding.textView8.setVisibility(View.GONE);
            }
            //设置商品销售的时间
            if (log.getSalesTimes() != null && log.getSalesTimes().size() > 0) {
                itemBinding.textView9.setVisibility(View.VISIBLE);
                // Joins the row's sales time slots into one line; an absent or empty list hides
                // the view and clears its text.
                itemBinding.textView9.setText(ShopTimeUtil.joinValidTimes(log.getSalesTimes(), null));
            } else {
                itemBinding.textView9.setVisibility(View.GONE);
                itemBinding.textView9.setText("");
            }

            // Runs after the status block so expiry overrides it. Example: status 1, hasNoDate
            // null, endDate already passed gives the red expired label and a hidden imageView1.
            if (((log.getHasNoDate() == null || !log.getHasNoDate())) && (log.getEndDate() != null && TimeUtil.now() >= log.getEndDate())) {
                itemBinding.textView5.setText(StringUtils.valueOf("\u5df2\u8fc7\u671f"));
                itemBinding.textView5.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                itemBinding.imageView1.setVisibility(View.GONE);
            }

            // When changePrice is true, imageView1 is hidden whatever the status or expiry.
            if (log.getChangePrice() != null && log.getChangePrice()) {
                itemBinding.imageView1.setVisibility(View.GONE);
            }

            // Only available == 1 shows the on-shelf label; null or any other value shows the
            // off-shelf label.
            if (log.getAvailable() != null && log.getAvailable() == 1) {
                itemBinding.textView6.setText("\u5df2\u4e0a\u67b6");
            } else {
                itemBinding.textView6.setText("\u5df2\u4e0b\u67b6");
            }
        }
    }

    /**
     * 改变当前窗口的透明度
     *
     * @param bgAlpha
     */
    public void setWindowAlpha(Float bgAlpha) {
        // Changes the alpha of the whole host activity window and adds FLAG_DIM_BEHIND.
        // setAttributes is needed for the change to apply.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        // initData binds FragmentParticipateBinding to the root view built from this layout, so
        // the two must match.
        return R.layout.fragment_participate;
    }
}
