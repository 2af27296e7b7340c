/*
 * Holds direct references to the four child views of the app history row, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds each child by id and then either
 * builds the binding or throws an exception naming the first id it could not find. The constructor
 * is private, so bind is the only way to get an instance.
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

import com.sk.weichat.R;

public final class ItemAppHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView historyArrowImg;

    @NonNull
    public final TextView historyText;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView versionText;

    private ItemAppHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView historyArrowImg,
                                  @NonNull TextView historyText, @NonNull TextView timeTv,
                                  @NonNull TextView versionText) {
        this.rootView = rootView;
        this.historyArrowImg = historyArrowImg;
        this.historyText = historyText;
        this.timeTv = timeTv;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated detached and never added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The row is always inflated with attach false, so bind runs on it before anything can add
        // it. Any parent still supplies layout params. When attachToParent is true, the parent
        // must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_app_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppHistoryBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the exception.
        int id;
        // This labelled block lets any failed lookup break past the return to the throw below.
        // Views are checked in the order written, and only the first missing one is reported.
        missingId: {
            id = R.id.history_arrow_img;
            ImageView historyArrowImg = rootView.findViewById(id);
            if (historyArrowImg == null) {
                break missingId;
            }

            id = R.id.history_text;
            TextView historyText = rootView.findViewById(id);
            if (historyText == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.version_text;
            TextView versionText = rootView.findViewById(id);
            if (versionText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a RelativeLayout,
            // even when all four ids are found.
            return new ItemAppHistoryBinding((RelativeLayout) rootView, historyArrowImg, historyText,
                    timeTv, versionText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
