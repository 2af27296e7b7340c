/*
 * Binds the activity_backup_history layout to a typed holder whose root is a LinearLayout and
 * whose one child field is the btnSelectChat button. Callers can inflate the layout through
 * inflate, which then passes the new tree to bind, or they can hand an existing view straight to
 * bind. Both paths reach the private constructor only after the button lookup succeeds, so every
 * instance has both references set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class BackupHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button selectChatButton;

    private BackupHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button selectChatButton) {
        this.rootView = rootView;
        this.selectChatButton = selectChatButton;
    }

    /**
     * Returns the same object as getRoot, but typed as a LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static BackupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackupHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the parent only supplies layout parameters.
        // Attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_backup_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackupHistoryBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // id is set before each lookup so that, after the break, getResourceName names the ID
            // that was just missing.
            id = R.id.btnSelectChat;
            Button selectChatButton = view.findViewById(id);
            if (selectChatButton == null) {
                break missingId;
            }

            // The view passed in must itself be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new BackupHistoryBinding((LinearLayout) view, selectChatButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
