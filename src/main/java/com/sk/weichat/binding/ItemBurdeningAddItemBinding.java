/*
 * Binds one add-on row made of a checkbox, a subtract icon and a count label inside a LinearLayout
 * root, inflated from item_burdening_additem. The inflate methods inflate detached, attach when
 * asked and pass the row to bind. bind looks up the three children in order and throws an
 * exception naming the first missing id, so a built binding never has a null field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemBurdeningAddItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A CheckBox whose checked state is left to the caller; this binding sets no listener or state
     * on it.
     */
    @NonNull
    public final CheckBox cbItemName;

    @NonNull
    public final ImageView ivSubtract;

    @NonNull
    public final TextView numTv;

    private ItemBurdeningAddItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbItemName,
                                        @NonNull ImageView ivSubtract, @NonNull TextView numTv) {
        this.rootView = rootView;
        this.cbItemName = cbItemName;
        this.ivSubtract = ivSubtract;
        this.numTv = numTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBurdeningAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the row detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBurdeningAddItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is item_burdening_additem, not item_burdening_item, which the next binding
        // uses. The flag is kept false here and handled by addView, which throws a
        // NullPointerException when asked to attach to a null parent.
        View root = inflater.inflate(R.layout.item_burdening_additem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBurdeningAddItemBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the exception.
        int id;
        // The checkbox, subtract icon and count label are looked up in that order. The first miss
        // jumps to the throw.
        missingId: {
            id = R.id.cb_itemName;
            CheckBox cbItemName = rootView.findViewById(id);
            if (cbItemName == null) {
                break missingId;
            }

            id = R.id.iv_subtract;
            ImageView ivSubtract = rootView.findViewById(id);
            if (ivSubtract == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemBurdeningAddItemBinding((LinearLayout) rootView, cbItemName, ivSubtract,
                    numTv);
        }
        // The id left by the failed lookup is turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
