/*
 * Binds activity_more_info, a root LinearLayout holding rows for birthday, location and online
 * status, plus a layout found by the id erweima. The birthday and online rows each have an arrow
 * image, a container, a label and a value text. The location row has two images and three texts.
 * bind checks fifteen ids in a fixed order and returns the holder only if every one resolves.
 * Otherwise it throws, naming the first id that was absent.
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

import com.sk.weichat.R;

/**
 * 资料
 */
public final class MoreInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * The birthday fields come from birthday_arrow_img, birthday_rl, birthday_text and
     * birthday_tv.
     */
    @NonNull
    public final ImageView birthdayArrowImage;
    @NonNull
    public final RelativeLayout birthdayLayout;
    /**
     * Bound from birthday_text, while birthdayText below is bound from birthday_tv, so the id word
     * text does not match the field word Text.
     */
    @NonNull
    public final TextView birthdayLabel;
    @NonNull
    public final TextView birthdayText;
    /**
     * Bound from R.id.erweima.
     */
    @NonNull
    public final RelativeLayout qrCodeLayout;
    /**
     * lookLocationImage comes from look_location_imgs and lookLocationImage2 from
     * look_location_imgs_02.
     */
    @NonNull
    public final ImageView lookLocationImage;
    @NonNull
    public final ImageView lookLocationImage2;
    @NonNull
    public final RelativeLayout lookLocationLayout;
    @NonNull
    public final TextView lookLocationText;
    @NonNull
    public final TextView lookLocationText2;
    /**
     * Bound from look_location_tvs, distinct from look_location_tv and look_location_tv_02 behind
     * the two lookLocationText fields.
     */
    @NonNull
    public final TextView lookLocationSummary;
    @NonNull
    public final ImageView onlineArrowImage;
    @NonNull
    public final RelativeLayout onlineLayout;
    /**
     * Bound from online_text, while onlineText is bound from online_tv; this is the same
     * label/value split as the birthday row.
     */
    @NonNull
    public final TextView onlineLabel;
    @NonNull
    public final TextView onlineText;


    /**
     * Parameters must be in the same order that bind passes them. Many share a type, for example
     * birthdayLabel and birthdayText are both TextView, so a swap would compile and only show up
     * as the wrong view at runtime.
     */
    private MoreInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView birthdayArrowImage,
                            @NonNull RelativeLayout birthdayLayout, @NonNull TextView birthdayLabel, @NonNull TextView birthdayText,
                            @NonNull RelativeLayout qrCodeLayout, @NonNull ImageView lookLocationImage, @NonNull ImageView lookLocationImage2,
                            @NonNull RelativeLayout lookLocationLayout, @NonNull TextView lookLocationText,
                            @NonNull TextView lookLocationText2, @NonNull TextView lookLocationSummary, @NonNull ImageView onlineArrowImage, @NonNull RelativeLayout onlineLayout,
                            @NonNull TextView onlineLabel, @NonNull TextView onlineText) {
        this.rootView = rootView;
        this.birthdayArrowImage = birthdayArrowImage;
        this.birthdayLayout = birthdayLayout;
        this.birthdayLabel = birthdayLabel;
        this.birthdayText = birthdayText;
        this.qrCodeLayout = qrCodeLayout;
        this.lookLocationImage = lookLocationImage;
        this.lookLocationImage2 = lookLocationImage2;
        this.lookLocationLayout = lookLocationLayout;
        this.lookLocationText = lookLocationText;
        this.lookLocationText2 = lookLocationText2;
        this.lookLocationSummary = lookLocationSummary;
        this.onlineArrowImage = onlineArrowImage;
        this.onlineLayout = onlineLayout;
        this.onlineLabel = onlineLabel;
        this.onlineText = onlineText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both accessors return the same root object.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static MoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps attachment under this method's control; a true flag needs a
        // non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_more_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each id is written before its lookup, so a failed check leaves the missing id in
            // this variable for the throw below.
            id = R.id.birthday_arrow_img;
            ImageView birthdayArrowImage = rootView.findViewById(id);
            if (birthdayArrowImage != null) {
                id = R.id.birthday_rl;
                RelativeLayout birthdayLayout = rootView.findViewById(id);
                if (birthdayLayout != null) {
                    id = R.id.birthday_text;
                    TextView birthdayLabel = rootView.findViewById(id);
                    if (birthdayLabel != null) {
                        id = R.id.birthday_tv;
                        TextView birthdayText = rootView.findViewById(id);
                        if (birthdayText != null) {
                            // Only the id is checked, not what the view shows; the declared type
                            // RelativeLayout is what the assignment expects.
                            id = R.id.erweima;
                            RelativeLayout qrCodeLayout = rootView.findViewById(id);
                            if (qrCodeLayout != null) {
                                id = R.id.look_location_imgs;
                                ImageView lookLocationImage = rootView.findViewById(id);
                                if (lookLocationImage != null) {
                                    id = R.id.look_location_imgs_02;
                                    ImageView lookLocationImage2 = rootView.findViewById(id);
                                    if (lookLocationImage2 != null) {
                                        id = R.id.look_location_rl;
                                        RelativeLayout lookLocationLayout = rootView.findViewById(id);
                                        if (lookLocationLayout != null) {
                                            id = R.id.look_location_tv;
                                            TextView lookLocationText = rootView.findViewById(id);
                                            if (lookLocationText != null) {
                                                id = R.id.look_location_tv_02;
                                                TextView lookLocationText2 = rootView.findViewById(id);
                                                if (lookLocationText2 != null) {
                                                    // Three of the location lookups differ only by
                                                    // suffix: look_location_tv, look_location_tv_02 and
                                                    // look_location_tvs. Keep each one mapped to its own
                                                    // field.
                                                    id = R.id.look_location_tvs;
                                                    TextView lookLocationSummary = rootView.findViewById(id);
                                                    if (lookLocationSummary != null) {
                                                        id = R.id.online_arrow_img;
                                                        ImageView onlineArrowImage = rootView.findViewById(id);
                                                        if (onlineArrowImage != null) {
                                                            id = R.id.online_rl;
                                                            RelativeLayout onlineLayout = rootView.findViewById(id);
                                                            if (onlineLayout != null) {
                                                                id = R.id.online_text;
                                                                TextView onlineLabel = rootView.findViewById(id);
                                                                if (onlineLabel != null) {
                                                                    id = R.id.online_tv;
                                                                    TextView onlineText = rootView.findViewById(id);
                                                                    if (onlineText != null) {
                                                                        // The cast requires the layout's root to be a
                                                                        // LinearLayout; with any other root it throws a
                                                                        // ClassCastException here, after all fifteen lookups
                                                                        // have succeeded.
                                                                        return new MoreInfoBinding((LinearLayout) rootView,
                                                                                birthdayArrowImage, birthdayLayout, birthdayLabel,
                                                                                birthdayText, qrCodeLayout, lookLocationImage,
                                                                                lookLocationImage2, lookLocationLayout,
                                                                                lookLocationText, lookLocationText2, lookLocationSummary,
                                                                                onlineArrowImage, onlineLayout, onlineLabel,
                                                                                onlineText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if online_rl is absent, all eleven earlier lookups succeeded and id was
        // last set to R.id.online_rl. The message names that id, and online_text and online_tv are
        // never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
