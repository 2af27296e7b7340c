/*
 * Gives typed access to the six child views of a chat row whose root is a RelativeLayout and which
 * includes a GifImageView. inflate builds the view tree from the layout resource and passes it to
 * bind. bind finds each child by ID and throws on the first missing one; otherwise it calls the
 * private constructor, so every public field of a returned instance is set.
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

import pl.droidsonroids.gif.GifImageView;

public final class ChatToItemGifBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed with the pl.droidsonroids.gif GifImageView, so the layout's chat_gif_view element must
     * be that class or a subclass; otherwise bind throws a ClassCastException at its assignment.
     */
    @NonNull
    public final GifImageView chatGifView;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final RelativeLayout chatWarpView;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeTv;

    /**
     * Private, so the only way to obtain an instance is through bind or inflate.
     */
    private ChatToItemGifBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView chatGifView,
            @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
            @NonNull RelativeLayout chatWarpView, @NonNull TextView nickName, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.chatGifView = chatGifView;
        this.chatHeadIv = chatHeadIv;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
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
    public static ChatToItemGifBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from its layout attributes
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToItemGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds LayoutParams from the parent but still
        // returns the row root. Attaching happens on the next lines only when asked for, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.chat_to_item_gif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToItemGifBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The order of lookups decides which ID the error names: with both nick_name and time_tv
        // absent, only nick_name is reported, because the block is left at the first null.
        missingId: {
            id = R.id.chat_gif_view;
            GifImageView chatGifView = rootView.findViewById(id);
            if (chatGifView == null) {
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

            // The cast of rootView is checked only here, so a root that is not a RelativeLayout
            // passes all six lookups and then fails with a ClassCastException.
            return new ChatToItemGifBinding((RelativeLayout) rootView, chatGifView, chatHeadIv, chatMsc,
                    chatWarpView, nickName, timeTv);
        }
        // The resource name, not the raw integer, goes into the message, so the failure names the
        // layout ID that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
