/*
 * Lets a merchant pick items from a shop order that are waiting on a refund, return or receipt
 * decision, then act on them in bulk. The order comes in through the intent, and loadRefundDetails
 * fills refundItems with the merged details still in one of the three waiting states. Row clicks
 * and the header checkbox change the adapter's selection, and each change calls
 * updateActionButtons. That method shows only the action buttons that every selected item allows.
 * Agreeing to a refund calls the server from this screen; agreeing to a return or refusing hands
 * the selected details to another screen and closes this one.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.adapter.SelectableAdapter;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.RefundOrderStatus;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.OrderHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class ShopStoreRefundItemSelectorActivity extends BaseActivity implements View.OnClickListener {

    private SwipeRecyclerView recyclerView;
    /**
     * Rows of the list; adapter positions and selection keys index into this list, so it is filled
     * once by loadRefundDetails and not reordered afterwards.
     */
    private List<ShopOrder.Detail> refundItems = new ArrayList<>();
    /**
     * Read from the "shoporder" intent extra and may be null, in which case the list stays empty
     * and the item-detail click does nothing.
     */
    private ShopOrder shopOrder;
    private RefundItemAdapter adapter;
    /**
     * Header checkbox kept in step with the adapter: checked only when every row is selected, set
     * both by the header click and by row clicks.
     */
    private CheckBox checkAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_refund_item_selector);
        if (getIntent() != null)
            shopOrder = (ShopOrder) getIntent().getSerializableExtra("shoporder");
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(view -> onBackClick(view));
        TextView title = ((TextView) findViewById(R.id.tv_title_center));
        title.setText(getString(R.string.refund_item_selector));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RefundItemAdapter();
        recyclerView.setAdapter(adapter);
        checkAll = findViewById(R.id.check);
        findViewById(R.id.check_select).setOnClickListener(this);
        findViewById(R.id.btn_confirm_agree_refund).setOnClickListener(this);
        findViewById(R.id.btn_agree_refund).setOnClickListener(this);
        findViewById(R.id.btn_refuse_refund).setOnClickListener(this);
        findViewById(R.id.btn_agree_return).setOnClickListener(this);
        findViewById(R.id.btn_refuse_return).setOnClickListener(this);
        // Runs last because it uses the adapter and checkAll, which must already be assigned
        // above.
        loadRefundDetails();
    }

    /**
     * Each flag starts true and is ANDed across the selected details, so a button stays visible
     * only when its OrderHelper check passes for every selected item. Once a flag turns false its
     * check is skipped for the remaining items.
     */
    private void updateActionButtons() {
        List<ShopOrder.Detail> details = adapter.initSelectionMap();
        // With nothing selected this returns at once, so the buttons keep whatever visibility they
        // had before.
        if (details.size() == 0) return;

        boolean confirmAgreeRefund1 = true;
        boolean confirmAgreeRefund2 = true;
        boolean confirmAgreeRefund3 = true;
        boolean confirmAgreeReturn1 = true;
        boolean confirmAgreeReturn2 = true;
        // Example: two items are selected, and isMerchantConfirmRefund passes for the first but
        // fails for the second, so confirmAgreeRefund2 ends false and btn_agree_refund is hidden.
        for (ShopOrder.Detail detail : details) {
            if (confirmAgreeRefund1)
                confirmAgreeRefund1 = OrderHelper.isMerchantConfirmReceipt(shopOrder.getStatus(), shopOrder.getExpressType(), detail.getRefundOrderStatus());
            if (confirmAgreeRefund2)
                confirmAgreeRefund2 = OrderHelper.isMerchantConfirmRefund(shopOrder.getStatus(), shopOrder.getExpressType(), detail.getRefundOrderStatus());
            if (confirmAgreeRefund3)
                confirmAgreeRefund3 = OrderHelper.isMerchantConfirmRefundAny(shopOrder.getStatus(), shopOrder.getExpressType(), detail.getRefundOrderStatus());
            if (confirmAgreeReturn1)
                confirmAgreeReturn1 = OrderHelper.isMerchantConfirmReturnExpress(shopOrder.getStatus(), shopOrder.getExpressType(), detail.getRefundOrderStatus());
            if (confirmAgreeReturn2)
                confirmAgreeReturn2 = OrderHelper.isMerchantConfirmReturnOrReceipt(shopOrder.getStatus(), shopOrder.getExpressType(), detail.getRefundOrderStatus());
        }
        // Button to check: confirm-agree-refund uses the receipt check, agree-refund the refund
        // check, refuse-refund the any-refund check, agree-return the return-express check, and
        // refuse-return the return-or-receipt check.
        findViewById(R.id.btn_confirm_agree_refund).setVisibility(confirmAgreeRefund1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_agree_refund).setVisibility(confirmAgreeRefund2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_refuse_refund).setVisibility(confirmAgreeRefund3 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_agree_return).setVisibility(confirmAgreeReturn1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_refuse_return).setVisibility(confirmAgreeReturn2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps only merged details whose refund status is waiting for merchant refund, return or
     * receipt confirmation. If none qualify the screen closes; otherwise it starts with nothing
     * selected.
     */
    private void loadRefundDetails() {
        if (shopOrder != null && shopOrder.getDetails() != null && shopOrder.getDetails().size() != 0) {
            // Details are merged through ShopCartUtil first, so one row may stand for several
            // order lines of the same item.
            for (ShopOrder.Detail order : ShopCartUtil.mergeOrderDetails(shopOrder.getDetails())) {
                if (order.getRefundOrderStatus() == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_REFUND.getValue() ||
                        order.getRefundOrderStatus() == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_RETURN.getValue() ||
                        order.getRefundOrderStatus() == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_RECEIPT.getValue())
                    refundItems.add(order);
            }
            // An order with details but none in a waiting state shows a toast and closes at once,
            // since there would be nothing to act on.
            if (refundItems.size() == 0) {
                ToastUtils.show("无退款中商品");
                finish();
                return;
            }
            // Selection starts empty, so updateActionButtons returns early here and the buttons
            // keep their layout visibility until the first selection.
            adapter.clearSelectionState();
            adapter.notifyDataSetChanged();
            checkAll.setChecked(false);
            updateActionButtons();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_select:
                // The header acts as a toggle: if every row is already selected it clears all,
                // otherwise it selects all, and checkAll follows the result.
                if (adapter.isAllSelected()) {
                    adapter.clearSelection();
                    checkAll.setChecked(false);
                } else {
                    adapter.selectAll();
                    checkAll.setChecked(true);
                }
                updateActionButtons();
                break;
            // Both buttons lead to the same server call; only which of them is visible differs.
            case R.id.btn_confirm_agree_refund:
            case R.id.btn_agree_refund:
                // Each action needs at least one selected row; otherwise a toast is shown and
                // nothing else happens.
                if (adapter.initSelectionMap().size() == 0) {
                    ToastUtil.showToast(context, "请选择商品");
                    return;
                }
                onAgreeRefund();
                break;
            case R.id.btn_refuse_refund:
                if (adapter.initSelectionMap().size() == 0) {
                    ToastUtil.showToast(context, "请选择商品");
                    return;
                }
                // Mode 0 opens the refuse screen for a refund; the return-refusal button below
                // passes 1 to the same screen.
                openRefuseRefund(0);
                break;
            case R.id.btn_agree_return:
                if (adapter.initSelectionMap().size() == 0) {
                    ToastUtil.showToast(context, "请选择商品");
                    return;
                }
                openAgreeReturn();
                break;
            case R.id.btn_refuse_return:
                if (adapter.initSelectionMap().size() == 0) {
                    ToastUtil.showToast(context, "请选择商品");
                    return;
                }
                openRefuseRefund(1);
                break;
        }
    }

    /**
     * Checks the employee permission, asks for confirmation, then sends the refund order ids of
     * all selected rows in one GET request. On success it returns the updated order to the caller
     * and closes.
     */
    private void onAgreeRefund() {
        // Without the permission nothing happens here; any message comes from EmployeePermHelper.
        if (!EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103014)) {
            return;
        }
        SelectionFrame sf = new SelectionFrame(context);
        sf.setContent(null, getString(R.string.tip_shop_agree_refund) + "吗？",
                new SelectionFrame.SelectionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        LoadingHelper.show(context);

                        // Ids are joined with commas and the trailing comma is removed, for
                        // example ids 11 and 12 become "11,12". An empty selection would give an
                        // empty string.
                        StringBuilder refundIds = new StringBuilder();
                        for (ShopOrder.Detail detail : adapter.initSelectionMap()) {
                            refundIds.append(detail.getRefundOrderId()).append(",");
                        }
                        if (refundIds.length() != 0)
                            refundIds.deleteCharAt(refundIds.length() - 1);

                        HttpManager.get()
                                .url(coreManager.getConfig().agreeRefundUrl)
                                .params("refundOrderId", refundIds.toString())
                                .build()
                                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                                    @Override
                                    public void onResponse(ObjectResult<ShopOrder> result) {
                                        LoadingHelper.dismiss();
                                        // A null result only shows a toast and leaves the screen
                                        // open; a failed result shows the server's message.
                                        if (result != null) {
                                            if (Result.checkSuccess(context, result)) {
                                                // Other screens learn of the change in three ways:
                                                // an EventBus event named "orderRefund", the
                                                // activity result carrying the updated order, and a
                                                // broadcast on the order-status action.
                                                EventBus.getDefault().post(new EventShopOrder("orderRefund", result.getData()));
                                                Intent intent = new Intent();
                                                intent.putExtra("shoporder", result.getData());
                                                setResult(Activity.RESULT_OK, intent);
                                                sendBroadcast(new Intent("com.example.im.action.order_status_change_notify"));
                                                finish();
                                            } else {
                                                ToastUtil.showToast(context, result.getResultMsg());
                                            }
                                        } else {
                                            ToastUtil.showToast(context, "数据异常");
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e) {
                                        LoadingHelper.dismiss();
                                        ToastUtil.showError(context, e);
                                    }
                                });
                    }
                });
        sf.show();
    }

    /**
     * Hands the order and the selected details to the return-agreement screen and closes this one,
     * so going back does not return to this selection.
     */
    private void openAgreeReturn() {
        Intent intent = new Intent(context, ShopReturnAgreeActivity.class);
        intent.putExtra("shoporder", shopOrder);
        // initSelectionMap returns an ArrayList, which is Serializable, so the cast holds for the
        // extra.
        intent.putExtra("details", (Serializable) adapter.initSelectionMap());
        startActivity(intent);
        finish();
    }

    /**
     * Opens the refusal screen with the order, the selected details and the mode under "type" (0
     * from the refuse-refund button, 1 from the refuse-return button), then closes this screen.
     */
    private void openRefuseRefund(int mode) {
        Intent intent = new Intent(context, ShopRefundRefuseActivity.class);
        intent.putExtra("shoporder", shopOrder);
        intent.putExtra("details", (Serializable) adapter.initSelectionMap());
        intent.putExtra("type", mode);
        startActivity(intent);
        finish();
    }

    /**
     * Shows refundItems as rows that can be selected, with selection state kept by
     * SelectableAdapter and keyed by row position.
     */
    class RefundItemAdapter extends SelectableAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((ItemViewHolder) holder, position);
        }

        public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shop_cart, parent, false);
            return new ItemViewHolder(itemView);
        }

        public void bindItemViewHolder(ItemViewHolder holder, final int position) {
            // Position indexes straight into refundItems, which is also what getItemCount reports.
            final ShopOrder.Detail detail = refundItems.get(position);
            // The logo URL is resized to a 150dp square in pixels for this device before loading,
            // with a default image as placeholder.
            String itemLogoUrl = ImageUrlUtils.resizeToFit(detail.getLogoPath(), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
            ImageLoader.displayImage(context, itemLogoUrl, R.mipmap.default_item, holder.logoImage);
            holder.nameText.setText(detail.getItemName());
            holder.qtyText.setText(PriceFormatter.format(detail.getSalesQty()));
            holder.salesPriceEdit.setText("¥" + PriceFormatter.format(detail.getActuralAmt()));

            // Specs, attributes and add-ons are shown by their list's toString and only when the
            // list is non-empty; otherwise their layout is hidden, so recycled rows do not keep
            // old values.
            if (detail.getSpecs() != null && detail.getSpecs().size() > 0) {
                List<?> specs = detail.getSpecs();
                holder.specsText.setText("" + specs.toString());
                holder.specsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.specsText.setText("");
                holder.specsLayout.setVisibility(View.GONE);
            }
            if (detail.getItemAttr() != null && detail.getItemAttr().size() > 0) {
                holder.attributeText.setText(detail.getItemAttr().toString());
                holder.attributeLayout.setVisibility(View.VISIBLE);
            } else {
                holder.attributeLayout.setVisibility(View.GONE);
            }
            if (detail.getAddItems() != null && detail.getAddItems().size() > 0) {
                holder.addItemsText.setText(detail.getAddItems().toString());
                holder.addItemsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.addItemsLayout.setVisibility(View.GONE);
            }
            // Tapping the item area opens the item's detail page for the order's store; it needs
            // shopOrder for the store and staff ids.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shopOrder != null) {
                        Intent intent = new Intent(context, ShopItemDetailActivity.class);
                        intent.putExtra("id", StringUtils.valueOf(detail.getItemId()));
                        // Both the "userId" and "staff_userId" extras are filled from the order's
                        // staff user id.
                        intent.putExtra("userId", StringUtils.valueOf(shopOrder.getStaffUserId()));
                        intent.putExtra("staff_userId", StringUtils.valueOf(shopOrder.getStaffUserId()));
                        intent.putExtra("storeId", StringUtils.valueOf(shopOrder.getStoreId()));
                        context.startActivity(intent);
                    }
                }
            });
            holder.refundButton.setOnClickListener(v -> onItemRefundClick(v));
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            // The checkbox only shows the adapter's selection for this position; selection is
            // changed by the row click below.
            holder.selectCheckBox.setChecked(isSelected(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles this row's entry in the selection map, for example an unselected row
                    // becomes true.
                    boolean selected = !isSelected(position);
                    selectionMap.put(position, selected);
                    // Keeps the header checkbox in line after each toggle, for example selecting
                    // the last unselected row checks it.
                    if (isAllSelected())
                        checkAll.setChecked(true);
                    else
                        checkAll.setChecked(false);
                    // 延后到下一次消息循环再刷新
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(position);
                            updateActionButtons();
                        }
                    });
                }
            });
            holder.typeText.setVisibility(View.VISIBLE);
            // Only rows in these three states are loaded, so exactly one label always applies.
            if (detail.getRefundOrderStatus() == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_REFUND.getValue()) {
                holder.typeText.setText("用户申请退款");
            } else if (detail.getRefundOrderStatus() == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_RETURN.getValue()) {
                holder.typeText.setText("用户申请退货");
            } else if (detail.getRefundOrderStatus() == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_RECEIPT.getValue()) {
                holder.typeText.setText("用户已发货");
            }
        }

        @Override
        public int getItemCount() {
            return refundItems.size();
        }

        /**
         * Builds the list of selected details from the selection map, taking each key whose value
         * is true as a position in refundItems. The list follows the map's key order, not list
         * order.
         */
        public List<ShopOrder.Detail> initSelectionMap() {
            Set<Integer> selectKey = getSelectionMap().keySet();
            List<ShopOrder.Detail> selectList = new ArrayList<>();
            // Any exception while reading, such as a null map value or a key outside refundItems,
            // stops the loop and returns the items gathered so far.
            try {
                for (Integer key : selectKey) {
                    boolean isSelect = (Boolean) getSelectionMap().get(key);
                    if (isSelect) {
                        selectList.add(refundItems.get(key));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return selectList;
        }

        private void onItemRefundClick(View view) {

        }
    }

    /**
     * Holds the views of one item_shop_cart row, looked up once per created row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        CheckBox selectCheckBox;
        ImageView logoImage;
        TextView nameText;
        TextView qtyText;
        TextView vipPriceText;
        EditText salesPriceEdit;
        LinearLayout specsLayout;
        TextView specsText;
        LinearLayout attributeLayout;
        TextView attributeText;
        LinearLayout addItemsLayout;
        TextView addItemsText;
        RelativeLayout itemLayout;
        TextView refundButton;
        TextView typeText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            selectCheckBox = (CheckBox) itemView.findViewById(R.id.select_cb);
            logoImage = (ImageView) itemView.findViewById(R.id.sdv);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            qtyText = (TextView) itemView.findViewById(R.id.tv_qty);
            vipPriceText = (TextView) itemView.findViewById(R.id.vipPrice_tv);
            salesPriceEdit = (EditText) itemView.findViewById(R.id.salesPrice_et);
            specsLayout = (LinearLayout) itemView.findViewById(R.id.ll_specs);
            specsText = (TextView) itemView.findViewById(R.id.tv_specs);
            attributeLayout = (LinearLayout) itemView.findViewById(R.id.ll_attribute);
            attributeText = (TextView) itemView.findViewById(R.id.tv_attribute);
            addItemsLayout = (LinearLayout) itemView.findViewById(R.id.ll_addts);
            addItemsText = (TextView) itemView.findViewById(R.id.tv_addts);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            refundButton = (TextView) itemView.findViewById(R.id.btn_refund);
            typeText = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
