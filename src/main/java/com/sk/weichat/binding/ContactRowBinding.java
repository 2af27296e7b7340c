/*
 * Wraps an inflated row_contacts layout, giving typed fields for eleven child views, among them
 * three buttons and two frame layouts. inflate builds the row and passes its root to bind; bind
 * also wraps rows that were inflated elsewhere. bind builds the binding only when all eleven ids
 * resolve, so no public field of an instance is null. Several ids (avatar_img, catagory_title,
 * check_box, contact_name_tv, head_area, user_name_tv) are the same ones ContactInviteRowBinding
 * looks up in its own layout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

/**
 * All fields are final and assigned once, so a binding always refers to the views of the one row
 * passed to bind.
 */
@SuppressWarnings("unchecked")
public final class ContactRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RoundedImageView avatarImage;

    public final TextView categoryTitle;

    public final CheckBox checkBox;

    public final TextView contactNameText;

    public final FrameLayout friendLayout;

    public final FrameLayout headArea;

    /**
     * inviteButton, friendButton and notFriendButton are all required by bind. findViewById also
     * finds views that are hidden, so a button set to GONE still counts as present.
     */
    public final Button inviteButton;

    public final Button friendButton;

    public final Button notFriendButton;

    public final RelativeLayout friendBackground;

    public final TextView userNameText;

    /**
     * Private, so the only way to get an instance is through bind, after every argument was
     * checked to be non-null; it stores them and does no lookup.
     */
    private ContactRowBinding(LinearLayout rootView, RoundedImageView avatarImage, TextView categoryTitle, CheckBox checkBox, TextView contactNameText, FrameLayout friendLayout, FrameLayout headArea, Button inviteButton, Button friendButton, Button notFriendButton, RelativeLayout friendBackground, TextView userNameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.categoryTitle = categoryTitle;
        this.checkBox = checkBox;
        this.contactNameText = contactNameText;
        this.friendLayout = friendLayout;
        this.headArea = headArea;
        this.inviteButton = inviteButton;
        this.friendButton = friendButton;
        this.notFriendButton = notFriendButton;
        this.friendBackground = friendBackground;
        this.userNameText = userNameText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactRowBinding inflate(LayoutInflater inflater) {
        // Neither attaches the row nor gives it layout params from a container, so the caller must
        // add getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    public static ContactRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent while passing false produces layout params that fit that
        // parent but keeps the returned view as the row itself; the addView below then attaches it
        // only when asked.
        View root = inflater.inflate(R.layout.row_contacts, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactRowBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor call. id was set
        // just before that lookup, so it names the view that is missing.
        missingId: {
            id = R.id.avatar_img;
            // findViewById searches rootView and everything below it. A view that has the id but
            // is of another class throws ClassCastException here rather than taking the
            // missing-view path.
            RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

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

            id = R.id.friend_fl;
            FrameLayout friendLayout = (FrameLayout) rootView.findViewById(id);
            if (friendLayout == null) {
                break missingId;
            }

            id = R.id.head_area;
            FrameLayout headArea = (FrameLayout) rootView.findViewById(id);
            if (headArea == null) {
                break missingId;
            }

            id = R.id.invite_btn;
            Button inviteButton = (Button) rootView.findViewById(id);
            if (inviteButton == null) {
                break missingId;
            }

            // Example of the failure path: if is_friend_btn is absent, the break leaves id as
            // R.id.is_friend_btn, and the exception text ends with its full name, of the form
            // package:id/is_friend_btn.
            id = R.id.is_friend_btn;
            Button friendButton = (Button) rootView.findViewById(id);
            if (friendButton == null) {
                break missingId;
            }

            id = R.id.is_not_friend_btn;
            Button notFriendButton = (Button) rootView.findViewById(id);
            if (notFriendButton == null) {
                break missingId;
            }

            id = R.id.rl_friend_bg;
            RelativeLayout friendBackground = (RelativeLayout) rootView.findViewById(id);
            if (friendBackground == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameText = (TextView) rootView.findViewById(id);
            if (userNameText == null) {
                break missingId;
            }

            // Reached only when all eleven views were found; the cast throws ClassCastException if
            // the root element is not a LinearLayout.
            return new ContactRowBinding((LinearLayout) rootView, avatarImage, categoryTitle, checkBox, contactNameText, friendLayout, headArea, inviteButton, friendButton, notFriendButton, friendBackground, userNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Not caught here; the exception goes up through inflate or bind to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
