/*
 * Holds the seven widgets of the view_call_incall_false layout, each found once by ID, behind a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. bind checks each ID in turn and throws a NullPointerException naming the first one absent,
 * so a returned object always has every field set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class CallIncallFalseBinding implements ViewBinding {
    /**
     * Private; callers get it through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageButton hangUpButton;
    @NonNull
    public final TextView hangUpText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView waitText;
    @NonNull
    public final ImageView talkingRipple;
    @NonNull
    public final TextView timerText;

    /**
     * Stores references only; bind has already made sure that none of them is null.
     */
    private CallIncallFalseBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull RoundedImageView avatarImage,
                                   @NonNull ImageButton hangUpButton,
                                   @NonNull TextView hangUpText,
                                   @NonNull TextView nameText,
                                   @NonNull TextView waitText,
                                   @NonNull ImageView talkingRipple,
                                   @NonNull TextView timerText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.hangUpButton = hangUpButton;
        this.hangUpText = hangUpText;
        this.nameText = nameText;
        this.waitText = waitText;
        this.talkingRipple = talkingRipple;
        this.timerText = timerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CallIncallFalseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallIncallFalseBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_call_incall_false, parent, false);
        // A non-null parent is required when this is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, but that is checked only by the cast after every lookup
     * succeeds; any other root type ends in ClassCastException.
     */
    @NonNull
    public static CallIncallFalseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup so that it names the view that was null when the
            // search stops. For example, if call_hang_up is absent, only call_avatar is found and
            // the message names call_hang_up.
            id = R.id.call_avatar;
            RoundedImageView avatarImage = rootView.findViewById(id);
            if (avatarImage != null) {
                id = R.id.call_hang_up;
                ImageButton hangUpButton = rootView.findViewById(id);
                if (hangUpButton != null) {
                    id = R.id.call_hang_up_tv;
                    TextView hangUpText = rootView.findViewById(id);
                    if (hangUpText != null) {
                        id = R.id.call_name;
                        TextView nameText = rootView.findViewById(id);
                        if (nameText != null) {
                            id = R.id.call_wait;
                            TextView waitText = rootView.findViewById(id);
                            if (waitText != null) {
                                id = R.id.ivTalkingRipple;
                                ImageView talkingRipple = rootView.findViewById(id);
                                if (talkingRipple != null) {
                                    id = R.id.tv_timer;
                                    TextView timerText = rootView.findViewById(id);
                                    if (timerText != null) {
                                        return new CallIncallFalseBinding((LinearLayout) rootView, avatarImage, hangUpButton, hangUpText, nameText, waitText, talkingRipple, timerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the last ID tried goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
