/*
 * Holds typed references to the ten child views of layout chat_to_item_request_chat_key. These are
 * the shared head, check box, wrapper, nickname and time views plus llTop, requestIv, requestTv,
 * tvBottom and vMiddle. inflate creates the tree and passes the root to bind, which finds every id
 * in turn. bind returns a binding through the private constructor only when all ten are present,
 * otherwise it throws with the first absent id's name.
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

public final class ChatToRequestChatKeyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final RelativeLayout chatWarpView;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RoundedImageView requestIv;

    @NonNull
    public final TextView requestTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tvBottom;

    /**
     * Typed as plain View, so any widget class under v_middle is accepted without a cast failure.
     */
    @NonNull
    public final View vMiddle;

    /**
     * Every argument comes from bind after its null check, so the public fields are non-null on
     * every returned binding.
     */
    private ChatToRequestChatKeyBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc, @NonNull RelativeLayout chatWarpView, @NonNull LinearLayout llTop, @NonNull TextView nickName, @NonNull RoundedImageView requestIv, @NonNull TextView requestTv, @NonNull TextView timeTv, @NonNull TextView tvBottom, @NonNull View vMiddle) {
        this.rootView = rootView;
        this.chatHeadIv = chatHeadIv;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
        this.llTop = llTop;
        this.nickName = nickName;
        this.requestIv = requestIv;
        this.requestTv = requestTv;
        this.timeTv = timeTv;
        this.tvBottom = tvBottom;
        this.vMiddle = vMiddle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * One-argument form: no parent and no attaching, leaving a detached root the caller can add
     * elsewhere.
     */
    @NonNull
    public static ChatToRequestChatKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToRequestChatKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attach is false, so the view is added just
        // below when asked, and never twice.
        View root = inflater.inflate(R.layout.chat_to_item_request_chat_key, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToRequestChatKeyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Fixed lookup order: with both ll_top and v_middle missing, the thrown message names
            // ll_top.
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

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.request_iv;
            RoundedImageView requestIv = rootView.findViewById(id);
            if (requestIv == null) {
                break missingId;
            }

            id = R.id.request_tv;
            TextView requestTv = rootView.findViewById(id);
            if (requestTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = rootView.findViewById(id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.v_middle;
            View vMiddle = rootView.findViewById(id);
            if (vMiddle == null) {
                break missingId;
            }

            // The cast to RelativeLayout makes that root type a further requirement of bind.
            return new ChatToRequestChatKeyBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
                    chatWarpView, llTop, nickName, requestIv, requestTv, timeTv, tvBottom, vMiddle);
        }
        // Only a break reaches here; getResourceName expands id into package:id/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
