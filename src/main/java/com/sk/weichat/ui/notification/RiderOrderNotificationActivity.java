/*
 * Shows the rider delivery notifications stored for the "10021" conversation and lets the rider
 * open the delivery order behind each one. Messages come from ChatMessageDao and pass through
 * filterRiderMessages into riderMessages, which RiderOrderAdapter displays by parsing each
 * message's JSON content. Tapping an item calls checkOrderAndOpen, which asks the server for the
 * order's current state and then either opens RiderOrderDetailActivity or deletes the message
 * through removeMessage, which reloads the list. The list is also updated by XMPP new-message
 * callbacks and by an EventBus event. Both registrations are made in onCreate and released in
 * onDestroy.
 */
package com.sk.weichat.ui.notification;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.ChatItemRiderOrderBinding;
import com.sk.weichat.binding.RiderOrderNotificationBinding;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.bean.RiderNotifitionBean;
import com.sk.weichat.bean.RiderOrderBean;
import com.sk.weichat.bean.RiderOrderDetailBean;
import com.sk.weichat.bean.enums.Self_deliveryTypeEnum;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.RiderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.RiderOrderDetailActivity;
import com.sk.weichat.ui.shop.RiderOrderListActivity;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.xmpp.XmppManager;
import com.sk.weichat.xmpp.listener.MessageListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fm.jiecao.jcvideoplayer_lib.MessageEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements MessageListener so that XmppManager delivers incoming chat messages to onNewMessage
 * while this screen is alive.
 */
public class RiderOrderNotificationActivity extends BaseActivity implements MessageListener {


    /**
     * Raw result of the last DAO query, replaced on every reload; the list-or-placeholder
     * visibility is decided from its size, not from the filtered list.
     */
    private List<ChatMessage> dbMessages = new ArrayList<>();
    private RiderOrderAdapter adapter;
    private RiderOrderNotificationBinding binding;
    /**
     * Filtered messages shown by the adapter. filterRiderMessages clears and refills this same
     * instance instead of replacing it, so it stays null until the first load.
     */
    private List<ChatMessage> riderMessages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rider_order_notifition);
        // Registered before loadMessages runs; the matching removal is in onDestroy.
        XmppManager.getInstance().addMessageListener(this);
        initViews();
        loadMessages();
        // Registered after loadMessages, so the adapter that onChatEvent uses already exists when
        // events start arriving.
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        // The layout supplies its own title bar (back icon, subtitle and right button), so the
        // system action bar is hidden.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        binding.tvSubtitle.setText(getString(R.string.individual_rider_order));
        binding.tvTitleRightRight.setText(getString(R.string.rider_order_list));
        binding.tvTitleRightRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // Tints the grey circle background with the current theme colour so the button follows the
        // app theme.
        ViewCompat.setBackgroundTintList(binding.tvTitleRightRight, ColorStateList.valueOf(
                ThemeHelper.getInstance(this).getThemeColor()));
        binding.tvTitleRightRight.setTextColor(getResources().getColor(R.color.white));
        binding.tvTitleRightRight.setOnClickListener(v -> onOrderListClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onOrderListClick(View v) {
        // The order list opens only when the employee holds perm_110050; otherwise the click has
        // no effect here.
        if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110050)) {
            startActivity(new Intent(context, RiderOrderListActivity.class));
        }
    }

    public void loadMessages() {
        dbMessages = new ArrayList<>();
        // Loads at most 100 messages between the current user and "10021" that are older than the
        // current time.
        List<ChatMessage> sourceList = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(),
                "10021",
                TimeUtil.now(), 100);
        dbMessages.addAll(sourceList);
        filterRiderMessages(dbMessages);
        adapter = new RiderOrderAdapter();
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        // Shows the list when the query returned anything and the flContent placeholder when it
        // returned nothing.
        binding.goodsRecycler.setVisibility(dbMessages.size() > 0 ? View.VISIBLE : View.GONE);
        binding.flContent.setVisibility(dbMessages.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.setNewData(riderMessages);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is untyped, so items are cast back to ChatMessage.
                ChatMessage chatMessage1 = (ChatMessage) adapter.getData().get(position);
                // type 152: the delivery order was cancelled
                if (chatMessage1.getType() == 152) {
                    removeMessage(chatMessage1);
                    ToastUtil.showToast("配送单已经被取消");
                    return;
                } else {
                    // The message content is JSON; its id and storeUserId identify the delivery
                    // order to look up.
                    RiderNotifitionBean bean = JSONObject.parseObject(chatMessage1.getContent(), RiderNotifitionBean.class);
                    checkOrderAndOpen(bean.getId(), bean.getStoreUserId(), chatMessage1);
                }
            }
        });
    }

    /**
     * Shows a loading dialog, posts orderId and storeUserId to riderOrderDetailUrl and acts on the
     * returned RiderOrderDetailBean. The dialog is dismissed in both the success and error
     * callbacks.
     */
    public void checkOrderAndOpen(String orderId, String storeId, ChatMessage chatMessage) {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", StringUtils.valueOf(orderId));
        params.put("storeUserId", StringUtils.valueOf(storeId));
        HttpManager.newRequest().url(coreManager.getConfig().riderOrderDetailUrl).params(params).build()
                .execute(new ObjectCallback<RiderOrderDetailBean>(RiderOrderDetailBean.class) {
                    @Override
                    public void onResponse(ObjectResult<RiderOrderDetailBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(RiderOrderNotificationActivity.this.context, result)) {
                            try {
                                // The order counts as still open only when its distribution type
                                // is FS and its status is not TAKED; any other combination takes
                                // the else branch, which deletes the message.
                                if (result.getData().getDistriInfo().getType().equals(Self_deliveryTypeEnum.FS.getValue()) &&
                                        result.getData().getStatus() != OrderStatusEnum.TAKED.getSatuts()) {

                                    if (result.getData().getDistriInfo() != null) {
                                        // These three statuses mean the delivery is still in
                                        // progress and may belong to this rider.
                                        if (result.getData().getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_NOTIFY_RIDER.getSatuts()
                                                || result.getData().getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts()
                                                || result.getData().getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts()) {
                                            // Opens the detail page when riders have only been
                                            // notified, or when the assigned delivery id is the
                                            // current user. For example, status
                                            // RIDER_ALREADY_CONFIRM with deliveryId "A" while the
                                            // current user is "B" deletes the message instead.
                                            if (result.getData().getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_NOTIFY_RIDER.getSatuts()
                                                    || result.getData().getDistriInfo().getDeliveryId().equals(coreManager.getSelf().getUserId())) {
                                                Intent intent = new Intent(RiderOrderNotificationActivity.this, RiderOrderDetailActivity.class);
                                                // Only the order id and store user id are put into
                                                // the "bean" extra.
                                                RiderOrderBean riderOrderBean = new RiderOrderBean();
                                                riderOrderBean.setId(StringUtils.valueOf(result.getData().getId()));
                                                riderOrderBean.setStoreUserId(StringUtils.valueOf(result.getData().getStoreUserId()));
                                                intent.putExtra("bean", riderOrderBean);
                                                startActivity(intent);
                                            } else {
                                                removeMessage(chatMessage);
                                                ToastUtil.showToast("配送单已经被其他骑手接单");
                                            }
                                        } else if (result.getData().getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts()) {
                                            removeMessage(chatMessage);
                                            ToastUtil.showToast("配送单已完成");

                                        } else if (result.getData().getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_CANCEL.getSatuts()) {
                                            removeMessage(chatMessage);
                                            ToastUtil.showToast("配送单已取消");
                                        }
                                    }
                                } else {
                                    removeMessage(chatMessage);
                                    ToastUtil.showToast("配送单已经被取消");
                                }
                            } catch (Exception e) {
                                // Any exception while reading the response, for example a null
                                // data or distribution object, is only printed; the loading dialog
                                // has already been dismissed above.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Dismissing here as well keeps a network failure from leaving the loading
                        // dialog on screen.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }


    /**
     * Deletes the message from the database by owner, sender and packet id, then re-queries and
     * refilters so the adapter shows what is now stored.
     */
    public void removeMessage(ChatMessage chatMessage1) {
        ChatMessageDao.getInstance().deleteMessage(coreManager.getSelf().getUserId(), chatMessage1.getFromUserId(), chatMessage1.getPacketId());
        List<ChatMessage> sourceList = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(),
                "10021",
                TimeUtil.now(), 100);
        dbMessages = new ArrayList<>();
        dbMessages.addAll(sourceList);
        filterRiderMessages(dbMessages);
        binding.goodsRecycler.setVisibility(dbMessages.size() > 0 ? View.VISIBLE : View.GONE);
        binding.flContent.setVisibility(dbMessages.size() > 0 ? View.GONE : View.VISIBLE);
        // replaceData swaps the adapter's content for the refilled riderMessages.
        adapter.replaceData(riderMessages);
    }
    /**
     * Runs on the main thread, so the views and adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onChatEvent(MessageEvent event) {
        // Only the "updateRidetChatMessage" event triggers a reload; it repeats removeMessage's
        // reload without deleting anything.
        if (event.message.equals("updateRidetChatMessage")) {
            List<ChatMessage> sourceList = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(),
                    "10021",
                    TimeUtil.now(), 100);
            dbMessages = new ArrayList<>();
            dbMessages.addAll(sourceList);
            filterRiderMessages(dbMessages);
            binding.goodsRecycler.setVisibility(dbMessages.size() > 0 ? View.VISIBLE : View.GONE);
            binding.flContent.setVisibility(dbMessages.size() > 0 ? View.GONE : View.VISIBLE);
            adapter.replaceData(riderMessages);
        }
    }

    @Override
    public boolean onNewMessage(String from, ChatMessage chatMessage, boolean isGroup) {
        // Only messages from "10021" change the list. The method returns false in every case.
        if (from.equals("10021")) {
            binding.goodsRecycler.setVisibility(View.VISIBLE);
            // insertMessage puts the message at the front of riderMessages and drops the older
            // entry for the same order, then the adapter is given the updated list.
            insertMessage(chatMessage);
            adapter.setNewData(riderMessages);
        }
        return false;
    }

    /**
     * Raw BaseQuickAdapter whose items are ChatMessage objects; each row is bound through data
     * binding.
     */
    class RiderOrderAdapter extends BaseQuickAdapter {

        public RiderOrderAdapter() {
            super(R.layout.chat_item_rider_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (ChatMessage) item);
        }


        protected void bindItem(BaseViewHolder viewHolder, ChatMessage chatMessage) {
            // Binds the existing row view on each convert call, so a recycled row receives the new
            // message's data.
            ChatItemRiderOrderBinding itemBinding = DataBindingUtil.bind(viewHolder.itemView);
            RiderNotifitionBean riderNotifiti = JSONObject.parseObject(chatMessage.getContent(), RiderNotifitionBean.class);
            itemBinding.setRiderNotifition(riderNotifiti);
            itemBinding.executePendingBindings();
            // Turns sdv into a 5 dp square showing a red round shape.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtil.dpToPx(mContext, 5f), DisplayUtil.dpToPx(mContext, 5f));
            itemBinding.sdv.setLayoutParams(params);
            // Clears any image so only the red background shape shows.
            itemBinding.sdv.setImageResource(0);
            itemBinding.sdv.setBackgroundResource(R.drawable.shape_roundlet_red);
            itemBinding.sdv.setVisibility(View.VISIBLE);
            // The tvOrderId field shows the formatted salesTime, not an order id.
            itemBinding.tvOrderId.setText(DateFormatUtils.formatDate(new Date(riderNotifiti.getSalesTime())));

            // The address line joins the customer address and street with no separator.
            itemBinding.itemName.setText(StringUtils.valueOf(riderNotifiti.getCustAddress() + riderNotifiti.getCustStreet()));
            // The order-info row is shown only when the customer left a non-empty remark.
            if (TextUtils.isEmpty(riderNotifiti.getCustRemark())) {
                itemBinding.llOrderInf.setVisibility(View.GONE);
            } else {
                itemBinding.llOrderInf.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps only messages sent by "10021" whose content parses to a bean with a non-empty id. A
     * null input returns at once and leaves riderMessages unchanged.
     */
    private void filterRiderMessages(List<ChatMessage> messages) {

        if (messages == null) return;
        if (riderMessages == null) {
            riderMessages = new ArrayList<>();
        } else {
            riderMessages.clear();
        }
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            if ("10021".equals(message.getFromUserId())) {
                RiderNotifitionBean notifitionBean = JSONObject.parseObject(messages.get(i).getContent(), RiderNotifitionBean.class);
                if (!TextUtils.isEmpty(notifitionBean.getId())) {
                    riderMessages.add(messages.get(i));
                }
            }
        }
    }

    /**
     * Deduplicates by order id: each stored message is parsed as ShopOrder, the first one whose id
     * equals the new message's id is removed, and the new message is inserted at index 0. For
     * example, [A(id 7), B(id 9)] plus C(id 9) gives [C, A]. TextUtils.equals also matches when
     * both ids are null.
     */
    private void insertMessage(ChatMessage chatMessage) {
        if (chatMessage == null) return;
        try {
            ShopOrder shopOrder = JSONObject.parseObject(chatMessage.getContent(), ShopOrder.class);
            if (riderMessages != null) {

                for (int i = 0; i < riderMessages.size(); i++) {

                    ShopOrder dbOrder = JSONObject.parseObject(riderMessages.get(i).getContent(), ShopOrder.class);

                    if (TextUtils.equals(shopOrder.getId(), dbOrder.getId())) {
                        riderMessages.remove(i);
                        break;
                    }
                }
                riderMessages.add(0,chatMessage);

            } else {
                // First insert before any load: a new list holds just this message.
                riderMessages = new ArrayList<>();
                riderMessages.add(0,chatMessage);

            }
        } catch (Exception e) {
            // A parse failure is only printed; if it happens on the new message, riderMessages is
            // left unchanged.
            e.printStackTrace();
        }

    }


    /**
     * Delivery status changes are ignored on this screen.
     */
    @Override
    public void onStatusChanged(int code, String packetId) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // On leaving the screen, broadcasts the "com.evvitor.imnotify_msg_subscript" action
            // with the "10021" Friend record in the "friend" extra, for any receiver registered
            // for that action. Failures are only printed.
            Intent intent = new Intent();
            intent.putExtra("friend", FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(),
                    "10021"));
            intent.setAction("com.evvitor.imnotify_msg_subscript");
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate so this activity stops receiving XMPP
        // messages and events after it is destroyed.
        XmppManager.getInstance().removeMessageListener(this);
        EventBus.getDefault().unregister(this);
    }
}
