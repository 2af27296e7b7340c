/*
 * Shows the user's coupons as a paged list from the coupon list endpoint, and can also work as a
 * picker that hands a chosen coupon back to the caller. onCreate reads the "canSelect" and "id"
 * extras and builds the views, and onResume starts a fresh load each time the screen becomes
 * visible. loadCoupons keeps paging state in currentPage and hasMore, adds each page to the shared
 * coupons list, and drives both the StateView and the refresh layout. The inner Adapter renders
 * rows from that same list. In select mode, tapping an eligible row finishes the activity with
 * RESULT_OK.
 */
package com.sk.weichat.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.UserCouponDo;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.ShopMallActivity2;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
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

public class MyCouponActivity extends BaseActivity {

    /**
     * Sent as the "size" parameter and also used to detect the last page: only a page of exactly
     * 20 rows leaves hasMore true and advances currentPage.
     */
    private static int pageSize = 20;
    private StateView stateView;
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;

    private List<UserCouponDo> coupons = new ArrayList<>();
    private Adapter adapter;

    /**
     * Page number sent as "current", starting at 1. It is reset to 1 on refresh and advanced only
     * after a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Set true at the start of each refresh. Once false, a load-more returns early without making
     * a network call.
     */
    private boolean hasMore;

    /**
     * Comes from the "canSelect" extra. When true, rows show a checkbox, hide the use button and
     * become tappable to return a coupon.
     */
    private boolean canSelect = false;
    /**
     * Id of the coupon the caller already holds, from the "id" extra; the row whose id equals it
     * is shown checked.
     */
    private String couponId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        if (getIntent() != null) {
            canSelect = getIntent().getBooleanExtra("canSelect", false);
            couponId = getIntent().getStringExtra("id");
        }
        initTitleBar();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the activity resumes, so returning from a store opened
        // through the use button shows an up-to-date list.
        loadCoupons(true);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView titleText = findViewById(R.id.tv_title_center);

        if (canSelect) {
            titleText.setText(getString(R.string.my_coupon));
        } else {
            titleText.setText(getString(R.string.my_coupon));
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initViews() {
        stateView = findViewById(R.id.stateView);
        stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadCoupons(true);
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 3.0F), R.color.normal_bg));
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadCoupons(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadCoupons(false);
    }

    /**
     * With isRefresh true, loading restarts at page 1, shows the loading state and replaces the
     * list; with false, it requests currentPage and appends. Example: after a first page of 20
     * rows, currentPage is 2. A second page of 7 rows is appended and sets hasMore to false, so
     * the next load-more takes the early return below.
     */
    private void loadCoupons(boolean isRefresh) {
        if (isRefresh) {
            stateView.showLoading();
            hasMore = true;
            currentPage = 1;
        }

        // Reached on a load-more after a short or empty page. It marks the refresh layout as
        // having no more data and stops its animation.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefreshing();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(currentPage));
        // Status filter sent to the server with every page request.
        params.put("status", "1");

        // Loading indicator shown for every request; both the success path and onError dismiss it.
        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().couponListUrl).params(params).build().execute(new ArrayCallback(UserCouponDo.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ArrayResult<UserCouponDo>) o);
            }

            public void handleResult(ArrayResult<UserCouponDo> result) throws Exception {
                LoadingHelper.dismiss();

                // The list is updated only when the context is non-null and Result.checkSuccess
                // accepts the result. Otherwise a refresh switches to the retry view, and a
                // load-more keeps the rows already shown.
                if (context != null && Result.checkSuccess(context, result)) {
                    // This local variable shadows the field, so the field is reached through
                    // MyCouponActivity.this.
                    List<UserCouponDo> coupons = result.getData();
                    if (isRefresh) {
                        // The list is cleared only after a successful response, so a failed
                        // refresh keeps the old rows in the list.
                        MyCouponActivity.this.coupons.clear();
                    }

                    if (coupons != null && coupons.size() > 0) {
                        MyCouponActivity.this.coupons.addAll(coupons);

                        // resetNoMoreData turns load-more back on after an earlier short page or
                        // the early return had switched it off.
                        if (coupons.size() == pageSize) {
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
                    // Content and empty states change only on refresh, judged by the first page
                    // just received. A load-more leaves the current state as it is.
                    if (isRefresh) {
                        if (coupons != null && coupons.size() > 0) {
                            stateView.showContent();
                        } else {
                            stateView.showEmpty();
                        }
                    }
                } else {
                    if (isRefresh) {
                        stateView.showRetry();
                    }
                }
                // Stops whichever spinner is running, pull-to-refresh or load-more.
                finishRefreshing();
            }

            @Override
            public void onError(Call call, Exception e1) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e1);
                finishRefreshing();
                if (isRefresh) {
                    stateView.showRetry();
                }
            }
        });
    }

    /**
     * Both finish calls run together because either gesture may be in progress. They run 200 ms
     * later, posted on the RecyclerView.
     */
    private void finishRefreshing() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }


    /**
     * Binds rows straight from the activity's coupons list, so every change to that list needs
     * notifyDataSetChanged, as loadCoupons does.
     */
    class Adapter extends RecyclerView.Adapter<CouponViewHolder> {

        @NonNull
        @Override
        public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coupon, parent, false);
            return new CouponViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
            final UserCouponDo userCoupon = coupons.get(position);
            // The checkbox state is updated only when a current coupon id was passed in.
            if (!TextUtils.isEmpty(couponId)) {
                holder.selectCheckBox.setChecked(couponId.equals(userCoupon.getId()));
            }
            holder.moneyText.setText(PriceFormatter.format(userCoupon.getMoney()));

            // Organizer 1 with type 2 uses the first layout, type 1 uses the spend-threshold
            // layout, and any other combination blanks the texts. In the first two layouts the
            // last sentence depends on getMutex: null or false picks the first text, true picks
            // the second.
            if (userCoupon.getOrganizer() == 1 && userCoupon.getType() == 2) {
                // 新人红包
                holder.aboveText.setText(StringUtils.valueOf("无门槛"));
                holder.nameText.setText(StringUtils.valueOf("新人红包"));
                holder.storeUseText.setText(StringUtils.valueOf("适用所有店铺，下单即减。"+
                        ((userCoupon.getMutex() == null || userCoupon.getMutex() == false) ? "活动商品不能使用" : "与活动共用。")));
                holder.useButton.setVisibility(View.GONE);
            } else if (userCoupon.getType() == 1) {
                // 满减券
                holder.aboveText.setText(StringUtils.valueOf("满" + PriceFormatter.format(userCoupon.getAbove()) + "元可用"));
                holder.nameText.setText(StringUtils.valueOf("满减券"));
                // Only a coupon tied to exactly one store names that store and shows the use
                // button. A null store list, or one with zero or several stores, shows the generic
                // text and hides the button.
                if (userCoupon.getStores() != null && userCoupon.getStores().size() == 1) {
                    holder.useButton.setVisibility(View.VISIBLE);
                    holder.storeUseText.setText(StringUtils.valueOf("仅" + userCoupon.getStores().get(0).getStoreName() + "使用。"+
                            ((userCoupon.getMutex() == null || userCoupon.getMutex() == false) ? "活动商品不能使用" : "与活动共用。")));
                    holder.useButton.setOnClickListener(v -> onStoreClick(userCoupon, v));
                } else {
                    holder.useButton.setVisibility(View.GONE);
                    holder.storeUseText.setText(StringUtils.valueOf("指定店铺使用。"+
                            ((userCoupon.getMutex() == null || userCoupon.getMutex() == false) ? "活动商品不能使用" : "与活动共用。")));
                }
            } else {
                holder.nameText.setText(StringUtils.valueOf(""));
                holder.aboveText.setText(StringUtils.valueOf(""));
                holder.storeUseText.setText("");
                holder.useButton.setVisibility(View.GONE);
            }

            // A validDate of 0 leaves the date text unchanged. Otherwise the start date is
            // enableDate, or createdTime when enableDate is null.
            if (userCoupon.getValidDate() != 0) {
                long start;

                if (userCoupon.getEnableDate() == null) {
                    start = userCoupon.getCreatedTime();
                } else {
                    start = userCoupon.getEnableDate();
                }
                holder.dateText.setText(StringUtils.valueOf(TimeUtil.formatDate(start) + "-" + TimeUtil.formatDate(userCoupon.getValidDate())));
            }

            holder.limitText.setText("");

            // getSuperpose returns a Boolean; null is treated as false.
            if (userCoupon.getSuperpose() != null && userCoupon.getSuperpose()) {
                holder.repeatImage.setVisibility(View.VISIBLE);
            } else {
                holder.repeatImage.setVisibility(View.GONE);
            }

            // This runs after the type branches, so select mode hides the use button even where a
            // branch made it visible.
            if (canSelect) {
                holder.selectCheckBox.setVisibility(View.VISIBLE);
                holder.useButton.setVisibility(View.GONE);
            } else {
                holder.selectCheckBox.setVisibility(View.GONE);
            }

            // Rows with status null or 1 are selectable. All other rows have their listener
            // cleared, so a recycled view does not keep an earlier row's listener.
            if (canSelect && (userCoupon.getStatus() == null || userCoupon.getStatus() == 1)) {
                holder.itemView.setOnClickListener(v -> onCouponSelected(holder, userCoupon, v));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }

        private void onStoreClick(UserCouponDo userCoupon, View v) {
            // Reachable only for a coupon with exactly one store. It opens that store's mall using
            // the first store's userId and id.
            ShopMallActivity2.start(context, userCoupon.getStores().get(0).getUserId(), userCoupon.getStores().get(0).getId(), userCoupon.getStores().get(0).getUserId());
        }

        /**
         * Tapping a row whose checkbox is already checked returns RESULT_OK with an Intent that
         * has no EXTRA_USER_COUPON. Any other selectable row puts the coupon in that extra, which
         * requires UserCouponDo to be Serializable or Parcelable.
         */
        private void onCouponSelected(final CouponViewHolder holder, final UserCouponDo userCoupon, View view) {
            Intent intent = new Intent();
            if (!holder.selectCheckBox.isChecked()) {
                intent.putExtra("EXTRA_USER_COUPON", userCoupon);
            }
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }
    }

    /**
     * Looks up each row's child views once, when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {

        TextView moneyText;
        TextView nameText;
        TextView aboveText;
        TextView dateText;
        TextView statusText;
        TextView storeUseText;
        CheckBox selectCheckBox;
        TextView limitText;
        TextView useButton;
        ImageView repeatImage;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);

            moneyText = itemView.findViewById(R.id.tv_money);
            nameText = itemView.findViewById(R.id.tv_name);
            aboveText = itemView.findViewById(R.id.tv_above);
            dateText = itemView.findViewById(R.id.tv_date);
            statusText = itemView.findViewById(R.id.tv_status);
            storeUseText = itemView.findViewById(R.id.tv_store_use);
            selectCheckBox = itemView.findViewById(R.id.select_cb);
            limitText = itemView.findViewById(R.id.tv_limit);
            useButton = itemView.findViewById(R.id.tv_use);
            repeatImage = itemView.findViewById(R.id.img_repeat);
        }
    }
}
