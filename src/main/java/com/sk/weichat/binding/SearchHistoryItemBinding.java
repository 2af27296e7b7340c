/*
 * Holds the views of one search-history row: inflate builds the item_search_history tree and
 * passes its root to bind, which finds the delete icon and the text view by id and keeps them with
 * the root in final fields. Callers then reach these views without repeated lookups.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SearchHistoryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvSearchHistory;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private SearchHistoryItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivDelete, @NonNull TextView tvSearchHistory) {
        this.rootLayout = rootLayout;
        this.ivDelete = ivDelete;
        this.tvSearchHistory = tvSearchHistory;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent only supply layout params; attaching happens in the
        // addView step below.
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHistoryItemBinding bind(@NonNull View rootView) {

        int id;
        // Every lookup sets id first, so a break leaves id holding the absent view's id for the
        // exception below.
        missingId:
        {
            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tvSearchHistory;
            TextView tvSearchHistory = rootView.findViewById(id);
            if (tvSearchHistory == null) {
                break missingId;
            }

            // The root is cast, so a layout whose root is not a RelativeLayout fails here with
            // ClassCastException.
            return new SearchHistoryItemBinding((RelativeLayout) rootView, ivDelete, tvSearchHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
