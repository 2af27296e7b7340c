/*
 * Shows a centered dialog with an editable amount, minus and plus buttons, and Cancel and Confirm
 * buttons. The starting text comes from parsing the given amount string. The keyboard is shown on
 * open and kept visible in onStart, and dismiss hides it again. Minus and plus step the text by
 * one as a whole number. Confirm passes the trimmed text, as typed, to the AmountConfirmListener
 * and then closes the dialog.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopQuantityDialogBinding;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.StringUtils;

public class OrderChangeRiderAmtDialog extends Dialog {
    private Context context;
    private ShopQuantityDialogBinding binding;
    /**
     * Raw amount string from the caller; PriceFormatter.parseAmount turns it into the number first
     * shown in the edit box.
     */
    private String initialAmount = null;
    private AmountConfirmListener listener;

    public OrderChangeRiderAmtDialog(Context context, String amount) {
        super(context, R.style.center_dialog);
        this.context = context;
        this.initialAmount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopQuantityDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());

        setupWindow();
        setupViews();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asks for the soft keyboard to stay visible while the dialog shows, alongside the
        // showKeyboard call in setupViews.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void setupViews() {
        KeyboardUtil.showKeyboard(binding.numEditText);
        binding.numEditText.setText(StringUtils.valueOf(PriceFormatter.parseAmount(initialAmount)));
        // Moves the cursor to the end of the text, so typing appends to the amount; the minus and
        // plus handlers do the same after each change.
        binding.numEditText.setSelection(binding.numEditText.getText().length());
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.titleText.setText("\u8bf7\u8bbe\u7f6e\u914d\u9001\u8d39\u91d1\u989d");//设置配送费
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.minusRelative.setOnClickListener(this::onMinusClick);
        binding.addRelative.setOnClickListener(this::onPlusClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // The text is trimmed but not parsed, so an empty box gives the listener an empty string.
        String numValue = binding.numEditText.getText().toString().trim();
        if (listener!=null){
            // The listener runs before dismiss, while the dialog is still showing.
            listener.onAmountConfirmed(numValue);
        }
        dismiss();
    }

    private void onMinusClick(View v) {//减
        try {
            String numValue = binding.numEditText.getText().toString().trim();
            // Empty text or any value at or below zero is reset to 0, so stepping down stops at
            // zero: "0" stays "0" and "-3" becomes "0".
            if (TextUtils.isEmpty(StringUtils.getText(binding.numEditText)) || Double.parseDouble(StringUtils.getText(binding.numEditText)) <= 0) {
                binding.numEditText.setText(StringUtils.valueOf(Integer.valueOf(0)));
            } else {
                // Positive text is parsed as a whole number and decremented, so "5" becomes "4". A
                // decimal such as "2.5" passes the check above but fails to parse here, and the
                // catch leaves the text as it was.
                int finalNum = Integer.parseInt(StringUtils.valueOf(numValue)) - 1;
                binding.numEditText.setText("" + finalNum);
            }
            binding.numEditText.setSelection(binding.numEditText.getText().length());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void onPlusClick(View v) {//加
        // Parses the current text as a whole number and adds one, so "4" becomes "5".
        int finalNum = Integer.parseInt(StringUtils.getText(binding.numEditText)) + 1;
        binding.numEditText.setText("" + finalNum);
        binding.numEditText.setSelection(binding.numEditText.getText().length());
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 90% of the screen width and centered.
        params.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.9);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard after the dialog closes, balancing the always-visible mode set
        // in onStart.
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    }

    public void setListener(AmountConfirmListener listener) {
        this.listener = listener;
    }

    public interface AmountConfirmListener {
        void onAmountConfirmed(String numStr);
    }
}
