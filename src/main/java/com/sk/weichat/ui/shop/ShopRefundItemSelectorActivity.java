/*
 * Lets the buyer, or the store, choose which refundable lines of an order to refund. onCreate
 * filters the passed lines and closes at once when none remain. The adapter shows each line with a
 * checkbox, and a select-all toggle tracks whether every line is picked. On confirm, the picked
 * lines go to the server, and its Boolean answer becomes the refundServiceFee flag handed to the
 * form that openRefundForm chooses.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.adapter.SelectableAdapter;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.RefundItemDto;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.binding.ActivityRefundItemSelectorBinding;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Lets the buyer pick the lines of one order to refund (extras shoporder, details), or the store
 * on the buyer's behalf (storeRefund). Only lines without a refund, or whose refund was closed
 * (refundStatus 8), can be picked. The picked lines are checked with the server (refundItemsUrl),
 * then the refund form opens and this screen closes with RESULT_OK, so the caller reloads.
 */
public class ShopRefundItemSelectorActivity extends BaseActivity {
    private ActivityRefundItemSelectorBinding binding;
    private ShopOrder shopOrder;
    /**
     * True when the store starts the refund, and only then is ShopStoreRefundActivity opened.
     */
    private boolean storeRefund;
    /**
     * Filled once in onCreate and never changed afterwards, so adapter positions map straight onto
     * it.
     */
    private final List<ShopOrder.Detail> refundItems = new ArrayList<>();
    private ItemAdapter adapter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRefundItemSelectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.refund_item_selector));
        shopOrder = (ShopOrder) getIntent().getSerializableExtra("shoporder");
        storeRefund = getIntent().getBooleanExtra("storeRefund", false);
        // A missing details extra is treated like an empty list.
        List<ShopOrder.Detail> details = (List<ShopOrder.Detail>) getIntent().getSerializableExtra("details");
        if (details != null) {
            for (ShopOrder.Detail detail : details) {
                if (detail.getRefundStatus() == null || detail.getRefundStatus() == 8) {
                    refundItems.add(detail);
                }
            }
        }
        // Closes right away without setting a result when nothing can be refunded.
        if (shopOrder == null || refundItems.isEmpty()) {
            ToastUtil.showToast(this, "无可退款商品");
            finish();
            return;
        }
        adapter = new ItemAdapter();
        adapter.clearSelectionState();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.checkSelect.setOnClickListener(this::onCheckAllClick);
        binding.sureBtn.setOnClickListener(this::onSureClick);
    }

    private void onCheckAllClick(View v) {
        // When every row is already picked, a tap clears them all. Otherwise all rows are picked.
        if (adapter.isAllSelected()) {
            adapter.clearSelection();
        } else {
            adapter.selectAll();
        }
        // The header checkbox follows the adapter's state rather than its own click, which keeps
        // the two in step.
        binding.checkBox.setChecked(adapter.isAllSelected());
    }

    private void onSureClick(View v) {
        // Rows come back in list order, not in the order they were tapped.
        List<ShopOrder.Detail> selected = adapter.getSelectedItems();
        if (selected.isEmpty()) {
            ToastUtil.showToast(this, "请选择商品");
            return;
        }
        RefundItemDto refundItemDto = new RefundItemDto();
        refundItemDto.setOrder(shopOrder);
        List<RefundItemDto.ItemListBean> itemList = new ArrayList<>();
        // The server identifies each line by its item id, SKU id and detail id.
        for (ShopOrder.Detail detail : selected) {
            RefundItemDto.ItemListBean item = new RefundItemDto.ItemListBean();
            item.setItemId(detail.getItemId());
            item.setSkuId(detail.getSkuId());
            item.setDetailId(detail.getId());
            itemList.add(item);
        }
        refundItemDto.setItemList(itemList);
        LoadingHelper.show(this);
        HttpManager.newRequest()
                .url(coreManager.getConfig().refundItemsUrl)
                .body(refundItemDto)
                .build()
                .execute(new ObjectCallback<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(ObjectResult<Boolean> result) {
                        LoadingHelper.dismiss();
                        if (!Result.checkSuccess(ShopRefundItemSelectorActivity.this, result)) {
                            return;
                        }
                        // A null answer means the server refuses; its message is shown.
                        if (result.getData() == null) {
                            ToastUtil.showToast(ShopRefundItemSelectorActivity.this, result.getResultMsg());
                            return;
                        }
                        // The Boolean is unboxed into refundServiceFee here, which is why a null
                        // answer was ruled out first.
                        openRefundForm(selected, result.getData());
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // The selection stays as it was after a failure, so the buyer can confirm
                        // again.
                        ToastUtil.showError(ShopRefundItemSelectorActivity.this, e);
                    }
                });
    }

    /**
     * The store fills in ShopStoreRefundActivity. The buyer chooses refund or return first for an
     * express order already sent or delivered, else goes to ShopRefundApplyActivity2.
     */
    private void openRefundForm(List<ShopOrder.Detail> selected, boolean refundServiceFee) {
        Intent intent;
        // The store path is taken before the express check, whatever state the order is in.
        if (storeRefund) {
            intent = new Intent(this, ShopStoreRefundActivity.class);
        } else if (shopOrder.getExpressType() == ExpressTypeEnum.EXPRESS.getType()
                && (shopOrder.getStatus() == OrderStatusEnum.SENT.getSatuts() || shopOrder.getStatus() == OrderStatusEnum.DELIVERED.getSatuts())) {
            intent = new Intent(this, ShopRefundSelectorActivity.class);
        } else {
            intent = new Intent(this, ShopRefundApplyActivity2.class);
        }
        intent.putExtra("shoporder", shopOrder);
        // Copied into an ArrayList so it can go into the Intent as a Serializable.
        intent.putExtra("details", new ArrayList<>(selected));
        intent.putExtra("refundServiceFee", refundServiceFee);
        startActivity(intent);
        // Set just before finish, so the caller is told to reload as soon as the next form opens,
        // not when that form ends.
        setResult(RESULT_OK);
        finish();
    }

    class ItemAdapter extends SelectableAdapter<ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            ShopOrder.Detail detail = refundItems.get(position);
            // Images are requested as 150dp squares, converted to pixels for the screen's density.
            int size = DisplayUtil.dpToPx(ShopRefundItemSelectorActivity.this, 150f);
            ImageLoader.displayImage(ShopRefundItemSelectorActivity.this, ImageUrlUtils.resizeToFit(detail.getLogoPath(), size, size),
                    R.mipmap.default_item, holder.logoImage);
            holder.nameText.setText(detail.getItemName());
            // The quantity goes through PriceFormatter, just like the amount.
            holder.qtyText.setText(PriceFormatter.format(detail.getSalesQty()));
            // Shows the line's actual paid amount, not its list price.
            holder.salesPriceEdit.setText("¥" + PriceFormatter.format(detail.getActuralAmt()));
            if (detail.getSpecs() != null && detail.getSpecs().size() > 0) {
                holder.specsText.setText(detail.getSpecs().toString());
                holder.specsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.specsLayout.setVisibility(View.GONE);
            }
            // The row layout is item_shop_cart, so its checkbox is forced visible here.
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setChecked(isSelected(position));
            // The listener keeps the position from bind time, which stays valid because the list
            // never changes. Each tap flips that row, updates the header checkbox and rebinds only
            // this row.
            holder.itemView.setOnClickListener(v -> {
                selectionMap.put(position, !isSelected(position));
                binding.checkBox.setChecked(isAllSelected());
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            return refundItems.size();
        }

        /**
         * Walks every position and keeps the ones marked selected. An empty result means nothing
         * was picked.
         */
        List<ShopOrder.Detail> getSelectedItems() {
            List<ShopOrder.Detail> selected = new ArrayList<>();
            for (int i = 0; i < refundItems.size(); i++) {
                if (isSelected(i)) {
                    selected.add(refundItems.get(i));
                }
            }
            return selected;
        }
    }

    /**
     * Holds the views of one item_shop_cart row. The price view is an EditText from that layout,
     * but here it only displays text.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final CheckBox selectCheckBox;
        final ImageView logoImage;
        final TextView nameText;
        final TextView qtyText;
        final EditText salesPriceEdit;
        final LinearLayout specsLayout;
        final TextView specsText;

        ItemViewHolder(View itemView) {
            super(itemView);
            selectCheckBox = itemView.findViewById(R.id.select_cb);
            logoImage = itemView.findViewById(R.id.sdv);
            nameText = itemView.findViewById(R.id.name_tv);
            qtyText = itemView.findViewById(R.id.tv_qty);
            salesPriceEdit = itemView.findViewById(R.id.salesPrice_et);
            specsLayout = itemView.findViewById(R.id.ll_specs);
            specsText = itemView.findViewById(R.id.tv_specs);
        }
    }
}
