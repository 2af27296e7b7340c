/*
 * Shows the stored and incoming notification messages of one device account, chosen by the
 * "userId" extra, as a list, and opens device web pages for reports, management and single
 * messages. onCreate reads the intent, builds the list from up to 100 stored messages, then
 * fetches the equipment record, whose type selects which configured URL checks the device login. A
 * successful check stores a JSON array of the equipment id and the returned data in equipmentJson,
 * which the report, manage and item clicks all require before opening WebViewActivity2. The
 * activity is registered as a MessageListener from onCreate to onDestroy and appends new messages
 * from the same userId. Every network response overwrites errorMessage, and the click handlers
 * show it while equipmentJson is still empty.
 */
package com.sk.weichat.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.EquipmentNotificationBinding;
import com.sk.weichat.bean.EquipmentBean;
import com.sk.weichat.bean.JoinMessageYSYBean;
import com.sk.weichat.bean.NoSMSmessageYSYBean;
import com.sk.weichat.bean.VipMessageYSYBean;
import com.sk.weichat.bean.WareMessageYSYBean;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.broadcast.BroadcastHelper;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.nearby.EquipmentLoginActivity;
import com.sk.weichat.ui.tool.WebViewActivity2;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.MorePopupWindow;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.xmpp.XmppManager;
import com.sk.weichat.xmpp.listener.MessageListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * Implements MessageListener so that XmppManager delivers chat messages to onNewMessage while this
 * screen is registered.
 */
public class EquipmentNotificationActivity extends BaseActivity implements MessageListener {

    private EquipmentNotificationBinding binding;

    /**
     * The adapter is handed this same list instance, so any add or clear here changes what the
     * adapter shows and must be followed by a notify call.
     */
    private List<ChatMessage> messages;
    private MessageAdapter adapter;

    private String userId;
    private String userName;
    private String myUserId;
    /**
     * Chosen in checkEquipmentLogin from the equipment type and then used as the URL of the login
     * check request.
     */
    private String apiUrl;
    /**
     * Stays null until a login check succeeds; report, manage and item clicks treat an empty value
     * as "not ready" and show errorMessage instead.
     */
    private String equipmentJson;
    /**
     * Default text shown if a button is pressed before any response has replaced it.
     */
    private String errorMessage = "网络异常";
    private boolean fromNotificationBar;
    private EquipmentBean equipment;
    /**
     * Reused by both outcomes of the login check and cleared before each refill, so it never holds
     * entries from an earlier response.
     */
    private ArrayList<String> loginParams;
    private MorePopupWindow moreMenu;
    /**
     * Decides which bottom bar initRecyclerView shows: the manage bar or the alternative layout.
     */
    private boolean isYunKaoQin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EquipmentNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            userName = getIntent().getStringExtra("name");
            fromNotificationBar = getIntent().getBooleanExtra("is_notification_bar_coming", false);
            isYunKaoQin = getIntent().getBooleanExtra("isYunKaoQin", false);
        }
        // Captured once so that onStop can query the unread count for this user pair.
        myUserId = coreManager.getSelf().getUserId();

        initTitleBar();
        // Must run before loadEquipment, because the login check callback clears and fills
        // loginParams, which is created here.
        initRecyclerView();
        loadEquipment();
        // Registered only after the list and adapter exist, since onNewMessage appends to both.
        XmppManager.getInstance().addMessageListener(this);
    }

    /**
     * First step of the login chain: the equipment record returned for this id supplies the id,
     * device user name and type that checkEquipmentLogin needs.
     */
    private void loadEquipment() {
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().equipmentUrl)
                .params("id", userId)
                .build()
                .execute(new ObjectCallback<EquipmentBean>(EquipmentBean.class) {
                    @Override
                    public void onResponse(ObjectResult<EquipmentBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Set before the success check, so even after a success the field holds
                        // the server message plus the hint; it is only shown while equipmentJson
                        // is still empty.
                        errorMessage = result.getResultMsg() + "\n请退出重新；";
                        if (Result.checkSuccess(context, result, true)) {
                            equipment = result.getData();
                            checkEquipmentLogin(equipment.getId(), equipment.getDeviceUserName(), equipment.getType(), equipment.getUrl());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        errorMessage = e.getMessage() + "\n请退出重新；";
                        ToastUtil.showError(context, e);
                    }
                });
    }


    private void initRecyclerView() {
        messages = new ArrayList<>();
        loginParams = new ArrayList<>();
        // Loads at most 100 messages for this user pair with timestamps up to now.
        List<ChatMessage> datas = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(), userId, TimeUtil.now(), 100);
        // The list is reversed before display, and the scroll below then brings its last entry
        // into view.
        Collections.reverse(datas);
        messages.addAll(datas);

        binding.equipmentRcy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(messages);
        binding.equipmentRcy.setAdapter(adapter);
        binding.equipmentRcy.setItemAnimator(new DefaultItemAnimator());
        binding.equipmentRcy.scrollToPosition(adapter.getItemCount() - 1);

        // The list view starts hidden when there is no history; onNewMessage makes it visible
        // again when the first message arrives.
        binding.equipmentRcy.setVisibility(messages.size() > 0 ? View.VISIBLE : View.GONE);

        binding.tvEquipmentJournaling.setOnClickListener(this::onReportClick);
        binding.tvEquipmentManage.setOnClickListener(this::onManagerClick);


        binding.equipmentRcy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // When isYunKaoQin is set, the report and manage buttons stay hidden and the alternative
        // layout is shown in their place.
        if (isYunKaoQin) {
            binding.llManage.setVisibility(View.GONE);
            binding.llYunkaoqin.setVisibility(View.VISIBLE);
            binding.llYunkaoqin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            binding.llManage.setVisibility(View.VISIBLE);
            binding.llYunkaoqin.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the device web page in "report" mode with equipmentJson as its data; this requires
     * both the equipment record and a successful login check.
     */
    private void onReportClick(View v) {
        if (equipment == null || TextUtils.isEmpty(equipmentJson)) {
            ToastUtil.showToast(context, errorMessage);
        } else {
            WebViewActivity2.start(context, equipment.getUrl(), equipmentJson, "", "report");
        }
    }

    /**
     * Same gate as onReportClick, but passes the "manager" mode to the web page.
     */
    private void onManagerClick(View v) {
        if (equipment == null || TextUtils.isEmpty(equipmentJson)) {
            ToastUtil.showToast(context, errorMessage);
        } else {
            WebViewActivity2.start(context, equipment.getUrl(), equipmentJson, "", "manager");
        }
    }

    private void initTitleBar() {
        // The system action bar is hidden because the layout includes its own title bar, which the
        // following lines wire up.
        getSupportActionBar().hide();
        binding.includeTitle.ivTitleLeft.setOnClickListener(this::onBackClick);
        // Falls back to a fixed title when no "name" extra was passed.
        binding.includeTitle.tvTitleCenter.setText(TextUtils.isEmpty(userName) ? "设备消息通知" : userName);

        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.add_more_big);
        binding.includeTitle.ivTitleRight.setOnClickListener(this::showMoreMenu);

    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Builds a new popup on each tap; the only action handled is the all_group item, which asks
     * for confirmation and then clears the conversation history.
     */
    private void showMoreMenu(View v) {
        moreMenu = new MorePopupWindow(EquipmentNotificationActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 清空聊天记录
                switch (view.getId()) {
                    case R.id.all_group:
                        moreMenu.dismiss();
                        SelectionFrame mSF = new SelectionFrame(context);

                        mSF.setContent("", "确定删除所有历史记录？", new SelectionFrame.SelectionListener() {
                            @Override
                            public void onConfirm() {
                                // On confirmation the stored messages are deleted through both
                                // DAOs, two broadcasts let other screens refresh, and then the
                                // shared in-memory list is cleared and the adapter refreshed.
                                FriendDao.getInstance().deleteMessages(coreManager.getSelf().getUserId(), userId, 1);
                                ChatMessageDao.getInstance().deleteMessages(coreManager.getSelf().getUserId(), userId);
                                sendBroadcast(new Intent("com.evvitor.imchat_history_empty"));
                                BroadcastHelper.broadcastMsgUiUpdate(context);
                                messages.clear();
                                adapter.notifyDataSetChanged();
                                ToastUtils.show(getString(R.string.delete_success));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        mSF.show();
                        break;
                }
            }
        }, coreManager);

        // Measuring with unspecified specs gives the popup a measured width before it is shown,
        // which the offset calculation needs.
        moreMenu.getContentView().measure(0, 0);
        // The offset places the popup's right edge 40 px to the right of the anchor's centre.
        // Example: popup 300 px wide, anchor 80 px wide gives -(300 - 40 - 40) = -220, so the
        // popup spans from anchor.left - 220 to anchor.left + 80, and anchor.left + 40 is the
        // centre.
        int offset = -(moreMenu.getContentView().getMeasuredWidth() - (v.getWidth() / 2) - 40);
        moreMenu.showAsDropDown(v, offset, 0);
    }

    /**
     * The response has three outcomes: success stores the id and returned data in equipmentJson;
     * result code 27013 sends the user to EquipmentLoginActivity with id, name and type and closes
     * this screen; any other failure only shows the server message.
     */
    private void checkEquipmentLogin(String equipmentId, String equipmentName, int type, String url) {
        LoadingHelper.show(context);
        if (type == 2) {
            apiUrl = coreManager.getConfig().loginUrl;
        } else if (type == 3) {
            apiUrl = coreManager.getConfig().authorizeUrl;
        } else if (type == 1) {
            apiUrl = coreManager.getConfig().bindUrl;
        }
        HttpManager.get()
                .url(apiUrl)
                .params("id", equipmentId)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        errorMessage = result.getResultMsg() + "\n请退出重新；";
                        if (Result.checkSuccess(context, result)) {
                            LogUtil.log(result.getData());
                            // 请求成功，携带数据进行下一步操作
                            loginParams.clear();
                            loginParams.add(equipmentId);
                            loginParams.add(result.getData());
                            // Example: id "e1" and data "d" are serialised by fastjson as
                            // ["e1","d"], which is later passed unchanged to every
                            // WebViewActivity2 launch.
                            equipmentJson = JSON.toJSONString(loginParams);
                        } else if (result.getResultCode() == 27013) {
                            // 登录失败，进入登录界面
                            loginParams.clear();
                            loginParams.add(equipmentId);
                            loginParams.add(equipmentName);
                            // The type is added as a string, so the login screen receives an
                            // all-string array such as ["e1","name","2"].
                            loginParams.add("" + type);
                            Intent intent = new Intent(context, EquipmentLoginActivity.class);
                            intent.putExtra("json", JSON.toJSONString(loginParams));
                            startActivity(intent);
                            // Finishing here takes this screen off the back stack, so leaving the
                            // login screen does not return to a screen whose check failed.
                            finish();
                        } else {
                            ToastUtil.showToast(context, result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        errorMessage = e.getMessage() + "\n请退出重新；";
                        ToastUtil.showError(context, e);
                    }
                });
    }


    /**
     * Adapter over the activity's message list; each row's layout is chosen by the "bizType" field
     * in the message's JSON content.
     */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type codes returned by getItemViewType. TYPE_TEXT is also 0, the value the base
         * adapter returns when no case matches.
         */
        public final static int TYPE_TEXT = 0;
        public final static int TYPE_NOTIFICATION = 1;
        public final static int TYPE_SYSTEM_TEXT = 2;

        private List<ChatMessage> messages;

        public MessageAdapter(List<ChatMessage> messages) {
            this.messages = messages;
            // Guards against a null list so that getItemCount and get calls always have a list to
            // work on.
            if (this.messages == null) {
                this.messages = new ArrayList<>();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Plain and system text rows share the same layout; only the holder class differs.
            switch (viewType) {
                case TYPE_TEXT:
                    return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.item_equipment_notification_text, parent, false));
                case TYPE_NOTIFICATION:
                    return new NotificationHolder(LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.item_equipment_notification, parent, false));
                case TYPE_SYSTEM_TEXT:
                    return new SystemTextHolder(LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.item_equipment_notification_text, parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ChatMessage chatMessage = messages.get(position);
            final int viewType = getItemViewType(position);

            switch (viewType) {
                case TYPE_TEXT: {
                    TextHolder textHolder = (TextHolder) holder;
                    try {
                        // Shows the JSON "title" field; if the content cannot be parsed, the catch
                        // block shows the raw content instead.
                        JSONObject json = JSON.parseObject(chatMessage.getContent());
                        String bizType = json.getString("bizType");
                        textHolder.contentView.setText(json.getString("title"));
                    } catch (Exception e) {
                        textHolder.contentView.setText(chatMessage.getContent());
                    }
                    break;
                }

                case TYPE_NOTIFICATION: {
                    try {
                        JSONObject json = JSON.parseObject(chatMessage.getContent());
                        String bizType = json.getString("bizType");
                        NotificationHolder notificationHolder = (NotificationHolder) holder;
                        // These four income and expense types share one bean layout and differ
                        // only in icon; PCP reuses the recharge icon.
                        if (bizType.equals("TU") || bizType.equals("TP") || bizType.equals("RECHARGE") || bizType.equals("PCP")) {//收支
                            VipMessageYSYBean bean = JSON.parseObject(chatMessage.getContent(), VipMessageYSYBean.class);

                            notificationHolder.titleView.setText(bean.getTitle());
                            notificationHolder.timeView.setText("" + TimeUtil.formatHourMinute(bean.getPushTime()));
                            notificationHolder.moneyView.setText("¥" + bean.getTransAmt());
                            notificationHolder.contentView.setText(bean.getSubcontent());
                            if (bizType.equals("TU")) {
                                notificationHolder.icon.setImageResource(R.drawable.tu);
                            } else if (bizType.equals("TP")) {
                                notificationHolder.icon.setImageResource(R.drawable.tp);
                            } else if (bizType.equals("RECHARGE")) {
                                notificationHolder.icon.setImageResource(R.drawable.recharge);
                            } else if (bizType.equals("PCP")) {
                                notificationHolder.icon.setImageResource(R.drawable.recharge);
                            }
                            // The push time is turned into a date string so updateTodayMark can
                            // compare it with today's date.
                            String messageDay = TimeUtil.formatDate(bean.getPushTime());
                            updateTodayMark(notificationHolder, messageDay);
                        } else if (bizType.equals("ORDER")) {


                            WareMessageYSYBean bean = JSON.parseObject(chatMessage.getContent(), WareMessageYSYBean.class);
                            notificationHolder.titleView.setText(bean.getTitle());
                            notificationHolder.timeView.setText("" + TimeUtil.formatHourMinute(bean.getPushTime()));
                            notificationHolder.moneyView.setText("¥" + bean.getTransAmt());
                            notificationHolder.contentView.setText(bean.getSubcontent());
                            notificationHolder.icon.setImageResource(R.drawable.order);
                            String messageDay = TimeUtil.formatDate(bean.getPushTime());
                            updateTodayMark(notificationHolder, messageDay);

                        } else if (bizType.equals("HO")) {


                            JoinMessageYSYBean bean = JSON.parseObject(chatMessage.getContent(), JoinMessageYSYBean.class);
                            notificationHolder.titleView.setText(bean.getTitle());
                            notificationHolder.timeView.setText("" + TimeUtil.formatHourMinute(bean.getPushTime()));
                            notificationHolder.moneyView.setText("¥" + bean.getTransAmt());
                            notificationHolder.contentView.setText(bean.getSubcontent());
                            notificationHolder.icon.setImageResource(R.drawable.ho);
                            String messageDay = TimeUtil.formatDate(bean.getPushTime());
                            updateTodayMark(notificationHolder, messageDay);
                        } else if (bizType.equals("SMS")) {
                            NoSMSmessageYSYBean bean = JSON.parseObject(chatMessage.getContent(), NoSMSmessageYSYBean.class);
                            // Holders are recycled, so the title is cleared here to remove text
                            // left by a previous row; SMS rows show their subcontent in the money
                            // field.
                            notificationHolder.titleView.setText("");
                            notificationHolder.timeView.setText("" + TimeUtil.formatHourMinute(bean.getPushTime()));
                            notificationHolder.moneyView.setText(bean.getSubcontent());
                            notificationHolder.contentView.setText(bean.getContent());
                            notificationHolder.icon.setImageResource(R.drawable.youjian);
                            String messageDay = TimeUtil.formatDate(bean.getPushTime());
                            updateTodayMark(notificationHolder, messageDay);
                        }else {
                            notificationHolder.titleView.setText(json.get("title").toString());
                        }
                        // The click listener is set again on every bind, so it always captures the
                        // bizType and message of the row being shown.
                        notificationHolder.itemLayout.setOnClickListener(v -> onItemClick(bizType, chatMessage, v));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }

        /**
         * SMS rows only show a purchase hint. Every other type opens the web page with the message
         * content as its third argument, behind the same equipmentJson gate as the buttons.
         */
        private void onItemClick(String bizType, ChatMessage message, View v) {
            if (bizType.equals("SMS")) {
                ToastUtil.showToast("请前往管理后台购买！");
            } else {
                if (equipment == null || TextUtils.isEmpty(equipmentJson)) {
                    ToastUtil.showToast(context, errorMessage);
                } else {
                    WebViewActivity2.start(context, equipment.getUrl(), equipmentJson, message.getContent(), "");
                }
            }
        }

        /**
         * Seven known bizType values map to TYPE_NOTIFICATION, and any other non-empty bizType
         * maps to TYPE_TEXT. An empty bizType on a message of type 62 gives TYPE_SYSTEM_TEXT.
         * Anything else, including a parse exception caught below, falls through to the base
         * method's 0, which is TYPE_TEXT. For example, content that makes parseObject throw is
         * logged and ends up as a text row, whose binder then shows the raw content.
         */
        @Override
        public int getItemViewType(int position) {
            try {
                ChatMessage chatMessage = messages.get(position);
                JSONObject json = JSON.parseObject(chatMessage.getContent());
                String bizType = json.getString("bizType");
                if (!TextUtils.isEmpty(bizType)) {
                    // DATA消息的文本处理
                    if (bizType.equals("TU") || bizType.equals("TP") || bizType.equals("RECHARGE") || bizType.equals("ORDER") || bizType.equals("HO") || bizType.equals("SMS") || bizType.equals("PCP")) {
                        return TYPE_NOTIFICATION;
                    }
                    return TYPE_TEXT;
                } else if (chatMessage.getType() == 62) {
                    // 系统文本消息的处理
                    return TYPE_SYSTEM_TEXT;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return messages == null ? 0 : messages.size();
        }

        class TextHolder extends RecyclerView.ViewHolder {

            private TextView contentView;

            public TextHolder(View itemView) {
                super(itemView);
                contentView = itemView.findViewById(R.id.tv_content);
            }
        }

        class SystemTextHolder extends RecyclerView.ViewHolder {

            private TextView contentView;

            public SystemTextHolder(View itemView) {
                super(itemView);
                contentView = itemView.findViewById(R.id.tv_content);
            }
        }

        /**
         * Holds the views of one notification row; newsIcon is switched on only for messages
         * pushed today.
         */
        class NotificationHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView titleView;
            private TextView timeView;
            private TextView moneyView;
            private TextView contentView;
            private LinearLayout itemLayout;
            private ImageView newsIcon;

            public NotificationHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_image);
                titleView = itemView.findViewById(R.id.tv_name);
                timeView = itemView.findViewById(R.id.tv_time);
                moneyView = itemView.findViewById(R.id.tv_money);
                contentView = itemView.findViewById(R.id.tv_content);
                itemLayout = itemView.findViewById(R.id.ll_layout);
                newsIcon = itemView.findViewById(R.id.iv_news);
            }
        }
    }

    /**
     * Compares formatted date strings, so "today" means the same date as TimeUtil.formatDate gives
     * for the current time; any other day hides the mark.
     */
    private void updateTodayMark(MessageAdapter.NotificationHolder holder, String messageDay) {
        if (messageDay.equals(TimeUtil.formatDate(System.currentTimeMillis()))) {
            holder.newsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.newsIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatusChanged(int status, String errorMsg) {

    }

    /**
     * Only messages whose sender equals this screen's userId are appended. Each one is inserted at
     * the end of the shared list and scrolled into view, and the list view is made visible in case
     * it was hidden while empty.
     */
    @Override
    public boolean onNewMessage(String fromUserId, ChatMessage message, boolean isGroupMsg) {
        try {
            if (fromUserId.equals(userId)) {
                binding.equipmentRcy.setVisibility(View.VISIBLE);
                messages.add(message);
                // The insert position is the new last index, because the message was just
                // appended.
                adapter.notifyItemInserted(messages.size() - 1);
                binding.equipmentRcy.scrollToPosition(adapter.getItemCount() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * On every stop, the current unread count for this user pair is broadcast under the "friend"
     * extra with a fixed action. Any exception is caught and only printed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            Intent intent = new Intent();
            intent.putExtra("friend", FriendDao.getInstance().getUnreadCount(myUserId, userId));
            intent.setAction("com.evvitor.imnotify_msg_subscript");
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener registered in onCreate, so this destroyed activity no longer
        // receives messages.
        XmppManager.getInstance().removeMessageListener(this);
    }
}
