/*
 * Lists coupon cash-out entries, where type 2 rows are bound through data binding and type 1 is an
 * empty-data placeholder. Each coupon row shows the total amount minus the amount already cashed.
 * Its button either cancels a pending request (cash status 1) or asks to cash out the remainder,
 * and each action is gated by its own employee permission. Both requests post to URLs from the
 * session config and show a loading indicator, which is dismissed on response or error. On success
 * they tell the DetailsListener that the details changed, so the host can reload.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.CouponCashListBinding;
import com.sk.weichat.bean.shop.CouponCashDo;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.shop.DetailsListener;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CouponCashListAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Overwritten on every bind, so it only ever holds the binding of the last row bound.
     */
    private ViewDataBinding viewDataBinding;
    private DetailsListener listener;

    public CouponCashListAdapter(Context context, List list, DetailsListener listener) {
        super(list);
        addItemType(2, R.layout.adapter_item_coupon_cash_list);
        addItemType(1, R.layout.adapter_item_nodata);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        bindCoupon(helper, (CouponCashDo) item);
    }

    protected void bindCoupon(final BaseViewHolder helper, final CouponCashDo item) {
        // The bound type shows which layout the row inflated, and so whether it is a coupon row or
        // the placeholder.
        viewDataBinding = DataBindingUtil.bind(helper.itemView);
        if (viewDataBinding instanceof CouponCashListBinding) {
            CouponCashListBinding couponViewBinding = (CouponCashListBinding) viewDataBinding;
            couponViewBinding.setCoupon(item);
            couponViewBinding.executePendingBindings();
            // Example: a total of "100" and a cashed amount of "30" show the difference of 70. The
            // same difference is sent as money by requestExchange.
            couponViewBinding.tvMoney.setText("合计¥" + BigDecimalUtils.subtractStrings(item.getCouponTotalAmt(), item.getCashAmt()));
            // Status 1 shows the applied amount and a cancel button with black text on white. Any
            // other status hides the applied amount and shows a cash-out button with white text.
            if (item.getCashStatus() == 1) {
                couponViewBinding.tvApplyAmt.setVisibility(View.VISIBLE);
                couponViewBinding.tvApplyAmt.setText("【申请中¥" + item.getApplyCashAmt() + "】");
                couponViewBinding.btnSubmit.setText("取消兑现");
                couponViewBinding.btnSubmit.setTextColor(mContext.getResources().getColor(R.color.black));
                couponViewBinding.btnSubmit.setBackgroundResource(R.drawable.bg_white_5);
            } else {
                couponViewBinding.tvApplyAmt.setVisibility(View.GONE);
                couponViewBinding.btnSubmit.setText("兑现");
                couponViewBinding.btnSubmit.setTextColor(mContext.getResources().getColor(R.color.white));
                couponViewBinding.btnSubmit.setBackgroundResource(R.drawable.bg_green_5);
                // The green background just set is wrapped and tinted with the theme colour, so
                // the button follows the current theme.
                Drawable drawable = DrawableCompat.wrap(couponViewBinding.btnSubmit.getBackground());
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(ThemeHelper.getInstance(mContext).getThemeColor()));
                couponViewBinding.btnSubmit.setBackground(drawable);
            }
            // The listener is set again on each bind and captures the current item, so a recycled
            // row acts on the coupon it now shows.
            couponViewBinding.btnSubmit.setOnClickListener(view -> onCashButtonClicked(item, view));
        } else if (viewDataBinding instanceof AdapterItemNoDataBinding) {
            // the empty-data item needs no binding
        }
    }

    /**
     * Status 1 means a request is pending, so the tap cancels it under perm_108011. Otherwise the
     * tap requests cash-out under perm_108012. If the permission check fails, nothing is sent.
     */
    private void onCashButtonClicked(final CouponCashDo item, View view) {
        if (item.getCashStatus() == 1) {//取消兑现
            if (EmployeePermHelper.checkPerm(mContext, EmployeePermHelper.PermEnum.perm_108011)) {
                requestCancelExchange(item);
            } else {
                return;
            }
        } else {//兑现
            if (EmployeePermHelper.checkPerm(mContext, EmployeePermHelper.PermEnum.perm_108012)) {
                requestExchange(item);
            } else {
                return;
            }
        }
    }

    /**
     * Sends the coupon id, the entry id, the remaining amount and the session's store id.
     */
    private void requestExchange(CouponCashDo cashDo) {
        Map<String, String> params = new HashMap<>();
        params.put("couponId", cashDo.getCouponId());
        params.put("id", cashDo.getId());
        params.put("money", String.valueOf(BigDecimalUtils.subtractStrings(cashDo.getCouponTotalAmt(), cashDo.getCashAmt())));
        params.put("storeId", UserSession.getInstance(mContext).getStoreId());
        LoadingHelper.show(mContext);
        HttpManager.post()
                .url(UserSession.getInstance(mContext).getConfig().couponExchangeUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(CouponCashDo.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ArrayResult) o);
                    }

                    public void handleResult(ArrayResult<CouponCashDo> result) throws Exception {
                        // The loading indicator is dismissed before the result is checked, so it
                        // closes whether or not the request succeeded.
                        LoadingHelper.dismiss();
                        if (mContext != null) {
                            if (Result.checkSuccess(mContext, result)) {
                                if (listener != null)
                                    listener.onDetailsChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(mContext, e);
                    }
                });
    }

    /**
     * Cancelling needs only the id of the cash record, not the coupon id.
     */
    private void requestCancelExchange(CouponCashDo cashDo) {
        Map<String, String> params = new HashMap<>();
        params.put("id", cashDo.getCouponCashRecordId());
        LoadingHelper.show(mContext);
        HttpManager.post()
                .url(UserSession.getInstance(mContext).getConfig().couponCashCancelUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(CouponCashDo.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ArrayResult) o);
                    }

                    public void handleResult(ArrayResult<CouponCashDo> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (mContext != null) {
                            if (Result.checkSuccess(mContext, result)) {
                                if (listener != null)
                                    listener.onDetailsChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(mContext, e);
                    }
                });
    }

}
