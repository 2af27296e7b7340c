/*
 * Shows the user's groups and fans together in a five-column grid, with groups first and fans
 * appended after them. onCreate builds the title bar and views, registers a group-update receiver
 * and calls loadRooms. loadRooms clears the shared friends list, refills it with rooms, then calls
 * loadAttentionUsers(true), which appends the first page of fans. Load-more appends further pages,
 * tracked by pageIndex and hasMore. The title-bar refresh button first posts a fans update and
 * reloads only if that call succeeds. Every load path ends in finishRefresh, which stops the pull
 * indicators.
 */
package com.sk.weichat.ui.contacts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.AttentionUser;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.MucRoom;
import com.sk.weichat.bean.message.MucRoomMember;
import com.sk.weichat.broadcast.BroadcastFilters;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.message.multi.RoomInfoActivity;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.KeyConverter;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.ViewHolderUtil;
import com.sk.weichat.util.secure.Decryptor;
import com.sk.weichat.util.secure.chat.ChatKeyStore;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import okhttp3.Call;

/**
 * 粉丝管理
 */
public class FansManagerActivity extends BaseActivity implements CancelAdapt {
    private TextView searchEdit;
    private SwipeRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * The same list instance is handed to FriendAdapter, so the network callbacks mutate it
     * directly and then call notifyDataSetChanged.
     */
    private List<Friend> friends;
    private FriendAdapter adapter;
    private String currentUserId;
    private final int emptyViewType = -1;
    private final int itemViewType = 0;
    /**
     * Used both as the requested page size and as the full-page test that decides whether another
     * page may exist.
     */
    private static int pageSize = 20;
    /**
     * One-based page number sent as "current"; it advances only after a full page arrives.
     */
    private int pageIndex = 1;
    /**
     * Reset to true on every refresh; once false, load-more returns without a request.
     */
    private boolean hasMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The list must exist before initViews, because the adapter captures this reference;
        // currentUserId must be set before loadRooms builds room entries.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_manager);
        currentUserId = coreManager.getSelf().getUserId();
        friends = new ArrayList<>();
        initTitleBar();
        initViews();
    }

    /**
     * Hides the action bar and uses the layout's own title row; its right-hand button gets the
     * theme colour as a tint and triggers clearFans.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleTextView = (TextView) findViewById(R.id.tv_title_center);
        titleTextView.setText(R.string.my_fans);
        TextView rightView = (TextView) findViewById(R.id.tv_title_right);
        rightView.setText(getResources().getString(R.string.refresh));
        rightView.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(rightView, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        rightView.setTextColor(getResources().getColor(R.color.white));
        rightView.setOnClickListener(v -> onRefreshClick(v));
    }

    /**
     * This does not reload directly; clearFans reloads only after the server accepts the update.
     */
    private void onRefreshClick(View v) {
        clearFans();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        // Five items per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 5);
        recyclerView.setLayoutManager(mLayoutManager);

        refreshLayout = findViewById(R.id.refreshLayout);
        adapter = new FriendAdapter(friends);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh reloads rooms, which chains into a fresh first page of fans.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            onRefresh(refreshLayout);
        });

        // Load-more fetches only the next fans page; rooms are not reloaded.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });

        searchEdit = findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {

                }
            }
        });
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(updateReceiver, BroadcastFilters.mucGroupUpdateFilter());
        // Initial load, following the same rooms-then-fans chain as a refresh.
        loadRooms();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadRooms();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadAttentionUsers(false);
    }

    /**
     * Fetches up to 1000 rooms of room types 2 and 3 in a single request, so rooms are never
     * paged.
     */
    private void loadRooms() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "0");
        params.put("roomType", "2,3");
        params.put("pageIndex", "0");
        params.put("pageSize", "1000");
        HttpManager.get().url(coreManager.getConfig().roomListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(MucRoom.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onRoomsResult((ArrayResult) o);
                    }

                    // The list is cleared only on result code 1; on any other code the old entries
                    // stay and only the indicators are stopped.
                    public void onRoomsResult(ArrayResult<MucRoom> result) {
                        if (result.getResultCode() == 1) {
                            List<MucRoom> mucRoomList = result.getData();
                            friends.clear();
                            if (mucRoomList != null && mucRoomList.size() > 0) {
                                for (int i = 0; i < mucRoomList.size(); i++) {
                                    MucRoom mucRoom = mucRoomList.get(i);
                                    if (mucRoom != null) {
                                        // When secret groups are disabled app-wide, rooms flagged
                                        // as secret are dropped entirely.
                                        if (!MyApplication.secretGroupsEnabled) {
                                            if (mucRoom.getIsSecretGroup() == 1) {
                                                continue;
                                            }
                                        }
                                        String roomJid = mucRoom.getJid();
                                        // Room settings are stored app-wide under the room JID for
                                        // every kept room, even those later skipped for lacking
                                        // member data.
                                        MyApplication.getInstance()
                                                .saveRoomSettings(roomJid,
                                                        mucRoom.getShowRead(),
                                                        mucRoom.getAllowSendCard(),
                                                        mucRoom.getAllowConference(),
                                                        mucRoom.getAllowSpeakCourse(),
                                                        mucRoom.getTalkTime());

                                        Friend friend = new Friend();
                                        friend.setOwnerId(currentUserId);
                                        friend.setUserId(mucRoom.getJid());
                                        friend.setTimeSend((int) mucRoom.getCreateTime());
                                        friend.setNickName(mucRoom.getName());
                                        friend.setDescription(mucRoom.getDesc());
                                        friend.setRoomId(mucRoom.getId());
                                        friend.setRoomCreateUserId(mucRoom.getUserId());
                                        friend.setChatRecordTimeOut(mucRoom.getChatRecordTimeOut());

                                        // Flag 510 is set only when the room has category 510 and
                                        // was created by the signed-in user; all other rooms get
                                        // 1. Any non-zero flag hides the intimacy badge and routes
                                        // taps to the room branch of onItemClick.
                                        if (mucRoom.getCategory() == 510
                                                && mucRoom.getUserId().equals(UserSession.getInstance(MyApplication.getInstance()).getSelf().getUserId())) {
                                            friend.setRoomFlag(510);
                                        } else {
                                            friend.setRoomFlag(1);
                                        }
                                        friend.setStatus(2);
                                        friend.setRoomType(mucRoom.getRoomType());
                                        friend.setDefUsers(mucRoom.getDefUsers());
                                        MucRoomMember mucRoomMember = mucRoom.getMember();
                                        // Only rooms that carry the user's member record are
                                        // added; rooms without one never reach the list.
                                        if (mucRoomMember != null) {
                                            friend.setRoomMyNickName(mucRoomMember.getNickName());
                                            friend.setRoomTalkTime(mucRoomMember.getTalkTime());
                                            friend.setOfflineNoPushMsg(mucRoomMember.getOfflineNoPushMsg());
                                            friend.setTopTime(mucRoomMember.getOpenTopChatTime());
                                            friend.setEncryptType(mucRoom.getEncryptType());
                                            friend.setIsSecretGroup(mucRoom.getIsSecretGroup());
                                            // For a secret group not already marked as lost, the
                                            // member's group key is decrypted with the user's own
                                            // key and stored re-encoded with the room JID. If any
                                            // step throws, the room is marked lost-key but is
                                            // still added.
                                            if (friend.getIsSecretGroup() == 1 && friend.getIsLostChatKeyGroup() != 1) {
                                                String chatKeyGroup = mucRoomMember.getChatKeyGroup();
                                                try {
                                                    chatKeyGroup = new String(Decryptor.decrypt(chatKeyGroup,
                                                            KeyConverter.convert(ChatKeyStore.getUserKey(UserSession.getInstance(MyApplication.getContext()).getSelf().getUserId()))));
                                                    friend.setChatKeyGroup(ChatKeyStore.encodeGroupKey(mucRoom.getJid(), chatKeyGroup));
                                                    Log.e("msg", "设置chatKey成功");
                                                } catch (Exception e) {
                                                    Log.e("msg", "设置chatKey失败");
                                                    friend.setIsLostChatKeyGroup(friend.getUserId(), 1);
                                                }

                                            }

                                            friends.add(friend);
                                        }
                                    }
                                }
                            }
                            // Runs only after the room list is rebuilt, so fans always follow
                            // rooms; true resets paging to page 1.
                            loadAttentionUsers(true);
                        } else {
                            finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        finishRefresh();
                    }
                });
    }

    /**
     * Appends fans to the list and never clears it, so a refresh relies on loadRooms having
     * cleared it first. Example with pageSize 20: page 1 returns 20, so hasMore stays true and
     * pageIndex becomes 2. Page 2 returns 7, so hasMore becomes false. The next load-more marks no
     * more data and returns without a request.
     */
    private void loadAttentionUsers(boolean isRefresh) {
        if (isRefresh) {
            hasMore = true;
            pageIndex = 1;
        }
        // The footer is marked no-more here, on the attempt after the short page, not when that
        // page arrives.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }
        // Dismissed in both onAttentionResult and onError.
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(pageIndex));
        HttpManager.get().url(coreManager.getConfig().fansListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(AttentionUser.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onAttentionResult((ArrayResult) o);
                    }

                    public void onAttentionResult(ArrayResult<AttentionUser> result) {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1) {
                            List<AttentionUser> userList = result.getData();
                            if (userList != null && userList.size() > 0) {
                                // A full page means more may exist; resetNoMoreData re-enables a
                                // footer that an earlier call may have marked finished.
                                if (userList.size() == pageSize) {
                                    hasMore = true;
                                    pageIndex++;
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    hasMore = false;
                                }
                                for (int i = 0; i < userList.size(); i++) {
                                    AttentionUser user = userList.get(i);
                                    if (user != null) {
                                        String toUserId = user.getToUserId();
                                        Friend friend = new Friend();
                                        // Each fan is mapped from the response's "to" fields:
                                        // toUserId becomes the entry's user id, and the response's
                                        // userId becomes its owner.
                                        friend.setOwnerId(user.getUserId());
                                        friend.setStoreId(user.getToStoreId());
                                        friend.setStoreName(user.getToStoreName());
                                        friend.setUserId(user.getToUserId());
                                        friend.setNickName(user.getToNickName());
                                        friend.setRemarkName(user.getRemarkName());
                                        friend.setTimeCreate(user.getCreateTime());
                                        friend.setStatus(user.getStatus());
                                        friend.setOfflineNoPushMsg(user.getOfflineNoPushMsg());
                                        friend.setTopTime(user.getOpenTopChatTime());
                                        // Side effect per fan: the server's snapchat setting is
                                        // saved in preferences under "message_read_fire" + fan id
                                        // + own user id.
                                        PreferenceUtil.putInt(MyApplication.getContext(),
                                                "message_read_fire" + toUserId + UserSession.getInstance(MyApplication.getContext()).getSelf().getUserId(),
                                                user.getIsOpenSnapchat());
                                        friend.setChatRecordTimeOut(user.getChatRecordTimeOut());
                                        friend.setCompanyId(user.getCompanyId());
                                        // Flag 0 marks a person entry, so bind shows the intimacy
                                        // badge and a tap opens the circle page.
                                        friend.setRoomFlag(0);
                                        friend.setIsFans(user.getIsFans());
                                        friend.setIsFollow(user.getIsFollow());
                                        friend.setIntimacy(user.getIntimacy());//亲密度

                                        friends.add(friend);
                                    }
                                }

                            } else {
                                // An empty or missing page also ends paging.
                                hasMore = false;
                            }
                            // The empty placeholder is toggled only on success and counts rooms
                            // too, so it appears only when there are neither groups nor fans.
                            if (friends.size() == 0) {
                                findViewById(R.id.fl_empty).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.fl_empty).setVisibility(View.GONE);
                            }
                        }
                        // Runs whatever the result code, so rows already in the list are redrawn
                        // even after a failed page.
                        adapter.notifyDataSetChanged();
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
     * Stops both the refresh and the load-more indicators, since every path (pull, load-more,
     * clear, error) shares this helper. The 200 ms delay is posted through the RecyclerView.
     */
    private void finishRefresh() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    /**
     * Holds the activity's list, not a copy: the constructor replaces the field's initial empty
     * list with the passed reference.
     */
    class FriendAdapter extends RecyclerView.Adapter {
        private List<Friend> friends = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindHolder((FriendViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public FriendAdapter(List<Friend> friendList) {
            this.friends = friendList;
        }

        /**
         * Both layouts are wrapped in FriendViewHolder; the choice depends only on the view type
         * from getItemViewType.
         */
        public FriendViewHolder createHolder(ViewGroup parent, int viewType) {
            View itemView;
            if (viewType == emptyViewType) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fans, parent, false);
            }
            return new FriendViewHolder(itemView);
        }

        /**
         * Only rows of itemViewType are bound; empty-view rows are left as inflated.
         */
        public void bindHolder(FriendViewHolder holder, int position) {
            if (-1 != holder.getItemViewType() && holder.getItemViewType() == itemViewType) {
                holder.bind(friends.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }

        /**
         * Returns the empty type only when the list has no entries; otherwise every position is an
         * ordinary row.
         */
        @Override
        public int getItemViewType(int position) {
            if (friends.size() <= 0) {
                return emptyViewType;
            }
            return itemViewType;
        }
    }

    class FriendViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView memberName;
        TextView intimacyText;
        LinearLayout intimacyLayout;

        public FriendViewHolder(View itemView) {
            super(itemView);
            intimacyLayout = (LinearLayout) ViewHolderUtil.get(itemView, R.id.ll_intimacy);
            intimacyText = (TextView) ViewHolderUtil.get(itemView, R.id.tv_intimacy);
            avatar = (ImageView) ViewHolderUtil.get(itemView, R.id.content);
            memberName = (TextView) ViewHolderUtil.get(itemView, R.id.member_name);
        }

        /**
         * The name prefers the remark name over the nickname, and stores are drawn in dark green.
         * For person rows the badge shows intimacy minus the configured intimacyBase: intimacy 130
         * with base 100 shows "30". Room rows hide the badge.
         */
        void bind(Friend friend, int position) {

            AvatarLoader.getInstance().displayAvatar(coreManager.getSelf().getUserId(), friend, avatar);
            memberName.setText(!TextUtils.isEmpty(friend.getRemarkName()) ? friend.getRemarkName() : friend.getNickName());
            memberName.setTextColor(friend.isStore() ? context.getResources().getColor(android.R.color.holo_green_dark)
                    : context.getResources().getColor(R.color.text_black));

            // The listener is re-set on every bind, so a recycled holder always acts on the entry
            // now shown.
            itemView.setOnClickListener(v -> onItemClick(friend, v));
            intimacyLayout.setVisibility(friend.getRoomFlag() == 0 ? View.VISIBLE : View.GONE);
            intimacyText.setText(friend.getRoomFlag() == 0 ? "" + (friend.getIntimacy() - coreManager.getConfig().intimacyBase) : "0");
        }

        private void onItemClick(Friend friend, View view) {
            // The tap is ignored when KeyboardUtil.isClickAllowed rejects this view.
            if (!KeyboardUtil.isClickAllowed(view)) {
                return;
            }
            // Stores and person rows open the business circle page (circle_type 1) unless the id
            // is one of the listed fixed ids or the entry is a device. Room rows take the else
            // branch below.
            if (friend.isStore() || friend.getRoomFlag() == 0) {
                // 系统号和设备不跳转
                if (!(friend.getUserId().equals("10000")
                        || friend.getUserId().equals("10001")
                        || friend.getUserId().equals("10009")
                        || friend.getUserId().equals("1100")
                        || friend.getUserId().equals("10006")
                        || friend.getUserId().equals("10007")
                        || friend.getUserId().equals("10010")
                        || friend.getUserId().equals("10021")
                        || friend.getUserId().equals("10008")
                        || friend.getUserId().equals("10011")
                        || friend.getUserId().equals("10013")
                        || friend.getUserId().equals("10012")
                        || friend.getUserId().equals("10014")
                        || friend.getIsDevice() == 1)) {
                    Intent intent = new Intent(context, BusinessCircle3Activity.class);
                    intent.putExtra("circle_type", 1);
                    intent.putExtra("userId", friend.getUserId());
                    intent.putExtra("nickName", friend.getNickName());
                    context.startActivity(intent);
                }

            } else {
                // Rooms of type "3" open the member list with the room id. Other rooms open room
                // info only when group status is 0; otherwise the tap does nothing.
                if (("3").equals(friend.getRoomType())) {
                    Intent intent = new Intent(FansManagerActivity.this.context, FansMemberActivity.class);
                    intent.putExtra("userId", friend.getUserId());
                    intent.putExtra("roomId", friend.getRoomId());
                    startActivity(intent);
                } else {
                    if (friend.getGroupStatus() == 0) {
                        Intent intent = new Intent(FansManagerActivity.this.context, RoomInfoActivity.class);
                        intent.putExtra("userId", friend.getUserId());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initViews.
        unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    /**
     * Posts to the fans update URL with no parameters. On code 1 it reloads everything through
     * loadRooms; otherwise it shows the server message, or the login-failed string when none is
     * given. That branch does not call finishRefresh.
     */
    private void clearFans() {
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().fansUpdateUrl)
                .build()
                .execute(new ArrayCallback(AttentionUser.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        onClearResult((ArrayResult) o);
                    }

                    public void onClearResult(ArrayResult<AttentionUser> result) {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1) {
                            //刷新群组
                            loadRooms();
                        } else {
                            String msg = TextUtils.isEmpty(result.getResultMsg()) ? getString(R.string.login_failed) : result.getResultMsg();
                            ToastUtil.showToast(context, msg);
                        }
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
     * On the group-update action it reruns the full rooms-then-fans load, resetting fan paging to
     * page 1.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.evvitor.im.action.muc_group.update")) {
                loadRooms();
            }
        }
    };
}
