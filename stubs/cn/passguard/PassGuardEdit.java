// Stand-in for the PassGuard secure keyboard SDK's password field, cn.passguard.PassGuardEdit (not
// served here). It is a plain password EditText on the system keyboard: the length and input
// pattern limit what can be typed, copying can be switched off, the show/hide actions run as the
// field gains and loses focus, and getRSAAESCiphertext seals the typed password with AES under a
// key derived from the server's random factor (setCipherKey). The RSA wrapping of the real SDK
// needs the bank's key pair and is not done; the licence and public key are only kept. The
// secure keyboard's own key layout, order and press feedback do not exist on the system keyboard.
package cn.passguard;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PassGuardEdit extends EditText {

    /** Key order: the keys are shuffled each time the keyboard is shown. */
    public static final int KEY_CHAOS_SWITCH_VIEW = 2;

    /** Told, masked, what the field holds after each change. */
    public interface SynKeyboardInput {
        void onInput(String maskedText);
    }

    private static String license;

    private String publicKey;
    private String cipherKey;
    private int maxLength = -1;
    private Pattern inputPattern;
    private boolean numberPad;
    private boolean watchOutside;
    private int reorder;
    private boolean buttonPress;
    private boolean buttonPressAnim;
    private doAction showAction;
    private doAction hideAction;
    private SynKeyboardInput synKeyboardInput;

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setLicense(String license) {
        PassGuardEdit.license = license;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setCipherKey(String cipherKey) {
        this.cipherKey = cipherKey;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        applyFilters();
    }

    /** Only characters matching the pattern (one character at a time) can be typed. */
    public void setInputRegex(String regex) {
        inputPattern = Pattern.compile(regex);
        applyFilters();
    }

    /** Whether a long press may select the text to copy it out. */
    public void setClip(boolean clip) {
        setLongClickable(clip);
    }

    public void setButtonPress(boolean buttonPress) {
        this.buttonPress = buttonPress;
    }

    public void setButtonPressAnim(boolean buttonPressAnim) {
        this.buttonPressAnim = buttonPressAnim;
    }

    /** Whether the keyboard is put away when the field loses focus to a touch elsewhere. */
    public void setWatchOutside(boolean watchOutside) {
        this.watchOutside = watchOutside;
    }

    public void useNumberPad(boolean numberPad) {
        this.numberPad = numberPad;
    }

    public void setReorder(int reorder) {
        this.reorder = reorder;
    }

    public void setKeyBoardShowAction(doAction action) {
        showAction = action;
    }

    public void setKeyBoardHideAction(doAction action) {
        hideAction = action;
    }

    public void setSynKeyboardInput(SynKeyboardInput listener) {
        synKeyboardInput = listener;
    }

    /** Sets the field up as a hidden password on the number or text keyboard. */
    public void initPassGuardKeyBoard() {
        setInputType(numberPad
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (synKeyboardInput != null) {
                    char[] mask = new char[s.length()];
                    Arrays.fill(mask, '*');
                    synKeyboardInput.onInput(new String(mask));
                }
            }
        });
    }

    public int getLength() {
        return getText().length();
    }

    /**
     * The typed password, AES-encrypted (ECB, PKCS5 padding) under the first 16 bytes of the
     * SHA-256 of the cipher key, in Base64.
     */
    public String getRSAAESCiphertext() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(cipherKey).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest, 0, 16, "AES"));
            byte[] sealed = cipher.doFinal(getText().toString().getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            if (showAction != null) {
                showAction.doActionFunction();
            }
        } else {
            if (watchOutside) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            if (hideAction != null) {
                hideAction.doActionFunction();
            }
        }
    }

    private void applyFilters() {
        InputFilter patternFilter = (source, start, end, dest, dstart, dend) -> {
            if (inputPattern == null) {
                return null;
            }
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                String c = String.valueOf(source.charAt(i));
                if (inputPattern.matcher(c).matches()) {
                    kept.append(c);
                }
            }
            return kept.length() == end - start ? null : kept;
        };
        if (maxLength >= 0) {
            setFilters(new InputFilter[]{patternFilter, new InputFilter.LengthFilter(maxLength)});
        } else {
            setFilters(new InputFilter[]{patternFilter});
        }
    }
}
