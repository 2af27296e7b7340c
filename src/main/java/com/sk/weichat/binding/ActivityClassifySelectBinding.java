/*
 * Binds activity_classify_select: an ExpandableListView plus an included title bar, which is
 * wrapped in its own TitleBarBinding, so this binding nests another. bind looks up the list first,
 * then the include root, passes that root to TitleBarBinding.bind, and only then builds this
 * object. A null result from either lookup ends in the same exception.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityClassifySelectBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ExpandableListView expandableListView;

    /**
     * Nested binding for the view with ID include; its child views are reached through this object
     * rather than through fields of this class.
     */
    public final TitleBarBinding includeLayout;

    private ActivityClassifySelectBinding(LinearLayout rootView,
            ExpandableListView expandableListView,
            TitleBarBinding includeLayout) {
        this.rootView = rootView;
        this.expandableListView = expandableListView;
        this.includeLayout = includeLayout;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ActivityClassifySelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityClassifySelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_classify_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityClassifySelectBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.expandablelistview;
            ExpandableListView expandableListView = rootView.findViewById(id);
            if (expandableListView == null) {
                break missingId;
            }

            id = R.id.include;
            // Kept as a plain View because it only serves as the root passed to
            // TitleBarBinding.bind.
            View includeLayout = rootView.findViewById(id);
            if (includeLayout == null) {
                break missingId;
            }
            TitleBarBinding binding_includeLayout = TitleBarBinding.bind(includeLayout);

            return new ActivityClassifySelectBinding((LinearLayout) rootView, expandableListView,
                    binding_includeLayout);
        }
        // id is either expandablelistview or include, whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
