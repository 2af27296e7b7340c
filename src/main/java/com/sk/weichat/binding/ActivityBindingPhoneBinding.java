/*
 * Connects the views of the activity_binding_phone layout to typed fields so callers need no
 * lookups of their own. Either inflate method builds the view tree and passes its root to bind.
 * bind finds each required child by ID in a fixed order and hands them all to the private
 * constructor. The first child not found ends the search with a NullPointerException naming that
 * ID, so a returned binding has every field set. The root must be a LinearLayout, because bind
 * casts it without a check.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

/**
 * View binding for {@code R.layout.activity_binding_phone}.
 */
public final class ActivityBindingPhoneBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed both as a LinearLayout, through
     * getRootLayout, and as a plain View, through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ClearEditText authCodeEdit;
    @NonNull
    public final ImageView imageIv;
    @NonNull
    public final ImageView imageIvRefresh;
    @NonNull
    public final ClearEditText imageTv;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final ClearEditText passwordEdit;
    @NonNull
    public final EditText phoneNumerEdit;
    @NonNull
    public final Button sendAgainBtn;
    @NonNull
    public final ToggleButton tbEye;
    @NonNull
    public final TextView tvPrefix;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it
     * as null.
     */
    private ActivityBindingPhoneBinding(@NonNull LinearLayout rootLayout, @NonNull ClearEditText authCodeEdit,
            @NonNull ImageView imageIv, @NonNull ImageView imageIvRefresh, @NonNull ClearEditText imageTv,
            @NonNull Button loginBtn, @NonNull ClearEditText passwordEdit, @NonNull EditText phoneNumerEdit,
            @NonNull Button sendAgainBtn, @NonNull ToggleButton tbEye, @NonNull TextView tvPrefix) {
        this.rootLayout = rootLayout;
        this.authCodeEdit = authCodeEdit;
        this.imageIv = imageIv;
        this.imageIvRefresh = imageIvRefresh;
        this.imageTv = imageTv;
        this.loginBtn = loginBtn;
        this.passwordEdit = passwordEdit;
        this.phoneNumerEdit = phoneNumerEdit;
        this.sendAgainBtn = sendAgainBtn;
        this.tbEye = tbEye;
        this.tvPrefix = tvPrefix;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers can use its layout
     * methods without a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters and attaching is
        // left to the step below; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so once a break leaves the block it still names
        // the view that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block, and only full success reaches the
        // return inside it. If image_iv_refresh is absent, for example, authCodeEdit and imageIv
        // are found and id is set to R.id.image_iv_refresh. The null check then breaks, and no
        // later view is looked up.
        missingId: {
            id = R.id.auth_code_edit;
            ClearEditText authCodeEdit = rootView.findViewById(id);
            if (authCodeEdit == null) {
                break missingId;
            }
            id = R.id.image_iv;
            ImageView imageIv = rootView.findViewById(id);
            if (imageIv == null) {
                break missingId;
            }
            id = R.id.image_iv_refresh;
            ImageView imageIvRefresh = rootView.findViewById(id);
            if (imageIvRefresh == null) {
                break missingId;
            }
            id = R.id.image_tv;
            ClearEditText imageTv = rootView.findViewById(id);
            if (imageTv == null) {
                break missingId;
            }
            id = R.id.login_btn;
            Button loginBtn = rootView.findViewById(id);
            if (loginBtn == null) {
                break missingId;
            }
            id = R.id.password_edit;
            ClearEditText passwordEdit = rootView.findViewById(id);
            if (passwordEdit == null) {
                break missingId;
            }
            id = R.id.phone_numer_edit;
            EditText phoneNumerEdit = rootView.findViewById(id);
            if (phoneNumerEdit == null) {
                break missingId;
            }
            id = R.id.send_again_btn;
            Button sendAgainBtn = rootView.findViewById(id);
            if (sendAgainBtn == null) {
                break missingId;
            }
            id = R.id.tbEye;
            ToggleButton tbEye = rootView.findViewById(id);
            if (tbEye == null) {
                break missingId;
            }
            id = R.id.tv_prefix;
            TextView tvPrefix = rootView.findViewById(id);
            if (tvPrefix == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ActivityBindingPhoneBinding((LinearLayout) rootView, authCodeEdit, imageIv, imageIvRefresh,
                    imageTv, loginBtn, passwordEdit, phoneNumerEdit, sendAgainBtn, tbEye, tvPrefix);
        }
        // Runs only after a break; getResourceName gives the full package:type/entry name of the
        // missing ID for the message.
        String missingViewName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}
