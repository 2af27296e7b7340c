/*
 * Binds the item_dialog_month_select31 layout, a LinearLayout root around one CheckBox, to typed
 * fields. bind looks up the check box by cb_content and then exposes the root a second time as
 * contentLayout, so contentLayout and getRoot() return the same object. Only the check box lookup
 * can fail, in which case a NullPointerException names cb_content.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 月份选择项
 */

public final class ItemDialogMonthSelect31Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CheckBox contentCb;

    /**
     * An alias of rootLayout rather than a separate child; changes made through either field
     * affect the same view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    private ItemDialogMonthSelect31Binding(@NonNull LinearLayout rootLayout, @NonNull CheckBox contentCb,
                                           @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentCb = contentCb;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDialogMonthSelect31Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogMonthSelect31Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_month_select31, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogMonthSelect31Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_content;
            CheckBox contentCb = rootView.findViewById(R.id.cb_content);
            if (contentCb == null) {
                break missingId;
            }

            // Taken from the root with no lookup, so this step never sets id or breaks to the
            // error path; a root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new ItemDialogMonthSelect31Binding((LinearLayout) rootView, contentCb, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
