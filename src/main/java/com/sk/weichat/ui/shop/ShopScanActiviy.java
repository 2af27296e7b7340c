/*
 * Scans barcodes with the HMS scan kit RemoteView, looks each code up as an item of one store, and
 * adds it to the server-side shopping cart shown in a list under the camera preview. onCreate
 * reads the ids from the intent, centres the scan box, sets up views and the scanner, then
 * loadShopStore fetches the store, and on success reloadCart fills the shared cartList and
 * setCartData displays it. A scan goes through queryItemByCode to a choice popup (showItemPopup)
 * or directly to addSkuToCart or addScannedItem. Those either POST a new line (postCart, which
 * reloads the whole cart) or PUT a merged quantity (updateCartQty, which patches the local line).
 * After setCartData, displayCartList and cartList are the same list object, so row positions index
 * both, and the host lifecycle calls are forwarded to the RemoteView.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopScanBinding;
import com.sk.weichat.bean.enums.AmtDecimalTypeEnum;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.event.EventShopCart;
import com.sk.weichat.bean.event.EventShopCartClose;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.popup.GoodsRulePopup;
import com.sk.weichat.ui.popup.SetMealPopup;
import com.sk.weichat.ui.shop.util.ScaleBarCodeUtil;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.NumberFormatter;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.NumberInputView;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements NumberListener so every row's NumberInputView reports quantity edits back to
 * onNumberChanged, which turns them into update or delete requests against the cart.
 */
public class ShopScanActiviy extends BaseActivity implements NumberInputView.NumberListener {
    private String userId;
    private String storeUserId;
    private String storeId;
    /**
     * When empty, the store detail request falls back to storeUserId, and cart requests and new
     * cart lines send an empty string instead.
     */
    private String staffUserId; //该员工的id
    private CartAdapter adapter;
    private ShopScanBinding binding;
    /**
     * Stays null until loadShopStore succeeds; the scan callback drops every result while it is
     * null, and reloadCart refuses to run.
     */
    private ShopStore store;
    public static final int REQUEST_CODE = 4371;
    public static final String SCAN_RESULT = "scanResult";

    private GoodsRulePopup specPopup; //商品规格pop
    private SetMealPopup comboPopup;//套餐选择
    /**
     * Quantity label inside whichever choice popup was opened last; the popup plus and minus
     * callbacks read and rewrite its text.
     */
    private TextView numTextView; //选择商品数量
    /**
     * Converted to pixels with the screen density in onCreate to size the centred scan box.
     */
    final int scanSize = 240; //扫描框的大小(dp)
    private RemoteView remoteView; //华为扫码的view
    /**
     * Created in initScanner and refilled from the server by reloadCart; its indexes are the
     * positions passed to updateCartQty and onCartItemChanged.
     */
    private ArrayList<ShopCart> cartList; //购物车数组信息

    /**
     * Index 0 is the torch-on icon and index 1 the torch-off icon, matching the toggles in the
     * click listeners.
     */
    private int[] flashlightIcons = new int[]{R.mipmap.flashlight_on, R.mipmap.flashlight_off};  //闪光灯
    int screenWidth;
    int screenHeight;
    /**
     * Replaced by a reference to cartList in setCartData, so it is not a separate copy once the
     * cart has loaded.
     */
    private ArrayList<ShopCart> displayCartList = new ArrayList<>(); //列表显示的购物车数据
    /**
     * Copied from the store by setCartData, with null turned into 0; used for row prices in
     * CartViewHolder.bind.
     */
    private Long intimacy;
    /**
     * Scratch buffer reused by row binding to build combo descriptions without allocating per row.
     */
    private StringBuffer specBuffer = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // storeUserId and userId both come from the same "userId" extra.
        if (getIntent() != null) {
            storeUserId = getIntent().getStringExtra("userId");
            userId = getIntent().getStringExtra("userId");
            storeId = getIntent().getStringExtra("storeId");
            staffUserId = getIntent().getStringExtra("staff_userId");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_scan);

        // 获取屏幕密度（1dp=多少像素）
        float density = getResources().getDisplayMetrics().density;
        // Scan box is scanSize dp square, centred on the screen; e.g. width 1080, height 2340,
        // density 3 gives a 720 px box, so left 180, right 900, top 810, bottom 1530.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        rect.left = (screenWidth / 2) - (int) (scanSize * density) / 2;
        rect.right = (screenWidth / 2) + (int) (scanSize * density) / 2;
        rect.top = (screenHeight / 2) - (int) (scanSize * density) / 2;
        rect.bottom = (screenHeight / 2) + (int) (scanSize * density) / 2;

        //设置预览区域
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect)
                .setFormat(0).build();
        //加载生命周期回调。
        remoteView.onCreate(savedInstanceState);
        // The preview fills binding.rim entirely; only the bounding box above limits where codes
        // are read.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.rim.addView(remoteView, params);

        // initViews and initScanner must run before loadShopStore, because its callback reaches
        // reloadCart and setCartData, which use cartList and adapter created in initScanner.
        initViews();
        initScanner();
        //点击闪光灯开启
        binding.ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否开启闪光灯
                if (remoteView.getLightStatus()) {
                    // getLightStatus true means the torch is on, so this switch turns it off and
                    // shows the off icon at index 1; the else branch does the reverse.
                    remoteView.switchLight();
                    binding.ivTitleRight.setImageResource(flashlightIcons[1]);
                } else {
                    remoteView.switchLight();
                    binding.ivTitleRight.setImageResource(flashlightIcons[0]);
                }
            }
        });
        // Started last so the store request answers into a fully built screen; no cart request is
        // made until the store has loaded.
        loadShopStore();
    }

    /**
     * Fetches the store detail; on success it keeps the store and loads its cart, and on failure
     * only a toast is shown, so store stays null and scans keep being ignored.
     */
    private void loadShopStore() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().storeDetailUrl)
                .params("staffUserId", TextUtils.isEmpty(staffUserId) ? storeUserId : staffUserId)
                .params("storeId", storeId)
                .build().execute(new ObjectCallback(ShopStore.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult) o);
            }

            public void handleResult(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    store = result.getData();
                    reloadCart();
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
     * RemoteView needs each host lifecycle event forwarded to start, resume, pause and release the
     * camera; the same pattern repeats in the next overrides and in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // must call
        remoteView.onStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    /**初始化布局*/
    private void initViews() {
        // Hides the action bar because the layout supplies its own title bar with back, title and
        // torch views.
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(this::onBackClicked);
        // setCenterTitle
        binding.tvTitleCenter.setText(getString(R.string.scan_code_add_car));
        binding.tvTitleRight.setVisibility(View.INVISIBLE);
        // setRightIcon
        binding.ivTitleRight.setImageResource(R.mipmap.flashlight_off);
        // Only the last listener registered on a view stays active, so the anonymous torch
        // listener set just below replaces this one, and onCreate sets an identical one again
        // afterwards.
        binding.ivTitleRight.setOnClickListener(this);
        //点击闪光灯开启
        binding.ivTitleRight.setOnClickListener(new View.OnClickListener() {
            // Toggles the torch by its current status and swaps the icon to match; same logic as
            // the listener installed in onCreate.
            @Override
            public void onClick(View v) {
                //判断是否开启闪光灯
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    binding.ivTitleRight.setImageResource(flashlightIcons[1]);
                } else {
                    remoteView.switchLight();
                    binding.ivTitleRight.setImageResource(flashlightIcons[0]);
                }
            }
        });
    }


    private void onBackClicked(View view) {
        finish();
    }

    /**初始化view以及点击事件设置*/
    public void initScanner() {
        // Routes the layout's bound buttons (clear and settlement) to onClick.
        binding.setClickListener(this); // 绑定事件的点击状态
        cartList = new ArrayList<>();
        // Shows the torch button when the kit reports dark surroundings; nothing here hides it
        // again when light returns.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() { //监听光线
            @Override
            public void onVisibleChanged(boolean visible) {
                // A false visibility leaves the button as it is.
                if (visible) { //光线暗时显示闪光灯按钮
                    binding.ivTitleRight.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each decoded frame arrives here; only the first result's original value is used, and
        // empty values are skipped.
        remoteView.setOnResultCallback(new OnResultCallback() { //监听扫码结果
            @Override
            public void onResult(HmsScan[] result) {
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    // A non-null lastScanValue means a code was accepted less than 1.5 s ago, so
                    // further frames are dropped; this keeps one physical scan from adding the
                    // item many times.
                    if (lastScanValue != null || store == null) {
                        return;
                    }
                    // Set before the lookup starts so frames arriving during the request are
                    // rejected by the guard above.
                    lastScanValue = result[0].getOriginalValue();
                    //震动一下
                    vibrate();
                    // When the store has an item code configuration, the scan may be a scale
                    // label; if an item code can be extracted, that code is queried and the raw
                    // label is passed on so the weight or amount can be derived later.
                    if (store.getItemCodeConfig() != null && !TextUtils.isEmpty(store.getItemCodeConfig().getCode())) { //判断是不是电子标签扫码
                        if (!TextUtils.isEmpty(ScaleBarCodeUtil.extractItemCode(lastScanValue, StringUtils.valueOf(store.getItemCodeConfig().getCode())))) {
                            queryItemByCode(ScaleBarCodeUtil.extractItemCode(lastScanValue, StringUtils.valueOf(store.getItemCodeConfig().getCode())), lastScanValue);
                        } else {
                            // No item code could be extracted, so the whole scanned value is
                            // treated as an item code and no raw label is passed.
                            queryItemByCode(lastScanValue, null);
                        }
                    } else {
                        queryItemByCode(lastScanValue, null);
                    }
                    // 1.5秒后允许再次扫码
                    new Handler().postDelayed(new Runnable() {
                        // The reset runs 1500 ms after the scan whether or not the lookup has
                        // finished, so a slow request does not extend the block.
                        @Override
                        public void run() {
                            lastScanValue = null;
                        }
                    },1500);
                }
            }
        });
        adapter = new CartAdapter();
        binding.setAdapter(adapter);
        // Exceptions thrown while laying out rows are caught and printed instead of crashing the
        // screen.
        binding.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {  //防止闪退
                    e.printStackTrace();
                }
            }
        });
        // Tracks the list's scroll state so onNumberChanged can ignore quantity callbacks that
        // arrive while rows are moving.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });
    }

    /**
     * Clear empties the cart on the server; settlement just closes the screen, leaving the cart as
     * saved on the server.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                clearCart();
                break;
            case R.id.btn_settlement:
                finish();
                break;
        }
    }

    /**
     * 购物车列表适配器
     */
    class CartAdapter extends RecyclerView.Adapter {
        /**
         * Every row uses the same cart item layout, so viewType is not inspected.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((CartViewHolder) holder, position);
        }
        public CartViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart_pop, parent, false);
            return new CartViewHolder(view);
        }

        public void bindHolder(CartViewHolder holder, int position) {
            holder.bind(displayCartList.get(position), position);
        }

        @Override
        public int getItemCount() {
            // When the list is empty this posts EventShopCartClose each time the count is queried,
            // and RecyclerView may query it several times per layout pass.
            if (displayCartList != null && displayCartList.size() > 0) {
                return displayCartList.size();
            } else {
                if (displayCartList == null || displayCartList.size() <= 0) {
                    EventBus.getDefault().post(new EventShopCartClose());
                }
                return 0;
            }
        }
    }

    /**
     * Binds one cart line: name, price, detail lines, and a NumberInputView limited by stock, with
     * the selection box always hidden.
     */
    class CartViewHolder extends RecyclerView.ViewHolder {
        private CheckBox selectBox;
        private TextView nameTv, specsTv, attributeTv, priceTv, addtsTv;
        public NumberInputView numInput;

        public CartViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            specsTv = itemView.findViewById(R.id.tv_specs);
            attributeTv = itemView.findViewById(R.id.tv_attribute);
            addtsTv = itemView.findViewById(R.id.tv_addts);
            priceTv = itemView.findViewById(R.id.tv_itemPrice);
            numInput = itemView.findViewById(R.id.numinputView);
            // Every row reports to the activity; the position set in bind tells onNumberChanged
            // which line changed.
            numInput.setListener(ShopScanActiviy.this);
            selectBox = itemView.findViewById(R.id.select_cb);
        }

        /**
         * Item type "G" shows its sub-item description in the specs line, types "Z" and "Y" show
         * no detail lines, and every other type shows specs, attributes and add-ons in three
         * separate lines when present.
         */
        void bind(final ShopCart shopCart, int position) {
            if (!TextUtils.isEmpty(shopCart.getItemType()) && shopCart.getItemType().equals("G")) {
                if (shopCart.getSubItems() != null && shopCart.getSubItems().size() > 0) {
                    // The shared buffer is emptied first so the description built for this row
                    // does not carry text from a previously bound row.
                    if (specBuffer == null) {
                        specBuffer = new StringBuffer();
                    } else {
                        specBuffer.delete(0, specBuffer.length());
                    }
                    specsTv.setText(ShopCartUtil.describeCart(shopCart,specBuffer));
                    specsTv.setVisibility(View.VISIBLE);
                    attributeTv.setVisibility(View.GONE);
                    addtsTv.setVisibility(View.GONE);
                } else {
                    specsTv.setText("");
                    specsTv.setVisibility(View.GONE);
                    attributeTv.setVisibility(View.GONE);
                    addtsTv.setVisibility(View.GONE);
                }
            } else if (!(!TextUtils.isEmpty(shopCart.getItemType()) && (shopCart.getItemType().equals("Z") || shopCart.getItemType().equals("Y")))) {
                // Specs and attributes are shown with the list's toString text.
                if (shopCart.getSpecs() != null && shopCart.getSpecs().size() > 0) {
                    specsTv.setText("" + shopCart.getSpecs().toString());
                    specsTv.setVisibility(View.VISIBLE);
                } else {
                    specsTv.setText("");
                    specsTv.setVisibility(View.GONE);
                }
                //处理属性
                if (shopCart.getItemAttr() != null && shopCart.getItemAttr().size() > 0) {
                    attributeTv.setText("" + shopCart.getItemAttr().toString());
                    attributeTv.setVisibility(View.VISIBLE);
                } else {
                    attributeTv.setVisibility(View.GONE);
                }
                // For non-combo lines, sub items are add-ons, described in their own line.
                if (shopCart.getSubItems() != null && shopCart.getSubItems().size() > 0) {
                    addtsTv.setText(ShopCartUtil.describeCart(shopCart,specBuffer));
                    addtsTv.setVisibility(View.VISIBLE);
                } else {
                    addtsTv.setVisibility(View.GONE);
                }
            } else {
                // Types "Z" and "Y" hide every detail line.
                specsTv.setText("");
                specsTv.setVisibility(View.GONE);
                attributeTv.setVisibility(View.GONE);
                addtsTv.setVisibility(View.GONE);
            }
            nameTv.setText(shopCart.getItemName());
            // Row price is the line price for the current intimacy plus the add-on total, both
            // added as doubles and prefixed with the yuan sign.
            priceTv.setText("¥" + BigDecimalUtils.add(ShopPriceUtils.computeCartPrice(shopCart, intimacy).doubleValue(),
                    ShopPriceUtils.computeAddOnTotal(shopCart).doubleValue()));
            numInput.setPosition(position);
            numInput.skipNotify = false;
            numInput.setNum(shopCart.getSalesQty());
            // Minimum 0 lets a row reach zero, which onNumberChanged handles by deleting the line
            // on the server.
            numInput.setMin(0);
            numInput.setIsStock(shopCart.getIsStock());
            numInput.setWeigh(shopCart.getModify());
            // Stock-tracked lines (isStock 1) cap the input at the current stock; other lines are
            // capped at 999999.
            if (shopCart != null && shopCart.getIsStock() == 1) { //计算库存时最大值就是库存量
                numInput.setMax(shopCart.getCurrStock());
            } else {
                numInput.setMax(999999);
            }
            selectBox.setVisibility(View.GONE);
        }
    }

    /**
     * 把选好套餐、配件的商品加入购物车
     */
    public void addScannedItem(ShopItem item, ShopStore store, List<ShopItem.Combo> comboList, List<ShopItem.Addt> addtList, int number) {
        // Merges into an existing cart line when the item has no specs, has the same id, and both
        // selection checks return false for that line; the merged total is sent with
        // updateCartQty.
        try {
            boolean isExists = false;
            int i = 0;
            // The loop breaks on the first match, so i is the matched index when isExists is true.
            for (i = 0; i < cartList.size(); i++) {
                if ((item.getSpecs() == null || item.getSpecs().size() <= 0) && !ShopCartUtil.isComboSelectionValid(cartList.get(i), comboList, item.getId()) && item.getId().equals(cartList.get(i).getItemId()) && !ShopCartUtil.isAddtSelectionValid(cartList.get(i), addtList, item.getId())) {
                    // Adds the existing quantity so the PUT sends the new total; e.g. 1 chosen
                    // plus 2 already in cart sends 3.
                    number += cartList.get(i).getSalesQty();
                    isExists = true;
                    break;
                }
            }
            if (isExists) {
                //如果购物车已存在该商品, 则在原基础数量上增加数量
                updateCartQty(number, i);
                return;
            }
            // No matching line, so a new line is built from the item, the store and the chosen
            // combos and add-ons, then posted.
            ShopCart shopCart = new ShopCart(); //初始化商品属性
            shopCart.setStoreUserId(store.getUserId());//店家id
            shopCart.setStaffUserId(TextUtils.isEmpty(staffUserId) ? "" : staffUserId);//员工id
            shopCart.setStoreId(store.getId());//店铺id
            shopCart.setStoreName(store.getStoreName());//店铺名称
            shopCart.setItemName(item.getItemName());//商品名称
            shopCart.setItemDesc(item.getDescription());//商品描述
            shopCart.setItemType(item.getItemType());//商品类型
            //处理套餐
            if (comboList != null) {
                // One sub-item list collects every chosen combo item across all combos, each as a
                // type "G" line of quantity 1 priced at its increment price; e.g. two combos of 2
                // and 3 items give 5 sub lines.
                ArrayList<ShopCart> subItems = new ArrayList<>();
                for (int j = 0; j < comboList.size(); j++) {
                    for (ShopItem.ComboItem comboItem : comboList.get(j).getComboItems()) {
                        ShopCart comboItemShopCart = new ShopCart();
                        comboItemShopCart.setItemType("G");
                        comboItemShopCart.setComboId(comboList.get(j).getId());
                        comboItemShopCart.setComboName(comboList.get(j).getName());
                        comboItemShopCart.setComboItemId(comboItem.getId());
                        comboItemShopCart.setItemName(comboItem.getItemName());
                        comboItemShopCart.setSalesPrice(comboItem.getIncPriceNoNull());
                        comboItemShopCart.setItemId(comboItem.getItemId());
                        comboItemShopCart.setSalesQty(1);
                        subItems.add(comboItemShopCart);
                    }
                    // Each pass stores the same growing list, so after the loop the line holds all
                    // combo items.
                    shopCart.setSubItems(subItems);
                }
            }
            //处理配件
            ShopCartUtil.addAddtCarts(addtList, shopCart, number);
            //处理加减单位
            if (item.getSpecs() != null && item.getSpecs().size() != 0 && item.getSpecs().get(0).getSpecs() != null && item.getSpecs().get(0).getSpecs().size() != 0) {
                // Only the first spec group's specs are stored on the line.
                shopCart.setSpecs(item.getSpecs().get(0).getSpecs());
            }
            shopCart.setCateId(item.getCateId());//分类id
            shopCart.setCateName(item.getCateName());//分类名称
            // Uses the first SKU; an item without SKUs throws here and the catch below drops the
            // whole add.
            shopCart.setSkuId(item.getSkus().get(0).getId());//skuID
            shopCart.setSalesQty(number); //销售商品数量
            shopCart.setItemId(item.getId()); //商品id
            //拿去第一张图片显示
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                shopCart.setLogoPath(item.getImagePaths().get(0));
            }
            //处理活动商品
            if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {//限购活动
                // Purchase-limit and discount campaigns record the campaign id, activity-limit
                // records the topic id, and all three use the first SKU's campaign price when it
                // is not null.
                shopCart.setCampaignId(item.getCampaignId());
                shopCart.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
            } else if (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                shopCart.setTopicId(item.getTopicId());//专题活动
                shopCart.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
            } else if (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                shopCart.setCampaignId(item.getCampaignId());//限时折扣活动
                shopCart.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
            } else {
                // No applicable campaign price, so the fan price is computed from the SKUs and the
                // store intimacy.
                shopCart.setSalesPrice(ShopPriceUtils.computeFanPriceBySku(item.getSkus(), store.getIntimacy()));//处理粉丝价  -  非活动商品
            }
            shopCart.setMeasureFlag(item.getMeasureFlag());
            // Posted with no SKU; postCart then reloads the whole cart from the server.
            postCart(shopCart, null); //上传购物车
        } catch (Exception e) {
            // Any failure while building the line is only printed; nothing is posted and no
            // message is shown.
            e.printStackTrace();
        }
    }

    /**
     * Sums each line's total at the store intimacy and its quantity, then applies the store's
     * amount rounding rule.
     */
    private double calcTotalAmount() {
        double totalAmt = 0;
        for (ShopCart cart : cartList) {
            totalAmt = BigDecimalUtils.add(totalAmt, ShopPriceUtils.computeCartTotal(cart, store.getIntimacy(), cart.getSalesQty()).doubleValue());
        }
        totalAmt = roundTwoDecimalPlaces(totalAmt, store);
        return totalAmt;
    }
    /**
     * An amtDecimal of null or ROUNDING rounds half up to two decimals, ERASE floors to two
     * decimals, and any other configured value returns the amount unchanged; a store without order
     * config also rounds half up.
     */
    private double roundTwoDecimalPlaces(double value, ShopStore store) {
        if (store != null && store.getOrderConfig() != null) {
            Integer amtDecimal = store.getOrderConfig().getAmtDecimal();
            if (amtDecimal != null && amtDecimal != AmtDecimalTypeEnum.ROUNDING.getValue()) {
                if (amtDecimal == AmtDecimalTypeEnum.ERASE.getValue()) {
                    return NumberFormatter.floorTwoDecimals(value);
                }
                return value;
            }
            return NumberFormatter.roundTwoHalfUp(value);
        } else {
            return NumberFormatter.roundTwoHalfUp(value);
        }
    }

    /**弹出物品规则*/
    private void showItemPopup(ShopItem item) {
        // Empty or "N" item types open the single-item rule popup, "G" opens the combo popup, and
        // any other type opens nothing.
        if (TextUtils.isEmpty(item.getItemType()) || item.getItemType().equals("N")) {//判断物品类型 进相对应的pop
            //单个商品
            specPopup = new GoodsRulePopup(ShopScanActiviy.this, item, cartList, store.getIntimacy(), new GoodsRulePopup.OnRuleActionListener() {
                // Plus and minus only edit the popup's own number label; the chosen count reaches
                // the cart through onConfirm.
                @Override
                public void onAddToCart() {
                    // The label is parsed as an integer, so it must hold whole-number text here.
                    int t = Integer.valueOf((String) numTextView.getText()).intValue();
                    t = t + 1;
                    numTextView.setText("" + t);
                }
                @Override
                public void onMinus() {
                    int temp = Integer.valueOf((String) numTextView.getText()).intValue();
                    // The count cannot go below 1; pressing minus at 1 only shows a toast.
                    if (temp == 1) {
                        ToastUtils.show("不能再减了哦");
                    } else {
                        temp--;
                        numTextView.setText("" + temp);
                    }
                }
                @Override
                public void onConfirm(ShopItem.Sku sku, String itemId, double number, List<String> specNames, List<ShopItem.Addt> addtList) {
                    // Adds the chosen SKU with the selected spec names stored as line attributes
                    // and the chosen add-ons.
                    addSkuToCart(item, sku, itemId, number, true, specNames, addtList);
                }
                @Override
                public void onCancel() {
                }
            }, false);
            // Kept so the plus and minus callbacks above can edit this popup's count.
            numTextView = specPopup.getContentView().findViewById(R.id.goodsRule_numTv);
            specPopup.showAtLocation(binding.rim, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示
            // Dims the screen while the popup is open; the dismiss listener restores full opacity.
            setWindowAlpha(0.4f);//设置透明度
            specPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {//监听pop关闭
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        } else if (item.getItemType().equals("G")) {
            // Combo items go through the combo popup, whose confirm builds the line with
            // addScannedItem.
            comboPopup = new SetMealPopup(this, item, cartList, store.getIntimacy(), new SetMealPopup.OnSetMealListener() {
                @Override
                public void onAdd() {
                    // The label is parsed as a double and rounded up, so text like "2.5" becomes 3
                    // before the step.
                    int t = (int) Math.ceil(Double.parseDouble((String) numTextView.getText()));
                    t = t + 1;
                    numTextView.setText("" + t);
                }
                @Override
                public void onMinus() {
                    int temp = (int) Math.ceil(Double.parseDouble((String) numTextView.getText()));
                    if (temp == 1) {
                        ToastUtils.show("不能再减了哦");
                    } else {
                        temp--;
                        numTextView.setText("" + temp);
                    }
                }
                @Override
                public void onClose() {
                }
                @Override
                public void onConfirm(ShopItem newItem, List<ShopItem.Combo> newCombos, List<ShopItem.Addt> newAddtList, int newQty) {
                    // The popup's item, combos, add-ons and quantity go straight into
                    // addScannedItem with the activity's store.
                    addScannedItem(newItem, store, newCombos, newAddtList, newQty);
                }
            }, false);
            View contentView = comboPopup.getContentView();
            if (contentView != null) {
                // Only looked up when the popup has a content view, so numTextView may keep the
                // label of an earlier popup.
                numTextView = contentView.findViewById(R.id.goodsRule_numTv);
            }
            comboPopup.showAtLocation(binding.rim, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示
            setWindowAlpha(0.4f);//设置透明度
            comboPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {//监听pop关闭
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
    }
    /**
     * 添加窗口透明度
     */
    private void setWindowAlpha(Float alpha) {
        // Changes the alpha of the whole window; 0.4 dims it behind a popup and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        // The dim flag is added on every call and not cleared here; only alpha goes back when the
        // popup closes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    /**扫描包装费计算*/
    private double calcPackTotal() {
        // Adds pack price times quantity over cartList, skipping lines without a pack price; e.g.
        // 1.5 on a line of 2 gives 3.0.
        double totalAmount = 0;
        for (ShopCart cart : cartList) {
            if (cart.getPackPrice() != null) {
                totalAmount = BigDecimalUtils.add(totalAmount, BigDecimalUtils.multiply(cart.getPackPrice().doubleValue(), cart.getSalesQty()));
            }
        }
        return totalAmount;
    }
    /**
     * Stops the RemoteView camera along with the activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    //震动
    public void vibrate() {
        // One 200 ms vibration confirms that a scan was accepted.
        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
    /**
     * Last state reported by the list scroll listener; SCROLL_STATE_IDLE (0) is the only state in
     * which quantity edits are sent.
     */
    private int scrollState = 0; //判断现在是否还在滑动中
    /**
     * Holds the accepted scan for 1.5 s to block repeats; reset to null by the delayed runnable.
     */
    private String lastScanValue = null; //规避重复提交
    /**
     * Looks up an item by code in the current store, so store must already be loaded; antu is the
     * raw scale label when the code was extracted from one, otherwise null.
     */
    public void queryItemByCode(String itemCode, String antu) {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().itemByCodeUrl).params("itemCode", itemCode).params("storeId", store.getId()).build()
                .execute(new ArrayCallback(ShopItem.class) {
                    // The response is handed to the typed handler below.
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ArrayResult) o);
                    }

                    // Only the first returned item is used; items without SKUs are ignored
                    // silently.
                    public void handleResult(ArrayResult<ShopItem> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Items with more than one attribute in the first group, more than
                                // one add-on in the first group, or several SKUs open a choice
                                // popup; combos open the combo popup; a 5-character code with an
                                // item code configuration is a scale label whose quantity comes
                                // from the label plus what is already in the cart; anything else
                                // is added directly.
                                ShopItem item = result.getData().get(0);
                                //扫码没有skus 不处理
                                if (item.getSkus() != null && item.getSkus().size() > 0) {
                                    //有多个属性、配件或规格时弹出选择框
                                    if ((item.getAttrs() != null && item.getAttrs().size() > 0 && item.getAttrs().get(0).getAttrs() != null && item.getAttrs().get(0).getAttrs().size() > 1)
                                            || (item.getAddts() != null && item.getAddts().size() > 0 && item.getAddts().get(0).getAddtItems() != null && item.getAddts().get(0).getAddtItems().size() > 1)
                                            || item.getSkus().size() > 1) {
                                        // Only the rule popup is checked, so an open combo popup
                                        // does not block this path.
                                        if (specPopup != null && specPopup.isShowing()) {
                                            return;
                                        }
                                        showItemPopup(item);
                                    } else {
                                        //没有多个规格
                                        if ("G".equals(item.getItemType())) {
                                            //套餐
                                            if (comboPopup != null && comboPopup.isShowing()) {
                                                // A combo popup already open swallows the new scan.
                                                return;
                                            }
                                            showItemPopup(item);
                                        } else if (store.getItemCodeConfig() != null && itemCode.length() == 5) {
                                            // 计重、计价格需要处理
                                            addSkuToCart(item, item.getSkus().get(0), item.getId(), sumExistingQty(item, ScaleBarCodeUtil.calcScaleAmount(antu, store.getItemCodeConfig().getType(), store.getItemCodeConfig().getAmountDecaimal(), store.getItemCodeConfig().getWeightDecaimal(), item)), true, null, null);
                                        } else {
                                            // Reached when the item is not a combo and the code is
                                            // not a 5-character scale code, or the store has no
                                            // item code configuration.
                                            if (item.getSkus() != null && item.getSkus().size() > 0) {
                                                // A first SKU with specs is added with quantity 1,
                                                // because addSkuToCart adds the existing quantity
                                                // itself when it finds the same spec line.
                                                if (item.getSkus().get(0) != null && item.getSkus().get(0).getSpecs() != null && item.getSkus().get(0).getSpecs().size() > 0) {
                                                    // For spec lines, addSkuToCart adds 1 to an existing
                                                    // quantity of 2, giving 3.
                                                    addSkuToCart(item, item.getSkus().get(0), item.getId(), 1, true, null, null);
                                                } else
                                                    addSkuToCart(item, item.getSkus().get(0), item.getId(), sumExistingQty(item, 1), true, null, null);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A successful response with no items means the code is unknown in
                                // this store.
                                ToastUtil.showToast("没有找到该商品");
                            }
                        }
                    }

                    // Network or parse failure only shows the error; lastScanValue still resets on
                    // its timer.
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * 计算该商品已加入购物车的总量
     *
     * @param item
     * @param count 该商品的量
     * @return 总量(已加入购物车的量+该商品的量)
     */
    public double sumExistingQty(ShopItem item, double count) {
        // Adds the quantity of every line with the same item id and the first SKU's id; e.g. count
        // 1 with one line at 2 returns 3.
        double sum = count;
        for (ShopCart shopCart : cartList) {
            // Lines are matched against the item's first SKU only, not the SKU that will be added.
            if (item.getId().equals(shopCart.getItemId()) && shopCart.getSkuId().equals(item.getSkus().get(0).getId())) {
                sum = BigDecimalUtils.add(shopCart.getSalesQty(), sum);
            }
        }
        return sum;
    }

    /**
     * 加入购物车
     *
     * @param item
     * @param sku
     * @param number
     */
    private void addSkuToCart(ShopItem item, ShopItem.Sku sku, String itemIdCode, double number, boolean paitwo, List<String> specsNames, List<ShopItem.Addt> addtList) {
        // Looks for an existing line to merge into; when one is found, the new total is sent with
        // updateCartQty, otherwise a new line is built and posted.
        boolean isExists = false;
        int index = 0;
        // The loop does not break, so when several lines match, the last matching index is used.
        for (int i = 0; i < cartList.size(); i++) {
            // SKUs without specs match by item id, equal attribute list, and a false add-on check.
            if (sku == null ||sku.getSpecs() == null || sku.getSpecs().size() <= 0) {
                if (cartList.get(i).getItemId().equals(item.getId()) && KeyboardUtil.isSameList(cartList.get(i).getItemAttr(), specsNames) && !ShopCartUtil.isAddtSelectionValid(cartList.get(i), addtList, item.getId())) {
                    if (sku != null) {
                        // Without spec names or add-ons the passed number is kept as the final
                        // total, which is why callers pass sumExistingQty for plain items; e.g. 3
                        // in means the line is set to 3, not 5.
                        if (specsNames != null || addtList != null) {
                            number = BigDecimalUtils.add(number, cartList.get(i).getSalesQty());
                        }
                    }
                    // Only index and flag are recorded; the quantity is handled above.
                    index = i;
                    isExists = true;
                }
            } else {
                // SKUs with specs must match specs, item id code, SKU id, attributes and the
                // add-on check.
                if (KeyboardUtil.isSameList(cartList.get(i).getSpecs(), sku.getSpecs()) && cartList.get(i).getItemId().equals(itemIdCode) && cartList.get(i).getSkuId().equals(sku.getId()) && KeyboardUtil.isSameList(cartList.get(i).getItemAttr(), specsNames)&& !ShopCartUtil.isAddtSelectionValid(cartList.get(i), addtList, item.getId())) {
                    // For spec lines the existing quantity is always added; e.g. 1 plus 2 gives 3.
                    number = BigDecimalUtils.add(number, cartList.get(i).getSalesQty());
                    index = i;
                    isExists = true;
                }
            }
        }
        // A merged line is updated in place and no new line is created.
        if (isExists) {
            //如果购物车已存在该商品, 则在原基础数量上增加数量
            updateCartQty(number, index);
            return;
        }
        // The new line takes storeUserId from the intent, unlike addScannedItem, which uses the
        // store's own user id.
        ShopCart shopCart = new ShopCart();
        shopCart.setStoreUserId(storeUserId);
        shopCart.setStaffUserId(TextUtils.isEmpty(staffUserId) ? "" : staffUserId);
        shopCart.setStoreId(store.getId());
        shopCart.setStoreName(store.getStoreName());
        shopCart.setItemName(item.getItemName());
        shopCart.setItemDesc(item.getDescription());
        // Only the first spec group's specs are kept on the line.
        if (item.getSpecs() != null && item.getSpecs().size() != 0 && item.getSpecs().get(0).getSpecs() != null && item.getSpecs().get(0).getSpecs().size() != 0) {
            shopCart.setSpecs(item.getSpecs().get(0).getSpecs());
        }
        shopCart.setCateId(item.getCateId());
        shopCart.setCateName(item.getCateName());
        // With no SKU, the line is always added as one unit of the first SKU, whatever number was
        // passed.
        if (sku == null) {//没有规格时按一件加入
            shopCart.setSkuId(item.getSkus().get(0).getId());
            shopCart.setSalesQty(1);//一件
            shopCart.setItemId(item.getId());
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                shopCart.setLogoPath(item.getImagePaths().get(0));
            }
            // Campaign pricing uses the first SKU: purchase-limit and discount keep the campaign
            // id, activity-limit keeps the topic id.
            if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                shopCart.setCampaignId(item.getCampaignId());
                shopCart.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
            } else if (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                shopCart.setTopicId(item.getTopicId());
                shopCart.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
            } else if (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                shopCart.setCampaignId(item.getCampaignId());
                shopCart.setSalesPrice(item.getSkus().get(0).getCampaignPrice());
            } else {
                // No campaign price applies, so the fan price is computed from the SKUs at the
                // store intimacy.
                shopCart.setSalesPrice(ShopPriceUtils.computeFanPriceBySku(item.getSkus(), store.getIntimacy()));
            }
        } else {
            // With a chosen SKU, its id, the requested number and the passed item id code are
            // stored.
            shopCart.setSkuId(sku.getId());//规格
            shopCart.setSalesQty(number);//数量
            shopCart.setItemId(itemIdCode);
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                // The SKU image wins over the first item image, but only when the item itself has
                // at least one image.
                shopCart.setLogoPath(sku.getImagePath() == null ? item.getImagePaths().get(0) : sku.getImagePath());//优先使用规格图片
            }
            // Campaign prices come from the chosen SKU, with the same id rules as the branch
            // above.
            if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && sku.getCampaignPrice() != null) {
                shopCart.setCampaignId(item.getCampaignId());
                shopCart.setSalesPrice(sku.getCampaignPrice());
            } else if (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && sku.getCampaignPrice() != null) {
                shopCart.setTopicId(item.getTopicId());
                shopCart.setSalesPrice(sku.getCampaignPrice());

            } else if (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && sku.getCampaignPrice() != null) {
                shopCart.setCampaignId(item.getCampaignId());
                shopCart.setSalesPrice(sku.getCampaignPrice());
            } else {
                // Otherwise the SKU's fan prices are resolved at the store intimacy, falling back
                // to the SKU sales price.
                shopCart.setSalesPrice(ShopPriceUtils.resolveFanPrice(sku.getFansPrices(), store.getIntimacy(), sku.getSalesPrice()));
            }
        }
        // Line amount is price times quantity; e.g. 12.5 times 2 gives 25.
        shopCart.setSalesAmt(BigDecimalUtils.multiply(shopCart.getSalesPrice(), shopCart.getSalesQty()));
        // Spec names chosen in a popup are stored as the line's attributes, which is what later
        // scans compare against.
        shopCart.setItemAttr(specsNames);
        shopCart.setMeasureFlag(item.getMeasureFlag());
        // Add-on lines are attached with the same quantity as the main line.
        ShopCartUtil.addAddtCarts(addtList, shopCart, number);
        // Sends the line and reloads the cart from the server on success.
        postCart(shopCart, sku);
    }

    /**
     * POSTs a new line; on success the returned line is placed first, a toast shows the server
     * message or a default text, and the whole cart is reloaded.
     */
    private void postCart(ShopCart shopCart, ShopItem.Sku sku) {
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().shopCartUrl).body(shopCart).build().execute(new ObjectCallback(ShopCart.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult) o);
            }

            public void handleResult(ObjectResult<ShopCart> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(ShopScanActiviy.this.context, result)) {
                    // Inserted at index 0 so the newest line shows first, but reloadCart then
                    // replaces the list with the server's order.
                    cartList.add(0, result.getData());//添加到购物车数组中
                    ToastUtil.showToast(context, TextUtils.isEmpty(result.getResultMsg()) ? "加入购物车成功" : result.getResultMsg());//Toast提醒
                    reloadCart();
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
     * 修改购物车某个条目的数量
     *
     * @param number 新的数量
     * @param i      条目在购物车中的位置
     */
    private void updateCartQty(double number, int i) {
        // Takes the line at index i of cartList, which after setCartData is the same list the rows
        // show.
        ShopCart shopCart = cartList.get(i);
        LoadingHelper.show(context);
        // PUTs the new total quantity as text; e.g. 3.0 is sent as "3.0".
        HttpManager.put()
                .params("storeUserId", shopCart.getStoreUserId())
                .params("shopCartId", shopCart.getId())
                .params("salesQty", String.valueOf(number))
                .url(coreManager.getConfig().shopCartUrl)
                .build()
                .execute(new ObjectCallback(ShopCart.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Only a successful result changes the local line; on failure the row
                        // keeps showing whatever its input holds.
                        if (Result.checkSuccess(context, result)) {
                            if (!TextUtils.isEmpty(result.getResultMsg())) {
                                ToastUtil.showToast(context, result.getResultMsg());
                            }
                            // Difference between the new and the old quantity, e.g. 3 minus 2
                            // gives 1, handed to onCartItemChanged.
                            double distance = number - shopCart.getSalesQty();
                            // Updates the local line at the same index instead of reloading the
                            // whole cart.
                            onCartItemChanged(distance, number, shopCart.getItemId(), i);//设置数据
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
     * Applies a confirmed change to cartList: zero removes the line, any other number becomes the
     * new quantity, then the list is rebound and amounts refreshed.
     */
    public void onCartItemChanged(double distance, double number, String itemIdCode, int position) {
            ShopCart shopCart = cartList.get(position);
            // Exact comparison with 0 works here because removals pass the literal 0d.
            if (number == 0) {
                cartList.remove(position);
            } else {
                shopCart.setSalesQty(number);
            }
            // Resets displayCartList to cartList, updates intimacy, and notifies the adapter.
            setCartData(cartList, store.getIntimacy());
            adapter.notifyDataSetChanged();
    }


    /**
     * Handles quantity edits from any row: ignored when the row is off screen, the list is
     * scrolling, or the position is outside the shown list; zero deletes the line, other numbers
     * update it.
     */
    @Override
    public void onNumberChanged(double number, int position, boolean isAddition) { //数量变化监听
        try {
            // Looks up the row view only to confirm the row is laid out; a null view means the
            // edit is dropped.
            View view = binding.recyclerView.getLayoutManager().findViewByPosition(position);
            if (view == null) {
                return;
            }
            CartViewHolder viewHolder = (CartViewHolder) binding.recyclerView.getChildViewHolder(view);
            // Edits made while the list is still scrolling are discarded, so rows being recycled
            // do not send quantities for the wrong position.
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            // Positions index displayCartList, which is the same list as cartList once the cart
            // has loaded.
            if (displayCartList.size() <= position) {
                //位置超出购物车列表, 不处理
                return;
            } else if (number == 0d) {
                // Zero means removal; the server delete is done by removeCartItem.
                removeCartItem(position);
            } else {
                updateCartQty(number, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DELETEs one line using the config from UserSession; on success the line is removed locally,
     * and on failure the row's input is reset to the line's quantity.
     */
    private void removeCartItem(final int position) {
        // Captured before the request so the failure handler can restore the original quantity.
        final ShopCart shopCart = displayCartList.get(position);
        LoadingHelper.show(context);
        UserSession userSession = UserSession.getInstance(context);
        // Store user id and cart line id identify the line to delete.
        HttpManager.delete()
                .params("storeUserId", shopCart.getStoreUserId())
                .params("shopCartId", shopCart.getId())
                .url(userSession.getConfig().shopCartUrl)
                .build()
                .execute(new ObjectCallback(ShopCart.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Confirmed deletion: show a toast, remove the line at its position, and
                        // recompute amounts.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "移除购物车成功");
                            double distance = 0d - shopCart.getSalesQty();
                            // Zero as the number makes onCartItemChanged remove the line.
                            onCartItemChanged(distance, 0d, shopCart.getItemId(), position);
                            refreshCart();
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // The row may be off screen or recycled by now, hence the null check
                        // before restoring its number.
                        CartViewHolder viewHolder = (CartViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);
                        if (viewHolder != null) {
                            viewHolder.numInput.skipNotify = false;
                            viewHolder.numInput.setNum(shopCart.getSalesQty());
                        }
                    }
                });
    }

    /**
     * DELETEs every line for the store user through the clear URL; on success the shown rows are
     * removed, EventShopCart is posted, and amounts are recomputed.
     */
    private void clearCart() {
        LoadingHelper.show(context);
        UserSession userSession = UserSession.getInstance(context);
        // Only storeUserId is sent, so no per-line ids are needed.
        HttpManager.delete()
                .params("storeUserId", storeUserId)
                .url(userSession.getConfig().clearShopCartUrl)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "清除购物车成功");
                            // displayCartList is the same object as cartList, so clearing it
                            // empties the local cart too.
                            if (displayCartList.size() != 0) {
                                adapter.notifyItemRangeRemoved(0, displayCartList.size());
                                displayCartList.clear();
                            }
                            // Posted after clearing so listeners see an empty cart.
                            EventBus.getDefault().post(new EventShopCart());
                            refreshCart();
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
     * Makes the given list the one the adapter shows, without copying; callers pass cartList, so
     * both fields then refer to one list.
     */
    public void setCartData(ArrayList<ShopCart> displayCartList, Long intimacy) {
        this.displayCartList = displayCartList;
        // A store without intimacy is treated as 0, so price helpers always get a value.
        if (intimacy == null) {
            this.intimacy = 0L;
        } else {
            this.intimacy = intimacy;
        }
        adapter.notifyDataSetChanged();

        refreshCart();
    }

    /**刷新购物车金额*/
    private void refreshCart() {
        // Pack total is computed over the shown lines.
        calcPackTotalOf(displayCartList);
    }
    /**计算包装费*/
    private double calcPackTotalOf(ArrayList<ShopCart> displayCartList) {
        // Adds pack price times quantity over the given lines, skipping lines without a pack
        // price; e.g. lines of 1.0 times 3 and 0.5 times 2 give 4.0.
        double totalAmount = 0;
        for (ShopCart cart : displayCartList) {
            if (cart.getPackPrice() != null) {
                totalAmount = BigDecimalUtils.add(totalAmount, BigDecimalUtils.multiply(cart.getPackPrice().doubleValue(), cart.getSalesQty()));
            }
        }
        return totalAmount;
    }
    /**
     * GETs the whole cart for the loaded store and replaces cartList with it; does nothing before
     * the store is known.
     */
    private void reloadCart() {
        // Without a store id, no cart URL can be built.
        if (store == null || store.getId() == null) {
            return;
        }
        LoadingHelper.show(context);
        // The store id is appended to the list URL as a path segment, and staffUserId is sent as
        // an empty string when not set.
        HttpManager.get()
                .url(coreManager.getConfig().shopCartListUrl + "/" + store.getId()) //加载购物车数据
                .params("staffUserId", TextUtils.isEmpty(staffUserId) ? "" : staffUserId)
                .build()
                .execute(new ArrayCallback(ShopCart.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ArrayResult) o);
                    }

                    public void handleResult(ArrayResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // The list object is kept and refilled rather than replaced, so the
                            // adapter and any references to cartList stay valid.
                            cartList.clear();
                            cartList.addAll(result.getData());
                            // Rebinds the rows and recomputes amounts with the store's intimacy.
                            setCartData(cartList, store.getIntimacy());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // A cart that cannot be loaded closes the screen, so scanning never runs
                        // against an unknown cart.
                        finish();
                    }
                });
    }
}
