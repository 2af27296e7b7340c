/*
 * Binds view_dialer_button_text, a LinearLayout with two required TextViews, numberText and text.
 * DialerButtonsBinding calls bind on each keypad key, so a failure here surfaces while the whole
 * keypad is being bound. bind looks up the number view first and the label second, throwing
 * NullPointerException with the name of whichever is missing first.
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

import com.sk.weichat.R;

/**
 * 键盘按钮
 */
public final class DialerTextButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView text;

    private DialerTextButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView numberText, @NonNull TextView text) {
        this.rootView = rootView;
        this.numberText = numberText;
        this.text = text;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static DialerTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DialerTextButtonBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialerTextButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_dialer_button_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialerTextButtonBinding.bind(root);
    }

    @NonNull
    public static DialerTextButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            TextView numberText = rootView.findViewById(R.id.view_dialer_button_text_textView_num);
            if (numberText != null) {
                // id is set to the label before searching for it. If the label is absent, control
                // falls out of the block with that id already in place and the throw names it.
                id = R.id.view_dialer_button_text_textView_text;
                TextView text = rootView.findViewById(R.id.view_dialer_button_text_textView_text);
                if (text != null) {
                    // The root must be a LinearLayout for this cast.
                    return new DialerTextButtonBinding((LinearLayout) rootView, numberText, text);
                }
            } else {
                id = R.id.view_dialer_button_text_textView_num;
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
