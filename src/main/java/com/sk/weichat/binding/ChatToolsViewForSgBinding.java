/*
 * Inflates the chat_tools_view_for_sg layout and binds eight TextViews under a LinearLayout root.
 * Its set of IDs differs from ChatToolsViewBinding: it has no im_audio_tv and has two red packet
 * IDs instead of one. Each inflate overload calls bind after inflating. bind checks every ID in
 * order and constructs the binding only when all are found, throwing otherwise. The fields are
 * final and refer to views inside the tree returned by getRoot.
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

public final class ChatToolsViewForSgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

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

    /**
     * imRedpacketTv1 and imRedpacketTv2 come from the separate IDs im_redpacket_tv1 and
     * im_redpacket_tv2. The layout must contain both.
     */
    @NonNull
    public final TextView imRedpacketTv1;

    @NonNull
    public final TextView imRedpacketTv2;

    @NonNull
    public final TextView imVideoTv;

    private ChatToolsViewForSgBinding(@NonNull LinearLayout rootView, @NonNull TextView imCameraTv,
                                      @NonNull TextView imCardTv, @NonNull TextView imFileTv,
                                      @NonNull TextView imLocTv, @NonNull TextView imPhotoTv,
                                      @NonNull TextView imRedpacketTv1, @NonNull TextView imRedpacketTv2,
                                      @NonNull TextView imVideoTv) {
        this.rootView = rootView;
        this.imCameraTv = imCameraTv;
        this.imCardTv = imCardTv;
        this.imFileTv = imFileTv;
        this.imLocTv = imLocTv;
        this.imPhotoTv = imPhotoTv;
        this.imRedpacketTv1 = imRedpacketTv1;
        this.imRedpacketTv2 = imRedpacketTv2;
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
    public static ChatToolsViewForSgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToolsViewForSgBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the layout root rather than the parent,
        // which lets bind cast it to LinearLayout.
        View root = inflater.inflate(R.layout.chat_tools_view_for_sg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToolsViewForSgBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Worked case: if im_camera_tv and im_card_tv are found but im_file_tv is not, id is
            // left at R.id.im_file_tv and the exception reports that name.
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

            // The two red packet lookups run one after the other. If only the second ID is
            // missing, the first still succeeds and the error names im_redpacket_tv2.
            id = R.id.im_redpacket_tv1;
            TextView imRedpacketTv1 = (TextView) rootView.findViewById(id);
            if (imRedpacketTv1 == null) {
                break missingId;
            }

            id = R.id.im_redpacket_tv2;
            TextView imRedpacketTv2 = (TextView) rootView.findViewById(id);
            if (imRedpacketTv2 == null) {
                break missingId;
            }

            id = R.id.im_video_tv;
            TextView imVideoTv = (TextView) rootView.findViewById(id);
            if (imVideoTv == null) {
                break missingId;
            }

            // Every lookup returned a view by this point. The root must be a LinearLayout for the
            // cast to pass.
            return new ChatToolsViewForSgBinding((LinearLayout) rootView, imCameraTv, imCardTv,
                    imFileTv, imLocTv, imPhotoTv, imRedpacketTv1, imRedpacketTv2, imVideoTv);
        }
        // Reached only through a break, so id names a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
