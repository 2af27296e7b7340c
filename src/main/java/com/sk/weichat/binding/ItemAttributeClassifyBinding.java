/*
 * Binds the attribute classify chip, a RelativeLayout holding a content text and a delete icon.
 * inflate always ends in bind, which finds the two children by id. The root view is also exposed
 * as rootLayout, so getRoot() and rootLayout give the same object. A missing child makes bind
 * throw an exception with that child's resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemAttributeClassifyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cbContent;

    @NonNull
    public final ImageView ivDelele;

    /**
     * This field is the same object as rootView, exposed as a public field next to the children.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    private ItemAttributeClassifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView cbContent,
                                         @NonNull ImageView ivDelele, @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.cbContent = cbContent;
        this.ivDelele = ivDelele;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttributeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the chip is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttributeClassifyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The chip is inflated unattached so bind always gets the chip's own root. The optional
        // addView then needs a non-null parent, or it throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_attribute_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttributeClassifyBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the exception.
        int id;
        // Only the two child lookups can break out of this block. The root needs no lookup, so it
        // cannot cause the missing-view exception.
        missingId:
        {
            id = R.id.cb_content;
            TextView cbContent = rootView.findViewById(id);
            if (cbContent == null) {
                break missingId;
            }

            id = R.id.iv_delele;
            ImageView ivDelele = rootView.findViewById(id);
            if (ivDelele == null) {
                break missingId;
            }

            // There is no findViewById here: the root is cast once and reused below, so a root
            // that is not a RelativeLayout throws ClassCastException at this line.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new ItemAttributeClassifyBinding((RelativeLayout) rootView, cbContent, ivDelele,
                    rootLayout);
        }
        // id still holds cb_content or iv_delele, whichever failed, and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
