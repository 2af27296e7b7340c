/*
 * Wraps an inflated row_constant_select layout and exposes its text view and its plain view.
 * inflate builds the row and passes the root to bind, which throws instead of returning a binding
 * when either id is missing. It uses the same textview and view ids as MultipleChoiceRowBinding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

@SuppressWarnings("unchecked")
public final class SelectRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textView;

    public final View divider;

    private SelectRowBinding(LinearLayout rootView, TextView textView, View divider) {
        this.rootView = rootView;
        this.textView = textView;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SelectRowBinding inflate(LayoutInflater inflater) {
        // Without a parent the row is neither attached nor given container layout params; the
        // caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static SelectRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_constant_select, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectRowBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported.
        int id;
        // Example: if R.id.textview resolves but R.id.view does not, the break leaves id at
        // R.id.view, and the message names that view's full resource name.
        missingId: {
            id = R.id.textview;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when both views were found; the cast throws ClassCastException if the
            // root element is not a LinearLayout.
            return new SelectRowBinding((LinearLayout) rootView, textView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
