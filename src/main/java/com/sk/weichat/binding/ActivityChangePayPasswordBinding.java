/*
 * Binds the activity_change_pay_password layout, giving callers a PasswordInputView and the
 * tvAction, tvFinish and tvTip TextViews. It has the same shape as the device lock password
 * binding but inflates a different layout resource. bind checks the four views in order and throws
 * on the first one that is missing; inflate simply feeds its newly built root into bind.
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

public final class ActivityChangePayPasswordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PasswordInputView passwordInputView;

    public final TextView tvAction;

    public final TextView tvFinish;

    public final TextView tvTip;

    private ActivityChangePayPasswordBinding(LinearLayout rootView,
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

    public static ActivityChangePayPasswordBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so no addView happens and the
        // root stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityChangePayPasswordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_pay_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangePayPasswordBinding bind(View rootView) {
        // Labelled block: any null lookup breaks out to the throw below, while success returns
        // from inside the block.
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

            // Reached only when all four lookups succeeded; the root itself must be a LinearLayout
            // for the cast to work.
            return new ActivityChangePayPasswordBinding((LinearLayout) rootView, passwordInputView,
                    tvAction, tvFinish, tvTip);
        }
        // id still names the view whose lookup failed, so the message points at the missing layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
