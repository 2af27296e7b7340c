/*
 * Binds the item_menber layout, holding its LinearLayout root and one RoundedImageView found by
 * the avatar id. inflate creates the tree without attaching, adds it to parent when requested, and
 * then calls bind. bind performs the single lookup and either returns the binding or throws.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class MemberItemBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final RoundedImageView avatarImage;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private MemberItemBinding(LinearLayout rootLayout, RoundedImageView avatarImage) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static MemberItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because the inflater is told not to attach, attachment happens only through addView, and
     * that requires a non-null parent when attachToParent is true.
     */
    public static MemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menber, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, a failure always reports the avatar id. The root must be a
     * LinearLayout for the cast at the end to succeed.
     */
    public static MemberItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.avatar;
            RoundedImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            return new MemberItemBinding((LinearLayout) rootView, avatarImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
