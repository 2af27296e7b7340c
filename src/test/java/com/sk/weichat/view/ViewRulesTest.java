/*
 * Checks the length limits of VerificationCodeView and PasswordInputView by building them in code
 * with no attributes and then typing or setting text directly.
 */
package com.sk.weichat.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.sk.weichat.R;
import com.sk.weichat.view.verificationCode.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The length rules of the code and password inputs.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void codeViewReportsCompleteOnlyWhenEveryBoxIsFilled() {
        VerificationCodeView codeView = new VerificationCodeView(context, null);
        // calls[0] counts completions and calls[1] clearings; it is an array because the anonymous
        // listener can only change state it reaches through a final reference.
        final int[] calls = new int[2];
        codeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                calls[0]++;
            }

            @Override
            public void onInputCleared() {
                calls[1]++;
            }
        });
        EditText input = codeView.findViewById(R.id.et);
        input.append("123");
        assertEquals(0, calls[0]);
        input.append("4");
        assertEquals(1, calls[0]);
        // A fifth digit does not fit into the 4 boxes.
        input.append("5");
        // The fifth digit is dropped, so the content stays four characters long and no second
        // completion fires.
        assertEquals("1234", codeView.getInputContent());
        assertEquals(1, calls[0]);

        // Removing the last character from a full code fires onInputCleared once.
        input.getText().delete(3, 4);
        assertEquals(1, calls[1]);
        codeView.clearInputContent();
        assertEquals("", codeView.getInputContent());
    }

    @Test
    public void passwordInputTakesSixDigitsAtMost() {
        PasswordInputView passwordView = new PasswordInputView(context, null);
        passwordView.setText("12345678");
        // The first six characters remain and the rest are cut off.
        assertEquals("123456", passwordView.getText().toString());
    }
}
