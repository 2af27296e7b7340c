/*
 * Binds the redpacket_sendlist layout, whose root is a RelativeLayout. Its children are an
 * included empty-state view wrapped as a ListEmptyViewBinding, a SmartRefreshLayout with a
 * SwipeRecyclerView, and a date row of an image and two TextViews. Its structure matches the
 * receive binding apart from the layout and the empty-view ID, empty_send. inflate builds the tree
 * and hands it to bind. bind checks the IDs in order and throws for the first missing one. Nothing
 * changes after construction.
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

public final class RedPacketSendBinding implements ViewBinding {
    /**
     * Private; read through getRoot, which returns the RelativeLayout type used by the cast in
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the empty-state subtree as its own binding, so its children are accessed through that
     * object's fields.
     */
    @NonNull
    public final ListEmptyViewBinding emptySend;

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
     * Only bind constructs this, so every argument has already been null-checked.
     */
    private RedPacketSendBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ListEmptyViewBinding emptySend,
            @NonNull ImageView ivCalendar,
            @NonNull SwipeRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlDate,
            @NonNull TextView tvDate,
            @NonNull TextView tvSelectDate
    ) {
        this.rootView = rootView;
        this.emptySend = emptySend;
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
    public static RedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is this layout's own root. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.redpacket_sendlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedPacketSendBinding bind(@NonNull View rootView) {
        // After a break, id still holds the ID of the view that was not found. For example, a
        // missing rl_date leaves R.id.rl_date here and skips tv_date and tv_select_date.
        int id;
        missingId:
        {
            id = R.id.empty_send;
            View emptySend = rootView.findViewById(id);
            if (emptySend == null) {
                break missingId;
            }
            // Wraps the found empty view before the next lookup, so a failure inside this call is
            // raised ahead of any missing-ID check that follows.
            ListEmptyViewBinding binding_emptySend = ListEmptyViewBinding.bind(emptySend);

            id = R.id.iv_calendar;
            ImageView ivCalendar = rootView.findViewById(id);
            if (ivCalendar == null) {
                break missingId;
            }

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

            // Passes the nested empty-state binding, not the raw view. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new RedPacketSendBinding((RelativeLayout) rootView, binding_emptySend,
                    ivCalendar, recyclerView, refreshLayout, rlDate, tvDate, tvSelectDate);
        }
        // Failure exit: the stored ID is resolved to its resource name and appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
