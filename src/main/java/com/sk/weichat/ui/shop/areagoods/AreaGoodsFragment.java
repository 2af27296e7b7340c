/*
 * Shows an area's goods list, plus a three-column ad grid, inside ActivityAreaGoodsActivity, and
 * lets the user open a store or add goods to the cart. initData reads the banner and location from
 * the arguments, binds views, sets up both lists and builds a CartAnimator aimed at the host's
 * imageThird view. Tapping an item fetches its store and opens ShopItemDetailActivity. Tapping a
 * sub-item goes through addToCart, which opens a spec or set-meal popup or builds the cart row
 * directly. buildCartItem fills the shared cartList with one ShopCart, and submitCart posts it,
 * plays the animator and shows the returned total on the host.
 */
package com.sk.weichat.ui.shop.areagoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ActivityAreaAdapter;
import com.sk.weichat.adapter.ShopItemAdapter;
import com.sk.weichat.bean.ActivityAreaBean;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UiPrefs;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.popup.GoodsRulePopup;
import com.sk.weichat.ui.popup.SetMealPopup;
import com.sk.weichat.ui.shop.ActivityAreaGoodsActivity;
import com.sk.weichat.ui.shop.ShopCartUtil;
import com.sk.weichat.ui.shop.ShopItemDetailActivity;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.view.CartAnimator;
import com.sk.weichat.view.GridSpacingDecoration;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @desc: 地区商品
 */
public class AreaGoodsFragment extends CachedViewFragment {
    /**
     * Cached in initData and used for loading dialogs, toasts, intents and layout managers.
     */
    private Context context;
    public LinearLayout adLayout;
    public RecyclerView adList,mainRecycler ;
    public ActivityAreaAdapter goodsAdapter;
    public ShopItemAdapter adAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private GridSpacingDecoration itemDecoration;
    /**
     * viewMode holds the mode that the next changeViewMode call with a null mode will apply; it
     * starts as grid.
     */
    private final static int BROWSE_MODE_LINEAR = 1;// 线性管理器
    private final static int BROWSE_MODE_GRID = 2;// 网格管理器
    private int viewMode = BROWSE_MODE_GRID;

    private ImageView headImg, footImg;
    private FrameLayout rootLayout;// 根布局，即整个底色
    private TextView noDataText;
    private BannerBean banner;
    private MapHelper.LatLng latLng;
    /**
     * Built once in initData and reused by submitCart, which swaps in the start view and item
     * image before each run.
     */
    private CartAnimator popup;

    /**
     * The bundle should carry the serializable "bean" (BannerBean) and "latLng" entries that
     * initData reads.
     */
    public static AreaGoodsFragment newInstance(Bundle bundle) {
        AreaGoodsFragment fragment = new AreaGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_area_goods;
    }

    /**
     * View-dependent setup runs only when viewCreated is true. The animator builder casts
     * getActivity() to ActivityAreaGoodsActivity without checking, so this fragment must be hosted
     * by that activity.
     */
    @Override
    protected void initData(Bundle savedInstanceState, boolean viewCreated) {
        context = getContext();
        if(viewCreated){
            banner = (BannerBean) getArguments().getSerializable("bean");
            latLng = (MapHelper.LatLng) getArguments().getSerializable("latLng");
            // Must run before initRecyclerViews and the animator builder, which both use
            // mainRecycler.
            bindViews();
            initRecyclerViews();
            // The URL given here is only the initial image; submitCart replaces it with the item's
            // first image when there is one.
            popup = new CartAnimator.Builder().setActivity(getActivity())
                    .setStartView(mainRecycler)
                    .setTargetView(((ActivityAreaGoodsActivity) getActivity()).binding.imageThird)
                    .setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1595564972111&di=9d62e24c485857bfe8c05dfa8d28fa3b&imgtype=0&src=http%3A%2F%2Fimgqn.koudaitong.com%2Fupload_files%2F2015%2F03%2F19%2FFgGuemyz9vGjlRqZmeql_cPR4XlC.jpg")
                    .setListener(new CartAnimator.Listener() {
                        @Override
                        public void onEnd(CartAnimator cartAnimator) {
                            // After the fly-in, the cart icon drops back from 20 px below its
                            // place with a bounce over 700 ms.
                            TranslateAnimation animation = new TranslateAnimation(0, 0, 20, 0);
                            animation.setInterpolator(new BounceInterpolator());
                            animation.setDuration(700);
                            ((ActivityAreaGoodsActivity) getActivity()).binding.imageThird.startAnimation(animation);
                        }
                        @Override
                        public void onStart(CartAnimator cartAnimator) {}
                    }).build();
        }
        // Asks the host to apply the saved browse mode, which can replace the linear manager set
        // in initRecyclerViews.
        if (getActivity() instanceof ActivityAreaGoodsActivity) {
            ((ActivityAreaGoodsActivity) getActivity()).applyBrowseMode();
        }
    }

    private void initRecyclerViews() {
        // The adapter starts with no data; banner and latLng go to the adapter at construction.
        goodsAdapter = new ActivityAreaAdapter(null,banner,latLng);
        mainRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mainRecycler.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new ActivityAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ActivityAreaBean itemBean, int position) {
                // Null beans are skipped because openStoreDetail reads the store id from the bean.
                if (itemBean != null)
                    openStoreDetail(itemBean);
            }
        });
        // Sub-item taps go to addToCart, and the tapped view becomes the animation's start point.
        goodsAdapter.setOnSubItemClickListener(new ActivityAreaAdapter.OnSubItemClickListener() {
            @Override
            public void onSubItemClick(View itemView, ActivityAreaBean itemBean, int position) {
                addToCart(itemView, itemBean);
            }
        });

        adAdapter = new ShopItemAdapter();
        // Ad grid with three columns and 5 dp spacing in both directions.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        adList.setLayoutManager(manager);
        GridSpacingDecoration spacingDecoration=new GridSpacingDecoration(DensityUtil.dp2px(5),DensityUtil.dp2px(5));
        adList.addItemDecoration(spacingDecoration);
        adList.setAdapter(adAdapter);
    }

    private void bindViews(){
        headImg = (ImageView) findView(R.id.iv_headImg);
        rootLayout = (FrameLayout) findView(R.id.rootView);
        noDataText = (TextView) findView(R.id.noDataTV);
        mainRecycler = (RecyclerView) findView(R.id.recyclerview);
        adLayout = (LinearLayout) findView(R.id.ll_ad);
        adList = (RecyclerView) findView(R.id.rv_ad);
        footImg = (ImageView) findView(R.id.iv_footImg);
    }

    /**
     * 打开店铺详情
     */
    public void openStoreDetail(ActivityAreaBean itemBean) {
        // 获取店铺信息后跳转详情页
        LoadingHelper.show(context);
        // The store is fetched first so the detail screen gets it as "shopstore_before"; the
        // item's userId fills both "userId" and "staff_userId".
        HttpManager.get().url(coreManager.getConfig().storeGetUrl).params("storeId", itemBean.getStoreId()).build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) {
                LoadingHelper.dismiss();
                // Only a successful result opens the detail screen; otherwise only the loading
                // dialog is dismissed here.
                if (Result.checkSuccess(context, result)) {
                    Intent intent = new Intent(context, ShopItemDetailActivity.class);
                    intent.putExtra("id", StringUtils.valueOf(itemBean.getId()));
                    intent.putExtra("userId", StringUtils.valueOf(itemBean.getUserId()));
                    intent.putExtra("staff_userId", StringUtils.valueOf(itemBean.getUserId()));
                    intent.putExtra("shopstore_before", result.getData());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                // A network error closes the host activity as well as showing the error.
                getActivity().finish();
            }
        });
    }




    /**
     * 更改recyclerView的布局显示模式
     *
     * @param ivButton null不用设置
     */
    public void changeViewMode(ImageView ivButton, String key, Integer desireViewMode) {
        // With a null mode the stored viewMode is used, and each branch stores the other mode, so
        // repeated null calls alternate. E.g. starting at grid: the first call applies grid and
        // stores linear; the next applies linear and stores grid.
        if (desireViewMode == null)
            desireViewMode = viewMode;
        // Without the list view, the mode is still saved and passed to the adapter below.
        if (mainRecycler != null) {
            // A value other than 1 or 2 matches no case, so the layout is unchanged, but that
            // value is still saved and passed on.
            switch (desireViewMode) {
                case BROWSE_MODE_LINEAR:
                    // Both managers are created lazily and reused on later switches.
                    if (linearLayoutManager == null)
                        linearLayoutManager = new LinearLayoutManager(context);
                    // Removes the grid spacing so list rows have no gaps.
                    if (itemDecoration != null)
                        mainRecycler.removeItemDecoration(itemDecoration);
                    // The button shows the icon of the other mode, the one a tap would switch to.
                    if (ivButton != null)
                        ivButton.setImageResource(R.drawable.browse_mode_grid);
                    mainRecycler.setLayoutManager(linearLayoutManager);
                    viewMode = BROWSE_MODE_GRID;
                    break;

                case BROWSE_MODE_GRID:
                    if (gridLayoutManager == null)
                        gridLayoutManager = new GridLayoutManager(context, 3);
                    // The decoration is removed before being re-added below, so repeated grid
                    // calls never stack the spacing.
                    if (itemDecoration == null)
                        itemDecoration = new GridSpacingDecoration(com.sk.weichat.util.DensityUtil.dp2px(5), com.sk.weichat.util.DensityUtil.dp2px(5));
                    else
                        mainRecycler.removeItemDecoration(itemDecoration);
                    // Reads goodsAdapter, so initRecyclerViews must have run first.
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            int viewType = goodsAdapter.getItemViewType(position);
                            // 类型为 -2 的条目占满一行（3格），其余占1格
                            return viewType == -2 ? 3 : 1;

                        }
                    });
                    mainRecycler.setLayoutManager(gridLayoutManager);
                    if (ivButton != null)
                        ivButton.setImageResource(R.drawable.browse_mode_list);

                    mainRecycler.addItemDecoration(itemDecoration);
                    viewMode = BROWSE_MODE_LINEAR;
                    break;
            }

        }
        // Saves the mode actually applied under key, and the adapter gets the same mode so its
        // item layouts match the manager.
        UiPrefs.getInstance(context).setBrowseMode(key, desireViewMode);
        if (goodsAdapter != null)
            goodsAdapter.setDisplayMode(desireViewMode);
    }

  

    /**
     * Reused across adds; buildCartItem clears it, so each submit sends one row.
     */
    private ArrayList<ShopCart> cartList;
    /**
     * Quantity label of the most recently opened popup; the plus and minus callbacks parse and
     * rewrite its text as an integer.
     */
    private TextView numText;

    /**
     * 添加购物车
     *
     * @param sourceView
     * @param itemBean   1.根据获取到的itemBean判断他是那种商品类型
     *                   2.N 普通商品, G 组合商品
     *                   普通商品打开普通商品规格弹出框
     */
    public void addToCart(View sourceView, ShopItem itemBean) {
        // 弹出窗口，提示用户选择规格尺码，并且点击“加入购物车”时，将该商品加入到购物车
        // 小弹窗
        if (itemBean.getItemType() == null || itemBean.getItemType().equals("N")) {
            // 判断规格和套餐是否为空来判断该商品是否为新版
            if (itemBean.getSpecs() != null && itemBean.getSpecs().size() > 0) {
                // 为新版弹出规格套餐框
                showSpecPopup(sourceView, itemBean);
                // 点击“加入购物车”时，将该商品加入到购物车
            } else if (itemBean.getSkus() != null && itemBean.getSkus().size() > 0 && itemBean.getSkus().get(0).getQty() > 0 || itemBean.getIsStock() == null || itemBean.getIsStock() == 0) {
                // Reached when the first SKU has stock or stock is not tracked (isStock null or
                // 0): && binds tighter than ||, so either side alone is enough.
                if (itemBean.getAttrs() != null && itemBean.getAttrs().size() > 0) {
                    // 可用有的规格，或者有套餐，弹出弹框吧
                    showSpecPopup(sourceView, itemBean);
                } else if (itemBean.getAddts() != null && itemBean.getAddts().size() > 0) {
                    // Add-ons alone also open the popup, even without specs or attributes.
                    showSpecPopup(sourceView, itemBean);
                } else if (itemBean.getSkus() == null || itemBean.getSkus().isEmpty()) {
                    // 没有可用的SKU，不可以加购物车
                    ToastUtil.showToast("已售完");
                } else {
                    // 没有规格,直接提交
                    buildCartItem(sourceView, itemBean, null, itemBean.getId(), 1d, true, null, null);
                }
            } else {
                // 已售完，不可以加购物车
                ToastUtil.showToast("已售完");
            }
            // 1.如果是打包商品就弹出这个商品的下的所有单品规格
        } else if (itemBean.getItemType().equals("G")) {// 打包商品
            // Set-meal items always use the popup. An itemType other than null, "N" or "G",
            // including an empty string, reaches no branch and nothing happens.
            showSpecPopup(sourceView, itemBean);
        }


    }

    /**
     * Uses GoodsRulePopup for null, empty or "N" types and SetMealPopup for "G". Both dim the
     * window to 0.4 while shown and restore 1.0 when dismissed. numText is pointed at the new
     * popup's quantity label.
     */
    private void showSpecPopup(View sourceView, ShopItem itemBean) {
        // 为新版弹出规格套餐框
        Float alpha = 0.4f;
        // Passed to both popup constructors unchanged.
        Boolean isWait = false;
        if (TextUtils.isEmpty(itemBean.getItemType()) || itemBean.getItemType().equals("N")) {
            // 普通购物车
            GoodsRulePopup popup = new GoodsRulePopup(getActivity(), itemBean, null, null, new GoodsRulePopup.OnRuleActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onAddToCart() {
                    // The label must hold an integer string; e.g. "3" becomes 4.
                    int newNum = Integer.valueOf((String) numText.getText()) + 1;
                    numText.setText("" + newNum);
                }

                @Override
                public void onMinus() {
                    int nowNum = Integer.valueOf((String) numText.getText());
                    // Quantity never drops below 1; minus at 1 only shows a toast.
                    if (nowNum == 1) {
                        ToastUtils.show("不能再减了哦");
                    } else {
                        nowNum--;
                        numText.setText("" + nowNum);
                    }
                }

                @Override
                public void onConfirm(ShopItem.Sku sku, String itemId, double qty, List<String> attrs, List<ShopItem.Addt> addts) {
                    // The chosen SKU, item id, quantity, attributes and add-ons go to
                    // buildCartItem with the animation on.
                    buildCartItem(sourceView, itemBean, sku, itemId, qty, true, attrs, addts);
                }
            }, isWait);
            View windowRoot = popup.getContentView();
            // Looked up right after the popup is built; the callbacks read it only on later taps.
            numText = (TextView) windowRoot.findViewById(R.id.goodsRule_numTv);
            popup.showAtLocation(sourceView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            setWindowAlpha(alpha);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        } else if (itemBean.getItemType().equals("G")) {
            // 套餐购物车
            SetMealPopup setMealPopup = new SetMealPopup(getActivity(), itemBean, null, null, new SetMealPopup.OnSetMealListener() {
                @Override
                public void onClose() {

                }

                @Override
                public void onAdd() {
                    int newNum = Integer.valueOf((String) numText.getText()) + 1;
                    numText.setText("" + newNum);
                }

                @Override
                public void onMinus() {
                    int nowNum = Integer.valueOf((String) numText.getText());
                    if (nowNum == 1) {
                        ToastUtils.show("不能再减了哦");
                    } else {
                        nowNum--;
                        numText.setText("" + nowNum);
                    }

                }

                @Override
                public void onConfirm(ShopItem shopItem, List<ShopItem.Combo> combos, List<ShopItem.Addt> addts, int qty) {
                    // Set meals are added with no SKU and no attributes, so buildCartItem uses
                    // shopItem's first SKU; the int qty widens to double.
                    buildCartItem(sourceView, shopItem, null, shopItem.getId(), qty, true, null, addts);
                }
            }, isWait);
            numText = (TextView) setMealPopup.getContentView().findViewById(R.id.goodsRule_numTv);
            setMealPopup.showAtLocation(sourceView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            setWindowAlpha(alpha);
            setMealPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
    }

    /**
     * Posts cartList as the body. On success the animation plays only when playAinm is true,
     * sourceView is given and the host is ActivityAreaGoodsActivity. Then it shows the server's
     * message, or a default one, and writes the returned total, prefixed with ¥, into the host's
     * secondText.
     */
    private void submitCart(final ArrayList<ShopCart> cartList,
                            final ShopItem itemBean, final ShopItem.Sku sku,
                            final View sourceView, final boolean playAinm) {
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().cartAddUrl).body(cartList).build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result, true)) {

                    if (playAinm && sourceView != null) {
                        if (getActivity() instanceof ActivityAreaGoodsActivity) {
                            // Restarts the ball from the tapped view rather than the whole list.
                            popup.setStartView(sourceView);
                            if (itemBean.getImagePaths() != null && itemBean.getImagePaths().size() > 0) {
                                popup.setImageUrl(itemBean.getImagePaths().get(0));
                            }
                            popup.start();
                        }// 小球动画,从起点到终点
                    }
                    ToastUtil.showToast(context, TextUtils.isEmpty(result.getResultMsg()) ? "加入购物车成功" : result.getResultMsg());// 加入购物车成功提示
                    Result.TotalVo totalVo = result.getTotalVo();
                    // The total is updated only when the response carries one.
                    if (totalVo != null) {
                        ((ActivityAreaGoodsActivity) getActivity()).binding.secondText.setText("¥" + totalVo.getTotalAmt());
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
     * Builds one ShopCart and submits it. Without a SKU it uses the item's first SKU and the
     * item's id, so getSkus() must be non-empty. With a SKU, the skuId argument becomes the row's
     * item id. A campaign price wins for purchase-limit and discount items, which also record
     * campaignId, and for activity-limit items, which record topicId. Any other item gets a fan
     * price.
     */
    private void buildCartItem(View view, ShopItem itemBean,
                              ShopItem.Sku skuBean, String skuId, double qty, boolean playAinim,
                              List<String> attrs, List<ShopItem.Addt> addts) {
        if (cartList == null) {
            cartList = new ArrayList<>();
        } else {
            // Clearing keeps one row per request even though the list object is reused.
            cartList.clear();
        }
        ShopCart shopCart = new ShopCart();
        cartList.add(shopCart);
        shopCart.setStoreUserId(itemBean.getUserId());
        shopCart.setStoreId(itemBean.getStoreId());
        shopCart.setStoreName(itemBean.getStoreName());
        shopCart.setItemName(itemBean.getItemName());
        shopCart.setItemDesc(itemBean.getDescription());
        // Only the first spec group's inner spec list is copied, and only when both levels are
        // non-empty.
        if (itemBean.getSpecs() != null && itemBean.getSpecs().size() != 0 && itemBean.getSpecs().get(0).getSpecs() != null && itemBean.getSpecs().get(0).getSpecs().size() != 0) {
            shopCart.setSpecs(itemBean.getSpecs().get(0).getSpecs());
        }
        shopCart.setCateId(itemBean.getCateId());
        shopCart.setCateName(itemBean.getCateName());
        shopCart.setBaseQty(itemBean.getBaseQty());
        shopCart.setSalesTimes(itemBean.getSalesTimes());
        shopCart.setExpressTypes(itemBean.getExpressTypes());
        if (skuBean == null) {
            shopCart.setSkuId(itemBean.getSkus().get(0).getId());
            shopCart.setSalesQty(qty);
            shopCart.setItemId(itemBean.getId());
            if (itemBean.getImagePaths() != null && itemBean.getImagePaths().size() != 0 && !TextUtils.isEmpty(itemBean.getImagePaths().get(0))) {
                shopCart.setLogoPath(itemBean.getImagePaths().get(0));
            }
            // E.g. a discount item whose first SKU has campaignPrice 8 gets salesPrice 8 and its
            // campaignId; without a campaign price it falls through to computeFanPriceBySku.
            if (itemBean.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && itemBean.getSkus() != null && itemBean.getSkus().size() != 0 && itemBean.getSkus().get(0).getCampaignPrice() != null) {
                shopCart.setCampaignId(itemBean.getCampaignId());
                shopCart.setSalesPrice(itemBean.getSkus().get(0).getCampaignPrice());
            } else if (itemBean.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && itemBean.getSkus() != null && itemBean.getSkus().size() != 0 && itemBean.getSkus().get(0).getCampaignPrice() != null) {
                shopCart.setTopicId(itemBean.getTopicId());
                shopCart.setSalesPrice(itemBean.getSkus().get(0).getCampaignPrice());
            } else if (itemBean.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && itemBean.getSkus() != null && itemBean.getSkus().size() != 0 && itemBean.getSkus().get(0).getCampaignPrice() != null) {
                shopCart.setCampaignId(itemBean.getCampaignId());
                shopCart.setSalesPrice(itemBean.getSkus().get(0).getCampaignPrice());
            } else {
                shopCart.setSalesPrice(ShopPriceUtils.computeFanPriceBySku(itemBean.getSkus(), null));
            }
        } else {
            shopCart.setSkuId(skuBean.getId());
            shopCart.setSalesQty(qty);
            shopCart.setItemId(skuId);
            if (itemBean.getImagePaths() != null && itemBean.getImagePaths().size() != 0 && !TextUtils.isEmpty(itemBean.getImagePaths().get(0))) {
                // The SKU's own image is preferred, but a logo is set only when the item has a
                // non-empty first image.
                shopCart.setLogoPath(skuBean.getImagePath() == null ? itemBean.getImagePaths().get(0) : skuBean.getImagePath());
            }
            if (itemBean.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && skuBean.getCampaignPrice() != null) {
                shopCart.setCampaignId(itemBean.getCampaignId());
                shopCart.setSalesPrice(skuBean.getCampaignPrice());
            } else if (itemBean.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && skuBean.getCampaignPrice() != null) {
                shopCart.setTopicId(itemBean.getTopicId());
                shopCart.setSalesPrice(skuBean.getCampaignPrice());
            } else if (itemBean.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && skuBean.getCampaignPrice() != null) {
                shopCart.setCampaignId(itemBean.getCampaignId());
                shopCart.setSalesPrice(skuBean.getCampaignPrice());
            } else {
                // Non-campaign price comes from resolveFanPrice, given the SKU's fan prices, null,
                // and the SKU's salesPrice.
                shopCart.setSalesPrice(ShopPriceUtils.resolveFanPrice(skuBean.getFansPrices(), null, skuBean.getSalesPrice()));
            }
        }
        // Amount is price times quantity, e.g. 12.5 × 2 gives 25.
        shopCart.setSalesAmt(BigDecimalUtils.multiply(shopCart.getSalesPrice(), shopCart.getSalesQty()));
        shopCart.setItemAttr(attrs);
        shopCart.setMeasureFlag(itemBean.getMeasureFlag());
        // Add-ons and the same quantity are handed to ShopCartUtil together with this row before
        // the request is sent.
        ShopCartUtil.addAddtCarts(addts,shopCart,qty);
        submitCart(cartList, itemBean, skuBean, view, playAinim);

    }

    /**
     * Changes the whole host window's alpha and sets the dim-behind flag; the flag is not cleared
     * when alpha returns to 1.0.
     */
    private void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams ladd = getActivity().getWindow().getAttributes();
        ladd.alpha = alpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(ladd);
    }
}
