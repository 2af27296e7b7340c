/*
 * Shows the fans of one room as a paged five-column grid and lets the user create a fans group
 * chat for that room. onCreate reads userId and roomId from the intent; initView builds the grid
 * and makes the first page request. Pull-to-refresh reloads from page 1 and load-more appends the
 * next page. Each page comes from roomFansListUrl, is turned into Friend objects, and is added to
 * the one friends list that FansAdapter also holds. Creating a room runs in order: the title
 * button opens the dialog, checkRoomInput checks the input and closes the dialog, the dismiss
 * listener posts to createFansRoom, and success opens the new group chat.
 */
package com.sk.weichat.ui.contacts;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.AttentionUser;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.broadcast.BroadcastFilters;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.dialog.DoubleInputDialog;
import com.sk.weichat.ui.message.MucChatActivity;
import com.sk.weichat.ui.message.multi.RoomInfoActivity;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.StringHelper;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.ViewHolderUtil;
import com.sk.weichat.util.secure.chat.ChatKeyStore;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FansMemberActivity extends BaseActivity {
    /**
     * Page length sent as "size". A page that comes back exactly this long is taken as a sign that
     * another page may follow.
     */
    private static int PAGE_SIZE = 50;
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    private TextView searchEdit;

    private FansAdapter adapter;

    /**
     * The next page to request, counted from 1. It moves forward only after a full page arrives,
     * and a refresh resets it.
     */
    private int currentPage = 1;
    /**
     * Controls load-more: when false, loadFans ends the footer without sending a request.
     */
    private boolean hasMore;
    /**
     * getItemViewType picks between these two values only by whether friends is empty.
     */
    private final int emptyViewType = -1, friendViewType = 0;
    /**
     * The same list instance is passed to FansAdapter at construction, so the additions and clears
     * in loadFans show up after notifyDataSetChanged.
     */
    private List<Friend> friends;
    /**
     * Target passed to MucChatActivity as "userId" once the fans room has been created.
     */
    private String userId;
    private String myUserId;
    private DoubleInputDialog createRoomDialog;
    /**
     * Room whose fans are listed. It is sent as "roomId" when listing and as "fansRoomId" when
     * creating the room.
     */
    private String roomId;

    /**
     * Checked input waiting between checkRoomInput and onDialogDismiss. A non-null roomName is the
     * signal that the dialog closed with valid input.
     */
    private String roomName;
    private String roomDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_member);
        // If an extra is missing, its field stays null and is sent as is in the request
        // parameters.
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            roomId = getIntent().getStringExtra("roomId");
        }
        myUserId = coreManager.getSelf().getUserId();
        friends = new ArrayList<>();
        initTitleBar();
        initView();
    }

    /**
     * 初始化ActionBar
     */
    private void initTitleBar() {
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv = findViewById(R.id.tv_title_center);
        tv.setText(R.string.room_info);

        TextView rightBtn = findViewById(R.id.tv_title_right);
        rightBtn.setText(getResources().getString(R.string.create_fans_room));
        rightBtn.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // Tints the grey circle background with the current theme colour.
        ViewCompat.setBackgroundTintList(rightBtn, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        rightBtn.setTextColor(getResources().getColor(R.color.white));
        rightBtn.setOnClickListener(this::onCreateFansRoomClick);


    }

    private void onCreateFansRoomClick(View view) {
        showCreateRoomDialog();
    }

    private void initView() {
        // inti swipeRecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        // Five avatars per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 5));

        refreshLayout = findViewById(R.id.refreshLayout);
        adapter = new FansAdapter(friends);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);

        searchEdit = findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable et) {
                TextUtils.isEmpty(et.toString().trim());
            }
        });
        // The first load counts as a refresh, so it starts at page 1 with hasMore set.
        loadFans(true);
    }

    /**
     * Pulling down starts over from page 1 and replaces the list once the response succeeds.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadFans(true);
    }

    /**
     * Pulling up requests currentPage, the page after the last full one.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadFans(false);
    }

    /**
     * 加载数据
     */
    private void loadFans(final boolean isRefresh) {
        if (isRefresh) {
            hasMore = true;
            currentPage = 1;
        }
        if (!hasMore) {
            // Marks the footer as having no more data, then ends the refresh and load-more
            // animations.
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }
        // Shown before every request. Both onResponse and onError dismiss it.
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(currentPage));
        params.put("roomId", roomId);

        HttpManager.get().url(coreManager.getConfig().roomFansListUrl).params(params).build().execute(new ArrayCallback<AttentionUser>(AttentionUser.class) {
            @Override
            public void onResponse(ArrayResult<AttentionUser> result) {
                LoadingHelper.dismiss();
                // A result code of 1 means success. Any other code leaves the list as it was and
                // shows the server message if there is one.
                if (result.getResultCode() == 1) {
                    List<AttentionUser> data = result.getData();
                    // The clear happens only after a successful refresh response, so a failed
                    // refresh keeps the old rows.
                    if (isRefresh) {
                        friends.clear();
                    }
                    if (data != null && data.size() > 0) {
                        if (data.size() == PAGE_SIZE) {// 这一页数据完整，很可能有下一页，等待加载
                            hasMore = true;
                            currentPage++;
                            // Turns load-more back on after an earlier setNoMoreData.
                            refreshLayout.resetNoMoreData();
                        } else {
                            hasMore = false;
                        }

                        for (int i = 0; i < data.size(); i++) {
                            AttentionUser attentionUser = data.get(i);
                            if (attentionUser != null) {
                                attentionUser.getToUserId();
                                // Maps the follow record to a Friend. ownerId takes the record's
                                // userId, and userId takes toUserId, the user shown in the cell.
                                Friend friend = new Friend();
                                friend.setOwnerId(attentionUser.getUserId());
                                friend.setUserId(attentionUser.getToUserId());
                                friend.setNickName(attentionUser.getToNickName());
                                friend.setRemarkName(attentionUser.getRemarkName());
                                friend.setTimeCreate(attentionUser.getCreateTime());
                                friend.setStatus(attentionUser.getStatus());
                                friend.setOfflineNoPushMsg(attentionUser.getOfflineNoPushMsg());
                                friend.setTopTime(attentionUser.getOpenTopChatTime());
                                // Stores the burn-after-reading flag per pair, keyed as
                                // "message_read_fire" + the shown user's id (toUserId) + the
                                // signed-in user's id.
                                PreferenceUtil.putInt(MyApplication.getInstance(), "message_read_fire" + attentionUser.getToUserId() + UserSession.getInstance(MyApplication.getInstance()).getSelf().getUserId(), attentionUser.getIsOpenSnapchat());
                                friend.setChatRecordTimeOut(attentionUser.getChatRecordTimeOut());
                                friend.setCompanyId(attentionUser.getCompanyId());
                                // Room flag 0 marks each entry as a person. bind then shows
                                // intimacy, and onItemClick opens the user's circle.
                                friend.setRoomFlag(0);
                                friend.setIsFans(attentionUser.getIsFans());
                                friend.setIsFollow(attentionUser.getIsFollow());
                                friend.setIntimacy(attentionUser.getIntimacy());
                                friends.add(friend);
                            }
                        }
                    } else {
                        hasMore = false;
                    }
                    // The empty placeholder depends on the whole accumulated list, not on the
                    // latest page.
                    if (friends.size() == 0) {
                        findViewById(R.id.fl_empty).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.fl_empty).setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    finishRefresh();
                } else {
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        ToastUtil.showToast(context, result.getResultMsg());
                    }
                    finishRefresh();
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
     * Ends both the refresh and the load-more animations 200 ms later, so whichever gesture
     * started the load is closed.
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
     * 每一行的数据的适配器
     */
    class FansAdapter extends RecyclerView.Adapter {

        /**
         * The constructor replaces this initial list with the activity's shared list.
         */
        private List<Friend> friends = new ArrayList<>();

        public FansAdapter(List<Friend> friends) {
            this.friends = friends;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return newViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because every holder comes from newViewHolder, which always builds a
            // FansViewHolder.
            bindViewHolder((FansViewHolder) holder, position);
        }

        /**
         * The empty layout is inflated for emptyViewType; every other type gets the row_fans cell.
         */
        public FansViewHolder newViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (viewType == emptyViewType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fans, parent, false);
            }
            return new FansViewHolder(view);
        }

        public void bindViewHolder(FansViewHolder holder, int position) {
            // Empty-type holders have nothing to bind.
            if (emptyViewType == holder.getItemViewType()) {
            } else {
                int itemViewType = holder.getItemViewType();
                if (itemViewType == friendViewType) {
                    Friend friend = friends.get(position);
                    holder.bind(friend, position);
                }
            }

        }

        @Override
        public int getItemCount() {
            return friends.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (friends.size() <= 0) {
                return emptyViewType;
            } else {
                return friendViewType;
            }

        }
    }

    class FansViewHolder extends RecyclerView.ViewHolder {
        LinearLayout intimacyLayout;
        TextView intimacyText;
        ImageView avatar;
        TextView nameText;

        public FansViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = ViewHolderUtil.get(itemView, R.id.content);
            nameText = ViewHolderUtil.get(itemView, R.id.member_name);

            intimacyLayout = ViewHolderUtil.get(itemView, R.id.ll_intimacy);
            intimacyText = ViewHolderUtil.get(itemView, R.id.tv_intimacy);
        }

        /**
         * The click listener is set again on each bind, so a recycled cell opens the friend it
         * currently shows.
         */
        void bind(Friend friend, int position) {
            AvatarLoader.getInstance().displayAvatar(coreManager.getSelf().getUserId(), friend, avatar);
            // The remark name takes precedence and the nickname is the fallback.
            nameText.setText(!TextUtils.isEmpty(friend.getRemarkName()) ? friend.getRemarkName() : friend.getNickName());
            nameText.setTextColor(friend.isStore() ? context.getResources().getColor(android.R.color.holo_green_dark) : context.getResources().getColor(R.color.text_black));
            itemView.setOnClickListener(view -> onItemClick(friend, view));
            intimacyLayout.setVisibility(friend.getRoomFlag() == 0 ? View.VISIBLE : View.GONE);
            // The shown value is intimacy minus the configured intimacyBase. Subtraction runs
            // before the string join, so intimacy 120 with base 100 shows "20".
            intimacyText.setText(friend.getRoomFlag() == 0 ? friend.getIntimacy() - coreManager.getConfig().intimacyBase + "" : "0");
        }

        private void onItemClick(Friend friend, View view) {
            // Drops repeated taps that KeyboardUtil.isClickAllowed rejects, so one tap opens one
            // screen.
            if (!KeyboardUtil.isClickAllowed(view)) {
                return;
            }
            // 群聊单独处理
            if (friend.isStore() || (friend.getRoomFlag() == 0)) {
                // Ids in this fixed list, and entries whose isDevice is 1, open nothing.
                if (!friend.getUserId().equals("10000") &&
                        !friend.getUserId().equals("10001") &&
                        !friend.getUserId().equals("10009") &&
                        !friend.getUserId().equals("1100") &&
                        !friend.getUserId().equals("10006") &&
                        !friend.getUserId().equals("10007") &&
                        !friend.getUserId().equals("10010") &&
                        !friend.getUserId().equals("10008") &&
                        !friend.getUserId().equals("10011") &&
                        !friend.getUserId().equals("10013") &&
                        !friend.getUserId().equals("10012") &&
                        friend.getIsDevice() != 1) {
                    Intent intent = new Intent(context, BusinessCircle3Activity.class);
                    // circle_type 1 with the user's id and nickname opens that user's circle.
                    intent.putExtra("circle_type", 1);
                    intent.putExtra("userId", friend.getUserId());
                    intent.putExtra("nickName", friend.getNickName());
                    context.startActivity(intent);
                }
            } else {
                // Only entries whose groupStatus is 0 open the room info screen.
                if (friend.getGroupStatus() == 0) {
                    Intent intent = new Intent(context, RoomInfoActivity.class);
                    intent.putExtra("userId", friend.getUserId());
                    startActivity(intent);
                }
            }

        }
    }

    /**
     * The default name and description are both x_fans_group filled with the user's own nickname.
     * Confirming runs checkRoomInput, and the room is created only when the dialog is dismissed.
     */
    private void showCreateRoomDialog() {
        createRoomDialog = new DoubleInputDialog(this, getString(R.string.create_room),
                getString(R.string.jx_inputroomname), getString(R.string.jxalert_inputsomething),
                getString(R.string.x_fans_group, coreManager.getSelf().getNickName()),
                getString(R.string.x_fans_group, coreManager.getSelf().getNickName()),
                (groupName, groupDesc, maxUserSize, authInterval, openFileTransfer, openConference, onlyManagerInvite, openSecretChat) -> checkRoomInput(groupName, groupDesc, maxUserSize, authInterval, openFileTransfer, openConference, onlyManagerInvite, openSecretChat));
        createRoomDialog.show();

        // The dismiss listener is attached only when the dialog object exists. Without it, a valid
        // input would never reach createFansRoom.
        if (createRoomDialog.getDialog() != null) {
            createRoomDialog.getDialog().setOnDismissListener(dialog -> onDialogDismiss(dialog));
        }
    }

    /**
     * Any failed check shows a toast and returns with the dialog still open. The name is trimmed
     * but the description is not.
     */
    private void checkRoomInput(EditText etRoomName, EditText etRoomDes, int maxUserSize, int authInterval, int openFileTransfer, int openConference, int onlyManagerInvite, int openSecretChat) {
        {
            String roomName = etRoomName.getText().toString().trim();
            if (TextUtils.isEmpty(roomName)) {
                ToastUtils.show(getString(R.string.room_name_empty_error));
                return;
            }
            String roomDesc = etRoomDes.getText().toString();
            if (TextUtils.isEmpty(roomDesc)) {
                ToastUtils.show(getString(R.string.room_des_empty_error));
                return;
            }

            // Every character adds 1, so roomNameLength equals the name's length: 20 characters
            // pass and 21 are rejected.
            int roomNameLength = 0;
            for (int i = 0; i < roomName.length(); i++) {
                StringHelper.regexFind(roomName.substring(i, i + 1));
                roomNameLength += 1;
            }
            if (roomNameLength > 20) {
                ToastUtils.show(R.string.tip_group_name_too_long);
                return;
            }
            int roomDescLength = 0;
            // Only characters for which StringHelper.regexFind returns false are counted. For
            // example, 120 characters with 30 matches count as 90 and pass the 100 limit.
            for (int i = 0; i < roomDesc.length(); i++) {
                boolean single = StringHelper.regexFind(roomDesc.substring(i, i + 1));
                if (!single) {
                    roomDescLength++;
                }
            }
            if (roomDescLength > 100) {
                ToastUtils.show(R.string.tip_group_description_too_long);
                return;
            }

            // A secret group requires a locally stored user key for the signed-in user.
            if (openSecretChat == 1) {
                String keyString = ChatKeyStore.getUserKey(coreManager.getSelf().getUserId());
                if (TextUtils.isEmpty(keyString)) {
                    ToastUtil.showToast(context, getString(R.string.friend_are_not_eligible_for_create_secret_group));
                    return;
                }
            }
            // Saves the input before dismissing, because dismissing fires onDialogDismiss, which
            // reads these fields.
            this.roomName = roomName;
            this.roomDesc = roomDesc;
            if (createRoomDialog != null) {
                createRoomDialog.dismissDialog();
            }
        }
    }

    private void onDialogDismiss(DialogInterface dialogInterface) {
        // A null name means the dialog closed without passing checkRoomInput, so nothing is
        // created.
        if (roomName == null) {
            return;
        }
        String name = roomName;
        String desc = roomDesc;
        // The fields are cleared before the request, so a later dismissal does not send the same
        // room again.
        roomName = null;
        roomDesc = null;
        createFansRoom(name, desc);
    }

    /**
     * @param roomName 粉丝群的名称
     */
    private void createFansRoom(String roomName, String roomDesc) {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("fansRoomId", this.roomId);
        params.put("roomName", roomName);
        params.put("roomDesc", roomDesc);
        HttpManager.post().url(coreManager.getConfig().createFansRoomUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<AttentionUser>(AttentionUser.class) {
                    @Override
                    public void onResponse(ArrayResult<AttentionUser> result) {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1) {
                            BroadcastFilters.notifyUiUpdate(context);
                            openGroupChat(userId, roomName);
                        } else {
                            String resultMsg = TextUtils.isEmpty(result.getResultMsg()) ? getString(R.string.login_failed) : result.getResultMsg();
                            ToastUtil.showToast(context, resultMsg);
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
     * Starts the group chat marked as a group, then finishes this screen so Back goes past it.
     */
    private void openGroupChat(String userId, String roomName) {
        Intent intent = new Intent(context, MucChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("nickName", roomName);
        intent.putExtra("isGroupChat", true);// 标记为群组
        startActivity(intent);
        finish();
    }
}
