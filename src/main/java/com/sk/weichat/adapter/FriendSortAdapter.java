/*
 * Binds contacts, as Friend beans wrapped in SortModel, to alphabetised rows of row_sort_friend
 * and drives two row actions. getView sets the letter header, name colour, avatar and selection
 * checkbox, and, depending on mode, either wires a follow-back button or shows an intimacy figure.
 * The follow button calls followUser, which posts to the server and, on success, marks the contact
 * as followed and sends a new-friend message through chatHelper. Tapping an avatar goes through
 * openProfile to either a business card page or a room info page.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.NewFriendMessage;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.message.multi.RoomInfoActivity;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.ViewHolderUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import java.util.List;

import okhttp3.Call;

public class FriendSortAdapter extends BaseAdapter implements SectionIndexer {
    private final int modeReturnPowder = 1;
    private final int modeFansDensity = 2;
    /**
     * The session passed to the four-argument constructor, else the app's own. Mode 2 with a
     * non-null toIntimacy and a successful follow both need it.
     */
    UserSession chatHelper;
    /**
     * getCount reads items.size() directly, so items must be non-null whenever the list asks for
     * its count.
     */
    private List<SortModel<Friend>> items;
    private Context context;
    /**
     * In getView, 1 wires the follow-back button and 2 shows the intimacy row; other values do
     * neither.
     */
    private int mode = -1;
    /**
     * 复选框是否显示
     */
    private boolean editable;

    public FriendSortAdapter(Context context, List<SortModel<Friend>> items, int mode) {
        this.context = context;
        this.items = items;
        this.chatHelper = UserSession.getInstance(context);
        this.mode = mode;
    }

    public FriendSortAdapter(Context context, List<SortModel<Friend>> items, int mode, UserSession chatHelper) {
        this.context = context;
        this.items = items;
        this.chatHelper = chatHelper;
        this.mode = mode;
    }

    public void setItems(List<SortModel<Friend>> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * This only turns the checkboxes on; nothing here turns them off or refreshes the list, so
     * rows show the change on their next getView.
     */
    public void enableEditing() {
        editable = true;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the Friend.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_sort_friend, parent, false);
        }
        TextView catagory_title = (TextView) ViewHolderUtil.get(convertView, R.id.catagory_title);
        View v_friend_bg = ViewHolderUtil.get(convertView, R.id.v_friend_bg);
        ImageView avatar = (ImageView) ViewHolderUtil.get(convertView, R.id.avatar_img);
        TextView nick_name = (TextView) ViewHolderUtil.get(convertView, R.id.nick_name_tv);
        Button but_returnPowder = (Button) ViewHolderUtil.get(convertView, R.id.but_returnPowder);


        LinearLayout ll_density = (LinearLayout) ViewHolderUtil.get(convertView, R.id.ll_fans_density);
        TextView density = (TextView) ViewHolderUtil.get(convertView, R.id.tv_fans_density);


        // The header shows only on the first row of a letter group; for "A","A","B", rows 0 and 2
        // get headers.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            catagory_title.setVisibility(View.VISIBLE);
            v_friend_bg.setVisibility(View.GONE);
            catagory_title.setText(items.get(position).getFirstLetter());
        } else {
            catagory_title.setVisibility(View.GONE);
            v_friend_bg.setVisibility(View.VISIBLE);
        }


        Friend friend = items.get(position).getBean();
        // Both branches set a colour so a recycled row never keeps the previous contact's colour:
        // store contacts are green, others black.
        if (friend.isStore()) {
            nick_name.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else {
            nick_name.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        // Set the avatar to the contact or the special icon
        if (friend.getRoomFlag() == 0) {
            // With roomFlag 0, IDs "10000" and "10001" get bundled icons, entries with isDevice 1
            // get an icon chosen by platform ID, and anything else loads the avatar by user ID.
            if (friend.getUserId().equals("10000")) {
                // 系统通知
                avatar.setImageResource(R.drawable.im_notice);
            } else if (friend.getUserId().equals("10001")) {
                // 新的朋友
                avatar.setImageResource(R.drawable.friend_fragment55);

            } else if (friend.getIsDevice() == 1) {
                if ("android".equals(friend.getUserId())) {
                    avatar.setImageResource(R.mipmap.my_android_icon);
                } else if ("ios".equals(friend.getUserId())) {
                    avatar.setImageResource(R.mipmap.my_iphone_icon);
                } else if ("mac".equals(friend.getUserId())) {
                    avatar.setImageResource(R.mipmap.my_mac_computer_icon);
                } else if ("web".equals(friend.getUserId())) {
                    avatar.setImageResource(R.mipmap.my_web_icon);
                } else if ("pc".equals(friend.getUserId())) {
                    avatar.setImageResource(R.mipmap.my_windows_icon);
                }
            } else {
                AvatarLoader.getInstance().displayAvatar(friend.getUserId(), avatar, true);
            }
        } else {
            // With a non-zero roomFlag, the avatar goes through the overload that takes the
            // signed-in user's ID and the whole Friend.
            AvatarLoader.getInstance().displayAvatar(UserSession.getInstance(context).getSelf().getUserId(), friend, avatar);
        }

        // A non-empty remark name wins over the combined name and store name.
        String nickName = TextUtils.isEmpty(friend.getRemarkName()) ? friend.getNameAndStoreName() : friend.getRemarkName();
        nick_name.setText(nickName);

        // The listener is set on every bind, so a recycled row opens this row's contact and not
        // the previous one.
        avatar.setOnClickListener(v -> openProfile(friend, v));

        // checkBox
        CheckBox checkBox = (CheckBox) ViewHolderUtil.get(convertView, R.id.cb_instant);
        checkBox.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The checked state uses the check drawable tinted with the theme's colour list, and the
        // unchecked state uses the plain one. Both branches set the drawable, so recycled rows
        // always match their own flag.
        if (friend.isCheck()) {
            checkBox.setChecked(true);
            Drawable drawable = context.getResources().getDrawable(R.drawable.sel_check_wx2);
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTintList(drawable, ThemeHelper.getInstance(context).getColorStateList());
            checkBox.setButtonDrawable(drawable);
        } else {
            checkBox.setChecked(false);
            checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.sel_nor_wx2));
        }

        // Only mode 1 attaches the follow action; the button's visibility is left to the layout.
        if (mode == 1) {
            but_returnPowder.setOnClickListener(v -> onFollowClick(position, v));
        }
        if (mode == 2) {
            ll_density.setVisibility(View.VISIBLE);
            if (friend.getToIntimacy() != null) {
                // The figure is toIntimacy minus fansIntimacyBase, raised to 1 if negative: with
                // base 10, 12 shows "2", 10 shows "0" and 8 shows "1".
                long tomyIntimacy = (friend.getToIntimacy() - chatHelper.getConfig().fansIntimacyBase) < 0 ? 1 : (friend.getToIntimacy() - chatHelper.getConfig().fansIntimacyBase);
                density.setText(tomyIntimacy + "");
            } else {
                // A missing toIntimacy shows "1", the same as a negative difference.
                density.setText("1");
            }
        }
        return convertView;
    }

    private void openProfile(Friend friend, View v) {
        // Returns early when isClickAllowed rejects this view.
        if (!KeyboardUtil.isClickAllowed(v)) {
            return;
        }
        // Store contacts and any roomFlag 0 entry open BusinessCircle3Activity with circle_type 1,
        // the user ID and the nickname; everything else opens RoomInfoActivity with only the user
        // ID.
        if (friend.isStore() || friend.getRoomFlag() == 0) {
            // 商业名片页面
            Intent intent1 = new Intent(context, BusinessCircle3Activity.class);
            intent1.putExtra("circle_type", 1);
            intent1.putExtra("userId", friend.getUserId());
            intent1.putExtra("nickName", friend.getNickName());
            context.startActivity(intent1);

        } else {
            Intent intent = new Intent(context, RoomInfoActivity.class);
            intent.putExtra("userId", friend.getUserId());
            context.startActivity(intent);
        }

    }

    private void onFollowClick(int pos, View v) {
        followUser(pos);
    }

    /**
     * Scans from the top for the first row whose upper-cased first letter equals section as a char
     * code, returning -1 when none match.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = items.get(i).getFirstLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The char code of the first character of firstLetter, for example "A" gives 65.
        return items.get(position).getFirstLetter().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    // 关注
    private void followUser(final int position) {
        // The URL comes from the app-wide session for this context, not from chatHelper.
        String url = UserSession.getInstance(context).getConfig().followBackUrl;

        // Sends the row's user ID as toUserId and followCount "1".
        HttpManager.newRequest().url(url)
                .params("toUserId", items.get(position).getBean().getUserId())
                .params("followCount", "1")
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        // Result code 1 is the success path; the row is looked up again by the
                        // position captured when the request was sent.
                        if (result.getResultCode() == 1) {
                            ToastUtil.showToast(context, R.string.ReturnPowder);
                            // Marking the bean as followed before notifyDataSetChanged lets the
                            // redraw reflect the new state.
                            items.get(position).getBean().setIsFollow(1);
                            notifyDataSetChanged();

                            // The message is built from chatHelper's own user, the code 516, fixed
                            // text and the followed contact, then sent to that contact's user ID.
                            NewFriendMessage message = NewFriendMessage.createWillSendMessage(chatHelper.getSelf(),
                                    516, "新添加的粉丝", items.get(position).getBean());
                            chatHelper.sendNewFriendMessage(items.get(position).getBean().getUserId(), message);

                        } else {
                            // Any other result code shows the server's message as a toast.
                            ToastUtil.showToast(context, "" + result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Closes any loading dialog before showing the failure toast.
                        LoadingHelper.dismiss();
                        ToastUtil.showToast(context, R.string.ReturnPowderFailure);
                    }
                });
    }

}
