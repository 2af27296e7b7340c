/*
 * Binds followed users, each wrapped in a SortModel, to alphabetised rows of row_sort_friend. Each
 * row shows a letter header on the first row of its letter group, a display name, an avatar and an
 * intimacy figure. getView asks getSectionForPosition for the row's letter code and
 * getPositionForSection for the first row with that letter, and shows the header only where the
 * two agree. The intimacy figure is read against a base value from the config of the session held
 * in chatHelper.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.AttentionUser;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.ViewHolderUtil;

import java.util.List;

/**
 * 已关注
 *
 */
public class AttentionSortAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * The session passed to the four-argument constructor, else the app's own. getView reads its
     * config whenever an item has a non-null toIntimacy.
     */
    UserSession chatHelper;
    /**
     * Held by reference; setItems swaps it and refreshes the list, and getCount treats a null list
     * as empty.
     */
    private List<SortModel<AttentionUser>> items;
    private Context context;
    private int mode = -1;
    /**
     * 复选框是否显示
     */
    private boolean editable;

    public AttentionSortAdapter(Context context, List<SortModel<AttentionUser>> items, int mode) {
        this.context = context;
        this.items = items;
        // With no session passed in, the app-wide UserSession for this context is used.
        this.chatHelper = UserSession.getInstance(context);
        this.mode = mode;
    }


    public AttentionSortAdapter(Context context, List<SortModel<AttentionUser>> items, int mode, UserSession chatHelper) {
        this.context = context;
        this.items = items;
        this.chatHelper = chatHelper;
        this.mode = mode;
    }


    public void setItems(List<SortModel<AttentionUser>> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void enableEditing() {
        editable = true;
    }

    public int getCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns the position itself, not the SortModel, so callers that want the bean must index
     * items directly.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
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
        // The intimacy row is shown on every row here, whatever mode was passed.
        ll_density.setVisibility(View.VISIBLE);

        // Shows toIntimacy minus attentionIntimacyBase: for example, toIntimacy 15 and base 10
        // give "5". A null toIntimacy clears the text so a recycled row does not keep an earlier
        // figure.
        if (items.get(position).getBean().getToIntimacy() != null) {
            long tomyIntimacy = items.get(position).getBean().getToIntimacy();
            density.setText((tomyIntimacy - chatHelper.getConfig().attentionIntimacyBase) + "");
            long tomyIntimacy1 = items.get(position).getBean().getToIntimacy();
            long myIntimacy = chatHelper.getConfig().fansIntimacyBase;
        } else {
            density.setText("");
        }

        // For letters "A","A","B", row 1 gets section 65, but the first row with 'A' is row 0, so
        // only rows 0 and 2 show a header.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            catagory_title.setVisibility(View.VISIBLE);
            v_friend_bg.setVisibility(View.GONE);
            catagory_title.setText(items.get(position).getFirstLetter());
        } else {
            catagory_title.setVisibility(View.GONE);
            v_friend_bg.setVisibility(View.VISIBLE);
        }
        AttentionUser attentionUser = items.get(position).getBean();
        // A non-empty remark name wins; otherwise the combined name and store name is shown.
        nick_name.setText(TextUtils.isEmpty(attentionUser.getRemarkName()) ? attentionUser.getNameAndStoreName() : attentionUser.getRemarkName());
        // The avatar is looked up by the target user's nickname and user ID.
        AvatarLoader.getInstance().displayAvatar(attentionUser.getToNickName(), attentionUser.getToUserId(), avatar, true);
        return convertView;
    }

    /**
     * Scans from the top and returns the first index whose upper-cased first letter has the char
     * code given as section, or -1. getView calls it for every row, so the cost grows with list
     * length.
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
        // Returns the char code of the first character of firstLetter, for example "B" gives 66.
        return items.get(position).getFirstLetter().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section objects are offered; only the two position mappings above are used.
        return null;
    }
}
