/*
 * Holds typed references to the ten child views of layout chat_to_item_order. Besides the shared
 * head, check box, wrapper, nickname and time views, these include chatCardLight, ivCardHead and
 * the personName, personSex and personTitle text views. inflate builds the tree and hands its root
 * to bind, the only caller of the private constructor, so a binding exists only when every lookup
 * succeeded.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.FileProgressPar;

public final class ChatToOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * chatCardLight is typed as FileProgressPar. Since findViewById is generic, a layout view of
     * another class fails with ClassCastException at the assignment in bind, not at the null
     * check.
     */
    @NonNull
    public final FileProgressPar chatCardLight;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final RelativeLayout chatWarpView;

    @NonNull
    public final ImageView ivCardHead;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView personName;

    @NonNull
    public final TextView personSex;

    @NonNull
    public final TextView personTitle;

    @NonNull
    public final TextView timeTv;

    private ChatToOrderBinding(@NonNull RelativeLayout rootView, @NonNull FileProgressPar chatCardLight, @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc, @NonNull RelativeLayout chatWarpView, @NonNull ImageView ivCardHead, @NonNull TextView nickName, @NonNull TextView personName, @NonNull TextView personSex, @NonNull TextView personTitle, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.chatCardLight = chatCardLight;
        this.chatHeadIv = chatHeadIv;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
        this.ivCardHead = ivCardHead;
        this.nickName = nickName;
        this.personName = personName;
        this.personSex = personSex;
        this.personTitle = personTitle;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatToOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent only on request, after inflation; with attachToParent
        // true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.chat_to_item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes any view whose subtree holds all ten ids, such as a root inflated elsewhere from the
     * same layout, and fails on the first absent one.
     */
    @NonNull
    public static ChatToOrderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Checks run in field order, so with only person_sex and time_tv absent, the block
            // breaks at person_sex and that name ends up in the message.
            id = R.id.chat_card_light;
            FileProgressPar chatCardLight = rootView.findViewById(id);
            if (chatCardLight == null) {
                break missingId;
            }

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
            RelativeLayout chatWarpView = rootView.findViewById(id);
            if (chatWarpView == null) {
                break missingId;
            }

            id = R.id.iv_card_head;
            ImageView ivCardHead = rootView.findViewById(id);
            if (ivCardHead == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.person_name;
            TextView personName = rootView.findViewById(id);
            if (personName == null) {
                break missingId;
            }

            id = R.id.person_sex;
            TextView personSex = rootView.findViewById(id);
            if (personSex == null) {
                break missingId;
            }

            id = R.id.person_title;
            TextView personTitle = rootView.findViewById(id);
            if (personTitle == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // The root itself is cast to RelativeLayout; a different root type throws
            // ClassCastException instead of the missing-view error.
            return new ChatToOrderBinding((RelativeLayout) rootView, chatCardLight, chatHeadIv,
                    chatMsc, chatWarpView, ivCardHead, nickName, personName, personSex, personTitle,
                    timeTv);
        }
        // Reached only through a break, so id names the failed lookup, and the message ends with
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
