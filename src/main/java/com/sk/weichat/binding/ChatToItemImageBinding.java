/*
 * Binds a chat row whose root is a RelativeLayout and which contains seven required child views,
 * among them a ChatImageView2 and a XuanProgressPar. Either inflate overload builds the view tree
 * from the layout resource and passes it to bind. bind looks up every child by ID, throws a
 * NullPointerException naming the first one missing, and otherwise returns an instance whose
 * public fields are all non-null.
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

public final class ChatToItemImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView chatHeadIv;

    /**
     * Typed ChatImageView2, so the layout's chat_image element must be that class or a subclass;
     * otherwise bind throws a ClassCastException at its assignment.
     */
    @NonNull
    public final ChatImageView2 chatImage;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final RelativeLayout chatWarpView;

    /**
     * Typed XuanProgressPar and bound to ID img_progress; like every other field here, it is
     * required, so a layout without it fails in bind.
     */
    @NonNull
    public final XuanProgressPar imgProgress;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeTv;

    /**
     * Private, so each instance comes from bind with every argument already checked for null.
     */
    private ChatToItemImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView chatHeadIv, @NonNull ChatImageView2 chatImage,
            @NonNull CheckBox chatMsc, @NonNull RelativeLayout chatWarpView,
            @NonNull XuanProgressPar imgProgress, @NonNull TextView nickName, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.chatHeadIv = chatHeadIv;
        this.chatImage = chatImage;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
        this.imgProgress = imgProgress;
        this.nickName = nickName;
        this.timeTv = timeTv;
    }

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
    public static ChatToItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes produce no LayoutParams, so the returned
        // root has none until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the row root for bind, while a non-null
        // parent still shapes its LayoutParams. Attaching is done by hand below and needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.chat_to_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToItemImageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in the order chat_head_iv, chat_image, chat_msc, chat_warp_view,
        // img_progress, nick_name, time_tv. If both chat_image and img_progress are missing, only
        // chat_image is reported, because the block is left at the first null.
        missingId: {
            id = R.id.chat_head_iv;
            RoundedImageView chatHeadIv = rootView.findViewById(id);
            if (chatHeadIv == null) {
                break missingId;
            }

            id = R.id.chat_image;
            ChatImageView2 chatImage = rootView.findViewById(id);
            if (chatImage == null) {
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

            id = R.id.img_progress;
            XuanProgressPar imgProgress = rootView.findViewById(id);
            if (imgProgress == null) {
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

            // Reached only when all seven lookups are non-null. The cast of rootView to
            // RelativeLayout happens here, so a root of another type fails with a
            // ClassCastException.
            return new ChatToItemImageBinding((RelativeLayout) rootView, chatHeadIv, chatImage,
                    chatMsc, chatWarpView, imgProgress, nickName, timeTv);
        }
        // getResourceName gives the ID's package:type/entry name, so the thrown message identifies
        // the missing view by its layout name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
