/*
 * Holds the views of the fragment_receipt layout: a title bar icon and centred title, two rounded
 * avatar images, the QR code image, the description and amount text, and the rows for saving the
 * code and setting an amount. inflate creates the layout and hands it to bindView, which resolves
 * thirteen child ids in a fixed order. It stops at the first absent id and throws an exception
 * with that resource name. A successful call returns an object whose fields never change, all
 * taken from a LinearLayout root.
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

public final class ReceiptBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRootView and getRoot, which both return this same
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final LinearLayout twoItemLayout;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RelativeLayout saveCodeLayout;

    @NonNull
    public final RelativeLayout setMoneyLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final RoundedImageView qrAvatarImage;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final TextView saveCodeText;

    @NonNull
    public final TextView setMoneyText;

    @NonNull
    public final TextView titleCenterText;

    /**
     * Private: bindView is the only caller, and it passes each view after its null check, in the
     * same order as the parameters.
     */
    private ReceiptBinding(@NonNull LinearLayout rootLayout,
                           @NonNull RoundedImageView avatarImage,
                           @NonNull ImageView leftIcon,
                           @NonNull LinearLayout twoItemLayout,
                           @NonNull RelativeLayout rlLayout,
                           @NonNull RelativeLayout saveCodeLayout,
                           @NonNull RelativeLayout setMoneyLayout,
                           @NonNull TextView descText,
                           @NonNull TextView moneyText,
                           @NonNull RoundedImageView qrAvatarImage,
                           @NonNull ImageView qrCodeImage,
                           @NonNull TextView saveCodeText,
                           @NonNull TextView setMoneyText,
                           @NonNull TextView titleCenterText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.leftIcon = leftIcon;
        this.twoItemLayout = twoItemLayout;
        this.rlLayout = rlLayout;
        this.saveCodeLayout = saveCodeLayout;
        this.setMoneyLayout = setMoneyLayout;
        this.descText = descText;
        this.moneyText = moneyText;
        this.qrAvatarImage = qrAvatarImage;
        this.qrCodeImage = qrCodeImage;
        this.saveCodeText = saveCodeText;
        this.setMoneyText = setMoneyText;
        this.titleCenterText = titleCenterText;
    }

    /**
     * ViewBinding's contract returns the root as a View, so this delegates to the typed getter.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootLayout;
    }

    @NonNull
    public static ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is optional unless attachToParent is true, because addView is then called on it.
     * Inflating with false first means the layout params come from parent without the inflater
     * attaching the view.
     */
    @NonNull
    public static ReceiptBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
        if (attachToParent) parent.addView(root);
        return bindView(root);
    }

    @NonNull
    public static ReceiptBinding bindView(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when a view is missing
        int id;
        // Each lookup stores its id before the null check, so a break leaves id on the failing
        // view. For example, if rp_money_tv is missing, seven views resolve, id is
        // R.id.rp_money_tv, and the remaining views are never searched.
        missForId: {
            RoundedImageView avatarImage = rootView.findViewById(id = R.id.civ_user_receipt);
            if (avatarImage == null) break missForId;

            ImageView leftIcon = rootView.findViewById(id = R.id.iv_title_left);
            if (leftIcon == null) break missForId;

            LinearLayout twoItemLayout = rootView.findViewById(id = R.id.ll_two_item);
            if (twoItemLayout == null) break missForId;

            RelativeLayout rlLayout = rootView.findViewById(id = R.id.rl);
            if (rlLayout == null) break missForId;

            RelativeLayout saveCodeLayout = rootView.findViewById(id = R.id.rl_save_receipt_code);
            if (saveCodeLayout == null) break missForId;

            RelativeLayout setMoneyLayout = rootView.findViewById(id = R.id.rl_set_money);
            if (setMoneyLayout == null) break missForId;

            TextView descText = rootView.findViewById(id = R.id.rp_desc_tv);
            if (descText == null) break missForId;

            TextView moneyText = rootView.findViewById(id = R.id.rp_money_tv);
            if (moneyText == null) break missForId;

            RoundedImageView qrAvatarImage = rootView.findViewById(id = R.id.rp_qr_code_avatar_iv);
            if (qrAvatarImage == null) break missForId;

            ImageView qrCodeImage = rootView.findViewById(id = R.id.rp_qr_code_iv);
            if (qrCodeImage == null) break missForId;

            TextView saveCodeText = rootView.findViewById(id = R.id.rp_save_receipt_code_tv);
            if (saveCodeText == null) break missForId;

            TextView setMoneyText = rootView.findViewById(id = R.id.rp_set_money_tv);
            if (setMoneyText == null) break missForId;

            TextView titleCenterText = rootView.findViewById(id = R.id.tv_title_center);
            if (titleCenterText == null) break missForId;

            // Casting to LinearLayout means bindView accepts only a root of that type, even when
            // all thirteen children are present.
            return new ReceiptBinding((LinearLayout) rootView, avatarImage, leftIcon, twoItemLayout,
                rlLayout, saveCodeLayout, setMoneyLayout, descText, moneyText, qrAvatarImage,
                qrCodeImage, saveCodeText, setMoneyText, titleCenterText);
        }
        // Runs only after a break, so id has always been assigned here; the NullPointerException
        // message carries that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
