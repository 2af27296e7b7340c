/*
 * Inflates the activity_about layout and keeps typed references to its root LinearLayout and three
 * TextViews. Both inflate overloads end in bind. bind looks up each child by id anywhere below the
 * root. It builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

import com.sk.weichat.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView: the layout's root is exposed a second time under this
     * name.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView companyTv;

    @NonNull
    public final TextView copyRightTv;

    @NonNull
    public final TextView versionTv;

    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView companyTv, @NonNull TextView copyRightTv,
            @NonNull TextView versionTv) {
        this.rootView = rootView;
        this.container = container;
        this.companyTv = companyTv;
        this.copyRightTv = copyRightTv;
        this.versionTv = versionTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent without being attached, so the root's layout params
     * are built for that parent. Attaching is then done with addView, so parent must be non-null
     * whenever attachToParent is true, or addView throws.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails here
            // with ClassCastException, not with the missing-view error.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.company_tv;
            TextView companyTv = (TextView) rootView.findViewById(id);
            if (companyTv == null) {
                break missingId;
            }

            id = R.id.copy_right_tv;
            TextView copyRightTv = (TextView) rootView.findViewById(id);
            if (copyRightTv == null) {
                break missingId;
            }

            id = R.id.version_tv;
            TextView versionTv = (TextView) rootView.findViewById(id);
            if (versionTv == null) {
                break missingId;
            }

            return new ActivityAboutBinding((LinearLayout) rootView, container, companyTv,
                    copyRightTv, versionTv);
        }
        // getResourceName turns the numeric id left by the failed step into its resource name. For
        // example, a missing version_tv is reported by a name ending in id/version_tv rather than
        // by a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
