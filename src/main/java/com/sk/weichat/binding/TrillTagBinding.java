/*
 * Binds fragment_trill_tag, whose root is a NestedScrollView containing a LinearLayout (ll_tag)
 * and a RecyclerView (rv_list). inflate produces the view tree, optionally attaches it to a
 * parent, and passes the root to bind. bind resolves both children and returns a binding only when
 * both exist.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TrillTagBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Both fields are assigned once here, and instances come only through bind.
     */
    private TrillTagBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llTag,
                            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.llTag = llTag;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TrillTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrillTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, because it would then return the parent. addView
        // below attaches by hand, so bind still receives the NestedScrollView.
        View root = inflater.inflate(R.layout.fragment_trill_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrillTagBinding bind(@NonNull View rootView) {
        // The lookup order is ll_tag, then rv_list; the first one missing is reported and the
        // other is not searched. findViewById searches the root and all its descendants, so
        // neither view has to be a direct child.
        int id;
        missingId:
        {
            id = R.id.ll_tag;
            LinearLayout llTag = rootView.findViewById(id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException.
            return new TrillTagBinding((NestedScrollView) rootView, llTag, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
