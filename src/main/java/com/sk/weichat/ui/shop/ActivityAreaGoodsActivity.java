/*
 * Shows the goods of one activity-area banner passed in the intent, paging them from the server
 * into a list held by an AreaGoodsFragment that this screen hosts. onCreate reads the banner,
 * location and optional shop category, sets up the title bar and gradient header, adds the
 * fragment and starts the first request. loadAreas then fills the shared areaList and hands it to
 * the fragment's adapter. Pages are counted by pageNumber, which pull-to-refresh resets, pull-up
 * and the recycler's scroll listener advance, and failed requests roll back. When the area turns
 * out empty, recommended goods are loaded into the fragment's ad list instead.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.bean.ActivityAreaBean;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.binding.ActivityAreaGoodsBinding;
import com.sk.weichat.config.LocationPrefs;
import com.sk.weichat.config.UiPrefs;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.areagoods.AreaGoodsFragment;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.CartAnimator;
import com.sk.weichat.view.GridSpacingDecoration;
import com.sk.weichat.view.SpacingItemDecoration;
import com.sk.weichat.view.recycler.LoadMoreScrollListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//活动专区列表
public class ActivityAreaGoodsActivity extends BaseActivity implements OnLoadMoreListener,
        OnRefreshListener {
    /**
     * Page size for the recommended-goods request; a page of exactly this many items is read as a
     * sign that more may follow.
     */
    private static int itemPageSize = 18;//商品个数
    public ActivityAreaGoodsBinding binding;
    private BannerBean banner;
    public CartAnimator footerLoader;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private StaggeredGridLayoutManager staggeredLayoutManager;
    private SpacingItemDecoration loadingView;
    private GridSpacingDecoration emptyView;
    private LoadMoreScrollListener loadMoreListener;
    /**
     * Coordinates sent with store-filtered requests and passed on to the fragment and to the
     * search screen.
     */
    private MapHelper.LatLng location;
    private AreaGoodsFragment goodsFragment;
    private int pageSize = 18;
    private int pageNumber = 1;
    /**
     * When non-empty, switches loadAreas to the store-goods endpoint and adds location and store
     * type to the query.
     */
    private String shopCategoryId = null;
    private int shopPageNumber = 1;
    /**
     * Sort order sent with each recommended-goods request; nothing in this class changes it from
     * "0".
     */
    private String orderType = "0";
    /**
     * Accumulates recommended goods across pages; it is cleared when a refresh request succeeds.
     */
    private List<ShopItem> shopItems = new ArrayList<>();
    private int columns = 2;
    /**
     * All area items loaded so far; the first page replaces it, later pages append, and the whole
     * list is handed to the fragment's adapter each time.
     */
    private List<ActivityAreaBean> areaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ActivityAreaGoodsActivity.this, R.layout.activity_activity_area_goods);

        if (getIntent() != null) {
            location = (MapHelper.LatLng) getIntent().getSerializableExtra("latLng");
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
            shopCategoryId = getIntent().getStringExtra("mShopCategoryId");
            // A missing location, or one with a zero coordinate, falls back to the last stored
            // coordinates, which themselves default to 0 when nothing was saved.
            if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
                double lat = LocationPrefs.getInstance(context).getLatitude(0.0F);
                double lng = LocationPrefs.getInstance(context).getLongitude(0.0F);
                location = new MapHelper.LatLng(lat, lng);
            }
            // Every later step reads the banner, so the screen closes at once without it.
            if (banner == null) {
                finish();
                return;
            }
        }
        initTitleBar();
        initHeader();
        initFragment();
        loadData();
        applyBrowseMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so the amount shown in secondText is current after returning
        // from another screen.
        SalesSummaryLoader.loadTotalAmount(coreManager, binding.secondText);
    }

    public void applyBrowseMode() {

        // A mode of 1 or 2 saved for this banner wins; otherwise a banner flagged for three-column
        // display starts in mode 2, and anything else keeps the fragment's default.
        int viewMode = UiPrefs.getInstance(context).getBrowseMode(banner.getId());
        if (viewMode == 1 || viewMode == 2) {
            goodsFragment.changeViewMode(binding.skinImageThird, banner.getId(), viewMode);
        } else if (banner.getThreeColumnShow() != null && banner.getThreeColumnShow() == true) {
            if (goodsFragment != null)
                goodsFragment.changeViewMode(binding.skinImageThird, banner.getId(), 2);
        }

    }

    private void initFragment() {
        Bundle b = new Bundle();
        b.putSerializable("bean", banner);
        b.putSerializable("latLng", location);
        // The fragment gets the same banner and location through its arguments.
        goodsFragment = AreaGoodsFragment.newInstance(b);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.Fl_Layout, goodsFragment);
        transaction.commit();

        // Scrolling near the list end advances the page and requests it in load-more mode, which
        // skips the blocking loading dialog.
        loadMoreListener = new LoadMoreScrollListener() {
            @Override
            public void loadMore() {
                pageNumber++;
                loadAreas(true);
            }
        };

        // commit() runs asynchronously, so the fragment's mainRecycler may not exist yet. The scroll
        // listener is therefore attached once the fragment has built its views, which a screen
        // closed before it shows never does.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                if (f == goodsFragment) {
                    attachScrollListener();
                }
            }
        }, false);
    }

    private void attachScrollListener() {
        goodsFragment.mainRecycler.addOnScrollListener(loadMoreListener);
    }

    public void initHeader() {
        if (!TextUtils.isEmpty(banner.getDetailImage())) {
            ImageLoader.displayImage(context, banner.getDetailImage(), binding.imageFirst);
        }

        binding.classicsHeader.setAccentColor(getResources().getColor(R.color.white));
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);

        // Background colors arrive as strings that Color.parseColor must accept after trimming; an
        // empty or missing list leaves the layout's own background.
        if (banner.getBackgroundColors() != null && banner.getBackgroundColors().size() > 0) {
            List<String> reverseColors = banner.getBackgroundColors();
            // The list is reversed because the gradient is drawn bottom to top: colors [A, B]
            // become [B, A], so B sits at the bottom and A, the first listed, at the top.
            Collections.reverse(reverseColors);
            int[] colors = new int[reverseColors.size()];
            for (int i = 0; i < reverseColors.size(); i++) {
                colors[i] = Color.parseColor(reverseColors.get(i).trim());
            }

            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
            binding.myLinearLayout.setBackground(drawable);
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.skinImageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AppUtil.setStatusBarStyle(this, false);
        binding.mergerStatus.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Falls back to the activity-area string resource when the banner has no name.
        binding.skinTextFirst.setText(StringUtils.valueOf(TextUtils.isEmpty(banner.getName()) ? R.string.activity_area : banner.getName()));
        binding.skinTextFirst.setTextColor(getResources().getColor(R.color.white));
        binding.skinImageSecond.setImageResource(R.mipmap.search_icon);
        binding.skinImageSecond.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        binding.skinImageFirst.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        binding.skinImageThird.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        binding.skinImageThird.setImageResource(R.drawable.browse_mode_grid);
        binding.skinImageThird.setVisibility(View.VISIBLE);

        //搜索
        binding.skinImageSecond.setOnClickListener(this::onSearchClick);

        //展示模式
        binding.skinImageThird.setOnClickListener(this::onBrowseModeClick);

        //跳转购物车
        binding.imageThird.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        binding.relativeContainer.setOnClickListener(this::onCartClick);
    }

    //搜索
    private void onSearchClick(View view) {
        Intent intent = new Intent(context, ActivityAreaSearchGoodsActivity.class);
        intent.putExtra("bean", banner);
        intent.putExtra("mShopCategoryId", shopCategoryId);
        intent.putExtra("latLng", location);
        startActivity(intent);
    }

    //展示模式
    private void onBrowseModeClick(View view) {
        // Passing null leaves the choice of the next mode to the fragment, which also updates the
        // icon in skinImageThird.
        if (goodsFragment != null)
            goodsFragment.changeViewMode(binding.skinImageThird, banner.getId(), null);
    }

    //跳转购物车
    private void onCartClick(View view) {
        ShoppingCartActivity.start(context);
    }

    //全部商品
    public void loadData() {
        loadAreas(false);
    }

    public void refreshView() {

    }

    /**
     * Requests one page of area goods for the current pageNumber; loadMore decides whether the
     * blocking loading dialog is shown and how the request is finished.
     */
    public void loadAreas(boolean loadMore) {
        if (!loadMore) {
            LoadingHelper.show(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("topicId", StringUtils.valueOf(banner.getId()));
        params.put("current", StringUtils.valueOf(pageNumber));
        params.put("size", StringUtils.valueOf(pageSize));
        // Location and store type are sent only in store-filtered mode, matching the endpoint
        // chosen below.
        if (!TextUtils.isEmpty(shopCategoryId)) {//按商铺类型搜索
            params.put("lat", StringUtils.valueOf(location.getLatitude()));//纬度
            params.put("lng", StringUtils.valueOf(location.getLongitude()));//经度
            params.put("storeTypeId", StringUtils.valueOf(shopCategoryId));//商铺类型
        }

        HttpManager.get().url(!TextUtils.isEmpty(shopCategoryId) ? coreManager.getConfig().activityAreaStoreGoodsUrl : coreManager.getConfig().activityAreaGoodsUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(ActivityAreaBean.class) {
                    @Override
                    public void onResponse(Object object) throws Exception {
                        handleResponse((ArrayResult<ActivityAreaBean>) object);
                    }

                    public void handleResponse(ArrayResult<ActivityAreaBean> result) throws Exception {
                        // Both refresh-layout spinners are stopped regardless of which gesture
                        // started the request.
                        finishRefresh();
                        if (loadMore) {
                            loadMoreListener.onLoadFinished();
                        } else {
                            LoadingHelper.dismiss();
                        }

                        // A successful response first hides the empty-state views and shows the
                        // main list; a failed one on a later page steps pageNumber back so the
                        // next attempt asks for the same page again.
                        if (Result.checkSuccess(context, result) && result.getData() != null) {
                            if (goodsFragment != null) {
                                binding.firstText.setVisibility(View.GONE);
                                goodsFragment.adLayout.setVisibility(View.GONE);
                                binding.linearContainer.setVisibility(View.GONE);
                                goodsFragment.mainRecycler.setVisibility(View.VISIBLE);
                                // Page 1 comes from a first load or a refresh, so it replaces the
                                // earlier items instead of appending to them.
                                if (pageNumber == 1) {
                                    areaList.clear();
                                    areaList.addAll(result.getData());
                                } else {
                                    areaList.addAll(result.getData());
                                }
                                // A full page means more may exist: with pageSize 18, a page of 18
                                // keeps both load-more paths on, while a page of 7 turns them off
                                // and passes true to the adapter.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                    goodsFragment.goodsAdapter.setData(areaList, false);
                                    loadMoreListener.setEnabled(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                    goodsFragment.goodsAdapter.setData(areaList, true);
                                    loadMoreListener.setEnabled(false);
                                }
                            }

                            // No items at all after this response switches the screen to
                            // recommended goods and shows the empty-area container.
                            if (areaList.size() <= 0) {
                                loadRecommendGoods(true);
                                binding.linearContainer.setVisibility(View.VISIBLE);
                            }
                        } else if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        finishRefresh();
                        if (loadMore) {
                            loadMoreListener.onLoadFinished();
                        }
                        LoadingHelper.dismiss();
                        // Undoes the page advance from a load-more so the failed page is retried
                        // next time; page 1 is never lowered.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void finishRefresh() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The pull-up footer advances the page and goes through loadData, so this path shows the
        // loading dialog.
        pageNumber++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        loadData();
        // Re-enabled because a short last page switches the scroll listener off.
        loadMoreListener.setEnabled(true);
    }

    //推荐商品
    private void loadRecommendGoods(boolean reFresh) {
        // Swaps the main list for the fragment's ad list and shows firstText before any data
        // arrives.
        goodsFragment.adLayout.setVisibility(View.VISIBLE);
        goodsFragment.mainRecycler.setVisibility(View.GONE);
        binding.firstText.setVisibility(View.VISIBLE);

        // A refresh restarts recommended goods at page 1 and, on success, clears what was
        // collected.
        if (reFresh) {
            shopPageNumber = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(itemPageSize));
        params.put("current", String.valueOf(shopPageNumber));
        params.put("orderType", orderType);
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().recommendGoodsUrl).params(params).build().execute(new ArrayCallback(ShopItem.class) {
            @Override
            public void onResponse(Object object) throws Exception {
                handleResponse((ArrayResult<ShopItem>) object);
            }

            public void handleResponse(ArrayResult<ShopItem> result) throws Exception {
                LoadingHelper.dismiss();
                if (context != null && Result.checkSuccess(context, result)) {
                    List<ShopItem> otherItems = result.getData();
                    if (reFresh) {
                        shopItems.clear();
                    }
                    if (otherItems != null && otherItems.size() > 0) {
                        shopItems.addAll(otherItems);
                        // The page counter advances only after a full page of itemPageSize items,
                        // so a short page would be requested again with the same number.
                        if (otherItems.size() == itemPageSize) {
                            shopPageNumber++;
                        }
                    }
                    if (goodsFragment != null && goodsFragment.adAdapter != null) {
                        // Layout type 2 is set on the ad adapter before it receives the whole
                        // accumulated list.
                        goodsFragment.adAdapter.setLayoutType(2);
                        goodsFragment.adAdapter.setItems(shopItems);
                    }

                    // An empty result hides the ad list again, leaving only the empty-area views.
                    if (shopItems == null || shopItems.size() <= 0) {
                        goodsFragment.adLayout.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }
}
