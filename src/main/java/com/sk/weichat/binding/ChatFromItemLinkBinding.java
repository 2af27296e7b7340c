/*
 * Binds the chat_from_item_link layout, a link preview with an image, title and text, an app icon
 * and an app name. It also holds the usual avatar, checkbox, wrapper, nickname and time views, all
 * as final fields. Creation goes through inflate, which hands the new root to bind, or straight
 * through bind for a tree that already exists. bind checks ten child IDs in order and calls the
 * private constructor only after all of them resolve. A constructed instance therefore never holds
 * a null field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

/**
 * View binding for the chat_from_item_link layout.
 */
public final class ChatFromItemLinkBinding implements ViewBinding {
    /**
     * The layout root, cast to RelativeLayout in bind. Both root accessors return this instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final ImageView linkImage;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView linkTitle;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeText;

    /**
     * The view under chat_warp_view must be a LinearLayout for this layout. A different class
     * there throws ClassCastException in bind instead of the missing-view exception.
     */
    @NonNull
    public final LinearLayout warpLayout;

    private ChatFromItemLinkBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView headImage, @NonNull CheckBox checkBox,
            @NonNull LinearLayout warpLayout, @NonNull ImageView appIcon, @NonNull TextView appName,
            @NonNull ImageView linkImage, @NonNull TextView linkText,
            @NonNull TextView linkTitle, @NonNull TextView nickName, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.warpLayout = warpLayout;
        this.appIcon = appIcon;
        this.appName = appName;
        this.linkImage = linkImage;
        this.linkText = linkText;
        this.linkTitle = linkTitle;
        this.nickName = nickName;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to keep the untyped and typed root accessors consistent.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChatFromItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params stay unresolved until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromItemLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false supplies layout params. It also returns
        // the layout root, which bind must receive.
        View root = inflater.inflate(R.layout.chat_from_item_link, parent, false);
        // Callers passing true must also pass a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromItemLinkBinding bind(@NonNull View rootView) {
        // id holds the last ID looked up, so the failure message names the view that stopped the
        // chain.
        int id;
        id = R.id.chat_head_iv;
        // The order below decides which view is reported when more than one is missing: the
        // earliest one wins.
        RoundedImageView headImage = rootView.findViewById(id);
        if (headImage != null) {
            id = R.id.chat_msc;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null) {
                id = R.id.chat_warp_view;
                LinearLayout warpLayout = rootView.findViewById(id);
                if (warpLayout != null) {
                    id = R.id.link_app_icon_iv;
                    ImageView appIcon = rootView.findViewById(id);
                    if (appIcon != null) {
                        id = R.id.link_app_name_tv;
                        TextView appName = rootView.findViewById(id);
                        if (appName != null) {
                            id = R.id.link_iv;
                            ImageView linkImage = rootView.findViewById(id);
                            if (linkImage != null) {
                                id = R.id.link_text_tv;
                                TextView linkText = rootView.findViewById(id);
                                if (linkText != null) {
                                    id = R.id.link_title_tv;
                                    TextView linkTitle = rootView.findViewById(id);
                                    if (linkTitle != null) {
                                        id = R.id.nick_name;
                                        TextView nickName = rootView.findViewById(id);
                                        if (nickName != null) {
                                            id = R.id.time_tv;
                                            TextView timeText = rootView.findViewById(id);
                                            if (timeText != null) {
                                                // Every lookup has succeeded by this point. Only the
                                                // RelativeLayout cast on the root can still fail.
                                                return new ChatFromItemLinkBinding((RelativeLayout) rootView,
                                                        headImage, checkBox, warpLayout, appIcon, appName, linkImage,
                                                        linkText, linkTitle, nickName, timeText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking link_title_tv passes seven checks and fails on the eighth.
        // id then equals R.id.link_title_tv, and getResourceName renders it for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
