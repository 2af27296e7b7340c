/*
 * Lets a merchant edit one chop (砍价) activity application for a goods item. The serialized apply
 * log comes in through the intent and fills the form. Text watchers and selection dialogs then
 * write every edit straight back into that same applyLog object. In parallel the goods item is
 * fetched from the server, its skus are cut down to those listed in the apply log, and each list
 * row reads its max and min chop price from applyLog. Submitting validates applyLog, copies it
 * into a request DTO and posts it; on success a refresh event is posted and the screen closes.
 */
package com.sk.weichat.ui.shop;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemParticipatChopGoodsDetailBinding;
import com.sk.weichat.binding.ParticipateChopEditGoodsBinding;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.ShopItemChopApplyLogDto;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.enums.ChopCountType;
import com.sk.weichat.bean.enums.ChopDateType;
import com.sk.weichat.bean.enums.ChopPriceType;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.ui.dialog.SelectPeriodDialog;
import com.sk.weichat.ui.dialog.SetChopPriceDialog;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 参加砍价->编辑活动
 */
public class ParticipateChopEditGoodsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Data binding for the activity layout; assigned in onCreate only after the intent check
     * passes, so an early finish() leaves it null.
     */
    private ParticipateChopEditGoodsBinding binding;

    /**
     * The single model the whole screen edits: watchers and dialog listeners mutate it in place,
     * and submit() builds the request from it rather than reading the views.
     */
    private ShopItemTopicApplyLog applyLog;
    /**
     * Set only by bindSkus after the item loads, holding the item with its skus already filtered
     * to the apply log's; it stays null until then, which the row binder checks before using the
     * item name.
     */
    private ShopItem shopItem;

    /**
     * Lists the filtered item skus; each row's prices come from the matching applyLog sku, not
     * from the item sku.
     */
    private ChopGoodsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen needs at least one sku in the apply log, because bindViews, submit and
        // bindSkus all iterate applyLog.getSkus(); without one it closes before any view is
        // created.
        if (getIntent() != null) {
            applyLog = (ShopItemTopicApplyLog) getIntent().getSerializableExtra("bean");
            if (applyLog == null || applyLog.getSkus() == null || applyLog.getSkus().size() == 0) {
                finish();
                return;
            }
        }
        // Order matters: bindViews reads applyLog synchronously, while loadShopItem fills the sku
        // list later from its async response.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_chop_edit_goods);

        setupTitleBar();
        bindViews();
        loadShopItem();
    }

    private void setupTitleBar() {
        // The layout draws its own title bar, so the default action bar is hidden.
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.participate_goods_edit);
        binding.tvTitleRight.setText(getResources().getString(R.string.sure));
        // The grey circle background is tinted with the theme colour so the confirm button follows
        // the current theme.
        binding.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All validation and the network request happen in submit(); the button itself
                // does no checks.
                submit();
            }
        });
    }

    /**
     * Copies each applyLog field into its view, turning stored enum values into display names
     * through getValue2Name. Each field's text is set before its watcher is attached, so
     * pre-filling does not write back into applyLog. Row click listeners are registered at the
     * end, and most of them only if the activity has not yet started.
     */
    public void bindViews() {
        binding.setShopItemTopicApplyLog(applyLog);
        adapter = new ChopGoodsAdapter();
        binding.setAdapter(adapter);
        binding.setLayoutManager(new LinearLayoutManager(context));
        // Vertical divider 4dp thick between sku rows, in the normal background colour.
        binding.setItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 4), R.color.normal_bg));
        if (!TextUtils.isEmpty(applyLog.getItemImagePaths())) {
            // The image URL is resized to a 150dp height before loading; default_item is the
            // placeholder, and also the image when no path is stored.
            String resizedImageUrl = ImageUrlUtils.resizeByHeight(applyLog.getItemImagePaths(), DisplayUtil.dpToPx(context, 150));
            ImageLoader.displayImage(context, resizedImageUrl, R.mipmap.default_item, binding.sdv);
        } else {
            binding.sdv.setImageResource(R.mipmap.default_item);
        }
        // The UN_LIMIT rule hides the per-user quantity row rlGoodsNum and any other rule shows
        // it; an empty rule leaves the layout's default visibility.
        if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
            binding.tvAcitivityLimitedRules.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(applyLog.getLimitRule())));
            if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                binding.rlGoodsNum.setVisibility(View.GONE);
            } else {
                binding.rlGoodsNum.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(applyLog.getLimit())) {
            binding.edtGoodsNum.setText(StringUtils.valueOf(applyLog.getLimit()));
        } else {
            binding.edtGoodsNum.setText("");
        }
        if (!TextUtils.isEmpty(applyLog.getItemAllLimit())) {
            binding.etTotalActivityInventory.setText(StringUtils.valueOf(applyLog.getItemAllLimit()));
        } else {
            binding.etTotalActivityInventory.setText("");
        }
        if (!TextUtils.isEmpty(applyLog.getCountType())) {
            binding.tvChopCountType.setText(StringUtils.valueOf(ChopCountType.getValue2Name(applyLog.getCountType())));
        } else {
            binding.tvChopCountType.setText("");
        }
        if (!TextUtils.isEmpty(applyLog.getPriceType())) {
            // The price type decides how the chop price is entered. LIMIT_1 labels it 百分百 and
            // accepts whole numbers only. LIMIT_2 labels it 金额 and also accepts a decimal point.
            // Any other value keeps the layout's label and input type.
            if (applyLog.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_1.getValue()))) {
                binding.chopPriceText.setText(getString(R.string.shop_item_chop_price) + "(百分百)");
                binding.edtChopPrice.setHint(getString(R.string.shop_item_chop_price_hint) + "(百分百)");
                binding.edtChopPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (applyLog.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_2.getValue()))) {
                binding.chopPriceText.setText(getString(R.string.shop_item_chop_price) + "(金额)");
                binding.edtChopPrice.setHint(getString(R.string.shop_item_chop_price_hint) + "(金额)");
                binding.edtChopPrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            }
            binding.tvChopPriceType.setText(StringUtils.valueOf(ChopPriceType.getValue2Name(applyLog.getPriceType())));
        } else {
            binding.tvChopPriceType.setText("");
        }
        if (!TextUtils.isEmpty(applyLog.getChopPrice())) {
            binding.edtChopPrice.setText(StringUtils.valueOf(applyLog.getChopPrice()));
        } else {
            binding.edtChopPrice.setText("");
        }
        // Each watcher below stores the field's trimmed text, or "" once the field is emptied,
        // into the matching applyLog field, so submit() sees whatever was last typed.
        binding.edtGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applyLog.setLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.trimmedText(s));
            }
        });
        // The daily inventory and chop day fields get watchers here but are not pre-filled from
        // applyLog in this method.
        binding.etActivityDayInventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyLog.setItemDayLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.trimmedText(s));
            }
        });
        binding.etTotalActivityInventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyLog.setItemAllLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.trimmedText(s));
            }
        });
        binding.edtChopDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyLog.setChopDay(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.trimmedText(s));
            }
        });
        binding.edtChopPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyLog.setChopPrice(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.trimmedText(s));
            }
        });
        // Both watchers on the chop price field receive every change, in the order they were
        // added.
        binding.edtChopPrice.addTextChangedListener(new DecimalInputWatcher());
        // Start and end dates are millisecond timestamps; they are compared with TimeUtil.now()
        // below and with System.currentTimeMillis() when a picker opens.
        if (applyLog.getStartDate() != null) {
            binding.tvStartTime.setText(StringUtils.valueOf(DateUtil.formatDate(applyLog.getStartDate(), true)));
        } else {
            binding.tvStartTime.setText("");
        }
        if (applyLog.getEndDate() != null) {
            binding.tvEndTime.setText(DateUtil.formatDate(applyLog.getEndDate(), true));
        } else {
            binding.tvEndTime.setText("");
        }
        // The limit-day row and its watcher exist only for the DAY_LIMIT rule; under any other
        // rule limitDay keeps the value it was loaded with and is sent back unchanged.
        if(!TextUtils.isEmpty(applyLog.getLimitRule()) && applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))) {
            binding.rlLimitDay.setVisibility(View.VISIBLE);
            binding.etLimitDay.setText(StringUtils.valueOf(TextUtils.isEmpty(applyLog.getLimitDay())?"":applyLog.getLimitDay()));
            binding.etLimitDay.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    applyLog.setLimitDay(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.trimmedText(s));
                }
            });
        } else {
            binding.rlLimitDay.setVisibility(View.GONE);
        }
        // Sales periods are rendered by ShopTimeUtil; an empty or null list shows blank.
        if (applyLog.getSalesTimes() != null && applyLog.getSalesTimes().size() > 0) {
            String validPeriodText = ShopTimeUtil.formatValidTimeText(applyLog.getSalesTimes());
            binding.sellTimeTv.setText(validPeriodText);
        } else {
            binding.sellTimeTv.setText("");
        }
        // When hasNoDate is true the time row is hidden, and submit() then accepts the form
        // without start or end dates.
        if (applyLog.getHasNoDate() != null && applyLog.getHasNoDate()) {
            binding.rlTime.setVisibility(View.GONE);
        } else {
            binding.rlTime.setVisibility(View.VISIBLE);
        }
        // Shows 已设置 once at least one sku has both a max and a min price, whereas submit()
        // requires every sku to have both.
        boolean isHasPrice = false;
        for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
            if (sku.getMaxPrice() != null && sku.getMinPrice() != null) {
                isHasPrice = true;
                break;
            }
        }
        if (isHasPrice) {
            binding.tvChopPrice.setText("已设置");
        } else {
            binding.tvChopPrice.setText("");
        }

        // The end-time row is clickable in both branches below, so the end date can be moved even
        // after the activity starts.
        binding.llEndTime.setOnClickListener(this);
        // 活动已开始后不可再修改
        if (applyLog.getStartDate() != null && TimeUtil.now() > applyLog.getStartDate()) {
            // In this branch the other rows get no click listener, so their dialogs cannot be
            // opened at all.
            binding.edtGoodsNum.setEnabled(false);
            binding.edtChopPrice.setEnabled(false);
        } else {
            binding.edtGoodsNum.setEnabled(true);
            binding.edtChopPrice.setEnabled(true);
            binding.llStartTime.setOnClickListener(this);
            binding.llLimit.setOnClickListener(this);
            binding.rlActivityDayInventory.setOnClickListener(this);
            binding.rlGoodsLimitedRules.setOnClickListener(this);
            binding.rlGoodsDate.setOnClickListener(this);
            binding.rlGoodsNum.setOnClickListener(this);
            binding.rlSellTime.setOnClickListener(this);
            binding.rlChopCountType.setOnClickListener(this);
            binding.rlChopPriceType.setOnClickListener(this);
            binding.llChopPrice.setOnClickListener(this);
        }
    }


    /**
     * Checks run in the order total inventory, count type, price type, chop price, sku prices. The
     * first empty one shows its hint and stops.
     */
    public void submit() {
        // Because && binds tighter than ||, this reads as hasNoDate OR (start AND end both set).
        // For example, hasNoDate false with only a start date set falls through to the 请设置活动时间
        // toast.
        if ((applyLog.getHasNoDate() != null && applyLog.getHasNoDate())
                || applyLog.getStartDate() != null && applyLog.getEndDate() != null) {

            // Each check below stops at the first empty value and shows its hint toast.
            if (TextUtils.isEmpty(applyLog.getItemAllLimit())) {
                ToastUtil.showToast(getString(R.string.shop_item_goods_total_good_inventory_hint));
                return;
            }

            if (TextUtils.isEmpty(applyLog.getCountType())) {
                ToastUtil.showToast(getString(R.string.shop_item_chop_counttype_hint));
                return;
            }

            if (TextUtils.isEmpty(applyLog.getPriceType())) {
                ToastUtil.showToast(getString(R.string.shop_item_chop_pricetype_hint));
                return;
            }

            if (TextUtils.isEmpty(applyLog.getChopPrice())) {
                ToastUtil.showToast(getString(R.string.shop_item_chop_price_hint));
                return;
            }

            // Empty strings are rejected here, which is what makes the parseDouble calls below
            // reachable only with non-empty prices.
            for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                if (TextUtils.isEmpty(sku.getMaxPrice()) || TextUtils.isEmpty(sku.getMinPrice())) {
                    ToastUtil.showToast("请设置砍价价格");
                    return;
                }
            }

            // The loading dialog opens before the request is built and is closed in both network
            // callbacks.
            LoadingHelper.show(context);
            ShopItemChopApplyLogDto requestDto = new ShopItemChopApplyLogDto();
            // The store id comes from the logged-in session, not from applyLog.
            requestDto.setStoreId(UserSession.getInstance(context).getStoreId());
            requestDto.setTopicId(StringUtils.valueOf(applyLog.getTopicId()));
            // The request always carries exactly one Detail, which holds every sku of this apply
            // log.
            List<ShopItemChopApplyLogDto.Detail> detailList = new ArrayList<>();
            List<ShopItemChopApplyLogDto.Sku> skuList = new ArrayList<>();
            for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                // Only the id and the two prices are sent per sku; for example, max "20" and min
                // "5.5" become 20.0 and 5.5.
                ShopItemChopApplyLogDto.Sku sk = new ShopItemChopApplyLogDto.Sku();
                sk.setId(sku.getId());
                // Every sku must carry numeric max and min prices by now, because parseDouble
                // throws on null or non-numeric text. The checks above reject empty sku prices,
                // and the loading dialog is already showing.
                sk.setMaxPrice(Double.parseDouble(sku.getMaxPrice()));
                sk.setMinPrice(Double.parseDouble(sku.getMinPrice()));
                skuList.add(sk);
            }
            // The Detail links back to the existing apply log through logId, and every field below
            // is copied as it stands in applyLog, including empty strings.
            ShopItemChopApplyLogDto.Detail detailUn = new ShopItemChopApplyLogDto.Detail(applyLog.getItemId(),
                    skuList);
            detailUn.setLogId(applyLog.getId());
            detailUn.setLimit(applyLog.getLimit());
            // The limit rule sent is the one applyLog.getLimitRule() holds after the rule dialog, or
            // TIME_LIMIT's value when none.
            detailUn.setLimitRule(TextUtils.isEmpty(applyLog.getLimitRule()) ? ItemLimitRule.TIME_LIMIT.getValue().toString() : applyLog.getLimitRule());
            detailUn.setItemDayLimit(applyLog.getItemDayLimit());
            detailUn.setItemAllLimit(applyLog.getItemAllLimit());
            detailUn.setStartDate(applyLog.getStartDate());
            detailUn.setLimitDay(applyLog.getLimitDay());
            detailUn.setEndDate(applyLog.getEndDate());
            detailUn.setCountType(applyLog.getCountType());
            detailUn.setPriceType(applyLog.getPriceType());
            detailUn.setChopPrice(applyLog.getChopPrice());
            detailList.add(detailUn);
            requestDto.setDetails(detailList);

            // The DTO is posted as request params to the configured chop apply log update
            // endpoint, with no data expected back.
            HttpManager.post().url(coreManager.getConfig().chopApplyLogUpdateUrl)
                    .params(requestDto)
                    .build()
                    .execute(new ObjectCallback<Void>(Void.class) {

                        @Override
                        public void onResponse(ObjectResult<Void> result) {
                            LoadingHelper.dismiss();
                            // The success toast, the refresh event and finish() happen only when
                            // Result.checkSuccess accepts the response; otherwise the screen stays
                            // open.
                            if (Result.checkSuccess(context, result)) {
                                ToastUtil.showToast(getString(R.string.edit_success));
                                // Broadcasts the string event "loadReviewData" on the default
                                // EventBus so that subscribers can reload their data before this
                                // screen closes.
                                EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("loadReviewData"));
                                finish();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            // On a network error the loading dialog closes and the error is shown;
                            // the form stays open with its edits so the user can submit again.
                            LoadingHelper.dismiss();
                            ToastUtil.showError(context, e);
                        }
                    });
        } else {
            ToastUtil.showToast("请设置活动时间");
        }
    }

    /**
     * At most one picker is kept: createPicker dismisses the previous one before building its
     * replacement.
     */
    private DateTimePicker dateTimePicker;

    /**
     * start == true 设置开始时间<br />
     * <p>
     * start == false 设置结束时间
     */
    private DateTimePicker createPicker(final boolean start, final ShopItemTopicApplyLog applyLog) {
        // Fixed lower and upper bounds of the selectable range, parsed with the same time-aware
        // format used to display dates.
        long firstMills = DateUtil.parseDate("1971-01-01 00:00", true);
        long lastMills = DateUtil.parseDate("2050-01-01 00:00", true);
        if (dateTimePicker != null) {
            dateTimePicker.dismiss();
        }

        (dateTimePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long timestamp) {
                // A new start is rejected if it is after the current end, and a new end is
                // rejected if it is before the current start; equal times pass both ways. For
                // example, with end 10:00, start 10:00 is accepted and 10:01 is rejected. Accepted
                // values go straight into applyLog and the matching label.
                if (start) {
                    if (applyLog.getEndDate() != null && timestamp > applyLog.getEndDate()) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                    } else {
                        applyLog.setStartDate(timestamp);
                        binding.tvStartTime.setText(StringUtils.valueOf(DateUtil.formatDate(applyLog.getStartDate(), true)));
                    }
                } else {
                    if (applyLog.getStartDate() != null && timestamp < applyLog.getStartDate()) {
                        ToastUtil.showToast("结束时间必须大于开始时间");
                    } else {
                        applyLog.setEndDate(timestamp);
                        binding.tvEndTime.setText(DateUtil.formatDate(applyLog.getEndDate(), true));
                    }
                }
            }
        }, firstMills, lastMills)).setScrollLoop(true);
        // Date and time are picked down to minutes, without seconds.
        dateTimePicker.setShowTime(true);
        dateTimePicker.setShowSecond(false);
        dateTimePicker.setShowDate(true);
        return dateTimePicker;
    }

    // 拉商品
    private void loadShopItem() {
        // Fetches the goods item by the apply log's itemId and userId. On success the sales count
        // and sku list are filled; on failure the screen closes, since rows cannot be shown
        // without the item.
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().shopItemGetUrl)
                .params("id", applyLog.getItemId())
                .params("userId", applyLog.getUserId())
                .build()
                .execute(new ObjectCallback<ShopItem>(ShopItem.class) {

                    @Override
                    public void onResponse(ObjectResult<ShopItem> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            // Shows the item's sales count after a 销量: prefix.
                            binding.tvSaleCount.setText(StringUtils.valueOf("销量:" + StringUtils.trimmedText(result.getData().getCount().getSales())));
                            bindSkus(result.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    /**
     * Keeps only the item skus whose id appears in applyLog's skus, ordered by applyLog. For
     * example, applyLog skus [B, A] against item skus [A, B, C] give [B, A]. If the item has no
     * skus, nothing is set: shopItem stays null and the list stays empty.
     */
    public void bindSkus(ShopItem item) {
        if (item.getSkus() != null && item.getSkus().size() > 0) {
            List<ShopItem.Sku> skuList = new ArrayList<>();
            for (ShopItemTopicApplyLog.Sku t : applyLog.getSkus()) {
                for (ShopItem.Sku s : item.getSkus()) {
                    if (s.getId().equals(t.getId())) {
                        skuList.add(s);
                    }
                }
            }
            item.setSkus(skuList);
            shopItem = item;
            adapter.setNewData(item.getSkus());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The date pickers open at the stored date, or at the current time
        // when none is stored.
        if (v.getId() == R.id.ll_start_time) {
            createPicker(true, applyLog).show(applyLog.getStartDate() == null ? System.currentTimeMillis() : applyLog.getStartDate());
        } else if (v.getId() == R.id.ll_end_time) {
            createPicker(false, applyLog).show(applyLog.getEndDate() == null ? System.currentTimeMillis() : applyLog.getEndDate());
        } else if (v.getId() == R.id.rl_goods_limitedRules) {
            // The dialog gets the option list and the currently stored value as a string; the
            // chosen map's "value" entry becomes the new rule.
            PromotionalModelDialog dialog = new PromotionalModelDialog(context,
                    ItemLimitRule.toList(),
                    ( StringUtils.valueOf(applyLog.getLimitRule())), coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(),getString(R.string.shop_item_activity_limit_rules_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> model) {
                    // Updates the rule label and the quantity row visibility with the same logic
                    // bindViews uses at startup.
                    applyLog.setLimitRule(model.get("value").toString());
                    if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
                        binding.tvAcitivityLimitedRules.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(applyLog.getLimitRule())));
                        if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                            binding.rlGoodsNum.setVisibility(View.GONE);
                        } else {
                            binding.rlGoodsNum.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.rl_goods_date) {
            // Date type LIMIT_1 shows the chop-day row and hides the sell-time row, and LIMIT_2
            // does the opposite; an empty value only clears the label.
            PromotionalModelDialog dialog = new PromotionalModelDialog(context,
                    ChopDateType.toList(),
                    ( StringUtils.valueOf(applyLog.getDateType())), coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(),getString(R.string.shop_item_chop_date_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> model) {
                    applyLog.setDateType(model.get("value").toString());
                    if (!TextUtils.isEmpty(applyLog.getDateType())) {
                        binding.tvAcitivityDate.setText(StringUtils.valueOf(ChopDateType.getValue2Name(applyLog.getDateType())));
                        if (applyLog.getDateType().equals(StringUtils.valueOf(ChopDateType.LIMIT_1.getValue()))) {
                            binding.rlChopDay.setVisibility(View.VISIBLE);
                            binding.rlSellTime.setVisibility(View.GONE);
                        } else if (applyLog.getDateType().equals(StringUtils.valueOf(ChopDateType.LIMIT_2.getValue()))) {
                            binding.rlChopDay.setVisibility(View.GONE);
                            binding.rlSellTime.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvAcitivityDate.setText("");
                    }
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.rl_sellTime) {
            // Opens with the current sales periods; the returned list replaces them in applyLog
            // and the summary text is re-rendered.
            SelectPeriodDialog dialog = new SelectPeriodDialog(context, applyLog.getSalesTimes(), coreManager,
                    ThemeHelper.getInstance(context).getThemeColor());
            dialog.setListener(new SelectPeriodDialog.PeriodSelectListener() {
                @Override
                public void onPeriodsSelected(List<CampaignDtoBean.ValidTimeBean> times) {
                    applyLog.setSalesTimes(times);
                    if (applyLog.getSalesTimes() != null && applyLog.getSalesTimes().size() > 0) {
                        String validPeriodText = ShopTimeUtil.formatValidTimeText(applyLog.getSalesTimes());
                        binding.sellTimeTv.setText(validPeriodText);
                    } else {
                        binding.sellTimeTv.setText("");
                    }
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.rl_chop_counttype) {
            // Stores the chosen count type value and shows its display name.
            PromotionalModelDialog dialog = new PromotionalModelDialog(context,
                    ChopCountType.toList(),
                    (StringUtils.valueOf(applyLog.getCountType())), coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(),getString(R.string.shop_item_chop_counttype_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> model) {
                    applyLog.setCountType(model.get("value").toString());
                    if (!TextUtils.isEmpty(applyLog.getCountType())) {
                        binding.tvChopCountType.setText(StringUtils.valueOf(ChopCountType.getValue2Name(applyLog.getCountType())));
                    }
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.rl_chop_pricetype) {
            PromotionalModelDialog dialog = new PromotionalModelDialog(context,
                    ChopPriceType.toList(),
                    (StringUtils.valueOf(applyLog.getPriceType())), coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(),getString(R.string.shop_item_chop_pricetype_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> model) {
                    // Changing the price type also clears the chop price, since a percentage and
                    // an amount are not interchangeable. The field is then emptied below, which
                    // fires its watcher and stores "" again.
                    applyLog.setPriceType(model.get("value").toString());
                    applyLog.setChopPrice("");
                    if (!TextUtils.isEmpty(applyLog.getPriceType())) {
                        if (applyLog.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_1.getValue()))) {
                            binding.chopPriceText.setText(getString(R.string.shop_item_chop_price) + "(百分百)");
                            binding.edtChopPrice.setHint(getString(R.string.shop_item_chop_price_hint) + "(百分百)");
                            binding.edtChopPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if (applyLog.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_2.getValue()))) {
                            binding.chopPriceText.setText(getString(R.string.shop_item_chop_price) + "(金额)");
                            binding.edtChopPrice.setHint(getString(R.string.shop_item_chop_price_hint) + "(金额)");
                            binding.edtChopPrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                        }
                        binding.tvChopPriceType.setText(StringUtils.valueOf(ChopPriceType.getValue2Name(applyLog.getPriceType())));
                    } else {
                        binding.tvChopPriceType.setText("");
                    }
                    if (!TextUtils.isEmpty(applyLog.getChopPrice())) {
                        binding.edtChopPrice.setText(StringUtils.valueOf(applyLog.getChopPrice()));
                    } else {
                        binding.edtChopPrice.setText("");
                    }
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.ll_chop_price) {
            // The dialog edits the per-sku max and min prices on applyLog. Its result replaces
            // applyLog's skus, and the list is rebound with shopItem's skus so each row reads the
            // new prices again. This needs shopItem to be loaded already.
            SetChopPriceDialog dialog = new SetChopPriceDialog(this, coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(), applyLog);
            dialog.setOnSettingsListener(new SetChopPriceDialog.OnSettingsListener() {
                @Override
                public void onSettings(ShopItemTopicApplyLog bean) {
                    if (bean != null) {
                        applyLog.setSkus(bean.getSkus());
                        adapter.setNewData(shopItem.getSkus());
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Returns the price of the applyLog sku whose id equals id, or "" when there is no match or no
     * skus. The loop does not break, so with duplicate ids the last match wins.
     */
    public String getPrice(String id) {
        List<ShopItemTopicApplyLog.Sku> commodityIds = applyLog.getSkus();
        String price = "";
        if (commodityIds != null && applyLog.getSkus().size() > 0) {
            for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                if (sku.getId().equals(id)) {
                    price = sku.getPrice();
                }
            }
        }
        return price;
    }

    /**
     * 砍价商品规格列表
     */
    class ChopGoodsAdapter extends BaseQuickAdapter<ShopItem.Sku, BaseViewHolder> {
        /**
         * Holds the binding of whichever row was bound most recently; it is overwritten for every
         * row.
         */
        private AdapterItemParticipatChopGoodsDetailBinding itemBinding;

        public ChopGoodsAdapter() {
            super(R.layout.adapter_item_participat_chop_goods_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItem.Sku item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder viewHolder, final ShopItem.Sku sku) {
            // Pending binding expressions are executed at once, so the texts and colours set below
            // are applied after them and are not replaced by them on the next frame.
            itemBinding = DataBindingUtil.bind(viewHolder.itemView);
            itemBinding.setSku(sku);
            itemBinding.executePendingBindings();
            itemBinding.maxPrice.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            itemBinding.minPrice.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            // A row is named by its specs list's toString when specs exist; otherwise it uses the
            // item name, but only once shopItem is set.
            if (sku.getSpecs() != null && sku.getSpecs().size() > 0) {
                itemBinding.itemName.setText(StringUtils.valueOf(sku.getSpecs().toString()));
            } else {
                if (shopItem != null) {
                    itemBinding.itemName.setText(StringUtils.valueOf(shopItem.getItemName()));
                }
            }

            // Prices come from the first applyLog sku with the same id, formatted by
            // PriceFormatter after a ¥ sign. A row with no matching sku keeps whatever price text
            // the binding gave it.
            if (applyLog.getSkus() != null && applyLog.getSkus().size() > 0) {
                for (ShopItemTopicApplyLog.Sku tmp : applyLog.getSkus()) {
                    if (tmp.getId().equals(sku.getId())) {
                        itemBinding.maxPrice.setText(StringUtils.valueOf("¥" + PriceFormatter.format(tmp.getMaxPrice())));
                        itemBinding.minPrice.setText(StringUtils.valueOf("¥" + PriceFormatter.format(tmp.getMinPrice())));
                        break;
                    }
                }
            }
        }
    }
}
