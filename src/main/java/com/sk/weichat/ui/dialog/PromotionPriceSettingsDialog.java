/*
 * Shows a bottom sheet for setting a promotion price on each SKU of one shop item. On creation it
 * fetches the item's detail, merges those SKUs with the ones already on the given limit item, and
 * lists them with one editable promotion price per row. Two header fields act as bulk setters: a
 * discount percentage rewrites every price as sales price times rate, and a fixed amount writes
 * the same price into every SKU. Entering one of them clears the other, and each applies one
 * second after typing. Row edits, bulk setters and the confirm handler all work on the SKU beans
 * held by editingItem. Confirm keeps the sheet open while any SKU lacks a price; otherwise it
 * hands editingItem to the listener.
 */
package com.sk.weichat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClearEditText;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * 限时折扣按组件的填表格内容设置弹窗
 */
public class PromotionPriceSettingsDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private UserSession sessionManager;
    private int textColor;

    private TextView settingsView;
    private TextView closeView;
    private LinearLayout rootLayout;
    private SwipeRecyclerView skuRecyclerView;
    private EditText discountRateEdit;
    private EditText moneyEdit;
    private TextWatcher discountRateWatcher;
    private TextWatcher moneyWatcher;

    private List<Integer> skuIdList;
    // 规格的适配器
    private CommonAdapter<CampaignDtoBean.LimitItemsBean.SkusBean> skuAdapter;
    private boolean dirty = false;
    // 回调时传出的下标
    private int selectedPosition = 0;
    private boolean enabled;
    // 最后一次触摸到的规格价格下标
    private int lastTouchedPosition = 0;
    // 编辑对象
    private CampaignDtoBean.LimitItemsBean editingItem = new CampaignDtoBean.LimitItemsBean();
    /**
     * Source of saved promotion prices and the fallback row title; the rows shown are new SkusBean
     * objects filled from it, so its own SKU beans are not the ones edited.
     */
    private CampaignDtoBean.LimitItemsBean originalItem;
    private OnConfirmListener confirmListener;
    private OnDiscountChangeListener discountListener;
    /**
     * US symbols keep '.' as the decimal separator, so the formatted text always parses back with
     * Double.parseDouble; the pattern keeps two decimals, e.g. 16.9915 formats as "16.99".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
    /**
     * Set to the adapter position of the row whose price field last gained focus.
     */
    private int focusedPosition;

    /**
     * originalItem may be null; then onCreate starts no fetch and the SKU list stays empty.
     */
    public PromotionPriceSettingsDialog(Activity activity, UserSession sessionManager,
                                        int textColor, CampaignDtoBean.LimitItemsBean originalItem) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.sessionManager = sessionManager;
        this.textColor = textColor;
        this.originalItem = originalItem;
    }

    public void setDiscountListener(OnDiscountChangeListener discountListener) {
        this.discountListener = discountListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_price_settings);
        initViews();
        if (originalItem != null) {
            // Queries as the store's user when the session has a store user id, otherwise as the
            // user; the call is asynchronous, so rows appear only after the response.
            loadShopItem(originalItem.getShopItemId(),
                    TextUtils.isEmpty(sessionManager.getSelf().getStoreUserId()) ?
                            sessionManager.getSelf().getUserId() : sessionManager.getSelf().getStoreUserId());
        }
        // Runs after setContentView, so the dialog window and its layout already exist when sized.
        setupWindow();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.ll_layout);
        settingsView = findViewById(R.id.tv_settings);
        closeView = findViewById(R.id.tv_close);
        discountRateEdit = findViewById(R.id.et_discount_rate);
        moneyEdit = findViewById(R.id.et_money);
        closeView.setOnClickListener(this);
        settingsView.setOnClickListener(this);
        settingsView.setTextColor(textColor);
        skuRecyclerView = findViewById(R.id.recyclerView);
        skuRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Fixed-price field: any change clears the discount field and, for non-empty text, applies
        // the amount to all SKUs one second later.
        moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                if ((!TextUtils.isEmpty
                        (StringUtils.valueOf(discountRateEdit.getText().toString().trim())))) {
                    // The discount watcher is detached while clearing, so emptying that field does
                    // not run the discount logic or clear this field back.
                    discountRateEdit.removeTextChangedListener(discountRateWatcher);
                    discountRateEdit.setText("");
                    discountRateEdit.addTextChangedListener(discountRateWatcher);
                }
                if (!TextUtils.isEmpty(s)) {
                    // The runnable reads s when it runs, so it applies whatever the field holds
                    // after the delay; each keystroke posts its own runnable, so typing "12"
                    // queues two runs that both apply the final text.
                    moneyEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(s)) {
                                applyFixedPrice(Double.parseDouble(
                                        StringUtils.valueOf(s.toString())));
                                // 让光标定位在最后
                                moneyEdit.setSelection(moneyEdit.getText().toString().trim().length());
                            }
                        }
                    }, 1000);
                }
            }
        };

        // Discount field: rejects any text that is not a whole percentage by restoring the
        // previous text, clears the fixed-price field, and applies the percentage one second
        // later.
        discountRateWatcher =
                new TextWatcher() {
                    int temp = 0;
                    int length;
                    String value;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        temp = s.length();
                        length = discountRateEdit.getSelectionStart();
                        // Text before this edit, restored when the new text fails the check below.
                        value = s.toString();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Accepts integers 0 to 100 without leading zeros: "7", "85" and "100"
                            // pass, while "101", "07" and "8.5" fail; empty text is allowed
                            // separately so the field can be cleared.
                            Pattern p = Pattern.compile("^(100|[1-9]\\d|\\d)$");
                            Matcher m = p.matcher(s.toString());
                            if (m.find() || "".equals(s.toString())) {
                                System.out.print("OK!");
                            } else {
                                System.out.print("False!");
                                ToastUtil.showToast(activity, "折扣范围0-100");
                                // Restoring re-enters this watcher with the old text, which passed
                                // the check before, so the restore ends after one round.
                                discountRateEdit.setText(value);
                                if (!TextUtils.isEmpty(discountRateEdit.getText())) {
                                    discountRateEdit.setSelection(discountRateEdit.getText().length());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(final Editable s) {
                        // Empty text does nothing here, so deleting the discount leaves the SKU
                        // prices as they are.
                        if (!TextUtils.isEmpty(s)) {
                            if (!TextUtils.isEmpty(
                                    StringUtils.valueOf(moneyEdit.getText().toString().trim()))) {
                                // 防止递归死循环
                                moneyEdit.removeTextChangedListener(moneyWatcher);
                                moneyEdit.setText("");
                                moneyEdit.addTextChangedListener(moneyWatcher);
                            }
                            discountRateEdit.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!TextUtils.isEmpty(s)) {
                                        // The regex above limits the text to 0-100 digits, so
                                        // parseInt receives a valid integer here.
                                        applyDiscount(Integer.parseInt(s.toString()));
                                    }
                                }
                            }, 1000);
                        }
                    }
                };
        moneyEdit.addTextChangedListener(moneyWatcher);
        discountRateEdit.addTextChangedListener(discountRateWatcher);
    }


    /**
     * Rewrites every SKU's promotion price as sales price times i/100, rounded to two decimals via
     * priceFormat. For example i = 85 and a sales price of 19.99 give 16.9915, stored as 16.99. A
     * missing sales price counts as 0, so that SKU gets 0.0. Values above 100 are ignored. Nothing
     * happens before loadShopItem has filled the SKU list.
     */
    private void applyDiscount(int i) {
        if (i > 100) {
            return;
        }
        try {
            if (editingItem == null || editingItem.getSkus() == null) {
                return;
            }
            for (CampaignDtoBean.LimitItemsBean.SkusBean skusBean : editingItem.getSkus()) {
                Double salesPrice = skusBean.getSalesPrice();
                if (salesPrice == null) {
                    salesPrice = 0.0;
                }
                // 决定折扣后的金额
                double price = BigDecimalUtils.multiply(salesPrice,
                        BigDecimalUtils.divideDefault(i, 100.0));
                // 决定显示什么,折扣后保留两位小数
                skusBean.setPrice(Double.parseDouble(priceFormat.format(price)));
            }
            if (skuAdapter != null) {
                // 更新列表
                skuAdapter.setData(editingItem.getSkus());
                // 列表更新后,让焦点离开控件,以避免键盘滞留
                rootLayout.requestFocus();
                // The keyboard is hidden half a second after the focus move instead of at once.
                skuRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.hideKeyboard(activity);
                    }
                }, 500);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置固定的活动价
     */
    private void applyFixedPrice(double price) {
        if (editingItem == null || editingItem.getSkus() == null) {
            return;
        }
        for (CampaignDtoBean.LimitItemsBean.SkusBean skusBean : editingItem.getSkus()) {
            skusBean.setPrice(price);
        }
        if (skuAdapter != null) {
            // 更新列表
            skuAdapter.setData(editingItem.getSkus());
            // 列表更新后,让焦点离开控件,以避免键盘滞留
            rootLayout.requestFocus();
            skuRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtil.hideKeyboard(activity);
                }
            }, 500);
        }
    }

    /**
     * Bottom-anchored and as wide as the screen (width pixels times 1); touching outside closes
     * the dialog.
     */
    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        if (null != dialogWindow) {
            // 调整位置
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // 显示动画
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = activity.getResources().getDisplayMetrics();
            // A null lp skips the width change, so the default window width is kept.
            if (lp != null) {
                //设置dialog宽度为屏幕宽度
                lp.width = (int) (d.widthPixels * 1);
            }
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Shows the loading indicator and fetches the item detail. On success it rebuilds
     * editingItem's SKU list and creates the row adapter. The indicator is dismissed on both the
     * success and the error path.
     */
    private void loadShopItem(final String shopItemId, final String storeUserId) {
        LoadingHelper.show(activity);
        HttpManager.get().url(sessionManager.getConfig().shopItemDetailUrl)
                .params("id", shopItemId)
                .params("userId", storeUserId)
                .build()
                .execute(new ObjectCallback(ShopItem.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                LoadingHelper.dismiss();
                // A failed result stops here, so no adapter is set and the list stays empty.
                if (!Result.checkSuccess(activity, (ObjectResult<ShopItem>) o, true)) {
                    return;
                }
                ShopItem shopItem = (ShopItem) ((ObjectResult) o).getData();
                if (shopItem == null) {
                    // 错误的数据
                    return;
                }
                List<CampaignDtoBean.LimitItemsBean.SkusBean> skus = new ArrayList<>();
                editingItem.setShopItemName(shopItem.getItemName());
                editingItem.setShopItemId(shopItem.getId());
                List<ShopItem.Sku> shopItemSkus = shopItem.getSkus();
                boolean notInList;
                // Walks the fetched SKUs in their own order. When originalItem has a SKU with the
                // same id, its sales price, promotion price, specs and stock are copied. Otherwise
                // the fetched sales price, specs and id are used and the promotion price stays
                // null, which confirm later rejects. SKUs that exist only in originalItem are
                // dropped.
                if (shopItemSkus != null) {// 判断赋值限时促销价
                    List<CampaignDtoBean.LimitItemsBean.SkusBean> skuList = originalItem.getSkus();
                    for (int i2 = 0; i2 < shopItemSkus.size(); i2++) {
                        // 是否包含判断
                        notInList = true;
                        CampaignDtoBean.LimitItemsBean.SkusBean sk = new CampaignDtoBean.LimitItemsBean.SkusBean();
                        if (skuList != null) {// 有规格
                            for (CampaignDtoBean.LimitItemsBean.SkusBean limitSkuBean : skuList) {
                                if (limitSkuBean.getSkuid().equals(shopItemSkus.get(i2).getId())) {
                                    // 原
                                    sk.setSalesPrice(limitSkuBean.getSalesPrice());
                                    // 新
                                    sk.setPrice(limitSkuBean.getPrice());
                                    sk.setSkuid(limitSkuBean.getSkuid());
                                    sk.setSpecs(limitSkuBean.getSpecs());
                                    sk.setStock(limitSkuBean.getStock());
                                    skus.add(sk);
                                    notInList = false;
                                    break;
                                }
                            }
                        }
                        if (notInList) {
                            sk.setSalesPrice(shopItemSkus.get(i2).getSalesPrice());
                            sk.setSpecs(shopItemSkus.get(i2).getSpecs());
                            sk.setSkuid(shopItemSkus.get(i2).getId());
                            skus.add(sk);
                        }
                    }
                    // When the fetched item has no SKU list, editingItem's SKUs stay null, so the
                    // bulk setters and confirm act on nothing.
                    editingItem.setSkus(skus);
                }

                // 受影响的 SKU 列表展示
                skuAdapter = new CommonAdapter<CampaignDtoBean.LimitItemsBean.SkusBean>(activity,
                        R.layout.item_promotion_price, editingItem.getSkus()) {
                    @Override
                    public void onViewHolderCreated(CommonViewHolder holder) {
                    }

                    @Override
                    public void convert(CommonViewHolder holder, final CampaignDtoBean.LimitItemsBean.SkusBean sku,
                                         final int position) {
                        try {
                            // 规格列表展示
                            TextView tvSpecs = (TextView) holder.getView(R.id.tv_specs);
                            ClearEditText etNumber = (ClearEditText) holder.getView(R.id.et_number);
                            final EditText etPromotion = (EditText) holder.getView(R.id.et_promotional_price);
                            // Rows without specs fall back to the item name from originalItem.
                            if (sku.getSpecs() != null && sku.getSpecs().size() > 0) {
                                tvSpecs.setText(sku.getSpecs().toString());
                            } else {
                                tvSpecs.setText(originalItem.getShopItemName());
                            }
                            // Shown as Double text, so a sales price of 12 reads "12.0"; a null
                            // shows an empty field.
                            etNumber.setText(sku.getSalesPrice() == null ? "" : sku.getSalesPrice() + "");
                            etPromotion.setText(sku.getPrice() != null ? sku.getPrice() + "" : "");
                            etPromotion.addTextChangedListener(new DecimalInputWatcher());

                            // Writes the row's text back into this row's SKU, with empty text
                            // meaning null; it is attached only while the field has focus, so the
                            // setText calls during binding do not write into a SKU.
                            TextWatcher textWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    try {
                                        if (TextUtils.isEmpty(s)) {
                                            sku.setPrice(null);
                                        } else {
                                            sku.setPrice(Double.parseDouble(s.toString()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    // 隐藏上一个的焦点
                                    etPromotion.clearFocus();
                                    if (lastTouchedPosition != -1 && lastTouchedPosition == position) {
                                        etPromotion.requestFocus();
                                    }
                                }
                            };
                            // 使用 on Touch,在点击时而不是失去焦点时判断当前操作的是哪个
                            etPromotion.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    lastTouchedPosition = position;
                                    return false;
                                }
                            });
                            etPromotion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    // 利用 focusedPosition 阻止视图复用导致的数据错位
                                    if (hasFocus) {
                                        // The watcher is added on focus and removed on blur, so
                                        // only the focused row writes prices.
                                        focusedPosition = holder.getAdapterPosition();
                                        etPromotion.addTextChangedListener(textWatcher);
                                        if (focusedPosition == holder.getAdapterPosition()) {
                                            etPromotion.setSelection(etPromotion.getText().length());
                                        }
                                    } else {
                                        etPromotion.removeTextChangedListener(textWatcher);
                                        if (focusedPosition == holder.getAdapterPosition()) {
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                skuRecyclerView.setAdapter(skuAdapter);
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(activity, e);
            }
        });
    }


    /**
     * Close only dismisses. Confirm with a missing price on any SKU shows a toast and keeps the
     * dialog open. With no SKU list loaded, confirm skips the listener but still dismisses. An
     * empty list passes the check and calls the listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_settings:
                if (editingItem != null && editingItem.getSkus() != null) {
                    for (CampaignDtoBean.LimitItemsBean.SkusBean skusBean : editingItem.getSkus()) {
                        if (skusBean.getPrice() == null) {
                            ToastUtil.showToast("促销价不能为空！");
                            return;
                        }
                    }
                    if (confirmListener != null) {
                        confirmListener.onConfirm(editingItem, selectedPosition);
                    }
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Receives the dialog's own editingItem object, so later edits to it would show in the
     * caller's reference.
     */
    public interface OnConfirmListener {
        void onConfirm(CampaignDtoBean.LimitItemsBean editingItem, int selectedPosition);
    }

    public interface OnDiscountChangeListener {
        void onDiscountChanged(int discount);
    }

}
