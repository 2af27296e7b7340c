/*
 * Binds the chat_item_system layout, which has one required child: a text view under
 * chat_content_tv. inflate creates the layout and calls bind. bind fails with a
 * NullPointerException naming that ID if it is missing, and otherwise casts the root to
 * RelativeLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SystemMessageBinding implements ViewBinding {
    /**
     * The layout root, cast from the view given to bind and returned by getRootLayout and getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;



    @NonNull
    public final TextView chatContentView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private SystemMessageBinding(@NonNull RelativeLayout rootLayout,

                                 @NonNull TextView chatContentView) {
        this.rootLayout = rootLayout;

        this.chatContentView = chatContentView;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return SystemMessageBinding.inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params because attach is always false here; attachToParent
     * true with a null parent fails at addView.
     */
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_item_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SystemMessageBinding.bind(root);
    }

    public static SystemMessageBinding bind(@NonNull View rootView) {

        TextView chatContentView = rootView.findViewById(R.id.chat_content_tv);
        if (chatContentView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_content_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Fails with ClassCastException when the layout's root is not a RelativeLayout.
        return new SystemMessageBinding((RelativeLayout) rootView, chatContentView);
    }
}
