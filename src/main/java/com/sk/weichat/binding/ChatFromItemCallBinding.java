/*
 * Binds the chat_from_item_call layout's RelativeLayout root and seven child views to final
 * fields. The inflate overloads inflate without attaching, optionally add the root to parent, and
 * call bind. bind checks each id in turn and either builds the binding or throws with the resource
 * name of the first id it could not find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

/**
 * 左边音频和视频消息(其他人发来的)
 */
public final class ChatFromItemCallBinding implements ViewBinding {
    /**
     * Private and exposed only through getRootLayout and getRoot.
     */
    private final RelativeLayout root;
    public final RoundedImageView headIv;
    public final CheckBox msc;
    public final TextView chatTextView;
    /**
     * Found by R.id.chat_text_img, while the neighbouring chatTextView comes from R.id.chat_text.
     */
    public final ImageView chatTextImage;
    public final RelativeLayout warpView;
    public final TextView nickNameView;
    public final TextView timeTextView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ChatFromItemCallBinding(RelativeLayout root,
                                    RoundedImageView headIv,
                                    CheckBox msc,
                                    TextView chatTextView,
                                    ImageView chatTextImage,
                                    RelativeLayout warpView,
                                    TextView nickNameView,
                                    TextView timeTextView) {
        this.root = root;
        this.headIv = headIv;
        this.msc = msc;
        this.chatTextView = chatTextView;
        this.chatTextImage = chatTextImage;
        this.warpView = warpView;
        this.nickNameView = nickNameView;
        this.timeTextView = timeTextView;
    }

    public RelativeLayout getRootLayout() {
        return root;
    }

    public static ChatFromItemCallBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the caller must add the returned
        // root.
        return inflate(inflater, null, false);
    }

    public static ChatFromItemCallBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_from_item_call, parent, false);
        // parent must be non-null when this is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatFromItemCallBinding bind(View rootView) {
        // Keeps the id being searched; its value when the nested ifs stop is what the error path
        // names.
        int id;
        missingId:
        {
            RoundedImageView headIv;
            id = R.id.chat_head_iv;
            // Lookups nest, so each runs only if the previous one found its view; e.g. with
            // chat_text absent, id stops at R.id.chat_text and the last four ids are never
            // searched.
            if ((headIv = rootView.findViewById(id)) != null) {
                CheckBox msc;
                id = R.id.chat_msc;
                if ((msc = rootView.findViewById(id)) != null) {
                    TextView chatTextView;
                    id = R.id.chat_text;
                    if ((chatTextView = rootView.findViewById(id)) != null) {
                        ImageView chatTextImage;
                        id = R.id.chat_text_img;
                        if ((chatTextImage = rootView.findViewById(id)) != null) {
                            RelativeLayout warpView;
                            id = R.id.chat_warp_view;
                            if ((warpView = rootView.findViewById(id)) != null) {
                                TextView nickNameView;
                                id = R.id.nick_name;
                                if ((nickNameView = rootView.findViewById(id)) != null) {
                                    TextView timeTextView;
                                    id = R.id.time_tv;
                                    if ((timeTextView = rootView.findViewById(id)) != null) {
                                        // Reached only after all seven lookups succeed; the
                                        // RelativeLayout cast of the root throws
                                        // ClassCastException for any other root type.
                                        return new ChatFromItemCallBinding((RelativeLayout) rootView,
                                                headIv,
                                                msc,
                                                chatTextView,
                                                chatTextImage,
                                                warpView,
                                                nickNameView,
                                                timeTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the first missing id rather than from its
        // numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
