/*
 * Shows the user's shopping cart grouped by store, with a grid of items to browse below it, and
 * sends quantity changes, deletions and checkout to the server. loadCart fetches the list of
 * stores, each holding its cart lines. An outer adapter draws one card per store, and an inner
 * adapter draws that store's lines. Tick state lives on the store and line objects themselves, and
 * each tick change recomputes the store flag, the select-all flag and the footer total from that
 * data. Checkout passes the ticked lines of one store to ShopOrderSubmitActivity3, while bulk
 * delete and an EventShopCartRefurbish event both reload the whole cart.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopItemAdapter;
import com.sk.weichat.binding.ShoppingCartBinding;
import com.sk.weichat.bean.event.EventShopCartRefurbish;
import com.sk.weichat.bean.shop.MallShopCart;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.shop.util.ShopCartUtil;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ListUtils;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.GridSpacingDecoration;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.RoundImageView;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Activity holding both lists; its onClick handler serves the delete and checkout buttons
 * registered in bindClickListeners.
 */
public class ShoppingCartActivity extends BaseActivity {
    /**
     * View binding inflated in onCreate; every view lookup in this class goes through it.
     */
    private ShoppingCartBinding binding;
    /**
     * Theme color read in initTitleBar and given to the pull-to-refresh spinner.
     */
    private int themeColor;
    // 全选
    private boolean allChecked = false;
    // 商店列表
    private CommonAdapter<MallShopCart> shopCartAdapter;
    /**
     * Last scroll state of the store list, set by its scroll listener; quantity callbacks act only
     * while it is 0, which is RecyclerView.SCROLL_STATE_IDLE.
     */
    private int scrollState = 0;
    /**
     * Sum of ticked lines as returned by ShopCartUtil.calcTotalMoney; reset to 0 on each
     * successful cart load, so the footer then reads ￥0.0.
     */
    private double totalMoney;
    /**
     * Reused list of lines handed to the order screen; cleared rather than replaced on each
     * checkout, so the per-store settle button and the footer checkout both fill this same
     * instance.
     */
    private List<ShopCart> selectedCarts;

    /**
     * 跳转到该页面
     */
    public static void start(Context ctx) {
        // Plain launch with no extras; the screen loads all its data itself.
        Intent intent = new Intent(ctx, ShoppingCartActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ShoppingCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs before initShopAdapter because it sets themeColor, which initShopAdapter passes to
        // the refresh spinner.
        initTitleBar();

        // Only starts the cart request; the store list is filled when the response arrives.
        loadCart();
        bindClickListeners();
        initShopAdapter();

        initCartList();
        ActivityHelper.register(this);
    }

    /**
     * Adapter for the grid of items below the cart, fed by loadItems.
     */
    private ShopItemAdapter shopItemAdapter;

    /**
     * Sets up the item grid with three columns and 5dp spacing each way, then requests page 1.
     */
    private void initCartList() {
        shopItemAdapter = new ShopItemAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        binding.swipeRecyclerViewAd.setLayoutManager(gridLayoutManager);
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(DensityUtil.dp2px(5), DensityUtil.dp2px(5));
        binding.swipeRecyclerViewAd.addItemDecoration(gridSpacingDecoration);
        binding.swipeRecyclerViewAd.setAdapter(shopItemAdapter);

        loadItems(true);

        // The go button closes the screen, the same as the title back arrow.
        binding.goButton.setOnClickListener(v -> onBackClick(v));
    }

    // 标题栏
    private void initTitleBar() {
        // The action bar is hidden in favour of the included title layout, whose right text
        // toggles manage mode.
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();

        binding.includedLayout.ivTitleLeft.setOnClickListener(this::onTitleBackClick);
        binding.includedLayout.tvTitleCenter.setText(getString(R.string.shop_cart));
        binding.includedLayout.tvTitleRight.setText("管理");
        binding.includedLayout.tvTitleRight.setOnClickListener(this::onEditToggleClick);
    }

    private void onTitleBackClick(View v) {
        finish();
    }

    private void bindClickListeners() {
        // Both buttons reach onClick through this activity as their listener.
        binding.deleteButton.setOnClickListener(this);
        binding.goOrderButton.setOnClickListener(this);
    }

    private void initShopAdapter() {
        // Pull-to-refresh reloads the whole cart from the server, which also clears the header
        // tick and the total.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCart();
            }
        });
        binding.refreshLayout.setColorSchemeColors(themeColor);

        // Loading more on the item grid asks for the next page; loadItems returns early once
        // hasMore is false.
        binding.refreshLayoutAd.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadItems(false);
            }
        });

        // Outer adapter with one card per store, starting with no data until loadCart sets it.
        // Each bind builds a fresh inner adapter over that store's own line list, so changes made
        // to that list show after the next notifyDataSetChanged.
        shopCartAdapter = new CommonAdapter<MallShopCart>(context, R.layout.item_mall_shopping_cart, null) {
            @Override
            public void convert(CommonViewHolder holder, final MallShopCart mallCart, int position) {

                CheckBox selectCheckBox = holder.getView(R.id.select_cb);//店铺选中框
                TextView storeNameText = holder.getView(R.id.tv_storeName);//店铺名称
                TextView totalMoneyText = holder.getView(R.id.tv_money);//总金钱
                Button settleButton = holder.getView(R.id.but_settle_accounts);//结算按钮
                RecyclerView itemRecycler = holder.getView(R.id.rv_shopItem);//shop_item容器

                // The store checkbox mirrors the store's selected flag, which onItemCheckClick
                // keeps in step with whether all its lines are ticked.
                selectCheckBox.setChecked(mallCart.isSelected());

                storeNameText.setText(TextUtils.isEmpty(mallCart.getStoreName()) ? "" : mallCart.getStoreName());
                totalMoneyText.setText("￥" + mallCart.getTotalMoney());

                itemRecycler.setLayoutManager(new LinearLayoutManager(context));

                //商店选中框点击事件
                selectCheckBox.setOnClickListener(v -> onShopCheckClick(mallCart, v));

                //商店名称点击事件
                storeNameText.setOnClickListener(v -> onStoreClick(mallCart, v));

                //结算按钮
                settleButton.setOnClickListener(v -> onSettleClick(mallCart, v));

                //商品财物车
                itemRecycler.setAdapter(new CommonAdapter<ShopCart>(context, R.layout.item_mall_shop_cart_pop, mallCart.getShopCarts()) {

                    // Binds one cart line: checkbox, photo, detail lines chosen by item type,
                    // shown price, and a quantity box whose changes go to the server.
                    @Override
                    public void convert(CommonViewHolder holder, final ShopCart shopCart, final int index) {

                        RoundImageView logoImageView = holder.getView(R.id.iv_storeLogo);
                        TextView nameTextView = holder.getView(R.id.name_tv);//名字
                        TextView specsTextView = holder.getView(R.id.tv_specs);//规格
                        TextView attributeTextView = holder.getView(R.id.tv_attribute);//商品属性
                        TextView addtsTextView = holder.getView(R.id.tv_addts);//加料
                        TextView priceTextView = holder.getView(R.id.tv_itemPrice);//单价
                        CheckBox itemCheckBox = holder.getView(R.id.select_cb);//选中框
                        LinearLayout topPart = holder.getView(R.id.topPart);//上面部分
                        NumberInputView numberInputView = holder.getView(R.id.numinputView);//数量框


                        // Ticking a line goes through onItemCheckClick, and tapping the upper part
                        // opens the item's detail page.
                        itemCheckBox.setChecked(shopCart.isSelected());
                        itemCheckBox.setOnClickListener(v -> onItemCheckClick(shopCart, mallCart, v));
                        topPart.setOnClickListener(v -> onItemClick(shopCart, v));

                        //头像
                        ImageLoader.displayImage(context, ImageUrlUtils.resizeThumbnail(context, shopCart.getLogoPath()), R.mipmap.default_error, logoImageView);

                        // Type "G" shows only the sub-item description, in the specs line. "Z" and
                        // "Y" hide the three detail views. Every other type shows specs,
                        // attributes and add-ons on separate lines.
                        if (!TextUtils.isEmpty(shopCart.getItemType()) && shopCart.getItemType().equals("G")) {
                            if (shopCart.getSubItems() != null && shopCart.getSubItems().size() > 0) {
                                // The describe buffer belongs to this inner adapter and is shared
                                // by its rows, so it is emptied before each type G description is
                                // built.
                                if (describeBuffer == null) {
                                    describeBuffer = new StringBuffer();
                                } else {
                                    describeBuffer.delete(0, describeBuffer.length());
                                }

                                String info = com.sk.weichat.ui.shop.ShopCartUtil.describeCart(shopCart, describeBuffer);
                                specsTextView.setText(info);
                                specsTextView.setVisibility(View.VISIBLE);
                                attributeTextView.setVisibility(View.GONE);
                                addtsTextView.setVisibility(View.GONE);
                            } else {
                                specsTextView.setText("");
                                specsTextView.setVisibility(View.GONE);
                                attributeTextView.setVisibility(View.GONE//商品属性
                                );
                                addtsTextView.setVisibility(View.GONE);//专属加料
                            }
                        } else if (!TextUtils.isEmpty(shopCart.getItemType()) && (shopCart.getItemType().equals("Z") || shopCart.getItemType().equals("Y"))) {
                            specsTextView.setText("");
                            specsTextView.setVisibility(View.GONE);
                            attributeTextView.setVisibility(View.GONE);
                            addtsTextView.setVisibility(View.GONE);
                        } else {
                            // Specs and attributes are shown as their toString text.
                            if (shopCart.getSpecs() != null && shopCart.getSpecs().size() > 0) {//规格
                                specsTextView.setText("" + shopCart.getSpecs().toString());
                                specsTextView.setVisibility(View.VISIBLE);
                            } else {
                                specsTextView.setText("");
                                specsTextView.setVisibility(View.GONE);
                            }

                            if (shopCart.getItemAttr() != null && shopCart.getItemAttr().size() > 0) {//属性
                                attributeTextView.setText(shopCart.getItemAttr().toString());
                                attributeTextView.setVisibility(View.VISIBLE);
                            } else {//无属性
                                attributeTextView.setVisibility(View.GONE);
                            }

                            if (shopCart.getSubItems() != null && shopCart.getSubItems().size() > 0) {//专属加料
                                String info = com.sk.weichat.ui.shop.ShopCartUtil.describeCart(shopCart, describeBuffer);
                                addtsTextView.setText(info);
                                addtsTextView.setVisibility(View.VISIBLE);
                            } else {//无专属加料
                                addtsTextView.setVisibility(View.GONE);
                            }
                        }
                        //名字
                        nameTextView.setText(shopCart.getItemName());

                        // The shown price is the line's computed price plus its add-on total,
                        // added through BigDecimalUtils; for example 12.5 and 2.0 give "¥14.5".
                        double itemPrice = ShopPriceUtils.computeCartPrice(shopCart, null).doubleValue();//单价
                        double addtsMoney = ShopPriceUtils.computeAddOnTotal(shopCart).doubleValue();//加料
                        double choicePrice = BigDecimalUtils.add(itemPrice, addtsMoney);//单价
                        //商品总额
                        priceTextView.setText("¥" + choicePrice);

                        // The row index given here comes back as pos in onNumberChanged.
                        numberInputView.setPosition(index);
                        numberInputView.skipNotify = false;
                        numberInputView.setNum(shopCart.getSalesQty());
                        // A minimum of 0 lets the box reach 0, which the listener treats as
                        // removal.
                        numberInputView.setMin(0);
                        numberInputView.setIsStock(shopCart.getIsStock());
                        numberInputView.setWeigh(shopCart.getModify());
                        // Only when getIsStock is 1 is the box capped at current stock; any other
                        // value gives a cap of 999999.
                        if (shopCart != null && shopCart.getIsStock() != 1) {
                            numberInputView.setMax(999999);
                        } else {
                            numberInputView.setMax(shopCart.getCurrStock());
                        }

                        numberInputView.setListener(new NumberInputView.NumberListener() {
                            @Override
                            public void onNumberChanged(double newNumber, int pos, boolean isCartPage) {

                                try {
                                    // Changes are dropped unless the store list is idle, so only a
                                    // settled list sends updates.
                                    if (scrollState != 0) {
                                        return;
                                    }

                                    // Looks up the store at this card's position to check that pos
                                    // is still within its line count; for example pos 2 in a store
                                    // holding 2 lines returns without a request.
                                    MallShopCart cart = shopCartAdapter.getData().get(position);

                                    if (cart.getShopCarts().size() <= pos) {
                                        return;
                                    }

                                    // Exactly 0 deletes the line; any other value is sent as the
                                    // new quantity.
                                    if (newNumber == 0) {
                                        removeCartItem(mallCart, shopCart, pos, numberInputView);
                                    } else {
                                        updateQuantity(mallCart, shopCart, newNumber, pos, numberInputView);
                                    }

                                } catch (Exception e) {
                                    // Any exception here is printed and dropped, leaving the row
                                    // as drawn.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    // Created on first use by a type G row.
                    private StringBuffer describeBuffer;

                    @Override
                    public void onViewHolderCreated(CommonViewHolder holder) {
                    }

                    // Toggles one line, then derives upward: the store is ticked when
                    // ShopCartUtil.allSelected says so for its lines, the header box follows
                    // allShopsSelected over all stores, and the total is recomputed. For example,
                    // with one of a store's two lines ticked, ticking the second ticks the store,
                    // and the header too if every other store is ticked.
                    private void onItemCheckClick(ShopCart shopCart, MallShopCart mallCart, View v) {
                        shopCart.setSelected(!shopCart.isSelected());
                        mallCart.setSelected(ShopCartUtil.allSelected(mallCart.getShopCarts()));
                        allChecked = ShopCartUtil.allShopsSelected(shopCartAdapter.getData());
                        binding.selectCheckBox.setChecked(allChecked);
                        totalMoney = ShopCartUtil.calcTotalMoney(shopCartAdapter.getData());
                        binding.totalPriceText.setText("￥" + totalMoney);
                        shopCartAdapter.notifyDataSetChanged();
                    }

                    // Opens the item page with the line's item, store owner, line user and store
                    // ids.
                    private void onItemClick(ShopCart shopCart, View v) {
                        Intent intent = new Intent(context, ShopItemDetailActivity.class);
                        intent.putExtra("id", shopCart.getItemId());
                        intent.putExtra("userId", shopCart.getStoreUserId());
                        intent.putExtra("staff_userId", shopCart.getUserId());
                        intent.putExtra("storeId", shopCart.getStoreId());
                        startActivity(intent);
                    }
                });
            }

            // Toggles the store and passes it to ShopCartUtil.selectAllItems, then refreshes the
            // header box and total from the whole list, as a line tick does.
            private void onShopCheckClick(MallShopCart mallCart, View v) {
                mallCart.setSelected(!mallCart.isSelected());
                ShopCartUtil.selectAllItems(mallCart);
                allChecked = ShopCartUtil.allShopsSelected(shopCartAdapter.getData());
                binding.selectCheckBox.setChecked(allChecked);
                totalMoney = ShopCartUtil.calcTotalMoney(shopCartAdapter.getData());
                binding.totalPriceText.setText("￥" + totalMoney);
                notifyDataSetChanged();
            }

            private void onStoreClick(MallShopCart mallCart, View v) {
                // Opens the store's own page with its owner, store and staff ids.
                ShopMallActivity2.start(context, mallCart.getStoreUserId(), mallCart.getStoreId(), mallCart.getStaffUserId());
            }

            // Checkout for one store: collects only this store's ticked lines into selectedCarts
            // and opens the order screen with the store's ids. With none ticked, or a null line
            // list, a toast is shown instead.
            private void onSettleClick(MallShopCart mallCart, View v) {
                if (selectedCarts == null) {
                    selectedCarts = new ArrayList<>();
                } else {
                    selectedCarts.clear();
                }

                List<ShopCart> carts = mallCart.getShopCarts();
                if (carts != null) {
                    for (ShopCart item : carts) {
                        if (item.isSelected()) {
                            selectedCarts.add(item);
                        }
                    }
                }

                if (selectedCarts != null && selectedCarts.size() > 0) {
                    Intent intent = new Intent(context, ShopOrderSubmitActivity3.class);
                    intent.putExtra("storeId", mallCart.getStoreId());
                    intent.putExtra("userId", mallCart.getStoreUserId());
                    intent.putExtra("staff_userId", mallCart.getStaffUserId());
                    intent.putExtra("shopCart", (Serializable) selectedCarts);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("请选择商品，再去结算！");
                }

            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }
        };

        binding.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.swipeRecyclerView.setAdapter(shopCartAdapter);

        binding.selectLayout.setOnClickListener(this::onSelectAllClick);
        // Records the store list's scroll state for onNumberChanged.
        binding.swipeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });
    }

    /**
     * Sends a new quantity for one line with PUT to shopCartItemUrl. Values at or below 0 go to
     * removeCartItem instead, and values under the line's base quantity are raised to it first:
     * for example 1 with a base of 3 becomes 3, the box shows 3, a toast names the minimum, and
     * salesQty is sent as "3.0".
     */
    private void updateQuantity(
            final MallShopCart mallCart,
            final ShopCart shopCart,
            double newNumber,
            final int position,
            final NumberInputView numberInputView) {

        LoadingHelper.show(context);
        UserSession userSession = UserSession.getInstance(context);

        if (shopCart != null) {
            if (newNumber <= 0) {
                removeCartItem(mallCart, shopCart, position, numberInputView);
                return;
            } else if (newNumber < shopCart.getBaseQty()) {
                newNumber = shopCart.getBaseQty();
                numberInputView.skipNotify = false;
                numberInputView.setNum(newNumber);
                ToastUtil.showToast("最低起售份数为" + shopCart.getBaseQty());
            }
        }

        // storeUserId and shopCartId identify the line; the quantity goes as the text of the
        // double.
        HttpManager.put()
                .params("storeUserId", shopCart.getStoreUserId())
                .params("shopCartId", shopCart.getId())
                .params("salesQty", String.valueOf(newNumber))
                .url(userSession.getConfig().shopCartItemUrl)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            if (!TextUtils.isEmpty(result.getResultMsg())) {
                                ToastUtil.showToast(context, result.getResultMsg());
                            }

                            // The server's copy of the line replaces the old one at the same
                            // index, after taking over the old line's tick so the selection and
                            // total carry over.
                            ShopCart cartResp = result.getData();
                            if (cartResp != null) {
                                cartResp.setSelected(shopCart.isSelected());
                            }

                            mallCart.getShopCarts().set(position, cartResp);
                            totalMoney = ShopCartUtil.calcTotalMoney(shopCartAdapter.getData());
                            binding.totalPriceText.setText("￥" + totalMoney);
                        }

                        // Runs whether or not the call succeeded; after a failed update the box
                        // rebinds to the unchanged stored quantity.
                        shopCartAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        shopCartAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Deletes one line with DELETE to shopCartItemUrl. On success the line is dropped from its
     * store, the total is recomputed, a store left with no lines leaves the list, and the empty
     * view shows once no store remains.
     */
    private void removeCartItem(
            final MallShopCart mallCart,
            final ShopCart shopCart,
            final int position,
            final NumberInputView numberInputView) {
        LoadingHelper.show(context);

        UserSession userSession = UserSession.getInstance(context);

        String storeUserId = shopCart.getStoreUserId();
        String mallCartId = shopCart.getId(); // 购物车中商品id

        HttpManager.delete()
                .params("storeUserId", storeUserId)
                .params("shopCartId", mallCartId)
                .url(userSession.getConfig().shopCartItemUrl)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // Removal is by index, so position must still point at this line when
                            // the response arrives.
                            mallCart.getShopCarts().remove(position);

                            ToastUtil.showToast(context, "移除购物车成功");
                            totalMoney = ShopCartUtil.calcTotalMoney(shopCartAdapter.getData());
                            binding.totalPriceText.setText("￥" + totalMoney);

                            if (mallCart.getShopCarts().size() <= 0) {
                                shopCartAdapter.getData().remove(mallCart);
                            }
                        }

                        shopCartAdapter.notifyDataSetChanged();

                        if (shopCartAdapter.getData() != null && shopCartAdapter.getData().size() > 0) {
                            binding.noDataLayout.setVisibility(View.GONE);
                        } else {
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        shopCartAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 全选按钮
     */
    private void onSelectAllClick(View v) {
        // Flips the header state, applies it to the whole list through ShopCartUtil.setAllSelected
        // and recomputes the total.
        allChecked = !allChecked;
        binding.selectCheckBox.setChecked(allChecked);

        if (shopCartAdapter != null) {
            ShopCartUtil.setAllSelected(shopCartAdapter.getData(), allChecked);
            totalMoney = ShopCartUtil.calcTotalMoney(shopCartAdapter.getData());
            binding.totalPriceText.setText("￥" + totalMoney);
            shopCartAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Manage mode; when true the delete panel replaces the checkout panel.
     */
    private boolean editMode = false;

    private void onEditToggleClick(View v) {
        editMode = !editMode;
        updateEditMode();
    }

    /**
     * Swaps the title text between done and "管理", and in each branch shows one of the delete and
     * checkout panels and hides the other.
     */
    private void updateEditMode() {
        if (editMode) {
            binding.includedLayout.tvTitleRight.setText(getString(R.string.done));
            binding.deleteLayout.setVisibility(View.VISIBLE);
            binding.goOrderLayout.setVisibility(View.GONE);
        } else {
            binding.includedLayout.tvTitleRight.setText("管理");
            binding.goOrderLayout.setVisibility(View.VISIBLE);
            binding.deleteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches every store with its lines from shopCartListUrl. The empty view follows whether any
     * store came back, even before the success check. On success the list is replaced and the
     * header box and total are reset.
     */
    private void loadCart() {

        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().shopCartListUrl)
                .build()
                .execute(new ArrayCallback<MallShopCart>(MallShopCart.class) {
                    @Override
                    public void onResponse(ArrayResult<MallShopCart> result) {
                        LoadingHelper.dismiss();
                        // Stops the pull-to-refresh spinner whether or not the load came from a
                        // pull.
                        binding.refreshLayout.setRefreshing(false);

                        if (result != null && result.getData() != null && result.getData().size() > 0) {
                            binding.noDataLayout.setVisibility(View.GONE);
                        } else {
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        }

                        if (Result.checkSuccess(context, result, true)) {
                            shopCartAdapter.setData(result.getData());
                            totalMoney = 0;
                            allChecked = false;
                            binding.selectCheckBox.setChecked(allChecked);
                            binding.totalPriceText.setText("￥" + totalMoney);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        binding.refreshLayout.setRefreshing(false);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first.
        super.onClick(v);

        switch (v.getId()) {
            // The delete button of manage mode and the checkout button outside it have cases.
            // Other clicks reach the base class only.
            case R.id.but_delete: {
                if (shopCartAdapter != null && shopCartAdapter.getData() != null) {
                    // Ids of ticked lines across all stores are joined into one shopCartIds value
                    // by ListUtils.join; with none ticked a toast is shown.
                    List<String> ids = ShopCartUtil.getSelectedIds(shopCartAdapter.getData());
                    if (ids != null && ids.size() > 0) {
                        deleteCartItems(ListUtils.join(ids));
                    } else {
                        ToastUtil.showToast("请选择要删除的商品！");
                    }
                }
                break;
            }
            case R.id.but_go_order: {
                // The order screen takes the lines of one store, so the ticked lines are settled
                // as that store's own settle button does when they all belong to one store.
                if (selectedCarts == null) {
                    selectedCarts = new ArrayList<>();
                } else {
                    selectedCarts.clear();
                }
                // tickedShop holds the store of the last ticked line seen, and severalShops turns
                // true once a ticked line's store differs from it by reference; for example ticked
                // lines in stores A then B set it true at B's line, and the |= keeps it true.
                MallShopCart tickedShop = null;
                boolean severalShops = false;
                if (shopCartAdapter != null && shopCartAdapter.getData() != null) {
                    for (MallShopCart mallCart : shopCartAdapter.getData()) {
                        if (mallCart.getShopCarts() != null) {
                            for (ShopCart item : mallCart.getShopCarts()) {
                                if (item.isSelected()) {
                                    severalShops |= tickedShop != null && tickedShop != mallCart;
                                    tickedShop = mallCart;
                                    selectedCarts.add(item);
                                }
                            }
                        }
                    }
                }
                // No ticked line, or ticked lines from more than one store, each give a toast;
                // only lines from a single store open the order screen.
                if (tickedShop == null) {
                    ToastUtil.showToast("请选择商品，再去结算！");
                } else if (severalShops) {
                    ToastUtil.showToast("请选择同一店铺的商品，再去结算！");
                } else {
                    Intent intent = new Intent(context, ShopOrderSubmitActivity3.class);
                    intent.putExtra("storeId", tickedShop.getStoreId());
                    intent.putExtra("userId", tickedShop.getStoreUserId());
                    intent.putExtra("staff_userId", tickedShop.getStaffUserId());
                    intent.putExtra("shopCart", (Serializable) selectedCarts);
                    startActivity(intent);
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Bulk delete of the joined ids through shopCartDeleteUrl; on success manage mode ends and the
     * cart reloads, which also resets the header tick and total.
     */
    private void deleteCartItems(String idList) {
        LoadingHelper.show(context);

        UserSession userSession = UserSession.getInstance(context);

        HttpManager.delete()
                .params("shopCartIds", idList)
                .url(userSession.getConfig().shopCartDeleteUrl)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            ToastUtil.showToast(context, "删除成功");
                            editMode = false;
                            updateEditMode();
                            loadCart();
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
     * Next page to request; set to 1 on refresh and advanced only after a full page.
     */
    private int currentPage = 1;
    /**
     * Whether another page may exist; set true on refresh and false after a short or empty page.
     */
    private boolean hasMore;
    /**
     * Sort value sent as orderType with every page request.
     */
    private String orderType = "0";
    /**
     * Items per page, sent as size and compared with the page length to decide hasMore.
     */
    private static int pageSize = 15;
    /**
     * All grid items loaded so far, appended page by page and cleared on a successful refresh.
     */
    private List<ShopItem> shopItems = new ArrayList<>();

    /**
     * Requests a page of items for the grid below the cart. For example, a refresh asks for page
     * 1; a full page of 15 sets currentPage to 2, while 7 items set hasMore false, so the next
     * load-more only marks the footer as having no more data.
     */
    private void loadItems(boolean isRefresh) {
        // The grid section is shown before each request and hidden again only when the loaded list
        // ends up empty.
        binding.adLayout.setVisibility(View.VISIBLE);

        if (isRefresh) {
            hasMore = true;
            currentPage = 1;
        }
        if (!hasMore) {
            binding.refreshLayoutAd.setNoMoreData(true);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(currentPage));
        params.put("orderType", orderType);

        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().shopItemListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) {
                        LoadingHelper.dismiss();
                        // The load-more footer is finished first in both outcomes so it stops
                        // spinning.
                        binding.refreshLayoutAd.finishLoadMore();

                        if (context == null || !Result.checkSuccess(context, result)) {
                            return;
                        }

                        List<ShopItem> resp = result.getData();

                        // A refresh clears the old items only after a successful answer, so a
                        // failed refresh keeps the previous grid.
                        if (isRefresh) {
                            shopItems.clear();
                        }

                        if (resp != null && resp.size() > 0) {
                            shopItems.addAll(resp);
                            if (resp.size() == pageSize) {
                                hasMore = true;
                                currentPage++;
                            } else {
                                hasMore = false;
                            }
                        } else {
                            hasMore = false;
                        }

                        // The whole collected list is handed over each time, not only the new
                        // page.
                        shopItemAdapter.setLayoutType(2);
                        shopItemAdapter.setItems(shopItems);

                        if (null == shopItems || shopItems.size() <= 0) {
                            binding.adLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        binding.refreshLayoutAd.finishLoadMore();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Reloads the cart on the main thread each time an EventShopCartRefurbish is received.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCartRefreshEvent(EventShopCartRefurbish message) {
        loadCart();
    }

    /**
     * Used by the go button set in initCartList.
     */
    private void onBackClick(View v) {
        finish();
    }
}
