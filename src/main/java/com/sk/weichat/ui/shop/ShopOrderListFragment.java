/*
 * Shows one status-filtered, paged list of the user's shop orders and runs the actions each order
 * offers. initData builds the views and calls loadOrders, which fills the shared orders list and
 * the paging state (hasMore, currentPage) that OrderAdapter and its view holders render. Each row
 * gets its buttons from OrderHelper, and handleOrderButton turns a tap into a dialog, a network
 * call or a new screen; a successful change usually ends in loadOrders(true). fetchMemberCard
 * starts a separate member-card payment chain: checkPaymentMode, then a password dialog or an SMS
 * code via sendVerificationCode and showVerificationDialog, then payOrder, which shares
 * verifyCodeId and verificationDialog across these steps.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.shop.OrderPayCateEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.OrderHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.dialog.PayPassDialog;
import com.sk.weichat.ui.dialog.VerificationCodeDialog;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.MoreButtonPopup;
import com.sk.weichat.view.PayPassView;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * A fragment is built through newInstance so that its status and color arguments are present when
 * initData reads them. It also serves as a DetailsListener, so other screens can ask it to reload
 * the list.
 */
public class ShopOrderListFragment extends CachedViewFragment implements DetailsListener {
    /**
     * Screens started with this code make onActivityResult reload the list, but only when they
     * return RESULT_OK.
     */
    private static final int REQUEST_CODE_DETAIL = 1000;
    private static final int REQUEST_CODE_PAY = 1001;
    private static final int REQUEST_CODE_REFUND = 1004;
    /**
     * This code is passed to the appraise screen, but onActivityResult checks only
     * REQUEST_CODE_DETAIL, so returning from an appraisal does not refresh the list.
     */
    private static final int REQUEST_CODE_APPRAISE = 1006;

    /**
     * This is both the requested page size and the test for a full page: only a page of exactly
     * this many orders lets loading continue with the next page.
     */
    private static int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    /**
     * Holds every page loaded since the last refresh. It is cleared only when a refresh response
     * arrives, so the old rows stay visible while the request runs.
     */
    private List<ShopOrder> orders = new ArrayList<>();
    /**
     * This is set to true by each refresh and set to false by any short or empty page. While it is
     * false, a load-more call only marks the list as having no more data.
     */
    private boolean hasMore;
    /**
     * The 1-based page number for the next request. It advances only after a full page, so a short
     * page is never asked for again.
     */
    private int currentPage = 1;
    /**
     * The value -1 keeps the empty placeholder's view type apart from the default type 0 that
     * RecyclerView.Adapter gives to the order rows.
     */
    private int emptyViewType = -1;
    /**
     * Sent as the "stts" request parameter, so each instance only lists orders with this status.
     */
    private String status;
    /**
     * The color resource id from the arguments, with Grey_500 as the default when none is given.
     */
    private int statusColor;

    /**
     * The values go into the argument Bundle rather than fields, because Android restores a
     * fragment's arguments when it re-creates the fragment.
     */
    public static ShopOrderListFragment newInstance(String status, int color) {
        ShopOrderListFragment fragment = new ShopOrderListFragment();

        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("color", color);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isFirstInit) {
        if (isFirstInit) {
            initViews();

            // Status has to be read before loadOrders, because loadOrders sends it as a request
            // parameter.
            status = getArguments().getString("status", "");
            statusColor = getArguments().getInt("color", R.color.Grey_500);

            loadOrders(true);
        }
    }

    private void initViews() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        // The casts choose SmartRefreshLayout's listener interfaces, so the private method
        // references can be used as refresh and load-more callbacks.
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this::onLoadMore);

        recyclerView = (SwipeRecyclerView) findView(R.id.rightRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is created once and reads the shared orders list directly, so a data change
        // only needs notifyDataSetChanged.
        adapter = new OrderAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        loadOrders(true);
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        loadOrders(false);
    }

    /**
     * A refresh restarts from page 1; a load-more continues from currentPage. For example, a
     * refresh that returns 20 orders leaves currentPage at 2 with hasMore true. If the next page
     * returns 7, hasMore becomes false, and the following pull-up stops at the early return
     * without a request.
     */
    private void loadOrders(final boolean refresh) {
        if (refresh) {
            hasMore = true;
            currentPage = 1;
        }

        if (!hasMore) {
            // With nothing left to load, the layout is marked as having no more data, and the
            // pull-up indicator still has to be stopped.
            refreshLayout.setNoMoreData(true);
            finishRefreshing();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(currentPage));
        params.put("stts", status);

        // The loading dialog is dismissed in both callbacks, so each request shows it at most
        // once.
        LoadingHelper.show(getContext());
        HttpManager.get().url(coreManager.getConfig().shopOrderListUrl).params(params).build().execute(new ArrayCallback<ShopOrder>(ShopOrder.class) {
            @Override
            public void onResponse(ArrayResult<ShopOrder> result) throws Exception {
                LoadingHelper.dismiss();

                // A null context means the fragment is detached, so the list is left as it is.
                // finishRefreshing below still runs, so the indicators stop.
                if (getContext() != null && Result.checkSuccess(getContext(), result)) {
                    List<ShopOrder> orderList = result.getData();
                    if (refresh) {
                        orders.clear();
                    }
                    // A null or empty page from a successful call also ends paging. On a refresh
                    // it leaves the list empty, which shows the placeholder.
                    if (orderList != null && orderList.size() > 0) {
                        orders.addAll(orderList);
                        // A page exactly PAGE_SIZE long may have a successor, so the page counter
                        // moves on. resetNoMoreData undoes an earlier setNoMoreData, so pull-up
                        // works again after a refresh.
                        if (orderList.size() == PAGE_SIZE) {
                            hasMore = true;
                            currentPage++;

                            refreshLayout.resetNoMoreData();
                        } else {
                            hasMore = false;
                        }
                    } else {
                        hasMore = false;
                    }

                    // A full notify is needed because the item count can switch between the single
                    // placeholder and real rows.
                    adapter.notifyDataSetChanged();
                }
                // This runs after a rejected result as well as an accepted one, so the indicators
                // never keep spinning.
                finishRefreshing();
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), e);
                finishRefreshing();
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicator, because it is called from either path.
     * The 200 ms delay lets the list update before the indicators close.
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

    @Override
    public void onDetailsChanged() {
        loadOrders(true);
    }

    /**
     * Sends a DELETE for the order with its store owner's id and reloads from page 1 only when the
     * server accepts it. On a network error the list is left as it is.
     */
    private void deleteOrder(String orderId, String storeUserId) {
        LoadingHelper.show(getContext());
        HttpManager.delete().url(coreManager.getConfig().shopOrderDeleteUrl)
                .params("orderId", orderId)
                .params("storeUserId", storeUserId)
                .build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(getContext(), result, true)) {
                    loadOrders(true);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), e);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            loadOrders(true);
        }
    }

    /**
     * Shows one placeholder row when no orders are loaded, and otherwise one order row per entry
     * in the shared orders list.
     */
    class OrderAdapter extends RecyclerView.Adapter {
        /**
         * Holds the last inflated view. It is only used to build the holder returned by that same
         * call.
         */
        private View currentView;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // emptyViewType is returned only for the placeholder, so every other type inflates an
            // order row.
            if (viewType == emptyViewType) {
                currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_order, parent, false);
            }

            return new OrderViewHolder(currentView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            // The placeholder layout has no order data to fill. Returning here also keeps
            // orders.get from running on an empty list.
            if (viewHolder.getItemViewType() == emptyViewType) {
                return;
            }

            // Position is a valid index here, because with at least one order the item count
            // equals orders.size().
            viewHolder.bind(orders.get(position), position);
        }

        @Override
        public int getItemCount() {
            // For example, 0 orders give 1 row (the placeholder) and 5 orders give 5 rows.
            return orders.size() <= 0 ? 1 : orders.size();
        }

        @Override
        public int getItemViewType(int position) {
            // With orders present, the type falls back to the default 0, which onCreateViewHolder
            // treats as an order row.
            if (orders.size() <= 0 || orders == null) {
                return emptyViewType;
            }
            return super.getItemViewType(position);
        }

        /**
         * Caches the views of one order row. bind sets every text, visibility and listener again
         * on each call, because holders are recycled between orders.
         */
        class OrderViewHolder extends RecyclerView.ViewHolder {
            LinearLayout layoutStore;
            TextView tvStoreName;
            TextView tvOrderDesc;
            TextView tvOrderTime;
            TextView tvTotalAmount;
            TextView tvOrderInfo;
            Button btnFirst;
            Button btnSecond;
            Button btnThird;
            ImageView ivMore;
            RoundImageView ivStoreLogo;

            /**
             * Kept on the holder so that onMoreItemClick can close the popup that showMoreButtons
             * opened.
             */
            MoreButtonPopup morePopup;

            RecyclerView rvItems;

            public OrderViewHolder(View itemView) {
                super(itemView);

                layoutStore = itemView.findViewById(R.id.ll_store);
                tvStoreName = itemView.findViewById(R.id.tv_store_name);
                tvOrderDesc = itemView.findViewById(R.id.tv_orderDesc);
                tvOrderTime = itemView.findViewById(R.id.tv_order_time);
                tvTotalAmount = itemView.findViewById(R.id.totalAmt_tv);
                tvOrderInfo = itemView.findViewById(R.id.tv_orderInfo);
                btnFirst = itemView.findViewById(R.id.btn1);
                btnSecond = itemView.findViewById(R.id.btn2);
                btnThird = itemView.findViewById(R.id.btn3);
                ivMore = itemView.findViewById(R.id.iv_more);
                ivStoreLogo = itemView.findViewById(R.id.iv_storeLogo);
                rvItems = itemView.findViewById(R.id.rv_item);
            }

            /**
             * Fills the row for one order and sets up its action buttons. Every listener is set
             * again on each call, so a recycled holder never acts on the order it showed before.
             */
            void bind(ShopOrder order, int position) {
                layoutStore.setOnClickListener(v -> onStoreClick(order, v));

                tvStoreName.setText(order.getStoreName());
                tvOrderDesc.setText(order.getOrderDesc());
                // getSalesTime is passed to Date(long), so it is read as epoch milliseconds.
                tvOrderTime.setText(DateFormatUtils.formatDateTime(new Date(order.getSalesTime())));
                tvTotalAmount.setText("¥" + PriceFormatter.format(order.getTotalAmt()));
                // The summary shows the order title, then "等" and the formatted quantity, then
                // "件商品".
                tvOrderInfo.setText(order.getTitle() + " 等" + PriceFormatter.format(order.getSalesQty()) + "件商品");
                ImageLoader.displayImage(getContext(), ImageUrlUtils.resizeThumbnail(getContext(), order.getStoreLogo()),
                        R.mipmap.default_error, ivStoreLogo);

                rvItems.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                // The merged list is written back to the order, so the CONFIRM refund scan and the
                // BATCH_APPLY_REFUND extra see the same details as the thumbnails.
                List<ShopOrder.Detail> details = ShopCartUtil.mergeOrderDetails(order.getDetails());
                order.setDetails(details);

                // A new thumbnail adapter is built on each bind over this order's details. The
                // action buttons later read the details back from it through getData.
                CommonAdapter<ShopOrder.Detail> itemsAdapter = new CommonAdapter<ShopOrder.Detail>(getContext(),
                        R.layout.item_shop_order_item, details) {
                    @Override
                    public void convert(CommonViewHolder holder, ShopOrder.Detail detailItem, int index) {
                        LinearLayout llLayout = (LinearLayout) holder.getView(R.id.ll_layout);
                        RoundImageView ivShop = (RoundImageView) holder.getView(R.id.iv_shop);
                        TextView tvName = (TextView) holder.getView(R.id.tv_name);

                        // Several items are shown as narrow vertical tiles with a single-line,
                        // 70dp-wide name. One item gets a horizontal layout whose name spans the
                        // screen width minus 140dp. At density 3 that is 420px, so a 1080px screen
                        // leaves 660px.
                        if (getItemCount() > 1) {
                            llLayout.setOrientation(LinearLayout.VERTICAL);
                            tvName.setSingleLine(true);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, 0);
                            layoutParams.width = DisplayUtil.dpToPx(context, 70);
                            tvName.setLayoutParams(layoutParams);
                            tvName.setGravity(Gravity.CENTER);
                        } else {
                            llLayout.setOrientation(LinearLayout.HORIZONTAL);
                            tvName.setSingleLine(false);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                            layoutParams.setMargins(DisplayUtil.dpToPx(context, 5), 0, DisplayUtil.dpToPx(context, 10), 0);
                            layoutParams.width = DensityUtil2.getScreenWidth(context) - DisplayUtil.dpToPx(context, 140);
                            tvName.setLayoutParams(layoutParams);
                            tvName.setGravity(Gravity.LEFT);
                        }

                        ImageLoader.displayImage(context, ImageUrlUtils.resizeThumbnail(context, detailItem.getLogoPath()),
                                R.mipmap.default_item,
                                ivShop);

                        // An entry with a related item id shows the related item's name, and
                        // otherwise its own name. A missing name shows as empty text.
                        if (TextUtils.isEmpty(detailItem.getRelItemId())) {
                            tvName.setText(TextUtils.isEmpty(detailItem.getItemName()) ? "" : detailItem.getItemName());
                        } else {
                            tvName.setText(TextUtils.isEmpty(detailItem.getRelItemName()) ? "" : detailItem.getRelItemName());
                        }

                        // Tapping a thumbnail opens the same detail screen as tapping the row, so
                        // the nested list does not leave a spot that does nothing.
                        holder.itemView.setOnClickListener(v -> onItemClick(order, v));
                    }

                    private void onItemClick(ShopOrder order, View view) {
                        // Uses REQUEST_CODE_DETAIL, so a RESULT_OK return reloads the list.
                        Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
                        intent.putExtra("orderId", order.getId());
                        intent.putExtra("userId", order.getStoreUserId());
                        startActivityForResult(intent, REQUEST_CODE_DETAIL);
                    }

                    @Override
                    public void onViewHolderCreated(CommonViewHolder holder) {

                    }
                };
                rvItems.setAdapter(itemsAdapter);

                // The whole row opens the order detail. The store header and the action buttons
                // have their own click listeners.
                itemView.setOnClickListener(v -> openOrderDetail(order, v));

                // The first three buttons fill the three fixed Button views in order, and the rest
                // go into the more popup.
                List<OrderHelper.OrderButton> orderButtons = OrderHelper.getUserOrderButtons(order);
                // Everything is hidden first, because a recycled holder may still show buttons
                // from an order with more actions.
                btnFirst.setVisibility(View.GONE);
                btnSecond.setVisibility(View.GONE);
                btnThird.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);

                if (orderButtons.size() >= 1) {
                    btnFirst.setVisibility(View.VISIBLE);
                    btnFirst.setText(OrderHelper.getButtonText(order, orderButtons.get(0)));
                    btnFirst.setOnClickListener(v -> onFirstButtonClick(order, itemsAdapter, orderButtons, v));
                }

                if (orderButtons.size() >= 2) {
                    btnSecond.setVisibility(View.VISIBLE);
                    btnSecond.setText(OrderHelper.getButtonText(order, orderButtons.get(1)));
                    btnSecond.setOnClickListener(v -> onSecondButtonClick(order, itemsAdapter, orderButtons, v));
                }

                if (orderButtons.size() >= 3) {
                    btnThird.setVisibility(View.VISIBLE);
                    btnThird.setText(OrderHelper.getButtonText(order, orderButtons.get(2)));
                    btnThird.setOnClickListener(v -> onThirdButtonClick(order, itemsAdapter, orderButtons, v));
                }

                // For example, with 5 buttons the first three are shown, and ivMore opens a popup
                // holding the other 2.
                if (orderButtons.size() > 3) {
                    ivMore.setVisibility(View.VISIBLE);
                    ivMore.setOnClickListener(v -> showMoreButtons(orderButtons, order, itemsAdapter, v));
                }
            }

            /**
             * Orders whose pay category equals the POINT type do not open a store. Any other
             * order, including one with no pay category, opens the store screen.
             */
            private void onStoreClick(ShopOrder order, View view) {
                if (order.getPayCate() != null && order.getPayCate() == OrderPayCateEnum.POINT.getType()) {
                    return;
                }
                ShopMallActivity2.start(getContext(), order.getStoreUserId(), order.getStoreId(), order.getStaffUserId());
            }

            private void openOrderDetail(ShopOrder order, View view) {
                // This starts the same detail screen as the thumbnail click, with the same extras
                // and request code, so returning with RESULT_OK reloads the list.
                Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
                intent.putExtra("orderId", order.getId());
                intent.putExtra("userId", order.getStoreUserId());
                startActivityForResult(intent, REQUEST_CODE_DETAIL);
            }

            /**
             * Each button handler passes the thumbnail adapter's data, which is the merged detail
             * list set on the order during bind.
             */
            private void onFirstButtonClick(ShopOrder order, CommonAdapter adapter, List<OrderHelper.OrderButton> orderButtons, View v) {
                handleOrderButton(order, adapter.getData(), orderButtons.get(0));
            }

            private void onSecondButtonClick(ShopOrder order, CommonAdapter adapter, List<OrderHelper.OrderButton> orderButtons, View v) {
                handleOrderButton(order, adapter.getData(), orderButtons.get(1));
            }

            private void onThirdButtonClick(ShopOrder order, CommonAdapter adapter, List<OrderHelper.OrderButton> orderButtons, View v) {
                handleOrderButton(order, adapter.getData(), orderButtons.get(2));
            }

            /**
             * Only reached when there are more than 3 buttons, so the capacity size minus 3 is
             * positive. The popup lists the buttons from index 3 on, in their original order.
             */
            private void showMoreButtons(List<OrderHelper.OrderButton> orderButtons, ShopOrder order, CommonAdapter adapter, View v) {
                List<OrderHelper.OrderButton> moreButtons = new ArrayList<>(orderButtons.size() - 3);
                for (int i = 3; i < orderButtons.size(); i++) {
                    moreButtons.add(orderButtons.get(i));
                }

                LayoutInflater inflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View moreButtonView = inflater.inflate(R.layout.popu_button_more, null);

                // The popup position is worked out from the anchor icon and the inflated content
                // view before the popup exists.
                int[] location = DensityUtil2.calculatePopupPosition(ivMore, moreButtonView);
                morePopup = new MoreButtonPopup(getContext(), moreButtonView, order, moreButtons,
                        (moreAdapter, view, position)
                                -> onMoreItemClick(order, adapter, moreAdapter, view, position));
                View popView = morePopup.getContentView();
                // A measure spec of 0 is UNSPECIFIED, so the content is measured at its natural
                // size before the popup is shown.
                popView.measure(0, 0);
                morePopup.showAtLocation(ivMore, Gravity.START | Gravity.TOP, location[0], location[1]);
                // The activity window is dimmed to 0.6 alpha while the popup is open, and the
                // dismiss listener sets it back to 1.
                setWindowAlpha(0.6f);
                morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1f);
                    }
                });
            }

            private void onMoreItemClick(ShopOrder order, CommonAdapter adapter,
                                         BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The popup is closed first, then the button is looked up by its position in the
                // popup adapter's own data, which holds only the extra buttons.
                morePopup.dismiss();
                OrderHelper.OrderButton orderButton = (OrderHelper.OrderButton) baseQuickAdapter.getData().get(position);
                handleOrderButton(order, adapter.getData(), orderButton);
            }

            /**
             * Turns the tapped OrderButton into its action. Paths that change the order either
             * reload the list on success or start a screen with REQUEST_CODE_DETAIL. A button that
             * matches no branch does nothing.
             */
            private void handleOrderButton(ShopOrder order, List<ShopOrder.Detail> details, OrderHelper.OrderButton button) {
                if (button == OrderHelper.OrderButton.CANCEL_USER) {// 取消订单
                    // Canceling asks for confirmation first. Only onConfirm sends the cancel
                    // request.
                    SelectionFrame frame = new SelectionFrame(getContext());
                    frame.setContent(null, getString(R.string.tip_shop_order_cancel), new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            cancelOrder(order.getStoreUserId(), order.getId());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    frame.show();
                } else if (button == OrderHelper.OrderButton.APPLY_REFUND) {// 申请退款
                    // The dialog offers a refund request or an address change. Both paths pass
                    // REQUEST_CODE_DETAIL to the screens they start.
                    ApplyDrawbackDialog drawbackDialog = new ApplyDrawbackDialog(getContext(), order, coreManager);
                    drawbackDialog.show();
                    drawbackDialog.setListener(new ShopActionListener() {
                        @Override
                        public void onApplyRefund() {
                            ApplyDrawbackActivity.startForResult(getActivity(), order.getStoreUserId(), order.getId(), REQUEST_CODE_DETAIL);
                        }

                        @Override
                        public void onModifyAddress() {
                            Intent intent = new Intent(getContext(), ShopConsigneeAddActivity.class);
                            intent.putExtra(" modificationaddress", order.getCustInfo());
                            intent.putExtra("id", order.getId());
                            startActivityForResult(intent, REQUEST_CODE_DETAIL);
                        }
                    });
                } else if (button == OrderHelper.OrderButton.SEND_RETURN) {// 填写物流
                    Intent intent = new Intent(getContext(), ShopOrderReturnLogisticsActivity.class);
                    // The whole order is sent as a Serializable extra, and the screen is started
                    // without a request code, so returning from it does not reload the list.
                    intent.putExtra("shoporder", order);
                    startActivity(intent);
                } else if (button == OrderHelper.OrderButton.GOPAY) {// 支付
                    // Paying fetches the current order detail first, and onPaySuccess decides from
                    // its total whether a payment screen is needed at all.
                    LoadingHelper.show(getContext());

                    ShopApi.getOrderDetail(getContext(), coreManager, order.getStoreUserId(), order.getId(),
                            error -> onPayFailed(error), detail -> onPaySuccess(order, detail));
                } else if (button == OrderHelper.OrderButton.PRESS) {// 催单
                    // The store-side order fetch stands for the reminder. onPressSuccess reloads
                    // the list once the server accepts it.
                    LoadingHelper.show(getContext());

                    ShopApi.getStoreOrder(getContext(), coreManager, order.getStoreUserId(), order.getId(),
                            error -> onPressFailed(error), result -> onPressSuccess(result));
                } else if (button == OrderHelper.OrderButton.CONFIRM) {// 收货
                    // A detail with refundStatus 0 switches the confirmation to the second hint
                    // text. One such detail is enough, so the scan stops there.
                    boolean hasRefunding = false;
                    for (ShopOrder.Detail detail : order.getDetails()) {
                        if (detail.getRefundStatus() != null && detail.getRefundStatus() == 0) {
                            hasRefunding = true;
                            break;
                        }
                    }

                    String hint = getString(hasRefunding ? R.string.confirmation_of_receipt_hint2
                            : R.string.confirmation_of_receipt_hint);
                    SelectionFrame frame1 = new SelectionFrame(getContext());
                    frame1.setContent(getString(R.string.copy_group_tip1), hint, new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            // Receipt is confirmed with a PUT after the user agrees, and the list
                            // reloads on success.
                            HttpManager.put().url(coreManager.getConfig().shopOrderConfirmUrl)
                                    .params("storeUserId", order.getStoreUserId())
                                    .params("orderId", order.getId())
                                    .build()
                                    .execute(new ObjectCallback<String>(String.class) {
                                        @Override
                                        public void onResponse(ObjectResult<String> result) throws Exception {
                                            LoadingHelper.dismiss();
                                            if (Result.checkSuccess(getContext(), result)) {
                                                loadOrders(true);
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Exception e) {
                                            ToastUtil.showError(getContext(), e);
                                            LoadingHelper.dismiss();
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    frame1.show();
                } else if (button == OrderHelper.OrderButton.REFUND_DETAILS) {
                    // 查看退款进度
                    Intent intent = new Intent(getContext(), OrderRefundDetailsActivity.class);
                    // The refund progress screen needs the order id and the store owner's user id,
                    // and it is started without a request code.
                    intent.putExtra("orderId", order.getId());
                    intent.putExtra("userId", order.getStoreUserId());
                    startActivity(intent);
                } else if (button == OrderHelper.OrderButton.ANOTHER) {
                    //再来一单
                    if (order != null) {
                        // Another order fetches the full detail of this order, and
                        // onAnotherSuccess opens the store screen with that detail.
                        LoadingHelper.show(getContext());
                        ShopApi.getOrderDetail(getContext(), coreManager, order.getStoreUserId(), order.getId(),
                                error -> onAnotherFailed(error), result -> onAnotherSuccess(result));
                    } else {
                        ToastUtil.showErrorData(getContext());
                    }
                } else if (button == OrderHelper.OrderButton.DELETE) {
                    // Deleting asks for confirmation first. Only onConfirm calls deleteOrder.
                    SelectionFrame frame1 = new SelectionFrame(getContext());
                    frame1.setContent(getString(R.string.shop_order_delete), "确定要删除此订单？",
                            new SelectionFrame.SelectionListener() {
                                @Override
                                public void onConfirm() {
                                    deleteOrder(order.getId(), order.getStoreUserId());
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                    frame1.show();
                } else if (button == OrderHelper.OrderButton.APPRAISE) {// 评价
                    // The appraise screen is started through the activity with
                    // REQUEST_CODE_APPRAISE.
                    SendAppraiseActivity.start(getActivity(), order.getStoreUserId(), order.getId(), REQUEST_CODE_APPRAISE);
                } else if (button == OrderHelper.OrderButton.BATCH_APPLY_REFUND) {
                    // 申请退款
                    Intent intent = new Intent(getContext(), ShopRefundItemSelectorActivity.class);
                    // The batch refund screen gets the order and its merged details. The ArrayList
                    // cast needs the list from mergeOrderDetails to be an ArrayList at runtime.
                    intent.putExtra("shoporder", order);
                    intent.putExtra("details", (ArrayList<ShopOrder.Detail>) details);
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }
            }

            /**
             * Handles a failed detail fetch for payment: it closes the loading dialog and shows
             * the error.
             */
            private void onPayFailed(Throwable error) {
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), error);
            }

            /**
             * Checks the detail result first. A zero total is paid through the zero-amount
             * endpoint, and any other total opens the payment screen with the detail.
             */
            private void onPaySuccess(ShopOrder order, ObjectResult<ShopOrderDetail> result) {
                LoadingHelper.dismiss();
                if (!Result.checkSuccess(getContext(), result)) {
                    return;
                }

                // 0元订单不跳转到支付页面
                if (result.getData().getTotalAmt() == 0) {
                    // For example, a total of 0 goes straight to payZeroAmountOrder and then to
                    // the detail screen, while a total of 12.5 opens OrderPayActivity.
                    payZeroAmountOrder(order);
                } else {
                    Intent intent = new Intent(getContext(), OrderPayActivity.class);
                    intent.putExtra("shoporder_detail", (Serializable) result.getData());
                    startActivityForResult(intent, REQUEST_CODE_DETAIL);
                }
            }

            /**
             * Handles a failed reminder request: it closes the loading dialog and shows the error.
             */
            private void onPressFailed(Throwable error) {
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), error);
            }

            /**
             * On success the list reloads from page 1, so any change in the order's status is
             * shown.
             */
            private void onPressSuccess(ObjectResult result) {
                LoadingHelper.dismiss();
                if (!Result.checkSuccess(getContext(), result)) {
                    return;
                }

                loadOrders(true);
            }

            /**
             * Handles a failed detail fetch for another order: it closes the loading dialog and
             * shows the error.
             */
            private void onAnotherFailed(Throwable error) {
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), error);
            }

            /**
             * The fetched detail's items go through mergeOrderDetails, and then the store screen
             * opens with the store ids and the whole detail attached.
             */
            private void onAnotherSuccess(ObjectResult result) {
                LoadingHelper.dismiss();
                if (!Result.checkSuccess(getContext(), result, true)) {
                    return;
                }

                ShopOrderDetail detail = (ShopOrderDetail) result.getData();
                ShopCartUtil.mergeOrderDetails(detail.getDetails());
                ShopMallActivity2.startWithOrder(getContext(), detail.getStoreUserId(), detail.getStoreId(),
                        detail.getStaffUserId(), detail);
            }
        }
    }

    /**
     * One dialog shared by the SMS payment steps. It is created lazily and set to null when
     * dismissed, so the next show builds a fresh one.
     */
    private VerificationCodeDialog verificationDialog;
    /**
     * The code id returned by the last successful SMS send. It is reused when the server refuses a
     * new code, and cleared after a successful payment.
     */
    private String verifyCodeId;


    /**
     * Builds the path from the base URL, the session user id and the detail's store id. Only the
     * first activation record is used. An empty list, or a result code other than 1, ends the
     * chain without any message.
     */
    public void fetchMemberCard(ShopOrderDetail detail) {
        HttpManager.get().url(coreManager.getConfig().memberCardActivationUrl
                .concat("/").concat(UserSession.getInstance(getContext()).getUserId(""))
                .concat("/").concat(detail.getStoreId()))
                .build()
                .execute(new ArrayCallback<MemberShipCardActivationBean>(MemberShipCardActivationBean.class) {
                    @Override
                    public void onResponse(ArrayResult<MemberShipCardActivationBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1) {
                            List<MemberShipCardActivationBean> cardActivationBeans = result.getData();
                            if (cardActivationBeans != null && cardActivationBeans.size() > 0) {
                                checkPaymentMode(detail, cardActivationBeans.get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });
    }


    /**
     * 根据会员卡校验方式选择密码或验证码支付
     */
    private void checkPaymentMode(ShopOrderDetail detail, MemberShipCardActivationBean cardActivationBean) {
        LoadingHelper.show(getActivity());
        HttpManager.get().url(coreManager.getConfig().shopStoreUrl)
                .params("storeId", detail.getStoreId())
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();

                        ShopStore store = result.getData();
                        if (Result.checkSuccess(getContext(), result) && store != null && store.getMemberCard() != null) {
                            // Cases: check model 1 uses a password; a card with third type 0 also
                            // uses a password, whatever the model; check model 2 with a phone
                            // number sends an SMS code; any other combination does nothing.
                            if (store.getMemberCard().getCheckModel() == 1 || cardActivationBean.getThirdType() == 0) {
                                // 密码支付
                                showPayPasswordDialog(store, detail, getString(R.string.input_payment_password), cardActivationBean);
                            } else if (store.getMemberCard().getCheckModel() == 2) {
                                // 验证码支付
                                if (cardActivationBean != null && !TextUtils.isEmpty(cardActivationBean.getCustPhone())) {
                                    sendVerificationCode(store, detail,
                                            cardActivationBean.getCustPhone(), cardActivationBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();

                        ToastUtil.showError(getContext(), e);
                    }
                });
    }

    /**
     * 显示密码输入框
     */
    public void showPayPasswordDialog(ShopStore store, ShopOrderDetail detail, String text
            , MemberShipCardActivationBean cardActivationBean) {
        PayPassDialog dialog = new PayPassDialog(getContext(), R.style.dialog_pay_theme);
        dialog.showCancelable(false)
                .setSizeAndDim(-1, -2, 0.4f)
                .setCancelOnOutside(true)
                .setAnimationAndGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        dialog.getPayView()
                .setHintText(text)
                .setHintTextSize(16f)
                .setPayClickListener(new PayPassView.PayPassListener() {
                    @Override
                    public void onPasswordEntered(String password) {
                        // The dialog is closed before paying, so a password error shows its own
                        // retry dialog rather than this one.
                        dialog.dismiss();
                        payOrder(store, detail, password, null, null, cardActivationBean);
                    }

                    @Override
                    public void onClose() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 支付
     */
    public void payOrder(ShopStore store, ShopOrderDetail detail, String password, String smsCode, String codeId
            , MemberShipCardActivationBean cardActivationBean) {
        LoadingHelper.show(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("orderId", detail.getId());

        if (!TextUtils.isEmpty(password)) {
            // Only the MD5 hash of the password is sent.
            map.put("password", Md5Utils.md5(password));
        } else if (!TextUtils.isEmpty(smsCode) && !TextUtils.isEmpty(verifyCodeId)) {
            map.put("codeId", codeId);
            map.put("code", smsCode);
        }

        HttpManager.post().url(coreManager.getConfig().memberCardPayUrl)
                .params(map)
                .build()
                .execute(new ObjectCallback<Result>(Result.class) {
                    @Override
                    public void onResponse(ObjectResult<Result> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Result code 1 closes the code dialog, clears the code id, reloads the
                        // list and opens the order detail. Code 0 and unknown codes close the
                        // dialog and show the server message. 107012 and 107000 keep the code
                        // dialog open for a retry.
                        if (result.getResultCode() == 1) {
                            dismissVerificationDialog();
                            // The code id is cleared so the next payment asks for a new code
                            // instead of reusing the one just spent.
                            verifyCodeId = null;
                            // 成功
                            loadOrders(true);
                            Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
                            intent.putExtra("orderId", detail.getId());
                            intent.putExtra("userId", detail.getStoreUserId());
                            startActivity(intent);
                        } else if (result.getResultCode() == 0) {
                            dismissVerificationDialog();
                            ToastUtil.showToast(getContext(), result.getResultMsg());
                        } else if (result.getResultCode() == 107012) {
                            // Both retry branches need the store's member card and a phone number.
                            // Without them nothing is shown, and the loading dialog is already
                            // closed.
                            if (store != null && store.getMemberCard() != null &&
                                    cardActivationBean != null && !TextUtils.isEmpty(cardActivationBean.getCustPhone())) {
                                showPayErrorDialog(store, store.getMemberCard().getCheckModel(), detail, verifyCodeId, cardActivationBean.getCustPhone(), cardActivationBean);
                            }
                        } else if (result.getResultCode() == 107000) {
                            if (store != null && store.getMemberCard() != null &&
                                    cardActivationBean != null && !TextUtils.isEmpty(cardActivationBean.getCustPhone())) {
                                showRetryDialog(store, store.getMemberCard().getCheckModel(), detail, verifyCodeId, cardActivationBean.getCustPhone(), result.getResultMsg(), cardActivationBean);
                            }
                        } else {
                            dismissVerificationDialog();
                            ToastUtil.showToast(getContext(), result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissVerificationDialog();

                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    private void sendVerificationCode(ShopStore store, ShopOrderDetail detail, String phone, MemberShipCardActivationBean
            cardActivationBean) {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", StringUtils.valueOf(store.getId()));
        map.put("areaCode", "86");
        map.put("phone", phone);
        map.put("userId", StringUtils.valueOf(coreManager.getSelf().getUserId()));
        LoadingHelper.show(getContext());

        HttpManager.get().url(coreManager.getConfig().memberCardSendCodeUrl)
                .params(map)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1) {
                            if (result.getData() != null) {
                                // The new code id is logged at error level under the fragment's
                                // tag.
                                Log.e(getTag(), "onResponse: " + result.getData());
                                verifyCodeId = result.getData();
                                showVerificationDialog(store, detail, verifyCodeId, phone, true, cardActivationBean);
                            }
                        } else if ("验证码未失效，请失效后再次申请".equals(result.getResultMsg()) && result.getResultCode() == 107000) {
                            if (!TextUtils.isEmpty(verifyCodeId)) {
                                showVerificationDialog(store, detail, verifyCodeId, phone, false, cardActivationBean);
                            } else {
                                ToastUtil.showToast(getContext(), result.getResultMsg());
                            }
                        } else if (!TextUtils.isEmpty(result.getResultMsg())) {
                            ToastUtil.showToast(getContext(), result.getResultMsg());
                        } else {
                            ToastUtil.showToast(getContext(), getString(R.string.tip_server_error));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();

                        ToastUtil.showError(getContext(), e);
                    }
                });
    }

    /**
     * 输入验证码
     */
    public void showVerificationDialog(ShopStore store, ShopOrderDetail detail, String codeId, String phone
            , boolean startCountdown, MemberShipCardActivationBean cardActivationBean) {
        if (verificationDialog == null) {
            verificationDialog = new VerificationCodeDialog(getContext());
        }
        verificationDialog.setupWithoutCancel(getContext(), StringUtils.valueOf(phone), new VerificationCodeDialog.CodeInputListener() {
            @Override
            public void onCodeInput(String code) {
                payOrder(store, detail, null, code, codeId, cardActivationBean);
            }
        }, new VerificationCodeDialog.ResendListener() {
            @Override
            public void onResend(DialogInterface dialog) {
                sendVerificationCode(store, detail, phone, cardActivationBean);

                // The input is cleared as soon as a resend is requested, so a code typed for the
                // old id is never submitted.
                verificationDialog.clearInput();
            }
        });
        // The countdown starts only when a new code was just sent. Reopening for a code that is
        // still valid does not restart the timer.
        if (startCountdown) {
            verificationDialog.startCountdown();
        }
        verificationDialog.show();
    }

    /**
     * Setting the field to null after dismissing makes the next showVerificationDialog build a new
     * dialog.
     */
    public void dismissVerificationDialog() {
        if (verificationDialog != null) {
            verificationDialog.dismiss();
            verificationDialog = null;
        }
    }


    /**
     * @param payCode 校验方式 1:密码 2:验证码
     */
    public void showPayErrorDialog(ShopStore store, int payCode, ShopOrderDetail detail, String verifyCodeId, String phone, MemberShipCardActivationBean
            cardActivationBean) {
        String text = "";
        if (payCode == 1) {
            text = "密码错误";
        } else if (payCode == 2) {
            text = "验证码错误";
        }
        SelectionFrame mFrame = new SelectionFrame(getContext());
        mFrame.setContentWithButtons("", text, "取消", "重试", new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
                mFrame.dismiss();
            }

            @Override
            public void onConfirm() {
                if (payCode == 1) {
                    // 密码支付
                    showPayPasswordDialog(store, detail, getString(R.string.input_payment_password), cardActivationBean);
                } else if (payCode == 2) {
                    // 验证码支付
                    if (verificationDialog != null) {
                        verificationDialog.clearInput();
                    }
                }
            }
        });
        mFrame.show();
    }

    /**
     * Works like showPayErrorDialog but shows the server's message. Cancel here also closes the
     * verification dialog, which ends the SMS payment attempt.
     */
    public void showRetryDialog(ShopStore store, int payCode, ShopOrderDetail detail, String verifyCodeId, String phone, String message, MemberShipCardActivationBean
            cardActivationBean) {
        SelectionFrame mFrame = new SelectionFrame(getContext());
        mFrame.setContentWithButtons("", message, "取消", "重试", new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
                dismissVerificationDialog();
            }

            @Override
            public void onConfirm() {
                if (payCode == 1) {
                    // 密码支付
                    showPayPasswordDialog(store, detail, getString(R.string.input_payment_password), cardActivationBean);
                } else if (payCode == 2) {
                    // 验证码支付
                    if (verificationDialog != null) {
                        verificationDialog.clearInput();
                    }
                }
            }
        });
        mFrame.show();
    }

    /**
     * Cancels the order with a PUT and an empty remark, and reloads the list from page 1 when the
     * server accepts it.
     */
    private void cancelOrder(String storeUserId, String orderid) {
        Map<String, String> params = new HashMap<>();
        params.put("storeUserId", storeUserId);
        params.put("orderId", orderid);
        params.put("remark", "");

        LoadingHelper.show(getContext());
        HttpManager.put().url(coreManager.getConfig().shopOrderCancelUrl).params(params).build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();

                if (Result.checkSuccess(getContext(), result)) {
                    loadOrders(true);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showError(getContext(), e);
                LoadingHelper.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the activity's window attributes, adds FLAG_DIM_BEHIND, and applies
     * both through setAttributes, which is what makes the change visible.
     */
    public void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);
    }


    /**
     * Settles a zero-total order without a payment screen. On success it opens the order detail
     * with REQUEST_CODE_DETAIL, so returning with RESULT_OK reloads the list.
     */
    private void payZeroAmountOrder(ShopOrder order) {
        LoadingHelper.show(getContext());
        HttpManager.post().url(coreManager.getConfig().shopOrderZeroPayUrl)
                .params("orderId", order.getId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(getContext(), result)) {
                            Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
                            intent.putExtra("orderId", order.getId());
                            intent.putExtra("userId", order.getStoreUserId());
                            startActivityForResult(intent, REQUEST_CODE_DETAIL);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(getContext(), e);
                        LoadingHelper.dismiss();
                    }
                });
    }

}
