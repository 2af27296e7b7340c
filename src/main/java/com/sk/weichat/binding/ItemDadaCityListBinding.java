/*
 * Binds the item_dada_city_list layout, a RelativeLayout row with a CheckBox and a name TextView,
 * to typed fields. bind looks up checkbox, then tv_name, and builds the binding only when both are
 * present. The inflate overloads create the root and hand it to bind, attaching it to the parent
 * afterwards only when asked.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 达达城市列表项
 */

public final class ItemDadaCityListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView nameTv;

    private ItemDadaCityListBinding(@NonNull RelativeLayout rootLayout, @NonNull CheckBox checkbox,
                                    @NonNull TextView nameTv) {
        this.rootLayout = rootLayout;
        this.checkbox = checkbox;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDadaCityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDadaCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards keeps the returned view the
        // layout root, which bind needs to cast to RelativeLayout.
        View root = inflater.inflate(R.layout.item_dada_city_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDadaCityListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameTv = rootView.findViewById(R.id.tv_name);
            if (nameTv == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new ItemDadaCityListBinding((RelativeLayout) rootView, checkbox, nameTv);
        }
        // Builds the message from the resource name of the failed id; for example, it names the
        // checkbox id when the first lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
