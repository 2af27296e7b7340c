/*
 * Binds a_act_voice_record into a holder with a LinearLayout root and thirteen child views: back,
 * control and start images, several text labels, and a title LinearLayout with four numbered title
 * texts. inflate builds the tree and passes it to bind. bind looks up the thirteen IDs in a fixed
 * order and either builds the holder or throws a NullPointerException naming the first ID not
 * found. getRoot and getRootLayout return the same root object with different static types.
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

import com.sk.weichat.R;

public final class VoiceRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView controlImage;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView linText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * title1Text through title4Text come from title_tv1 through title_tv4 in that order. They are
     * separate from the title_tv container held in titleLayout.
     */
    @NonNull
    public final TextView title1Text;

    @NonNull
    public final TextView title2Text;

    @NonNull
    public final TextView title3Text;

    @NonNull
    public final TextView title4Text;

    /**
     * The constructor is private, so a holder exists only after bind has found every view.
     */
    private VoiceRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
                               @NonNull ImageView controlImage, @NonNull TextView leftText, @NonNull TextView linText,
                               @NonNull TextView rightText, @NonNull ImageView startImage, @NonNull TextView startText,
                               @NonNull TextView timeText, @NonNull LinearLayout titleLayout, @NonNull TextView title1Text,
                               @NonNull TextView title2Text, @NonNull TextView title3Text, @NonNull TextView title4Text) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.controlImage = controlImage;
        this.leftText = leftText;
        this.linText = linText;
        this.rightText = rightText;
        this.startImage = startImage;
        this.startText = startText;
        this.timeText = timeText;
        this.titleLayout = titleLayout;
        this.title1Text = title1Text;
        this.title2Text = title2Text;
        this.title3Text = title3Text;
        this.title4Text = title4Text;
    }

    /**
     * Returns the same rootView as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static VoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and addView attaches it when requested. In
        // that case parent must be non-null.
        View root = inflater.inflate(R.layout.a_act_voice_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRecordBinding bind(@NonNull View view) {
        // id holds the ID being looked up, so a break leaves it on the missing one. For example,
        // if back_iv through time_tv resolve but title_tv does not, id is R.id.title_tv, and
        // title_tv1 to title_tv4 are never checked.
        int id;
        missingId:
        {
            id = R.id.back_iv;
            ImageView backImage = view.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.control_iv;
            ImageView controlImage = view.findViewById(id);
            if (controlImage == null) {
                break missingId;
            }

            id = R.id.left_tv;
            TextView leftText = view.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.lin_tv;
            TextView linText = view.findViewById(id);
            if (linText == null) {
                break missingId;
            }

            id = R.id.right_tv;
            TextView rightText = view.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.start_iv;
            ImageView startImage = view.findViewById(id);
            if (startImage == null) {
                break missingId;
            }

            id = R.id.start_tv;
            TextView startText = view.findViewById(id);
            if (startText == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeText = view.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The view under title_tv is assigned to a LinearLayout, despite the _tv suffix. A
            // view of another type under this ID throws ClassCastException here instead of
            // producing the missing-ID message.
            id = R.id.title_tv;
            LinearLayout titleLayout = view.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_tv1;
            TextView title1Text = view.findViewById(id);
            if (title1Text == null) {
                break missingId;
            }

            id = R.id.title_tv2;
            TextView title2Text = view.findViewById(id);
            if (title2Text == null) {
                break missingId;
            }

            id = R.id.title_tv3;
            TextView title3Text = view.findViewById(id);
            if (title3Text == null) {
                break missingId;
            }

            id = R.id.title_tv4;
            TextView title4Text = view.findViewById(id);
            if (title4Text == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException. The
            // arguments follow the constructor order, and most are TextViews, so a swap would
            // compile but would bind the wrong labels.
            return new VoiceRecordBinding((LinearLayout) view, backImage, controlImage, leftText, linText, rightText,
                    startImage, startText, timeText, titleLayout, title1Text, title2Text, title3Text, title4Text);
        }
        // getResourceName converts the integer ID into its resource name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
