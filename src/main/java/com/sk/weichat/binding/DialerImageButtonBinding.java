/*
 * Binds view_dialer_button_image, a LinearLayout whose single required child is an ImageView.
 * inflate produces the layout and passes it to bind. bind either returns the binding or throws a
 * NullPointerException naming the missing image id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 键盘按钮
 */
public final class DialerImageButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    private DialerImageButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static DialerImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller must add the root to a container.
        return DialerImageButtonBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialerImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.view_dialer_button_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialerImageButtonBinding.bind(root);
    }

    @NonNull
    public static DialerImageButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView imageView = rootView.findViewById(R.id.view_dialer_button_image_imageView);
            if (imageView != null) {
                // The cast needs the root to be a LinearLayout; any other root type throws
                // ClassCastException.
                return new DialerImageButtonBinding((LinearLayout) rootView, imageView);
            } else {
                id = R.id.view_dialer_button_image_imageView;
            }
        }
        // Only reached when the image is absent, with id set on the else branch.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
