/*
 * Gives typed access to three views of head_for_messagefragment under a LinearLayout root: an
 * ImageView, a LinearLayout and a ClearEditText search field. Callers use either inflate overload,
 * which may attach the result to a parent, and bind then looks the three views up in a fixed
 * order. A missing view stops the lookups and raises a NullPointerException carrying that view's
 * resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class HeadMessageFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView noNearlyMsgImage;

    @NonNull
    public final LinearLayout netErrorLayout;

    @NonNull
    public final ClearEditText searchEdit;

    /**
     * Reached only from bind, after all three lookups have returned non-null views.
     */
    private HeadMessageFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView noNearlyMsgImage,
                                       @NonNull LinearLayout netErrorLayout, @NonNull ClearEditText searchEdit) {
        this.rootView = rootView;
        this.noNearlyMsgImage = noNearlyMsgImage;
        this.netErrorLayout = netErrorLayout;
        this.searchEdit = searchEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater, so bind gets the inflated root
        // and not the parent.
        View root = inflater.inflate(R.layout.head_for_messagefragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadMessageFragmentBinding bind(@NonNull View rootView) {
        // Trace: if net_error_ll is absent, id still holds R.id.net_error_ll at the break, so the
        // message names it and search_edit is never looked up.
        int id;
        missingId:
        {
            id = R.id.iv_no_nearly_msg;
            ImageView noNearlyMsgImage = rootView.findViewById(id);
            if (noNearlyMsgImage == null) {
                break missingId;
            }

            id = R.id.net_error_ll;
            LinearLayout netErrorLayout = rootView.findViewById(id);
            if (netErrorLayout == null) {
                break missingId;
            }

            id = R.id.search_edit;
            ClearEditText searchEdit = rootView.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new HeadMessageFragmentBinding((LinearLayout) rootView, noNearlyMsgImage,
                    netErrorLayout, searchEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
