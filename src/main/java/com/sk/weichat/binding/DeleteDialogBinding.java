/*
 * Gives typed access to the cancel and deleteMessage text views of the delete_dialog layout, whose
 * root is a LinearLayout. Both inflate overloads lead to bind, which looks the two views up by id
 * in order. It returns a holder, or throws naming the first id it did not find.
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

public final class DeleteDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView deleteMessage;

    private DeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                @NonNull TextView deleteMessage) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.deleteMessage = deleteMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is inflated standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attachment, when asked for, happens through addView
        // below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id, so a missing view can be named in the exception.
        int id;
        // If cancel is absent, the deleteMessage lookup is skipped and the break carries cancel's
        // id to the throw below.
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.delete_message;
            TextView deleteMessage = rootView.findViewById(id);
            if (deleteMessage == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast needs a LinearLayout root.
            return new DeleteDialogBinding((LinearLayout) rootView, cancel, deleteMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
