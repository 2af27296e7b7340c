/*
 * Binds the item_course_list layout, a LinearLayout row with a checkbox-named text, a name, a time
 * and a trailing image, to typed fields. bind resolves item_checkbox, item_name, item_next_iv and
 * item_time in that order and builds the binding only if all four are found. Any missing view
 * stops the chain at once and becomes a NullPointerException carrying its resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 课程列表项
 */

public final class ItemCourseListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Typed as TextView even though its id is item_checkbox, so only TextView methods are
     * reachable through this field without a cast.
     */
    @NonNull
    public final TextView checkboxTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView nextIv;

    @NonNull
    public final TextView timeTv;

    private ItemCourseListBinding(@NonNull LinearLayout rootLayout, @NonNull TextView checkboxTv,
                                  @NonNull TextView nameTv, @NonNull ImageView nextIv, @NonNull TextView timeTv) {
        this.rootLayout = rootLayout;
        this.checkboxTv = checkboxTv;
        this.nameTv = nameTv;
        this.nextIv = nextIv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // false keeps the inflater from attaching; when a parent is given, the root still gets
        // that parent's layout parameters.
        View root = inflater.inflate(R.layout.item_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order of the constructor's parameters, and a break skips the
        // remaining ones.
        missingId: {
            id = R.id.item_checkbox;
            TextView checkboxTv = rootView.findViewById(R.id.item_checkbox);
            if (checkboxTv == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView nameTv = rootView.findViewById(R.id.item_name);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.item_next_iv;
            ImageView nextIv = rootView.findViewById(R.id.item_next_iv);
            if (nextIv == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView timeTv = rootView.findViewById(R.id.item_time);
            if (timeTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException
            // here.
            return new ItemCourseListBinding((LinearLayout) rootView, checkboxTv, nameTv, nextIv, timeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
