/*
 * Lists store coupon report rows, with type 2 items using the coupon layout and type 1 items a
 * no-data placeholder. After data binding sets the report, the coupon type code is turned into a
 * label and the amount is tinted with the app theme color.
 */
package com.sk.weichat.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.CouponStoreItemBinding;
import com.sk.weichat.bean.shop.StoreCouponReport;
import com.sk.weichat.util.ThemeHelper;

import java.util.List;

public class StoreCouponAdapter extends BaseMultiItemQuickAdapter {


    /**
     * Binding of the last bound row, replaced on each bind.
     */
    private ViewDataBinding binding;

    public StoreCouponAdapter(Context context, List data) {
        super(data);
        addItemType(2, R.layout.adapter_item_coupon_store);
        addItemType(1, R.layout.adapter_item_nodata);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item, placeholders too, must be a StoreCouponReport or this cast throws.
        bindCoupon(helper, (StoreCouponReport) item);

    }

    protected void bindCoupon(BaseViewHolder helper, StoreCouponReport item) {
        binding = DataBindingUtil.bind(helper.itemView);
        // Coupon type 1 is labelled 满减券 and type 2 新人券; any other code gives an empty label.
        if (binding instanceof CouponStoreItemBinding) {
            ((CouponStoreItemBinding) binding).setCouponReport(item);
            ((CouponStoreItemBinding) binding).executePendingBindings();
            ((CouponStoreItemBinding) binding).couponType.setText(item.getCouponType() == 1 ? "满减券" :
                    item.getCouponType() == 2 ? "新人券" : "");
            ((CouponStoreItemBinding) binding).couponAmt.setTextColor(ThemeHelper.getInstance(MyApplication.getInstance()).getThemeColor());
        } else if (binding instanceof AdapterItemNoDataBinding) {
        }
    }
}
