/*
 * Shows a centered quantity editor with minus and plus buttons, optionally capped at a maximum,
 * and hands the entered value to a listener on confirm. The constructor stores the starting text,
 * the cap and the clamp flag. onCreate inflates the binding, sizes the window, then setupViews
 * fills the field and wires the buttons and two text watchers. Every text change, including those
 * made by the plus and minus buttons, passes through the clamping watcher, and closing the dialog
 * through dismiss also asks the input method to hide the keyboard.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopQuantityDialogBinding;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PriceFormatter;

public class ShopQuantityDialog extends Dialog {
    private Context context;
    private UserSession loader;
    private QuantityConfirmListener listener;
    private ShopQuantityDialogBinding binding;
    /**
     * Starting text for the field; the constructor overwrites it, and setupViews falls back to "1"
     * when it is null or empty.
     */
    private String quantity = "1";
    private double maxQuantity;
    /**
     * Zero turns the maximum check off; any other value makes the watcher cut larger entries down
     * to maxQuantity.
     */
    private int clampEnabled;
    private String label;
    private int inputType = InputType.TYPE_CLASS_NUMBER;

    /**
     * Only applied in setupViews during onCreate, so it must be called before the dialog is first
     * shown to take effect.
     */
    public void setInputType(int v) {
        this.inputType = v;
    }

    public interface QuantityConfirmListener {
        void onConfirm(String quantity);
    }

    public ShopQuantityDialog(Context context, String quantity, double maxQuantity, int clampEnabled) {
        super(context, R.style.center_dialog);
        this.context = context;
        this.quantity = quantity;
        this.maxQuantity = maxQuantity;
        this.clampEnabled = clampEnabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopQuantityDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        loader = UserSession.getInstance(getContext());
        setupWindow();
        setupViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so the keyboard is requested each time the dialog appears, not only
        // on first creation.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void setupViews() {
        KeyboardUtil.showKeyboard(binding.numEditText);
        binding.numEditText.setText(TextUtils.isEmpty(quantity) ? "1" : quantity);
        // Puts the cursor after the prefilled text so typing appends to it.
        binding.numEditText.setSelection(binding.numEditText.getText().length());
        binding.numEditText.addTextChangedListener(new DecimalInputWatcher());

        // Applied after the text is set, so the starting value is written before the field's input
        // type changes.
        binding.numEditText.setInputType(inputType);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.minusRelative.setOnClickListener(this::onDecreaseClick);
        binding.addRelative.setOnClickListener(this::onIncreaseClick);

        binding.numEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (!TextUtils.isEmpty(editable)) {
                        double count = Double.valueOf(editable.toString());
                        // Example with maxQuantity 10 and clamping on: typing "12" parses to 12.0,
                        // which exceeds 10, so the field is rewritten to PriceFormatter's text for
                        // 10; "8" returns here unchanged.
                        if (count <= maxQuantity || clampEnabled == 0) {
                            return;
                        }

                        binding.numEditText.setText(PriceFormatter.format(maxQuantity));
                        binding.numEditText.setSelection(binding.numEditText.getText().length());
                    } else {
                        // An emptied field is left empty here; it only becomes "1" later, through
                        // confirm or either step button.
                        binding.numEditText.setSelection(binding.numEditText.getText().length());
                    }

                } catch (NumberFormatException e) {
                    // Text that is not a number, such as a lone ".", is logged and left in the
                    // field as typed.
                    e.printStackTrace();
                }
            }
        });
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        try {
            String num = binding.numEditText.getText().toString().trim();
            if (listener != null) {
                // Empty, zero or negative input is reported as "1", so the listener never receives
                // a value below one from this path.
                if (TextUtils.isEmpty(num) || Double.valueOf(num) <= 0) {
                    num = "1";
                }

                // The trimmed text is passed as typed, not reformatted; with no listener set
                // nothing is reported but the dialog still closes.
                listener.onConfirm(num);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Reached even when parsing failed, so unparseable text closes the dialog without a
        // callback.
        dismiss();
    }

    private void onDecreaseClick(View v) {
        String num = binding.numEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(num)) {
            // Values of one or less snap back to "1" with a toast instead of being decremented,
            // keeping the field at least one.
            if (Double.valueOf(num) <= 1) {
                num = "1";

                com.hjq.toast.ToastUtils.show("不能再减了哦");
                binding.numEditText.setText(num);
            } else {
                // String subtraction keeps decimals, e.g. "2.5" becomes "1.5"; "1.5" becomes
                // "0.5", and the next press then resets it to "1".
                num = BigDecimalUtils.subtractStrings(num, "1");
                binding.numEditText.setText(PriceFormatter.format(num));
            }

            binding.numEditText.setSelection(binding.numEditText.getText().length());
        } else {
            // An empty field on minus is treated like the lower bound: set to "1" with the same
            // toast.
            num = "1";
            ToastUtils.show("不能再减了哦");
            binding.numEditText.setText(num);
            binding.numEditText.setSelection(binding.numEditText.getText().length());
        }

    }

    private void onIncreaseClick(View v) {
        String num = binding.numEditText.getText().toString().trim();
        // Empty text counts as zero, so plus on an empty field yields "1".
        if (TextUtils.isEmpty(num)) {
            num = "0";
        }

        num = BigDecimalUtils.addStrings(num, "1");
        // No cap check here; when clamping is on, the text watcher reduces an over-maximum result
        // to maxQuantity.
        binding.numEditText.setText(PriceFormatter.format(num));
        binding.numEditText.setSelection(binding.numEditText.getText().length());
    }

    private void setupWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is 90% of the screen, e.g. 972 px on a 1080 px wide screen.
        p.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.9);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS asks the input method to hide the keyboard unless it was forced open.
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

    }

    public void setListener(QuantityConfirmListener listener) {
        this.listener = listener;
    }
}
