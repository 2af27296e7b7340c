/*
 * Binds one item_server_address row whose only required child is the tv_item_number text view;
 * inflate loads the layout, and bind finds that view and keeps it with the LinearLayout root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ServerAddressItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvItemNumber;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ServerAddressItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvItemNumber) {
        this.rootLayout = rootLayout;
        this.tvItemNumber = tvItemNumber;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ServerAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerAddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the row root for bind; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_server_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServerAddressItemBinding bind(@NonNull View rootView) {

        // With only one view to find, the check is inline and needs no labeled block: a null
        // lookup throws at once.
        int id;
        id = R.id.tv_item_number;
        TextView tvItemNumber = rootView.findViewById(id);
        if (tvItemNumber == null) {
            // Names the missing view by its resource name in the exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast, so a layout whose root is not a LinearLayout fails with
        // ClassCastException.
        return new ServerAddressItemBinding((LinearLayout) rootView, tvItemNumber);
    }
}
