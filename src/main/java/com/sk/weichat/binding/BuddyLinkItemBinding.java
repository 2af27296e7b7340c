/*
 * Gives typed, ready-found references to the views of the chat_to_buddy_item_link layout so
 * callers do not repeat findViewById lookups. Either inflate overload builds the layout and passes
 * its root to bind; callers holding an already inflated root can call bind directly. bind looks up
 * eight required children in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find. Otherwise it casts the root to RelativeLayout and hands everything to the
 * private constructor. All fields are final, so every reference is fixed once the binding exists.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class BuddyLinkItemBinding implements ViewBinding {


    /**
     * Root of the item, cast from the view given to bind. It is kept private and returned by both
     * getRootLayout and getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RoundedImageView headImage;
    @NonNull
    public final CheckBox checkBox;

    /**
     * Read from chat_warp_view as a LinearLayout, while other bindings in this package read that
     * ID as a RelativeLayout. The declared type must match what this layout puts under the ID, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout linkLayout;

    @NonNull
    public final ImageView linkImage;

    @NonNull
    public final TextView linkTextView;
    @NonNull
    public final TextView linkTitleView;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView timeText;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private BuddyLinkItemBinding(@NonNull RelativeLayout rootLayout,
                                 @NonNull RoundedImageView headImage,
                                 @NonNull CheckBox  checkBox,
                                 @NonNull LinearLayout linkLayout,
                                 @NonNull ImageView linkImage,
                                 @NonNull TextView  linkTextView,
                                 @NonNull TextView  linkTitleView,
                                 @NonNull TextView nickNameText,
                                 @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.linkLayout = linkLayout;
        this.linkImage = linkImage;
        this.linkTextView = linkTextView;
        this.linkTitleView = linkTitleView;
        this.nickNameText = nickNameText;
        this.timeText = timeText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is not attached; the
     * caller must place it in a hierarchy itself.
     */
    public static BuddyLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BuddyLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params.
        // The addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.chat_to_buddy_item_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so any root containing all eight IDs can
     * be bound. Lookups run top to bottom: if both chat_head_iv and chat_msc are missing, the
     * exception names chat_head_iv.
     */
    public static BuddyLinkItemBinding bind(@NonNull View rootView) {

        RoundedImageView headImage = rootView.findViewById(R.id.chat_head_iv);
        if (headImage == null) {
            // The name is resolved only on this failure path, so the message shows the readable
            // resource name rather than the integer ID.
            String missingId = rootView.getResources().getResourceName(R.id.chat_head_iv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        CheckBox checkBox = rootView.findViewById(R.id.chat_msc);
        if (checkBox == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_msc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout linkLayout = rootView.findViewById(R.id.chat_warp_view);
        if (linkLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_warp_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView linkImage = rootView.findViewById(R.id.link_iv);
        if (linkImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.link_iv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView linkTextView = rootView.findViewById(R.id.link_text_tv);
        if (linkTextView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.link_text_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView linkTitleView = rootView.findViewById(R.id.link_title_tv);
        if (linkTitleView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.link_title_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView nickNameText = rootView.findViewById(R.id.nick_name);
        if (nickNameText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.nick_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView timeText = rootView.findViewById(R.id.time_tv);
        if (timeText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.time_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout. The argument order
        // must follow the constructor, because several parameters are TextViews and a swap would
        // still compile.
        return new BuddyLinkItemBinding((RelativeLayout) rootView, headImage, checkBox, linkLayout, linkImage,
                linkTextView, linkTitleView, nickNameText, timeText);
    }
}
