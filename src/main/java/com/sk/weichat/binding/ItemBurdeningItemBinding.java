/*
 * Binds the add-on editing row: three EditText fields for price markup, name and quantity, a
 * delete icon and a relevance label, under a LinearLayout root. inflate always inflates the row
 * detached, optionally adds it to the parent, and then calls bind. bind resolves the five children
 * by id in a fixed order and throws an exception naming the first one absent, so an instance
 * always holds all five views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemBurdeningItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three EditText fields are exposed raw. Parsing their text as price or quantity is up to
     * the caller, as this class reads no values.
     */
    @NonNull
    public final EditText etPriceMarkup;

    @NonNull
    public final EditText etShopName;

    @NonNull
    public final EditText etShopQuantity;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvRelevance;

    private ItemBurdeningItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etPriceMarkup,
                                     @NonNull EditText etShopName, @NonNull EditText etShopQuantity,
                                     @NonNull ImageView ivDelete, @NonNull TextView tvRelevance) {
        this.rootView = rootView;
        this.etPriceMarkup = etPriceMarkup;
        this.etShopName = etShopName;
        this.etShopQuantity = etShopQuantity;
        this.ivDelete = ivDelete;
        this.tvRelevance = tvRelevance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBurdeningItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBurdeningItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the root as the view bind checks. The optional addView
        // needs a non-null parent or it throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_burdening_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBurdeningItemBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the exception.
        int id;
        // This labelled block holds five lookups. The first null breaks out, so one missing
        // EditText stops all later checks and only its id is reported.
        missingId: {
            // Ids such as et_priceMarkup keep mixed case, so a rename in the layout must match
            // these exactly, or bind will throw at runtime.
            id = R.id.et_priceMarkup;
            EditText etPriceMarkup = rootView.findViewById(id);
            if (etPriceMarkup == null) {
                break missingId;
            }

            id = R.id.et_shopName;
            EditText etShopName = rootView.findViewById(id);
            if (etShopName == null) {
                break missingId;
            }

            id = R.id.et_shopQuantity;
            EditText etShopQuantity = rootView.findViewById(id);
            if (etShopQuantity == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_relevance;
            TextView tvRelevance = rootView.findViewById(id);
            if (tvRelevance == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, so a wrong root type shows up as
            // ClassCastException only after all lookups succeed.
            return new ItemBurdeningItemBinding((LinearLayout) rootView, etPriceMarkup, etShopName,
                    etShopQuantity, ivDelete, tvRelevance);
        }
        // getResourceName gives the full name of whichever id broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
