/*
 * Binds the chat_for_sg layout, whose root is a MyLinearLayout, to typed fields. The inflate
 * overloads build the layout and pass its root to bind, which looks up the two required text views
 * and throws with the missing id's resource name if either is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

public final class ChatForSgBinding implements ViewBinding {
    public final TextView sendNameView;
    public final TextView sendSizeView;
    private final MyLinearLayout root;
    public final MyLinearLayout containerView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ChatForSgBinding(MyLinearLayout root,
                             MyLinearLayout containerView,
                             TextView sendNameView,
                             TextView sendSizeView) {
        this.root = root;
        this.containerView = containerView;
        this.sendNameView = sendNameView;
        this.sendSizeView = sendSizeView;
    }

    public MyLinearLayout getRootLayout() {
        return root;
    }

    public static ChatForSgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatForSgBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_for_sg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatForSgBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException even if both text views exist; containerView and the private root
            // are the same object.
            MyLinearLayout containerView = (MyLinearLayout) rootView;
            TextView sendNameView;
            id = R.id.send_name_tv;
            if ((sendNameView = rootView.findViewById(id)) != null) {
                TextView sendSizeView;
                id = R.id.send_size_tv;
                if ((sendSizeView = rootView.findViewById(id)) != null) {
                    return new ChatForSgBinding((MyLinearLayout) rootView,
                            containerView,
                            sendNameView,
                            sendSizeView);
                }
            }
        }
        // Only the two ids searched above can be named here, whichever one was assigned last
        // before the null result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
