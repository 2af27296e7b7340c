/*
 * Holds typed references to the seven TextViews of the gag_dialog layout and to its LinearLayout
 * root, so callers reach them without repeated lookups. Both inflate overloads build the layout,
 * add it to a parent only on request, and hand the root to bind. bind looks up every child by ID
 * and either builds the binding or throws, naming the first ID it could not find. Fields are final
 * and set once in the private constructor, so instances only come from bind.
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

public final class GagDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fiveGag;

    @NonNull
    public final TextView fourGag;

    @NonNull
    public final TextView noGag;

    @NonNull
    public final TextView oneGag;

    @NonNull
    public final TextView sixGag;

    @NonNull
    public final TextView threeGag;

    @NonNull
    public final TextView twoGag;

    /**
     * Private, so only bind creates instances, and only after all seven lookups succeeded; no
     * field of a built binding is null.
     */
    private GagDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView fiveGag,
                             @NonNull TextView fourGag, @NonNull TextView noGag,
                             @NonNull TextView oneGag, @NonNull TextView sixGag,
                             @NonNull TextView threeGag, @NonNull TextView twoGag) {
        this.rootView = rootView;
        this.fiveGag = fiveGag;
        this.fourGag = fourGag;
        this.noGag = noGag;
        this.oneGag = oneGag;
        this.sixGag = sixGag;
        this.threeGag = threeGag;
        this.twoGag = twoGag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GagDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, and the
        // root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent instead of the layout root. A non-null parent still supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.gag_dialog, parent, false);
        // Passing attachToParent as true requires a non-null parent; with null, addView is called
        // on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GagDialogBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labeled block, and only a full set of views reaches
        // the return inside it. Checks run in the order written: if both four_gag and two_gag are
        // absent, the message names four_gag, the second lookup, and the later ones never run.
        missingId:
        {
            id = R.id.five_gag;
            TextView fiveGag = rootView.findViewById(id);
            if (fiveGag == null) {
                break missingId;
            }

            id = R.id.four_gag;
            TextView fourGag = rootView.findViewById(id);
            if (fourGag == null) {
                break missingId;
            }

            id = R.id.no_gag;
            TextView noGag = rootView.findViewById(id);
            if (noGag == null) {
                break missingId;
            }

            id = R.id.one_gag;
            TextView oneGag = rootView.findViewById(id);
            if (oneGag == null) {
                break missingId;
            }

            id = R.id.six_gag;
            TextView sixGag = rootView.findViewById(id);
            if (sixGag == null) {
                break missingId;
            }

            id = R.id.three_gag;
            TextView threeGag = rootView.findViewById(id);
            if (threeGag == null) {
                break missingId;
            }

            id = R.id.two_gag;
            TextView twoGag = rootView.findViewById(id);
            if (twoGag == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new GagDialogBinding((LinearLayout) rootView, fiveGag, fourGag, noGag, oneGag,
                    sixGag, threeGag, twoGag);
        }
        // getResourceName turns the int ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
