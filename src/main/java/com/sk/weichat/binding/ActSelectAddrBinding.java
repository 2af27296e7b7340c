/*
 * Holds typed references to the list, search field and search icon of layout a_act_selectaddr.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each child
 * by id and returns a binding only when all three are found, and getRoot hands back the root
 * LinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActSelectAddrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvAddr;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIv;

    private ActSelectAddrBinding(@NonNull LinearLayout rootView, @NonNull ListView lvAddr, @NonNull EditText searchEdit, @NonNull ImageView searchIv) {
        this.rootView = rootView;
        this.lvAddr = lvAddr;
        this.searchEdit = searchEdit;
        this.searchIv = searchIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSelectAddrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSelectAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from it,
        // while the view is added only below, and only if asked.
        View root = inflater.inflate(R.layout.a_act_selectaddr, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so that case needs a non-null parent; the
            // one-argument inflate passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSelectAddrBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run in this order, so with both lv_addr and search_iv missing the exception
            // names lv_addr.
            id = R.id.lv_addr;
            ListView lvAddr = rootView.findViewById(id);
            if (lvAddr == null) {
                break missingId;
            }

            id = R.id.search_edit;
            EditText searchEdit = rootView.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = rootView.findViewById(id);
            if (searchIv == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActSelectAddrBinding((LinearLayout) rootView, lvAddr, searchEdit, searchIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
