/*
 * Wraps the view_call_proxsensor layout, which declares no child fields, so the binding holds only
 * its RelativeLayout root. inflate builds the tree and passes it to bind, which checks the root
 * for null and casts it; no IDs are looked up.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class CallProxsensorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    private CallProxsensorBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CallProxsensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallProxsensorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_call_proxsensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallProxsensorBinding bind(@NonNull View rootView) {
        // Where the other bindings fail on a missing child, this one only rejects a null root,
        // with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");
        // A root of any type other than RelativeLayout fails here with ClassCastException.
        return new CallProxsensorBinding((RelativeLayout) rootView);
    }
}
