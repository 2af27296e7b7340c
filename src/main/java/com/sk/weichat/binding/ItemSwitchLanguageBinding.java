/*
 * Binds the item_switch_language row: inflate reads the layout, and bind looks up the check image
 * and language text by id, returning a binding only when both exist. The lookup order fixes which
 * id the NullPointerException reports when several views are missing.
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

import com.sk.weichat.R;

public final class ItemSwitchLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView check;
    @NonNull
    public final TextView language;

    private ItemSwitchLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView check, @NonNull TextView language) {
        this.rootView = rootView;
        this.check = check;
        this.language = language;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the returned root is detached and its XML
        // layout params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitchLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_switch_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwitchLanguageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // check is looked up first; if it is missing, the language lookup never runs.
            id = R.id.check;
            ImageView check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            id = R.id.language;
            TextView language = rootView.findViewById(id);
            if (language == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws.
            return new ItemSwitchLanguageBinding((LinearLayout) rootView, check, language);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
