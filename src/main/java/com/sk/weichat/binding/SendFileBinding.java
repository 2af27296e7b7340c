/*
 * Holds typed references to the views of the activity_send_file layout, including the file image,
 * the file name and the send_file_rl container. inflate inflates the layout and passes its root to
 * bind; bind can also be called directly on a root already inflated from that layout. bind looks
 * up 24 required children in a fixed order and wraps the included add_video_item and tb layouts in
 * their own binding classes. Only then does it call the private constructor, so a returned
 * instance has every field non-null. The first failed lookup ends the process with a
 * NullPointerException naming that id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * All fields are final and set once by the private constructor, so a binding never changes after
 * bind returns it.
 */
public final class SendFileBinding implements ViewBinding {
    /**
     * The view passed to bind, stored as the RelativeLayout it is cast to; getRoot hands it back.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView aS;

    /**
     * Holds a CircleAddMoreItemBinding built from the view under add_video_item, not that view
     * itself; reach the included layout's children through it.
     */
    @NonNull
    public final CircleAddMoreItemBinding addVideoItem;

    @NonNull
    public final CheckBox cbBan;

    @NonNull
    public final ImageView fileImg;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageView ivArrowLocation;

    @NonNull
    public final ImageView ivAt;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivSee;

    @NonNull
    public final RelativeLayout rlAt;

    @NonNull
    public final RelativeLayout rlBan;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final RelativeLayout rlSee;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout sendFileRl;

    /**
     * Built from the view with id tb, not an id named after this field, via TitleBarBinding.bind.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final EditText textEdit;

    @NonNull
    public final ImageView tip;

    @NonNull
    public final ImageView tip2;

    @NonNull
    public final TextView tvAt;

    @NonNull
    public final TextView tvBan;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvSee;

    @NonNull
    public final TextView wS;

    /**
     * Private, so bind is the only way to build an instance; its 25 parameters arrive in the order
     * bind lists them, each already checked non-null.
     */
    private SendFileBinding(@NonNull RelativeLayout rootView, @NonNull TextView aS,
            @NonNull CircleAddMoreItemBinding addVideoItem, @NonNull CheckBox cbBan,
            @NonNull ImageView fileImg, @NonNull TextView fileName, @NonNull ImageView ivArrowLocation,
            @NonNull ImageView ivAt, @NonNull ImageView ivLocation, @NonNull ImageView ivSee,
            @NonNull RelativeLayout rlAt, @NonNull RelativeLayout rlBan, @NonNull RelativeLayout rlLocation,
            @NonNull RelativeLayout rlSee, @NonNull ScrollView scrollView,
            @NonNull RelativeLayout sendFileRl, @NonNull TitleBarBinding titleBar,
            @NonNull EditText textEdit, @NonNull ImageView tip, @NonNull ImageView tip2,
            @NonNull TextView tvAt, @NonNull TextView tvBan, @NonNull TextView tvLocation,
            @NonNull TextView tvSee, @NonNull TextView wS) {
        this.rootView = rootView;
        this.aS = aS;
        this.addVideoItem = addVideoItem;
        this.cbBan = cbBan;
        this.fileImg = fileImg;
        this.fileName = fileName;
        this.ivArrowLocation = ivArrowLocation;
        this.ivAt = ivAt;
        this.ivLocation = ivLocation;
        this.ivSee = ivSee;
        this.rlAt = rlAt;
        this.rlBan = rlBan;
        this.rlLocation = rlLocation;
        this.rlSee = rlSee;
        this.scrollView = scrollView;
        this.sendFileRl = sendFileRl;
        this.titleBar = titleBar;
        this.textEdit = textEdit;
        this.tip = tip;
        this.tip2 = tip2;
        this.tvAt = tvAt;
        this.tvBan = tvBan;
        this.tvLocation = tvLocation;
        this.tvSee = tvSee;
        this.wS = wS;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the inflated layout root, attached or not depending on how inflate was called.
        return rootView;
    }

    @NonNull
    public static SendFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no container layout params and stays detached
        // until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. attachToRoot is false so the inflater
        // returns the layout root itself, and attaching is handled separately below.
        View root = inflater.inflate(R.layout.activity_send_file, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root inflated from activity_send_file, but the root must be a RelativeLayout or
     * the final cast throws ClassCastException.
     */
    @NonNull
    public static SendFileBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break from any failed lookup jumps past the return to the throw below, with id holding
        // the id that failed. For example, a layout without file_name leaves id = R.id.file_name,
        // though add_video_item has already been found and bound by then.
        missingId: {
            id = R.id.a_s;
            TextView aS = rootView.findViewById(R.id.a_s);
            if (aS == null) {
                break missingId;
            }

            id = R.id.add_video_item;
            // Found as a plain View since it is the root of an included layout; it becomes a
            // binding only after the null check.
            View addVideoItem = rootView.findViewById(R.id.add_video_item);
            if (addVideoItem == null) {
                break missingId;
            }
            // Bound straight away, so if CircleAddMoreItemBinding.bind throws, that exception
            // leaves bind before cb_ban or any later view is looked up.
            CircleAddMoreItemBinding binding_addVideoItem = CircleAddMoreItemBinding.bind(addVideoItem);

            id = R.id.cb_ban;
            CheckBox cbBan = rootView.findViewById(R.id.cb_ban);
            if (cbBan == null) {
                break missingId;
            }

            id = R.id.file_img;
            ImageView fileImg = rootView.findViewById(R.id.file_img);
            if (fileImg == null) {
                break missingId;
            }

            id = R.id.file_name;
            TextView fileName = rootView.findViewById(R.id.file_name);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.ivArrowLocation;
            ImageView ivArrowLocation = rootView.findViewById(R.id.ivArrowLocation);
            if (ivArrowLocation == null) {
                break missingId;
            }

            id = R.id.iv_at;
            ImageView ivAt = rootView.findViewById(R.id.iv_at);
            if (ivAt == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = rootView.findViewById(R.id.iv_location);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_see;
            ImageView ivSee = rootView.findViewById(R.id.iv_see);
            if (ivSee == null) {
                break missingId;
            }

            id = R.id.rl_at;
            RelativeLayout rlAt = rootView.findViewById(R.id.rl_at);
            if (rlAt == null) {
                break missingId;
            }

            id = R.id.rl_ban;
            RelativeLayout rlBan = rootView.findViewById(R.id.rl_ban);
            if (rlBan == null) {
                break missingId;
            }

            id = R.id.rl_location;
            RelativeLayout rlLocation = rootView.findViewById(R.id.rl_location);
            if (rlLocation == null) {
                break missingId;
            }

            id = R.id.rl_see;
            RelativeLayout rlSee = rootView.findViewById(R.id.rl_see);
            if (rlSee == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.send_file_rl;
            RelativeLayout sendFileRl = rootView.findViewById(R.id.send_file_rl);
            if (sendFileRl == null) {
                break missingId;
            }

            id = R.id.tb;
            // Left as a plain View so it can be passed to TitleBarBinding.bind once known to be
            // non-null.
            View tb = rootView.findViewById(R.id.tb);
            if (tb == null) {
                break missingId;
            }
            TitleBarBinding binding_tb = TitleBarBinding.bind(tb);

            id = R.id.text_edit;
            EditText textEdit = rootView.findViewById(R.id.text_edit);
            if (textEdit == null) {
                break missingId;
            }

            id = R.id.tip;
            ImageView tip = rootView.findViewById(R.id.tip);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tip2;
            ImageView tip2 = rootView.findViewById(R.id.tip2);
            if (tip2 == null) {
                break missingId;
            }

            id = R.id.tv_at;
            TextView tvAt = rootView.findViewById(R.id.tv_at);
            if (tvAt == null) {
                break missingId;
            }

            id = R.id.tv_ban;
            TextView tvBan = rootView.findViewById(R.id.tv_ban);
            if (tvBan == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(R.id.tv_location);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_see;
            TextView tvSee = rootView.findViewById(R.id.tv_see);
            if (tvSee == null) {
                break missingId;
            }

            id = R.id.w_s;
            TextView wS = rootView.findViewById(R.id.w_s);
            if (wS == null) {
                break missingId;
            }

            // Reached only after all 24 lookups succeed. Arguments must follow the constructor's
            // order exactly, because swapping two of the same type, such as the TextViews, would
            // compile and silently misassign fields.
            return new SendFileBinding((RelativeLayout) rootView, aS, binding_addVideoItem, cbBan,
                    fileImg, fileName, ivArrowLocation, ivAt, ivLocation, ivSee, rlAt, rlBan,
                    rlLocation, rlSee, scrollView, sendFileRl, binding_tb, textEdit, tip, tip2,
                    tvAt, tvBan, tvLocation, tvSee, wS);
        }
        // getResourceName gives the readable package:type/entry form of the failing id for the
        // message, rather than the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null result, so no caller ever holds a binding with some fields
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
