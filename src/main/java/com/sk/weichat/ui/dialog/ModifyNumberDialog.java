/*
 * A full-screen centred dialog for editing a number with an in-app number keyboard in place of the
 * system input method. The field starts with PriceFormatter's rendering of the given value. Two
 * step views change it by 1, bounded by maxValue in one direction and minValue in the other.
 * Confirm accepts only a parsable, nonzero value no greater than maxValue and passes it to
 * NumberCallback.onConfirm. The callback then decides whether to dismiss; without a callback the
 * dialog dismisses itself. Touch dispatch hides the keyboard on taps outside it, and the Enter and
 * Escape keys trigger the confirm and cancel buttons.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.input.NumberKeyboardHelper;
import com.sk.weichat.util.input.SoftInputUtils;

import java.math.BigDecimal;

public class ModifyNumberDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private NumberKeyboardHelper keyboardHelper;
    private EditText inputEdit;
    private KeyboardView keyboardView;
    private RelativeLayout contentLayout;
    private TextView increaseView;
    private TextView decreaseView;
    private NumberCallback callback;

    private double value;
    private String cancelText;
    private String confirmText;
    /**
     * Unbounded unless setMaxValue is called; checked both on confirm and when stepping up.
     */
    private double maxValue = Double.MAX_VALUE;
    /**
     * Lower bound for stepping down only; confirm does not check it, so negative values can be
     * confirmed.
     */
    private int minValue = 1;

    public ModifyNumberDialog(Context context, double value, String confirmText, String cancelText) {
        super(context, R.style.center_dialog);
        this.context = context;
        this.value = value;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public ModifyNumberDialog setCallback(NumberCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_number);
        getWindow().setGravity(Gravity.CENTER);
        // 窗口不与系统输入法交互
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The dialog cannot be cancelled by touch or the back key, so only the buttons, or keys
        // that trigger them, can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
    }

    private void initViews() {
        contentLayout = (RelativeLayout) findViewById(R.id.layout_content);
        keyboardView = (KeyboardView) findViewById(R.id.kv_keyboard);
        inputEdit = (EditText) findViewById(R.id.et);
        // 可带符号和小数的数字输入
        inputEdit.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        inputEdit.addTextChangedListener(new DecimalInputWatcher());
        // The system keyboard is turned off for the field; input comes from keyboardView through
        // NumberKeyboardHelper.
        SoftInputUtils.disableSystemKeyboard(inputEdit);

        increaseView = findViewById(R.id.increase_count);
        decreaseView = findViewById(R.id.decrease_count);

        keyboardHelper = new NumberKeyboardHelper(keyboardView, inputEdit);

        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch before the field has focus is not consumed, so the field takes focus
                // normally. Later touches show the custom keyboard and are consumed.
                if (inputEdit.hasFocus()) {
                    // 显示自定义键盘
                    keyboardHelper.show();
                    return true;
                }
                return false;
            }
        });


        Button btn_cancel = (Button) findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) findViewById(R.id.btn_confirm);
        inputEdit.setText(PriceFormatter.format(value));
        inputEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        btn_cancel.setText(cancelText);
        btn_confirm.setText(confirmText);
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

        increaseView.setOnClickListener(this);
        decreaseView.setOnClickListener(this);

        // Enter and Escape are handled on key up and return true so that the key is consumed. The
        // matching button is clicked 100 ms later through the same onClick path as a tap.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    btn_confirm.postDelayed(() -> clickConfirm(btn_confirm), 100);
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    btn_cancel.postDelayed(() -> clickCancel(btn_cancel), 100);
                    return true;
                }
            }
            return false;
        });
    }

    private static void clickConfirm(Button btn_confirm) {
        btn_confirm.performClick();
    }

    private static void clickCancel(Button btn_cancel) {
        btn_cancel.performClick();
    }

    /**
     * Uses BigDecimal parsing: "1.5", "-3" and "1e3" pass, while "", "." and "abc" fail.
     */
    private static boolean isNumber(String text) {
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        DialogInterface dialog = this;
        switch (view.getId()) {
            case R.id.btn_cancel:
                // With a callback, onCancel decides whether the dialog closes; CallbackAdapter's
                // default dismisses it.
                if (callback != null) {
                    callback.onCancel(dialog);
                } else {
                    dialog.dismiss();
                }
                break;
            case R.id.btn_confirm:
                // Rejects empty, unparsable and zero input: "0" and "0.00" are refused, while "-2"
                // passes.
                if (TextUtils.isEmpty(inputEdit.getText()) || !isNumber(inputEdit.getText().toString().trim())
                        || Float.parseFloat(inputEdit.getText().toString().trim()) == 0) {
                    ToastUtils.show("请输入数量");
                    return;
                }
                double value = new BigDecimal(inputEdit.getText().toString().trim()).doubleValue();
                // With a maxValue of 10, an input of 12 shows the toast, resets the field to the
                // formatted 10 with the cursor at the end, and keeps the dialog open.
                if (value > maxValue) {
                    ToastUtils.show("不允许超过值：" + maxValue);
                    inputEdit.setText(PriceFormatter.format(maxValue));
                    inputEdit.setSelection(inputEdit.length());
                    return;
                }

                if (callback != null) {
                    callback.onConfirm(dialog, value);
                } else {
                    dialog.dismiss();
                }
                break;
            case R.id.decrease_count:
                if (TextUtils.isEmpty(inputEdit.getText()) || !isNumber(inputEdit.getText().toString().trim())) {
                    return;
                }
                // The decrease_count view raises the value: "3" becomes 4, capped at maxValue.
                double decreaseVal = Double.valueOf(inputEdit.getText().toString()) + 1;
                if (decreaseVal > maxValue) {
                    decreaseVal = maxValue;
                }
                inputEdit.setText(PriceFormatter.format(decreaseVal));
                inputEdit.setSelection(inputEdit.length());
                break;
            case R.id.increase_count:
                if (TextUtils.isEmpty(inputEdit.getText()) || !isNumber(inputEdit.getText().toString().trim())) {
                    return;
                }
                // The increase_count view lowers the value: "3" becomes 2, and "1" would become 0,
                // so it is raised to minValue 1.
                double increaseVal = Double.valueOf(inputEdit.getText().toString()) - 1;
                if (increaseVal < minValue) {
                    increaseVal = minValue;
                }
                inputEdit.setText(PriceFormatter.format(increaseVal));
                inputEdit.setSelection(inputEdit.length());
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the keyboard is visible, an ACTION_DOWN outside both the keyboard and the content
        // layout hides the keyboard. The event is then swallowed and never dispatched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int visibility = keyboardView.getVisibility();
            if (visibility == View.VISIBLE) {
                if (!isTouchInside(keyboardView, ev)  // 当点击KeyboardView区域外，隐藏键盘
                        && !isTouchInside(contentLayout, ev)) {  // 加这个判断，不影响正常计算区域点击
                    keyboardHelper.hide();
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the view's bounds in window coordinates. The edges are
     * exclusive, so a touch exactly on a border counts as outside, and a null view is never
     * inside.
     */
    private boolean isTouchInside(View view, MotionEvent ev) {
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);

            int viewLeft = location[0];
            int viewTop = location[1];
            int viewRight = viewLeft + view.getWidth();
            int viewBottom = viewTop + view.getHeight();

            float x = ev.getX();
            float y = ev.getY();

            return x > viewLeft && x < viewRight && y > viewTop && y < viewBottom;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The dialog is not cancelable, so super does not close it; back only hides the custom
        // keyboard when it is not GONE.
        super.onBackPressed();
        int visibility = keyboardView.getVisibility();
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE) {
            keyboardHelper.hide();
        }
    }

    @Override
    public void show() {
        // Runs after super.show so that the window exists. It makes the dialog's window fill the
        // screen with no decor padding, which lets outside taps reach dispatchTouchEvent.
        super.show();
        Window windowManager = getWindow();
        WindowManager.LayoutParams windowManagerParams = windowManager.getAttributes();
        windowManagerParams.gravity = Gravity.CENTER_VERTICAL;
        windowManagerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowManagerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(windowManagerParams);
    }

    public interface NumberCallback {
        void onConfirm(DialogInterface dialog, double value);

        void onCancel(DialogInterface dialog);
    }

    /**
     * Subclasses need only onConfirm; cancel dismisses the dialog by default.
     */
    public static abstract class CallbackAdapter implements NumberCallback {
        @Override
        public void onCancel(DialogInterface dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Returns this so it can be chained with setCallback.
     */
    public ModifyNumberDialog setMaxValue(double max) {
        this.maxValue = max;
        return this;
    }
}
