/*
 * Maps the views of the switch layout onto typed final fields: three edit texts, three image
 * views, two buttons and a prefix text view. inflate builds the hierarchy from the layout resource
 * and hands its root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The container field is not looked up:
 * it is the root itself, so container and getRoot() return the same LinearLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText authCodeEdit;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final ImageView imageIvRefresh;

    @NonNull
    public final EditText imageTv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText phoneNumberEdit;

    @NonNull
    public final Button sendAgainBtn;

    @NonNull
    public final TextView tvPrefix;

    /**
     * Arguments arrive in field order; several share a type (three EditText, three ImageView, two
     * Button), so a swapped pair would still compile and bind the wrong views.
     */
    private SwitchBinding(@NonNull LinearLayout rootView, @NonNull EditText authCodeEdit,
                          @NonNull ImageView imageIv, @NonNull ImageView imageIvRefresh,
                          @NonNull EditText imageTv, @NonNull ImageView iv, @NonNull Button loginBtn,
                          @NonNull LinearLayout container, @NonNull EditText phoneNumberEdit,
                          @NonNull Button sendAgainBtn, @NonNull TextView tvPrefix) {
        this.rootView = rootView;
        this.authCodeEdit = authCodeEdit;
        this.imageIv = imageIv;
        this.imageIvRefresh = imageIvRefresh;
        this.imageTv = imageTv;
        this.iv = iv;
        this.loginBtn = loginBtn;
        this.container = container;
        this.phoneNumberEdit = phoneNumberEdit;
        this.sendAgainBtn = sendAgainBtn;
        this.tvPrefix = tvPrefix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the next step so that the view passed to bind is the layout root,
        // not the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.activity_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, after a break, it still names the view that
        // failed.
        int id;
        missingId:
        {
            id = R.id.auth_code_edit;
            EditText authCodeEdit = rootView.findViewById(id);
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
            EditText imageTv = rootView.findViewById(id);
            if (imageTv == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.login_btn;
            Button loginBtn = rootView.findViewById(id);
            if (loginBtn == null) {
                break missingId;
            }

            // The root is cast rather than found, so this step has no null check; a root that is
            // not a LinearLayout throws ClassCastException here, before the remaining lookups run.
            LinearLayout container = (LinearLayout) rootView;

            // The field phoneNumberEdit is bound from the resource id phone_numer_edit, so the two
            // names do not match textually when searching the layout.
            id = R.id.phone_numer_edit;
            EditText phoneNumberEdit = rootView.findViewById(id);
            if (phoneNumberEdit == null) {
                break missingId;
            }

            id = R.id.send_again_btn;
            Button sendAgainBtn = rootView.findViewById(id);
            if (sendAgainBtn == null) {
                break missingId;
            }

            id = R.id.tv_prefix;
            TextView tvPrefix = rootView.findViewById(id);
            if (tvPrefix == null) {
                break missingId;
            }

            // The first and eighth arguments are the same object, the cast root, so rootView and
            // container never differ.
            return new SwitchBinding((LinearLayout) rootView, authCodeEdit, imageIv, imageIvRefresh,
                    imageTv, iv, loginBtn, container, phoneNumberEdit, sendAgainBtn, tvPrefix);
        }
        // Reached only after a break; e.g. if tv_prefix alone is absent, all other lookups succeed
        // and the message carries a resource name ending in id/tv_prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
