/*
 * Shows one store's shopping page: store header, a goods tab and a seller tab, and a pop-up cart
 * panel with a checkout button. loadStore fetches the ShopStore for storeId, then fills the header
 * (refreshStoreInfo), rebuilds the tabs (setupViewPager) and fetches this store's server cart
 * (loadCart). The cart lives in cartItems. Every add, quantity change or removal is sent to the
 * server first, and the local list, the goods tab and the totals change only when the server
 * accepts it. Which lines are ticked for checkout is kept in ShopCartPrefs under the logged-in
 * user id. When started with an order, the first cart load empties the store cart and re-adds that
 * order's lines.
 */
package com.sk.weichat.ui.shop;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.lzk.statelayout.view.StateLayout;
import com.sk.weichat.AppConfig;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityShopMall2Binding;
import com.sk.weichat.bean.DeliveryBean;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.enums.AmtDecimalTypeEnum;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.event.EventCancelPowder;
import com.sk.weichat.bean.event.EventShopCart;
import com.sk.weichat.bean.event.EventShopCartClose;
import com.sk.weichat.bean.event.EventShopCartRefurbish;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.message.NewFriendMessage;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.LocationPrefs;
import com.sk.weichat.config.ShopCartPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.dao.UserDao;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.helper.WXHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.AppBarStateChangeListener;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.circle.range.SendItemActivity;
import com.sk.weichat.ui.dialog.SingleChoiceDialog;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.message.InstantMessageActivity;
import com.sk.weichat.ui.other.QRcodeActivity;
import com.sk.weichat.ui.search.SearchAllShopActivity;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.ui.smarttab.utils.TabPagerAdapter;
import com.sk.weichat.ui.tool.SingleImagePreviewActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.AddressMapOpener;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.NumberFormatter;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.CartAnimator;
import com.sk.weichat.view.ItemMenu;
import com.sk.weichat.view.ShopMorePopup;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.ShopStoreRegisterDialog;
import com.sk.weichat.view.TipDialog;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.tbruyelle.rxpermissions3.RxPermissions;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

/**
 * Serves as the single click listener for its own buttons and for the ShopMorePopup it builds, as
 * the page listener that tracks the selected tab, as the StateLayout retry handler, and as the
 * ShopCartView callback for quantity and selection changes made inside the cart panel.
 */
public class ShopMallActivity2 extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, StateLayout.OnStateListener, ShopCartView.OnCartChangeListener {

    public static final int REQUEST_CODE_BASE = 1;
    /**
     * REQUEST_EDIT_PICTURES and REQUEST_MODIFY_TRADE_TYPE reload the store only on RESULT_OK.
     * REQUEST_SHOP_STATE reloads whatever the result. REQUEST_CUST_SVC returns the chosen
     * DeliveryBean, which opens a chat.
     */
    private static final int REQUEST_EDIT_PICTURES = 1009;
    private static final int REQUEST_MODIFY_TRADE_TYPE = 1010;

    private static final int REQUEST_SHOP_STATE = 1011;
    private static final int REQUEST_CUST_SVC = 1012;

    /**
     * The store user id from the launching intent. New cart lines use it as their storeUserId, and
     * loadStore sends it as staffUserId when no staff id was given.
     */
    private String userId;
    private String storeId;
    /**
     * An optional staff member's user id. When present it replaces the store owner in the store
     * request, share links, the customer service chat and cart requests.
     */
    private String staffUserId;
    private String headImageUrl;

    private String intentUserId;

    /**
     * Local mirror of the server cart for this store. Positions in this list are what
     * updateCartQty, removeCartItem and onCartUpdated index by. loadCart refills the same object,
     * but onCartItemSelected can replace it with the panel's list.
     */
    private ArrayList<ShopCart> cartItems;
    private ShopStore shopStore;
    /**
     * Delivery tier most recently chosen by pickDeliveryConfig inside refreshPriceDisplay. If a
     * later store has no tiers, the earlier value stays and is still used for the fee text.
     */
    private ShopStore.DistriConfig distriConfig;
    /**
     * Set only through startWithOrder. Its presence makes the first cart load clear the store cart
     * and re-add the order's lines. A later cart load sets it back to null.
     */
    private ShopOrderDetail orderDetail;
    /**
     * Index order matches the fragments list: 0 is the goods tab and 1 the seller tab. Every
     * CartListener call goes to fragments.get(0), so the goods fragment must stay first.
     */
    private String[] tabTitles = {"商品", "商家"};
    private List<Fragment> fragments;

    /**
     * Mirrors whether the cart panel is open. onClick, dispatchTouchEvent, onBackPressed and both
     * cart events keep it in step with the shopcarView visibility, and the cart button uses it to
     * decide between opening and closing.
     */
    private boolean cartShowing = false;

    boolean isCollected = false;
    boolean isFollowed = false;

    /**
     * Index of the selected tab, kept by onPageSelected and handed to shopcarView.setChecked
     * whenever the panel opens.
     */
    private int currentPage = 0;
    private int screenWidth;
    /**
     * firstLoad and loadCount together make the order refill run once per loadIntentData.
     * loadCount stops a second clearStoreCart while the first is pending, and firstLoad turns
     * false once the clear succeeds.
     */
    private boolean firstLoad = true;
    private int loadCount = 0;
    /**
     * True when the loaded store belongs to the logged-in user. It decides whether the logo and
     * top image offer editing and whether a closed store offers the opening settings.
     */
    private boolean isOwner = false;

    //提示
    private TipDialog tipDialog;

    private RxPermissions permissionRequester;
    private ShopMorePopup moreMenu;
    private ItemMenu itemMenu;
    private ShopMallFragment goodsFragment;

    /**
     * Fly-to-cart animator. It is built once in bindListeners, gets a new start view and image
     * before each add, and is released in onDestroy.
     */
    private CartAnimator guideTip;

    /**
     * One shared Intent field reused by several launches. Each case assigns a fresh Intent before
     * filling it, so no extras carry over between launches.
     */
    private Intent pendingIntent;

    private ActivityShopMall2Binding binding;

    /**
     * Page size for the customer service staff request. Only page 1 is fetched, so at most this
     * many staff are considered.
     */
    private int pageSize = 50;

    /**
     * Extras are read back by loadIntentData under the keys "userId", "storeId" and
     * "staff_userId", so they must stay identical on both sides.
     */
    public static void start(Context context, String userId, String storeId, String staffUserId) {
        Intent intent = new Intent(context, ShopMallActivity2.class);
        intent.putExtra("userId", userId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("staff_userId", staffUserId);
        context.startActivity(intent);
    }

    /**
     * Same extras as start plus a serializable ShopOrderDetail. Its presence makes the first cart
     * load rebuild the cart from that order.
     */
    public static void startWithOrder(Context context, String userId, String storeId, String staffUserId, ShopOrderDetail shopOrderDetail) {
        Intent intent = new Intent(context, ShopMallActivity2.class);
        intent.putExtra("userId", userId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("staff_userId", staffUserId);
        intent.putExtra("shopOrderDetail", shopOrderDetail);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture and trade-type edits refresh the store only when confirmed. The state screen
        // always triggers a reload, since the store may have been opened or closed there.
        if ((requestCode == REQUEST_EDIT_PICTURES || requestCode == REQUEST_MODIFY_TRADE_TYPE) && resultCode == RESULT_OK) {
            loadStore();
        } else if (requestCode == REQUEST_SHOP_STATE) {
            loadStore();
        } else if (requestCode == REQUEST_CODE_BASE && resultCode == RESULT_OK && data != null) {
        } else if (requestCode == REQUEST_CUST_SVC && resultCode == RESULT_OK && data != null) {
            // The selector returns one DeliveryBean under "bean", and it decides which staff
            // member the chat is opened with.
            DeliveryBean bean = (DeliveryBean) data.getSerializableExtra("bean");
            openCustomerChat(bean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding is inflated before anything else because bindListeners and
        // setupActionBar both read views from it.
        binding = ActivityShopMall2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        setupActionBar();
        // cartItems must exist before loadIntentData starts the store request, whose callback
        // calls loadCart and refreshPriceDisplay on this list.
        cartItems = new ArrayList<>();
        // Listeners and the cart animator are set up before the store request is sent, so they are
        // already in place when the response arrives.
        bindListeners();
        loadIntentData();
        ActivityHelper.register(this);
        permissionRequester = new RxPermissions(this);

    }

    private void loadIntentData() {
        // Resetting these two fields lets a new intent that carries an order run the
        // clear-and-refill sequence again.
        firstLoad = true;
        loadCount = 0;
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            intentUserId = getIntent().getStringExtra("userId");
            storeId = getIntent().getStringExtra("storeId");
            staffUserId = getIntent().getStringExtra("staff_userId");
            orderDetail = (ShopOrderDetail) getIntent().getSerializableExtra("shopOrderDetail");
        }
        // Every intent, first or new, ends in a fresh store load, which then rebuilds the tabs and
        // the cart.
        loadStore();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that getIntent inside loadIntentData returns the new extras
        // instead of the original launch intent.
        setIntent(intent);
        loadIntentData();
    }

    private void bindListeners() {
        binding.searchEdit.setOnClickListener(this);
        binding.imgCart.setOnClickListener(this);
        binding.llCost.setOnClickListener(this);
        binding.llGoOrder.setOnClickListener(this);
        binding.hsMyshopstoreCollect.setOnClickListener(this);
        binding.hsMyshopstoreMore.setOnClickListener(this);
        binding.hsMyshopstoreOrder.setOnClickListener(this);
        binding.ivTitleLeft.setOnClickListener(this::onBackClick);
        binding.shopcarView.setShopCarListener(this);
        binding.ivStoreFace.setOnClickListener(this);
        binding.stateLayout.setOnStateListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        binding.llCustomService.setOnClickListener(this);
        binding.llMall.setOnClickListener(this);
        binding.llNavigation.setOnClickListener(this);
        binding.llScanner.setOnClickListener(this);
        binding.topView.setOnClickListener(this);
        binding.hsShopCard.setOnClickListener(this);
        // The animator flies an image from the goods list to the cart icon. addToCart and
        // addComboToCart swap in the tapped product view and its image before each run.
        guideTip = new CartAnimator.Builder()
                .setActivity(this)
                .setStartView(binding.viewPager)
                .setTargetView(binding.imgCart)
                .setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1595564972111&di=9d62e24c485857bfe8c05dfa8d28fa3b&imgtype=0&src=http%3A%2F%2Fimgqn.koudaitong.com%2Fupload_files%2F2015%2F03%2F19%2FFgGuemyz9vGjlRqZmeql_cPR4XlC.jpg")
                .setListener(new CartAnimator.Listener() {
                    // When the flight starts, the cart icon drops 20 px and bounces back to its
                    // place over 700 ms.
                    @Override
                    public void onStart(CartAnimator cartAnimator) {
                        //购物车图标弹跳
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 20, 0);
                        translateAnimation.setInterpolator(new BounceInterpolator());//动画效果
                        translateAnimation.setDuration(700);//动画效果的时间
                        binding.imgCart.startAnimation(translateAnimation);
                    }

                    @Override
                    public void onEnd(CartAnimator cartAnimator) {

                    }
                }).build();

        // Fully expanded shows the store's top image. Fully collapsed replaces it with the plain
        // shop colour. Intermediate offsets leave the header as it is.
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    Logger.d("ShopMallActivity2", "展开状态");
                    updateHeadImage(true);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    Logger.d("ShopMallActivity2", "折叠状态");
                    updateHeadImage(false);
                } else {
                    //中间状态
                    Logger.d("ShopMallActivity2", "中间状态");
                }
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Runs after every successful loadStore, so both fragments and the adapter are recreated with
     * the latest ShopStore, and the goods fragment's action listener is attached anew.
     */
    private void setupViewPager() {
        fragments = new ArrayList<>();
        goodsFragment = ShopMallFragment.newInstance(userId, staffUserId, shopStore);
        fragments.add(goodsFragment); //商品
        fragments.add(ShopSellerFragment.newInstance(shopStore));//商家
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        binding.tabIndicator.setViewPager(binding.viewPager); //绑定viewpager
        //每个商品的监听
        goodsFragment.setActionListener(new ShopMallFragment.ShopItemActionListener() {
            // A stepper change on a product without spec choice. Zero removes every cart line with
            // that item id, each through its own delete request, and any other value is passed on
            // as the new total.
            @Override
            public void onNumberChanged(View productImg, double newQty, int newPosition, ShopItem item, boolean isOverFlow) {
                if (newQty == 0) {
                    for (int i = 0; i < cartItems.size(); i++) {
                        if (cartItems.get(i).getItemId().equals(item.getId())) {
                            removeCartItem(i);
                        }
                    }
                } else {
                    // The animation image is the product's first picture, then the store logo. If
                    // neither exists, the previous image URL stays.
                    if (item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                        guideTip.setImageUrl(item.getImagePaths().get(0));
                    } else if (shopStore != null && !TextUtils.isEmpty(shopStore.getStoreLogo())) {
                        guideTip.setImageUrl(shopStore.getStoreLogo());
                    }
                    // A null sku sends addToCart down its single-spec path. isOverFlow becomes
                    // realAdd, which only controls whether the fly animation plays.
                    addToCart(productImg, item, null, null, newQty, isOverFlow, null, null);
                }
            }

            // A spec was picked in the product's dialog. realAdd is always true here, so the
            // animation plays whenever a view is given.
            @Override
            public void onSingleSpecSelected(View productImg, ShopItem item, ShopItem.Sku selectedSku, String storeId, double newQty, List<String> spec, List<ShopItem.Addt> addt) {
                if (item != null && item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                    guideTip.setImageUrl(item.getImagePaths().get(0));
                } else if (shopStore != null && !TextUtils.isEmpty(shopStore.getStoreLogo())) {
                    guideTip.setImageUrl(shopStore.getStoreLogo());
                }
                addToCart(productImg, item, selectedSku, storeId, newQty, true, spec, addt);
            }

            // A combo was chosen. Its image falls back to the store passed in rather than the
            // field, then the combo goes to addComboToCart.
            @Override
            public void onComboSelected(View productImg, ShopItem item, ShopStore store, List<ShopItem.Combo> comboChoosed, List<ShopItem.Addt> addtList, int quantity) {
                if (item != null && item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                    guideTip.setImageUrl(item.getImagePaths().get(0));
                } else if (store != null && !TextUtils.isEmpty(store.getStoreLogo())) {
                    guideTip.setImageUrl(store.getStoreLogo());
                }
                addComboToCart(productImg, item, store, comboChoosed, addtList, quantity);
            }
        });
    }

    private void setupActionBar() {
        // The activity draws its own title bar from the binding, so the default action bar is
        // hidden.
        getSupportActionBar().hide();
        screenWidth = ThemeHelper.getInstance(context).getScreenWidth();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart is reloaded each time the page returns to the front, for example after checkout
        // elsewhere. loadCart returns at once while no store has loaded yet.
        loadCart();
    }

    /**
     * Fills the store header from shopStore. Nothing happens while shopStore is null.
     */
    private void refreshStoreInfo() {
        if (shopStore != null) {
            // Compares the store owner's id with the logged-in user's id. The result gates the
            // owner-only edit actions.
            if (shopStore.getUserId().equals(coreManager.getSelf().getUserId())) {
                isOwner = true;
            } else {
                isOwner = false;
            }
            try {
                // When a staff id is given, the store is the one stored in the session, and that
                // staff id is not the owner, the logged-in user's own nickname is appended.
                // Otherwise the store's staff nickname is appended. Any exception from these
                // lookups is only printed.
                if (!TextUtils.isEmpty(staffUserId) && shopStore != null
                        && shopStore.getId().equals(UserSession.getInstance(context).getStoreId())
                        && !shopStore.getUserId().equals(staffUserId)) {
                    String userId = UserSession.getInstance(context).getUserId("");
                    User u = UserDao.getInstance().getUser(userId);
                    binding.nameTv.setText(shopStore.getStoreName() +
                            (TextUtils.isEmpty(u.getNickName()) ? "" : "(" + u.getNickName() + ")"));
                } else {
                    binding.nameTv.setText(shopStore.getStoreName() + (TextUtils.isEmpty(shopStore.getStaffNickname())
                            ? "" : "(" + shopStore.getStaffNickname() + ")"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //判断是否配送时间。
            if (shopStore.getExpressTypes().contains(1) || shopStore.getDistriInfo().getTakeTime() == null
                    || shopStore.getDistriInfo().getTakeTime() == 0) {
                // The take-time row is hidden when the store's express types include 1 or when no
                // take time is set. Otherwise it is shown.
                binding.llTaketime.setVisibility(View.GONE);
            } else {
                binding.llTaketime.setVisibility(View.VISIBLE);
            }

            // A take time of 30 shows as 配送约30分钟 ("about 30 minutes for delivery"). Null or 0
            // shows nothing.
            binding.taketimeText.setText((shopStore.getDistriInfo().getTakeTime() == null
                    || shopStore.getDistriInfo().getTakeTime() == 0) ? "" : "配送约" + PriceFormatter.format(shopStore.getDistriInfo().getTakeTime().intValue()) + "分钟");
            // A missing fan count is shown as 0 instead of "null".
            binding.fansCountText.setText(getString(R.string.sk_fans_code) + (shopStore.getFansCount() == null ? 0L : shopStore.getFansCount().longValue()));
            // The sales row appears only when the sales figure is a non-empty string other than
            // "0".
            if (shopStore.getCount() != null && !TextUtils.isEmpty(shopStore.getCount().getSales()) && !shopStore.getCount().getSales().equals("0")) {
                binding.salesCountText.setText("销量" + shopStore.getCount().getSales());
                binding.llSalesCount.setVisibility(View.VISIBLE);
            } else {
                binding.llSalesCount.setVisibility(View.GONE);
            }

            //判断是否营业时间
            String openTime = ShopTimeUtil.formatOpenTimeText(shopStore, new StringBuffer());
            // trim makes a text of only spaces count as empty.
            if (TextUtils.isEmpty(openTime.trim())) {
                binding.llOpenTime.setVisibility(View.GONE);
            } else {
                binding.llOpenTime.setVisibility(View.GONE);
                binding.openTimeText.setText(openTime);
            }

            //商家公告
            if (TextUtils.isEmpty(shopStore.getStoreNotice())) {
                // With no store notice, a fixed welcome line is shown.
                binding.noticeTv.setText("欢迎光临！");
            } else {
                binding.noticeTv.setText(shopStore.getStoreNotice());
            }

            //配送费
            ShopStore.DistriInfo storeInfo = shopStore.getDistriInfo();
            if (storeInfo != null && shopStore.getSalesScope() != null && shopStore.getSalesScope().size() > 0 && shopStore.getSalesScope().get(0) == 2) {
                List<ShopStore.DistriConfig> distriConfig2 = storeInfo.getDistriConfig();
                if (distriConfig2 != null && distriConfig2.size() > 0) {
                    if (distriConfig2.size() == 1) {
                        double deliveryFee;
                        deliveryFee = distriConfig2.get(0).getFee();
                        if (deliveryFee <= 0) {
                            binding.tvDispatching.setText("免配送费");
                            binding.tvDeliveryFee.setVisibility(View.GONE);
                        } else {
                            binding.tvDeliveryFee.setVisibility(View.VISIBLE);
                            binding.tvDispatching.setText("" + deliveryFee);
                        }

                        // A free-over amount replaces the fee text. With fee 5 and free-over 30
                        // the label ends as 满30元免配送费 ("free delivery over 30") with the fee prefix
                        // hidden. With fee 5 and no threshold it stays "5.0", with the prefix
                        // visible.
                        double freeAmt = distriConfig2.get(0).getFreeAmt();
                        if (freeAmt > 0) {
                            binding.tvDispatching.setText("满" + PriceFormatter.format(freeAmt) + "元免配送费");
                            binding.tvDeliveryFee.setVisibility(View.GONE);
                        } else {
                            binding.tvDeliveryFee.setVisibility(View.VISIBLE);
                        }
                    } else {
                        updateDeliveryFee(pickDeliveryConfig(distriConfig2));
                    }
                } else {
                    binding.tvDispatching.setText("免配送费");
                    binding.tvDeliveryFee.setVisibility(View.GONE);
                }
            } else {
                binding.tvDispatching.setText("免配送费");
                binding.tvDeliveryFee.setVisibility(View.GONE);
            }

            // The collect and follow flags start from the server copy. After this they change only
            // when a collect or follow request succeeds.
            isCollected = shopStore.getIsCollect();
            isFollowed = shopStore.getIsFollow();
            binding.hsMyshopstoreCollect.setChecked(isCollected);
            // The header is drawn as if expanded. Later scrolls switch it through the app bar
            // listener.
            updateHeadImage(true);
            if (!TextUtils.isEmpty(shopStore.getStoreLogo())) {
                ImageLoader.displayImage(context, ImageUrlUtils.resizeThumbnail(context, shopStore.getStoreLogo()), R.drawable.storelogo, binding.ivStoreFace);
            }
        }
    }

    /**
     * Returns true as soon as any cart line, ticked or not, carries a true free-delivery flag. A
     * null or empty list gives false.
     */
    public boolean hasFreeDeliveryFee(List<ShopCart> shopCarts) {
        if (shopCarts != null && shopCarts.size() > 0) {
            for (ShopCart shopCart : shopCarts) {
                if (shopCart.getFreeDeliveryFee() != null && shopCart.getFreeDeliveryFee()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Applies one delivery tier's fee text in the same way as the single-tier branch of
     * refreshStoreInfo: the fee first, then the free-over amount overriding it when positive. The
     * tier must not be null.
     */
    public void updateDeliveryFee(ShopStore.DistriConfig distriConfig) {
        double deliveryFee = distriConfig.getFee();
        if (deliveryFee <= 0) {
            binding.tvDispatching.setText("免配送费");
            binding.tvDeliveryFee.setVisibility(View.GONE);
        } else {
            binding.tvDeliveryFee.setVisibility(View.VISIBLE);
            binding.tvDispatching.setText("" + deliveryFee);
        }

        double freeAmt = distriConfig.getFreeAmt();
        if (freeAmt > 0) {
            binding.tvDispatching.setText("满" + PriceFormatter.format(freeAmt) + "元免配送费");
            binding.tvDeliveryFee.setVisibility(View.GONE);
        } else {
            binding.tvDeliveryFee.setVisibility(View.VISIBLE);
        }
    }

    private void updateHeadImage(boolean isExpand) {
        // The top image is fetched resized to the header's current height and the screen width.
        // rlTop's background is cleared so the image is not covered.
        if (shopStore != null && !TextUtils.isEmpty(shopStore.getHeadImage()) && isExpand) {
            headImageUrl = ImageUrlUtils.resizeToFit(shopStore.getHeadImage(), binding.topView.getHeight(), DensityUtil2.getScreenWidth(context));
            ImageLoader.displayImage(context, headImageUrl, binding.topView);
            binding.rlTop.setBackgroundResource(0);
        } else {
            // Without a top image, or when collapsed, both the bar and the image view are painted
            // with the shop colour.
            binding.rlTop.setBackgroundResource(R.color.shop_btn_bg);
            binding.topView.setImageResource(R.color.shop_btn_bg);
        }
    }

    @Override
    public void onClick(View v) {
        // Cases that call moreMenu.dismiss() expect the more popup to be showing, since moreMenu
        // is only created by the more button.
        switch (v.getId()) {
            // Store QR code screen. The id prefers the account name over the raw user id. The
            // staff id is the logged-in user for the owner, otherwise the given staff, otherwise
            // the store owner. The same three-way choice is repeated in collect, share and
            // send-to-friend.
            case R.id.followShop_QRCode: //二维码
                moreMenu.dismiss();
                pendingIntent = new Intent(context, QRcodeActivity.class);
                pendingIntent.putExtra("isgroup", false);
                if (!TextUtils.isEmpty(shopStore.getUserAccount())) {
                    pendingIntent.putExtra("userid", shopStore.getUserAccount());
                } else {
                    pendingIntent.putExtra("userid", shopStore.getUserId());
                }
                pendingIntent.putExtra("userAvatar", shopStore.getUserId());
                pendingIntent.putExtra("nickName", shopStore.getStoreName());
                pendingIntent.putExtra("logo", shopStore.getStoreLogo());
                pendingIntent.putExtra("storeId", shopStore.getId());
                if (shopStore.getUserId().equals(UserSession.getInstance(context).getUserId(""))) {
                    pendingIntent.putExtra("staffUserId", UserSession.getInstance(context).getUserId(""));
                } else if (!TextUtils.isEmpty(staffUserId)) {
                    pendingIntent.putExtra("staffUserId", staffUserId);
                } else {
                    pendingIntent.putExtra("staffUserId", shopStore.getUserId());
                }
                pendingIntent.putExtra("storeId", shopStore.getId());
                startActivity(pendingIntent);
                break;
            case R.id.followShop_group: //关注
                moreMenu.dismiss();
                // Passes the current state, so the method follows when not following and unfollows
                // after confirmation otherwise.
                toggleFollow(isFollowed);
                break;
            case R.id.iv_storeFace:  //头像
                // Non-owners, or a page without a store, go straight to the logo preview. The
                // owner gets a two-item choice: 0 previews, 1 opens the trade-type editor, whose
                // OK result reloads the store.
                if (!isOwner || shopStore == null) {
                    openStoreLogoPreview();
                } else {
                    String[] actionNames = {"查看", "修改"};
                    SingleChoiceDialog dialog = new SingleChoiceDialog(this, getString(R.string.shop_setting_logo), actionNames);
                    dialog.setSelectionListener(new SingleChoiceDialog.ItemSelectedListener() {
                        @Override
                        public void onItemSelected(DialogInterface dialogInterface, int id) {
                            switch (id) {
                                case 0:
                                    openStoreLogoPreview();
                                    break;
                                case 1:
                                    Intent intent = new Intent(getApplicationContext(), ShopSettingModifyTradeTypeActivity.class);
                                    intent.putExtra("shopstore_before", shopStore);
                                    startActivityForResult(intent, REQUEST_MODIFY_TRADE_TYPE);
                                    break;
                            }
                        }
                    });

                }
                break;
            case R.id.ll_customService://客服
                openCustomerService();
                break;
            case R.id.ll_go_order://去下单
                // The cart panel is closed first so it does not stay over the next screen or
                // dialog.
                if (binding.shopcarView.getVisibility() == View.VISIBLE) {
                    binding.shopcarView.setVisibility(View.GONE);
                    binding.rlBottom.setVisibility(View.GONE);
                    cartShowing = false;
                }
                if (shopStore == null) {
                    ToastUtil.showToast(context, "获取店铺信息中，请稍后 ");
                    return;
                }
                // The store counts as closed unless isOpen is 1 and ShopTimeUtil says it is within
                // hours. Visitors get a plain notice. The owner is offered the state settings,
                // whose result always reloads the store.
                if (shopStore.getIsOpen() == null || shopStore.getIsOpen() != 1 || !ShopTimeUtil.isOpenNow(shopStore)) {
                    //店铺歇业：店主可前往营业设置
                    if (!isOwner) {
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
                    } else {
                        SelectionFrame selectionFrame = new SelectionFrame(context);
                        selectionFrame.setContent("店铺已歇业", "是否前往开业?", new SelectionFrame.SelectionListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(getApplicationContext(), ShopSettingStateActivity.class);
                                intent.putExtra("shopstore_before", shopStore);
                                startActivityForResult(intent, REQUEST_SHOP_STATE);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        selectionFrame.show();
                    }
                    return;
                }
                if (cartItems == null || cartItems.size() == 0) {
                    ToastUtil.showToast(context, "购物车无商品");
                    return;
                }

                //筛选符合条件的加入到列表中
                List<ShopCart> sendShopCarts = selectedCartItems(cartItems);

                if (sendShopCarts == null || sendShopCarts.size() == 0) {
                    ToastUtil.showToast(context, "请选择需要结算的商品");
                    return;
                } else {
                    pendingIntent = new Intent(context, ShopOrderSubmitActivity3.class);
                    pendingIntent.putExtra("storeId", shopStore.getId());
                    pendingIntent.putExtra("userId", userId);
                    pendingIntent.putExtra("staff_userId", staffUserId);
                    // The ticked lines travel as one serialized list under "shopCart", together
                    // with the store, user and staff ids that the order screen needs.
                    pendingIntent.putExtra("shopCart", (Serializable) sendShopCarts);
                    startActivity(pendingIntent);
                }
                break;
            case R.id.img_cart:
            case R.id.ll_cost://去购物车
                // The animation manager is given to the panel on each tap, and the panel opens
                // only when the cart has lines and is closed. Any other tap closes it, with a
                // notice when the cart is empty.
                binding.shopcarView.setAnimManager(guideTip);
                if (cartItems.size() != 0 && !cartShowing) {
                    binding.shopcarView.setChecked(currentPage);
                    cartShowing = true;
                    // The panel receives the live cart list and the store intimacy value, which
                    // the price helpers here also pass along when computing fan prices.
                    binding.shopcarView.setData(cartItems, shopStore.getIntimacy());
                    binding.shopcarView.setVisibility(View.VISIBLE);
                    Animation slide = AnimationUtils.loadAnimation(this, R.anim.shop_cart_anim);
                    slide.setZAdjustment(Animation.ZORDER_NORMAL);
                    binding.shopcarView.startAnimation(slide);
                    binding.rlBottom.setVisibility(View.VISIBLE);
                    binding.shopcarView.setStoreUserId(userId);
                } else {
                    if (cartItems.size() <= 0) {
                        ToastUtil.showToast(context, "暂无购物车物品");
                    }
                    cartShowing = false;
                    binding.shopcarView.setVisibility(View.GONE);
                    binding.rlBottom.setVisibility(View.GONE);
                }

                break;
            case R.id.search_edit: //搜索
                if (shopStore == null) {
                    ToastUtil.showToast(context, "获取店铺信息中，请稍后 ");
                    return;
                }
                pendingIntent = new Intent(context, SearchAllShopActivity.class);
                pendingIntent.putExtra("userId", userId);
                pendingIntent.putExtra("staff_userId", staffUserId);
                pendingIntent.putExtra("shopstore_before", shopStore);
                context.startActivity(pendingIntent);
                break;
            case R.id.hs_myshopstore_collect: //收藏
                // An already-collected store asks for confirmation before uncollecting. Otherwise
                // the store is packed into a BizObj and sent as JSON inside the collect request.
                if (isCollected) {
                    SelectionFrame selectionFrame = new SelectionFrame(context);
                    selectionFrame.setContent("", "确定取消店铺收藏吗？", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            cancelCollect();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    selectionFrame.show();
                } else {
                    PublicMessage.BizObj bizObj = new PublicMessage.BizObj();
                    bizObj.setObjId(shopStore.getId());
                    bizObj.setLogoPath(shopStore.getStoreLogo());
                    bizObj.setObjName(shopStore.getStoreName());
                    bizObj.setObjDesc(shopStore.getStoreDesc());
                    bizObj.setUserId(UserSession.getInstance(context).getUserId(""));
                    bizObj.setStoreUserId(shopStore.getUserId());

                    if (shopStore.getUserId().equals(UserSession.getInstance(context).getUserId(""))) {
                        bizObj.setStaffUserId(UserSession.getInstance(context).getUserId(""));
                    } else if (!TextUtils.isEmpty(staffUserId)) {
                        bizObj.setStaffUserId(staffUserId);
                    } else {
                        bizObj.setStaffUserId(shopStore.getUserId());
                    }
                    collectStore(shopStore.getId(), JSON.toJSONString(bizObj));
                }
                break;
            case R.id.hs_myshopstore_more: //更多
                // A new popup is built on each tap, so it shows the current follow state, copy
                // permission and owner flag.
                moreMenu = new ShopMorePopup(this, this, coreManager, isFollowed, shopStore != null ? shopStore.isCanCopy() : false, isOwner);
                moreMenu.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // The x offset is -(popup width - half the anchor width - 40). A 400 px popup
                // under an 80 px anchor gives -320, which puts the popup's right edge 40 px past
                // the anchor's centre.
                moreMenu.showAsDropDown(v, -(moreMenu.getContentView().getMeasuredWidth() - v.getWidth() / 2 - 40), 0);
                break;
            case R.id.shareToWechat: //分享微信小程序
                moreMenu.dismiss();
                // Shares the store as a WeChat mini program card to a chat. The store logo, scaled
                // to 200x200, is the thumbnail, and a bundled image stands in when the store has
                // no logo.
                WXMiniProgramObject object = new WXMiniProgramObject();
                object.webpageUrl = AppConfig.MINI_PROGRAM_WEB_URL;
                object.userName = "YOUR_MINI_PROGRAM_ID";
                object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;

                String toUserId = "";
                if (shopStore != null) {
                    if (shopStore.getUserId().equals(UserSession.getInstance(context).getUserId(""))) {
                        toUserId = UserSession.getInstance(context).getUserId("");
                    } else if (!TextUtils.isEmpty(staffUserId)) {
                        toUserId = staffUserId;
                    } else {
                        toUserId = shopStore.getUserId();
                    }
                }
                String loginUserId = UserSession.getInstance(context).getUserId("");
                User u = UserDao.getInstance().getUser(loginUserId);
                String staffNickname = "";
                if (u != null && !TextUtils.isEmpty(u.getNickName())) {
                    staffNickname = u.getNickName();
                }
                // For store S1, staff U2 and nickname nick the path ends
                // "?id=S1&staffUserId=U2&staffNickname=nick". The nickname comes from the local
                // user record of the logged-in user and is empty if none is found.
                object.path = AppConfig.MINI_PROGRAM_SHOP_PATH + "?id=" + shopStore.getId() + "&staffUserId=" + StringUtils.valueOf(!TextUtils.isEmpty(toUserId) ? toUserId : "") + "&staffNickname=" + staffNickname;

                WXMediaMessage msg = new WXMediaMessage(object);
                msg.title = shopStore.getStoreName();
                msg.description = "我很喜欢这家店铺的东西，价格也挺便宜,你也来看看吧~";
                if (!TextUtils.isEmpty(shopStore.getStoreLogo())) {
                    // The logo is loaded as a Bitmap by Glide, and the request is only sent when
                    // loading finishes, so nothing is sent if the load never completes.
                    Glide.with(context).load(shopStore.getStoreLogo()).asBitmap().into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object o, GlideAnimation glideAnimation) {
                            showBitmap((Bitmap) o, glideAnimation);
                        }

                        public void showBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                            msg.thumbData = StringUtils.bitmapToBytes(thumbBmp, true);
                            // 构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = StringUtils.buildTransaction("miniProgram");
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            req.message = msg;
                            // 发送到微信
                            WXHelper.getApi(context).sendReq(req);
                        }
                    });
                } else {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.aibaofans);
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                    msg.thumbData = StringUtils.bitmapToBytes(thumbBmp, true);
                    // 构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = StringUtils.buildTransaction("miniProgram");
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    req.message = msg;
                    // 发送到微信
                    WXHelper.getApi(context).sendReq(req);
                }

                break;
            case R.id.sendToFriend_group: //发送好友
                moreMenu.dismiss();
                // Builds the store card: id, owner, logo, name, notice as description, and a
                // location made by joining province, city, district, address and street with no
                // separators.
                PublicMessage.BizObj bizObj = new PublicMessage.BizObj();
                bizObj.setObjId(shopStore.getId());
                bizObj.setStoreUserId(shopStore.getUserId());
                bizObj.setUserId(UserSession.getInstance(context).getUserId(""));
                bizObj.setLogoPath(shopStore.getStoreLogo());
                bizObj.setObjName(shopStore.getStoreName());
                bizObj.setObjDesc(shopStore.getStoreNotice());
                Address address = shopStore.getAddress();
                if (address != null) {
                    bizObj.setLocation(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress() + address.getStreet());
                }

                if (shopStore.getUserId().equals(UserSession.getInstance(context).getUserId(""))) {
                    bizObj.setStaffUserId(UserSession.getInstance(context).getUserId(""));
                } else if (!TextUtils.isEmpty(staffUserId)) {
                    bizObj.setStaffUserId(staffUserId);
                } else {
                    bizObj.setStaffUserId(shopStore.getUserId());
                }

                // The card JSON goes out as message type 47, the only type sendStoreToFriend
                // accepts.
                sendStoreToFriend(JSON.toJSONString(bizObj), 47);
                break;
            case R.id.shareToLifeCircle_group:
                moreMenu.dismiss();
                shareToLifeCircle();
                break;
            case R.id.ll_copyShop: //克隆
                moreMenu.dismiss();
                // A copyable store opens the template manager with this store's ids. Otherwise the
                // logged-in user's own store is fetched, and onStoreResult decides between the
                // register dialog and a copy request.
                if (shopStore != null && shopStore.isCanCopy()) {
                    Intent intent = new Intent(context, ShopTemplateItemManagerActivity.class);
                    intent.putExtra("name", TextUtils.isEmpty(shopStore.getStoreName()) ? "复制店铺" : shopStore.getStoreName());
                    intent.putExtra("userId", shopStore.getUserId());
                    intent.putExtra("staff_userId", TextUtils.isEmpty(staffUserId) ? userId : staffUserId);
                    intent.putExtra("storeId", storeId);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    ShopApi.getStore(context, coreManager, e -> showStoreError(e), result -> onStoreResult(result));
                }
                break;
            case R.id.hs_myshopstore_order: //订单
                startActivity(new Intent(context, ShopOrderActivity.class));
                break;
            case R.id.shareToCircle:
                moreMenu.dismiss();
                String storyName = shopStore.getStoreName();
                // Shares the store as a web page. The URL carries the store id, the staff id
                // chosen by the usual three-way rule, and the logged-in user's nickname.
                String planUrl = AppConfig.SHOP_SHARE_URL;

                String staffFamiy = null;
                if (shopStore != null) {
                    if (shopStore.getUserId().equals(UserSession.getInstance(context).getUserId(""))) {
                        staffFamiy = UserSession.getInstance(context).getUserId("");
                    } else if (!TextUtils.isEmpty(staffUserId)) {
                        staffFamiy = staffUserId;
                    } else {
                        staffFamiy = shopStore.getUserId();
                    }
                }
                String selfUserId = UserSession.getInstance(context).getUserId("");
                User selfUser = UserDao.getInstance().getUser(selfUserId);
                String selfStaffNickname = "";
                if (selfUser != null && !TextUtils.isEmpty(selfUser.getNickName())) {
                    selfStaffNickname = selfUser.getNickName();
                }
                String shareUrl = planUrl + "?id=" + shopStore.getId() + "&staffUserId=" + StringUtils.valueOf(!TextUtils.isEmpty(staffFamiy) ? staffFamiy : "") + "&staffNickname=" + selfStaffNickname;
                WXHelper.shareWebPage(context, storyName, "我很喜欢这家店铺的东西，价格也挺便宜,你也来看看吧~", shareUrl);
                break;

            case R.id.hs_shop_card: //购物车
                ShoppingCartActivity.start(context);
                break;

            case R.id.ll_navigation: //导航
                if (shopStore != null) {
                    // Opens a map with the store location and address. Without a store a
                    // data-error toast is shown.
                    AddressMapOpener.showAddressOnMap(this, shopStore.getLoc(), shopStore.getAddress());
                } else {
                    ToastUtil.showToast(getString(R.string.data_exception));
                }
                break;
            case R.id.ll_mall: //微圈

                if (shopStore != null) {
                    Intent intent = new Intent(context, BusinessCircle3Activity.class);
                    intent.putExtra("circle_type", 1);
                    // The circle screen is opened for the staff member when one is given,
                    // otherwise for the store user id, and is titled with the staff nickname or
                    // the store name.
                    String toUserId1 = TextUtils.isEmpty(staffUserId) ? userId : staffUserId;
                    intent.putExtra("userId", toUserId1);
                    intent.putExtra("nickName", TextUtils.isEmpty(shopStore.getStaffNickname()) ?
                            shopStore.getStoreName() : shopStore.getStaffNickname());
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_scanner:
                // The scanner opens only after the camera permission result comes back through
                // RxPermissions.
                permissionRequester.request(Manifest.permission.CAMERA).subscribe(granted -> onCameraPermission(granted));
                break;
            case R.id.topView:
                showHeadImageMenu();
                break;
        }
    }


    /**
     * A granted permission opens the scanner with the staff or store user id and the store id. A
     * denial shows a toast.
     */
    private void onCameraPermission(Boolean granted) throws Throwable {
        if (granted) {
            Intent intent = new Intent(context, ShopScanActiviy.class);
            intent.putExtra("userId", TextUtils.isEmpty(staffUserId) ? userId : staffUserId);
            intent.putExtra("storeId", storeId);
            startActivity(intent);
        } else {
            ToastUtil.showToast("获取相机权限失败！");
        }
    }


    private void showStoreError(Throwable e) {
        // The exception message is formatted into the error string resource.
        LoadingHelper.dismiss();
        ToastUtil.showToast(this, context.getString(R.string.tip_getstore_error,
                e.getMessage()));
    }

    /**
     * No own store means the user is offered registration. Having one and holding permission
     * perm_102027 leads to the copy confirmation. Without that permission nothing further happens.
     */
    private void onStoreResult(ObjectResult result) {
        ShopStore ownStore = (ShopStore) result.getData();
        LoadingHelper.dismiss();
        if (ownStore == null) {
            new ShopStoreRegisterDialog(context, coreManager.getSelf().getNickName())
                    .show();
        } else if (EmployeePermHelper.hasPerm(context, EmployeePermHelper.PermEnum.perm_102027)) {
            confirmCopyShop(coreManager.getSelf().getUserId(), staffUserId);
        }
    }

    //筛选选中的购物车商品
    public List<ShopCart> selectedCartItems(List<ShopCart> cart) {
        // Builds a new list in cart order holding only ticked lines. The local name hides the
        // field, so the field itself is not modified.
        List<ShopCart> cartItems = new ArrayList<>();
        for (ShopCart item : cart) {
            if (item.isSelected()) {
                cartItems.add(item);
            }
        }
        return cartItems;
    }


    /**
     * Confirms first, then sends the copy request with the logged-in user as the sender and the
     * page's staff id as the receiver.
     */
    private void confirmCopyShop(final String fromUserId, final String toUserId) {
        SelectionFrame selectionFrame = new SelectionFrame(context);
        selectionFrame.setContent("申请复制", "申请复制该店铺？", new SelectionFrame.SelectionListener() {
            @Override
            public void onConfirm() {
                requestCopyShop(fromUserId, toUserId);
            }

            @Override
            public void onCancel() {
            }
        });
        selectionFrame.show();
    }

    private void requestCopyShop(String fromUserId, String toUserId) {
        LoadingHelper.show(context);
        // Posts the copy application. On success the user is told to wait for the other side to
        // approve.
        HttpManager.post()
                .url(coreManager.getConfig().SHOP_COPY_APPLY)
                .params("fromUserId", fromUserId + "")
                .params("toUserId", toUserId + "").build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onResult((ObjectResult) o);
                    }

                    public void onResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            ToastUtils.show("发送申请成功，等待对方同意！");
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
     * With a store, the preview gets the logo URL, a thumbnail version and type 1. Without a
     * store, the store user id is passed as image_uri.
     */
    private void openStoreLogoPreview() {
        pendingIntent = new Intent(context, SingleImagePreviewActivity.class);
        if (shopStore != null) {
            pendingIntent.putExtra("image_uri", shopStore.getStoreLogo());
            if (!TextUtils.isEmpty(shopStore.getStoreLogo())) {
                pendingIntent.putExtra("image_url_thumbnail", ImageUrlUtils.resizeThumbnail(context, shopStore.getStoreLogo()));
            }
            pendingIntent.putExtra("type", 1);
        } else {
            pendingIntent.putExtra("image_uri", userId);
        }
        startActivity(pendingIntent);
    }

    //查看头像
    private void showHeadImageMenu() {
        // A menu item whose label is empty is not meant to be offered. Viewing needs a top image,
        // and editing is offered only to the owner. Editing returns through REQUEST_EDIT_PICTURES,
        // which reloads the store.
        itemMenu = new ItemMenu(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.item_revise:
                        itemMenu.dismiss();
                        pendingIntent = new Intent(context, ShopSettingPicturesActivity.class);
                        pendingIntent.putExtra("data", shopStore);
                        startActivityForResult(pendingIntent, REQUEST_EDIT_PICTURES);
                        break;
                    case R.id.item_look_over:
                        itemMenu.dismiss();
                        pendingIntent = new Intent(context, SingleImagePreviewActivity.class);
                        if (shopStore != null && !TextUtils.isEmpty(shopStore.getHeadImage())) {
                            pendingIntent.putExtra("image_uri", shopStore.getHeadImage());
                            pendingIntent.putExtra("type", 1);
                            pendingIntent.putExtra("image_url_thumbnail", headImageUrl);
                        } else {
                            pendingIntent.putExtra("image_uri", shopStore.getUserId());
                        }
                        startActivity(pendingIntent);
                        break;
                }
            }
        }, shopStore == null || TextUtils.isEmpty(shopStore.getHeadImage()) ? "" : "查看顶图", isOwner ? "修改顶图" : "");

        itemMenu.showAsDropDown(binding.llBar);
    }

    //购物车 单个商品
    private void addToCart(View v, ShopItem item, ShopItem.Sku sku, String itemId, double qty, boolean realAdd, List<String> itemattr, List<ShopItem.Addt> addtList) {
        //播放加入购物车动画
        if (realAdd && v != null) {
            // The flight starts from the tapped product view, and only when the add is a real one
            // and a view was given.
            guideTip.setStartView(v);
            guideTip.start();
        }

        // Looks for an existing line for the same product. On the spec path a line must match
        // specs, item id, sku id, attributes and add-ons. On the single-spec path item id,
        // attributes and add-ons are enough. A line counts as matching only when
        // ShopCartUtil.isAddtSelectionValid returns false for it. The loop does not stop, so the
        // last matching line wins.
        int inCartPosition = 0;
        boolean itemExist = false;

        for (int i = 0; i < cartItems.size(); i++) {
            if (sku != null && sku.getSpecs() != null && sku.getSpecs().size() > 0) {  //多商品+多规格
                if (!KeyboardUtil.isSameList(cartItems.get(i).getSpecs(), sku.getSpecs()) || !cartItems.get(i).getItemId().equals(itemId) || !cartItems.get(i).getSkuId().equals(sku.getId())
                        || !KeyboardUtil.isSameList(cartItems.get(i).getItemAttr(), itemattr) || ShopCartUtil.isAddtSelectionValid(cartItems.get(i), addtList, item.getId())) {
                    continue;
                } else {
                    itemExist = true;
                    inCartPosition = i;
                    // On the spec path qty is an increment. With 2 already in the cart and 1
                    // picked, qty becomes 3, which is sent as the new total.
                    qty = BigDecimalUtils.add(qty, cartItems.get(i).getSalesQty());
                }
            } else {       //多商品单规格
                if (!cartItems.get(i).getItemId().equals(item.getId()) || !KeyboardUtil.isSameList(cartItems.get(i).getItemAttr(), itemattr) || ShopCartUtil.isAddtSelectionValid(cartItems.get(i), addtList, item.getId())) {
                    continue;
                } else {
                    itemExist = true;
                    inCartPosition = i;
                    // On the single-spec path qty is usually the stepper's new total and is sent
                    // as it is. It is added to the existing amount only when a sku and attributes
                    // or add-ons came in.
                    if (sku != null && (itemattr != null || addtList != null)) {
                        qty = BigDecimalUtils.add(qty, cartItems.get(i).getSalesQty());
                    }
                }
            }
        }
        if (itemExist) {  //购物车存在商品(普通商品)
            // A match only changes the quantity of that line. Otherwise a new line is built and
            // posted.
            updateCartQty(qty, inCartPosition);
        } else { //购物车无商品，新加商品到购物车(普通商品)
            ShopCart cartItem = new ShopCart();
            cartItem.setStoreUserId(userId);
            cartItem.setStoreId(shopStore.getId());
            cartItem.setStoreName(shopStore.getStoreName());
            // Missing staff ids are stored as an empty string.
            cartItem.setStaffUserId(TextUtils.isEmpty(staffUserId) ? "" : staffUserId);
            cartItem.setItemName(item.getItemName());
            cartItem.setItemDesc(item.getDescription());
            //商品详情：规格
            if (item.getSpecs() != null && item.getSpecs().size() != 0 &&
                    item.getSpecs().get(0).getSpecs() != null && item.getSpecs().get(0).getSpecs().size() != 0) {
                cartItem.setSpecs(item.getSpecs().get(0).getSpecs());
            }
            cartItem.setCateId(item.getCateId());
            cartItem.setCateName(item.getCateName());
            cartItem.setBaseQty(item.getBaseQty());
            cartItem.setSalesTimes(item.getSalesTimes());
            cartItem.setExpressTypes(item.getExpressTypes());
            if (sku == null) {  //多商品单规格来的
                // A product without spec choice uses its first sku. Limited purchase and discount
                // campaigns use that sku's campaign price with the campaign id, an activity limit
                // uses it with the topic id, and anything else gets the fan price for the store's
                // intimacy.
                cartItem.setSkuId(item.getSkus().get(0).getId());
                cartItem.setSalesQty(qty);   //数量
                cartItem.setItemId(item.getId());
                if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                    cartItem.setLogoPath(item.getImagePaths().get(0));
                }
                if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                    cartItem.setCampaignId(item.getCampaignId());
                    cartItem.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
                } else if (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                    cartItem.setTopicId(item.getTopicId());
                    cartItem.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
                } else if (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                    cartItem.setCampaignId(item.getCampaignId());
                    cartItem.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
                } else {
                    cartItem.setSalesPrice(ShopPriceUtils.computeFanPriceBySku(item.getSkus(), shopStore.getIntimacy()));
                }
            } else { //多商品+多规格来的
                // With a chosen sku, the sku image replaces the product image only when the
                // product has images. Campaign prices come from the sku itself, and the fallback
                // is the sku's fan price or, failing that, its sales price.
                cartItem.setSkuId(sku.getId());
                cartItem.setSalesQty(qty);
                cartItem.setItemId(itemId);
                if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                    cartItem.setLogoPath(sku.getImagePath() == null ? item.getImagePaths().get(0) : sku.getImagePath());
                }
                if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && sku.getCampaignPrice() != null) {
                    cartItem.setCampaignId(item.getCampaignId());
                    cartItem.setSalesPrice(sku.getCampaignPrice());
                } else if (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && sku.getCampaignPrice() != null) {
                    cartItem.setTopicId(item.getTopicId());
                    cartItem.setSalesPrice(sku.getCampaignPrice());
                } else if (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && sku.getCampaignPrice() != null) {
                    cartItem.setCampaignId(item.getCampaignId());
                    cartItem.setSalesPrice(sku.getCampaignPrice());
                } else {
                    cartItem.setSalesPrice(ShopPriceUtils.resolveFanPrice(sku.getFansPrices(), shopStore.getIntimacy(), sku.getSalesPrice()));
                }
            }
            // The line amount is price times quantity through BigDecimal, for example 12.5 × 2 =
            // 25.0.
            cartItem.setSalesAmt(BigDecimalUtils.multiply(cartItem.getSalesPrice(), cartItem.getSalesQty()));
            cartItem.setItemAttr(itemattr);
            cartItem.setMeasureFlag(item.getMeasureFlag());
            // Add-on lines are attached with the same quantity before the whole line is posted.
            ShopCartUtil.addAddtCarts(addtList, cartItem, qty);
            submitCartItem(cartItem, sku);
        }
    }


    //购物车 套餐商品
    public void addComboToCart(View v, ShopItem item, ShopStore store, List<ShopItem.Combo> comboChoosed, List<ShopItem.Addt> addtList, int qty) {
        // Any exception while building or matching the combo line is printed and the add is
        // dropped.
        try {
            if (guideTip != null) {
                guideTip.setStartView(v);
                guideTip.start();
            }
            int inCartPosition = 0;

            boolean itemExist = false;

            for (int i = 0; i < cartItems.size(); i++) {
                // A combo line is reused only when the product has no specs, the same item id is
                // in the cart, and both helper checks return false for that line's combo and
                // add-on choices. The first such line wins.
                if ((item.getSpecs() == null || item.getSpecs().size() <= 0) && (!ShopCartUtil.isComboSelectionValid(cartItems.get(i), comboChoosed, item.getId()))
                        && item.getId().equals(cartItems.get(i).getItemId()) && !ShopCartUtil.isAddtSelectionValid(cartItems.get(i), addtList, item.getId())) {
                    itemExist = true;
                    inCartPosition = i;
                    // The sum is cast to int. With 2 in the cart and 1 added, the new total is 3.
                    qty = (int) (qty + cartItems.get(i).getSalesQty());
                    break;
                }
            }
            if (itemExist) {
                updateCartQty(qty, inCartPosition);
            } else {
                ShopCart shopItem = new ShopCart();
                shopItem.setStoreUserId(store.getUserId());
                shopItem.setStoreId(store.getId());
                shopItem.setStoreName(store.getStoreName());
                shopItem.setItemName(item.getItemName());
                shopItem.setItemDesc(item.getDescription());
                shopItem.setItemType(item.getItemType());
                shopItem.setBaseQty(item.getBaseQty());
                shopItem.setSalesTimes(item.getSalesTimes());
                shopItem.setExpressTypes(item.getExpressTypes());
                // Each item of each chosen combo becomes a sub-line of type "G" with quantity 1
                // and its price increment, where a null increment is taken as zero. The items of
                // all combos share one list.
                if (comboChoosed != null) {
                    ArrayList<ShopCart> subItems = new ArrayList<>();
                    for (int i = 0; i < comboChoosed.size(); i++) {
                        for (ShopItem.ComboItem comboItem : comboChoosed.get(i).getComboItems()) {
                            ShopCart sub = new ShopCart();
                            sub.setItemType("G");  //套餐项目
                            sub.setComboId(comboChoosed.get(i).getId());
                            sub.setComboName(comboChoosed.get(i).getName());
                            sub.setComboItemId(comboItem.getId());
                            sub.setItemName(comboItem.getItemName());
                            sub.setSalesPrice(comboItem.getIncPriceNoNull());
                            sub.setItemId(comboItem.getItemId());
                            sub.setSalesQty(1);
                            subItems.add(sub);
                        }
                        shopItem.setSubItems(subItems);
                    }
                }
                ShopCartUtil.addAddtCarts(addtList, shopItem, qty);
                if (item.getSpecs() != null && item.getSpecs().size() != 0 &&
                        item.getSpecs().get(0).getSpecs() != null && item.getSpecs().get(0).getSpecs().size() != 0) {
                    shopItem.setSpecs(item.getSpecs().get(0).getSpecs());
                }
                shopItem.setCateId(item.getCateId());
                shopItem.setCateName(item.getCateName());
                // The combo product's own sku is always the first sku. The campaign price rules
                // below match the single-spec path of addToCart.
                shopItem.setSkuId(item.getSkus().get(0).getId());
                shopItem.setSalesQty(qty);
                shopItem.setItemId(item.getId());

                if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                    shopItem.setLogoPath(item.getImagePaths().get(0));
                }
                if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                    shopItem.setCampaignId(item.getCampaignId());
                    shopItem.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
                } else if (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                    shopItem.setTopicId(item.getTopicId());
                    shopItem.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
                } else if (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                    shopItem.setCampaignId(item.getCampaignId());
                    shopItem.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
                } else {
                    shopItem.setSalesPrice(ShopPriceUtils.computeFanPriceBySku(item.getSkus(), store.getIntimacy()));
                }
                shopItem.setMeasureFlag(item.getMeasureFlag());
                submitCartItem(shopItem, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //提交购物车
    private void submitCartItem(ShopCart shopCart, ShopItem.Sku sku) {
        // Posts the new line as the request body and blocks the screen with a loading dialog until
        // the reply arrives.
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().SHOP_CART)
                .body(shopCart).build().execute(new ObjectCallback(ShopCart.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                onResult((ObjectResult) o);
            }

            public void onResult(ObjectResult<ShopCart> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ShopCart item = result.getData();
                    // The server's copy, with its id, goes to the top of the local list. Its id is
                    // saved as selected under the user id, so the loadCart that follows
                    // keeps it ticked.
                    cartItems.add(0, item);

                    // The server's message is shown when it sends one. Otherwise a default "added
                    // to cart" text appears.
                    ToastUtil.showToast(context, TextUtils.isEmpty(result.getResultMsg()) ? "加入购物车成功" : result.getResultMsg());
                    refreshPriceDisplay();
                    ShopCartPrefs.getInstance(context).addToList(UserSession.getInstance(context).getUserId(), result.getData().getId());
                    loadCart();
                    EventBus.getDefault().post(new EventShopCartRefurbish());
                } else {
                    // A rejected add sets the goods tab count back to 0, since no line exists on
                    // the server for it.
                    if (fragments != null && fragments.get(0) instanceof CartListener) {
                        ((CartListener) fragments.get(0)).updateItemNum(0);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                if (fragments != null && fragments.get(0) instanceof CartListener) {
                    ((CartListener) fragments.get(0)).updateItemNum(0);
                }
            }
        });
    }

    private void updateCartQty(double newQty, int cartPosition) {
        ShopCart shopCart = cartItems.get(cartPosition);
        if (shopCart != null) {
            // Zero or less turns into a delete. A value under the minimum sale quantity is raised
            // to it: with minimum 2 and a request for 1, the line is set to 2, the goods tab is
            // told, and a toast names the minimum.
            if (newQty <= 0) {
                removeCartItem(cartPosition);
                return;
            }
            if (newQty < shopCart.getBaseQty()) {
                //低于起售份数时，将购物车中该商品的数量设置为起售数
                newQty = shopCart.getBaseQty();
                if (fragments != null && fragments.get(0) instanceof CartListener) {
                    ((CartListener) fragments.get(0)).updateItemNum(newQty);
                }
                ToastUtil.showToast("最低起售份数为" + shopCart.getBaseQty());
            }
        }
        final double finalnewQty = newQty;
        LoadingHelper.show(context);
        // PUT with store user id, line id and the new quantity as text. finalnewQty captures the
        // value for the callback.
        HttpManager.put()
                .params("storeUserId", shopCart.getStoreUserId())
                .params("shopCartId", shopCart.getId())
                .params("salesQty", String.valueOf(newQty))
                .url(coreManager.getConfig().SHOP_CART)
                .build().execute(new ObjectCallback(ShopCart.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                onResult((ObjectResult) o);
            }

            public void onResult(ObjectResult<ShopCart> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        ToastUtil.showToast(context, result.getResultMsg());
                    }
                    // The difference is taken against the quantity still stored locally. Raising 2
                    // to 5 gives +3, which ticks the line and saves its id. A decrease leaves the
                    // selection as it was.
                    double diffQty = finalnewQty - shopCart.getSalesQty();
                    if (diffQty > 0) {
                        shopCart.setSelected(true);
                        ShopCartPrefs.getInstance(context).addToList(UserSession.getInstance(context).getUserId(), result.getData().getId());
                    }
                    onCartUpdated(diffQty, finalnewQty, shopCart.getItemId(), cartPosition);
                    EventBus.getDefault().post(new EventShopCartRefurbish());
                } else {
                    // On rejection or network error the goods tab goes back to the quantity the
                    // line still has locally.
                    if (fragments != null && fragments.get(0) instanceof CartListener) {
                        ((CartListener) fragments.get(0)).updateItemNum(shopCart.getSalesQty());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                if (fragments != null && fragments.get(0) instanceof CartListener) {
                    ((CartListener) fragments.get(0)).updateItemNum(shopCart.getSalesQty());
                }
            }
        });
    }

    private void removeCartItem(int cartPosition) {
        // The line is captured before the request, so the callback still refers to it if the list
        // changes meanwhile.
        final ShopCart shopCart = cartItems.get(cartPosition);
        LoadingHelper.show(context);
        HttpManager.delete()
                .params("storeUserId", shopCart.getStoreUserId())
                .params("shopCartId", shopCart.getId())
                .url(coreManager.getConfig().SHOP_CART)
                .build()
                .execute(new ObjectCallback(ShopCart.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onResult((ObjectResult) o);
                    }

                    public void onResult(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "移除购物车成功");
                            double diffQty = 0 - shopCart.getSalesQty();
                            // The position is looked up again after the delete, because a cart
                            // reload may have moved or replaced the line. If it is gone, only the
                            // refresh event is posted.
                            int currentPosition = cartItems.indexOf(shopCart);
                            if (currentPosition >= 0) {
                                onCartUpdated(diffQty, 0, shopCart.getItemId(), currentPosition);
                            }
                            EventBus.getDefault().post(new EventShopCartRefurbish());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        if (fragments != null && fragments.get(0) instanceof CartListener) {
                            ((CartListener) fragments.get(0)).updateItemNum(shopCart.getSalesQty());
                        }
                    }
                });
    }

    @Override
    public void onCartUpdated(double diffQty, double newQty, String itemId, int position) {
        // Also called by the cart panel. Zero drops the line, removes its id from the saved
        // selection and tells the panel which row went away. Any other value replaces the
        // quantity. Totals and the goods tab are updated either way.
        ShopCart shopCart = cartItems.get(position);
        if (newQty == 0) {
            cartItems.remove(position);
            //去除选中的商品
            ShopCartPrefs.getInstance(context).removeFromList(UserSession.getInstance(context).getUserId(), shopCart.getId());
            binding.shopcarView.refreshList(position);
        } else {
            shopCart.setSalesQty(newQty);
        }
        refreshPriceDisplay();
        /** 更新商品的数量 */
        if (fragments != null && fragments.get(0) instanceof CartListener) {
            ((CartListener) fragments.get(0)).onCartChanged(cartItems);
        }
    }

    //购物车列表中的选择
    @Override
    public void onCartItemSelected(ArrayList<ShopCart> selectedItems, ShopCart shopCart, int position) {
        // When the panel reports a list as long as the whole cart, that list becomes cartItems.
        // Otherwise the one changed line's tick is copied to the lines this check matches. The
        // totals follow either way.
        if (selectedItems != null && selectedItems.size() > 0 && selectedItems.size() == cartItems.size()) {
            cartItems = selectedItems;
        } else {
            if (shopCart != null) {
                for (ShopCart cartItem : cartItems) {
                    if (cartItem.getId() == shopCart.getId()) {
                        cartItem.setSelected(shopCart.isSelected());
                    }
                }
            }
        }
        refreshPriceDisplay();
    }

    private void toggleFollow(boolean isFollowed) {
        // Following posts FOLLOW_ADD. On result code 1 the flag is set and a message of type 516
        // goes to the store owner. The popup shows the new state the next time it is built.
        if (!isFollowed) {
            //关注
            HttpManager.post()
                    .url(coreManager.getConfig().FOLLOW_ADD)
                    .params("toUserId", shopStore.getUserId())
                    .params("followCount", "1")
                    .build()
                    .execute(new ObjectCallback(String.class) {
                        @Override
                        public void onResponse(Object o) throws Exception {
                            onResult((ObjectResult) o);
                        }

                        public void onResult(ObjectResult<String> result) throws Exception {
                            if (result.getResultCode() == 1) {
                                ToastUtil.showToast(context, R.string.gz_success);
                                ShopMallActivity2.this.isFollowed = true;
                                NewFriendMessage newFriendMessage = NewFriendMessage.createWillSendMessage(coreManager.getSelf(), 516, "新添加的粉丝", coreManager.getSelf());
                                coreManager.sendNewFriendMessage(shopStore.getUserId(), newFriendMessage);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                        }
                    });
        } else {
            // Unfollowing asks first. On result code 1 it clears the flag, sends a message of type
            // 517 and posts EventCancelPowder for the store owner.
            SelectionFrame selectionFrame = new SelectionFrame(context);
            selectionFrame.setContent("", "确定取消关注？", new SelectionFrame.SelectionListener() {
                @Override
                public void onConfirm() {
                    HttpManager.post()
                            .url(coreManager.getConfig().FOLLOW_CANCEL)
                            .params("toUserId", shopStore.getUserId())
                            .params("followCount", "1")
                            .build()
                            .execute(new ObjectCallback(String.class) {
                                @Override
                                public void onResponse(Object o) throws Exception {
                                    onResult((ObjectResult) o);
                                }

                                public void onResult(ObjectResult<String> result) throws Exception {
                                    if (result.getResultCode() == 1) {
                                        ToastUtil.showToast(context, R.string.gz_cancel);
                                        ShopMallActivity2.this.isFollowed = false;
                                        NewFriendMessage newFriendMessage = NewFriendMessage.createWillSendMessage(coreManager.getSelf(), 517, "被取消粉丝", new User());
                                        coreManager.sendNewFriendMessage(shopStore.getUserId(), newFriendMessage);
                                        EventBus.getDefault().post(EventCancelPowder.getInstance(shopStore.getUserId(), 1));
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    LoadingHelper.dismiss();
                                }
                            });
                }

                @Override
                public void onCancel() {
                }
            });
            selectionFrame.show();
        }
    }

    private void cancelCollect() {
        // The store id is sent as messageId. On result code 1 the star is unchecked and the flag
        // toggled. Any other code shows the server message or a generic error.
        Map<String, String> params = new HashMap<>();
        params.put("messageId", shopStore.getId());
        HttpManager.get().url(coreManager.getConfig().COLLECTION_DELETE).params(params).build()

                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onResult((ObjectResult) o);
                    }

                    public void onResult(ObjectResult<Void> result) {
                        if (result.getResultCode() == 1) {
                            ToastUtil.showToast(context, getString(R.string.tip_collection_canceled));   //收藏取消
                            binding.hsMyshopstoreCollect.setChecked(false);
                            isCollected = !isCollected;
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

    private void collectStore(String msgId, String content) {
        Map<String, String> params = new HashMap<>();
        // The whole collected item travels as one JSON text in the "emoji" parameter, built by
        // buildShareJson. Success checks the star and toggles the flag.
        params.put("emoji", buildShareJson(msgId, content));
        HttpManager.get().url(coreManager.getConfig().COLLECTION_ADD).params(params).build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onResult((ObjectResult) o);
                    }

                    public void onResult(ObjectResult<Void> result) throws Exception {
                        if (result.getResultCode() == 1) {
                            ToastUtil.showToast(context, getString(R.string.collection_success));
                            binding.hsMyshopstoreCollect.setChecked(true);
                            isCollected = !isCollected;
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

    /**
     * Stores the card as a local chat message addressed to a fixed id and opens
     * InstantMessageActivity on it. Any type other than 47 throws IllegalStateException before
     * anything is saved.
     */
    private void sendStoreToFriend(String content, int msgType) {
        String from = coreManager.getSelf().getUserId();
        String to = "99999";
        ChatMessage message = new ChatMessage();
        message.setType(msgType);
        switch (msgType) {
            case 47:
                message.setContent(content);
                break;
            default:
                throw new IllegalStateException("未知类型: " + msgType);
        }

        // The packet id is a random UUID with its dashes removed, 32 hex characters, and it is
        // passed on so the next screen can find the saved message.
        message.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
        message.setTimeSend(TimeUtil.now());
        // If saving fails, a toast is shown and no screen opens.
        boolean insertOk = ChatMessageDao.getInstance().saveMessage(from, to, message);
        if (!insertOk) {
            ToastUtils.show(R.string.tip_message_wrap_failed);
            return;
        }
        Intent intent = new Intent(context, InstantMessageActivity.class);
        intent.putExtra("fromUserId", to);
        intent.putExtra("messageId", message.getPacketId());
        startActivity(intent);
    }


    /**
     * 分享店铺
     */
    private void shareToLifeCircle() {
        // Opens the post screen with the whole store object under "shopstore_name" and the staff
        // id picked by the usual rule: the logged-in user for the owner, then the given staff,
        // then the owner.
        Intent intent = new Intent(context, SendItemActivity.class);
        intent.putExtra("shopstore_name", shopStore);
        String toUserId = shopStore.getUserId().equals(UserSession.getInstance(context).getUserId(""))
                ? UserSession.getInstance(context).getUserId("") : (!TextUtils.isEmpty(staffUserId)
                ? staffUserId : shopStore.getUserId());
        intent.putExtra("staff_userId", toUserId);
        startActivity(intent);
    }


    /**
     * Produces a one-element array such as
     * [{"type":"8","msg":...,"collectContent":"","collectType":-1,"collectMsgId":id}]. type is
     * sent as a string and collectType as a number.
     */
    private String buildShareJson(String msgId, String msg) {
        JSONArray jsonArray = new JSONArray();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", String.valueOf(8));
        jsonObject.put("msg", msg);
        jsonObject.put("collectContent", "");
        jsonObject.put("collectType", -1);
        jsonObject.put("collectMsgId", msgId);

        jsonArray.add(jsonObject);
        return JSON.toJSONString(jsonArray);
    }

    /**
     * Asks for the store with the staff id or, failing that, the store user id. A rejected reply
     * shows the error view and closes the page. Success sets shopStore and then, in order, fills
     * the header, rebuilds the tabs, loads the cart and shows the content.
     */
    private void loadStore() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_STORE_GET)
                .params("staffUserId", TextUtils.isEmpty(staffUserId)
                        ? userId
                        : staffUserId)
                .params("storeId", storeId).build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onResult((ObjectResult) o);
                    }

                    public void onResult(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (!Result.checkSuccess(context, result)) {
                            binding.stateLayout.showErrorView();
                            finish();
                            return;
                        }
                        shopStore = result.getData();
                        refreshStoreInfo();
                        setupViewPager();
                        loadCart();
                        binding.stateLayout.showContentView();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // A network error closes the page when no user id came in. Otherwise the
                        // no-network view appears, and its retry calls loadStore again.
                        if (userId == null) {
                            finish();
                        } else {
                            binding.stateLayout.showNoNetworkView();
                        }
                    }
                });
    }


    private void loadCart() {
        // Needs a loaded store, because the request path ends in the store id.
        if (shopStore == null || shopStore.getId() == null) {
            return;
        }
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_CART_LIST + "/" + shopStore.getId())
                .params("staffUserId", TextUtils.isEmpty(staffUserId) ? "" : staffUserId)
                .build()
                .execute(new ArrayCallback(ShopCart.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onResult((ArrayResult) o);
                    }

                    public void onResult(ArrayResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (!Result.checkSuccess(context, result)) {
                            return;
                        }
                        // The same list object is refilled rather than replaced, so holders of
                        // cartItems such as the panel see the new contents.
                        cartItems.clear();
                        cartItems.addAll(markSelectedCart(result.getData()));
                        refreshPriceDisplay();
                        binding.shopcarView.setData(cartItems, shopStore.getIntimacy());
                        if (fragments != null && fragments.size() > 0 && fragments.get(0) instanceof CartListener && cartItems != null) {
                            ((CartListener) fragments.get(0)).onCartChanged(cartItems);
                        }
                        // Order refill: the first load after startWithOrder clears the store cart,
                        // and loadCount stops a second clear. Once the clear succeeds, the next
                        // load opens the cart panel and drops orderDetail, so later loads behave
                        // normally.
                        if (orderDetail != null) {
                            if (firstLoad) {
                                //清空购物车后按订单重新加入
                                if (loadCount <= 0) {
                                    loadCount++;
                                    clearStoreCart(orderDetail.getStoreUserId());
                                }
                            } else {
                                binding.shopcarView.setVisibility(View.VISIBLE);
                                binding.rlBottom.setVisibility(View.VISIBLE);
                                binding.shopcarView.setStoreUserId(userId);
                                orderDetail = null;
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // A failed cart request closes the whole page.
                        finish();
                    }
                });
    }


    /**
     * The local name hides the field and holds the saved ticked ids. Each saved id is compared
     * with every line. The same list is returned, changed in place.
     */
    public List<ShopCart> markSelectedCart(List<ShopCart> data) {
        List<String> cartItems = ShopCartPrefs.getInstance(context).getList(UserSession.getInstance(context).getUserId(), "");
        if (data != null && data.size() > 0) {
            // With no saved selection for the user, every line is ticked and all ids are
            // saved. Otherwise only lines whose id is saved are ticked, and the rest keep the flag
            // they arrived with.
            if (cartItems == null || cartItems.size() == 0) { //本地无缓存 默认全选
                List<String> selectedListid = new ArrayList<>();
                for (ShopCart shopCart : data) {
                    selectedListid.add(shopCart.getId());
                    shopCart.setSelected(true);
                }
                ShopCartPrefs.getInstance(context).saveList(UserSession.getInstance(context).getUserId(), selectedListid);
            } else {
                for (String id : cartItems) {
                    for (ShopCart shopCart : data) {
                        if (id.equals(shopCart.getId())) {
                            shopCart.setSelected(true);
                        }
                    }
                }
            }
        }
        return data;
    }

    /**
     * Refreshes the total, the delivery-fee text and the checkout button. Only
     * Resources.NotFoundException is caught.
     */
    public void refreshPriceDisplay() {
        try {
            binding.salesAmtTv.setText("¥" + PriceFormatter.format(calcSelectedTotal()));
            double minAmt = 0;

            double toFreeAmt;   //满多少免配送费
            double lessAmt = 0;   //差多少免配送费
            // Lines toward the free-delivery threshold count only when the store has delivery
            // tiers. They include goods plus packing: a goods total of 20 with 2.5 packing gives
            // 22.5.
            if (shopStore != null && shopStore.getDistriInfo() != null && shopStore.getDistriInfo().getDistriConfig() != null && shopStore.getDistriInfo().getDistriConfig().size() != 0) {
                distriConfig = pickDeliveryConfig(shopStore.getDistriInfo().getDistriConfig());
                minAmt = BigDecimalUtils.add(calcSelectedTotal(), calcPackTotal());//商品金额加打包费
            }
            //循环当前购买的商品，当前存在免配送费
            if (hasFreeDeliveryFee(cartItems)) {
                // A free-delivery flag on any cart line overrides all fee text.
                binding.tvDispatching.setText("免配送费");
                binding.tvDeliveryFee.setVisibility(View.GONE);
            } else {
                //存在满多少免配送费时
                if (distriConfig != null && shopStore.getSalesScope() != null && shopStore.getSalesScope().size() > 0
                        && shopStore.getSalesScope().get(0) == 2) {
                    // With a fee above 0 and a 30 threshold: 22.5 in the cart shows 还需7.5元免配送费
                    // ("7.5 more for free delivery"), 30 or more shows free, and an empty
                    // selection shows the threshold itself. Without a threshold the fee is shown
                    // after a "delivery fee" prefix.
                    toFreeAmt = distriConfig.getFreeAmt();
                    if (distriConfig.getFee() > 0) {
                        if (toFreeAmt > 0 && minAmt >= toFreeAmt && minAmt > 0) {
                            binding.tvDispatching.setText("免配送费");
                            binding.tvDeliveryFee.setVisibility(View.GONE);
                        } else if (minAmt > 0 && distriConfig.getFreeAmt() > 0) {
                            lessAmt = BigDecimalUtils.subtract(toFreeAmt, minAmt);
                            binding.tvDispatching.setText("还需" + PriceFormatter.format(lessAmt) + "元免配送费");
                            binding.tvDeliveryFee.setVisibility(View.GONE);
                        } else if (distriConfig.getFreeAmt() > 0) {
                            binding.tvDispatching.setText("满" + PriceFormatter.format(toFreeAmt) + "元免配送费");
                            binding.tvDeliveryFee.setVisibility(View.GONE);
                        } else if (distriConfig.getFee() > 0) {
                            binding.tvDeliveryFee.setText("另需配送费¥");
                            binding.tvDeliveryFee.setVisibility(View.VISIBLE);
                            binding.tvDispatching.setText("" + distriConfig.getFee());
                        }
                    } else {
                        binding.tvDispatching.setText("免配送费");
                        binding.tvDeliveryFee.setVisibility(View.GONE);
                    }
                }
            }
            //店铺正在营业
            if (shopStore.getIsOpen() != null && shopStore.getIsOpen() == 1 && ShopTimeUtil.isOpenNow(shopStore)) {
                //设置去下单背景
                //最低配送价
                if ((distriConfig != null && distriConfig.getMinAmt() > minAmt && minAmt > 0
                        && shopStore.getSalesScope() != null && shopStore.getSalesScope().size() > 0
                        && shopStore.getSalesScope().get(0) == 2)
                        || ShopTimeUtil.isOpenForExpress(shopStore)) {
                    // An open store shows the smaller 15 sp label with a hint when the selection
                    // is under the tier's minimum order or ShopTimeUtil.isOpenForExpress is true.
                    // Otherwise it shows the 18 sp label without a hint.
                    binding.tvGoOrder.setText(getString(R.string.shop_cart_go_order));
                    binding.tvGoOrderHint.setText(getString(R.string.shop_my_take));
                    binding.tvGoOrderHint.setVisibility(View.VISIBLE);
                    binding.llGoOrder.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.shop_btn_bg)));
                    binding.tvGoOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                } else {
                    binding.tvGoOrder.setText(getString(R.string.shop_cart_go_order));
                    binding.llGoOrder.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.shop_btn_bg)));
                    binding.tvGoOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    binding.tvGoOrderHint.setVisibility(View.GONE);
                }
            } else {
                // A closed store turns the button grey with the closed text, whatever is in the
                // cart.
                binding.tvGoOrder.setText(getString(R.string.shop_close_business));
                binding.llGoOrder.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray)));
                binding.tvGoOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                binding.tvGoOrderHint.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    //拿到配送设置
    public ShopStore.DistriConfig pickDeliveryConfig(List<ShopStore.DistriConfig> configs) {
        // The user position comes from LocationPrefs with 0.0 as default. The distance in metres
        // is divided by 1000, so 4200 m becomes 4.2.
        LatLng myLocation = new LatLng(LocationPrefs.getInstance(this).getLatitude(0.0F),
                LocationPrefs.getInstance(this).getLongitude(0.0F));
        LatLng shopLocation = new LatLng(shopStore.getLoc().getLat(), shopStore.getLoc().getLng());
        double distance = BigDecimalUtils.divideDefault(DistanceUtil.getDistance(myLocation, shopLocation), 1000);
        List<ShopStore.DistriConfig> config = StringUtils.sortDistriConfigs(configs);
        for (int i = 0; i < config.size(); i++) {
            ShopStore.DistriConfig config1 = config.get(i);
            // The first tier whose scope reaches the distance wins, and past the end the last tier
            // is used. If the sorted scopes are 3, 5, 10, then 4.2 picks 5 and 12 picks 10. An
            // empty list returns null.
            if (config1.getScope() >= distance) {
                return config1;
            } else {
                if (i == config.size() - 1) {  //循环完成
                    return config1;
                }
            }
        }

        return null;
    }

    private double calcSelectedTotal() {
        double total = 0;
        // Each ticked line is priced again by ShopPriceUtils with the store intimacy and its
        // quantity, then summed through BigDecimal.
        for (ShopCart shopCart : cartItems) {
            if (shopCart.isSelected()) {
                //使用工具类重新计算
                Double calattrTotal = ShopPriceUtils.computeCartTotal(shopCart, shopStore.getIntimacy(), shopCart.getSalesQty());
                total = BigDecimalUtils.add(total, calattrTotal);
            }
        }
        if (shopStore != null && shopStore.getOrderConfig() != null) {
            Integer amtDecimal = shopStore.getOrderConfig().getAmtDecimal();
            // Rounding follows the store's order config. A null setting or ROUNDING gives half-up
            // to two places (12.346 becomes 12.35), ERASE cuts to two places (12.34), any other
            // value keeps the raw sum, and with no config half-up is used.
            if (amtDecimal == null || amtDecimal == AmtDecimalTypeEnum.ROUNDING.getValue()) {
                total = NumberFormatter.roundTwoHalfUp(total);
            } else if (amtDecimal == AmtDecimalTypeEnum.ERASE.getValue()) {
                total = NumberFormatter.floorTwoDecimals(total);
            }
        } else {
            total = NumberFormatter.roundTwoHalfUp(total);
        }
        return total;
    }

    private double calcPackTotal() {
        double packTotal = 0;
        // Adds packing price times quantity for each ticked line that has one, for example 1.5 × 2
        // = 3.0.
        for (ShopCart shopCart : cartItems) {
            if (shopCart.isSelected()) {
                if (shopCart.getPackPrice() != null) {
                    packTotal = BigDecimalUtils.add(packTotal, BigDecimalUtils.multiply(shopCart.getPackPrice(), shopCart.getSalesQty()));
                }
            }
        }

        return packTotal;
    }

    //点击事件分发,若弹层未展示则分发事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the panel is open, a press outside the panel, the cart icon and the checkout
        // button closes it and is not passed on, so it does not also click what lies underneath.
        // Presses on the icon or the button go through so their own handlers run.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (binding.shopcarView.getVisibility() == View.VISIBLE) {
                if (!isTouchInside(binding.shopcarView, ev) && !isTouchInside(binding.imgCart, ev)
                        && !isTouchInside(binding.llGoOrder, ev)) {
                    binding.shopcarView.setVisibility(View.GONE);
                    binding.rlBottom.setVisibility(View.GONE);
                    cartShowing = false;
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //判断触摸点是否在view内
    private boolean isTouchInside(View view, MotionEvent ev) {
        // Compares the event's x and y with the view's rectangle in window coordinates. The
        // inequalities are strict, so a touch exactly on an edge counts as outside. A null view
        // gives false.
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top
                    && ev.getY() < bottom)
                return true;
            else
                return false;
        }
        return false;

    }

    //购物车变更通知
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onShopCartEvent(EventShopCart eventShopCart) {
        // Posted through EventBus and handled on the main thread. The list is emptied first so it
        // is already blank before the new cart arrives, or stays blank if loadCart returns early.
        // The panel is then closed and the goods tab reloads its items.
        cartItems.clear();
        loadCart();
        binding.shopcarView.setVisibility(View.GONE);
        binding.rlBottom.setVisibility(View.GONE);
        cartShowing = false;
        if (fragments != null && fragments.size() > 0 && fragments.get(0) instanceof CartListener) {
            ((CartListener) fragments.get(0)).refreshItemList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onShopCartCloseEvent(EventShopCartClose eventShopCartClose) {
        // Only closes the cart panel. The cart data stays as it is.
        binding.shopcarView.setVisibility(View.GONE);
        binding.rlBottom.setVisibility(View.GONE);
        cartShowing = false;
    }

    private void clearStoreCart(String storeUserId) {
        // Sends one delete for all lines under the given store user id, which is the store user id
        // from the order.
        LoadingHelper.show(context);
        UserSession serviceManager = UserSession.getInstance(context);
        HttpManager.delete()
                .params("storeUserId", storeUserId)
                .url(serviceManager.getConfig().SHOP_CART_CLEAR)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onResult((ObjectResult) o);
                    }

                    public void onResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        // After a successful clear the saved selection for the user is
                        // cleared as well. firstLoad becomes false before the order lines are
                        // submitted, so the cart reloads they trigger take the other branch in
                        // loadCart.
                        if (Result.checkSuccess(context, result, true)) {
                            cartItems.clear();
                            refreshPriceDisplay();
                            ShopCartPrefs.getInstance(context).clearList(UserSession.getInstance(context).getUserId());
                            binding.shopcarView.setData(cartItems, shopStore.getIntimacy());
                            firstLoad = false;
                            if (orderDetail != null) {
                                // The order is turned into cart lines by ShopCartUtil and each is
                                // posted separately. Every successful post inserts its line and
                                // triggers its own cart reload.
                                List<ShopCart> shopCarts = ShopCartUtil.toCartList(orderDetail, shopStore);
                                if (shopCarts != null) {
                                    //按订单记录重新加入购物车
                                    for (ShopCart shopCart : shopCarts) {
                                        submitCartItem(shopCart, null);
                                    }
                                }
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

    @Override
    public void onBackPressed() {
        // Back closes the open cart panel first. Only a second back press leaves the page.
        if (binding.shopcarView.getVisibility() == View.VISIBLE) {
            binding.shopcarView.setVisibility(View.GONE);
            binding.rlBottom.setVisibility(View.GONE);
            cartShowing = false;
            return;

        }
        super.onBackPressed();
    }

    //重新加载店铺
    @Override
    public void onErrorRetry() {
        // Both retries show the loading view and send the store request again, which rebuilds
        // everything on success.
        binding.stateLayout.showLoadingView();
        loadStore();
    }

    //重新加载店铺
    @Override
    public void onNetworkRetry() {
        binding.stateLayout.showLoadingView();
        loadStore();
    }

    @Override
    public void onEmptyRetry() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (guideTip != null) {
            // Releases the cart animator, which holds this activity and its views.
            guideTip.release();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int pixel) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected index is kept, and it is passed to the cart panel on the next opening.
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Fetches the first page of the store owner's customer service staff and keeps those with
     * isOpenCustSvc equal to 1. None gives the default chat, one opens its chat directly, and
     * several open a selector whose choice comes back through REQUEST_CUST_SVC.
     */
    public void openCustomerService() {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(1));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("storeUserId", shopStore.getUserId());
        HttpManager.get()
                .url(coreManager.getConfig().CUST_SVC_LIST)
                .params(params)
                .build()
                .execute(new ArrayCallback(DeliveryBean.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onResult((ArrayResult) o);
                    }

                    public void onResult(ArrayResult<DeliveryBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (!Result.checkSuccess(context, result)) {
                            return;
                        }
                        if (result.getData() != null && result.getData().size() > 0) {
                            List<DeliveryBean> custList = new ArrayList<>();
                            for (DeliveryBean bean : result.getData()) {
                                if (bean.getIsOpenCustSvc() == 1) {
                                    custList.add(bean);
                                }
                            }
                            if (custList.size() == 0) {
                                openCustomerChat(null);
                            } else if (custList.size() == 1) {
                                openCustomerChat(custList.get(0));
                            } else {
                                Intent intent = new Intent(context, CustSvcSelectorActivity.class);
                                intent.putExtra("list", (Serializable) custList);
                                startActivityForResult(intent, REQUEST_CUST_SVC);
                            }
                        } else {
                            openCustomerChat(null);
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void openCustomerChat(DeliveryBean bean) {
        if (shopStore.getUserId() != null) {
            // The friend looked up is the chosen staff member if one was given, otherwise the
            // page's staff id, otherwise the store owner. If there is no local friend, one is
            // built with the staff or owner id and the staff nickname or store name.
            Friend customerFriend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(),
                    (bean == null || TextUtils.isEmpty(bean.getUserId())) ? (TextUtils.isEmpty(staffUserId) ? shopStore.getUserId() : staffUserId) : bean.getUserId());
            if (customerFriend == null) {
                customerFriend = new Friend();
                customerFriend.setUserId(TextUtils.isEmpty(staffUserId) ? shopStore.getUserId() : staffUserId);
                if (shopStore == null) {
                    customerFriend.setNickName("客服");
                } else {
                    customerFriend.setNickName(TextUtils.isEmpty(shopStore.getStaffNickname()) ? shopStore.getStoreName() : shopStore.getStaffNickname());
                }
            }
            customerFriend.setIsCustSvc(1);
            // storeId must be set before the next line, because it reads the friend's user id,
            // which setUserId then overwrites with the store id used to open the chat.
            customerFriend.setStoreId(bean != null ? bean.getUserId() : customerFriend.getUserId());
            customerFriend.setUserId(shopStore.getId());
            customerFriend.setRemarkName(shopStore.getStoreName() + "客服");
            customerFriend.setCustUserId(coreManager.getSelf().getUserId());
            ChatActivity.start(context, customerFriend, shopStore.getId());
        } else {
            ToastUtil.showToast(context, "数据异常，稍后重试");
        }
    }


}
