/*
 * Binds a chat row whose root is a RelativeLayout and which has nine required child views, among
 * them a FileProgressPar, an ImageView and four text views. inflate turns the layout resource into
 * a tree and defers to bind. bind looks up each child by ID in order and throws a
 * NullPointerException naming the first missing ID; otherwise it builds the instance, so every
 * public field is non-null.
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

public final class ChatToItemItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed FileProgressPar, as in the card binding, so the chat_card_light element in this layout
     * must be that class or a subclass; otherwise bind throws a ClassCastException.
     */
    @NonNull
    public final FileProgressPar cardLight;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final RelativeLayout chatWarpView;

    /**
     * itemName and tvName are separate required text views with the IDs item_name and tvName; a
     * layout must contain both.
     */
    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView nickName;

    /**
     * Bound to ID sdv, so the field name does not match its ID. Renaming the ID in the layout
     * requires updating the lookup in bind.
     */
    @NonNull
    public final ImageView sdvImage;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind after each argument has been checked for null.
     */
    private ChatToItemItemBinding(@NonNull RelativeLayout rootView, @NonNull FileProgressPar cardLight,
            @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
            @NonNull RelativeLayout chatWarpView, @NonNull TextView itemName, @NonNull TextView nickName,
            @NonNull ImageView sdvImage, @NonNull TextView timeTv, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cardLight = cardLight;
        this.chatHeadIv = chatHeadIv;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
        this.itemName = itemName;
        this.nickName = nickName;
        this.sdvImage = sdvImage;
        this.timeTv = timeTv;
        this.tvName = tvName;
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
    public static ChatToItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without LayoutParams until it is placed in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToItemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the row root rather than the parent.
        // The optional attach below then requires a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.chat_to_item_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToItemItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Nine lookups run from chat_card_light to tvName. If the layout lacks both item_name and
        // sdv, the block is left at item_name with id set to R.id.item_name, so sdv is never
        // looked up.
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

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            // The ID here is R.id.sdv while the local is named sdvImage, so a search for sdv_image
            // finds nothing.
            id = R.id.sdv;
            ImageView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // This ID is written in camel case, unlike the snake_case IDs above, and must match
            // the layout exactly.
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast of rootView is checked only here, after all nine lookups, so a root that is
            // not a RelativeLayout fails with a ClassCastException rather than a missing-view
            // error.
            return new ChatToItemItemBinding((RelativeLayout) rootView, cardLight, chatHeadIv, chatMsc,
                    chatWarpView, itemName, nickName, sdvImage, timeTv, tvName);
        }
        // Resolves the failing integer ID to its resource name, so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
