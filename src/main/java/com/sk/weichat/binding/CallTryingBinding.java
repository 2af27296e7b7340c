/*
 * Binds the view_call_trying layout to an object holding its LinearLayout root and fourteen
 * widgets, including four ImageButton IDs, each paired with a TextView ID that carries a _tv
 * suffix. Callers get an instance from inflate, which builds the tree and hands it to bind, or
 * from bind on an existing tree. bind resolves the IDs one after another and constructs the object
 * only when every one is found. The first miss stops the search and raises a NullPointerException
 * naming that ID. All fields are final and set once.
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

/**
 * Final, with a private constructor; the static methods are the only way to obtain an instance.
 */
public final class CallTryingBinding implements ViewBinding {
    /**
     * Private; reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageButton answerButton;
    @NonNull
    public final TextView answerText;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageButton hangUpButton;
    @NonNull
    public final TextView hangUpText;
    @NonNull
    public final TextView inviteTypeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageButton changeButton;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final ImageView talkingRipple;
    @NonNull
    public final ImageButton replayButton;
    @NonNull
    public final TextView replayText;
    @NonNull
    public final LinearLayout changeLayout;
    @NonNull
    public final LinearLayout replayLayout;

    /**
     * Stores the root and the fourteen views; non-null values are guaranteed by bind, not checked
     * here.
     */
    private CallTryingBinding(@NonNull LinearLayout rootLayout,
                              @NonNull ImageButton answerButton,
                              @NonNull TextView answerText,
                              @NonNull RoundedImageView avatarImage,
                              @NonNull ImageButton hangUpButton,
                              @NonNull TextView hangUpText,
                              @NonNull TextView inviteTypeText,
                              @NonNull TextView nameText,
                              @NonNull ImageButton changeButton,
                              @NonNull TextView changeText,
                              @NonNull ImageView talkingRipple,
                              @NonNull ImageButton replayButton,
                              @NonNull TextView replayText,
                              @NonNull LinearLayout changeLayout,
                              @NonNull LinearLayout replayLayout) {
        this.rootLayout = rootLayout;
        this.answerButton = answerButton;
        this.answerText = answerText;
        this.avatarImage = avatarImage;
        this.hangUpButton = hangUpButton;
        this.hangUpText = hangUpText;
        this.inviteTypeText = inviteTypeText;
        this.nameText = nameText;
        this.changeButton = changeButton;
        this.changeText = changeText;
        this.talkingRipple = talkingRipple;
        this.replayButton = replayButton;
        this.replayText = replayText;
        this.changeLayout = changeLayout;
        this.replayLayout = replayLayout;
    }

    /**
     * The return type is narrowed to LinearLayout so that callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with no parent and attach false, which leaves the root detached.
     */
    @NonNull
    public static CallTryingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallTryingBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false here; with a non-null parent, the inflater still uses it to
        // build layout parameters for the root.
        View root = inflater.inflate(R.layout.view_call_trying, parent, false);
        // parent must not be null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is assigned to a typed local, so a view with the right ID but an
     * incompatible class fails with ClassCastException instead of reaching the null check.
     */
    @NonNull
    public static CallTryingBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, on a miss, it holds the ID reported in the exception.
        int id;
        missingId:
        {
            // The lookup order is fixed. For example, if both call_name and rlChange are missing,
            // the error names call_name, because the search halts at the seventh ID and never
            // reaches the thirteenth.
            id = R.id.call_answer;
            ImageButton answerButton = rootView.findViewById(id);
            if (answerButton != null) {
                id = R.id.call_answer_tv;
                TextView answerText = rootView.findViewById(id);
                if (answerText != null) {
                    id = R.id.call_avatar;
                    RoundedImageView avatarImage = rootView.findViewById(id);
                    if (avatarImage != null) {
                        id = R.id.call_hang_up;
                        ImageButton hangUpButton = rootView.findViewById(id);
                        if (hangUpButton != null) {
                            id = R.id.call_hang_up_tv;
                            TextView hangUpText = rootView.findViewById(id);
                            if (hangUpText != null) {
                                id = R.id.call_invite_type;
                                TextView inviteTypeText = rootView.findViewById(id);
                                if (inviteTypeText != null) {
                                    id = R.id.call_name;
                                    TextView nameText = rootView.findViewById(id);
                                    if (nameText != null) {
                                        id = R.id.change;
                                        ImageButton changeButton = rootView.findViewById(id);
                                        if (changeButton != null) {
                                            id = R.id.change_tv;
                                            TextView changeText = rootView.findViewById(id);
                                            if (changeText != null) {
                                                id = R.id.ivTalkingRipple;
                                                ImageView talkingRipple = rootView.findViewById(id);
                                                if (talkingRipple != null) {
                                                    id = R.id.replay_message;
                                                    ImageButton replayButton = rootView.findViewById(id);
                                                    if (replayButton != null) {
                                                        id = R.id.replay_message_tv;
                                                        TextView replayText = rootView.findViewById(id);
                                                        if (replayText != null) {
                                                            id = R.id.rlChange;
                                                            LinearLayout changeLayout = rootView.findViewById(id);
                                                            if (changeLayout != null) {
                                                                id = R.id.rlReplayMessage;
                                                                LinearLayout replayLayout = rootView.findViewById(id);
                                                                if (replayLayout != null) {
                                                                    // Reached only after all fourteen lookups succeed;
                                                                    // the root must be a LinearLayout, or this cast
                                                                    // throws ClassCastException.
                                                                    return new CallTryingBinding((LinearLayout) rootView, answerButton, answerText, avatarImage, hangUpButton, hangUpText, inviteTypeText, nameText, changeButton, changeText, talkingRipple, replayButton, replayText, changeLayout, replayLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control gets here only by leaving the labelled block after a null lookup;
        // getResourceName expands the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
