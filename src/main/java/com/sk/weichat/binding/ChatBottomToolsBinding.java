/*
 * Wraps the chat_bottom_tools layout, whose root is a ChatToolsView. bind casts that root and
 * stores it twice, so chatToolsView and getRoot return the same object. There are no child
 * lookups, so only a null root or one of another type makes bind throw.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ChatToolsView;

public final class ChatBottomToolsBinding implements ViewBinding {
    @NonNull
    private final ChatToolsView rootView;

    /**
     * This is the same object as rootView; the root is exposed again under this name.
     */
    @NonNull
    public final ChatToolsView chatToolsView;

    private ChatBottomToolsBinding(@NonNull ChatToolsView rootView,
            @NonNull ChatToolsView chatToolsView) {
        this.rootView = rootView;
        this.chatToolsView = chatToolsView;
    }

    @Override
    @NonNull
    public ChatToolsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBottomToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBottomToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_bottom_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBottomToolsBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would produce a binding
        // holding null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ChatToolsView chatToolsView = (ChatToolsView) rootView;
        return new ChatBottomToolsBinding((ChatToolsView) rootView, chatToolsView);
    }
}
