/*
 * Shows a list of chats, each row with an avatar, a name and a checkbox, and reports every change
 * in selection. Each Item pairs a Friend with its checked flag, and that flag, not the view, holds
 * the selection, so recycled rows redraw from it. Bulk selection through selectAll or deselectAll
 * and taps on a row's checkbox both write item.checked and then call the OnItemCheckedListener
 * given to the constructor. onCreateViewHolder and onBindViewHolder hand off to createHolder and
 * bindHolder, which inflate a row, give it the listener and login user id, and bind the Item at
 * that position.
 */
package com.sk.weichat.ui.backup;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectChatAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ChatAdapter";
    /**
     * Starts empty, so getItemCount is 0 until setItems is called; setItems keeps the caller's
     * list object itself.
     */
    private List<Item> items = new ArrayList<>();
    private OnItemCheckedListener listener;
    /**
     * Passed to every holder for avatar loading.
     */
    private String loginUserId;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // The cast holds because onCreateViewHolder only ever returns what createHolder builds.
        bindHolder((SelectChatHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        return createHolder(parent, viewType);
    }

    public SelectChatAdapter(OnItemCheckedListener listener, String loginUserId) {
        this.listener = listener;
        this.loginUserId = loginUserId;
        // getItemId below supplies the row position as the stable id.
        setHasStableIds(true);
    }

    public static class Item {
        public Friend friend;
        /**
         * Defaults to false from of(); bulk selection and the row checkbox both write it.
         */
        public boolean checked;

        public static Item of(@NonNull Friend friend) {
            Item item = new Item();
            item.friend = friend;
            return item;
        }

        String getDisplayName() {
            return friend.getShowName();
        }

        public String getUserId() {
            return friend.getUserId();
        }

        @Override
        public String toString() {
            // Serializes the whole Friend with fastjson, for logging.
            return "Item{" +
                    "friend=" + com.alibaba.fastjson.JSON.toJSONString(friend) +
                    '}';
        }
    }

    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void deselectAll() {
        setAllChecked(false);
    }

    public void selectAll() {
        setAllChecked(true);
    }

    /**
     * Calls the listener only for items whose state actually flips. For example, with 5 items of
     * which 2 are checked, selectAll makes 3 calls with true. A null listener is allowed.
     */
    private void setAllChecked(boolean checked) {
        for (Item item : items) {
            if (item.checked != checked) {
                item.checked = checked;
                if (listener != null) {
                    listener.onItemChecked(item, checked);
                }
            }
        }
        // One full redraw after the loop, so visible checkboxes pick up the new flags.
        notifyDataSetChanged();
    }

    @NonNull
    public SelectChatHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself while the layout
        // params still come from the parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_chat, parent, false);
        return new SelectChatHolder(itemView, listener, loginUserId);
    }

    public void bindHolder(@NonNull SelectChatHolder holder, int position) {
        Item item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemCheckedListener {
        void onItemChecked(Item item, boolean checked);
    }

    static class SelectChatHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(itemView), so itemView is already set when the views
         * are looked up.
         */
        ImageView avatarView = itemView.findViewById(R.id.avatar_img);
        TextView nickNameView = itemView.findViewById(R.id.tvNickName);
        CheckBox checkBox = itemView.findViewById(R.id.cbSelect);
        private OnItemCheckedListener listener;
        private String loginUserId;

        SelectChatHolder(@NonNull View itemView, OnItemCheckedListener listener, String loginUserId) {
            super(itemView);
            this.listener = listener;
            this.loginUserId = loginUserId;
        }

        void bind(Item item) {
            try {
                AvatarLoader.getInstance().displayAvatar(loginUserId, item.friend, avatarView);
                // For user id 10007, a display name that trims to a specific label is replaced by
                // a longer label; every other row shows the display name unchanged.
                if ("10007".equals(item.getUserId())) {
                    if (item.getDisplayName().trim().equals("订单通知")) {
                        nickNameView.setText("店铺订单通知");
                    } else {
                        nickNameView.setText(item.getDisplayName());
                    }
                } else {
                    nickNameView.setText(item.getDisplayName());
                }

                // The theme's color state list tints the checked drawable, both here and in the
                // listener below.
                ThemeHelper.ThemeConfig themeConfig = ThemeHelper.getThemeConfig(MyApplication.getInstance());
                ColorStateList colorStateList = themeConfig.getColorStateList();

                // Detaches the previous listener first; on a recycled row it still points at
                // another Item, and setChecked would otherwise fire it and report a change for the
                // wrong item.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.checked);
                if (checkBox.isChecked()) {
                    // Wrapping lets the tint apply on older platforms without changing the shared
                    // drawable.
                    Drawable drawable = DrawableCompat.wrap(MyApplication.getInstance().getResources().getDrawable(R.drawable.sel_check_wx2));
                    DrawableCompat.setTintList(drawable, colorStateList);
                    checkBox.setButtonDrawable(drawable);
                } else {

                    checkBox.setChecked(false);
                    checkBox.setButtonDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.sel_nor_wx2));
                }
                // The new listener captures this Item: it updates the model, notifies the
                // adapter's listener, then swaps the button drawable to match.
                checkBox.setOnCheckedChangeListener((buttonView, checked) -> {
                    item.checked = checked;
                    if (listener != null) {
                        listener.onItemChecked(item, checked);
                    }
                    if (checkBox.isChecked()) {
                        Drawable drawable = DrawableCompat.wrap(MyApplication.getInstance().getResources().getDrawable(R.drawable.sel_check_wx2));
                        DrawableCompat.setTintList(drawable, colorStateList);
                        checkBox.setButtonDrawable(drawable);
                    } else {
                        checkBox.setChecked(false);
                        checkBox.setButtonDrawable(MyApplication.getInstance().getResources().getDrawable(R.drawable.sel_nor_wx2));
                    }

                });

            } catch (Resources.NotFoundException e) {
                // A missing drawable is only logged, and the row keeps whatever was bound before
                // the failure.
                e.printStackTrace();
            }
        }
    }
}
