/*
 * Binds the fragment_square layout to a holder with a LinearLayout root and twelve required child
 * views: an image, layouts, two RecyclerViews, three TextViews and two SkinColorViews. The inflate
 * overloads inflate the layout, add it to a parent when asked, and hand the root to bind. bind
 * looks up each id in a fixed order and builds the holder only when all are found. Otherwise it
 * throws a NullPointerException naming the first absent id. The object holds only final references
 * and has no behaviour beyond getRoot().
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SkinColorView;

/**
 * Built only by bind, because the constructor is private, so every field has passed its null
 * check.
 */
public final class SquareBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind, returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView head;

    @NonNull
    public final LinearLayout llHotNumber;

    @NonNull
    public final RelativeLayout rlHotApp;

    @NonNull
    public final RelativeLayout rlHotNumber;

    @NonNull
    public final RecyclerView rvAction;

    @NonNull
    public final RecyclerView rvPublicNumber;

    @NonNull
    public final LinearLayout scrollBar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView4;

    /**
     * Filled from the id view2, not from an id matching the field name; skinColorView4 likewise
     * comes from view4.
     */
    @NonNull
    public final SkinColorView skinColorView2;

    @NonNull
    public final SkinColorView skinColorView4;

    private SquareBinding(@NonNull LinearLayout rootView, @NonNull ImageView head,
                          @NonNull LinearLayout llHotNumber, @NonNull RelativeLayout rlHotApp,
                          @NonNull RelativeLayout rlHotNumber, @NonNull RecyclerView rvAction,
                          @NonNull RecyclerView rvPublicNumber, @NonNull LinearLayout scrollBar,
                          @NonNull TextView textView, @NonNull TextView textView11,
                          @NonNull TextView textView4, @NonNull SkinColorView skinColorView2,
                          @NonNull SkinColorView skinColorView4) {
        this.rootView = rootView;
        this.head = head;
        this.llHotNumber = llHotNumber;
        this.rlHotApp = rlHotApp;
        this.rlHotNumber = rlHotNumber;
        this.rvAction = rvAction;
        this.rvPublicNumber = rvPublicNumber;
        this.scrollBar = scrollBar;
        this.textView = textView;
        this.textView11 = textView11;
        this.textView4 = textView4;
        this.skinColorView2 = skinColorView2;
        this.skinColorView4 = skinColorView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SquareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // attach false returns the inflated root itself, which is then added manually;
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that, after a break, it names the missing view.
        int id;
        // Every failed null check below breaks out of this block to the throw; the return inside
        // runs only when all twelve lookups succeed.
        missingId:
        {
            // Lookups run in field order, head first, so with several ids absent the message names
            // the earliest one.
            id = R.id.head;
            ImageView head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.llHotNumber;
            LinearLayout llHotNumber = rootView.findViewById(id);
            if (llHotNumber == null) {
                break missingId;
            }

            id = R.id.rlHotApp;
            RelativeLayout rlHotApp = rootView.findViewById(id);
            if (rlHotApp == null) {
                break missingId;
            }

            id = R.id.rlHotNumber;
            RelativeLayout rlHotNumber = rootView.findViewById(id);
            if (rlHotNumber == null) {
                break missingId;
            }

            id = R.id.rvAction;
            RecyclerView rvAction = rootView.findViewById(id);
            if (rvAction == null) {
                break missingId;
            }

            id = R.id.rvPublicNumber;
            RecyclerView rvPublicNumber = rootView.findViewById(id);
            if (rvPublicNumber == null) {
                break missingId;
            }

            id = R.id.scrollBar;
            LinearLayout scrollBar = rootView.findViewById(id);
            if (scrollBar == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            // The result is assigned to SkinColorView, so if view2 in the layout is a different
            // view class, the assignment throws ClassCastException instead of the missing-view
            // exception.
            id = R.id.view2;
            SkinColorView skinColorView2 = rootView.findViewById(id);
            if (skinColorView2 == null) {
                break missingId;
            }

            id = R.id.view4;
            SkinColorView skinColorView4 = rootView.findViewById(id);
            if (skinColorView4 == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException even after every child lookup has succeeded.
            return new SquareBinding((LinearLayout) rootView, head, llHotNumber, rlHotApp, rlHotNumber,
                    rvAction, rvPublicNumber, scrollBar, textView, textView11, textView4,
                    skinColorView2, skinColorView4);
        }
        // The resource name follows the package:type/entry form; if rvAction were missing, the
        // message would end in ":id/rvAction".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
