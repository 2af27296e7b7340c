/*
 * Gives typed access to the ten child views of a chat row whose root is a RelativeLayout. They are
 * an avatar, a checkbox, a LinearLayout wrapper, two image views and five text views. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up each child by ID
 * in a fixed order and throws on the first missing one; otherwise it calls the private
 * constructor, so every public field is non-null.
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

public final class ChatToItemLinkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final CheckBox chatMsc;

    /**
     * A LinearLayout here, as in the history binding, while the other row bindings type
     * chatWarpView as RelativeLayout. The layout's chat_warp_view element must be a LinearLayout
     * or a subclass, or bind throws a ClassCastException.
     */
    @NonNull
    public final LinearLayout chatWarpView;

    /**
     * linkAppIconIv and linkIv are two distinct ImageViews bound to separate IDs, and both are
     * required.
     */
    @NonNull
    public final ImageView linkAppIconIv;

    @NonNull
    public final TextView linkAppNameTv;

    @NonNull
    public final ImageView linkIv;

    @NonNull
    public final TextView linkTextTv;

    @NonNull
    public final TextView linkTitleTv;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeTv;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ChatToItemLinkBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
            @NonNull LinearLayout chatWarpView, @NonNull ImageView linkAppIconIv,
            @NonNull TextView linkAppNameTv, @NonNull ImageView linkIv, @NonNull TextView linkTextTv,
            @NonNull TextView linkTitleTv, @NonNull TextView nickName, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.chatHeadIv = chatHeadIv;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
        this.linkAppIconIv = linkAppIconIv;
        this.linkAppNameTv = linkAppNameTv;
        this.linkIv = linkIv;
        this.linkTextTv = linkTextTv;
        this.linkTitleTv = linkTitleTv;
        this.nickName = nickName;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout, so both accessors return the same RelativeLayout instance.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChatToItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes yield no LayoutParams until the view is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToItemLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Called with attachToRoot false so the result is the row root that bind needs. A non-null
        // parent still supplies LayoutParams, and the manual attach below requires that parent.
        View root = inflater.inflate(R.layout.chat_to_item_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById matches rootView itself as well as its descendants, so each lookup searches the
     * whole row. The four link_ IDs are checked between chat_warp_view and nick_name.
     */
    @NonNull
    public static ChatToItemLinkBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The block is left at the first null, with id still set to that lookup's ID. For example,
        // if link_app_icon_iv is present but link_app_name_tv is not, the error names
        // link_app_name_tv and the remaining IDs are not checked.
        missingId: {
            id = R.id.chat_head_iv;
            RoundedImageView chatHeadIv = rootView.findViewById(id);
            if (chatHeadIv == null) {
                break missingId;
            }

            id = R.id.chat_msc;
            CheckBox chatMsc = rootView.findViewById(id);
            if (chatMsc == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            LinearLayout chatWarpView = rootView.findViewById(id);
            if (chatWarpView == null) {
                break missingId;
            }

            id = R.id.link_app_icon_iv;
            ImageView linkAppIconIv = rootView.findViewById(id);
            if (linkAppIconIv == null) {
                break missingId;
            }

            id = R.id.link_app_name_tv;
            TextView linkAppNameTv = rootView.findViewById(id);
            if (linkAppNameTv == null) {
                break missingId;
            }

            id = R.id.link_iv;
            ImageView linkIv = rootView.findViewById(id);
            if (linkIv == null) {
                break missingId;
            }

            id = R.id.link_text_tv;
            TextView linkTextTv = rootView.findViewById(id);
            if (linkTextTv == null) {
                break missingId;
            }

            id = R.id.link_title_tv;
            TextView linkTitleTv = rootView.findViewById(id);
            if (linkTitleTv == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The RelativeLayout cast on rootView
            // happens here, so a root of another type fails with a ClassCastException.
            return new ChatToItemLinkBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
                    chatWarpView, linkAppIconIv, linkAppNameTv, linkIv, linkTextTv, linkTitleTv,
                    nickName, timeTv);
        }
        // Turns the failing ID into its resource name for the NullPointerException message, so the
        // layout element that must be added is named directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
