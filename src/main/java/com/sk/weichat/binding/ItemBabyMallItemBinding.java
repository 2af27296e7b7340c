/*
 * Gives typed access to the views of one mall product row: an add icon, a name label, a
 * NumberInputView, a sales price label and a rounded image, inside a LinearLayout root. The
 * inflate overloads inflate the row detached, attach it to a parent if asked, and pass it to bind.
 * bind resolves each child by id in a fixed order and throws an exception naming the first id that
 * is missing, so an instance never holds a null view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.NumberInputView;

public final class ItemBabyMallItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final TextView nameTv;

    /**
     * A custom NumberInputView, bound like any other child. bind checks only that it exists and
     * sets no value on it.
     */
    @NonNull
    public final NumberInputView numinputView;

    @NonNull
    public final TextView salesPriceTv;

    /**
     * A RoundedImageView from the roundedimageview library, stored under the short name sdv that
     * matches its id.
     */
    @NonNull
    public final RoundedImageView sdv;

    private ItemBabyMallItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
                                    @NonNull TextView nameTv, @NonNull NumberInputView numinputView,
                                    @NonNull TextView salesPriceTv, @NonNull RoundedImageView sdv) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.nameTv = nameTv;
        this.numinputView = numinputView;
        this.salesPriceTv = salesPriceTv;
        this.sdv = sdv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBabyMallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBabyMallItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false at inflation so the parent can still provide layout params. The
        // real attach is the addView below, which throws a NullPointerException if the flag is
        // true and the parent is null.
        View root = inflater.inflate(R.layout.item_baby_mall_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBabyMallItemBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the exception.
        int id;
        // Each of the five lookups may break out of this labelled block. Once one breaks, the rest
        // are skipped and control falls to the throw.
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.numinputView;
            NumberInputView numinputView = rootView.findViewById(id);
            if (numinputView == null) {
                break missingId;
            }

            id = R.id.salesPrice_tv;
            TextView salesPriceTv = rootView.findViewById(id);
            if (salesPriceTv == null) {
                break missingId;
            }

            // The lookup is typed as RoundedImageView, so the view with this id must be that class
            // or a subclass. Otherwise the assignment throws ClassCastException.
            id = R.id.sdv;
            RoundedImageView sdv = rootView.findViewById(id);
            if (sdv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children are found.
            return new ItemBabyMallItemBinding((LinearLayout) rootView, ivAdd, nameTv, numinputView,
                    salesPriceTv, sdv);
        }
        // Turns the failing id into its resource name so the exception points at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
