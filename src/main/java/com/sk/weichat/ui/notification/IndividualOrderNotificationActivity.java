/*
 * Lists order notifications, which are chat messages stored for the conversation with user id
 * "10010", keeping one row per order id, and keeps that list current while the screen is open.
 * initViews loads up to 100 stored messages, refreshOrders reduces them to one message per order
 * into orderMessages, and OrderAdapter parses each message's JSON content into a ShopOrder to draw
 * a row. New messages arrive either as XMPP pushes through onNewMessage or as EventShopOrderDetail
 * events, and both go through addOrUpdateOrder, which moves the order to the top and deletes its
 * older stored message. The activity and the adapter share the orderMessages list, and deletions
 * touch both the database and that list. The XMPP listener is added in onCreate and removed in
 * onDestroy.
 */
package com.sk.weichat.ui.notification;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.bean.event.EventShopOrderDetail;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.broadcast.BroadcastHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.ShopOrderActivity;
import com.sk.weichat.ui.shop.ShopOrderDetailActivity;
import com.sk.weichat.ui.shop.ShopStoreOrderActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.view.MorePopupWindow;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.xmpp.XmppManager;
import com.sk.weichat.xmpp.listener.MessageListener;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements MessageListener so that XMPP pushes reach onNewMessage while the activity is
 * registered with XmppManager.
 */
public class IndividualOrderNotificationActivity extends BaseActivity implements MessageListener {

    private SwipeRefreshLayout refreshLayout;

    private TextView orderTab, orderManagerTab;
    private OrderAdapter adapter;
    private RecyclerView orderRecycler;
    /**
     * Raw messages read from ChatMessageDao, with at most 100 per load; the list is replaced on
     * each pull-to-refresh and may hold several messages for the same order.
     */
    private List<ChatMessage> chatMessages = new ArrayList<>();
    /**
     * Deduplicated rows, one message per order id, newest first after live updates. It stays null
     * until refreshOrders or addOrUpdateOrder creates it, and the adapter holds this same list
     * object after setOrders, so in-place changes show up once notifyDataSetChanged runs.
     */
    private List<ChatMessage> orderMessages;

    private Intent pendingIntent;
    /**
     * Theme color read in initTitleBar; it colors the refresh spinner and the description text of
     * some rows.
     */
    private int themeColor;
    /**
     * Kept as a field so the menu's own click listener can dismiss it.
     */
    private MorePopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_notification);
        // Must run before initViews, because initViews passes themeColor to the refresh layout and
        // that field is only set here.
        initTitleBar();
        initViews();
        // Registered after initViews because onNewMessage touches orderRecycler and the adapter,
        // which exist only from that point on.
        XmppManager.getInstance().addMessageListener(this);
        ActivityHelper.register(this);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClicked(v));

        TextView title = (TextView) findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.individual_sk_order));

        TextView myOrder = (TextView) findViewById(R.id.tv_title_right);
        myOrder.setText(getString(R.string.my_order));
        myOrder.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // Tints the grey circle background with the theme color so the button follows the current
        // theme.
        ViewCompat.setBackgroundTintList(myOrder, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        myOrder.setTextColor(getResources().getColor(R.color.white));
        myOrder.setOnClickListener(v -> onMyOrderClicked(v));

        TextView more = findViewById(R.id.tv_title_right_right);
        more.setVisibility(View.VISIBLE);
        Drawable img = getResources().getDrawable(R.mipmap.add_more_big);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic
        // minimum size is set first.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        more.setCompoundDrawables(img, null, null, null);
        more.setDrawingCacheBackgroundColor(getResources().getColor(R.color.black));
        more.setOnClickListener(v -> showMoreMenu(v));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onMyOrderClicked(View view) {
        Intent intent = new Intent(context, ShopOrderActivity.class);
        startActivity(intent);
    }

    private void showMoreMenu(View view) {
        popupWindow = new MorePopupWindow(this, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The all_group item is the only menu entry handled; other ids fall through with
                // no action.
                switch (v.getId()) {
                    case R.id.all_group:
                        popupWindow.dismiss();
                        SelectionFrame selectionFrame = new SelectionFrame(context);
                        // On confirm, the stored conversation is marked through FriendDao and all
                        // of its messages are deleted. Other screens are then told by broadcast,
                        // and both in-memory lists are cleared. orderMessages is cleared in place,
                        // so the adapter's shared reference empties as well.
                        selectionFrame.setContent("", "确定删除所有历史记录？", new SelectionFrame.SelectionListener() {
                            @Override
                            public void onConfirm() {
                                FriendDao.getInstance().updateFriendStatus(coreManager.getSelf().getUserId(), "10010", 1);
                                ChatMessageDao.getInstance().deleteMessages(coreManager.getSelf().getUserId(), "10010");
                                sendBroadcast(new Intent("com.evvitor.imchat_history_empty"));
                                BroadcastHelper.broadcastMsgUiUpdate(context);
                                chatMessages.clear();
                                orderMessages.clear();
                                adapter.setOrders(orderMessages);
                                ToastUtils.show(getString(R.string.delete_success));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        selectionFrame.show();
                        break;
                }
            }
        }, coreManager);
        // Measures the content first, because getMeasuredWidth is zero until a measure pass has
        // run.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Shifts the popup left so that its right edge lands 40 px past the anchor's center.
        // Example: content 300 px wide and anchor 80 px wide gives an offset of -(300 - 40 - 40) =
        // -220, so the right edge sits 80 px right of the anchor's left edge.
        popupWindow.showAsDropDown(view, -(popupWindow.getContentView().getMeasuredWidth() - view.getWidth() / 2 - 40), 0);
    }

    private void initViews() {
        chatMessages = new ArrayList<>();
        // Reads up to 100 messages of the conversation dated before the current time.
        List<ChatMessage> tempList = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(), "10010", TimeUtil.now(), 100);
        chatMessages.addAll(tempList);
        // Runs before the adapter exists, so the adapter branch in refreshOrders is skipped.
        // orderMessages is still filled here and is then handed to the adapter constructor.
        refreshOrders(chatMessages);

        orderRecycler = findViewById(R.id.order_rcy);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        adapter = new OrderAdapter(orderMessages);
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        orderRecycler.setAdapter(adapter);
        orderRecycler.setItemAnimator(new DefaultItemAnimator());

        refreshLayout.setColorSchemeColors(themeColor);
        // Pull-to-refresh rereads the database and rebuilds the list; refreshOrders ends the
        // spinner once the adapter has been updated.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                chatMessages = new ArrayList<>();
                List<ChatMessage> tempList = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(), "10010", TimeUtil.now(), 100);
                chatMessages.clear();
                chatMessages.addAll(tempList);
                refreshOrders(chatMessages);
            }
        });
        // Visibility depends on the raw message count, not the deduplicated one. A list that is
        // hidden here becomes visible again when onNewMessage or the order event adds a row.
        if (chatMessages.size() > 0) {
            orderRecycler.setVisibility(View.VISIBLE);
        } else {
            orderRecycler.setVisibility(View.GONE);
        }

        orderTab = (TextView) findViewById(R.id.tv_order);
        orderManagerTab = (TextView) findViewById(R.id.tv_order_manager);
        orderTab.setOnClickListener(v -> onOrderClicked(v));
        orderManagerTab.setOnClickListener(v -> onOrderManagerClicked(v));
    }

    private void onOrderClicked(View view) {
        Intent intent = new Intent(context, ShopOrderActivity.class);
        startActivity(intent);
    }

    private void onOrderManagerClicked(View view) {
        Intent intent = new Intent(context, ShopStoreOrderActivity.class);
        startActivity(intent);
    }

    /**
     * When chatMessages is null, nothing happens, and that includes the spinner not being stopped.
     * The existing orderMessages object is cleared rather than replaced, so the adapter's
     * reference stays valid.
     */
    private void refreshOrders(List<ChatMessage> chatMessages) {
        if (chatMessages != null) {
            if (orderMessages == null) {
                orderMessages = new ArrayList<>();
            } else {
                orderMessages.clear();
            }
            // 同一订单只保留一条
            for (int i = 0; i < chatMessages.size(); i++) {
                boolean isExist = false;
                ChatMessage chatMessage = chatMessages.get(i);
                if ("10010".equals(chatMessage.getFromUserId())) {
                    ShopOrder shopOrder = JSONObject.parseObject(chatMessage.getContent(), ShopOrder.class);
                    String orderId = shopOrder.getId();
                    if (TextUtils.isEmpty(orderId)) {
                        continue;
                    }
                    for (int j = 0; j < orderMessages.size(); j++) {
                        ChatMessage originOrderMessage = orderMessages.get(j);
                        ShopOrder originOrder = JSONObject.parseObject(originOrderMessage.getContent(), ShopOrder.class);
                        if (TextUtils.equals(orderId, originOrder.getId())) {
                            isExist = true;
                            break;
                        }
                    }

                    if (!isExist) {
                        orderMessages.add(chatMessages.get(i));
                    }
                }
            }
            if (adapter != null) {
                adapter.setOrders(orderMessages);
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Example: rows [B, A, C] and a new message for order A. The old A message is deleted from the
     * database, dropped from the list, and the new one is placed first, giving [A-new, B, C]. A
     * message whose order id is not yet in the list is simply inserted at the top.
     */
    private void addOrUpdateOrder(ChatMessage chatMessage) {
        if (chatMessage != null && !TextUtils.isEmpty(chatMessage.getContent())) {
            ShopOrder newOrder = JSONObject.parseObject(chatMessage.getContent(), ShopOrder.class);
            // When no list exists yet, the message is added without checking whether its content
            // parsed into an order.
            if (orderMessages == null) {
                orderMessages = new ArrayList<>();
                orderMessages.add(chatMessage);
            } else {
                if (newOrder != null) {
                    boolean isUpdate = false;
                    for (int i = 0; i < orderMessages.size(); i++) {
                        ChatMessage originMessage = orderMessages.get(i);
                        ShopOrder originOrder = JSONObject.parseObject(originMessage.getContent(), ShopOrder.class);
                        if (originOrder != null) {
                            if (TextUtils.equals(newOrder.getId(), originOrder.getId())) {
                                isUpdate = true;
                                removeOrder(orderMessages.get(i), i);
                                orderMessages.remove(i);
                                orderMessages.add(0, chatMessage);
                                break;
                            }
                        }
                    }
                    if (!isUpdate) {
                        orderMessages.add(0, chatMessage);
                    }
                }
            }
            // Rebinds the adapter to the current list and scrolls to the top, where the new or
            // updated row was placed.
            adapter.setOrders(orderMessages);
            orderRecycler.scrollToPosition(0);
        }
    }


    @Override
    public void onStatusChanged(int resId, String describe) {

    }

    @Override
    public boolean onNewMessage(String fromUserId, ChatMessage message, boolean isGroupMsg) {
        // Only pushes from "10010" are handled. Showing the recycler first undoes the GONE state
        // set when the screen opened with no messages.
        if (fromUserId.equals("10010")) {
            orderRecycler.setVisibility(View.VISIBLE);
            addOrUpdateOrder(message);
        }
        return false;
    }

    /**
     * Deletes only the stored message, matched by packet id. Callers remove the row from the
     * in-memory list themselves, and the index argument is not read.
     */
    private void removeOrder(ChatMessage originMessage, int index) {
        if (originMessage != null) {
            ChatMessageDao.getInstance().deleteMessage(coreManager.getSelf().getUserId(), "10010", originMessage.getPacketId());
        }
    }

    /**
     * Delivered on the main thread and takes the same path as XMPP pushes. Any exception, such as
     * a null userId, is printed and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onShopOrderDetailEvent(EventShopOrderDetail detail) {
        try {
            if (detail.userId.equals("10010")) {
                orderRecycler.setVisibility(View.VISIBLE);
                addOrUpdateOrder(detail.chatMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the views of one chat_item_user_order row so that binding avoids repeated
     * findViewById calls.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        private Intent intent;
        private TextView nameText;
        private TextView storeNameText;
        private TextView descText;
        private TextView timeText;
        private TextView itemNameText;
        private TextView qtyText;
        private TextView amountText;
        private TextView orderIdText;
        private ImageView signImage;

        private LinearLayout mealLayout;
        private TextView mealNoText;
        ImageView logoImage;

        public OrderViewHolder(View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.sdv);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
            storeNameText = (TextView) itemView.findViewById(R.id.tvName2);
            descText = (TextView) itemView.findViewById(R.id.tv_orderDesc);
            timeText = (TextView) itemView.findViewById(R.id.tv_salesTime);
            itemNameText = (TextView) itemView.findViewById(R.id.item_name);
            qtyText = (TextView) itemView.findViewById(R.id.tv_qty);
            amountText = (TextView) itemView.findViewById(R.id.totalAmt_tv);
            orderIdText = (TextView) itemView.findViewById(R.id.tv_orderId);
            signImage = (ImageView) itemView.findViewById(R.id.iv_sign);
            mealLayout = (LinearLayout) itemView.findViewById(R.id.ll_mealNo);
            mealNoText = (TextView) itemView.findViewById(R.id.tv_mealNo);
        }
    }

    /**
     * Holds the list it was given, not a copy. The constructor swaps a null list for an empty one
     * so that getItemCount never dereferences null.
     */
    public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<ChatMessage> orders;

        public OrderAdapter(List<ChatMessage> orders) {
            this.orders = orders;
            if (orders == null) {
                this.orders = new ArrayList<>();
            }
        }

        /**
         * Replaces the list reference and redraws every row. There is no item-level diff, so item
         * animations are not used for these updates.
         */
        public void setOrders(List<ChatMessage> orders) {
            this.orders = orders;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_user_order, parent, false);
            return new OrderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                ChatMessage chatMessage = orders.get(position);
                // The order is parsed from the message JSON on every bind. Rows whose content does
                // not parse stay as recycled, without new text or listeners.
                ShopOrder order = JSONObject.parseObject(chatMessage.getContent(), ShopOrder.class);
                if (order != null) {
                    ((OrderViewHolder) holder).nameText.setText(order.getStoreName());
                    ((OrderViewHolder) holder).storeNameText.setText(order.getStoreName());
                    ((OrderViewHolder) holder).descText.setText(TextUtils.isEmpty(order.getRefundNotifyDesc()) ? order.getOrderDesc() : order.getRefundNotifyDesc());
                    ((OrderViewHolder) holder).timeText.setText(DateFormatUtils.format(new Date(order.getSalesTime())));
                    ((OrderViewHolder) holder).orderIdText.setText(order.getId() + "");
                    // 取餐码
                    if (!TextUtils.isEmpty(order.getMealNo())) {
                        ((OrderViewHolder) holder).mealLayout.setVisibility(View.VISIBLE);
                        ((OrderViewHolder) holder).mealNoText.setText(order.getMealNo());
                    } else {
                        ((OrderViewHolder) holder).mealLayout.setVisibility(View.GONE);
                    }
                    // 订单item详情
                    if (order.getDetails() != null && order.getDetails().size() != 0) {
                        // Only the first order line supplies the item name and logo. The quantity
                        // and amount shown are the order totals.
                        ShopOrder.Detail detail = order.getDetails().get(0);
                        ((OrderViewHolder) holder).itemNameText.setText(detail.getItemName());
                        ((OrderViewHolder) holder).qtyText.setText("共" + PriceFormatter.format(order.getSalesQty()) + "件商品");
                        ((OrderViewHolder) holder).amountText.setText("实收金额：¥" + PriceFormatter.format(order.getTotalAmt()));
                        if (!TextUtils.isEmpty(detail.getLogoPath())) {
                            // Requests the logo resized to a 100 dp square and falls back to
                            // default_item while loading or on failure.
                            String url = ImageUrlUtils.resizeToFit(detail.getLogoPath(), DisplayUtil.dpToPx(context, 100.0F), DisplayUtil.dpToPx(context, 100.0F));
                            ImageLoader.displayImage(context, url, R.mipmap.default_item, ((OrderViewHolder) holder).logoImage);
                        } else {
                            ((OrderViewHolder) holder).logoImage.setImageResource(R.mipmap.default_item);
                        }
                    }
                    // This color by message type is set first. Each branch of the status check
                    // below sets the color again, so the final color follows the order status.
                    if (chatMessage.getType() == 41) {
                        ((OrderViewHolder) holder).descText.setTextColor(themeColor);
                    } else if (chatMessage.getType() == 30) {
                        ((OrderViewHolder) holder).descText.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        ((OrderViewHolder) holder).descText.setTextColor(getResources().getColor(R.color.Grey_800));
                    }
                    String orderId = order.getId();
                    com.sk.weichat.view.cjt2325.cameralibrary.util.Logger.d("订单ID:", orderId + "  " + chatMessage.getType());
                    // Cancelled, finished and timed-out orders hide the sign. Committed orders
                    // show the new_message icon at its own size, and any other status shows a 5 dp
                    // red dot. Layout params and images are set in every branch because holders
                    // are recycled.
                    if (order.getStatus() == OrderStatusEnum.CANCELLED.getSatuts() || order.getStatus() == OrderStatusEnum.FINISHED.getSatuts() || order.getStatus() == OrderStatusEnum.TIMEOUT_CANCEL.getSatuts()) {
                        ((OrderViewHolder) holder).descText.setTextColor(themeColor);
                        ((OrderViewHolder) holder).signImage.setVisibility(View.GONE);
                    } else if (order.getStatus() == OrderStatusEnum.COMMITED.getSatuts()) {
                        ((OrderViewHolder) holder).descText.setTextColor(getResources().getColor(R.color.black));
                        ((OrderViewHolder) holder).signImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ((OrderViewHolder) holder).signImage.setImageResource(R.drawable.new_message);
                        ((OrderViewHolder) holder).signImage.setBackgroundResource(R.color.transparent);
                        ((OrderViewHolder) holder).signImage.setVisibility(View.VISIBLE);
                    } else {
                        ((OrderViewHolder) holder).descText.setTextColor(getResources().getColor(R.color.Grey_800));
                        ((OrderViewHolder) holder).signImage.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 5.0F), DisplayUtil.dpToPx(context, 5.0F)));
                        ((OrderViewHolder) holder).signImage.setImageResource(0);
                        ((OrderViewHolder) holder).signImage.setBackgroundResource(R.drawable.shape_roundlet_red);
                        ((OrderViewHolder) holder).signImage.setVisibility(View.VISIBLE);
                    }
                    // Tapping a row opens the order detail with the values parsed from this
                    // message.
                    holder.itemView.setOnClickListener(v -> onOrderClick(order, v));

                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            SelectionFrame selectionFrame = new SelectionFrame(context);
                            selectionFrame.setContent("删除订单通知", "确定要删除" + (order.getDetails() != null && order.getDetails().size() > 0 ? order.getDetails().get(0).getItemName() : "") + "?", new SelectionFrame.SelectionListener() {
                                @Override
                                public void onConfirm() {
                                    if (orders != null) {
                                        // Rereads up to 100 stored messages and deletes every one
                                        // carrying this order id, not only the message shown, so
                                        // older copies in the database go too. orders is then
                                        // reset to orderMessages by setOrders below.
                                        orders = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(), "10010", TimeUtil.now(), 100);
                                        for (int i = 0; i < orders.size(); i++) {
                                            ChatMessage originMessage = orders.get(i);
                                            ShopOrder originOrder = JSONObject.parseObject(originMessage.getContent(), ShopOrder.class);
                                            if (originOrder != null) {
                                                if (originOrder.getId() != null && originOrder.getId().equals(orderId)) {
                                                    removeOrder(originMessage, i);
                                                }
                                            }
                                        }
                                    }
                                    // Drops the row at the position captured when it was bound;
                                    // the size check guards against that index being past the end.
                                    if (orderMessages != null && orderMessages.size() > position) {
                                        orderMessages.remove(position);
                                    }
                                    adapter.setOrders(orderMessages);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            selectionFrame.show();
                            return true;
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void onOrderClick(ShopOrder order, View view) {
            // Uses the outer activity's context, since the adapter has none of its own.
            Intent intent = new Intent(IndividualOrderNotificationActivity.this.context, ShopOrderDetailActivity.class);
            intent.putExtra("orderId", order.getId());
            intent.putExtra("userId", order.getStoreUserId());
            intent.putExtra("status", order.getStatus());
            intent.putExtra("orderDesc", order.getOrderDesc());
            IndividualOrderNotificationActivity.this.context.startActivity(intent);
        }

        @Override
        public int getItemCount() {
            // Counts whichever list setOrders or the constructor last assigned.
            return orders.size();
        }
    }

    /**
     * Each time the screen stops, the stored friend record for "10010" is broadcast with the
     * subscript action. Any exception raised while building or sending it is printed and ignored.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            Intent it = new Intent();
            it.putExtra("friend", FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), "10010"));
            it.setAction("com.evvitor.imnotify_msg_subscript");
            sendBroadcast(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so that pushes no longer reach views of a
        // destroyed activity.
        XmppManager.getInstance().removeMessageListener(this);
    }
}
