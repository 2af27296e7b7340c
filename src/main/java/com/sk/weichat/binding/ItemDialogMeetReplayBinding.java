/*
 * Wraps the item_dialog_meet_replay layout, a LinearLayout root with one TextView under tvMessage,
 * in a typed binding. bind looks that view up and either returns the binding or throws a
 * NullPointerException naming tvMessage. Both inflate overloads end in bind.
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

/**
 * 弹窗消息项
 */

public final class ItemDialogMeetReplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView messageTv;

    private ItemDialogMeetReplayBinding(@NonNull LinearLayout rootLayout, @NonNull TextView messageTv) {
        this.rootLayout = rootLayout;
        this.messageTv = messageTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDialogMeetReplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the root carries no parent layout parameters until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogMeetReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_meet_replay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogMeetReplayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvMessage;
            TextView messageTv = rootView.findViewById(R.id.tvMessage);
            if (messageTv == null) {
                break missingId;
            }

            return new ItemDialogMeetReplayBinding((LinearLayout) rootView, messageTv);
        }
        // getResourceName turns the numeric id into package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
