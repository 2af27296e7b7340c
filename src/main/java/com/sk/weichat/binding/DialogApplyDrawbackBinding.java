/*
 * Holds typed references to nine views of the dialog_apply_drawback layout under a LinearLayout
 * root: four image views, two inner LinearLayouts, an arrow image and two text views. Inflating
 * always goes through bind, which checks each view in the order the fields are declared. It either
 * builds the holder in one step or throws naming the first id it could not find. Nothing here sets
 * content or listeners; callers do that through the public fields after binding.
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

public final class DialogApplyDrawbackBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivMessage2;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivPhone2;

    @NonNull
    public final LinearLayout llApplicationDrawback;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final ImageView nameArrowImg;

    @NonNull
    public final TextView tvContactTitle;

    @NonNull
    public final TextView tvRevise;

    /**
     * Private: instances come only from bind, after every argument was found.
     */
    private DialogApplyDrawbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessage,
                                       @NonNull ImageView ivMessage2, @NonNull ImageView ivPhone,
                                       @NonNull ImageView ivPhone2,
                                       @NonNull LinearLayout llApplicationDrawback,
                                       @NonNull LinearLayout llCancel,
                                       @NonNull ImageView nameArrowImg,
                                       @NonNull TextView tvContactTitle, @NonNull TextView tvRevise) {
        this.rootView = rootView;
        this.ivMessage = ivMessage;
        this.ivMessage2 = ivMessage2;
        this.ivPhone = ivPhone;
        this.ivPhone2 = ivPhone2;
        this.llApplicationDrawback = llApplicationDrawback;
        this.llCancel = llCancel;
        this.nameArrowImg = nameArrowImg;
        this.tvContactTitle = tvContactTitle;
        this.tvRevise = tvRevise;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApplyDrawbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyDrawbackBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView below does it when asked, which needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.dialog_apply_drawback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplyDrawbackBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id, so a missing view can be named in the exception.
        int id;
        // Nine lookups share one id variable, and a null at any step jumps past the rest. For
        // example, if iv_phone is absent, iv_phone2 and the later ids are never searched, and the
        // message names iv_phone.
        missingId:
        {
            id = R.id.iv_message;
            ImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_message2;
            ImageView ivMessage2 = rootView.findViewById(id);
            if (ivMessage2 == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_phone2;
            ImageView ivPhone2 = rootView.findViewById(id);
            if (ivPhone2 == null) {
                break missingId;
            }

            // findViewById returns whatever type the variable declares, so a view of another class
            // under this id fails with ClassCastException rather than the missing-view exception.
            id = R.id.ll_applicationDrawback;
            LinearLayout llApplicationDrawback = rootView.findViewById(id);
            if (llApplicationDrawback == null) {
                break missingId;
            }

            id = R.id.ll_cancel;
            LinearLayout llCancel = rootView.findViewById(id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.name_arrow_img;
            ImageView nameArrowImg = rootView.findViewById(id);
            if (nameArrowImg == null) {
                break missingId;
            }

            id = R.id.tv_contactTitle;
            TextView tvContactTitle = rootView.findViewById(id);
            if (tvContactTitle == null) {
                break missingId;
            }

            id = R.id.tv_revise;
            TextView tvRevise = rootView.findViewById(id);
            if (tvRevise == null) {
                break missingId;
            }

            // All nine views were found; the root must itself be a LinearLayout for this cast.
            return new DialogApplyDrawbackBinding((LinearLayout) rootView, ivMessage, ivMessage2,
                    ivPhone, ivPhone2, llApplicationDrawback, llCancel, nameArrowImg,
                    tvContactTitle, tvRevise);
        }
        // Turns the failing numeric id into its resource name so the exception text identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
