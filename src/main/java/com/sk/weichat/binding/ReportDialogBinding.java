/*
 * Binds the report_dialog layout, a LinearLayout root that must contain a ListView with the ID
 * report_list, and throws a NullPointerException naming that ID when it is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ReportDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView reportList;

    /**
     * Private; only bind creates instances, after checking that reportList is non-null.
     */
    private ReportDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull ListView reportList
    ) {
        this.rootView = rootView;
        this.reportList = reportList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root is always this layout's LinearLayout. Attaching
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.report_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportDialogBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break always leaves id equal to R.id.report_list.
        missingId:
        {
            id = R.id.report_list;
            ListView reportList = rootView.findViewById(id);
            if (reportList == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or the cast throws ClassCastException.
            return new ReportDialogBinding((LinearLayout) rootView, reportList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
