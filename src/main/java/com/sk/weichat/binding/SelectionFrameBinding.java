/*
 * Gives typed access to the selection_frame layout: four text views and a check box beneath a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind looks each view up by id
 * in the order cancel, confirm, describe, online_cb, title. It stops at the first missing one with
 * a NullPointerException carrying that id's resource name, so a binding is built only when all
 * five are found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SelectionFrameBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView describe;

    @NonNull
    public final CheckBox onlineCb;

    @NonNull
    public final TextView title;

    private SelectionFrameBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView confirm, @NonNull TextView describe, @NonNull CheckBox onlineCb,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.describe = describe;
        this.onlineCb = onlineCb;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectionFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. Attaching happens by hand below, and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.selection_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionFrameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = (TextView) rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = (TextView) rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.describe;
            TextView describe = (TextView) rootView.findViewById(id);
            if (describe == null) {
                break missingId;
            }

            // online_cb must be a CheckBox or a subclass of it. A view of another class under this
            // id makes the cast throw ClassCastException rather than the missing-view error.
            id = R.id.online_cb;
            CheckBox onlineCb = (CheckBox) rootView.findViewById(id);
            if (onlineCb == null) {
                break missingId;
            }

            // title is looked up last, so it is reported missing only when all four views before
            // it exist.
            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new SelectionFrameBinding((LinearLayout) rootView, cancel, confirm, describe,
                    onlineCb, title);
        }
        // id still holds the id from the step that broke out, so the message names exactly one
        // view even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
