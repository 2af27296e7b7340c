/*
 * Binds the shop-service chat row: a RelativeLayout root and six required children, namely a send
 * button, the avatar, a LinearLayout, a round image, and money and title labels. inflate builds
 * the tree from chat_from_item_shop_service and passes it to bind, which callers may also invoke
 * on a tree they hold. bind checks all six children in order before constructing, so each field of
 * an instance is non-null. A missing child raises a NullPointerException naming its id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;

public final class ChatFromShopServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundImageView roundImage;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so only bind, after its checks, can create an instance.
     */
    private ChatFromShopServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull Button sendButton,
            @NonNull RoundedImageView headImage,
            @NonNull LinearLayout rootLayout,
            @NonNull RoundImageView roundImage,
            @NonNull TextView moneyText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.headImage = headImage;
        this.rootLayout = rootLayout;
        this.roundImage = roundImage;
        this.moneyText = moneyText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFromShopServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes yield no LayoutParams; the caller supplies
        // them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromShopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given only for LayoutParams; the false defers attaching to the check below.
        View root = inflater.inflate(R.layout.chat_from_item_shop_service, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromShopServiceBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // On a failed lookup, break skips to the code after the block with id still set to the
        // missing child; but_send is checked first, so it is reported ahead of any later absence.
        missingId: {
            id = R.id.but_send;
            Button sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.chat_head_iv;
            RoundedImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.riv;
            // A riv that is not a RoundImageView fails this assignment with a ClassCastException.
            RoundImageView roundImage = rootView.findViewById(id);
            if (roundImage == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView moneyText = rootView.findViewById(id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, matching what getRoot returns.
            return new ChatFromShopServiceBinding((RelativeLayout) rootView, sendButton, headImage, rootLayout,
                    roundImage, moneyText, titleText);
        }
        // The name has the "package:id/entry" form, for example ending in id/tv_money.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
