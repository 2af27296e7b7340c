/*
 * Shows one store's catalogue and lets the user fill that store's cart, using the store owner's id
 * from the "userId" extra. Loading runs as a chain: onCreate starts loadShopStore, and its success
 * loads the category strip (which picks the first category and loads the first page of items),
 * fills the header and loads the cart. The cartItems list is the shared state: the grid steppers,
 * the sliding ShopCartView panel and the total label all read it. Every cart change is sent to the
 * server first, and only a successful reply edits the list, followed by refreshCartTotal. The
 * header buttons and the more popup handle following, collecting, sharing, forwarding and the QR
 * code.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.event.EventShopCart;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.range.SendItemActivity;
import com.sk.weichat.ui.message.InstantMessageActivity;
import com.sk.weichat.ui.other.QRcodeActivity;
import com.sk.weichat.ui.search.SearchAllShopActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.TipPopup;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastHelper;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.view.CheckableImageView;
import com.sk.weichat.view.GridSpacingDecoration;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.ShopMorePopup;
import com.sk.weichat.view.TipDialog;
import com.sk.weichat.ui.popup.GoodsRulePopup;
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
import java.util.UUID;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;

/**
 * 商城界面
 */
@Deprecated
public class ShopMallActivity extends BaseActivity implements View.OnClickListener, ShopCartView.OnCartChangeListener, NumberInputView.NumberListener {
    /**
     * Page size sent as "size" on each item request; loadItems also compares it with the page
     * length to decide whether another page may exist.
     */
    private static int pageSize = 20;

    /**
     * Store owner's user id from the launch intent; used in the store, category and item URLs, in
     * new cart entries and in the order and search intents.
     */
    private String storeUserId;
    private TextView searchEdit;
    private ImageView storeFaceImage;

    private TextView nameText;
    private TextView takeTimeText;
    private TextView noticeText;

    /**
     * Null until loadShopStore succeeds; several click handlers check this and show a wait toast
     * instead of acting on a missing store.
     */
    private ShopStore shopStore;
    private RecyclerView categoryRecycler;
    private CategoryAdapter categoryAdapter;
    private List<ShopCategory> categories = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView itemRecycler;
    private ItemAdapter itemAdapter;
    private TextView salesAmtText;
    private TextView retailAmtText;
    private ImageView cartImage;
    private TextView goOrderText;
    private ShopCartView cartView;
    /**
     * Local copy of this store's cart. It is replaced by each loadCart and edited in place after
     * successful add, update and remove calls, and it is handed by reference to the cart panel and
     * the spec popup.
     */
    private ArrayList<ShopCart> cartItems;
    private View shadowView;
    /**
     * Tracks whether the cart panel is open, so that a second tap on the cart icon closes it;
     * every path that hides the panel also resets this.
     */
    private boolean cartShowing = false;

    private List<ShopItem> items = new ArrayList<>();
    /**
     * Together with pageNo, this is the paging cursor; a fresh load resets both, and a short or
     * empty page sets this to false.
     */
    private boolean hasMore;
    private int pageNo = 1;

    /**
     * Category filter for item requests; null means no "ctid" parameter. It is set to the first
     * category when categories arrive and to the tapped one on a category click.
     */
    private String categoryId = null;

    /**
     * Latest scroll state of the item grid, read by onNumberChanged so that stepper callbacks are
     * handled only while the grid is idle.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Attribute choices from the last spec popup confirm, copied into the next new cart entry
     * built by addToCart.
     */
    private List<String> itemAttrs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_mall);
        if (getIntent() != null) {
            storeUserId = getIntent().getStringExtra("userId");
        }

        cartItems = new ArrayList<>();

        initTitleBar();
        initViews();
        loadShopStore();
        ActivityHelper.initStatusBar(this);
    }

    private void initTitleBar() {
        // The built-in action bar is hidden; the layout's own back icon finishes the activity
        // instead.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initViews() {
        searchEdit = findViewById(R.id.search_edit);
        searchEdit.setOnClickListener(v -> onSearchClick(v));

        nameText = findViewById(R.id.name_tv);
        takeTimeText = findViewById(R.id.taketime_text);
        noticeText = findViewById(R.id.notice_tv);
        storeFaceImage = findViewById(R.id.iv_storeFace);
        salesAmtText = findViewById(R.id.salesAmt_tv);
        retailAmtText = findViewById(R.id.retailAmt_tv);
        // Adds strike-through to the retail amount label by OR-ing the flag into its paint flags,
        // keeping the other flags.
        retailAmtText.getPaint().setFlags(retailAmtText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        categoryRecycler = findViewById(R.id.topRefreshLayout);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        itemRecycler = findViewById(R.id.bottomRecyclerView);
        // Two-column grid; the spacing decoration receives 16dp and 6dp converted to pixels for
        // the current screen.
        itemRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        itemRecycler.addItemDecoration(new GridSpacingDecoration(AutoSizeUtils.dp2px(context, 16), AutoSizeUtils.dp2px(context, 6)));
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh reloads from page one and pull-up loads the next page; both paths go
        // through loadItems.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));


        categoryAdapter = new CategoryAdapter();
        categoryRecycler.setAdapter(categoryAdapter);
        itemAdapter = new ItemAdapter();
        itemRecycler.setAdapter(itemAdapter);
        // Only the scroll state is recorded here; onNumberChanged uses it to ignore stepper
        // changes while the grid moves.
        itemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });

        cartImage = findViewById(R.id.img_cart);
        cartImage.setOnClickListener(this);
        goOrderText = findViewById(R.id.tv_go_order);
        goOrderText.setOnClickListener(this);
        findViewById(R.id.hs_myshopstore_order).setOnClickListener(this);
        collectButton = findViewById(R.id.hs_myshopstore_collect);
        collectButton.setOnClickListener(this);
        findViewById(R.id.hs_myshopstore_more).setOnClickListener(this);
        // The cart panel reports quantity and selection changes back through this activity's
        // listener methods, and it gets the store user id for its own use.
        cartView = findViewById(R.id.shopcarView);
        cartView.setShopCarListener(this);
        cartView.setStoreUserId(storeUserId);
        shadowView = findViewById(R.id.shadow);
    }

    private void onSearchClick(View v) {
        // Search needs the loaded store object because it is passed on as the "shopstore_before"
        // extra.
        if (shopStore == null) {
            ToastHelper.show(context, "获取店铺信息中，请稍后 ");
            return;
        }

        Intent intent = new Intent(context, SearchAllShopActivity.class);
        intent.putExtra("userId", storeUserId);
        intent.putExtra("shopstore_before", shopStore);
        context.startActivity(intent);
    }

    private void onRefresh(RefreshLayout layout) {
        loadItems(true);
    }



    private void onLoadMore(RefreshLayout layout) {
        loadItems(false);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen so the cart reflects changes made elsewhere. On the
        // first resume the store is usually still loading, so loadCart returns at once and
        // loadShopStore loads the cart later.
        super.onResume();

        loadCart();
    }

    /**
     * 按userid获取店铺信息
     */
    private void loadShopStore() {
        // Blocking loading indicator; each callback below dismisses it before doing anything else.
        LoadingHelper.show(context);
        HttpManager.get()//
                .url(coreManager.getConfig().storeInfoUrl + "/" + storeUserId)
                .build()//
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        // An empty data field counts as failure: the activity shows an error and
                        // closes, because the category, cart and header steps all need the store.
                        shopStore = result.getData();
                        if (shopStore == null) {
                            ToastHelper.showError(context);
                            finish();
                            return;
                        }
                        // Categories and cart are requested only now because both depend on store
                        // data: the cart URL uses shopStore.getId(), and the later item request
                        // uses the category chosen from this list.
                        loadCategories();
                        bindStoreInfo();
                        loadCart();
                          /*检测店铺是否歇业*/
                        if (shopStore.getIsOpen() == null || shopStore.getIsOpen() != 1) {
                            final TipDialog dialog = new TipDialog(context);
                            dialog.setCancelable(false);
                            dialog.setTip("店铺已歇业", new TipDialog.ConfirmListener() {
                                @Override
                                public void confirm() {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastHelper.showError(context);
                        // Network failure on the store request closes the screen, since nothing
                        // else can load without it.
                        finish();
                    }
                });
    }

    private void bindStoreInfo() {
        if (shopStore != null) {
            nameText.setText(shopStore.getStoreName());
            // The delivery time text appears only when takeTime is set and non-zero, for example
            // 30 becomes "配送约30分钟"; otherwise the label is cleared. getDistriInfo() is
            // dereferenced without a null check.
            takeTimeText.setText(shopStore.getDistriInfo().getTakeTime() != null && shopStore.getDistriInfo().getTakeTime() != 0 ? "配送约" + PriceFormatter.format(shopStore.getDistriInfo().getTakeTime().intValue()) + "分钟" : "");
            noticeText.setText(shopStore.getStoreNotice());
            // Collect and follow flags start from the server's values here; afterwards only
            // successful collect, cancel, follow and unfollow replies change them.
            isCollected = shopStore.getIsCollect();
            isFollowed = shopStore.getIsFollow();
            collectButton.setChecked(isCollected);
            if (!TextUtils.isEmpty(shopStore.getStoreLogo())) {
                // The logo URL is passed through resizeToFit for a 100dp square converted to
                // pixels; no image request is made when the logo path is empty.
                String url = ImageUrlUtils.resizeToFit(shopStore.getStoreLogo(), DisplayUtil.dpToPx(context, 100), DisplayUtil.dpToPx(context, 100));
                ImageLoader.displayImage(context, url, R.drawable.pic_error, storeFaceImage);
            }
        }
    }

    /**
     * Replaces the whole category list on each success. The first category is chosen and items are
     * loaded only when no category has been chosen yet, so a later reload keeps the current
     * filter. An empty list leaves items unloaded until the user pulls to refresh, which then
     * loads without a filter.
     */
    private void loadCategories() {
        String url = coreManager.getConfig().storeCategoryUrl + "/" + storeUserId;

        LoadingHelper.show(this);
        HttpManager.get()//
                .url(url)//
                .build()//
                .execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(context, result)) {
                            categories.clear();
                            categories.addAll(result.getData());
                            categoryAdapter.notifyDataSetChanged();

                            if (categoryId == null && categories.size() != 0) {
                                categoryId = categories.get(0).getId();
                                loadItems(true);
                            }
                        }
                    }


                    @Override
                    public void onError(Call call, Exception e) {
                        ToastHelper.showError(context);
                        LoadingHelper.dismiss();
                        // A failed category request closes the activity, the same as a failed
                        // store or cart request.
                        finish();
                    }
                });
    }

    /**
     * 加载当前店铺的购物车
     */
    private void loadCart() {
        // 店铺信息未返回前无法确定店铺id
        if (shopStore == null) {
            return;
        }
        // The cart is always fetched by the store's own id, not by storeUserId.
        LoadingHelper.show(context);

        HttpManager.get()
                .url(coreManager.getConfig().storeCartListUrl + "/" + shopStore.getId())
                .build()
                .execute(new ArrayCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(context, result)) {
                            // The list is cleared and refilled in place instead of being replaced,
                            // because the cart panel and the spec popup hold the same list object.
                            cartItems.clear();
                            cartItems.addAll(result.getData());
                            cartView.setData(cartItems, shopStore.getIntimacy());
                            // The grid is rebound so each stepper shows the quantity now in the
                            // cart, and then the total is recomputed from the new list.
                            itemAdapter.notifyDataSetChanged();

                            refreshCartTotal();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastHelper.showError(context);
                        finish();
                    }
                });
    }

    /**
     * Fetches one page of items for the current category. Example with 45 items and a page size of
     * 20: page 1 returns 20 and pageNo becomes 2, page 2 returns 20 and pageNo becomes 3, page 3
     * returns 5 and hasMore becomes false. The next pull-up then only marks the list as having no
     * more data and sends no request.
     */
    private void loadItems(boolean isFresh) {
        if (isFresh) {
            hasMore = true;
            pageNo = 1;
        }

        // When no more pages remain, the footer is switched to no-more-data and both spinners are
        // stopped without a request.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }


        Map<String, String> params = new HashMap<>();
        params.put("uid", storeUserId);
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(pageNo));
        // With no category chosen the filter is left out, so the server decides which items to
        // return.
        if (categoryId != null) {
            params.put("ctid", categoryId);
        }
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().storeItemListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Guards against a callback arriving after the context field has been
                        // cleared.
                        if (context == null) {
                            return;
                        }

                        if (Result.checkSuccess(ShopMallActivity.this, result)) {
                            List<ShopItem> data = result.getData();
                            // A fresh load clears the old items only when its reply succeeds, so a
                            // failed refresh leaves the previous list on screen.
                            if (isFresh) {
                                items.clear();
                            }
                            if (data != null && data.size() > 0) {
                                items.addAll(data);
                                // Only a full page keeps paging open and advances pageNo.
                                // resetNoMoreData undoes an earlier no-more flag, for example
                                // after switching to a category with more items.
                                if (data.size() == pageSize) {
                                    hasMore = true;
                                    pageNo++;
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    hasMore = false;
                                }

                            } else {
                                hasMore = false;
                            }

                            itemAdapter.notifyDataSetChanged();
                        }
                        // Called on success and failure alike so the refresh or load-more spinner
                        // always stops.
                        finishRefresh();
                    }

                    @Override
                    public void onError(@NonNull Call call, @NonNull Exception e) {
                        LoadingHelper.dismiss();
                        ToastHelper.showNetError(context);
                        finishRefresh();
                    }
                });
    }

    /**
     * 获取数据完成
     */
    private void finishRefresh() {
        // Both finish calls are made because the same helper ends either a pull-to-refresh or a
        // load-more. The 200 ms post delays the spinner stopping until the adapter has had a
        // moment to update.
        itemRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        // Handles the header buttons, the cart bar and the rows of the more popup. The popup-row
        // cases call morePopup.dismiss(), so they depend on morePopup having been created by the
        // hs_myshopstore_more case first.
        switch (v.getId()) {
            case R.id.shareToLifeCircle_group:
                morePopup.dismiss();
                shareToLifeCircle();
                break;
            case R.id.followShop_group:
                morePopup.dismiss();
                // The current flag is passed in, so a store already followed goes to the
                // confirm-and-unfollow path.
                toggleFollow(isFollowed);
                break;
            case R.id.sendToFriend_group:
                morePopup.dismiss();
                // Sends the whole store object serialized with fastjson as the content of a type
                // 47 chat message.
                sendToFriend(JSON.toJSONString(shopStore), 47);
                break;
            case R.id.followShop_QRCode:
                morePopup.dismiss();
                Intent intent = new Intent(context, QRcodeActivity.class);
                intent.putExtra("isgroup", false);
                // The QR code uses the store's account name when it has one and falls back to the
                // owner's user id otherwise.
                if (!TextUtils.isEmpty(shopStore.getUserAccount())) {
                    intent.putExtra("userid", shopStore.getUserAccount());
                } else {
                    intent.putExtra("userid", shopStore.getUserId());
                }
                intent.putExtra("userAvatar", shopStore.getUserId());
                intent.putExtra("nickName", shopStore.getStoreName());
                intent.putExtra("logo", shopStore.getStoreLogo());
                startActivity(intent);
                break;
            case R.id.hs_myshopstore_order:
                Intent shopstoreorder = new Intent(context, ShopOrderActivity.class);
                startActivity(shopstoreorder);
                break;
            case R.id.hs_myshopstore_collect:
                // Taking back a collect needs confirmation; adding one does not.
                if (isCollected) {
                    SelectionFrame dialog = new SelectionFrame(context);
                    dialog.setContent("", "确定取消店铺收藏吗？", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {  //确定
                            cancelCollect();
                        }

                        @Override
                        public void onCancel() { //取消
                            // Ignore
                        }
                    });
                    dialog.show();
                } else {
                    // Describes the store as the collected object: its id, logo, name and
                    // description, the current user's id and the store owner's id. It is then
                    // serialized into the collect payload.
                    PublicMessage.BizObj bizObj = new PublicMessage.BizObj();
                    bizObj.setObjId(shopStore.getId()); //店铺id
                    bizObj.setLogoPath(shopStore.getStoreLogo()); //logo
                    bizObj.setObjName(shopStore.getStoreName()); //店铺名
                    bizObj.setObjDesc(shopStore.getStoreDesc());
                    bizObj.setUserId(UserSession.getInstance(context)
                            .getUserId(""));
                    bizObj.setStoreUserId(shopStore.getUserId());
                    // 收藏
                    collectStore(shopStore.getId(), JSON.toJSONString(bizObj));
                }
                break;
            case R.id.hs_myshopstore_more:
                //使用PopupWindow弹出一个菜单

                morePopup = new ShopMorePopup(this, this, coreManager, isFollowed, shopStore != null ? shopStore.isCanCopy() : false, false);
                //测量弹出窗体宽高
                morePopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                //以点击的控件作为偏移的参考(这里偏移右对齐)
                morePopup.showAsDropDown(v, -(morePopup.getContentView().getMeasuredWidth()
                        - v.getWidth() / 2 - 40), 0);
                break;
            case R.id.img_cart:
                // With an empty cart, or with the panel already open, the tap hides the panel and
                // its shadow; otherwise the panel is filled with the current list and the store
                // intimacy value, shown and animated in.
                if (cartItems.size() == 0 || cartShowing) {
                    cartShowing = false;
                    cartView.setVisibility(View.GONE);
                    shadowView.setVisibility(View.GONE);
                    return;
                }
                cartShowing = true;
                cartView.setData(cartItems, shopStore.getIntimacy());
                cartView.setVisibility(View.VISIBLE);

                Animation animation = AnimationUtils.loadAnimation(this, R.anim.shop_cart_anim);
                animation.setZAdjustment(Animation.ZORDER_NORMAL);
                cartView.startAnimation(animation);
                shadowView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_go_order:
                // The panel is closed before the checks so it does not stay open behind a toast or
                // the next screen.
                if (cartView.getVisibility() == View.VISIBLE) {
                    cartView.setVisibility(View.GONE);
                    shadowView.setVisibility(View.GONE);
                    cartShowing = false;
                }
                if (shopStore == null) {
                    ToastHelper.show(context, "获取店铺信息中，请稍后 ");
                    return;
                }
                if (cartItems == null || cartItems.size() == 0) {
                    ToastHelper.show(context, "购物车无商品");
                    return;
                }

                // Only the store user id is passed; the order screen gets the items by its own
                // means.
                Intent orderIntent = new Intent(getApplicationContext(), ShopOrderSubmitActivity.class);
                orderIntent.putExtra("userId", storeUserId);
                startActivity(orderIntent);
                break;
        }

    }

    /**
     * Header collect toggle; its checked state follows isCollected after each successful collect
     * or cancel.
     */
    private CheckableImageView collectButton;
    private ShopMorePopup morePopup;
    /**
     * Quantity label inside the spec popup, looked up again each time onAddClick opens a popup;
     * the popup's plus and minus callbacks read and write its text.
     */
    private TextView goodsNumText;


    //关注或取消关注店铺
    private void toggleFollow(boolean isFollowed) {
        if (!isFollowed) {
            HttpManager.post().url(coreManager.getConfig().followUrl)//关注店铺
                    .params("toUserId", shopStore.getUserId())
                    .params("followCount", "1")
                    .build()
                    .execute(new ObjectCallback<String>(String.class) {
                        @Override
                        public void onResponse(ObjectResult<String> result) throws Exception {
                            if (result.getResultCode() == 1) {
                                ToastHelper.show(context, R.string.gz_success);
                                ShopMallActivity.this.isFollowed = true;
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                        }
                    });
        } else {//取消店铺关注
            // Unfollowing asks for confirmation first; the request is sent only from onConfirm.
            SelectionFrame frame = new SelectionFrame(context);
            frame.setContent("", "确定取消关注？", new SelectionFrame.SelectionListener() {
                @Override
                public void onConfirm() {
                    HttpManager.post().url(coreManager.getConfig().unfollowUrl)//取消店铺关注
                            .params("toUserId", shopStore.getUserId())
                            .params("followCount", "1")
                            .build()
                            .execute(new ObjectCallback<String>(String.class) {
                                @Override
                                public void onResponse(ObjectResult<String> result) throws Exception {
                                    if (result.getResultCode() == 1) {
                                        ToastHelper.show(context, R.string.gz_cancel);
                                        ShopMallActivity.this.isFollowed = false;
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
                    // Ignore
                }
            });
            frame.show();

        }
    }


    // 取消收藏店铺
    private void cancelCollect() {
        // Cancelling sends the store id as "messageId", the same id passed as collectMsgId when
        // collecting, together with the user's access token.
        Map<String, String> params = new HashMap<>();
        params.put("access_token", ShopMallActivity.this.coreManager.getSelf().accessToken);
        params.put("messageId", shopStore.getId());
        HttpManager.get().url(ShopMallActivity.this.coreManager.getConfig().collectCancelUrl).params(params).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) {
                if (result.getResultCode() == 1) {
                    TipPopup.create(ShopMallActivity.this.context, collectButton, ShopMallActivity.this.getString(R.string.tip_collection_canceled))
                            .show(); //弹出收藏提示布局
                    collectButton.setChecked(false); //改为不选中收藏按钮
                    // Flipping works here because this path runs only when isCollected was true,
                    // so the flag ends up false, matching the unchecked button.
                    isCollected = !isCollected;
                } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                    ToastHelper.show(ShopMallActivity.this.context, result.getResultMsg());
                } else {
                    ToastHelper.show(ShopMallActivity.this.context, R.string.tip_server_error);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastHelper.showNetError(ShopMallActivity.this.context);
            }
        });
    }

    /**
     * Collect and follow state for the current store, first set by bindStoreInfo and changed only
     * by successful server replies.
     */
    boolean isCollected = false, isFollowed = false;

    // 收藏店铺
    private void collectStore(String messageId, String bizObj) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelf().accessToken);
        // The collect request carries the store description inside the "emoji" parameter, built by
        // buildCollectPayload.
        params.put("emoji", buildCollectPayload(messageId, bizObj));
        HttpManager.get()//
                .url(coreManager.getConfig().collectAddUrl)//
                .params(params)//
                .build()//
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        if (result.getResultCode() == 1) {
                            TipPopup.create(context, collectButton, getString(R.string.collection_success))
                                    .show();
                            collectButton.setChecked(true);
                            // Runs only from the not-collected branch, so the flip sets the flag
                            // to true, matching the checked button.
                            isCollected = !isCollected;
                        } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                            ToastHelper.show(context, result.getResultMsg());
                        } else {
                            ToastHelper.show(context, R.string.tip_server_error);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastHelper.showNetError(context);
                    }
                });
    }


    /**
     * Either changes an existing cart entry or builds and posts a new one. Without a sku, an entry
     * matches by item id alone, and num is taken as the new total from the grid stepper. With a
     * sku, the specs list, id and sku id must all match, and the existing quantity is added, so 2
     * in the cart plus 3 chosen sends 5. If several entries match, the last one found is used.
     */
    private void addToCart(ShopItem shopItem, ShopItem.Sku sku, String id, double num, List<ShopItem.Addt> selectedAddts) {
        boolean isSame = false;
        int position = 0;
        for (int i = 0; i < cartItems.size(); i++) {

            if (sku == null) {
                if (cartItems.get(i).getItemId().equals(shopItem.getId())) {
                    isSame = true;
                    position = i;
                }
            } else {
                if (KeyboardUtil.isSameList(cartItems.get(i).getSpecs(), sku.getSpecs())
                        && cartItems.get(i).getItemId().equals(id) && cartItems.get(i).getSkuId().equals(sku.getId())) { //新添加到购物车中的菜已存在
                    // Summing here means updateCartQty receives the absolute quantity the server
                    // should store, not an increment.
                    num += cartItems.get(i).getSalesQty();
                    position = i;
                    isSame = true;
                }
            }
        }

        if (isSame) { //新添加到购物车中的菜已存在
            updateCartQty(num, position);
        } else {  //新添加到购物车中的菜不存在
            ShopCart shopCart = new ShopCart();
            shopCart.setStoreUserId(storeUserId); //商家的userId
            shopCart.setStoreId(shopStore.getId()); //商家的ID
            shopCart.setStoreName(shopStore.getStoreName()); //商家名称
            shopCart.setItemId(shopItem.getId()); //菜的id
            shopCart.setItemName(shopItem.getItemName()); //菜的名称
            shopCart.setItemDesc(shopItem.getDescription()); //菜的描述
            shopCart.setBaseQty(shopItem.getBaseQty()); //抽象单位的数量
            shopCart.setSalesTimes(shopItem.getSalesTimes()); //时段销售限制
            shopCart.setExpressTypes(shopItem.getExpressTypes());//配送方式限制

            // Only the first spec group's spec list is copied onto a new entry, and only when it
            // is present and non-empty.
            if (shopItem.getSpecs() != null && shopItem.getSpecs().size() != 0) { //当商品有规格
                if (shopItem.getSpecs().get(0).getSpecs() != null && shopItem.getSpecs().get(0).getSpecs().size() != 0) {
                    shopCart.setSpecs(shopItem.getSpecs().get(0).getSpecs());
                }
            }


            shopCart.setCateId(shopItem.getCateId());
            shopCart.setCateName(shopItem.getCateName());
            // A new entry without a sku always starts at quantity 1 with the first sku's id and
            // price, whatever num the stepper sent.
            if (sku == null) { //商品是单个的
                shopCart.setSkuId(shopItem.getSkus().get(0).getId());
                shopCart.setSalesQty(1);//数量

                if (shopItem.getImagePaths() != null && shopItem.getImagePaths().size() != 0) {
                    if (!TextUtils.isEmpty(shopItem.getImagePaths().get(0))) {
                        shopCart.setLogoPath(shopItem.getImagePaths().get(0));
                    }
                }

                shopCart.setSalesPrice(shopItem.getSkus().get(0).getSalesPrice());  //设置最终购买价格
            } else { //商品有sku可供选择
                shopCart.setSkuId(sku.getId());
                shopCart.setSalesQty(num); //数量
                if (shopItem.getImagePaths() != null && shopItem.getImagePaths().size() != 0) {
                    //商品配图,优先用sku提供的
                    if (!TextUtils.isEmpty(shopItem.getImagePaths().get(0))) {
                        // The sku's own image is preferred; the item's first image is used when
                        // the sku has none. Neither is set when the item has no usable first image
                        // path.
                        shopCart.setLogoPath(sku.getImagePath() == null ? shopItem.getImagePaths().get(0) : sku.getImagePath());
                    }
                }
                shopCart.setSalesPrice(sku.getSalesPrice()); //最终购买价格
            }
            // The stored amount is price times quantity, for example 12.5 × 2 = 25, computed
            // through BigDecimalUtils.
            shopCart.setSalesAmt(BigDecimalUtils.multiply(shopCart.getSalesPrice(), shopCart.getSalesQty()));
            shopCart.setItemAttr(itemAttrs);
            addCartItem(shopCart, sku);
        }
    }

    /**
     * Posts the new entry and, on success, inserts the server's returned copy at the top of
     * cartItems so it carries the server id that later updates and removals send.
     */
    private void addCartItem(ShopCart shopCart, ShopItem.Sku sku) {
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().shopCartUrl)
                .body(shopCart)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            cartItems.add(0, result.getData());
                            ToastHelper.show(context, "加入购物车成功");
                            refreshCartTotal();
                            // A sku entry also triggers a full cart reload, which replaces the
                            // list inserted just above with the server's version.
                            if (sku != null) { //有SKU的商品加入购物车后重新请求购物车
                                loadCart();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastHelper.showError(context);
                    }
                });
    }

    /**
     * Sends the absolute quantity for one cart entry, given by its index in cartItems. The local
     * entry is only changed through onCartUpdated after a successful reply, and the position is
     * captured when the request starts.
     */
    private void updateCartQty(double qty, final int position) {
        final ShopCart shopCart = cartItems.get(position);
        LoadingHelper.show(context);
        HttpManager.put()
                .params("storeUserId", shopCart.getStoreUserId())
                .params("shopCartId", shopCart.getId())
                .params("salesQty", String.valueOf(qty))
                .url(coreManager.getConfig().shopCartUrl)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(context, result)) {
                            // The delta is taken before onCartUpdated overwrites the stored
                            // quantity. Going from 2 to 5 gives +3.
                            double add = qty - shopCart.getSalesQty();
                            onCartUpdated(add, qty, shopCart.getItemId(), position);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastHelper.showError(context);

                        // On failure the stepper in the row found at this position is reset to the
                        // quantity the entry still holds, so it does not show a value the server
                        // rejected. Rows not laid out right now are skipped.
                        ItemViewHolder holder = (ItemViewHolder) itemRecycler.findViewHolderForAdapterPosition(position);
                        if (holder != null) {
                            holder.numberInput.skipNotify = false;
                            holder.numberInput.setNum(shopCart.getSalesQty());
                        }
                    }
                });
    }

    /**
     * Deletes one cart entry on the server; the local list is changed only after success, through
     * onCartUpdated with a new quantity of 0.
     */
    private void removeCartItem(final int position) {
        final ShopCart shopCart = cartItems.get(position);

        LoadingHelper.show(context);
        HttpManager.delete()
                .params("storeUserId", shopCart.getStoreUserId())
                .params("shopCartId", shopCart.getId())
                .url(coreManager.getConfig().shopCartUrl)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(context, result)) {
                            ToastHelper.show(context, "移除购物车成功");
                            // Removal reports the negated old quantity as the change and 0 as the
                            // new quantity. The 0 is what makes onCartUpdated drop the entry.
                            double add = 0 - shopCart.getSalesQty();
                            // The entry is found again by identity because the list may have
                            // shifted while the request ran, for example after an insert at index
                            // 0 or another removal. If the entry is already gone, nothing more is
                            // done.
                            int current = cartItems.indexOf(shopCart);
                            if (current >= 0) {
                                onCartUpdated(add, 0, shopCart.getItemId(), current);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastHelper.showError(context);

                        ItemViewHolder holder = (ItemViewHolder) itemRecycler.findViewHolderForAdapterPosition(position);
                        if (holder != null) {
                            holder.numberInput.skipNotify = false;
                            holder.numberInput.setNum(shopCart.getSalesQty());
                        }
                    }
                });
    }


    /*购物车数量变化*/
    @Override
    public void onCartUpdated(double chg, double now, String itemId, int position) {
        // Shared by the cart panel and the local update and remove replies: a quantity of 0
        // removes the entry at position and tells the panel which row went; any other value
        // overwrites the stored quantity. In both cases the grid is rebound and the total is
        // recomputed.
        ShopCart shopCart = cartItems.get(position);
        if (now == 0) {
            cartItems.remove(position);
            cartView.refreshList(position);
        } else {
            shopCart.setSalesQty(now);
        }
        itemAdapter.notifyDataSetChanged();
        refreshCartTotal();
    }

    /*购物车选中变化*/
    @Override
    public void onCartItemSelected(ArrayList<ShopCart> shopCarts, ShopCart cart, int position) {
        // Only the total is recomputed here; the panel owns the selection itself.
        refreshCartTotal();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On a touch down outside the open cart panel, the cart icon and the order button, the
        // panel and its shadow are hidden and false is returned. The touch is then not passed to
        // the views underneath, so closing the panel does not also press something. The icon and
        // the order button are left out so their own click handlers still run.
        if (ev.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            //当购物车显示时，用户触摸到了购物车之外的地方
            if (cartView.getVisibility() == View.VISIBLE
                    && !isTouchInside(cartView, ev)
                    && !isTouchInside(cartImage, ev)
                    && !isTouchInside(goOrderText, ev)) {

                cartView.setVisibility(View.GONE);
                shadowView.setVisibility(View.GONE);

                cartShowing = false;
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hit test in window coordinates with strict bounds. Example: a view at (100, 200) that is 50
     * by 40 matches only when 100 < x < 150 and 200 < y < 240, so touches on the edge count as
     * outside. A null view never matches.
     */
    private boolean isTouchInside(View targetView, MotionEvent ev) {
        if (targetView != null) {
            int location[] = new int[2];
            targetView.getLocationInWindow(location);
            int left = location[0];
            int right = left + targetView.getWidth();
            int top = location[1];
            int bottom = top + targetView.getHeight();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                return true;
            }
        }
        return false;
    }


    /*接收购物车事件，清空购物车*/
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onShopCartEvent(EventShopCart eventShopCart) {
        clearCart();
        cartView.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
        cartShowing = false;
        itemAdapter.notifyDataSetChanged();
    }

    private void clearCart() {
        cartItems.clear();
        refreshCartTotal();
    }

    /**
     * Recomputes the total from the whole list each time instead of adjusting it, so any path that
     * changes cartItems must call it afterwards to keep the label in step.
     */
    public void refreshCartTotal() {
        double totalPrice = 0; // 总金额
        for (ShopCart shopCart : cartItems) {
            // Sums price × quantity per entry through BigDecimalUtils. For example, 2 × 12.5 plus 1 ×
            // 3 gives 28, shown with a "¥" prefix.
            totalPrice = BigDecimalUtils.add(totalPrice, BigDecimalUtils.multiply(shopCart.getSalesPrice(), shopCart.getSalesQty()));
        }
        salesAmtText.setText("¥" + PriceFormatter.format(totalPrice));
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open cart panel; only a back press with the panel hidden
        // leaves the screen.
        if (cartView.getVisibility() == View.VISIBLE) {
            cartView.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
            cartShowing = false;
        } else {
            super.onBackPressed();
        }
    }

    /*商品列表中数量输入变化，仅在列表静止时处理*/
    @Override
    public void onNumberChanged(double num, int position, boolean fromUser) {
        // Stepper changes are acted on only while the grid is idle; anything arriving while it
        // scrolls or settles is dropped without a cart request.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (num == 0) {
                // A quantity of 0 starts a removal for each cart entry with this item's id; the
                // requests run asynchronously, so the indexes used here do not shift during the
                // loop.
                for (int i = 0; i < cartItems.size(); i++) {
                    if (cartItems.get(i).getItemId().equals(items.get(position).getId())) {
                        removeCartItem(i);
                    }
                }
            } else {
                // A non-zero value goes to addToCart without a sku, so an existing entry is set to
                // num and a missing one is created with quantity 1.
                addToCart(items.get(position), null, null, num, null);
            }
        }
    }

    /**
     * Binds rows straight from the activity's items list; loadItems fills that list and calls
     * notifyDataSetChanged.
     */
    class ItemAdapter extends RecyclerView.Adapter {
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            bindItemHolder((ItemViewHolder) viewHolder, i);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return createItemHolder(viewGroup, i);
        }

        public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_item, parent, false);
            return new ItemViewHolder(view);
        }

        public void bindItemHolder(ItemViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView coverImage;
        TextView itemNameText;
        TextView priceText;
        ImageView addImage;
        NumberInputView numberInput;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.coverImage = itemView.findViewById(R.id.sdv);
            itemNameText = itemView.findViewById(R.id.name_tv);
            priceText = itemView.findViewById(R.id.salesPrice_tv);
            addImage = itemView.findViewById(R.id.iv_add);
            numberInput = itemView.findViewById(R.id.numinputView);
        }


        /**
         * Rebinds one item card. Listener, position and quantity are all reset on every bind
         * because holders are reused for other items as the grid scrolls.
         */
        void bind(ShopItem shopItem, int position) {
            // Rounds the two top corners by 7dp converted to pixels and leaves the bottom corners
            // square.
            coverImage.setCornerRadius(DisplayUtil.dpToPx(context, 7), DisplayUtil.dpToPx(context, 7), 0,0);
            String coverUrl = null;
            if (shopItem.getImagePaths() != null && shopItem.getImagePaths().size() != 0) {
                if (!TextUtils.isEmpty(shopItem.getImagePaths().get(0))) {
                    coverUrl = shopItem.getImagePaths().get(0);
                }
            }

            // The URL is null when the item has no usable first image, and ImageLoader is given
            // the default item drawable as its placeholder.
            String fixedWidthUrl = ImageUrlUtils.resizeToFit(coverUrl, DisplayUtil.dpToPx(context, 300), DisplayUtil.dpToPx(context, 300));
            ImageLoader.displayImage(context, fixedWidthUrl, R.mipmap.default_item, coverImage);

            /*商品名称*/
            itemNameText.setText(shopItem.getItemName());

            /*商品价格*/
            if (shopItem.getSkus() != null && shopItem.getSkus().size() != 0) {
                // The card shows the first sku's price; the label is left as it was when the item
                // has no skus.
                priceText.setText("¥" + PriceFormatter.format(shopItem.getSkus().get(0).getSalesPrice().doubleValue()));
            }

            /*数量选择*/
            if (shopItem.getSpecs() != null && shopItem.getSpecs().size() > 0) {
                addImage.setVisibility(View.VISIBLE);
                numberInput.setVisibility(View.GONE);
            } else {
                addImage.setVisibility(View.GONE);
                numberInput.setVisibility(View.VISIBLE);
            }


            itemView.setOnClickListener((view)->onItemClick(shopItem, view));
            numberInput.setListener(ShopMallActivity.this);
            numberInput.setPosition(position);
            numberInput.skipNotify = false;
            double num = 0;
            // The stepper shows the quantity of the last cart entry with this item id, or 0 when
            // the item is not in the cart.
            for (ShopCart curShopCart : cartItems) {
                if (curShopCart.getItemId().equals(shopItem.getId())) {
                    num = curShopCart.getSalesQty();
                }
            }
            numberInput.setNum(num);
            numberInput.setMin(0);

            addImage.setOnClickListener((view)->onAddClick(shopItem, view));
        }

        private void onItemClick(ShopItem shopItem, View v) {
            if (shopStore == null) {
                ToastHelper.show(context, "获取店铺信息中，请稍后 ");
                return;
            }

            Intent intent = new Intent(context, ShopItemDetailActivity.class);
            intent.putExtra("id", shopItem.getId());
            intent.putExtra("userId", shopItem.getUserId());
            intent.putExtra("shopstore_before", shopStore);
            startActivity(intent);
        }

        /**
         * Opens the spec popup for one item, sharing cartItems and the store intimacy value with
         * it. The confirm callback routes the chosen sku and quantity into addToCart.
         */
        private void onAddClick(ShopItem shopItem, View v) {
            GoodsRulePopup popup = new GoodsRulePopup(ShopMallActivity.this, shopItem, cartItems, shopStore.getIntimacy(),
                    new GoodsRulePopup.OnRuleActionListener() {
                        @Override
                        public void onAddToCart() {
                            // The quantity label is read as an integer and increased by one; the
                            // popup layout holds the starting value.
                            int number = Integer.valueOf((String) goodsNumText.getText()) + 1;
                            goodsNumText.setText(number + "");
                        }

                        @Override
                        public void onMinus() { //减少

                            int scaleNum = Integer.valueOf((String) goodsNumText.getText());
                            // The displayed quantity never drops below 1; a press at 1 only shows
                            // a toast.
                            if (scaleNum == 1) {
                                ToastUtils.show("不能再减了哦");
                            } else {
                                scaleNum--;
                                goodsNumText.setText(scaleNum + "");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm(ShopItem.Sku sku, String skuId, double qty, List<String> itemAttrs, List<ShopItem.Addt> addts) {
                            // The chosen attributes are stored in the field before addToCart runs,
                            // because a new cart entry copies them from there.
                            ShopMallActivity.this.itemAttrs = itemAttrs;
                            addToCart(shopItem, sku, skuId, qty, addts);
                        }
                    }, false);

            View popView = popup.getContentView();
            // The label is looked up after the popup is built and before it is shown, so the plus
            // and minus callbacks above can use it.
            goodsNumText = popView.findViewById(R.id.goodsRule_numTv);
            popup.showAtLocation(addImage, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // The activity window is dimmed to 40 percent while the popup is open and restored to
            // full opacity when it is dismissed.
            setWindowAlpha(0.4f);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
    }

    class CategoryAdapter extends RecyclerView.Adapter {
        /**
         * Index of the highlighted category. The constructor sets it to 0 to match loadCategories,
         * which picks the first category when none is set.
         */
        public int selectedIndex = -1;

        public CategoryAdapter() {
            this.selectedIndex = 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            bindCategoryHolder((CategoryViewHolder) viewHolder, i);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return createCategoryHolder(viewGroup, i);
        }

        public CategoryViewHolder createCategoryHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_top, parent, false);
            return new CategoryViewHolder(view);
        }

        public void bindCategoryHolder(CategoryViewHolder holder, int position) {
            ShopCategory category = categories.get(position);
            holder.titleText.setText(category.getCateName());
            // The click lambda captures the bound position and category, so it stays correct as
            // long as the list does not change between bind and click.
            holder.itemView.setOnClickListener((view)->onCategoryClick(category, position, view));
            holder.itemView.setSelected(selectedIndex == position);
        }

        private void onCategoryClick(ShopCategory shopCategory, int position, View v) {
            // The filter is set before the fresh load because loadItems reads categoryId when it
            // builds the request; the highlight then moves and the strip is rebound.
            categoryId = shopCategory.getId();
            loadItems(true);

            selectedIndex = position;
            categoryAdapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.leftText);
        }
    }

    // ================================== 转发 ==================================
    private void sendToFriend(String msg, int msgType) {
        // Builds a chat message locally, saves it under the current user and the fixed id "99999",
        // then opens InstantMessageActivity on that saved message. Only type 47 is handled; any
        // other type throws.
        String userId = coreManager.getSelf().getUserId();
        ChatMessage message = null;
        switch (msgType) {
            case 47:
                message = new ChatMessage();
                message.setType(47);
                message.setContent(msg);
                break;
            default:
                throw new IllegalStateException("未知类型: " + msgType);
        }
        // The packet id is a random UUID with the dashes removed, 32 hex characters, and the next
        // screen looks the message up by it.
        message.setPacketId(UUID.randomUUID().toString()
                .replaceAll("-", ""));
        message.setTimeSend(TimeUtil.now());
        if (ChatMessageDao.getInstance().saveMessage(userId, "99999", message)) {
            Intent intent = new Intent(context, InstantMessageActivity.class);
            intent.putExtra("fromUserId", "99999");
            intent.putExtra("messageId", message.getPacketId());
            startActivity(intent);
            // This activity closes only when the save succeeded; otherwise it stays open and a
            // failure toast appears.
            finish();
        } else {
            ToastUtils.show(R.string.tip_message_wrap_failed);
        }
    }

    /**
     * Builds a JSON array holding one object, with type "8" as a string, the business object JSON
     * as "msg", an empty collectContent, collectType -1 as a number and the store id as
     * collectMsgId. The result is the "emoji" value sent by collectStore.
     */
    private String buildCollectPayload(String msgId, String bizid) {
        JSONArray result = new JSONArray();
        JSONObject jObject = new JSONObject();
        jObject.put("type", String.valueOf(8));
        jObject.put("msg", bizid);
        jObject.put("collectContent", "");
        jObject.put("collectType", -1);
        jObject.put("collectMsgId", msgId);
        result.add(jObject);
        return JSON.toJSONString(result);
    }

    // 分享到生活圈
    private void shareToLifeCircle() {
        Intent intent = new Intent(context, SendItemActivity.class);
        // The whole store object is passed under the "shopstore_name" key.
        intent.putExtra("shopstore_name", shopStore);
        startActivity(intent);
    }

    // 弹出PopupWindow时调整背景透明度，关闭后再恢复
    private void setWindowAlpha(Float alpha) {
        // Sets the alpha of the activity's window attributes and turns on the dim-behind flag; the
        // attributes are written back with setAttributes so the change takes effect.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
