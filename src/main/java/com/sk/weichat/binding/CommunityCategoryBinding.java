/*
 * Gives typed access to the adapter_item_community_category layout, a LinearLayout root holding an
 * image view and a name text view, with no bound data. inflate always inflates unattached, adds
 * the view to parent only when asked, and passes it to bind. bind looks up each required view in
 * turn and throws with the resource name of the first one it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CommunityCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the root view itself, so container and rootLayout are the same LinearLayout.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvName;

    private CommunityCategoryBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
                                     @NonNull LinearLayout container, @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.container = container;
        this.tvName = tvName;
    }

    public static CommunityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommunityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is used only for layout params; attachToParent true with a null parent fails
        // at addView.
        View view = inflater.inflate(R.layout.adapter_item_community_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CommunityCategoryBinding bind(@NonNull View rootView) {
        // Set to the id of the first lookup that fails, then read after the labelled block ends.
        int id;
        missingId:
        {

            // Lookups run imageview first and tvName second; if both are missing, only imageview
            // is reported.
            ImageView imageView = rootView.findViewById(R.id.imageview);
            if (imageView != null) {
                LinearLayout container = (LinearLayout) rootView;
                TextView tvName = rootView.findViewById(R.id.tvName);
                if (tvName != null) {
                    // Returning from inside the block skips the throw; reaching the end of the
                    // block always means a view was missing.
                    return new CommunityCategoryBinding((LinearLayout) rootView, imageView, container,
                            tvName);
                }
                id = R.id.tvName;
                // Leaves the block so control falls through to the shared throw below with id set
                // to tvName.
                break missingId;
            }
            id = R.id.imageview;
        }
        String missingId = rootView.getResources()
                .getResourceName(id);
        // The message carries the resource name of the missing id, for example the entry for
        // imageview when the image view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
