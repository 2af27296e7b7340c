/*
 * Binds the item_goods_burdening layout: a LinearLayout root holding a RecyclerView and group
 * name, name and select count TextViews. bind looks up rv_addItems, tv_groupName, tv_name and
 * tv_seleteCount in that order and constructs the binding only if all four exist. This class sets
 * no adapter or layout manager on the RecyclerView; it only holds the reference.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class GoodsBurdeningItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView addItemsList;

    public final TextView groupNameText;

    public final TextView nameText;

    public final TextView selectCountText;

    private GoodsBurdeningItemBinding(final LinearLayout rootView, final RecyclerView addItemsList,
                                      final TextView groupNameText, final TextView nameText, final TextView selectCountText) {
        this.rootView = rootView;
        this.addItemsList = addItemsList;
        this.groupNameText = groupNameText;
        this.nameText = nameText;
        this.selectCountText = selectCountText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static GoodsBurdeningItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoodsBurdeningItemBinding inflate(final LayoutInflater inflater,
                                                    final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so parent gives only layout parameters; the optional attach
        // happens through addView and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_goods_burdening, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GoodsBurdeningItemBinding bind(final View rootView) {
        // i is updated before every lookup so that, on failure, it holds the ID whose lookup
        // returned null.
        int i = R.id.rv_addItems;
        final RecyclerView addItemsList = rootView.findViewById(i);
        if (addItemsList != null) {
            i = R.id.tv_groupName;
            final TextView groupNameText = rootView.findViewById(i);
            if (groupNameText != null) {
                i = R.id.tv_name;
                final TextView nameText = rootView.findViewById(i);
                if (nameText != null) {
                    i = R.id.tv_seleteCount;
                    final TextView selectCountText = rootView.findViewById(i);
                    if (selectCountText != null) {
                        // All four views exist at this point; the cast demands a LinearLayout root
                        // and throws ClassCastException otherwise.
                        return new GoodsBurdeningItemBinding((LinearLayout) rootView, addItemsList,
                                groupNameText, nameText, selectCountText);
                    }
                }
            }
        }
        // For a layout without tv_seleteCount, the first three lookups succeed, i ends as
        // R.id.tv_seleteCount, and the message names it.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
