/*
 * Wraps the views of the activity_add_muc_file layout in one object. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up the expandable list, load
 * view, select button, select text and tab layout by id, and keeps them as final fields. Callers
 * can also skip inflation and call bind on a tree they already built from that layout. bind either
 * returns a binding whose fields are all non-null or throws, so code using the fields need not
 * check for null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.DataLoadView;

public final class ActivityAddMucFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ExpandableListView expandableList;
    @NonNull
    public final DataLoadView loadView;
    @NonNull
    public final Button selectButton;
    @NonNull
    public final TextView selectText;
    @NonNull
    public final TabLayout tabLayout;

    private ActivityAddMucFileBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListView expandableList, @NonNull DataLoadView loadView, @NonNull Button selectButton, @NonNull TextView selectText, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.expandableList = expandableList;
        this.loadView = loadView;
        this.selectButton = selectButton;
        this.selectText = selectText;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMucFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMucFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the parent is only used to build layout params and
        // the view is added by hand below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_muc_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddMucFileBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in this order, so when several views are missing the error names the first
        // one. For example, with both load and tab1_layout absent, the message names load.
        missingId:
        {
            id = R.id.el_expandableListView;
            ExpandableListView expandableList = rootView.findViewById(id);
            if (expandableList == null) {
                break missingId;
            }

            id = R.id.load;
            DataLoadView loadView = rootView.findViewById(id);
            if (loadView == null) {
                break missingId;
            }

            id = R.id.muc_file_select_btn;
            Button selectButton = rootView.findViewById(id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.muc_file_select_tv;
            TextView selectText = rootView.findViewById(id);
            if (selectText == null) {
                break missingId;
            }

            id = R.id.tab1_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the tree is not a LinearLayout,
            // even when every child was found.
            return new ActivityAddMucFileBinding((LinearLayout) rootView, expandableList, loadView,
                    selectButton, selectText, tabLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
