/*
 * Binds the chat_to_item_call layout to typed, final view fields. The inflate overloads create the
 * layout and pass its root to bind, which can also be called directly on an existing root. bind
 * checks seven required children in order and stops at the first missing one with a
 * NullPointerException that carries its resource name. When all are present, it casts the root to
 * RelativeLayout and builds the binding through the private constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class CallItemBinding implements ViewBinding {


    /**
     * The layout's top view. It is exposed as a RelativeLayout by getRootLayout and as a plain
     * View by getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RoundedImageView headImage;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView chatText;
    @NonNull
    public final ImageView chatTextImage;
    /**
     * Here chat_warp_view is read as a RelativeLayout. If the layout declares another view type
     * under that ID, bind throws ClassCastException at this assignment.
     */
    @NonNull
    public final RelativeLayout warpLayout;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView timeText;

    /**
     * Meets the ViewBinding contract by returning the same object as getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so the only way to get an instance is through bind, which has already rejected any
     * missing view.
     */
    private CallItemBinding(@NonNull RelativeLayout rootLayout,
                             @NonNull RoundedImageView headImage,
                             @NonNull CheckBox checkBox,
                             @NonNull TextView  chatText,
                             @NonNull ImageView chatTextImage,
                             @NonNull RelativeLayout warpLayout,
                             @NonNull TextView nickNameText,
                             @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.chatText = chatText;
        this.chatTextImage = chatTextImage;
        this.warpLayout = warpLayout;
        this.nickNameText = nickNameText;
        this.timeText = timeText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with no parent: no layout params come from a parent, and the root stays detached
     * until the caller adds it.
     */
    public static CallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the parent only shapes the layout params, and the addView
        // call below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_to_item_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the listed order, so with chat_text and time_tv both missing, the exception
     * reports chat_text. Each child found under rootView is kept, whatever its depth.
     */
    public static CallItemBinding bind(@NonNull View rootView) {

        RoundedImageView headImage  = rootView.findViewById(R.id.chat_head_iv);
        if (headImage == null) {
            // The resource name is looked up only when the view is absent, which turns the integer
            // ID into a readable name for the message.
            String missingId = rootView.getResources().getResourceName(R.id.chat_head_iv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        CheckBox checkBox = rootView.findViewById(R.id.chat_msc);
        if (checkBox == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_msc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView chatText = rootView.findViewById(R.id.chat_text);
        if (chatText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView chatTextImage = rootView.findViewById(R.id.chat_text_img);
        if (chatTextImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_text_img);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RelativeLayout warpLayout = rootView.findViewById(R.id.chat_warp_view);
        if (warpLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_warp_view);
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
        // The root cast fails with ClassCastException unless the layout's root is a
        // RelativeLayout. The arguments must follow the constructor's parameter order.
        return new CallItemBinding((RelativeLayout) rootView, headImage, checkBox, chatText, chatTextImage, warpLayout,
                nickNameText, timeText);
    }
}
