/*
 * Binds dialog_share, whose three option rows are LinearLayouts exposed as tv1 to tv3. inflate
 * creates the tree and hands it to bind. bind finds the rows by id and casts the root to
 * LinearLayout. A missing row raises a NullPointerException naming its id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tv1;

    @NonNull
    public final LinearLayout tv2;

    @NonNull
    public final LinearLayout tv3;

    private ShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tv1,
            @NonNull LinearLayout tv2, @NonNull LinearLayout tv3) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is attached by hand after inflation; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareBinding bind(@NonNull View rootView) {
        int id;
        // Since id is set before each lookup, a break reports the first missing row. For example,
        // if tv1 and tv2 exist but tv3 does not, the message names tv3.
        missingId: {
            id = R.id.tv1;
            LinearLayout tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            LinearLayout tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            LinearLayout tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            return new ShareBinding((LinearLayout) rootView, tv1, tv2, tv3);
        }
        // Only reached through a break; the resource name makes the error readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
