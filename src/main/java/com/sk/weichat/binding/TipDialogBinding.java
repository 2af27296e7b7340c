/*
 * Holds the views of the tip_dialog layout: a LinearLayout root with a TextView under confirm, an
 * inner LinearLayout under ll_dialog and a TextView under tip_tv. Either inflate overload builds
 * the tree and calls bind. bind looks up the three IDs in that order and throws, naming the first
 * one that is absent.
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

public final class TipDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final TextView tipText;

    private TipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
                             @NonNull LinearLayout dialogLayout, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.confirmText = confirmText;
        this.dialogLayout = dialogLayout;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only if asked. A true flag needs a
     * non-null parent.
     */
    @NonNull
    public static TipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree from any source, as long as its root is a LinearLayout and all three IDs
     * resolve somewhere within it.
     */
    @NonNull
    public static TipDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm;
            TextView confirmText = rootView.findViewById(R.id.confirm);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.ll_dialog;
            LinearLayout dialogLayout = rootView.findViewById(R.id.ll_dialog);
            if (dialogLayout == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipText = rootView.findViewById(R.id.tip_tv);
            if (tipText == null) {
                break missingId;
            }

            return new TipDialogBinding((LinearLayout) rootView, confirmText, dialogLayout, tipText);
        }
        // Reached only after a break, so id is one of confirm, ll_dialog or tip_tv, whichever
        // lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
