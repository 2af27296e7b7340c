/*
 * Edits a store's product sort order, with two choices: by serial number or by sales volume.
 * onCreate wires the title bar and the two option rows, then loads the store detail, which ticks
 * the box matching the saved order field. Saving depends on that load having succeeded. It builds
 * a ShopStore carrying the loaded store's user id and id plus an item config with the chosen order
 * field, posts it to the store update URL and closes the screen on success.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sk.weichat.binding.ActivityCommoditySettingBinding;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class CommoditySettingActivity extends BaseActivity {

    /**
     * Store detail as loaded; it stays null until loadSettings succeeds, and saveSettings copies
     * only the two ids from it.
     */
    private ShopStore storeData;
    /**
     * Outgoing update body; it is created on the first save and then kept, so a retry after a
     * failed save reuses the same object.
     */
    private ShopStore editedStore;
    private ActivityCommoditySettingBinding binding;
    private ShopStore.ItemConfig itemConfig;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CommoditySettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommoditySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        initToolbar();
        initListeners();

        loadSettings();
    }

    private void initListeners() {
        binding.llSerialNumber.setOnClickListener(this::onSortLatestClicked);
        binding.llSalesVolume.setOnClickListener(this::onSortSalesClicked);
    }

    private void onSortLatestClicked(View v) {
        updateSortSelection(1);
    }

    private void onSortSalesClicked(View v) {
        updateSortSelection(2);
    }

    // 1: sort by serial number, 2: sort by sales volume
    private void updateSortSelection(int type) {
        // Ticks one box and clears the other, so a row click always leaves exactly one order
        // marked; any other type value changes nothing.
        switch (type) {
            case 1:
                binding.serialNumberCb.setChecked(true);
                binding.salesVolumeCb.setChecked(false);
                break;
            case 2:
                binding.serialNumberCb.setChecked(false);
                binding.salesVolumeCb.setChecked(true);
                break;
        }
    }

    private void initToolbar() {
        getSupportActionBar().hide();

        binding.includeLayout.tvTitleCenter.setText("商品设置");

        binding.includeLayout.ivTitleLeft.setOnClickListener(this::onBackClicked);
        binding.includeLayout.tvTitleRight.setText("保存");
        binding.includeLayout.tvTitleRight.setOnClickListener(this::onSaveClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSaveClicked(View v) {
        saveSettings();
    }

    private void saveSettings() {
        // Without loaded store data there is no id to send, so Save just closes the screen.
        if (storeData == null) {
            finish();
            return;
        }

        LoadingHelper.show(context);

        if (editedStore == null) {
            editedStore = new ShopStore();
        }
        editedStore.setUserId(storeData.getUserId());
        editedStore.setId(storeData.getId());

        // When this config is absent, a new ItemConfig is made; on a retry the config set by the
        // earlier attempt is reused.
        itemConfig = editedStore.getItemConfig();
        if (itemConfig == null) {
            itemConfig = new ShopStore.ItemConfig();
        }

        // Sales volume is tested first, so if both boxes were ticked the order field becomes
        // cnt.sls.
        if (binding.salesVolumeCb.isChecked()) {
            itemConfig.setOrderField("cnt.sls");
        } else if (binding.serialNumberCb.isChecked()) {
            itemConfig.setOrderField("lno");
        } else {
            // The loading dialog was already shown above, so it must be dismissed before returning
            // when no order is chosen.
            LoadingHelper.dismiss();
            ToastUtil.showToast("请选择排序方式");
            return;
        }

        editedStore.setItemConfig(itemConfig);

        String url = coreManager.getConfig().shopStoreUpdateUrl;
        HttpManager.post().url(url)
                .body(editedStore)
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        // On a failed result the screen stays open, so the user can press Save
                        // again.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast("保存成功！");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });

    }

    public void loadSettings() {
        LoadingHelper.show(context);
        // Fetches the store detail for the signed-in user as staff of the session's store.
        HttpManager.get().url(coreManager.getConfig().shopStoreDetailUrl)
                .params("staffUserId", coreManager.getSelf().getUserId())
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            storeData = result.getData();
                            ShopStore.ItemConfig itemConfig = storeData.getItemConfig();
                            if (itemConfig != null) {
                                String orderField = itemConfig.getOrderField();
                                // Maps the saved order field back to a box: lno ticks serial
                                // number and cnt.sls ticks sales volume. Any other value leaves
                                // both boxes as the layout set them.
                                if (orderField.equals("lno")) {
                                    updateSortSelection(1);
                                } else if (orderField.equals("cnt.sls")) {
                                    updateSortSelection(2);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // A failed load closes the screen, since saving needs the loaded store
                        // ids.
                        finish();
                    }
                });
    }

}
