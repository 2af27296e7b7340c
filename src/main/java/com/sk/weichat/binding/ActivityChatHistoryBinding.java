/*
 * Binds activity_chat_history, exposing its chat_history_lv ListView and, as container, the root
 * LinearLayout a second time. Both ways of building an instance end in bind, which needs only the
 * one ListView lookup to succeed.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityChatHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ListView chatHistoryList;

    /**
     * Same object as the value getRootView returns; assigned from the cast root, not from an ID
     * lookup.
     */
    public final LinearLayout container;

    private ActivityChatHistoryBinding(LinearLayout rootView,
            ListView chatHistoryList, LinearLayout container) {
        this.rootView = rootView;
        this.chatHistoryList = chatHistoryList;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ActivityChatHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps attachment under this
        // method's control; addView needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChatHistoryBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.chat_history_lv;
            ListView chatHistoryList = rootView.findViewById(id);
            if (chatHistoryList == null) {
                break missingId;
            }

            LinearLayout container = (LinearLayout) rootView;

            return new ActivityChatHistoryBinding((LinearLayout) rootView, chatHistoryList,
                    container);
        }
        // Only chat_history_lv can be missing here, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
