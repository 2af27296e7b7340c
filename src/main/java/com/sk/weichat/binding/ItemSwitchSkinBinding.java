/*
 * Holds the views of the item_switch_skin layout. inflate creates the tree from the resource, and
 * bind walks four ids in turn. It stops at the first one findViewById cannot resolve and throws a
 * NullPointerException carrying that id's resource name. When all four resolve, the views and the
 * LinearLayout root are stored in final fields for the caller to fill.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemSwitchSkinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView check;
    /**
     * Declared as AppCompatImageView, so the view under skin_iv must be that class or a subclass,
     * unlike check, which only needs to be an ImageView.
     */
    @NonNull
    public final AppCompatImageView skinImage;
    @NonNull
    public final AppCompatTextView skinName;
    @NonNull
    public final TextView useSkinText;

    private ItemSwitchSkinBinding(@NonNull LinearLayout rootView, @NonNull ImageView check, @NonNull AppCompatImageView skinImage, @NonNull AppCompatTextView skinName, @NonNull TextView useSkinText) {
        this.rootView = rootView;
        this.check = check;
        this.skinImage = skinImage;
        this.skinName = skinName;
        this.useSkinText = useSkinText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwitchSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitchSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent with false, so params come from the parent while addView
        // below performs any attaching. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_switch_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwitchSkinBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.check;
            ImageView check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            // Reached only when check was found; each step runs only if the ones before it did not
            // break out.
            id = R.id.skin_iv;
            AppCompatImageView skinImage = rootView.findViewById(id);
            if (skinImage == null) {
                break missingId;
            }

            id = R.id.skin_name;
            AppCompatTextView skinName = rootView.findViewById(id);
            if (skinName == null) {
                break missingId;
            }

            id = R.id.use_skin_tv;
            TextView useSkinText = rootView.findViewById(id);
            if (useSkinText == null) {
                break missingId;
            }

            // Here every local is non-null, which is what lets the fields be marked @NonNull.
            return new ItemSwitchSkinBinding((LinearLayout) rootView, check, skinImage, skinName,
                    useSkinText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
