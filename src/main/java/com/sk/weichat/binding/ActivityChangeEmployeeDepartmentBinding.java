/*
 * Binds the activity_change_employee_department layout, exposing its ListView and the root
 * LinearLayout. Instances come from bind, called either directly or after inflate creates the
 * tree. bind throws if the pull_refresh_list view cannot be found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityChangeEmployeeDepartmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ListView pullRefreshList;

    /**
     * Refers to the same LinearLayout object as rootView; it is not looked up by ID.
     */
    public final LinearLayout container;

    private ActivityChangeEmployeeDepartmentBinding(LinearLayout rootView,
            ListView pullRefreshList, LinearLayout container) {
        this.rootView = rootView;
        this.pullRefreshList = pullRefreshList;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ActivityChangeEmployeeDepartmentBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeEmployeeDepartmentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is left to the addView call, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_change_employee_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeEmployeeDepartmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.pull_refresh_list;
            ListView pullRefreshList = rootView.findViewById(id);
            if (pullRefreshList == null) {
                break missingId;
            }

            // Taken from the root itself rather than found by ID, so no missing-view check applies
            // to it.
            LinearLayout container = (LinearLayout) rootView;

            return new ActivityChangeEmployeeDepartmentBinding((LinearLayout) rootView,
                    pullRefreshList, container);
        }
        // Reached only after the break, when id holds pull_refresh_list, the one lookup in this
        // method that can fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
