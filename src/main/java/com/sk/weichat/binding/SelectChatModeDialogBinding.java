/*
 * Gives typed access to four text views of the select_chat_mode_dialog layout, beneath a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up no_gag, one_gag,
 * three_gag and two_gag in that order and throws a NullPointerException naming the first id it
 * cannot find. Only a complete set reaches the private constructor.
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

public final class SelectChatModeDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView noGag;

    @NonNull
    public final TextView oneGag;

    @NonNull
    public final TextView threeGag;

    @NonNull
    public final TextView twoGag;

    private SelectChatModeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView noGag,
            @NonNull TextView oneGag, @NonNull TextView threeGag, @NonNull TextView twoGag) {
        this.rootView = rootView;
        this.noGag = noGag;
        this.oneGag = oneGag;
        this.threeGag = threeGag;
        this.twoGag = twoGag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectChatModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the top view is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectChatModeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout parameters. Attaching is done by hand
        // and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.select_chat_mode_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectChatModeDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.no_gag;
            TextView noGag = (TextView) rootView.findViewById(id);
            if (noGag == null) {
                break missingId;
            }

            id = R.id.one_gag;
            TextView oneGag = (TextView) rootView.findViewById(id);
            if (oneGag == null) {
                break missingId;
            }

            // three_gag is checked before two_gag, so when both are missing the exception names
            // three_gag.
            id = R.id.three_gag;
            TextView threeGag = (TextView) rootView.findViewById(id);
            if (threeGag == null) {
                break missingId;
            }

            id = R.id.two_gag;
            TextView twoGag = (TextView) rootView.findViewById(id);
            if (twoGag == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups have succeeded; a root
            // of another type then throws ClassCastException.
            return new SelectChatModeDialogBinding((LinearLayout) rootView, noGag, oneGag,
                    threeGag, twoGag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
