/*
 * Wraps the chat_to_friend_pay layout in an object holding final references to its views. The
 * inflate overloads create the layout and then call bind, which can also bind a root inflated
 * elsewhere. bind resolves ten required children one by one and throws a NullPointerException
 * naming the first absent ID. Otherwise it casts the root to RelativeLayout and passes everything
 * to the private constructor. Two different image classes are in use: RoundedImageView from the
 * imported library for the head picture, and RoundImageView from com.sk.weichat.view for the riv
 * view.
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
import com.sk.weichat.view.RoundImageView;

public final class FriendPayBinding implements ViewBinding {
    /**
     * Top-level view of the item, distinct from rootInnerLayout. It is reachable through
     * getRootLayout and getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Library RoundedImageView found under chat_head_iv. Do not confuse it with the package's own
     * RoundImageView type used by rivImage.
     */
    @NonNull
    public final RoundedImageView headImage;
    @NonNull
    public final CheckBox checkBox;

    /**
     * chat_warp_view is read as a RelativeLayout in this layout; a different view type under that
     * ID makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout warpLayout;

    /**
     * The LinearLayout under ll_root, a child found inside the root, not the root itself.
     */
    @NonNull
    public final LinearLayout rootInnerLayout;


    @NonNull
    public final TextView nickNameText;

    /**
     * Typed as com.sk.weichat.view.RoundImageView. The view under the riv ID must be that class,
     * or the assignment in bind fails.
     */
    @NonNull
    public final RoundImageView rivImage;

    @NonNull
    public final TextView timeText;


    /**
     * moneyText and orderText come from tv_money and tv_order. Both are required, like every other
     * field.
     */
    @NonNull public final TextView moneyText;
    @NonNull public final TextView orderText;

    @NonNull
    public final TextView titleText;

    /**
     * Returns the same object as getRootLayout, widened to View for ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Eleven parameters, six of them TextView-typed. Because bind passes them by position,
     * swapping two TextViews would compile but bind the wrong views.
     */
    private FriendPayBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull RoundedImageView headImage,
                              @NonNull CheckBox checkBox,
                              @NonNull RelativeLayout warpLayout,
                              @NonNull LinearLayout rootInnerLayout,
                              @NonNull TextView nickNameText,
                              @NonNull RoundImageView rivImage,
                              @NonNull TextView timeText,
                              @NonNull TextView moneyText,
                              @NonNull TextView orderText,
                              @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.warpLayout = warpLayout;
        this.rootInnerLayout = rootInnerLayout;
        this.nickNameText = nickNameText;
        this.rivImage = rivImage;
        this.timeText = timeText;
        this.moneyText = moneyText;
        this.orderText = orderText;
        this.titleText = titleText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Uses no parent, so the root is neither attached nor given parent-derived layout params.
     */
    public static FriendPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FriendPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; the parent only supplies layout params. The addView below
        // attaches only when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_to_friend_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go top to bottom through rootView and its descendants. If chat_warp_view and
     * tv_money are both missing, the message names chat_warp_view.
     */
    public static FriendPayBinding bind(@NonNull View rootView) {

        RoundedImageView headImage = rootView.findViewById(R.id.chat_head_iv);
        if (headImage == null) {
            // The readable resource name is fetched only on failure, so the success path pays no
            // extra cost.
            String missingId = rootView.getResources().getResourceName(R.id.chat_head_iv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        CheckBox checkBox = rootView.findViewById(R.id.chat_msc);
        if (checkBox == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_msc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        RelativeLayout warpLayout = rootView.findViewById(R.id.chat_warp_view);
        if (warpLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_warp_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout rootInnerLayout = rootView.findViewById(R.id.ll_root);
        if (rootInnerLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ll_root);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView nickNameText = rootView.findViewById(R.id.nick_name);
        if (nickNameText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.nick_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RoundImageView rivImage = rootView.findViewById(R.id.riv);
        if (rivImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.riv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView timeText = rootView.findViewById(R.id.time_tv);
        if (timeText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.time_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView moneyText = rootView.findViewById(R.id.tv_money);
        if (moneyText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_money);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView orderText = rootView.findViewById(R.id.tv_order);
        if (orderText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_order);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView titleText = rootView.findViewById(R.id.tv_title);
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout root is not a RelativeLayout. The argument order
        // must match the constructor exactly.
        return new FriendPayBinding((RelativeLayout) rootView, headImage, checkBox, warpLayout, rootInnerLayout, nickNameText, rivImage, timeText,
                moneyText, orderText, titleText);
    }
}
