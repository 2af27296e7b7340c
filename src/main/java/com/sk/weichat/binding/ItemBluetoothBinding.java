/*
 * Binds one row of the Bluetooth list: a connect button plus address and name labels inside a
 * RelativeLayout root. The inflate paths inflate detached, attach on request and hand the row to
 * bind. bind finds the three children in order and throws an exception naming the first one
 * missing, so every instance holds all three views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemBluetoothBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The connect button is only exposed here; no click handling is set up in this class.
     */
    @NonNull
    public final Button btnConnect;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    private ItemBluetoothBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConnect,
                                 @NonNull TextView tvAddress, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a free-standing row with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false at inflation and addView below does the attaching, so a true
        // attachToParent with a null parent ends in a NullPointerException.
        View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBluetoothBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the exception.
        int id;
        // Three lookups in a fixed order. The first null breaks out of the block, so later views
        // are not looked up.
        missingId: {
            id = R.id.btn_connect;
            Button btnConnect = rootView.findViewById(id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, and any other root type throws
            // ClassCastException here.
            return new ItemBluetoothBinding((RelativeLayout) rootView, btnConnect, tvAddress, tvName);
        }
        // The exception names the id by its resource name, taken from the last value assigned to
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
