/*
 * Inflates the chat_to_item_voice layout and keeps direct references to six of its views in final
 * fields, so callers don't have to look them up again. Both inflate overloads end in bind. bind
 * finds each required ID under the root, throws if one is absent, and otherwise passes every view
 * to the private constructor. A built instance never changes, and every field points into the same
 * view tree that getRoot returns.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.audio_x.VoiceAnimView;

public final class ChatToItemVoiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final VoiceAnimView chatVoice;

    @NonNull
    public final RelativeLayout chatWarpView;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeTv;

    private ChatToItemVoiceBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
                                   @NonNull VoiceAnimView chatVoice, @NonNull RelativeLayout chatWarpView,
                                   @NonNull TextView nickName, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.chatHeadIv = chatHeadIv;
        this.chatMsc = chatMsc;
        this.chatVoice = chatVoice;
        this.chatWarpView = chatWarpView;
        this.nickName = nickName;
        this.timeTv = timeTv;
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
    public static ChatToItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false. The parent only supplies LayoutParams for
        // the new root, and attaching is done separately below, so bind receives the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.chat_to_item_voice, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. parent must then be non-null, because
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToItemVoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in a fixed order, and the first absent view ends the search. For
            // example, if chat_voice is missing, chat_head_iv and chat_msc are found, id is left
            // at R.id.chat_voice, and the exception names that ID.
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

            id = R.id.chat_voice;
            VoiceAnimView chatVoice = (VoiceAnimView) rootView.findViewById(id);
            if (chatVoice == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            RelativeLayout chatWarpView = (RelativeLayout) rootView.findViewById(id);
            if (chatWarpView == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = (TextView) rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = (TextView) rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            return new ChatToItemVoiceBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
                    chatVoice, chatWarpView, nickName, timeTv);
        }
        // getResourceName gives the full package:type/entry name of the ID that failed, and that
        // name goes into the NullPointerException message. The exception is thrown so that no
        // caller ever receives a partly bound object.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
