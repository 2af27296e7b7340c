/*
 * Reverses AES encryption. The Base64 text is decoded without line wrapping, then a fresh Cipher
 * made for each call decrypts it in one doFinal and removes the padding.
 */
package com.sk.weichat.util.secure;

import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) on Base64 text.
 */
public class Decryptor {
    static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * The bytes hidden in the Base64 text under the AES key (16, 24 or 32 bytes). A wrong key or
     * damaged text throws.
     */
    public static byte[] decrypt(String base64, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // A key whose length AES does not accept fails here with an InvalidKeyException.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not a
        // GeneralSecurityException and so passes the throws clause unchecked.
        return cipher.doFinal(Base64.decode(base64, Base64.NO_WRAP));
    }
}
