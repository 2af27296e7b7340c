/*
 * Binds one entry of the batch settings dialog: a name label and a RecyclerView inside a
 * LinearLayout root. inflate always inflates detached, attaches the entry on request, then calls
 * bind. bind finds both children by id and throws an exception naming the first absent id rather
 * than returning a binding with a null field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemBatchSettingsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * tvName shares the id tv_name with the Bluetooth item binding; ids only have to be unique
     * within one layout.
     */
    @NonNull
    public final TextView tvName;

    private ItemBatchSettingsDialogBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView recyclerView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBatchSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached entry with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatchSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand when attachToParent is true, which needs a
        // non-null parent to avoid a NullPointerException in addView.
        View root = inflater.inflate(R.layout.item_batch_settings_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBatchSettingsDialogBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the exception.
        int id;
        // Two lookups, recyclerView first. If it is missing, tv_name is never checked, and the
        // exception names recycler_view's id.
        missingId: {
            id = R.id.recyclerView;
            // The RecyclerView is returned without an adapter or layout manager; whoever uses the
            // binding must set them.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemBatchSettingsDialogBinding((LinearLayout) rootView, recyclerView, tvName);
        }
        // The resource name of the last id tried becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
