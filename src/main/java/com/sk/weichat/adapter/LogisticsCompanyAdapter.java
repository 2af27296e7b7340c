/*
 * Lists logistics companies sorted by first letter. A letter header sits above the first row of
 * each letter group, and the other rows show a background divider instead. Sections are character
 * codes: getView takes a row's section from getSectionForPosition and checks whether
 * getPositionForSection names that same row as the first of its letter. setItems swaps the list
 * and redraws, and a null list gives no rows.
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
import com.sk.weichat.bean.shop.LogisticsCompany;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.util.ViewHolderUtil;

import java.util.List;

public class LogisticsCompanyAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    private List<SortModel<LogisticsCompany>> items;
    private int selectedPosition = -1;

    public LogisticsCompanyAdapter(Context context, List<SortModel<LogisticsCompany>> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public void setItems(List<SortModel<LogisticsCompany>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_logistics_company, viewGroup, false);
        }

        TextView catagoryTitle = (TextView) ViewHolderUtil.get(view, R.id.catagory_title);
        View friendBg = ViewHolderUtil.get(view, R.id.v_friend_bg);
        TextView nickName = (TextView) ViewHolderUtil.get(view, R.id.nick_name_tv);

        int section = getSectionForPosition(position);
        // Example: with first letters A, A, B, row 1 has section 65 and the first 'A' row is 0, so
        // row 1 hides the header and shows the divider. Row 2 (section 66) is the first 'B' row,
        // so it shows header "B".
        if (position == getPositionForSection(section)) {
            catagoryTitle.setVisibility(View.VISIBLE);
            friendBg.setVisibility(View.GONE);
            catagoryTitle.setText(items.get(position).getFirstLetter());
        } else {
            catagoryTitle.setVisibility(View.GONE);
            friendBg.setVisibility(View.VISIBLE);
        }

        nickName.setText(items.get(position).getBean().getName());
        return view;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int i) {
        // Scans rows in order and uppercases each first letter before comparing its char code with
        // the section. Returns -1 when no row matches.
        for (int j = 0; j < getCount(); j++) {
            String sortString = items.get(j).getFirstLetter();
            char firstChar = sortString.toUpperCase().charAt(0);
            if (firstChar == i) {
                return j;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int i) {
        // The raw first char, not uppercased, serves as the section number.
        return items.get(i).getFirstLetter().charAt(0);
    }
}
