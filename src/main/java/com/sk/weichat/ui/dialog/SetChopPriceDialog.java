/*
 * Shows a full-width bottom dialog where the user sets a minimum and maximum price for each SKU of
 * a shop item, then hands the edited prices to a listener. onCreate wires the views, then loads
 * the item's details from the server. The response builds the SKU list of workingItem by matching
 * server SKU ids against originalItem, copying the saved prices and specs, and binds one editable
 * row per SKU. Two top-level fields push one value into every SKU after a one-second delay, while
 * each row's fields write straight into that row's Sku. The settings button checks that every SKU
 * has both prices, passes workingItem to OnSettingsListener and closes the dialog.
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class SetChopPriceDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private UserSession baseView;
    private int settingsColor;
    private EditText minPriceInput;
    private EditText maxPriceInput;
    private LinearLayout focusHolder;
    private TextView settingsText;
    private TextView closeText;
    private boolean hasChanged = false;
    /**
     * Adapter position of the row whose price field most recently gained focus; written by both
     * row focus callbacks.
     */
    private int focusedPosition;
    /**
     * The object being edited; loadShopItem fills its name, id and matched SKUs, and onClick
     * validates it and gives this instance, not originalItem, to the listener.
     */
    private ShopItemTopicApplyLog workingItem = new ShopItemTopicApplyLog();
    /**
     * Source of the saved prices and specs; when null, nothing is loaded, so the list stays empty
     * and hasMultipleSkus stays false.
     */
    private ShopItemTopicApplyLog originalItem;

    DecimalFormat priceFormat = new DecimalFormat("######0.00");
    private OnSettingsListener listener;
    /**
     * Chooses the row label: true shows each SKU's specs, false shows the item name.
     */
    private boolean hasMultipleSkus;
    private SwipeRecyclerView skuRecyclerView;
    private CommonAdapter<ShopItemTopicApplyLog.Sku> skuAdapter;
    private TextWatcher minPriceWatcher, maxPriceWatcher;

    /**
     * Set by the row touch listeners; after a row watcher clears its field's focus, only the row
     * equal to this value asks for focus back, so the field being typed in keeps the cursor.
     */
    private int lastTouchedPosition = 0;//默认选中第一项

    private List<Integer> pendingIndexes;

    /**
     * Only stores its arguments; views, window setup and the network request all wait until
     * onCreate.
     */
    public SetChopPriceDialog(Activity activity,
                              UserSession base,
                              int settingsColor,
                              ShopItemTopicApplyLog item) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.baseView = base;
        this.settingsColor = settingsColor;
        this.originalItem = item;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_chop_price);
        initViews();
        // The item id falls back to getId() when getItemId() is empty, and the user id falls back
        // to getUserId when the store user id is empty. For example, itemId "" with id "42"
        // requests detail "42".
        if (originalItem != null) {
            loadShopItem(TextUtils.isEmpty(originalItem.getItemId()) ? originalItem.getId() : originalItem.getItemId()
                    , TextUtils.isEmpty(UserSession.getInstance(getContext()).getStoreUserId(""))
                            ? UserSession.getInstance(getContext()).getUserId("") : UserSession.getInstance(getContext()).getStoreUserId("")
            );
        }
        // Runs after setContentView so that the window settings apply to the inflated dialog.
        initWindow();
    }

    private void initViews() {
        if (originalItem != null) {
            // More than one SKU counts as multiple; a single SKU or a null list leaves rows
            // labelled with the item name.
            hasMultipleSkus = originalItem.getSkus() != null && originalItem.getSkus().size() > 1;
        }
        focusHolder = (LinearLayout) findViewById(R.id.ll_layout);
        settingsText = (TextView) findViewById(R.id.tv_settings);
        closeText = (TextView) findViewById(R.id.tv_close);
        maxPriceInput = (EditText) findViewById(R.id.et_max_price);
        minPriceInput = (EditText) findViewById(R.id.et_min_price);

        closeText.setOnClickListener(this);
        settingsText.setOnClickListener(this);
        settingsText.setTextColor(settingsColor);

        skuRecyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        skuRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Each non-empty edit posts a run one second later that reads the same Editable, so it
        // applies the text present at run time. Typing "1" then "2" queues two runs, and the one
        // from the "2" applies 12 to every SKU.
        minPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Clearing the field leaves the SKU prices as they are; it does not blank
                    // them.
                    if (TextUtils.isEmpty(editable)) {
                        return;
                    }
                    minPriceInput.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(editable)) {
                                // Minimum input goes through StringUtils.valueOf before
                                // parsing. Maximum input at the matching spot is parsed as typed.
                                setMinPriceAll(Double.parseDouble(StringUtils.valueOf(editable.toString())));
                                // Moves the cursor to the end of the field after the bulk update
                                // has changed focus and the list.
                                minPriceInput.setSelection(minPriceInput.getText().toString().trim().length());
                            }
                        }
                    }, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        maxPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable)) {
                        return;
                    }
                    maxPriceInput.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(editable)) {
                                setMaxPriceAll(Double.parseDouble(editable.toString()));
                                maxPriceInput.setSelection(maxPriceInput.getText().toString().trim().length());
                            }
                        }
                    }, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Added before the bulk watchers. A TextView notifies its watchers in the order they were
        // added, so DecimalInputWatcher sees each change first.
        minPriceInput.addTextChangedListener(new DecimalInputWatcher());
        maxPriceInput.addTextChangedListener(new DecimalInputWatcher());
        minPriceInput.addTextChangedListener(minPriceWatcher);
        maxPriceInput.addTextChangedListener(maxPriceWatcher);

    }

    //全设置 最高价
    private void setMaxPriceAll(double allPrice) {
        if (workingItem != null && workingItem.getSkus() != null) {
            for (ShopItemTopicApplyLog.Sku sku : workingItem.getSkus()) {
                sku.setMaxPrice(StringUtils.formatNumber(allPrice));
            }
            if (skuAdapter != null) {
                skuAdapter.setData(workingItem.getSkus());
                // Takes focus away from whichever price field held it, so the row watchers, which
                // are attached only while a field is focused, are detached during the redraw.
                focusHolder.requestFocus();
                // Hides the keyboard after 500 ms, once the focus change and the rebinding have
                // had time to run.
                skuRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.hideKeyboard(activity);
                    }
                }, 500);
            }
        }
    }

    //全设置 最底价
    private void setMinPriceAll(double allPrice) {
        if (workingItem != null && workingItem.getSkus() != null) {
            for (ShopItemTopicApplyLog.Sku sku : workingItem.getSkus()) {
                sku.setMinPrice(StringUtils.formatNumber(allPrice));
            }
            if (skuAdapter != null) {
                skuAdapter.setData(workingItem.getSkus());
                focusHolder.requestFocus();
                skuRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.hideKeyboard(activity);
                    }
                }, 500);
            }
        }
    }

    /**
     * Anchors the dialog at the bottom, sets its enter and exit animation, and stretches it to the
     * full screen width (widthPixels × 1). Touching outside the dialog cancels it.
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
                lp.width = (int) (d.widthPixels * 1);
            }
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Shows a loading indicator, then sends a GET to the shop item detail URL with the id and
     * userId parameters. Both callbacks dismiss the indicator before doing anything else.
     */
    private void loadShopItem(String itemId, String userId) {
        LoadingHelper.show(activity);
        HttpManager.get()
                .url(baseView.getConfig().shopItemDetailUrl)
                .params("id", itemId)
                .params("userId",  userId)
                .build()
                .execute(new ObjectCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopItem> result) {
                        LoadingHelper.dismiss();
                        // On a failed result, or a null item below, the method returns before an
                        // adapter is set, so the dialog shows an empty list.
                        if (!Result.checkSuccess(activity, result, true)) {
                            return;
                        }
                        ShopItem shopItem = result.getData();
                        if (shopItem == null) {
                            return;
                        }
                        // Collects one Sku for each server SKU that has a match among the original
                        // SKUs.
                        List<ShopItemTopicApplyLog.Sku> shopItemTopicApplyLogs = new ArrayList<>();//skus
                        workingItem.setItemName(shopItem.getItemName());
                        workingItem.setId(shopItem.getId());
                        //规格
                        List<ShopItem.Sku> skuList = shopItem.getSkus();
                        // When the server sends no SKU list, workingItem keeps its earlier SKUs.
                        // On a new dialog there are none, so the bulk setters and the validation
                        // in onClick skip their loops.
                        if (skuList != null) {
                            List<ShopItemTopicApplyLog.Sku> originSkus = originalItem.getSkus();

                            // For each server SKU, copies id, specs and both prices from the first
                            // original SKU with the same id. Unmatched server SKUs are dropped,
                            // and the order follows the server: server [A,B,C] with original [C,A]
                            // gives [A,C].
                            for (int i = 0; i < skuList.size(); i++) {
                                ShopItemTopicApplyLog.Sku mSku = new ShopItemTopicApplyLog.Sku();
                                if (originSkus != null) {
                                    for (ShopItemTopicApplyLog.Sku sku1 : originSkus) {
                                        if (sku1.getId().equals(skuList.get(i).getId())) {
                                            mSku.setMaxPrice(sku1.getMaxPrice());
                                            mSku.setMinPrice(sku1.getMinPrice());
                                            mSku.setId(sku1.getId());
                                            mSku.setSpecs(sku1.getSpecs());
                                            shopItemTopicApplyLogs.add(mSku);
                                            break;
                                        }
                                    }
                                }

                            }
                            workingItem.setSkus(shopItemTopicApplyLogs);
                        }

                        // The adapter shares workingItem's list, so edits made through the rows
                        // change the same Sku objects that onClick later checks.
                        skuAdapter = new CommonAdapter<ShopItemTopicApplyLog.Sku>(activity, R.layout.item_chop_price, workingItem.getSkus()) {
                            @Override
                            public void convert(final CommonViewHolder holder, final ShopItemTopicApplyLog.Sku sku, final int position) {
                                try {
                                    TextView tvSpecs = (TextView) holder.getView(R.id.tv_specs);
                                    final ClearEditText maxPriceEdit = (ClearEditText) holder.getView(R.id.et_max_price);
                                    final ClearEditText minPriceEdit = (ClearEditText) holder.getView(R.id.et_min_price);
                                    // With several SKUs the label is the specs list's toString(),
                                    // or empty when there are no specs.
                                    if (hasMultipleSkus) {
                                        tvSpecs.setText((sku.getSpecs() != null && sku.getSpecs().size() > 0)
                                                ? sku.getSpecs().toString() : "");
                                    } else {
                                        tvSpecs.setText("" + originalItem.getItemName());
                                    }
                                    // A null price shows as an empty field. The row watchers are
                                    // not attached at this point, so setText does not write back
                                    // into the Sku.
                                    maxPriceEdit.setText(sku.getMaxPrice() == null
                                            ? "" : "" + sku.getMaxPrice());
                                    minPriceEdit.setText(sku.getMinPrice() == null
                                            ? "" : "" + sku.getMinPrice());

                                    minPriceEdit.addTextChangedListener(new DecimalInputWatcher());
                                    // Stores the typed minimum in this row's Sku, with empty text
                                    // stored as null, which onClick then rejects. It then clears
                                    // focus and asks for it again only on the last-touched row.
                                    final TextWatcher minWatcher = new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            if (TextUtils.isEmpty(s)) {
                                                sku.setMinPrice(null);
                                            } else {
                                                sku.setMinPrice(s.toString());
                                            }
                                            minPriceEdit.clearFocus();
                                            if (lastTouchedPosition != -1) {
                                                if (lastTouchedPosition == position) {
                                                    minPriceEdit.requestFocus();
                                                }
                                            }
                                        }
                                    };

                                    // Returns false so the EditText still handles the touch
                                    // normally and receives focus.
                                    minPriceEdit.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            lastTouchedPosition = position;
                                            return false;
                                        }
                                    });

                                    // Attaches minWatcher only while the field has focus, so only
                                    // the user's typing, not text set during rebinding, reaches
                                    // the Sku.
                                    minPriceEdit.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {

                                        @Override
                                        public void onFocusListener(boolean isFocus) {
                                            if (isFocus) {
                                                // Uses the holder's current adapter position instead
                                                // of the captured one, which can be out of date
                                                // after the data changes.
                                                focusedPosition = holder.getAdapterPosition();
                                                minPriceEdit.addTextChangedListener(minWatcher);
                                                if (focusedPosition == holder.getAdapterPosition()) {
                                                    minPriceEdit.setSelection(minPriceEdit.getText().length());
                                                }
                                            } else {
                                                // Detached on focus loss, so a recycled view bound
                                                // to another SKU does not write into this Sku.
                                                minPriceEdit.removeTextChangedListener(minWatcher);
                                                int curPosition = holder.getAdapterPosition();
                                                if (focusedPosition == curPosition) {
                                                }
                                            }
                                        }
                                    });

                                    // The maximum-price field follows the same pattern as the
                                    // minimum: an input filter, a watcher attached only while
                                    // focused, and a touch listener that records the row.
                                    maxPriceEdit.addTextChangedListener(new DecimalInputWatcher());
                                    // Stores the typed maximum in this row's Sku, with empty text
                                    // stored as null. The field then drops focus and regains it
                                    // only on the row last touched.
                                    final TextWatcher maxWatcher = new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            if (TextUtils.isEmpty(s)) {
                                                sku.setMaxPrice(null);
                                            } else {
                                                sku.setMaxPrice(s.toString());
                                            }
                                            maxPriceEdit.clearFocus();
                                            if (lastTouchedPosition != -1) {
                                                if (lastTouchedPosition == position) {
                                                    maxPriceEdit.requestFocus();
                                                }
                                            }
                                        }
                                    };
                                    // Records this row as last touched, so its watcher hands focus
                                    // back to this field after clearFocus.
                                    maxPriceEdit.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            lastTouchedPosition = position;
                                            return false;
                                        }
                                    });

                                    // Attaches maxWatcher only while the field has focus and
                                    // detaches it on focus loss, in the same way as the minimum
                                    // field.
                                    maxPriceEdit.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {

                                        @Override
                                        public void onFocusListener(boolean isFocus) {
                                            if (isFocus) {
                                                focusedPosition = holder.getAdapterPosition();
                                                maxPriceEdit.addTextChangedListener(maxWatcher);
                                                if (focusedPosition == holder.getAdapterPosition()) {
                                                    maxPriceEdit.setSelection(maxPriceEdit.getText().length());
                                                }
                                            } else {
                                                maxPriceEdit.removeTextChangedListener(maxWatcher);
                                                int curPosition = holder.getAdapterPosition();
                                                if (focusedPosition == curPosition) {
                                                }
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
                        skuRecyclerView.setAdapter(skuAdapter);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(activity, e);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close: {
                dismiss();
            }
            break;
            case R.id.tv_settings: {
                // Checks the SKUs in order, and within each SKU the maximum before the minimum.
                // The first empty price shows a toast and returns without dismissing, so the user
                // can fix it.
                if (workingItem != null && workingItem.getSkus() != null) {
                    for (ShopItemTopicApplyLog.Sku sku : workingItem.getSkus()) {
                        if (TextUtils.isEmpty(sku.getMaxPrice())) {
                            ToastUtil.showToast("最高价不能为空！");
                            return;
                        }
                        if (TextUtils.isEmpty(sku.getMinPrice())) {
                            ToastUtil.showToast("最低价不能为空！");
                            return;
                        }
                    }
                    // The listener is optional. Without one, a valid press just closes the dialog.
                    // When workingItem has no SKUs, the dialog also closes without notifying.
                    if (listener != null) {
                        listener.onSettings(workingItem);
                    }
                }
                dismiss();
            }
            break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Call this before the user presses settings, or the result is lost.
     */
    public void setOnSettingsListener(OnSettingsListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the dialog's own workingItem, holding the prices as they were typed or
     * bulk-formatted.
     */
    public interface OnSettingsListener {
        void onSettings(ShopItemTopicApplyLog shopItem);
    }

    public interface OnPositionSelectListener {
        void onPositionSelected(int position);
    }


}
