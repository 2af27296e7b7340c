/*
 * Inflates the chat_to_shop_item layout and binds ten named views from it to final fields. The
 * root is kept as a RelativeLayout. Each inflate overload creates the view tree and then calls
 * bind. bind looks up the IDs one by one, builds the instance only when every lookup succeeds, and
 * otherwise throws with the missing ID's resource name. Callers can also call bind directly on a
 * tree they have already inflated, provided it contains the same IDs.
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
import com.sk.weichat.view.TextViewMarquee;

public final class ChatToShopItemBinding implements ViewBinding {
    /**
     * Kept private. It is exposed as RelativeLayout through getRootLayout and as a plain View
     * through getRoot, the method the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FileProgressPar chatCardLight;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final RelativeLayout chatWarpView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final ImageView sdvImage;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextViewMarquee tvAddress;

    @NonNull
    public final TextView tvName;

    private ChatToShopItemBinding(@NonNull RelativeLayout rootView,
                                  @NonNull FileProgressPar chatCardLight,
                                  @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
                                  @NonNull RelativeLayout chatWarpView, @NonNull TextView itemName,
                                  @NonNull TextView nickName, @NonNull ImageView sdvImage,
                                  @NonNull TextView timeTv, @NonNull TextViewMarquee tvAddress,
                                  @NonNull TextView tvName) {
        this.rootView = rootView;
        this.chatCardLight = chatCardLight;
        this.chatHeadIv = chatHeadIv;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
        this.itemName = itemName;
        this.nickName = nickName;
        this.sdvImage = sdvImage;
        this.timeTv = timeTv;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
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
    public static ChatToShopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand for a detached inflate: the parent is null and the result is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToShopItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, which may be null, only shapes the root's LayoutParams here. Attaching is a
        // separate addView step that runs when attachToParent is true, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.chat_to_shop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToShopItemBinding bind(@NonNull View rootView) {
        // id tracks whichever lookup is in progress. The failure path after the labelled block
        // reads it to report the missing view.
        int id;
        missingId:
        {
            // chat_card_light is looked up first. If it is absent, no other lookup runs, and the
            // exception names chat_card_light even if later views are missing too.
            id = R.id.chat_card_light;
            FileProgressPar chatCardLight = (FileProgressPar) rootView.findViewById(id);
            if (chatCardLight == null) {
                break missingId;
            }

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

            id = R.id.item_name;
            TextView itemName = (TextView) rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = (TextView) rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            // The resource ID sdv feeds the field sdvImage. The cast to ImageView fails with
            // ClassCastException if the element with that ID is not an ImageView.
            id = R.id.sdv;
            ImageView sdvImage = (ImageView) rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = (TextView) rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // The element with ID tvAddress must be a TextViewMarquee or a subclass of it,
            // otherwise this cast throws ClassCastException.
            id = R.id.tvAddress;
            TextViewMarquee tvAddress = (TextViewMarquee) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Every argument here is non-null, because each null result left the block before this
            // point.
            return new ChatToShopItemBinding((RelativeLayout) rootView, chatCardLight, chatHeadIv,
                    chatMsc, chatWarpView, itemName, nickName, sdvImage, timeTv, tvAddress, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
