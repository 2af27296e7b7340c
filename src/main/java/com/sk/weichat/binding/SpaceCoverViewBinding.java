/*
 * Binds the space_cover_view layout. bind locates twelve child views by ID and stores them,
 * together with the root cast to LinearLayout, in the final fields of a new instance. Either
 * inflate overload produces the tree and forwards it to bind. Any lookup that comes back null ends
 * the process with an exception naming that ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class SpaceCoverViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarImg;

    /**
     * This field and the three send fields after it are typed as ImageView. bind therefore needs
     * only an ImageView or subclass under each btn_send ID, not a Button.
     */
    @NonNull
    public final ImageView sendFileButton;

    @NonNull
    public final ImageView sendPictureButton;

    @NonNull
    public final ImageView sendVideoButton;

    @NonNull
    public final ImageView sendVoiceButton;

    @NonNull
    public final ImageView coverImg;

    @NonNull
    public final LinearLayout sendLayout;

    @NonNull
    public final ImageView newCommentImg;

    @NonNull
    public final RoundedImageView tipAvatar;

    @NonNull
    public final TextView tipContent;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final TextView userNameText;

    /**
     * Private. It receives the root plus the twelve views, in the order bind found them, and only
     * assigns them.
     */
    private SpaceCoverViewBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatarImg,
                                  @NonNull ImageView sendFileButton, @NonNull ImageView sendPictureButton,
                                  @NonNull ImageView sendVideoButton, @NonNull ImageView sendVoiceButton,
                                  @NonNull ImageView coverImg, @NonNull LinearLayout sendLayout,
                                  @NonNull ImageView newCommentImg, @NonNull RoundedImageView tipAvatar,
                                  @NonNull TextView tipContent, @NonNull LinearLayout tipLayout,
                                  @NonNull TextView userNameText) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.sendFileButton = sendFileButton;
        this.sendPictureButton = sendPictureButton;
        this.sendVideoButton = sendVideoButton;
        this.sendVoiceButton = sendVoiceButton;
        this.coverImg = coverImg;
        this.sendLayout = sendLayout;
        this.newCommentImg = newCommentImg;
        this.tipAvatar = tipAvatar;
        this.tipContent = tipContent;
        this.tipLayout = tipLayout;
        this.userNameText = userNameText;
    }

    /**
     * Same object as getRootLayout, returned as View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SpaceCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent still supplies layout parameters for the root. With true,
     * the root is also added to parent, which must then be non-null.
     */
    @NonNull
    public static SpaceCoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.space_cover_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root containing all twelve IDs, checked in field order from
     * avatar_img to tv_user_name.
     */
    @NonNull
    public static SpaceCoverViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the shared error path knows which one failed. For
            // example, with avatar_img present but btn_send_file absent, the break leaves id at
            // R.id.btn_send_file.
            id = R.id.avatar_img;
            RoundedImageView avatarImg = rootView.findViewById(R.id.avatar_img);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.btn_send_file;
            ImageView sendFileButton = rootView.findViewById(R.id.btn_send_file);
            if (sendFileButton == null) {
                break missingId;
            }

            id = R.id.btn_send_picture;
            ImageView sendPictureButton = rootView.findViewById(R.id.btn_send_picture);
            if (sendPictureButton == null) {
                break missingId;
            }

            id = R.id.btn_send_video;
            ImageView sendVideoButton = rootView.findViewById(R.id.btn_send_video);
            if (sendVideoButton == null) {
                break missingId;
            }

            id = R.id.btn_send_voice;
            ImageView sendVoiceButton = rootView.findViewById(R.id.btn_send_voice);
            if (sendVoiceButton == null) {
                break missingId;
            }

            id = R.id.cover_img;
            ImageView coverImg = rootView.findViewById(R.id.cover_img);
            if (coverImg == null) {
                break missingId;
            }

            id = R.id.ll_btn_send;
            LinearLayout sendLayout = rootView.findViewById(R.id.ll_btn_send);
            if (sendLayout == null) {
                break missingId;
            }

            id = R.id.new_comment;
            ImageView newCommentImg = rootView.findViewById(R.id.new_comment);
            if (newCommentImg == null) {
                break missingId;
            }

            id = R.id.tip_avatar;
            RoundedImageView tipAvatar = rootView.findViewById(R.id.tip_avatar);
            if (tipAvatar == null) {
                break missingId;
            }

            id = R.id.tip_content;
            TextView tipContent = rootView.findViewById(R.id.tip_content);
            if (tipContent == null) {
                break missingId;
            }

            id = R.id.tip_ll;
            LinearLayout tipLayout = rootView.findViewById(R.id.tip_ll);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView userNameText = rootView.findViewById(R.id.tv_user_name);
            if (userNameText == null) {
                break missingId;
            }

            // Reached only after all twelve lookups passed. The argument order must match the
            // constructor, since several ImageViews sit next to each other.
            return new SpaceCoverViewBinding((LinearLayout) rootView, avatarImg, sendFileButton, sendPictureButton,
                    sendVideoButton, sendVoiceButton, coverImg, sendLayout, newCommentImg, tipAvatar, tipContent,
                    tipLayout, userNameText);
        }
        // Builds the error message from the resource name of the ID that failed, not from its
        // integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
