/*
 * Binds the activity_room_info_header layout to a holder exposing its root LinearLayout, a
 * RelativeLayout, a LinearLayout and a TextView. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, then call bind. bind looks up the three IDs in order and
 * throws on the first one missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityRoomInfoHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to the ID gird_rl, whose spelling differs from the field name; search the layout for
     * gird_rl.
     */
    @NonNull
    public final RelativeLayout gridRl;

    @NonNull
    public final LinearLayout allMemberLl;

    @NonNull
    public final TextView memberCountTv;

    private ActivityRoomInfoHeaderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout gridRl,
            @NonNull LinearLayout allMemberLl, @NonNull TextView memberCountTv) {
        this.rootView = rootView;
        this.gridRl = gridRl;
        this.allMemberLl = allMemberLl;
        this.memberCountTv = memberCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated layout, not the parent, is returned and bound;
        // attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_room_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomInfoHeaderBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            RelativeLayout gridRl = rootView.findViewById(R.id.gird_rl);
            if (gridRl == null) {
                id = R.id.gird_rl;
                break missingId;
            }

            LinearLayout allMemberLl = rootView.findViewById(R.id.ll_all_member);
            if (allMemberLl == null) {
                id = R.id.ll_all_member;
                break missingId;
            }

            TextView memberCountTv = rootView.findViewById(R.id.member_count_tv);
            if (memberCountTv == null) {
                id = R.id.member_count_tv;
                break missingId;
            }

            // Requires the root to be a LinearLayout, or ClassCastException is thrown after all
            // three lookups succeed.
            return new ActivityRoomInfoHeaderBinding((LinearLayout) rootView, gridRl, allMemberLl, memberCountTv);
        }
        // id is always assigned on this path; if only member_count_tv is absent, the message ends
        // in id/member_count_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
