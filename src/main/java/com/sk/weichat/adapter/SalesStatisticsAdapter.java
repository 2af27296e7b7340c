/*
 * Shows one row per shop order in a sales statistics list, with type 2 items using the statistics
 * layout and type 1 items a no-data placeholder. bindOrder hands the order to data binding, then
 * writes the row number, sale date, payment name, order status, delivery label and refund markers
 * straight into the views, tinting some of them with the app theme color. The row number comes
 * from the holder's layout position, shifted by one when startAtOne is false.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.SalesStatisticsItemBinding;
import com.sk.weichat.bean.enums.Self_deliveryTypeEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;

import java.util.Date;
import java.util.List;

public class SalesStatisticsAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Binding of the most recently bound row, overwritten by each bindOrder call.
     */
    private ViewDataBinding binding;

    /**
     * Chooses the offset added to the layout position for the row number: true adds 0, false adds
     * 1.
     */
    private boolean startAtOne;

    public SalesStatisticsAdapter(Context context, List<ShopOrder> data) {
        // Defaults startAtOne to true.
        this(context, data, true);
    }

    public SalesStatisticsAdapter(Context context, List data, boolean startAtOne) {
        super(data);
        addItemType(2, R.layout.adapter_item_sales_statistics);
        addItemType(1, R.layout.adapter_item_nodata);
        mContext = context;
        this.startAtOne = startAtOne;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item, placeholders included, must be a ShopOrder or this cast throws.
        bindOrder(helper, (ShopOrder) item);

    }

    protected void bindOrder(final BaseViewHolder helper, ShopOrder item) {
        binding = DataBindingUtil.bind(helper.itemView);
        // With startAtOne true the row at layout position 3 is numbered 3, with false it is
        // numbered 4; the sale date is built from getSalesTime read as milliseconds since the
        // epoch.
        if (binding instanceof SalesStatisticsItemBinding) {
            ((SalesStatisticsItemBinding) binding).setShopOrder(item);
            ((SalesStatisticsItemBinding) binding).executePendingBindings();
            ((SalesStatisticsItemBinding) binding).avatarImage.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(MyApplication.getInstance()).getThemeColor()));



            ((SalesStatisticsItemBinding) binding).noText.setText(StringUtils.valueOf(Integer.valueOf(helper.getLayoutPosition() + (startAtOne ? 0 : 1))));
            ((SalesStatisticsItemBinding) binding).dateText.setText(StringUtils.valueOf(DateFormatUtils.formatDate(new Date(item.getSalesTime()))));


            // A null or empty payment name leaves priceText with whatever it already holds.
            if (!TextUtils.isEmpty(item.getPayTypeName())) {
                ((SalesStatisticsItemBinding) binding).priceText.setText(StringUtils.valueOf(item.getPayTypeName()));
            }

            // A description equal to 订单已完成 is shown in the theme color, any other non-empty
            // description in red_f84920, and an empty one leaves extraText untouched.
            if (!TextUtils.isEmpty(item.getOrderDesc()) && item.getOrderDesc().equals("订单已完成")) {
                ((SalesStatisticsItemBinding) binding).extraText.setTextColor(ThemeHelper.getInstance(MyApplication.getInstance()).getThemeColor());
                ((SalesStatisticsItemBinding) binding).extraText.setText(StringUtils.valueOf(item.getOrderDesc()));
            } else if (!TextUtils.isEmpty(item.getOrderDesc())) {
                ((SalesStatisticsItemBinding) binding).extraText.setTextColor(mContext.getResources().getColor(R.color.red_f84920));
                ((SalesStatisticsItemBinding) binding).extraText.setText(StringUtils.valueOf(item.getOrderDesc()));
            }

            // 0=到店自取 1=物流配送 2=商家自配送 3=店内消费
            if (item.getExpressType() == 0) {
                ((SalesStatisticsItemBinding) binding).deliveryNameText.setText(StringUtils.valueOf("到店自取"));
            } else if (item.getExpressType() == 1) {
                ((SalesStatisticsItemBinding) binding).deliveryNameText.setText(StringUtils.valueOf("物流配送"));
            } else if (item.getExpressType() == 2) {
                // For express type 2 the label comes from the distribution info's type, compared
                // with the value of each Self_deliveryTypeEnum constant in turn and shown with
                // that constant's desc; a type matching none leaves the label unchanged, while
                // missing info or an empty type falls back to the plain 商家自配送 label.
                if (item.getDistriInfo() != null && !TextUtils.isEmpty(item.getDistriInfo().getType())) {
                    if (TextUtils.equals(item.getDistriInfo().getType(), Self_deliveryTypeEnum.SL.getValue())) {
                        ((SalesStatisticsItemBinding) binding).deliveryNameText.setText(StringUtils.valueOf(Self_deliveryTypeEnum.SL.getDesc()));
                    } else if (TextUtils.equals(item.getDistriInfo().getType(), Self_deliveryTypeEnum.DD.getValue())) {
                        ((SalesStatisticsItemBinding) binding).deliveryNameText.setText(StringUtils.valueOf(Self_deliveryTypeEnum.DD.getDesc()));
                    } else if (TextUtils.equals(item.getDistriInfo().getType(), Self_deliveryTypeEnum.SF.getValue())) {
                        ((SalesStatisticsItemBinding) binding).deliveryNameText.setText(StringUtils.valueOf(Self_deliveryTypeEnum.SF.getDesc()));
                    } else if (TextUtils.equals(item.getDistriInfo().getType(), Self_deliveryTypeEnum.FN.getValue())) {
                        ((SalesStatisticsItemBinding) binding).deliveryNameText.setText(StringUtils.valueOf(Self_deliveryTypeEnum.FN.getDesc()));
                    } else if (TextUtils.equals(item.getDistriInfo().getType(), Self_deliveryTypeEnum.FS.getValue())) {
                        ((SalesStatisticsItemBinding) binding).deliveryNameText.setText(StringUtils.valueOf(Self_deliveryTypeEnum.FS.getDesc()));
                    }
                } else {
                    ((SalesStatisticsItemBinding) binding).deliveryNameText.setText(StringUtils.valueOf("商家自配送"));
                }
            } else if (item.getExpressType() == 3) {
                ((SalesStatisticsItemBinding) binding).deliveryNameText.setText(StringUtils.valueOf("店内消费"));
            } else {
                ((SalesStatisticsItemBinding) binding).deliveryNameText.setText(StringUtils.valueOf("其它方式"));
            }
            ((SalesStatisticsItemBinding) binding).shopAddressText.setTextColor(ThemeHelper.getInstance(MyApplication.getInstance()).getThemeColor());

            // INVISIBLE hides the refund state text and icon but keeps their space, so rows with
            // and without a refund keep the same layout; any non-zero refund amount shows them.
            if (item.getRefundAmount() == 0) {
                ((SalesStatisticsItemBinding) binding).stateText.setVisibility(View.INVISIBLE);
                ((SalesStatisticsItemBinding) binding).statusImage.setVisibility(View.INVISIBLE);
            } else {
                ((SalesStatisticsItemBinding) binding).stateText.setVisibility(View.VISIBLE);
                ((SalesStatisticsItemBinding) binding).statusImage.setVisibility(View.VISIBLE);
            }

        } else if (binding instanceof AdapterItemNoDataBinding) {
        }
    }
}
