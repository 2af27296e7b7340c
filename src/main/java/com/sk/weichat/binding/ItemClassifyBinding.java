/*
 * Binds the item_classify layout, a RelativeLayout root with a text and a delete image, to typed
 * fields. bind looks up the text by cb_content and the image by iv_delele. It then builds the
 * binding with the root itself serving both as rootLayout and as contentLayout. If either lookup
 * returns null it throws a NullPointerException naming that id.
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

/**
 * 分类列表项
 */

public final class ItemClassifyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Declared as TextView although its id is cb_content; any TextView subclass found under that
     * id satisfies the assignment.
     */
    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView deleteIv;

    /**
     * The same object as the root returned by getRoot, not a separate child; bind sets it from the
     * root view without a lookup.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    private ItemClassifyBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView contentTv,
                                @NonNull ImageView deleteIv, @NonNull RelativeLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentTv = contentTv;
        this.deleteIv = deleteIv;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_content;
            TextView contentTv = rootView.findViewById(R.id.cb_content);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.iv_delele;
            ImageView deleteIv = rootView.findViewById(R.id.iv_delele);
            if (deleteIv == null) {
                break missingId;
            }

            // There is no lookup and no id update here. The root cannot be missing, so this step
            // can never break out to the error path.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            return new ItemClassifyBinding((RelativeLayout) rootView, contentTv, deleteIv, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
