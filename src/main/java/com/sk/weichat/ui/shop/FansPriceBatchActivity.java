/*
 * Collects two lists of tiers, one for fans and one for friends. Each row pairs an intimacy with a
 * discount or a set price, and the tiers are written into every ticked item. Each CommonAdapter
 * binds its rows directly to PriceRow objects, so typing updates the same lists that save reads.
 * save checks the switches and rows and joins the enabled lists. Then saveItem and updateItem call
 * each other once per item: fetch it, rewrite every SKU's fan prices and put it back, with
 * savedCount as the index.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.binding.FansPriceBatchBinding;
import com.sk.weichat.binding.FansPriceBatchBinding2;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import okhttp3.Call;

/**
 * 商品 - 批量设置粉丝价与亲友价
 * <p>
 * Opened from the goods batch screen with the ticked item ids under "ids". Each row holds an
 * intimacy threshold and either a discount (折, of each SKU's sales price) or a set price. Saving
 * writes the resulting fan prices into every SKU of every item, one item after another, and then
 * asks the goods lists to reload.
 */
public class FansPriceBatchActivity extends BaseActivity {
    private FansPriceBatchBinding2 binding;
    /**
     * Null when the extra is missing. save then closes the screen without sending any request.
     */
    private List<String> itemIds;
    /**
     * Starts with one row, and row 0 never shows a delete icon, so the screen cannot empty either
     * list.
     */
    private final List<PriceRow> fansRows = new ArrayList<>();
    private final List<PriceRow> friendRows = new ArrayList<>();
    private CommonAdapter<PriceRow> fansAdapter;
    private CommonAdapter<PriceRow> friendAdapter;
    /**
     * Both bases are read from config once, in onCreate. Fans offsets run from fansIntimacyBase up
     * to just below friendIntimacyBase; friend offsets run from friendIntimacyBase up to the same
     * span above it.
     */
    private long fansIntimacyBase;
    private long friendIntimacyBase;
    /**
     * True: a row's value is a discount in 折 (8.5 means 85% of the sales price); false: the value
     * is the fan price itself.
     */
    private boolean discountMode = true;
    /**
     * The index of the next item in itemIds. save resets it to 0, and only a successful put raises
     * it.
     */
    private int savedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FansPriceBatchBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        itemIds = (List<String>) getIntent().getSerializableExtra("ids");
        fansIntimacyBase = coreManager.getConfig().fansIntimacyBase;
        friendIntimacyBase = coreManager.getConfig().friendIntimacyBase;
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        // The included title bar replaces the action bar, and its right-hand text acts as the Done
        // button that runs save.
        getSupportActionBar().hide();
        binding.includeBinding.ivTitleLeft.setOnClickListener(v -> finish());
        binding.includeBinding.tvTitleCenter.setText(getString(R.string.shop_item_fans_price_batch));
        binding.includeBinding.tvTitleRight.setText(getString(R.string.done));
        binding.includeBinding.tvTitleRight.setOnClickListener(v -> save());
    }

    private void initViews() {
        // One empty row per list, so each section opens with fields ready to type into.
        fansRows.add(new PriceRow());
        friendRows.add(new PriceRow());
        // Type 1 means fans and type 2 means friends. createAdapter uses the type to choose the
        // row label, the intimacy base and the offset limit.
        fansAdapter = createAdapter(fansRows, 1);
        friendAdapter = createAdapter(friendRows, 2);
        binding.rvFans.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFans.setAdapter(fansAdapter);
        binding.rvFriend.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFriend.setAdapter(friendAdapter);

        binding.fansButton.setOnClickListener(v -> addRow(fansRows, fansAdapter));
        binding.friendButton.setOnClickListener(v -> addRow(friendRows, friendAdapter));
        binding.llDiscount.setOnClickListener(v -> setDiscountMode(true));
        binding.llEstablishment.setOnClickListener(v -> setDiscountMode(false));
        // The checkboxes only show the mode. Clicks go to the surrounding layouts, so the two
        // boxes cannot both end up ticked.
        binding.cbDiscount.setClickable(false);
        binding.cbEstablishment.setClickable(false);
        // This must run after both adapters exist, because it notifies them. With discountMode
        // already true it clears nothing and only sets the boxes.
        setDiscountMode(true);
    }

    /**
     * The two modes exclude each other. Switching drops the values typed so far, since a discount
     * and a price cannot stand for each other.
     */
    private void setDiscountMode(boolean discount) {
        // Values are cleared only on a real switch. For example, a row holding 8.5 becomes null
        // after switching to price mode, and hasEmptyRow then blocks saving until a price is
        // typed.
        if (discountMode != discount) {
            for (PriceRow row : fansRows) {
                row.value = null;
            }
            for (PriceRow row : friendRows) {
                row.value = null;
            }
        }
        discountMode = discount;
        binding.cbDiscount.setChecked(discount);
        binding.cbEstablishment.setChecked(!discount);
        fansAdapter.notifyDataSetChanged();
        friendAdapter.notifyDataSetChanged();
    }

    private void addRow(List<PriceRow> rows, CommonAdapter<PriceRow> adapter) {
        KeyboardUtil.hideKeyboard(this);
        // A new row is added only when every row has a value.
        if (hasEmptyRow(rows)) {
            ToastUtil.showToast(discountMode ? "请输入折扣" : "请输入金额");
            return;
        }
        // A new row has intimacy 0 and a null value, so it shows offset 0 and an empty value
        // field.
        rows.add(new PriceRow());
        adapter.notifyDataSetChanged();
    }

    private CommonAdapter<PriceRow> createAdapter(List<PriceRow> rows, int type) {
        return new CommonAdapter<PriceRow>(context, R.layout.item_fans_price_batch, rows) {
            @Override
            public void convert(CommonViewHolder holder, PriceRow row, int position) {
                // Each bind attaches new TextWatchers to the row's fields, and this call keeps the
                // holder out of RecyclerView's recycled pool.
                holder.setIsRecyclable(false);
                FansPriceBatchBinding item = FansPriceBatchBinding.bind(holder.itemView);
                // The label is the type's text plus the 1-based row number, so the second fans row
                // ends in 2.
                item.nameText.setText(getString(type == 1 ? R.string.shop_item_fansPrice : R.string.shop_item_friendPrice) + (position + 1));
                item.deleteIcon.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                item.deleteIcon.setOnClickListener(v -> {
                    // notifyDataSetChanged binds every row again, which renumbers the labels and
                    // gives the new row 0 no delete icon.
                    rows.remove(position);
                    notifyDataSetChanged();
                });
                item.discountLayout.setVisibility(discountMode ? View.VISIBLE : View.GONE);
                item.salesPriceEdit.setVisibility(discountMode ? View.GONE : View.VISIBLE);

                // The intimacy field and the bar show the offset above the type's base, as on the
                // single-item screen; the stored value is base plus offset.
                long base = type == 1 ? fansIntimacyBase : friendIntimacyBase;
                // The span is the gap between the two bases and is the same for both types.
                long span = friendIntimacyBase - fansIntimacyBase;
                // Say fansIntimacyBase is 100 and friendIntimacyBase is 500, so the span is 400. A
                // fans row stored at 300 shows offset 200. A new row stored at 0 shows 0, not a
                // negative number.
                long offset = Math.max(0, row.intimacy - base);
                item.firstEdit.setText(String.valueOf(offset));
                // The progress is the offset as a percentage of the span. With the numbers above,
                // offset 200 gives 200 / (400 / 100) = 50.
                item.seekBar.setProgress((float) BigDecimalUtils.divideDefault(offset, BigDecimalUtils.divideDefault(span, 100.0)));
                item.firstEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            // An empty field counts as 0, which stores the type's base.
                            long value = s.length() == 0 ? 0 : Long.parseLong(s.toString());
                            // A fans row stays below friendIntimacyBase.
                            long max = type == 1 ? span - 1 : span;
                            if (value > max) {
                                ToastUtil.showToast(context, "输入数值不能超过：" + max);
                                // setText runs this watcher again with the clamped text, which
                                // then stores base plus the maximum, for example 100 + 399 = 499.
                                item.firstEdit.setText(String.valueOf(max));
                                return;
                            }
                            row.intimacy = base + value;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The field is chosen when the row is bound. setDiscountMode notifies the
                // adapters, so the next bind switches to the other field.
                android.widget.EditText valueEdit = discountMode ? item.discountRateEdit : item.salesPriceEdit;
                // Double.toString formats the stored value, so 8.5 shows as "8.5" and a price of
                // 20 shows as "20.0".
                valueEdit.setText(row.value == null ? "" : String.valueOf(row.value));
                valueEdit.addTextChangedListener(new DecimalInputWatcher());
                valueEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            // An empty field stores null, which hasEmptyRow treats as a missing
                            // value.
                            row.value = TextUtils.isEmpty(s) ? null : Double.parseDouble(s.toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
    }

    /**
     * Only the value is checked. An untouched intimacy does not count as empty, because save fills
     * it in.
     */
    private boolean hasEmptyRow(List<PriceRow> rows) {
        for (PriceRow row : rows) {
            if (row.value == null) {
                return true;
            }
        }
        return false;
    }

    private void save() {
        KeyboardUtil.hideKeyboard(this);
        // These switches decide which lists count. A list that is switched off is neither checked
        // nor written to any SKU.
        boolean fansOn = binding.sbFansPrice.isChecked();
        boolean friendOn = binding.sbFriendPrice.isChecked();
        if (!fansOn && !friendOn) {
            ToastUtil.showToast("粉丝价与亲友价最少得开启一个");
            return;
        }
        if (fansOn && hasEmptyRow(fansRows)) {
            ToastUtil.showToast("粉丝价不能为空");
            return;
        }
        if (friendOn && hasEmptyRow(friendRows)) {
            ToastUtil.showToast("亲友价不能为空");
            return;
        }
        // Rows left at offset 0 get the type's base intimacy.
        List<PriceRow> rows = new ArrayList<>();
        if (fansOn) {
            for (PriceRow row : fansRows) {
                // Intimacy is 0 only for a row whose offset field was never edited. A row that
                // went through the watcher already holds base plus offset.
                if (row.intimacy <= 0) {
                    row.intimacy = fansIntimacyBase;
                }
                // Fans rows come first, then friend rows, and each SKU's price list keeps this
                // order.
                rows.add(row);
            }
        }
        if (friendOn) {
            for (PriceRow row : friendRows) {
                if (row.intimacy <= 0) {
                    row.intimacy = friendIntimacyBase;
                }
                rows.add(row);
            }
        }
        // This check comes after the rows' intimacy was filled in, but no request is sent.
        if (itemIds == null || itemIds.isEmpty()) {
            finish();
            return;
        }
        LoadingHelper.show(this);
        // The index restarts at 0, so each run of save begins with the first item.
        savedCount = 0;
        saveItem(rows);
    }

    /**
     * Loads the next item, puts the fan prices into each of its SKUs and stores it; the next item
     * follows only when this one was stored.
     */
    private void saveItem(List<PriceRow> rows) {
        // With three ids, the calls at index 0, 1 and 2 each fetch an item, and the call at index
        // 3 finishes.
        if (savedCount >= itemIds.size()) {
            LoadingHelper.dismiss();
            ToastUtil.showToast(context, R.string.save_success);
            EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("refreshData"));
            finish();
            return;
        }
        HttpManager.get().url(coreManager.getConfig().shopItemUrl)
                .params("id", itemIds.get(savedCount))
                .build()
                .execute(new ObjectCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopItem> result) {
                        // A failure stops the chain and leaves the screen open. Items stored
                        // before this one keep their new prices.
                        if (!Result.checkSuccess(context, result) || result.getData() == null) {
                            LoadingHelper.dismiss();
                            return;
                        }
                        ShopItem item = result.getData();
                        // An item with no SKUs is put back unchanged and still counts as saved.
                        if (item.getSkus() != null) {
                            for (ShopItem.Sku sku : item.getSkus()) {
                                // Each SKU receives a new list built from all the rows, one price
                                // per row.
                                sku.setFansPrices(pricesFor(sku, rows));
                            }
                        }
                        updateItem(item, rows);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void updateItem(ShopItem item, List<PriceRow> rows) {
        // The whole fetched item is sent back as the request body to the same URL.
        HttpManager.put().url(coreManager.getConfig().shopItemUrl)
                .body(item)
                .build()
                .execute(new ObjectCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopItem> result) {
                        if (Result.checkSuccess(context, result)) {
                            // Only one request is in flight at a time, and the next item starts
                            // from this callback.
                            savedCount++;
                            saveItem(rows);
                        } else {
                            LoadingHelper.dismiss();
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
     * In discount mode the price is the SKU's sales price times the discount over ten, to the cent
     * (a 25.00 SKU at 8 折 gets 20.00); otherwise every SKU gets the typed price.
     */
    private List<ShopItem.Sku.FansPrice> pricesFor(ShopItem.Sku sku, List<PriceRow> rows) {
        List<ShopItem.Sku.FansPrice> prices = new ArrayList<>();
        for (PriceRow row : rows) {
            ShopItem.Sku.FansPrice price = new ShopItem.Sku.FansPrice();
            price.setIntimacy(row.intimacy);
            if (discountMode) {
                // A SKU with no sales price counts as 0, so in discount mode its fan prices are 0.
                double sales = sku.getSalesPrice() == null ? 0 : sku.getSalesPrice();
                // For example, a 19.99 SKU at 7.5 gives 149.925 / 10 = 14.9925, stored as 14.99.
                price.setPrice(BigDecimalUtils.divide(BigDecimalUtils.multiply(sales, row.value), 10.0, 2));
            } else {
                // In price mode the typed value is used unchanged for every SKU of every item.
                price.setPrice(row.value);
            }
            prices.add(price);
        }
        return prices;
    }

    /**
     * One row as typed: the stored intimacy (base plus offset; 0 until set) and the discount or
     * price, null while the field is empty.
     */
    static class PriceRow {
        long intimacy;
        Double value;
    }
}
