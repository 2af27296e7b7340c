/*
 * Binds the head_contact layout: a LinearLayout root holding one MyListView found under ID
 * head_lv. inflate creates the layout and can add it to a parent, then bind resolves the list. If
 * the list is absent, bind throws an exception that names head_lv.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyListView;

public final class HeadContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyListView listView;

    private HeadContactBinding(@NonNull LinearLayout rootView, @NonNull MyListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The parent only lends layout params, and addView attaches
        // by hand, so bind always sees the layout root.
        View root = inflater.inflate(R.layout.head_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadContactBinding bind(@NonNull View rootView) {
        // With a single lookup, id is always head_lv whenever the exception message is built.
        int id;
        missingId:
        {
            id = R.id.head_lv;
            MyListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new HeadContactBinding((LinearLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
