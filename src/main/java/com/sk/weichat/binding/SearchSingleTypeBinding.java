/*
 * Gives typed access to the two required children of the activity_search_single_type layout, a
 * SkinImageView and a ClearEditText, under a LinearLayout root; inflate creates the tree, and bind
 * checks both views and builds the instance.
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
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;

public final class SearchSingleTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SkinImageView ivTitleLeft;

    @NonNull
    public final ClearEditText searchEdit;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Private; only bind calls it, after both lookups succeed.
     */
    private SearchSingleTypeBinding(@NonNull LinearLayout rootView, @NonNull SkinImageView ivTitleLeft,
                                    @NonNull ClearEditText searchEdit) {
        this.rootView = rootView;
        this.ivTitleLeft = ivTitleLeft;
        this.searchEdit = searchEdit;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchSingleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchSingleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated unattached, so a given parent only shapes layout params; addView below attaches
        // it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_single_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchSingleTypeBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so with iv_title_left present and search_edit absent the
        // throw names search_edit; with both absent it names iv_title_left.
        int id;
        id = R.id.iv_title_left;
        SkinImageView ivTitleLeft = rootView.findViewById(R.id.iv_title_left);
        if (ivTitleLeft != null) {
            id = R.id.search_edit;
            ClearEditText searchEdit = rootView.findViewById(R.id.search_edit);
            if (searchEdit != null) {
                // The root must be a LinearLayout, or this cast throws a ClassCastException.
                return new SearchSingleTypeBinding((LinearLayout) rootView, ivTitleLeft, searchEdit);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
