/*
 * Gives typed access to the activity_search_designation_content layout, whose LinearLayout root
 * holds one required RecyclerView. bind checks that single child and builds the instance; the
 * inflate methods create the tree and call bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SearchDesignationContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, not a child; bind assigns the same object here and to rootView.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView sDestContentRcy;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    private SearchDesignationContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
                                            @NonNull RecyclerView sDestContentRcy) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.sDestContentRcy = sDestContentRcy;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchDesignationContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchDesignationContentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so a given parent only supplies layout params; attaching,
        // when asked, is done with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_designation_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchDesignationContentBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of another type fails with a ClassCastException before
        // the RecyclerView lookup runs.
        LinearLayout contentLayout = (LinearLayout) rootView;

        int id = R.id.s_dest_content_rcy;
        RecyclerView sDestContentRcy = rootView.findViewById(R.id.s_dest_content_rcy);
        // With only one required child no nesting is needed; a null lookup throws at once with the
        // id's full resource name.
        if (sDestContentRcy == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SearchDesignationContentBinding((LinearLayout) rootView, contentLayout, sDestContentRcy);
    }
}
