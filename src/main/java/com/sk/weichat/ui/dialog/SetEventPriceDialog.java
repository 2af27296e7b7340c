/*
 * A bottom dialog for setting a promotional price on each SKU of a shop item, by editing rows one
 * at a time, by one flat price for all rows, or by a discount percentage of each SKU's sales
 * price. onCreate builds the views and watchers, then fetches the item from the server. The
 * response builds applyLogLast by matching the server's SKUs with the SKUs of the log passed in,
 * and binds them to the list. The flat-price and discount fields clear each other and, one second
 * after typing, rewrite every SKU price in applyLogLast and redraw the list. Confirm hands
 * applyLogLast to the OnConfirmListener only when its SKU list is non-null and every SKU has a
 * price.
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
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClearEditText;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;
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
 * 设置促销价格，活动价格
 */
public class SetEventPriceDialog extends Dialog implements View.OnClickListener {
    /**
     * Used here only for getConfig().shopItemUrl in loadShopItem; the user id sent with the
     * request is read from UserSession.getInstance instead.
     */
    private UserSession basePresenter;
    /**
     * The log given by the caller: supplies the item id for the request, the item name for
     * single-SKU rows, and the sales and promotional prices that seed applyLogLast.
     */
    private ShopItemTopicApplyLog shopItemTopicApplyLog;
    private int textColor;
    /**
     * True when the log passed in has more than one SKU; rows then show each SKU's spec list
     * instead of the item name.
     */
    private boolean isMultipleSku;
    private Activity activity;
    /**
     * Adapter position of the price field last touched; a row's priceTextWatcher asks that row to
     * take focus again after each edit.
     */
    private int touchPosition = 0;
    private boolean isChanged = false;
    private TextView tv_settings, tv_close;
    private EditText et_discount_rate;//折扣率
    private EditText et_money;//现价
    /**
     * Kept as fields so each watcher can detach the other while clearing its field; otherwise
     * clearing one field would run the other's logic and wipe the value just typed.
     */
    private TextWatcher moneyTextWatcher, discountRateTextWatcher;
    private LinearLayout ll_layout;
    /**
     * Set to the row's adapter position when its price field gains focus.
     */
    private int focusPosition;
    /**
     * 启用拖动和侧滑菜单的RecyclerView控件
     */
    private SwipeRecyclerView mRecyclerView;
    /**
     * 显示规格的适配器
     */
    private CommonAdapter<ShopItemTopicApplyLog.Sku> skuAdapter;
    /**
     * Working copy built in loadShopItem; row edits, the flat price and the discount all write
     * into its SKUs, and confirm passes this object to the listener.
     */
    private ShopItemTopicApplyLog applyLogLast = new ShopItemTopicApplyLog();
    private List<Integer> selecteds;
    /**
     * Two decimals, padded with zeros, using US symbols so the result always has a '.' and
     * Double.parseDouble can read it back; for example 22.5 becomes "22.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数，不足的补0

    private OnDiscountChangeListener onDiscountChangeListener;

    /**
     * Only stores its arguments; the views do not exist until onCreate runs.
     */
    public SetEventPriceDialog(Activity context, UserSession basePresenter, int textCOlor, ShopItemTopicApplyLog shopItemTopicApplyLog) {
        super(context, R.style.MyDialog);
        this.activity = context;
        this.basePresenter = basePresenter;
        this.textColor = textCOlor;
        this.shopItemTopicApplyLog = shopItemTopicApplyLog;
    }

    /**
     * 折扣率变化时回调监听
     */
    public interface OnDiscountChangeListener {
        void onChang(int discountRate);
    }

    public void setDiscountListener(OnDiscountChangeListener onDiscountChangeListener) {
        this.onDiscountChangeListener = onDiscountChangeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_event_price);
        // initView must run first, because the server response uses mRecyclerView and
        // isMultipleSku, which it sets.
        initView();
        // The item id falls back to the log's own id when itemId is empty; the user id falls back
        // to the store user id when the session has no user id.
        if (shopItemTopicApplyLog != null)
            loadShopItem(TextUtils.isEmpty(shopItemTopicApplyLog.getItemId())?shopItemTopicApplyLog.getId():shopItemTopicApplyLog.getItemId()
                    , TextUtils.isEmpty(UserSession.getInstance(getContext()).getUserId("")) ?
                            UserSession.getInstance(getContext()).getStoreUserId("") : UserSession.getInstance(getContext()).getUserId(""));
       // Runs after setContentView so the window it sizes already holds the layout.
       initWindow();
    }

    private void initView() {
        if (shopItemTopicApplyLog != null) {
            // A null SKU list or a list of one SKU counts as a single SKU.
            if (shopItemTopicApplyLog.getSkus() != null && shopItemTopicApplyLog.getSkus().size() > 1) {
                isMultipleSku = true;
            } else {
                isMultipleSku = false;
            }
        }
        ll_layout = findViewById(R.id.ll_layout);
        tv_settings = findViewById(R.id.tv_settings);
        tv_close = findViewById(R.id.tv_close);
        et_discount_rate = findViewById(R.id.et_discount_rate);
        et_money = findViewById(R.id.et_money);
        tv_close.setOnClickListener(this);
        tv_settings.setOnClickListener(this);
        tv_settings.setTextColor(textColor);
        mRecyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        // Flat price: typing a price clears the discount field and, after a delay, applies this
        // price to every SKU.
        moneyTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    //如果折扣率不为空
                    if (!TextUtils.isEmpty(StringUtils.valueOf(et_discount_rate.getText().toString().trim()))) {
                        // The discount watcher is detached while the field is cleared, so the
                        // clear does not reach its afterTextChanged and does not wipe this field
                        // in turn.
                        et_discount_rate.removeTextChangedListener(discountRateTextWatcher);
                        et_discount_rate.setText("");
                        et_discount_rate.addTextChangedListener(discountRateTextWatcher);
                    }
                    if (!TextUtils.isEmpty(editable)) {
                        // The price is applied one second later. Each keystroke posts its own
                        // runnable, and each one reads the same live Editable when it runs, so the
                        // latest text is what gets applied. The runnable checks the text again
                        // because the user may have cleared it in the meantime.
                        et_money.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(editable)) {
                                    applyPrice(Double.parseDouble(StringUtils.valueOf(editable.toString())));
                                    // Puts the cursor back at the end of the text.
                                    et_money.setSelection(et_money.getText().toString().trim().length());
                                }

                            }
                        }, 1000);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Discount percentage: keeps the field to whole numbers from 0 to 100, clears the
        // flat-price field, and after a delay applies the rate to every SKU.
        discountRateTextWatcher = new TextWatcher() {
            int beforeTextLength = 0;
            int location = 0;// 记录光标的位置
            private String temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saves the text as it was before the edit, so an invalid edit can be undone in
                // onTextChanged.
                beforeTextLength = s.length();
                location = et_discount_rate.getSelectionStart();
                temp = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String str = s.toString();
                    // Accepts "100", a two-digit number with no leading zero, or one digit. So
                    // "85" and "7" pass, while "05" and "101" fail. The empty string is also
                    // allowed, so the field can be cleared.
                    String regEx = "^(100|[1-9]\\d|\\d)$";
                    Pattern pattern = Pattern.compile(regEx);
                    Matcher matcher = pattern.matcher(str);

                    if (matcher.find() || "".equals(str)) {
                        System.out.print("OK!");
                    } else {
                        System.out.print("False!");
                        ToastUtil.showToast(activity, "折扣范围0-100");
                        // Puts back the text from before the edit. This runs the watcher again
                        // with the old text, which passes the check.
                        et_discount_rate.setText(temp);
                        if (!(TextUtils.isEmpty(et_discount_rate.getText()))) {
                            et_discount_rate.setSelection(et_discount_rate.getText().length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    if (!TextUtils.isEmpty(editable)) {

                        // Clears the flat price the same way, with its watcher detached, so it
                        // does not clear this field back.
                        if (!TextUtils.isEmpty(StringUtils.valueOf(et_money.getText().toString().trim()))) {
                            et_money.removeTextChangedListener(moneyTextWatcher);
                            et_money.setText("");
                            et_money.addTextChangedListener(moneyTextWatcher);
                        }
                        et_discount_rate.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(editable)) {
                                    // Runs one second later with the text the field holds at that
                                    // moment, which the check above keeps to digits.
                                    applyDiscount(Integer.parseInt(editable.toString()));
                                }
                            }
                        }, 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        et_money.addTextChangedListener(moneyTextWatcher);
        et_discount_rate.addTextChangedListener(discountRateTextWatcher);
    }

    /**
     * 折扣
     */
    private void applyDiscount(int number) {
        // A rate above 100 is ignored. Each SKU's promotional price is its sales price times
        // number/100, rounded to two decimals through df; an empty sales price counts as 0. For
        // example, a sales price of "30" at 75 gives 22.5.
        if (number > 100) return;
        double specPrice;
        if (applyLogLast != null && applyLogLast.getSkus() != null) {
            for (ShopItemTopicApplyLog.Sku specInfo : applyLogLast.getSkus()) {
                //原价
                Double price = TextUtils.isEmpty(specInfo.getSalesPrice()) ? null : Double.parseDouble(specInfo.getSalesPrice());

                if (price == null) price = 0.0;
                specPrice = BigDecimalUtils.multiply(price, BigDecimalUtils.divideDefault(number, 100.0));
                specPrice = Double.parseDouble(df.format(specPrice));
                specInfo.setPrice(StringUtils.valueOf(specPrice));
            }
            // Moving focus to ll_layout takes focus away from any row price field, which detaches
            // that row's priceTextWatcher before the list redraws. The keyboard is hidden 500 ms
            // later.
            if (skuAdapter != null) {
                skuAdapter.setData(applyLogLast.getSkus());
                ll_layout.requestFocus();
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.hideKeyboard(activity);
                    }
                }, 500);
            }
        }


    }

    /**
     * 统一设置活动价
     */
    private void applyPrice(double number) {
        // Sets every SKU's promotional price to the same number, whatever its sales price.
        if (applyLogLast != null && applyLogLast.getSkus() != null) {
            for (ShopItemTopicApplyLog.Sku specInfo : applyLogLast.getSkus()) {
                //原价
                Double price = TextUtils.isEmpty(specInfo.getSalesPrice()) ? null : Double.parseDouble(specInfo.getSalesPrice());

                if (price == null) price = 0.0;
                specInfo.setPrice(StringUtils.valueOf(number));
            }
            if (skuAdapter != null) {
                skuAdapter.setData(applyLogLast.getSkus());
                ll_layout.requestFocus();
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.hideKeyboard(activity);
                    }
                }, 500);
            }
        }


    }

    /**
     * Shows the dialog at the bottom of the screen, with the slide animation, at full screen
     * width; tapping outside dismisses it.
     */
    private void initWindow() {
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = activity.getResources().getDisplayMetrics();
            if (lp != null) {
                // Multiplying by 1 gives the full screen width in pixels.
                lp.width = (int) (d.widthPixels * 1);
            }
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Receives applyLogLast, with the edited prices, when the user confirms.
     */
    public interface OnConfirmListener {
        void onConfirm(ShopItemTopicApplyLog shopItemTopicApplyLog);
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Shows a loading indicator until the response or the error arrives, then builds applyLogLast
     * and the list adapter from the item's data.
     */
    private void loadShopItem(String itemId, String userId) {
        LoadingHelper.show(activity);
        HttpManager.get().url(basePresenter.getConfig().shopItemUrl)
                .params("id", itemId).params("userId", userId)
                .build()
                .execute(new ObjectCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopItem> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(activity, result, true)) {
                            ShopItem shopItem = result.getData();
                            if (shopItem != null) {
                                //检查是否存在修改过的库存记录 如果存在 就是直接替换的新的库存列表
                                List<ShopItemTopicApplyLog.Sku> temp = new ArrayList<>();
                                //取出商品名称及ID
                                applyLogLast.setItemName(shopItem.getItemName());//商品名称
                                applyLogLast.setId(shopItem.getId());
                                //检查并更新有修改过的原价和活动价
                                List<ShopItem.Sku> skulist = shopItem.getSkus();
                                // For each SKU from the server, in the server's order, looks for
                                // the SKU in the log with the same id and copies its sales price,
                                // promotional price, id and specs into a new Sku. Server SKUs with
                                // no match in the log are left out. Each SKU in the log needs a
                                // non-null id for equals to be called on it.
                                if (skulist != null) {
                                    // shopItemTopicApplyLog is non-null here, because onCreate
                                    // only calls loadShopItem when it is not null.
                                    List<ShopItemTopicApplyLog.Sku> skulistLog = shopItemTopicApplyLog.getSkus();
                                    for (int i = 0; i < skulist.size(); i++) {
                                        ShopItemTopicApplyLog.Sku logSku = new ShopItemTopicApplyLog.Sku();
                                        if (skulistLog != null) {
                                            for (ShopItemTopicApplyLog.Sku sku : skulistLog) {//遍历最新的SKU数据源
                                                if (sku.getId().equals(skulist.get(i).getId())) {//更新sku
                                                    logSku.setSalesPrice(sku.getSalesPrice());
                                                    logSku.setPrice(StringUtils.valueOf(sku.getPrice()));
                                                    logSku.setId(sku.getId());
                                                    logSku.setSpecs(sku.getSpecs());
                                                    temp.add(logSku);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Replaced only when the server sends a SKU list; otherwise
                                    // applyLogLast keeps the SKUs it had before.
                                    applyLogLast.setSkus(temp);
                                }

                                // The adapter binds applyLogLast's own list, so edits made in a
                                // row change the same Sku objects that confirm hands out.
                                skuAdapter = new CommonAdapter<ShopItemTopicApplyLog.Sku>(activity, R.layout.item_promotion_price, applyLogLast.getSkus()) {
                                    @Override
                                    public void convert(final CommonViewHolder holder, final ShopItemTopicApplyLog.Sku entity, final int position) {

                                        try {
                                            TextView tv_specs = (TextView) holder.getView(R.id.tv_specs);
                                            final ClearEditText et_number = (ClearEditText) holder.getView(R.id.et_number);
                                            final EditText et_promotional_price = (EditText) holder.getView(R.id.et_promotional_price);
                                            final TextView tv_discount = (TextView) holder.getView(R.id.tv_discount);
                                            //设置规格文本信息
                                            if (isMultipleSku) {//更多规格值
                                                // A row with specs shows the list's toString form; a
                                                // row with no specs shows an empty label.
                                                tv_specs.setText(entity.getSpecs() != null && entity.getSpecs().size() > 0 ? entity.getSpecs().toString() : "");
                                            } else {//单一规格
                                                tv_specs.setText("" + shopItemTopicApplyLog.getItemName());
                                            }
                                            if (!TextUtils.isEmpty(entity.getPrice()) && !(TextUtils.isEmpty(entity.getSalesPrice()))) {
                                                // The label is price divided by sales price, times
                                                // 100, followed by "折". A price of 22.5 against a
                                                // sales price of 30 gives 75 before formatting.
                                                tv_discount.setText(StringUtils.valueOf(PriceFormatter.format(BigDecimalUtils.multiply(BigDecimalUtils.divideStringsDefault(entity.getPrice(), entity.getSalesPrice()), 100.0)) + "折"));
                                            } else {
                                                tv_discount.setText("");
                                            }
                                            et_number.setText(entity.getSalesPrice() == null ? "" : entity.getSalesPrice() + "");
                                            et_promotional_price.setText(entity.getPrice() == null ? "" : entity.getPrice() + "");
                                            et_promotional_price.addTextChangedListener(new DecimalInputWatcher());
                                            // Copies the row's text into its Sku. The watcher is
                                            // attached only while the field has focus, so the
                                            // setText calls made while binding or redrawing do not
                                            // write back into the entity.
                                            final TextWatcher priceTextWatcher = new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                }

                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable editable) {
                                                    // An empty field sets the price to null, and confirm
                                                    // refuses a null price.
                                                    if (TextUtils.isEmpty(editable)) {
                                                        entity.setPrice(null);
                                                    } else {
                                                        entity.setPrice(editable.toString());
                                                    }
                                                    // Focus is cleared after each edit, then given back
                                                    // only to the row the user last touched.
                                                    et_promotional_price.clearFocus();
                                                    if (touchPosition != -1) {
                                                        if (touchPosition == position) {
                                                            // 存在当前edit， 需要让其获焦
                                                            et_promotional_price.requestFocus();
                                                        }
                                                    }
                                                }
                                            };
                                            // Returns false so the EditText still handles the
                                            // touch normally, for focus and cursor placement.
                                            et_promotional_price.setOnTouchListener(new View.OnTouchListener() {
                                                @Override
                                                public boolean onTouch(View v, MotionEvent event) {
                                                    touchPosition = position;
                                                    return false;
                                                }
                                            });
                                            et_promotional_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                                @Override
                                                public void onFocusChange(View view, boolean hasFocus) {
                                                    // Attaching on focus and detaching on blur limits
                                                    // writes to the Sku to text the user types while the
                                                    // field is focused.
                                                    if (hasFocus) {
                                                        focusPosition = holder.getAdapterPosition();
                                                        et_promotional_price.addTextChangedListener(priceTextWatcher);
                                                        if (focusPosition == holder.getAdapterPosition()) {
                                                            et_promotional_price.setSelection(et_promotional_price.getText().length());
                                                        }

                                                    } else {
                                                        et_promotional_price.removeTextChangedListener(priceTextWatcher);
                                                        int pos = focusPosition;
                                                        int newpos = holder.getAdapterPosition();
                                                    }
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onViewHolderCreated(CommonViewHolder holder) {
                                    }
                                };

                                // The list fills only at this point; until the response arrives it
                                // shows nothing.
                                mRecyclerView.setAdapter(skuAdapter);
                            }
                        }
                    }

                    // On failure the loading indicator closes and an error shows; the dialog stays
                    // open with no rows.
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(activity, e);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_settings:
                // If any SKU has an empty price, a toast shows and the dialog stays open.
                // Otherwise the listener receives applyLogLast and the dialog closes. When there
                // is no SKU list, the dialog closes without calling the listener.
                if (applyLogLast != null) {
                    if (applyLogLast.getSkus() != null) {
                        for (ShopItemTopicApplyLog.Sku sku : applyLogLast.getSkus()) {
                            if (TextUtils.isEmpty(sku.getPrice())) {
                                ToastUtil.showToast("活动价不能为空！");
                                return;
                            }
                        }
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirm(applyLogLast);
                        }
                    }
                }
                dismiss();
                break;
            // Closes without notifying the listener.
            case R.id.tv_close:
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
}
