/*
 * Gives typed access to the item_dialog_order_traching layout, a LinearLayout row with a status
 * image, a status text, a time text and a line view. bind resolves iv_status, tv_status_content,
 * tv_time and view_line in that order and builds the binding only if all four are found. The first
 * missing view ends the chain and becomes a NullPointerException carrying its resource name. The
 * inflate overloads produce the root and pass it to bind.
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
 * 订单跟踪状态项
 */

public final class ItemDialogOrderTrachingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView statusIv;

    @NonNull
    public final TextView statusContentTv;

    @NonNull
    public final TextView timeTv;

    /**
     * Typed as plain View, so any view class under view_line satisfies the lookup.
     */
    @NonNull
    public final View lineView;

    private ItemDialogOrderTrachingBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView statusIv,
                                           @NonNull TextView statusContentTv, @NonNull TextView timeTv,
                                           @NonNull View lineView) {
        this.rootLayout = rootLayout;
        this.statusIv = statusIv;
        this.statusContentTv = statusContentTv;
        this.timeTv = timeTv;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDialogOrderTrachingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogOrderTrachingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here. Attaching, when asked, is done by the addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_order_traching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogOrderTrachingBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that was not
        // found; for example, it is tv_time when the image and status text exist but the time text
        // does not.
        missingId: {
            id = R.id.iv_status;
            ImageView statusIv = rootView.findViewById(R.id.iv_status);
            if (statusIv == null) {
                break missingId;
            }

            id = R.id.tv_status_content;
            TextView statusContentTv = rootView.findViewById(R.id.tv_status_content);
            if (statusContentTv == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeTv = rootView.findViewById(R.id.tv_time);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.view_line;
            View lineView = rootView.findViewById(R.id.view_line);
            if (lineView == null) {
                break missingId;
            }

            return new ItemDialogOrderTrachingBinding((LinearLayout) rootView, statusIv, statusContentTv, timeTv,
                    lineView);
        }
        // Reached only through a break; the successful path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
