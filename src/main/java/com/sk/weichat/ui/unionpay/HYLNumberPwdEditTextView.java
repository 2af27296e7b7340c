/*
 * A PassGuard secure password field for six digits, set up like HYLBasePwdEditTextView.
 * Constructors call initView, which adds the length filter, focus and hidden cursor, then runs the
 * one-time initPassGuard. Beyond the shared settings, initPassGuard limits input to digits,
 * switches to the number pad and sets the library's KEY_CHAOS_SWITCH_VIEW reorder mode before
 * building the keyboard. setCipherKey keeps a copy so that getCipherKey returns the last key set.
 */
package com.sk.weichat.ui.unionpay;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.AttributeSet;

import cn.passguard.PassGuardEdit;
import cn.passguard.doAction;

public class HYLNumberPwdEditTextView extends PassGuardEdit {

    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        InputFilter[] filters = new InputFilter[1];
        // This filter and setMaxLength below both use MAX_LENGTH, so the view and the library
        // agree on six characters.
        filters[0] = new InputFilter.LengthFilter(MAX_LENGTH);
        setFilters(filters);

        setFocusable(true);
        setFocusableInTouchMode(true);

        setCursorVisible(false);

        initPassGuard();
    }

    public static final int MAX_LENGTH = 6;

    public HYLNumberPwdEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs, 0);
    }

    public HYLNumberPwdEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        initView(context, attrs, defStyle);
    }

    public HYLNumberPwdEditTextView(Context context) {
        // Delegates with null attrs, so a view built in code gets no XML attributes.
        this(context, null);
    }

    /**
     * Empty until setCipherKey runs. After that, getCipherKey returns the last key passed in.
     */
    private String cipherKey = "";

    @Override
    public void append(CharSequence text, int start, int end) {
        super.append(text, start, end);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Hides the cursor again after every focus change, once the superclass has handled it.
        setCursorVisible(false);
    }

    public String getCipherKey() {
        return cipherKey;
    }

    @Override
    public void setCipherKey(String cipherKey) {
        super.setCipherKey(cipherKey);
        this.cipherKey = cipherKey;
    }

    /**
     * Guards initPassGuard so the library setup and keyboard build run at most once per view.
     */
    private boolean initialized = false;

    private void initPassGuard() {
        if (initialized) {
            return;
        }
        initialized = true;
        PassGuardEdit.setLicense(UnionpayConstants.getEncodedConfig());
        setPublicKey(UnionpayConstants.getPublicKey());
        setMaxLength(MAX_LENGTH);
        setClip(false);
        setButtonPress(true);
        setButtonPressAnim(true);
        setWatchOutside(true);

        // Each key input must match [0-9], so only digits are accepted. This setting, useNumberPad
        // and the reorder mode are the only setup steps this field does not share with
        // HYLBasePwdEditTextView.
        setInputRegex("[0-9]");
        useNumberPad(true);
        setReorder(PassGuardEdit.KEY_CHAOS_SWITCH_VIEW);

        new doAction() {
            @Override
            public void doActionFunction() {
            }
        };

        setSynKeyboardInput(result -> onKeyboardInput(result));
        setKeyBoardHideAction(new doAction() {
            @Override
            public void doActionFunction() {

            }
        });
        setKeyBoardShowAction(new doAction() {
            @Override
            public void doActionFunction() {
            }
        });
        // Builds the keyboard only after every setting above, including the digit rule and reorder
        // mode, has been applied.
        initPassGuardKeyBoard();
    }

    private static void onKeyboardInput(String result) {
    }

}
