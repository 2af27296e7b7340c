/*
 * Holds six views of fragment_user_list_gather under a LinearLayout root: two RoundedImageViews,
 * an inner LinearLayout and three TextViews. Field names differ from layout IDs; for example,
 * iv_nearby_head becomes headImage and ll_nearby_grid_root becomes gridRoot. Lookups therefore use
 * the IDs, inside bind. inflate creates the tree and optionally attaches it, and bind resolves all
 * six views in order and throws on the first one absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class UserListGatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final RoundedImageView nearbyImage;

    @NonNull
    public final LinearLayout gridRoot;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * Private, so only bind builds instances, once every one of the six views has been found.
     */
    private UserListGatherBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView headImage,
                                  @NonNull RoundedImageView nearbyImage, @NonNull LinearLayout gridRoot,
                                  @NonNull TextView distanceText, @NonNull TextView nameText,
                                  @NonNull TextView timeText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.nearbyImage = nearbyImage;
        this.gridRoot = gridRoot;
        this.distanceText = distanceText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserListGatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserListGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root, which bind expects;
        // attaching is done afterwards with addView.
        View root = inflater.inflate(R.layout.fragment_user_list_gather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserListGatherBinding bind(@NonNull View rootView) {
        // Trace: if both iv_nearby_img and tv_nearby_time are absent, the break happens at
        // iv_nearby_img, the second lookup, so the message names it and the remaining four IDs are
        // never searched.
        int id;
        missingId:
        {
            id = R.id.iv_nearby_head;
            // The cast to RoundedImageView happens at this assignment. A view of another type
            // under iv_nearby_head throws ClassCastException rather than taking the missing-ID
            // path.
            RoundedImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.iv_nearby_img;
            RoundedImageView nearbyImage = rootView.findViewById(id);
            if (nearbyImage == null) {
                break missingId;
            }

            id = R.id.ll_nearby_grid_root;
            LinearLayout gridRoot = rootView.findViewById(id);
            if (gridRoot == null) {
                break missingId;
            }

            id = R.id.tv_nearby_distance;
            TextView distanceText = rootView.findViewById(id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.tv_nearby_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_nearby_time;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new UserListGatherBinding((LinearLayout) rootView, headImage, nearbyImage, gridRoot,
                    distanceText, nameText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
