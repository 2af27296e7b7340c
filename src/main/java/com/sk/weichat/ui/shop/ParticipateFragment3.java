/*
 * Lists a store's applications to a promotion topic, pages them from the server, filters them by
 * status and item-name keyword, and lets the user delete, edit, reprice, inspect and shelve or
 * unshelve each one. initData reads the filter type and the banner from the arguments, binds the
 * layout, wires the list and requests page 1. Pull-to-refresh, load-more, search text changes,
 * EventBus messages and each successful server action all go through onRefresh or onLoadMore,
 * which set pageNo and call loadLogs. loadLogs replaces the adapter data on page 1 and appends on
 * later pages, and it turns load-more off when a page comes back short.
 */
package com.sk.weichat.ui.shop;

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
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.dialog.SetEventPriceDialog;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * The fragment is its own refresh and load-more listener, so the refresh layout calls onRefresh
 * and onLoadMore directly.
 */
public class ParticipateFragment3 extends CachedViewFragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    /**
     * Supplies the topic id for the list query and the type passed to the edit and detail screens,
     * so it must be non-null once initData has run.
     */
    private BannerBean banner;
    /**
     * Status filter taken from the arguments; loadLogs sends it as "status" only when it is
     * non-empty.
     */
    private String type;
    /**
     * Values pushed within debounceMillis of each other collapse into one emission, which reloads
     * page 1.
     */
    private PublishSubject<String> searchSubject;
    private final int debounceMillis = 800;
    private FragmentParticipateBinding binding;
    private ParticipateGoodsAdapter adapter;
    /**
     * Used both as the request size and as the full-page test: a page of exactly 20 rows keeps
     * load-more enabled.
     */
    private int pageSize = 20;
    /**
     * Starts at 1; onRefresh resets it to 1 and onLoadMore increments it before each request.
     */
    private int pageNo = 1;
    /**
     * Held in a field so the menu's click lambda can dismiss the popup that contains it.
     */
    private BottomMenuPopup actionPopup;
    /**
     * Set to the page-1 list given to the adapter, and reassigned after deletions.
     */
    private List<ShopItemTopicApplyLog> applyLogs = new ArrayList<>();
    /**
     * Null while the search box is empty, and then no itemName parameter is sent.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_participate;
    }

    /**
     * The values travel in the arguments Bundle so they are still there when the fragment is
     * recreated; the banner must be non-null because loadLogs reads its id.
     */
    public static ParticipateFragment3 newInstance(String type, BannerBean banner) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("bean", banner);
        ParticipateFragment3 fragment3 = new ParticipateFragment3();
        fragment3.setArguments(args);
        return fragment3;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean firstLoad) {
        // Binding, list setup and the first request happen only on the first load; later calls
        // reuse the cached view and its state.
        if (firstLoad) {
            type = getArguments().getString("type");
            banner = (BannerBean) getArguments().getSerializable("bean");
            // Binds to the root view already inflated from getLayoutId rather than inflating a new
            // one.
            binding = DataBindingUtil.bind(getRootView());
            setupList();
            setupSearch();
            // Must follow setupList, because the response handler uses binding.refreshLayout and
            // the adapter.
            loadLogs();
        }
        // Runs on every call, and onDestroyView undoes it.
        EventBus.getDefault().register(this);
    }

    private void setupSearch() {
        searchSubject = PublishSubject.create();
        // debounce emits on RxJava's computation scheduler by default, so observeOn moves each
        // emission to the main thread before onRefresh touches views.
        searchSubject
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onNext(Object o) {
                        onSearch((String) o);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // The reload reads the keyword field, not the emitted string.
                    public void onSearch(String keyword) {
                        ParticipateFragment3.this.onRefresh(null);
                    }


                });
    }

    public void setupList() {
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        // The casts select the smartrefresh listener interfaces that this fragment implements.
        binding.setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this);
        binding.setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this);
        adapter = new ParticipateGoodsAdapter();
        binding.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it is valid only while that list
                // keeps its order.
                ShopItemTopicApplyLog log = (ShopItemTopicApplyLog) adapter.getData().get(position);

                if (view.getId() == R.id.delete_tv) {
                    SelectionFrame selectionFrame = new SelectionFrame(getContext());
                    selectionFrame.setContent(getString(R.string.copy_group_tip1), "确认要删除该活动吗？", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            // Rows flagged with setAdd(true) by the price dialog are only removed
                            // from the adapter; other rows need permission 109011 and a server
                            // delete, which then reloads page 1.
                            if (!log.isAdd()) {
                                if (EmployeePermHelper.checkPerm(getContext(), EmployeePermHelper.PermEnum.perm_109011)) {
                                    deleteLog(log);
                                }
                            } else {
                                adapter.getData().remove(position);
                                adapter.notifyDataSetChanged();
                                updateEmptyView();
                            }
                            // Keeps the field pointing at the adapter's live list after either
                            // path.
                            applyLogs = ParticipateFragment3.this.adapter.getData();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    selectionFrame.show();
                } else if (view.getId() == R.id.ll_promotion) {
                    // Opens the price dialog for this row, tinted with the theme color.
                    SetEventPriceDialog dialog = new SetEventPriceDialog(getActivity(), coreManager, ThemeHelper.getInstance(getContext()).getThemeColor(), log);
                    dialog.setOnConfirmListener(new SetEventPriceDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ShopItemTopicApplyLog log1) {
                            if (log1 != null) {
                                log1.setAdd(true);
                                // The returned log takes the image path of the row it replaces, so
                                // bindItem keeps showing the same thumbnail.
                                log1.setItemImagePaths(log.getItemImagePaths());
                                // Replaces the row in place and rebinds only that position.
                                adapter.getData().set(position, log1);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.img_question) {
                    SelectionFrame selectionFrame = new SelectionFrame(getContext());
                    // Shows the server's refusal reasons; bindItem makes this icon visible only
                    // for rejected rows.
                    selectionFrame.setContent("活动商品审核结果", StringUtils.valueOf(log.getRefuseReasons()), new SelectionFrame.SelectionListener() {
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
                    // Editing requires permission 109012; without it nothing opens.
                    if (EmployeePermHelper.checkPerm(getContext(), EmployeePermHelper.PermEnum.perm_109012)) {
                        Intent intent = new Intent(getContext(), ParticipateEditGoodsActivity.class);
                        intent.putExtra("bean", log);
                        // Sends the banner's type, not the status filter in the type field.
                        intent.putExtra("type", banner.getType());
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.tv_operate) {
                    List<String> items = new ArrayList<>();
                    //-1表示审核失败；0表示审核中 1表示审核成功
                    if (log.getStatus() == -1 || log.getStatus() == 0
                            || ((log.getHasNoDate() == null || !log.getHasNoDate())
                            && log.getEndDate() != null && TimeUtil.now() >= log.getEndDate())
                            || (log.getChangePrice() != null && log.getChangePrice())
                    ) {
                        items.add("删除");
                    }
                    // Edit appears only when changePrice is true.
                    if ((log.getChangePrice() != null && log.getChangePrice())) {
                        items.add("编辑");
                    }
                    // Exactly one shelf action is added: available equal to 1 offers the unshelve
                    // label, and null or any other value offers the shelve label.
                    if (log.getAvailable() != null && log.getAvailable() == 1) {
                        items.add("下架");
                    } else {
                        items.add("上架");
                    }

                    View v = ((LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.popu_button_more, null);
                    // The popup position is computed from the tapped view and the inflated menu
                    // content.
                    int[] location = DensityUtil2.calculatePopupPosition(view, v);
                    actionPopup = new BottomMenuPopup(getContext(), v, items, (menuAdapter, menuView, menuPosition) -> {
                        actionPopup.dismiss();
                        // The choice is matched by its label text, so these strings must match the
                        // labels added above.
                        if ("删除".equals(menuAdapter.getData().get(menuPosition))) {
                            SelectionFrame selectionFrame = new SelectionFrame(getContext());
                            selectionFrame.setContent(getString(R.string.copy_group_tip1), "确认要删除该活动吗？", new SelectionFrame.SelectionListener() {
                                @Override
                                public void onConfirm() {
                                    if (!log.isAdd()) {
                                        if (EmployeePermHelper.checkPerm(getContext(), EmployeePermHelper.PermEnum.perm_109011)) {
                                            deleteLog(log);
                                        }
                                    } else {
                                        adapter.getData().remove(position);
                                        adapter.notifyDataSetChanged();
                                        updateEmptyView();
                                    }
                                    applyLogs = menuAdapter.getData();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            selectionFrame.show();
                        } else if ("编辑".equals(menuAdapter.getData().get(menuPosition))) {
                            if (EmployeePermHelper.checkPerm(getContext(), EmployeePermHelper.PermEnum.perm_109012)) {
                                Intent intent = new Intent(getContext(), ParticipateEditGoodsActivity.class);
                                intent.putExtra("bean", log);
                                intent.putExtra("type", banner.getType());
                                startActivity(intent);
                            }
                        } else if ("上架".equals(menuAdapter.getData().get(menuPosition))) {
                            putOnShelf(log);
                        } else if ("下架".equals(menuAdapter.getData().get(menuPosition))) {
                            putOffShelf(log);
                        }
                    });
                    // Measures the content at its natural size before the popup is shown at the
                    // computed location.
                    actionPopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    actionPopup.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
                    // Dims the whole activity window while the menu is open; the dismiss listener
                    // restores full opacity.
                    setWindowAlpha(0.6f);
                    actionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setWindowAlpha(1.0f);
                        }
                    });
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row body opens its detail screen with the row and the banner type.
                ShopItemTopicApplyLog log = (ShopItemTopicApplyLog) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), ParticipateGoodsDetailActivity.class);
                intent.putExtra("bean", log);
                intent.putExtra("type", banner.getType());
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

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sets keyword to null so loadLogs drops itemName; each text
                // change reloads page 1 at once.
                if (TextUtils.isEmpty(s)) {
                    keyword = null;
                } else {
                    keyword = StringUtils.valueOf(s);
                }
                ParticipateFragment3.this.onRefresh(null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData so the fragment stops getting events once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataRefreshEvent(fm.jiecao.jcvideoplayer_lib.MessageEvent messageEvent) {
        // Only the "loadReviewData" message triggers a reload; other messages are ignored.
        if (messageEvent.message.equals("loadReviewData")) {
            // The reload runs 500 ms later and restarts from page 1.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ParticipateFragment3.this.onRefresh(null);
                }
            }, 500);
        }
    }


    /**
     * The loading indicator is dismissed on both success and error. On success the list reloads
     * from page 1.
     */
    public void deleteLog(ShopItemTopicApplyLog log) {
        LoadingHelper.show(getContext());
        // The log id is sent as the "logId" parameter of a DELETE request.
        HttpManager.delete().url(coreManager.getConfig().topicApplyLogDeleteUrl)
                .params("logId", StringUtils.valueOf(log.getId()))
                .build().execute(new ObjectCallback<Void>(Void.class) {

            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                handleResult(result);
            }

            public void handleResult(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(getContext(), result)) {
                    ToastUtil.showToast(getString(R.string.delete_success));
                    ParticipateFragment3.this.onRefresh(null);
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
     * Builds the query from the session's store id, the banner's topic id, the page number and
     * size, plus the optional status and keyword, then applies the result to the adapter.
     */
    public void loadLogs() {
        LoadingHelper.show(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(getContext()).getStoreId());
        params.put("topicId", StringUtils.valueOf(banner.getId()));
        // "current" carries the 1-based page number and "size" carries pageSize.
        params.put("current", StringUtils.valueOf(pageNo));
        params.put("size", StringUtils.valueOf(pageSize));
        if (!TextUtils.isEmpty(type)) {
            params.put("status", StringUtils.valueOf(type));
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("itemName", keyword);
        }

        HttpManager.get().url(coreManager.getConfig().topicApplyLogListUrl)
                .params(params)
                .build().execute(new ArrayCallback<ShopItemTopicApplyLog>(ShopItemTopicApplyLog.class) {
            @Override
            public void onResponse(ArrayResult<ShopItemTopicApplyLog> result) throws Exception {
                handleResult(result);
            }

            public void handleResult(ArrayResult<ShopItemTopicApplyLog> result) throws Exception {
                LoadingHelper.dismiss();
                // Both indicators are finished because the request may come from either a refresh
                // or a load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (Result.checkSuccess(getContext(), result)) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        // Page 1 replaces the list; any later page is appended to what is shown.
                        if (pageNo == 1) {
                            applyLogs = new ArrayList<>();
                            applyLogs.addAll(result.getData());
                            adapter.setNewData(applyLogs);
                        } else {
                            adapter.addData(result.getData());
                        }
                        // With pageSize 20, a page of 20 rows leaves load-more on, while a page of
                        // 7 rows turns it off as the last page.
                        if (result.getData().size() == pageSize) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        updateEmptyView();
                    } else {
                        // An empty first page clears the list and shows the empty view; an empty
                        // later page only turns load-more off and keeps the rows already shown.
                        if (pageNo == 1) {
                            applyLogs = new ArrayList<>();
                            adapter.setNewData(null);
                            updateEmptyView();
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // On failure the indicators stop, and the current rows and pageNo stay as they
                // were.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), e);
            }
        });
    }

    /**
     * Sends available=1. On success the list reloads from page 1.
     */
    public void putOnShelf(ShopItemTopicApplyLog log) {
        LoadingHelper.show(getContext());
        // PUT with the log id and the availability flag; putOffShelf sends the same request with
        // "0".
        HttpManager.put().url(coreManager.getConfig().topicApplyLogAvailableUrl)
                .params("logId", StringUtils.valueOf(log.getId()))
                .params("available", "1")
                .build().execute(new ObjectCallback<Void>(Void.class) {

            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                handleResult(result);
            }

            public void handleResult(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                // Only a successful result shows the toast and reloads; the loading indicator is
                // dismissed either way.
                if (Result.checkSuccess(getContext(), result)) {
                    ToastUtil.showToast(getString(R.string.upper_success));
                    ParticipateFragment3.this.onRefresh(null);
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
     * Sends available=0. On success the list reloads from page 1.
     */
    public void putOffShelf(ShopItemTopicApplyLog log) {
        LoadingHelper.show(getContext());
        HttpManager.put().url(coreManager.getConfig().topicApplyLogAvailableUrl)
                .params("logId", StringUtils.valueOf(log.getId()))
                .params("available", "0")
                .build().execute(new ObjectCallback<Void>(Void.class) {

            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                handleResult(result);
            }

            public void handleResult(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(getContext(), result)) {
                    ToastUtil.showToast(getString(R.string.lower_success));
                    ParticipateFragment3.this.onRefresh(null);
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
     * Shows the rootView layout in place of the list when the adapter is missing or holds no rows,
     * and the list otherwise.
     */
    public void updateEmptyView() {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rootView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        pageNo = 1;
        loadLogs();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // The page number is raised before the request, so loadLogs asks for the next page.
        pageNo += 1;
        loadLogs();
    }

    /**
     * Sets the alpha of the whole activity window and adds FLAG_DIM_BEHIND; a null argument would
     * fail on unboxing.
     */
    public void setWindowAlpha(Float f) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Returns NaN for null or unparsable text, and Double.compare ranks NaN above every number, so
     * such SKUs sort last. For example, prices "30", "12.5" and "abc" sort as 12.5, 30, abc.
     */
    private double parsePrice(String price) {
        if (price == null) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }


    /**
     * Row adapter that uses the fragment's context, theme and parsePrice; rows register child
     * clicks that the fragment's listener handles.
     */
    class ParticipateGoodsAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog, BaseViewHolder> {
        /**
         * Holds the binding of the row bound most recently and is overwritten on every bind.
         */
        private ParticipateGoodsSimpleBinding binding;

        public ParticipateGoodsAdapter() {
            super(R.layout.adapter_item_particpate_goods_simple);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItemTopicApplyLog item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, ShopItemTopicApplyLog item) {
            // Binds the data-binding object to the recycled row view, then sets the item and
            // flushes the bindings at once.
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setItem(item);

            binding.executePendingBindings();
            // Registering these ids is what makes taps on them reach onItemChildClick.
            helper.addOnClickListener(R.id.delete_tv);
            helper.addOnClickListener(R.id.ll_promotion);
            helper.addOnClickListener(R.id.img_question);
            helper.addOnClickListener(R.id.edit_tv);
            helper.addOnClickListener(R.id.tv_operate);
            // Rows without an image path show the default item image.
            if (!TextUtils.isEmpty(item.getItemImagePaths())) {
                ImageLoader.displayImage(mContext, item.getItemImagePaths(), R.mipmap.default_item, binding.imageView2);
            } else {
                binding.imageView2.setImageResource(R.mipmap.default_item);
            }
            //-1表示审核失败；0表示审核中 1表示审核成功

            if (item.getStatus() == 1) {
                binding.textView5.setText(StringUtils.valueOf("审核通过"));
                binding.textView5.setTextColor(ThemeHelper.getInstance(ParticipateFragment3.this.getContext()).getThemeColor());
                binding.imageView1.setVisibility(View.GONE);
            } else if (item.getStatus() == -1) {
                binding.textView5.setText(StringUtils.valueOf("审核失败"));
                binding.textView5.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                // The question icon is shown only for rejected rows, so the user can open the
                // refusal reasons.
                binding.imageView1.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 0) {
                binding.textView5.setText(StringUtils.valueOf("审核中"));
                binding.textView5.setTextColor(Color.BLACK);
                binding.imageView1.setVisibility(View.GONE);
            }
            // With several SKUs, the list from getSkus is sorted in place by numeric price, so
            // index 0 holds the lowest price and its sales price.
            if (item.getSkus() != null && item.getSkus().size() > 1) {
                List<ShopItemTopicApplyLog.Sku> skus = item.getSkus();
                Collections.sort(skus, new Comparator<ShopItemTopicApplyLog.Sku>() {
                    @Override
                    public int compare(ShopItemTopicApplyLog.Sku sku, ShopItemTopicApplyLog.Sku t1) {
                        // Prices are compared as numbers, so the lowest price sorts first.
                        return Double.compare(parsePrice(StringUtils.valueOf(sku.getPrice())), parsePrice(StringUtils.valueOf(t1.getPrice())));
                    }
                });
                // textView4 shows the SKU price and textViewLine shows its sales price, each
                // prefixed with the yuan sign.
                binding.textView4.setText(StringUtils.valueOf("¥" + PriceFormatter.format(skus.get(0).getPrice())));
                binding.textViewLine.setText(StringUtils.valueOf("¥" + PriceFormatter.format(StringUtils.valueOf(skus.get(0).getSalesPrice()))));
            } else if (item.getSkus() != null && item.getSkus().size() > 0) {
                binding.textView4.setText(StringUtils.valueOf("¥" + PriceFormatter.format(item.getSkus().get(0).getPrice())));
                binding.textViewLine.setText(StringUtils.valueOf("¥" + PriceFormatter.format(StringUtils.valueOf(item.getSkus().get(0).getSalesPrice()))));
            }
            {
                // The date range appears only when both dates are set, formatted by DateUtil and
                // joined by the range separator.
                if (item.getStartDate() != null && item.getEndDate() != null) {
                    binding.textView8.setVisibility(View.VISIBLE);
                    binding.textView8.setText(StringUtils.valueOf(StringUtils.valueOf(DateUtil.formatDate(item.getStartDate(),
                            false)).concat("至").concat(StringUtils.valueOf(DateUtil.formatDate(item.getEndDate(),
                            false)))));
                } else {
                    binding.textView8.setVisibility(View.GONE);
                }

                // Sales time slots are joined by ShopTimeUtil; otherwise the view is hidden and
                // cleared.
                if (item.getSalesTimes() != null && item.getSalesTimes().size() > 0) {
                    binding.textView9.setVisibility(View.VISIBLE);
                    binding.textView9.setText(ShopTimeUtil.joinValidTimes(item.getSalesTimes(), null));
                } else {
                    binding.textView9.setVisibility(View.GONE);
                    binding.textView9.setText("");
                }
                // An expired row replaces the review status text with the expired label, using the
                // same expiry test as the delete menu.
                if ((item.getHasNoDate() == null || !item.getHasNoDate())
                        && item.getEndDate() != null && TimeUtil.now() >= item.getEndDate()) {
                    binding.textView5.setText(StringUtils.valueOf("已过期"));
                    binding.textView5.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                    binding.imageView1.setVisibility(View.GONE);
                }
                // When changePrice is true, the question icon is hidden whatever the review
                // status.
                if ((item.getChangePrice() != null && item.getChangePrice())) {
                    binding.imageView1.setVisibility(View.GONE);
                }

                // A null availability counts as off the shelf, matching the shelve action offered
                // in the menu.
                if (item.getAvailable() == null || item.getAvailable() != 1) {
                    binding.textView6.setText("已下架");
                } else {
                    binding.textView6.setText("已上架");
                }
            }

        }

    }
}
