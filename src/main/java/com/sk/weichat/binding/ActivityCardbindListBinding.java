/*
 * Holds the LinearLayout root of R.layout.activity_cardbind_list, its included title bar wrapped
 * by TitleBarBinding.bind, and its RecyclerView. inflate builds the root, and bind either fills
 * the holder or throws naming the missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityCardbindListBinding implements ViewBinding {
    public final TitleBarBinding includeTitle;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;

    private ActivityCardbindListBinding(LinearLayout linearLayout, TitleBarBinding titleBarBinding, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.includeTitle = titleBarBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCardbindListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCardbindListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.activity_cardbind_list, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityCardbindListBinding bind(View view) {
        // i starts at R.id.include to cover the case where the title bar is missing.
        int i = R.id.include;
        View titleBarView = view.findViewById(R.id.include);
        if (titleBarView != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
            // Unlike the other lookups, i is not set before this one; it is set to
            // R.id.recyclerView only on the failing path below, which yields the same message.
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                return new ActivityCardbindListBinding((LinearLayout) view, titleBar, recyclerView);
            }
            i = R.id.recyclerView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
