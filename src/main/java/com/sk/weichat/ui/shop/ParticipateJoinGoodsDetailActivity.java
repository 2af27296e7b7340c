/*
 * Shows one group-buy application record passed in the intent under "bean", and closes at once if
 * the record has no details. onCreate binds the record into the layout, then asks the server for
 * the item's sales count. bindData fills in the status, dates, validity and limit rows, and feeds
 * the details into JoinDetailAdapter, which builds a nested SkuAdapter for each row's SKUs. Both
 * adapters attach a TextWatcher only while an edit field has focus, so text set during binding
 * never reaches the model, and typed text is written into the row recorded at focus time.
 */
package com.sk.weichat.ui.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.JoinDetailBinding;
import com.sk.weichat.binding.JoinGoodsDetailBinding;
import com.sk.weichat.binding.ParticipateJoinSkuBinding;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClearEditText;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class ParticipateJoinGoodsDetailActivity extends BaseActivity {

    /**
     * Created in bindData; its rows are the applyLog details.
     */
    private JoinDetailAdapter joinDetailAdapter;

    /**
     * Set once in onCreate from the intent extra. bindData, loadSales and SkuAdapter all read it,
     * so it must be in place before the layout is built.
     */
    private ShopItemTopicApplyLog applyLog;

    private JoinGoodsDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            applyLog = (ShopItemTopicApplyLog) getIntent().getSerializableExtra("bean");
            // Without at least one detail there is nothing to list, so the screen closes before
            // any layout is set.
            if (applyLog == null || applyLog.getDetails() == null || applyLog.getDetails().size() == 0) {
                finish();
                return;
            }
        }

        // The binding must exist before initToolbar and bindData write through it. loadSales runs
        // last because its callback fills tvSaleCount.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participat_join_goods_detail);
        initToolbar();
        bindData();
        loadSales();
    }

    private void loadSales() {
        // The loading dialog stays up until one of the two callbacks dismisses it.
        LoadingHelper.show(context);
        // Queries the item detail with the record's item id and user id. Only the sales count of
        // the returned ShopItem is used.
        HttpManager.get().url(coreManager.getConfig().itemDetailUrl).params("id", applyLog.getItemId()).params("userId", applyLog.getUserId()).build().execute(new ObjectCallback<ShopItem>(ShopItem.class) {
            @Override
            public void onResponse(ObjectResult<ShopItem> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(ParticipateJoinGoodsDetailActivity.this.context, result, true)) {
                    ShopItem item = result.getData();
                    binding.tvSaleCount.setText(StringUtils.valueOf("销量:" + StringUtils.formatNumber(Long.valueOf(item.getCount().getSales()))));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(ParticipateJoinGoodsDetailActivity.this.context, e);
                // A network failure closes the whole screen, not just the sales counter.
                finish();
            }
        });
    }

    public void bindData() {
        binding.setApplyLog(applyLog);
        // Applies the layout's bound expressions now, so the manual overrides below are not
        // overwritten later.
        binding.executePendingBindings();
        if (!TextUtils.isEmpty(applyLog.getItemImagePaths())) {
            // The image is requested resized to a 150dp height, with default_item as the
            // placeholder. The same default is used when there is no path.
            ImageLoader.displayImage(context, ImageUrlUtils.resizeByHeight(applyLog.getItemImagePaths(), DisplayUtil.dpToPx(context, 150f)), R.mipmap.default_item, binding.sdv);
        } else {
            binding.sdv.setImageResource(R.mipmap.default_item);
        }
        // An empty limit rule leaves rlActivityNum at its layout default. UN_LIMIT hides it and
        // any other rule shows it.
        if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
            if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                binding.rlActivityNum.setVisibility(View.GONE);
            } else {
                binding.rlActivityNum.setVisibility(View.VISIBLE);
            }
        }
        // Status 1 is approved, -1 failed (red) and 0 pending (black). Any other value keeps the
        // layout's text. The approved case keeps whatever colour was set before.
        if (applyLog.getStatus() == 1) {
            binding.tvStatus.setText(StringUtils.valueOf("审核成功"));
        } else if (applyLog.getStatus() == -1) {
            binding.tvStatus.setText(StringUtils.valueOf("审核失败"));
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.bg_red));
        } else if (applyLog.getStatus() == 0) {
            binding.tvStatus.setText(StringUtils.valueOf("审核中"));
            binding.tvStatus.setTextColor(Color.BLACK);
        }

        // Shown only when both dates are present, as "活动时间:" followed by the start, "至", then the
        // end.
        if (applyLog.getStartDate() != null && applyLog.getEndDate() != null) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(StringUtils.valueOf("活动时间:" + StringUtils.valueOf(DateUtil.formatDate(applyLog.getStartDate(), false)).concat("至").concat(StringUtils.valueOf(DateUtil.formatDate(applyLog.getEndDate(), false)))));
        }

        // joinValidTime is in milliseconds, so dividing by 60000 gives minutes: 1800000 becomes 30
        // before PriceFormatter formats it. Null or 0 clears the text.
        if (applyLog.getJoinValidTime() != null && applyLog.getJoinValidTime() != 0) {
            binding.tvValidTime.setText("有效期: " + PriceFormatter.format(BigDecimalUtils.divideDefault(applyLog.getJoinValidTime().longValue(), 60000.0)) + "分钟");
        } else {
            binding.tvValidTime.setText("");
        }

        // The day-limit row appears only for DAY_LIMIT; an empty or other rule hides it.
        if (!TextUtils.isEmpty(applyLog.getLimitRule()) && applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))) {
            binding.rlLimitDay.setVisibility(View.VISIBLE);
        } else {
            binding.rlLimitDay.setVisibility(View.GONE);
        }

        joinDetailAdapter = new JoinDetailAdapter();
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(joinDetailAdapter);
        joinDetailAdapter.addData(applyLog.getDetails());
    }

    private void initToolbar() {
        // The default action bar is hidden, and the layout's own title bar is used instead; its
        // left icon closes the screen.
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.participate_goods_detail);

    }

    /**
     * One row per detail, with an editable person count and a nested list of that detail's SKUs.
     */
    class JoinDetailAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog.JoinDetail, BaseViewHolder> {
        /**
         * Replaced on every bind, so it only refers to the row bound most recently.
         */
        private JoinDetailBinding binding;

        /**
         * Adapter position of the row whose count field last gained focus. The watcher writes into
         * this row.
         */
        private int selectedPosition;

        public JoinDetailAdapter() {
            super(R.layout.adapter_item_particpate_join_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItemTopicApplyLog.JoinDetail detail) {
            bindDetail(helper, detail);
        }

        protected void bindDetail(BaseViewHolder helper, ShopItemTopicApplyLog.JoinDetail detail) {

            binding = DataBindingUtil.bind(helper.itemView);
            binding.setJoinDetail(detail);
            binding.executePendingBindings();
            // The delete button is hidden on this screen, so rows cannot be removed here.
            binding.deleteTv.setVisibility(View.GONE);

            // Each bind creates a new SkuAdapter that holds only this detail's SKUs.
            SkuAdapter skuAdapter = new SkuAdapter();
            binding.setLayoutManager(new LinearLayoutManager(mContext));
            binding.setAdapter(skuAdapter);

            ClearEditText etJoinCount = helper.getView(R.id.et_join_count);
            // Filled before any watcher is attached, so this text does not write back into the
            // model.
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
                    // An empty field is stored as 0, not null.
                    JoinDetailAdapter.this.getData().get(selectedPosition).setJoinPersonCount(TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString()));
                }
            };

            etJoinCount.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {
                @Override
                public void onFocusListener(boolean focus) {
                    if (focus) {
                        // Records this row so the watcher built for this bind updates the right
                        // detail.
                        selectedPosition = helper.getAdapterPosition();
                        etJoinCount.addTextChangedListener(watcher);
                        if (selectedPosition == helper.getAdapterPosition()) {
                            etJoinCount.setSelection(etJoinCount.getText().length());
                        }
                    } else {

                        // Detaching on blur stops later setText calls, made while a recycled view
                        // is rebound, from changing the model.
                        etJoinCount.removeTextChangedListener(watcher);
                        if (selectedPosition == helper.getAdapterPosition()) {
                            // The keyboard is hidden only when the blur comes from the row still
                            // recorded as selected.
                            KeyboardUtil.hideKeyboard(ParticipateJoinGoodsDetailActivity.this);
                        }
                    }
                }
            });

            // Filled after the count field is wired, and the adapter holds the same Sku objects
            // the detail does.
            skuAdapter.addData(detail.getSkus());
        }
    }

    /**
     * One row per SKU with an editable join price, using the same focus-gated watcher as the
     * detail rows.
     */
    class SkuAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog.Sku, BaseViewHolder> {
        private ParticipateJoinSkuBinding binding;
        /**
         * A position within this SkuAdapter only; each detail row has its own.
         */
        private int selectedPosition;

        public SkuAdapter() {
            super(R.layout.adapter_item_particpate_join_sku);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItemTopicApplyLog.Sku sku) {
            bindSku(helper, sku);
        }

        protected void bindSku(BaseViewHolder helper, ShopItemTopicApplyLog.Sku sku) {
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setSku(sku);
            binding.executePendingBindings();
            // A SKU without specs is labelled with the item name; otherwise its spec list's
            // toString is shown.
            if (sku.getSpecs() == null || sku.getSpecs().size() <= 0) {
                if (applyLog != null) {
                    binding.itemName.setText(StringUtils.valueOf(applyLog.getItemName()));
                }
            } else {
                binding.itemName.setText(StringUtils.valueOf(sku.getSpecs().toString()));
            }
            ClearEditText etPrice = helper.getView(R.id.et_price);
            // Set before the watcher exists, so binding does not write the price back.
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
                    // The typed text is stored as is, with no parsing; checkValid in the settings
                    // screen is where prices get checked.
                    SkuAdapter.this.getData().get(selectedPosition).setJoinPrice(s.toString());
                }
            };

            etPrice.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {
                @Override
                public void onFocusListener(boolean focus) {
                    if (focus) {
                        selectedPosition = helper.getAdapterPosition();
                        etPrice.addTextChangedListener(watcher);
                        if (selectedPosition == helper.getAdapterPosition()) {
                            etPrice.setSelection(etPrice.getText().length());
                        }
                    } else {

                        etPrice.removeTextChangedListener(watcher);
                        if (selectedPosition == helper.getAdapterPosition()) {
                            KeyboardUtil.hideKeyboard(ParticipateJoinGoodsDetailActivity.this);
                        }
                    }
                }
            });

        }
    }
}
