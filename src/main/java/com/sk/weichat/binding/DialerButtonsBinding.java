/*
 * Binds view_dialer_buttons, a LinearLayout holding twelve keypad keys: digits 0 to 9 plus sharp
 * and star. Each key is itself a view_dialer_button_text layout. bind finds each key container by
 * id and immediately wraps it in a DialerTextButtonBinding. A missing number or label text inside
 * a key therefore throws from that nested bind before the outer search goes on to the next key.
 * The result exposes the twelve nested bindings rather than raw views, so callers reach numberText
 * and text of any key directly. Both inflate overloads end in bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 键盘
 */
public final class DialerButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each key field is a nested binding, not a View; its getRoot() returns the key's
     * LinearLayout.
     */
    @NonNull
    public final DialerTextButtonBinding button0;

    @NonNull
    public final DialerTextButtonBinding button1;

    @NonNull
    public final DialerTextButtonBinding button2;
    @NonNull
    public final DialerTextButtonBinding button3;
    @NonNull
    public final DialerTextButtonBinding button4;

    @NonNull
    public final DialerTextButtonBinding button5;

    @NonNull
    public final DialerTextButtonBinding button6;

    @NonNull
    public final DialerTextButtonBinding button7;

    @NonNull
    public final DialerTextButtonBinding button8;

    @NonNull
    public final DialerTextButtonBinding button9;

    @NonNull
    public final DialerTextButtonBinding buttonSharp;

    @NonNull
    public final DialerTextButtonBinding buttonStar;

    /**
     * Private; only bind constructs it, and only after all twelve nested bindings succeed.
     */
    private DialerButtonsBinding(
            @NonNull LinearLayout rootView,
            @NonNull DialerTextButtonBinding button0,
            @NonNull DialerTextButtonBinding button1,
            @NonNull DialerTextButtonBinding button2,
            @NonNull DialerTextButtonBinding button3,
            @NonNull DialerTextButtonBinding button4,
            @NonNull DialerTextButtonBinding button5,
            @NonNull DialerTextButtonBinding button6,
            @NonNull DialerTextButtonBinding button7,
            @NonNull DialerTextButtonBinding button8,
            @NonNull DialerTextButtonBinding button9,
            @NonNull DialerTextButtonBinding buttonSharp,
            @NonNull DialerTextButtonBinding buttonStar
    ) {
        this.rootView = rootView;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.buttonSharp = buttonSharp;
        this.buttonStar = buttonStar;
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

    /**
     * Inflates without a parent, so the root has no layout params until the caller adds it to a
     * container.
     */
    @NonNull
    public static DialerButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return DialerButtonsBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does when attachToParent is true, and that path needs a
     * non-null parent.
     */
    @NonNull
    public static DialerButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dialer_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialerButtonsBinding.bind(root);
    }

    @NonNull
    public static DialerButtonsBinding bind(@NonNull View rootView) {
        // After the first key, id is assigned before each lookup, so every bare break missingId
        // already carries the id of the key just searched for. For example, if
        // view_dialer_buttons_sharp is missing, id was set to it just above and the message names
        // it.
        int id;
        missingId:
        {
            View button0 = rootView.findViewById(R.id.view_dialer_buttons_0);
            if (button0 != null) {
                // Key 0 is bound before key 1 is looked up, so a malformed key 0 throws from
                // DialerTextButtonBinding.bind with its inner text id, not a keypad id.
                DialerTextButtonBinding binding0 = DialerTextButtonBinding.bind(button0);
                id = R.id.view_dialer_buttons_1;
                View button1 = rootView.findViewById(R.id.view_dialer_buttons_1);
                if (button1 != null) {
                    DialerTextButtonBinding binding1 = DialerTextButtonBinding.bind(button1);
                    id = R.id.view_dialer_buttons_2;
                    View button2 = rootView.findViewById(R.id.view_dialer_buttons_2);
                    if (button2 != null) {
                        DialerTextButtonBinding binding2 = DialerTextButtonBinding.bind(button2);
                        id = R.id.view_dialer_buttons_3;
                        View button3 = rootView.findViewById(R.id.view_dialer_buttons_3);
                        if (button3 != null) {
                            DialerTextButtonBinding binding3 = DialerTextButtonBinding.bind(button3);
                            id = R.id.view_dialer_buttons_4;
                            View button4 = rootView.findViewById(R.id.view_dialer_buttons_4);
                            if (button4 != null) {
                                DialerTextButtonBinding binding4 = DialerTextButtonBinding.bind(button4);
                                id = R.id.view_dialer_buttons_5;
                                View button5 = rootView.findViewById(R.id.view_dialer_buttons_5);
                                if (button5 != null) {
                                    DialerTextButtonBinding binding5 = DialerTextButtonBinding.bind(button5);
                                    id = R.id.view_dialer_buttons_6;
                                    View button6 = rootView.findViewById(R.id.view_dialer_buttons_6);
                                    if (button6 != null) {
                                        DialerTextButtonBinding binding6 = DialerTextButtonBinding.bind(button6);
                                        id = R.id.view_dialer_buttons_7;
                                        View button7 = rootView.findViewById(R.id.view_dialer_buttons_7);
                                        if (button7 != null) {
                                            DialerTextButtonBinding binding7 = DialerTextButtonBinding.bind(button7);
                                            id = R.id.view_dialer_buttons_8;
                                            View button8 = rootView.findViewById(R.id.view_dialer_buttons_8);
                                            if (button8 != null) {
                                                DialerTextButtonBinding binding8 = DialerTextButtonBinding.bind(button8);
                                                id = R.id.view_dialer_buttons_9;
                                                View button9 = rootView.findViewById(R.id.view_dialer_buttons_9);
                                                if (button9 != null) {
                                                    DialerTextButtonBinding binding9 = DialerTextButtonBinding.bind(button9);
                                                    // After the digits the search goes sharp then star,
                                                    // the same order as the last two constructor
                                                    // arguments.
                                                    id = R.id.view_dialer_buttons_sharp;
                                                    View buttonSharp = rootView.findViewById(R.id.view_dialer_buttons_sharp);
                                                    if (buttonSharp != null) {
                                                        DialerTextButtonBinding bindingSharp = DialerTextButtonBinding.bind(buttonSharp);
                                                        id = R.id.view_dialer_buttons_star;
                                                        View buttonStar = rootView.findViewById(R.id.view_dialer_buttons_star);
                                                        if (buttonStar != null) {
                                                            DialerTextButtonBinding bindingStar = DialerTextButtonBinding.bind(buttonStar);
                                                            // Arguments follow the constructor order: root, keys
                                                            // 0 through 9, sharp, star. Swapping two would
                                                            // assign the wrong key to a field without any error.
                                                            return new DialerButtonsBinding((LinearLayout) rootView, binding0, binding1, binding2,
                                                                    binding3, binding4, binding5, binding6, binding7, binding8,
                                                                    binding9, bindingSharp, bindingStar);
                                                        } else {break missingId;}
                                                    }else {break missingId;}
                                                }else {break missingId;}
                                            }else {break missingId;}
                                        }else {break missingId;}
                                    }else {break missingId;}
                                }else {break missingId;}
                            }else {break missingId;}
                        }else {break missingId;}
                    }else {break missingId;}
                }else {break missingId;}
            }else {id = R.id.view_dialer_buttons_0;}
        }
        // Reached for any missing key; the failing id becomes its resource name in the exception
        // message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
