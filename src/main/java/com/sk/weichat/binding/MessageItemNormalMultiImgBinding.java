/*
 * Binds R.layout.p_msg_item_normal_multi_img, whose root is itself the one bound view, a
 * MyGridView. bind does no id lookups; it only checks for null and casts the root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyGridView;

public final class MessageItemNormalMultiImgBinding implements ViewBinding {
    private final MyGridView rootView;

    /**
     * The same object as rootView, since bind passes the one cast root for both.
     */
    public final MyGridView gridView;

    private MessageItemNormalMultiImgBinding(MyGridView rootView, MyGridView gridView) {
        this.rootView = rootView;
        this.gridView = gridView;
    }

    public MyGridView getRootView() {
        return rootView;
    }
    @Override
    public View getRoot() {
        return rootView;
    }

    public static MessageItemNormalMultiImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageItemNormalMultiImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.p_msg_item_normal_multi_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageItemNormalMultiImgBinding bind(View rootView) {
        // Null is rejected here with a NullPointerException whose message is "rootView"; the other
        // bindings in this package have no such check.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The only requirement on the layout is that its root is a MyGridView; any other class
        // throws ClassCastException here.
        MyGridView gridView = (MyGridView) rootView;

        return new MessageItemNormalMultiImgBinding((MyGridView) rootView, gridView);
    }
}
