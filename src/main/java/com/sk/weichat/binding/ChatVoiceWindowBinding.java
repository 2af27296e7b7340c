/*
 * Inflates the chat_voice_window layout and binds six views from it: three ImageViews, two
 * TextViews and one nested LinearLayout, all under a LinearLayout root. Either inflate overload
 * builds the tree and calls bind. bind looks up each ID in turn and throws with the resource name
 * of the first one it can't find, otherwise it builds the binding. The fields are set once in the
 * constructor and refer to views in the tree returned by getRoot.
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

public final class ChatVoiceWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView microphoneImageView;

    @NonNull
    public final ImageView microphoneLevelImageView;

    @NonNull
    public final LinearLayout microphoneLl;

    @NonNull
    public final ImageView rubishVoice;

    @NonNull
    public final TextView voiceSeconds;

    @NonNull
    public final TextView voiceTip;

    private ChatVoiceWindowBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView microphoneImageView,
                                   @NonNull ImageView microphoneLevelImageView,
                                   @NonNull LinearLayout microphoneLl, @NonNull ImageView rubishVoice,
                                   @NonNull TextView voiceSeconds, @NonNull TextView voiceTip) {
        this.rootView = rootView;
        this.microphoneImageView = microphoneImageView;
        this.microphoneLevelImageView = microphoneLevelImageView;
        this.microphoneLl = microphoneLl;
        this.rubishVoice = rubishVoice;
        this.voiceSeconds = voiceSeconds;
        this.voiceTip = voiceTip;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ChatVoiceWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatVoiceWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, shapes only the root's LayoutParams. Because attachToRoot is
        // false, bind always gets the layout's own LinearLayout root.
        View root = inflater.inflate(R.layout.chat_voice_window, parent, false);
        if (attachToParent) {
            // Attaching happens only when attachToParent is true, and parent must then be
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatVoiceWindowBinding bind(@NonNull View rootView) {
        // id is kept outside the labelled block so that the failure path after it can read the
        // last ID that was tried.
        int id;
        missingId:
        {
            id = R.id.microphone_image_view;
            ImageView microphoneImageView = (ImageView) rootView.findViewById(id);
            if (microphoneImageView == null) {
                break missingId;
            }

            id = R.id.microphone_level_image_view;
            ImageView microphoneLevelImageView = (ImageView) rootView.findViewById(id);
            if (microphoneLevelImageView == null) {
                break missingId;
            }

            id = R.id.microphone_ll;
            LinearLayout microphoneLl = (LinearLayout) rootView.findViewById(id);
            if (microphoneLl == null) {
                break missingId;
            }

            // Worked case: if microphone_image_view, microphone_level_image_view and microphone_ll
            // are all present but rubish_voice is not, id is left at R.id.rubish_voice and
            // voice_seconds is never looked up.
            id = R.id.rubish_voice;
            ImageView rubishVoice = (ImageView) rootView.findViewById(id);
            if (rubishVoice == null) {
                break missingId;
            }

            id = R.id.voice_seconds;
            TextView voiceSeconds = (TextView) rootView.findViewById(id);
            if (voiceSeconds == null) {
                break missingId;
            }

            id = R.id.voice_tip;
            TextView voiceTip = (TextView) rootView.findViewById(id);
            if (voiceTip == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the layout's top
            // element to be a LinearLayout.
            return new ChatVoiceWindowBinding((LinearLayout) rootView, microphoneImageView,
                    microphoneLevelImageView, microphoneLl, rubishVoice, voiceSeconds, voiceTip);
        }
        // The missing ID's resource name goes into the exception message, so callers never get a
        // binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
