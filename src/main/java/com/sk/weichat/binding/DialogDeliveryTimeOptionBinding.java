/*
 * View binding for dialog_delivery_time_option: inflate creates the layout, then bindLayout looks
 * up three required views by id, fails with the first missing id, and wraps the views with the
 * LinearLayout root in an immutable holder.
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

/**
 * A view binding for {@link android.widget.LinearLayout}, from the dialog_delivery_time_option layout.
 */
public final class DialogDeliveryTimeOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcStartInfo;

    @NonNull
    public final TextView tvClose;

    private DialogDeliveryTimeOptionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCancel, @NonNull androidx.recyclerview.widget.RecyclerView rcStartInfo,
            @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.llCancel = llCancel;
        this.rcStartInfo = rcStartInfo;
        this.tvClose = tvClose;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root, typed as the LinearLayout this layout starts with.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogDeliveryTimeOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogDeliveryTimeOptionBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeliveryTimeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root pointing at the layout itself; attaching
        // afterwards avoids getting the parent back.
        @NonNull View root = inflater.inflate(R.layout.dialog_delivery_time_option, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bindLayout(root);
    }

    @NonNull
    public static DialogDeliveryTimeOptionBinding bindLayout(@NonNull View rootView) {
        int id;
        // id always holds the id just looked up, so a break leaves the first missing one for the
        // message below. Lookups run in the order ll_cancel, rc_startInfo, tv_close.
        missingId: {
            id = R.id.ll_cancel;
            LinearLayout llCancel = rootView.findViewById(id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.rc_startInfo;
            androidx.recyclerview.widget.RecyclerView rcStartInfo = rootView.findViewById(id);
            if (rcStartInfo == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new DialogDeliveryTimeOptionBinding((LinearLayout) rootView, llCancel, rcStartInfo,
                    tvClose);
        }
        // Reports the id's resource name rather than its number, then throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
