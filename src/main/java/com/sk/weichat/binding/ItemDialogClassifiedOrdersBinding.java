/*
 * Binds the item_dialog_classified_orders layout, a LinearLayout root holding one CheckBox under
 * cb_content, to a typed field. inflate produces the root, and bind looks up the check box. bind
 * returns the binding when the check box exists and throws a NullPointerException with the
 * resource name otherwise.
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
 * 订单分类选项
 */

public final class ItemDialogClassifiedOrdersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Shares the id cb_content with other layouts in this package. findViewById searches only the
     * given root and its descendants, so the shared id does not clash.
     */
    @NonNull
    public final CheckBox contentCb;

    private ItemDialogClassifiedOrdersBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox contentCb) {
        this.rootLayout = rootLayout;
        this.contentCb = contentCb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDialogClassifiedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogClassifiedOrdersBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the root, not the parent, comes back and can
        // be bound; the root is added to the parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialog_classified_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogClassifiedOrdersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_content;
            CheckBox contentCb = rootView.findViewById(R.id.cb_content);
            if (contentCb == null) {
                break missingId;
            }

            return new ItemDialogClassifiedOrdersBinding((LinearLayout) rootView, contentCb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
