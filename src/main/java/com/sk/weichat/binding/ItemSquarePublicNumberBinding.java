/*
 * Wraps the item_square_public_number layout, whose root is a RelativeLayout: inflate creates the
 * tree and bind finds a RoundedImageView and a text view under it by id. The result keeps the root
 * and both children in final fields. bind throws rather than return a partial binding when either
 * child is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ItemSquarePublicNumberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RoundedImageView noticeImage;
    @NonNull
    public final TextView noticeText;

    private ItemSquarePublicNumberBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView noticeImage, @NonNull TextView noticeText) {
        this.rootView = rootView;
        this.noticeImage = noticeImage;
        this.noticeText = noticeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSquarePublicNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSquarePublicNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_square_public_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSquarePublicNumberBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.notice_iv;
            // The declared type must match the view in the layout; because findViewById is
            // generic, a mismatch shows up as a ClassCastException at this assignment.
            RoundedImageView noticeImage = rootView.findViewById(id);
            if (noticeImage == null) {
                break missingId;
            }

            id = R.id.notice_tv;
            TextView noticeText = rootView.findViewById(id);
            if (noticeText == null) {
                break missingId;
            }

            return new ItemSquarePublicNumberBinding((RelativeLayout) rootView, noticeImage,
                    noticeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
