/*
 * Binds the item_muc_file_title layout, holding its LinearLayout root and the TextView found by
 * tv_group. inflate creates the view without attaching, adds it to parent if requested and then
 * delegates to bind. bind performs the single lookup and either builds the binding or throws with
 * the missing id's name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MucFileTitleBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final TextView groupText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private MucFileTitleBinding(LinearLayout rootLayout, TextView groupText) {
        this.rootLayout = rootLayout;
        this.groupText = groupText;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static MucFileTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added with addView only when attachToParent is true, which requires a non-null
     * parent.
     */
    public static MucFileTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_muc_file_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup, any failure names tv_group. A root that is not a LinearLayout fails the
     * cast with ClassCastException instead.
     */
    public static MucFileTitleBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_group;
            TextView groupText = rootView.findViewById(id);
            if (groupText == null) {
                break missingId;
            }

            return new MucFileTitleBinding((LinearLayout) rootView, groupText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
