/*
 * Wraps the dialog_apply_drawback_cause layout: the llCancel LinearLayout, the RecyclerView
 * rvCause and the tvTitle text view, under a LinearLayout root. inflate creates the view tree and
 * bind resolves the three views by id. bind returns a holder only when all three are present, and
 * otherwise throws with the missing view's resource name. rvCause gets no adapter or layout
 * manager here; whoever holds the binding supplies them.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DialogApplyDrawbackCauseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final RecyclerView rvCause;

    @NonNull
    public final TextView tvTitle;

    private DialogApplyDrawbackCauseBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout llCancel,
                                            @NonNull RecyclerView rvCause, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llCancel = llCancel;
        this.rvCause = rvCause;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApplyDrawbackCauseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyDrawbackCauseBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the dialog root rather than the
        // parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_apply_drawback_cause, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplyDrawbackCauseBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id, so a missing view can be named in the exception.
        int id;
        // Lookups run in the order ll_cancel, rv_cause, tv_title; the break leaves id at the first
        // one that returned null.
        missingId:
        {
            id = R.id.ll_cancel;
            LinearLayout llCancel = rootView.findViewById(id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.rv_cause;
            RecyclerView rvCause = rootView.findViewById(id);
            if (rvCause == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three views are found; the cast requires a LinearLayout root.
            return new DialogApplyDrawbackCauseBinding((LinearLayout) rootView, llCancel, rvCause,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
