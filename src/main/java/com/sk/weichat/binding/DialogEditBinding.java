/*
 * View binding for dialog_edit: inflate creates the layout, and bindLayout finds its four required
 * views (cancel, confirm, describe, title) by id, throws with the first missing id's name, and
 * otherwise stores them with the LinearLayout root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * A view binding for {@link android.widget.LinearLayout}, from the dialog_edit layout.
 */
public final class DialogEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    /**
     * describe is the only EditText and the other three are TextViews; a mismatched type in the
     * layout throws ClassCastException in bindLayout.
     */
    @NonNull
    public final EditText describe;

    @NonNull
    public final TextView title;

    private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView confirm, @NonNull EditText describe, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.describe = describe;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same LinearLayout as getRootLayout, widened to View for ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogEditBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so root is the layout itself, then attaches manually if asked; a
        // null parent with attachToParent true throws NullPointerException.
        @NonNull View root = inflater.inflate(R.layout.dialog_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindLayout(root);
    }

    @NonNull
    public static DialogEditBinding bindLayout(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical id order, and id keeps the last one tried, so the error
        // below names the first missing view.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.describe;
            EditText describe = rootView.findViewById(id);
            if (describe == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a LinearLayout or the
            // cast throws.
            return new DialogEditBinding((LinearLayout) rootView, cancel, confirm, describe, title);
        }
        // Converts the missing numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
