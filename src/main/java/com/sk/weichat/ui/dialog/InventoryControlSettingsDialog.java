/*
 * Lets the user edit the stock quantity of each SKU of a ShopItem and a stock-tracking switch,
 * then posts them to the server. initViews first snapshots every SKU quantity into qtyBackup, then
 * binds rows whose text watchers write edits straight into the item's own Sku objects. Saving
 * checks the quantities and the perm_102024 permission, then sends an ItemStockDto built from
 * those same Sku objects. A successful response sets saved, notifies the listener and dismisses.
 * Any other close goes through dismiss, which restores the snapshot so the caller's item is left
 * unchanged.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.me.resultBean.ItemStockDto;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InventoryControlSettingsDialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Source of the server config; only its updateItemStockUrl is read, in submitStock.
     */
    private UserSession callback;
    private ShopItem item;
    private int textColor;

    private TextView tvClose;
    private TextView tvSettings;
    private SwipeRecyclerView recyclerView;
    private SwitchButton switchButton;

    /**
     * Chooses each row's label: the SKU's specs when the item has specs, otherwise the item name.
     */
    private boolean hasSpecs;
    /**
     * Quantity of the SKU at each index, taken before any row is bound; dismiss copies it back by
     * index unless saved.
     */
    private List<Integer> qtyBackup;
    /**
     * Set only after a successful server response, so that dismiss keeps the edited quantities
     * instead of restoring the backup.
     */
    private boolean saved = false;


    public InventoryControlSettingsDialog(Context context, UserSession callback, int textColor, ShopItem item) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = callback;
        this.textColor = textColor;
        this.item = item;
    }

    private OnSavedListener listener;

    public void setListener(OnSavedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory_control_settings);
        initViews();
        initWindow();
    }

    private void initViews() {
        if (item != null) {
            // A null or empty specs list counts as no specs.
            if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                hasSpecs = true;
            } else {
                hasSpecs = false;
            }

            // The backup must be taken before the adapter binds rows, because every edit is
            // written straight into the Sku objects.
            qtyBackup = new ArrayList<>();
            backupOrRestoreQty(true);
        }
        switchButton = findViewById(R.id.sb_OpenInventory);
        tvSettings = findViewById(R.id.tv_settings);
        tvClose = findViewById(R.id.tv_close);
        tvClose.setOnClickListener(this);
        tvSettings.setOnClickListener(this);
        tvSettings.setTextColor(textColor);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter works on the item's live Sku list, so each row edits the caller's Sku object
        // itself, not a copy.
        CommonAdapter<ShopItem.Sku> adapter = new CommonAdapter<ShopItem.Sku>(context, R.layout.item_inventory_control, item.getSkus()) {
            @Override
            public void convert(CommonViewHolder holder, ShopItem.Sku sku, int position) {
                try {
                    TextView tvSpecs = (TextView) holder.getView(R.id.tv_specs);
                    ClearEditText etNumber = (ClearEditText) holder.getView(R.id.et_number);
                    TextView tvClean = (TextView) holder.getView(R.id.tv_clean);
                    TextView tvMaxValue = (TextView) holder.getView(R.id.tv_maxValue);
                    ClearEditText etNumberMax = (ClearEditText) holder.getView(R.id.et_numberMax);
                    View view = holder.getView(R.id.view_cover);

                    if (hasSpecs) {
                        tvSpecs.setText(sku.getSpecs().toString());
                    } else {
                        tvSpecs.setText(item.getItemName() + "");
                    }

                    // Rows are recycled, so the watcher stored in the tag by an earlier binding is
                    // removed first; otherwise the setText below would fire it and write this
                    // row's value into the Sku that was bound to the view before.
                    if (etNumber.getTag() instanceof TextWatcher) {
                        etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
                    }
                    etNumber.setText("" + sku.getQty());
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable e) {
                            // Blank text is stored as 0, so clearing the field sets qty to 0; "12"
                            // is stored as 12.
                            sku.setQty(TextUtils.isEmpty(e.toString().trim()) ? 0 : Integer.parseInt(e.toString().trim()));
                        }
                    };
                    etNumber.addTextChangedListener(textWatcher);
                    etNumber.setTag(textWatcher);

                    // Clearing the field goes through the watcher, so the SKU's qty becomes 0.
                    tvClean.setOnClickListener(v -> etNumber.setText(""));
                    // Copies the max field's text into the quantity field, and the watcher then
                    // parses it into the SKU's qty.
                    tvMaxValue.setOnClickListener(v -> etNumber.setText(etNumberMax.getText().toString().trim()));

                    // 已关联商品时显示遮罩
                    if (TextUtils.isEmpty(sku.getRelItemId())) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                    // The cover is shown only for SKUs linked to another item, so only those rows
                    // take this tap and show the toast naming the linked item.
                    view.setOnClickListener(v -> {
                        ToastUtil.showToast("请前往修改(" + sku.getRelItemName() + ")消耗商品的库存");
                    });
                } catch (Exception e) {
                    // A failure while binding is only logged, and the row may be left partly
                    // bound.
                    e.printStackTrace();
                }
            }
        };
        recyclerView.setAdapter(adapter);

        // A null isStock counts as off.
        switchButton.setChecked(item.getIsStock() != null && item.getIsStock() == 1);
    }

    /**
     * needBackup为true时备份库存数到集合，否则从集合中取备份恢复到Sku
     */
    private void backupOrRestoreQty(boolean needBackup) {
        if (item != null) {
            // Backup appends one entry per SKU in list order. Restore skips any index past the end
            // of the backup and leaves that SKU as it is.
            for (int i = 0; i < item.getSkus().size(); i++) {
                if (needBackup) {
                    Integer qty = item.getSkus().get(i).getQty();
                    qtyBackup.add(qty);
                } else if (qtyBackup != null && qtyBackup.size() > i) {
                    item.getSkus().get(i).setQty(qtyBackup.get(i));
                }
            }
        }
    }

    private void initWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams windowLP = window.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (windowLP != null) {
                // Full screen width; the factor 1 leaves the width unchanged.
                windowLP.width = dm.widthPixels * 1;
            }
            window.setAttributes(windowLP);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_settings:
                for (ShopItem.Sku sku : item.getSkus()) {
                    // A null or negative quantity blocks the save; 0 is allowed.
                    if (sku.getQty() == null || sku.getQty() < 0) {
                        ToastUtil.showToast(context, "当前库存数不能为空");
                        return;
                    }
                }

                // The request is sent only when checkPerm passes for perm_102024.
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102024)) {
                    submitStock();
                }
                break;
        }
    }

    private void submitStock() {
        ItemStockDto itemStock = new ItemStockDto();
        if (item != null) {
            itemStock.setItemId(item.getId());
            // The switch state maps to isStock 1 (on) or 0 (off).
            if (switchButton.isChecked()) {
                itemStock.setIsStock(1);
            } else {
                itemStock.setIsStock(0);
            }

            ArrayList<ItemStockDto.SkuDto> skuStocks = new ArrayList<>();
            // One SkuDto per SKU, in list order, carrying the SKU id and its edited qty.
            for (int i = 0; i < item.getSkus().size(); i++) {
                ShopItem.Sku sku = item.getSkus().get(i);
                ItemStockDto.SkuDto skuDto = new ItemStockDto.SkuDto();
                skuDto.setQty(sku.getQty());
                skuDto.setSkuId(sku.getId());
                skuStocks.add(skuDto);
            }

            itemStock.setSkus(skuStocks);
        }

        HttpManager.newRequest().url(callback.getConfig().updateItemStockUrl)
                .body(itemStock)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        if (Result.checkSuccess(context, result, true)) {
                            ToastUtil.showToast(context, "设置成功");
                            // saved is set before dismiss so that dismiss keeps the edits instead
                            // of restoring the backup.
                            saved = true;
                            // The listener's exception is caught so that the dialog still
                            // dismisses.
                            try {
                                if (listener != null) {
                                    listener.onSaved(item);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error the dialog stays open and the edits are kept.
                        ToastUtil.showError(context, e);
                    }
                });
    }

    @Override
    public void dismiss() {
        // Closing without a successful save, through the close button or a tap outside, restores
        // the backed-up quantities. This undoes the row edits that were written into the item's
        // Sku objects.
        if (!saved) {
            backupOrRestoreQty(false);
        }
        super.dismiss();
    }

    /**
     * Receives the same ShopItem instance, with its SKU quantities already updated in place.
     */
    public interface OnSavedListener {
        void onSaved(ShopItem item);
    }
}
