/*
 * Lets a store re-apply an item to a bargain ("chop") topic. The screen edits a
 * ShopItemTopicApplyLog passed in the intent extra "bean" and posts the result to
 * shopChopApplyAfreshUrl. onCreate clears the log's dates, builds the title bar and form from the
 * log, then fetches the item detail. setShopItem narrows the item's skus to those in the log and
 * hands them to SkuAdapter, whose rows read their prices back from the log. topicApplyLog is the
 * one shared mutable state: text watchers, selection dialogs, the time picker and the price dialog
 * all write into it. submitApply validates it, turns it into a ShopItemChopApplyLogDto, and on
 * success posts a "loadReviewData" MessageEvent and closes.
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
import com.sk.weichat.binding.ChopAfreshGoodsBinding;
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
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Describe:砍价参加活动
 */
public class ParticipateChopAfreshGoodsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The one date picker this screen shows. createTimePicker dismisses the previous picker before
     * replacing it, so a second tap on a time row never stacks two pickers.
     */
    private DateTimePicker timePicker;
    /**
     * The application being edited, cast from the intent extra. Past onCreate it is non-null and
     * has at least one sku. Every form field writes back into it, and submitApply reads only from
     * it.
     */
    private ShopItemTopicApplyLog topicApplyLog;
    private ChopAfreshGoodsBinding binding;
    /**
     * Created in bindData; setShopItem and the price dialog call setNewData on it, so it must
     * exist before loadShopItem's callback runs.
     */
    private SkuAdapter skuAdapter;
    /**
     * Stays null until loadShopItem returns an item with a non-empty sku list. bindSku and the
     * price-dialog callback check for null before using it.
     */
    private ShopItem shopItem; // 只保留参与活动的 sku 的商品信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            topicApplyLog = (ShopItemTopicApplyLog) getIntent().getSerializableExtra("bean");
            // A log with no skus has nothing to price or submit, so the screen closes at once. The
            // return keeps setContentView and the bindData calls from running on missing data.
            if (topicApplyLog == null || topicApplyLog.getSkus() == null || topicApplyLog.getSkus().size() == 0) {
                finish();
                return;
            }
            // Both dates are cleared, so a re-application starts with no time range. submitApply
            // then refuses to send until the user picks both dates, unless hasNoDate is true.
            topicApplyLog.setStartDate(null);
            topicApplyLog.setEndDate(null);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_chop_afresh_goods);
        // Order matters: initViews and bindData need the binding created just above. loadShopItem
        // comes last because its callback feeds skuAdapter, which bindData creates.
        initViews();
        bindData();
        loadShopItem();
    }
    private void initViews(){
        // The default action bar is hidden; the layout's own title bar takes its place, with the
        // right-hand text acting as the confirm button.
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.participate_goods_afresh);
        binding.tvTitleRight.setText(getResources().getString(R.string.sure));
        // A grey circle drawable is tinted with the theme colour on the next line, so the confirm
        // button follows the current theme.
        binding.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitApply();
            }
        });
    }
    /**
     * Copies every value from topicApplyLog into the form, attaches watchers that copy edits back,
     * and routes row clicks to onClick. Edit texts are filled before their watchers are added, so
     * this initial fill does not write back into the log.
     */
    public void bindData() {
        binding.setApplyLog(topicApplyLog);
        skuAdapter = new SkuAdapter();
        binding.setAdapter(skuAdapter);
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setItemDecoration(
                new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 4.0F), R.color.normal_bg));

        // Loads the item image scaled to a 150dp height and falls back to the default item picture
        // while loading or when no path is set.
        if (!TextUtils.isEmpty(topicApplyLog.getItemImagePaths())) {
            ImageLoader.displayImage(
                    context,
                    ImageUrlUtils.resizeByHeight(
                            topicApplyLog.getItemImagePaths(), DisplayUtil.dpToPx(context, 150.0F)),
                            R.mipmap.default_item,
                    binding.sdv);
        } else {
            binding.sdv.setImageResource(R.mipmap.default_item);
        }

        // Shows the limit rule's display name. The per-person goods-number row is hidden only for
        // UN_LIMIT. With no rule set, the row keeps its layout visibility.
        if (!TextUtils.isEmpty(topicApplyLog.getLimitRule())) {
            binding.tvActivityLimitedRules.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(topicApplyLog.getLimitRule())));
            if (topicApplyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                binding.rlGoodsNum.setVisibility(View.GONE);
            } else {
                binding.rlGoodsNum.setVisibility(View.VISIBLE);
            }
        }
        // Limit, total inventory and count type fall back to empty text when the log has no value.
        if(!TextUtils.isEmpty(topicApplyLog.getLimit())){
            binding.edtGoodsNum.setText(StringUtils.valueOf(topicApplyLog.getLimit()));
        }else{
            binding.edtGoodsNum.setText("");
        }
        if(!TextUtils.isEmpty(topicApplyLog.getItemAllLimit())){
            binding.etTotalActivityInventory.setText(StringUtils.valueOf(topicApplyLog.getItemAllLimit()));
        }else{
            binding.etTotalActivityInventory.setText("");
        }
        if (!TextUtils.isEmpty(topicApplyLog.getCountType())) {
            binding.tvChopCountType.setText(StringUtils.valueOf(ChopCountType.getValue2Name(topicApplyLog.getCountType())));
        }else{
            binding.tvChopCountType.setText("");
        }
        // Price type decides how the chop price is entered. LIMIT_1 takes whole numbers under a
        // percentage label; LIMIT_2 takes decimals under an amount label. Any other value leaves
        // label and input type as they were and only shows the type name.
        if(!TextUtils.isEmpty(topicApplyLog.getPriceType())){
            if(topicApplyLog.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_1.getValue()))){
                binding.chopPriceText.setText(getString(R.string.shop_item_chop_price)+"(百分百)");
                binding.edtChopPrice.setHint(getString(R.string.shop_item_chop_price_hint)+"(百分百)");
                binding.edtChopPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if(topicApplyLog.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_2.getValue()))){
                binding.chopPriceText.setText(getString(R.string.shop_item_chop_price)+"(金额)");
                binding.edtChopPrice.setHint(getString(R.string.shop_item_chop_price_hint)+"(金额)");
                binding.edtChopPrice.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            binding.tvChopPriceType.setText(StringUtils.valueOf(ChopPriceType.getValue2Name(topicApplyLog.getPriceType())));
        }else{
            binding.tvChopPriceType.setText("");
        }
        if(!TextUtils.isEmpty(topicApplyLog.getChopPrice())){
            binding.edtChopPrice.setText(StringUtils.valueOf(topicApplyLog.getChopPrice()));
        }else {
            binding.edtChopPrice.setText("");
        }

        // Mirrors the goods-number field into limit. Cleared text is stored as "" rather than
        // null, which is what the TextUtils.isEmpty checks in submitApply expect.
        binding.edtGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                topicApplyLog.setLimit(TextUtils.isEmpty(StringUtils.valueOf(editable))?"":StringUtils.valueOf(editable));
            }
        });
        // The daily inventory field is not pre-filled above. Its watcher still writes into
        // itemDayLimit, which submitApply sends without validation.
        binding.etActivityDayInventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                topicApplyLog.setItemDayLimit(TextUtils.isEmpty(StringUtils.valueOf(editable))?"":StringUtils.valueOf(editable));
            }
        });
        // Total inventory feeds itemAllLimit, the first field submitApply requires.
        binding.etTotalActivityInventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                topicApplyLog.setItemAllLimit(TextUtils.isEmpty(StringUtils.valueOf(editable))?"":StringUtils.valueOf(editable));
            }
        });
        // chopDay is only held in the log; the DTO built in submitApply has no field for it.
        binding.edtChopDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                topicApplyLog.setChopDay(TextUtils.isEmpty(StringUtils.valueOf(editable))?"":StringUtils.valueOf(editable));
            }
        });
        // Stores the raw chop price text. submitApply only checks it is non-empty and sends it as
        // a string.
        binding.edtChopPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                topicApplyLog.setChopPrice(TextUtils.isEmpty(StringUtils.valueOf(editable))?"":StringUtils.valueOf(editable));
            }
        });
        // A second watcher on the same field. It runs alongside the mirroring watcher and does not
        // replace it.
        binding.edtChopPrice.addTextChangedListener(new DecimalInputWatcher());
        // The dates shown here come from topicApplyLog after onCreate has cleared them.
        if (topicApplyLog.getStartDate() != null) {
            binding.tvStartTime.setText(
                    StringUtils.valueOf(DateUtil.formatDate(topicApplyLog.getStartDate(), true)));
        }else{
            binding.tvStartTime.setText("");
        }

        if (topicApplyLog.getEndDate() != null) {
            binding.tvEndTime.setText(DateUtil.formatDate(topicApplyLog.getEndDate(), true));
        }else{
            binding.tvEndTime.setText("");
        }

        // The limit-day row and its watcher exist only when the rule is DAY_LIMIT at bind time.
        // Choosing DAY_LIMIT later in the rule dialog does not add the watcher, so limitDay then
        // keeps its loaded value.
        if(!TextUtils.isEmpty(topicApplyLog.getLimitRule()) && topicApplyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))){
            binding.rlLimitDay.setVisibility(View.VISIBLE);
            binding.etLimitDay.setText(StringUtils.valueOf(TextUtils.isEmpty(topicApplyLog.getLimitDay())?"":topicApplyLog.getLimitDay()));
            binding.etLimitDay.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    topicApplyLog.setLimitDay(TextUtils.isEmpty(StringUtils.valueOf(editable))?"":StringUtils.valueOf(editable));
                }
            });
        }else{
            binding.rlLimitDay.setVisibility(View.GONE);
        }
        // Sales periods are shown as one text built by ShopTimeUtil; an empty or null list shows
        // nothing.
        if (topicApplyLog.getSalesTimes() != null && topicApplyLog.getSalesTimes().size() > 0) {
            String salesTimeText = ShopTimeUtil.formatValidTimeText(topicApplyLog.getSalesTimes());
            binding.sellTimeTv.setText(salesTimeText);
        }else {
            binding.sellTimeTv.setText("");
        }

        // hasNoDate true hides the start/end row. submitApply also accepts this in place of two
        // dates.
        if (topicApplyLog.getHasNoDate() != null && topicApplyLog.getHasNoDate()) {
            binding.rlTime.setVisibility(View.GONE);
        } else {
            binding.rlTime.setVisibility(View.VISIBLE);
        }
        // The price row shows its "set" marker if at least one sku has both prices non-null. This
        // is looser than submitApply, which needs every sku to have non-empty text in both.
        boolean purchasePrice = false;
        for (ShopItemTopicApplyLog.Sku sku : topicApplyLog.getSkus()){
            if (sku.getMaxPrice() != null && sku.getMinPrice() != null){
                purchasePrice = true;
                break;
            }
        }
        if (purchasePrice){
            binding.tvChopPrice.setText("已设置");
        }else {
            binding.tvChopPrice.setText("");
        }
        // All row clicks go to onClick below, which matches on view id.
        binding.llStartTime.setOnClickListener(this);
        binding.llEndTime.setOnClickListener(this);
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
    /**
     * Runs when the confirm text is tapped. A time range is required first: hasNoDate true, or
     * both start and end set. After that, checks run in order (total inventory, count type, price
     * type, chop price, then each sku's max and min price). The first one that fails shows its
     * toast and stops, so only one problem is reported per tap.
     */
    public void submitApply(){
        if ((topicApplyLog.getHasNoDate() != null && topicApplyLog.getHasNoDate())
                || (topicApplyLog.getStartDate() != null && topicApplyLog.getEndDate() != null)) {
            if(TextUtils.isEmpty(topicApplyLog.getItemAllLimit())){
                ToastUtil.showToast(getString(R.string.shop_item_goods_total_good_inventory_hint));
                return;
            }
            if(TextUtils.isEmpty(topicApplyLog.getCountType())){
                ToastUtil.showToast(getString(R.string.shop_item_chop_counttype_hint));
                return;
            }
            if(TextUtils.isEmpty(topicApplyLog.getPriceType())){
                ToastUtil.showToast(getString(R.string.shop_item_chop_pricetype_hint));
                return;
            }
            if(TextUtils.isEmpty(topicApplyLog.getChopPrice())){
                ToastUtil.showToast(getString(R.string.shop_item_chop_price_hint));
                return;
            }
            for (ShopItemTopicApplyLog.Sku sku : topicApplyLog.getSkus()){
                if (TextUtils.isEmpty(sku.getMaxPrice()) || TextUtils.isEmpty(sku.getMinPrice())){
                    ToastUtil.showToast("请设置砍价价格");
                    return;
                }
            }
            // Loading is shown before the DTO is built; both HTTP callbacks dismiss it.
            LoadingHelper.show(context);
            ShopItemChopApplyLogDto shopItemChopApplyLogDto = new ShopItemChopApplyLogDto();
            // The store id comes from the current user session, not from the log.
            shopItemChopApplyLogDto.setStoreId(UserSession.getInstance(context).getStoreId());
            // topicId is sent as a string whatever type the log holds it in.
            shopItemChopApplyLogDto.setTopicId(StringUtils.valueOf(topicApplyLog.getTopicId()));
            List<ShopItemChopApplyLogDto.Detail> detailList = new ArrayList<>();
            List<ShopItemChopApplyLogDto.Sku> skuList = new ArrayList<>();
            // One DTO sku per log sku, keeping id and the two prices. The item's own sku list is
            // not used here.
            for (ShopItemTopicApplyLog.Sku sku : topicApplyLog.getSkus()){
                ShopItemChopApplyLogDto.Sku shopItemSku = new ShopItemChopApplyLogDto.Sku();
                shopItemSku.setId(sku.getId());
                // Every sku must carry numeric max and min prices by now. Missing prices are
                // rejected above, but Double.parseDouble still throws on non-numeric text.
                shopItemSku.setMaxPrice(Double.parseDouble(sku.getMaxPrice()));
                shopItemSku.setMinPrice(Double.parseDouble(sku.getMinPrice()));
                skuList.add(shopItemSku);
            }
            // Exactly one detail is built, for the log's item, carrying every sku. Limit, limitDay
            // and itemDayLimit are copied as they are and may be empty strings.
            ShopItemChopApplyLogDto.Detail detail = new ShopItemChopApplyLogDto.Detail(topicApplyLog.getItemId(),skuList);
            detail.setLimit(topicApplyLog.getLimit());
            // The rule sent is the one limitRule holds after the rule dialog, or TIME_LIMIT when none.
            detail.setLimitRule(TextUtils.isEmpty(topicApplyLog.getLimitRule()) ? ItemLimitRule.TIME_LIMIT.getValue().toString() : topicApplyLog.getLimitRule());
            detail.setItemDayLimit(topicApplyLog.getItemDayLimit());
            detail.setItemAllLimit(topicApplyLog.getItemAllLimit());
            detail.setStartDate(topicApplyLog.getStartDate());
            detail.setLimitDay(topicApplyLog.getLimitDay());
            detail.setEndDate(topicApplyLog.getEndDate());
            detail.setCountType(topicApplyLog.getCountType());
            detail.setPriceType(topicApplyLog.getPriceType());
            detail.setChopPrice(topicApplyLog.getChopPrice());
            detailList.add(detail);
            shopItemChopApplyLogDto.setDetails(detailList);
            // Posts the DTO as the request body. When Result.checkSuccess accepts the response,
            // the screen shows the success toast, posts a MessageEvent carrying "loadReviewData"
            // on the default EventBus, and finishes. A network error only shows the error, leaving
            // the form open with its values for another try.
            HttpManager.post()
                    .url(coreManager.getConfig().shopChopApplyAfreshUrl)
                    .body(shopItemChopApplyLogDto)
                    .build()
                    .execute(
                            new ObjectCallback<Void>(Void.class) {
                                @Override
                                public void onResponse(ObjectResult<Void> result) throws Exception {
                                    LoadingHelper.dismiss();
                                    if (Result.checkSuccess(context, result)) {
                                        ToastUtil.showToast(getString(R.string.afresh_success));
                                        EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("loadReviewData"));
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    LoadingHelper.dismiss();
                                    ToastUtil.showError(context, e);
                                }
                            });
        } else {
            // Reached when hasNoDate is not true and at least one of the two dates is missing.
            ToastUtil.showToast("请设置活动时间");
        }
    }
    /**
     * Builds a fresh picker that writes the chosen time into log as start or end date, depending
     * on isStart. The picker's range is bounded by the two parsed dates below.
     */
    private DateTimePicker createTimePicker(final boolean isStart, final ShopItemTopicApplyLog log) {
        long minDate = DateUtil.parseDate("1971-01-01 00:00",true);
        long maxDate = DateUtil.parseDate("2050-01-01 00:00",true);
        if (timePicker != null) {
            timePicker.dismiss();
        }
        timePicker = new DateTimePicker(
                this,
                new DateTimePicker.OnDateSelectedListener() {

                    @Override
                    public void onDateSelected(long date) {
                        // Each choice is checked against the other bound only if that bound is
                        // set. Because the comparisons are strict, start may equal end. Example:
                        // with end at 10:00, picking start 11:00 shows the toast and leaves
                        // startDate as it was; picking 10:00 is stored.
                        if (isStart) {
                            if (log.getEndDate() != null && date > log.getEndDate()) {
                                ToastUtil.showToast("开始时间不能大于结束时间");
                                return;
                            }
                            log.setStartDate(date);
                            binding.tvStartTime.setText(
                                    StringUtils.valueOf(DateUtil.formatDate(log.getStartDate(), true)));
                        } else {
                            if (log.getStartDate() != null && date < log.getStartDate()) {
                                ToastUtil.showToast("结束时间必须大于开始时间");
                                return;
                            }
                            log.setEndDate(date);
                            binding.tvEndTime.setText(DateUtil.formatDate(log.getEndDate(), true));
                        }
                    }
                },
                minDate,
                maxDate);
        // The wheels loop and show hour and minute but not seconds, so stored times have whole
        // minutes as far as the picker sets them.
        timePicker.setScrollLoop(true);
        timePicker.setShowHour(true);
        timePicker.setShowSecond(false);
        timePicker.setShowMinute(true);
        return timePicker;
    }

    /**
     * Fetches the item detail by item id and owner user id. On success the sales count label is
     * filled and the skus are handed to setShopItem. On failure the screen closes, since the sku
     * list cannot be shown without this data.
     */
    private void loadShopItem() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().shopItemDetailUrl)
                .params("id", topicApplyLog.getItemId())
                .params("userId", topicApplyLog.getUserId())
                .build()
                .execute(
                        new ObjectCallback<ShopItem>(ShopItem.class) {
                            @Override
                            public void onResponse(ObjectResult<ShopItem> result) throws Exception {
                                LoadingHelper.dismiss();
                                if (Result.checkSuccess(context, result, true)) {
                                    binding.tvSaleCount.setText(StringUtils.valueOf("销量:"+StringUtils.valueOf(result.getData().getCount().getSales())));
                                    setShopItem(result.getData());
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                LoadingHelper.dismiss();
                                ToastUtil.showError(context, e);
                                ParticipateChopAfreshGoodsActivity.this.finish();
                            }
                        });
    }

    /**
     * Keeps only the item skus whose id appears in the log, in log order. Example: log skus [B, A]
     * with item skus [A, B, C] gives [B, A]. The passed ShopItem is changed in place before it is
     * stored. If the item has no skus, shopItem stays null and the list stays empty.
     */
    public void setShopItem(ShopItem shopItem) {
        if (shopItem.getSkus() != null && shopItem.getSkus().size() > 0) {
            List<ShopItem.Sku> skuList = new ArrayList<>();
            for (ShopItemTopicApplyLog.Sku sku : topicApplyLog.getSkus()){
                for (ShopItem.Sku item : shopItem.getSkus()){
                    // Item sku ids must be non-null here, because equals is called on them.
                    if (item.getId().equals(sku.getId())){
                        skuList.add(item);
                    }
                }
            }
            shopItem.setSkus(skuList);
            this.shopItem = shopItem;

            ParticipateChopAfreshGoodsActivity.this.skuAdapter.setNewData(shopItem.getSkus());
        }
    }

    /**
     * Dispatches row taps by view id. Each dialog branch writes the chosen value into
     * topicApplyLog and refreshes only the labels tied to it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_start_time) {
            // The picker opens at the stored start time, or at the current time when none is set
            // yet.
            createTimePicker(true, topicApplyLog).show(topicApplyLog.getStartDate() == null ? System.currentTimeMillis() : topicApplyLog.getStartDate());

        } else if (v.getId() == R.id.ll_end_time) {
            createTimePicker(false, topicApplyLog).show(topicApplyLog.getEndDate() == null ? System.currentTimeMillis() : topicApplyLog.getEndDate());

        } else if (v.getId() == R.id.rl_goods_limitedRules) {
            // The limit-rule dialog preselects the current rule. Picking one stores its "value"
            // and shows or hides the goods-number row exactly as bindData does.
            PromotionalModelDialog dialog = new PromotionalModelDialog(
                            context,
                            ItemLimitRule.toList(),
                            StringUtils.valueOf(topicApplyLog.getLimitRule()),
                            coreManager,
                            ThemeHelper.getInstance(context).getThemeColor(), getString(R.string.shop_item_activity_limit_rules_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    topicApplyLog.setLimitRule(map.get("value").toString());
                    if (!TextUtils.isEmpty(topicApplyLog.getLimitRule())) {
                        binding.tvActivityLimitedRules.setText(
                                StringUtils.valueOf(ItemLimitRule.getValue2Name(topicApplyLog.getLimitRule())));
                        if (topicApplyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                            binding.rlGoodsNum.setVisibility(View.GONE);
                        } else {
                            binding.rlGoodsNum.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.rl_goods_date) {
            // Picking a date type switches rows. LIMIT_1 shows the chop-day field and hides sales
            // periods; LIMIT_2 does the reverse. An empty value only clears the label.
            PromotionalModelDialog dialog = new PromotionalModelDialog(
                            context,
                            ChopDateType.toList(),
                            StringUtils.valueOf(topicApplyLog.getDateType()),
                            coreManager,
                            ThemeHelper.getInstance(context).getThemeColor(), getString(R.string.shop_item_chop_date_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    topicApplyLog.setDateType(map.get("value").toString());
                    if (!TextUtils.isEmpty(topicApplyLog.getDateType())) {
                        binding.tvActivityDate.setText(
                                StringUtils.valueOf(ChopDateType.getValue2Name(topicApplyLog.getDateType())));
                        if(topicApplyLog.getDateType().equals(StringUtils.valueOf(ChopDateType.LIMIT_1.getValue()))){
                            binding.rlChopDay.setVisibility(View.VISIBLE);
                            binding.rlSellTime.setVisibility(View.GONE);
                        }else if(topicApplyLog.getDateType().equals(StringUtils.valueOf(ChopDateType.LIMIT_2.getValue()))){
                            binding.rlChopDay.setVisibility(View.GONE);
                            binding.rlSellTime.setVisibility(View.VISIBLE);
                        }
                    }else{
                        binding.tvActivityDate.setText("");
                    }
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.rl_sellTime) {
            // The period dialog starts from the current sales times and replaces the whole list on
            // confirm.
            SelectPeriodDialog dialog = new SelectPeriodDialog(context, topicApplyLog.getSalesTimes(), coreManager, ThemeHelper.getInstance(context).getThemeColor());
            dialog.setListener(new SelectPeriodDialog.PeriodSelectListener() {
                @Override
                public void onPeriodsSelected(List<CampaignDtoBean.ValidTimeBean> beans) {
                    topicApplyLog.setSalesTimes(beans);
                    if (topicApplyLog.getSalesTimes() != null && topicApplyLog.getSalesTimes().size() > 0) {
                        String salesTimeText = ShopTimeUtil.formatValidTimeText(topicApplyLog.getSalesTimes());
                        binding.sellTimeTv.setText(salesTimeText);
                    }else {
                        binding.sellTimeTv.setText("");
                    }

                }
            });
            dialog.show();
        } else if(v.getId() == R.id.rl_chop_counttype){
            // Count type only updates its label when the chosen value is non-empty; an empty pick
            // is stored but leaves the old label showing.
            PromotionalModelDialog dialog = new PromotionalModelDialog(
                    context,
                    ChopCountType.toList(),
                    StringUtils.valueOf(topicApplyLog.getCountType()),
                    coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(), getString(R.string.shop_item_chop_counttype_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    topicApplyLog.setCountType(map.get("value").toString());
                    if (!TextUtils.isEmpty(topicApplyLog.getCountType())) {
                        binding.tvChopCountType.setText(
                                StringUtils.valueOf(ChopCountType.getValue2Name(topicApplyLog.getCountType())));
                    }
                }
            });
            dialog.show();
        }else if(v.getId() == R.id.rl_chop_pricetype){
            // Changing the price type first clears chopPrice. The later check at the end of this
            // callback therefore finds it empty and blanks the field. Blanking the field fires the
            // watcher, which stores "" again, so log and field stay in step.
            PromotionalModelDialog dialog = new PromotionalModelDialog(
                    context,
                    ChopPriceType.toList(),
                    StringUtils.valueOf(topicApplyLog.getPriceType()),
                    coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(), getString(R.string.shop_item_chop_pricetype_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    topicApplyLog.setPriceType(map.get("value").toString());
                    topicApplyLog.setChopPrice("");
                    if (!TextUtils.isEmpty(topicApplyLog.getPriceType())) {
                        if (topicApplyLog.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_1.getValue()))) {
                            binding.chopPriceText.setText(getString(R.string.shop_item_chop_price) + "(百分百)");
                            binding.edtChopPrice.setHint(getString(R.string.shop_item_chop_price_hint) + "(百分百)");
                            binding.edtChopPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if (topicApplyLog.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_2.getValue()))) {
                            binding.chopPriceText.setText(getString(R.string.shop_item_chop_price) + "(金额)");
                            binding.edtChopPrice.setHint(getString(R.string.shop_item_chop_price_hint) + "(金额)");
                            binding.edtChopPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        binding.tvChopPriceType.setText(StringUtils.valueOf(ChopPriceType.getValue2Name(topicApplyLog.getPriceType())));
                    }else {
                        binding.tvChopPriceType.setText("");
                    }
                    if(!TextUtils.isEmpty(topicApplyLog.getChopPrice())){
                        binding.edtChopPrice.setText(StringUtils.valueOf(topicApplyLog.getChopPrice()));
                    }else {
                        binding.edtChopPrice.setText("");
                    }

                }
            });
            dialog.show();
        }else if(v.getId() == R.id.ll_chop_price){
            // The price dialog receives the log itself. Its callback copies the returned skus
            // back, replacing the list that submitApply checks.
            SetChopPriceDialog dialog = new SetChopPriceDialog(this,coreManager,ThemeHelper.getInstance(context).getThemeColor(), topicApplyLog);
            dialog.setOnSettingsListener(new SetChopPriceDialog.OnSettingsListener() {
                @Override
                public void onSettings(ShopItemTopicApplyLog shopItemTopicApplyLog) {
                    if (shopItemTopicApplyLog != null){
                        topicApplyLog.setSkus(shopItemTopicApplyLog.getSkus());
                        // Rebinding with the filtered item skus makes each row look up its prices
                        // again in the updated topicApplyLog skus. Until loadShopItem has set
                        // shopItem the list is empty, so there is nothing to rebind.
                        if (shopItem != null) {
                            skuAdapter.setNewData(shopItem.getSkus());
                        }
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * One row per filtered item sku. Names come from the item data, while the prices come from
     * topicApplyLog, so edits made in the price dialog show up on the next rebind.
     */
    class SkuAdapter extends BaseQuickAdapter<ShopItem.Sku, BaseViewHolder> {
        /**
         * Reassigned on every bind, so after a pass it holds only the last bound row's binding.
         */
        private AdapterItemParticipatChopGoodsDetailBinding itemBinding;

        public SkuAdapter() {
            super(R.layout.adapter_item_participat_chop_goods_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItem.Sku item) {
            bindSku(helper, item);
        }

        protected void bindSku(BaseViewHolder helper, final ShopItem.Sku sku) {
            // Binds the row's view each time it is shown, so recycled rows get the new sku's data.
            itemBinding = DataBindingUtil.bind(helper.itemView);
            itemBinding.setSku(sku);
            itemBinding.executePendingBindings();
            // Both price texts take the theme colour on each bind.
            itemBinding.maxPrice.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            itemBinding.minPrice.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            // Rows show the sku's spec list when it has any; otherwise they show the item name,
            // once shopItem is known.
            if (sku.getSpecs() != null && sku.getSpecs().size() > 0) {
                itemBinding.itemName.setText(StringUtils.valueOf(sku.getSpecs().toString()));
            }else if(shopItem != null){
                itemBinding.itemName.setText(StringUtils.valueOf(shopItem.getItemName()));
            }
            // Prices come from the first log sku with the same id, formatted and prefixed with the
            // yuan sign. With no match, this code does not set the price texts.
            if (topicApplyLog.getSkus() != null && topicApplyLog.getSkus().size() > 0) {
                for (ShopItemTopicApplyLog.Sku logSku : topicApplyLog.getSkus()){
                    if (logSku.getId().equals(sku.getId())){
                        itemBinding.maxPrice.setText(StringUtils.valueOf("¥" +
                                PriceFormatter.format(logSku.getMaxPrice())));
                        itemBinding.minPrice.setText(StringUtils.valueOf("¥" +
                                PriceFormatter.format(logSku.getMinPrice())));
                        break;
                    }
                }
            }
        }
    }
    /**
     * 获取sku原价
     */
    public String getSkuPrice(String skuId){
        // Scans every log sku without stopping, so with duplicate ids the last match wins. "" is
        // returned when the log has no skus or no id matches.
        String price = "";
        if (topicApplyLog.getSkus() != null && topicApplyLog.getSkus().size() > 0) {
            for (ShopItemTopicApplyLog.Sku sku : topicApplyLog.getSkus()){
                if (sku.getId().equals(skuId)){
                    price = sku.getPrice();
                }
            }
        }
        return price;
    }
}
