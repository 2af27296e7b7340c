/*
 * Inflates the chat_tools_view layout and binds eight TextViews under a LinearLayout root. The
 * names of those views point to audio, camera, card, file, location, photo, red packet and video
 * entries. Either inflate overload creates the tree and calls bind. bind looks up each ID in
 * alphabetical order and either constructs the binding or throws with the resource name of the
 * first missing ID. The fields are assigned once and point into the tree returned by getRoot.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ChatToolsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView imAudioTv;

    @NonNull
    public final TextView imCameraTv;

    @NonNull
    public final TextView imCardTv;

    @NonNull
    public final TextView imFileTv;

    @NonNull
    public final TextView imLocTv;

    @NonNull
    public final TextView imPhotoTv;

    @NonNull
    public final TextView imRedpacketTv;

    @NonNull
    public final TextView imVideoTv;

    private ChatToolsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView imAudioTv,
                                 @NonNull TextView imCameraTv, @NonNull TextView imCardTv,
                                 @NonNull TextView imFileTv, @NonNull TextView imLocTv,
                                 @NonNull TextView imPhotoTv, @NonNull TextView imRedpacketTv,
                                 @NonNull TextView imVideoTv) {
        this.rootView = rootView;
        this.imAudioTv = imAudioTv;
        this.imCameraTv = imCameraTv;
        this.imCardTv = imCardTv;
        this.imFileTv = imFileTv;
        this.imLocTv = imLocTv;
        this.imPhotoTv = imPhotoTv;
        this.imRedpacketTv = imRedpacketTv;
        this.imVideoTv = imVideoTv;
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
    public static ChatToolsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no container LayoutParams. Any attaching is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToolsViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root. Attaching, when
        // requested, follows as a separate step.
        View root = inflater.inflate(R.layout.chat_tools_view, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent at that point would fail on
            // this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToolsViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and is read only by the failure path.
        int id;
        missingId:
        {
            // Worked case: if im_audio_tv is absent, the search stops at once with id equal to
            // R.id.im_audio_tv, and the other seven IDs are never looked up.
            id = R.id.im_audio_tv;
            TextView imAudioTv = (TextView) rootView.findViewById(id);
            if (imAudioTv == null) {
                break missingId;
            }

            id = R.id.im_camera_tv;
            TextView imCameraTv = (TextView) rootView.findViewById(id);
            if (imCameraTv == null) {
                break missingId;
            }

            id = R.id.im_card_tv;
            TextView imCardTv = (TextView) rootView.findViewById(id);
            if (imCardTv == null) {
                break missingId;
            }

            id = R.id.im_file_tv;
            TextView imFileTv = (TextView) rootView.findViewById(id);
            if (imFileTv == null) {
                break missingId;
            }

            id = R.id.im_loc_tv;
            TextView imLocTv = (TextView) rootView.findViewById(id);
            if (imLocTv == null) {
                break missingId;
            }

            id = R.id.im_photo_tv;
            TextView imPhotoTv = (TextView) rootView.findViewById(id);
            if (imPhotoTv == null) {
                break missingId;
            }

            id = R.id.im_redpacket_tv;
            TextView imRedpacketTv = (TextView) rootView.findViewById(id);
            if (imRedpacketTv == null) {
                break missingId;
            }

            id = R.id.im_video_tv;
            TextView imVideoTv = (TextView) rootView.findViewById(id);
            if (imVideoTv == null) {
                break missingId;
            }

            // Reached only once all eight lookups succeed. The root must be a LinearLayout for
            // this cast to pass.
            return new ChatToolsViewBinding((LinearLayout) rootView, imAudioTv, imCameraTv,
                    imCardTv, imFileTv, imLocTv, imPhotoTv, imRedpacketTv, imVideoTv);
        }
        // Converts the failed ID into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
