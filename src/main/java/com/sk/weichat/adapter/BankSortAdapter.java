/*
 * Shows bank names in alphabetised rows of row_bank, each BankBean wrapped in a SortModel, with a
 * letter header on the first row of each letter group. getView places the header with a pair of
 * lookups: getSectionForPosition gives the row's letter code and getPositionForSection gives the
 * first row with that letter after upper-casing.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.BankBean;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.util.ViewHolderUtil;

import java.util.List;

public class BankSortAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Held by reference; setItems replaces it and refreshes, and a null list counts as zero rows.
     */
    private List<SortModel<BankBean>> items;
    private Context context;
    private int mode = -1;

    public BankSortAdapter(Context context, List<SortModel<BankBean>> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    public void setItems(List<SortModel<BankBean>> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }


    public int getCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns the position, not the BankBean.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_bank, parent, false);
        }
        TextView catagory_title = (TextView) ViewHolderUtil.get(convertView, R.id.catagory_title);
        View v_friend_bg = ViewHolderUtil.get(convertView, R.id.v_friend_bg);
        TextView nick_name = (TextView) ViewHolderUtil.get(convertView, R.id.nick_name_tv);
        // For letters "C","C","D", rows 0 and 2 match the first row of their section and show a
        // header, while row 1 shows the divider background instead.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            catagory_title.setVisibility(View.VISIBLE);
            v_friend_bg.setVisibility(View.GONE);
            catagory_title.setText(items.get(position).getFirstLetter());
        } else {
            catagory_title.setVisibility(View.GONE);
            v_friend_bg.setVisibility(View.VISIBLE);
        }
        // Only the bank's name is bound; the row has no image.
        nick_name.setText(items.get(position).getBean().getName());
        return convertView;
    }


    /**
     * Linear scan returning the first row whose upper-cased first letter equals section as a char
     * code, else -1.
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
        // The char code of the first character of firstLetter, for example "D" gives 68.
        return items.get(position).getFirstLetter().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
