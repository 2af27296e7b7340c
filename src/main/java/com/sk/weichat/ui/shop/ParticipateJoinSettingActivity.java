/*
 * Edits the tiered group-buy prices of one application record passed as "bean". Each detail row
 * pairs a person count with a price for each SKU, shown through JoinDetailAdapter with a nested
 * SkuAdapter per row. Rows can be added one at a time, generated in bulk from the batch dialog, or
 * deleted down to one, and new rows copy the first detail's SKUs. checkValid sorts the rows by
 * person count and requires non-zero, unique counts and prices that never rise as the count grows.
 * It guards both adding a row and confirming, and confirming returns the adapter's rows to the
 * caller under "details".
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.JoinDetailBinding;
import com.sk.weichat.binding.ParticipateJoinSkuBinding;
import com.sk.weichat.binding.ParticipateSettingBinding;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.BatchJoinSettingDialog;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.ClearEditText;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParticipateJoinSettingActivity extends BaseActivity {
    private ParticipateSettingBinding binding;
    private JoinDetailAdapter joinDetailAdapter;
    private ShopItemTopicApplyLog applyLog;

    /**
     * The SKU template, taken from the first detail. Added and generated rows deep-copy it, so
     * every row lists the same SKUs in the same order, which the by-index price comparison in
     * checkValid depends on.
     */
    private List<ShopItemTopicApplyLog.Sku> skus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_setting);
        applyLog = (ShopItemTopicApplyLog) getIntent().getSerializableExtra("bean");
        // Read before initList, since addJoinDetailItem and generateBatch copy from it.
        skus = applyLog.getDetails().get(0).getSkus();
        initViews();
        initList();
    }

    private void initViews() {
        getSupportActionBar().hide();

        binding.skinImageView1.setOnClickListener(view -> finish());
        binding.skinTextView3.setText(getString(R.string.confirm2));
        binding.skinTextView3.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewStyler.applyStyle(context, binding.skinTextView3);
        binding.skinTextView3.setTextColor(getResources().getColor(R.color.white));
        binding.skinTextView3.setOnClickListener(this::onConfirm);
    }

    private void onConfirm(View view) {
        // 检查是否合理
        if (checkValid()) {
            Intent intent = new Intent();
            intent.putExtra("details", (Serializable) joinDetailAdapter.getData());
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    //初始化列表信息
    public void initList() {
        joinDetailAdapter = new JoinDetailAdapter();
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(joinDetailAdapter);
        // Clicks on delete_tv, registered in bindDetail through addOnClickListener, arrive here
        // with the row position.
        joinDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        joinDetailAdapter.addData(applyLog.getDetails());
        // Both buttons go to onClick below, which tells them apart by view id.
        binding.button1.setOnClickListener(this);
        binding.button2.setOnClickListener(this);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.delete_tv) {
            // Keeps at least one row. After a removal the whole list is refreshed, because the
            // positions of all later rows change.
            if (joinDetailAdapter.getItemCount() == 1) {
                ToastUtils.show("至少需要设置一个拼团价格");
                return;
            }
            joinDetailAdapter.getData().remove(position);
            joinDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's own click handling runs first, then the ids below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_add_join:
                addJoinDetailItem();
                break;
            case R.id.btn_batch:
                BatchJoinSettingDialog dialog = new BatchJoinSettingDialog(context);
                // The dialog's five values go unchanged to generateBatch, which replaces every
                // existing row.
                dialog.setConfirmListener((topPersonCount, topPrice, applyPriceCount, increaseCount, downRate) -> {
                    generateBatch(topPersonCount, topPrice, applyPriceCount, increaseCount, downRate);
                });
                dialog.show();
                break;
        }
    }

    //添加一条拼团价格数据
    private void addJoinDetailItem() {
        // Validation runs first and also sorts the rows, so a new row is only appended to a
        // consistent list.
        if (checkValid()) {
            ShopItemTopicApplyLog.JoinDetail detail = new ShopItemTopicApplyLog.JoinDetail();
            List<ShopItemTopicApplyLog.Sku> tempSkus;
            try {
                // The deep copy keeps the new row's SKU objects apart from the template and from
                // other rows. Prices are blanked so checkValid rejects the row until the user
                // fills them.
                tempSkus = AppUtil.deepCopy(skus);
                for (ShopItemTopicApplyLog.Sku sku : tempSkus) {
                    sku.setJoinPrice("");
                }
                detail.setSkus(tempSkus);
                // The new detail has no person count yet, so checkValid also blocks confirming
                // until one is typed.
                joinDetailAdapter.addData(detail);
            } catch (IOException e) {
                // If the copy fails, nothing is added.
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    //批量添加
    private void generateBatch(int topPersonCount, double topPrice, int applyPriceCount, int increaseCount, double downRate) {
        List<ShopItemTopicApplyLog.JoinDetail> details = new ArrayList<>();
        // stops at the first step whose price would not be positive
        generate:
        for (int i = 0; i < applyPriceCount; i++) {
            ShopItemTopicApplyLog.JoinDetail detail = new ShopItemTopicApplyLog.JoinDetail();
            // The count grows linearly: with topPersonCount 2 and increaseCount 3 the rows get 2,
            // 5, 8 and so on.
            detail.setJoinPersonCount(increaseCount * i + topPersonCount);
            List<ShopItemTopicApplyLog.Sku> tempSkus = null;
            try {
                tempSkus = AppUtil.deepCopy(skus);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            for (ShopItemTopicApplyLog.Sku sku : tempSkus) {
                // The price falls linearly. With topPrice 10 and downRate 4 the prices are 10.0,
                // 6.0 and 2.0; the fourth step gives -2, so the loop ends with three rows. Prices
                // are stored as double strings such as "6.0".
                if (topPrice - i * downRate > 0) {
                    sku.setJoinPrice((topPrice - i * downRate) + "");
                } else {
                    // Leaving the labelled outer loop also drops the detail being built; earlier
                    // details are kept.
                    break generate;
                }
            }
            detail.setSkus(tempSkus);
            details.add(detail);
        }
        // All previous rows are replaced, and both applyLog and the adapter now use this one list.
        applyLog.setDetails(details);
        joinDetailAdapter.setNewData(details);
        joinDetailAdapter.notifyDataSetChanged();
    }

    //检查拼团价方案是否合理
    private boolean checkValid() {
        // 检查是否合理
        if (joinDetailAdapter.getData() != null) {
            List<Integer> counts = new ArrayList<>();
            List<ShopItemTopicApplyLog.JoinDetail> details = joinDetailAdapter.getData();
            // The sort is done in place on the adapter's list, so a failed check still leaves the
            // rows reordered; the refresh shows the new order.
            Collections.sort(details, (a, b) -> {
                return ParticipateJoinSettingActivity.compareByCount(a, b);
            });
            joinDetailAdapter.notifyDataSetChanged();
            for (int i = 0; i < details.size(); i++) {
                ShopItemTopicApplyLog.JoinDetail detail = details.get(i);
                // 判空
                if (detail.getJoinPersonCount() == null || detail.getJoinPersonCount() == 0) {
                    ToastUtils.show("请输入拼团人数");
                    return false;
                }
                // counts collects the person counts already seen, so a second row with the same
                // count fails.
                if (counts.contains(detail.getJoinPersonCount())) {
                    ToastUtils.show("拼团人数" + detail.getJoinPersonCount() + "重复");
                    return false;
                }
                counts.add(detail.getJoinPersonCount());
                for (int j = 0; j < detail.getSkus().size(); j++) {
                    ShopItemTopicApplyLog.Sku sku = detail.getSkus().get(j);
                    //判空
                    if (TextUtils.isEmpty(sku.getJoinPrice()) || StringUtils.toDouble(sku.getJoinPrice()) == 0) {
                        ToastUtils.show("拼团价不能为0");
                        return false;
                    }
                    if (i != 0) {
                        // 下面条目价格的逻辑
                        if (Double.parseDouble(sku.getJoinPrice()) > Double.parseDouble(details.get(i - 1).getSkus().get(j).getJoinPrice())) {
                            ToastUtils.show(detail.getJoinPersonCount() + "人团价格不能比" + details.get(i - 1).getJoinPersonCount() + "人团价格高");
                            return false;
                        }
                    }
                }
            }
        } else {
            // No adapter data counts as invalid.
            return false;
        }

        return true;
    }

    /**
     * Rows without a count sort as 0, so they come first.
     */
    private static int compareByCount(ShopItemTopicApplyLog.JoinDetail a, ShopItemTopicApplyLog.JoinDetail b) {
        int countA = a.getJoinPersonCount() == null ? 0 : a.getJoinPersonCount();
        int countB = b.getJoinPersonCount() == null ? 0 : b.getJoinPersonCount();
        return Integer.compare(countA, countB);
    }

    /**
     * Same row binding as on the detail screen, except that the delete button stays visible and is
     * wired up.
     */
    class JoinDetailAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog.JoinDetail, BaseViewHolder> {
        private JoinDetailBinding binding;

        /**
         * Adapter position of the count field that last gained focus. The watcher writes the typed
         * count into this row.
         */
        private int selectedPosition;

        public JoinDetailAdapter() {
            super(R.layout.adapter_item_particpate_join_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItemTopicApplyLog.JoinDetail item) {
            bindDetail(helper, item);
        }

        protected void bindDetail(BaseViewHolder helper, ShopItemTopicApplyLog.JoinDetail detail) {
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setJoinDetail(detail);
            binding.executePendingBindings();
            // Makes delete_tv report through the item-child click listener set in initList.
            helper.addOnClickListener(R.id.delete_tv);
            SkuAdapter skuAdapter = new SkuAdapter();
            binding.setLayoutManager(new LinearLayoutManager(mContext));
            binding.setAdapter(skuAdapter);

            ClearEditText etJoinCount = helper.getView(R.id.et_join_count);
            // Set before the watcher is attached, so rebinding does not change the model.
            binding.etJoinCount.setText(StringUtils.valueOf(detail.getJoinPersonCount()));

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field becomes 0, which checkValid then reports as a missing count.
                    JoinDetailAdapter.this.getData().get(selectedPosition).setJoinPersonCount(TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString()));
                }
            };

            etJoinCount.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {
                @Override
                public void onFocusListener(boolean focus) {
                    if (focus) {
                        // Records the focused row. Adding the watcher only on focus keeps setText
                        // during recycling from writing into the wrong detail.
                        selectedPosition = helper.getAdapterPosition();
                        etJoinCount.addTextChangedListener(watcher);
                        if (selectedPosition == helper.getAdapterPosition()) {
                            etJoinCount.setSelection(etJoinCount.getText().length());
                        }
                    } else {

                        // Removing the watcher on blur ends edits for this field. The keyboard is
                        // hidden only if this row is still the recorded one.
                        etJoinCount.removeTextChangedListener(watcher);
                        if (selectedPosition == helper.getAdapterPosition()) {
                            KeyboardUtil.hideKeyboard(ParticipateJoinSettingActivity.this);
                        }
                    }
                }
            });
            // The nested adapter holds the same Sku objects as the detail, so price edits land in
            // that detail's SKU list.
            skuAdapter.addData(detail.getSkus());
        }
    }

    class SkuAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog.Sku, BaseViewHolder> {
        private ParticipateJoinSkuBinding binding;

        /**
         * Position within this SKU list only; each detail row's SkuAdapter keeps its own.
         */
        private int selectedPosition;

        public SkuAdapter() {
            super(R.layout.adapter_item_particpate_join_sku);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItemTopicApplyLog.Sku item) {
            bindSku(helper, item);
        }

        protected void bindSku(BaseViewHolder helper, ShopItemTopicApplyLog.Sku sku) {
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setSku(sku);
            binding.executePendingBindings();

            // A SKU without specs falls back to the item name; otherwise its spec list's toString
            // is shown.
            if (sku.getSpecs() == null || sku.getSpecs().size() <= 0) {
                if (applyLog != null) {
                    binding.itemName.setText(StringUtils.valueOf(applyLog.getItemName()));
                }
            } else {
                binding.itemName.setText(StringUtils.valueOf(sku.getSpecs().toString()));
            }


            ClearEditText etPrice = helper.getView(R.id.et_price);
            etPrice.setText(StringUtils.valueOf(sku.getJoinPrice()));
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stored as raw text. checkValid parses it later and rejects empty or zero
                    // values.
                    SkuAdapter.this.getData().get(selectedPosition).setJoinPrice(s.toString());
                }
            };

            etPrice.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {
                @Override
                public void onFocusListener(boolean focus) {
                    if (focus) {
                        // Same focus pattern as the count field: the watcher is live only while
                        // this price field has focus.
                        selectedPosition = helper.getAdapterPosition();
                        etPrice.addTextChangedListener(watcher);
                        if (selectedPosition == helper.getAdapterPosition()) {
                            etPrice.setSelection(etPrice.getText().length());
                        }
                    } else {

                        etPrice.removeTextChangedListener(watcher);
                        if (selectedPosition == helper.getAdapterPosition()) {
                            KeyboardUtil.hideKeyboard(ParticipateJoinSettingActivity.this);
                        }
                    }
                }
            });
        }
    }
}
