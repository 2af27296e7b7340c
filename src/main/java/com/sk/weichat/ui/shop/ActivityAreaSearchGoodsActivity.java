/*
 * Shows one campaign topic's goods near a location as a paged list, filtered by the search box,
 * and lets the user open a row's store detail or add the goods to the cart. onCreate reads the
 * topic banner and a location, then loadData sends the banner id, page, coordinates and keyword;
 * page 1 replaces the adapter's rows and later pages append. Each row shows its campaign price,
 * its distance from the location and a sales-time countdown. A row's add button goes through
 * handleItemClick, which opens an options popup or calls addToCart directly. addToCart builds a
 * single ShopCart line and postCart sends it, then plays the fly-to-cart animation. pageNumber,
 * keyword, quantityText and cartList are fields shared across these calls and are read at callback
 * time.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityAreaGoodsItemBinding;
import com.sk.weichat.binding.AreaSearchGoodsBinding;
import com.sk.weichat.bean.ActivityAreaBean;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.LocationPrefs;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.DateTimeDialog;
import com.sk.weichat.ui.popup.GoodsRulePopup;
import com.sk.weichat.ui.popup.SetMealPopup;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.CartAnimator;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * 附近活动商品列表
 */
public class ActivityAreaSearchGoodsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Created in initSearch, where its values are debounced by debounceMillis and delivered on the
     * main thread.
     */
    private PublishSubject<String> searchSubject;
    /**
     * Quiet period in milliseconds that the debounce waits after the latest value before passing
     * it on.
     */
    private final int debounceMillis = 800;

    private ActivityAreaGoodsAdapter adapter;
    private AreaSearchGoodsBinding binding;
    /**
     * Reference point for the lat and lng request parameters and for each row's distance. It comes
     * from the intent or, when that is missing or has a zero coordinate, from LocationPrefs.
     */
    private com.sk.weichat.map.MapHelper.LatLng latLng;
    /**
     * Supplies the topicId for every list request; onCreate closes the screen when the intent
     * carries none.
     */
    private BannerBean banner;


    /**
     * Text filter read by loadData at request time; it is sent only when non-empty.
     */
    public String keyword = null;
    /**
     * Also the full-page test: a page holding exactly this many rows keeps load-more on.
     */
    private int pageSize = 20;
    /**
     * 1-based page sent as "current". onLoadMore increments it before loading, and a failed later
     * page steps it back so that the same page is asked for again.
     */
    private int pageNumber = 1;
    /**
     * Scratch lists shared by all rows and refilled by bindItem for each multi-SKU row; their
     * contents are valid only during that one bind.
     */
    private List<Double> prices;
    private List<Double> salesPrices;
    private CartAnimator cartAnimator;
    /**
     * Reused by addToCart, which clears it and adds exactly one ShopCart, so each post carries a
     * single line.
     */
    private ArrayList<ShopCart> cartList;
    /**
     * Quantity label of the popup that showItemSpecDialog opened last. That popup's plus and minus
     * callbacks read and write it as text holding a whole number.
     */
    private TextView quantityText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_area_search_goods);
        if (getIntent() != null) {
            latLng = (MapHelper.LatLng) getIntent().getSerializableExtra("latLng");
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
            // A zero latitude or longitude counts as no location, so the stored location is used
            // instead, with 0 as the default for each coordinate.
            if (latLng == null || latLng.getLatitude() == 0 || latLng.getLongitude() == 0) {
                latLng = new MapHelper.LatLng(LocationPrefs.getInstance(context).getLatitude(0), LocationPrefs.getInstance(context).getLongitude(0));
            }
            // Without a banner there is no topicId to query. The return keeps the init steps and
            // the first request from running on a closing screen.
            if (banner == null) {
                finish();
                return;
            }
        }

        // Order matters: the adapter and listeners must exist before loadData's response reaches
        // the adapter.
        initActionBar();
        initSearch();
        initViews();
        loadData();
        // The animator starts at the list and flies to the cart icon. postCart later moves its
        // start to the tapped row's add button and swaps in the goods image.
        cartAnimator = new CartAnimator.Builder()
                .setActivity(this)
                //设置执行动画的listview
                .setStartView(binding.recyclerView)
                .setTargetView(binding.imageView)
                .setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1595564972111&di=9d62e24c485857bfe8c05dfa8d28fa3b&imgtype=0&src=http%3A%2F%2Fimgqn.koudaitong.com%2Fupload_files%2F2015%2F03%2F19%2FFgGuemyz9vGjlRqZmeql_cPR4XlC.jpg")
                //加入购物车动画监听
                .setListener(new CartAnimator.Listener() {
                    @Override
                    public void onStart(CartAnimator cartAnimator) {
                        // Drops the cart icon from 20 pixels below its place back to rest with a
                        // bounce over 700 ms, as each fly-to-cart begins.
                        TranslateAnimation showAnim = new TranslateAnimation(0.0f, 0.0f, 20.0f, 0.0f);
                        showAnim.setInterpolator(new BounceInterpolator());
                        showAnim.setDuration(700);
                        binding.imageView.startAnimation(showAnim);
                    }

                    @Override
                    public void onEnd(CartAnimator cartAnimator) {

                    }
                })
                .build();
    }


    /**
     * Hides the platform action bar; the layout's own back and cart images take its place.
     */
    public void initActionBar() {
        getSupportActionBar().hide();
        binding.skinImageView.setOnClickListener(this::onBackClick);
        binding.imageView.setOnClickListener(this::onCartClick);

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCartClick(View view) {
        ShoppingCartActivity.start(context);
    }

    private void initSearch() {
        searchSubject = PublishSubject.create();
        searchSubject
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String value) {

                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    public void initViews() {
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty box sets keyword to null so the parameter is left out. Each text change
            // asks for page 1 again, whose result replaces the list.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    keyword = null;
                } else {
                    keyword = StringUtils.valueOf(s);
                }
                pageNumber = 1;
                loadData();
            }
        });
        adapter = new ActivityAreaGoodsAdapter();
        // The activity itself is the load-more and refresh listener, so onLoadMore and onRefresh
        // drive paging.
        binding.setRefreshFooter(this);
        binding.setRefreshHeader(this);
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Rows are laid out as a single vertical list with 6 dp dividers in the normal background
        // colour.
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 6), R.color.normal_bg));
        binding.setAdapter(adapter);
        // Tapping a row fetches its store before opening the detail screen. The row's add-to-cart
        // button has its own listener, set in bindItem.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityAreaBean bean = (ActivityAreaBean) adapter.getData().get(position);
            if (bean != null) {
                openStore(bean);
            }
        });
    }

    /**
     * Requests one page of the topic's goods around latLng. The callback reads pageNumber when the
     * response arrives, so pageNumber must be set before the call and must not change while the
     * request is in flight.
     */
    public void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("topicId", StringUtils.valueOf(banner.getId()));
        params.put("current", StringUtils.valueOf(pageNumber));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("lat", StringUtils.valueOf(latLng.getLatitude()));
        params.put("lng", StringUtils.valueOf(latLng.getLongitude()));
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", StringUtils.valueOf(keyword));
        }

        HttpManager.get().url(coreManager.getConfig().ACTIVITY_AREA_GOODS_LIST).params(params).build()
                .execute(new ArrayCallback<ActivityAreaBean>(ActivityAreaBean.class) {
                    @Override
                    public void onResponse(ArrayResult<ActivityAreaBean> result) throws Exception {
                        // Ends both the pull-down and the load-more spinner, whichever one started
                        // this request.
                        finishRefresh();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // A non-empty page shows the list again, undoing an earlier
                                // showEmptyList.
                                binding.frameLayout.setVisibility(View.GONE);
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                if (pageNumber == 1) {
                                    adapter.setNewData(result.getData());
                                } else {
                                    adapter.addData(result.getData());
                                }
                                // Example: with pageSize 20, a page of 20 rows leaves load-more
                                // enabled, while a page of 13 means no further page exists.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);

                                }

                            } else {
                                // An empty first page, such as a keyword with no matches, shows
                                // the empty view. An empty later page only stops further load-more
                                // and keeps the rows already shown.
                                if (pageNumber == 1) {
                                    showEmptyList();
                                } else if (pageNumber > 1) {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            }
                        } else if (pageNumber > 1) {
                            // A refused later page is asked for again by the next load-more.
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        finishRefresh();
                        LoadingHelper.dismiss();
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

    /**
     * Hides the whole refresh layout, so pull-to-refresh cannot be reached until a later non-empty
     * load shows it again.
     */
    public void showEmptyList() {
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Fetches the tapped row's store under a loading dialog, then opens ShopItemDetailActivity. It
     * passes the row id, the row's user id under both userId and staff_userId, and the fetched
     * store under shopstore_before. A network error closes this whole screen.
     */
    public void openStore(ActivityAreaBean bean) {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().SHOP_STORE_DETAIL)
                .params("storeId", bean.getStoreId())
                .build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    Intent intent = new Intent(context, ShopItemDetailActivity.class);
                    intent.putExtra("id", StringUtils.valueOf(bean.getId()));
                    intent.putExtra("userId", StringUtils.valueOf(bean.getUserId()));
                    intent.putExtra("staff_userId", StringUtils.valueOf(bean.getUserId()));
                    intent.putExtra("shopstore_before", result.getData());
                    startActivity(intent);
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
     * Advances the page before loading; loadData appends the result or, on failure, steps
     * pageNumber back.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        loadData();
    }

    /**
     * A pull-down restarts from page 1, so the response replaces the list and load-more is decided
     * again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        loadData();
    }

    /**
     * Shows a DateTimeDialog for the row's campaign topic when there is one; any exception while
     * building or showing it is only printed.
     */
    private void showCampaignDialog(ActivityAreaBean bean) {
        try {
            DateTimeDialog timeDialog = null;
            if (bean.getCampaignTopic() != null) {
                timeDialog = new DateTimeDialog(context, bean.getCampaignTopic());
            }
            if (timeDialog != null) {
                timeDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * "G" items always open the set-meal popup, and other non-"N" types do nothing. "N" or null
     * items open the spec popup when they have specs, attributes or add-ons; otherwise one unit
     * of the first SKU goes straight to the cart, or, out of stock or without SKUs, the sold-out
     * toast shows.
     */
    public void handleItemClick(View view, ShopItem item) {
        if (item.getItemType() != null && !item.getItemType().equals("N")) {
            if (item.getItemType().equals("G")) {
                showItemSpecDialog(view, item);
            }
        } else {
            if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                showItemSpecDialog(view, item);

            } else {
                // Java's && binds tighter than ||, so this passes when the first SKU has stock,
                // when isStock is null, or when isStock is 0. For example, isStock 0 with an empty
                // SKU list still passes, and the SKU check below then catches it.
                if (item.getSkus() != null && item.getSkus().size() > 0 && item.getSkus().get(0).getQty().intValue() > 0
                        || item.getIsStock() == null
                        || item.getIsStock().intValue() == 0) {
                    if (item.getAttrs() != null && item.getAttrs().size() > 0) {
                        showItemSpecDialog(view, item);
                    } else if (item.getAddts() != null && item.getAddts().size() > 0) {
                        showItemSpecDialog(view, item);
                    } else if (item.getSkus() == null || item.getSkus().isEmpty()) {
                        // No SKU to put into the cart.
                        ToastUtil.showToast("已售完");
                    } else {
                        // A plain item goes in as quantity 1 with no SKU chosen, so addToCart uses
                        // the item's first SKU for its id and price.
                        addToCart(view, item, null, item.getId(), 1, true, null, null);
                    }
                } else {
                    ToastUtil.showToast("已售完");
                }
            }
        }
    }

    /**
     * Opens an options popup at the bottom of the screen and dims the window to 0.4 until
     * dismissal restores it. Empty or "N" types get GoodsRulePopup, "G" gets SetMealPopup, and any
     * other type opens nothing. The popup's quantity label is stored in quantityText right after
     * creation, and the plus and minus callbacks depend on it.
     */
    private void showItemSpecDialog(View view, ShopItem item) {
        if (TextUtils.isEmpty(item.getItemType()) || item.getItemType().equals("N")) {
            GoodsRulePopup goodsRulePopup = new GoodsRulePopup(
                    ActivityAreaSearchGoodsActivity.this,
                    item,
                    null,
                    null,
                    new GoodsRulePopup.OnRuleActionListener() {
                        @Override
                        public void onAddToCart() {
                            // The label must hold a whole number. Plus adds 1 with no upper bound
                            // here; for example, "3" becomes "4".
                            int number = Integer.valueOf((String) quantityText.getText()).intValue();
                            number += 1;
                            quantityText.setText(number + "");
                        }

                        @Override
                        public void onMinus() {
                            Integer number = Integer.valueOf((String) quantityText.getText()).intValue();
                            // The quantity never drops below 1: at 1 a toast refuses the
                            // decrement.
                            if (number == 1) {
                                ToastUtils.show("不能再减了哦");
                            } else {
                                number -= 1;
                                quantityText.setText(number + "");

                            }
                        }

                        @Override
                        public void onConfirm(ShopItem.Sku sku, String itemId, double quantity, List<String> attrs, List<ShopItem.Addt> addts) {
                            // The popup supplies the chosen SKU, item id, quantity, attributes and
                            // add-ons, and all of them are passed on to addToCart.
                            addToCart(view, item, sku, itemId, quantity, true, attrs, addts);
                        }

                        @Override
                        public void onCancel() {

                        }
                    },
                    false);
            // Must be set before the user can tap plus or minus, since those callbacks read
            // quantityText.
            quantityText = goodsRulePopup.getContentView().findViewById(R.id.goodsRule_numTv);
            goodsRulePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER, 0, 0);
            // Dims the activity window behind the popup while it is open.
            setWindowAlpha(0.4f);
            goodsRulePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        } else if (item.getItemType().equals("G")) {
            SetMealPopup setMealPopup = new SetMealPopup(
                    ActivityAreaSearchGoodsActivity.this,
                    item,
                    null,
                    null,
                    new SetMealPopup.OnSetMealListener() {
                        @Override
                        public void onAdd() {
                            int num = Integer.valueOf((String) quantityText.getText()).intValue();
                            num += 1;
                            quantityText.setText(num + "");

                        }

                        @Override
                        public void onMinus() {
                            Integer quatity = Integer.valueOf((String) quantityText.getText());
                            if (quatity == 1) {
                                ToastUtils.show("不能再减了哦");
                            } else {
                                quatity -= 1;
                                quantityText.setText(quatity + "");
                            }

                        }

                        @Override
                        public void onConfirm(ShopItem item, List<ShopItem.Combo> combos, List<ShopItem.Addt> addts, int quantity) {
                            // The item here is the one the popup hands back, which shadows the
                            // clicked item. Only the quantity and add-ons reach addToCart; with a
                            // null SKU, addToCart prices the item from its first SKU.
                            addToCart(view, item, null, item.getId(), quantity, true, null, addts);
                        }

                        @Override
                        public void onClose() {

                        }
                    },
                    false);
            quantityText = setMealPopup.getContentView().findViewById(R.id.goodsRule_numTv);
            setMealPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER, 0, 0);
            setWindowAlpha(0.4f);
            setMealPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
    }

    /**
     * Binds each ActivityAreaBean row: image, campaign prices, distance from latLng, sales-time
     * countdown and add-to-cart button.
     */
    class ActivityAreaGoodsAdapter extends BaseQuickAdapter<ActivityAreaBean, BaseViewHolder> {


        /**
         * Holds the binding of the row bound most recently; every bindItem call replaces it.
         */
        private ActivityAreaGoodsItemBinding itemBinding;

        public ActivityAreaGoodsAdapter() {
            super(R.layout.adapter_item_activity_area_goods);
        }

        @Override
        public void setNewData(List<ActivityAreaBean> data) {
            super.setNewData(data);
        }


        protected void bindItem(BaseViewHolder holder, ActivityAreaBean bean) {
            // DataBindingUtil.bind returns the binding already attached to a recycled row's view
            // or creates one, so each row keeps a single binding.
            itemBinding = DataBindingUtil.bind(holder.itemView);
            itemBinding.setActivityArea(bean);
            // Applies the layout's bound expressions at once, so they take effect before the views
            // set by hand below.
            itemBinding.executePendingBindings();
            if (bean.getImagePaths() != null && bean.getImagePaths().size() > 0) {
                // The first image is requested resized to 125 × 95 dp, converted to pixels, with
                // default_item passed as the fallback resource.
                ImageLoader.displayImage(mContext, ImageUrlUtils.resizeToFit(bean.getImagePaths().get(0), DisplayUtil.dpToPx(mContext, 125f), DisplayUtil.dpToPx(mContext, 95f)), R.mipmap.default_item, itemBinding.itemImage);
            } else {
                itemBinding.itemImage.setImageResource(R.drawable.default_shopitem_bg);
            }
            // Rows are recycled, so goods without a campaign topic or SKUs show no prices rather
            // than those of the goods the row showed before.
            itemBinding.priceText.setText("");
            itemBinding.originalPriceText.setText("");
            itemBinding.discountText.setText("");
            if (bean.getCampaignTopic() != null) {
                // With several SKUs the shown price is the lowest SKU price, while the original
                // price and discount come from the first SKU. For example, prices 8 and 6 with
                // sales prices 10 and 9 show ¥6, an original price of ¥10, and a discount in
                // tenths of 8/10 × 10 = 8折.
                if (bean.getCampaignTopic().getSkus() != null && bean.getCampaignTopic().getSkus().size() > 1) {
                    List<ActivityAreaBean.CampaignTopicBean.SkusBean> skusBeans = bean.getCampaignTopic().getSkus();

                    if (prices == null) {
                        prices = new ArrayList<>();
                    } else {
                        prices.clear();
                    }
                    if (salesPrices == null) {
                        salesPrices = new ArrayList<>();
                    } else {
                        salesPrices.clear();
                    }
                    for (ActivityAreaBean.CampaignTopicBean.SkusBean skusBean : skusBeans) {
                        prices.add(skusBean.getPrice());
                        salesPrices.add(skusBean.getSalesPrice());
                    }

                    itemBinding.priceText.setText("¥" + StringUtils.valueOf(PriceFormatter.format(Collections.min(prices))));
                    itemBinding.originalPriceText.setText(StringUtils.valueOf("¥" + PriceFormatter.format(skusBeans.get(0).getSalesPrice())));
                    // The price-to-original ratio is rounded to two places before it is multiplied
                    // by 10. For example, price 9 against 12 gives 0.75 × 10 = 7.5折.
                    String toText = PriceFormatter.format(BigDecimalUtils.multiply(BigDecimalUtils.roundToScale(BigDecimalUtils.divideDefault(skusBeans.get(0).getPrice(), skusBeans.get(0).getSalesPrice()), 2), 10));
                    itemBinding.discountText.setText(StringUtils.valueOf(toText).concat("折"));
                } else {
                    // A single SKU supplies the price, original price and discount directly. When
                    // there are no SKUs, the price views stay empty.
                    if (bean.getCampaignTopic().getSkus() != null && bean.getCampaignTopic().getSkus().size() > 0) {
                        itemBinding.priceText.setText(StringUtils.valueOf("¥" + PriceFormatter.format(bean.getCampaignTopic().getSkus().get(0).getPrice())));
                        itemBinding.originalPriceText.setText(StringUtils.valueOf("¥" + PriceFormatter.format(bean.getCampaignTopic().getSkus().get(0).getSalesPrice())));
                        String toText = PriceFormatter.format(BigDecimalUtils.multiply(BigDecimalUtils.roundToScale(BigDecimalUtils.divideDefault(bean.getCampaignTopic().getSkus().get(0).getPrice(), bean.getCampaignTopic().getSkus().get(0).getSalesPrice()), 2), 10));
                        itemBinding.discountText.setText(StringUtils.valueOf(toText).concat("折"));
                    }
                }
            }
            // A missing location or a zero coordinate hides the distance, matching how onCreate
            // treats zero as no location.
            if (bean.getLoc() == null || bean.getLoc().getLat() == 0 || bean.getLoc().getLng() == 0) {
                itemBinding.distanceText.setVisibility(View.GONE);
            } else {
                // DistanceUtil returns the distance in metres between the row's store and latLng.
                double distance = DistanceUtil.getDistance(
                        new com.baidu.mapapi.model.LatLng(bean.getLoc().getLat(), bean.getLoc().getLng()),
                        new com.baidu.mapapi.model.LatLng(latLng.getLatitude(), latLng.getLongitude()));
                try {
                    // Distances of 1000 m or more are shown in kilometres to two places, for
                    // example 2340 m as 2.34公里. Shorter distances are shown in whole metres, for
                    // example 842 m as 842米.
                    if (distance >= 1000) {
                        double kilometers = BigDecimalUtils.divideDefault(distance, 1000d);
                        itemBinding.distanceText.setText(StringUtils.valueOf(BigDecimalUtils.round(kilometers, 2) + "公里"));
                    } else {
                        itemBinding.distanceText.setText(StringUtils.valueOf(BigDecimalUtils.roundToScaleInt(distance, 0) + "米"));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                itemBinding.distanceText.setVisibility(View.VISIBLE);
            }

            if (bean.getCampaignTopic() == null || bean.getCampaignTopic().getSalesTimes() == null || bean.getCampaignTopic().getSalesTimes().size() <= 0) {
                itemBinding.timeClock.setVisibility(View.GONE);
            } else {
                ShopItem.SalesTime salesTime = bean.getCampaignTopic().getSalesTimes().get(0);
            }
            itemBinding.shopNameText.setText(StringUtils.valueOf(bean.getStoreName()));

            // The countdown's visibility is settled here in every branch, overriding the check
            // above. It is hidden for topics flagged hasNoDate and for rows missing a campaign
            // start or end time.
            if ((bean.getCampaignTopic() != null && bean.getCampaignTopic().getHasNoDate() != null && bean.getCampaignTopic().getHasNoDate()) || bean.getCampaignStartTime() == null || bean.getCampaignEndTime() == null) {
                itemBinding.timeClock.setVisibility(View.GONE);
            } else {
                if (bean.getCampaignTopic() != null && bean.getCampaignTopic().getSalesTimes() != null && bean.getCampaignTopic().getSalesTimes().size() > 0) {
                    itemBinding.timeClock.setVisibility(View.VISIBLE);
                    // When isBegin is set, the clock counts to the window's "to" time labelled as
                    // the end time. Otherwise it counts to the "from" time labelled as the start
                    // time. If no window is found, the clock is hidden.
                    ShopItem.SalesTime salesTime = ShopTimeUtil.findCurrentSalesTime(bean.getCampaignTopic().getSalesTimes());
                    if (salesTime != null) {
                        long time = TimeUtil.toMillis(null, salesTime.isBegin ? salesTime.getTo() : salesTime.getFrom());
                        itemBinding.timeClock.setEndTime(time, salesTime.isBegin ? "结束时间：" : "开始时间：");
                    } else {
                        itemBinding.timeClock.setVisibility(View.GONE);
                    }
                } else if (bean.getCampaignTopic() != null && bean.getCampaignTopic().getEndDate() != 0) {
                    itemBinding.timeClock.setVisibility(View.VISIBLE);
                    itemBinding.timeClock.setEndTime(bean.getCampaignTopic().getEndDate(), "结束时间：");
                } else {
                    itemBinding.timeClock.setVisibility(View.GONE);
                }
            }

            // Set on every bind so that a recycled row's button acts on the bean the row shows
            // now.
            itemBinding.addCardLayout.setOnClickListener((View view) -> onAddCardClick(holder, bean, view));


        }

        /**
         * The row's fl_addCard view is passed on as the animation's start point; the bean is
         * accepted where a ShopItem is expected.
         */
        private void onAddCardClick(BaseViewHolder holder, ActivityAreaBean bean, View view) {
            View popView = holder.itemView.findViewById(R.id.fl_addCard);
            handleItemClick(popView, bean);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityAreaBean item) {
            bindItem(helper, item);
        }
    }

    /**
     * Posts the cart lines as the request body under a loading dialog. On success, if isAdd is set
     * and a start view was given, the animator is aimed from that view, given the goods' first
     * image when there is one, and started. The toast shows the server's message or a default
     * success text.
     */
    private void postCart(ArrayList<ShopCart> cartList, ShopItem shopItem, ShopItem.Sku sku, View popView, boolean isAdd) {
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().SHOP_CART_ADD).body(cartList).build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result, true)) {
                    if (isAdd) {
                        if (popView != null) {
                            if (cartAnimator != null) {
                                cartAnimator.setStartView(popView);
                                if (shopItem.getImagePaths() != null && shopItem.getImagePaths().size() > 0) {
                                    cartAnimator.setImageUrl(shopItem.getImagePaths().get(0));
                                }
                                cartAnimator.start();
                            }
                        }
                    }
                    ToastUtil.showToast(context, TextUtils.isEmpty(result.getResultMsg()) ? "加入购物车成功" : result.getResultMsg());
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
     * Builds one ShopCart line from the item and the chosen SKU, or from the item's first SKU when
     * sku is null, then posts it. baseQty becomes the sales quantity. The campaign type decides
     * whether the line carries a campaign id, a topic id or neither, and which price it uses.
     */
    private void addToCart(View view, ShopItem detail, ShopItem.Sku sku, String itemId, double baseQty, boolean isAdd, List<String> itemAttr,
                           List<ShopItem.Addt> addts) {

        if (cartList == null) {
            cartList = new ArrayList<>();
        } else {
            cartList.clear();
        }
        ShopCart newItem = new ShopCart();
        cartList.add(newItem);
        newItem.setStoreUserId(detail.getUserId());
        newItem.setStoreId(detail.getStoreId());
        newItem.setStoreName(detail.getStoreName());
        newItem.setItemName(detail.getItemName());
        newItem.setItemDesc(detail.getDescription());
        // Copies only the first spec group's specs, and only when that group has any.
        if (!(detail.getSpecs() == null || detail.getSpecs().size() == 0 || detail.getSpecs().get(0).getSpecs() == null || detail.getSpecs().get(0).getSpecs().size() == 0)) {
            newItem.setSpecs(detail.getSpecs().get(0).getSpecs());
        }
        newItem.setCateId(detail.getCateId());
        newItem.setCateName(detail.getCateName());
        newItem.setBaseQty(detail.getBaseQty());
        newItem.setSalesTimes(detail.getSalesTimes());
        newItem.setExpressTypes(detail.getExpressTypes());
        if (sku == null) {
            // With no SKU chosen, the item must have at least one SKU, since the first one is read
            // without a check; handleItemClick ensures this before a direct add.
            newItem.setSkuId(detail.getSkus().get(0).getId());
            newItem.setSalesQty(baseQty);
            newItem.setItemId(detail.getId());
            if (detail.getImagePaths() != null && detail.getImagePaths().size() != 0) {
                if (!TextUtils.isEmpty(detail.getImagePaths().get(0))) {
                    newItem.setLogoPath(detail.getImagePaths().get(0));
                }
            }
            // Purchase-limit and discount campaigns tag the line with the campaign id, and
            // activity-limit campaigns tag it with the topic id. Each uses the first SKU's
            // campaign price, but only when that price exists.
            if (detail.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && detail.getSkus() != null && detail.getSkus().size() != 0 && detail.getSkus().get(0).getCampaignPrice() != null) {
                newItem.setCampaignId(detail.getCampaignId());
                newItem.setSalesPrice(detail.getSkus().get(0).getCampaignPrice());
            } else if (detail.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && detail.getSkus() != null && detail.getSkus().size() != 0 && detail.getSkus().get(0).getCampaignPrice() != null) {
                newItem.setTopicId(detail.getTopicId());
                newItem.setSalesPrice(detail.getSkus().get(0).getCampaignPrice());
            } else if (detail.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && detail.getSkus() != null && detail.getSkus().size() != 0 && detail.getSkus().get(0).getCampaignPrice() != null) {
                newItem.setCampaignId(detail.getCampaignId());
                newItem.setSalesPrice(detail.getSkus().get(0).getCampaignPrice());
            } else {
                // Without a campaign price, ShopPriceUtils works out the price from all the SKUs,
                // with a null second argument.
                newItem.setSalesPrice(ShopPriceUtils.computeFanPriceBySku(detail.getSkus(), null));
            }
        } else {
            newItem.setSkuId(sku.getId());
            newItem.setSalesQty(baseQty);
            newItem.setItemId(itemId);
            if (detail.getImagePaths() != null && detail.getImagePaths().size() != 0) {
                if (!TextUtils.isEmpty(detail.getImagePaths().get(0))) {
                    // The SKU's own image wins over the item's first image, but only when the item
                    // has a non-empty first image.
                    newItem.setLogoPath(sku.getImagePath() == null ? detail.getImagePaths().get(0) : sku.getImagePath());
                }
            }
            if (detail.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && sku.getCampaignPrice() != null) {
                newItem.setCampaignId(detail.getCampaignId());
                newItem.setSalesPrice(sku.getCampaignPrice());
            } else if (detail.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && sku.getCampaignPrice() != null) {
                newItem.setTopicId(detail.getTopicId());
                newItem.setSalesPrice(sku.getCampaignPrice());
            } else if (detail.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && sku.getCampaignPrice() != null) {
                newItem.setCampaignId(detail.getCampaignId());
                newItem.setSalesPrice(sku.getCampaignPrice());
            } else {
                // Without a campaign price, the price comes from resolveFanPrice, using the SKU's
                // fans prices and its sales price.
                newItem.setSalesPrice(ShopPriceUtils.resolveFanPrice(sku.getFansPrices(), null, sku.getSalesPrice()));
            }
        }
        // The line amount is price times quantity; for example, 12.5 × 2 gives 25.
        newItem.setSalesAmt(BigDecimalUtils.multiply(newItem.getSalesPrice(), newItem.getSalesQty()));
        newItem.setItemAttr(itemAttr);
        newItem.setMeasureFlag(detail.getMeasureFlag());
        // Add-ons are attached to the line with the same quantity before the line is posted.
        ShopCartUtil.addAddtCarts(addts, newItem, baseQty);
        postCart(cartList, detail, sku, view, isAdd);
    }

    /**
     * Sets the whole activity window's alpha, from 0 to 1; showItemSpecDialog uses 0.4 while a
     * popup is open and 1 when it is dismissed. FLAG_DIM_BEHIND is added on each call and is not
     * cleared here.
     */
    private void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.alpha = alpha;//0.0~1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(param);
    }
}
