/*
 * Gathers the eleven child views of the item_template_manager_right layout into one object:
 * inflate turns the resource into a tree, and bind looks each child up by id under the
 * LinearLayout root. The lookups run in a fixed order and share one id variable. On failure, the
 * thrown NullPointerException names the first view not found, and no binding is built. Fields are
 * set once in the constructor and never reassigned, so a binding always refers to the views of the
 * tree it was built from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemTemplateManagerRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button availableButton;
    @NonNull
    public final Button stockButton;
    /**
     * A CheckBox rather than a plain View, so its checked state can be read or set through this
     * field.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView nameArrow;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final RelativeLayout selectLayout;
    @NonNull
    public final TextView salesPriceText;
    /**
     * The field name differs from its id, sdv; bind is the only place that maps one to the other.
     */
    @NonNull
    public final ImageView salesImage;
    @NonNull
    public final TextView salesVolumeText;
    @NonNull
    public final TextView selectText;

    private ItemTemplateManagerRightBinding(@NonNull LinearLayout rootView, @NonNull Button availableButton, @NonNull Button stockButton, @NonNull CheckBox checkBox, @NonNull ImageView nameArrow, @NonNull TextView nameText, @NonNull TextView numText, @NonNull RelativeLayout selectLayout, @NonNull TextView salesPriceText, @NonNull ImageView salesImage, @NonNull TextView salesVolumeText, @NonNull TextView selectText) {
        this.rootView = rootView;
        this.availableButton = availableButton;
        this.stockButton = stockButton;
        this.checkBox = checkBox;
        this.nameArrow = nameArrow;
        this.nameText = nameText;
        this.numText = numText;
        this.selectLayout = selectLayout;
        this.salesPriceText = salesPriceText;
        this.salesImage = salesImage;
        this.salesVolumeText = salesVolumeText;
        this.selectText = selectText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateManagerRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateManagerRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches on its own; parent only supplies layout
        // params. The addView below needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_template_manager_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateManagerRightBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The labeled block acts as a jump: any failed check skips past the return to the
            // throw, with id still set to the failing lookup.
            id = R.id.btn_available;
            Button availableButton = rootView.findViewById(id);
            if (availableButton == null) {
                break missingId;
            }

            id = R.id.btn_stock;
            Button stockButton = rootView.findViewById(id);
            if (stockButton == null) {
                break missingId;
            }

            // If btn_available and cb_ok were both missing, the first check would break, and the
            // message would name btn_available only.
            id = R.id.cb_ok;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.name_arrow_img;
            ImageView nameArrow = rootView.findViewById(id);
            if (nameArrow == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numText = rootView.findViewById(id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.rl_select;
            RelativeLayout selectLayout = rootView.findViewById(id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.salesPrice_tv;
            TextView salesPriceText = rootView.findViewById(id);
            if (salesPriceText == null) {
                break missingId;
            }

            // ImageView is enough here; any ImageView subclass in the layout is accepted by the
            // assignment.
            id = R.id.sdv;
            ImageView salesImage = rootView.findViewById(id);
            if (salesImage == null) {
                break missingId;
            }

            id = R.id.tv_salesVolume;
            TextView salesVolumeText = rootView.findViewById(id);
            if (salesVolumeText == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView selectText = rootView.findViewById(id);
            if (selectText == null) {
                break missingId;
            }

            // There are eleven arguments, and two Buttons, two ImageViews and several TextViews
            // share types. Their order must match the constructor's parameters, or views land in
            // the wrong fields without a compile error.
            return new ItemTemplateManagerRightBinding((LinearLayout) rootView, availableButton,
                    stockButton, checkBox, nameArrow, nameText, numText, selectLayout, salesPriceText,
                    salesImage, salesVolumeText, selectText);
        }
        // Reached only through a break, so id always holds the id of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
