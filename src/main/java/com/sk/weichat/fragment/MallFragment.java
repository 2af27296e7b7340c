/*
 * Builds a shopping screen with a banner carousel above a one-page ViewPager that holds a single
 * GoodsListFragment, plus a search bar, cart and share buttons and a sort bar. initData runs
 * loadThemeColor, initViews, initFragments, initFilterDialog and loadBanners in that order. The
 * theme color must be read before the banner styling uses it, and the views must be found before
 * the pager and the filter dialog are wired to them. Sort choices from the sort bar or the
 * drop-down dialog reach goodsFragment by setting its orderType and calling onDetailsChanged. The
 * banner starts hidden and is shown only after the server returns at least one entry, and the
 * sales-total label is refetched on each onStart.
 */
package com.sk.weichat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sk.weichat.R;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WXHelper;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.ui.search.SearchMallActivity;
import com.sk.weichat.ui.shop.ActivityAreaGoodsActivity;
import com.sk.weichat.ui.shop.DetailsListener;
import com.sk.weichat.ui.shop.GoodsListFragment;
import com.sk.weichat.ui.shop.SalesSummaryLoader;
import com.sk.weichat.ui.shop.ShoppingCartActivity;
import com.sk.weichat.ui.smarttab.utils.TabPagerAdapter;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.GridSpacingDecoration;
import com.sk.weichat.view.PopupDownMenu.PopItem;
import com.sk.weichat.view.ShareDialog;
import com.sk.weichat.view.SpacingItemDecoration;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Registers itself as the pager's page-change listener, but all three page callbacks are empty.
 */
public class MallFragment extends CachedViewFragment implements ViewPager.OnPageChangeListener {

    private static int pageSize = 15;
    private List<Fragment> fragments;
    private GoodsListFragment goodsFragment;
    private ViewPager viewPager;
    private ClearEditText searchEditText;
    private Button searchButton;
    private Banner banner;
    private TextView synthesizeText;
    private TextView salesVolumeText;
    private TextView cardMoneyText;
    private Intent intent;
    private List<ShopItem> shopItems = new ArrayList<>();
    private GridSpacingDecoration overlayView;
    private int themeColor;
    private ImageView cartImage;
    private ImageView modelImage;
    private boolean loaded;

    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private StaggeredGridLayoutManager staggeredLayoutManager;
    private SpacingItemDecoration popupMenu;
    private RelativeLayout topTabLayout;
    private LinearLayout synthesizeLayout;
    private LinearLayout filterLayout;
    private FrameLayout contentFrame;
    private ImageView synthesizeArrow;
    private FilterDropDownDialog filterDialog;
    private NestedScrollView scrollView;
    private int columnCount, scrollOffset;
    private ShareDialog shareDialog;
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    /**
     * Ignores isFirst, so each call finds the views again, builds a new pager adapter and filter
     * dialog, and sends another banner request.
     */
    @Override
    protected void initData(Bundle savedInstanceState, boolean isFirst) {

        loadThemeColor();
        initViews();
        initFragments();
        initFilterDialog();
        loadBanners();
    }


    private int pageNo = 1;
    private int loadCount = 0;
    private int currentPage = 1;
    private String sortType = "0";

    /**
     * Holds one title, matching the single fragment handed to TabPagerAdapter along with it.
     */
    private String[] tabTitles = {"商品"};

    //banner
    private List<BannerBean> bannerList = new ArrayList<>();

    /**
     * goodsFragment is kept in a field because the click handlers and the filter dialog push sort
     * changes and view-mode toggles straight into it.
     */
    private void initFragments() {

        // Runs before loadBanners, so the adapter is attached to the still-empty bannerList and
        // the banner stays hidden until loadBanners supplies data.
        setBanners(bannerList);

        fragments = new ArrayList<>();
        goodsFragment = new GoodsListFragment();

        fragments.add(goodsFragment);

        viewPager.setAdapter(new TabPagerAdapter(getFragmentManager(), fragments, tabTitles));
    }

    private void loadThemeColor() {
        themeColor = ThemeHelper.getThemeConfig(getContext()).getPrimaryColor();
    }

    /**
     * Finds each view in the cached layout and sends most clicks to this fragment's onClick. The
     * community icon is the exception: its lambda calls switchToHomeTab.
     */
    private void initViews() {
        LinearLayout searchLayout = (LinearLayout) findView(R.id.ll_search);
        searchEditText = (ClearEditText) findView(R.id.et_search);
        searchButton = (Button) findView(R.id.but_search);
        banner = (Banner) findView(R.id.banner);
        viewPager = (ViewPager) findView(R.id.viewPager);
        viewPager.addOnPageChangeListener(this);
        cartImage = (ImageView) findView(R.id.img_cart);
        modelImage = (ImageView) findView(R.id.iv_model);

        topTabLayout = (RelativeLayout) findView(R.id.rl_topTab);

        synthesizeLayout = (LinearLayout) findView(R.id.ll_synthesize);
        synthesizeText = (TextView) findView(R.id.tv_synthesize);
        synthesizeArrow = (ImageView) findView(R.id.iv_synthesize);
        salesVolumeText = (TextView) findView(R.id.tv_sales_volume);
        filterLayout = (LinearLayout) findView(R.id.ll_filter);

        contentFrame = (FrameLayout) findView(R.id.frameContent);
        cardMoneyText = (TextView) findView(R.id.tv_cardMoney);

        scrollView = (NestedScrollView) findView(R.id.nestedScrollView);
        // Only logs the scroll direction and the top and bottom edges. It changes no state.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //y轴滑动距离
                if (scrollY > oldScrollY) {
                    Logger.d("测试", "向下滑動");
                }
                if (scrollY < oldScrollY) {
                    Logger.d("测试", "向上滑動");
                }
                if (scrollY == 0) {
                    Logger.d("测试", "頂部");
                }
                // The bottom is reached when scrollY equals the child's height minus the
                // viewport's height. For example, a 2000px child in an 800px view reaches the
                // bottom at scrollY 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Logger.d("测试", "上拉刷新實現");
                }
            }
        });

        searchEditText.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        cartImage.setOnClickListener(this);

        findView(R.id.iv_card).setOnClickListener(this);
        findView(R.id.rl_shopCard).setOnClickListener(this);

        modelImage.setOnClickListener(this);
        synthesizeLayout.setOnClickListener(this);
        salesVolumeText.setOnClickListener(this);
        filterLayout.setOnClickListener(this);

        findView(R.id.iv_scanQR).setOnClickListener(this);
        findView(R.id.iv_share1).setOnClickListener(this);
        findView(R.id.iv_coummunity).setOnClickListener(v -> switchToHomeTab(v));
    }

    /**
     * Works on MainActivity's public tab fields and proceeds only when the host is a MainActivity
     * and both tab buttons and the radio group exist. It shows tab 4, checks and reveals its
     * button, hides tab 3's button and flips swapTabLayout. Because the flag is inverted rather
     * than set, repeated calls alternate its value.
     */
    private void switchToHomeTab(View v) {
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null && activity.tab4Button != null && activity.mainRadioGroup != null && activity.tab3Button != null) {
                activity.showTab(activity.tab4Button.getId());
                activity.tab4Button.setChecked(true);
                activity.tab4Button.setVisibility(View.VISIBLE);
                activity.tab3Button.setVisibility(View.GONE);
                activity.swapTabLayout = !activity.swapTabLayout;
            }

        }
    }

    /**
     * Hides the banner and applies gallery styling with the theme color as the selected indicator
     * color. The adapter binds each item's detail image through Glide. A tap puts the whole
     * BannerBean in the "bean" extra, so BannerBean must be Parcelable or Serializable for
     * putExtra to accept it.
     */
    public void setBanners(List<BannerBean> bannersList) {

        banner.setVisibility(View.GONE);
        banner.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setBannerGalleryMZ(80, 0.5f)
                .setBannerGalleryEffect(30, 20)
                .setIndicatorSelectedColor(themeColor);

        banner.setAdapter(new BannerImageAdapter<BannerBean>(bannersList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                Glide.with(getContext()).load(data.getDetailImage()).into(holder.imageView);
            }
        });

        banner.setOnBannerListener(new OnBannerListener<BannerBean>() {

            @Override
            public void OnBannerClick(BannerBean data, int position) {
                Intent intent = new Intent(getContext(), ActivityAreaGoodsActivity.class);
                intent.putExtra("bean", data);
                startActivity(intent);
            }
        });
    }

    /**
     * Dims the host window by writing alpha into its attributes and adding FLAG_DIM_BEHIND. The
     * changed attributes take effect only through setAttributes, so that call comes last.
     */
    public void setWindowAlpha(Float dis) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = dis;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refetches the total amount into cardMoneyText each time the fragment starts, so the value is
     * current after returning from screens such as the cart.
     */
    @Override
    public void onStart() {
        super.onStart();
        SalesSummaryLoader.loadTotalAmount(coreManager, cardMoneyText);
    }

    /**
     * Dispatches by view id, and several ids share a target: the cart image, the card icon and the
     * shop-card row all open the shopping cart.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.but_search:
            case R.id.et_search:
                SearchMallActivity.start(getContext());
                break;

            case R.id.img_cart:
            case R.id.iv_card:
            case R.id.rl_shopCard:
                ShoppingCartActivity.start(getContext());
                break;

            case R.id.iv_model:
                if (goodsFragment != null) {
                    goodsFragment.switchViewMode(modelImage, null);
                }
                break;

            case R.id.iv_scanQR:
                SearchMallActivity.startWithScan(getContext(), true);
                break;

            case R.id.iv_share1:
                shareDialog = new ShareDialog(getContext(), shareListener);
                shareDialog.show();
                break;

            // Toggles the sort drop-down. An expanded dialog is collapsed. Otherwise contentFrame
            // is made visible first, giving the dialog its container before it expands.
            case R.id.ll_synthesize:

                if (filterDialog == null || filterDialog.expanded) {
                    filterDialog.collapse();
                } else {
                    contentFrame.setVisibility(View.VISIBLE);
                    filterDialog.expand();
                }
                break;

            // Highlights the sales label and sends orderType "1" to the goods list through
            // onDetailsChanged. The synthesize label's text and color are left unchanged.
            case R.id.tv_sales_volume:

                salesVolumeText.setTextColor(getResources().getColor(R.color.shop_btn_bg));
                sortType = "1";
                if (goodsFragment != null && goodsFragment instanceof DetailsListener) {
                    goodsFragment.orderType = "1";
                    goodsFragment.onDetailsChanged();
                }
                break;

            case R.id.ll_filter:
                ToastUtil.showToast("功能未开放！");
                break;
        }
    }

    /**
     * The first two options share the same title, slogan and page URL through WXHelper's
     * shareWebPage and shareWebPageToMoments. The third cancels the dialog. shareDialog is
     * replaced on each share click, so onThirdOption cancels the most recently created dialog.
     */
    ShareDialog.ShareListener shareListener = new ShareDialog.ShareListener() {
        @Override
        public void onFirstOption() {
            WXHelper.shareWebPage(getContext(), getActivity().getString(R.string.share_title), "吃喝玩乐购，全部帮您省！", "https://h5.mall.example");
        }

        @Override
        public void onSecondOption() {
            WXHelper.shareWebPageToMoments(getContext(), getActivity().getString(R.string.share_title), "吃喝玩乐购，全部帮您省！", "https://h5.mall.example");
        }

        @Override
        public void onThirdOption() {
            shareDialog.cancel();
        }
    };


    /**
     * Shows a loading indicator, requests bannerListUrl with scope "2", and dismisses the
     * indicator on both success and error. When the result passes checkSuccess and holds at least
     * one item, bannerList is replaced, the style is chosen, the data goes to the banner and the
     * banner is made visible. A null or empty list leaves the banner hidden from setBanners.
     */
    public void loadBanners() {
        LoadingHelper.show(getContext());
        HttpManager.get().url(coreManager.getConfig().bannerListUrl)
                .params("scope", "2")
                .build()
                .execute(new ArrayCallback<BannerBean>(BannerBean.class) {
                    @Override
                    public void onResponse(ArrayResult<BannerBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), result)) {
                            AsyncUtil.doAsync(this, callback -> {
                                if (result.getData() != null && result.getData().size() > 0) {
                                    bannerList = result.getData();
                                    // A single banner gets gallery effect (0, 0), so no
                                    // neighbouring pages appear beside it. Two or more banners get
                                    // the same styling used in setBanners.
                                    if (bannerList.size() == 1) {
                                        banner.setBannerGalleryEffect(0, 0).setIndicatorSelectedColor(themeColor);
                                    } else {
                                        banner.setBannerGalleryMZ(80, 0.5f)
                                                .setBannerGalleryEffect(30, 20)
                                                .setIndicatorSelectedColor(themeColor);
                                    }
                                    banner.setDatas(bannerList);
                                    banner.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the sort drop-down with two items whose values "0" and "1" match the orderType codes
     * sent to the goods list. It receives contentFrame and synthesizeArrow, so initViews must run
     * first, and it uses shop_btn_bg as its highlight color.
     */
    public void initFilterDialog() {
        DensityUtil.init(getContext());
        List<PopItem> labels = new ArrayList<>();
        labels.add(new PopItem("0", "默认"));
        labels.add(new PopItem("1", "销量"));

        filterDialog = new FilterDropDownDialog(getContext(), contentFrame, synthesizeArrow, labels, getResources().getColor(R.color.shop_btn_bg), new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem item) {

                // A null item changes nothing. Otherwise it shows the chosen name in black, stores
                // the item's value in sortType, recolors the sales label according to that value,
                // and forwards sortType to the goods list.
                if (item != null) {
                    synthesizeText.setText(StringUtils.valueOf(item.getName()));
                    synthesizeText.setTextColor(getResources().getColor(R.color.black));
                    sortType = item.getValue();
                    if (sortType == "1") {
                        salesVolumeText.setTextColor(getResources().getColor(R.color.shop_btn_bg));
                    } else {
                        salesVolumeText.setTextColor(getResources().getColor(R.color.Grey_800));
                    }
                    if (goodsFragment != null && goodsFragment instanceof DetailsListener) {
                        goodsFragment.orderType = sortType;
                        goodsFragment.onDetailsChanged();
                    }
                }
            }
        });
    }

    /**
     * Page callbacks are empty because the pager holds only one page.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
