/*
 * Gives typed, null-checked access to the views of the activity_fans layout. Both inflate
 * overloads end in bind. bind finds a FrameLayout, a ListView, a SideBar and a TextView under the
 * root, and stores them in final fields. If any of them is missing, bind throws instead of
 * returning.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.sortlist.SideBar;

public final class FansBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final ListView pullRefreshList;

    @NonNull
    public final SideBar sidebar;

    @NonNull
    public final TextView textDialog;

    private FansBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
                        @NonNull ListView pullRefreshList, @NonNull SideBar sidebar, @NonNull TextView textDialog) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.pullRefreshList = pullRefreshList;
        this.sidebar = sidebar;
        this.textDialog = textDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FansBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // Never attached by the inflater; parent only shapes layout params. A true attachToParent
        // needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FansBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Four lookups in field order, each breaking to the throw on null, so the binding is built
        // only when all four exist.
        missingId:
        {
            id = R.id.fl_empty;
            FrameLayout flEmpty = rootView.findViewById(id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            ListView pullRefreshList = rootView.findViewById(id);
            if (pullRefreshList == null) {
                break missingId;
            }

            id = R.id.sidebar;
            SideBar sidebar = rootView.findViewById(id);
            if (sidebar == null) {
                break missingId;
            }

            id = R.id.text_dialog;
            TextView textDialog = rootView.findViewById(id);
            if (textDialog == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FansBinding((LinearLayout) rootView, flEmpty, pullRefreshList, sidebar, textDialog);
        }
        // Example: if only the ListView is absent, fl_empty passes, id becomes
        // R.id.pull_refresh_list, and that name is what the message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
