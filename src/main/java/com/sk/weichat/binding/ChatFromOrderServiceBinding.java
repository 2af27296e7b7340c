/*
 * Holds typed references to the seven required child views of the order-service chat row layout,
 * plus its RelativeLayout root, so callers reach them without repeated lookups. Callers either use
 * inflate, which builds the view tree and hands it to bind, or call bind on a tree they already
 * have. bind checks each child in a fixed order and only then calls the private constructor, so an
 * instance never holds a null field. A missing child ends binding with a NullPointerException
 * naming that child's id.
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

public final class ChatFromOrderServiceBinding implements ViewBinding {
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
    public final TextView orderText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so bind, after its null checks, is the only place an instance is built.
     */
    private ChatFromOrderServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull Button sendButton,
            @NonNull RoundedImageView headImage,
            @NonNull LinearLayout rootLayout,
            @NonNull RoundImageView roundImage,
            @NonNull TextView moneyText,
            @NonNull TextView orderText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.headImage = headImage;
        this.rootLayout = rootLayout;
        this.roundImage = roundImage;
        this.moneyText = moneyText;
        this.orderText = orderText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFromOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no LayoutParams to build from the root's layout_
        // attributes, so whoever adds the view later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater create LayoutParams suited to it, while false leaves
        // attaching to the check below.
        View root = inflater.inflate(R.layout.chat_from_item_order_service, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromOrderServiceBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each break jumps past this block with id still holding the lookup that failed; the
        // checks run in order, so if both but_send and tv_title are absent, but_send is the one
        // reported.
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
            RoundImageView roundImage = rootView.findViewById(id);
            if (roundImage == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView moneyText = rootView.findViewById(id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView orderText = rootView.findViewById(id);
            if (orderText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type fails here with a
            // ClassCastException instead of the missing-view error.
            return new ChatFromOrderServiceBinding((RelativeLayout) rootView, sendButton, headImage, rootLayout,
                    roundImage, moneyText, orderText, titleText);
        }
        // getResourceName gives the full "package:id/entry" form, so a missing order text yields a
        // message ending in id/tv_order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
