/*
 * Wraps the item_text_img_many layout: inflate creates the view tree, and bind finds an image, a
 * textimg_rootview LinearLayout and a title text by id. The binding is built only if all three are
 * found; otherwise a NullPointerException names the first missing id.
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

public final class ItemTextImgManyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView image;
    /**
     * findViewById includes the view it is called on, so if the layout root has the id
     * textimg_rootview, this field and rootView are the same object.
     */
    @NonNull
    public final LinearLayout imageRoot;
    @NonNull
    public final TextView titleText;

    private ItemTextImgManyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull LinearLayout imageRoot, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.image = image;
        this.imageRoot = imageRoot;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextImgManyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextImgManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only; the view is attached below if asked, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_text_img_many, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextImgManyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Each failed lookup jumps to the throw with id still naming it. For example, a
            // missing textimg_title_tv is reported after the other two succeed.
            id = R.id.textimg_img_iv;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.textimg_rootview;
            LinearLayout imageRoot = rootView.findViewById(id);
            if (imageRoot == null) {
                break missingId;
            }

            id = R.id.textimg_title_tv;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root.
            return new ItemTextImgManyBinding((LinearLayout) rootView, image, imageRoot, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
