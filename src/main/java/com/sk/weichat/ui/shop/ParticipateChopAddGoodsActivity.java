/*
 * Lets a store enter goods into a chop-price topic. The topic arrives as the "bean" extra. At
 * start, the ids of goods this user already entered in the topic are fetched, because they count
 * against the topic's item quota. Picked goods come back as an activity result or an
 * EventSelectActivityGoods event. toApplyLogs turns them into ShopItemTopicApplyLog rows, which
 * ChopGoodsAdapter shows. Each row is edited in place: text watchers and dialogs write straight
 * into the row object, then refresh that position. Saving checks every row, builds one
 * ShopItemChopApplyLogDto from all of them, posts it to the submit URL and closes the screen on
 * success.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemParticipateChopGoodsBinding;
import com.sk.weichat.binding.ParticipateAddGoodsBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.ShopItemChopApplyLogDto;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.enums.ChopCountType;
import com.sk.weichat.bean.enums.ChopDateType;
import com.sk.weichat.bean.enums.ChopPriceType;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.event.EventSelectActivityGoods;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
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
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class ParticipateChopAddGoodsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Topic being joined, read from the "bean" extra. Its id keys both requests. getHasNoDate
     * decides whether rows need dates, and getAllowItemQty caps how many goods may be added.
     */
    private BannerBean topicBean;

    private ParticipateAddGoodsBinding binding;
    private ChopGoodsAdapter adapter;
    private int themeColor;
    /**
     * Ids returned by loadSelectedItemIds for goods this user already entered in the topic. It
     * starts empty, so the quota check in openGoodsSelector works before or without a reply.
     */
    private List<String> selectedItemIds = new ArrayList<>();
    /**
     * Only one picker is kept, so opening another one first dismisses the one still showing.
     */
    private DateTimePicker timePicker;

    /**
     * Request codes told apart in onActivityResult; a result carrying any other code is ignored
     * there.
     */
    private final int selectGoodsRequestCode = 1000;
    private final int editRequestCode = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            topicBean = (BannerBean) getIntent().getSerializableExtra("bean");
            // Without a topic nothing below can work, since the quota, the request parameters and
            // the submit body all read it, so the screen closes at once.
            if (topicBean == null) {
                finish();
                return;
            }
        }
        // Order matters here: the toolbar and adapter need the binding, and updateEmptyView needs
        // the adapter. With no rows yet, the empty view shows first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_add_goods);
        initToolbar();
        setupRecyclerView();
        loadSelectedItemIds();
        updateEmptyView();
        // Registered so that goods chosen elsewhere arrive through onSelectGoodsEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Routes the layout's clicks to onClick and installs the adapter. Every per-row click comes
     * back through one listener and is told apart by child view id. Each branch edits the tapped
     * row object directly, then refreshes just that position so bindItem redraws it.
     */
    public void setupRecyclerView() {
        binding.setOnClickListener(this);
        adapter = new ChopGoodsAdapter();
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is taken from the adapter's own list, so changes made by the dialogs
                // below land in the same object that the save step later reads.
                ShopItemTopicApplyLog item = (ShopItemTopicApplyLog) adapter.getData().get(position);
                if (view.getId() == R.id.delete_tv) {
                    // Removal shifts every later position, so the whole list is refreshed rather
                    // than one item. The empty view is rechecked in case this was the last row.
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    updateEmptyView();
                } else if (view.getId() == R.id.ll_start_time) {
                    // The picker opens on the row's current start date, or on the present time
                    // when none is set yet; the end branch below does the same with the end date.
                    showDateTimePicker(true, item, adapter, position).show(item.getStartDate() == null ? System.currentTimeMillis() : item.getStartDate());
                } else if (view.getId() == R.id.ll_end_time) {
                    showDateTimePicker(false, item, adapter, position).show(item.getEndDate() == null ? System.currentTimeMillis() : item.getEndDate());
                } else if (view.getId() == R.id.rl_sellTime) {
                    // The dialog starts from the row's current sales periods, and the chosen list
                    // replaces them as a whole.
                    SelectPeriodDialog dialog = new SelectPeriodDialog(context, item.getSalesTimes(), coreManager, themeColor);
                    dialog.setListener(new SelectPeriodDialog.PeriodSelectListener() {
                        @Override
                        public void onPeriodsSelected(List<CampaignDtoBean.ValidTimeBean> periods) {
                            item.setSalesTimes(periods);
                            adapter.notifyItemChanged(position);
                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.rl_goods_limitedRules) {
                    // The dialog gets the rule options and the row's current value as the
                    // preselection. The chosen map's "value" entry becomes the new rule, and the
                    // rebind then shows or hides the limit inputs that depend on it.
                    PromotionalModelDialog dialog = new PromotionalModelDialog(context, ItemLimitRule.toList(), StringUtils.valueOf(item.getLimitRule()), coreManager, themeColor, getString(R.string.shop_item_activity_limit_rules_hint));
                    dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                        @Override
                        public void onSelected(Map<String, Object> map) {
                            item.setLimitRule(map.get("value").toString());
                            adapter.notifyItemChanged(position);
                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.rl_goods_date) {
                    // Changing the date type rebinds the row, which switches between layoutF and
                    // layoutL for the two ChopDateType values.
                    PromotionalModelDialog dialog = new PromotionalModelDialog(context, ChopDateType.toList(), StringUtils.valueOf(item.getDateType()), coreManager, themeColor, getString(R.string.shop_item_chop_date_hint));
                    dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                        @Override
                        public void onSelected(Map<String, Object> map) {
                            item.setDateType(map.get("value").toString());
                            adapter.notifyItemChanged(position);
                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.rl_chop_counttype) {
                    PromotionalModelDialog dialog = new PromotionalModelDialog(context, ChopCountType.toList(), StringUtils.valueOf(item.getCountType()), coreManager, themeColor, getString(R.string.shop_item_chop_counttype_hint));
                    dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                        @Override
                        public void onSelected(Map<String, Object> map) {
                            item.setCountType(map.get("value").toString());
                            adapter.notifyItemChanged(position);
                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.rl_chop_pricetype) {
                    // Picking a price type also clears chopPrice. The same input takes a
                    // whole-number percent under LIMIT_1 and a decimal amount under LIMIT_2, so a
                    // value typed for one type is not carried over to the other.
                    PromotionalModelDialog dialog = new PromotionalModelDialog(context, ChopPriceType.toList(), StringUtils.valueOf(item.getPriceType()), coreManager, themeColor, getString(R.string.shop_item_chop_pricetype_hint));
                    dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                        @Override
                        public void onSelected(Map<String, Object> map) {
                            item.setPriceType(map.get("value").toString());
                            item.setChopPrice("");
                            adapter.notifyItemChanged(position);
                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.ll_chop_price) {
                    // The dialog works on this row and hands a row object back through onSettings.
                    // Before that object takes the old row's place, the callback copies onto it
                    // the row's dates, image, limits, sales periods and chop settings, so those
                    // edits survive the dialog.
                    SetChopPriceDialog dialog = new SetChopPriceDialog(ParticipateChopAddGoodsActivity.this, coreManager, ThemeHelper.getInstance(context).getThemeColor(), item);
                    dialog.setOnSettingsListener(new SetChopPriceDialog.OnSettingsListener() {
                        @Override
                        public void onSettings(ShopItemTopicApplyLog dto) {
                            // A null result leaves the row exactly as it was.
                            if (dto != null) {
                                dto.setEndDate(item.getEndDate() == null ? null : item.getEndDate());
                                dto.setStartDate(item.getStartDate() == null ? null : item.getStartDate());
                                dto.setItemImagePaths(item.getItemImagePaths());
                                dto.setItemAllLimit(item.getItemAllLimit() == null ? "" : item.getItemAllLimit());
                                dto.setItemDayLimit(item.getItemDayLimit() == null ? "" : item.getItemDayLimit());
                                dto.setLimit(item.getLimit() == null ? "" : item.getLimit());
                                dto.setLimitRule(item.getLimitRule() == null ? "" : item.getLimitRule());
                                dto.setSalesTimes(item.getSalesTimes() == null ? null : item.getSalesTimes());//可售时段
                                dto.setLimitDay(item.getLimitDay() == null ? null : item.getLimitDay());
                                dto.setCountType(item.getCountType() == null ? null : item.getCountType());//砍价次数
                                dto.setPriceType(item.getPriceType() == null ? null : item.getPriceType());//砍价方式
                                dto.setChopPrice(item.getChopPrice() == null ? null : item.getChopPrice());//砍价取值
                                // set replaces the row at the same index, so the list length and
                                // every other position stay the same.
                                adapter.getData().set(position, dto);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });

    }

    /**
     * Builds a fresh date-and-time picker for one row, bounded from 1971 to 2050. start chooses
     * whether the picked time becomes the row's start or its end. The caller shows it at whatever
     * initial time it wants.
     */
    private DateTimePicker showDateTimePicker(boolean start, ShopItemTopicApplyLog item, BaseQuickAdapter adapter, int position) {
        long minTime = DateUtil.parseDate("1971-01-01 00:00", true);
        long maxTime = DateUtil.parseDate("2050-01-01 00:00", true);
        if (timePicker != null) {
            timePicker.dismiss();
        }
        timePicker = new DateTimePicker(ParticipateChopAddGoodsActivity.this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long millisecond) {
                // Keeps start from going past end. With an end of 18:00, picking 19:00 as start is
                // refused with a toast and the row stays unchanged, while 18:00 itself is
                // accepted, since only a strictly later value fails. The end branch mirrors this
                // and refuses any end strictly before the start.
                if (start) {
                    if (item.getEndDate() != null) {
                        if (millisecond > item.getEndDate()) {//开始时间大于结束时间
                            ToastUtil.showToast("开始时间不能大于结束时间");
                            return;
                        }
                    }
                    item.setStartDate(millisecond);
                } else {
                    if (item.getStartDate() != null) {
                        if (millisecond < item.getStartDate()) {//开始时间大于结束时间
                            ToastUtil.showToast("结束时间必须大于开始时间");
                            return;
                        }
                    }

                    item.setEndDate(millisecond);
                }
                // Refreshing the position makes bindItem reformat the date texts; the early
                // returns above skip this, since nothing changed.
                adapter.notifyItemChanged(position);
            }
        }, minTime, maxTime);
        // The wheels wrap around, and the picker shows the date with hours and minutes but no
        // seconds.
        timePicker.setScrollLoop(true);
        timePicker.setShowTime(true);
        timePicker.setShowSecond(false);
        timePicker.setShowDate(true);
        return timePicker;
    }

    /**
     * 获取相同的活动报名
     */
    public void loadSelectedItemIds() {
        // Asks the server, by current user and topic id, for the ids of goods already entered in
        // this topic; openGoodsSelector counts them against the topic quota. The loading dialog
        // stays up until a reply or an error arrives.
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(context).getUserId(""));
        params.put("topicId", StringUtils.valueOf(topicBean.getId()));
        HttpManager.get().url(coreManager.getConfig().selectedItemIdsUrl).params(params).build().execute(new ArrayCallback(String.class) {

            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ArrayResult<String>) o);
            }

            public void handleResult(ArrayResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    // Only a non-empty list replaces selectedItemIds. An empty or null list keeps
                    // the previous value, which on the first call is the empty list, so the full
                    // quota stays open.
                    if (result.getData() != null && result.getData().size() > 0) {
                        selectedItemIds = result.getData();
                    } else {
                        updateEmptyView();

                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // On a network failure the ids stay as they were and the error is shown; the
                // screen remains usable.
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Shows the list when the adapter holds at least one row, otherwise hides it and shows
     * rootView. It runs once at start and after every add or delete.
     */
    public void updateEmptyView() {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws each ShopItemTopicApplyLog row through data binding and keeps edits flowing back into
     * the row. The child views registered in bindItem report clicks to the listener set in
     * setupRecyclerView, and text watchers write typed values into the row.
     */
    class ChopGoodsAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog, BaseViewHolder> {
        /**
         * Reassigned on every bind to the binding of the view being filled.
         */
        private AdapterItemParticipateChopGoodsBinding itemBinding;

        @Override
        protected void convert(BaseViewHolder helper, ShopItemTopicApplyLog item) {
            bindItem(helper, item);
        }

        public ChopGoodsAdapter() {
            super(R.layout.adapter_item_particpate_chop_goods);
        }

        /**
         * Fills one recycled row view from applyLog. Views are reused across rows, so each field
         * is set on both its branches. Text watchers left from an earlier row are detached before
         * new ones go on; otherwise setting text here would fire the old watcher and write into a
         * different row.
         */
        protected void bindItem(BaseViewHolder helper, ShopItemTopicApplyLog applyLog) {
            itemBinding = DataBindingUtil.bind(helper.itemView);
            itemBinding.setApplyLog(applyLog);
            itemBinding.executePendingBindings();
            //点击事件
            helper.addOnClickListener(R.id.delete_tv);
            helper.addOnClickListener(R.id.ll_start_time);
            helper.addOnClickListener(R.id.ll_end_time);
            helper.addOnClickListener(R.id.rl_sellTime);
            helper.addOnClickListener(R.id.rl_goods_limitedRules);
            helper.addOnClickListener(R.id.rl_goods_date);
            helper.addOnClickListener(R.id.rl_chop_counttype);
            helper.addOnClickListener(R.id.rl_chop_pricetype);
            helper.addOnClickListener(R.id.ll_chop_price);

            // Loads the stored image path, with default_item as the placeholder and also as the
            // image when no path is set.
            if (!TextUtils.isEmpty(applyLog.getItemImagePaths())) {
                ImageLoader.displayImage(mContext, applyLog.getItemImagePaths(), R.mipmap.default_item, itemBinding.imageO);
            } else {
                itemBinding.imageO.setImageResource(R.mipmap.default_item);
            }

            //限购规则
            if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
                // The name shown comes from ItemLimitRule. Under UN_LIMIT layoutJ is hidden; any
                // other rule shows it.
                itemBinding.textW.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(applyLog.getLimitRule())));
                if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                    itemBinding.layoutJ.setVisibility(View.GONE);
                } else {
                    itemBinding.layoutJ.setVisibility(View.VISIBLE);
                }
            } else {
                itemBinding.textW.setText("");
            }

            //移除原来的输入框监听
            if (itemBinding.inputN.getTag() != null) {
                // Each input keeps its current watcher in its tag, which is how the watcher from
                // the previous bind is found and removed here.
                TextWatcher textWatcher = (TextWatcher) itemBinding.inputN.getTag();
                itemBinding.inputN.removeTextChangedListener(textWatcher);
            }
            if (itemBinding.inputP.getTag() != null) {

                TextWatcher textWatcher = (TextWatcher) itemBinding.inputP.getTag();
                itemBinding.inputP.removeTextChangedListener(textWatcher);
            }
            if (itemBinding.inputR.getTag() != null) {
                TextWatcher textWatcher = (TextWatcher) itemBinding.inputR.getTag();
                itemBinding.inputR.removeTextChangedListener(textWatcher);
            }
            if (itemBinding.inputQ.getTag() != null) {
                TextWatcher textWatcher = (TextWatcher) itemBinding.inputQ.getTag();
                itemBinding.inputQ.removeTextChangedListener(textWatcher);
            }

            //单位时间
            if (!TextUtils.isEmpty(applyLog.getDateType())) {
                itemBinding.textV.setText(StringUtils.valueOf(ChopDateType.getValue2Name(applyLog.getDateType())));
                // LIMIT_1 shows layoutF and hides layoutL; LIMIT_2 does the reverse.
                if (applyLog.getDateType().equals(StringUtils.valueOf(ChopDateType.LIMIT_1.getValue()))) {
                    itemBinding.layoutF.setVisibility(View.VISIBLE);
                    itemBinding.layoutL.setVisibility(View.GONE);
                } else if (applyLog.getDateType().equals(StringUtils.valueOf(ChopDateType.LIMIT_2.getValue()))) {
                    itemBinding.layoutF.setVisibility(View.GONE);
                    itemBinding.layoutL.setVisibility(View.VISIBLE);
                }
            } else {
                itemBinding.textV.setText("");
            }

            //移除输入框监听
            if (itemBinding.inputL.getTag() != null) {
                TextWatcher textWatcher = (TextWatcher) itemBinding.inputL.getTag();
                itemBinding.inputL.removeTextChangedListener(textWatcher);
            }
            if (itemBinding.inputM.getTag() != null) {
                TextWatcher textWatcher = (TextWatcher) itemBinding.inputM.getTag();
                itemBinding.inputM.removeTextChangedListener(textWatcher);
            }
            //限购数量
            if (!TextUtils.isEmpty(applyLog.getLimit())) {
                // inputN and inputR get their text while no watcher from this bind is attached, so
                // filling them does not write back into the row.
                itemBinding.inputN.setText(StringUtils.valueOf(applyLog.getLimit()));
            } else {
                itemBinding.inputN.setText("");
            }
            //商品总库存
            if (!TextUtils.isEmpty(applyLog.getItemAllLimit())) {
                itemBinding.inputR.setText(StringUtils.valueOf(applyLog.getItemAllLimit()));
            } else {
                itemBinding.inputR.setText("");
            }


            // Each watcher captures this bind's applyLog and, after every edit, copies the text
            // into one field, storing an empty string rather than null when the input is cleared.
            // lim feeds limit, day_lim feeds itemDayLimit, all_lim feeds itemAllLimit, ilimit_day
            // feeds limitDay, chop_day feeds chopDay and chop_price feeds chopPrice.
            TextWatcher lim = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    applyLog.setLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
                }
            };
            TextWatcher day_lim = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    applyLog.setItemDayLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
                }
            };
            TextWatcher all_lim = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    applyLog.setItemAllLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
                }
            };
            TextWatcher ilimit_day = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    applyLog.setLimitDay(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
                }
            };
            TextWatcher chop_day = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    applyLog.setChopDay(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
                }
            };
            TextWatcher chop_price = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    applyLog.setChopPrice(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
                }
            };
            // Each watcher is stored as the view's tag as well as attached, so the next bind of
            // this view can find and detach it.
            itemBinding.inputN.setTag(lim);
            itemBinding.inputN.addTextChangedListener(lim);
            itemBinding.inputP.setTag(day_lim);
            itemBinding.inputP.addTextChangedListener(day_lim);
            itemBinding.inputR.setTag(all_lim);
            itemBinding.inputR.addTextChangedListener(all_lim);
            itemBinding.inputQ.setTag(ilimit_day);
            itemBinding.inputQ.addTextChangedListener(ilimit_day);
            itemBinding.inputL.setTag(chop_day);
            itemBinding.inputL.addTextChangedListener(chop_day);
            itemBinding.inputM.setTag(chop_price);
            itemBinding.inputM.addTextChangedListener(chop_price);
            //小数输入
            itemBinding.inputM.addTextChangedListener(new DecimalInputWatcher());
            itemBinding.textAc.setVisibility(View.GONE);

            //商品价格
            boolean isDefineRule = false;
            // The text reads as set once any single sku has both a max and a min price. For
            // example, two skus where only the first has 10 and 8 still show it. The save check in
            // onClick needs both prices non-empty on every sku.
            for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                if (sku.getMaxPrice() != null && sku.getMinPrice() != null) {
                    isDefineRule = true;//标示一定有设置价格
                    break;
                }
            }
            if (isDefineRule) {
                itemBinding.textAb.setText("已设置");
            } else {
                itemBinding.textAb.setText("");
            }
            //时间
            if (applyLog.getStartDate() != null) {
                // A null date shows as empty text, so a recycled view does not keep another row's
                // date.
                itemBinding.textAh.setText(StringUtils.valueOf(DateUtil.formatDate(applyLog.getStartDate(), true)));
            } else {
                itemBinding.textAh.setText("");

            }
            if (applyLog.getEndDate() != null) {
                itemBinding.textAf.setText(DateUtil.formatDate(applyLog.getEndDate(), true));
            } else {
                itemBinding.textAf.setText("");
            }
            //可售时段
            if (applyLog.getSalesTimes() != null && applyLog.getSalesTimes().size() > 0) {
                // ShopTimeUtil turns the period list into one line of text for marqueeText.
                String timeText = ShopTimeUtil.formatValidTimeText(applyLog.getSalesTimes());
                itemBinding.marqueeText.setText(timeText);
            } else {
                itemBinding.marqueeText.setText("");
            }

            // layoutK appears only for DAY_LIMIT; a row with no rule or another rule hides it.
            if (!TextUtils.isEmpty(applyLog.getLimitRule()) && applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))) {
                itemBinding.layoutK.setVisibility(View.VISIBLE);
            } else {
                itemBinding.layoutK.setVisibility(View.GONE);
            }

            // When the topic is marked as having no date, layoutA is hidden on every row, and save
            // no longer requires start and end dates.
            if (topicBean.getHasNoDate() != null && topicBean.getHasNoDate()) {
                itemBinding.layoutA.setVisibility(View.GONE);
            } else {
                itemBinding.layoutA.setVisibility(View.VISIBLE);
            }
            //单位时间限购数量
            if (!TextUtils.isEmpty(applyLog.getLimitDay())) {
                itemBinding.inputQ.setText(StringUtils.valueOf(applyLog.getLimitDay()));
            } else {
                itemBinding.inputQ.setText("");
            }

            //砍价天数
            if (!TextUtils.isEmpty(applyLog.getChopDay())) {
                itemBinding.inputL.setText(StringUtils.valueOf(applyLog.getChopDay()));
            } else {
                itemBinding.inputL.setText("");
            }
            //次数规则名称
            if (!TextUtils.isEmpty(applyLog.getCountType())) {
                itemBinding.textY.setText(StringUtils.valueOf(ChopCountType.getValue2Name(applyLog.getCountType())));
            } else {
                itemBinding.textY.setText("");
            }
            //取价方式
            if (!TextUtils.isEmpty(applyLog.getPriceType())) {
                // LIMIT_1 shows the percent label and accepts whole numbers only; LIMIT_2 shows
                // the amount label and accepts decimals. This input type is set before inputM's
                // text below.
                if (applyLog.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_1.getValue()))) {
                    itemBinding.textH.setText(getString(R.string.shop_item_chop_price)+"(百分百)");
                    itemBinding.inputM.setHint(getString(R.string.shop_item_chop_price_hint)+"(百分百)");
                    itemBinding.inputM.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (applyLog.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_2.getValue()))) {
                    itemBinding.textH.setText(getString(R.string.shop_item_chop_price)+"(金额)");
                    itemBinding.inputM.setHint(getString(R.string.shop_item_chop_price_hint)+"(金额)");
                    itemBinding.inputM.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                itemBinding.textAd.setText(StringUtils.valueOf(ChopPriceType.getValue2Name(applyLog.getPriceType())));
            } else {
                itemBinding.textAd.setText("");
            }
            //取价金额
            if (!TextUtils.isEmpty(applyLog.getChopPrice())) {
                itemBinding.inputM.setText(StringUtils.valueOf(applyLog.getChopPrice()));
            } else {
                itemBinding.inputM.setText("");
            }

        }
    }

    /**
     * Hides the action bar in favour of the layout's own title bar, caches the theme color used by
     * the dialogs opened from rows, and makes the left icon close the screen.
     */
    private void initToolbar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.activity_area_chop_add);
    }

    /**
     * Handles the layout's two buttons: choosing goods and saving.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select_product://选择商品
                openGoodsSelector();
                break;
            case R.id.btn_save: {
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    // Rows are checked in turn, and the first missing value stops the save with a
                    // toast naming it, so nothing is sent until every row passes. The date pair is
                    // only required when the topic is not marked as having no date.
                    for (ShopItemTopicApplyLog item : adapter.getData()) {
                        //不限时或已设置活动时间
                        if ((topicBean.getHasNoDate() != null && topicBean.getHasNoDate()) || (item.getStartDate() != null && item.getEndDate() != null)) {
                            //检测商品信息是否设置
                            if (TextUtils.isEmpty(item.getItemAllLimit())) {
                                ToastUtil.showToast(getString(R.string.shop_item_goods_total_good_inventory_hint));
                                return;
                            }
                            //砍价次数
                            if (TextUtils.isEmpty(item.getCountType())) {
                                ToastUtil.showToast(getString(R.string.shop_item_chop_counttype_hint));
                                return;
                            }
                            //砍价方式
                            if (TextUtils.isEmpty(item.getPriceType())) {
                                ToastUtil.showToast(getString(R.string.shop_item_chop_pricetype_hint));
                                return;
                            }
                            //取价范围
                            if (TextUtils.isEmpty(item.getChopPrice())) {
                                ToastUtil.showToast(getString(R.string.shop_item_chop_price_hint));
                                return;
                            }
                            // For the percent type the value must be a whole number from 0 to 100
                            // written without leading zeros. "100", "45" and "0" pass, while
                            // "101", "05" and "12.5" fail the anchored pattern.
                            if (item.getPriceType().equals(StringUtils.valueOf(ChopPriceType.LIMIT_1.getValue()))) {
                                String regex = "^(100|[1-9]\\d|\\d)$";
                                Pattern pattern = Pattern.compile(regex);
                                Matcher matcher = pattern.matcher(item.getChopPrice());
                                if (!matcher.find()) {
                                    ToastUtil.showToast(context, "百分比范围0-100");
                                    return;
                                }
                            }
                            //商品价格
                            for (ShopItemTopicApplyLog.Sku sku : item.getSkus()) {
                                if (TextUtils.isEmpty(sku.getMaxPrice()) || TextUtils.isEmpty(sku.getMinPrice())) {
                                    ToastUtil.showToast("请设置商品价格");
                                    return;
                                }
                            }

                        } else {
                            ToastUtil.showToast("请设置活动时间");
                            return;
                        }
                    }
                    // Reached only after all rows pass, so the dto is built from checked data.
                    submitChopApply();
                } else {
                    // An empty list is refused, so no submission is sent without rows.
                    ToastUtil.showToast("请选择商品");
                }
            }
            break;
        }
    }

    /**
     * Opens the goods picker only if the user holds perm_109014 and quota remains; without the
     * permission nothing happens. With an allowance of 10, 3 goods already entered and 7 rows
     * here, 3 + 7 reaches 10 and a toast names the limit. With 6 rows the picker opens and
     * receives a count of 10 − 3 = 7, together with the current rows as ShopItems.
     */
    public void openGoodsSelector() {
        if (EmployeePermHelper.hasPerm(context, EmployeePermHelper.PermEnum.perm_109014)) {
            if (selectedItemIds.size() + adapter.getData().size() >= topicBean.getAllowItemQty().intValue()) {
                ToastUtil.showToast("最多可以选择" + StringUtils.valueOf(topicBean.getAllowItemQty()) + "件商品");
                return;
            }
            Intent intent = new Intent(context, ParticipateSelectGoodsActivity.class);
            intent.putExtra("data", (Serializable) toShopItems(adapter.getData()));//传递现有的列表给商品选择页面排除重复的商品
            intent.putExtra("count", topicBean.getAllowItemQty().intValue() - selectedItemIds.size());
            intent.putExtra("bean", topicBean);
            startActivityForResult(intent, selectGoodsRequestCode);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked goods come back as a ShopItem list in the "data" extra. They are appended after
        // the existing rows, and the empty view is rechecked.
        if (requestCode == selectGoodsRequestCode && resultCode == RESULT_OK) {
            List<ShopItem> itemList = (List<ShopItem>) data.getSerializableExtra("data");
            adapter.addData(toApplyLogs(itemList));
            updateEmptyView();
        } else if (requestCode == editRequestCode && resultCode == RESULT_OK) {
            try {
                applyEditedLog((ShopItemTopicApplyLog) data.getSerializableExtra("bean"));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public void applyEditedLog(ShopItemTopicApplyLog log) throws IllegalAccessException {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Goods sent by event are appended on the main thread, the same way as goods returned as an
     * activity result.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSelectGoodsEvent(EventSelectActivityGoods event) {
        List<ShopItem> itemList = event.shopItemList;
        adapter.addData(toApplyLogs(itemList));
        updateEmptyView();
    }

    /**
     * Reduces rows to ShopItems holding only an id and a name. Rows built by toApplyLogs are
     * flagged as added and carry the goods id in id; other rows hold it in itemId, so the flag
     * picks the field.
     */
    public List<ShopItem> toShopItems(List<ShopItemTopicApplyLog> applyLogs) {
        List<ShopItem> result = new ArrayList<>();
        if (applyLogs != null && applyLogs.size() > 0) {
            for (ShopItemTopicApplyLog item : applyLogs) {
                ShopItem shopItem = new ShopItem();
                if (item.isAdd()) {
                    shopItem.setId(item.getId());
                } else {
                    shopItem.setId(item.getItemId());
                }
                shopItem.setItemName(item.getItemName());

                result.add(shopItem);
            }
        }
        return result;
    }

    /**
     * Posts the body from buildSubmitDto. On success it confirms, posts a MessageEvent carrying
     * "loadReviewData" for any subscriber, and closes. On a failed result or an error the screen
     * stays open with the rows intact, so the user can try again.
     */
    public void submitChopApply() {
        ShopItemChopApplyLogDto dto = buildSubmitDto();
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().submitUrl).body(dto).build().execute(new ObjectCallback(Void.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult<Void>) o);
            }

            public void handleResult(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(getString(R.string.save_success));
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
    }

    /**
     * Turns each row into a Detail, with sku prices parsed as doubles and the limit, date and chop
     * fields copied unchanged; store id and topic id go on the top level. It relies on the checks
     * in onClick, because an empty or non-numeric price string makes Double.parseDouble throw.
     */
    public ShopItemChopApplyLogDto buildSubmitDto() {
        ShopItemChopApplyLogDto dto = new ShopItemChopApplyLogDto();
        dto.setStoreId(UserSession.getInstance(context).getStoreId());
        dto.setTopicId(StringUtils.valueOf(topicBean.getId()));
        List<ShopItemChopApplyLogDto.Detail> detailList = new ArrayList<>();
        for (ShopItemTopicApplyLog item : adapter.getData()) {
            List<ShopItemChopApplyLogDto.Sku> skuList = new ArrayList<>();
            for (ShopItemTopicApplyLog.Sku sku : item.getSkus()) {
                ShopItemChopApplyLogDto.Sku skuDto = new ShopItemChopApplyLogDto.Sku();
                skuDto.setId(sku.getId());
                skuDto.setMaxPrice(Double.parseDouble(sku.getMaxPrice()));
                skuDto.setMinPrice(Double.parseDouble(sku.getMinPrice()));
                skuList.add(skuDto);
            }
            // The Detail is keyed by the row's id, which for rows added on this screen is the
            // goods id set in toApplyLogs.
            ShopItemChopApplyLogDto.Detail detail = new ShopItemChopApplyLogDto.Detail(item.getId(), skuList);
            detail.setLimit(item.getLimit());
            // The detail's limit rule is the row's limitRule, or TIME_LIMIT when the row holds none.
            detail.setLimitRule(TextUtils.isEmpty(item.getLimitRule()) ? ItemLimitRule.TIME_LIMIT.getValue().toString() : item.getLimitRule());
            detail.setItemDayLimit(item.getItemDayLimit());
            detail.setItemAllLimit(item.getItemAllLimit());
            detail.setStartDate(item.getStartDate());
            detail.setLimitDay(item.getLimitDay());
            detail.setEndDate(item.getEndDate());
            detail.setCountType(item.getCountType());
            detail.setPriceType(item.getPriceType());
            detail.setChopPrice(item.getChopPrice());
            detailList.add(detail);
        }
        dto.setDetails(detailList);
        return dto;
    }

    /**
     * Converts picked goods into new rows flagged as added. Each row carries the goods id, name,
     * first image path and one Sku per goods sku with only its id set. Prices and chop settings
     * therefore start empty and must be filled before saving. Goods with no skus are dropped: of
     * three picked goods where one has none, two rows come back.
     */
    public List<ShopItemTopicApplyLog> toApplyLogs(List<ShopItem> shopItems) {
        List<ShopItemTopicApplyLog> applyLogs = new ArrayList<>();
        for (ShopItem shopItem : shopItems) {
            if (shopItem.getSkus() == null || shopItem.getSkus().size() == 0) {
                continue;
            }
            ShopItemTopicApplyLog applyLog = new ShopItemTopicApplyLog();
            applyLog.setAdd(true);
            applyLog.setId(shopItem.getId());
            applyLog.setItemName(shopItem.getItemName());
            List<ShopItemTopicApplyLog.Sku> skuList = new ArrayList<>();
            ShopItemTopicApplyLog.Sku sku = new ShopItemTopicApplyLog.Sku();
            // Goods with several skus get one entry per sku, so three skus give three entries; a
            // single sku goes through the second branch and ends up the same way.
            if (shopItem.getSkus() != null && shopItem.getSkus().size() > 1) {
                for (ShopItem.Sku item : shopItem.getSkus()) {
                    sku = new ShopItemTopicApplyLog.Sku();
                    sku.setId(item.getId());
                    skuList.add(sku);
                }
                applyLog.setSkus(skuList);
            } else if (shopItem.getSkus() != null && shopItem.getSkus().size() > 0) {
                ShopItem.Sku item = shopItem.getSkus().get(0);
                sku = new ShopItemTopicApplyLog.Sku();
                sku.setId(item.getId());
                skuList.add(sku);
                applyLog.setSkus(skuList);
            }
            // Only the first image path is kept; with no images the row falls back to default_item
            // when drawn.
            if (shopItem.getImagePaths() != null && shopItem.getImagePaths().size() > 0) {
                applyLog.setItemImagePaths(shopItem.getImagePaths().get(0));
            }
            applyLogs.add(applyLog);
        }
        return applyLogs;
    }
}
