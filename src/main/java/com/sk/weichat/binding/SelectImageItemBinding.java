/*
 * Binds one item_select_image cell: inflate loads the layout into a FrameLayout root, and bind
 * finds the checkmark, image and mask views by id. It keeps them in final fields for the caller to
 * update.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SelectImageItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ImageView checkmark;
    @NonNull
    public final ImageView image;
    /**
     * Held as a plain View, so bind only needs its id to exist, whatever widget the layout uses
     * there.
     */
    @NonNull
    public final View mask;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private SelectImageItemBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView checkmark, @NonNull ImageView image, @NonNull View mask) {
        this.rootLayout = rootLayout;
        this.checkmark = checkmark;
        this.image = image;
        this.mask = mask;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SelectImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the cell root itself; parent contributes only layout params.
        View root = inflater.inflate(R.layout.item_select_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectImageItemBinding bind(@NonNull View rootView) {

        int id;
        // Lookups go checkmark, image, mask; the first null breaks out with id set to that view's
        // id.
        missingId:
        {
            id = R.id.checkmark;
            ImageView checkmark = rootView.findViewById(id);
            if (checkmark == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mask;
            View mask = rootView.findViewById(id);
            if (mask == null) {
                break missingId;
            }

            // The root must be a FrameLayout, unlike the RelativeLayout roots of the other item
            // bindings here, or the cast throws.
            return new SelectImageItemBinding((FrameLayout) rootView, checkmark, image, mask);
        }
        // Resolves the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
