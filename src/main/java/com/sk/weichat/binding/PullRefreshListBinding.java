/*
 * Binds the layout_pullrefresh_list layout: a LinearLayout root holding a tab TextView, an
 * empty-state FrameLayout, an add-contacts LinearLayout and a PullToRefreshListView from the
 * handmark pull-to-refresh library. inflate creates the tree and delegates to bind. bind resolves
 * the four children by ID and throws a NullPointerException naming the first one absent. It stores
 * the root both as rootView and as container.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.R;

public final class PullRefreshListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressTabTv;

    /**
     * The field name differs from its layout ID, fl_empty, so search for that ID when tracing it
     * in the layout.
     */
    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final LinearLayout llAddContacts;

    @NonNull
    public final PullToRefreshListView pullRefreshList;

    /**
     * The same object as rootView, exposed publicly through this field.
     */
    @NonNull
    public final LinearLayout container;

    private PullRefreshListBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTabTv,
            @NonNull FrameLayout emptyContainer, @NonNull LinearLayout llAddContacts,
            @NonNull PullToRefreshListView pullRefreshList, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.addressTabTv = addressTabTv;
        this.emptyContainer = emptyContainer;
        this.llAddContacts = llAddContacts;
        this.pullRefreshList = pullRefreshList;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PullRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only contributes layout params during inflation. Attaching is done through
     * addView afterwards, so a true flag requires a non-null parent.
     */
    @NonNull
    public static PullRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pullrefresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a LinearLayout root containing address_tab_tv, fl_empty, ll_addContacts and
     * pull_refresh_list anywhere in its subtree.
     */
    @NonNull
    public static PullRefreshListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its ID.
        int id;
        missingId: {
            id = R.id.address_tab_tv;
            TextView addressTabTv = rootView.findViewById(id);
            if (addressTabTv == null) {
                break missingId;
            }

            id = R.id.fl_empty;
            FrameLayout emptyContainer = rootView.findViewById(id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.ll_addContacts;
            LinearLayout llAddContacts = rootView.findViewById(id);
            if (llAddContacts == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            PullToRefreshListView pullRefreshList = rootView.findViewById(id);
            if (pullRefreshList == null) {
                break missingId;
            }

            // The container needs no lookup because it is the root itself. A root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            return new PullRefreshListBinding((LinearLayout) rootView, addressTabTv, emptyContainer, llAddContacts,
                    pullRefreshList, container);
        }
        // Example: if address_tab_tv and fl_empty resolve but ll_addContacts does not, id still
        // equals R.id.ll_addContacts. The message then ends with id/ll_addContacts, and
        // pull_refresh_list is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
