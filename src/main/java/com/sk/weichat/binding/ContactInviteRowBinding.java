/*
 * Wraps an inflated row_contacts_msg_invite layout, giving typed fields for seven of its child
 * views. inflate builds the row and passes its root to bind, while bind on its own wraps a row
 * that already exists. bind creates a binding only after all seven lookups succeed, from
 * avatar_img through view_bg_friend, so each public field of an instance is non-null. The root
 * must be a LinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

@SuppressWarnings("unchecked")
public final class ContactInviteRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RoundedImageView avatarImage;

    public final TextView categoryTitle;

    public final CheckBox checkBox;

    public final TextView contactNameText;

    public final FrameLayout headArea;

    public final TextView userNameText;

    /**
     * A plain View with no cast in bind, so any view class carrying R.id.view_bg_friend is
     * accepted.
     */
    public final View friendBackgroundView;

    /**
     * Private, so instances come only from bind after every view was found; it only stores the
     * references.
     */
    private ContactInviteRowBinding(LinearLayout rootView, RoundedImageView avatarImage, TextView categoryTitle, CheckBox checkBox, TextView contactNameText, FrameLayout headArea, TextView userNameText, View friendBackgroundView) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.categoryTitle = categoryTitle;
        this.checkBox = checkBox;
        this.contactNameText = contactNameText;
        this.headArea = headArea;
        this.userNameText = userNameText;
        this.friendBackgroundView = friendBackgroundView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactInviteRowBinding inflate(LayoutInflater inflater) {
        // With no parent, the row is neither attached nor given layout params from a container;
        // the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ContactInviteRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build matching layout params, while
        // root stays the row itself rather than the parent.
        View root = inflater.inflate(R.layout.row_contacts_msg_invite, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactInviteRowBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported.
        int id;
        // id is reassigned before every lookup, so when a break leaves this block it holds the id
        // that was not found.
        missingId: {
            id = R.id.avatar_img;
            RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            // Uses the same catagory_title id as ContactRowBinding does for its categoryTitle
            // field.
            id = R.id.catagory_title;
            TextView categoryTitle = (TextView) rootView.findViewById(id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = (CheckBox) rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.contact_name_tv;
            TextView contactNameText = (TextView) rootView.findViewById(id);
            if (contactNameText == null) {
                break missingId;
            }

            id = R.id.head_area;
            FrameLayout headArea = (FrameLayout) rootView.findViewById(id);
            if (headArea == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameText = (TextView) rootView.findViewById(id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.view_bg_friend;
            View friendBackgroundView = rootView.findViewById(id);
            if (friendBackgroundView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ContactInviteRowBinding((LinearLayout) rootView, avatarImage, categoryTitle, checkBox, contactNameText, headArea, userNameText, friendBackgroundView);
        }
        // Example: without check_box in the layout, the break leaves id at R.id.check_box, and the
        // message ends with its full resource name, of the form package:id/check_box.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
