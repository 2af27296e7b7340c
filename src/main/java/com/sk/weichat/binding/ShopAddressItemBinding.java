/*
 * Binds one item_shop_address row: inflate loads the layout into a RelativeLayout root, and bind
 * finds five views by id: the address, name and phone text views, an edit icon and a selection
 * checkbox. They are kept with the root in final public fields, and any absent view aborts binding
 * with an exception naming it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopAddressItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final CheckBox selectCb;

    @NonNull
    @Override
    public View getRoot() {
        // Delegates to getRootLayout, so both methods return the same RelativeLayout.
        return getRootLayout();
    }

    private ShopAddressItemBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView addressTv, @NonNull ImageView editImage, @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull CheckBox selectCb) {
        this.rootLayout = rootLayout;
        this.addressTv = addressTv;
        this.editImage = editImage;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
        this.selectCb = selectCb;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ShopAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopAddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the row root; when attachToParent is true, the row
        // is added to parent below instead.
        View root = inflater.inflate(R.layout.item_shop_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopAddressItemBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run address, edit icon, name, phone, checkbox; the first null breaks out with id
        // still set to that view's id.
        missingId:
        {
            id = R.id.address_tv;
            TextView addressTv = rootView.findViewById(id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.edit_image;
            ImageView editImage = rootView.findViewById(id);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = rootView.findViewById(id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.select_cb;
            CheckBox selectCb = rootView.findViewById(id);
            if (selectCb == null) {
                break missingId;
            }

            // Casts the root; a root that is not a RelativeLayout throws ClassCastException
            // instead of returning a binding.
            return new ShopAddressItemBinding((RelativeLayout) rootView, addressTv, editImage, nameTv,
                    phoneTv, selectCb);
        }
        // Resolves the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
