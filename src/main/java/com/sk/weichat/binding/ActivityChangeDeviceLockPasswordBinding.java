/*
 * Binds the activity_change_device_lock_password layout, exposing a PasswordInputView and three
 * TextViews as final fields that the private constructor sets once. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by ID in a fixed order and constructs
 * the binding only after all of them are found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.PasswordInputView;

public final class ActivityChangeDeviceLockPasswordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PasswordInputView passwordInputView;

    public final TextView tvAction;

    public final TextView tvFinish;

    public final TextView tvTip;

    private ActivityChangeDeviceLockPasswordBinding(LinearLayout rootView,
            PasswordInputView passwordInputView, TextView tvAction,
            TextView tvFinish, TextView tvTip) {
        this.rootView = rootView;
        this.passwordInputView = passwordInputView;
        this.tvAction = tvAction;
        this.tvFinish = tvFinish;
        this.tvTip = tvTip;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ActivityChangeDeviceLockPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeDeviceLockPasswordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params without attaching, so the root is attached at
        // most once, by addView when attachToParent is set.
        View root = inflater.inflate(R.layout.activity_change_device_lock_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeDeviceLockPasswordBinding bind(View rootView) {
        // Holds the ID most recently looked up, so after a break the error names exactly the view
        // that was not found.
        int id;
        missingId:
        {
            id = R.id.passwordInputView;
            PasswordInputView passwordInputView = rootView.findViewById(id);
            if (passwordInputView == null) {
                break missingId;
            }

            id = R.id.tvAction;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level view is a LinearLayout; any other root type
            // raises ClassCastException here.
            return new ActivityChangeDeviceLockPasswordBinding((LinearLayout) rootView,
                    passwordInputView, tvAction, tvFinish, tvTip);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
