/*
 * Runs a camera barcode scanner and looks up each scanned code as a shop item, listing the matches
 * with edit, copy, listing-toggle and delete actions. onCreate reads the user, staff and store ids
 * from the Intent, places a RemoteView scan box in the middle of the screen and fetches the store;
 * the store's item-code config later decides whether a scan is reduced before lookup. Each
 * accepted scan calls loadItemByCode, which replaces the shared items list that ShopItemAdapter
 * renders. Toggling and deleting go to the server and then reload or trim that same list.
 * RemoteView receives each activity lifecycle callback through the overrides below.
 */
package com.sk.weichat.ui.search;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopScanManageBinding;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.ShopItemAddActivity;
import com.sk.weichat.ui.shop.util.ScaleBarCodeUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.MorePopupWindow2;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShopScanManageActivity extends BaseActivity {
    int screenWidth;
    int screenHeight;
    private ShopStore store;
    /**
     * Edge length of the square scan box in dp; onCreate multiplies it by the display density to
     * get pixels.
     */
    final int scanSize = 240;
    private ShopScanManageBinding binding;
    /**
     * Index 0 is shown after the torch is switched on, index 1 after it is switched off.
     */
    private int[] lightIcons = { R.mipmap.flashlight_on, R.mipmap.flashlight_off };
    private RemoteView remoteView;
    private String userId;
    private String staffUserId;
    private String storeId;
    /**
     * Last accepted scan value. While it is non-null, a lookup was started less than 1500 ms ago
     * and further scan results are ignored.
     */
    private String scannedCode = null;
    private SelectionFrame selectionFrame;
    /**
     * Request code used for every ShopItemAddActivity launch, whether editing or copying.
     */
    private static final int REQUEST_EDIT = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // staff_userId is optional; loadStore falls back to userId when it is empty.
        if (getIntent()!=null){
            userId = getIntent().getStringExtra("userId");
            staffUserId = getIntent().getStringExtra("staff_userId");
            storeId = getIntent().getStringExtra("storeId");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_scan_manage);
        float density = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // 设置扫描框，位于屏幕中央
        Rect rect = new Rect();
        // The box is centred on the screen. With density 3 the box is 720 px wide, so on a
        // 1080×2340 screen left = 540 − 360 = 180, right = 900, top = 1170 − 360 = 810 and bottom
        // = 1530.
        rect.left = screenWidth / 2 - (int) ((scanSize * density) / 2);
        rect.right = screenWidth / 2 + (int) ((scanSize * density) / 2);
        rect.top = screenHeight / 2 - (int) ((scanSize * density) / 2);
        rect.bottom = screenHeight / 2 + (int) ((scanSize * density) / 2);
        // 初始化RemoteView，设置HMSScan解码模式
        remoteView = (new RemoteView.Builder()).setContext(this).setBoundingBox(rect).setFormat(0)
                .build();
        // 生命周期方法
        remoteView.onCreate(savedInstanceState);
        // The scanner view fills the rim container it is added to.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // 加入扫描界面。
        binding.rim.addView(remoteView, params);
        initTitleBar();
        initView();
        setupLightButton();
        // The store arrives asynchronously. Until it does, and if the request fails, scans are
        // looked up by their raw value.
        loadStore();
    }


    /**
     * 初始化界面
     */
    public void initView() {
        // The activity itself is given to the layout binding as its click listener.
        binding.setClickListener(this);

        // The torch button keeps its layout visibility until the scanner reports that light is
        // relevant. It is only ever made visible here and is never hidden again.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    binding.ivTitleRight.setVisibility(View.VISIBLE);
                }
            }
        });

        // 设置回调，实现回调中的onResult，以在其中获取解码数据
        remoteView.setOnResultCallback(new OnResultCallback() {
            //接收扫码结果回调
            @Override
            public void onResult(HmsScan[] result) {
                //判断扫码结果
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    // Debounce: while the previous scan is still inside its 1500 ms window, new
                    // frames are dropped even if they carry a different code.
                    if (scannedCode != null) {
                        return;
                    }
                    scannedCode = result[0].getOriginalValue();

                    // When the store has an item-code config, the scan and the configured code are
                    // passed to ScaleBarCodeUtil.extractItemCode. A non-empty result is looked up
                    // instead of the raw scan; an empty result falls back to the raw value.
                    if (store != null && store.getItemCodeConfig() != null && !TextUtils.isEmpty(store.getItemCodeConfig().getCode())) {
                        if (!TextUtils.isEmpty(ScaleBarCodeUtil.extractItemCode(scannedCode, StringUtils.valueOf(store.getItemCodeConfig().getCode())))) {
                            loadItemByCode(ScaleBarCodeUtil.extractItemCode(scannedCode, StringUtils.valueOf(store.getItemCodeConfig().getCode())));
                        } else {
                            loadItemByCode(scannedCode);
                        }
                    } else {
                        loadItemByCode(scannedCode);
                    }

                    // Clears the debounce after 1500 ms whether or not the lookup has finished. A
                    // code held in front of the camera is therefore looked up again at that
                    // interval.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            scannedCode = null;
                        }
                    }, 1500);
                }
            }
        });

        // The adapter and layout manager are passed through the binding rather than set on the
        // RecyclerView directly.
        adapter = new ShopItemAdapter();
        binding.setAdapter(adapter);
        binding.setLayoutManager(new LinearLayoutManager(this));
    }


    private void setupLightButton() {
        binding.ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLightStatus reports whether the torch is on. Each tap flips the torch and
                // shows the icon for the new state, for example on → off shows lightIcons[1].
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    binding.ivTitleRight.setImageResource(lightIcons[1]);
                } else {
                    remoteView.switchLight();
                    binding.ivTitleRight.setImageResource(lightIcons[0]);
                }
            }
        });
    }


    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(this::onBackClick);
        binding.tvTitleLeft.setText(getString(R.string.scan_manage));
        // INVISIBLE rather than GONE, so the right-side text keeps its space in the title bar.
        binding.tvTitleRight.setVisibility(View.INVISIBLE);
        binding.ivTitleRight.setImageResource(R.mipmap.flashlight_off);
        // This generic listener is replaced by the torch toggle that setupLightButton installs on
        // the next line.
        binding.ivTitleRight.setOnClickListener(this);
        setupLightButton();
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Fetches the store for the staff member, or for userId when no staff id was passed. store
     * stays null unless the response passes Result.checkSuccess.
     */
    private void loadStore() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_STAFF_STORE)
                .params("staffUserId", TextUtils.isEmpty(staffUserId)? userId: staffUserId)
                .params("storeId", storeId)
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            store = result.getData();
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
     * Each lifecycle override calls super first and then forwards the same event to remoteView,
     * which received onCreate in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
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

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    /**
     * Looks up items by code within the Intent's storeId. A non-empty answer replaces the list
     * wholesale, so earlier results disappear. An empty answer keeps the current rows and shows a
     * not-found toast.
     */
    public void loadItemByCode(String itemCode) {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_ITEM_BY_CODE)
                .params("itemCode", itemCode)
                .params("storeId", storeId)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {

                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // A new list is assigned rather than cleared. The adapter reads
                                // the items field on every call, so notifyDataSetChanged picks up
                                // the new list.
                                items = new ArrayList<>();
                                items.addAll(result.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showToast("没有找到该商品");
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

    private List<ShopItem> items = new ArrayList<>();
    private ShopItemAdapter adapter;

    class ShopItemAdapter extends RecyclerView.Adapter {
        /**
         * Differs from the default type 0 that super.getItemViewType returns, so the placeholder
         * row gets its own layout.
         */
        private final int EMPTY_VIEW_TYPE = 11;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createItemViewHolder wraps both layouts in
            // ShopItemViewHolder.
            bindItemViewHolder((ShopItemViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public ShopItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            final View view;
            if (EMPTY_VIEW_TYPE == viewType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_empty_view1, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_right, parent, false);
            }
            return new ShopItemViewHolder(view);
        }

        public void bindItemViewHolder(ShopItemViewHolder holder, int position) {
            // The placeholder row has no item behind it, so binding is skipped for it.
            if (EMPTY_VIEW_TYPE != holder.getItemViewType()) {
                holder.bind(items.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            // With no items, one placeholder row is still reported: 0 items gives 1 row, while 3
            // items give 3 rows.
            return items != null && items.size() > 0 ? items.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (items != null && items.size() > 0) {
                return super.getItemViewType(position);
            }
            return EMPTY_VIEW_TYPE;
        }
    }

    class ShopItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView) has assigned itemView, so these lookups
         * search the inflated row.
         */
        ImageView image = itemView.findViewById(R.id.sdv);
        TextView nameText = itemView.findViewById(R.id.name_tv);
        TextView priceText = (TextView) itemView.findViewById(R.id.salesPrice_tv);
        Button stockButton = (Button) itemView.findViewById(R.id.btn_stock);
        Button availableButton = (Button) itemView.findViewById(R.id.btn_available);
        Button copyButton = (Button) itemView.findViewById(R.id.btn_copy);
        ImageView moreButton = (ImageView) itemView.findViewById(R.id.iv_more);
        private MorePopupWindow2 popupWindow;

        public ShopItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void bind(ShopItem item, int position) {
            // Backgrounds are reset on every bind because recycled holders reuse the same buttons.
            stockButton.setBackgroundResource(R.drawable.bg_white_5);
            availableButton.setBackgroundResource(R.drawable.bg_white_5);
            copyButton.setBackgroundResource(R.drawable.bg_white_5);

            String imgurl = null;
            // Only the first image path is used. With none, a null URL goes through
            // resizeThumbnail, and ImageLoader is given default_item as its placeholder.
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                imgurl = item.getImagePaths().get(0);
            }
            imgurl = ImageUrlUtils.resizeThumbnail(context, imgurl);
            ImageLoader.displayImage(context, imgurl, R.mipmap.default_item, image);
            if (TextUtils.isEmpty(item.getItemName())) {
                nameText.setText("");
            } else {
                nameText.setText(item.getItemName());
            }
            // Price and stock come from the first SKU only.
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                priceText.setText("\u00A5" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
                stockButton.setText("库存" + PriceFormatter.formatInteger(item.getSkus().get(0).getQty().intValue()));

                // Items whose isStock flag is null or 0 show an infinity sign instead of the first
                // SKU's quantity.
                if (item.getIsStock() == null || item.getIsStock() == 0) {
                    stockButton.setText("库存" + '\u221E');
                } else {
                    stockButton.setText("库存" + PriceFormatter.formatInteger(item.getSkus().get(0).getQty().intValue()));
                }
            }

            // available == 1 selects the shop_lower label; anything else, including null, selects
            // shop_upper. toggleAvailable uses the same test to choose the value it sends.
            if (item.getAvailable() != null && item.getAvailable() == 1) {
                availableButton.setText(R.string.shop_lower);
            } else {
                availableButton.setText(R.string.shop_upper);
            }

            // Listeners are set on every bind, so each one captures the item and position
            // currently shown in this holder.
            itemView.setOnClickListener(v -> onItemClick(item, v));
            availableButton.setOnClickListener(v -> onAvailableClick(item, v));
            copyButton.setOnClickListener(v -> onCopyClick(item, v));
            moreButton.setOnClickListener(v -> showMoreMenu(item, position, v));
        }

        private void onItemClick(ShopItem item, View v) {
            // The edit screen opens only if checkPerm passes for perm_102022.
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102022)) {
                Intent intent = new Intent(context, ShopItemAddActivity.class);
                intent.putExtra("SHOP_ID", item.getId());
                intent.putExtra("userId", item.getUserId());
                startActivityForResult(intent, REQUEST_EDIT);
            }
        }

        private void onAvailableClick(ShopItem item, View v) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102025)) {
                toggleAvailable(item);
            }
        }

        /**
         * Unlike editing, copying opens the add screen in copy mode without a permission check
         * here.
         */
        private void onCopyClick(ShopItem item, View v) {
            Intent intent = new Intent(context, ShopItemAddActivity.class);
            intent.putExtra("SHOP_ID", item.getId());
            intent.putExtra("userId", item.getUserId());
            intent.putExtra("copy", true);
            startActivityForResult(intent, REQUEST_EDIT);
        }

        private void showMoreMenu(ShopItem item, int position, View v) {
            KeyboardUtil.hideKeyboard(ShopScanManageActivity.this);

            // Copy in the menu opens the same copy-mode screen as onCopyClick. Delete requires
            // perm_102023 and then a confirmation before deleteItem runs.
            popupWindow = new MorePopupWindow2(ShopScanManageActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.copy_group) {
                        popupWindow.dismiss();
                        Intent intent = new Intent(context, ShopItemAddActivity.class);
                        intent.putExtra("SHOP_ID", item.getId());
                        intent.putExtra("userId", item.getUserId());
                        intent.putExtra("copy", true);
                        startActivityForResult(intent, REQUEST_EDIT);
                    } else if (id == R.id.delete_group) {
                        popupWindow.dismiss();
                        if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102023)) {
                            // The confirmation dialog is created once per activity and reused. Its
                            // content and listener are set again on each delete, so it targets
                            // this item.
                            if (selectionFrame == null) {
                                selectionFrame = new SelectionFrame(context);
                            }
                            selectionFrame.setContent("", "确定要删除？", new SelectionFrame.SelectionListener() {
                                @Override
                                public void onConfirm() {
                                    deleteItem(item.getId(), position);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                            selectionFrame.show();
                        }
                    }
                }
            }, coreManager, R.layout.popu_more);
            // The content is measured with unspecified constraints so its natural size is known
            // before show(v).
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.show(v);
        }

        /**
         * Deletes by item id in the store taken from UserSession, not the storeId from the Intent.
         * On success, only the matching row is removed locally, with no reload.
         */
        private void deleteItem(String itemId, int position) {
            LoadingHelper.show(context);
            HttpManager.delete()
                    .url(coreManager.getConfig().SHOP_ITEM_DELETE)
                    .params("ids", itemId)
                    .params("storeId", UserSession.getInstance(context).getStoreId())
                    .build()
                    .execute(new ObjectCallback<String>(String.class) {
                        @Override
                        public void onResponse(ObjectResult<String> result) throws Exception {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result, true)) {
                                // The row is looked up by id, since the list may have been
                                // replaced since the menu opened.
                                for (int i = 0; i < items.size(); i++) {
                                    if (TextUtils.equals(items.get(i).getId(), itemId)) {
                                        items.remove(i);
                                        break;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                ToastUtil.showToast(context, R.string.shop_item_delete_success);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtil.showError(context, e);
                            LoadingHelper.dismiss();
                        }
                    });
        }
    }

    /**
     * Sends the opposite of the item's current listing flag: available 1 sends "0", while null or
     * 0 sends "1". On success it reloads the list from the server so the row shows the new state.
     */
    private void toggleAvailable(ShopItem item) {

        Map<String, String> maps = new HashMap<>();
        maps.put("storeId", UserSession.getInstance(context).getStoreId());
        maps.put("ids", item.getId());
        maps.put("available", item.getAvailable() != null && item.getAvailable() == 1 ? "0" : "1");
        LoadingHelper.show(this);

        HttpManager.post()
                .url(coreManager.getConfig().SHOP_ITEM_AVAILABLE)
                .params(maps)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // The reload uses item.getItemCode(), not the scanned value, so the
                            // list becomes the matches for that code.
                            loadItemByCode(item.getItemCode());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }
}
