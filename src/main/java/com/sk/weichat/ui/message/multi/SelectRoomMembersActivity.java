/*
 * Shows the members of one group chat, lets the user tick any subset of them and hands the ticked
 * members to the group-send screen. Members for roomId are read in the background and each is
 * flagged 100 (not selected). They are then sorted with a map of the first letters present and
 * applied to the adapter on the UI thread. The selection lives in each RoomMember's temp value.
 * Select-all, search and row clicks change that flag or swap which list is shown, then call
 * adapter.setItems to redraw. The Next button gathers every member flagged 101, and a matching
 * broadcast closes the screen.
 */
package com.sk.weichat.ui.message.multi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.Logger;
import com.sk.weichat.dao.RoomMemberDao;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.bean.SelectFriendItem;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.sortlist.ContactSorter;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.sortlist.SortGroups;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.sendgroupmessage.ChatActivityForSendGroup;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.ViewHolderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 群聊成员页面
 */
public class SelectRoomMembersActivity extends BaseActivity {

    /**
     * True while the search box has text; tells the row click handler whether a list position
     * indexes filteredMembers or sortedMembers, which must match what the adapter currently shows.
     */
    private boolean isFiltering;
    private ListView listView;
    private EditText searchEditText;
    private MemberSelectAdapter adapter;
    /**
     * 群成员列表
     */
    private List<RoomMember> roomMembers;
    /** 排序后的群成员列表 */
    private List<SortModel<RoomMember>> sortedMembers;
    /** 筛选后的群成员列表 */
    private List<SortModel<RoomMember>> filteredMembers;
    private TextView nextButton;
    private TextView selectAllButton;
    /**
     * Flipped by each tap on the select-all button; individual row clicks leave it unchanged.
     */
    private boolean allSelected;
    private String roomId;
    /**
     * Created in the constructor so it already exists when onCreate registers it and onDestroy
     * unregisters it.
     */
    private ExitReceiver receiver;

    private boolean loadByService;

    private SortGroups<RoomMember> memberSortList;
    private SideBar sideBar;
    /**
     * Overlay the side bar fills with the letter under the finger while it is touched.
     */
    private TextView dialogText;

    public SelectRoomMembersActivity() {
        receiver = new ExitReceiver();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_friends);

        // The room id is required to query members; without it the DAO lookup has no room to read.
        roomId = getIntent().getStringExtra("roomId");
        loadByService = getIntent().getBooleanExtra("isLoadByService",false);

        initTitleBar();
        initData();
        initViews();
        bindListeners();
        // The action string here is the same one ExitReceiver checks, so sending that broadcast
        // finishes this screen.
        registerReceiver(receiver, new IntentFilter("com.evvitor.imSEND_MULTI_NOTIFY"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    private void initTitleBar() {
        // The layout brings its own title bar, so the platform action bar is hidden.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleTv = (TextView) findViewById(R.id.tv_title_center);
        titleTv.setText(getString(R.string.select_recipient));

        selectAllButton = (TextView) findViewById(R.id.tv_title_right);
        selectAllButton.setText(getString(R.string.select_all));
    }

    /**
     * Starts every list empty so the adapter, search watcher and click handlers have non-null
     * lists before the background load finishes.
     */
    private void initData() {
        roomMembers = new ArrayList<>();
        sortedMembers = new ArrayList<>();
        filteredMembers = new ArrayList<>();
        memberSortList = new SortGroups<>();
    }

    private void initViews() {
        searchEditText = findViewById(R.id.search_et);
        listView = findViewById(R.id.select_lv);
        adapter = new MemberSelectAdapter(this);
        listView.setAdapter(adapter);
        nextButton = findViewById(R.id.next_tv);
        sideBar = findViewById(R.id.sidebar);
        sideBar.setVisibility(View.VISIBLE);
        dialogText = findViewById(R.id.text_dialog);
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The touched letter's char code is matched against each row's upper-cased first
                // letter; -1 means no row starts with it, so the list is not scrolled.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

        // Loading starts only after the adapter is attached, because applyMembers hands the result
        // straight to it.
        loadMembers();
    }

    private void loadMembers() {
        // The loading indicator is dismissed either in applyMembers on success or in
        // showDataException on failure.
        LoadingHelper.show(this);
        // loadMemberData runs as the task and onLoadError receives its exceptions.
        AsyncUtil.doAsync(
                this,
                this::onLoadError,
                this::loadMemberData);
    }

    private void loadMemberData(AsyncUtil.AsyncCallback<SelectRoomMembersActivity> callback) throws Exception {
        // Reads the room's members from the local store, passing the signed-in user's id along
        // with the room id.
        List<RoomMember> members = RoomMemberDao.getInstance().getRoomMembers(roomId, coreManager.getSelf().getUserId());
        // 100: not selected, 101: selected
        for (RoomMember member : members) {
            // Every loaded member starts unselected, so a fresh load never shows old ticks.
            member.setTemp(100);
        }

        // Filled by the sorter with the first letters present, which the side bar receives in
        // applyMembers.
        Map<Character, Boolean> map = new HashMap<>();
        List<SortModel<RoomMember>> list = ContactSorter.sortItems(members, map, RoomMember::getUserName);

        // View changes are passed to callback.uiThread instead of being made on the background
        // thread.
        callback.uiThread(activity -> applyMembers(map, members, list, activity));
    }

    private void applyMembers(Map<Character, Boolean> map,
                              List<RoomMember> members,
                              List<SortModel<RoomMember>> list,
                              SelectRoomMembersActivity activity) throws Exception {
        LoadingHelper.dismiss();
        sideBar.setExistMap(map);
        // roomMembers keeps the loaded order and is what counting and the Next button read;
        // sortedMembers is what the list shows.
        this.roomMembers = members;
        this.sortedMembers = list;
        adapter.setItems(list);
    }

    /**
     * Logs the failure, then switches to the UI thread to dismiss loading and show a toast.
     */
    private void onLoadError(Throwable e) throws Exception {
        Logger.error("加载数据失败，", e);
        AsyncUtil.runOnUiThread(this, SelectRoomMembersActivity::showDataException);
    }

    private static void showDataException(SelectRoomMembersActivity activity) throws Exception {
        LoadingHelper.dismiss();
        ToastUtil.showToast(activity, R.string.data_exception);
    }

    private void bindListeners() {
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists must be non-empty, so tapping select-all before loading finishes does
                // nothing.
                if (roomMembers != null && roomMembers.size() > 0) {
                    if (sortedMembers != null && sortedMembers.size() > 0) {
                        // Example: with 5 members the first tap ticks all and labels Next as next
                        // step (5); the second tap clears them and restores both labels.
                        allSelected = !allSelected;

                        if (allSelected) {
                            // The flag is written into both the loaded list and the sorted list's
                            // beans at the same index.
                            for (int i = 0; i < roomMembers.size(); i++) {
                                roomMembers.get(i).setTemp(101);
                                sortedMembers.get(i).getBean().setTemp(101);
                            }
                            selectAllButton.setText(getString(R.string.cancel));
                            nextButton.setText(getString(R.string.next_step) + "(" + roomMembers.size() + ")");
                        } else {
                            for (int i = 0; i < roomMembers.size(); i++) {
                                roomMembers.get(i).setTemp(100);
                                sortedMembers.get(i).getBean().setTemp(100);
                            }
                            selectAllButton.setText(getString(R.string.select_all));
                            nextButton.setText(getString(R.string.next_step));
                        }

                        // Re-setting the items forces the checkboxes to redraw with the new flags.
                        adapter.setItems(sortedMembers);
                    }
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole box text instead of the Editable argument; both give the current
                // content.
                String cs = searchEditText.getText().toString();
                // The filtered list is rebuilt from scratch on every edit.
                filteredMembers.clear();
                // Empty text shows the full sorted list again and brings back select-all.
                if (TextUtils.isEmpty(cs)) {
                    isFiltering = false;
                    adapter.setItems(sortedMembers);
                    selectAllButton.setVisibility(View.VISIBLE);
                } else {
                    isFiltering = true;
                    for (int i = 0; i < sortedMembers.size(); i++) {
                        // Case-sensitive substring match on the user name: "an" matches "Dan" but
                        // not "AN".
                        if (sortedMembers.get(i).getBean().getUserName().contains(cs)) {
                            filteredMembers.add(sortedMembers.get(i));
                        }
                    }
                    adapter.setItems(filteredMembers);
                    // Select-all is hidden while filtering because it always acts on the full
                    // lists, not on the filtered rows.
                    selectAllButton.setVisibility(View.GONE);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RoomMember member;
                // The click position refers to whichever list the adapter currently holds.
                if (!isFiltering) {
                    member = sortedMembers.get(position).getBean();
                } else {
                    member = filteredMembers.get(position).getBean();
                }

                // Toggles between 101 (selected) and 100 (not selected).
                if (member.getTemp() == 101) {
                    member.setTemp(100);
                } else {
                    member.setTemp(101);
                }
                // Writes the new flag back into the shown list and redraws it.
                if (!isFiltering) {
                    sortedMembers.get(position).getBean().setTemp(member.getTemp());
                    adapter.setItems(sortedMembers);
                } else {
                    filteredMembers.get(position).getBean().setTemp(member.getTemp());
                    adapter.setItems(filteredMembers);
                }

                // 找到原始列表中对应的值，并设置Temp
                for (int i = 0; i < roomMembers.size(); i++) {
                    // Matches by user id, so the flag is copied to every loaded entry with that
                    // id, which keeps the count and the Next button in step with the list.
                    if (roomMembers.get(i).getUserId().equals(member.getUserId())) {
                        roomMembers.get(i).setTemp(member.getTemp());
                    }
                }

                // Counts the selected members in the loaded list; example: 3 ticked gives next
                // step (3), while 0 gives the plain label.
                int temp = 0;
                for (int i = 0; i < roomMembers.size(); i++) {
                    if (roomMembers.get(i).getTemp() == 101) {
                        temp += 1;
                    }
                }
                if (temp == 0) {
                    nextButton.setText(getString(R.string.next_step));
                } else {
                    nextButton.setText(getString(R.string.next_step) + "(" + temp + ")");
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from roomMembers, so ticked members hidden by the current search are still
                // included.
                Set<SelectFriendItem> userIds = new HashSet<>();
                for (RoomMember member : roomMembers) {
                    if (member.getTemp() == 101) {
                        SelectFriendItem friendItem = new SelectFriendItem(member.getUserId(), member.getUserName(), 0);
                        userIds.add(friendItem);
                    }
                }

                // At least one selection opens the group-send screen; otherwise a toast asks the
                // user to pick one.
                if (userIds.size() > 0) {
                    ChatActivityForSendGroup.start(context, userIds);
                } else {
                    ToastUtil.showToast(context, getString(R.string.alert_select_one));
                }
            }
        });
    }

    /**
     * Backs the list view and the side bar jump, showing whichever list was passed last to
     * setItems.
     */
    class MemberSelectAdapter extends BaseAdapter implements SectionIndexer {

        List<SortModel<RoomMember>> items;
        private Context context;

        public MemberSelectAdapter(Context context) {
            this.context = context;
            items = new ArrayList<>();
        }

        public void setItems(List<SortModel<RoomMember>> items) {
            // Keeps the list reference it is given, so later changes to that list show up after
            // the next notifyDataSetChanged.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so they change whenever the shown list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is offered; ViewHolderUtil.get then finds
            // the child views in either case.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.row_select_friend, parent, false);
            }

            CheckBox selectCb = ViewHolderUtil.get(convertView, R.id.select_cb);
            ImageView avatarIv = ViewHolderUtil.get(convertView, R.id.select_iv);
            TextView nameTv = ViewHolderUtil.get(convertView, R.id.select_tv);
            View view = ViewHolderUtil.get(convertView, R.id.view);
            RoomMember member = items.get(position).getBean();
            // The avatar, name and checkbox are set only when the row has a member bean.
            if (member != null) {
                AvatarLoader.getInstance().displayAvatar(member.getUserName(), member.getUserId(), avatarIv, true);
                nameTv.setText(member.getUserName());
                if (member.getTemp() == 101) {
                    selectCb.setChecked(true);
                } else {
                    selectCb.setChecked(false);
                }
            }
            // 判断位置 隐藏分割线
            if (position == items.size() - 1) {
                // The last row hides its divider; every other row shows it, because recycled rows
                // may carry either state.
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        @Override
        public Object[] getSections() {
            // No section array is given; lookups go through getPositionForSection instead.
            return null;
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Linear scan for the first row whose upper-cased first letter equals sectionIndex as
            // a char code; example: 'B' is 66, so the first row starting with b or B is returned.
            for (int i = 0; i < getCount(); i++) {
                if (items.get(i).getFirstLetter().toUpperCase().charAt(0) == sectionIndex) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Returns the first letter's char code as the section number, without upper-casing.
            return items.get(position).getFirstLetter().charAt(0);
        }
    }

    /**
     * Closes this screen when the notify broadcast registered in onCreate arrives.
     */
    private class ExitReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again before finishing.
            if (intent.getAction().equals("com.evvitor.imSEND_MULTI_NOTIFY")) {
                finish();
            }
        }
    }
}
