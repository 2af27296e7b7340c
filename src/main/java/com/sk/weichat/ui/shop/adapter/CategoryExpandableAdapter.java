/*
 * Shows a two-level category tree in an ExpandableListView and keeps each category's select flag
 * in step across the two levels. Tapping a group's checkbox area sets the group and every child to
 * the opposite of the group's current flag. Tapping a child flips that child and then recomputes
 * its group's flag, which becomes true only when every child is selected. Group-row and child-row
 * taps are also passed to the optional OnCategoryCheckListener. The flags are written onto the
 * ShopCategory objects of the list passed in, so whoever holds that list sees them.
 */
package com.sk.weichat.ui.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.ui.shop.adapter.holder.CartHeaderHolder;
import com.sk.weichat.ui.shop.adapter.holder.CartItemHolder;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;

import java.util.List;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {
    List<ShopCategory> categories;
    private OnCategoryCheckListener listener;

    public CategoryExpandableAdapter(List<ShopCategory> values) {
        this.categories = values;
    }

    /**
     * Replaces the list reference and redraws; null is allowed and shows no groups.
     */
    public void setCategories(List<ShopCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with null children counts as having none, so it shows no child rows.
        return categories.get(groupPosition).getChildren() == null ?
                0 : categories.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exlist_one, parent, false);
        }

        // A new holder is filled on every call instead of being stored on the view, so the view
        // lookups run again for recycled rows; it only gathers views for this bind.
        CartItemHolder viewHolder = new CartItemHolder();
        viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
        viewHolder.titleView.setText(categories.get(groupPosition).getCateName());
        viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
        viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.rl_box);
        // The checkbox only mirrors the group's flag; changes go through the click handlers below,
        // which redraw the list.
        viewHolder.checkBox.setChecked(categories.get(groupPosition).isSelect());

        // The whole row reports to the listener with the expanded state captured at this bind.
        convertView.setOnClickListener(v -> onGroupClick(groupPosition, isExpanded, v));
        // Taps on rl_box toggle the selection of the group and all its children instead of
        // reaching the row listener.
        viewHolder.layout.setOnClickListener(v -> onGroupCheckClick(groupPosition, v));
        return convertView;
    }

    private void onGroupClick(int groupPosition, boolean isExpanded, View v) {
        if (listener != null) {
            listener.onGroupChecked(groupPosition, isExpanded);
        }
    }

    private void onGroupCheckClick(int groupPosition, View v) {
        // Example: a group whose flag is false, with children A and B, sets all three to true;
        // tapping again sets all three to false.
        setChildrenSelected(categories.get(groupPosition), !categories.get(groupPosition).isSelect());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exlist_two, parent, false);
        }

        CartHeaderHolder viewHolder = new CartHeaderHolder();
        viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
        viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
        viewHolder.titleView.setText((categories.get(groupPosition).getChildren().get(childPosition).getCateName()));
        viewHolder.checkBox.setChecked(categories.get(groupPosition).getChildren().get(childPosition).isSelect());

        convertView.setOnClickListener(v -> onChildClick(groupPosition, childPosition, isLastChild, v));
        return convertView;
    }

    private void onChildClick(int groupPosition, int childPosition, boolean isLastChild, View v) {
        if (listener != null) {
            // The listener is called before the flag flips, so it sees the child's old selection
            // state.
            this.listener.onChildChecked(groupPosition, childPosition, isLastChild);
        }
        categories.get(groupPosition).getChildren().get(childPosition).setSelect(!categories.get(groupPosition).getChildren().get(childPosition).isSelect());
        Logger.d("测试", categories.get(groupPosition).getChildren().get(childPosition).isSelect() + "");
        refreshGroupState(categories.get(groupPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 设置分类选择的监听
     */
    public void setOnCheckListener(OnCategoryCheckListener listener) {
        this.listener = listener;
    }

    public interface OnCategoryCheckListener {

        void onGroupChecked(int groupPosition, boolean isExpanded);

        void onChildChecked(int groupPosition, int childPosition, boolean isLastChild);
    }

    /**
     * 当前ShopCategory是否选中状态改变时,修改分类列表item分类目录状态
     */
    private void refreshGroupState(ShopCategory shopCategory) {
        if (shopCategory != null) {
            List<ShopCategory> secondProductCollections = shopCategory.getChildren();
            //判断二级分类全选状态
            if (secondProductCollections != null && secondProductCollections.size() > 0) {
                for (ShopCategory item : secondProductCollections) {
                    //当二级分类没有全部选择则取消当前一级分类选择状态
                    if (!item.isSelect()) {
                        // The first unselected child settles the answer, so the loop stops here
                        // after redrawing. Example: with child A selected and B not, the group
                        // becomes false.
                        shopCategory.setSelect(false);
                        notifyDataSetChanged();
                        return;
                    }
                }
                // Reached only when every child is selected.
                shopCategory.setSelect(true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 设置二级分类是否全选
     *
     * @param shopCategory 一级分类
     * @param isSelected   是否全选二级分类
     */
    private void setChildrenSelected(ShopCategory shopCategory, boolean isSelected) {
        if (shopCategory != null) {
            // The group flag is set even when the group has no children, unlike refreshGroupState,
            // which leaves a childless group's flag untouched.
            shopCategory.setSelect(isSelected);
            List<ShopCategory> secondProductCollections = shopCategory.getChildren();
            if (secondProductCollections != null && secondProductCollections.size() > 0) {
                for (ShopCategory item : secondProductCollections) {
                    item.setSelect(isSelected);
                }
            }
            notifyDataSetChanged();
        }
    }
}
