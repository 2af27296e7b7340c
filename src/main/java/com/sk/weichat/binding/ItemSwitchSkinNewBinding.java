/*
 * Binds the item_switch_skin_new layout, rooted at a RelativeLayout: inflate builds the tree, and
 * bind collects the check mark, the color image and name text, and the rl_color container into
 * final fields. Lookups happen in a fixed sequence. The first id that fails is turned into a name
 * and reported in a NullPointerException, so a returned binding is always complete.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemSwitchSkinNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView check;
    @NonNull
    public final ImageView colorImage;
    /**
     * If the root element itself has the id rl_color, findViewById returns the root, and this
     * field equals rootView.
     */
    @NonNull
    public final RelativeLayout colorLayout;
    @NonNull
    public final TextView colorName;

    private ItemSwitchSkinNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check, @NonNull ImageView colorImage, @NonNull RelativeLayout colorLayout, @NonNull TextView colorName) {
        this.rootView = rootView;
        this.check = check;
        this.colorImage = colorImage;
        this.colorLayout = colorLayout;
        this.colorName = colorName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwitchSkinNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent drops the root's layout_* attributes, so prefer the
        // three-argument form when a container is at hand.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitchSkinNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_switch_skin_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwitchSkinNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The id check is also looked up by the skin and language item bindings. findViewById
            // searches only this root's tree, so the view found belongs to this item.
            id = R.id.check;
            ImageView check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            id = R.id.iv_color;
            ImageView colorImage = rootView.findViewById(id);
            if (colorImage == null) {
                break missingId;
            }

            id = R.id.rl_color;
            RelativeLayout colorLayout = rootView.findViewById(id);
            if (colorLayout == null) {
                break missingId;
            }

            id = R.id.tv_color_name;
            TextView colorName = rootView.findViewById(id);
            if (colorName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if this tree's root is not a RelativeLayout.
            return new ItemSwitchSkinNewBinding((RelativeLayout) rootView, check, colorImage,
                    colorLayout, colorName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
