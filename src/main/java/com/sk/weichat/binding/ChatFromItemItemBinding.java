/*
 * Gives typed access to the views of the chat_from_item_item layout. These include a
 * FileProgressPar, an upload-cancel image, an item name, a card image under sdv and a tvName text,
 * plus the row's avatar, checkbox, wrapper, nickname and time views. inflate builds the tree and
 * delegates to bind. bind resolves ten child IDs in sequence and either constructs the object or
 * throws, naming the first missing one. Nothing is cached between calls, so each bind performs its
 * own lookups on the root it receives.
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

/**
 * View binding for the chat_from_item_item layout.
 */
public final class ChatFromItemItemBinding implements ViewBinding {
    /**
     * Exposed through getRoot and getRootLayout; bind requires it to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up under the sdv ID and held here as a plain ImageView.
     */
    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Found under the chat_card_light ID, so the layout must place a FileProgressPar at that ID.
     * Any other class there fails the typed assignment in bind.
     */
    @NonNull
    public final FileProgressPar fileProgress;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView uploadCancel;

    @NonNull
    public final RelativeLayout warpLayout;

    private ChatFromItemItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FileProgressPar fileProgress, @NonNull RoundedImageView headImage,
            @NonNull CheckBox checkBox, @NonNull ImageView uploadCancel,
            @NonNull RelativeLayout warpLayout, @NonNull TextView itemName,
            @NonNull TextView nickName, @NonNull ImageView cardImage, @NonNull TextView timeText,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.fileProgress = fileProgress;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.uploadCancel = uploadCancel;
        this.warpLayout = warpLayout;
        this.itemName = itemName;
        this.nickName = nickName;
        this.cardImage = cardImage;
        this.timeText = timeText;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same instance as getRootLayout, widened to View.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChatFromItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new tree unattached and without parent-based layout params, so the caller
        // must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromItemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root proper layout params. The inflater
        // still returns the root itself rather than the parent.
        View root = inflater.inflate(R.layout.chat_from_item_item, parent, false);
        // parent must not be null when attachToParent is true; addView is called on it
        // unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromItemItemBinding bind(@NonNull View rootView) {
        // id records the ID of each lookup before it runs. If a null check fails, id is left
        // pointing at the missing view.
        int id;
        id = R.id.chat_card_light;
        // Lookups run in this fixed sequence. Only the first missing view is ever reported, even
        // when several are absent.
        FileProgressPar fileProgress = rootView.findViewById(id);
        if (fileProgress != null) {
            id = R.id.chat_head_iv;
            RoundedImageView headImage = rootView.findViewById(id);
            if (headImage != null) {
                id = R.id.chat_msc;
                CheckBox checkBox = rootView.findViewById(id);
                if (checkBox != null) {
                    id = R.id.chat_upload_cancel_iv;
                    ImageView uploadCancel = rootView.findViewById(id);
                    if (uploadCancel != null) {
                        id = R.id.chat_warp_view;
                        RelativeLayout warpLayout = rootView.findViewById(id);
                        if (warpLayout != null) {
                            id = R.id.item_name;
                            TextView itemName = rootView.findViewById(id);
                            if (itemName != null) {
                                id = R.id.nick_name;
                                TextView nickName = rootView.findViewById(id);
                                if (nickName != null) {
                                    id = R.id.sdv;
                                    ImageView cardImage = rootView.findViewById(id);
                                    if (cardImage != null) {
                                        id = R.id.time_tv;
                                        TextView timeText = rootView.findViewById(id);
                                        if (timeText != null) {
                                            id = R.id.tvName;
                                            TextView tvName = rootView.findViewById(id);
                                            if (tvName != null) {
                                                // Reached only after all ten child lookups succeed.
                                                // The cast fails with ClassCastException if the root
                                                // is not a RelativeLayout.
                                                return new ChatFromItemItemBinding((RelativeLayout) rootView, fileProgress,
                                                        headImage, checkBox, uploadCancel, warpLayout, itemName,
                                                        nickName, cardImage, timeText, tvName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if chat_upload_cancel_iv is missing, the fourth check fails with id equal
        // to R.id.chat_upload_cancel_iv, and that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
