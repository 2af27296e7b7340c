/*
 * Binds the three required views of R.layout.p_msg_item_normal_link, rooted at a LinearLayout.
 * inflate builds the tree, optionally adds it to a parent, then calls bind, which returns a filled
 * instance or throws naming the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MessageItemNormalLinkBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView linkIv;

    public final LinearLayout linkLl;

    public final TextView linkTextTv;

    private MessageItemNormalLinkBinding(LinearLayout rootView, ImageView linkIv, LinearLayout linkLl,
                                         TextView linkTextTv) {
        this.rootView = rootView;
        this.linkIv = linkIv;
        this.linkLl = linkLl;
        this.linkTextTv = linkTextTv;
    }

    public LinearLayout getRootView() {
        return rootView;
    }
    @Override
    public View getRoot() {
        return rootView;
    }

    public static MessageItemNormalLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageItemNormalLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater never attaches; a non-null parent only supplies LayoutParams, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.p_msg_item_normal_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up link_iv, link_ll and link_text_tv in that order; id is set before each lookup, so
     * it names whichever one returned null.
     */
    public static MessageItemNormalLinkBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.link_iv;
            ImageView linkIv = rootView.findViewById(R.id.link_iv);
            if (linkIv != null) {
                id = R.id.link_ll;
                LinearLayout linkLl = rootView.findViewById(R.id.link_ll);
                if (linkLl != null) {
                    id = R.id.link_text_tv;
                    TextView linkTextTv = rootView.findViewById(R.id.link_text_tv);
                    if (linkTextTv != null) {
                        // The root of the inflated layout must be a LinearLayout, or this cast
                        // throws ClassCastException.
                        return new MessageItemNormalLinkBinding((LinearLayout) rootView, linkIv, linkLl, linkTextTv);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that id's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
