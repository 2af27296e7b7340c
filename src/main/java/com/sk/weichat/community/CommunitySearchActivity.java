/*
 * Shows a searchable list of nearby stores. Each keyword edit, pull-to-refresh or load-more first
 * asks the map helper for a fresh location. loadStores then builds paged query parameters, and
 * requestStores sends them and fills the adapter. The fields pageIndex, loadingMore, requestSeq
 * and fallbackMode carry paging state between these calls. requestSeq lets a newer request make
 * older responses stale. With no distance filter, a short or empty page switches to fallback mode,
 * which restarts paging with isMore=true and marks in the adapter where those extra results begin.
 */
package com.sk.weichat.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.adapter.CommunityShopAdapter;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.map.BaiduMapHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.MapDialog;
import com.sk.weichat.ui.shop.ShopMallActivity2;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.LocationUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * Expects the orderType and distance extras set by start. When either is missing or empty,
 * loadStores leaves it out of the query.
 */
public class CommunitySearchActivity extends BaseActivity {

    private EditText searchEdit;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CommunityShopAdapter adapter;
    private FrameLayout rootView;
    private String keyword;

    private MapHelper.LatLng currentLocation;
    private PublishSubject<String> searchSubject;
    /**
     * Holds the page number of the last request built. A refresh sets it to 1 and each load-more
     * adds one. Fallback sets it to 0 just before a load-more, so the first fallback page sent is
     * 1.
     */
    private int pageIndex = 0;//页面索引
    private int pageSize = 20;//页面大小
    private final int debounceMillis = 800; // 防抖
    /**
     * Written by loadStores and read once by requestStores when a request is sent, so later
     * changes do not alter how an in-flight response is handled.
     */
    private boolean loadingMore;
    /**
     * Raised by one for each request sent. A response whose captured number no longer equals this
     * value has been overtaken by a newer request.
     */
    private int requestSeq;
    /**
     * Overwritten in onCreate by the intent extra, which is null when the extra is absent. A null
     * or empty value is simply not sent.
     */
    private String orderType = "2";
    /**
     * When non-empty it is sent as distance, and fallback mode is never entered, because every
     * fallback branch requires it to be empty.
     */
    private String distanceFilter; // distance参数
    /**
     * While true, the query sends isMore=true instead of false. Only a refresh clears it.
     */
    private boolean fallbackMode = false; // 兜底模式标志


    /**
     * Both values are passed as string extras and read back in onCreate, and either may be null.
     */
    public static void start(Context context, String orderType, String distanceFilter) {
        Intent intent = new Intent(context, CommunitySearchActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("distance", distanceFilter);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_search);
        getSupportActionBar().hide();
        orderType = getIntent().getStringExtra("orderType");
        distanceFilter = getIntent().getStringExtra("distance");
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setupSearch();
        initViews();
    }


    /**
     * Builds a subject that delivers a value on the main thread only after 800 ms pass with no
     * newer value. Each value that gets through starts a first-page search. Errors and completion
     * are ignored.
     */
    private void setupSearch() {
        searchSubject = PublishSubject.create();
        searchSubject.debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String query) {
                        onSearchSubmitted(query);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


    /**
     * The query argument is not used. The request reads the keyword field, which the text watcher
     * keeps current.
     */
    private void onSearchSubmitted(String query) {
        fetchStores(true);
    }


    private void initViews() {
        searchEdit = findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text empties the list locally without a request. It also nulls
                // keyword, so a later pull-to-refresh searches with no condition.
                if (TextUtils.isEmpty(editable)) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    keyword = null;
                } else {
                    keyword = editable.toString();
                    // Each non-empty edit starts a first-page search with the whole current text.
                    fetchStores(true);
                }
            }
        });
        rootView = findViewById(R.id.rootView);
        refreshLayout = findViewById(R.id.refreshLayout);
        // The casts pick which single-method listener interface each lambda implements.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refresh -> onRefresh(refresh));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refresh -> onLoadMore(refresh));
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter starts with no data. Pages are added or replaced only in requestStores.
        adapter = new CommunityShopAdapter(this,null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(this, 4.0F), R.color.Grey_100));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopStore shopStore = (ShopStore) (adapter.getData().get(position));
                int itemType = shopStore.getItemType();
                // Only items whose type is 1 open the shop page. Taps on other item types do
                // nothing.
                if (itemType == 1) {
                    Intent intent = new Intent(CommunitySearchActivity.this, ShopMallActivity2.class);
                    intent.putExtra("userId", shopStore.getUserId());
                    intent.putExtra("storeId", shopStore.getId());
                    intent.putExtra("staff_userId", shopStore.getUserId());
                    startActivity(intent);
                }
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int vid = view.getId();
                // Of the child views, only the navigation icon is handled.
                if (vid == R.id.iv_navigation) {
                    ShopStore item = (ShopStore) (adapter.getData().get(position));
                    navigateToStore(item);
                }
            }
        });
    }

    //下拉刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        fetchStores(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        fetchStores(false);
    }

    /**
     * Location services must be on. Otherwise the settings dialog and a toast are shown and
     * nothing else happens. The map dialog starts from currentLocation, the fix last stored by
     * fetchStores, and ends at the store's coordinates and address text.
     */
    public void navigateToStore(ShopStore store) {

        if (!LocationUtils.isLocationEnabled(this)) {
            LocationUtils.showOpenLocationDialog(this);
            ToastUtil.showToast(getString(R.string.open_location_services));
            return;
        }
        if (store != null) {
            new MapDialog(this,
                    currentLocation.getLatitude(),
                    currentLocation.getLongitude(),
                    "我的位置",
                    store.getLoc().getLat(),
                    store.getLoc().getLng(),
                    store.getAddress().getAddress())
                    .show();
        }
    }

    /**
     * Asks for a fresh location before every page. If that fails, a toast is shown and the
     * refresh or load-more indicator is finished. pageIndex changes only in loadStores, so a
     * failed location never advances paging.
     */
    public void fetchStores(boolean isFreshing) {
        BaiduMapHelper.getInstance(this).requestLatLng(new MapHelper.LocationCallback<MapHelper.LatLng>() {
            @Override
            public void onSuccess(MapHelper.LatLng latLng) {
                applyLocation(latLng);
            }

            // Keeps the fix in a field so fallback reloads and the navigation dialog reuse it
            // without asking for location again.
            private void applyLocation(MapHelper.LatLng latLng) {
                currentLocation = latLng;
                loadStores(isFreshing, currentLocation);
            }
        }, new MapHelper.ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
                // Both indicators are finished because the failed call may have come from either a
                // refresh or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Moves the paging state and builds the query map. For example, after a refresh sends page 1,
     * two load-mores send pages 2 and 3, each with pageSize 20. With distance set, isMore is left
     * out; without it, isMore is sent as false or true.
     */
    public void loadStores(boolean isFreshing, MapHelper.LatLng latLng) {
        if (isFreshing) {
            loadingMore = false;
            pageIndex = 1;
            // A refresh goes back to the normal query, so the adapter's out-of-range position and
            // the fallback flag are reset together before sending.
            adapter.resetOutOfRangePosition();
            fallbackMode = false; // 重置兜底模式
        } else {
            loadingMore = true;
            pageIndex++;
        }
        HashMap<String, String> params = new HashMap();
        params.put("lat", String.valueOf(latLng.getLatitude()));
        params.put("lng", String.valueOf(latLng.getLongitude()));
        //分页
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "" + pageSize);
        //搜索关键字
        if (!TextUtils.isEmpty(keyword)) {
            params.put("condition", keyword);
        }

        if (!TextUtils.isEmpty(orderType)) {
            params.put("orderType", orderType);
        }
        // 添加 distance 参数或 isMore 参数
        if (!TextUtils.isEmpty(distanceFilter)) {
            params.put("distance", distanceFilter);
        } else {
            // 如果没有 distance，使用 isMore
            params.put("isMore", String.valueOf(fallbackMode));
        }
        requestStores(params);
    }

    /**
     * Takes the search URL from the core config. It captures loadingMore and a new sequence number
     * before sending, because both fields may change before the response arrives.
     */
    private void requestStores(HashMap<String, String> params) {
        String uhUrl = coreManager.getConfig().searchStoreUrl;
        final boolean isLoadMore = loadingMore;
        final int seq = ++requestSeq;
        HttpManager.newRequest().url(uhUrl)
                .params(params).build()
                .execute(new ArrayCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopStore> result) throws Exception {
                        // A stale load-more still stops its own load-more indicator. A stale
                        // refresh leaves the refresh indicator to the newer request that
                        // superseded it.
                        if (seq != requestSeq) {
                            if (isLoadMore) {
                                refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        // Responses are read according to the loadingMore flag captured when the
                        // request was sent; responses superseded by a newer request are dropped.
                        // Load-more pages are appended; refresh pages replace the list.
                        if (Result.checkSuccess(CommunitySearchActivity.this, result)) {
                            if (isLoadMore) {
                                if (result.getData() != null && result.getData().size() > 0) {
                                    // 有数据且等于pageSize，说明可能还有更多
                                    if (result.getData().size() == pageSize) {
                                        refreshLayout.resetNoMoreData();
                                        refreshLayout.finishLoadMore();
                                        refreshLayout.finishRefresh();
                                        if (fallbackMode) {
                                            // Passes the list size before this page is appended,
                                            // which is the index where the page's first item will
                                            // land. With 20 items shown, a fallback page of 20 is
                                            // marked at 20 and fills positions 20 to 39.
                                            adapter.addOutOfRangeItem(adapter.getData().size());
                                        }
                                    } else {
                                        // 数据少于pageSize
                                        if (!fallbackMode && TextUtils.isEmpty(distanceFilter)) {
                                            // 还没进入兜底模式，且没有设置 distance，应该立即进入兜底模式
                                            refreshLayout.resetNoMoreData();
                                            // This reload runs before the short page is appended
                                            // below. loadStores(false) turns pageIndex 0 into 1
                                            // and sends a new request with isMore=true. Its reply
                                            // is handled later as a load-more and appended after
                                            // this page.
                                            fallbackMode = true;
                                            // 重置 pageIndex，从第一页开始查询
                                            pageIndex = 0;
                                            loadStores(false, currentLocation);
                                        } else {
                                            // 已经在兜底模式或有 distance，说明确实没有更多数据了
                                            refreshLayout.finishRefreshWithNoMoreData();
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                            if (fallbackMode) {
                                                // The marker index is taken before addData, so it
                                                // points at the first item of this final page.
                                                adapter.addOutOfRangeItem(adapter.getData().size());
                                            }
                                        }
                                    }
                                    // In load-more, pageIndex is at least 2 here unless fallback
                                    // just reset it to 1, so this call usually returns early.
                                    showEmptyView(false);
                                    adapter.addData(result.getData());
                                } else {
                                    // 本次没有数据
                                    if (!fallbackMode && TextUtils.isEmpty(distanceFilter)) {
                                        // 当前没有数据，应该立即进入兜底模式
                                        fallbackMode = true;
                                        // 重置 pageIndex，从第一页开始查询
                                        pageIndex = 0;
                                        // Nothing is appended for an empty page. The fallback
                                        // request sent here supplies the next items.
                                        loadStores(false, currentLocation);
                                    } else {
                                        // 已经在兜底模式或有 distance，说明确实没有更多数据了
                                        refreshLayout.finishRefreshWithNoMoreData();
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            } else {

                                // 刷新模式
                                if (result.getData() != null && result.getData().size() > 0) {
                                    showEmptyView(false);
                                    // 有数据且等于pageSize，说明可能还有更多
                                    if (result.getData().size() == pageSize) {
                                        refreshLayout.resetNoMoreData();
                                        refreshLayout.finishRefresh();
                                        if (fallbackMode) {
                                            adapter.addOutOfRangeItem(adapter.getData().size());
                                        }
                                    } else {
                                        // 数据少于pageSize，未进入兜底模式时应该立即进入兜底模式
                                        if (!fallbackMode && TextUtils.isEmpty(distanceFilter)) {
                                            refreshLayout.resetNoMoreData();
                                            fallbackMode = true;
                                            // 重置 pageIndex，从第一页开始查询
                                            pageIndex = 0;
                                            // The fallback request is sent as a load-more. Its
                                            // page is appended after the replaceData below has put
                                            // this short page in place.
                                            loadStores(false, currentLocation);
                                        } else {
                                            // 已经在兜底模式或有 distance，说明确实没有更多数据了
                                            refreshLayout.finishRefreshWithNoMoreData();
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                            if (fallbackMode) {
                                                // Uses the size of the result because replaceData
                                                // below makes the list exactly this page. A page of
                                                // 7 items puts the marker at 7, just past the last
                                                // item.
                                                adapter.addOutOfRangeItem(result.getData().size());
                                            }
                                        }
                                    }
                                    adapter.replaceData(result.getData());
                                } else {
                                    //直接显示空数据布局
                                    adapter.setNewData(null);
                                    // 当前没有数据，应该立即进入兜底模式
                                    if (!fallbackMode && TextUtils.isEmpty(distanceFilter)) {
                                        fallbackMode = true;
                                        // 重置 pageIndex，从第一页开始查询
                                        pageIndex = 0;
                                        loadStores(false, currentLocation);
                                    } else {
                                        // 已经在兜底模式或有 distance，说明确实没有更多数据了
                                        refreshLayout.finishRefreshWithNoMoreData();
                                        // The empty layout appears only when neither the normal
                                        // nor the fallback query found anything.
                                        showEmptyView(true);
                                        if (fallbackMode) {
                                            adapter.addOutOfRangeItem(adapter.getData().size());
                                        }
                                    }
                                }
                            }
                             // Runs after every successful response, whichever branch changed the
                             // data.
                             adapter.notifyDataSetChanged();
                        } else {
                            // When the result check fails, both indicators are stopped and the
                            // list is left as it was.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(CommunitySearchActivity.this.context, e);
                        // A load-more always stops its own indicator, even when stale. The refresh
                        // indicator is stopped only by the newest request.
                        if (isLoadMore || seq == requestSeq) {
                            refreshLayout.finishLoadMore();
                        }
                        if (seq == requestSeq) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Acts only while pageIndex is at most 1, so later pages never switch views. rootView is shown
     * in place of the list when needShow is true.
     */
    public void showEmptyView(boolean needShow) {
        if (pageIndex > 1) {// 第一页的时候才显示
            return;
        }
        if (needShow) {
            recyclerView.setVisibility(View.GONE);
            rootView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the keyboard when a press starts outside the focused EditText. The event is then
     * dispatched normally, so the touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds the focused view's bounds from its window position and size. Only points strictly
     * inside count as inside, so a touch on an edge is outside. Returns false when nothing has
     * focus or the focus is not an EditText.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * Returns what the input method manager reports. A null token returns false without calling
     * it.
     */
    private boolean hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }
}
