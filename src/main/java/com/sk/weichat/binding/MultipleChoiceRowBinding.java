/*
 * Wraps an inflated row_constant_multiple_choice layout, giving typed fields for a check box, a
 * content layout, a text view and a plain view. inflate builds the row and passes its root to
 * bind, and bind can also wrap an existing row. bind constructs the binding only when all four ids
 * resolve, so every public field is non-null. The textview and view ids are the same ones
 * SelectRowBinding looks up.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

@SuppressWarnings("unchecked")
public final class MultipleChoiceRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckBox selectCheckBox;

    public final RelativeLayout contentLayout;

    public final TextView contentText;

    /**
     * Declared as a plain View, so bind applies no cast for it and accepts any view class with
     * R.id.view.
     */
    public final View divider;

    /**
     * Private, so instances are created only by bind after all four lookups succeeded.
     */
    private MultipleChoiceRowBinding(LinearLayout rootView,CheckBox selectCheckBox, RelativeLayout contentLayout, TextView contentText, View divider) {
        this.rootView = rootView;
        this.selectCheckBox = selectCheckBox;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MultipleChoiceRowBinding inflate(LayoutInflater inflater) {
        // The row is not attached and gets no layout params from a parent; the caller must add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    public static MultipleChoiceRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives layout params suited to it without attaching, so
        // root stays the row itself.
        View root = inflater.inflate(R.layout.row_constant_multiple_choice, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MultipleChoiceRowBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported.
        int id;
        // id is set just before each lookup, so after a break it holds the id that was not found,
        // for example R.id.cb_ok if the check box is missing.
        missingId: {
            id = R.id.cb_ok;
            CheckBox selectCheckBox = (CheckBox) rootView.findViewById(id);
            if (selectCheckBox == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView contentText = (TextView) rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new MultipleChoiceRowBinding((LinearLayout) rootView, selectCheckBox,contentLayout, contentText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
