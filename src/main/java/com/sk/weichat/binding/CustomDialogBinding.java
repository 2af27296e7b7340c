/*
 * Holds typed references to the icon, message and title views of the custom_dialog layout, so
 * callers skip repeated lookups. Both inflate overloads end in bind, which finds each required
 * view by id inside the given root and builds the immutable holder. The first view it cannot find
 * stops binding with an exception that names that view's resource. getRoot returns the
 * RelativeLayout that bind cast the root to.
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

public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView customDialogImageViewIcon;

    @NonNull
    public final TextView customDialogTextViewMsg;

    @NonNull
    public final TextView customDialogTextViewTitle;

    private CustomDialogBinding(@NonNull RelativeLayout rootView,
                                @NonNull ImageView customDialogImageViewIcon,
                                @NonNull TextView customDialogTextViewMsg,
                                @NonNull TextView customDialogTextViewTitle) {
        this.rootView = rootView;
        this.customDialogImageViewIcon = customDialogImageViewIcon;
        this.customDialogTextViewMsg = customDialogTextViewMsg;
        this.customDialogTextViewTitle = customDialogTextViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, and adds the view explicitly
        // below. The parent, if any, still supplies layout params for the root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id, so a missing view can be named in the exception.
        int id;
        // Labeled block: every null check breaks here with id still holding the view just looked
        // up, so the code after the block knows which view failed. Full success returns from
        // inside the block and never reaches the throw.
        missingId:
        {
            id = R.id.custom_dialog_imageView_icon;
            ImageView customDialogImageViewIcon = rootView.findViewById(id);
            if (customDialogImageViewIcon == null) {
                break missingId;
            }

            id = R.id.custom_dialog_textView_msg;
            TextView customDialogTextViewMsg = rootView.findViewById(id);
            if (customDialogTextViewMsg == null) {
                break missingId;
            }

            id = R.id.custom_dialog_textView_title;
            TextView customDialogTextViewTitle = rootView.findViewById(id);
            if (customDialogTextViewTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type makes it
            // throw ClassCastException.
            return new CustomDialogBinding((RelativeLayout) rootView, customDialogImageViewIcon,
                    customDialogTextViewMsg, customDialogTextViewTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // so a missing title view reports the custom_dialog_textView_title entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
