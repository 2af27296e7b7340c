/*
 * Binds the three text entries of the dialog_select_video layout. inflate creates the tree and
 * passes it to bind, which looks up each entry by id and builds the holder. The root is cast to
 * LinearLayout. The first entry that is missing raises a NullPointerException carrying its
 * resource name.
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

public final class SelectVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogSelectCancel;

    @NonNull
    public final TextView dialogSelectLocalVideo;

    @NonNull
    public final TextView dialogSelectStartRecord;

    private SelectVideoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogSelectCancel, @NonNull TextView dialogSelectLocalVideo,
            @NonNull TextView dialogSelectStartRecord) {
        this.rootView = rootView;
        this.dialogSelectCancel = dialogSelectCancel;
        this.dialogSelectLocalVideo = dialogSelectLocalVideo;
        this.dialogSelectStartRecord = dialogSelectStartRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, then calls addView itself; attachToParent true with a null
        // parent makes that call throw.
        View root = inflater.inflate(R.layout.dialog_select_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break reports the first absent view. If
        // dialog_select_cancel is absent, the later two are never searched.
        missingId: {
            id = R.id.dialog_select_cancel;
            TextView dialogSelectCancel = rootView.findViewById(id);
            if (dialogSelectCancel == null) {
                break missingId;
            }

            id = R.id.dialog_select_local_video;
            TextView dialogSelectLocalVideo = rootView.findViewById(id);
            if (dialogSelectLocalVideo == null) {
                break missingId;
            }

            id = R.id.dialog_select_start_record;
            TextView dialogSelectStartRecord = rootView.findViewById(id);
            if (dialogSelectStartRecord == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new SelectVideoBinding((LinearLayout) rootView, dialogSelectCancel,
                    dialogSelectLocalVideo, dialogSelectStartRecord);
        }
        // Runs only after a break, turning the int id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
