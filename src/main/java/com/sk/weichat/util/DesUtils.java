/*
 * Decrypts Base64 text with Triple DES in a single call. The key text is fitted to the 24 bytes
 * the cipher needs, and the result is read as UTF-8.
 */
package com.sk.weichat.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES (ECB, PKCS5 padding) on Base64 text, keyed by the first 24 bytes of a key text.
 */
public class DesUtils {

    /**
     * The text hidden in the Base64 content; a wrong key or damaged content throws.
     */
    public static String decrypt(String base64Content, String key) throws GeneralSecurityException {
        byte[] keyBytes = new byte[24];
        byte[] given = key.getBytes(StandardCharsets.UTF_8);
        // Key bytes past 24 are dropped, and a shorter key leaves the rest zero; a 10-byte key
        // fills positions 0 to 9 only.
        System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, keyBytes.length));
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "DESede"));
        return new String(cipher.doFinal(Base64.decode(base64Content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
