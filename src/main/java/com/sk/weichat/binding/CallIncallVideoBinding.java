/*
 * Gives direct typed access to the widgets of the view_call_incall_video layout, including two
 * FrameLayouts under IDs for local and remote video, through final fields set once at
 * construction. inflate builds the tree from the layout and forwards it to bind, and bind can also
 * wrap a tree built elsewhere. bind looks up eleven IDs in a fixed order and stores the root
 * twice: as the private root and as the public videoRoot. The first ID not found ends binding with
 * a NullPointerException that names it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CallIncallVideoBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it refers to the same object as videoRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView speakerIcon;
    @NonNull
    public final ImageView voiceToggleIcon;
    @NonNull
    public final TextView gdText;
    @NonNull
    public final ImageButton hangupButton;
    @NonNull
    public final Button invite02Button;
    @NonNull
    public final TextView jingyingVideoText;
    @NonNull
    public final TextView miantiVideoText;
    /**
     * Not looked up by ID: bind fills it with the root view itself, so videoRoot and getRoot() are
     * the same object for every instance.
     */
    @NonNull
    public final RelativeLayout videoRoot;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final RelativeLayout meetingVisibleLayout;
    @NonNull
    public final FrameLayout localVideoFrame;
    @NonNull
    public final FrameLayout remoteVideoFrame;

    /**
     * Called only from bind with views already checked for null; it performs no checks of its own.
     */
    private CallIncallVideoBinding(@NonNull RelativeLayout rootLayout,
                                   @NonNull ImageView speakerIcon,
                                   @NonNull ImageView voiceToggleIcon,
                                   @NonNull TextView gdText,
                                   @NonNull ImageButton hangupButton,
                                   @NonNull Button invite02Button,
                                   @NonNull TextView jingyingVideoText,
                                   @NonNull TextView miantiVideoText,
                                   @NonNull RelativeLayout videoRoot,
                                   @NonNull RelativeLayout buttonLayout,
                                   @NonNull RelativeLayout meetingVisibleLayout,
                                   @NonNull FrameLayout localVideoFrame,
                                   @NonNull FrameLayout remoteVideoFrame) {
        this.rootLayout = rootLayout;
        this.speakerIcon = speakerIcon;
        this.voiceToggleIcon = voiceToggleIcon;
        this.gdText = gdText;
        this.hangupButton = hangupButton;
        this.invite02Button = invite02Button;
        this.jingyingVideoText = jingyingVideoText;
        this.miantiVideoText = miantiVideoText;
        this.videoRoot = videoRoot;
        this.buttonLayout = buttonLayout;
        this.meetingVisibleLayout = meetingVisibleLayout;
        this.localVideoFrame = localVideoFrame;
        this.remoteVideoFrame = remoteVideoFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CallIncallVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallIncallVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_call_incall_video, parent, false);
        // With this flag true, a null parent makes addView throw a NullPointerException; with it
        // false, parent only shapes the layout parameters.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bind methods, this one casts the root partway through, after the first
     * seven IDs are found, so a root of the wrong type is reported before rl_button and the later
     * IDs are checked.
     */
    @NonNull
    public static CallIncallVideoBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched for so that the error message can name it.
        int id;
        missingId:
        {
            // The order only decides which missing view is reported: if both gd and rl_button are
            // absent, the message names gd, because the search stops there.
            id = R.id.call_speaker;
            ImageView speakerIcon = rootView.findViewById(id);
            if (speakerIcon != null) {
                id = R.id.cb_voice_onoff;
                ImageView voiceToggleIcon = rootView.findViewById(id);
                if (voiceToggleIcon != null) {
                    id = R.id.gd;
                    TextView gdText = rootView.findViewById(id);
                    if (gdText != null) {
                        id = R.id.ib_hangup;
                        ImageButton hangupButton = rootView.findViewById(id);
                        if (hangupButton != null) {
                            id = R.id.invitevideomeet_02;
                            Button invite02Button = rootView.findViewById(id);
                            if (invite02Button != null) {
                                id = R.id.jingyingvideo;
                                TextView jingyingVideoText = rootView.findViewById(id);
                                if (jingyingVideoText != null) {
                                    id = R.id.miantivideo;
                                    TextView miantiVideoText = rootView.findViewById(id);
                                    if (miantiVideoText != null) {
                                        // This cast runs before the remaining lookups, so a root
                                        // that is not a RelativeLayout fails here with
                                        // ClassCastException even when rl_button and the frames
                                        // are also missing.
                                        RelativeLayout videoRoot = (RelativeLayout) rootView;
                                        id = R.id.rl_button;
                                        RelativeLayout buttonLayout = rootView.findViewById(id);
                                        if (buttonLayout != null) {
                                            id = R.id.videomeetingvisible;
                                            RelativeLayout meetingVisibleLayout = rootView.findViewById(id);
                                            if (meetingVisibleLayout != null) {
                                                id = R.id.view_call_incall_video_FrameLayout_local_video;
                                                FrameLayout localVideoFrame = rootView.findViewById(id);
                                                if (localVideoFrame != null) {
                                                    id = R.id.view_call_incall_video_FrameLayout_remote_video;
                                                    FrameLayout remoteVideoFrame = rootView.findViewById(id);
                                                    if (remoteVideoFrame != null) {
                                                        // rootView is cast again for the private root, so
                                                        // the first argument and videoRoot end up as the
                                                        // same object.
                                                        return new CallIncallVideoBinding((RelativeLayout) rootView, speakerIcon, voiceToggleIcon, gdText, hangupButton, invite02Button, jingyingVideoText, miantiVideoText, videoRoot, buttonLayout, meetingVisibleLayout, localVideoFrame, remoteVideoFrame);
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
        // Reached only when a lookup returned null; getResourceName turns id into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
