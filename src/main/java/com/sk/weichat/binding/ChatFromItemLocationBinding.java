/*
 * Keeps the views of the chat_from_item_location layout in typed final fields. These are a
 * RoundView for the address image, the address text, and the avatar, checkbox, wrapper, nickname
 * and time views. bind looks them up under the given root and runs the constructor only when every
 * lookup succeeds. inflate is a shortcut that creates the tree first and then calls bind. Because
 * the fields are final, a binding stays tied to the one view tree it was built from.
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
import com.sk.weichat.view.RoundView;

/**
 * View binding for the chat_from_item_location layout.
 */
public final class ChatFromItemLocationBinding implements ViewBinding {
    /**
     * The same RelativeLayout that bind received; getRoot and getRootLayout both return it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view under chat_address_image must be a RoundView, because bind assigns the lookup
     * result to this type.
     */
    @NonNull
    public final RoundView addressImage;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout warpLayout;

    private ChatFromItemLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundView addressImage, @NonNull TextView addressText,
            @NonNull RoundedImageView headImage, @NonNull CheckBox checkBox,
            @NonNull RelativeLayout warpLayout, @NonNull TextView nickName,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.addressImage = addressImage;
        this.addressText = addressText;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.warpLayout = warpLayout;
        this.nickName = nickName;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates so both root accessors always agree.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChatFromItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root is not attached to anything and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromItemLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind, while parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.chat_from_item_location, parent, false);
        // A null parent combined with attachToParent true fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromItemLocationBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so it names the missing view if a check fails.
        int id;
        id = R.id.chat_address_image;
        // Lookups start with the address views, so a layout missing several IDs reports the
        // earliest one in this order.
        RoundView addressImage = rootView.findViewById(id);
        if (addressImage != null) {
            id = R.id.chat_address_tv;
            TextView addressText = rootView.findViewById(id);
            if (addressText != null) {
                id = R.id.chat_head_iv;
                RoundedImageView headImage = rootView.findViewById(id);
                if (headImage != null) {
                    id = R.id.chat_msc;
                    CheckBox checkBox = rootView.findViewById(id);
                    if (checkBox != null) {
                        id = R.id.chat_warp_view;
                        RelativeLayout warpLayout = rootView.findViewById(id);
                        if (warpLayout != null) {
                            id = R.id.nick_name;
                            TextView nickName = rootView.findViewById(id);
                            if (nickName != null) {
                                id = R.id.time_tv;
                                TextView timeText = rootView.findViewById(id);
                                if (timeText != null) {
                                    // Reached after all seven child lookups pass. The root cast
                                    // still throws ClassCastException if the root is not a
                                    // RelativeLayout.
                                    return new ChatFromItemLocationBinding((RelativeLayout) rootView,
                                            addressImage, addressText, headImage, checkBox, warpLayout, nickName,
                                            timeText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, without chat_address_tv the second check fails with id equal to
        // R.id.chat_address_tv, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
