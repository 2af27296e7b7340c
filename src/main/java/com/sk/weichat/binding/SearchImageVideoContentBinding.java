/*
 * Gives typed access to the activity_search_image_video_content layout: a LinearLayout root and
 * one required RecyclerView. The inflate methods only create the tree, while bind checks the
 * single child and builds the instance.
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

public final class SearchImageVideoContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a child view: bind stores the root here, so contentLayout and rootView are one object.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView sImageVideoRcy;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    private SearchImageVideoContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
                                           @NonNull RecyclerView sImageVideoRcy) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.sImageVideoRcy = sImageVideoRcy;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchImageVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root-level layout params are not applied, and the caller
        // must attach the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchImageVideoContentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_image_video_content, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchImageVideoContentBinding bind(@NonNull View rootView) {
        // Cast before the lookup, so a non-LinearLayout root fails here with a ClassCastException
        // rather than with the missing-view message.
        LinearLayout contentLayout = (LinearLayout) rootView;

        int id = R.id.s_image_video_rcy;
        RecyclerView sImageVideoRcy = rootView.findViewById(R.id.s_image_video_rcy);
        // A missing s_image_video_rcy ends binding at once, with the full resource name in the
        // message.
        if (sImageVideoRcy == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SearchImageVideoContentBinding((LinearLayout) rootView, contentLayout, sImageVideoRcy);
    }
}
