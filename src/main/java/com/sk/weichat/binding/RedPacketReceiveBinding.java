/*
 * Wraps the redpacket_recivelist layout: a RelativeLayout root, a SwipeRecyclerView inside a
 * SmartRefreshLayout, a date row with an image and two TextViews, and an included empty-state
 * view. The empty-state view is exposed as a nested ListEmptyViewBinding rather than a raw View.
 * inflate creates the tree and defers to bind. bind resolves each ID in sequence, or throws a
 * NullPointerException naming the first one it cannot find. All fields are final and filled once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RedPacketReceiveBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout, the type bind casts the root to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a View, so the empty-state children are reached through its own
     * fields.
     */
    @NonNull
    public final ListEmptyViewBinding emptyRecivelist;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSelectDate;

    /**
     * Private; only bind calls it, after every lookup has been null-checked.
     */
    private RedPacketReceiveBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ListEmptyViewBinding emptyRecivelist,
            @NonNull ImageView ivCalendar,
            @NonNull SwipeRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlDate,
            @NonNull TextView tvDate,
            @NonNull TextView tvSelectDate
    ) {
        this.rootView = rootView;
        this.emptyRecivelist = emptyRecivelist;
        this.ivCalendar = ivCalendar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlDate = rlDate;
        this.tvDate = tvDate;
        this.tvSelectDate = tvSelectDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root. attachToParent
        // true requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.redpacket_recivelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedPacketReceiveBinding bind(@NonNull View rootView) {
        // Assigned before each lookup and read only on the failure path, where it identifies the
        // view that was not found.
        int id;
        missingId:
        {
            id = R.id.empty_recivelist;
            // Found as a plain View because it is handed on whole to ListEmptyViewBinding.bind.
            // The null check comes first, so a missing empty_recivelist is reported here by its
            // own ID.
            View emptyRecivelist = rootView.findViewById(id);
            if (emptyRecivelist == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything it throws surfaces before iv_calendar
            // and the views after it are checked.
            ListEmptyViewBinding binding_emptyRecivelist = ListEmptyViewBinding.bind(emptyRecivelist);

            id = R.id.iv_calendar;
            ImageView ivCalendar = rootView.findViewById(id);
            if (ivCalendar == null) {
                break missingId;
            }

            // The declared type forces the view to be a SwipeRecyclerView. A plain RecyclerView
            // under this ID throws ClassCastException at this assignment.
            id = R.id.recyclerView;
            SwipeRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_date;
            RelativeLayout rlDate = rootView.findViewById(id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_select_date;
            TextView tvSelectDate = rootView.findViewById(id);
            if (tvSelectDate == null) {
                break missingId;
            }

            // The nested binding, not the raw empty view, is passed to the constructor. The root
            // must be a RelativeLayout, or the cast throws.
            return new RedPacketReceiveBinding((RelativeLayout) rootView, binding_emptyRecivelist,
                    ivCalendar, recyclerView, refreshLayout, rlDate, tvDate, tvSelectDate);
        }
        // Every break lands here; the numeric ID is turned into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
