/*
 * Binds the fragment_picture_deatails layout, whose root is a StateLayout wrapping a RecyclerView
 * and a header TextView. The inflate overloads pass the view to bindView, which finds the two
 * children by id and throws an exception naming the first one that is missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzk.statelayout.view.StateLayout;
import com.sk.weichat.R;

public final class PictureDetailsBinding implements ViewBinding {

    @NonNull
    private final StateLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TextView headerText;

    private PictureDetailsBinding(@NonNull StateLayout rootView,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull StateLayout stateLayout,
                                  @NonNull TextView headerText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public StateLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PictureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. When attachToParent is true, the view is then added
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_picture_deatails, parent, false);
        if (attachToParent) parent.addView(root);
        return bindView(root);
    }

    @NonNull
    public static PictureDetailsBinding bindView(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when a view is missing
        int id;
        missForId: {
            RecyclerView recyclerView = rootView.findViewById(id = R.id.recyclerView);
            if (recyclerView == null) break missForId;

            // Not looked up: the root itself is the StateLayout, so stateLayout and getRootView
            // refer to the same object. A root of any other type throws ClassCastException at this
            // cast, before headerText is searched. Only the two child ids can appear in the
            // missing-view message.
            StateLayout stateLayout = (StateLayout) rootView;

            TextView headerText = rootView.findViewById(id = R.id.tv_headContent);
            if (headerText == null) break missForId;

            return new PictureDetailsBinding((StateLayout) rootView, recyclerView, stateLayout, headerText);
        }
        // id holds whichever of the two lookups failed. For example, it is R.id.tv_headContent
        // when the list exists but the header does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
