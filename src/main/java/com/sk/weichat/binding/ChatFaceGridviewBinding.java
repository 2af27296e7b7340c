/*
 * Wraps the chat_face_gridview layout, whose root is a FitGridView. bind casts the root and stores
 * it as both rootView and gridview, so both refer to one view. A null root throws
 * NullPointerException, and a root of another type throws ClassCastException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.ceryle.fitgridview.FitGridView;

import com.sk.weichat.R;

public final class ChatFaceGridviewBinding implements ViewBinding {
    @NonNull
    private final FitGridView rootView;

    /**
     * This is the same object as rootView and getRoot, not a separate child view.
     */
    @NonNull
    public final FitGridView gridview;

    private ChatFaceGridviewBinding(@NonNull FitGridView rootView, @NonNull FitGridView gridview) {
        this.rootView = rootView;
        this.gridview = gridview;
    }

    @Override
    @NonNull
    public FitGridView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFaceGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFaceGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_face_gridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFaceGridviewBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this check is what keeps a null root from yielding a
        // binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FitGridView gridview = (FitGridView) rootView;
        return new ChatFaceGridviewBinding((FitGridView) rootView, gridview);
    }
}
