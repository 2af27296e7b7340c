/*
 * Binds the dialog_author layout into a holder with a RoundedImageView icon and four text views
 * (titleTv, tvAuthorTitle, tvNegative, tvPositive) under a LinearLayout root. inflate builds the
 * tree without attaching, adds it to the parent if asked, then calls bind. bind resolves five ids
 * in order; if every id resolves, the private constructor stores the views. Otherwise the first
 * missing id is turned into its resource name and reported in a NullPointerException.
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

public final class DialogAuthorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is assigned to this library type, so the view with this id must be a
     * RoundedImageView.
     */
    @NonNull
    public final RoundedImageView ivAuthorIcon;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvAuthorTitle;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    /**
     * Private: only bind creates instances, after all five views were found.
     */
    private DialogAuthorBinding(@NonNull LinearLayout rootView,
                                @NonNull RoundedImageView ivAuthorIcon, @NonNull TextView titleTv,
                                @NonNull TextView tvAuthorTitle, @NonNull TextView tvNegative,
                                @NonNull TextView tvPositive) {
        this.rootView = rootView;
        this.ivAuthorIcon = ivAuthorIcon;
        this.titleTv = titleTv;
        this.tvAuthorTitle = tvAuthorTitle;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthorBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false in both cases, so the returned view is the dialog root.
        // addView attaches it when requested, which requires a parent.
        View root = inflater.inflate(R.layout.dialog_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthorBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id, so a missing view can be named in the exception.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw with id set. For
        // example, a missing tv_negative leaves tv_positive unsearched, and the message names
        // tv_negative.
        missingId:
        {
            id = R.id.iv_author_icon;
            RoundedImageView ivAuthorIcon = rootView.findViewById(id);
            if (ivAuthorIcon == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_author_title;
            TextView tvAuthorTitle = rootView.findViewById(id);
            if (tvAuthorTitle == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            TextView tvNegative = rootView.findViewById(id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            TextView tvPositive = rootView.findViewById(id);
            if (tvPositive == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout.
            return new DialogAuthorBinding((LinearLayout) rootView, ivAuthorIcon, titleTv,
                    tvAuthorTitle, tvNegative, tvPositive);
        }
        // getResourceName maps the stored numeric id back to its name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
