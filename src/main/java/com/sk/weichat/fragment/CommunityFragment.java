/*
 * Builds the community home screen, which runs in one of two modes chosen by the horizontal
 * category strip. Index 0 shows a two-column grid of activity banners, where one muted VideoView
 * is moved into the cell being played. Any other index shows a paged list of nearby stores,
 * filtered by ranking, distance and store type. Startup runs in order: permission request,
 * location fix, nearby-POI lookup saved to LocationPrefs, category list, then the first banner
 * page. The banner and store paths share pageIndex, the refresh layout and the load-more helper.
 * When neither path yields data, a grid of recommended shop items fills the screen.
 */
package com.sk.weichat.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.L;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.adapter.CommentAdapter;
import com.sk.weichat.adapter.CommunityShopAdapter;
import com.sk.weichat.adapter.ShopItemAdapter;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.event.SelectLocationEvent;
import com.sk.weichat.bean.event.ShareLocationEvent;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.ShopCategoryBean;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.community.CommunitySearchActivity;
import com.sk.weichat.config.LocationPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.map.BaiduMapHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.ui.dialog.MapDialog;
import com.sk.weichat.ui.map.MapPickerActivity;
import com.sk.weichat.ui.message.InstantMessageActivity;
import com.sk.weichat.ui.shop.ActivityAreaGoodsActivity;
import com.sk.weichat.ui.shop.LinearLayoutManagers.CenterLayoutManager;
import com.sk.weichat.ui.shop.SalesSummaryLoader;
import com.sk.weichat.ui.shop.ShopMallActivity2;
import com.sk.weichat.ui.shop.ShoppingCartActivity;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.LocationUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.UrlUtil;
import com.sk.weichat.view.GridSpacingDecoration;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyPrepareView;
import com.sk.weichat.view.PopupDownMenu.PopItem;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.recycler.LoadMoreScrollListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

/**
 * Fields are declared next to the code that uses them rather than at the top. The video-position
 * fields (playingPosition, lastPlayingPosition, highestPage, currentBannerIndex) are shared by the
 * scroll listener, the completion listener, onPause and onResume.
 */
public class CommunityFragment extends CachedViewFragment {
    /**
     * The map picker and location-settings screens are started through the host activity's
     * startActivityForResult, so their results arrive at the activity rather than at this
     * fragment.
     */
    public static final int REQUEST_CODE_MAP_PICKER = 3;
    public static final int REQUEST_CODE_LOCATION_SETTING = 11118;
    /**
     * Page size for the recommended shop item request only. Store pages use pageSize2, and banner
     * pages use a literal size of 20.
     */
    private static int pageSize = 15; // 每页大小
    /**
     * Created lazily on the first permission request and reused after that.
     */
    private RxPermissions permissions;
    private String pendingKeyword;
    /**
     * Current coordinates used for store queries, sharing, the map dialog and the extras passed to
     * the banner detail page. They come from a location fix or from a location event, and stay
     * null until one of those arrives.
     */
    private MapHelper.LatLng location;
    /**
     * When true, locateAndLoad reuses the stored location instead of asking for a new fix. It is
     * set only after a fix that is not (0,0), or after a location event. Error paths clear it.
     */
    private boolean locationReady = false;
    private CommunityBannerAdapter bannerAdapter;
    private ShopItemAdapter adAdapter;
    /**
     * Page counter shared by banner and store paging. Each mode resets it to 1 on a first-page
     * load, so switching modes does not carry over the other mode's page.
     */
    private int pageIndex = 0;
    private ListDividerDecoration dividerDecoration;

    private ImageView shopCardIcon;
    private RelativeLayout shopCardLayout;
    private TextView cardMoneyText;

    /**
     * The isFirst guard keeps views, the player and the EventBus registration from being set up
     * twice when the cached view is reused. initViews must run before requestLocationPermission,
     * because the location callbacks write into views and adapters created there.
     */
    @Override
    protected void initData(Bundle savedInstanceState, boolean isFirst) {
        if (isFirst) {
            bindViews();
            initViews();
            initVideoPlayer();
            requestLocationPermission();
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the cart total is refreshed each time the screen comes back into
        // view, not only on first creation.
        SalesSummaryLoader.loadTotalAmount(coreManager, cardMoneyText);
    }

    protected VideoView videoView;
    protected StandardVideoController videoController;
    protected ErrorView errorView;
    protected CompleteView completeView;
    protected TitleView titleView;

    /**
     * Builds one reusable player and controller for the whole banner grid. playVideo later
     * detaches this VideoView and re-parents it into whichever cell should play. The completion
     * view starts hidden, and position seeking is turned off on the controller.
     */
    protected void initVideoPlayer() {
        videoView = new VideoView(getActivity());
        videoView.setMute(true);
        //创建控制器
        videoController = new StandardVideoController(getActivity());
        errorView = new ErrorView(getActivity());
        videoController.addControlComponent(errorView);
        completeView = new CompleteView(getActivity());
        videoController.addControlComponent(completeView);
        completeView.setVisibility(View.GONE);
        videoController.setGestureEnabled(true);
        titleView = new TitleView(getActivity());
        videoController.addControlComponent(titleView);
        videoController.setCanChangePosition(false);
        videoController.addControlComponent(new GestureView(getActivity()));
        videoController.setEnableOrientation(true);
        videoView.setVideoController(videoController);
        // Chains playback across banners: each time a video completes, the next index is played.
        videoView.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    try {
                        // 播放完成后自动播放下一个
                        if (bannerList != null) {
                            currentBannerIndex++;
                            // With the first banner at 1, highestPage is 1: index 2 plays next,
                            // then 3 exceeds highestPage + 1, so the index is clamped back to 1.
                            // Playback therefore alternates between highestPage and highestPage +
                            // 1, the two cells of one grid row.
                            if (highestPage != -1 && currentBannerIndex > highestPage + 1) {
                                currentBannerIndex = highestPage;
                            }
                            playVideo(currentBannerIndex);
                        } else {
                            if (playState == VideoView.STATE_IDLE) {
                                StringUtils.removeFromParent(videoView);
                                lastPlayingPosition = playingPosition;
                                playingPosition = -1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Asks for coarse location. If granted, ensureLocation checks that the location service is on
     * before taking a fix. If denied, only a toast is shown and no location-based data is loaded
     * from this path.
     */
    public void requestLocationPermission() {
        if (permissions == null) {
            permissions = new RxPermissions(this);
        }
        permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe((Consumer<Boolean>) granted -> {
            if (granted) {
                ensureLocation();
            } else {
                ToastUtil.showToast("获取定位权限失败！");
            }
        });
    }

    /**
     * Takes a fresh fix with a loading dialog shown. Success and failure both go on to
     * loadCategories, so the category strip and first banner page appear whether or not the fix
     * worked.
     */
    public void locateUser() {
        LoadingHelper.show(getActivity());
        BaiduMapHelper.getInstance(getContext()).requestLatLng(new MapHelper.LocationCallback<MapHelper.LatLng>() {
            @Override
            public void onSuccess(MapHelper.LatLng location) {
                onLocated(location);
            }

            public void onLocated(MapHelper.LatLng loc) {
                // The refresh and loading indicators are ended before the follow-up requests
                // start, because those requests open their own loading dialogs.
                finishRefreshing();
                LoadingHelper.dismiss();
                location = loc;
                // resolveAddress and loadCategories run before the (0,0) check, so a zero fix
                // still gets an address lookup and loads categories. Only locationReady stays
                // unset.
                resolveAddress();
                loadCategories();
                // A fix of exactly (0,0) is treated as a failed location, so locationReady is not
                // set to true.
                if (loc.getLatitude() == 0 && loc.getLongitude() == 0) {
                    locationText.setText("定位失败");
                    return;
                }
                locationReady = true;
            }
        }, new MapHelper.ErrorCallback() {
            @Override
            public void onError(Throwable t) {
                // On failure, locationReady is cleared so the next store load takes a new fix
                // instead of reusing old coordinates.
                locationReady = false;
                loadCategories();
                LoadingHelper.dismiss();
                ToastUtil.showToast(t.getMessage());
                finishRefreshing();
            }
        });
    }

    private AppBarLayout appBar;
    private String city;
    private ImageView searchIcon, refreshIcon, centerIcon, shareIcon, shareIcon1;
    private TextView locationText;
    private ImageView leftFirstIcon, leftIcon, rightIcon;
    private String orderType = "2"; //排序类型
    private TextView rankingText, distanceText, categoryText;
    private String distance;
    private FrameLayout contentFrame, rootLayout;

    /**
     * Dims the host window to the given alpha and adds the dim-behind flag. The argument is a
     * boxed Float, so passing null fails when it is unboxed into lp.alpha.
     */
    public void setWindowAlpha(Float f) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    private LinearLayout filterLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mainRecycler, categoryRecycler, activityRecycler;
    private CommunityShopAdapter shopAdapter;
    private CenterLayoutManager categoryLayoutManager;
    private LoadMoreScrollListener loadMoreHelper;
    private MergerStatus mergerStatus, mergerStatusGone;
    private LinearLayout rankingLayout, distanceLayout, categoryLayout;
    private FilterDropDownDialog rankingDialog, distanceDialog;
    /**
     * Last value applied by setFilterVisible. It lets repeated calls with the same value return
     * early.
     */
    private boolean filterVisible = true;
    /**
     * Set when the list is sent back to the top. The next onScrolled call consumes it to reset the
     * title-bar fade offset.
     */
    private boolean scrollToTop = false;
    private ImageView rankingArrow, distanceArrow, categoryArrow;
    private SwipeRecyclerView adRecycler;
    private LinearLayout adLayout;
    private View mainLine, parentLayout;
    private String storeType = "#"; // 商家类别 #: 全部
    /**
     * Cleared once a shared location has been applied, so later fixes taken in locateAndLoad are
     * ignored and do not overwrite the chosen place.
     */
    private boolean autoLocate = true;
    /**
     * Backing data for the banner grid. After a first-page load, index 0 holds an empty
     * placeholder for the header row. Click handlers and playVideo index into this list, so it
     * must stay aligned with the adapter's positions.
     */
    private List<BannerBean> bannerList = new ArrayList<>();

    /**
     * Page counter for the recommended shop items. It advances only after a full page.
     */
    private int currentPage = 1;
    private List<ShopItem> shopItems = new ArrayList<>();
    /**
     * Marks the widened store search. Once the in-range stores run out with no distance filter,
     * paging restarts with isMore=true to fetch stores beyond the default range.
     */
    private boolean isMore = false;


    /**
     * 加载活动广告
     */
    public void loadBanners(boolean init) {
        loadBanners(init, false);
    }

    /**
     * Fetches one page of 20 banners. init=true restarts at page 1 and forgets the playing cell;
     * otherwise it requests the next page. isLoadMore only chooses which progress indicator is
     * shown and cleared. Every path ends the refresh animation, and a failed request falls back to
     * the recommended items.
     */
    public void loadBanners(boolean init, boolean isLoadMore) {
        if (init) {
            pageIndex = 1;
            // Forgetting the playing cell lets playVideo start position 1 again after the list is
            // rebuilt, instead of skipping it as already playing.
            playingPosition = -1;
        } else {
            pageIndex++;
        }
        // The filter row belongs to store mode, so it is hidden whenever banners load.
        filterLayout.setVisibility(View.GONE);
        if (!isLoadMore) {
            LoadingHelper.show(getContext());
        }
        HttpManager.get().url(coreManager.getConfig().ACTIVITY_BANNER_LIST).params("scope", "1").params("current", StringUtils.valueOf(pageIndex)).params("size", StringUtils.valueOf("20")).build().execute(new ArrayCallback<BannerBean>(BannerBean.class) {
            @Override
            public void onResponse(ArrayResult<BannerBean> result) throws Exception {
                // A scroll-triggered load reports completion to the load-more helper. A full load
                // closes the blocking dialog that was opened above.
                if (isLoadMore) {
                    loadMoreHelper.onLoadFinished();
                } else {
                    LoadingHelper.dismiss();
                }
                finishRefreshing();
                if (Result.checkSuccess(getContext(), result)) {
                    mainRecycler.setVisibility(View.GONE);
                    activityRecycler.setVisibility(View.VISIBLE);
                    // List and adapter changes are posted to the UI thread before the RecyclerView
                    // is touched.
                    AsyncUtil.runOnUiThread(this, callback -> {
                        if (!init) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                adLayout.setVisibility(View.GONE);
                                // bannerList and the adapter's copy both receive this same page,
                                // so a position means the same banner in the click handler, in
                                // playVideo and in the adapter.
                                bannerList.addAll(result.getData());
                                loadShopItems(true);
                                // A full page of 20 means more may follow, so load-more stays
                                // enabled. A shorter page ends paging. For example, 13 items
                                // disables further loads.
                                if (result.getData().size() == 20) {
                                    refreshLayout.resetNoMoreData();
                                    loadMoreHelper.setEnabled(true);
                                } else {
                                    refreshLayout.finishRefreshWithNoMoreData();
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                    loadMoreHelper.setEnabled(false);
                                }
                                bannerAdapter.addBanners(result.getData());
                            } else {
                                refreshLayout.finishRefreshWithNoMoreData();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                loadMoreHelper.setEnabled(false);
                            }
                        } else {
                            if (result.getData() != null && result.getData().size() > 0) {
                                rootLayout.setVisibility(View.GONE);
                                bannerList.clear();
                                //首项为头部占位
                                BannerBean banner = new BannerBean();
                                // An empty BannerBean fills position 0, where the adapter draws
                                // the header. This shifts real banners to start at 1.
                                bannerList.add(banner);
                                bannerList.addAll(result.getData());
                                if (result.getData().size() == 20) {
                                    refreshLayout.resetNoMoreData();
                                    loadMoreHelper.setEnabled(true);
                                } else {
                                    refreshLayout.finishRefreshWithNoMoreData();
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                    loadMoreHelper.setEnabled(false);
                                }
                                // setBanners copies the list, so from here on the adapter holds
                                // its own list, and appended pages must be added to both lists.
                                bannerAdapter.setBanners(bannerList);

                                // Autoplay of the first banner happens only on Wi-Fi. It is posted
                                // so the grid has laid out its cells before playVideo looks up the
                                // view at position 1.
                                if (UrlUtil.isWifiConnected(getContext())) {
                                    //自动播放第一个
                                    activityRecycler.post(() -> {
                                        selectFirstBanner();
                                    });
                                }
                            } else {
                                // No banners at all: both lists are hidden, the empty root view is
                                // shown, and the recommended items are requested as filler.
                                refreshLayout.setVisibility(View.GONE);
                                mainRecycler.setVisibility(View.GONE);
                                activityRecycler.setVisibility(View.GONE);
                                rootLayout.setVisibility(View.VISIBLE);
                                loadShopItems(true);
                            }
                        }
                    });
                }
            }

            // Starts playback at the first real banner (position 1, after the header). It also
            // sets both the completion counter and the clamp limit to 1, so the completion
            // listener alternates between positions 1 and 2.
            private void selectFirstBanner() {
                currentBannerIndex = 1;
                highestPage = 1;
                playVideo(1);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (isLoadMore) {
                    loadMoreHelper.onLoadFinished();
                }
                finishRefreshing();
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), e);
                loadShopItems(true);
            }
        });
    }

    /**
     * 初始化活动列表
     */
    public void initBannerList() {
        // Two columns, with the header spanning both. For example, rows come out as [0], [1,2],
        // [3,4], so real banners pair up from position 1.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 头部占满一行
                if (position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        bannerAdapter = new CommunityBannerAdapter(bannerList);
        activityRecycler.setLayoutManager(gridLayoutManager);
        activityRecycler.setAdapter(bannerAdapter);
        // When scrolling stops, the first banner whose player area is fully on screen starts
        // playing.
        activityRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playFirstVisible(recyclerView);
                }
            }

            // 播放第一个完全可见的视频
            private void playFirstVisible(RecyclerView recyclerView) {
                if (recyclerView == null) {
                    return;
                }
                try {
                    int childCount = recyclerView.getChildCount();
                    L.d("ChildCount:" + childCount);
                    for (int i = 0; i < childCount; i++) {
                        View childAt = recyclerView.getChildAt(i);
                        // The header row carries no holder tag, so it is passed over.
                        if (childAt != null && childAt.getTag() instanceof CommunityBannerAdapter.VideoViewHolder) {
                            CommunityBannerAdapter.VideoViewHolder tag = (CommunityBannerAdapter.VideoViewHolder) childAt.getTag();
                            Rect rect = new Rect();
                            tag.playerContainer.getLocalVisibleRect(rect);
                            int height = tag.playerContainer.getHeight();
                            // A local visible rect with top 0 and bottom equal to the height means
                            // no part of the player container is clipped.
                            if (rect.top == 0 && rect.bottom == height) {
                                // Position 0 is the header, so a holder reporting 0 is redirected
                                // to the first real banner.
                                if (tag.position == 0) {
                                    tag.position = 1;
                                }
                                // highestPage is moved to the cell chosen here, so the completion
                                // listener alternates within this cell's pair from now on.
                                highestPage = tag.position;
                                playVideo(tag.position);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The listener must be set before any VideoViewHolder is created, because holders attach
        // click handlers only when it is non-null at construction time. It is set here while
        // bannerList is still empty, so no holder exists yet.
        bannerAdapter.setOnItemClickListener(new com.yanzhenjie.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the holder's bound position and indexes bannerList,
                // which relies on bannerList and the adapter list staying aligned.
                BannerBean banner = bannerList.get(position);
                Intent intent = new Intent(getContext(), ActivityAreaGoodsActivity.class);
                intent.putExtra("bean", banner);
                intent.putExtra("mShopCategoryId", "1");
                intent.putExtra("latLng", location);
                startActivity(intent);
            }
        });
        // The header's mall icon switches MainActivity to tab 3: it checks that tab's button,
        // hides tab 4's button and flips swapTabLayout. Nothing happens unless the host is a
        // MainActivity with all three widgets present.
        bannerAdapter.setOnMallClickListener(new CommunityBannerAdapter.OnMallClickListener() {
            @Override
            public void onMallClick() {
                if (getActivity() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null && activity.tab3Button != null && activity.mainRadioGroup != null && activity.tab4Button != null) {
                        activity.showTab(activity.tab3Button.getId());
                        activity.tab3Button.setChecked(true);
                        activity.tab4Button.setVisibility(View.GONE);
                        activity.tab3Button.setVisibility(View.VISIBLE);
                        activity.swapTabLayout = !activity.swapTabLayout;
                    }
                }
            }
        });
    }

    /**
     * Grid adapter with one header row at position 0 and banner cells after it. It holds the
     * caller's list until setBanners replaces it with a copy.
     */
    public static class CommunityBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private OnMallClickListener mallClickListener;

        public interface OnMallClickListener {
            void onMallClick();
        }

        /**
         * View-type codes returned by getItemViewType: position 0 gets the header type, and every
         * other position gets the item type.
         */
        public final int typeHeader = 1;
        public final int typeItem = 2;

        private List<BannerBean> banners;
        private com.yanzhenjie.recyclerview.OnItemClickListener itemClickListener;

        public CommunityBannerAdapter(List<BannerBean> banners) {
            this.banners = banners;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            if (i == typeHeader) {
                View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.community_video_header, viewGroup, false);
                return new MallHeaderViewHolder(headerView);
            } else {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_community_header_item, viewGroup, false);
                return new VideoViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Header rows have nothing to bind. Banner cells store their adapter position in the
            // holder, so clicks and the scroll scan know which banner they show.
            if (holder.getItemViewType() != typeHeader) {
                BannerBean banner = banners.get(position);
                ImageLoader.displayImage(MyApplication.getInstance(), R.drawable.no_img, banner.getTitlePath(), ((VideoViewHolder) holder).thumbView);
                ((VideoViewHolder) holder).position = position;
                ((VideoViewHolder) holder).titleText.setText(StringUtils.valueOf(banner.getName()));
            }
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }

        /**
         * Appends and announces only the new range. For example, 21 items plus a page of 20
         * inserts at 21 with a count of 20.
         */
        public void addBanners(List<BannerBean> banners) {
            int before = this.banners.size();
            this.banners.addAll(banners);
            int after = this.banners.size();
            notifyItemRangeInserted(before, after - before);
        }

        /**
         * Copies the given list into a new one, so the adapter stops sharing the caller's list.
         * Later changes must go through addBanners, or be made to both lists.
         */
        public void setBanners(List<BannerBean> banners) {
            this.banners = new ArrayList<>();
            this.banners.addAll(banners);
            notifyDataSetChanged();
        }

        /**
         * Holder for one banner cell. It hides the prepare view's play button and loading spinner,
         * so the cell shows only the thumbnail until the shared VideoView is added.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public int position;
            public FrameLayout playerContainer;
            public TextView titleText;
            public MyPrepareView prepareView;
            public ImageView thumbView;
            private ConstraintLayout contentLayout;

            VideoViewHolder(@NonNull View itemView) {
                super(itemView);
                playerContainer = itemView.findViewById(R.id.player_container);
                titleText = itemView.findViewById(R.id.tv_title);
                prepareView = itemView.findViewById(R.id.prepare_view);
                thumbView = prepareView.findViewById(R.id.thumb);
                ImageView playBtn = prepareView.findViewById(R.id.start_play);
                ProgressBar progressBar = prepareView.findViewById(R.id.loading);
                progressBar.setBackgroundResource(0);
                playBtn.setBackgroundResource(0);
                progressBar.setVisibility(View.GONE);
                playBtn.setVisibility(View.GONE);
                playBtn.setImageDrawable(null);
                contentLayout = itemView.findViewById(R.id.constraintLayout);
                // Clicks are wired only if the item listener already exists when the holder is
                // built. Setting the listener later leaves earlier holders without click handling.
                if (itemClickListener != null) {
                    playerContainer.setOnClickListener(this);
                    prepareView.setOnClickListener(this);
                    contentLayout.setOnClickListener(this);
                }
                // Tagging the item view with its holder lets the fragment recover the holder from
                // a view returned by the layout manager. Both the scroll scan and playVideo depend
                // on this.
                itemView.setTag(this);
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.player_container || v.getId() == R.id.prepare_view || v.getId() == R.id.constraintLayout) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            }
        }

        /**
         * Header row holder. Its mall icon forwards to mallClickListener when one is set.
         */
        public class MallHeaderViewHolder extends RecyclerView.ViewHolder {
            private ImageView mallIcon;

            public MallHeaderViewHolder(@NonNull View itemView) {
                super(itemView);
                mallIcon = itemView.findViewById(R.id.iv_mall);
                mallIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mallClickListener != null) {
                            mallClickListener.onMallClick();
                        }
                    }
                });
            }
        }

        public void setOnItemClickListener(com.yanzhenjie.recyclerview.OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public void setOnMallClickListener(OnMallClickListener listener) {
            this.mallClickListener = listener;
        }

        /**
         * Only position 0 is the header. This matches the placeholder that loadBanners puts at
         * index 0 of bannerList.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return typeHeader;
            }
            return typeItem;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    /**
     * All title-bar, filter and cart clicks registered in bindViews and initViews are routed
     * through this one handler, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_left) {
            // Repeated taps are dropped, so several location requests are not started at once.
            if (isFastClick()) {
                return;
            }
            locationText.setText(getString(R.string.positioning));
            locateAndRefresh();
        } else if (v.getId() == R.id.iv_title_right || v.getId() == R.id.iv_search) {
            CommunitySearchActivity.start(getActivity(), orderType, distance);
        } else if (v.getId() == R.id.iv_title_left_first) {
            // The flag makes the next onScrolled call restart the title fade from fully
            // transparent.
            mainRecycler.smoothScrollToPosition(0);
            scrollToTop = true;
        } else if (v.getId() == R.id.iv_refresh) {
            // The refresh icon reloads the current mode. Banner mode collapses any open filter
            // dropdowns and reloads page 1 of banners. Store mode stops the video, shows the
            // filter row and reloads stores from page 1.
            if (selectedCategory == 0) {
                if (rankingDialog != null && rankingDialog.isExpanded()) {
                    rankingDialog.collapse();
                }
                if (distanceDialog != null && distanceDialog.isExpanded()) {
                    distanceDialog.collapse();
                }
                activityRecycler.smoothScrollToPosition(0);
                filterLayout.setVisibility(View.GONE);
                mainRecycler.setVisibility(View.GONE);
                loadBanners(true);
            } else {
                mainRecycler.smoothScrollToPosition(0);
                scrollToTop = true;
                activityRecycler.setVisibility(View.GONE);
                // The shared player is released before the store list takes over, so banner video
                // does not keep playing behind it.
                videoView.release();
                filterLayout.setVisibility(View.VISIBLE);
                mainRecycler.setVisibility(View.VISIBLE);
                loadShops(true, false);
            }
        } else if (v.getId() == R.id.tv_title_center || v.getId() == R.id.iv_title_center) {
            Intent intent = new Intent(getActivity(), MapPickerActivity.class);
            // The picker is started from the activity, not the fragment, so its result is
            // delivered to the activity.
            getActivity().startActivityForResult(intent, REQUEST_CODE_MAP_PICKER);
        } else if (v.getId() == R.id.iv_right) {
            if (selectedCategory == 0) {
                if (rankingDialog != null && rankingDialog.isExpanded()) {
                    rankingDialog.collapse();
                }
                if (distanceDialog != null && distanceDialog.isExpanded()) {
                    distanceDialog.collapse();
                }
                activityRecycler.smoothScrollToPosition(0);
                filterLayout.setVisibility(View.GONE);
                mainRecycler.setVisibility(View.GONE);
                loadBanners(true);
            } else {
                mainRecycler.smoothScrollToPosition(0);
                scrollToTop = true;
                activityRecycler.setVisibility(View.GONE);
                videoView.release();
                filterLayout.setVisibility(View.VISIBLE);
                mainRecycler.setVisibility(View.VISIBLE);
                loadShops(true, false);
            }
        } else if (v.getId() == R.id.ll_comprehensive_ranking) {
            // Only one dropdown is open at a time: opening ranking closes distance first, and a
            // second tap on ranking closes it.
            if (distanceDialog != null && distanceDialog.isExpanded()) {
                distanceDialog.collapse();
            }
            if (rankingDialog != null && rankingDialog.isExpanded() == false) {
                contentFrame.setVisibility(View.VISIBLE);
                rankingDialog.expand();
            } else {
                if (rankingDialog != null && rankingDialog.isExpanded()) {
                    rankingDialog.collapse();
                }
            }
        } else if (v.getId() == R.id.ll_distance_type) {
            if (rankingDialog != null && rankingDialog.isExpanded()) {
                rankingDialog.collapse();
            }
            if (distanceDialog != null && distanceDialog.isExpanded() == false) {
                contentFrame.setVisibility(View.VISIBLE);
                distanceDialog.expand();
            } else {
                if (distanceDialog != null && distanceDialog.isExpanded()) {
                    distanceDialog.collapse();
                }
            }
        } else if (v.getId() == R.id.iv_share || v.getId() == R.id.iv_share1) {
            shareLocation();
        } else if (v.getId() == R.id.iv_shopCard || v.getId() == R.id.rl_shopCard) {
            ShoppingCartActivity.start(getContext());
        }
    }

    /**
     * 分享当前位置
     */
    public void shareLocation() {
        // Sharing needs coordinates, a resolved city and a real place name. The text must not be
        // empty and must not be the positioning-failed message.
        if (location != null && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(locationText.getText().toString()) && !locationText.getText().toString().equals(getString(R.string.positioning_failed))) {
            PublicMessage.BizObj bizObj = new PublicMessage.BizObj();
            bizObj.setObjId(coreManager.getSelf().getStoreId());
            bizObj.setStoreUserId(coreManager.getSelf().getStoreUserId());
            bizObj.setUserId(UserSession.getInstance(getContext()).getUserId(""));
            // The static map image is centred on longitude then latitude, in that order, and drawn
            // at 300x200 with one red marker.
            bizObj.setLogoPath("http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&center=" + location.getLongitude() + "," + location.getLatitude() + "&width=300&height=200&zoom=16&markerStyles=s,A,0xff0000");
            bizObj.setObjName("我正在浏览一个好玩的社区!");
            bizObj.setLocation(locationText.getText().toString());
            bizObj.setLat(location.getLatitude());
            bizObj.setLng(location.getLongitude());
            // The object is sent as JSON text in a chat message of type 65.
            sendShareMessage(JSON.toJSONString(bizObj), 65);
        }
    }

    //保存分享消息，成功后打开转发页面
    private void sendShareMessage(String content, int msgType) {
        // Saves the share as a local chat message under a fixed peer id, then opens
        // InstantMessageActivity with that peer and the new message id. If saving fails, a toast
        // is shown and no screen opens.
        final String friendId = "99999";
        String selfId = coreManager.getSelf().getUserId();
        final ChatMessage message = new ChatMessage();
        message.setType(msgType);
        // Only type 65 has a content mapping. Any other type throws IllegalStateException before
        // anything is saved.
        switch (msgType) {
            case 65:
                message.setContent(content);
                break;
            default:
                throw new IllegalStateException("未知类型: " + msgType);
        }
        // A random UUID with its dashes removed gives a 32-character packet id.
        // InstantMessageActivity receives this id to find the saved message.
        message.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
        message.setTimeSend(TimeUtil.now());
        boolean wrap = ChatMessageDao.getInstance().saveMessage(selfId, friendId, message);
        if (wrap) {
            Intent intent = new Intent(getActivity(), InstantMessageActivity.class);
            intent.putExtra("fromUserId", friendId);
            intent.putExtra("messageId", message.getPacketId());
            startActivity(intent);
        } else {
            ToastUtils.show(R.string.tip_message_wrap_failed);
        }
    }

    /**
     * Looks up the title-bar and cart views and routes their clicks to onClick. It must run before
     * initViews and the location callbacks, which write into locationText and centerIcon.
     */
    private void bindViews() {
        findView(R.id.tv_title_left).setVisibility(View.GONE);
        leftIcon = ((ImageView) findView(R.id.iv_title_left));
        leftIcon.setImageResource(R.mipmap.positioning_icon);
        locationText = (TextView) findView(R.id.tv_title_center);
        rightIcon = (ImageView) findView(R.id.iv_title_right);
        rightIcon.setImageResource(R.mipmap.search_icon);
        leftFirstIcon = (ImageView) findView(R.id.iv_title_left_first);
        searchIcon = (ImageView) findView(R.id.iv_search);
        refreshIcon = (ImageView) findView(R.id.iv_refresh);
        centerIcon = (ImageView) findView(R.id.iv_title_center);
        shareIcon = (ImageView) findView(R.id.iv_share);
        shareIcon1 = (ImageView) findView(R.id.iv_share1);
        View moreIcon = findView(R.id.iv_right);
        moreIcon.setOnClickListener(this);
        //购物车角标
        shopCardIcon = (ImageView) findView(R.id.iv_shopCard);
        shopCardLayout = (RelativeLayout) findView(R.id.rl_shopCard);
        cardMoneyText = (TextView) findView(R.id.tv_cardMoney);

        leftIcon.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        leftFirstIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        refreshIcon.setOnClickListener(this);
        centerIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        shareIcon1.setOnClickListener(this);
        locationText.setOnClickListener(this);
        shopCardIcon.setOnClickListener(this);
        shopCardLayout.setOnClickListener(this);
    }

    /**
     * 地址处理
     */
    public void resolveAddress() {
        // Without coordinates the title shows the positioning-failed text and no POI lookup is
        // made.
        if (location == null) {
            locationText.setText(getString(R.string.positioning_failed));
            return;
        }
        // Looks up POIs near the current location. On success the first POI names the place and
        // its address fields are saved. On failure a network toast is shown and the title falls
        // back to the failure text.
        BaiduMapHelper.getInstance(getContext()).requestNearbyPois(location, new MapHelper.LocationCallback<List<PoiInfo>>() {
            @Override
            public void onSuccess(List<PoiInfo> poiList) {
                onPoiFound(poiList);
            }

            public void onPoiFound(List<PoiInfo> resultList) {
                showPoiName(resultList);
                saveLocationPrefs(resultList, location);
            }
        }, new MapHelper.ErrorCallback() {
            @Override
            public void onError(Throwable t) {
                ToastUtil.showToast(getString(R.string.network_error));
                locationText.setText(getString(R.string.positioning_failed));
            }
        });
    }

    /**
     * 确保位置信息
     */
    public void ensureLocation() {
        // If location services are off, the user is asked to open settings and no fix is attempted
        // from here.
        if (!LocationUtils.isLocationEnabled(getContext())) {
            showLocationSettingsDialog(getActivity());
            return;
        }
        locateUser();
    }

    /**
     * 打开位置设置
     */
    public void showLocationSettingsDialog(Activity ctx) {
        // Two-button prompt: cancel only shows a toast, and confirm opens the system location
        // settings through the given activity.
        SelectionFrame mSF = new SelectionFrame(getContext());
        mSF.setContentWithButtons(getString(R.string.copy_group_tip1), getString(R.string.pleas_open_location_setting), getString(R.string.cancel), getString(R.string.open_setting), new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
                ToastUtil.showToast(getString(R.string.targeting_not_turned_on));
                mSF.dismiss();
            }

            @Override
            public void onConfirm() {
                Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ctx.startActivityForResult(i, REQUEST_CODE_LOCATION_SETTING);
                mSF.dismiss();
            }
        });
        mSF.show();
    }

    public void showPoiName(List<PoiInfo> resultList) {
        if (resultList != null && resultList.size() > 0) {
            // The first POI, the one nearest in the returned order, supplies the city used by
            // shareLocation and the title text.
            PoiInfo poiInfo = resultList.get(0);
            city = poiInfo.getCity();
            if (poiInfo.getName() != null) {
                locationText.setText(poiInfo.getName());
            } else {
                ToastUtil.showToast(getString(R.string.network_error));
                locationText.setText(getString(R.string.positioning_failed));
            }
            // The centre icon is revealed once a POI result has arrived.
            if (centerIcon.getVisibility() == View.GONE) {
                centerIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshEvent(fm.jiecao.jcvideoplayer_lib.MessageEvent event) {
        // Reacts only to the "updateCommunity" message. It clears locationReady and runs
        // locateUser again, which reloads the address, the categories and the first banner page.
        if (event.message.equals("updateCommunity")) {
            if (!scrollToTop) {
                mainRecycler.smoothScrollToPosition(0);
                scrollToTop = false;
            }
            locationReady = false;
            locateUser();
        }
    }

    /**
     * Stores the coordinates and, when a POI list is given, the first POI's address, province and
     * city, plus the value from getDirection as the district name. With a null list only the
     * coordinates are saved, which is how the two location events call it.
     */
    public void saveLocationPrefs(List<PoiInfo> resultList, MapHelper.LatLng location) {
        // The cast narrows double to float, which keeps about seven significant digits. For
        // example, 116.404 stores unchanged, but further decimals may be rounded.
        LocationPrefs.getInstance(getContext()).setStoreLongitude((float) location.getLongitude());
        LocationPrefs.getInstance(getContext()).setStoreLatitude((float) location.getLatitude());
        if (resultList != null && resultList.size() > 0) {
            PoiInfo poiInfo = resultList.get(0);
            LocationPrefs.getInstance(getContext()).setAddress(poiInfo.getAddress());
            LocationPrefs.getInstance(getContext()).setProvinceName(poiInfo.getProvince());
            LocationPrefs.getInstance(getContext()).setCityName(poiInfo.getCity());
            LocationPrefs.getInstance(getContext()).setDistrictName(poiInfo.getDirection());
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSelectLocation(SelectLocationEvent event) {
        // A picked location replaces the current one, marks it ready so no new fix is taken, and
        // reloads stores from page 1.
        if (event.address != null && event.latLng != null) {
            location = event.latLng;
            locationReady = true;
            saveLocationPrefs(null, location);
            locationText.setText(event.address.getAddress());
            loadShops(true, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onShareLocation(ShareLocationEvent event) {
        if (event.address != null && event.latLng != null) {
            // Unlike a picked location, a shared location also turns off autoLocate, so later GPS
            // fixes in locateAndLoad leave these coordinates alone.
            autoLocate = false;
            locationReady = true;
            location = event.latLng;
            saveLocationPrefs(null, location);
            locationText.setText(event.address);
            loadShops(true, false);
        }
    }

    public void locateAndRefresh() {
        // Takes a fresh fix and reloads the first store page at it, whatever category is selected.
        // This is used by the locate icon.
        BaiduMapHelper.getInstance(getContext()).requestLatLng(new MapHelper.LocationCallback<MapHelper.LatLng>() {
            @Override
            public void onSuccess(MapHelper.LatLng obj) {
                onLocated(obj);
            }

            public void onLocated(MapHelper.LatLng loc) {
                LoadingHelper.dismiss();
                location = loc;
                resolveAddress();
                // Ready is set without the (0,0) check that locateUser and locateAndLoad apply.
                locationReady = true;
                // The last argument false makes requestStores open and close the blocking loading
                // dialog, not the load-more helper.
                loadStores(true, loc, false);
            }
        }, new MapHelper.ErrorCallback() {
            @Override
            public void onError(Throwable t) {
                locationReady = false;
                LoadingHelper.dismiss();
                ToastUtil.showToast(t.getMessage());
                // On failure the recommended items are shown as filler, unless banners or stores
                // are already listed.
                loadShopItems(true);
            }
        });
    }

    /**
     * 初始化 View
     */
    public void initViews() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        rootLayout = (FrameLayout) findView(R.id.rootView);

        // Pull-to-refresh and the refresh layout's own load-more both go through onRefresh and
        // onLoadMore, which choose banners or stores by selectedCategory.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> onLoadMore(refreshLayout));
        mainRecycler = (RecyclerView) findView(R.id.recyclerView);
        mergerStatusGone = (MergerStatus) findView(R.id.mergerStatus_gone);
        contentFrame = (FrameLayout) findView(R.id.frameContent);
        mergerStatus = (MergerStatus) findView(R.id.mergerStatus);
        filterLayout = (LinearLayout) findView(R.id.ll_filter);
        rankingLayout = (LinearLayout) findView(R.id.ll_comprehensive_ranking);
        distanceLayout = (LinearLayout) findView(R.id.ll_distance_type);
        rankingText = (TextView) findView(R.id.tv_comprehensive_ranking);
        rankingArrow = (ImageView) findView(R.id.iv_comprehensive_ranking_arrow);
        distanceText = (TextView) findView(R.id.tv_distance_type);
        distanceArrow = (ImageView) findView(R.id.iv_distance_arrow);
        categoryText = (TextView) findView(R.id.tv_category);
        categoryArrow = (ImageView) findView(R.id.iv_category_arrow);
        categoryRecycler = (RecyclerView) findView(R.id.category_recycle);
        activityRecycler = (RecyclerView) findView(R.id.activity_recyclerView);
        mainLine = findView(R.id.main_line);
        mainLine.setBackgroundColor(ThemeHelper.getInstance(getContext()).getThemeColor());
        parentLayout = findView(R.id.parent_layout);
        categoryLayout = (LinearLayout) findView(R.id.ll_category);
        appBar = (AppBarLayout) findView(R.id.appbar);
        adRecycler = (SwipeRecyclerView) findView(R.id.rv_ad);
        adLayout = (LinearLayout) findView(R.id.ll_ad);
        adAdapter = new ShopItemAdapter();
        // The recommended item grid has three columns with 5dp spacing. It is only shown when
        // banners and stores are both empty.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        adRecycler.setLayoutManager(layoutManager);
        // 设置项目的间距
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(DensityUtil.dp2px(5), DensityUtil.dp2px(5));
        adRecycler.addItemDecoration(itemDecoration);
        adRecycler.setAdapter(adAdapter);
        shopAdapter = new CommunityShopAdapter(getContext(), null);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopStore item = (ShopStore) adapter.getData().get(position);

                // Only items of type 1 open the store page. Other item types, such as separator
                // rows, ignore taps.
                if (item.getItemType() == 1) {
                    Intent intent = new Intent(getContext(), ShopMallActivity2.class);
                    intent.putExtra("userId", item.getUserId());
                    intent.putExtra("storeId", item.getId());
                    intent.putExtra("staff_userId", item.getUserId());
                    startActivity(intent);
                }
            }
        });
        // The navigation icon on a store row opens the route dialog from the current location to
        // that store.
        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_navigation) {
                    ShopStore item = (ShopStore) adapter.getData().get(position);
                    showMapDialog(item);
                }
            }
        });
        rankingLayout.setOnClickListener(this);
        distanceLayout.setOnClickListener(this);
        mainRecycler.setAdapter(shopAdapter);
        mainRecycler.addItemDecoration(new ListDividerDecoration(getContext(), ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(getContext(), 4), R.color.Grey_100));
        mainRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mainRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Accumulated vertical scroll used to fade the title bar. It is kept at zero or above.
            int scrollOffset;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(mainRecycler, dx, dy);
                // A jump to the top resets the fade, so the accumulated offset does not carry over
                // from before the jump.
                if (scrollToTop) {
                    mergerStatus.setAlpha(0.0f);
                    scrollOffset = 0;
                    scrollToTop = false;
                }
                scrollOffset += dy;
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                }
                // This reads the alpha set on the previous event, so the swap lags by one scroll
                // event. At an alpha of 0.2 or less (offset 400 or more) the alternate status bar
                // replaces the fading one.
                if (mergerStatus.getAlpha() <= 0.2) {
                    mergerStatusGone.setVisibility(View.VISIBLE);
                    mergerStatus.setVisibility(View.GONE);
                } else {
                    mergerStatusGone.setVisibility(View.GONE);
                    mergerStatus.setVisibility(View.VISIBLE);
                }
                // Alpha falls linearly over the first 500px. For example, an offset of 250 gives
                // 0.5, and anything beyond 500 gives 0.
                mergerStatus.setAlpha(scrollOffset <= 500 ? 1 - Float.valueOf(scrollOffset) / 500 : 0);

                // Scrolling down by more than 2px per event asks to hide the filter row. Scrolling
                // up does not bring it back here.
                if (dy > 2) {
                    setFilterVisible(false);
                }
            }
        });
        // The filter row starts hidden because the screen opens in banner mode.
        filterLayout.setVisibility(View.GONE);
        initBannerList();
        initFilterDialogs();
        // The load-more helper is attached to the store list. It fetches the next banner page in
        // banner mode, or the next store page (with isLoadMore=true) otherwise.
        loadMoreHelper = new LoadMoreScrollListener() {
            @Override
            public void loadMore() {
                if (selectedCategory == 0) {
                    loadBanners(false, true);
                } else {
                    locateAndLoad(false, false, true);
                }
            }
        };
        mainRecycler.addOnScrollListener(loadMoreHelper);
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // A pull-to-refresh drops any search condition, so the store query goes back to no
        // condition.
        condition = null;
        if (selectedCategory == 0) {
            loadBanners(true);
        } else {
            loadShops(true, false);
        }
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        if (selectedCategory == 0) {
            // The refresh layout's load-more passes isLoadMore=false, so the blocking dialog is
            // used, unlike the scroll helper's path.
            loadBanners(false);
        } else {
            loadShops(false, false);
        }
    }

    /**
     * 设置筛选的显示/隐藏
     */
    public void setFilterVisible(boolean visible) {
        // Repeated calls with the same state return early, so the animation is built only on a
        // change.
        if (filterVisible == visible) {
            return;
        }
        filterVisible = visible;
        float fromY = 0;
        float toY = 0;
        // Hiding slides from 0 to -300px, and showing slides from -300px back to 0, over 500ms,
        // holding the end position.
        if (visible == false) {
            toY = -300;
        } else {
            fromY = -300;
        }

        TranslateAnimation mHiddenAction = new TranslateAnimation(0, 0, fromY, toY);
        mHiddenAction.setDuration(500);
        mHiddenAction.setFillAfter(true);
    }

    /**
     * 显示地图对话框
     */
    public void showMapDialog(ShopStore item) {
        // The route starts at the current location and title text and ends at the store's
        // coordinates and address. location must already be set.
        if (item != null) {
            MapDialog dialog = new MapDialog(getContext(), location.getLatitude(), location.getLongitude(), locationText.getText().toString().trim(), item.getLoc().getLat(), item.getLoc().getLng(), item.getAddress().getAddress());
            dialog.show();
        }
    }

    /**
     * 加载商铺数据
     */
    public void loadShops(boolean flux, boolean showLoading) {
        //定位以后再刷新
        locateAndLoad(flux, showLoading, false);
    }

    /**
     * Loads a store page at the current location. If no usable location is known yet, a fix is
     * taken first. isLoadMore is passed on to loadStores, where it selects the load-more helper
     * rather than the blocking dialog.
     */
    public void locateAndLoad(boolean flux, boolean showLoading, boolean isLoadMore) {
        filterLayout.setVisibility(View.VISIBLE);
        // With location services off, nothing is requested and the refresh animation is stopped,
        // so the pull indicator does not hang.
        if (!LocationUtils.isLocationEnabled(getActivity())) {
            ToastUtil.showToast("请打开GPS服务");
            finishRefreshing();
            return;
        }

        // A known, ready location skips the fix entirely.
        if (locationReady) {
            loadStores(flux, location, isLoadMore);
        } else {
            LoadingHelper.show(getActivity());
            BaiduMapHelper.getInstance(getContext()).requestLatLng(new MapHelper.LocationCallback<MapHelper.LatLng>() {
                @Override
                public void onSuccess(MapHelper.LatLng obj) {
                    onLocated(obj);
                }

                public void onLocated(MapHelper.LatLng loc) {
                    finishRefreshing();
                    LoadingHelper.dismiss();
                    // When autoLocate is off, the fix is thrown away and no stores are loaded from
                    // this callback.
                    if (autoLocate == false) //自动定位已关闭(比如已经选择了具体位置)
                    {
                        return;
                    }
                    location = loc;
                    // Here the second flag decides whether the title's place name is refreshed
                    // from the new fix.
                    if (showLoading) {
                        resolveAddress();
                    }
                    // A (0,0) fix counts as failure: the title shows the failure text and no store
                    // request is made.
                    if (loc.getLatitude() == 0 && loc.getLongitude() == 0) {
                        locationText.setText("定位失败");
                        return;
                    }
                    loadStores(flux, location, isLoadMore);
                    locationReady = true;
                }
            }, new MapHelper.ErrorCallback() {
                @Override
                public void onError(Throwable t) {
                    locationReady = false;
                    LoadingHelper.dismiss();
                    ToastUtil.showToast(t.getMessage());
                    finishRefreshing();
                }
            });
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more animations. Every response and error path
     * calls it, so neither indicator is left spinning.
     */
    private void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Optional search condition sent with the store query only when non-empty. onRefresh clears
     * it.
     */
    private String condition;

    /**
     * Set by loadStores to tell the response handler whether to add rows to the list or replace
     * them.
     */
    private boolean appending;
    private int pageSize2 = 15;

    /**
     * 加载商铺数据
     */
    public void loadStores(boolean flux, MapHelper.LatLng loc, boolean showLoading) {
        if (flux) {
            appending = false;
            pageIndex = 1;
            // The adapter's out-of-range marker is cleared, because a fresh first page starts
            // in-range.
            shopAdapter.resetOutOfRangePosition();
            isMore = false;
            loadMoreHelper.setEnabled(true);
        } else {
            appending = true;
            pageIndex += 1;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("lat", String.valueOf(loc.getLatitude()));
        params.put("lng", String.valueOf(loc.getLongitude()));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "" + pageSize2);
        if (!TextUtils.isEmpty(condition)) {
            params.put("condition", condition);
        }
        if (!TextUtils.isEmpty(orderType)) {
            params.put("orderType", orderType);
        }
        //没有距离条件时带上 isMore
        if (!TextUtils.isEmpty(distance)) {
            params.put("distance", distance);
        } else {
            params.put("isMore", String.valueOf(isMore));
        }
        // An empty store type falls back to "#", the value meaning all store types.
        if (!TextUtils.isEmpty(storeType)) {
            params.put("storeType", storeType);
        } else {
            params.put("storeType", "#");
        }
        requestStores(params, showLoading);
    }

    /**
     * 访问网络请求数据
     */
    private void requestStores(HashMap<String, String> params, boolean showLoading) {
        if (!showLoading) {
            LoadingHelper.show(getActivity());
        }
        HttpManager.get().url(coreManager.getConfig().NEARBY_STORE_LIST).params(params).build().execute(new ArrayCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ArrayResult<ShopStore> result) throws Exception {
                if (showLoading) {
                    loadMoreHelper.onLoadFinished();
                } else {
                    LoadingHelper.dismiss();
                }
                finishRefreshing();
                if (Result.checkSuccess(getContext(), result)) {
                    // A non-empty page switches the screen to the store list and hides the banner
                    // grid and the recommended items.
                    if (result.getData() != null && result.getData().size() > 0) {
                        adLayout.setVisibility(View.GONE);
                        mainRecycler.setVisibility(View.VISIBLE);
                        activityRecycler.setVisibility(View.GONE);
                        filterLayout.setVisibility(View.VISIBLE);
                        if (appending) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // A full page of pageSize2 (15) keeps paging on. In the widened
                                // search, the current item count is first passed to
                                // addOutOfRangeItem, so the marker sits where this page begins.
                                if (result.getData().size() == pageSize2) {
                                    refreshLayout.resetNoMoreData();
                                    loadMoreHelper.setEnabled(true);
                                    if (isMore) {
                                        shopAdapter.addOutOfRangeItem(shopAdapter.getData().size());
                                    }
                                } else {
                                    // A short in-range page with no distance filter starts the
                                    // widened search. For example, pages of 15 then 7 set isMore,
                                    // reset pageIndex to 0, and the follow-up call raises it to 1.
                                    // The 7 stores are still added below, before the first widened
                                    // page arrives.
                                    if (isMore == false && TextUtils.isEmpty(distance)) {
                                        refreshLayout.resetNoMoreData();
                                        loadMoreHelper.setEnabled(true);
                                        //表明已经加载过更多
                                        isMore = true;
                                        pageIndex = 0;
                                        loadShops(false, false);
                                    } else {
                                        // Otherwise paging ends. If this was a widened page, the
                                        // out-of-range marker is placed at the current list end.
                                        refreshLayout.finishRefreshWithNoMoreData();
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                        loadMoreHelper.setEnabled(false);
                                        if (isMore) {
                                            shopAdapter.addOutOfRangeItem(shopAdapter.getData().size());
                                        }

                                    }

                                }
                                // The adapter receives the current location, which it needs for
                                // the new rows, before they are added.
                                shopAdapter.setLocation(location);
                                shopAdapter.addData(result.getData());
                            }
                        } else {
                            if (result.getData() != null && result.getData().size() > 0) {
                                mainRecycler.setVisibility(View.VISIBLE);
                                rootLayout.setVisibility(View.GONE);
                                // The first-page branch applies the same full, short and widening
                                // rules as the append branch, then replaces the list instead of
                                // adding to it.
                                if (result.getData().size() == pageSize2) {
                                    refreshLayout.resetNoMoreData();
                                    loadMoreHelper.setEnabled(true);
                                    if (isMore) {
                                        shopAdapter.addOutOfRangeItem(shopAdapter.getData().size());
                                    }
                                } else {
                                    if (isMore == false && TextUtils.isEmpty(distance)) {
                                        refreshLayout.resetNoMoreData();
                                        loadMoreHelper.setEnabled(true);
                                        //表明已经加载过更多
                                        isMore = true;
                                        pageIndex = 0;
                                        loadShops(false, false);
                                    } else {
                                        refreshLayout.finishRefreshWithNoMoreData();
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                        loadMoreHelper.setEnabled(false);
                                        if (isMore) {
                                            shopAdapter.addOutOfRangeItem(result.getData().size());
                                        }
                                    }
                                }
                                refreshLayout.setVisibility(View.VISIBLE);
                                // The mall header is rebuilt on every first page, and replaceData
                                // then swaps in the new rows under it.
                                addMallHeader();
                                shopAdapter.setLocation(location);
                                shopAdapter.replaceData(result.getData());
                            } else {
                                // A first page that arrives without data clears the list and shows
                                // the empty root view.
                                shopAdapter.setNewData(null);
                                refreshLayout.setVisibility(View.GONE);
                                mainRecycler.setVisibility(View.GONE);
                                rootLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // An empty page before the widened search has started clears the list and
                        // restarts paging from page 1 with isMore=true.
                        if (isMore == false && TextUtils.isEmpty(distance)) {
                            shopAdapter.setNewData(null);
                            refreshLayout.resetNoMoreData();
                            loadMoreHelper.setEnabled(true);
                            //表明已经加载过更多
                            isMore = true;
                            pageIndex = 0;
                            loadShops(false, false);
                        } else {
                            // With no further source of stores, paging stops. If nothing is listed
                            // at all, the recommended items are shown in its place.
                            refreshLayout.finishRefreshWithNoMoreData();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            loadMoreHelper.setEnabled(false);
                            if (isMore) {
                                shopAdapter.addOutOfRangeItem(shopAdapter.getData().size());
                            }
                            List<ShopStore> shopStores = shopAdapter.getData();
                            if (shopStores == null || shopStores.size() <= 0) {
                                adLayout.setVisibility(View.VISIBLE);
                                mainRecycler.setVisibility(View.GONE);
                                loadShopItems(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Errors close whichever indicator the request opened. Unlike the banner path, no
                // filler items are requested here.
                if (showLoading) {
                    loadMoreHelper.onLoadFinished();
                }
                finishRefreshing();
                LoadingHelper.dismiss();
                ToastUtil.showError(getActivity(), e);
            }
        });
    }

    /**
     * Puts the mall-entry header at the top of the store list and turns on the out-of-range
     * display.
     */
    public void addMallHeader() {
        // Earlier headers are removed first, so repeated first-page loads do not stack several
        // mall headers.
        shopAdapter.removeAllHeaderView();
        View headerView = View.inflate(getContext(), R.layout.community_mall_header, null);
        ImageView mallIcon = headerView.findViewById(R.id.iv_mall);
        mallIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same tab switch as the banner header's mall icon: it shows tab 3, checks its
                // button, hides tab 4's button and flips swapTabLayout.
                if (getActivity() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null && activity.tab3Button != null && activity.mainRadioGroup != null && activity.tab4Button != null) {
                        activity.showTab(activity.tab3Button.getId());
                        activity.tab3Button.setChecked(true);
                        activity.tab4Button.setVisibility(View.GONE);
                        activity.tab3Button.setVisibility(View.VISIBLE);
                        activity.swapTabLayout = !activity.swapTabLayout;
                    }
                }
            }
        });
        shopAdapter.addHeaderView(headerView);
        shopAdapter.setShowOutOfRange(true);
    }

    /**
     * 初始化筛选控件
     */
    public void initFilterDialogs() {
        // DensityUtil is initialised with a context here, before the dropdowns and the category
        // item widths use it.
        DensityUtil.init(getContext());

        List<PopItem> items = new ArrayList<PopItem>();
        // Ranking values are sent as orderType: "2" sorts by popularity and matches the field's
        // default, and "1" sorts by distance. Picking one reloads stores from page 1.
        items.add(new PopItem("2", "热度排序"));
        items.add(new PopItem("1", "距离排序"));
        rankingDialog = new FilterDropDownDialog(getContext(), contentFrame, rankingArrow, items, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem popItem) {
                if (popItem != null) {
                    rankingText.setText(StringUtils.valueOf(popItem.getName()));
                    rankingText.setTextColor(getResources().getColor(R.color.black));
                    orderType = popItem.getValue();
                    loadShops(true, false);
                }
            }
        });
        List<PopItem> distances = new ArrayList<PopItem>();
        // The empty value is the default range. It leaves distance empty, so the isMore flag is
        // sent and the widened search can start. The other values are radii in kilometres, 0.5 to
        // 5.
        distances.add(new PopItem("", "默认范围"));
        distances.add(new PopItem("0.5", "500米"));
        distances.add(new PopItem("1", "1公里"));
        distances.add(new PopItem("2", "2公里"));
        distances.add(new PopItem("3", "3公里"));
        distances.add(new PopItem("4", "4公里"));
        distances.add(new PopItem("5", "5公里"));
        distanceDialog = new FilterDropDownDialog(getContext(), contentFrame, distanceArrow, distances, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem popItem) {
                if (popItem != null) {
                    distanceText.setText(StringUtils.valueOf(popItem.getName()));
                    distanceText.setTextColor(getResources().getColor(R.color.black));
                    distance = popItem.getValue();
                    loadShops(true, false);
                }
            }
        });
    }

    /**
     * Loads the category strip. A non-empty list is shown and triggers the first banner load. An
     * empty list hides the strip, and no banners are requested from here.
     */
    public void loadCategories() {
        LoadingHelper.show(getContext());
        HttpManager.get().url(coreManager.getConfig().STORE_CATEGORY_LIST).build().execute(new ArrayCallback<ShopCategoryBean>(ShopCategoryBean.class) {
            @Override
            public void onResponse(ArrayResult<ShopCategoryBean> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(getContext(), result)) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        showCategories(result.getData());
                    } else {
                        categoryLayout.setVisibility(View.GONE);
                    }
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
     * Index of the highlighted category. 0 selects banner mode, and any other index selects store
     * mode using that category's id as storeType.
     */
    int selectedCategory = 0;
    CommentAdapter<ShopCategoryBean> categoryAdapter;

    public void showCategories(List<ShopCategoryBean> result) {
        categoryLayout.setVisibility(View.VISIBLE);

        categoryAdapter = new CommentAdapter<ShopCategoryBean>(R.layout.adapter_item_community_category, result) {
            @Override
            public void convertTop(BaseViewHolder helper, ShopCategoryBean item, int position) {

                LinearLayout layout = helper.getView(R.id.ll_layout);

                // Each cell is one fifth of the screen width, so five categories fit across. For
                // example, a 1080px screen gives 216px cells.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layout.getLayoutParams());
                int screenWidth = DensityUtil.getScreenWidth();

                // 计算每个项目的宽度
                int itemWidth = screenWidth / 5;

                // 设置布局的宽度
                params.width = itemWidth;

                // 应用修改后的布局参数
                layout.setLayoutParams(params);

                helper.setText(R.id.tvName, item.getName());
                // The selected cell is tinted light grey and the others white.
                // notifyDataSetChanged after a selection repaints the strip.
                if (selectedCategory == position) {
                    layout.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.Grey_200)));
                } else {
                    layout.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
                }
                ImageView imageView = helper.getView(R.id.imageview);
                ImageLoader.displayImage(getContext(), item.getLogoPath(), R.mipmap.aaaaaa, imageView);
            }

            @Override
            public void convertBottom(BaseViewHolder helper, ShopCategoryBean item, int pos) {
                helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the category that is already selected reloads nothing, but the
                        // strip still scrolls it to the centre.
                        if (selectedCategory != pos) {
                            selectedCategory = pos;
                            if (selectedCategory == 0) {
                                if (rankingDialog != null && rankingDialog.isExpanded()) {
                                    rankingDialog.collapse();
                                }
                                if (distanceDialog != null && distanceDialog.isExpanded()) {
                                    distanceDialog.collapse();
                                }
                                filterLayout.setVisibility(View.GONE);
                                mainRecycler.setVisibility(View.GONE);
                                loadBanners(true);
                            } else {
                                activityRecycler.setVisibility(View.GONE);
                                // Leaving banner mode releases the shared player, so no video
                                // keeps playing behind the store list.
                                videoView.release();
                                filterLayout.setVisibility(View.VISIBLE);
                                mainRecycler.setVisibility(View.VISIBLE);
                                // storeType changes only for non-zero categories. Going back to
                                // category 0 keeps the last store type for the next store load.
                                storeType = item.getId();
                                loadShops(true, false);
                            }
                            notifyDataSetChanged();
                        }
                        categoryLayoutManager.smoothScrollToPosition(categoryRecycler, new RecyclerView.State(), pos);
                    }
                });
            }
        };

        categoryLayoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        categoryRecycler.setLayoutManager(categoryLayoutManager);
        categoryRecycler.setAdapter(categoryAdapter);
        // Every time categories arrive, the banner grid is loaded from page 1, whichever category
        // is highlighted.
        loadBanners(true);
    }


    /**
     * Index advanced by the completion listener to pick the next banner. selectFirstBanner sets it
     * to 1.
     */
    private int currentBannerIndex = 0;
    /**
     * Cell holding the VideoView now, or -1 when none. releaseVideo resets it, while
     * lastPlayingPosition keeps the value for onResume.
     */
    protected int playingPosition = -1;
    protected int lastPlayingPosition = -1;
    protected GridLayoutManager gridLayoutManager;

    /**
     * Moves the single VideoView into the cell at the given position and starts muted playback of
     * that banner's first video. Out-of-range positions, banners without videos and cells that are
     * not laid out are skipped. The positions are recorded only after playback starts.
     */
    protected void playVideo(int position) {
        try {
            // Asking for the cell that is already playing does nothing, so repeated scroll-idle
            // events do not restart the video.
            if (playingPosition == position) {
                return; // 如果当前位置已经正在播放，则什么都不做
            }
            // Any current playback is stopped first. This also resets playingPosition to -1, which
            // stays if a check below returns early.
            if (playingPosition != -1) {
                releaseVideo();
            }
            if (bannerList == null || bannerList.size() == 0) {
                return;
            }
            // The position must fall inside bannerList. For example, with 21 entries (header plus
            // 20), position 21 returns here.
            if (position > bannerList.size() - 1) {
                return;
            }
            BannerBean banner = bannerList.get(position);
            if (banner.getVideoPaths() == null || !(banner.getVideoPaths().size() > 0)) {
                return;
            }
            videoView.setUrl(banner.getVideoPaths().get(0));
            titleView.setTitle(banner.getDescription());

            // Only a cell currently laid out can host the player. An off-screen position returns
            // after the URL and title are set, but before the start.
            View itemView = gridLayoutManager.findViewByPosition(position);
            if (itemView == null) {
                return;
            }
            CommunityBannerAdapter.VideoViewHolder viewHolder = (CommunityBannerAdapter.VideoViewHolder) itemView.getTag();
            // The cell's prepare view becomes a controller component, so its thumbnail overlay
            // follows the player state.
            videoController.addControlComponent(viewHolder.prepareView, true);
            // The VideoView must be detached from its previous cell before it can be added to a
            // new parent.
            StringUtils.removeFromParent(videoView);
            // Index 0 puts the player under the cell's other children in the container.
            viewHolder.playerContainer.addView(videoView, 0);
            VideoViewConfig.Builder builder = VideoViewConfig.newBuilder();
            builder.setPlayOnMobileNetwork(false); // 设置为 false 表示非 WiFi 网络下程序不会自动播放
            // The config is rebuilt and applied on every play call, before the view is registered
            // with the manager under the "list" tag.
            VideoViewManager.setConfig(builder.build());
            VideoViewManager.instance().add(videoView, "list");
            videoController.setGestureEnabled(true);
            videoController.setEnableOrientation(false);
            videoView.start();
            videoView.setMute(true);

            // A touch on the controller opens the activity detail page for this banner once, when
            // the finger lifts. Returning false lets the controller go on handling the touch.
            videoController.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        Intent intent = new Intent(getContext(), ActivityAreaGoodsActivity.class);
                        intent.putExtra("bean", banner);
                        intent.putExtra("mShopCategoryId", "1");
                        intent.putExtra("latLng", location);
                        startActivity(intent);
                    }
                    return false;
                }
            });

            // lastPlayingPosition survives releaseVideo, so onResume can resume this cell.
            playingPosition = position; // 更新播放的位置
            lastPlayingPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows recommended shop items as filler. It returns early if stores are listed or the banner
     * adapter holds more than its header row. For example, a header plus 3 banners is 4 items, so
     * nothing is loaded.
     */
    private void loadShopItems(boolean flux) {
        //当数据存在时不用加载
        if (((shopAdapter.getData() != null && shopAdapter.getData().size() > 0) || (bannerAdapter.getItemCount() > 1))) {
            return;
        }
        adLayout.setVisibility(View.VISIBLE);
        // Every caller here passes true, so requests start at page 1 and the previous items are
        // cleared on response.
        if (flux) {
            currentPage = 1;
        }

        //访问接口
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(currentPage));
        params.put("orderType", orderType);

        LoadingHelper.show(getContext());
        HttpManager.get().url(coreManager.getConfig().RECOMMEND_SHOP_ITEM_LIST).params(params).build().execute(new ArrayCallback<ShopItem>(ShopItem.class) {
            @Override
            public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                LoadingHelper.dismiss();
                finishRefreshing();
                if (getContext() != null && Result.checkSuccess(getContext(), result)) {
                    List<ShopItem> data = result.getData();
                    if (flux) {
                        shopItems.clear();
                    }

                    if (data != null && data.size() > 0) {
                        shopItems.addAll(data);
                        // Only a full page of 15 advances currentPage and re-allows loading more.
                        if (data.size() == pageSize) {
                            currentPage++;
                            refreshLayout.resetNoMoreData();
                        }
                    }

                    adAdapter.setLayoutType(2);
                    adAdapter.setItems(shopItems);
                    // An empty result hides the filler grid again, even though it was shown before
                    // the request.
                    if (shopItems == null || shopItems.size() <= 0) {
                        adLayout.setVisibility(View.GONE);
                    }
                }
                finishRefreshing();
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), e);
                finishRefreshing();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the event subscriptions end with the fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clamp limit for the completion listener. -1 turns the clamp off, and the scroll scan,
     * selectFirstBanner and onResume set it to the cell chosen to play.
     */
    private int highestPage = -1;

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops playback, exits fullscreen and returns the activity to
        // portrait.
        releaseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only if a cell has played before and MainActivity reports tab index 3.
        // The clamp is reset to that cell before replaying it.
        if (lastPlayingPosition == -1) {
        } else {
            if (MainActivity.currentTabIndex != 3) {
                return;
            }
            highestPage = lastPlayingPosition;
            playVideo(lastPlayingPosition);
        }
    }


    /**
     * Stops the shared player, leaves fullscreen if needed, forces portrait and clears
     * playingPosition. lastPlayingPosition is left for onResume.
     */
    private void releaseVideo() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    /**
     * Two-column spacing: every item gets bottom spacing, and only odd layout positions get left
     * spacing. For example, with spacing 10, position 0 gets left 0 and position 1 gets left 10.
     */
    private class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            outRect.bottom = spacing;
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }
    }


}
