/*
 * Lists the user's coupons for one store page by page and lets the user build a combination to
 * return to the calling screen. The intent supplies any earlier selection, the item total, packing
 * amount, campaign amount and store id; the store id filters the request and the amounts feed the
 * threshold checks. loadCoupons(true) resets paging and runs on create, on retry and on
 * pull-to-refresh, while loadCoupons(false) appends the next page. selectedCoupons is shared by
 * the adapter, canUse, which decides whether each row shows a checkbox, and checkApplicable, which
 * gates each new pick with a toast. The confirm button sends the list back under
 * "selectedCouponDos".
 */
package com.sk.weichat.ui.me;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nukc.stateview.StateView;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.UserCouponDo;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CouponSelectorActivity extends BaseActivity {

    /**
     * A page shorter than this size marks the end of the list.
     */
    private static int PAGE_SIZE = 20;
    private StateView stateView;
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    /**
     * Membership is tested by coupon id, not by object identity, so beans from the intent match
     * freshly loaded ones.
     */
    private List<UserCouponDo> selectedCoupons;
    private List<UserCouponDo> coupons = new ArrayList<>();
    /**
     * 1-based page number sent as "current"; it advances only after a full page arrives.
     */
    private int currentPage = 1;
    private boolean hasMore;
    /**
     * The three amounts come from the intent and default to 0; canUse and checkApplicable compare
     * coupon thresholds against them.
     */
    private double totalItemPrice;
    private double packAmount;
    private double campaignAmount;
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        if (getIntent() != null) {

            selectedCoupons = (List<UserCouponDo>) getIntent().getSerializableExtra("selectedCouponDos");
            totalItemPrice = getIntent().getDoubleExtra("totalItemPrice", 0);
            packAmount = getIntent().getDoubleExtra("packAmt", 0);
            campaignAmount = getIntent().getDoubleExtra("campaignAmt", 0);
            storeId = getIntent().getStringExtra("storeId");

        }
        // With no earlier selection the screen starts with an empty list, so the loops over it
        // never see null.
        if (selectedCoupons == null) {
            selectedCoupons = new ArrayList<>();
        }
        initTitleBar();
        initViews();
        loadCoupons(true);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        TextView textView = findViewById(R.id.tv_title_center);
        textView.setText(getString(R.string.coupon_selector));

    }

    //返回
    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        TextView textView = findViewById(R.id.tv_title_right);
        textView.setText(getResources().getString(R.string.sure));
        // The confirm button takes a grey pill background tinted with the current theme color.
        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setOnClickListener(this::onConfirmClick);

        stateView = findViewById(R.id.stateView);
        stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadCoupons(true);
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        //recyclerView
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(
                new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 3), R.color.normal_bg));
        adapter = new CouponAdapter();
        recyclerView.setAdapter(adapter);
    }

    //点击确认
    private void onConfirmClick(View view) {

        Intent data = new Intent();
        // putExtra needs a Serializable, so the list goes back as an ArrayList under the same key
        // it arrived with, letting the caller hand it back in next time.
        data.putExtra("selectedCouponDos", (ArrayList<UserCouponDo>) selectedCoupons);
        setResult(RESULT_OK, data);
        finish();
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        loadCoupons(true);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        loadCoupons(false);
    }

    private void loadCoupons(final boolean isRefresh) {
        // A refresh shows the loading state and restarts paging from page 1 before the hasMore
        // check, so it always sends a request.
        if (isRefresh) {
            stateView.showLoading();
            hasMore = true;
            currentPage = 1;
        }
        // Load-more after the last page makes no request and only stops the footer animation.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(currentPage));
        params.put("status", "1");

        // storeId comes straight from the intent and may be null if the caller did not send it.
        params.put("storeId", storeId);
        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().couponListUrl).params(params).build().execute(new ArrayCallback(UserCouponDo.class) {
            @Override
            public void onResponse(Object result) throws Exception {
                handleResult((ArrayResult) result);
            }

            public void handleResult(ArrayResult<UserCouponDo> result) throws Exception {
                LoadingHelper.dismiss();
                if (context != null && Result.checkSuccess(context, result)) {
                    List<UserCouponDo> data = result.getData();
                    // The old list is cleared only after a successful reply, so a failed refresh
                    // leaves the previous coupons showing.
                    if (isRefresh) {
                        coupons.clear();
                    }
                    if (data != null && data.size() > 0) {
                        coupons.addAll(data);
                        if (data.size() == PAGE_SIZE) {
                            hasMore = true;
                            currentPage++;
                            refreshLayout.resetNoMoreData();
                        } else {
                            hasMore = false;
                        }
                    } else {
                        hasMore = false;
                    }
                    adapter.notifyDataSetChanged();

                    // Empty and content states change only on refresh; a load-more that adds
                    // nothing keeps the list on screen.
                    if (isRefresh) {
                        if (data == null || data.size() <= 0) {
                            stateView.showEmpty();
                        } else {
                            stateView.showContent();
                        }
                    }
                } else if (isRefresh) {
                    stateView.showRetry();
                }

                // Runs on both the success and failure paths so the refresh and load-more
                // animations always stop.
                finishRefresh();
            }
            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                finishRefresh();
                if (isRefresh) {
                    stateView.showRetry();
                }
            }
        });
    }

    /**
     * Caches the row's child views once so binding does not search the view tree again.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {

        TextView tvMoney;
        TextView tvName;
        TextView tvAbove;
        TextView tvDate;
        TextView tvStoreUse;
        CheckBox selectCb;
        TextView tvLimit;
        TextView tvUse;

        ImageView imgRepeat;

        public CouponViewHolder(View itemView) {
            super(itemView);
            tvMoney =  itemView.findViewById(R.id.tv_money);
            tvName =  itemView.findViewById(R.id.tv_name);
            tvAbove =  itemView.findViewById(R.id.tv_above);
            tvDate =  itemView.findViewById(R.id.tv_date);
            tvStoreUse =  itemView.findViewById(R.id.tv_store_use);
            selectCb =  itemView.findViewById(R.id.select_cb);
            tvLimit =  itemView.findViewById(R.id.tv_limit);
            tvUse =   itemView.findViewById(R.id.tv_use);
            imgRepeat =  itemView.findViewById(R.id.img_repeat);
        }
    }


    class CouponAdapter extends RecyclerView.Adapter {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public CouponViewHolder createHolder(ViewGroup parent, int viewType) {
            return new CouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coupon, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCoupon((CouponViewHolder) holder, position);
        }

        public void bindCoupon(CouponViewHolder holder, int position) {
            // A linear scan of the selection by id decides the checkbox state for this row.
            final UserCouponDo ucd = coupons.get(position);
            boolean isSelected = false;
            for (int i = 0; i < selectedCoupons.size(); i++) {
                if (selectedCoupons.get(i).getId().equals(ucd.getId())) {
                    isSelected = true;
                    break;
                }
            }
            if (isSelected) {
                holder.selectCb.setChecked(true);
            } else {
                holder.selectCb.setChecked(false);
            }
            holder.tvMoney.setText(PriceFormatter.format(ucd.getMoney()));
            // Type 2 coupons from organizer 1 get a no-threshold label, type 1 coupons show their
            // "above" amount as the threshold, and any other coupon gets blank texts; the mutex
            // flag picks which of two closing sentences is appended.
            if (ucd.getOrganizer() == 1 && ucd.getType() == 2) {
                holder.tvAbove.setText(StringUtils.valueOf("无门槛"));

                holder.tvName.setText(StringUtils.valueOf("新人红包"));
                holder.tvStoreUse.setText(StringUtils.valueOf("适用所有店铺，下单即减。" + ((ucd.getMutex() != null && ucd.getMutex()) ? "与活动共用。" : "活动商品不能使用")));
            } else if (ucd.getType() == 1) {
                holder.tvAbove.setText(StringUtils.valueOf("满" + PriceFormatter.format(ucd.getAbove()) + "元可用"));

                holder.tvName.setText(StringUtils.valueOf("满减券"));
                // A coupon tied to exactly one store names that store; any other store list gets
                // generic wording.
                if (ucd.getStores() != null && ucd.getStores().size() == 1) {
                    holder.tvStoreUse.setText(StringUtils.valueOf("仅" + ucd.getStores().get(0).getStoreName() + "使用。" + ((ucd.getMutex() != null && ucd.getMutex()) ? "与活动共用。" : "活动商品不能使用")));
                } else {
                    holder.tvStoreUse.setText(StringUtils.valueOf("指定店铺使用。" + ((ucd.getMutex() != null && ucd.getMutex()) ? "与活动共用。" : "活动商品不能使用")));
                }
            } else {
                holder.tvName.setText(StringUtils.valueOf(""));
                holder.tvAbove.setText(StringUtils.valueOf(""));
                holder.tvStoreUse.setText("");
            }
            if (ucd.getValidDate() != 0) {
                // The date range starts at the enable date, or the creation time when there is
                // none, and runs to the valid date.
                long enableTime = ucd.getEnableDate() == null ? ucd.getCreatedTime() : ucd.getEnableDate();
                holder.tvDate.setText(StringUtils.valueOf(TimeUtil.formatDate(enableTime) + "-" + TimeUtil.formatDate(ucd.getValidDate())));
            }
            // Rows that would break the threshold or stacking rules hide their checkbox; a
            // selected row always keeps it so it can be unchecked.
            if (canUse(ucd, isSelected)) {
                holder.selectCb.setVisibility(View.VISIBLE);
            } else {
                holder.selectCb.setVisibility(View.GONE);
            }
            holder.tvLimit.setText("");

            if (ucd.getSuperpose() != null && ucd.getSuperpose()) {
                holder.imgRepeat.setVisibility(View.VISIBLE);
            } else {
                holder.imgRepeat.setVisibility(View.GONE);
            }

            //点击
            if (ucd.getStatus() == null || ucd.getStatus() == 1) {
                holder.itemView.setOnClickListener(v -> toggleCoupon(ucd, v));
            } else {
                holder.itemView.setOnClickListener(null);
            }

        }

        /**
         * A selected coupon is removed without checks; an unselected one is added only if
         * checkApplicable passes. The whole list is redrawn because the selection changes whether
         * other rows can be used.
         */
        private void toggleCoupon(final UserCouponDo dataBean, View v) {
            boolean isSelected = false;
            for (int i = 0; i < selectedCoupons.size(); i++) {
                if (selectedCoupons.get(i).getId().equals(dataBean.getId())) {
                    selectedCoupons.remove(i);
                    isSelected = true;
                    break;
                }
            }
            if (!isSelected) {
                if (checkApplicable(dataBean)) {
                    selectedCoupons.add(dataBean);
                }
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }


    }

    /**
     * Sums the "above" thresholds of selected type-1 coupons into a mutex total and a non-mutex
     * total, moving any mutex amount beyond campaignAmount into the non-mutex total. Example:
     * items 100, packing 5, campaign 30, one selected mutex coupon above 40 gives mutex 30 and
     * non-mutex 10; a non-mutex candidate above 60 passes (105-30-10=65), a mutex candidate above
     * 70 fails (105-10-30=65). Only type-1 candidates face this threshold test. After that, if
     * anything is selected, the candidate and every selected coupon must all have superpose true.
     */
    private boolean canUse(UserCouponDo dataBean, boolean isSelected) {
        if (isSelected) {
            return true;
        }
        double mutexTotal = 0;
        double totalPirce = 0;
        for (int i = 0; i < selectedCoupons.size(); i++) {
            if (selectedCoupons.get(i).getType() == 1) {
                if (selectedCoupons.get(i).getMutex() != null && selectedCoupons.get(i).getMutex()) {
                    mutexTotal += selectedCoupons.get(i).getAbove();
                } else {
                    totalPirce += selectedCoupons.get(i).getAbove();
                }
            }
        }
        if (mutexTotal > campaignAmount) {
            totalPirce += (mutexTotal - campaignAmount);
            mutexTotal = campaignAmount;
        }
        if (dataBean.getType() == 1) {
            if (dataBean.getMutex() != null && dataBean.getMutex()) {
                if (totalItemPrice + packAmount - totalPirce - mutexTotal < dataBean.getAbove()) {
                    return false;
                }
            } else {
                if (totalItemPrice + packAmount - campaignAmount - totalPirce < dataBean.getAbove()) {
                    return false;
                }
            }
        }
        if (selectedCoupons.size() > 0) {
            if (dataBean.getSuperpose() == null || !dataBean.getSuperpose()) {
                LogUtil.log("该优惠券不可叠加");
                return false;
            } else {
                for (int i = 0; i < selectedCoupons.size(); i++) {
                    if (selectedCoupons.get(i).getSuperpose() == null || !selectedCoupons.get(i).getSuperpose()) {
                        LogUtil.log("已选择不可叠加的优惠券");
                        return false;
                    }
                }
            }
        }
        return true;

    }

    /**
     * Applies the same threshold and stacking rules as canUse, but shows a toast with the
     * shortfall amount or the stacking reason when it rejects; the two methods must change
     * together or the checkbox and the tap result will disagree.
     */
    private boolean checkApplicable(UserCouponDo dataBean) {
        double mutexTotal = 0;
        double totalPirce = 0;
        for (int i = 0; i < selectedCoupons.size(); i++) {
            if (selectedCoupons.get(i).getType() == 1) {
                if (selectedCoupons.get(i).getMutex() != null && selectedCoupons.get(i).getMutex()) {
                    mutexTotal += selectedCoupons.get(i).getAbove();
                } else {
                    totalPirce += selectedCoupons.get(i).getAbove();
                }
            }
        }
        if (mutexTotal > campaignAmount) {
            totalPirce += (mutexTotal - campaignAmount);
            mutexTotal = campaignAmount;
        }
        if (dataBean.getType() == 1) {
            if (dataBean.getMutex() != null && dataBean.getMutex()) {
                if (totalItemPrice + packAmount - totalPirce - mutexTotal < dataBean.getAbove()) {
                    ToastUtils.show("商品价格" + (totalItemPrice + packAmount - totalPirce - mutexTotal) + "未满" + PriceFormatter.format(dataBean.getAbove()) + "元可用");
                    return false;
                }
            } else {
                if (totalItemPrice + packAmount - campaignAmount - totalPirce < dataBean.getAbove()) {
                    ToastUtils.show("非活动商品价格" + (totalItemPrice + packAmount - campaignAmount - totalPirce) + "未满" + PriceFormatter.format(dataBean.getAbove()) + "元可用");
                    return false;
                }
            }
        }
        if (selectedCoupons.size() > 0) {
            if (dataBean.getSuperpose() == null || !dataBean.getSuperpose()) {
                ToastUtils.show("该优惠券不可叠加");
                return false;
            } else {
                for (int i = 0; i < selectedCoupons.size(); i++) {
                    if (selectedCoupons.get(i).getSuperpose() == null || !selectedCoupons.get(i).getSuperpose()) {
                        ToastUtils.show("已选择不可叠加的优惠券");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Waits 200 ms, then stops both the header and footer animations, since the caller does not
     * track which one started.
     */
    private void finishRefresh() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }


}
