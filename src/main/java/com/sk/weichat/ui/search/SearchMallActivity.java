/*
 * Mall-wide product search shown as a three-column staggered grid. The keyword comes either from
 * the text box through the search button or from a barcode scan delivered as an EventScanCode.
 * Both paths trim the text and call loadData(true). Pull-to-refresh and load-more page through the
 * same mallItemSearchUrl results using pageIndex and hasMore, and each successful page hands the
 * accumulated shopItems to ShopItemAdapter. Launching with scanQR set opens the scanner right
 * after the views are built.
 */
package com.sk.weichat.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopItemAdapter;
import com.sk.weichat.bean.event.EventScanCode;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ScanJsActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.view.SpacingItemDecoration;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchMallActivity extends BaseActivity {

    private SwipeRecyclerView recyclerView;
    private ShopItemAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private Button searchButton;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Rows gathered across pages; cleared only by a successful refresh reply.
     */
    private List<ShopItem> shopItems = new ArrayList<>();
    private boolean hasMore;
    /**
     * Sent as "size". A reply with exactly this many rows is taken to mean another page may
     * follow.
     */
    private static int pageSize = 20;
    /**
     * One-based page number sent as "current". It is reset on refresh and moved forward after each
     * full page.
     */
    private int pageIndex = 1;
    private String keyword;
    private EditText searchEdit;
    private ArrayList<ShopCart> cartItems;
    /**
     * Read from the "scanQR" extra set by startWithScan; start leaves it false.
     */
    private boolean scanQR;
    private ImageView scanButton;
    private SpacingItemDecoration itemDecoration;
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    private ShopStore shopStore;

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, SearchMallActivity.class);
        ctx.startActivity(intent);
    }

    public static void startWithScan(Context ctx, boolean scan) {
        Intent intent = new Intent(ctx, SearchMallActivity.class);
        intent.putExtra("scanQR", scan);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_mall);
        if (getIntent() != null) {
            scanQR = getIntent().getBooleanExtra("scanQR", false);
            cartItems = new ArrayList<>();
        }
        initTitle();

        initViews();
        // The scanner opens only after initViews, so searchEdit and searchButton exist when the
        // scan result comes back.
        if (scanQR) {
            ScanJsActivity.start(context);
        }
        ActivityHelper.register(this);
    }


    private void initTitle() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        searchEdit = findViewById(R.id.search_edit);
        searchButton = findViewById(R.id.but_search);
        scanButton = findViewById(R.id.iv_scanQR);
        recyclerView = findViewById(R.id.bottomRecyclerView);
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        itemDecoration = new SpacingItemDecoration(context, DisplayUtil.dpToPx(context, 1.0F), StaggeredGridLayoutManager.VERTICAL);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView.addItemDecoration(itemDecoration);
        searchButton.setOnClickListener(this::onSearchClick);
        scanButton.setOnClickListener(this::onScanClick);
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this::onLoadMore);
        adapter = new ShopItemAdapter();
        adapter.setLayoutType(2);
        recyclerView.setAdapter(adapter);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });
    }

    private void onSearchClick(View v) {
        // Focus moves to the button and the keyboard is hidden before searching. An empty box
        // still searches, with an empty keyword.
        searchButton.requestFocus();
        KeyboardUtil.hideKeyboard(SearchMallActivity.this);
        keyword = searchEdit.getText().toString().trim();
        loadData(true);
    }
    private void onScanClick(View v) {
        ScanJsActivity.start(context);
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Same paging rules as the item picker: with pageSize 20, a reply of 20 rows moves pageIndex
     * from 1 to 2, while a shorter reply sets hasMore to false. Each request also shows the
     * loading dialog, which both callbacks dismiss.
     */
    private void loadData(final boolean refresh) {
        if (refresh) {
            hasMore = true;
            pageIndex = 1;
        }
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(pageIndex));
        params.put("keyword", keyword);
        // orderType is always sent as 0.
        params.put("orderType", "0");

        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().mallItemSearchUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) {
                        // The dialog is dismissed before the context check, so it closes even when
                        // the reply is dropped.
                        LoadingHelper.dismiss();
                        if (context == null) {
                            return;
                        }
                        if (Result.checkSuccess(SearchMallActivity.this, result)) {
                            List<ShopItem> items = result.getData();
                            if (refresh) {
                                shopItems.clear();
                            }
                            if (items != null && items.size() > 0) {
                                shopItems.addAll(items);
                                if (items.size() == pageSize) {
                                    hasMore = true;
                                    pageIndex++;
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    hasMore = false;
                                }
                            } else {
                                hasMore = false;
                            }
                            // The whole accumulated list is passed on every page, so the adapter
                            // redraws from all rows loaded so far.
                            adapter.setItems(shopItems);
                        }
                        finishRefresh();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(SearchMallActivity.this.context, e);
                        finishRefresh();
                    }
                });
    }

    /**
     * Closes both the refresh and load-more indicators 200 ms later through the list's handler.
     */
    private void finishRefresh() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);

    }


    /**
     * Posts cart as the request body. On success, the returned cart entry goes to the front of
     * cartItems and the server's message is shown, or a default text when that message is empty.
     */
    private void addToCart(ShopCart cart) {
        LoadingHelper.show(context);

        HttpManager.post().url(coreManager.getConfig().addCartUrl)
                .body(cart)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(SearchMallActivity.this.context, result)) {
                            cartItems.add(0, result.getData());
                            ToastUtil.showToast(SearchMallActivity.this.context, TextUtils.isEmpty(result.getResultMsg()) ? "加入购物车成功" : result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(SearchMallActivity.this.context, e);
                    }
                });
    }


    /**
     * Runs on the main thread. It fills the box with the scanned code, or an empty string when the
     * code is blank, and then takes the same steps as onSearchClick.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onScanResult(EventScanCode eventScanCode) {
        Logger.d("商品条形码扫码结果：", eventScanCode.vaule);

        searchEdit.setText(TextUtils.isEmpty(eventScanCode.vaule) ? "" : eventScanCode.vaule);
        searchButton.requestFocus();
        KeyboardUtil.hideKeyboard(this);
        keyword = searchEdit.getText().toString().trim();
        loadData(true);
    }
}
