/*
 * Binds the at-select list row: a rounded image, a text view and a background view, all inside a
 * LinearLayout root. inflate always inflates detached and then optionally adds the row to the
 * parent. bind finds the three children by id, and if one is absent it fails with an exception
 * naming that id rather than returning a partial binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ItemAtSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView setManagerIv;

    @NonNull
    public final TextView setManagerTv;

    @NonNull
    public final View vFriendBg;

    private ItemAtSelectBinding(@NonNull LinearLayout rootView,
                                @NonNull RoundedImageView setManagerIv,
                                @NonNull TextView setManagerTv,
                                @NonNull View vFriendBg) {
        this.rootView = rootView;
        this.setManagerIv = setManagerIv;
        this.setManagerTv = setManagerTv;
        this.vFriendBg = vFriendBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAtSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row stays detached and takes no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAtSelectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here on purpose: addView below does the attaching, after inflation and
        // before bind. A true flag with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_at_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAtSelectBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the exception.
        int id;
        // Three lookups run in order. The first null breaks out of the block, skips the
        // constructor and reaches the throw.
        missingId:
        {
            id = R.id.set_manager_iv;
            RoundedImageView setManagerIv = rootView.findViewById(id);
            if (setManagerIv == null) {
                break missingId;
            }

            id = R.id.set_manager_tv;
            TextView setManagerTv = rootView.findViewById(id);
            if (setManagerTv == null) {
                break missingId;
            }

            id = R.id.v_friend_bg;
            // vFriendBg is looked up as a plain View, so a view of any type with this id satisfies
            // the check.
            View vFriendBg = rootView.findViewById(id);
            if (vFriendBg == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // lookups have succeeded.
            return new ItemAtSelectBinding((LinearLayout) rootView, setManagerIv, setManagerTv,
                    vFriendBg);
        }
        // The message uses the resource name of whichever id was assigned last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
