/*
 * Lets a merchant choose shop items to enter into one group-buy topic, edit per-item settings and
 * submit them to the server. The topic arrives as a BannerBean in the "bean" extra, and the screen
 * closes if it is missing. IDs the server already holds for the topic are loaded into selectedIds
 * and count toward the topic's item cap. Chosen ShopItems arrive by activity result or EventBus
 * and are turned into ShopItemTopicApplyLog rows. The adapter's text watchers, dialogs and date
 * pickers write straight into those row objects. Save validates every row, builds a
 * ShopItemJoinApplyLogDto, checks the group tiers and posts it.
 */
package com.sk.weichat.ui.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.sk.weichat.binding.JoinGoodsBinding;
import com.sk.weichat.binding.ParticipateAddGoodsBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.ShopItemJoinApplyLogDto;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.event.EventSelectActivityGoods;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.ui.dialog.ValidTimeSettingDialog;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.PriceFormatter;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//商品选择
public class ParticipateJoinAddGoodsActivity extends BaseActivity implements View.OnClickListener {
    private ParticipateAddGoodsBinding binding;
    private LogAdapter adapter;
    /**
     * Topic being filled. Its id keys both requests, allowItemQty caps the selection, hasNoDate
     * decides whether dates are shown and required, and type 2 with price prefills each SKU's join
     * price.
     */
    private BannerBean bean;
    private int themeColor;
    private DateTimePicker datePicker;
    /**
     * Replaced by the server list when that list is non-empty. Its size is added to the current
     * row count when checking the topic's item cap.
     */
    private List<String> selectedIds = new ArrayList<>();//所有适用活动的商品ID
    /**
     * Set just before the rules screen opens and read when it returns, so the returned details go
     * to the row that launched it.
     */
    private int clickedPosition; // 设置的活动编号
    private final int REQUEST_SELECT_GOODS = 1000;
    private final int REQUEST_VALID_TIME = 10001;
    private final int REQUEST_RULES = 10002;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If there is no intent at all, the check is skipped and bean stays null.
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            bean = (BannerBean) getIntent().getSerializableExtra("bean");
            if (null == bean) {
                // Returning before setContentView means nothing below runs without a topic.
                finish();
                return;
            }
        }
        // Must run first because initTitleBar, initAdapter and refreshEmptyView all read the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_add_goods);
        initTitleBar();
        initAdapter();
        loadSelectedIds();
        // Runs after the adapter exists so the empty placeholder shows until goods are added.
        refreshEmptyView();
        // Needed for onGoodsSelected. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @SuppressLint("SetTextI18n")
    public void initAdapter() {
        // Routes the layout's buttons, select product and save, to this activity's onClick.
        binding.setOnClickListener(this);
        adapter = new LogAdapter();
        binding.setLayoutManager(new LinearLayoutManager(ParticipateJoinAddGoodsActivity.this));
        binding.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Every branch edits this same row object in place, so the save path later reads
                // the edited values without any copy-back.
                ShopItemTopicApplyLog mApplyLog = (ShopItemTopicApplyLog) adapter.getData().get(position);
                if (view.getId() == R.id.delete_tv) {
                    // A full refresh is used because removing a row shifts the positions of every
                    // row after it. Without refreshEmptyView, deleting the last row would leave an
                    // empty list with no placeholder.
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    refreshEmptyView();
                } else if (view.getId() == R.id.ll_start_time) {
                    // The picker opens on the row's current start time, or on now when none is set
                    // yet.
                    initDatePicker(true, mApplyLog, adapter, position).show(mApplyLog.getStartDate() == null ? System.currentTimeMillis() : mApplyLog.getStartDate());
                } else if (view.getId() == R.id.ll_end_time) {
                    initDatePicker(false, mApplyLog, adapter, position).show(mApplyLog.getEndDate() == null ? System.currentTimeMillis() : mApplyLog.getEndDate());
                } else if (view.getId() == R.id.rl_goods_limitedRules) {
                    // Options come from ItemLimitRule.toList and the row's current rule is passed
                    // so it can be preselected. themeColor must already be set by initTitleBar.
                    final PromotionalModelDialog limitedRulesDialog = new PromotionalModelDialog(context, ItemLimitRule.toList(), StringUtils.valueOf(mApplyLog.getLimitRule()), coreManager, themeColor, getString(R.string.shop_item_activity_limit_rules_hint));
                    limitedRulesDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                        @Override
                        public void onSelected(Map<String, Object> map) {
                            // Stores the option's "value" entry as text. bindItem and onClick
                            // compare this text with the UN_LIMIT and DAY_LIMIT values to decide
                            // which fields show and which are required.
                            mApplyLog.setLimitRule(map.get("value").toString());
                            adapter.notifyItemChanged(position);
                        }
                    });
                    limitedRulesDialog.show();
                } else if (view.getId() == R.id.rl_validTime) {
                    ValidTimeSettingDialog dialog = new ValidTimeSettingDialog(context);
                    dialog.setListener(time -> {
                        // bindItem divides this number by 60000 to show minutes, and save rejects
                        // it when it is null or 0.
                        mApplyLog.setJoinValidTime(time);
                        adapter.notifyDataSetChanged();
                    });
                    dialog.show();
                } else if (view.getId() == R.id.rl_rules) {
                    // The rules screen receives the whole row, and REQUEST_RULES brings back a
                    // details list that replaces this row's tiers.
                    Intent intent = new Intent(context, ParticipateJoinSettingActivity.class);
                    intent.putExtra("bean", mApplyLog);
                    clickedPosition = position;
                    startActivityForResult(intent, REQUEST_RULES);
                }
            }
        });
    }

    /**
     * Any picker still open is dismissed first, so at most one picker exists. The selectable range
     * is bounded to 1971-01-01 through 2050-01-01.
     */
    private DateTimePicker initDatePicker(final boolean isStart, final ShopItemTopicApplyLog applyLog, final BaseQuickAdapter adapter, final int positon) {
        long minTime = DateUtil.parseDate("1971-01-01", false);
        long maxTime = DateUtil.parseDate("2050-01-01", false);
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DateTimePicker(ParticipateJoinAddGoodsActivity.this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long timestamp) {
                // A new start later than the existing end, or a new end earlier than the start, is
                // rejected with a toast and the row is left unchanged. Equal times pass: with end
                // 1000, a start of 1000 is kept and a start of 1200 is refused.
                if (isStart) {
                    if (applyLog.getEndDate() != null && timestamp > applyLog.getEndDate()) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                        return;
                    }
                    applyLog.setStartDate(timestamp);
                } else {
                    if (applyLog.getStartDate() != null && timestamp < applyLog.getStartDate()) {
                        ToastUtil.showToast("结束时间必须大于开始时间");
                        return;
                    }
                    applyLog.setEndDate(timestamp);
                }
                // Only this row is rebound, because no other row's data changed.
                adapter.notifyItemChanged(positon);
            }
        }, minTime, maxTime);
        datePicker.setCanLinkage(true);
        // 不允许循环滚动
        datePicker.setScrollLoop(false);
        datePicker.setShowSecond(false);
        datePicker.setShowTime(true);
        return datePicker;
    }

    /**
     * 获取所有的活动的商品ID
     */
    public void loadSelectedIds() {
        // Sends userId and the topic id to the apply-list endpoint. The spinner is dismissed on
        // both success and error.
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(context).getUserId(""));
        params.put("topicId", StringUtils.valueOf(bean.getId()));
        HttpManager.get().url(coreManager.getConfig().topicApplyListUrl).params(params).build().execute(new ArrayCallback<String>(String.class) {

            @Override
            public void onResponse(ArrayResult<String> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        // An empty or null result leaves selectedIds as the initial empty list, so
                        // the cap then counts only the rows on screen.
                        selectedIds = result.getData();
                    } else {
                        refreshEmptyView();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                // On failure selectedIds is not updated, and the screen stays usable.
                ToastUtil.showError(context, e);
            }
        });
    }

    public void refreshEmptyView() {
        // A missing adapter or list is treated as empty. rootView is the placeholder that replaces
        // the list while there are no rows.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rootView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        // The layout provides its own title bar. themeColor is read here and later handed to the
        // limit-rules dialog.
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.activity_area_join_add);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_select_product) {
            selectGoods();
        } else if (v.getId() == R.id.btn_save) {
            // Rows are checked in list order, and the first missing field stops with a toast, so
            // nothing is submitted until every row passes.
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                for (ShopItemTopicApplyLog itemTopicApplyLog : adapter.getData()) {
                    // Dates are required unless hasNoDate is TRUE; a null hasNoDate counts as a
                    // dated topic.
                    if (bean.getHasNoDate() == null || !bean.getHasNoDate()) {
                        if (itemTopicApplyLog.getStartDate() == null || itemTopicApplyLog.getEndDate() == null) {
                            ToastUtil.showToast("请设置活动时间");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(itemTopicApplyLog.getLimitRule())) {
                        ToastUtil.showToast(getString(R.string.shop_item_goods_limited_rules_hint));
                        return;
                    }
                    // A limit quantity is needed only when the rule is something other than
                    // unlimited.
                    if (!itemTopicApplyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                        if (TextUtils.isEmpty(itemTopicApplyLog.getLimit())) {
                            ToastUtil.showToast(getString(R.string.shop_item_goods_limited_num_hint));
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(itemTopicApplyLog.getItemDayLimit())) {
                        ToastUtil.showToast(getString(R.string.shop_item_goods_day_inventory_hint));
                        return;
                    }
                    if (TextUtils.isEmpty(itemTopicApplyLog.getItemAllLimit())) {
                        ToastUtil.showToast(getString(R.string.shop_item_goods_total_good_inventory_hint));
                        return;
                    }
                    // Null and 0 both mean the valid time was never set.
                    if (itemTopicApplyLog.getJoinValidTime() == null || itemTopicApplyLog.getJoinValidTime() == 0) {
                        ToastUtil.showToast(getString(R.string.shop_join_validtime_hint));
                        return;
                    }

                }
                // submitTopic runs a second check on the group tiers before anything is sent.
                submitTopic();
            } else {
                ToastUtil.showToast("请选择商品");
            }
        }
    }

    public void selectGoods() {
        if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109014)) {// 权限检查
            // Items already held by the server plus rows on screen must stay below the cap. With a
            // cap of 5, 2 held and 2 rows, 4 < 5 opens the picker with count 3 (5 - 2). With 3
            // rows, 5 is not less than 5, so the maximum-count toast appears instead.
            if ((selectedIds.size() + adapter.getData().size()) < bean.getAllowItemQty()) {
                Intent intent = new Intent(context, ParticipateSelectGoodsActivity.class);
                // The current rows are converted back to ShopItems so the picker receives what is
                // already on screen.
                intent.putExtra("data", (Serializable) toShopItems(adapter.getData()));
                intent.putExtra("count", (bean.getAllowItemQty() - selectedIds.size()));
                intent.putExtra("bean", bean);
                startActivityForResult(intent, REQUEST_SELECT_GOODS);
            } else {
                ToastUtil.showToast("最多可以选择".concat(StringUtils.valueOf(bean.getAllowItemQty())).concat("件商品"));
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_SELECT_GOODS && resultCode == Activity.RESULT_OK) {
            List<ShopItem> shopItems = (List<ShopItem>) intent.getSerializableExtra("data");
            // New items are appended to the existing rows, not swapped in. toApplyLogs drops any
            // item that has no SKUs.
            adapter.addData(toApplyLogs(shopItems));
            refreshEmptyView();
        } else if (requestCode == REQUEST_VALID_TIME && resultCode == Activity.RESULT_OK) {
            try {
                onDetailReturned((ShopItemTopicApplyLog) intent.getSerializableExtra("bean"));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_RULES && resultCode == Activity.RESULT_OK) {
            // Replaces the tiers of the row recorded in clickedPosition. A full refresh updates
            // that row's rules label.
            List<ShopItemTopicApplyLog.JoinDetail> log = (List<ShopItemTopicApplyLog.JoinDetail>) intent.getSerializableExtra("details");
            adapter.getData().get(clickedPosition).setDetails(log);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGoodsSelected(EventSelectActivityGoods event) {
        List<ShopItem> shopItems = event.shopItemList;
        adapter.addData(toApplyLogs(shopItems));
        refreshEmptyView();
    }

    /**
     * Rows built locally (isAdd) use getId, other rows use getItemId. toApplyLogs sets both to the
     * item id, so for new rows the two are the same. A null or empty list gives an empty result.
     */
    public List<ShopItem> toShopItems(List<ShopItemTopicApplyLog> applyLogs) {
        List<ShopItem> shopItems = new ArrayList<>();
        if (applyLogs != null && applyLogs.size() > 0) {
            for (ShopItemTopicApplyLog applyLog : applyLogs) {
                ShopItem shopItem = new ShopItem();
                if (applyLog.isAdd()) {
                    shopItem.setId(applyLog.getId());
                } else {
                    shopItem.setId(applyLog.getItemId());
                }
                shopItem.setItemName(applyLog.getItemName());
                shopItems.add(shopItem);
            }
        }
        return shopItems;
    }


    /**
     * The binding field is reassigned on every bind and is only used inside bindItem for the row
     * being bound.
     */
    class LogAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog, BaseViewHolder> {

        private JoinGoodsBinding binding;

        public LogAdapter() {
            super(R.layout.adapter_item_particpate_join_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItemTopicApplyLog item) {
            bindItem(helper, item);
        }

        @SuppressLint("SetTextI18n")
        protected void bindItem(BaseViewHolder holder, final ShopItemTopicApplyLog item) {
            // Binds to the recycled item view each time, so every view reference below belongs to
            // the row currently being bound.
            binding = DataBindingUtil.bind(holder.itemView);
            binding.setItem(item);
            binding.executePendingBindings();
            // These ids are dispatched to the item-child listener set up in initAdapter, which
            // branches on the same ids.
            holder.addOnClickListener(R.id.delete_tv);
            holder.addOnClickListener(R.id.ll_start_time);
            holder.addOnClickListener(R.id.ll_end_time);
            holder.addOnClickListener(R.id.rl_validTime);
            holder.addOnClickListener(R.id.rl_rules);
            holder.addOnClickListener(R.id.rl_goods_limitedRules);
            if (!TextUtils.isEmpty(item.getItemImagePaths())) {
                ImageLoader.displayImage(mContext, item.getItemImagePaths(), R.mipmap.default_item, binding.sdvImg);
            } else {
                binding.sdvImg.setImageResource(R.mipmap.default_item);
            }
            if (!TextUtils.isEmpty(item.getLimitRule())) {
                // Shows the rule's display name for its stored value. The limit quantity row is
                // hidden when the rule is unlimited.
                binding.tvAcitivityLimitedRules.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(item.getLimitRule())));
                if (item.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                    binding.rlGoodsNum.setVisibility(View.GONE);
                } else {
                    binding.rlGoodsNum.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvAcitivityLimitedRules.setText("");
            }

            // A recycled view still carries the watcher of the item it last showed, kept in the
            // tag. It has to come off before setText below, or filling in this item's values would
            // be written into the previous item.
            if (binding.goodsNumEdit.getTag() != null) {
                TextWatcher oldTextWatch = (TextWatcher) binding.goodsNumEdit.getTag();
                binding.goodsNumEdit.removeTextChangedListener(oldTextWatch);
            }

            if (binding.activityDayInventoryEdit.getTag() != null) {
                TextWatcher oldTextWatch = (TextWatcher) binding.activityDayInventoryEdit.getTag();
                binding.activityDayInventoryEdit.removeTextChangedListener(oldTextWatch);
            }

            if (binding.totalActivityInventoryEdit.getTag() != null) {
                TextWatcher oldTextWatch = (TextWatcher) binding.totalActivityInventoryEdit.getTag();
                binding.totalActivityInventoryEdit.removeTextChangedListener(oldTextWatch);
            }

            if (binding.limitDayEdit.getTag() != null) {
                TextWatcher oldTextWatch = (TextWatcher) binding.limitDayEdit.getTag();
                binding.limitDayEdit.removeTextChangedListener(oldTextWatch);
            }
            // Empty fields are cleared explicitly so text left from a recycled row does not show.
            if (!TextUtils.isEmpty(item.getLimit())) {
                binding.goodsNumEdit.setText(StringUtils.valueOf(item.getLimit()));
            } else {
                binding.goodsNumEdit.setText("");
            }
            if (!TextUtils.isEmpty(item.getItemDayLimit())) {
                binding.activityDayInventoryEdit.setText(StringUtils.valueOf(item.getItemDayLimit()));
            } else {
                binding.activityDayInventoryEdit.setText("");
            }
            if (!TextUtils.isEmpty(item.getItemAllLimit())) {
                binding.totalActivityInventoryEdit.setText(StringUtils.valueOf(item.getItemAllLimit()));
            } else {
                binding.totalActivityInventoryEdit.setText("");
            }

            // Each watcher copies its field's text back into this row's item. Clearing a field
            // stores "", which the save check in onClick treats as missing.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String num = StringUtils.valueOf(s);
                    item.setLimit(TextUtils.isEmpty(num) ? "" : StringUtils.valueOf(s));
                }
            };
            TextWatcher watcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String num = StringUtils.valueOf(s);
                    item.setItemDayLimit(TextUtils.isEmpty(num) ? "" : StringUtils.valueOf(s));
                }
            };
            TextWatcher watcher3 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String num = StringUtils.valueOf(s);
                    item.setItemAllLimit(TextUtils.isEmpty(num) ? "" : StringUtils.valueOf(s));
                }
            };
            TextWatcher watcher4 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String num = StringUtils.valueOf(s);
                    item.setLimitDay(TextUtils.isEmpty(num) ? "" : StringUtils.valueOf(s));
                }
            };
            // Storing the watcher in the tag lets the next bind remove it. Adding it after setText
            // keeps the initial fill from firing it.
            binding.goodsNumEdit.setTag(watcher);
            binding.goodsNumEdit.addTextChangedListener(watcher);

            binding.activityDayInventoryEdit.setTag(watcher2);
            binding.activityDayInventoryEdit.addTextChangedListener(watcher2);

            binding.totalActivityInventoryEdit.setTag(watcher3);
            binding.totalActivityInventoryEdit.addTextChangedListener(watcher3);

            binding.limitDayEdit.setTag(watcher4);
            binding.limitDayEdit.addTextChangedListener(watcher4);

            binding.statusTv.setVisibility(View.GONE);
            // The rules label reads as set when any tier has a nonzero person count; otherwise it
            // is blank.
            boolean loadRules = false;
            for (ShopItemTopicApplyLog.JoinDetail log : item.getDetails()) {
                if (log.getJoinPersonCount() != null && log.getJoinPersonCount() != 0) {
                    loadRules = true;
                    break;
                }
            }
            if (loadRules) {
                binding.tvJoinRules.setText("已设置");
            } else {
                binding.tvJoinRules.setText("");
            }
            if (item.getJoinValidTime() != null && item.getJoinValidTime() != 0) {
                // The stored valid time is divided by 60000 and shown in minutes, so 1800000 is
                // shown as 30.
                binding.validTimeTv.setText(PriceFormatter.format(BigDecimalUtils.divideDefault(item.getJoinValidTime(), 60 * 1000.0)) + "分钟");
            } else {
                binding.validTimeTv.setText("");
            }

            if (item.getStartDate() != null) {
                binding.tvStartTime.setText(StringUtils.valueOf(DateUtil.formatDate(item.getStartDate(), false)));
            } else {
                binding.tvStartTime.setText("");
            }
            if (item.getEndDate() != null) {
                binding.tvEndTime.setText(DateUtil.formatDate(item.getEndDate(), false));
            } else {
                binding.tvEndTime.setText("");
            }

            // The limit-days row is shown only for the DAY_LIMIT rule.
            if (!TextUtils.isEmpty(item.getLimitRule()) && item.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))) {
                binding.rlLimitDay.setVisibility(View.VISIBLE);
            } else {
                binding.rlLimitDay.setVisibility(View.GONE);
            }

            // 活动不限日期时隐藏开始结束时间
            if (bean.getHasNoDate() != null && bean.getHasNoDate()) {
                binding.llTime.setVisibility(View.GONE);
            } else {
                binding.llTime.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * For each row with a tier list, the tiers are checked for count, uniqueness and price. The
     * method returns false at the first problem after a toast, and true once at least one row with
     * a tier list has passed.
     */
    private boolean checkLogDetails(ShopItemJoinApplyLogDto dto) {
        boolean checked = false;
        for (ShopItemJoinApplyLogDto.LogDetail logDetail : dto.getLogDetails()) {
            if (logDetail.getDetails() != null) { // 拼团
                List<Integer> counts = new ArrayList<>();
                List<ShopItemJoinApplyLogDto.Detail> details = logDetail.getDetails();
                // Sorts the DTO's own list in place by person count, ascending, with nulls first.
                // The submitted order is therefore ascending, and a missing count is caught before
                // any duplicate.
                Collections.sort(details, (o1, o2) -> {
                    Integer a = o1.getJoinPersonCount(), b = o2.getJoinPersonCount();
                    return a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
                });
                for (int i = 0; i < details.size(); i++) {
                    ShopItemJoinApplyLogDto.Detail detail = details.get(i);
                    if (detail.getJoinPersonCount() == null || detail.getJoinPersonCount() == 0) {
                        ToastUtils.show("请输入拼团人数");
                        return false;
                    }
                    // A repeated person count is rejected. Because of the sort, duplicates are
                    // also adjacent.
                    if (counts.contains(detail.getJoinPersonCount())) {
                        ToastUtils.show("拼团人数" + detail.getJoinPersonCount() + "重复");
                        return false;
                    }
                    counts.add(detail.getJoinPersonCount());
                    // SKUs are matched across tiers by index j, which relies on every tier listing
                    // the same SKUs in the same order.
                    for (int j = 0; j < detail.getSkus().size(); j++) {
                        ShopItemJoinApplyLogDto.Sku sku = detail.getSkus().get(j);
                        // Each SKU's join price must be present and nonzero.
                        if (TextUtils.isEmpty(sku.getJoinPrice()) || Double.parseDouble(sku.getJoinPrice()) == 0) {
                            ToastUtils.show("拼团价不能为0");
                            return false;
                        }
                        // A larger group must not cost more than the next smaller one. With 2
                        // persons at 10 and 3 persons at 12, 12 > 10 is refused; 3 persons at 9
                        // passes.
                        if (i != 0) {
                            double current = Double.parseDouble(sku.getJoinPrice());
                            double last = Double.parseDouble(details.get(i - 1).getSkus().get(j).getJoinPrice());
                            if (current > last) {
                                ToastUtils.show(detail.getJoinPersonCount() + "人团价格不能比"
                                        + details.get(i - 1).getJoinPersonCount() + "人团价格高");
                                return false;
                            }
                        }
                    }
                }
                checked = true;
            }
        }

        return checked;
    }

    public void submitTopic() {
        // Tiers are checked on the built DTO, so the sort in checkLogDetails also reorders what
        // gets posted.
        ShopItemJoinApplyLogDto dto = buildSubmitDto();
        if (!checkLogDetails(dto)) {
            return;
        }
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().topicApplySubmitUrl).body(dto).build().execute(new ObjectCallback<Void>(Void.class) {

            @Override
            public void onResponse(ObjectResult<Void> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(getString(R.string.save_success));
                    // Announces a "loadReviewData" MessageEvent on the bus before closing so
                    // subscribers can reload. On failure the screen stays open with the edits
                    // intact.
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
     * Builds one LogDetail per row with its limits, dates, valid time and item id. For each tier,
     * only the person count and each SKU's join price and SKU id are copied; the sales price and
     * specs stay on the rows.
     */
    public ShopItemJoinApplyLogDto buildSubmitDto() {
        ShopItemJoinApplyLogDto dto = new ShopItemJoinApplyLogDto();
        // The store id comes from the session and the topic id from bean.
        dto.setStoreId(UserSession.getInstance(context).getStoreId());
        dto.setTopicId(StringUtils.valueOf(bean.getId()));
        List<ShopItemJoinApplyLogDto.LogDetail> logDetails = new ArrayList<>();
        ShopItemJoinApplyLogDto.LogDetail logDetail;
        for (ShopItemTopicApplyLog itemTopicApplyLog : adapter.getData()) {
            List<ShopItemJoinApplyLogDto.Detail> detailList = new ArrayList<>();
            for (ShopItemTopicApplyLog.JoinDetail joinDetail : itemTopicApplyLog.getDetails()) {
                ShopItemJoinApplyLogDto.Detail detail = new ShopItemJoinApplyLogDto.Detail();
                detail.setJoinPersonCount(joinDetail.getJoinPersonCount());
                List<ShopItemJoinApplyLogDto.Sku> skuDtos = new ArrayList<>();
                for (ShopItemTopicApplyLog.Sku sku : joinDetail.getSkus()) {
                    ShopItemJoinApplyLogDto.Sku skuDto = new ShopItemJoinApplyLogDto.Sku();
                    skuDto.setJoinPrice(sku.getJoinPrice());
                    skuDto.setSkuId(sku.getId());
                    skuDtos.add(skuDto);
                }
                detail.setSkus(skuDtos);
                detailList.add(detail);
            }

            logDetail = new ShopItemJoinApplyLogDto.LogDetail();
            logDetail.setLimit(itemTopicApplyLog.getLimit());
            logDetail.setLimitRule(itemTopicApplyLog.getLimitRule());
            logDetail.setItemDayLimit(itemTopicApplyLog.getItemDayLimit());
            logDetail.setItemAllLimit(itemTopicApplyLog.getItemAllLimit());
            logDetail.setStartDate(itemTopicApplyLog.getStartDate());
            logDetail.setLimitDay(itemTopicApplyLog.getLimitDay());
            logDetail.setEndDate(itemTopicApplyLog.getEndDate());
            logDetail.setItemId(itemTopicApplyLog.getItemId());
            logDetail.setDetails(detailList);
            logDetail.setJoinValidTime(itemTopicApplyLog.getJoinValidTime());
            logDetails.add(logDetail);
        }
        dto.setLogDetails(logDetails);
        return dto;
    }


    /**
     * Items with no SKUs are skipped. Each remaining item becomes one new row marked isAdd, with
     * id and itemId both set to the item id. All of its SKUs go into a single tier.
     */
    public List<ShopItemTopicApplyLog> toApplyLogs(List<ShopItem> shopItems) {
        List<ShopItemTopicApplyLog> itemTopicApplyLogs = new ArrayList<>();
        ShopItemTopicApplyLog applyLog;
        for (ShopItem shopItem : shopItems) {
            if (shopItem.getSkus() == null || shopItem.getSkus().size() == 0) { // 跳过没有sku的商品
                continue;
            }
            applyLog = new ShopItemTopicApplyLog();
            applyLog.setAdd(true);
            applyLog.setId(shopItem.getId());
            applyLog.setItemId(shopItem.getId());
            applyLog.setItemName(shopItem.getItemName());
            List<ShopItemTopicApplyLog.Sku> skus = new ArrayList<>();
            ShopItemTopicApplyLog.JoinDetail joinDetail = new ShopItemTopicApplyLog.JoinDetail();
            ShopItemTopicApplyLog.Sku applyLogSku = new ShopItemTopicApplyLog.Sku();
            if (shopItem.getSkus() != null && shopItem.getSkus().size() > 1) { //商品超过一个sku
                for (ShopItem.Sku sku : shopItem.getSkus()) {
                    ShopItemTopicApplyLog.Sku apSku = new ShopItemTopicApplyLog.Sku();
                    apSku.setId(sku.getId());
                    apSku.setSalesPrice(StringUtils.valueOf(sku.getSalesPrice()));
                    // For type-2 topics every SKU's join price is prefilled with the topic price;
                    // for other types it stays empty until set on the rules screen.
                    if (bean.getType() == 2) {
                        apSku.setJoinPrice(StringUtils.valueOf(bean.getPrice()));
                    }
                    apSku.setSpecs(sku.getSpecs());
                    skus.add(apSku);
                }
                joinDetail.setSkus(skus);
            } else if (shopItem.getSkus() != null && shopItem.getSkus().size() > 0) { //商品只有一个sku
                ShopItemTopicApplyLog.Sku apSku = new ShopItemTopicApplyLog.Sku();
                apSku.setId(shopItem.getSkus().get(0).getId()); //获取sku id
                apSku.setSalesPrice(StringUtils.valueOf(shopItem.getSkus().get(0).getSalesPrice()));
                if (bean.getType() == 2) {
                    apSku.setJoinPrice(StringUtils.valueOf(bean.getPrice()));
                }
                apSku.setSpecs(shopItem.getSkus().get(0).getSpecs());
                skus.add(apSku);
                joinDetail.setSkus(skus);
            }
            // The single tier has no person count yet, so checkLogDetails refuses to save until
            // the rules screen supplies one.
            List<ShopItemTopicApplyLog.JoinDetail> joinDetails = new ArrayList<>();
            joinDetails.add(joinDetail);
            applyLog.setDetails(joinDetails);
            // 获取商品图片
            if (shopItem.getImagePaths() != null && shopItem.getImagePaths().size() > 0) {
                applyLog.setItemImagePaths(shopItem.getImagePaths().get(0));
            }
            itemTopicApplyLogs.add(applyLog);
        }
        return itemTopicApplyLogs;
    }

    public void onDetailReturned(ShopItemTopicApplyLog log) throws IllegalAccessException {

    }
}
