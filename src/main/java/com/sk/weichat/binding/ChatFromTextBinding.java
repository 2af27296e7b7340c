/*
 * Binds the plain text chat row: a RelativeLayout root with six required children, namely the
 * avatar, a check box, an HttpTextView for the message, a wrapping RelativeLayout, nickname and
 * time. inflate builds the tree from chat_from_item_text and hands it to bind, which also accepts
 * a tree built elsewhere. Only after all six lookups succeed does bind call the private
 * constructor, so fields are never null. The first missing child is reported through a
 * NullPointerException.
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
import com.sk.weichat.util.link.HttpTextView;

public final class ChatFromTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final HttpTextView chatText;

    @NonNull
    public final RelativeLayout warpView;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeText;

    /**
     * Reached only from bind, after every argument has been found non-null.
     */
    private ChatFromTextBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView headImage,
            @NonNull CheckBox checkBox,
            @NonNull HttpTextView chatText,
            @NonNull RelativeLayout warpView,
            @NonNull TextView nickName,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.chatText = chatText;
        this.warpView = warpView;
        this.nickName = nickName;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFromTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not converted into
        // LayoutParams at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for LayoutParams only; attaching happens in the check that follows.
        View root = inflater.inflate(R.layout.chat_from_item_text, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromTextBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each break exits with id naming the child that failed; since checks run in order,
        // chat_head_iv is reported before any later missing view.
        missingId: {
            id = R.id.chat_head_iv;
            RoundedImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.chat_msc;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.chat_text;
            // chat_text must be an HttpTextView, or the typed assignment throws a
            // ClassCastException.
            HttpTextView chatText = rootView.findViewById(id);
            if (chatText == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            RelativeLayout warpView = rootView.findViewById(id);
            if (warpView == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast.
            return new ChatFromTextBinding((RelativeLayout) rootView, headImage, checkBox, chatText, warpView,
                    nickName, timeText);
        }
        // Yields "package:id/entry", for instance ending in id/time_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
