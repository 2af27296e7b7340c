/*
 * Holds typed references to the views of the a_activity_chang_chatbg layout, so callers do not
 * have to repeat findViewById lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a root that is already inflated. bind
 * fails at once if the chat_bg ImageView is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityChangeChatBgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView chatBg;

    private ActivityChangeChatBgBinding(LinearLayout rootView,
            ImageView chatBg) {
        this.rootView = rootView;
        this.chatBg = chatBg;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ActivityChangeChatBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeChatBgBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root gets layout parameters from it, but attachment happens only
        // through the addView below. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.a_activity_chang_chatbg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeChatBgBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.chat_bg;
            ImageView chatBg = rootView.findViewById(id);
            if (chatBg == null) {
                break missingId;
            }

            return new ActivityChangeChatBgBinding((LinearLayout) rootView, chatBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
