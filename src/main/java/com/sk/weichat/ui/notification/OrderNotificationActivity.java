/*
 * Shows a list of shop order notifications. Chat messages stored for the fixed user id "10007" are
 * loaded from ChatMessageDao, and their JSON content is parsed as ShopOrder so that one row is
 * kept per order id. Messages that arrive later from that id, through the XMPP listener or an
 * EventShopOrderDetail event, go through addOrUpdateOrder, which moves the order to the top and
 * deletes the stored message it replaces. The activity and its OrderAdapter share the
 * orderMessages list: each change mutates that list and then calls setOrders so the RecyclerView
 * redraws. A tap on a row opens the seller order detail screen, a long press deletes the order's
 * messages, and a popup deletes the whole history.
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
import com.sk.weichat.broadcast.BroadcastHelper;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.bean.event.EventShopOrderDetail;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.ShopOrderActivity;
import com.sk.weichat.ui.shop.ShopOrderDetailSellerActivity;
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
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.sk.weichat.xmpp.XmppManager;
import com.sk.weichat.xmpp.listener.MessageListener;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as an XMPP message listener in onCreate and removes itself in onDestroy, so the
 * listener stays attached for the whole life of the activity.
 */
public class OrderNotificationActivity extends BaseActivity implements MessageListener {

    /**
     * Raw messages read from the DAO for id "10007", before filtering. This field is replaced on
     * pull-to-refresh and again when a row delete is confirmed.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    /**
     * Filtered rows, one message per order id, with the latest update placed at index 0 by
     * addOrUpdateOrder. It stays null until refreshOrders or addOrUpdateOrder creates it, and
     * after setOrders the adapter holds this same list instance.
     */
    private List<ChatMessage> orderMessages;

    private RecyclerView orderRecyclerView;
    private OrderAdapter adapter;

    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView orderTextView, orderManagerView;
    private MorePopupWindow morePopup;

    private Intent intent;
    /**
     * Read in initTitleBar and used later by initViews and onBindViewHolder, so initTitleBar has
     * to run before them.
     */
    private int themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_notification);
        // Must come before initViews, because initViews applies themeColor to the refresh spinner.
        initTitleBar();
        initViews();
        XmppManager.getInstance().addMessageListener(this);

        ActivityHelper.register(this);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> {
            onBackClick(v);
        });

        TextView titleCenterTextView = (TextView) findViewById(R.id.tv_title_center);
        titleCenterTextView.setText(getString(R.string.sk_order));

        TextView rightTextView = (TextView) findViewById(R.id.tv_title_right);
        rightTextView.setText(getString(R.string.shop_order_manager));
        // The grey circle background is retinted with the theme color, and the text is set to
        // white so it stays readable on that tint.
        rightTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(rightTextView, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        rightTextView.setTextColor(getResources().getColor(R.color.white));
        rightTextView.setOnClickListener(v -> {
            onStoreOrderClick(v);
        });

        TextView rightView = (TextView) findViewById(R.id.tv_title_right_right);
        rightView.setVisibility(View.VISIBLE);
        Drawable drawableRight = getResources().getDrawable(R.mipmap.add_more_big);
        // setCompoundDrawables draws nothing until the drawable has bounds, so the icon's minimum
        // width and height are used as its size.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        rightView.setCompoundDrawables(drawableRight, null, null, null);
        rightView.setDrawingCacheBackgroundColor(getResources().getColor(R.color.black));
        rightView.setOnClickListener(v -> {
            showMorePopup(v);
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onStoreOrderClick(View v) {
        Intent intent = new Intent(context, ShopStoreOrderActivity.class);
        startActivity(intent);
    }

    private void showMorePopup(final View v) {
        morePopup = new MorePopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the all_group entry is handled here; a click on any other popup entry does
                // nothing.
                if (v.getId() == R.id.all_group) {
                    morePopup.dismiss();
                    SelectionFrame mSF = new SelectionFrame(context);
                    mSF.setContent("", "确定删除所有历史记录？", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            // The steps run in this order: the friend status for "10007" is set to
                            // 1, its stored messages are deleted, a history-empty broadcast and a
                            // message UI update go out, and only then are the in-memory lists
                            // cleared.
                            FriendDao.getInstance().updateFriendStatus(coreManager.getSelf().getUserId(), "10007", 1);
                            ChatMessageDao.getInstance().deleteMessages(coreManager.getSelf().getUserId(), "10007");
                            sendBroadcast(new Intent("com.evvitor.imchat_history_empty"));

                            BroadcastHelper.broadcastMsgUiUpdate(context);

                            messages.clear();
                            // The list is cleared in place, so the adapter, which holds this same
                            // instance, is left with zero rows.
                            orderMessages.clear();
                            adapter.setOrders(orderMessages);
                            ToastUtils.show(getString(R.string.delete_success));
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    mSF.show();
                }
            }
        }, coreManager);
        // Measuring with UNSPECIFIED gives the popup's natural width before it is shown, and the
        // offset on the next line needs that width.
        morePopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The x offset shifts the popup left. Example: for a popup 300px wide and an anchor 80px
        // wide, the offset is -(300 - 40 - 40) = -220, so the popup's right edge ends 40px past
        // the anchor's centre.
        morePopup.showAsDropDown(v, -(morePopup.getContentView().getMeasuredWidth() - v.getWidth() / 2 - 40), 0);
    }

    private void initViews() {
        messages = new ArrayList<>();
        // Loads at most 100 messages for the current user and id "10007", with TimeUtil.now() as
        // the time argument.
        List<ChatMessage> mMessages = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(), "10007", TimeUtil.now(), 100);
        messages.addAll(mMessages);
        // Runs before the adapter exists, so refreshOrders only builds orderMessages and skips its
        // adapter update. The adapter is then created over that same list.
        refreshOrders(messages);

        orderRecyclerView = (RecyclerView) findViewById(R.id.order_rcy);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        adapter = new OrderAdapter(orderMessages);
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderRecyclerView.setAdapter(adapter);
        orderRecyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeRefreshLayout.setColorSchemeColors(themeColor);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the same 100-message window and rebuilds the rows. Because the adapter
                // exists by now, refreshOrders also stops the spinner.
                messages = new ArrayList<>();
                List<ChatMessage> msgs = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(), "10007", TimeUtil.now(), 100);
                messages.clear();
                messages.addAll(msgs);
                refreshOrders(messages);
            }
        });
        // Visibility depends on all the loaded messages, not on the filtered orders. After this
        // point only incoming order messages switch the list to visible.
        orderRecyclerView.setVisibility(messages.size() > 0 ? View.VISIBLE : View.GONE);

        orderTextView = findViewById(R.id.tv_order);
        orderManagerView = findViewById(R.id.tv_order_manager);
        orderTextView.setOnClickListener((v) -> {
            onOrderClick(v);
        });
        orderManagerView.setOnClickListener((v) -> {
            onManagerClick(v);
        });
    }

    private void onOrderClick(View v) {
        Intent intent = new Intent(context, ShopOrderActivity.class);
        startActivity(intent);
    }

    private void onManagerClick(View v) {
        Intent intent = new Intent(context, ShopStoreOrderActivity.class);
        startActivity(intent);
    }

    /**
     * Rebuilds orderMessages from the given messages. A message is kept only if it was sent from
     * "10007" and its parsed order has a non-empty id, and for each id only the first message in
     * list order survives. Example: messages for orders A, B, A give the rows A (its first
     * message) and B. Null input leaves the list and the adapter unchanged.
     */
    private void refreshOrders(List<ChatMessage> messages) {
        if (messages == null) {
            return;
        }

        // The list is cleared rather than replaced, so the adapter keeps its reference to the same
        // list.
        if (orderMessages == null) {
            orderMessages = new ArrayList<>();
        } else {
            orderMessages.clear();
        }
        boolean isRepeat;
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage msg = messages.get(i);
            if ("10007".equals(msg.getFromUserId())) {
                ShopOrder order = JSONObject.parseObject(msg.getContent(), ShopOrder.class);

                String id = order.getId();
                if (!TextUtils.isEmpty(id)) {
                    isRepeat = false;
                    // The duplicate check re-parses the JSON of every row already kept, so the
                    // cost grows with the square of the row count. Both callers pass at most 100
                    // messages.
                    for (int j = 0; j < orderMessages.size(); j++){
                        ShopOrder o1 = JSONObject.parseObject(orderMessages.get(j).getContent(), ShopOrder.class);
                        if (TextUtils.equals(id, o1.getId())){
                            isRepeat = true;
                            break;
                        }
                    }
                    if (!isRepeat){
                        orderMessages.add(messages.get(i));
                    }
                }
            }
        }

        // The adapter is null during the first call from initViews. On later calls this block also
        // ends the pull-to-refresh spinner.
        if (adapter != null) {
            adapter.setOrders(orderMessages);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 新消息或更新状态消息
     */
    private void addOrUpdateOrder(ChatMessage message) {
        // A null message, or one with empty content, is ignored completely, and neither the list
        // nor the adapter changes.
        if (message != null && !TextUtils.isEmpty(message.getContent())) {

            ShopOrder newItem = JSONObject.parseObject(message.getContent(), ShopOrder.class);

            // If there is no list yet, the message is added as the only row, without parsing it or
            // checking its id.
            if (orderMessages == null) {
                orderMessages = new ArrayList<>();
                orderMessages.add(message);
            } else if (newItem != null) {

                boolean existed = false;
                // Rows are matched by order id, and rows whose JSON parses to null are skipped. On
                // a match, the old stored message is deleted from the database, its row is removed
                // and the new message goes to index 0. Example: rows [B, A, C] plus an update for
                // A give [A', B, C].
                for (int i = 0; i < orderMessages.size(); i++) {
                    ShopOrder oldItem = JSONObject.parseObject(orderMessages.get(i).getContent(), ShopOrder.class);
                    if (oldItem != null && TextUtils.equals(newItem.getId(), oldItem.getId())) {
                        // 同一订单,覆盖并放到最前面
                        deleteOrderMessage(orderMessages.get(i), i);
                        orderMessages.remove(i);
                        orderMessages.add(0, message);
                        existed = true;
                        break;
                    }
                }
                if (!existed) {
                    //之前没有保存过该订单,放到最前面
                    orderMessages.add(0, message);
                }
            }

            // Scrolling to position 0 brings the order that was just moved or inserted at the top
            // into view.
            adapter.setOrders(orderMessages);
            orderRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public boolean onNewMessage(String fromUserId, ChatMessage message, boolean isGroupMsg) {
        // Messages from any other sender are ignored. The method returns false for every message.
        if (fromUserId.equals("10007")) {
            // Made visible here because initViews hides the list when nothing was loaded.
            orderRecyclerView.setVisibility(View.VISIBLE);
            addOrUpdateOrder(message);
        }
        return false;
    }

    /**
     * Deletes the stored message by packet id for the current user and id "10007". Any DAO
     * exception is caught and printed, so the caller's in-memory update still runs.
     */
    private void deleteOrderMessage(ChatMessage message, int position) {
        if (message != null) {
            try{
                ChatMessageDao.getInstance().deleteMessage(coreManager.getSelf().getUserId(), "10007", message.getPacketId());
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Delivered on the main thread, this follows the same path as onNewMessage for messages that
     * arrive through the event bus. Exceptions, for example from a null userId, are caught and
     * printed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onOrderDetailEvent(EventShopOrderDetail event){
        try {
            if (event.userId.equals("10007")){
                orderRecyclerView.setVisibility(View.VISIBLE);
                addOrUpdateOrder(event.chatMessage);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        try {
            Intent intent = new Intent();
            // Each time the activity stops, the friend record for "10007" is sent in a broadcast
            // with the notify-subscript action. Any failure here is only printed.
            intent.putExtra("friend", FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), "10007"));
            intent.setAction("com.evvitor.imnotify_msg_subscript");
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStatusChanged(int i, String s) {

    }

    /**
     * Holds the views of one chat_item_order row. They are looked up once when the row is
     * inflated, so binding only has to set their content.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        private TextView storeName;
        private TextView storeName2;
        private TextView orderId;
        private TextView orderDesc;
        private TextView salesTime;
        private TextView itemName;
        private TextView qty;
        private TextView totalAmount;
        private TextView mealNo;
        private LinearLayout mealNoLayout;
        private ImageView signIcon;
        private Intent intent;
        private TextView handleButton;

        public OrderViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.sdv);
            storeName = (TextView) itemView.findViewById(R.id.tvName);
            storeName2 = (TextView) itemView.findViewById(R.id.tvName2);
            orderDesc = (TextView) itemView.findViewById(R.id.tv_orderDesc);
            salesTime = (TextView) itemView.findViewById(R.id.tv_salesTime);
            itemName = (TextView) itemView.findViewById(R.id.item_name);
            qty = (TextView) itemView.findViewById(R.id.tv_qty);
            totalAmount = (TextView) itemView.findViewById(R.id.totalAmt_tv);
            orderId = (TextView) itemView.findViewById(R.id.tv_orderId);
            signIcon = (ImageView) itemView.findViewById(R.id.iv_sign);
            handleButton = (TextView) itemView.findViewById(R.id.tv_handle);
            mealNoLayout = (LinearLayout) itemView.findViewById(R.id.ll_mealNo);
            mealNo = (TextView) itemView.findViewById(R.id.tv_mealNo);
        }
    }

    /**
     * Shows one row per message in orders. The list is held by reference, so in-place changes
     * appear after setOrders or another notify call.
     */
    public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ChatMessage> orders;

        public OrderAdapter(List<ChatMessage> orders) {
            this.orders = orders;
        }

        /**
         * Swaps in the given list reference and redraws every row. Callers in this activity pass
         * orderMessages itself.
         */
        public void setOrders(List<ChatMessage> orders) {
            this.orders = orders;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_order, parent, false);
            return new OrderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // Each bind parses the message JSON again. Any exception raised while binding is
                // caught and printed by the catch at the end.
                ChatMessage message = orders.get(position);
                ShopOrder order = JSONObject.parseObject(message.getContent(), ShopOrder.class);
                if (order != null) {
                    ((OrderViewHolder)holder).storeName.setText(order.getStoreName());
                    ((OrderViewHolder)holder).storeName2.setText(order.getStoreName());
                    ((OrderViewHolder)holder).orderDesc.setText(TextUtils.isEmpty(order.getRefundNotifyDesc()) ? order.getOrderDesc() : order.getRefundNotifyDesc());
                    ((OrderViewHolder)holder).salesTime.setText(DateFormatUtils.formatDate(new Date(order.getSalesTime())));
                    ((OrderViewHolder)holder).orderId.setText("" + order.getId());

                    // Both branches set the visibility because holders are recycled. Without the
                    // GONE branch, a meal number from an earlier row would show on this row.
                    if (!TextUtils.isEmpty(order.getMealNo())){
                        ((OrderViewHolder)holder).mealNoLayout.setVisibility(View.VISIBLE);
                        ((OrderViewHolder)holder).mealNo.setText(order.getMealNo());
                    }else{
                        ((OrderViewHolder)holder).mealNoLayout.setVisibility(View.GONE);
                    }

                    // Only the first detail line is shown by name and image. The quantity and the
                    // total come from the order itself, formatted with PriceFormatter.
                    if (order.getDetails() != null && order.getDetails().size() != 0) {
                        ShopOrder.Detail item = order.getDetails().get(0);
                        ((OrderViewHolder)holder).itemName.setText(item.getItemName());
                        ((OrderViewHolder)holder).qty.setText("共"+ PriceFormatter.format(order.getSalesQty())+"件商品");
                        ((OrderViewHolder)holder).totalAmount.setText("实收金额：¥"+PriceFormatter.format(order.getTotalAmt()));

                        if (!TextUtils.isEmpty(item.getLogoPath())) {
                            // The logo URL is resized to 100dp by 100dp, converted to pixels,
                            // before loading, and default_item serves as the placeholder.
                            String url = ImageUrlUtils.resizeToFit(item.getLogoPath(), com.sk.weichat.util.DisplayUtil.dpToPx(context, 100.0F), com.sk.weichat.util.DisplayUtil.dpToPx(context, 100.0F));
                            ImageLoader.displayImage(context, url, R.mipmap.default_item, ((OrderViewHolder)holder).image);
                        }else{
                            ((OrderViewHolder)holder).image.setImageResource(R.mipmap.default_item);
                        }
                    }

                    String orderId = order.getId();
                    Logger.d("订单ID:", orderId + " " + message.getType());

                    // The status picks the row style. Cancelled, finished, timed-out or delivered
                    // orders get a theme-colored description, no marker and a plain details
                    // button. Committed orders get the new_message icon at its natural size. Any
                    // other status gets a 5dp red dot. Each branch sets the marker's image and
                    // visibility again because holders are recycled.
                    if (order.getStatus() == OrderStatusEnum.CANCELLED.getSatuts() ||
                            order.getStatus() == OrderStatusEnum.FINISHED.getSatuts() ||
                            order.getStatus() == OrderStatusEnum.TIMEOUT_CANCEL.getSatuts() ||
                            order.getStatus() == OrderStatusEnum.DELIVERED.getSatuts()
                    ) {
                        ((OrderViewHolder)holder).orderDesc.setTextColor(themeColor);
                        ((OrderViewHolder)holder).signIcon.setVisibility(View.GONE);
                        ((OrderViewHolder)holder).handleButton.setText("查看详情");
                        ((OrderViewHolder)holder).handleButton.setTextColor(getResources().getColor(R.color.black));
                        ((OrderViewHolder)holder).handleButton.setBackgroundResource(R.drawable.bg_gray_5);
                    } else if (order.getStatus() == OrderStatusEnum.COMMITED.getSatuts()){
                        ((OrderViewHolder)holder).orderDesc.setTextColor(getResources().getColor(R.color.black));
                        ((OrderViewHolder)holder).signIcon.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                        ((OrderViewHolder)holder).signIcon.setImageResource(R.drawable.new_message);
                        ((OrderViewHolder)holder).signIcon.setBackgroundResource(R.color.transparent);
                        ((OrderViewHolder)holder).signIcon.setVisibility(View.VISIBLE);
                        ((OrderViewHolder)holder).handleButton.setText("去处理");
                        ((OrderViewHolder)holder).handleButton.setTextColor(getResources().getColor(R.color.shop_btn_bg));
                        ((OrderViewHolder)holder).handleButton.setBackgroundResource(R.drawable.selector_shape_shop_check5);
                    } else {
                        ((OrderViewHolder)holder).orderDesc.setTextColor(getResources().getColor(R.color.Grey_800));
                        ((OrderViewHolder)holder).signIcon.setVisibility(View.VISIBLE);
                        ((OrderViewHolder)holder).handleButton.setText("去处理");
                        ((OrderViewHolder)holder).handleButton.setTextColor(getResources().getColor(R.color.shop_btn_bg));
                        ((OrderViewHolder)holder).handleButton.setBackgroundResource(R.drawable.selector_shape_shop_check5);
                        ((OrderViewHolder)holder).signIcon.setLayoutParams(
                                new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context,5.0F),
                                        DisplayUtil.dpToPx(context,5.0F)));
                        ((OrderViewHolder)holder).signIcon.setImageResource(0);
                        ((OrderViewHolder)holder).signIcon.setBackgroundResource(R.drawable.shape_roundlet_red);
                        ((OrderViewHolder)holder).signIcon.setVisibility(View.VISIBLE);
                    }

                    // order is captured at bind time, so a tap opens the order that was bound to
                    // this row.
                    holder.itemView.setOnClickListener((view) -> {
                        openOrderDetail(order, view);
                    });

                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            SelectionFrame mSF = new SelectionFrame(context);
                            mSF.setContent("删除订单通知", "确定要删除" +
                                    ((order.getDetails()!=null && order.getDetails().size()>0)?order.getDetails().get(0).getItemName():"") +"?",
                                    new SelectionFrame.SelectionListener() {
                                @Override
                                public void onConfirm() {
                                    // Reloads the 100-message window from the database into the
                                    // field. It then deletes every stored message whose parsed
                                    // order id matches this row, which removes all updates of that
                                    // order, not only the one shown.
                                    if (messages != null) {
                                        messages = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(), "10007", TimeUtil.now(), 100);
                                        for (int position = 0; position < messages.size(); position++) {
                                            ChatMessage tempMessage = messages.get(position);
                                            ShopOrder tempOrder = JSONObject.parseObject(tempMessage.getContent(), ShopOrder.class);
                                            if (tempOrder != null && TextUtils.equals(tempOrder.getId(), orderId)) {
                                                deleteOrderMessage(tempMessage, position);
                                            }
                                        }
                                    }

                                    // Removes the row at the position this holder had when it was
                                    // bound. The size check prevents an index error when the list
                                    // has since become shorter.
                                    if (orderMessages != null && orderMessages.size() > position) {
                                        orderMessages.remove(position);
                                    }

                                    adapter.setOrders(orderMessages);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                            mSF.show();
                            // Returning true consumes the long press, so no click follows it.
                            return true;
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Starts ShopOrderDetailSellerActivity with the order's store user id, order id, status
         * and description as extras.
         */
        private void openOrderDetail(ShopOrder order, View v) {
            Intent intent = new Intent(context, ShopOrderDetailSellerActivity.class);
            intent.putExtra("storeUserId", order.getStoreUserId());
            intent.putExtra("orderId", order.getId());
            intent.putExtra("status", order.getStatus());
            intent.putExtra("orderDesc", order.getOrderDesc());
            startActivity(intent);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which covers an adapter that was created before
            // orderMessages existed.
            return orders != null ? orders.size() : 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener, so new messages no longer reach the views of this destroyed
        // activity.
        XmppManager.getInstance().removeMessageListener(this);
    }
}
