/*
 * Wraps the item_talk_history layout, which holds two numbered sets of views, each with a rounded
 * avatar, an image, a relative layout and a text view. inflate builds the tree, and bind resolves
 * all eight children by id before building the binding: both avatars first, then both images, both
 * layouts and both texts. If any lookup fails, bind stops there and throws a NullPointerException
 * that names that id, so callers never get a half-filled binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ItemTalkHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RoundedImageView avatar1;
    @NonNull
    public final RoundedImageView avatar2;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;

    private ItemTalkHistoryBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar1, @NonNull RoundedImageView avatar2, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2, @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.image1 = image1;
        this.image2 = image2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTalkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTalkHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so bind runs on the same root either way. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_talk_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalkHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Order matters for the error: with ava2 and tv1 both absent, the block breaks at ava2
            // and the message names it.
            id = R.id.ava1;
            RoundedImageView avatar1 = rootView.findViewById(id);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.ava2;
            RoundedImageView avatar2 = rootView.findViewById(id);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            // The layouts are checked after both images, so a missing rl1 is reported only once
            // iv1 and iv2 were found.
            id = R.id.rl1;
            RelativeLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            // Argument order follows the constructor, which assigns each view to the field of the
            // same name. Swapping two arguments of the same type would compile but bind the wrong
            // views.
            return new ItemTalkHistoryBinding((LinearLayout) rootView, avatar1, avatar2, image1,
                    image2, layout1, layout2, text1, text2);
        }
        // getResourceName gives the id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
