/*
 * Holds typed references to the views of the chat_from_item_gif layout: the GIF, avatar, checkbox,
 * wrapper, nickname and time views. Callers then reach these views without repeated lookups.
 * Either inflate method builds the view tree and passes its root to bind. bind finds each required
 * child by ID and throws if any is absent; the constructor only stores what bind found. The root
 * must be a RelativeLayout, since bind casts it to that type and getRoot returns that same
 * instance.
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

/**
 * View binding for the chat_from_item_gif layout.
 */
public final class ChatFromItemGifBinding implements ViewBinding {
    /**
     * The top of the inflated tree. getRoot and getRootLayout both return this one instance, so
     * callers can add it to a container or reuse it as a list row.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final GifImageView gifImage;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout warpLayout;

    private ChatFromItemGifBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView gifImage,
            @NonNull RoundedImageView headImage, @NonNull CheckBox checkBox,
            @NonNull RelativeLayout warpLayout, @NonNull TextView nickName, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.gifImage = gifImage;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.warpLayout = warpLayout;
        this.nickName = nickName;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout so the interface method and the typed accessor can never
        // return different objects.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ChatFromItemGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromItemGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets parent supply layout params for
        // the root. The inflater still returns the layout's own root, which bind needs; passing
        // true would return the parent instead.
        View root = inflater.inflate(R.layout.chat_from_item_gif, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromItemGifBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up. When a check fails, the exception below therefore
        // names the first missing view in lookup order.
        int id;
        id = R.id.chat_gif_view;
        GifImageView gifImage = rootView.findViewById(id);
        if (gifImage != null) {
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
                                return new ChatFromItemGifBinding((RelativeLayout) rootView, gifImage,
                                        headImage, checkBox, warpLayout, nickName, timeText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without chat_msc passes
        // the first two checks, then stops with id equal to R.id.chat_msc, and the message gives
        // that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
