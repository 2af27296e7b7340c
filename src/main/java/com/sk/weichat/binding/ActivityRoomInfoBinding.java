/*
 * Binds the activity_room_info layout to a holder exposing its root LinearLayout and the
 * GridViewWithHeaderAndFooter with ID grid_view. Both inflate overloads end in bind, which returns
 * a complete holder or throws a NullPointerException naming the missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public final class ActivityRoomInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridViewWithHeaderAndFooter gridView;

    private ActivityRoomInfoBinding(@NonNull LinearLayout rootView,
                                    @NonNull GridViewWithHeaderAndFooter gridView) {
        this.rootView = rootView;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflated layout, not the parent, is returned. The
        // parent only supplies layout parameters, and attachment is done explicitly below.
        View root = inflater.inflate(R.layout.activity_room_info, parent, false);
        // A true attachToParent with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomInfoBinding bind(@NonNull View rootView) {
        // A missing required view is reported by its resource name.
        int id;
        missingId:
        {
            GridViewWithHeaderAndFooter gridView = rootView.findViewById(R.id.grid_view);
            if (gridView == null) {
                id = R.id.grid_view;
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityRoomInfoBinding((LinearLayout) rootView, gridView);
        }
        // Reached only through the break; a missing grid_view gives a message ending in
        // id/grid_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
