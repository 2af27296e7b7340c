/*
 * Binds the item_goods_rule layout, a LinearLayout root with a LabelsView and a group name
 * TextView. bind finds the labels view, then tv_groupName, and returns a binding only when both
 * are found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.sk.weichat.R;

public final class GoodsRuleItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LabelsView labelsView;

    public final TextView groupNameText;

    private GoodsRuleItemBinding(final LinearLayout rootView, final LabelsView labelsView,
                                 final TextView groupNameText) {
        this.rootView = rootView;
        this.labelsView = labelsView;
        this.groupNameText = groupNameText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static GoodsRuleItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoodsRuleItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                               final boolean attachToParent) {
        // Inflating with attachToRoot false means parent only supplies layout parameters;
        // attaching is left to the addView call below.
        final View root = inflater.inflate(R.layout.item_goods_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GoodsRuleItemBinding bind(final View rootView) {
        // i keeps the ID of the pending lookup for the error message at the end.
        int i = R.id.labels;
        final LabelsView labelsView = rootView.findViewById(i);
        if (labelsView != null) {
            i = R.id.tv_groupName;
            final TextView groupNameText = rootView.findViewById(i);
            if (groupNameText != null) {
                // Both views exist here; the root must be a LinearLayout, or the cast throws
                // ClassCastException.
                return new GoodsRuleItemBinding((LinearLayout) rootView, labelsView,
                        groupNameText);
            }
        }
        // If labels is missing, tv_groupName is never looked up and i still holds R.id.labels,
        // which the message reports.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
