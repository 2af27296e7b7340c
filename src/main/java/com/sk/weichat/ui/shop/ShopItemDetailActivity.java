/*
 * Shows one shop item with its store header, prices, campaign countdown, image pager and details
 * fragment, and lets the user add it to the store's cart, buy it at once, share it, collect it or
 * contact customer service. onCreate either loads the store first or uses a store passed in, then
 * loadItem fetches the item and sets all display state, ending with loadCart, which replaces
 * cartList from the server and recalculates totals and buttons. Cart edits go through
 * addItemToCart, updateCartQuantity, removeFromCart and postCart, whose callbacks update cartList,
 * the saved selection in ShopCartPrefs and the cart view, then post an EventShopCartRefurbish.
 * Buy-now and checkout paths hand a list of ShopCart entries to the order submit screen and close
 * this one. Store, item and cartList are read by most handlers, so those handlers expect loading
 * to have finished.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.lzk.statelayout.view.StateLayout;
import com.sk.weichat.AppConfig;
import com.sk.weichat.R;
import com.sk.weichat.bean.DeliveryBean;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.event.EventShopCart;
import com.sk.weichat.bean.event.EventShopCartClose;
import com.sk.weichat.bean.event.EventShopCartRefurbish;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.LocationPrefs;
import com.sk.weichat.config.ShopCartPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.dao.UserDao;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.MessageHelper;
import com.sk.weichat.helper.WXHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.range.SendItemActivity;
import com.sk.weichat.ui.dialog.DateTimeDialog;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.message.InstantMessageActivity;
import com.sk.weichat.ui.popup.GoodsRulePopup;
import com.sk.weichat.ui.popup.SetMealPopup;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.BitmapUtils;
import com.sk.weichat.util.CustomDigitalClock;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.CartAnimator;
import com.sk.weichat.view.ItemMoreDialog;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.TipDialog;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.Call;

/**
 * Screen class that is its own listener for clicks, scrolling, pager pages, state-layout retries,
 * cart-view changes and number-input changes; bindViews attaches it to each of those sources.
 */
public class ShopItemDetailActivity extends BaseActivity
        implements View.OnClickListener, NestedScrollView.OnScrollChangeListener,
        ViewPager.OnPageChangeListener, StateLayout.OnStateListener,
        ShopCartView.OnCartChangeListener, NumberInputView.NumberListener {

    /**
     * Request code for the customer-service picker; onActivityResult only acts on a result
     * carrying this code together with RESULT_OK and non-null data.
     */
    private static final int REQUEST_CODE_CUST_SVC = 1012;

    /**
     * Opens this screen for an item. The third argument goes under the storeId extra and the
     * fourth under userId; onCreate reads userId into the userId field and takes staffUserId from
     * a separate staff_userId extra, which this method does not set, so staffUserId starts out
     * null on this path.
     */
    public static void start(Context ctx, String itemId, String storeUserId, String staffUserId) {
        Intent intent = new Intent(ctx, ShopItemDetailActivity.class);
        intent.putExtra("id", itemId);
        intent.putExtra("storeId", storeUserId);
        intent.putExtra("userId", staffUserId);
        ctx.startActivity(intent);
    }

    // 所显示的商品
    private ShopItem item;
    private ShopStore store;
    private String itemId;
    private String userId;
    private String storeId;
    private String staffUserId;
    /**
     * Read from the which extra; a value of 1 makes the store buttons just finish this screen
     * instead of opening the store page.
     */
    private int fromType = 0;
    private LinearLayout shopLayout;
    private TextView storeNameText;
    private TextView salesText;
    private TextView salesPriceText;
    private TextView pointText;
    private TextView campaignPriceText;
    private TextView marketPriceText;
    private TextView marketPriceCampaignText;
    private TextView campaignText;
    private TextView nameText;
    private TextView priceRiseText;
    private TextView currentPageText;
    private TextView allCountText;
    private TextView qtyText;
    private TextView salesCountText;
    /**
     * Page size sent with the customer-service list request, which always asks for page 1.
     */
    private int pageSize = 50;
    private TextView selectSpecText;
    private TextView notAvailableText; // 不可选 商品超出限制范围的时候显示。
    private TextView goOrderText;
    private TextView goOrderHintText; // 去下单 右上角的提示文字
    private TextView dateText;
    private int themeColor;
    private TextView quantityText;
    private TextView dispatchingText; // 配送费用
    private TextView deliveryFeeText;
    private NestedScrollView scrollView;
    private RecyclerView attrRecycler;
    private TabLayout tabLayout;
    private RelativeLayout contentLayout;
    private LinearLayout attrContainer;
    private FrameLayout contentFrame;
    private FragmentManager fragmentManager;
    /**
     * Slots for the lower content fragments, matched by index with fragmentTags; initViews only
     * fills index 0, with the picture-details fragment.
     */
    private Fragment[] fragments = new Fragment[2];
    private String[] fragmentTags = new String[2];
    private TextView startingSalesText;
    private String[] tabTitles = new String[]{"One", "Two"};
    private View headLine;
    private LinearLayout qtyLayout;
    private LinearLayout costLayout;
    private LinearLayout dateLayout;
    /**
     * Pager page views kept by position so instantiateItem can reuse a view after destroyItem has
     * taken it out of the pager.
     */
    SparseArray<View> viewCache = new SparseArray<>();
    private ViewPager viewPager;
    private StateLayout stateLayout;
    private SwipeRefreshLayout refreshLayout;
    private CustomDigitalClock salesClock;
    private ImageView storeFace;
    private ImageView cartIcon;
    private ImageView shareImage;
    private ImageView customServiceIcon;
    private ImageView shopIcon;
    private ImageView shopCardIcon;
    private ImageView timesIcon;
    private RelativeLayout topLayout;
    private LinearLayout salesCountLayout;
    private LinearLayout goOrderLayout;
    private RelativeLayout topStatusLayout;
    private TextView titleText;
    private TextView activityStatusText;
    private NumberInputView numberInput;
    private TextView cartAmountText;
    private TextView dayText;
    private TextView hourText;
    private TextView minuteText;
    private TextView secondText;
    private ImageView campaignImage;
    private TextView buyNowText;
    /**
     * Same instance as fragments[0]. It is created while item is still null; loadItem later passes
     * the loaded item to fragments[0] when that fragment implements OnShopItemSelectedListener.
     */
    private PictureDetailsFragment itemDetailFragment;
    /**
     * Path of the page most recently built by the pager adapter, which can be a neighbour of the
     * page on screen because a ViewPager also builds the pages beside the current one.
     */
    private String currentImage;
    // 购物车
    private ShopCartView cartView;
    private View shadowView; // 遮罩
    // 动画 白色小点轨迹动画
    private CartAnimator animManager;
    /**
     * Cart entries of this store as returned by the server. loadCart replaces the contents,
     * postCart inserts at the front, onCartUpdated removes or updates by position, and the cart
     * view is given this same list.
     */
    private ArrayList<ShopCart> cartList;
    /**
     * True while the cart popup and its shadow are visible; every path that hides the cart view
     * resets it so the next tap on the cart icon opens it again.
     */
    private boolean cartShown = false;
    private List<Double> priceList; // 求最小值、最大值用
    private List<Double> retailPriceList; // 市场售价
    private List<Double> campaignPriceList; // 营销价格
    /**
     * Lowest and highest per-sku price from the last loadItem; minPrice is also the amount placed
     * on the customer-service item card.
     */
    private Double minPrice;
    private Double maxPrice;
    /**
     * Delivery config last chosen by recalcTotal for the user's distance; it keeps its previous
     * value when the store has no configs.
     */
    private ShopStore.DistriConfig distriConfig;
    private CommonAdapter<ShopItem.ItemAttr> attrAdapter;
    private List<ShopItem.ItemAttr> attrs;
    /**
     * Collection state taken from the loaded item; toggleCollect flips it after a successful
     * server call and then reloads the item.
     */
    private boolean collected = false;
    /**
     * Intent field reused by the store, checkout and buy-now navigations; each use builds a new
     * Intent before filling it.
     */
    private Intent intent;
    /**
     * Created on the first tap on the order button of a closed store and reused for later taps.
     */
    private TipDialog tipDialog;
    /**
     * Image paths shown by the pager; loadItem replaces the list with the item's paths, which may
     * be null, and the adapter counts null as zero pages.
     */
    private ArrayList<String> imagePaths = null;
    /**
     * The running campaign countdown. Most places that start a new timer cancel the previous one
     * first, and onDestroy cancels it.
     */
    private SalesCountDownTimer countDownTimer;
    /**
     * Adapter for the image pager; loadItem and cart changes call notifyDataSetChanged on it so
     * the page count follows imagePaths.
     */
    private ImagePagerAdapter pagerAdapter;

    /**
     * Sets a white status bar with dark icons, reads the extras, binds views, then loads data.
     * When a ShopStore arrives as shopstore_before the store request is skipped and the item is
     * loaded with the userId extra; otherwise loadStore fetches the store and loads the item with
     * the store owner's user id. The details fragment is attached before any data arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置白底黑字
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getWindow().setStatusBarColor(Color.WHITE);
        AppUtil.setStatusBarLightMode(ShopItemDetailActivity.this, true);
        setContentView(R.layout.activity_item_detail);

        if (getIntent() != null) {
            itemId = getIntent().getStringExtra("id");
            userId = getIntent().getStringExtra("userId");
            staffUserId = getIntent().getStringExtra("staff_userId");
            storeId = getIntent().getStringExtra("storeId");
            store = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
            fromType = getIntent().getIntExtra("which", 0);
        }
        // imagePaths is null on a fresh instance, so the pager starts with an empty list and zero
        // pages.
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        // The cart list has to exist before any callback reads it, since recalcCartNumber and
        // several click handlers iterate it without a null check.
        cartList = new ArrayList<>();

        initActionBar();

        bindViews();
        initViews();

        if (store == null) {
            loadStore();
        } else {
            showStoreInfo();
            loadItem(itemId, userId);
        }
        // Only index 0 holds a fragment, so this attaches the picture-details fragment under its
        // tag.
        switchFragment(0);
        ActivityHelper.register(this);
    }

    /**
     * Fills the store header and needs store to be set. The logo is loaded only when a logo path
     * exists, through a resized thumbnail URL with the store placeholder drawable. Both the store
     * row and the ll_shop view route to the store branch of onClick.
     */
    private void showStoreInfo() {
        if (!TextUtils.isEmpty(store.getStoreLogo())) {
            ImageLoader.displayImage(context, ImageUrlUtils.resizeThumbnail(context, (store.getStoreLogo())), R.drawable.storelogo, storeFace);
        }
        storeNameText.setText(store.getStoreName());
        salesText.setText(context.getString(R.string.store_sales) + StringUtils.formatNumber(store.getCount().getSales()));

        shopLayout.setOnClickListener(this);
        findViewById(R.id.ll_shop).setOnClickListener(this);
    }

    /**
     * Fetches store details, sending the staff id or, when it is empty, the userId field. On
     * success it shows the store and loads the item for the store owner's user id. A network error
     * finishes the screen; when checkSuccess returns false only the loading dialog is dismissed.
     */
    private void loadStore() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_STORE_DETAIL)
                .params("staffUserId", TextUtils.isEmpty(staffUserId) ? userId : staffUserId)
                .params("storeId", storeId)
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            store = result.getData();
                            showStoreInfo();
                            loadItem(itemId, store.getUserId());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    /**
     * Fetches the item with checkMust=1 and builds the item view from it: order button state, buy
     * controls, price range, campaign block and countdown, sold-out badge, stock limit, sales
     * count, delivery fee, attributes, images and the cart. The display steps run inside a try
     * block, so an exception there shows the error view.
     */
    private void loadItem(String itemId, String userId) {
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_ITEM_DETAIL)
                .params("id", itemId)
                .params("userId", userId)
                .params("checkMust", "1")
                .build()
                .execute(new ObjectCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopItem> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Pull-to-refresh calls this method too, so the spinner is stopped on each
                        // response, success or not.
                        refreshLayout.setRefreshing(false);
                        if (result == null) return;
                        try {
                            // Result code 1 is success; any other code shows the server message
                            // and the error view.
                            if (result.getResultCode() == 1) {
                                item = result.getData();
                                // The number input receives the stock flag and the weighing flag
                                // from the item before its maximum is set further down.
                                numberInput.setIsStock(item.getIsStock());
                                numberInput.setWeigh(item.isWeigh());
                                // The order button reads as open only when the store is flagged
                                // open and ShopTimeUtil.isOpenNow agrees; otherwise it shows the
                                // closed text on a gray tint. recalcTotal sets the same button
                                // again from the same checks once the cart loads.
                                if (store != null && store.getIsOpen() != null && store.getIsOpen() == 1 && ShopTimeUtil.isOpenNow(store)) {
                                    goOrderText.setText(getString(R.string.shop_cart_go_order));
                                } else {
                                    goOrderText.setText(getString(R.string.shop_close_business));
                                    goOrderText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray)));
                                }
                                if (item != null) {
                                    // Buy controls are chosen before the price work, so a failure
                                    // further down still leaves them set.
                                    refreshItemStatus();
                                    // The details fragment was created before the item existed, so
                                    // it is handed the item here.
                                    if (fragments[0] instanceof OnShopItemSelectedListener) {
                                        ((OnShopItemSelectedListener) fragments[0]).onItemSelected(item);
                                    }
                                    // Replaces the pager's data; the adapter is notified further
                                    // down after the rest of the view is set.
                                    imagePaths = item != null ? item.getImagePaths() : null;
                                    nameText.setText(item.getItemName());
                                    // Price work runs only when the item has skus. The three lists
                                    // are reused between reloads and cleared first so a refresh
                                    // does not mix in old prices.
                                    if (item.getSkus() != null && item.getSkus().size() != 0) {
                                        // 收集单个商品售价，得到最大和最小
                                        if (priceList == null) {
                                            priceList = new ArrayList<>();
                                        } else {
                                            priceList.clear();
                                        }
                                        if (retailPriceList == null) {
                                            retailPriceList = new ArrayList<>();
                                        } else {
                                            retailPriceList.clear();
                                        }
                                        if (campaignPriceList == null) {
                                            campaignPriceList = new ArrayList<>();
                                        } else {
                                            campaignPriceList.clear();
                                        }
                                        // With several skus each one adds the price from
                                        // ShopPriceUtils.resolveFanPrice, given its fan prices,
                                        // the store intimacy and its sales price, plus its retail
                                        // price, and its campaign price when the item runs a
                                        // purchase-limit, activity-limit or discount campaign and
                                        // the sku has one.
                                        if (item.getSkus().size() > 1) {
                                            for (ShopItem.Sku sku : item.getSkus()) {
                                                Double sellPrice = ShopPriceUtils.resolveFanPrice(sku.getFansPrices(),
                                                        store == null ? null : store.getIntimacy(), sku.getSalesPrice());
                                                priceList.add(sellPrice);
                                                retailPriceList.add(sku.getRetailPrice());
                                                if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() ||
                                                        item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() ||
                                                        item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) {
                                                    if (sku.getCampaignPrice() != null)
                                                        campaignPriceList.add(sku.getCampaignPrice());
                                                }
                                            }
                                            // 多规格商品不需要市场价
                                            marketPriceText.setVisibility(View.GONE);
                                        } else {
                                            // 只有一种规格也利用社交关系去计算价格
                                            Double sellPrice = ShopPriceUtils.computeFanPriceBySku(item.getSkus(), store == null ? null : store.getIntimacy());
                                            // A single sku uses computeFanPriceBySku over the sku
                                            // list, and its retail price is shown as the market
                                            // price only when it is above zero.
                                            priceList.add(sellPrice);
                                            retailPriceList.add(item.getSkus().get(0).getRetailPrice());
                                            if ((item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() ||
                                                    item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() ||
                                                    item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue())
                                                    && item.getSkus() != null && item.getSkus().size() != 0) {
                                                if (item.getSkus().get(0).getCampaignPrice() != null)
                                                    campaignPriceList.add(item.getSkus().get(0).getCampaignPrice());
                                            }
                                            marketPriceText.setText("¥" +
                                                    PriceFormatter.format(item.getSkus().get(0).getRetailPrice()));
                                            if (item.getSkus().get(0).getRetailPrice() > 0) {
                                                // 存在市场售价
                                                marketPriceText.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        // priceList holds at least one value here, one per sku or
                                        // one for the single sku, so min and max do not meet an
                                        // empty list. Example: sku prices 12.0, 15.5 and 12.0 give
                                        // min 12.0 and max 15.5.
                                        minPrice = Collections.min(priceList);
                                        maxPrice = Collections.max(priceList);
                                        Logger.d("最小和最大",
                                                String.valueOf(minPrice) + "  ==  " + String.valueOf(maxPrice));
                                        // The price-rise mark appears for a price range and for
                                        // every combo item of type G; one price on any other type
                                        // hides it. Example: min and max both 9.9 on a type N item
                                        // hide it.
                                        if (Objects.equals(minPrice, maxPrice) && (TextUtils.isEmpty(item.getItemType()) || !item.getItemType().equals("G"))) {
                                            priceRiseText.setVisibility(View.GONE);
                                        } else {
                                            priceRiseText.setVisibility(View.VISIBLE);
                                        }
                                        // Default display is the lowest price; the campaign
                                        // branches below overwrite it with the lowest campaign
                                        // price.
                                        salesPriceText.setText("¥" + String.valueOf(minPrice));
                                        pointText.setText(formatPoints(minPrice));
                                        // The campaign tag uses the topic logo at 40dp square when
                                        // the topic has one, and the built-in tag drawable
                                        // otherwise.
                                        if (item != null && item.getCampaignTopic() != null && !TextUtils.isEmpty(item.getCampaignTopic().getLogoImage())) {
                                            ImageLoader.displayImageWithSize(context, item.getCampaignTopic().getLogoImage(), R.drawable.ic_campaign_detail_tag_spike, R.drawable.ic_campaign_detail_tag_spike,
                                                    DisplayUtil.dpToPx(context, 40f),
                                                    DisplayUtil.dpToPx(context, 40f),
                                                    campaignImage);
                                        } else {
                                            campaignImage.setImageResource(R.drawable.ic_campaign_detail_tag_spike);
                                        }
                                        // 商品营销设置显示处理
                                        if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && campaignPriceList.size() != 0) {
                                            // 限购营销
                                            findViewById(R.id.rl_campaign).setVisibility(View.VISIBLE);
                                            // Purchase-limit campaign: the lowest retail price
                                            // fills both market-price fields, the lowest campaign
                                            // price becomes the sale price, points and campaign
                                            // price, and the countdown runs to the campaign end.
                                            // startCampaignTimer reads the campaign end time, so
                                            // these items are expected to carry one.
                                            marketPriceText.setText("¥" + String.valueOf(Collections.min(retailPriceList)));
                                            marketPriceCampaignText.setText("¥" + String.valueOf(Collections.min(retailPriceList)));
                                            salesPriceText.setText("¥" + String.valueOf(Collections.min(campaignPriceList)));
                                            pointText.setText(formatPoints(Collections.min(campaignPriceList)));
                                            campaignPriceText.setText("¥" + String.valueOf(Collections.min(campaignPriceList)));
                                            startCampaignTimer();

                                        } else if (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && campaignPriceList.size() != 0) {
                                            // 限时折扣
                                            findViewById(R.id.rl_campaign).setVisibility(View.VISIBLE);
                                            // Timed discount: same display as the purchase-limit
                                            // case, also counting down to the campaign end.
                                            marketPriceText.setText("¥" + String.valueOf(Collections.min(retailPriceList)));
                                            marketPriceCampaignText.setText("¥" + String.valueOf(Collections.min(retailPriceList)));
                                            salesPriceText.setText("¥" + String.valueOf(Collections.min(campaignPriceList)));
                                            pointText.setText(formatPoints(Collections.min(campaignPriceList)));
                                            campaignPriceText.setText("¥" + String.valueOf(Collections.min(campaignPriceList)));
                                            startCampaignTimer();

                                        } else if (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && campaignPriceList.size() != 0) {
                                            // Activity-limit campaign from a topic: same prices,
                                            // plus the campaign name or, when that is empty, the
                                            // topic name. Its countdown depends on the topic's
                                            // sales windows or, without them, on the item's
                                            // campaign start and end times.
                                            findViewById(R.id.rl_campaign).setVisibility(View.VISIBLE);
                                            marketPriceText.setText("¥" + String.valueOf(Collections.min(retailPriceList)));
                                            marketPriceCampaignText.setText("¥" + String.valueOf(Collections.min(retailPriceList)));
                                            campaignText.setText(TextUtils.isEmpty(item.getCampaignName()) ? item.getTopicName() : item.getCampaignName());
                                            campaignText.setVisibility(View.VISIBLE);
                                            salesPriceText.setText("¥" + String.valueOf(Collections.min(campaignPriceList)));
                                            pointText.setText(formatPoints(Collections.min(campaignPriceList)));
                                            campaignPriceText.setText("¥" + String.valueOf(Collections.min(campaignPriceList)));
                                            // The topic is read without a null check, so this
                                            // branch relies on activity-limit items carrying a
                                            // campaign topic.
                                            if (item.getCampaignTopic().getSalesTimes() != null && item.getCampaignTopic().getSalesTimes().size() > 0) {
                                                // inSale becomes true when any window ends now or
                                                // later, that is when at least one window has not
                                                // finished.
                                                boolean inSale = false;
                                                for (ShopItem.SalesTime salesTime : item.getCampaignTopic().getSalesTimes()) {
                                                    long endTime = TimeUtil.toMillis(null, salesTime.getTo());
                                                    if (TimeUtil.now() <= endTime) {
                                                        inSale = true;
                                                    }
                                                }
                                                if (inSale) {
                                                    ShopItem.SalesTime curSalesTime = null;
                                                    // Takes the first window in list order that is
                                                    // either running, which sets isBegin true, or still
                                                    // to come, which sets isBegin false; finished
                                                    // windows are skipped. Example: a finished window
                                                    // followed by an upcoming one selects the second
                                                    // with isBegin false.
                                                    for (ShopItem.SalesTime salesTime : item.getCampaignTopic().getSalesTimes()) {
                                                        long startTime = TimeUtil.toMillis(null, salesTime.getFrom());
                                                        long endTime = TimeUtil.toMillis(null, salesTime.getTo());
                                                        if (TimeUtil.now() > startTime && TimeUtil.now() < endTime) {
                                                            salesTime.isBegin = true;
                                                            curSalesTime = salesTime;
                                                            break;
                                                        } else if (TimeUtil.now() <= startTime) {
                                                            salesTime.isBegin = false;
                                                            curSalesTime = salesTime;
                                                            break;
                                                        }
                                                    }
                                                    if (curSalesTime != null && !TextUtils.isEmpty(curSalesTime.getFrom()) && !TextUtils.isEmpty(curSalesTime.getTo())) {
                                                        dayText.setVisibility(View.GONE);
                                                        // A running window counts down to its end and an
                                                        // upcoming one to its start; the day field is hidden
                                                        // because these windows use only the hour, minute
                                                        // and second boxes.
                                                        long countdown = TimeUtil.toMillis(null, curSalesTime.isBegin ? curSalesTime.getTo() : curSalesTime.getFrom());
                                                        // Running: end-time label, red time boxes and the
                                                        // market price visible. Upcoming: start-time label,
                                                        // gray boxes, the regular lowest price instead of
                                                        // the campaign price, and no market price.
                                                        if (curSalesTime.isBegin) {
                                                            activityStatusText.setText(StringUtils.valueOf("结束时间"));
                                                            hourText.setBackground(getResources().getDrawable(R.drawable.bg_btn_red_campaign));
                                                            minuteText.setBackground(getResources().getDrawable(R.drawable.bg_btn_red_campaign));
                                                            secondText.setBackground(getResources().getDrawable(R.drawable.bg_btn_red_campaign));
                                                            marketPriceText.setVisibility(View.VISIBLE);
                                                        } else {
                                                            activityStatusText.setText(StringUtils.valueOf("开售时间"));
                                                            if (item.getSkus() != null && item.getSkus().size() > 0) {
                                                                List<Double> salesPriceList = new ArrayList<>();
                                                                for (ShopItem.Sku sku : item.getSkus()) {
                                                                    salesPriceList.add(sku.getSalesPrice());
                                                                }
                                                            }
                                                            // Before the window opens the campaign price does
                                                            // not apply yet, so the display falls back to the
                                                            // lowest price in priceList.
                                                            salesPriceText.setText(StringUtils.valueOf("¥" + String.valueOf(Collections.min(priceList))));
                                                            pointText.setText(formatPoints(Collections.min(priceList)));
                                                            marketPriceText.setVisibility(View.GONE);
                                                            hourText.setBackground(getResources().getDrawable(R.drawable.bg_btn_greycampaign));
                                                            minuteText.setBackground(getResources().getDrawable(R.drawable.bg_btn_greycampaign));
                                                            secondText.setBackground(getResources().getDrawable(R.drawable.bg_btn_greycampaign));
                                                        }
                                                        timesIcon.setVisibility(View.GONE);
                                                        // The sales clock is stopped and the previous timer
                                                        // cancelled before a new SalesCountDownTimer takes
                                                        // over the time boxes.
                                                        salesClock.stop();
                                                        if (countDownTimer != null) {
                                                            countDownTimer.cancel();
                                                        }
                                                        // Duration is the target minus now; the target also
                                                        // goes in as endTime for the date display. Example:
                                                        // a target 90,000 ms ahead gives a 90-second timer
                                                        // that ticks each second.
                                                        countDownTimer = new SalesCountDownTimer(countdown - TimeUtil.now(), 1000, countdown, null);
                                                        countDownTimer.start();
                                                    } else if (item.getCampaignStartTime() != null && item.getCampaignEndTime() != null) {
                                                        // No usable window but both campaign times exist:
                                                        // counts down to the start while it lies ahead, else
                                                        // to the end while that lies ahead; when both have
                                                        // passed no timer starts.
                                                        dayText.setVisibility(View.VISIBLE);
                                                        if (countDownTimer != null) {
                                                            countDownTimer.cancel();
                                                        }
                                                        if (item.getCampaignStartTime() > TimeUtil.now()) {
                                                            activityStatusText.setText(StringUtils.valueOf("开售时间"));
                                                            if (item.getSkus() != null && item.getSkus().size() > 0) {
                                                                List<Double> salesPriceList = new ArrayList<>();
                                                                for (ShopItem.Sku sku : item.getSkus()) {
                                                                    salesPriceList.add(sku.getSalesPrice());
                                                                }
                                                            }
                                                            salesPriceText.setText(StringUtils.valueOf("¥" + String.valueOf(Collections.min(priceList))));
                                                            pointText.setText(formatPoints(Collections.min(priceList)));
                                                            marketPriceText.setVisibility(View.GONE);
                                                            countDownTimer = new SalesCountDownTimer(item.getCampaignStartTime() - TimeUtil.now(), 1000, item.getCampaignStartTime(), null);
                                                            countDownTimer.start();
                                                        } else if (item.getCampaignEndTime() > TimeUtil.now()) {
                                                            activityStatusText.setText(StringUtils.valueOf("结束时间"));
                                                            countDownTimer = new SalesCountDownTimer(item.getCampaignEndTime() - TimeUtil.now(), 1000, item.getCampaignEndTime(), null);
                                                            countDownTimer.start();
                                                            marketPriceText.setVisibility(View.VISIBLE);
                                                        }
                                                    } else {
                                                        // Without a usable window or campaign times the
                                                        // sales-date row is hidden.
                                                        findViewById(R.id.ll_sales_date).setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    // Every window has ended: the start of the first
                                                    // window is combined with TimeUtil.today() and
                                                    // counted down to, with the start-time label, gray
                                                    // boxes and the regular lowest price.
                                                    activityStatusText.setText(StringUtils.valueOf("开售时间"));
                                                    ShopItem.SalesTime salesTime = item.getCampaignTopic().getSalesTimes().get(0);
                                                    timesIcon.setVisibility(View.GONE);
                                                    salesClock.stop();
                                                    hourText.setBackground(getResources().getDrawable(R.drawable.bg_btn_greycampaign));
                                                    minuteText.setBackground(getResources().getDrawable(R.drawable.bg_btn_greycampaign));
                                                    secondText.setBackground(getResources().getDrawable(R.drawable.bg_btn_greycampaign));
                                                    if (item.getSkus() != null && item.getSkus().size() > 0) {
                                                        List<Double> salesPriceList = new ArrayList<>();
                                                        for (ShopItem.Sku sku : item.getSkus()) {
                                                            salesPriceList.add(sku.getSalesPrice());
                                                        }
                                                    }
                                                    salesPriceText.setText(StringUtils.valueOf("¥" + String.valueOf(Collections.min(priceList))));
                                                    pointText.setText(formatPoints(Collections.min(priceList)));
                                                    if (salesTime != null) {
                                                        // When that moment is already past the duration is
                                                        // negative, and an Android CountDownTimer started
                                                        // with no time left calls onFinish at once, which
                                                        // reloads the item.
                                                        long startTime = TimeUtil.toMillis(TimeUtil.today(), salesTime.getFrom());
                                                        countDownTimer = new SalesCountDownTimer(startTime - TimeUtil.now(), 1000, startTime, null);
                                                        countDownTimer.start();
                                                        marketPriceText.setVisibility(View.GONE);
                                                    }
                                                }
                                            } else if (item.getCampaignStartTime() != null && item.getCampaignEndTime() != null) {
                                                // No topic windows: counts down to the campaign
                                                // start while it lies ahead, then to the campaign
                                                // end; the day field is shown because these spans
                                                // can run longer than a day.
                                                dayText.setVisibility(View.VISIBLE);
                                                salesClock.stop();
                                                timesIcon.setVisibility(View.GONE);
                                                if (countDownTimer != null) {
                                                    countDownTimer.cancel();
                                                }
                                                if (item.getCampaignStartTime() > TimeUtil.now()) {
                                                    activityStatusText.setText(StringUtils.valueOf("开售时间"));
                                                    if (item.getSkus() != null && item.getSkus().size() > 0) {
                                                        List<Double> salesPriceList = new ArrayList<>();
                                                        for (ShopItem.Sku sku : item.getSkus()) {
                                                            salesPriceList.add(sku.getSalesPrice());
                                                        }
                                                    }
                                                    salesPriceText.setText(StringUtils.valueOf("¥" + String.valueOf(Collections.min(priceList))));
                                                    pointText.setText(formatPoints(Collections.min(priceList)));
                                                    marketPriceText.setVisibility(View.GONE);
                                                    countDownTimer = new SalesCountDownTimer(item.getCampaignStartTime() - TimeUtil.now(), 1000, item.getCampaignStartTime(), null);
                                                    countDownTimer.start();
                                                } else if (item.getCampaignEndTime() > TimeUtil.now()) {
                                                    activityStatusText.setText(StringUtils.valueOf("结束时间"));
                                                    countDownTimer = new SalesCountDownTimer(item.getCampaignEndTime() - TimeUtil.now(), 1000, item.getCampaignEndTime(), null);
                                                    countDownTimer.start();
                                                    marketPriceText.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else {
                                            // Items without one of the three campaigns, or without
                                            // any campaign price, get no countdown.
                                            cancelCountDown();
                                        }
                                    }
                                    // Ties the cart view to the item's store owner id.
                                    cartView.setStoreUserId(item.getUserId());
                                    // The collect flag drives whether toggleCollect adds or
                                    // removes.
                                    collected = item.getIsCollect();
                                    // 商品是否售罄
                                    if (item != null && (item.getCampaignTopic() != null && item.getCampaignTopic().getSellOut() != null && item.getCampaignTopic().getSellOut()
                                            || item.getCampaignSellOut() != null && item.getCampaignSellOut())) {
                                        // Sold out through the topic or the item flag: shows the
                                        // sold-out badge and the lowest regular price. The date
                                        // check right after this decides the final visibility of
                                        // the sales-date row.
                                        findViewById(R.id.ll_sales_date).setVisibility(View.GONE);
                                        findViewById(R.id.ll_soldout).setVisibility(View.VISIBLE);
                                        salesPriceText.setText("¥" + String.valueOf(minPrice));
                                        pointText.setText(formatPoints(minPrice));
                                    } else {
                                        findViewById(R.id.ll_sales_date).setVisibility(View.VISIBLE);
                                        findViewById(R.id.ll_soldout).setVisibility(View.GONE);
                                    }
                                    // 判断活动时间
                                    if ((item.getCampaignTopic() != null && item.getCampaignTopic().getHasNoDate() != null && item.getCampaignTopic().getHasNoDate())
                                            || item.getCampaignStartTime() == null || item.getCampaignEndTime() == null) {
                                        // The date row is hidden when the topic says it has no
                                        // date or when either campaign time is missing, whatever
                                        // the sold-out branch set.
                                        findViewById(R.id.ll_sales_date).setVisibility(View.GONE);
                                    } else {
                                        findViewById(R.id.ll_sales_date).setVisibility(View.VISIBLE);
                                    }

                                    // Stock-tracked items and items without specs cap the number
                                    // input at the first sku's quantity when isStock is non-zero,
                                    // and at 999999 otherwise; the quantity row stays hidden on
                                    // both paths. Example: isStock 1 with first sku qty 7 caps
                                    // input at 7; isStock null caps it at 999999.
                                    if (item.getIsStock() != null && item.getIsStock() == 1
                                            || item.getSpecs() == null || item.getSpecs().size() <= 0) {
                                        qtyLayout.setVisibility(View.GONE);
                                        int i = item.getSkus().get(0).getQty();
                                        qtyText.setText("" + i);
                                        if (item.getIsStock() != null && item.getIsStock() != 0) {
                                            numberInput.setMax(i);
                                        } else {
                                            numberInput.setMax(999999);
                                        }
                                    } else {
                                        qtyLayout.setVisibility(View.GONE);
                                        numberInput.setMax(999999);
                                    }
                                    // The sales count row appears only when sales are above zero.
                                    if (item.getCount() != null && item.getCount().getSales() > 0) {
                                        salesCountText.setText("" + item.getCount().getSales());
                                        salesCountLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        salesCountLayout.setVisibility(View.GONE);
                                    }
                                    // Shows the fee of the delivery config matching the user's
                                    // distance; recalcTotal may replace this text once the cart
                                    // has loaded.
                                    if (store != null) {
                                        if (store.getDistriInfo() != null) {
                                            List<ShopStore.DistriConfig> distriBeanList = store.getDistriInfo().getDistriConfig();
                                            if (distriBeanList != null && distriBeanList.size() > 0) {
                                                ShopStore.DistriConfig distriBean = pickDistriConfig(store.getDistriInfo().getDistriConfig());
                                                if (distriBean != null) {
                                                    dispatchingText.setText("" + distriBean.getFee());
                                                }
                                            }
                                        }
                                    }
                                    // The cart is loaded last, so buy controls and totals are
                                    // recomputed against the fresh cart.
                                    loadCart();
                                    // A null attribute list hides the attribute block; a non-null
                                    // list, even an empty one, shows it.
                                    if (item.getAttrs() != null) {
                                        attrs = item.getAttrs();
                                        attrAdapter.setData(attrs);
                                        attrContainer.setVisibility(View.VISIBLE);
                                    } else {
                                        attrContainer.setVisibility(View.GONE);
                                    }

                                    // The pager now picks up the new imagePaths.
                                    pagerAdapter.notifyDataSetChanged();

                                    // Page counter reads the current page plus one over the image
                                    // count, for example 1 and /5 on the first of five images.
                                    if (item != null && item.getImagePaths() != null) {
                                        currentPageText.setText("" + (viewPager.getCurrentItem() + 1));
                                        allCountText.setText("/" + item.getImagePaths().size());
                                    }

                                    // 设置动画的图标
                                    if (item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                                        // The flying-dot animation uses the first item image, else
                                        // the store logo; with neither it keeps the image set in
                                        // initViews.
                                        animManager.setImageUrl(item.getImagePaths().get(0));
                                    } else if (store != null && !TextUtils.isEmpty(store.getStoreLogo())) {
                                        animManager.setImageUrl(store.getStoreLogo());
                                    }

                                    // The times icon, which opens the sales-time dialog, is hidden
                                    // when neither the item nor its topic has sales windows.
                                    if ((item.getSalesTimes() == null || item.getSalesTimes().size() <= 0)
                                            && (item.getCampaignTopic() == null || item.getCampaignTopic().getSalesTimes() == null
                                            || item.getCampaignTopic().getSalesTimes().size() <= 0)) {
                                        timesIcon.setVisibility(View.GONE);
                                    }

                                } else {
                                    // A success code with no item data shows the server message
                                    // and closes the screen.
                                    ToastUtil.showToast(context, result.getResultMsg());
                                    finish();
                                }
                                stateLayout.showContentView();
                            } else {
                                ToastUtil.showToast(context, result.getResultMsg());
                                stateLayout.showErrorView();
                            }
                        } catch (Exception e) {
                            // Any exception while building the view lands here and shows the error
                            // view, whose retry calls reloadItem.
                            e.printStackTrace();
                            stateLayout.showErrorView();
                        }
                    }

                    // A network failure shows the no-network view, whose retry also calls
                    // reloadItem.
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        stateLayout.showNoNetworkView();

                        refreshLayout.setRefreshing(false);
                    }
                });

    }

    /**
     * 刷新商品状态
     */
    private void refreshItemStatus() {
        // Picks the buy controls from the item state in priority order: off the shelf, every sku
        // sold out, outside the topic's sales windows, outside plain sales availability, out of
        // tracked stock, then normal. The first matching case wins, and both the window case and
        // the normal case hand over to updateBuyButtons. Called after the item load, each cart
        // load and each cart change so the controls follow the cart.
        if (item != null) {

            // Point items hide the store row; the points price shows only when the item needs
            // points.
            if (item.getIsPoint()) {
                shopLayout.setVisibility(View.GONE);
            } else {
                shopLayout.setVisibility(View.VISIBLE);
            }
            if (item.isNeedPoint()) {
                pointText.setVisibility(View.VISIBLE);
            } else {
                pointText.setVisibility(View.GONE);
            }
            boolean hasSalesTime = item.getCampaignTopic() != null && item.getCampaignTopic().getSalesTimes() != null && item.getCampaignTopic().getSalesTimes().size() > 0;
            // Available other than 1 means the item is off the shelf; a null flag is treated as
            // available.
            if (item.getAvailable() != null && item.getAvailable() != 1) {
                // 商品下架
                numberInput.setVisibility(View.GONE);
                selectSpecText.setVisibility(View.GONE);
                notAvailableText.setVisibility(View.VISIBLE);
                buyNowText.setVisibility(View.GONE);
                notAvailableText.setText("商品已下架");
            } else if (item.getSkus() != null && allSkusSoldOut(item.getSkus())) {
                // 所有的sku都售罄了，代表商品售罄了
                numberInput.setVisibility(View.GONE);
                // Reached when allSkusSoldOut returns true; the not-available text keeps whatever
                // text it last had.
                selectSpecText.setVisibility(View.GONE);
                notAvailableText.setVisibility(View.VISIBLE);
                buyNowText.setVisibility(View.GONE);
            } else if (hasSalesTime && !ShopCartUtil.isInSalesTime(item.getCampaignTopic().getSalesTimes())) {
                // Outside the topic's sales windows the buttons are still chosen as for a normal
                // item.
                updateBuyButtons(item);
            } else if (!hasSalesTime && !ShopCartUtil.isSalesAvailable(item)) {
                // 不在销售时间内，不能加入购物车
                numberInput.setVisibility(View.GONE);
                // No topic windows and ShopCartUtil.isSalesAvailable is false: only buy-now stays,
                // next to the limited-time text.
                selectSpecText.setVisibility(View.GONE);
                notAvailableText.setVisibility(View.VISIBLE);
                notAvailableText.setText("商品限时购买");
                buyNowText.setVisibility(View.VISIBLE);
            } else if ((item != null) && (item.getTotalStock() <= 0) && (item.getIsStock() != null) && (item.getIsStock() != 0)) {
                // 库存为0，不能购买并且加入购物车
                numberInput.setVisibility(View.GONE);
                // Tracked stock with a total of zero or less hides all buy controls; isStock null
                // or 0 means stock is not tracked and skips this case.
                selectSpecText.setVisibility(View.GONE);
                notAvailableText.setVisibility(View.VISIBLE);
                buyNowText.setVisibility(View.GONE);
            } else {
                // 正常状态的商品，根据购物车来决定如何显示
                updateBuyButtons(item);
            }
        }
    }

    /**
     * Returns true only when no sku has a thirdSoldOut value other than 1. A null list and an
     * empty list both return true because no sku ends the loop early, and a null flag counts as
     * available. Example: flags 1 and null give false.
     */
    private boolean allSkusSoldOut(List<ShopItem.Sku> skus) {
        if (skus != null) {
            for (ShopItem.Sku sku : skus) {
                if (sku.getThirdSoldOut() == null || sku.getThirdSoldOut() != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets which buy control is shown. Type G gets the option button plus buy-now, while other
     * non-null types besides N leave the controls as they were. For type N or null, specs,
     * attributes or add-ons lead to the option button; a plain item shows the starting-quantity
     * button, the number input when the cart already holds it, or the add button; without stock
     * only the not-available text remains.
     */
    public void updateBuyButtons(ShopItem item) {
        if (item.getItemType() != null && !item.getItemType().equals("N")) {
            if (item.getItemType().equals("G")) {
                // 捆绑商品
                numberInput.setVisibility(View.GONE);
                notAvailableText.setVisibility(View.GONE);
                startingSalesText.setVisibility(View.GONE);
                selectSpecText.setVisibility(View.VISIBLE);
                selectSpecText.setText(getString(R.string.shop_item_add_to_shopping_cart));
                buyNowText.setVisibility(View.VISIBLE);
            }
        } else {
            // 判断是否有规格，没有规格可以直接加入购物车
            if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                // 规格商品
                numberInput.setVisibility(View.GONE);
                // Specs have to be picked in the popup, so the direct number input is hidden.
                notAvailableText.setVisibility(View.GONE);
                startingSalesText.setVisibility(View.GONE);
                selectSpecText.setVisibility(View.VISIBLE);
                selectSpecText.setText(getString(R.string.shop_item_add_to_shopping_cart));
                buyNowText.setVisibility(View.VISIBLE);
            } else {
                // The stock test below passes when the first sku has quantity left or when isStock
                // is null or 0.
                selectSpecText.setVisibility(View.GONE);
                // 判断库存，如果无库存，不可点击状态
                if (item.getSkus() != null && item.getSkus().size() > 0 && item.getSkus().get(0).getQty() > 0
                        || item.getIsStock() == null || item.getIsStock() == 0) {
                    // 1个规格
                    if (item.getAttrs() != null && item.getAttrs().size() > 0) {
                        // 可销售状态，并且存在属性
                        numberInput.setVisibility(View.GONE);
                        // Attributes need choosing in the popup, so the direct number input is
                        // hidden.
                        notAvailableText.setVisibility(View.GONE);
                        startingSalesText.setVisibility(View.GONE);
                        selectSpecText.setVisibility(View.VISIBLE);
                        buyNowText.setVisibility(View.VISIBLE);
                        selectSpecText.setText(getString(R.string.shop_item_add_to_shopping_cart));
                    } else if (item.getAddts() != null && item.getAddts().size() > 0) {
                        // 可选的附加商品
                        numberInput.setVisibility(View.GONE);
                        // Add-ons also need the popup, so the same controls as for attributes are
                        // shown.
                        notAvailableText.setVisibility(View.GONE);
                        startingSalesText.setVisibility(View.GONE);
                        selectSpecText.setVisibility(View.VISIBLE);
                        buyNowText.setVisibility(View.VISIBLE);
                        selectSpecText.setText(getString(R.string.shop_item_add_to_shopping_cart));
                    } else {
                        // With a starting quantity above 1 and hasConflictingCart returning true
                        // for the first sku, the button that adds the whole starting quantity
                        // replaces the other controls; its text is PriceFormatter.format of that
                        // quantity plus the starting-purchase suffix.
                        if (item.getBaseQty() > 1 && cartList != null && ShopCartUtil.hasConflictingCart(cartList, item.getSkus().get(0), item, null, null)) {
                            // 起售数量大于1，而且购物车不存在此商品
                            startingSalesText.setText(PriceFormatter.format(item.getBaseQty()) + "份起购");
                            startingSalesText.setVisibility(View.VISIBLE);
                            selectSpecText.setVisibility(View.GONE);
                            numberInput.setVisibility(View.GONE);
                            notAvailableText.setVisibility(View.GONE);
                            buyNowText.setVisibility(View.VISIBLE);
                        } else {
                            // Once the item is in the cart the number input adjusts its quantity;
                            // before that the add button puts the first unit in.
                            if (hasCartItem()) {
                                // 购物车有该商品，需要使用数字按钮来调整
                                numberInput.setVisibility(View.VISIBLE);
                                selectSpecText.setVisibility(View.GONE);
                            } else {
                                numberInput.setVisibility(View.GONE);
                                selectSpecText.setVisibility(View.VISIBLE);
                            }
                            startingSalesText.setVisibility(View.GONE);
                            notAvailableText.setVisibility(View.GONE);
                            buyNowText.setVisibility(View.VISIBLE);
                        }
                        notAvailableText.setVisibility(View.GONE);
                    }
                } else {
                    // Stock tracked and first sku quantity zero or less: nothing can be bought.
                    numberInput.setVisibility(View.GONE);
                    selectSpecText.setVisibility(View.GONE);
                    startingSalesText.setVisibility(View.GONE);
                    notAvailableText.setVisibility(View.VISIBLE);
                    buyNowText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 判断购物车是否有该商品
     */
    public boolean hasCartItem() {
        // Needs item to be set. True when any entry has this item's id and a quantity above zero;
        // an entry left at zero does not count.
        if (cartList != null && cartList.size() > 0) {
            for (ShopCart cartBean : cartList) {
                if (cartBean.getItemId().equals(item.getId()) && cartBean.getSalesQty() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The layout supplies its own title bar, so the action bar is hidden and the back icon
     * finishes the screen. themeColor is read here because initViews, which runs later, colours
     * the refresh spinner with it.
     */
    private void initActionBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();

        findViewById(R.id.iv_title_left).setOnClickListener(v -> {
            close(v);
        });
    }

    private void close(View v) {
        finish();
    }

    /**
     * Looks up the views and attaches the click, scroll, page and state listeners. Has to run
     * before initViews, which uses views found here.
     */
    private void bindViews() {
        stateLayout = findViewById(R.id.state_layout);
        topLayout = (RelativeLayout) findViewById(R.id.rl_topLayout);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        scrollView = findViewById(R.id.scrollView);
        scrollView.setOnScrollChangeListener(this);
        topStatusLayout = findViewById(R.id.rl_top_status);
        titleText = findViewById(R.id.tv_title);
        nameText = findViewById(R.id.name_tv);
        salesPriceText = findViewById(R.id.salesPrice_tv);
        pointText = findViewById(R.id.tv_point);
        campaignPriceText = findViewById(R.id.salesPrice_campaign_tv);
        priceRiseText = findViewById(R.id.salesPriceRise_tv);
        marketPriceText = findViewById(R.id.marketPrice_tv);
        marketPriceCampaignText = findViewById(R.id.marketPrice_campaign_tv);
        campaignText = findViewById(R.id.campaign_tv);
        attrContainer = findViewById(R.id.myshop_store_commodtest3);
        activityStatusText = findViewById(R.id.tv_activity_status);
        contentLayout = findViewById(R.id.myshop_store_commodtest1);
        campaignImage = findViewById(R.id.img_campaign);

        buyNowText = findViewById(R.id.tv_buy_now);

        // The image area is made square by setting its height to the screen width.
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        params.height = DensityUtil2.getScreenWidth((Context) this);
        contentLayout.setLayoutParams(params);

        viewPager = findViewById(R.id.view_pager);
        // Adds a 10-pixel gap between pager pages.
        viewPager.setPageMargin(10);
        salesClock = findViewById(R.id.tv_salesTime);
        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        numberInput = findViewById(R.id.numinputView);
        numberInput.setListener(this);
        // The number input can go down to zero, which onNumberChanged treats as removing the item
        // from the cart.
        numberInput.setMin(0);

        storeFace = findViewById(R.id.iv_storeFace);

        storeNameText = findViewById(R.id.tv_store_name);

        salesText = findViewById(R.id.tv_Sales);
        shopLayout = findViewById(R.id.tv_shop);
        startingSalesText = findViewById(R.id.tv_starting_sales);
        startingSalesText.setOnClickListener(this);
        selectSpecText = findViewById(R.id.tv_select_spec);
        selectSpecText.setOnClickListener(this);
        notAvailableText = findViewById(R.id.iv_notAvailable);
        cartIcon = findViewById(R.id.img_cart);
        cartIcon.setOnClickListener(this);

        costLayout = findViewById(R.id.ll_cost);
        costLayout.setOnClickListener(this);
        goOrderText = findViewById(R.id.tv_go_order);

        goOrderHintText = findViewById(R.id.tv_go_order_hint);

        goOrderLayout = findViewById(R.id.ll_go_order);

        goOrderLayout.setOnClickListener(this);

        buyNowText.setOnClickListener(this);

        dateLayout = findViewById(R.id.ll_date);
        dateText = findViewById(R.id.tv_date);

        cartAmountText = findViewById(R.id.salesAmt_tv);

        currentPageText = findViewById(R.id.tv_current);
        allCountText = findViewById(R.id.tv_allCount);

        cartView = (ShopCartView) findViewById(R.id.shopcarView);
        cartView.setShopCarListener(this);
        shadowView = findViewById(R.id.shadow);

        shareImage = findViewById(R.id.iv_share);
        customServiceIcon = findViewById(R.id.iv_custom_service);
        shopIcon = findViewById(R.id.iv_shop);
        shopCardIcon = findViewById(R.id.iv_shopCard);
        shareImage.setOnClickListener(this);
        customServiceIcon.setOnClickListener(this);
        shopIcon.setOnClickListener(this);
        shopCardIcon.setOnClickListener(this);

        attrRecycler = findViewById(R.id.rv_attribute);

        tabLayout = findViewById(R.id.tabLayout);

        qtyLayout = findViewById(R.id.ll_qty);
        qtyText = findViewById(R.id.tv_qtyNum);

        salesCountText = findViewById(R.id.tv_salesCount);
        salesCountLayout = findViewById(R.id.ll_salesCount);

        stateLayout.setOnStateListener(this);
        headLine = findViewById(R.id.headLine);

        findViewById(R.id.ll_customService).setOnClickListener(this);

        dispatchingText = findViewById(R.id.tv_dispatching);
        deliveryFeeText = findViewById(R.id.tv_delivery_fee);

        dayText = findViewById(R.id.tv_day);
        hourText = findViewById(R.id.tv_hour);
        minuteText = findViewById(R.id.tv_minute);
        secondText = findViewById(R.id.tv_second);

        timesIcon = findViewById(R.id.iv_times);
        timesIcon.setOnClickListener(this);
        notAvailableText.setOnClickListener(this);

    }

    /**
     * Styles the top bar with a white background and black icons, builds the flying-dot cart
     * animation, sets up the attribute list and the details fragment, and hooks pull-to-refresh
     * and the sales clock to reload data.
     */
    private void initViews() {
        topLayout.getLayoutParams().height = DensityUtil2.getScreenWidth(context);

        topStatusLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        getWindow().setStatusBarColor(Color.WHITE);

        titleText.setVisibility(View.VISIBLE);
        headLine.setVisibility(View.VISIBLE);
        shareImage.setBackgroundColor(getResources().getColor(R.color.transparent));
        shareImage.setColorFilter(getResources().getColor(R.color.black));
        customServiceIcon.setBackgroundColor(getResources().getColor(R.color.transparent));
        customServiceIcon.setColorFilter(getResources().getColor(R.color.black));
        shopIcon.setBackgroundColor(getResources().getColor(R.color.transparent));
        shopIcon.setColorFilter(getResources().getColor(R.color.black));
        shopCardIcon.setBackgroundColor(getResources().getColor(R.color.transparent));
        shopCardIcon.setColorFilter(getResources().getColor(R.color.black));

        // The dot flies from the number input to the cart icon; its image is replaced by the item
        // image once loadItem runs.
        animManager = new CartAnimator.Builder()
                .setActivity(this)
                .setStartView(numberInput)
                .setTargetView(cartIcon)
                .setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1595564972111&di=9d62e24c485857bfe8c05dfa8d28fa3b&imgtype=0&src=http%3A%2F%2Fimgqn.koudaitong.com%2Fupload_files%2F2015%2F03%2F19%2FFgGuemyz9vGjlRqZmeql_cPR4XlC.jpg")
                .setListener(new CartAnimator.Listener() {
                    @Override
                    public void onEnd(CartAnimator animator) {
                        // When the dot lands, the cart icon drops 20 pixels back into place with a
                        // bounce over 700 ms.
                        TranslateAnimation animation = new TranslateAnimation(0, 0, 20, 0);
                        animation.setInterpolator(new BounceInterpolator());
                        animation.setDuration(700);
                        cartIcon.startAnimation(animation);
                    }

                    @Override
                    public void onStart(CartAnimator animator) {

                    }
                })
                .build();

        // The adapter is created over this list; loadItem later passes it the item's own list
        // through setData.
        attrs = new ArrayList<>();

        initAttrList();

        fragmentManager = getSupportFragmentManager();
        // item is still null at this point; the loaded item reaches the fragment later through
        // loadItem.
        itemDetailFragment = PictureDetailsFragment.newInstance(item);
        fragments[0] = itemDetailFragment;
        fragmentTags[0] = "商品详情";

        // The tab indicator is hidden by giving it zero height.
        tabLayout.setSelectedTabIndicatorHeight(0);
        refreshLayout.setColorSchemeColors(themeColor);
        // Pull-to-refresh reloads only the item, using the userId field.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadItem(itemId, userId);
            }
        });
        // When the sales clock finishes, the store is loaded first if it is still missing,
        // otherwise the item is reloaded.
        salesClock.setClockListener(new CustomDigitalClock.ClockListener() {
            @Override
            public void onFinish() {
                if (store == null) {
                    loadStore();
                } else {
                    loadItem(itemId, userId);
                }
            }

            @Override
            public void onTick() {

            }
        });
    }

    /**
     * Each attribute row shows the group name with a full-width colon and its values joined by the
     * enumeration comma, with no comma after the last. Example: values Large and Hot give
     * Large、Hot; a null value list gives empty text. An exception in one row is caught so the
     * other rows still render.
     */
    private void initAttrList() {
        attrRecycler.setLayoutManager(new LinearLayoutManager(context));
        attrAdapter = new CommonAdapter<ShopItem.ItemAttr>(context,
                R.layout.item_shop_attribute,
                attrs) {
            @Override
            public void convert(CommonViewHolder holder, ShopItem.ItemAttr itemAttr, int position) {
                try {
                    holder.setText(R.id.tv_groupName, itemAttr.getGroupName() + "：");
                    List<String> list = itemAttr.getAttrs();
                    if (list != null) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < list.size(); i++) {
                            if (i < list.size() - 1) {
                                stringBuffer.append(list.get(i) + "、");
                            } else {
                                stringBuffer.append("" + list.get(i));
                            }
                        }
                        holder.setText(R.id.tv_content, "" + stringBuffer.toString());
                    } else {
                        holder.setText(R.id.tv_content, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }
        };
        attrRecycler.setAdapter(attrAdapter);

    }

    /**
     * Returning from the cart or checkout refreshes the cart. On the first resume item is normally
     * still null, since loading is asynchronous, and loadItem does that first cart load itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 返回时刷新购物车数据
        if (item != null) {
            loadCart();
        }
    }

    /**
     * Applies a confirmed quantity at a cart position. A total of zero removes the entry from
     * cartList, from the saved selection list and from the cart view; any other total overwrites
     * the entry's quantity. Then the pager is notified, the number input and totals are
     * recomputed, and the buy controls refreshed.
     */
    @Override
    public void onCartUpdated(double amount, double totalQty, String itemId, int position) {
        // The entry is read before removal so its id is still at hand for the saved selection
        // list.
        ShopCart cartItem = cartList.get(position);
        if (totalQty == 0) {
            cartList.remove(position);
            ShopCartPrefs.getInstance(context).removeFromList(UserSession.getInstance(context).getUserId(), cartItem.getId());
            cartView.refreshList(position);
        } else {
            cartItem.setSalesQty(totalQty);
        }
        pagerAdapter.notifyDataSetChanged();
        recalcCartNumber();

        // 同步刷新
        refreshItemStatus();
    }

    /**
     * When the cart view reports a list as long as cartList, that list replaces cartList, which
     * covers select-all; otherwise the changed entry's selection is copied onto the entry with the
     * same id. Totals are then recomputed from the selection.
     */
    @Override
    public void onCartItemSelected(ArrayList<ShopCart> carts, ShopCart shopCart, int position) {
        if (carts != null && carts.size() > 0 && carts.size() == cartList.size()) {
            // 全选
            this.cartList = carts;
        } else if (shopCart != null) {
            for (ShopCart cart : cartList) {
                if (cart.getId() == shopCart.getId()) {
                    cart.setSelected(shopCart.isSelected());
                }
            }
        }
        recalcTotal();
    }

    /**
     * While the cart popup is open, a press outside the popup, the cart icon and the order button
     * closes it and returns without dispatching, so the press does not reach the view underneath.
     * Presses on those three views pass through so their own handlers run.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 购物车列表显示时，点击购物车区域、购物车图标、去下单以外的地方则隐藏
            if (cartView.getVisibility() == View.VISIBLE) {
                if (!isTouchInside(cartView, ev) && !isTouchInside(cartIcon, ev) && !isTouchInside(goOrderLayout, ev)) {
                    cartView.setVisibility(View.GONE);
                    shadowView.setVisibility(View.GONE);
                    cartShown = false;
                    // 只隐藏购物车，不做后续的点击处理
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hit-tests the event position against the view's rectangle in window coordinates. Bounds are
     * exclusive, so a touch exactly on an edge counts as outside, and a null view is never hit.
     */
    private boolean isTouchInside(View v, MotionEvent ev) {
        if (v != null) {
            int[] l = new int[2];
            v.getLocationInWindow(l);
            int right = l[0] + v.getWidth();
            int bottom = l[1] + v.getHeight();
            if (ev.getX() > l[0] && ev.getX() < right
                    && ev.getY() > l[1] && ev.getY() < bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * On an EventShopCart the local cart list is cleared, the number input, totals and buy
     * controls are recomputed from the empty list, and the cart popup is closed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCartEvent(EventShopCart event) {
        cartList.clear();
        recalcCartNumber();
        // 同步刷新
        refreshItemStatus();
        cartView.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
        cartShown = false;
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Routes the clicks wired in bindViews and showStoreInfo. Most branches read item or store
     * without a null check, so they expect loading to have finished; only the share branch checks
     * item and only the order branch checks store.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.img_cart:
            case R.id.ll_cost:
                // Cart icon and total area toggle the cart popup. It opens only when the cart has
                // entries, loading the list with the store intimacy and sliding in with the shop
                // cart animation over a shadow; an empty cart keeps it closed.
                if (animManager != null) {
                    cartView.setAnimManager(animManager);
                }
                if (cartList.size() != 0) {
                    if (cartShown == false) {
                        cartShown = true;
                        cartView.setData(cartList, store.getIntimacy());
                        cartView.setVisibility(View.VISIBLE);
                        // 加载动画
                        Animation cartAnimation = AnimationUtils.loadAnimation(this,
                                R.anim.shop_cart_anim);
                        cartAnimation.setZAdjustment(Animation.ZORDER_NORMAL);
                        // 开始动画
                        cartView.startAnimation(cartAnimation);
                        // 显示遮罩
                        shadowView.setVisibility(View.VISIBLE);
                    } else {
                        cartShown = false;
                        cartView.setVisibility(View.GONE);
                        shadowView.setVisibility(View.GONE);
                    }
                } else {
                    cartShown = false;
                    cartView.setVisibility(View.GONE);
                    shadowView.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_custom_service:
            case R.id.ll_customService:
                loadCustomerServices();
                break;
            // Both the not-available text and the times icon open the sales-time dialog.
            case R.id.iv_notAvailable:
            case R.id.iv_times:
                showDateDialog(item);
                break;
            // Opens the more-actions dialog: forward in chat, publish, collect, share as a mini
            // program, or share a web link.
            case R.id.iv_share:
                if (item == null) {
                    break;
                }
                new ItemMoreDialog(context, item.getIsCollect(), new ItemMoreDialog.OnItemMoreListener() {
                    @Override
                    public void onForward() {
                        shareItem(1);
                    }

                    @Override
                    public void onPublish() {
                        openSendItem();
                    }

                    // Builds a collection card from the item. The staff id is the current user's
                    // own id when the item belongs to the user's store, else the passed staff id,
                    // else the store owner. Its JSON goes as the second argument of toggleCollect,
                    // which stores it as the collected message text.
                    @Override
                    public void onCollect() {// 收藏
                        PublicMessage.BizObj bizObj = new PublicMessage.BizObj();
                        bizObj.setObjId(item.getId());
                        bizObj.setStoreUserId(item.getUserId());
                        bizObj.setUserId(UserSession.getInstance(context).getStoreUserId(""));
                        if (item.getImagePaths() != null && item.getImagePaths().size() != 0) {
                            bizObj.setLogoPath(item.getImagePaths().get(0));
                        }
                        bizObj.setObjName(item.getItemName());
                        if (item.getSkus() != null && item.getSkus().size() != 0) {
                            bizObj.setObjAmt(item.getSkus().get(0).getSalesPrice());
                        }
                        if (item.getUserId().equals(UserSession.getInstance(context).getStoreUserId(""))) {
                            bizObj.setStaffUserId(UserSession.getInstance(context).getUserId(""));
                        } else {
                            if (!TextUtils.isEmpty(staffUserId)) {
                                bizObj.setStaffUserId(staffUserId);
                            } else {
                                bizObj.setStaffUserId(item.getUserId());
                            }
                        }
                        toggleCollect(item.getId(), JSON.toJSONString(bizObj));
                    }

                    // Shares a mini program card. The staff id follows the same three-way rule as
                    // collection but is taken from the store, and the path carries item id, store
                    // owner id, store id, staff id and the sender's nickname from the local user
                    // record. The local staffUserId shadows the field, so the field is reached
                    // through ShopItemDetailActivity.this.
                    @Override
                    public void onMiniProgram() {
                        // 小程序分享
                        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                        miniProgramObject.webpageUrl = AppConfig.MINI_PROGRAM_WEB_URL;
                        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
                        // Type 0 is the release build in the WeChat SDK's mini program types.
                        miniProgramObject.miniprogramType = 0;
                        String staffUserId = "";
                        if (store != null) {
                            if (store.getUserId().equals(UserSession.getInstance(context).getStoreUserId(""))) {
                                staffUserId = UserSession.getInstance(context).getUserId("");
                            } else {
                                if (!TextUtils.isEmpty(ShopItemDetailActivity.this.staffUserId)) {
                                    staffUserId = ShopItemDetailActivity.this.staffUserId;
                                } else {
                                    staffUserId = store.getUserId();
                                }
                            }
                        }

                        String fromUserId = UserSession.getInstance(context).getUserId("");
                        User user = UserDao.getInstance().getUser(fromUserId);
                        String fromUserName = "";
                        if (user != null && !TextUtils.isEmpty(user.getNickName())) {
                            fromUserName = user.getNickName();
                        }
                        miniProgramObject.path = AppConfig.MINI_PROGRAM_PATH + "?" + "id=" + item.getId()
                                + "&userId=" + store.getUserId()
                                + "&storeId=" + store.getId()
                                + "&staffUserId=" + StringUtils.valueOf(TextUtils.isEmpty(staffUserId) ? "" : staffUserId)
                                + "&staffNickname=" + fromUserName;

                        // The card title is the item name and its description is the price text
                        // currently shown, currency sign included.
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
                        msg.title = item.getItemName();
                        msg.description = StringUtils.valueOf(salesPriceText.getText().toString().trim());

                        // DensityUtil is initialised before shareToWeChat uses dp2px.
                        DensityUtil.init(context);
                        // With an image, Glide loads the first one as a bitmap asynchronously and
                        // the share is sent from its callback; without one a bundled resource is
                        // used. Both thumbnails are scaled to 380 by 380.
                        if (item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                            Glide.with(context).load(item.getImagePaths().get(0)).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // The bitmap density is set to the screen density before
                                    // scaling.
                                    resource.setDensity(getResources().getDisplayMetrics().densityDpi);
                                    Bitmap bmp = BitmapUtils.scaleBitmap(resource, 380, 380);
                                    shareToWeChat(bmp, msg);
                                }
                            });
                        } else {
                            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.aibaofans);
                            bmp = Bitmap.createScaledBitmap(bmp, 380, 380, true);
                            shareToWeChat(bmp, msg);
                        }
                    }

                    // Shares a web link whose query carries item id, store owner id, store id, the
                    // chosen staff id and the sender's nickname; the title joins the item name and
                    // the shown price with two spaces, and the summary is the item description.
                    @Override
                    public void onShareLink() {
                        String userId = "";
                        if (store != null) {
                            if (store.getUserId().equals(UserSession.getInstance(context).getStoreUserId(""))) {
                                userId = UserSession.getInstance(context).getUserId("");
                            } else if (!TextUtils.isEmpty(staffUserId)) {
                                userId = staffUserId;
                            } else {
                                userId = store.getUserId();
                            }
                        }
                        String title = item.getItemName().concat("  ").concat(StringUtils.valueOf(salesPriceText.getText().toString().trim()));
                        String summary = item.getDescription();
                        String url = AppConfig.SHARE_ITEM_URL;
                        String fromUserId = UserSession.getInstance(context).getUserId("");
                        User user = UserDao.getInstance().getUser(fromUserId);
                        String fromUserName = "";
                        if (user != null && !TextUtils.isEmpty(user.getNickName())) {
                            fromUserName = user.getNickName();
                        }

                        url = url + "?" + "id=" + item.getId() + "&userId=" + store.getUserId() +
                                "&storeId=" + store.getId() + "&staffUserId=" +
                                StringUtils.valueOf(TextUtils.isEmpty(userId) ? "" : userId)
                                + "&staffNickname=" + fromUserName;

                        WXHelper.shareWebPage(context, title, summary, url);
                    }
                }).show();
                break;
            // Store buttons: opened with which=1 the screen just closes, otherwise the store page
            // opens for the userId field, the store id when known and the staff id. Nothing
            // happens when userId is null.
            case R.id.iv_shop:
            case R.id.ll_shop:
            case R.id.tv_shop:
                if (fromType == 1) {
                    finish();
                } else if (userId != null) {
                    intent = new Intent(context, ShopMallActivity2.class);
                    intent.putExtra("userId", userId);
                    if (store != null) {
                        intent.putExtra("storeId", store.getId());
                    }
                    intent.putExtra("staff_userId", staffUserId);
                    context.startActivity(intent);
                }
                break;
            case R.id.iv_shopCard:
                ShoppingCartActivity.start(context);
                break;
            // Checkout: closes the popup, then requires a loaded store, an open store, a non-empty
            // cart and at least one selected entry, each failure ending with a toast or the
            // closed-store dialog. The selected entries go to the order submit screen, which then
            // replaces this one.
            case R.id.ll_go_order:
                if (cartView.getVisibility() == View.VISIBLE) {
                    cartView.setVisibility(View.GONE);
                    shadowView.setVisibility(View.GONE);
                    cartShown = false;
                }
                // 结算的商品，跳转到商品结算界面
                if (store == null) {
                    ToastUtil.showToast(context, "获取店铺信息中，请稍后 ");
                    return;
                }
                if (store.getIsOpen() != null && store.getIsOpen() == 1 && ShopTimeUtil.isOpenNow(store)) {
                    if (cartList == null || cartList.size() == 0) {
                        ToastUtil.showToast(context, "购物车无商品");
                        return;
                    } else {
                        List<ShopCart> carts = selectedCarts(cartList);
                        if (carts == null || carts.size() == 0) {
                            ToastUtil.showToast(context, "请选择需要结算的商品");
                            return;
                        }
                        // 跳转结算界面
                        intent = new Intent(getApplicationContext(), ShopOrderSubmitActivity3.class);
                        intent.putExtra("storeId", store.getId());
                        intent.putExtra("userId", store.getUserId());
                        intent.putExtra("staff_userId", staffUserId);
                        intent.putExtra("shopCart", (Serializable) carts);
                        // When the store's first sales scope is 2 and selected goods plus packing
                        // fees stay below the minimum order of the config for the user's distance,
                        // IS_SELF_INTRODUCTION is added. Example: minimum 20, goods 15 and packing
                        // 2 make 17, so the flag is set.
                        if (store.getDistriInfo() != null && store.getDistriInfo().getDistriConfig() != null && store.getDistriInfo().getDistriConfig().size() != 0) {
                            if (store.getSalesScope() != null && store.getSalesScope().size() > 0 && store.getSalesScope().get(0) == 2) {
                                ShopStore.DistriConfig distriBean = pickDistriConfig(store.getDistriInfo().getDistriConfig());
                                if (distriBean != null) {
                                    // 不够起送金额
                                    if (distriBean.getMinAmt() > BigDecimalUtils.add(sumSelectedAmount(), sumPackPrice())) {
                                        intent.putExtra("IS_SELF_INTRODUCTION", true);
                                    }
                                }
                            }
                        }
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // The closed-store dialog can be dismissed by touch outside and closes on
                    // confirm.
                    if (tipDialog == null) {
                        tipDialog = new TipDialog(context);
                    }
                    tipDialog.setCancelable(true);
                    tipDialog.setTip("店铺已歇业", new TipDialog.ConfirmListener() {
                        @Override
                        public void confirm() {
                            tipDialog.dismiss();
                        }
                    });
                    tipDialog.show();
                    return;
                }
                break;
            // Buy now: combos and items with specs, attributes or add-ons open the option popup in
            // buy-now mode; a plain item goes straight to checkout with its starting quantity, or
            // 1 when that is 0.
            case R.id.tv_buy_now:
                // 是否存在规格，需要选择规格，如果没有则直接购买
                if ((!TextUtils.isEmpty(item.getItemType()) && item.getItemType().equals("G"))
                        || (item.getSpecs() != null && item.getSpecs().size() > 0)
                        || (item.getAttrs() != null && item.getAttrs().size() > 0)
                        || (item.getAddts() != null && item.getAddts().size() > 0)
                ) {
                    // 需要选择规格
                    showSpecDialog(true);
                } else {
                    // 直接购买
                    addToCart(item, item.getSkus().get(0), (item.getBaseQty() == 0 ? 1 : item.getBaseQty()), null, null);
                }
                break;
            // Add to cart: same popup rule as buy now but in cart mode. For a plain item the flag
            // passed to addItemToCart only decides whether the flying-dot animation runs.
            case R.id.tv_select_spec:
                if ((!TextUtils.isEmpty(item.getItemType()) && item.getItemType().equals("G"))
                        || (item.getSpecs() != null && item.getSpecs().size() > 0)
                        || (item.getAttrs() != null && item.getAttrs().size() > 0)
                        || (item.getAddts() != null && item.getAddts().size() > 0)
                ) {
                    showSpecDialog(false);
                } else {
                    // 直接加入购物车
                    if (cartList != null && cartList.contains(item)) {
                        addItemToCart(item, 1, null, null, false, null, null);
                    } else {
                        addItemToCart(item, 1, null, null, true, null, null);
                    }
                }
                break;
            // Adds the full starting quantity in one step.
            case R.id.tv_starting_sales:
                addItemToCart(item, item.getBaseQty(), null, null, true, null, null);
                break;
            default:
                break;
        }

    }

    /**
     * Draws the mini program cover: the background resource is scaled to 646 by 518, the product
     * thumbnail is laid on it, a tag is added for campaign items, then the share title, the sales
     * price and, when shown on screen, the market price are drawn. The result becomes
     * msg.thumbData and is sent to a chat. thumbBmp is recycled here, so callers must not use it
     * afterwards.
     */
    private void shareToWeChat(Bitmap thumbBmp, WXMediaMessage msg) {
        Bitmap createBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_shop_item_background);
        createBitmap = Bitmap.createScaledBitmap(createBitmap, 646, 518, true);
        createBitmap = BitmapUtils.overlayBitmap(context, createBitmap, thumbBmp, 7, 130);
        thumbBmp.recycle();

        if (item.getCampaignTopic() != null) {
            Bitmap tagBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_shop_item_tag);
            tagBitmap = Bitmap.createScaledBitmap(tagBitmap, 100, 74, true);
            createBitmap = BitmapUtils.overlayBitmap(context, createBitmap, tagBitmap, 500, 150);
            tagBitmap.recycle();
        }

        // An empty share title falls back to the default phrase.
        String titleStr = TextUtils.isEmpty(item.getShareTitle()) ? "发现好物" : item.getShareTitle();
        createBitmap = BitmapUtils.drawTextAt(context, createBitmap, titleStr, 50, Color.WHITE, DensityUtil.dp2px(7), 84);

        // Prices are read back from the on-screen text with the currency sign stripped, so the
        // cover matches what the screen shows.
        String salesPrice = StringUtils.valueOf(PriceFormatter.stripCurrency(salesPriceText.getText().toString().trim()));
        // The final flag is false for the sales price and true for the market price drawn below.
        createBitmap = BitmapUtils.drawStrikeTextCentered(context, createBitmap, StringUtils.valueOf(salesPrice), 60, Color.parseColor("#f5504a"), 512, 280, false);

        if (marketPriceText.getVisibility() == View.VISIBLE) {
            String marketPrice = StringUtils.valueOf(PriceFormatter.stripCurrency(marketPriceText.getText().toString().trim()));
            createBitmap = BitmapUtils.drawStrikeTextCentered(context, createBitmap,
                    marketPrice, 40, Color.parseColor("#9e9f9c"), 512, 340, true);
        }

        msg.thumbData = StringUtils.bitmapToBytes(createBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = StringUtils.buildTransaction("miniProgram");
        // WXSceneSession sends to a single chat rather than the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        WXHelper.getApi(context).sendReq(req);

    }

    /**
     * 立即购买后直接去下单界面
     */
    public void addToCart(ShopItem shopItemBean, ShopItem.Sku sku, double num, List<String> itemAttrBeans, List<ShopItem.Addt> addtsBeans) {
        // Builds one ShopCart entry that is not posted to the server and hands it straight to the
        // order submit screen, then finishes. Price rule: a purchase-limit, activity-limit or
        // discount item with a campaign price uses that price and records the campaign id or topic
        // id; otherwise the fan price for the store intimacy is used. A null sku means the item's
        // first sku.
        ShopCart shopCartBean = new ShopCart();

        shopCartBean.setStaffUserId(TextUtils.isEmpty(staffUserId) ? "" : staffUserId);
        shopCartBean.setStoreUserId(store.getUserId());
        shopCartBean.setStoreId(store.getId());

        shopCartBean.setStoreName(store.getStoreName());
        shopCartBean.setItemName(shopItemBean.getItemName());
        shopCartBean.setItemDesc(shopItemBean.getDescription());
        shopCartBean.setBaseQty(shopItemBean.getBaseQty());
        shopCartBean.setSalesTimes(shopItemBean.getSalesTimes());
        shopCartBean.setExpressTypes(shopItemBean.getExpressTypes());
        // Only the first spec group's specs are copied; a chosen sku below overrides them with its
        // own specs.
        if (shopItemBean.getSpecs() != null && shopItemBean.getSpecs().size() != 0 && shopItemBean.getSpecs().get(0).getSpecs() != null && shopItemBean.getSpecs().get(0).getSpecs().size() != 0) {
            shopCartBean.setSpecs(shopItemBean.getSpecs().get(0).getSpecs());
        }
        shopCartBean.setCateId(shopItemBean.getCateId());
        shopCartBean.setCateName(shopItemBean.getCateName());
        // 商品没有规格，只有1个sku
        if (sku == null) {
            shopCartBean.setSkuId(shopItemBean.getSkus().get(0).getId());
            shopCartBean.setSalesQty(num);
            shopCartBean.setItemId(shopItemBean.getId());
            if (shopItemBean.getImagePaths() != null && shopItemBean.getImagePaths().size() != 0 && !TextUtils.isEmpty(shopItemBean.getImagePaths().get(0))) {
                shopCartBean.setLogoPath(shopItemBean.getImagePaths().get(0));
            }
            if (shopItemBean.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()
                    && shopItemBean.getSkus() != null && shopItemBean.getSkus().size() != 0
                    && shopItemBean.getSkus().get(0).getCampaignPrice() != null) {
                shopCartBean.setCampaignId(shopItemBean.getCampaignId());
                shopCartBean.setSalesPrice(shopItemBean.getSkus().get(0).getCampaignPrice());
            } else if (shopItemBean.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                    && shopItemBean.getSkus() != null && shopItemBean.getSkus().size() != 0
                    && shopItemBean.getSkus().get(0).getCampaignPrice() != null) {
                shopCartBean.setTopicId(shopItemBean.getTopicId());
                shopCartBean.setSalesPrice(shopItemBean.getSkus().get(0).getCampaignPrice());
            } else if (shopItemBean.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()
                    && shopItemBean.getSkus() != null && shopItemBean.getSkus().size() != 0
                    && shopItemBean.getSkus().get(0).getCampaignPrice() != null) {
                shopCartBean.setCampaignId(shopItemBean.getCampaignId());
                shopCartBean.setSalesPrice(shopItemBean.getSkus().get(0).getCampaignPrice());
            } else {
                // 商品没有配置任何营销活动的时候，需要根据她在商城中的身份重新计算价格
                Double price = ShopPriceUtils.computeFanPriceBySku(shopItemBean.getSkus(), store.getIntimacy());
                // Example of the fallback: with no campaign, the price is whatever
                // computeFanPriceBySku returns for the skus and the store intimacy.
                shopCartBean.setSalesPrice(price);
            }
        } else {
            // 存在sku
            shopCartBean.setSkuId(sku.getId());
            shopCartBean.setSalesQty(num);
            shopCartBean.setSpecs(sku.getSpecs());
            shopCartBean.setItemId(shopItemBean.getId());
            if (shopItemBean.getImagePaths() != null
                    && shopItemBean.getImagePaths().size() != 0
                    && !TextUtils.isEmpty(shopItemBean.getImagePaths().get(0))) {
                // The sku image wins when present, but only when the item itself has a first
                // image; an item without images leaves the logo empty even if the sku has one.
                shopCartBean.setLogoPath(sku.getImagePath() == null ?
                        shopItemBean.getImagePaths().get(0) : sku.getImagePath());
            }
            if (shopItemBean.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()
                    && sku.getCampaignPrice() != null) {
                shopCartBean.setCampaignId(shopItemBean.getCampaignId());
                shopCartBean.setSalesPrice(sku.getCampaignPrice());
            } else if (shopItemBean.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                    && sku.getCampaignPrice() != null) {
                shopCartBean.setTopicId(shopItemBean.getTopicId());
                shopCartBean.setSalesPrice(sku.getCampaignPrice());
            } else if (shopItemBean.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()
                    && sku.getCampaignPrice() != null) {
                shopCartBean.setCampaignId(shopItemBean.getCampaignId());
                shopCartBean.setSalesPrice(sku.getCampaignPrice());
            } else {
                Double price = ShopPriceUtils.resolveFanPrice(sku.getFansPrices(), store.getIntimacy(), sku.getSalesPrice());
                shopCartBean.setSalesPrice(price);
            }
        }

        shopCartBean.setMeasureFlag(shopItemBean.getMeasureFlag());

        // 购物车，属性和附加商品需要用到
        shopCartBean.setItemAttr(itemAttrBeans);

        shopCartBean.setMeasureFlag(shopItemBean.getMeasureFlag());

        // Add-on entries are attached through ShopCartUtil.addAddtCarts with the same quantity.
        ShopCartUtil.addAddtCarts(addtsBeans, shopCartBean, num);

        List<ShopCart> carts = new ArrayList<>();
        carts.add(shopCartBean);
        intent = new Intent(getApplicationContext(), ShopOrderSubmitActivity3.class);
        intent.putExtra("storeId", store.getId());
        intent.putExtra("userId", store.getUserId());

        intent.putExtra("staff_userId", staffUserId);

        intent.putExtra("shopCart", (Serializable) carts);
        // The minimum-order check sums the selected entries already in cartList, not the entry
        // built here, and unlike checkout it does not look at the sales scope.
        if (store.getDistriInfo() != null && store.getDistriInfo().getDistriConfig() != null && store.getDistriInfo().getDistriConfig().size() != 0) {
            ShopStore.DistriConfig distriBean = pickDistriConfig(store.getDistriInfo().getDistriConfig());
            if (distriBean != null) {
                if (distriBean.getMinAmt() > BigDecimalUtils.add(sumSelectedAmount(), sumPackPrice())) {
                    intent.putExtra("IS_SELF_INTRODUCTION", true);
                }
            }
        }
        startActivity(intent);
        finish();
    }

    /**
     * A campaign topic takes priority over the item's own sales windows; with neither nothing
     * opens. Dialog errors are caught and logged.
     */
    private void showDateDialog(ShopItem item) {
        DateTimeDialog dateTimeDialog = null;
        try {
            if (item.getCampaignTopic() != null) {
                dateTimeDialog = new DateTimeDialog(context, item.getCampaignTopic());
            } else if (item.getSalesTimes() != null && item.getSalesTimes().size() > 0) {
                dateTimeDialog = new DateTimeDialog(context, item.getSalesTimes());
            }
            if (dateTimeDialog != null) {
                dateTimeDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list of the entries marked selected, possibly empty; the input list must not
     * be null.
     */
    public List<ShopCart> selectedCarts(List<ShopCart> carts) {
        List<ShopCart> selectedList = new ArrayList<>();
        for (ShopCart cart : carts) {
            if (cart.isSelected()) {
                selectedList.add(cart);
            }
        }
        return selectedList;
    }

    /**
     * 分享商品
     */
    private void shareItem(int type) {
        // 商品和店铺关联
        item.setStoreName(store.getStoreName());
        // Builds the same item card as collection, with the store name added and the same
        // three-way staff id rule. Type 1 hands it to sendItemMessage; type 2 saves and sends it
        // straight to the staff member, or to the store owner when there is no staff id. Other
        // types do nothing, and the only call in this class uses type 1.
        PublicMessage.BizObj bizObj = new PublicMessage.BizObj();
        bizObj.setObjId(item.getId());
        bizObj.setStoreUserId(item.getUserId());
        bizObj.setUserId(UserSession.getInstance(context).getStoreUserId(""));
        bizObj.setStoreName(item.getStoreName());
        if (item.getImagePaths() != null && item.getImagePaths().size() != 0) {
            bizObj.setLogoPath(item.getImagePaths().get(0));
        }
        bizObj.setObjName(item.getItemName());
        if (item.getSkus() != null && item.getSkus().size() != 0) {
            bizObj.setObjAmt(item.getSkus().get(0).getSalesPrice());
        }
        if (item.getUserId().equals(UserSession.getInstance(context).getStoreUserId(""))) {
            bizObj.setStaffUserId(UserSession.getInstance(context).getUserId(""));
        } else {
            if (!TextUtils.isEmpty(staffUserId)) {
                bizObj.setStaffUserId(staffUserId);
            } else {
                bizObj.setStaffUserId(item.getUserId());
            }
        }

        if (type == 1) {
            sendItemMessage(JSON.toJSONString(bizObj), 46);
        } else if (type == 2) {
            ChatMessage chatMessage = new ChatMessage();
            MessageHelper.initMessage(this, coreManager, chatMessage);
            chatMessage.setFromUserId(coreManager.getSelf().getUserId());
            chatMessage.setFromUserName(coreManager.getSelf().getNickName());
            chatMessage.setToUserId(TextUtils.isEmpty(staffUserId) ? item.getUserId() : staffUserId);
            chatMessage.setUpload(true);
            chatMessage.setMySend(true);
            chatMessage.setSendRead(false);
            chatMessage.setType(46);
            chatMessage.setContent(JSON.toJSONString(bizObj));
            // The packet id is a random UUID with its dashes removed.
            chatMessage.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
            chatMessage.setTimeSend(TimeUtil.now());

            // Saved locally first under the same peer id the send uses, so the conversation holds
            // it before it goes out.
            ChatMessageDao.getInstance().saveMessage(coreManager.getSelf().getUserId(),
                    TextUtils.isEmpty(staffUserId) ? item.getUserId() : staffUserId,
                    chatMessage);
            coreManager.sendChatMessage(TextUtils.isEmpty(staffUserId) ? item.getUserId() : staffUserId, chatMessage);
        }

    }

    /**
     * 刷新购物车的数量到数字输入框
     */
    private void recalcCartNumber() {
        // Puts this item's cart quantity into the number input, then recomputes totals. With
        // several entries for the same item the last one's quantity is shown; with none the input
        // shows 0. Needs item to be set.
        numberInput.skipNotify = false;
        double selectedQty = 0;
        for (ShopCart cart : cartList) {
            if (cart.getItemId().equals(item.getId())) {
                selectedQty = cart.getSalesQty();
            }
        }
        numberInput.setNum(selectedQty);

        recalcTotal();
    }

    // 查询最新的购物车信息
    private void loadCart() {
        // Loads the store's cart, using the item id in the path while the store is not yet loaded.
        // On success cartList is replaced by the server list with saved selections applied, the
        // cart view gets it, and the number input, totals and buy controls are recomputed. A
        // network error closes the screen.
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_CART_LIST + "/" + (store == null ? itemId : store.getId()))
                .params("staffUserId", TextUtils.isEmpty(staffUserId) ? "" : staffUserId)
                .build()
                .execute(new ArrayCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            cartList.clear();
                            cartList.addAll(markSelectedCarts(result.getData()));
                            // 传入购物车
                            cartView.setData(cartList, store == null ? null : store.getIntimacy());
                            recalcCartNumber();

                            // 同步刷新
                            refreshItemStatus();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    /**
     * 根据本地保存的已选中购物车项标记选中状态
     * 如果本地选中项为null，则初始化为全选
     */
    public List<ShopCart> markSelectedCarts(List<ShopCart> carts) {
        // Example: server entries a, b and c with saved ids [b] mark only b; with no saved list
        // all three are marked and [a, b, c] is saved. An empty saved list marks none, and entries
        // not listed keep the state they were parsed with. Entries are changed in place and the
        // same list is returned.
        List<String> list = ShopCartPrefs.getInstance(context).getList(UserSession.getInstance(context).getUserId(), "");
        if (carts != null && carts.size() > 0) {
            if (list == null) {
                List<String> idList = new ArrayList<>();
                for (ShopCart cart : carts) {
                    idList.add(cart.getId());
                    cart.setSelected(true);
                }
                ShopCartPrefs.getInstance(context).saveList(UserSession.getInstance(context).getUserId(), idList);
            } else {
                for (String id1 : list) {
                    for (ShopCart cart : carts) {
                        if (id1.equals(cart.getId())) {
                            cart.setSelected(true);
                        }
                    }
                }
            }
        }
        return carts;

    }

    /**
     * 统一以购物车明细的数据为标准计算总价和配送费
     */
    public void recalcTotal() {
        // Shows the total of the selected entries from ShopPriceUtils.computeCartTotal, then sets
        // the delivery text and the order button. Delivery thresholds use the separate sum of
        // selected goods and packing fees, not the shown total. Exceptions are caught, which
        // leaves any later texts as they were.
        try {
            double total = 0;
            for (ShopCart cart : cartList) {
                if (cart.isSelected()) {
                    Double price = ShopPriceUtils.computeCartTotal(cart, store.getIntimacy(), cart.getSalesQty());
                    total = BigDecimalUtils.add(total, price);
                }
            }
            cartAmountText.setText("¥" + PriceFormatter.format(total));
            double totalTixianCash;
            // distriConfig is refreshed only when the store has delivery configs; otherwise the
            // threshold sum stays 0.
            if (store != null && store.getDistriInfo() != null && store.getDistriInfo().getDistriConfig() != null && store.getDistriInfo().getDistriConfig().size() != 0) {
                distriConfig = pickDistriConfig(store.getDistriInfo().getDistriConfig());
                // 可累计总额
                totalTixianCash = BigDecimalUtils.add(sumSelectedAmount(), sumPackPrice());
            } else {
                totalTixianCash = 0;
            }

            // 配送费，满多少免配送费
            if (allFreeDelivery(cartList)) {// 全场包邮
                dispatchingText.setText("免配送费");
                deliveryFeeText.setVisibility(View.GONE);
            } else if (distriConfig != null) {
                // With a fee: free once the sum reaches a positive free amount, else the amount
                // still missing when something is selected, else the free-from amount, else the
                // plain fee. Example: free amount 30, fee 5 and sum 18 show 12 still needed; sum 0
                // shows the 30 threshold; free amount 0 shows the fee 5 after its prefix.
                double freeAmt = distriConfig.getFreeAmt();
                if (distriConfig.getFee() > 0) {
                    if (freeAmt > 0 && totalTixianCash >= freeAmt && totalTixianCash > 0) {
                        dispatchingText.setText("免配送费");
                        deliveryFeeText.setVisibility(View.GONE);
                    } else if (totalTixianCash > 0 && distriConfig.getFreeAmt() > 0) {
                        dispatchingText.setText("还需" + PriceFormatter.format(BigDecimalUtils.subtract(freeAmt, totalTixianCash))
                                + "元免配送费");
                        deliveryFeeText.setVisibility(View.GONE);
                    } else if (distriConfig.getFreeAmt() > 0) {
                        dispatchingText.setText("满" + PriceFormatter.format(freeAmt) + "元免配送费");
                        deliveryFeeText.setVisibility(View.GONE);
                    } else if (distriConfig.getFee() > 0) {
                        deliveryFeeText.setText("另需配送费¥");
                        deliveryFeeText.setVisibility(View.VISIBLE);
                        dispatchingText.setText("" + distriConfig.getFee());
                    }
                } else {
                    // 免费
                    dispatchingText.setText("免配送费");
                    // A config with no fee is always shown as free delivery.
                    deliveryFeeText.setVisibility(View.GONE);
                }
            }

            // 门店没有营业，按钮灰色状态
            if (store.getIsOpen() != null && store.getIsOpen() == 1 && ShopTimeUtil.isOpenNow(store)) {
                // 与起送金额进行对比
                if (distriConfig != null
                        && distriConfig.getMinAmt() > totalTixianCash
                        && totalTixianCash > 0) {
                    // Open store with something selected but below the minimum order: the hint
                    // over the button shows and the button text shrinks to 15sp; otherwise it is
                    // 18sp without the hint. Example: minimum 20 and sum 15 show the hint; sum 0
                    // does not.
                    goOrderHintText.setText(getString(R.string.shop_my_take));
                    goOrderText.setText(getString(R.string.shop_cart_go_order));
                    goOrderText.setBackgroundTintList(ColorStateList.valueOf(getResources()
                            .getColor(R.color.shop_btn_bg)));
                    goOrderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    goOrderHintText.setVisibility(View.VISIBLE);
                } else {
                    goOrderText.setText(getString(R.string.shop_cart_go_order));
                    goOrderText.setBackgroundTintList(ColorStateList.valueOf(getResources()
                            .getColor(R.color.shop_btn_bg)));
                    goOrderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    goOrderHintText.setVisibility(View.GONE);
                }
            } else {
                // A closed store turns the button gray with the closed text, whatever the cart
                // holds.
                goOrderText.setText(getString(R.string.shop_close_business));
                goOrderText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray)));
                goOrderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                goOrderHintText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全场包邮
     */
    public boolean allFreeDelivery(List<ShopCart> shopCarts) {
        // True when any entry, selected or not, has freeDeliveryFee true; a null or empty list
        // gives false.
        if (shopCarts != null && shopCarts.size() > 0) {
            for (ShopCart cart : shopCarts) {
                if (cart.getFreeDeliveryFee() != null && cart.getFreeDeliveryFee()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据用户到店铺的距离来确定配送配置
     * 超出所有配送范围时返回最后一个配置
     */
    public ShopStore.DistriConfig pickDistriConfig(List<ShopStore.DistriConfig> configList) {
        // Needs the store location and returns null without it. The user position comes from
        // getStoreLatitude and getStoreLongitude of LocationPrefs with 0 as default, and the
        // distance from DistanceUtil is in metres.
        if (store == null || store.getLoc() == null) {
            return null;
        }
        // 计算当前用户距离商铺的距离。
        LatLng startPoint = new LatLng(LocationPrefs.getInstance(ShopItemDetailActivity.this).getStoreLatitude(0), LocationPrefs.getInstance(ShopItemDetailActivity.this).getStoreLongitude(0));
        LatLng endPoint = new LatLng(store.getLoc().getLat(), store.getLoc().getLng());
        double distance = DistanceUtil.getDistance(startPoint, endPoint);// 单位是米
        // Example: 2500 m becomes 2.5 km.
        distance = BigDecimalUtils.divideDefault(distance, 1000);// 转换成千米
        // The first config in this order whose scope is at least the distance wins, so the order
        // from sortDistriConfigs decides which config is returned.
        configList = StringUtils.sortDistriConfigs(configList);
        ShopStore.DistriConfig distriConfig = null;
        // 根据距离寻找第一个能覆盖该距离的配送配置
        for (int i = 0; i < configList.size(); i++) {
            // Returns the first config whose scope is at least the distance. When none covers it
            // the last config checked comes back, and an empty list returns null. Example: scopes
            // 3, 5 and 10 in that order with 6.2 km give the 10 km config; 12 km gives it too.
            distriConfig = configList.get(i);
            if (distriConfig.getScope() >= distance) {
                return distriConfig;
            }
        }
        return distriConfig;
    }

    /**
     * Number input callback. Zero removes every cart entry of this item; each removal is a request
     * whose callback edits the list, so indices stay valid while this loop runs. Any other number
     * is the new total and goes through addItemToCart.
     */
    @Override
    public void onNumberChanged(double number, int position, boolean closeCart) {
        try {
            if (number == 0) {
                for (int i = 0; i < cartList.size(); i++) {
                    if (cartList.get(i).getItemId().equals(item.getId())) {
                        removeFromCart(i);
                    }
                }
            } else {
                addItemToCart(item, number, null, null, closeCart, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加到购物车，购物车已有相同商品时改为修改数量
     */
    private void addItemToCart(ShopItem shopItemBean, double num, ShopItem.Sku sku, String itemId,
                               boolean isCloseCart, List<String> itemAttrBeans, List<ShopItem.Addt> addtsBeans) {
        // Adds to the cart or, when a matching entry exists, changes its quantity through
        // updateCartQuantity. With a spec sku an entry matches on the passed item id, specs, sku
        // id, attributes and a false result from ShopCartUtil.isAddtSelectionValid; without one it
        // matches on the item's id, attributes and the same add-on test. A new entry gets the same
        // price rule as addToCart and is posted with postCart.
        if (isCloseCart) {
            // 小圆点动画
            animManager.start();
        }

        boolean have = false;
        int index = 0;
        for (int i = 0; i < cartList.size(); i++) {
            // 商品有规格
            if (sku != null && sku.getSpecs() != null && sku.getSpecs().size() > 0) {
                List specs = cartList.get(i).getSpecs();
                if (cartList.get(i).getItemId().equals(itemId)
                        && KeyboardUtil.isSameList(specs, sku.getSpecs())
                        && cartList.get(i).getSkuId().equals(sku.getId())
                        && KeyboardUtil.isSameList(cartList.get(i).getItemAttr(), itemAttrBeans)
                        && !ShopCartUtil.isAddtSelectionValid(cartList.get(i), addtsBeans, shopItemBean.getId())) {
                    have = true;
                    index = i;
                    // Popup choices add to the existing quantity. Example: 2 in the cart and 1
                    // chosen sends 3.
                    num = cartList.get(i).getSalesQty() + num;
                    break;
                }
            } else {
                // 商品没规格
                if (cartList.get(i).getItemId().equals(shopItemBean.getId())
                        && KeyboardUtil.isSameList(cartList.get(i).getItemAttr(), itemAttrBeans)
                        && !ShopCartUtil.isAddtSelectionValid(cartList.get(i), addtsBeans, shopItemBean.getId())) {
                    // Only a sku choice with attributes or add-ons adds to the old quantity; the
                    // number input already passes the total, so 2 in the cart and an input of 3
                    // sends 3.
                    have = true;
                    index = i;
                    // 数字输入框传入的是总数量，不需要累加
                    if (sku != null && (itemAttrBeans != null || addtsBeans != null)) {
                        num = cartList.get(i).getSalesQty() + num;
                    }
                    break;
                }
            }
        }
        if (have) {
            updateCartQuantity(num, index);
        } else {
            ShopCart shopCartBean = new ShopCart();

            shopCartBean.setStoreUserId(store.getUserId());
            shopCartBean.setStaffUserId(TextUtils.isEmpty(staffUserId) ? "" : staffUserId);
            shopCartBean.setStoreId(store.getId());

            shopCartBean.setStoreName(store.getStoreName());
            shopCartBean.setItemName(shopItemBean.getItemName());
            shopCartBean.setItemDesc(shopItemBean.getDescription());
            shopCartBean.setBaseQty(shopItemBean.getBaseQty());
            shopCartBean.setSalesTimes(shopItemBean.getSalesTimes());
            shopCartBean.setExpressTypes(shopItemBean.getExpressTypes());
            if (shopItemBean.getSpecs() != null && shopItemBean.getSpecs().size() != 0 && shopItemBean.getSpecs().get(0).getSpecs() != null && shopItemBean.getSpecs().get(0).getSpecs().size() != 0) {
                shopCartBean.setSpecs(shopItemBean.getSpecs().get(0).getSpecs());
            }
            shopCartBean.setCateId(shopItemBean.getCateId());
            shopCartBean.setCateName(shopItemBean.getCateName());

            if (sku == null) {
                // Without a sku the first sku is used and the item id comes from the item; with
                // one, the id passed by the popup is used.
                shopCartBean.setSkuId(shopItemBean.getSkus().get(0).getId());
                shopCartBean.setSalesQty(num);
                shopCartBean.setItemId(shopItemBean.getId());
                if (shopItemBean.getImagePaths() != null && shopItemBean.getImagePaths().size() != 0 && !TextUtils.isEmpty(shopItemBean.getImagePaths().get(0))) {
                    shopCartBean.setLogoPath(shopItemBean.getImagePaths().get(0));
                }
                if (shopItemBean.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()
                        && shopItemBean.getSkus() != null && shopItemBean.getSkus().size() != 0
                        && shopItemBean.getSkus().get(0).getCampaignPrice() != null) {
                    shopCartBean.setCampaignId(shopItemBean.getCampaignId());
                    shopCartBean.setSalesPrice(shopItemBean.getSkus().get(0).getCampaignPrice());
                } else if (shopItemBean.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                        && shopItemBean.getSkus() != null && shopItemBean.getSkus().size() != 0
                        && shopItemBean.getSkus().get(0).getCampaignPrice() != null) {
                    shopCartBean.setTopicId(shopItemBean.getTopicId());
                    shopCartBean.setSalesPrice(shopItemBean.getSkus().get(0).getCampaignPrice());
                } else if (shopItemBean.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()
                        && shopItemBean.getSkus() != null && shopItemBean.getSkus().size() != 0
                        && shopItemBean.getSkus().get(0).getCampaignPrice() != null) {
                    shopCartBean.setCampaignId(shopItemBean.getCampaignId());

                    shopCartBean.setSalesPrice(shopItemBean.getSkus().get(0).getCampaignPrice());
                } else {
                    // 商品没有配置任何营销活动的时候，需要根据她在商城中的身份重新计算价格
                    Double price = ShopPriceUtils.computeFanPriceBySku(shopItemBean.getSkus(), store.getIntimacy());
                    shopCartBean.setSalesPrice(price);
                }

            } else {
                shopCartBean.setSkuId(sku.getId());
                shopCartBean.setSalesQty(num);
                shopCartBean.setItemId(itemId);
                if (shopItemBean.getImagePaths() != null
                        && shopItemBean.getImagePaths().size() != 0
                        && !TextUtils.isEmpty(shopItemBean.getImagePaths().get(0))) {
                    shopCartBean.setLogoPath(sku.getImagePath() == null ?
                            shopItemBean.getImagePaths().get(0) : sku.getImagePath());
                }
                if (shopItemBean.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()
                        && sku.getCampaignPrice() != null) {
                    shopCartBean.setCampaignId(shopItemBean.getCampaignId());

                    shopCartBean.setSalesPrice(sku.getCampaignPrice());
                } else if (shopItemBean.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                        && sku.getCampaignPrice() != null) {
                    shopCartBean.setTopicId(shopItemBean.getTopicId());
                    shopCartBean.setSalesPrice(sku.getCampaignPrice());
                } else if (shopItemBean.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()
                        && sku.getCampaignPrice() != null) {
                    shopCartBean.setCampaignId(shopItemBean.getCampaignId());

                    shopCartBean.setSalesPrice(sku.getCampaignPrice());
                } else {
                    Double price = ShopPriceUtils.resolveFanPrice(sku.getFansPrices(), store.getIntimacy(), sku.getSalesPrice());
                    shopCartBean.setSalesPrice(price);
                }
            }

            shopCartBean.setMeasureFlag(shopItemBean.getMeasureFlag());
            // 购物车，属性和附加商品需要用到
            shopCartBean.setItemAttr(itemAttrBeans);

            shopCartBean.setMeasureFlag(shopItemBean.getMeasureFlag());

            ShopCartUtil.addAddtCarts(addtsBeans, shopCartBean, num);
            // Nothing is added to cartList before the server replies; postCart inserts the
            // server's copy.
            postCart(shopCartBean, sku);
        }
    }

    /**
     * 捆绑商品立即购买，直接去下单界面
     *
     * @param item
     * @param store
     * @param comboBeans 捆绑商品
     * @param addtsBeans 附加商品
     * @param num
     */
    public void buyCombo(ShopItem item, ShopStore store, List<ShopItem.Combo> comboBeans, List<ShopItem.Addt> addtsBeans, int num) {
        // Builds one combo entry for immediate checkout like addToCart, with a sub-entry for each
        // chosen combo item at quantity 1 and its extra price from getIncPriceNoNull. Add-ons are
        // attached with the combo quantity. The entry goes to the order submit screen, which
        // replaces this one.
        ShopCart shopCartBean = new ShopCart();

        shopCartBean.setStaffUserId(TextUtils.isEmpty(staffUserId) ? "" : staffUserId);
        shopCartBean.setStoreUserId(store.getUserId());
        shopCartBean.setStoreId(store.getId());
        shopCartBean.setStoreName(store.getStoreName());
        shopCartBean.setItemName(item.getItemName());
        shopCartBean.setItemDesc(item.getDescription());
        shopCartBean.setItemType(item.getItemType());
        shopCartBean.setBaseQty(item.getBaseQty());
        shopCartBean.setSalesTimes(item.getSalesTimes());
        shopCartBean.setExpressTypes(item.getExpressTypes());

        if (comboBeans != null) {
            // One list collects the items of all chosen combos and is set again after each combo,
            // so it ends up holding all of them. Example: two combos of 2 and 3 items give 5
            // sub-entries.
            ArrayList<ShopCart> cartBeanList = new ArrayList<>();
            for (int i = 0; i < comboBeans.size(); i++) {
                for (ShopItem.ComboItem comboItemsBean : comboBeans.get(i).getComboItems()) {
                    ShopCart cartBean = new ShopCart();
                    cartBean.setItemType("G");
                    cartBean.setComboId(comboBeans.get(i).getId());
                    cartBean.setComboName(comboBeans.get(i).getName());
                    cartBean.setComboItemId(comboItemsBean.getId());
                    cartBean.setItemName(comboItemsBean.getItemName());
                    cartBean.setSalesPrice(comboItemsBean.getIncPriceNoNull());
                    cartBean.setItemId(comboItemsBean.getItemId());
                    cartBean.setSalesQty(1);
                    cartBeanList.add(cartBean);
                }
                shopCartBean.setSubItems(cartBeanList);
            }
        }

        ShopCartUtil.addAddtCarts(addtsBeans, shopCartBean, num);

        if (item.getSpecs() != null && item.getSpecs().size() != 0 && item.getSpecs().get(0).getSpecs() != null && item.getSpecs().get(0).getSpecs().size() != 0) {
            shopCartBean.setSpecs(item.getSpecs().get(0).getSpecs());
        }
        shopCartBean.setCateId(item.getCateId());
        shopCartBean.setCateName(item.getCateName());
        shopCartBean.setSkuId(item.getSkus().get(0).getId());
        shopCartBean.setSalesQty(num);
        shopCartBean.setItemId(item.getId());
        // 捆绑商品的第一张图片作为logo
        if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
            shopCartBean.setLogoPath(item.getImagePaths().get(0));
        }
        if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()
                && item.getSkus() != null && item.getSkus().size() != 0
                && item.getSkus().get(0).getCampaignPrice() != null) {
            shopCartBean.setCampaignId(item.getCampaignId());
            shopCartBean.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
        } else if (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                && item.getSkus() != null && item.getSkus().size() != 0
                && item.getSkus().get(0).getCampaignPrice() != null) {
            shopCartBean.setTopicId(item.getTopicId());
            shopCartBean.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
        } else if (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()
                && item.getSkus() != null && item.getSkus().size() != 0
                && item.getSkus().get(0).getCampaignPrice() != null) {
            shopCartBean.setCampaignId(item.getCampaignId());
            shopCartBean.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
        } else {
            // 商品没有配置任何营销活动的时候，需要根据她在商城中的身份重新计算价格
            Double price = ShopPriceUtils.computeFanPriceBySku(item.getSkus(), store.getIntimacy());
            shopCartBean.setSalesPrice(price);
        }

        shopCartBean.setMeasureFlag(item.getMeasureFlag());

        List<ShopCart> carts = new ArrayList<>();
        carts.add(shopCartBean);
        intent = new Intent(getApplicationContext(), ShopOrderSubmitActivity3.class);
        intent.putExtra("storeId", store.getId());
        intent.putExtra("userId", store.getUserId());
        intent.putExtra("staff_userId", staffUserId);
        intent.putExtra("shopCart", (Serializable) carts);
        // As in addToCart, the minimum check sums only what is already selected in cartList.
        if (store.getDistriInfo() != null && store.getDistriInfo().getDistriConfig() != null && store.getDistriInfo().getDistriConfig().size() != 0) {
            ShopStore.DistriConfig distriBean = pickDistriConfig(store.getDistriInfo().getDistriConfig());
            if (distriBean != null) {
                // 不够起送金额
                if (distriBean.getMinAmt() > BigDecimalUtils.add(sumSelectedAmount(), sumPackPrice())) {
                    intent.putExtra("IS_SELF_INTRODUCTION", true);
                }
            }
        }
        startActivity(intent);
        finish();
    }

    /**
     * 捆绑商品加入购物车，购物车已有相同组合时改为修改数量
     *
     * @param item
     */
    public void addComboToCart(ShopItem item, ShopStore store, List<ShopItem.Combo> comboBeans, List<ShopItem.Addt> addtsBeans, int num) {
        // Runs the flying-dot animation, then either raises the quantity of a matching combo entry
        // or posts a new one. A match needs an item without specs, the same item id and false
        // results from both isComboSelectionValid and isAddtSelectionValid. Exceptions are caught
        // and logged.
        try {
            if (animManager != null) {
                animManager.start();
            }

            boolean have = false;
            int index = 0;
            for (int i = 0; i < cartList.size(); i++) {
                // 判断捆绑商品是否存在
                if ((item.getSpecs() == null || item.getSpecs().size() <= 0)
                        && !ShopCartUtil.isComboSelectionValid(cartList.get(i), comboBeans, item.getId())
                        && item.getId().equals(cartList.get(i).getItemId())
                        && !ShopCartUtil.isAddtSelectionValid(cartList.get(i), addtsBeans, item.getId())) {
                    have = true;
                    index = i;
                    // Example: 1 chosen with 2 already in the cart sends 3; the double quantity is
                    // cast to int.
                    num = (int) (num + cartList.get(i).getSalesQty());
                    break;
                }
            }
            if (have) {
                updateCartQuantity(num, index);
                return;
            }
            ShopCart shopCartBean = new ShopCart();
            shopCartBean.setStoreUserId(store.getUserId());
            shopCartBean.setStaffUserId(TextUtils.isEmpty(staffUserId) ? "" : staffUserId);
            shopCartBean.setStoreId(store.getId());
            shopCartBean.setStoreName(store.getStoreName());
            shopCartBean.setItemName(item.getItemName());
            shopCartBean.setItemDesc(item.getDescription());
            shopCartBean.setItemType(item.getItemType());
            shopCartBean.setBaseQty(item.getBaseQty());
            shopCartBean.setSalesTimes(item.getSalesTimes());
            shopCartBean.setExpressTypes(item.getExpressTypes());
            if (comboBeans != null) {
                ArrayList<ShopCart> cartBeanList = new ArrayList<>();
                for (int i = 0; i < comboBeans.size(); i++) {
                    for (ShopItem.ComboItem comboItemsBean : comboBeans.get(i).getComboItems()) {
                        ShopCart cartBean = new ShopCart();
                        cartBean.setItemType("G");
                        cartBean.setComboId(comboBeans.get(i).getId());
                        cartBean.setComboName(comboBeans.get(i).getName());
                        cartBean.setComboItemId(comboItemsBean.getId());
                        cartBean.setItemName(comboItemsBean.getItemName());
                        cartBean.setSalesPrice(comboItemsBean.getIncPriceNoNull());
                        cartBean.setItemId(comboItemsBean.getItemId());
                        cartBean.setSalesQty(1);
                        cartBeanList.add(cartBean);
                    }
                    shopCartBean.setSubItems(cartBeanList);
                }
            }

            ShopCartUtil.addAddtCarts(addtsBeans, shopCartBean, num);
            if (item.getSpecs() != null && item.getSpecs().size() != 0
                    && item.getSpecs().get(0).getSpecs() != null && item.getSpecs().get(0).getSpecs().size() != 0) {
                shopCartBean.setSpecs(item.getSpecs().get(0).getSpecs());
            }
            shopCartBean.setCateId(item.getCateId());
            shopCartBean.setCateName(item.getCateName());
            shopCartBean.setSkuId(item.getSkus().get(0).getId());
            shopCartBean.setSalesQty(num);
            shopCartBean.setItemId(item.getId());
            // 捆绑商品的第一张图片作为logo
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                shopCartBean.setLogoPath(item.getImagePaths().get(0));
            }
            if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()
                    && item.getSkus() != null && item.getSkus().size() != 0
                    && item.getSkus().get(0).getCampaignPrice() != null) {
                shopCartBean.setCampaignId(item.getCampaignId());
                shopCartBean.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
            } else if (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                    && item.getSkus() != null && item.getSkus().size() != 0
                    && item.getSkus().get(0).getCampaignPrice() != null) {
                shopCartBean.setTopicId(item.getTopicId());
                shopCartBean.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
            } else if (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()
                    && item.getSkus() != null && item.getSkus().size() != 0
                    && item.getSkus().get(0).getCampaignPrice() != null) {
                shopCartBean.setCampaignId(item.getCampaignId());
                shopCartBean.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
            } else {
                // 商品没有配置任何营销活动的时候，需要根据她在商城中的身份重新计算价格
                Double price = ShopPriceUtils.computeFanPriceBySku(item.getSkus(), store.getIntimacy());
                shopCartBean.setSalesPrice(price);
            }

            shopCartBean.setMeasureFlag(item.getMeasureFlag());
            postCart(shopCartBean, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a new entry. On success the server's copy goes to the front of cartList, its id is
     * saved as selected, other screens are told through EventShopCartRefurbish, and the cart is
     * reloaded. On failure the number input returns to 0.
     */
    private void postCart(ShopCart shopCartBean, ShopItem.Sku sku) {
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().SHOP_CART)
                .body(shopCartBean)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            cartList.add(0, result.getData());
                            ToastUtil.showToast(context, TextUtils.isEmpty(result.getResultMsg())
                                    ? "加入购物车成功" : result.getResultMsg());

                            ShopCartPrefs.getInstance(context).addToList(UserSession.getInstance(context).getUserId(),
                                    result.getData().getId());

                            EventBus.getDefault().post(new EventShopCartRefurbish());
                            recalcCartNumber();
                            // The full reload replaces the inserted copy with the server list, so
                            // the front insert only covers the time until that reply arrives.
                            loadCart();
                        } else {
                            numberInput.skipNotify = false;
                            numberInput.setNum(0);
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        numberInput.skipNotify = false;
                        numberInput.setNum(0);
                    }
                });
    }

    /**
     * Sends a new total for an existing entry; a total of zero or less removes the entry instead.
     * While an item is loaded, a total below the entry's starting quantity is raised to it, with
     * the input reset and a toast. Example: starting quantity 3 and a request for 2 sends 3.
     */
    private void updateCartQuantity(double quantity, int pos) {
        ShopCart cart = cartList.get(pos);
        if (item != null) {
            if (quantity <= 0) {
                removeFromCart(pos);
                return;
            }
            if (quantity < cart.getBaseQty()) {
                // 低于起售份数，按起售份数提交并给出提示
                quantity = cart.getBaseQty();
                numberInput.skipNotify = false;
                numberInput.setNum(quantity);
                ToastUtil.showToast("最低起售份数为" + cart.getBaseQty());
            }
        }
        // Copied into an effectively final local for use inside the callback.
        double finalQuantity = quantity;
        LoadingHelper.show(context);
        HttpManager.put()
                .params("storeUserId", cart.getStoreUserId())
                .params("shopCartId", cart.getId())
                .params("salesQty", String.valueOf(finalQuantity))
                .url(coreManager.getConfig().SHOP_CART)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (!TextUtils.isEmpty(result.getResultMsg())) {
                                ToastUtil.showToast(context, result.getResultMsg());
                            }
                            // The change is measured against the quantity before the update. A
                            // positive change marks the entry selected and saves its id so the new
                            // units count in the total. Example: 2 to 5 gives +3.
                            double delta = finalQuantity - cart.getSalesQty();
                            if (delta > 0) { // 增加操作
                                cart.setSelected(true);
                                ShopCartPrefs.getInstance(context).addToList(UserSession.getInstance(context).getUserId(),
                                        result.getData().getId());
                                cartView.refreshList(pos);
                            }
                            // For a positive total onCartUpdated writes it into the entry at the
                            // same position.
                            onCartUpdated(delta, finalQuantity, cart.getItemId(), pos);

                            EventBus.getDefault().post(new EventShopCartRefurbish());

                        } else {
                            // 接口异常，重置为原有数量
                            numberInput.skipNotify = false;
                            numberInput.setNum(cart.getSalesQty());
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // 接口异常，重置为原有数量
                        numberInput.skipNotify = false;
                        numberInput.setNum(cart.getSalesQty());
                    }
                });
    }

    /**
     * Deletes an entry on the server. On success the entry's position is looked up again, since
     * the list may have changed while the request ran, and onCartUpdated with total 0 drops it
     * locally. A network error restores the input to the old quantity.
     */
    private void removeFromCart(int pos) {
        final ShopCart cart = cartList.get(pos);
        LoadingHelper.show(context);
        HttpManager.delete()
                .params("storeUserId", cart.getStoreUserId())
                .params("shopCartId", cart.getId())
                .url(coreManager.getConfig().SHOP_CART)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "移除购物车成功");
                            EventBus.getDefault().post(new EventShopCartRefurbish());
                            // 删除后算出偏差值，同步刷新购物车列表状态
                            double delta = 0 - cart.getSalesQty();
                            int current = cartList.indexOf(cart);
                            if (current >= 0) {
                                onCartUpdated(delta, 0, cart.getItemId(), current);
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // 接口异常，重置为原有数量
                        numberInput.skipNotify = false;
                        numberInput.setNum(cart.getSalesQty());
                    }
                });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The page counter is one-based.
     */
    @Override
    public void onPageSelected(int position) {
        currentPageText.setText("" + (position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Saves the card as a message in the local conversation with the fixed peer id 99999, then
     * opens InstantMessageActivity with that peer and the message id and closes this screen. Only
     * type 46 is accepted; any other throws IllegalStateException. A failed save only shows a
     * toast.
     */
    private void sendItemMessage(String param, int type) {
        String from = "99999";
        String userId = coreManager.getSelf().getUserId();

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setType(type);
        switch (type) {
            case 46:
                chatMessage.setContent(param);
                chatMessage.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
                chatMessage.setTimeSend(TimeUtil.now());
                break;
            default:
                throw new IllegalStateException("未知类型: " + type);
        }
        if (ChatMessageDao.getInstance().saveMessage(userId, from, chatMessage)) {
            Intent intent4 = new Intent(this, InstantMessageActivity.class);
            intent4.putExtra("fromUserId", from);
            intent4.putExtra("messageId", chatMessage.getPacketId());
            startActivity(intent4);
            finish();
        } else {
            ToastUtils.show(R.string.tip_message_wrap_failed);
        }

    }

    /**
     * Opens the publish screen with the whole item and the staff id.
     */
    private void openSendItem() {
        Intent sendItemIntent = new Intent(context, SendItemActivity.class);
        sendItemIntent.putExtra("shopitem", item);
        sendItemIntent.putExtra("staff_userId", staffUserId);
        startActivity(sendItemIntent);
    }

    /**
     * Collected items ask for confirmation and are removed by item id; others are added with the
     * emoji payload built from the item id and the card JSON. Either success flips collected and
     * reloads the item with the userId field so the item's collect flag matches. A non-success
     * reply shows the server message or a generic error.
     */
    private void toggleCollect(String itemId, String userId) {
        if (collected) {
            SelectionFrame mSF = new SelectionFrame(context);
            mSF.setContent("", "确定取消商品收藏吗？", new SelectionFrame.SelectionListener() {

                @Override
                public void onConfirm() {
                    // 已收藏，执行取消收藏操作
                    HttpManager.get()
                            .url(coreManager.getConfig().COLLECTION_DELETE)
                            .params("messageId", item.getId())
                            .build()
                            .execute(new ObjectCallback<Void>(Void.class) {

                                @Override
                                public void onResponse(ObjectResult<Void> result) {
                                    if (result.getResultCode() == 1) {
                                        collected = false;
                                        ToastUtil.showToast(context, getString(R.string.cancel_collection));
                                        // 取消收藏成功,调用获取详情接口刷新
                                        loadItem(itemId, ShopItemDetailActivity.this.userId);

                                    } else {
                                        if (!TextUtils.isEmpty(result.getResultMsg())) {
                                            ToastUtil.showToast(context, result.getResultMsg());
                                        } else {
                                            ToastUtil.showToast(context, R.string.tip_server_error);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    ToastUtil.showError(context, e);
                                }
                            });
                }

                @Override
                public void onCancel() {

                }
            });
            mSF.show();
        } else {
            // 未收藏，执行收藏操作
            Map<String, String> params = new HashMap<>();
            params.put("emoji", buildEmojiJson(itemId, userId));
            HttpManager.get()
                    .url(coreManager.getConfig().COLLECTION_ADD)
                    .params(params)
                    .build()
                    .execute(new ObjectCallback<Void>(Void.class) {
                        @Override
                        public void onResponse(ObjectResult<Void> result) {
                            if (result.getResultCode() == 1) {
                                collected = true;
                                ToastUtil.showToast(context, getString(R.string.collection_success));
                                // 收藏成功,调用获取详情接口刷新
                                ShopItemDetailActivity.this.loadItem(itemId, ShopItemDetailActivity.this.userId);
                            } else {
                                if (!TextUtils.isEmpty(result.getResultMsg())) {
                                    ToastUtil.showToast(context, result.getResultMsg());
                                } else {
                                    ToastUtil.showToast(context, R.string.tip_server_error);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtil.showError(context, e);
                        }
                    });
        }
    }

    /**
     * Returns a JSON array with one object: type as the string 7, msg with the given text, empty
     * collectContent, collectType -1 and collectMsgId with the item id.
     */
    private String buildEmojiJson(String productId, String describe) {
        JSONArray jsonArray = new JSONArray();
        JSONObject emojiJson = new JSONObject();
        emojiJson.put("type", String.valueOf(7));
        emojiJson.put("msg", describe);// 收藏内容说明
        emojiJson.put("collectContent", "");
        emojiJson.put("collectType", -1);
        emojiJson.put("collectMsgId", productId);// 商品id

        jsonArray.add(emojiJson);
        return JSON.toJSONString(jsonArray);
    }

    /**
     * Shows the fragment at index and detaches the others that the manager holds. A fragment is
     * added under its tag the first time and attached on later calls. Each change is committed as
     * its own transaction.
     */
    private void switchFragment(int index) {
        for (int i = 0; i < fragments.length; i++) {
            if (index == i) {
                // 未被FragmentManager管理时添加，否则重新attach
                if (fragmentManager.findFragmentByTag(fragmentTags[i]) == null) {
                    fragmentManager.beginTransaction().add(R.id.fl_scroll_content, fragments[i], fragmentTags[i]).commit();
                } else {
                    fragmentManager.beginTransaction().attach(fragments[i]).commit();
                }
            } else {
                // 隐藏已被管理的Fragment
                if (fragmentManager.findFragmentByTag(fragmentTags[i]) != null) {
                    fragmentManager.beginTransaction().detach(fragments[i]).commit();

                }
            }
        }

    }

    /**
     * 规格选择弹窗
     */
    private void showSpecDialog(boolean isBuyNow) {
        // Opens the option popup. Type G gets SetMealPopup, types N, empty and null get
        // GoodsRulePopup, and other types open nothing; isBuyNow decides whether confirming goes
        // to checkout or into the cart. The window dims to 0.4 while the popup is open and returns
        // to 1.0 on dismiss.
        try {
            if (!TextUtils.isEmpty(item.getItemType()) && !item.getItemType().equals("N")) {
                // 捆绑商品 G
                if (item.getItemType().equals("G")) {
                    SetMealPopup setMealPopup = new SetMealPopup(ShopItemDetailActivity.this, item, cartList, store.getIntimacy(), new SetMealPopup.OnSetMealListener() {
                        @Override
                        public void onAdd() {
                            // The quantity text must be a plain integer. onMinus stops at 1.
                            int quantity = Integer.valueOf((String) quantityText.getText()) + 1;
                            quantityText.setText("" + quantity);
                        }

                        @Override
                        public void onMinus() {
                            int quantity = Integer.valueOf((String) quantityText.getText());
                            if (quantity == 1) {
                                ToastUtils.show("不能再减了哦");
                                return;
                            }
                            quantity = quantity - 1;
                            quantityText.setText("" + quantity);
                        }

                        // Confirming passes the chosen combos, add-ons and count on to checkout or
                        // to the cart.
                        @Override
                        public void onConfirm(ShopItem item, List<ShopItem.Combo> comboBeans, List<ShopItem.Addt> addtsBeans, int num) {
                            if (isBuyNow) {
                                buyCombo(item, store, comboBeans, addtsBeans, num);
                            } else {
                                addComboToCart(item, store, comboBeans, addtsBeans, num);
                            }
                        }

                        @Override
                        public void onClose() {
                        }
                    }, isBuyNow);
                    View popupMenuView = setMealPopup.getContentView();
                    if (popupMenuView != null) {
                        // The popup's quantity field is looked up by id after construction; the
                        // plus and minus callbacks read and write it later.
                        quantityText = popupMenuView.findViewById(R.id.goodsRule_numTv);
                    }
                    setMealPopup.showAtLocation(tabLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    setWindowAlpha(0.4f);
                    setMealPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setWindowAlpha(1.0f);
                        }
                    });
                }
            } else {
                // N 正常商品	E 券类商品
                GoodsRulePopup goodsRulePopup = new GoodsRulePopup(ShopItemDetailActivity.this, item,
                        cartList, store.getIntimacy(), new GoodsRulePopup.OnRuleActionListener() {
                    @Override
                    public void onAddToCart() {
                        int quantity = Integer.valueOf((String) quantityText.getText()) + 1;
                        quantityText.setText("" + quantity);
                    }

                    @Override
                    public void onMinus() {
                        int quantity = Integer.valueOf((String) quantityText.getText());
                        if (quantity == 1) {
                            ToastUtils.show("不能再减了哦");
                            return;
                        }
                        quantity = quantity - 1;
                        quantityText.setText("" + quantity);
                    }

                    // Buy now sends the chosen sku, quantity, attributes and add-ons to checkout;
                    // otherwise they go into the cart with the dot animation.
                    @Override
                    public void onConfirm(ShopItem.Sku sku, String itemId, double quantity, List<String> itemAttrBeans, List<ShopItem.Addt> addtsBeans) {
                        if (isBuyNow) {
                            // 立即购买不需要显示购物车和其列表
                            addToCart(item, sku, quantity, itemAttrBeans, addtsBeans);
                        } else {
                            addItemToCart(item, quantity, sku, itemId, true, itemAttrBeans, addtsBeans);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }, isBuyNow);

                View popupMenuView = goodsRulePopup.getContentView();
                if (popupMenuView != null) {
                    quantityText = popupMenuView.findViewById(R.id.goodsRule_numTv);
                }
                goodsRulePopup.showAtLocation(tabLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                setWindowAlpha(0.4f);
                goodsRulePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1.0f);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 已选商品金额总和
     */
    private double sumSelectedAmount() {
        // Sums price times quantity over selected entries, with the price from resolveFanPrice for
        // the store intimacy. Example: 2 at 12.5 and 1 at 8 give 33.0. Needs store to be set.
        double totalTixianCash = 0;
        for (ShopCart shopCart : cartList) {
            if (shopCart.isSelected()) {
                Double realPrice = ShopPriceUtils.resolveFanPrice(shopCart.getFansPrice(), store.getIntimacy(), shopCart.getSalesPrice());
                totalTixianCash = BigDecimalUtils.add(totalTixianCash, BigDecimalUtils.multiply(realPrice, shopCart.getSalesQty()));
            }
        }
        return totalTixianCash;

    }

    /**
     * 包装费总和
     */
    private double sumPackPrice() {
        // Sums packing fee times quantity over selected entries that have a fee; entries without
        // one add nothing. Example: 3 at 0.5 give 1.5.
        double packTotal = 0;
        for (ShopCart shopCart : cartList) {
            if (shopCart.isSelected() && shopCart.getPackPrice() != null) {
                double total = BigDecimalUtils.multiply(shopCart.getPackPrice(), shopCart.getSalesQty());
                packTotal = BigDecimalUtils.add(packTotal, total);
            }
        }
        return packTotal;
    }

    /**
     * 弹出框背景透明度
     */
    private void setWindowAlpha(Float bgAlpha) {
        // Sets the alpha of the whole window. FLAG_DIM_BEHIND is added on each call and not
        // cleared when the alpha is set back to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * The empty-state retry leaves the screen.
     */
    @Override
    public void onEmptyRetry() {
        finish();
    }

    @Override
    public void onErrorRetry() {
        reloadItem();
    }

    @Override
    public void onNetworkRetry() {
        reloadItem();
    }

    /**
     * Without an item id or userId there is nothing to reload, so the screen closes; otherwise the
     * loading view shows until loadItem replaces it. Called by the error and network retries and
     * when a countdown ends.
     */
    private void reloadItem() {
        if (TextUtils.isEmpty(itemId) || TextUtils.isEmpty(userId)) {
            finish();
            return;
        }
        stateLayout.showLoadingView();
        loadItem(itemId, userId);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCartCloseEvent(EventShopCartClose event) {
        cartView.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
        cartShown = false;
    }

    /**
     * Releases the dot animation and stops the countdown so its ticks no longer reach this
     * screen's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animManager != null) {
            animManager.release();
        }
        cancelCountDown();
    }

    /**
     * Counts down to the campaign end; an end already past makes the timer finish at once and
     * reload the item.
     */
    private void startCampaignTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new SalesCountDownTimer(item.getCampaignEndTime() - TimeUtil.now(), 1000, item.getCampaignEndTime(), null);
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The customer-service picker returns the chosen DeliveryBean under the bean extra.
        if (requestCode == REQUEST_CODE_CUST_SVC && resultCode == RESULT_OK && data != null) {
            openCustomerService((DeliveryBean) data.getSerializableExtra("bean"));
        }
    }

    /**
     * Loads the store's customer-service staff and keeps those with isOpenCustSvc equal to 1. None
     * opens the chat with a null choice, exactly one opens it directly, and more open the picker
     * for a result. Needs store to be set.
     */
    public void loadCustomerServices() {
        LoadingHelper.show(context);

        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(1));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("storeUserId", store.getUserId());

        HttpManager.get()
                .url(coreManager.getConfig().CUST_SVC_LIST)
                .params(params)
                .build()
                .execute(new ArrayCallback<DeliveryBean>(DeliveryBean.class) {
                    @Override
                    public void onResponse(ArrayResult<DeliveryBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() == null || result.getData().size() <= 0) {
                                openCustomerService((DeliveryBean) null);
                                return;
                            }
                            List<DeliveryBean> custServices = new ArrayList<>();
                            for (DeliveryBean customService : result.getData()) {
                                if (customService.getIsOpenCustSvc() == 1) {
                                    custServices.add(customService);
                                }
                            }
                            if (custServices.size() == 0) {
                                openCustomerService((DeliveryBean) null);
                            } else if (custServices.size() == 1) {
                                openCustomerService(custServices.get(0));
                            } else {
                                Intent intent = new Intent(context, CustSvcSelectorActivity.class);
                                intent.putExtra("list", (Serializable) custServices);
                                startActivityForResult(intent, REQUEST_CODE_CUST_SVC);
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

    /**
     * Opens a customer-service chat carrying an item card. The partner is the saved friend for the
     * staff id, or for userId when that is empty, else a new Friend named after the staff
     * nickname, the store name, or the generic service name when there is no store. Past the
     * userId check, store and item must be loaded.
     */
    private void openCustomerService(DeliveryBean selectedService) {
        if (userId == null) {
            ToastUtil.showToast(context, "数据异常，稍后重试");
            return;
        }

        Friend customerService = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), TextUtils.isEmpty(staffUserId) ? userId : staffUserId);
        if (customerService == null) {
            customerService = new Friend();
            customerService.setUserId(TextUtils.isEmpty(staffUserId) ? userId : staffUserId);
            if (store == null) {
                customerService.setNickName("客服");
            } else {
                String nickName = TextUtils.isEmpty(store.getStaffNickname()) ? store.getStoreName() : store.getStaffNickname();
                customerService.setNickName(nickName);
            }
        }
        // The next steps keep their order: storeId is filled before userId is overwritten with the
        // store id, because without a selected service it copies the friend's own user id.
        customerService.setIsCustSvc(1);
        // 用来区分当前是哪个客服
        customerService.setStoreId(selectedService != null ? selectedService.getUserId() : customerService.getUserId());
        // 店铺id存放在userId
        customerService.setUserId(store.getId());
        customerService.setRemarkName(store.getStoreName() + "客服");
        customerService.setCustUserId(coreManager.getSelf().getUserId());
        PublicMessage.BizObj bizObj = new PublicMessage.BizObj();
        bizObj.setObjId(item.getId());
        bizObj.setStoreUserId(item.getUserId());
        bizObj.setUserId(UserSession.getInstance(context).getStoreUserId(""));
        bizObj.setStoreName(item.getStoreName());
        // 店员指的是当前咨询的店员
        bizObj.setStaffUserId(TextUtils.isEmpty(staffUserId) ? item.getUserId() : staffUserId);
        bizObj.setStoreId(item.getStoreId());
        if (item.getImagePaths() != null && item.getImagePaths().size() > 0) {
            bizObj.setLogoPath(item.getImagePaths().get(0));
        }
        // The card carries minPrice from the last item load, and type 52 marks it for the chat.
        bizObj.setObjAmt(minPrice);
        bizObj.setObjDesc(item.getItemName());
        bizObj.setType(52);
        ChatActivity.start(context, customerService, bizObj);
    }

    /**
     * Drops the fraction toward zero before adding the points suffix. Example: 12.99 gives 12;
     * -1.5 gives -1.
     */
    private String formatPoints(double points) {
        return new BigDecimal(points).setScale(0, RoundingMode.DOWN).intValue() + "积分";
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    /**
     * Countdown that fills the campaign time boxes once a second and reloads the item when it
     * ends.
     */
    private class SalesCountDownTimer extends CountDownTimer {
        /**
         * Target time, shown as a date instead of the time boxes once hours or days remain.
         */
        private long endTime;
        /**
         * Optional time text that takes priority over endTime for the date; every timer started in
         * this class passes null.
         */
        private String timeText;

        SalesCountDownTimer(long millisInFuture, long countDownInterval, long endTime, String timeText) {
            super(millisInFuture, countDownInterval);
            this.endTime = endTime;
            this.timeText = timeText;

        }

        /**
         * Splits the remaining time into days, hours, minutes and seconds. Without hours or days
         * the boxes show the split values; otherwise the boxes hide and the target date is shown.
         * Example: 125,000 ms gives 0 h 2 min 5 s; 3,725,000 ms gives 1 h 2 min 5 s and switches
         * to the date.
         */
        @Override
        public void onTick(long l) {
            // Milliseconds are cut down to whole seconds.
            int second = (int) (l / 1000);
            int minute = 0;
            int hour = 0;
            int day = 0;
            if (second > 60) {
                minute = second / 60;
                second = second % 60;
            }
            if (minute > 60) {
                hour = minute / 60;
                minute = minute % 60;
            }
            // Example: 50 hours become 2 days and 2 hours.
            if (hour > 24) {
                day = hour / 24;
                hour = hour % 24;
            }
            // The day text is blank when no full day remains.
            if (day == 0) {
                dayText.setText("");
            } else {
                dayText.setText(day + "天");
            }
            if (hour <= 0 && day <= 0) {
                hourText.setText("" + hour);
                minuteText.setText("" + minute);
                secondText.setText("" + second);
                findViewById(R.id.ll_countdown).setVisibility(View.VISIBLE);
                dateLayout.setVisibility(View.GONE);
            } else {
                // The date text comes from timeText when set, else from endTime, and is empty when
                // neither gives one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String date = null;
                        if (timeText != null) {
                            date = StringUtils.valueOf(TimeUtil.formatDateTime(TimeUtil.toMillis(null, timeText)));
                        } else if (endTime != 0L) {
                            date = StringUtils.valueOf(TimeUtil.formatDateTime(endTime));
                        }
                        dateText.setText(TextUtils.isEmpty(date) ? "" : date);
                        findViewById(R.id.ll_countdown).setVisibility(View.GONE);
                        dateLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        /**
         * At zero the item is reloaded, which rebuilds the campaign block and may start the next
         * countdown.
         */
        @Override
        public void onFinish() {
            reloadItem();
        }
    }

    // 商品图片适配器
    class ImagePagerAdapter extends PagerAdapter {

        /**
         * Page count follows imagePaths, with null counted as no pages.
         */
        @Override
        public int getCount() {
            return imagePaths == null ? 0 : imagePaths.size();
        }

        /**
         * Builds or reuses the image view for a position. A path ending in .gif, judged on the
         * original path, loads as an animation; others load at screen-width size. Both use the URL
         * from ImageUrlUtils.resizeByLongEdge for the screen width.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // 如果View还没有生成，那么开始初始化，否则重复使用已存在的View
            View view = viewCache.get(position);
            if (view == null) {
                view = View.inflate(context, R.layout.item_item_image, null);
                viewCache.put(position, view);
            }
            currentImage = imagePaths.get(position);
            ImageView mPhotoView = (ImageView) view;

            String image = ImageUrlUtils.resizeByLongEdge(currentImage, DensityUtil2.getScreenWidth(context));
            if (currentImage.endsWith(".gif")) {
                ImageLoader.displayGif(context, image, R.mipmap.default_item, mPhotoView);

            } else {
                ImageLoader.displayImageWithSize(context, image, R.mipmap.default_item, R.mipmap.default_item,
                        DensityUtil2.getScreenWidth(context),
                        DensityUtil2.getScreenWidth(context), mPhotoView);
            }

            // Tapping any page opens the full-screen preview at the page currently shown.
            view.setOnClickListener(v -> {
                openPreview(v);
            });
            // The view is added each time the page is built; destroyItem removes it, so a cached
            // view is never in the pager twice.
            container.addView(view);

            return view;

        }

        /**
         * The preview gets every image path and opens without changing the selection.
         */
        private void openPreview(View view) {
            Intent intent = new Intent(context, MultiImagePreviewActivity.class);
            intent.putExtra("images", imagePaths);
            intent.putExtra("position", viewPager.getCurrentItem());
            intent.putExtra("change_selected", false);
            startActivity(intent);
        }

        /**
         * Cached views are removed directly; a missing cache entry falls back to the base class.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 已缓存的View直接从容器移除
            View view = viewCache.get(position);
            if (view == null) {
                super.destroyItem(container, position, object);
            } else {
                container.removeView(view);
            }

        }

        /**
         * Pages are their own keys, since instantiateItem returns the view itself.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;

        }

    }
}
