/*
 * Merchant screen that finds store orders by a typed or scanned search condition, shows them in a
 * paged list and lets staff act on each order. The search button, pull-to-refresh, load-more and
 * scan events all go through loadOrders, which fills the shared orderList that the adapter draws
 * and the order-event handler patches in place. Each row turns the OrderHelper button list into up
 * to three inline buttons plus a popup. onOrderButtonClick checks employee permission, then either
 * opens a child screen with REQUEST_CODE or calls ShopApi/HttpManager. Successful actions post an
 * EventShopOrder and reload page 1. Printing first fetches the store's print config, then prints
 * on a background thread.
 */
package com.sk.weichat.ui.shop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitec.printer.PrinterInfo;
import com.ralvitec.printer.PrinterManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.bean.DeliveryCompanyBean;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.PrinterDevice;
import com.sk.weichat.bean.enums.Self_deliveryTypeEnum;
import com.sk.weichat.bean.event.EventScanCode;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.CollectionProcessBean;
import com.sk.weichat.bean.shop.DistriType;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.binding.ShopStoreOrderSearchBinding;
import com.sk.weichat.config.OrderPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.dao.PrinterDeviceDao;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.OrderHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.map.BaiduMapHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.printer.CustomerOrderPrinter;
import com.sk.weichat.printer.KitchenOrderPrinter;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.MapDialog;
import com.sk.weichat.ui.dialog.OrderChangeRiderAmtDialog;
import com.sk.weichat.ui.dialog.PaymentProcessDialog;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.tool.ScanJsActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.LocationUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ThreadHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 单号搜索订单
 * 商家
 */
public class ShopStoreOrderSearchActivity extends BaseActivity {
    /**
     * View binding for the whole screen; it must be inflated in onCreate before any view lookups
     * run.
     */
    private ShopStoreOrderSearchBinding binding;
    private ShopOrderAdapter orderAdapter;
    /**
     * Shared by the adapter, loadOrders, onReceiptResult and onOrderEvent; every change is
     * followed by notifyDataSetChanged so rows match the list.
     */
    private List<ShopOrder> orderList = new ArrayList<>();
    /**
     * Becomes false once a page comes back shorter than pageSize; a refresh sets it true again so
     * a new search can page.
     */
    private boolean hasMore;
    /**
     * One-based number of the next page to request: 1 after a refresh, then advanced only when the
     * last page was full.
     */
    private int currentPage;
    /**
     * A page of exactly this many orders (20) is taken to mean more may follow; fewer ends paging.
     */
    private int pageSize = 20;
    /**
     * The one request code for every child screen; onActivityResult reloads the list when any of
     * them returns RESULT_OK.
     */
    private static final int REQUEST_CODE = 1000;
    private int themeColor;

    /**
     * Opens the screen with an empty search; no condition is passed in the Intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShopStoreOrderSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Binding is inflated and set first because initActionBar and initRecyclerView both read views
     * from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopStoreOrderSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        ActivityHelper.register(this);
        initActionBar();
        initRecyclerView();
    }

    /**
     * Wires the list adapter, the search button and the refresh/load-more callbacks, all of which
     * end in loadOrders.
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        orderAdapter = new ShopOrderAdapter();
        binding.recyclerView.setAdapter(orderAdapter);
        binding.searchButton.setOnClickListener(this::onSearchClick);
        // A pull-down restarts at page 1. A pull-up continues from currentPage, which loadOrders
        // advanced after the last full page.
        binding.smartLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadOrders(false);
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadOrders(true);
            }
        });
    }

    /**
     * A new search always starts from page 1, so results of an earlier condition are replaced, not
     * appended.
     */
    private void onSearchClick(View view) {
        loadOrders(true);
    }

    /**
     * Hides the system action bar in favour of the layout's own title bar. The scan button starts
     * ScanJsActivity without a request code, so nothing comes back through onActivityResult.
     */
    private void initActionBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.ivTitleLeft.setOnClickListener(this::onBackClick);
        binding.ivSweep.setOnClickListener(this::onScanClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        ScanJsActivity.start(context);
    }

    /**
     * Fetches one page of matching orders. Each call first posts the "updateWaitStatics" message
     * event, even when no request follows. When refresh is true, the page resets to 1 and paging
     * is re-enabled. Once hasMore is false, the call only marks no more data and stops the
     * spinners. The condition parameter is sent only when the search box is non-empty, so an empty
     * box asks for orders with no filter.
     */
    private void loadOrders(boolean refresh) {
        EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateWaitStatics"));
        if (refresh) {
            currentPage = 1;
            hasMore = true;
        }
        if (!hasMore) {
            // Tells the refresh layout to stop offering load-more; resetNoMoreData further down
            // turns it back on after a full page.
            binding.smartLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("current", currentPage + "");

        // Reads the box text at request time, so edits made between pages change the condition of
        // later pages.
        if (!TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
            params.put("condition", binding.searchEdit.getText().toString());
        }

        // The loading dialog opened here is closed on both the success and the error path below.
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().STORE_ORDER_SEARCH)
                .params(params).build()
                .execute(new ArrayCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopOrder> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On a failed result the list is left untouched, so a failed refresh keeps
                        // the previous results on screen.
                        if (context == null || !Result.checkSuccess(context, result)) {
                            finishRefresh();
                            return;
                        }
                        List<ShopOrder> data = result.getData();
                        // Clearing happens only after a successful refresh response, never before
                        // the request, so the old rows stay visible while loading.
                        if (refresh) {
                            orderList.clear();
                        }
                        if (data != null && data.size() > 0) {
                            orderList.addAll(data);

                            // Worked case: a refresh returns 20 orders, so currentPage becomes 2.
                            // Load-more returns 20, so it becomes 3. Load-more then returns 7, so
                            // hasMore turns false and the next pull-up makes no request.
                            if (data.size() == pageSize) {
                                // 可能还有更多
                                hasMore = true;
                                // After a refresh currentPage is 1, so the next page is 2;
                                // otherwise the page just loaded is advanced by one.
                                currentPage = refresh ? 2 : currentPage + 1;
                                binding.smartLayout.resetNoMoreData();
                            } else {
                                // 没有更多了
                                hasMore = false;
                            }
                        } else {
                            // 没有更多了
                            hasMore = false;
                        }
                        // Runs after both the data and empty branches, so an empty refresh redraws
                        // the single empty-view row.
                        orderAdapter.notifyDataSetChanged();
                        finishRefresh();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finishRefresh();
                    }
                });
    }

    /**
     * Stops both the refresh and the load-more indicator whichever one started the load, after a
     * 200 ms delay posted on the list view.
     */
    private void finishRefresh() {
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smartLayout.finishRefresh();
                binding.smartLayout.finishLoadMore();
            }
        }, 200);
    }

    /**
     * Shows either the order rows or, when orderList is empty, exactly one row built from the
     * empty-list layout.
     */
    class ShopOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * -1 cannot clash with the 0 returned by the default getItemViewType used for order rows.
         */
        private final int emptyViewType = -1;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == emptyViewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_list_empty_view, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_shop_store_order, parent, false);
                return new ShopOrderViewHolder(view);
            }
        }

        /**
         * The empty row has nothing to bind. For a real row, the order's detail lines are merged
         * through ShopCartUtil and written back into the order, so the merge runs again each time
         * the row is rebound.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == emptyViewType)
                return;
            ShopOrder shopOrder = orderList.get(position);
            shopOrder.setDetails(ShopCartUtil.mergeOrderDetails(shopOrder.getDetails()));
            ((ShopOrderViewHolder) holder).bind(shopOrder, position);
        }

        @Override
        public int getItemCount() {
            // Reports one row for an empty list so the empty view can appear; for example, 0
            // orders gives 1 row and 5 orders give 5 rows.
            return orderList.size() <= 0 ? 1 : orderList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every position reports the empty type while the list is empty, matching the single
            // row counted by getItemCount.
            if (orderList == null || orderList.size() <= 0) {
                return emptyViewType;
            }
            return super.getItemViewType(position);
        }
    }

    /**
     * Holds the views of one order card. Because holders are recycled, bind must set every
     * visibility and text again rather than rely on earlier values.
     */
    class ShopOrderViewHolder extends RecyclerView.ViewHolder {
        TextView expectTimeText;
        TextView positionText;
        TextView orderDescText;
        TextView nicknameText;
        TextView consigneeText;
        TextView phoneText;
        TextView serviceAmtText;
        TextView couponMoneyText;
        TextView totalAmtText;
        TextView salesTimeText;
        TextView orderNoText;
        RelativeLayout openLayout;
        TextView openText;
        ImageView arrowIcon;
        ImageView phoneIcon;
        ImageView locationIcon;
        ImageView messageIcon;
        TextView packPriceText;//打包费
        Button button1;
        Button button2;
        Button button3;
        ImageView moreIcon;
        RecyclerView detailsList;
        private TextView paymentModeText;//支付方式
        private TextView distributionNameText;//配送员
        private LinearLayout distributionLayout;
        private TextView takeDeliveryText;//收货地址
        private LinearLayout takeDeliveryLayout;
        /**
         * Rewritten from the customer info on each bind that has customer info; it is only read
         * inside bind.
         */
        private Address address;
        private LinearLayout remarkLayout;
        private TextView orderRemarkText;//订单备注
        private LinearLayout mealNoLayout;
        private TextView mealNoText;
        private TextView printTimesText;
        /**
         * Keeps the popup opened by the more icon so onPopupItemClick can dismiss it before
         * running the chosen action.
         */
        com.sk.weichat.view.MoreButtonPopup popupWindow;

        public ShopOrderViewHolder(View itemView) {
            super(itemView);
            expectTimeText = itemView.findViewById(R.id.tv_expectTime);
            positionText = itemView.findViewById(R.id.tv_position);
            orderDescText = itemView.findViewById(R.id.tv_orderDesc);
            nicknameText = itemView.findViewById(R.id.tv_nickname);
            consigneeText = itemView.findViewById(R.id.tv_consignee);
            phoneText = itemView.findViewById(R.id.phone_number_tv);
            serviceAmtText = itemView.findViewById(R.id.serviceAmt_tv);
            couponMoneyText = itemView.findViewById(R.id.tv_coupon_money);
            totalAmtText = itemView.findViewById(R.id.totalAmt_tv);
            salesTimeText = itemView.findViewById(R.id.tv_salesTime);
            orderNoText = itemView.findViewById(R.id.tv_orderNo);
            openLayout = itemView.findViewById(R.id.rl_open);
            openText = itemView.findViewById(R.id.open_tv);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
            phoneIcon = itemView.findViewById(R.id.iv_phone);
            locationIcon = itemView.findViewById(R.id.iv_location);
            messageIcon = itemView.findViewById(R.id.iv_message);
            paymentModeText = itemView.findViewById(R.id.tv_mode_of_payment);
            distributionNameText = itemView.findViewById(R.id.tv_distributionName);

            distributionLayout = itemView.findViewById(R.id.ll_distribution);
            takeDeliveryText = itemView.findViewById(R.id.tv_takeDelivery);
            takeDeliveryLayout = itemView.findViewById(R.id.ll_takeDelivery);
            remarkLayout = itemView.findViewById(R.id.ll_Remark);
            orderRemarkText = itemView.findViewById(R.id.tv_orderRemark);
            packPriceText = itemView.findViewById(R.id.packPrice_tv);
            mealNoLayout = itemView.findViewById(R.id.ll_mealNo);
            mealNoText = itemView.findViewById(R.id.tv_mealNo);
            printTimesText = itemView.findViewById(R.id.tv_printTimes);
            button1 = itemView.findViewById(R.id.btn1);
            button2 = itemView.findViewById(R.id.btn2);
            button3 = itemView.findViewById(R.id.btn3);
            moreIcon = itemView.findViewById(R.id.iv_more);

            detailsList = itemView.findViewById(R.id.recyclerView);
        }

        /**
         * Fills the card from one order: meal number, expected time, customer block, amounts,
         * coupons, staff name, the expanded detail list and the action buttons. Each optional
         * section is hidden when its source value is empty, because recycled holders may still
         * show the last order's data.
         */
        void bind(ShopOrder data, int position) {
            if (TextUtils.isEmpty(data.getMealNo())) {
                mealNoLayout.setVisibility(View.GONE);
            } else {
                mealNoText.setText("" + data.getMealNo());
                mealNoLayout.setVisibility(View.VISIBLE);
            }
            String timeText = "";
            // Self-pickup, to-shop and delivery orders format the expected time. Express orders
            // and any other type keep an empty time text.
            if (data.getExpressType() == ExpressTypeEnum.SELF.getType() || data.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
                timeText = "" + DateFormatUtils.format(new Date(data.getExpectTime()), "");
            } else if (data.getExpressType() == ExpressTypeEnum.DELIVERY.getType()) {
                if (data.getCustTakeTime() == 1) {
                    timeText = ""
                            + DateFormatUtils.format(new Date(data.getExpectTime()), "");
                } else {
                    timeText = ""
                            + DateFormatUtils.format(new Date(data.getExpectTime()), "");
                }
            } else if (data.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
                timeText = "";
            }
            // The nickname is shown only when there is a time text, so express orders show a blank
            // nickname.
            nicknameText.setText(TextUtils.isEmpty(timeText) ? "" : StringUtils.valueOf(data.getNickname()));
            expectTimeText.setText(timeText);

            // Shows a one-based row number; the first order shows "1".
            positionText.setText(String.valueOf(position + 1));
            orderDescText.setText(data.getOrderDesc());

            ShopOrder.CustInfo custInfo = data.getCustInfo();
            paymentModeText.setText(TextUtils.isEmpty(data.getPayTypeName()) ? "" : data.getPayTypeName());
            itemView.setOnClickListener((v) -> onItemClick(data, v));
            // With no customer info, the whole consignee block is hidden. The phone, map and
            // message listeners and the print count are only set in this branch.
            if (custInfo != null) {
                itemView.findViewById(R.id.ll_consignee).setVisibility(View.VISIBLE);
                consigneeText.setText(TextUtils.isEmpty(custInfo.getCustName()) ? "" : custInfo.getCustName());
                phoneText.setText(custInfo.getPhone());
                address = custInfo.getAddress();
                if (address != null) {
                    takeDeliveryLayout.setVisibility(View.VISIBLE);
                    // Joins province, city, district, address and street in that order with no
                    // separator, skipping empty parts. For example, an empty district just drops
                    // out of the string.
                    takeDeliveryText.setText((TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince())
                            + (TextUtils.isEmpty(address.getCity()) ? "" : address.getCity())
                            + (TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict())
                            + (TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress())
                            + (TextUtils.isEmpty(address.getStreet()) ? "" : address.getStreet()));
                } else {
                    takeDeliveryLayout.setVisibility(View.GONE);
                }
                printTimesText.setText("" + data.getPrintTimes());

                phoneIcon.setOnClickListener((v) -> onPhoneClick(custInfo, v));
                locationIcon.setOnClickListener((v) -> onLocationClick(custInfo, v));
                messageIcon.setOnClickListener((v) -> onMessageClick(data, v));
            } else {
                itemView.findViewById(R.id.ll_consignee).setVisibility(View.GONE);
            }
            serviceAmtText.setText("" + PriceFormatter.format(data.getServiceAmt()));
            totalAmtText.setText("" + PriceFormatter.format(data.getTotalAmt()));
            // A missing packing amount shows as 0 instead of going through the price formatter.
            packPriceText.setText("" + (data.getPackAmt() == null ? 0 : PriceFormatter.format(data.getPackAmt())));
            // Sums all coupon amounts and shows the raw double; for example, coupons of 3.0 and
            // 2.5 show "5.5". With no coupons the field is blank.
            if (data.getOrderCouponList() != null && data.getOrderCouponList().size() != 0) {
                double couponMoney = 0;
                for (int i = 0; i < data.getOrderCouponList().size(); i++) {
                    couponMoney += data.getOrderCouponList().get(i).getMoney();
                }
                couponMoneyText.setText("" + couponMoney);
            } else {
                couponMoneyText.setText("");
            }
            salesTimeText.setText(DateFormatUtils.formatDateTime(new Date(data.getSalesTime())));
            orderNoText.setText(data.getOrderNo());
            if (!TextUtils.isEmpty(data.getCustRemark())) {
                orderRemarkText.setText(data.getCustRemark());
            } else {
                orderRemarkText.setText("");
            }

            if (!TextUtils.isEmpty(data.getStaffUserName())) {
                distributionNameText.setText(data.getStaffUserName());
                distributionLayout.setVisibility(View.VISIBLE);
            } else {
                distributionNameText.setText("");
                distributionLayout.setVisibility(View.GONE);
            }

            // Forcing GONE first makes the check in the next call true, so every bind starts with
            // the details expanded and the arrow turned.
            detailsList.setVisibility(View.GONE);
            setDetailsExpanded(data, data.getDetails(), detailsList.getVisibility() == View.GONE);

            openLayout.setOnClickListener((v) -> onExpandClick(data, v));
            arrowIcon.setOnClickListener((v) -> onArrowClick(data, v));

            // The first three actions go to button1..button3 and any rest go to the more popup.
            // All four controls are hidden first so a recycled card loses buttons the new order
            // lacks.
            List<OrderHelper.OrderButton> buttons = OrderHelper.getStoreOrderButtons(data);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            moreIcon.setVisibility(View.GONE);
            // Each listener captures this bind's data and button list, so a click acts on the
            // order the card shows now.
            if (buttons.size() >= 1) {
                button1.setVisibility(View.VISIBLE);
                button1.setText(OrderHelper.getButtonLabelRes(data, buttons.get(0)));
                button1.setOnClickListener((v) -> onButton1Click(data, buttons, v));
            }
            if (buttons.size() >= 2) {
                button2.setVisibility(View.VISIBLE);
                button2.setText(OrderHelper.getButtonLabelRes(data, buttons.get(1)));
                button2.setOnClickListener((v) -> onButton2Click(data, buttons, v));
            }
            if (buttons.size() >= 3) {
                button3.setVisibility(View.VISIBLE);
                button3.setText(OrderHelper.getButtonLabelRes(data, buttons.get(2)));
                button3.setOnClickListener((v) -> onButton3Click(data, buttons, v));
            }
            // The more icon appears only with four or more actions, matching the popup built from
            // index 3 onward.
            if (buttons.size() > 3) {
                moreIcon.setVisibility(View.VISIBLE);
                moreIcon.setOnClickListener((v) -> onMoreButtonClick(buttons, data, v));
            }
        }

        /**
         * Opens the seller detail screen only for item type 2 with a non-empty order number; the
         * order number is sent under the "orderId" extra.
         */
        private void onItemClick(ShopOrder order, View view) {
            if (order != null && order.getItemType() == 2 && !TextUtils.isEmpty(order.getOrderNo())) {
                Intent intent = new Intent(context, ShopOrderDetailSellerActivity.class);
                intent.putExtra("storeUserId", order.getStoreUserId());
                intent.putExtra("orderId", StringUtils.valueOf(order.getOrderNo()));
                startActivity(intent);
            }
        }

        /**
         * An empty phone only shows a toast. Otherwise an ACTION_DIAL intent hands the number to
         * the dialer, which does not place the call by itself.
         */
        private void onPhoneClick(ShopOrder.CustInfo custInfo, View view) {
            if (TextUtils.isEmpty(custInfo.getPhone())) {
                ToastUtil.showToast(context, "");
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("" + custInfo.getPhone()));
                startActivity(intent);
            }
        }

        private void onLocationClick(ShopOrder.CustInfo custInfo, View view) {
            openMap(custInfo);
        }

        /**
         * Looks up the customer among the current user's saved friends. If there is none, it chats
         * with a temporary Friend that holds only the id and nickname; this method does not save
         * it.
         */
        private void onMessageClick(ShopOrder data, View view) {
            Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), data.getUserId());
            if (friend == null) {
                friend = new Friend();
                friend.setUserId(data.getUserId());
                friend.setNickName(data.getNickname());
            }
            ChatActivity.start(context, friend);
        }

        /**
         * Toggles the detail list: GONE means expand, anything else means collapse.
         */
        private void onExpandClick(ShopOrder data, View view) {
            setDetailsExpanded(data, data.getDetails(), detailsList.getVisibility() == View.GONE);
        }

        /**
         * Same toggle as the row layout, so tapping the arrow or the row area acts the same way.
         */
        private void onArrowClick(ShopOrder data, View view) {
            setDetailsExpanded(data, data.getDetails(), detailsList.getVisibility() == View.GONE);
        }

        /**
         * Index 0 matches the label set on button1 in bind.
         */
        private void onButton1Click(ShopOrder data, List<OrderHelper.OrderButton> buttons, View view) {
            onOrderButtonClick(data, buttons.get(0));
        }

        /**
         * Index 1 matches the label set on button2 in bind.
         */
        private void onButton2Click(ShopOrder data, List<OrderHelper.OrderButton> buttons, View view) {
            onOrderButtonClick(data, buttons.get(1));
        }

        /**
         * Index 2 matches the label set on button3 in bind.
         */
        private void onButton3Click(ShopOrder data, List<OrderHelper.OrderButton> buttons, View view) {
            onOrderButtonClick(data, buttons.get(2));
        }

        /**
         * Builds the popup from the actions past the first three; for example, 5 actions give a
         * popup with the 4th and 5th. The position is worked out from the more icon before
         * showing. The window is dimmed to 0.6 while the popup is open and set back to 1 when it
         * is dismissed.
         */
        private void onMoreButtonClick(List<OrderHelper.OrderButton> buttons, ShopOrder data, View v) {
            List<OrderHelper.OrderButton> moreButtons = new ArrayList<>(buttons.size() - 3);
            for (int i = 3; i < buttons.size(); i++) {
                moreButtons.add(buttons.get(i));
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.popu_button_more, null);
            int[] location = DensityUtil2.calculatePopupPosition(moreIcon, contentView);
            popupWindow = new com.sk.weichat.view.MoreButtonPopup(context, contentView, data, moreButtons, (adapter, view, position) -> onPopupItemClick(data, adapter, view, position));
            // Measuring with unspecified specs gives the content its natural size before it is
            // placed at the computed spot.
            popupWindow.getContentView().measure(0, 0);
            popupWindow.showAtLocation(moreIcon, Gravity.START | Gravity.TOP, location[0], location[1]);
            setBackgroundAlpha(0.6f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }

        /**
         * The adapter position indexes the popup's own data, which is the moreButtons list, not
         * the full button list.
         */
        private void onPopupItemClick(ShopOrder data, BaseQuickAdapter adapter, View view, int position) {
            popupWindow.dismiss();
            onOrderButtonClick(data, (OrderHelper.OrderButton) adapter.getData().get(position));
        }

        /**
         * Runs one order action. Most branches first call EmployeePermHelper.checkPerm and do
         * nothing more when it returns false. Child screens are opened with REQUEST_CODE so a
         * RESULT_OK reloads the list. Direct API actions post an EventShopOrder and reload page 1
         * on success. Expired-express viewing, modify, reprint, set-pay-type and the two batch
         * refund actions carry no permission check here.
         */
        private void onOrderButtonClick(ShopOrder data, OrderHelper.OrderButton button) {
            if (button == OrderHelper.OrderButton.CANCEL_STORE) {   //取消订单
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103011)) {
                    Intent intent = new Intent(context, ShopOrderCancelActivity.class);
                    intent.putExtra("orderId", data.getId());
                    startActivityForResult(intent, REQUEST_CODE);
                }
            } else if (button == OrderHelper.OrderButton.RECEIPT) {    //接单并打印
                // Captured so onReceiptResult can pick the accepted order out of the list by id.
                String orderId = data.getId();
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103012)) {
                    LoadingHelper.show(context);
                    ShopApi.printOrder(context, coreManager, data.getId(),
                            this::onReceiptError,
                            (r) -> onReceiptResult(orderId, r));
                }
            } else if (button == OrderHelper.OrderButton.SEND) {    //发货
                // How an order ships decides the path: delivery goes through platform dispatch
                // (acceptOrder), self-pickup and to-shop go through verification and payment
                // (checkPayment), and express opens the shipping screen. Any other express type
                // does nothing.
                if (data.getExpressType() == ExpressTypeEnum.DELIVERY.getType()) {  //外卖配送
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103013)) {
                        acceptOrder(data);
                    }
                } else if (data.getExpressType() == ExpressTypeEnum.SELF.getType() || data.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {    //到店自取
                    //  核销
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103016)) {
                        checkPayment(data);
                    }
                } else if (data.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {    //物流发货
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103013)) {
                        Intent intent = new Intent(context, ShopOrderSendActivity.class);
                        intent.putExtra("shoporder", data);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }
            } else if (button == OrderHelper.OrderButton.PICKED) {  //已提货
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103031)) {
                    confirmPicked(data);
                }
            } else if (button == OrderHelper.OrderButton.CANCELSEND) {  //取消配送
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103013)) {
                    Intent intent = new Intent(context, ShopOrderCancelReasonActivity.class);
                    intent.putExtra("orderId", data.getId());
                    // Without distribution info, an empty type string is sent to the cancel-reason
                    // screen.
                    intent.putExtra("type", data.getDistriInfo() != null ? data.getDistriInfo().getType() : "");
                    startActivityForResult(intent, REQUEST_CODE);
                }
            } else if (button == OrderHelper.OrderButton.MODIFYSEND) {  //修改配送信息
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103013)) {
                    requestModifySend(data);
                }
            } else if (button == OrderHelper.OrderButton.DELIVED) { //  订单完成
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103017)) {
                    completeOrder(data);
                }
            } else if (button == OrderHelper.OrderButton.PRESS_REPLY) { //  催单回复
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103015)) {
                    // After a reply is sent, page 1 is reloaded and an orderReminder event is
                    // posted with the order as it was before the reload.
                    ReplyReminderDialog dialog = new ReplyReminderDialog(context, coreManager, data);
                    dialog.setOnReplySentListener(new ReplyReminderDialog.OnReplySentListener() {
                        @Override
                        public void onReplySent() {
                            loadOrders(true);
                            EventBus.getDefault().post(new EventShopOrder("orderReminder", data));
                        }
                    });
                    dialog.show();
                }
            } else if (button == OrderHelper.OrderButton.REFUSE_REFUND) {   //拒绝售后申请
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103014)) {
                    Intent intent = new Intent(context, ShopOrderCancelActivity.class);
                    intent.putExtra("orderId", data.getId());
                    intent.putExtra("type", 1); //拒绝退款
                    startActivityForResult(intent, REQUEST_CODE);
                }
            } else if (button == OrderHelper.OrderButton.REFUND_DETAILS_EXPRESS) {  //查看快递
                Intent intent = new Intent(context, ShopStoreRefundDetailActivity.class);
                intent.putExtra("shoporder", data);
                startActivityForResult(intent, REQUEST_CODE);
            } else if (button == OrderHelper.OrderButton.MODIFY) {
                //修改订单
                Intent intent = new Intent(context, ShopOrderModifyActivity.class);
                intent.putExtra("shoporder", data);
                startActivityForResult(intent, REQUEST_CODE);
            } else if (button == OrderHelper.OrderButton.FREE_ORDER) {
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103030)) {
                    SelectionFrame dialog = new SelectionFrame(context);
                    dialog.setContent(null, getString(R.string.shop_order_free_order), new SelectionFrame.SelectionListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            LoadingHelper.show(context);
                            // Once the user confirms, ShopApi.getOrderStatus runs for the order,
                            // and a success posts orderFree with the order returned by the server.
                            ShopApi.getOrderStatus(context, coreManager, data.getId(), this::onFreeError, this::onFreeResult);
                        }

                        private void onFreeError(Throwable error) {
                            LoadingHelper.dismiss();
                            ToastUtil.showError(context, error);
                        }

                        private void onFreeResult(ObjectResult result) {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result)) {
                                EventBus.getDefault().post(new EventShopOrder("orderFree", (ShopOrder) result.getData()));
                                loadOrders(true);
                            }
                        }
                    });
                    dialog.show();
                }

            } else if (button == OrderHelper.OrderButton.AGREE_REFUND) {
                //同意售后申请
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103014)) {
                    SelectionFrame dialog = new SelectionFrame(context);
                    dialog.setContent(null, getString(R.string.tip_shop_agree_refund) + "", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            LoadingHelper.show(context);
                            // Success here is judged by result code 1 directly; any other code
                            // shows the server's message and a null result shows an empty toast.
                            HttpManager.post().url(coreManager.getConfig().ORDER_AGREE_REFUND)
                                    .params("orderId", data.getId())
                                    .build().execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                                @Override
                                public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                                    LoadingHelper.dismiss();
                                    if (result != null) {
                                        if (result.getResultCode() == 1) {
                                            EventBus.getDefault().post(new EventShopOrder("orderRefund", result.getData()));
                                            loadOrders(true);
                                        } else {
                                            ToastUtil.showToast(context, result.getResultMsg());
                                        }
                                    } else {
                                        ToastUtil.showToast(context, "");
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
                    dialog.show();
                }
            } else if (button == OrderHelper.OrderButton.REPRINT) {
                // Reprint passes isAutoPrint false, so under print model 1 it records a print
                // request on the server instead of printing on this device.
                printOrder(data, false);
            } else if (button == OrderHelper.OrderButton.SET_PAYTYPE) { //设置支付方式
                // Fetches every collection process of the order's store and always opens the
                // chooser; no loading dialog is shown for this fetch.
                ShopApi.getAllCollectionProcesses(context, coreManager, data.getStoreId(), this::onPayTypesError, (r) -> onPaymentListResult(data, r));
            } else if (button == OrderHelper.OrderButton.BATCH_REFUND) {
                Intent intent = new Intent(context, ShopStoreRefundItemSelectorActivity.class);
                intent.putExtra("shoporder", data);
                startActivityForResult(intent, REQUEST_CODE);
            } else if (button == OrderHelper.OrderButton.BATCH_APPLY_REFUND_STORE) {
                Intent intent = new Intent(context, ShopRefundItemSelectorActivity.class);
                intent.putExtra("shoporder", data);
                intent.putExtra("details", (ArrayList<ShopOrder.Detail>) data.getDetails());
                intent.putExtra("storeRefund", true);
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        /**
         * Closes the loading dialog opened before ShopApi.printOrder.
         */
        private void onReceiptError(Throwable error) {
            LoadingHelper.dismiss();
            ToastUtil.showError(context, error);
        }

        /**
         * On success the whole list is replaced by the single returned order, so other search
         * results disappear until the next load. If that order's id matches, it prints with
         * isAutoPrint true when manual printing is enabled in OrderPrefs, then posts
         * orderAcceptance. With a different id, neither happens.
         */
        private void onReceiptResult(String orderId, ObjectResult result) {
            LoadingHelper.dismiss();
            if (Result.checkSuccess(context, result)) {
                if (orderList != null) {
                    orderList.clear();
                }
                orderList.add((ShopOrder) result.getData());
                orderAdapter.notifyDataSetChanged();
                for (ShopOrder order : orderList) {
                    if (!orderId.equals(order.getId()))
                        continue;
                    if (OrderPrefs.getInstance(MyApplication.getInstance()).isPrintManual()) {
                        printOrder(order, true);
                    }
                    EventBus.getDefault().post(new EventShopOrder("orderAcceptance", order));
                    return;
                }
            }
        }

        /**
         * No loading dialog was opened for this fetch, so there is nothing to close.
         */
        private void onPayTypesError(Throwable error) {
            ToastUtil.showToast(error.getMessage());
        }

        /**
         * Unlike the verification path, this always shows the chooser, even when only one process
         * exists. The chosen value and name are submitted, and success posts orderCompleted and
         * reloads page 1.
         */
        private void onPaymentListResult(ShopOrder data, ArrayResult result) {
            if (Result.checkSuccess(context, result)) {
                List<CollectionProcessBean> processes = result.getData();
                PaymentProcessDialog dialog = new PaymentProcessDialog(context, coreManager, processes);
                dialog.setListener(new PaymentProcessDialog.ProcessSelectListener() {
                    @Override
                    public void onProcessSelected(CollectionProcessBean process) {
                        dialog.dismiss();
                        Integer processType = process.getValue();
                        LoadingHelper.show(context);
                        ShopApi.submitPayment(context, coreManager, data.getId(), "" + processType, process.getName(), this::onSubmitError, this::onSubmitResult);
                    }

                    private void onSubmitError(Throwable error) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, error);
                    }

                    private void onSubmitResult(ObjectResult result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            EventBus.getDefault().post(new EventShopOrder("orderCompleted", (ShopOrder) result.getData()));
                            loadOrders(true);
                        }
                    }
                });
                dialog.show();
            }
        }

        /**
         * Expanding builds a fresh ShopOrderItemAdapter for the given details and turns the arrow
         * from 0 to 180 degrees. Collapsing hides the list and turns it from -180 back to 0.
         */
        private void setDetailsExpanded(ShopOrder order, List<ShopOrder.Detail> details, boolean isOpen) {
            if (isOpen) {
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(arrowIcon, "rotation", new float[]{0f, 180f}).start();
                ShopOrderItemAdapter adapter = new ShopOrderItemAdapter(context, order, details);
                detailsList.setLayoutManager(new LinearLayoutManager(context));
                detailsList.setHasFixedSize(true);
                detailsList.setAdapter(adapter);
                detailsList.setVisibility(View.VISIBLE);
            } else {
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(arrowIcon, "rotation", new float[]{-180f, 0f}).start();
                detailsList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Needs the full order detail, because only the detail carries the logistics records that the
     * modify-shipping screen edits.
     */
    private void requestModifySend(ShopOrder data) {
        LoadingHelper.show(context);
        ShopApi.getOrderDetail(context, coreManager, data.getStoreUserId(), data.getId(), this::onModifySendError, this::onModifySendResult);
    }

    private void onModifySendError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    /**
     * With no logistics records there is nothing to modify, so it only shows a toast; otherwise it
     * opens the modify screen for a result.
     */
    private void onModifySendResult(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            ShopOrderDetail detail = (ShopOrderDetail) result.getData();
            if (detail.getOrderLogisticsList() == null || detail.getOrderLogisticsList().size() == 0) {
                ToastUtils.show("该单为无物流发货");
            } else {
                Intent intent = new Intent(context, ShopOrderModifySendActivity.class);
                intent.putExtra("shoporder_detail", detail);
                startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }

    /**
     * Lets staff pick one of the store's delivery platforms when more than one is configured.
     * Codes SL, DD and FS get labels; any other code leaves a null entry. The first item starts
     * checked. Picking the FS value goes to sendDelivery and any other code to dispatchOrder, and
     * the dialog closes after either.
     */
    private void showDistriTypeDialog(ShopOrderDetail detail, String[] types) {
        String[] items = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            if (DistriType.SL.name().equals(types[i])) {
                items[i] = "";
            } else if (DistriType.DD.name().equals(types[i])) {
                items[i] = "";
            } else if (DistriType.FS.name().equals(types[i])) {
                items[i] = "粉丝达人配送";
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("")
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (types[which].equals(Self_deliveryTypeEnum.FS.getValue())) {
                            sendDelivery(detail);
                        } else {
                            dispatchOrder(detail.getId(), types[which]);
                        }
                        dialog.dismiss();
                    }
                })

                .create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager wm = window.getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is widened to 95% of the screen width; for example, a 1080 px wide display
        // gives 1026 px.
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    /**
     * Fetches the order detail first because the store's configured delivery platforms live on the
     * detail's store.
     */
    private void acceptOrder(ShopOrder data) {
        LoadingHelper.show(context);
        ShopApi.getOrderDetail(context, coreManager, data.getStoreUserId(), data.getId(), this::onAcceptError, (r) -> onAcceptResult(data, r));
    }

    private void onAcceptError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    /**
     * The store's platform list is a comma-separated string. One entry is used straight away.
     * Several entries, such as "SL,FS", open the chooser. A missing store, missing distribution
     * info or empty type stops with a toast.
     */
    private void onAcceptResult(ShopOrder data, ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {  // 成功

            ShopOrderDetail detail = (ShopOrderDetail) result.getData();
            //  商家配送方式
            if (detail.getStore() == null || detail.getStore().getDistriInfo() == null || TextUtils.isEmpty(detail.getStore().getDistriInfo().getType())) {
                ToastUtil.showToast(context, "商家没有设置配送平台");
                return;
            }
            String[] types = detail.getStore().getDistriInfo().getType().split(",");
            // A string of only commas, such as ",", splits into zero parts because trailing empty
            // strings are dropped, so it gets the same toast.
            if (types.length == 0) {
                ToastUtil.showToast(context, "商家没有设置配送平台");
                return;
            }
            if (types.length == 1) {
                if (types[0].equals(Self_deliveryTypeEnum.FS.getValue())) {
                    sendDelivery(detail);
                } else {
                    dispatchOrder(data.getId(), types[0]);
                }
            } else {
                showDistriTypeDialog(detail, types);
            }
        }
    }

    //  粉丝达人 配送
    public void sendDelivery(ShopOrderDetail detail) {
        LoadingHelper.show(context);
        ShopApi.getDeliveryCompanies(context, coreManager, detail.getStoreUserId(), detail.getId(), 1, 10, this::onDeliveryListError, (result) -> onDeliveryCompanies(detail, result));
    }

    private void onDeliveryListError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    /**
     * Exactly one company is used directly, several open the list screen, and none shows a toast.
     * The list screen is started without a request code, so its outcome does not come back through
     * onActivityResult.
     */
    private void onDeliveryCompanies(ShopOrderDetail detail, ArrayResult name) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, name)) {
            if (name.getData() != null && name.getData().size() > 0) {
                if (name.getData().size() == 1) {
                    // Arguments go in the order submitDelivery reads them: order id first, the FS
                    // platform value second, and the company id as the store list.
                    deliverOrderWithStores(detail.getId(), Self_deliveryTypeEnum.FS.getValue(), ((DeliveryCompanyBean) name.getData().get(0)).getId());
                } else {
                    Intent intent = new Intent(context, ShopStoreDeliveryListActivity.class);
                    intent.putExtra("shopOrderDetail", detail);
                    intent.putExtra("type", Self_deliveryTypeEnum.FS.getValue());
                    startActivity(intent);
                }
            } else {
                ToastUtils.show("没有可配送商家");
            }
        }
    }

    /**
     * Prefills the rider-fee dialog with the order's service amount and sends the confirmed amount
     * through deliverOrder.
     */
    public void showRiderAmtDialog(ShopOrderDetail detail, String type, String riderStoreIds) {
        OrderChangeRiderAmtDialog orderChangeRiderAmtDialog = new OrderChangeRiderAmtDialog(this, StringUtils.valueOf(detail.getServiceAmt()));
        orderChangeRiderAmtDialog.setListener(new OrderChangeRiderAmtDialog.AmountConfirmListener() {
            @Override
            public void onAmountConfirmed(String amount) {
                deliverOrder(type, riderStoreIds, amount);
            }
        });
        orderChangeRiderAmtDialog.show();
    }

    /**
     * Sends a rider fee with no store list.
     */
    public void deliverOrder(String type, String riderStoreIds, String money) {
        submitDelivery(type, riderStoreIds, money, null);
    }

    /**
     * Sends a store list with no rider fee.
     */
    public void deliverOrderWithStores(String type, String riderStoreIds, String stores) {
        submitDelivery(type, riderStoreIds, null, stores);
    }

    /**
     * The first argument is sent as orderId, the second as type, money as riderAmt and stores as
     * riderStoreIds. Empty money or stores are left out of the request. Success reloads page 1 but
     * posts no order event.
     */
    public void submitDelivery(String type, String riderStoreIds, String money, String stores) {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", type);
        params.put("type", riderStoreIds);
        if (!TextUtils.isEmpty(money)) {
            params.put("riderAmt", money);
        }
        if (!TextUtils.isEmpty(stores)) {
            params.put("riderStoreIds", stores);
        }
        HttpManager.post().url(coreManager.getConfig().ORDER_RIDER_DELIVERY)
                .params(params)
                .build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    loadOrders(true);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showError(context, e);
                LoadingHelper.dismiss();
            }
        });
    }

    //  配送
    private void dispatchOrder(String orderId, String type) {
        LoadingHelper.show(context);
        ShopApi.getOrderType(context, coreManager, orderId, type,
                this::onDispatchError,
                this::onDispatchResult);
    }

    private void onDispatchError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    private void onDispatchResult(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            EventBus.getDefault().post(new EventShopOrder("orderDelivery", (ShopOrder) result.getData()));
            loadOrders(true);
        }
    }

    /**
     * Pay type 0 needs a collection process chosen before verification. Any other pay type
     * confirms at once with a null process type.
     */
    private void checkPayment(ShopOrder data) {
        if (data.getPayType() == 0) {   //  调用接口
            ShopApi.getCollectionProcesses(context, coreManager, data.getStoreId(), ShopStoreOrderSearchActivity::onPaymentError, (r) -> onPaymentProcesses(data, r));
        } else {
            submitPayment(data.getId(), null);
        }
    }

    /**
     * Static because it touches no screen state. No loading dialog was opened for this fetch, so
     * none is closed.
     */
    private static void onPaymentError(Throwable error) {
        ToastUtil.showToast(error.getMessage());
    }

    /**
     * A single process is submitted without asking. Two or more open the chooser, and an empty
     * list opens a chooser with no entries.
     */
    private void onPaymentProcesses(ShopOrder data, ArrayResult result) {
        if (Result.checkSuccess(context, result)) {
            List<CollectionProcessBean> processes = result.getData();
            if (processes.size() == 1) {
                submitPayment(data.getId(), "" + processes.get(0).getValue());
            } else {
                PaymentProcessDialog dialog = new PaymentProcessDialog(context, coreManager, processes);
                dialog.setListener(new PaymentProcessDialog.ProcessSelectListener() {
                    @Override
                    public void onProcessSelected(CollectionProcessBean process) {
                        dialog.dismiss();
                        Integer processType = process.getValue();
                        submitPayment(data.getId(), "" + processType);
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Confirms pickup for the order with the process type, or null, and posts orderPickup on
     * success.
     */
    private void submitPayment(String id, String psType) {
        LoadingHelper.show(context);
        ShopApi.confirmPayment(context, coreManager, id, psType, this::onSubmitPaymentError, this::onPickupResult);
    }

    private void onSubmitPaymentError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    private void onPickupResult(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            EventBus.getDefault().post(new EventShopOrder("orderPickup", (ShopOrder) result.getData()));
            loadOrders(true);
        }
    }

    /**
     * Asks for confirmation first. On confirm it calls ShopApi.getOrder, treats result code 1 as
     * success (posting orderPicked and reloading), and otherwise shows the server message.
     */
    private void confirmPicked(ShopOrder data) {
        SelectionFrame dialog = new SelectionFrame(context);
        dialog.setContent(null, getString(R.string.shop_order_picked_prompt), new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                LoadingHelper.show(context);
                ShopApi.getOrder(context, coreManager, data.getId(), this::onPickedError, this::onPickedResult);
            }

            private void onPickedError(Throwable error) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, error);
            }

            private void onPickedResult(ObjectResult result) {
                LoadingHelper.dismiss();
                if (result != null) {
                    if (result.getResultCode() == 1) {
                        EventBus.getDefault().post(new EventShopOrder("orderPicked", (ShopOrder) result.getData()));
                        loadOrders(true);
                    } else {
                        ToastUtil.showToast(context, result.getResultMsg());
                    }
                } else {
                    ToastUtil.showToast(context, "");
                }
            }
        });
        dialog.show();
    }

    /**
     * Requires location services to be on. If they are off, it opens the settings screen and
     * returns, so the user must tap again. It needs customer info with coordinates. It then gets
     * the device's own position and opens MapDialog with that position first and the customer's
     * coordinates and joined address after.
     */
    private void openMap(ShopOrder.CustInfo custInfo) {
        if (!LocationUtils.isLocationEnabled(context)) {
            LocationUtils.openLocationSettings(this);
            ToastUtil.showToast("需要打开定位服务！");
            return;
        }

        if (custInfo != null) {
            // A missing address is replaced by an empty Address so the string join below yields
            // empty parts instead of failing.
            Address address = custInfo.getAddress() == null ? new Address() : custInfo.getAddress();
            Location location = custInfo.getLoc();
            if (location != null) {
                double latitude = location.getLat();
                double longitude = location.getLng();
                BaiduMapHelper.getInstance(context).requestLatLng(new MapHelper.LocationCallback<MapHelper.LatLng>() {
                    @Override
                    public void onSuccess(MapHelper.LatLng result) {
                        String myAddress = (TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince())
                                + (TextUtils.isEmpty(address.getCity()) ? "" : address.getCity())
                                + (TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict())
                                + (TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress())
                                + (TextUtils.isEmpty(address.getStreet()) ? "" : address.getStreet());

                        new MapDialog(context, result.getLatitude(), result.getLongitude(), "", latitude, longitude, myAddress).show();
                    }
                }, new MapHelper.ErrorCallback() {
                    @Override
                    public void onError(Throwable error) {
                        ToastUtil.showToast(error.getMessage());
                    }
                });
            } else {
                ToastUtil.showToast("收货人地址异常！");
            }
        } else {
            ToastUtil.showToast("收货人地址异常！");
        }
    }

    /**
     * Changes the alpha of the whole activity window; the popup dismiss listener restores 1 after
     * the 0.6 set when it opens.
     */
    public void setBackgroundAlpha(Float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Same choice as checkPayment, but for finishing the order: pay type 0 picks a collection
     * process first, others submit at once. The catch only covers exceptions thrown while starting
     * the request, not failures reported later by callbacks.
     */
    private void completeOrder(ShopOrder data) {
        try {
            if (data.getPayType() == 0) {   //  调用接口
                ShopApi.getCollectionProcesses(context, coreManager, data.getStoreId(), ShopStoreOrderSearchActivity::onCompleteError, (r) -> onCompleteProcesses(data, r));
            } else {
                submitCompletion(data.getId(), null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onCompleteError(Throwable error) {
        ToastUtil.showToast(error.getMessage());
    }

    /**
     * A single process is submitted with its value and name without asking; two or more open the
     * chooser.
     */
    private void onCompleteProcesses(ShopOrder data, ArrayResult result) {
        if (Result.checkSuccess(context, result)) {
            List<CollectionProcessBean> processes = result.getData();
            if (processes.size() == 1) {
                submitCompletion(data.getId(), "" + processes.get(0).getValue(), processes.get(0).getName());
            } else {
                PaymentProcessDialog dialog = new PaymentProcessDialog(context, coreManager, processes);
                dialog.setListener(new PaymentProcessDialog.ProcessSelectListener() {
                    @Override
                    public void onProcessSelected(CollectionProcessBean process) {
                        dialog.dismiss();
                        Integer processType = process.getValue();
                        submitCompletion(data.getId(), "" + processType, process.getName());
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Calls ShopApi.payOrder with the optional process type and name; success posts orderCompleted
     * and reloads page 1.
     */
    private void submitCompletion(String id, String payType, String processName) {
        LoadingHelper.show(context);

        ShopApi.payOrder(context, coreManager, id, payType, processName, this::onCompletionError, (r) -> onCompletionResult(r));
    }

    private void onCompletionError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    private void onCompletionResult(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            EventBus.getDefault().post(new EventShopOrder("orderCompleted", (ShopOrder) result.getData()));
            loadOrders(true);
        }
    }

    /**
     * Reads the print model from the store of the current session, not from the order. Model 0
     * prints on this device. Model 1 prints on this device only for automatic printing and
     * otherwise records a print request on the server. Any other model, or no config, prints on
     * this device.
     */
    private void printOrder(ShopOrder data, boolean isAutoPrint) {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().STORE_DETAIL)
                .params("storeId", UserSession.getInstance(context).getStoreId()).build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    if (result.getData().getPrintConfig() != null && result.getData().getPrintConfig().getPrintModel() != null) {
                        if (result.getData().getPrintConfig().getPrintModel() == 0) {
                            printReceipt(data);
                        } else if (result.getData().getPrintConfig().getPrintModel() == 1) {
                            if (!isAutoPrint) {
                                markPrintRecorded(data);
                            } else {
                                printReceipt(data);
                            }
                        } else {
                            printReceipt(data);
                        }
                    } else {
                        printReceipt(data);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Prints when a device is marked as used. Otherwise it offers to open printer settings and
     * prints nothing.
     */
    public void printReceipt(ShopOrder data) {
        if (PrinterDeviceDao.getInstance().getUsedDevice() != null) {
            printWithDevice(data);
        } else {
            SelectionFrame dialog = new SelectionFrame(context);
            dialog.setContent("", "没有可用打印机，是否前往设置？", new SelectionFrame.SelectionListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    startActivity(new Intent(context, ShopPrinterSettingActivity.class));
                }
            });
            dialog.show();
        }
    }

    /**
     * Only reports the server result through Result.checkSuccess; the list is not reloaded here.
     */
    public void markPrintRecorded(ShopOrder data) {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().ORDER_PRINT_REQUEST)
                .params("orderId", data.getId()).params("storeUserId", data.getStoreUserId()).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                Result.checkSuccess(context, result);
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Printing runs off the main thread through ThreadHelper, since printCopies blocks on each
     * print and on its pause.
     */
    private void printWithDevice(ShopOrder data) {
        PrinterDevice device = PrinterDeviceDao.getInstance().getUsedDevice();
        if (device != null) {
            PrinterInfo printerInfo = device.getPrinterInfo();
            ThreadHelper.execute(() -> printCopies(device, printerInfo, data));
        }
    }

    /**
     * Prints as many customer copies as the OrderPrefs sales number says. Each successful copy
     * reports the full count, not the copy index: with 2 copies that both succeed, two requests
     * each send times=2. When kitchen tickets are configured, a 2-second pause follows before the
     * kitchen copies, whose results are not checked.
     */
    private void printCopies(PrinterDevice device, PrinterInfo printerInfo, ShopOrder data) {
        int count = OrderPrefs.getInstance(MyApplication.getInstance()).getSalesNumber();
        for (int i = 0; i < count; i++) {
            if (PrinterManager.getInstance(context).print(device.getPrinterSize(), printerInfo, new CustomerOrderPrinter(data))) {   //  一票多打
                recordPrintTimes(data, count);
            }
        }

        if (OrderPrefs.getInstance(context).getKitchenNumber() > 0) {
            try {
                Thread.sleep(2 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        for (int i = 0; i < OrderPrefs.getInstance(context).getKitchenNumber(); i++) {
            PrinterManager.getInstance(context).print(device.getPrinterSize(), printerInfo, new KitchenOrderPrinter(data));  //  一单一打
        }
    }

    /**
     * Sends the print count for the order and reloads page 1 when the server accepts it.
     */
    private void recordPrintTimes(ShopOrder data, int times) {
        HttpManager.post().url(coreManager.getConfig().ORDER_PRINT_TIMES)
                .params("orderId", data.getId()).params("storeUserId", data.getStoreUserId()).params("times", "" + times)
                .build().execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
            @Override
            public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                if (Result.checkSuccess(context, result, true)) {
                    loadOrders(true);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Puts the scanned value in the search box (a null or empty value gives an empty box) and runs
     * a fresh search from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onScanCodeEvent(EventScanCode data) {
        Logger.d("", data.vaule);
        binding.searchEdit.setText(TextUtils.isEmpty(data.vaule) ? "" : data.vaule);
        loadOrders(true);
    }

    /**
     * Only a RESULT_OK from a screen opened with REQUEST_CODE reloads the list; a cancelled child
     * screen leaves the current rows as they are.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                loadOrders(true);
            }
        }
    }

    /**
     * For the listed event types, replaces the first order with the same id with the event's order
     * and redraws. An order that is not in the list is not added. Events posted by this screen's
     * own actions have these same types. Any exception, such as a null type or id, is caught and
     * only printed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onOrderEvent(EventShopOrder event) {
        try {
            if (event.getOrderType().equals("cancelOrder") || event.getOrderType().equals("orderCompleted")
                    || event.getOrderType().equals("orderAcceptance") || event.getOrderType().equals("orderPickup")
                    || event.getOrderType().equals("orderReminder") || event.getOrderType().equals("orderRefund")
                    || event.getOrderType().equals("orderFree") || event.getOrderType().equals("orderPicked")
                    || event.getOrderType().equals("orderRefresh") || event.getOrderType().equals("orderDelivery")) {
                if (orderList != null && orderList.size() > 0) {
                    for (int i = 0; i < orderList.size(); i++) {
                        if (orderList.get(i).getId().equals(event.getShopOrder().getId())) {
                            orderList.set(i, event.getShopOrder());
                            break;
                        }
                    }
                    orderAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
