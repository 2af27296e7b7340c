/*
 * Gives typed access to the views of the row_bank layout so callers can reach them without looking
 * each one up again. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up six child views by ID in a fixed order. It either returns a binding that holds all of
 * them or throws on the first one it cannot find. Every field is assigned once in the private
 * constructor, and the object keeps no other state.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class BankRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarImg;

    @NonNull
    public final TextView catagoryTitle;

    @NonNull
    public final FrameLayout fay;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final View vFriendBg;

    /**
     * Private, so instances come only from bind, after every argument has been found to be
     * non-null.
     */
    private BankRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull RoundedImageView avatarImg,
            @NonNull TextView catagoryTitle,
            @NonNull FrameLayout fay,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView nickNameTv,
            @NonNull View vFriendBg
    ) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.catagoryTitle = catagoryTitle;
        this.fay = fay;
        this.infoLayout = infoLayout;
        this.nickNameTv = nickNameTv;
        this.vFriendBg = vFriendBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent, when given, still supplies the
        // root's LayoutParams, and attaching is done by hand below. Passing attachToParent true
        // with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.row_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankRowBinding bind(@NonNull View rootView) {
        // Each step stores the ID before its lookup. When a break leaves the labelled block, id
        // still holds the view that was not found, so the first absent view in this order is the
        // one reported.
        int id;
        missingId:
        {
            id = R.id.avatar_img;
            RoundedImageView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.catagory_title;
            TextView catagoryTitle = rootView.findViewById(id);
            if (catagoryTitle == null) {
                break missingId;
            }

            id = R.id.fay;
            FrameLayout fay = rootView.findViewById(id);
            if (fay == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.nick_name_tv;
            TextView nickNameTv = rootView.findViewById(id);
            if (nickNameTv == null) {
                break missingId;
            }

            id = R.id.v_friend_bg;
            View vFriendBg = rootView.findViewById(id);
            if (vFriendBg == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a LinearLayout; any other root type
            // fails here with ClassCastException instead of the missing-ID message.
            return new BankRowBinding((LinearLayout) rootView, avatarImg, catagoryTitle,
                    fay, infoLayout, nickNameTv, vFriendBg);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name, for example one ending in id/avatar_img when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
