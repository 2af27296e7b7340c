/*
 * Binds the order-sync layout. inflate builds R.layout.activity_order_sync and adds it to a parent
 * if asked. bind then resolves five child views by id, throws a NullPointerException naming the
 * first one that is missing, and finally casts the root to LinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class OrderSyncBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final Button createButton;
    public final ImageView orderVisibleImage;
    public final RelativeLayout syncLayout;
    /**
     * syncText is bound from sync_text and syncLabel from sync_tv; they are separate views.
     */
    public final TextView syncText;
    public final TextView syncLabel;

    /**
     * Called only by bind, with every argument non-null. Keep the parameter order as it is,
     * because the two trailing TextViews would swap without a compile error.
     */
    private OrderSyncBinding(LinearLayout rootLayout, Button createButton, ImageView orderVisibleImage, RelativeLayout syncLayout, TextView syncText, TextView syncLabel) {
        this.rootLayout = rootLayout;
        this.createButton = createButton;
        this.orderVisibleImage = orderVisibleImage;
        this.syncLayout = syncLayout;
        this.syncText = syncText;
        this.syncLabel = syncLabel;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static OrderSyncBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderSyncBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_sync, parent, false);
        // parent must be non-null when attachToParent is true; the inflater itself never attaches,
        // because it is passed false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderSyncBinding bind(View root) {
        int id;
        Button createButton = root.findViewById(id = R.id.create_btn);
        if (createButton == null) throw missingId(root, id);
        ImageView orderVisibleImage = root.findViewById(id = R.id.order_visible_img);
        if (orderVisibleImage == null) throw missingId(root, id);
        RelativeLayout syncLayout = root.findViewById(id = R.id.sync_rl);
        if (syncLayout == null) throw missingId(root, id);
        TextView syncText = root.findViewById(id = R.id.sync_text);
        if (syncText == null) throw missingId(root, id);
        TextView syncLabel = root.findViewById(id = R.id.sync_tv);
        if (syncLabel == null) throw missingId(root, id);
        // The cast throws ClassCastException if the layout's top element is not a LinearLayout. It
        // runs only after all five lookups pass.
        return new OrderSyncBinding((LinearLayout) root, createButton, orderVisibleImage, syncLayout, syncText, syncLabel);
    }

    /**
     * The message is the fixed prefix plus the id's resource name from getResourceName.
     */
    private static NullPointerException missingId(View root, int id) {
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
