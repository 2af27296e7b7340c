/*
 * Holds typed references to the views of the adapter_item_community_header_item layout so callers
 * reach them without repeated lookups. inflate builds the view tree and hands it to bind. bind
 * resolves a player container, a prepare view and a title text view, and throws a
 * NullPointerException that names the first ID it cannot find. The root must be a
 * ConstraintLayout, and contentLayout refers to that same root object, not to a separate child.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyPrepareView;

public final class CommunityHeaderItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself into this field. Any
     * property set through it applies to the whole item root.
     */
    public final ConstraintLayout contentLayout;

    public final FrameLayout playerContainer;

    public final MyPrepareView prepareView;

    public final TextView titleText;

    private CommunityHeaderItemBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, FrameLayout playerContainer, MyPrepareView prepareView, TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.playerContainer = playerContainer;
        this.prepareView = prepareView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params derived from a parent and stays
     * detached until the caller adds it.
     */
    public static CommunityHeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent reaches the inflater only so that layout params matching it are built. Attaching is
     * done by addView, so parent must be non-null whenever attachToParent is true.
     */
    public static CommunityHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_community_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommunityHeaderItemBinding bind(View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child ID is present.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        FrameLayout playerContainer = rootView.findViewById(R.id.player_container);
        if (playerContainer == null) {
            int missingId;
            missingId = R.id.player_container;
            // getResourceName turns the numeric ID into its full package:type/entry name, so the
            // message is the fixed prefix followed by that name. The same pattern repeats for the
            // other two views.
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        MyPrepareView prepareView = rootView.findViewById(R.id.prepare_view);
        if (prepareView == null) {
            int missingId;
            missingId = R.id.prepare_view;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView titleText = rootView.findViewById(R.id.tv_title);
        if (titleText == null) {
            int missingId;
            missingId = R.id.tv_title;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }

        return new CommunityHeaderItemBinding((ConstraintLayout) rootView, contentLayout, playerContainer, prepareView, titleText);
    }
}
