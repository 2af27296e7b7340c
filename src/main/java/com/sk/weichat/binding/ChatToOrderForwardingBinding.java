/*
 * Inflates the chat_to_order_fordwarding layout and binds ten of its views to final fields for an
 * order-style chat row. The views are found by resource ID under a RelativeLayout root. Control
 * always runs from either inflate overload into bind, then into the private constructor. If any
 * view is missing, bind throws instead of returning, so a returned binding always has every field
 * set. The fields are assigned once and refer to views inside the tree that getRoot returns.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;

public final class ChatToOrderForwardingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final RelativeLayout chatWarpView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RoundImageView roundImage;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvTitle;

    private ChatToOrderForwardingBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
                                         @NonNull RelativeLayout chatWarpView, @NonNull LinearLayout llRoot,
                                         @NonNull TextView nickName, @NonNull RoundImageView roundImage,
                                         @NonNull TextView timeTv, @NonNull TextView tvMoney,
                                         @NonNull TextView tvOrder, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.chatHeadIv = chatHeadIv;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
        this.llRoot = llRoot;
        this.nickName = nickName;
        this.roundImage = roundImage;
        this.timeTv = timeTv;
        this.tvMoney = tvMoney;
        this.tvOrder = tvOrder;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ChatToOrderForwardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no LayoutParams taken
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToOrderForwardingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given, so inflate returns the
        // layout's root view. Passing true would return the parent instead, and bind would then
        // cast the parent to RelativeLayout.
        View root = inflater.inflate(R.layout.chat_to_order_fordwarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToOrderForwardingBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a break it still holds the ID that could not
        // be found.
        int id;
        missingId:
        {
            id = R.id.chat_head_iv;
            RoundedImageView chatHeadIv = (RoundedImageView) rootView.findViewById(id);
            if (chatHeadIv == null) {
                break missingId;
            }

            id = R.id.chat_msc;
            CheckBox chatMsc = (CheckBox) rootView.findViewById(id);
            if (chatMsc == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            RelativeLayout chatWarpView = (RelativeLayout) rootView.findViewById(id);
            if (chatWarpView == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = (TextView) rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            // The field roundImage is filled from the resource ID riv. If that ID is renamed in
            // the layout, this lookup must change, while the public field name can stay the same.
            id = R.id.riv;
            RoundImageView roundImage = (RoundImageView) rootView.findViewById(id);
            if (roundImage == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = (TextView) rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // Worked case: if the layout has every view except tv_money, the six earlier lookups
            // succeed and id is left at R.id.tv_money. The block is exited, and the message ends
            // with the resource name for tv_money; tv_order and tv_title are never looked up.
            id = R.id.tv_money;
            TextView tvMoney = (TextView) rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = (TextView) rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast throws ClassCastException if
            // the layout's top element is not a RelativeLayout.
            return new ChatToOrderForwardingBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
                    chatWarpView, llRoot, nickName, roundImage, timeTv, tvMoney, tvOrder, tvTitle);
        }
        // Runs only after a break from the labelled block, so id always names a lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
