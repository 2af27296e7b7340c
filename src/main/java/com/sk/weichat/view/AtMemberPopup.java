/*
 * Shows a full-screen popup that lists a group's room members so the user can pick one to mention,
 * or an "everyone" row above the list. The constructor reads the logged-in user's friends once and
 * keeps their remark names by user id. displayName turns each member into the text used both for
 * list rows and for the search filter. Typing in the search box swaps the adapter's list for a
 * filtered copy. Picking a row or the everyone row reports through AtMemberListener and closes the
 * popup.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ViewHolderUtil;
import com.sk.weichat.view.circularImageView.CircularImageVIew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtMemberPopup extends PopupWindow {
    /**
     * Maps a user id to its remark name. Only friends with a non-empty remark are stored. It is
     * filled once in the constructor, so remarks changed while the popup is open are not seen.
     */
    private Map<String, String> remarkNames = new HashMap<>();
    private RoomMemberAdapter adapter;
    private EditText searchEdit;
    private LinearLayout everybodyLayout;
    private CircularImageVIew everyoneAvatar;
    private InputMethodManager inputMethodManager;

    private View contentView;
    private ListView listView;

    private AtMemberListener listener;
    private List<RoomMember> members;
    /**
     * Holds the isWx argument; displayName checks only whether it equals 1.
     */
    private int mode;

    /**
     * members is kept by reference and shown unfiltered at first. bindViews runs last because
     * adapter rows call displayName, which needs mode and remarkNames already set.
     */
    public AtMemberPopup(FragmentActivity context, AtMemberListener listener, List<RoomMember> members, int isWx) {
        super(context);

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_at_room_member, null);
        // Tints the header bar with the current theme color.
        contentView.findViewById(R.id.select_rl).setBackgroundColor(ThemeHelper.getInstance(context).getThemeColor());
        this.listener = listener;
        this.members = members;
        this.mode = isWx;

        // Skipping empty remarks keeps a blank string from ever hiding the user name in
        // displayName.
        List<Friend> friends = FriendDao.getInstance().getFriends(UserSession.getInstance(context).getSelf().getUserId());
        for (int i = 0; i < friends.size(); i++) {
            if (!TextUtils.isEmpty(friends.get(i).getRemarkName())) {
                remarkNames.put(friends.get(i).getUserId(), friends.get(i).getRemarkName());
            }
        }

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


        // 初始化控件
        bindViews(context);
    }

    private void bindViews(Context context) {
        List<String> avatar = new ArrayList<>();
        // 返回按钮
        ImageView backIv = contentView.findViewById(R.id.title_iv_back);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        everybodyLayout = (LinearLayout) contentView.findViewById(R.id.everybody);
        everyoneAvatar = (CircularImageVIew) contentView.findViewById(R.id.everyone_iv);
        // The combined avatar uses at most the first five members. For example, 8 members give 5
        // URLs and 3 members give 3. An empty list leaves the avatar unset.
        if (members.size() > 0) {
            if (members.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    avatar.add(AvatarLoader.getAvatarUrl(members.get(i).getUserId(), true));
                }
                everyoneAvatar.setAvatars(avatar);
            } else {
                for (int i = 0; i < members.size(); i++) {
                    avatar.add(AvatarLoader.getAvatarUrl(members.get(i).getUserId(), true));
                }
                everyoneAvatar.setAvatars(avatar);
            }
        }

        listView = (ListView) contentView.findViewById(R.id.pop_list);
        adapter = new RoomMemberAdapter(context);
        adapter.setData(members);
        // The adapter holds the members list itself, not a copy.
        listView.setAdapter(adapter);

        // 设置中间的文字
        TextView textView = (TextView) contentView.findViewById(R.id.tv_center_filter);
        textView.setText(MyApplication.getInstance().getString(R.string.select_contacts));

        searchEdit = (EditText) contentView.findViewById(R.id.search_et);
        searchEdit.setHint(MyApplication.getInstance().getString(R.string.search));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchString = searchEdit.getText().toString();
                List<RoomMember> filterRoomMember = new ArrayList<>();
                if (TextUtils.isEmpty(searchString)) {
                    adapter.setData(members);
                }

                for (int i = 0; i < members.size(); i++) {
                    String cardName = displayName(members.get(i));
                    if (cardName.contains(searchString)) {
                        filterRoomMember.add(members.get(i));
                    }
                }
                adapter.setData(filterRoomMember);
            }
        });
        everybodyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a fixed label instead of a member, then closes the popup.
                listener.onAllSelected("全体成员");
                dismiss();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current, possibly filtered list, so the
                // member is read from the adapter and not from members.
                RoomMember roomMember = (RoomMember) adapter.getItem(position);
                listener.onMemberSelected(roomMember);
                dismiss();
                hideKeyboard();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the keyboard once the user starts dragging the list.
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
     * In mode 1, a card name that differs from the user name wins, then the remark, then the user
     * name. For example, userName "A" with cardName "B" gives "B". If cardName equals userName and
     * a remark exists, the remark is used. In other modes the card name is ignored.
     */
    private String displayName(RoomMember member) {
        if (mode == 1) {
            if (!TextUtils.equals(member.getUserName(), member.getCardName())) {
                return member.getCardName();
            } else if (remarkNames.containsKey(member.getUserId())) {
                return remarkNames.get(member.getUserId());
            } else {
                return member.getUserName();
            }
        } else {
            if (remarkNames.containsKey(member.getUserId())) {
                return remarkNames.get(member.getUserId());
            } else {
                return member.getUserName();
            }
        }
    }

    private void hideKeyboard() {
        // Uses the search field's window token, so it needs bindViews to have run.
        inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
    }

    /**
     * setData replaces the list reference and redraws. Row text goes through the outer
     * displayName, so mode and remark rules apply to what is shown.
     */
    private class RoomMemberAdapter extends BaseAdapter {
        private Context context;
        private List<RoomMember> members = new ArrayList<>();

        public RoomMemberAdapter(Context context) {
            this.context = context;
        }

        public void setData(List<RoomMember> data) {
            members = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates a row only when no recycled view is passed in. ViewHolderUtil then
                // looks up the child views on either view.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_at_select, parent, false);
            }
            ImageView at_avatar = (ImageView) ViewHolderUtil.get(convertView, R.id.set_manager_iv);
            TextView at_name = (TextView) ViewHolderUtil.get(convertView, R.id.set_manager_tv);

            AvatarLoader.getInstance().displayAvatar(members.get(position).getUserName(),
                    members.get(position).getUserId(), at_avatar, true);
            at_name.setText(displayName(members.get(position)));

            return convertView;
        }
    }

    /**
     * The popup calls exactly one of these per pick and then dismisses itself.
     */
    public interface AtMemberListener {
        void onMemberSelected(RoomMember member);

        void onAllSelected(String name);
    }
}
