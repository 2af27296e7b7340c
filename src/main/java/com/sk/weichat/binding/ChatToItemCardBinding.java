/*
 * Wraps one inflated card-style chat row, whose root is a RelativeLayout, in an object with a
 * final field for each of its ten child views. Either inflate overload turns the layout resource
 * into a view tree and hands it to bind. bind can also be called on a root that is already
 * inflated. It looks up each child by ID in a fixed order and throws before constructing anything
 * if a lookup comes back empty, so every field of a returned instance is non-null.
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

/**
 * The class only holds references: it sets no text, images or listeners, so callers apply all
 * content through the public fields.
 */
public final class ChatToItemCardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as a View, or through getRootLayout to keep the
     * RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed FileProgressPar, so the layout's chat_card_light element must be that class or a
     * subclass; otherwise the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final FileProgressPar cardLight;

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

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ChatToItemCardBinding(@NonNull RelativeLayout rootView, @NonNull FileProgressPar cardLight,
            @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
            @NonNull RelativeLayout chatWarpView, @NonNull ImageView ivCardHead, @NonNull TextView nickName,
            @NonNull TextView personName, @NonNull TextView personSex, @NonNull TextView personTitle,
            @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.cardLight = cardLight;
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

    /**
     * Meets the ViewBinding contract with the plain View type; code that needs RelativeLayout
     * methods calls getRootLayout instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChatToItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build LayoutParams from the root's
        // layout attributes, so the returned root carries none until it is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, and the view is added by hand
     * afterwards. A non-null parent still supplies LayoutParams, while inflate returns the row
     * root that bind needs rather than the parent. If attachToParent is true, parent must be
     * non-null, or parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ChatToItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_to_item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so the required children may sit at
     * any depth. The root itself is cast to RelativeLayout, so a root of another type fails with a
     * ClassCastException, not the NullPointerException used for missing children.
     */
    @NonNull
    public static ChatToItemCardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Any failed lookup breaks out of this labelled block to the error code below, and the
        // return inside the block skips that code. Only the first missing ID is reported: if
        // chat_card_light and chat_head_iv are found but chat_msc is not, id still equals
        // R.id.chat_msc at the break.
        missingId: {
            id = R.id.chat_card_light;
            FileProgressPar cardLight = rootView.findViewById(id);
            if (cardLight == null) {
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

            // Reached only when all ten lookups succeeded, so every argument meets the
            // constructor's @NonNull contract.
            return new ChatToItemCardBinding((RelativeLayout) rootView, cardLight, chatHeadIv, chatMsc,
                    chatWarpView, ivCardHead, nickName, personName, personSex, personTitle, timeTv);
        }
        // getResourceName turns the integer ID into its package:type/entry form, so the message
        // ends in something like id/chat_msc rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
