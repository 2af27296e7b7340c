/*
 * Shows a paged list of coupons for the saved location and lets the user claim one; two entry rows
 * also open the coupon list and the card package screens. initViews reads the stored longitude and
 * latitude. If both are zero, it hides the list and nothing is ever fetched. Otherwise loadCoupons
 * serves the first load, pull-to-refresh, load-more and the state view's retry button, and it
 * shares pageIndex, hasMore and coupons with CouponAdapter. Each bound row's claim button calls
 * receiveCoupon, which posts the coupon's ids to the server.
 */
package com.sk.weichat.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nukc.stateview.StateView;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.bean.CouponDo;
import com.sk.weichat.bean.UserCouponDo;
import com.sk.weichat.config.LocationPrefs;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ChineseNumberConverter;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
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

public class MyCardActivity extends BaseActivity {
    private StateView stateView;
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;

    private double latitude;
    private double longitude;
    private RecyclerView.Adapter adapter;

    /**
     * Rows rendered by CouponAdapter. They are cleared only when a refresh response succeeds, so a
     * failed refresh leaves the previous rows on screen.
     */
    private List<CouponDo> coupons = new ArrayList<>();
    /**
     * Whether a load-more should request another page. Every refresh sets it to true, and it
     * becomes false once a page returns fewer than pageSize items or none.
     */
    private boolean hasMore;
    /**
     * 1-based page number, sent as the "current" parameter. It advances only after a full page has
     * arrived.
     */
    private int pageIndex = 1;
    /**
     * Sent as the "size" parameter and also used as the threshold for deciding whether more pages
     * exist; being static, it is shared by every instance.
     */
    private static int pageSize = 20;//每页大小


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        initTitle();
        initViews();
    }

    private void initTitle() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(MyCardActivity.this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.my_cardpackage));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        stateView = (StateView) findViewById(R.id.stateView);
        stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry always restarts from page 1 with the loading state shown.
                loadCoupons(true);
            }
        });


        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // The casts select which listener interface each method reference implements.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);


        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListDividerDecoration(context,
                LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 1.0F), R.color.Grey_100));

        adapter = new CouponAdapter();
        recyclerView.setAdapter(adapter);

        // Both rows pass the activity as their listener, so taps arrive in onClick below.
        findViewById(R.id.cardpackage_rl).setOnClickListener(this);
        findViewById(R.id.coupon_rl).setOnClickListener(this);

        // Zero is the default when no location is stored. With both coordinates at zero the list
        // is hidden, and loadCoupons returns at once on every later call.
        longitude = LocationPrefs.getInstance(context).getLongitude(0.0f);
        latitude = LocationPrefs.getInstance(context).getLatitude(0.0f);
        if (longitude == 0D && latitude == 0D) {
            refreshLayout.setVisibility(View.GONE);
        } else {
            loadCoupons(true);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadCoupons(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadCoupons(false);
    }

    /**
     * Fetches one page: refresh=true resets to page 1 and replaces the list, while false appends
     * the next page. For example, two load-mores after a refresh request pages 2 and 3 if each
     * earlier page came back full.
     */
    private void loadCoupons(boolean refresh) {
        // Repeated here because refresh, load-more and retry can all reach this method even when
        // no location was stored.
        if (longitude == 0D && latitude == 0D) {
            return;
        }
        if (refresh) {
            stateView.showLoading();

            // 重置
            hasMore = true;
            pageIndex = 1;
        }

        // After a short page, load-more sends no request; the footer is switched to "no more data"
        // and the spinners are stopped.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            stopRefreshing();
            return;
        }


        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(pageIndex));
        params.put("longitude", String.valueOf(longitude));
        params.put("latitude", String.valueOf(latitude));

        // The loading dialog is dismissed in both callbacks, on success and on error.
        LoadingHelper.show(this);

        HttpManager.get()
                .url(coreManager.getConfig().couponListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<CouponDo>(CouponDo.class) {

                    @Override
                    public void onResponse(ArrayResult<CouponDo> arrayResult) throws Exception {
                        LoadingHelper.dismiss();
                        // On a null context or a failed result, the retry view appears only for a
                        // refresh; a failed load-more keeps the current rows visible.
                        if (context == null || !Result.checkSuccess(context, arrayResult)) {
                            if (refresh) {
                                stateView.showRetry();
                            }
                            stopRefreshing();
                            return;
                        }

                        List<CouponDo> list = arrayResult.getData();

                        if (refresh) {
                            // Clearing before appending makes a refresh replace the rows instead
                            // of adding page 1 to them a second time.
                            coupons.clear();
                        }

                        if (null != list && list.size() > 0) {
                            coupons.addAll(list);
                            // 如果本次没拿够，下次列表底不再重新获取
                            if (list.size() == pageSize) {
                                hasMore = true;
                                pageIndex++;
                                refreshLayout.resetNoMoreData();
                            } else {
                                hasMore = false;
                            }
                        } else {
                            hasMore = false;
                        }

                        // A full redraw covers both the cleared-and-refilled case and the appended
                        // case.
                        adapter.notifyDataSetChanged();

                        // The state view changes only on refresh, so an empty load-more page
                        // leaves the content in place.
                        if (null != list && list.size() > 0) {
                            if (refresh) {
                                stateView.showContent();
                            }
                        } else {
                            // Server returned no data
                            if (refresh) {
                                stateView.showEmpty();
                            }
                        }

                        stopRefreshing();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);

                        stopRefreshing();
                        if (refresh) {
                            stateView.showRetry();
                        }
                    }
                });

    }

    private void stopRefreshing() {
        // After a 200 ms delay it finishes both the header and the footer. That lets a single
        // helper end either a refresh or a load-more, whichever one is running.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }


    @Override
    public void onClick(View v) {
        // The base activity sees the click before the two rows are dispatched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.coupon_rl:
                startActivity(new Intent(context, MyCouponActivity.class));
                break;
            case R.id.cardpackage_rl:
                startActivity(new Intent(context, MyCardPackageActivity.class));
                break;
        }
    }


    /**
     * 领取优惠券
     *
     * @param coupon 要领取的优惠券
     */
    private void receiveCoupon(CouponDo coupon) {
        // The claim request carries only the coupon id, store id and store user id, posted as the
        // request body.
        UserCouponDo bean = new UserCouponDo();
        bean.setCouponId(coupon.getId());
        bean.setStoreId(coupon.getStoreId());
        bean.setStoreUserId(coupon.getStoreUserId());

        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().receiveCouponUrl)
                .body(bean)
                .build()
                .execute(new ArrayCallback<UserCouponDo>(UserCouponDo.class) {
                    @Override
                    public void onResponse(ArrayResult<UserCouponDo> arrayResult) throws Exception {
                        LoadingHelper.dismiss();
                        // Success shows a toast only; the coupon list is not reloaded.
                        if (context != null && Result.checkSuccess(context, arrayResult)) {
                            ToastUtils.show("领取成功");

                        }
                        stopRefreshing();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });

    }


    /**
     * Holds the views of one row_coupon item, plus the texts that the inflated layout starts with.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView moneyView;
        TextView nameView;
        TextView limitView;
        TextView aboveView;
        TextView dateView;
        TextView receiveView;
        TextView storeUseView;
        CharSequence defaultAboveText;
        CharSequence defaultDateText;
        CharSequence defaultStoreUseText;

        public CouponViewHolder(View itemView) {
            super(itemView);
            moneyView = itemView.findViewById(R.id.tv_money);
            nameView = itemView.findViewById(R.id.tv_name);
            limitView = itemView.findViewById(R.id.tv_limit);

            aboveView = itemView.findViewById(R.id.tv_above);
            dateView = itemView.findViewById(R.id.tv_date);
            receiveView = itemView.findViewById(R.id.tv_receive);
            storeUseView = itemView.findViewById(R.id.tv_store_use);
            // These texts are captured before any binding, so bindItem can restore them on a
            // recycled holder that previously showed the special coupon texts.
            defaultAboveText = aboveView.getText();
            defaultDateText = dateView.getText();
            defaultStoreUseText = storeUseView.getText();
        }
    }

    class CouponAdapter extends RecyclerView.Adapter<CouponViewHolder> {

        @Override
        public void onBindViewHolder(CouponViewHolder viewHolder, int i) {
            bindItem(viewHolder, i);
        }

        @Override
        public CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return createItemHolder(viewGroup, i);
        }

        public CouponViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_coupon, parent, false);
            CouponViewHolder viewHolder = new CouponViewHolder(view);
            return viewHolder;
        }

        public void bindItem(CouponViewHolder viewHolder, int i) {
            CouponDo bean = coupons.get(i);
            viewHolder.moneyView.setText(PriceFormatter.format(bean.getMoney()));
            viewHolder.nameView.setText(bean.getName());

            // For this organizer/type pair, four texts are replaced with fixed strings. Every
            // other coupon gets the saved defaults back, which is needed because holders are
            // reused across positions.
            if (bean.getOrganizer() == 1 && bean.getType() == 2) {
                // 新人红包
                viewHolder.aboveView.setText(StringUtils.valueOf("无门槛"));
                viewHolder.dateView.setText(StringUtils.valueOf("新注册用户享有"));
                viewHolder.nameView.setText(StringUtils.valueOf("新人红包"));
                viewHolder.storeUseView.setText(StringUtils.valueOf("适用所有店铺，下单即减。"));
            } else {
                viewHolder.aboveView.setText(viewHolder.defaultAboveText);
                viewHolder.dateView.setText(viewHolder.defaultDateText);
                viewHolder.storeUseView.setText(viewHolder.defaultStoreUseText);
            }

            // 限领
            viewHolder.limitView.setText(StringUtils.valueOf("限领")
                    .concat(StringUtils.valueOf(ChineseNumberConverter.convert(bean.getLimit())))
                    .concat("张"));

            // 领取
            viewHolder.receiveView.setBackgroundResource(R.drawable.select_shop_btn);
            // The button's style, visibility and text are reset on every bind, so no state carries
            // over from a recycled row.
            viewHolder.receiveView.setTextColor(getResources().getColor(R.color.white));
            viewHolder.receiveView.setVisibility(View.VISIBLE);
            viewHolder.receiveView.setText("领取");
            // The lambda captures this position's bean at bind time, so the tap claims the coupon
            // currently shown in the row.
            viewHolder.receiveView.setOnClickListener(view -> onReceiveClick(bean, view));

        }

        private void onReceiveClick(CouponDo bean, View view) {
            receiveCoupon(bean);
        }

        @Override
        public int getItemCount() {
            // Reads the shared coupons list, so notifyDataSetChanged after each load picks up the
            // new size.
            return coupons.size();
        }
    }
}
