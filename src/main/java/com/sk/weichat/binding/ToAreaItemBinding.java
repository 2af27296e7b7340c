/*
 * Holds typed references to the views of the chat_to_area_item layout. The inflate overloads
 * create the layout and pass the root to bind, or a caller can bind a root it already has. bind
 * finds nine required children in a fixed order, starting with the address image and text. It
 * throws a NullPointerException naming the first one not found, then casts the root to
 * RelativeLayout for the private constructor. Every field is final and set once.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.RoundView;

public final class ToAreaItemBinding implements ViewBinding {
    /**
     * Root of the item; private, handed out by getRootLayout and by getRoot as a View.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Typed as com.sk.weichat.view.RoundView; the view under chat_address_image must be that
     * class, or bind throws ClassCastException.
     */
    @NonNull
    public final RoundView addressImage;
    @NonNull
    public final TextView addressText;
    /**
     * The head picture uses the library's RoundedImageView, a different type from addressImage's
     * RoundView.
     */
    @NonNull
    public final RoundedImageView headImage;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView tipText;
    /**
     * chat_warp_view is a RelativeLayout in this layout, and a type mismatch fails at assignment
     * in bind.
     */
    @NonNull
    public final RelativeLayout warpLayout;
    /**
     * LinearLayout under ll_head, required like every other child.
     */
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView timeText;

    /**
     * Same object as getRootLayout, returned as View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind, after each of the nine lookups has produced a
     * view.
     */
    private ToAreaItemBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull RoundView addressImage,
                              @NonNull TextView addressText,
                              @NonNull RoundedImageView headImage,
                              @NonNull CheckBox checkBox,
                              @NonNull TextView tipText,
                              @NonNull RelativeLayout warpLayout,
                              @NonNull LinearLayout headLayout,
                              @NonNull TextView nickNameText,
                              @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.addressImage = addressImage;
        this.addressText = addressText;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.tipText = tipText;
        this.warpLayout = warpLayout;
        this.headLayout = headLayout;
        this.nickNameText = nickNameText;
        this.timeText = timeText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * No parent is given, so the root is created detached and without parent-derived layout
     * params.
     */
    public static ToAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only sizes the layout params, and the addView below
        // attaches manually, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_to_area_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched under rootView at any depth, in the order below. If chat_address_tv
     * and nick_name are both missing, the exception names chat_address_tv, since it is checked
     * first.
     */
    public static ToAreaItemBinding bind(@NonNull View rootView) {

        RoundView addressImage = rootView.findViewById(R.id.chat_address_image);
        if (addressImage == null) {
            // The name is looked up only when a view is absent, so the exception shows a readable
            // ID instead of a raw integer.
            String missingId = rootView.getResources().getResourceName(R.id.chat_address_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView addressText = rootView.findViewById(R.id.chat_address_tv);
        if (addressText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_address_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RoundedImageView headImage = rootView.findViewById(R.id.chat_head_iv);
        if (headImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_head_iv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        CheckBox checkBox = rootView.findViewById(R.id.chat_msc);
        if (checkBox == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_msc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView tipText = rootView.findViewById(R.id.chat_tip_tv);
        if (tipText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_tip_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RelativeLayout warpLayout = rootView.findViewById(R.id.chat_warp_view);
        if (warpLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_warp_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout headLayout = rootView.findViewById(R.id.ll_head);
        if (headLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ll_head);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView nickNameText = rootView.findViewById(R.id.nick_name);
        if (nickNameText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.nick_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView timeText = rootView.findViewById(R.id.time_tv);
        if (timeText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.time_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // ClassCastException if the root is not a RelativeLayout. The arguments must follow the
        // constructor's order, because five of them are TextView or RelativeLayout and could be
        // swapped without a compile error.
        return new ToAreaItemBinding((RelativeLayout) rootView, addressImage, addressText, headImage, checkBox,
                tipText, warpLayout, headLayout, nickNameText, timeText);
    }
}
