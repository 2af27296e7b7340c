/*
 * Holds the views of the layout_main_footbar layout: a RadioGroup, six RadioButtons and five
 * TextViews under a RelativeLayout root. Both inflate overloads funnel into bind. bind looks up
 * the twelve children in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that carries its resource name. Otherwise it builds the binding through the
 * private constructor. The fields are public and final, so callers read them directly after
 * construction.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MainFootbarBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. bind casts the incoming view to RelativeLayout before
     * storing it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioGroup mainRg;

    /**
     * The five text fields are declared in alphabetical order of their names (Five, Four, One,
     * Three, Two), not in numeric order. The constructor and bind follow the same order, so keep
     * all three aligned when adding a field.
     */
    @NonNull
    public final TextView mainTabFiveTv;

    @NonNull
    public final TextView mainTabFourTv;

    @NonNull
    public final TextView mainTabOneTv;

    @NonNull
    public final TextView mainTabThreeTv;

    @NonNull
    public final TextView mainTabTwoTv;

    /**
     * There are six RadioButtons against five tab TextViews. bind requires every one of them,
     * regardless of that difference.
     */
    @NonNull
    public final RadioButton rbTab1;

    @NonNull
    public final RadioButton rbTab2;

    @NonNull
    public final RadioButton rbTab3;

    @NonNull
    public final RadioButton rbTab4;

    @NonNull
    public final RadioButton rbTab5;

    @NonNull
    public final RadioButton rbTab6;

    /**
     * Private, so bind is the only way to build an instance, and each argument has already been
     * null-checked there.
     */
    private MainFootbarBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup mainRg,
            @NonNull TextView mainTabFiveTv, @NonNull TextView mainTabFourTv, @NonNull TextView mainTabOneTv,
            @NonNull TextView mainTabThreeTv, @NonNull TextView mainTabTwoTv, @NonNull RadioButton rbTab1,
            @NonNull RadioButton rbTab2, @NonNull RadioButton rbTab3, @NonNull RadioButton rbTab4,
            @NonNull RadioButton rbTab5, @NonNull RadioButton rbTab6) {
        this.rootView = rootView;
        this.mainRg = mainRg;
        this.mainTabFiveTv = mainTabFiveTv;
        this.mainTabFourTv = mainTabFourTv;
        this.mainTabOneTv = mainTabOneTv;
        this.mainTabThreeTv = mainTabThreeTv;
        this.mainTabTwoTv = mainTabTwoTv;
        this.rbTab1 = rbTab1;
        this.rbTab2 = rbTab2;
        this.rbTab3 = rbTab3;
        this.rbTab4 = rbTab4;
        this.rbTab5 = rbTab5;
        this.rbTab6 = rbTab6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFootbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater. Attaching is done by addView and
     * therefore needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static MainFootbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_main_footbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a RelativeLayout and which contains all twelve IDs. It can be
     * an inflated layout or an existing view hierarchy.
     */
    @NonNull
    public static MainFootbarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its ID.
        int id;
        missingId: {
            id = R.id.main_rg;
            RadioGroup mainRg = rootView.findViewById(id);
            if (mainRg == null) {
                break missingId;
            }

            id = R.id.main_tab_five_tv;
            TextView mainTabFiveTv = rootView.findViewById(id);
            if (mainTabFiveTv == null) {
                break missingId;
            }

            id = R.id.main_tab_four_tv;
            TextView mainTabFourTv = rootView.findViewById(id);
            if (mainTabFourTv == null) {
                break missingId;
            }

            id = R.id.main_tab_one_tv;
            TextView mainTabOneTv = rootView.findViewById(id);
            if (mainTabOneTv == null) {
                break missingId;
            }

            id = R.id.main_tab_three_tv;
            TextView mainTabThreeTv = rootView.findViewById(id);
            if (mainTabThreeTv == null) {
                break missingId;
            }

            id = R.id.main_tab_two_tv;
            TextView mainTabTwoTv = rootView.findViewById(id);
            if (mainTabTwoTv == null) {
                break missingId;
            }

            id = R.id.rb_tab_1;
            RadioButton rbTab1 = rootView.findViewById(id);
            if (rbTab1 == null) {
                break missingId;
            }

            id = R.id.rb_tab_2;
            RadioButton rbTab2 = rootView.findViewById(id);
            if (rbTab2 == null) {
                break missingId;
            }

            id = R.id.rb_tab_3;
            RadioButton rbTab3 = rootView.findViewById(id);
            if (rbTab3 == null) {
                break missingId;
            }

            id = R.id.rb_tab_4;
            RadioButton rbTab4 = rootView.findViewById(id);
            if (rbTab4 == null) {
                break missingId;
            }

            id = R.id.rb_tab_5;
            RadioButton rbTab5 = rootView.findViewById(id);
            if (rbTab5 == null) {
                break missingId;
            }

            id = R.id.rb_tab_6;
            RadioButton rbTab6 = rootView.findViewById(id);
            if (rbTab6 == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new MainFootbarBinding((RelativeLayout) rootView, mainRg, mainTabFiveTv, mainTabFourTv,
                    mainTabOneTv, mainTabThreeTv, mainTabTwoTv, rbTab1, rbTab2, rbTab3, rbTab4, rbTab5, rbTab6);
        }
        // Example: if main_rg and the five text views are found but rb_tab_1 is not, id still
        // holds R.id.rb_tab_1. The resulting message therefore ends in id/rb_tab_1, and the
        // remaining buttons are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
