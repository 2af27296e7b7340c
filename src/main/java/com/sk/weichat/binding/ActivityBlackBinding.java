/*
 * Binds the four required children of the activity_black layout to typed fields under a
 * LinearLayout root: an empty-state frame, a list, a side bar and a text view. The inflate methods
 * build the tree and route it through bind, which looks up each child by ID in order. bind throws
 * a NullPointerException naming the first child it cannot find, so a binding is returned only when
 * all four are present.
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

/**
 * View binding for {@code R.layout.activity_black}.
 */
public final class ActivityBlackBinding implements ViewBinding {
    /**
     * Private root; getRootLayout returns it as a LinearLayout and getRoot returns the same
     * instance as a View.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout flEmpty;
    @NonNull
    public final ListView pullRefreshList;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final TextView textDialog;

    private ActivityBlackBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout flEmpty,
            @NonNull ListView pullRefreshList, @NonNull SideBar sideBar, @NonNull TextView textDialog) {
        this.rootLayout = rootLayout;
        this.flEmpty = flEmpty;
        this.pullRefreshList = pullRefreshList;
        this.sideBar = sideBar;
        this.textDialog = textDialog;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates detached with no parent, so the caller must attach the root itself.
     */
    @NonNull
    public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching happens below
        // and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so after a break it identifies the missing view. If
        // sidebar is absent, for example, id holds R.id.sidebar and text_dialog is never searched.
        int id;
        missingId: {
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
            SideBar sideBar = rootView.findViewById(id);
            if (sideBar == null) {
                break missingId;
            }
            id = R.id.text_dialog;
            TextView textDialog = rootView.findViewById(id);
            if (textDialog == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the view given to bind is a
            // LinearLayout.
            return new ActivityBlackBinding((LinearLayout) rootView, flEmpty, pullRefreshList, sideBar, textDialog);
        }
        // Reached only through a break; the full resource name of the failed ID is added to the
        // exception message.
        String missingViewName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}
