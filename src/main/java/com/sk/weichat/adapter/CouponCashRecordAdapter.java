/*
 * Renders coupon cash-out history, where type 2 rows are bound through data binding and type 1 is
 * an empty-data placeholder. Each record row gets a formatted creation time, its serial id and a
 * status icon chosen by cash status.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.CouponCashRecordBinding;
import com.sk.weichat.bean.shop.CouponCashRecordDo;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.StringUtils;

import java.util.Date;
import java.util.List;

public class CouponCashRecordAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Replaced on every bind and holds only the last row's binding.
     */
    private ViewDataBinding viewDataBinding;

    public CouponCashRecordAdapter(Context context, List list) {
        super(list);
        addItemType(2, R.layout.adapter_item_coupon_cash_record);
        addItemType(1, R.layout.adapter_item_nodata);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        bindRecord(helper, (CouponCashRecordDo) item);
    }

    protected void bindRecord(final BaseViewHolder helper, final CouponCashRecordDo item) {
        viewDataBinding = DataBindingUtil.bind(helper.itemView);
        if (viewDataBinding instanceof CouponCashRecordBinding) {
            CouponCashRecordBinding couponViewBinding = (CouponCashRecordBinding) viewDataBinding;
            couponViewBinding.setRecord(item);
            couponViewBinding.executePendingBindings();
            // The created time is passed to new Date(long), so it is taken as milliseconds since
            // the epoch.
            couponViewBinding.tvDate.setText("时间:" + StringUtils.valueOf(DateFormatUtils.formatDateTime(new Date(item.getCreatedTime()))));
            couponViewBinding.tvId.setText("流水号:" + StringUtils.valueOf(item.getId()));

            // Visibility is reset first because the default case hides the icon. Without the
            // reset, a recycled row hidden for an unknown status would stay hidden for statuses 1
            // to 3.
            couponViewBinding.tvState.setVisibility(View.VISIBLE);
            switch (item.getCashStatus()) {
                case 1:// 申请中
                    couponViewBinding.tvState.setImageResource(R.mipmap.ic_coupon_cashing);
                    break;
                case 2:// 已转入
                    couponViewBinding.tvState.setImageResource(R.mipmap.ic_coupon_success);
                    break;
                case 3:// 已取消
                    couponViewBinding.tvState.setImageResource(R.mipmap.ic_coupon_cancel);
                    break;
                default:
                    couponViewBinding.tvState.setVisibility(View.GONE);
                    break;
            }

        } else if (viewDataBinding instanceof AdapterItemNoDataBinding) {
            // the empty-data item needs no binding
        }
    }

}
