/*
 * Shows a full-screen popup where the user ticks any number of friends and then confirms with the
 * sure button. The friend list is loaded off the main thread, with the logged-in user appended,
 * into allFriends. filteredFriends is the very list the adapter displays, so a row position is
 * also an index into it. Selection is kept in selectedFriends, keyed by user id, so it survives
 * search filtering. On confirm, the popup closes and hands the selected friends to SelectCallback.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.ViewHolderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContactSelectPopup extends PopupWindow {
    /**
     * Replaced in loadFriends by the DAO result plus an entry for the logged-in user.
     */
    private List<Friend> allFriends = new ArrayList<>();
    /**
     * The same list object is passed to the adapter, so clearing and refilling it in
     * afterTextChanged changes what the adapter shows. Row positions stay equal to indexes here.
     */
    private List<Friend> filteredFriends = new ArrayList<>();
    private FriendSelectAdapter adapter;
    private Context context;
    private EditText searchEdit;
    private ListView listView;
    private SelectCallback callback;
    /**
     * Keyed by user id, so the same friend is never held twice and stays selected when filtered
     * out of view.
     */
    private Map<String, Friend> selectedFriends;
    private InputMethodManager inputMethodManager;

    private View contentView;

    /**
     * The list stays empty until the background load finishes and refreshes the adapter.
     */
    public ContactSelectPopup(final FragmentActivity context, SelectCallback callback) {
        super(context);
        this.context = context;

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.callback = callback;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_send_card, null);
        selectedFriends = new HashMap<>();
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.FILL_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Buttom_Popwindow);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.app_white)));

        bindHeaderActions();

        initViews();
    }

    private void bindHeaderActions() {
        contentView.findViewById(R.id.title_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_center_filter)).setText(context.getString(R.string.select_contacts));

        TextView sureBtn = contentView.findViewById(R.id.sure_btn);
        sureBtn.setText(context.getString(R.string.sure));
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the result is built. The list follows HashMap iteration
                // order, not the order shown on screen. With nothing selected, the callback gets
                // an empty list.
                dismiss();

                List<Friend> selectFriendInfo = new ArrayList<>();
                Iterator<String> friendIt = selectedFriends.keySet().iterator();
                while (friendIt.hasNext()) {
                    selectFriendInfo.add(selectedFriends.get(friendIt.next()));
                }

                callback.onSelected(selectFriendInfo);
            }
        });
    }

    private void initViews() {
        searchEdit = (EditText) contentView.findViewById(R.id.search_et);
        searchEdit.setHint(context.getString(R.string.search));

        listView = (ListView) contentView.findViewById(R.id.list_view);
        adapter = new FriendSelectAdapter();
        listView.setAdapter(adapter);

        // The adapter is already attached with an empty list, and loadFriends fills it later.
        AsyncUtil.doAsync(this, this::loadFriends);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filteredFriends.clear();
                // Input is trimmed and matched as a case-sensitive substring of the remark name,
                // or of the nickname when the remark is empty. For example, remark "Li" with
                // nickname "Lee" is not matched by "Lee", because the remark wins.
                String input = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    filteredFriends.addAll(allFriends);
                } else {
                    for (int i = 0; i < allFriends.size(); i++) {
                        String name = !TextUtils.isEmpty(allFriends.get(i).getRemarkName()) ?
                                allFriends.get(i).getRemarkName() : allFriends.get(i).getNickName();
                        if (name.contains(input)) {
                            filteredFriends.add(allFriends.get(i));
                        }
                    }
                }
                adapter.setData(filteredFriends);
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap toggles the row's membership in selectedFriends.
                if (isSelected(position)) {
                    unselectItem(position);
                } else {
                    selectItem(position);
                }
                hideKeyboard();
            }
        });


        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    // 手指拖动滚动时
                    hideKeyboard();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Runs in the background. It appends an entry for the logged-in user, carrying only id and
     * nickname, so the user can pick themself. The adapter is updated only on the main thread
     * through runOnUiThread.
     */
    private void loadFriends(AsyncUtil.AsyncCallback callback) throws Exception {
        // The self entry is added after the DAO list, so the user appears last.
        User loginUser = UserSession.getInstance(context).getSelf();
        allFriends = FriendDao.getInstance().getFriends(loginUser.getUserId());
        Friend myself = new Friend();
        myself.setUserId(loginUser.getUserId());
        myself.setNickName(loginUser.getNickName());
        allFriends.add(myself);
        // This gives the first display every friend plus the user.
        filteredFriends.addAll(allFriends);
        AsyncUtil.runOnUiThread(this, contactSelectPopup -> {
            refreshAdapter(contactSelectPopup);
        });
    }

    private void refreshAdapter(ContactSelectPopup contactSelectPopup) throws Exception {
        adapter.setData(filteredFriends);
    }

    /**
     * Does nothing if the friend is already selected. notifyDataSetInvalidated redraws the rows so
     * the checkbox changes.
     */
    private void selectItem(int position) {
        if (!isSelected(position)) {
            Friend friend = filteredFriends.get(position);
            selectedFriends.put(friend.getUserId(), friend);
            adapter.notifyDataSetInvalidated();
        }
    }

    /**
     * The position must index filteredFriends, which holds because the adapter shows that same
     * list.
     */
    private boolean isSelected(int position) {
        Friend friend = filteredFriends.get(position);
        return selectedFriends.containsKey(friend.getUserId());
    }

    /**
     * Ends with the friend's id absent from selectedFriends whatever the map held before, then
     * redraws the rows.
     */
    private void unselectItem(int position) {
        Friend friend = filteredFriends.get(position);
        selectedFriends.put(friend.getUserId(), friend);

        if (selectedFriends.containsKey(friend.getUserId())) {
            selectedFriends.remove(friend.getUserId());
        }
        adapter.notifyDataSetInvalidated();
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
    }

    private class FriendSelectAdapter extends BaseAdapter {
        private List<Friend> items = new ArrayList<>();

        public void setData(List<Friend> data) {
            items = data;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is passed in.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.row_select_contacts, parent, false);
            }

            TextView groupHeader = (TextView) ViewHolderUtil.get(convertView, R.id.catagory_title);
            View divider = ViewHolderUtil.get(convertView, R.id.view_bg_friend);
            CheckBox chkBox = (CheckBox) ViewHolderUtil.get(convertView, R.id.check_box);
            ImageView avatarImg = (ImageView) ViewHolderUtil.get(convertView, R.id.avatar_img);
            TextView userName = (TextView) ViewHolderUtil.get(convertView, R.id.user_name_tv);

            // The category header is never shown, and the divider is hidden only on the first row.
            groupHeader.setVisibility(View.GONE);
            divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            Friend item = items.get(position);
            if (item != null) {
                AvatarLoader.getInstance().displayAvatar(item.getUserId(), avatarImg, true);
                // The shown name falls back to getNameAndStoreName, while the search falls back to
                // the nickname.
                userName.setText(!TextUtils.isEmpty(item.getRemarkName()) ?
                        item.getRemarkName() : item.getNameAndStoreName());

                // Resets the checkbox first, because a recycled row may still show the previous
                // friend's checked state.
                chkBox.setChecked(false);
                chkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.sel_nor_wx2));
                if (selectedFriends.containsKey(item.getUserId())) {
                    chkBox.setChecked(true);
                    // Only checked boxes get the themed style.
                    ViewStyler.applyStyle(context, chkBox);
                }

            }

            return convertView;
        }
    }

    /**
     * Receives the selected friends after the popup has already been dismissed.
     */
    public interface SelectCallback {
        void onSelected(List<Friend> selectFriendInfo);
    }

}
