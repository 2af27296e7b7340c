/*
 * Gives typed access to the item_course_contacts layout, a RelativeLayout row holding a
 * RoundedImageView for the head picture and a name TextView. bind finds the image by
 * iv_course_contacts_head and the name by tv_recently_contacts_name, in that order, and builds the
 * binding only when both exist. The inflate overloads simply inflate the layout and call bind.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

/**
 * 联系人列表项
 */

public final class ItemCourseContactsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * RoundedImageView comes from the makeramen roundedimageview library, so the layout must use
     * that class or a subclass under this id.
     */
    @NonNull
    public final RoundedImageView headIv;

    @NonNull
    public final TextView nameTv;

    private ItemCourseContactsBinding(@NonNull RelativeLayout rootLayout, @NonNull RoundedImageView headIv,
                                      @NonNull TextView nameTv) {
        this.rootLayout = rootLayout;
        this.headIv = headIv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCourseContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; the caller must add it to a parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_course_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseContactsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_course_contacts_head;
            RoundedImageView headIv = rootView.findViewById(R.id.iv_course_contacts_head);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.tv_recently_contacts_name;
            TextView nameTv = rootView.findViewById(R.id.tv_recently_contacts_name);
            if (nameTv == null) {
                break missingId;
            }

            return new ItemCourseContactsBinding((RelativeLayout) rootView, headIv, nameTv);
        }
        // id holds the first lookup that failed. For example, it is tv_recently_contacts_name when
        // the image was found but the name was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
