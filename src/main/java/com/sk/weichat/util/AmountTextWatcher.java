/*
 * The parent's handling runs first, and the text is then read back from the field. The shown
 * amount and the button state therefore follow the text as it stands after that handling, not the
 * raw keystroke.
 */
package com.sk.weichat.util;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 红包金额输入
 * <p>
 * Keeps the amount well formed as DecimalInputWatcher does, shows it as "¥0.00" in the amount
 * text, and shows the send button fully only while the amount is above zero (dimmed otherwise).
 */
public class AmountTextWatcher extends DecimalInputWatcher {
    private static final float DIMMED = 0.6f;

    private final EditText amountEdit;
    private final TextView amountText;
    private final View sendButton;

    public AmountTextWatcher(EditText amountEdit, TextView amountText, View sendButton) {
        this.amountEdit = amountEdit;
        this.amountText = amountText;
        this.sendButton = sendButton;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // The amount is read from amountEdit after super has run, rather than from s.
        double amount = StringUtils.toDouble(amountEdit.getText().toString());
        amountText.setText("¥" + PriceFormatter.formatPrice(amount));
        // The button is at 0.6 alpha whenever the parsed amount is zero or less, and fully opaque
        // above zero.
        sendButton.setAlpha(amount > 0 ? 1f : DIMMED);
    }
}
