/*
 * Binds one line item of a shop order: image, name, quantity, amount, specs, attributes, add-ons,
 * and a tag icon that depends on the order's store and payment type. Tapping the row opens the
 * item's detail screen. The refund button posts a one-item refund request and, on success, opens
 * the refund selector or the apply screen depending on the delivery type and status. The details
 * button opens the customer or store refund-detail screen. The adapter sets refundMode and
 * storeRefundMode before calling bind, and both decide how the details button behaves.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderPayCateEnum;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.RefundItemDto;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.shop.ShopItemDetailActivity;
import com.sk.weichat.ui.shop.ShopRefundApplyActivity2;
import com.sk.weichat.ui.shop.ShopRefundDetailActivity;
import com.sk.weichat.ui.shop.ShopRefundSelectorActivity;
import com.sk.weichat.ui.shop.ShopStoreRefundDetailActivity;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class ShopOrderItemHolder extends RecyclerView.ViewHolder {
    ImageView itemImage;
    TextView nameText;
    TextView qtyText;
    TextView vipPriceText;
    EditText salesPriceEdit;
    LinearLayout specsLayout;
    TextView specsText;
    LinearLayout attributeLayout;
    TextView attributeText;
    LinearLayout addtsLayout;
    TextView addtsText;
    RelativeLayout itemLayout;
    TextView refundButton;
    TextView detailsButton;
    ImageView tagImage;


    private Context context;

    private StringBuffer buffer;

    /**
     * refundMode selects the customer refund-detail screen and storeRefundMode the store one.
     * Either of them makes bind show the details button for refunding and refunded items.
     */
    private boolean refundMode;
    private boolean storeRefundMode;

    public void setRefundMode(boolean refundMode) {
        this.refundMode = refundMode;
    }

    public void setStoreRefundMode(boolean storeRefundMode) {
        this.storeRefundMode = storeRefundMode;
    }

    public ShopOrderItemHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        itemImage = (ImageView) itemView.findViewById(R.id.sdv);

        nameText = (TextView) itemView.findViewById(R.id.name_tv);
        qtyText = (TextView) itemView.findViewById(R.id.tv_qty);
        vipPriceText = (TextView) itemView.findViewById(R.id.vipPrice_tv);
        salesPriceEdit = (EditText) itemView.findViewById(R.id.salesPrice_et);

        specsLayout = (LinearLayout) itemView.findViewById(R.id.ll_specs);
        specsText = (TextView) itemView.findViewById(R.id.tv_specs);
        attributeLayout = (LinearLayout) itemView.findViewById(R.id.ll_attribute);
        attributeText = (TextView) itemView.findViewById(R.id.tv_attribute);
        addtsLayout = (LinearLayout) itemView.findViewById(R.id.ll_addts);
        addtsText = (TextView) itemView.findViewById(R.id.tv_addts);

        itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);

        refundButton = (TextView) itemView.findViewById(R.id.btn_refund);
        detailsButton = (TextView) itemView.findViewById(R.id.btn_details);

        tagImage = (ImageView) itemView.findViewById(R.id.img_tag);

        // The strike-through flag is added once, when the holder is created, and stays on for
        // every later bind.
        vipPriceText.getPaint().setFlags(vipPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }


    void bind(final ShopOrder order, final ShopOrder.Detail detail, int position) {
        // Asks for an image sized to fit a 150dp square, with a default item picture as
        // placeholder.
        String imageUrl = ImageUrlUtils.resizeToFit(detail.getLogoPath(),
                DisplayUtil.dpToPx(context, 150f),
                DisplayUtil.dpToPx(context, 150f));
        ImageLoader.displayImage(context, imageUrl, R.mipmap.default_item, itemImage);
        nameText.setText(detail.getItemName());

        qtyText.setText(PriceFormatter.format(detail.getSalesQty()));

        // The amount shown is the sales amount plus the add-on amount, so 12.5 and 2.0 show as
        // 14.5 in PriceFormatter's format.
        Double itemAmt = BigDecimalUtils.add(detail.getSalesAmt(), detail.getAddtAmt());
        salesPriceEdit.setText(PriceFormatter.format(itemAmt));

        // Specs are shown in the list's bracketed toString form. Only this branch clears its text
        // when hidden, while attributes and add-ons are simply hidden.
        if (detail.getSpecs() != null && detail.getSpecs().size() > 0) {
            List<?> specsItemList = detail.getSpecs();
            specsText.setText("" + specsItemList.toString());
            specsLayout.setVisibility(View.VISIBLE);
        } else {
            specsText.setText("");
            specsLayout.setVisibility(View.GONE);
        }
        if (detail.getItemAttr() != null && detail.getItemAttr().size() > 0) {
            attributeText.setText(detail.getItemAttr().toString());
            attributeLayout.setVisibility(View.VISIBLE);
        } else {
            attributeLayout.setVisibility(View.GONE);
        }

        if (detail.getAddItems() != null && detail.getAddItems().size() > 0) {
            addtsText.setText(detail.getAddItems().toString());
            addtsLayout.setVisibility(View.VISIBLE);
        } else {
            addtsLayout.setVisibility(View.GONE);
        }

        // The tag shows when the order belongs to another store than the session's store and is a
        // joined order.
        if (!order.getStoreId().equals(UserSession.getInstance(context).getStoreId()) && order.getIsJoin()) {
            tagImage.setVisibility(View.VISIBLE);
        } else {
            tagImage.setVisibility(View.GONE);
        }
        // An order from another store paid with points shows the point icon. The else-if hides the
        // tag only when the joined-order case above does not hold, so a joined order from another
        // store keeps its tag visible, with whatever image it already had. Orders of the session's
        // own store always end with the tag hidden.
        if (!order.getStoreId().equals(UserSession.getInstance(context).getStoreId())
                && order.getPayCate() != null
                && order.getPayCate().intValue() == OrderPayCateEnum.POINT.getType()) {
            tagImage.setImageResource(R.mipmap.ic_tag_point);
            tagImage.setVisibility(View.VISIBLE);
        } else if (!(!order.getStoreId().equals(UserSession.getInstance(context).getStoreId()) && order.getIsJoin())) {
            tagImage.setVisibility(View.GONE);
        }

        // Opens the item detail screen with the item id, store id, and the staff user id under
        // both "userId" and "staff_userId", all converted to strings.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (order != null) {
                    Intent intent = new Intent(context, ShopItemDetailActivity.class);
                    intent.putExtra("id", StringUtils.valueOf(detail.getItemId()));
                    intent.putExtra("userId", StringUtils.valueOf(order.getStaffUserId()));
                    intent.putExtra("staff_userId", StringUtils.valueOf(order.getStaffUserId()));
                    intent.putExtra("storeId", StringUtils.valueOf(order.getStoreId()));
                    context.startActivity(intent);
                }
            }
        });
        // In either refund mode, refund status 0 shows "refunding" and 7 shows "refund success" on
        // the details button, and any other status hides it. Outside both modes this code leaves
        // the button's visibility unchanged.
        if (refundMode || storeRefundMode) {
            if (detail.getRefundStatus() != null && (detail.getRefundStatus() == 0 || detail.getRefundStatus() == 7)) {
                if (detail.getRefundStatus() == 0) {
                    detailsButton.setText(R.string.shop_order_refunding);
                } else if (detail.getRefundStatus() == 7) {
                    detailsButton.setText(R.string.shop_order_refund_success);
                }
                detailsButton.setVisibility(View.VISIBLE);
            } else {
                detailsButton.setVisibility(View.GONE);
            }
        }
        // The listeners are set again on every bind so they capture this row's order and detail
        // rather than a recycled row's.
        refundButton.setOnClickListener(view -> onRefundClick(order, detail, view));
        detailsButton.setOnClickListener(view -> onDetailsClick(order, detail, view));
    }

    private void onRefundClick(ShopOrder order, ShopOrder.Detail detail, View view) {
        applyRefund(order, detail);
    }

    private void onDetailsClick(ShopOrder order, ShopOrder.Detail detail, View view) {
        // refundMode is checked first, so when both modes are on, the customer refund-detail
        // screen opens.
        if (refundMode) {
            Intent intent = new Intent(context, ShopRefundDetailActivity.class);
            intent.putExtra("shoporder", order);
            intent.putExtra("detail", detail);
            context.startActivity(intent);
        } else if (storeRefundMode) {
            Intent intent = new Intent(context, ShopStoreRefundDetailActivity.class);
            intent.putExtra("shoporder", order);
            intent.putExtra("detail", detail);
            context.startActivity(intent);
        }
    }

    /**
     * Builds a refund request that holds the whole order and one item, identified by item, SKU and
     * detail ids. It posts the request to the configured refund URL, and the loading indicator
     * stays up until either callback dismisses it.
     */
    private void applyRefund(ShopOrder order, ShopOrder.Detail detail) {
        RefundItemDto refundItemDto = new RefundItemDto();
        refundItemDto.setOrder(order);
        List<RefundItemDto.ItemListBean> itemList = new ArrayList<>();
        RefundItemDto.ItemListBean itemListBean = new RefundItemDto.ItemListBean();
        itemListBean.setItemId(detail.getItemId());
        itemListBean.setSkuId(detail.getSkuId());
        itemListBean.setDetailId(detail.getId());
        itemList.add(itemListBean);
        refundItemDto.setItemList(itemList);
        // 提交
        LoadingHelper.show(context);
        HttpManager.newRequest()
                .url(UserSession.getInstance(context).getConfig().refundItemsUrl)
                .body(refundItemDto)
                .build()
                .execute(new ObjectCallback<Boolean>(Boolean.class) {

                    @Override
                    public void onResponse(ObjectResult<Boolean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Stops when the context is gone or the result check fails.
                        if (context == null || !Result.checkSuccess(context, result)) {
                            return;
                        }

                        // The returned flag is passed on as refundServiceFee. A null flag means no
                        // refund screen opens, and the server's message is shown instead.
                        Boolean refundServiceFee = result.getData();
                        if (refundServiceFee != null) {
                            Intent intent;
                            // Express orders that are already sent or delivered go to the refund
                            // selector screen. Every other order goes straight to the refund apply
                            // screen.
                            if (order.getExpressType() == ExpressTypeEnum.EXPRESS.getType()
                                    && (order.getStatus() == OrderStatusEnum.SENT.getSatuts() || order.getStatus() == OrderStatusEnum.DELIVERED.getSatuts())) {

                                intent = new Intent(context, ShopRefundSelectorActivity.class);
                            } else {
                                intent = new Intent(context, ShopRefundApplyActivity2.class);
                            }

                            Bundle bundle = new Bundle();

                            bundle.putSerializable("shoporder", order);
                            // The single detail is wrapped in an ArrayList so it can be stored as
                            // a Serializable under "details". The cast holds because the list was
                            // created as an ArrayList.
                            List<ShopOrder.Detail> details = new ArrayList<>();
                            details.add(detail);
                            bundle.putSerializable("details", (ArrayList<ShopOrder.Detail>) details);
                            bundle.putBoolean("refundServiceFee", refundServiceFee);
                            intent.putExtras(bundle);

                            context.startActivity(intent);
                        } else {
                            ToastUtil.showToast(context, result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request also dismisses the loading indicator before the error
                        // is shown.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }
}
