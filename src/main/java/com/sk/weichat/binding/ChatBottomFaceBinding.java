/*
 * Wraps the chat_bottom_face layout, whose root is a ChatFaceView, with no child lookups. bind
 * checks the root for null and casts it, so a root of any other type throws ClassCastException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ChatFaceView;

public final class ChatBottomFaceBinding implements ViewBinding {
    @NonNull
    private final ChatFaceView rootView;

    private ChatBottomFaceBinding(@NonNull ChatFaceView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ChatFaceView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBottomFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBottomFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_bottom_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBottomFaceBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java. Without this check, a null root would yield a binding
        // whose getRoot returns null despite its @NonNull mark.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChatBottomFaceBinding((ChatFaceView) rootView);
    }
}
