/*
 * Shows a paginated list of new-customer accounts fetched from the storeNewAccountList endpoint,
 * filtered by a date range and an optional keyword. onCreate wires the listeners and builds the
 * adapter, sets a default window of seven whole days, then makes the first request. pageIndex,
 * keyword and dateRange are shared state that every loadData call reads. The search box,
 * pull-to-refresh, load-more and the date dialog each change one of them and call loadData again.
 * Each response either replaces the list (page 1) or appends to it, and decides whether load-more
 * stays enabled.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivitySalesStatisticsTopBinding;
import com.sk.weichat.binding.StoreNewAccountBinding;
import com.sk.weichat.adapter.StoreNewAccountAdapter;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.shop.StoreNewAccountBean;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.dialog.ShopManagerCustomDialog;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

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
 * 新客账户列表
 */
public class StoreNewAccountActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener, View.OnClickListener {

    /**
     * Rows requested per page; a response with exactly this many rows is taken to mean another
     * page may follow.
     */
    private static int PAGE_SIZE = 20;

    private StoreNewAccountBinding binding;
    /**
     * 1-based page sent as "current". It is reset to 1 whenever a filter changes, incremented by
     * load-more and rolled back when a later page fails.
     */
    private int pageIndex = 1;
    private StoreNewAccountAdapter adapter;

    private PublishSubject<String> searchSubject;
    private final int SEARCH_DELAY_MS = 800;

    /**
     * Search text sent as "keyWord"; null or empty means no keyword filter is sent.
     */
    private String keyword;
    /**
     * Begin and end timestamps in milliseconds, sent as startDate and endDate; filled by initDate
     * and replaced by the date dialog.
     */
    private CzCount dateRange;

    private ActivitySalesStatisticsTopBinding includedBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_new_account);
        // initListeners must run first because it creates the adapter that the text watcher and
        // loadData's callback write to. initDate must precede loadData so the first request
        // already carries the date range.
        initListeners();
        initSearch();
        initDate();
        loadData();
    }

    public void initListeners() {
        binding.setClickListener(this);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box empties the visible list at once, so rows from the previous
                // keyword do not linger while the unfiltered page 1 is requested below.
                if (TextUtils.isEmpty(s)) {
                    // 搜索框为空，清空列表和关键词
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    keyword = null;
                } else {
                    // 记录用户输入的关键词
                    keyword = StringUtils.valueOf(s);
                }

                // Every text change restarts at page 1 and sends a request straight away, so each
                // edit issues its own request.
                pageIndex = 1;
                loadData();
            }
        });

        // The system action bar is hidden; iv_title_left in the layout serves as the back control
        // and closes the screen.
        getSupportActionBar().hide();
        View v = findViewById(R.id.iv_title_left);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initRecyclerView();
    }

    /**
     * 初始化搜索事件订阅
     */
    private void initSearch() {
        // Any value pushed into searchSubject triggers loadData only after 800 ms pass with no
        // newer value, and the call is delivered on the main thread where the adapter may be
        // touched.
        searchSubject = PublishSubject.create();
        searchSubject.debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String keyword) {
                        // 执行搜索
                        loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     * 初始化 RecyclerView
     */
    public void initRecyclerView() {
        // Starts with no data; rows arrive through setNewData or addData in loadData's callback.
        adapter = new StoreNewAccountAdapter(this, null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(StoreNewAccountActivity.this, DividerItemDecoration.VERTICAL));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreNewAccountBean item = (StoreNewAccountBean) adapter.getData().get(position);
                // Only rows whose item type is 2 respond to taps; they open
                // BusinessCircle3Activity with circle_type 1 and that row's user id and nickname.
                if (item != null && item.getItemType() == 2) {
                    Intent intent = new Intent(StoreNewAccountActivity.this.context, BusinessCircle3Activity.class);
                    intent.putExtra("circle_type", 1);
                    intent.putExtra("userId", item.getUserId());
                    intent.putExtra("nickName", item.getNickname());
                    StoreNewAccountActivity.this.context.startActivity(intent);
                }
            }
        });
    }

    public void initDate() {
        if (dateRange == null) {
            dateRange = new CzCount();
        }

        // Day offsets -7 and -1, widened with startOfDay and endOfDay, span seven whole days, -7
        // through -1 inclusive. For a base date of the 10th, that is the 3rd from the start of the
        // day through the 9th at its end.
        dateRange.setBeginDate(DateUtils.startOfDay(DateUtils.addDayOfMonth(null, -7)).getTime());
        dateRange.setEndDate(DateUtils.endOfDay(DateUtils.addDayOfMonth(null, -1)).getTime());

        binding.dateText.setText("近7天");
        // infoText shows the range as two month-day strings joined by a hyphen.
        binding.infoText.setText(
                DateUtils.formatMonthDayFromMillis(dateRange.getBeginDate())
                        .concat("-")
                        .concat(DateUtils.formatMonthDayFromMillis(dateRange.getEndDate()))
        );
    }

    public void loadData() {
        // Builds the query from the shared state at call time, so callers set pageIndex, keyword
        // or dateRange first and then call this.
        Map<String, String> params = new HashMap<>();
        // 分页参数
        params.put("size", String.valueOf(PAGE_SIZE));
        // 当前页
        params.put("current", String.valueOf(pageIndex));
        // 日期范围
        if (dateRange != null) {
            params.put("startDate", StringUtils.valueOf(dateRange.getBeginDate()));
            params.put("endDate", StringUtils.valueOf(dateRange.getEndDate()));
        }

        // 搜索参数
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyWord", keyword);
        }

        HttpManager.get().url(coreManager.getConfig().storeNewAccountList)
                .params(params)
                .build()
                .execute(new ArrayCallback(StoreNewAccountBean.class) {
                    @Override
                    public void onResponse(Object ret) throws Exception {
                        handleResult((ArrayResult<StoreNewAccountBean>) ret);
                    }

                    public void handleResult(ArrayResult<StoreNewAccountBean> result) throws Exception {
                        if (Result.checkSuccess(context, result)) {
                            List<StoreNewAccountBean> datas = result.getData();
                            if (datas != null && datas.size() > 0) {
                                // Page 1 replaces the list, dropping old rows and any empty
                                // placeholder; later pages append to it.
                                if (pageIndex == 1) {
                                    adapter.setNewData(datas);
                                } else {
                                    adapter.addData(datas);
                                }

                                // A full page of 20 rows keeps load-more enabled; a short page,
                                // e.g. 13 rows, is treated as the last and disables it.
                                if (datas.size() == PAGE_SIZE) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // An empty first page shows the placeholder row. An empty later
                                // page leaves both the list and the load-more setting as they
                                // were.
                                if (pageIndex == 1) {
                                    showEmpty();
                                }
                            }
                        }
                        // Runs whether or not checkSuccess passed, so the refresh and load-more
                        // indicators always stop.
                        finishRefresh();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        // A failed later page undoes onLoadMore's increment, so the next load-more
                        // asks for the same page again. Failing on page 3 sets pageIndex back to
                        // 2, and the next scroll requests 3 once more.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        finishRefresh();
                    }
                });
    }

    /**
     * Replaces the list with one blank StoreNewAccountBean, so the adapter renders a single
     * empty-state row instead of nothing.
     */
    public void showEmpty() {
        List<StoreNewAccountBean> datas = new ArrayList<>();
        StoreNewAccountBean account = new StoreNewAccountBean();
        datas.add(account);

        adapter.removeAllHeaderView();
        adapter.setNewData(datas);
    }

    /**
     * Ends both the pull-to-refresh and the load-more animation; each success and error path of
     * loadData calls it.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View view) {
        // Both the date row and its select-date text open the same picker.
        if (view.getId() == R.id.rl_date || view.getId() == R.id.tv_select_date) {
            showDatePicker();
        }
    }

    public void showDatePicker() {
        // The dialog opens on the current range; dateRange was set by initDate in onCreate before
        // any click can reach here.
        ShopManagerCustomDialog dialog = new ShopManagerCustomDialog(this, coreManager, dateRange.getBeginDate(), dateRange.getEndDate());
        dialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(long startDate, long endDate, String title) {
                dialog.dismiss();
                if (dateRange == null) {
                    dateRange = new CzCount();
                }
                dateRange.setBeginDate(startDate);
                dateRange.setEndDate(endDate);

                binding.dateText.setText(title);
                binding.infoText.setText(
                        DateUtils.formatMonthDayFromMillis(startDate)
                                .concat("-")
                                .concat(DateUtils.formatMonthDayFromMillis(endDate))
                );

                // A new range invalidates the loaded pages, so loading restarts at page 1 and the
                // reply replaces the list.
                pageIndex = 1;
                loadData();
            }
        });
        dialog.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting; onError rolls this back if the request fails.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with the current keyword and range, replacing the list.
        pageIndex = 1;
        loadData();
    }
}
