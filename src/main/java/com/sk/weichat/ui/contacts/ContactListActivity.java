/*
 * Shows the phone's address book as a letter-sectioned list and marks each entry by how it relates
 * to the signed-in user: invitable, registered but not a friend, already a friend, or blacklisted.
 * Phone contacts are read into contacts and contactsByPhone and matched in the background against
 * stored Contact and Friend records. ContactSorter then turns them into SortModel rows, which go
 * to ContactsAdapter on the UI thread, and the search box re-sorts a filtered subset of the same
 * list. When the config allows, new phone contacts are posted to the server, the returned matches
 * are stored and counted in preferences, and the list reloads. The READ_CONTACTS permission gates
 * both loading and upload.
 */
package com.sk.weichat.ui.contacts;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sk.weichat.Logger;
import com.sk.weichat.R;
import com.sk.weichat.bean.Contact;
import com.sk.weichat.bean.Contacts;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.event.EventThroughFriends;
import com.sk.weichat.dao.ContactDao;
import com.sk.weichat.dao.ContactDao2;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.sortlist.ContactSorter;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.BaseListActivity;
import com.sk.weichat.ui.base.StackActivity;
import com.sk.weichat.ui.circle.ApplicationPlusFriendsActivity;
import com.sk.weichat.ui.dialog.DoubleInputDialog;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.ContactUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PermissionUtils;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.ViewHolderUtil;
import com.sk.weichat.view.ClickListener;
import com.sk.weichat.view.PermissionExplainDialog;
import com.sk.weichat.view.PullToRefreshSlideListView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ContactListActivity extends BaseActivity implements PermissionUtils.PermissionCallback {
    /**
     * Held statically because openContactList is static; each call replaces it with an instance
     * bound to the activity that launched the screen.
     */
    private static RxPermissions rxPermissions;
    private PullToRefreshSlideListView refreshList;
    private ContactsAdapter adapter;
    private SideBar sideBar;
    private TextView dialogText;
    /**
     * Every phone contact read by loadContacts. matchContacts fills in user ids, names and type on
     * these same objects, and filterContacts always searches this full list, never a previous
     * filtered result.
     */
    private List<Contacts> contacts;
    /**
     * The sorted rows last handed to the adapter; applyContacts and filterContacts assign it the
     * same list they pass to adapter.setData.
     */
    private List<SortModel<Contacts>> sections;
    /**
     * Phone contacts keyed by the value used as telephone lookup, as returned by
     * ContactUtil.getPhoneContacts; the sort-key methods read the phone-book name from here.
     */
    private Map<String, Contacts> contactsByPhone;
    private String selectedKey;
    private String searchKeyword;
    private boolean refreshFlag;
    private View pendingView;
    /**
     * Despite its name, loadContacts fills this with the blacklist, and matchContacts checks it to
     * mark type 3.
     */
    private List<Friend> friendList = new ArrayList<>();
    private FrameLayout emptyLayout;
    private String userId;
    private boolean autoSynced = false;
    private DoubleInputDialog loadingDialog;

    /**
     * Asks for READ_CONTACTS through RxPermissions before opening the screen. The context must be
     * one of the listed activity types; otherwise a failure toast is shown and nothing opens.
     * Errors from the permission stream are passed to ignoreError, and exceptions thrown while
     * setting up the request are only printed.
     */
    public static void openContactList(Context context) {
        try {
            if (context instanceof BaseActivity) {
                rxPermissions = new RxPermissions((BaseActivity) context);
            } else if (context instanceof FragmentActivity) {
                rxPermissions = new RxPermissions((FragmentActivity) context);
            } else if (context instanceof StackActivity) {
                rxPermissions = new RxPermissions((StackActivity) context);
            } else if (context instanceof BaseListActivity) {
                rxPermissions = new RxPermissions((BaseListActivity) context);
            } else {
                ToastUtil.showToast("获取通讯录权限失败！");
                return;
            }
            rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(granted -> startContactListIfGranted(context, granted), ContactListActivity::ignoreError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A granted result starts ContactListActivity from the given context; a denial shows the same
     * toast as an unsupported context.
     */
    private static void startContactListIfGranted(Context context, Boolean granted) throws Throwable {
        if (granted) {
            context.startActivity(new Intent(context, ContactListActivity.class));
        } else {
            ToastUtil.showToast("获取通讯录权限失败！");
        }
    }

    /**
     * Creates the empty lists and the adapter before initList, so the ListView binds to a ready
     * adapter. Upload runs only when uploadContactsEnabled is true and uploadContactsDisabled is
     * false, and it may prompt for permission on its own. Without READ_CONTACTS, only an error is
     * shown and nothing is loaded here; a later grant leads to an upload, and a successful upload
     * calls loadContacts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        userId = coreManager.getSelf().getUserId();
        contacts = new ArrayList<>();
        sections = new ArrayList<>();
        adapter = new ContactsAdapter();
        initTitleBar();
        initList();
        initInvitedFriendEntry();
        // Captured before checkContactsPermission runs, so a permission granted from that prompt
        // does not change which branch this call takes.
        boolean hasPermission = PermissionUtils.hasPermissions(this, new String[]{Manifest.permission.READ_CONTACTS});
        if (coreManager.getConfig().uploadContactsEnabled && !coreManager.getConfig().uploadContactsDisabled) {
            // 需要上传通讯录
            checkContactsPermission();
        }
        if (!hasPermission) {
            LoadingHelper.showError(this, getString(R.string.please_open_address_per));
        } else {
            loadContacts();
        }

        ActivityHelper.register(this);
    }

    /**
     * Hides the action bar in favour of the layout's own title row. The right icon swaps in a
     * search field, the right text cancels it, and every edit re-filters the list at once.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.phone_contact));
        ImageView search = (ImageView) findViewById(R.id.iv_title_right);
        EditText searchText = (EditText) findViewById(R.id.search_edit);
        search.setImageResource(R.mipmap.search_icon);
        search.setOnClickListener(view -> showSearchBar(search, searchText, view));
        findViewById(R.id.tv_title_right).setOnClickListener(view -> hideSearchBar(search, searchText, view));
        searchText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Also fires for the clear done by hideSearchBar, so cancelling search restores the
            // full list through the empty-key branch of filterContacts.
            public void afterTextChanged(Editable s) {
                filterContacts(s.toString());
            }
        });
    }

    private void showSearchBar(ImageView search, EditText searchText, View view) {
        search.setVisibility(View.GONE);
        searchText.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_title_right).setVisibility(View.VISIBLE);
        KeyboardUtil.showKeyboard(searchText);
    }

    /**
     * The text is cleared last, after the views are reset, and that clear triggers the filter
     * reset through the text watcher.
     */
    private void hideSearchBar(ImageView search, EditText searchText, View view) {
        search.setVisibility(View.VISIBLE);
        searchText.setVisibility(View.GONE);
        findViewById(R.id.tv_title_right).setVisibility(View.GONE);
        KeyboardUtil.hideKeyboard(this);
        searchText.setText("");
    }

    /**
     * 加载ListView及相关内容
     */
    public void initList() {
        refreshList = (PullToRefreshSlideListView) findViewById(R.id.pull_refresh_list);
        emptyLayout = (FrameLayout) findViewById(R.id.fl_empty);
        refreshList.getRefreshableView().setAdapter(adapter);
        //将模式改为关闭下拉刷新
        refreshList.setMode(PullToRefreshBase.Mode.DISABLED);

        sideBar = (SideBar) findViewById(R.id.sidebar);
        dialogText = (TextView) findViewById(R.id.text_dialog);
        // The side bar shows the letter being touched in dialogText while the finger moves.
        sideBar.setTextView(dialogText);

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no row starts with the touched letter, so the list stays where it is;
                // for example, touching Q when no name sorts under Q does nothing.
                if (position != -1) {
                    refreshList.getRefreshableView().setSelection(position);
                }
            }
        });
    }

    /**
     * Rebuilds everything from scratch: the blacklist, the phone contacts and the contacts list.
     * Types and user ids set by an earlier match are therefore replaced by fresh objects from
     * getPhoneContacts. The loading indicator shown here is dismissed by applyContacts on success
     * or by showDataError on failure.
     */
    private void loadContacts() {
        friendList = FriendDao.getInstance().getBlacklist(userId);
        contactsByPhone = ContactUtil.getPhoneContacts(this);
        contacts.clear();
        // The list is cleared and refilled in place, so the field keeps the same list object
        // across reloads.
        contacts.addAll(new ArrayList<>(contactsByPhone.values()));
        LoadingHelper.show(this);
        try {
            // matchContacts runs off the UI thread; any throwable it raises is routed to
            // onLoadError.
            AsyncUtil.doAsync(this, this::onLoadError, this::matchContacts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs on the worker thread, then switches to the UI thread, because dismissing the indicator
     * and showing a toast must happen there.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        Logger.error("加载数据失败，", throwable);
        AsyncUtil.runOnUiThread(this, ContactListActivity::showDataError);
    }

    private static void showDataError(ContactListActivity activity) throws Exception {
        LoadingHelper.dismiss();
        ToastUtil.showToast(activity, R.string.data_exception);
    }

    /**
     * For each phone contact, looks up the stored Contact rows for its telephone under the current
     * user and uses only the first one. A Friend record for that row's target user takes priority
     * and gives type 2. Otherwise the row's server-side names are copied and the type is 1, raised
     * to 3 when that user id is in the blacklist. Entries with no stored row keep whatever type
     * and names they already had. Sorting also happens here on the worker thread, and only the
     * result is applied on the UI thread.
     */
    private void matchContacts(AsyncUtil.AsyncCallback<ContactListActivity> asyncCallback) throws Exception {
        // Inside the loop, contacts names the single entry and shadows the field, so the setters
        // below change that entry in place.
        for (Contacts contacts : contacts) {
            List<Contact> ContactList = ContactDao.getInstance().getContactsByPhone(userId, contacts.getTelephone());
            Contact contact = null;
            if (ContactList != null && ContactList.size() > 0) {
                contact = ContactList.get(0);
            }
            if (contact != null) {
                Friend friend = FriendDao.getInstance().getFriend(userId, contact.getToUserId());
                if (friend != null) {
                    contacts.setUserId(friend.getUserId());
                    contacts.setNickName(friend.getNickName());
                    contacts.setRemarkName(friend.getRemarkName());
                    contacts.setType(2); //需要查看资料
                    // continue skips the blacklist scan, so a friend is shown as type 2 even if
                    // the same user id is also on the blacklist.
                    continue;
                }
                contacts.setUserId(contact.getToUserId());
                contacts.setNickName(contact.getToUserName());
                contacts.setRemarkName(contact.getToRemarkName());
                contacts.setType(1); //需要加好友
                // Linear scan by user id; for example, 3 blacklisted users and 200 matched
                // non-friends cost up to 600 comparisons.
                for (int i = 0; i < friendList.size(); i++) {
                    if (friendList.get(i).getUserId().equals(contacts.getUserId())) {
                        contacts.setType(3);  //已在黑名单
                        break;
                    }
                }
            }
        }
        // ContactSorter fills this map with letter groups while sorting; it is later passed to
        // sideBar.setExistMap.
        Map<String, List<SortModel<Contacts>>> map = new HashMap<>();
        List<SortModel<Contacts>> sortModelList = ContactSorter.sortItems(contacts, map, this::getContactDisplayName);
        asyncCallback.uiThread((ContactListActivity ac) -> applyContacts(map, sortModelList, ac));
    }

    /**
     * Sort key for a row: the phone-book name from contactsByPhone when the telephone is found
     * there, else the entry's own name.
     */
    private String getContactDisplayName(Contacts contact) {
        Contacts c = contactsByPhone.get(contact.getTelephone());
        if (c != null) {
            return c.getName();
        }
        return contact.getName();
    }

    /**
     * Runs on the UI thread through the async callback. sections and the adapter receive the same
     * list, so the activity field and the adapter's row lookups agree.
     */
    private void applyContacts(Map<String, List<SortModel<Contacts>>> letterMap, List<SortModel<Contacts>> sortModelList,
                               ContactListActivity ac) throws Exception {
        LoadingHelper.dismiss();
        sideBar.setExistMap(letterMap);
        sections = sortModelList;
        adapter.setData(sortModelList);
    }

    /**
     * Case-sensitive substring match checked against the phone-book name, then nickname, remark
     * name and telephone. The first field that matches adds the entry once, so a contact matching
     * several fields is not duplicated. An empty key copies the whole list. Each call runs
     * synchronously on the UI thread, re-sorts the subset and rebuilds the side-bar letter map;
     * for example, the key 138 keeps only contacts whose number or names contain 138.
     */
    private void filterContacts(String key) {
        List<Contacts> filtered = new ArrayList<>();
        if (TextUtils.isEmpty(key)) {
            filtered.addAll(contacts);
        } else {
            for (Contacts c : contacts) {
                if (!TextUtils.isEmpty(c.getName()) && c.getName().contains(key)) {
                    filtered.add(c);
                } else if (!TextUtils.isEmpty(c.getNickName()) && c.getNickName().contains(key)) {
                    filtered.add(c);
                } else if (!TextUtils.isEmpty(c.getRemarkName()) && c.getRemarkName().contains(key)) {
                    filtered.add(c);
                } else if (!TextUtils.isEmpty(c.getTelephone()) && c.getTelephone().contains(key)) {
                    filtered.add(c);
                }
            }
        }
        Map<String, List<SortModel<Contacts>>> map = new HashMap<>();
        List<SortModel<Contacts>> sortModelList = ContactSorter.sortItems(filtered, map, this::getContactName);
        sideBar.setExistMap(map);
        sections = sortModelList;
        adapter.setData(sortModelList);
    }

    /**
     * Sort key for filtered results, using the same lookup as getContactDisplayName.
     */
    private String getContactName(Contacts contact) {
        Contacts c = contactsByPhone.get(contact.getTelephone());
        if (c != null) {
            return c.getName();
        }
        return contact.getName();
    }

    /**
     * The invite entry opens ContactsMsgInviteActivity, separate from the per-row invite buttons.
     */
    private void initInvitedFriendEntry() {
        findViewById(R.id.invited_friend_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ContactsMsgInviteActivity.class));
            }
        });
    }

    /**
     * Runs on the main thread when a friends event arrives and repeats the full load, so friend,
     * blacklist and type state reflect the change.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFriendsChanged(EventThroughFriends event) {
        loadContacts();
    }

    /**
     * 联系人列表的Adapter
     */
    class ContactsAdapter extends BaseAdapter implements SectionIndexer {
        /**
         * Shadows the activity's sections field; setData is always called with the same list that
         * the activity stores.
         */
        List<SortModel<Contacts>> sections;

        public ContactsAdapter() {
            sections = new ArrayList<>();
        }

        /**
         * Replaces the rows, then shows the empty placeholder when there are none and hides it
         * otherwise, before redrawing.
         */
        public void setData(List<SortModel<Contacts>> data) {
            this.sections = data;
            if (sections.size() <= 0 || sections == null) {// 没有数据
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return sections.size();
        }

        @Override
        public Object getItem(int position) {
            return sections.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled. On first inflation, the friend button's layout text is saved in its
         * own tag, because case 3 overwrites that text. Case 2 restores it from the tag, so a
         * recycled blacklist row does not keep the blacklist label.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.row_contacts, parent, false);
                Button friendBtn = convertView.findViewById(R.id.is_friend_btn);
                friendBtn.setTag(R.id.is_friend_btn, friendBtn.getText());
            }

            TextView catalogView = ViewHolderUtil.get(convertView, R.id.catagory_title);
            CheckBox checkBox = ViewHolderUtil.get(convertView, R.id.check_box);
            ImageView avatarIv = ViewHolderUtil.get(convertView, R.id.avatar_img);
            TextView nickName = ViewHolderUtil.get(convertView, R.id.contact_name_tv);
            TextView contactName = ViewHolderUtil.get(convertView, R.id.user_name_tv);
            Button isFriendBtn = ViewHolderUtil.get(convertView, R.id.is_friend_btn);
            Button isNotFriendBtn = ViewHolderUtil.get(convertView, R.id.is_not_friend_btn);
            Button inviteBtn = ViewHolderUtil.get(convertView, R.id.invite_btn);
            ViewStyler.applyStyle(context, isNotFriendBtn);
            ViewStyler.applyStyle(context, inviteBtn);

            // A letter header appears only on the first row of its group. getSectionForPosition
            // gives this row's first character, and getPositionForSection finds the first row with
            // that character; for example, rows A, A, B show headers at positions 0 and 2.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                catalogView.setVisibility(View.VISIBLE);
                catalogView.setText(sections.get(position).getFirstLetter());
            } else {
                catalogView.setVisibility(View.GONE);
            }

            Contacts contact = sections.get(position).getBean();
            if (contact != null) {
                // An entry with no user id is not registered, so it gets the default avatar
                // instead of a remote one.
                if (TextUtils.isEmpty(contact.getUserId())) {
                    avatarIv.setImageResource(R.drawable.avatar_normal);
                } else {
                    // 显示头像
                    AvatarLoader.getInstance().displayAvatar(contact.getName(), contact.getUserId(), avatarIv, true);
                }
                nickName.setText(contact.getName());

                String displayContactName;
                // The remark name is preferred over the nickname; for example, remark empty and
                // nickname set shows the nickname.
                if (TextUtils.isEmpty(contact.getRemarkName())) {
                    displayContactName = contact.getNickName();
                } else {
                    displayContactName = contact.getRemarkName();
                }
                // Set to an empty string rather than left unchanged, so a recycled row does not
                // show the previous contact's name.
                if (TextUtils.isEmpty(displayContactName)) {
                    contactName.setText("");
                } else {
                    // 显示绑定的昵称
                    contactName.setText(getString(R.string.app_name) + ": " + displayContactName);
                }

                // Each known type sets the visibility of all three buttons, so a recycled row does
                // not carry over buttons from its previous contact.
                switch (contact.getType()) {
                    case 0:
                        // 手机联系人没有安装本APP,可以邀请
                        isFriendBtn.setVisibility(View.GONE);
                        isNotFriendBtn.setVisibility(View.GONE);
                        inviteBtn.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        // 手机联系人已经安装本APP，未添加为好友，可以申请
                        isFriendBtn.setVisibility(View.GONE);
                        isNotFriendBtn.setVisibility(View.VISIBLE);
                        inviteBtn.setVisibility(View.GONE);
                        break;
                    case 2:
                        // 手机联系人已经安装本APP，已添加为好友，可以查看资料
                        isFriendBtn.setText((CharSequence) isFriendBtn.getTag(R.id.is_friend_btn));
                        isFriendBtn.setVisibility(View.VISIBLE);
                        isNotFriendBtn.setVisibility(View.GONE);
                        inviteBtn.setVisibility(View.GONE);
                        break;
                    case 3:
                        // 在黑名单
                        isFriendBtn.setText(R.string.added_black);
                        isFriendBtn.setVisibility(View.VISIBLE);
                        isNotFriendBtn.setVisibility(View.GONE);
                        inviteBtn.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                // The listener is set on every bind so it captures this row's contact; the user id
                // opens the friend-request screen.
                isNotFriendBtn.setOnClickListener(new ClickListener() { // 添加好友
                    @Override
                    public void onViewClick(View v) {
                        Intent intent = new Intent(context, ApplicationPlusFriendsActivity.class);
                        intent.putExtra("userId", contact.getUserId());
                        startActivity(intent);
                    }
                });

                inviteBtn.setOnClickListener(this::inviteFriend);
            }
            return convertView;
        }

        /**
         * Shares a plain-text invite through the system chooser. The message is sms_content
         * formatted with the app name, followed by the configured invite URL, and the same text is
         * used as the chooser title.
         */
        private void inviteFriend(View v) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sms_content, getString(R.string.app_name))
                    + coreManager.getConfig().inviteUrl);
            Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.sms_content, getString(R.string.app_name))
                    + coreManager.getConfig().inviteUrl);
            startActivity(shareIntent);
        }

        /**
         * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
         */
        @Override
        public int getPositionForSection(int section) {
            // Linear search for the first row whose first letter, upper-cased, equals the given
            // character code. Returns -1 when none matches, a case the side-bar listener checks.
            for (int i = 0; i < getCount(); i++) {
                String sortStr = sections.get(i).getFirstLetter();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * 根据ListView的当前位置获取分类的首字母的Char ascii值
         */
        @Override
        public int getSectionForPosition(int position) {
            // Returns the first character of the row's letter as its char code, which is how
            // headers and side-bar lookups compare groups.
            return sections.get(position).getFirstLetter().charAt(0);
        }

        @Override
        public Object[] getSections() {
            return null;
        }
    }

    /**
     * With permission, uploads at once; any exception shows a toast, logs it and records the
     * failure for this user through ContactUtil.markUploadFailed. Without permission, if the
     * system would not show a rationale, the app's explanation dialog appears first and the
     * request is made only on confirm; otherwise the request is made directly. Both paths use
     * request code 1, and the result comes back through onRequestPermissionsResult.
     */
    private void checkContactsPermission() {
        if (PermissionUtils.hasPermissions(this, new String[]{Manifest.permission.READ_CONTACTS})) {
            try {
                uploadContacts();
            } catch (Exception e) {
                String msg = getString(R.string.tip_read_contacts_failed);
                ToastUtil.showToast(this, msg);
                Logger.error(msg, e);
                ContactUtil.markUploadFailed(this, coreManager.getSelf().getUserId());
            }
        } else {
            final String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
            boolean shouldShowRationale = PermissionUtils.shouldShowRationale(this, permissions);
            if (!shouldShowRationale) {
                // 先弹出解释功能的窗口，确认后再申请权限
                PermissionExplainDialog dialog = new PermissionExplainDialog(this);
                dialog.setPermissions(permissions);
                dialog.setOnConfirmListener(() -> {
                    requestContactsPermission(permissions);
                });
                dialog.show();
            } else {
                PermissionUtils.requestPermissions(this, 1, permissions);
            }
        }
    }

    private void requestContactsPermission(String[] permissions) {
        PermissionUtils.requestPermissions(this, 1, permissions);
    }

    /**
     * Sends only the contacts that ContactUtil.getNewContacts returns for this user; with none, it
     * returns without a request. Before sending, the JSON keys name and telephone are renamed to
     * toRemarkName and toTelephone by text replacement.
     */
    private void uploadContacts() {
        List<Contacts> mPhoneContacts = ContactUtil.getNewContacts(this, coreManager.getSelf().getUserId());
        if (mPhoneContacts.size() <= 0) {
            return;
        }
        String json = JSON.toJSONString(mPhoneContacts);
        json = json.replaceAll("name", "toRemarkName");
        json = json.replaceAll("telephone", "toTelephone");
        Log.e("contact", "新添加的联系人：" + json);

        Map<String, String> params = new HashMap<>();
        params.put("uploadJsonStr", json);
        // The renamed JSON goes in the uploadJsonStr parameter to the configured upload URL, and
        // the reply is parsed as an array of Contact.
        HttpManager.get()
                .url(coreManager.getConfig().uploadContactsUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(Contact.class) {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Object o) throws Exception {
                        onUploadResult((ArrayResult<Contact>) o);
                    }

                    // Acts only when resultCode is 1 and data is present. Each returned Contact is
                    // saved; only when saveContact reports true and its status is 1 is it also
                    // stored as a friend through ContactDao2. Non-empty results are then recorded,
                    // and the list reloads so the new matches show.
                    public void onUploadResult(ArrayResult<Contact> result) {
                        if (result.getResultCode() == 1 && result.getData() != null) {
                            List<Contact> data = result.getData();
                            for (int i = 0; i < data.size(); i++) {
                                Contact c = data.get(i);
                                if (ContactDao.getInstance().saveContact(c)) {
                                    if (c.getStatus() == 1) {
                                        ContactDao2.getInstance().saveFriend(c.getToUserId(), c.getToUserName(), c.getToRemarkName());
                                    }
                                }
                            }
                            if (data.size() > 0) {
                                recordNewContacts(data);
                            }
                            loadContacts();
                        }
                    }
                });
    }

    /**
     * Adds the number of returned contacts to a per-user counter in preferences; for example, a
     * stored 2 plus 3 returned gives 5. It then calls updateFriendTip for the id 10001.
     */
    private void recordNewContacts(List<Contact> contacts) {
        // 记录通讯录更新人数
        String userId = coreManager.getSelf().getUserId();
        int count = PreferenceUtil.getInt(this, "new_contacts_number" + userId, 0);
        count = count + contacts.size();
        PreferenceUtil.putInt(this, "new_contacts_number" + userId, count);
        FriendDao.getInstance().updateFriendTip(coreManager.getSelf().getUserId(), "10001");
        // 记录通讯录新朋友
        List<String> newIds = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            newIds.add(contacts.get(i).getToUserId());
        }
        // A missing preference yields null here, which the check below handles. Old ids are
        // appended after the new ones, so the newest come first; repeated ids are kept as they
        // are.
        List<String> oldIds = JSON.parseArray(PreferenceUtil.getString(this, "new_contacts_ids" + userId, null),
                String.class);
        if (oldIds != null && oldIds.size() > 0) {
            newIds.addAll(oldIds);
        }
        PreferenceUtil.putString(this, "new_contacts_ids" + userId, JSON.toJSONString(newIds));
    }

    /**
     * Passes the result to PermissionUtils, which calls back onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        if (isAllGranted) {
            try {
                uploadContacts();
            } catch (Exception e) {
                String msg = getString(R.string.tip_read_contacts_failed);
                ToastUtil.showToast(this, msg);
                Logger.error(msg, e);
                ContactUtil.markUploadFailed(this, coreManager.getSelf().getUserId());
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllDenied) {
    }

    /**
     * Error consumer for the RxPermissions stream in openContactList; errors reaching it are
     * dropped.
     */
    private static void ignoreError(Throwable throwable) throws Throwable {
    }

}
