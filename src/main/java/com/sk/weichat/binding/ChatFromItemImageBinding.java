/*
 * Wraps the chat_from_item_image layout as a set of typed fields: avatar, ChatImageView2 picture,
 * XuanProgressPar progress view, selection checkbox, wrapper, nickname and time text. Callers
 * either inflate a fresh tree or hand an existing root to bind. In both cases bind does the
 * lookups and decides whether the object can be built. Instances are immutable after construction,
 * so a binding stays tied to the one tree it was created from.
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
import com.sk.weichat.view.ChatImageView2;
import com.sk.weichat.view.XuanProgressPar;

/**
 * View binding for the chat_from_item_image layout.
 */
public final class ChatFromItemImageBinding implements ViewBinding {
    /**
     * Returned by both getRoot and getRootLayout; it must be a RelativeLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ChatImageView2 chatImage;

    @NonNull
    public final RoundedImageView headImage;

    /**
     * The view under img_progress must be a XuanProgressPar, because bind assigns it to this type.
     */
    @NonNull
    public final XuanProgressPar progress;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout warpLayout;

    private ChatFromItemImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView headImage, @NonNull ChatImageView2 chatImage,
            @NonNull CheckBox checkBox, @NonNull RelativeLayout warpLayout,
            @NonNull XuanProgressPar progress, @NonNull TextView nickName,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.chatImage = chatImage;
        this.checkBox = checkBox;
        this.warpLayout = warpLayout;
        this.progress = progress;
        this.nickName = nickName;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates so that both accessors always return the identical root object.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChatFromItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached binding. With no parent, the root's layout params are not resolved
        // until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. This way the inflater returns the layout root for
        // bind, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.chat_from_item_image, parent, false);
        // A true flag needs a non-null parent, since addView is invoked on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromItemImageBinding bind(@NonNull View rootView) {
        // id tracks the most recent lookup, so the exception below can name exactly which view was
        // not found.
        int id;
        id = R.id.chat_head_iv;
        RoundedImageView headImage = rootView.findViewById(id);
        if (headImage != null) {
            id = R.id.chat_image;
            ChatImageView2 chatImage = rootView.findViewById(id);
            if (chatImage != null) {
                id = R.id.chat_msc;
                CheckBox checkBox = rootView.findViewById(id);
                if (checkBox != null) {
                    id = R.id.chat_warp_view;
                    RelativeLayout warpLayout = rootView.findViewById(id);
                    if (warpLayout != null) {
                        id = R.id.img_progress;
                        XuanProgressPar progress = rootView.findViewById(id);
                        if (progress != null) {
                            id = R.id.nick_name;
                            TextView nickName = rootView.findViewById(id);
                            if (nickName != null) {
                                id = R.id.time_tv;
                                TextView timeText = rootView.findViewById(id);
                                if (timeText != null) {
                                    // The arguments follow the constructor's parameter order, with
                                    // headImage before chatImage, not the field declaration order.
                                    // Any change to one list needs the other checked as well.
                                    return new ChatFromItemImageBinding((RelativeLayout) rootView, headImage,
                                            chatImage, checkBox, warpLayout, progress, nickName, timeText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with img_progress missing, the first four checks pass and the fifth fails.
        // id then equals R.id.img_progress, and the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
