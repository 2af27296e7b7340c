/*
 * Computes HMAC-SHA256. hmacBytes produces the raw 32-byte MAC, and hmac turns it into 64
 * lower-case hex characters through ByteUtils.
 */
package com.sk.weichat.util.secure;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {
    private static final String ALGORITHM = "HmacSHA256";

    /**
     * HMAC-SHA256 of the message under the key, in lower-case hex.
     */
    public static String hmac(byte[] message, byte[] key) {
        return ByteUtils.encode(hmacBytes(message, key));
    }

    static byte[] hmacBytes(byte[] message, byte[] key) {
        try {
            Mac mac = Mac.getInstance(ALGORITHM);
            // An empty key is not accepted by SecretKeySpec; a single zero byte gives the same MAC.
            mac.init(new SecretKeySpec(key.length == 0 ? new byte[1] : key, ALGORITHM));
            return mac.doFinal(message);
        } catch (GeneralSecurityException e) {
            // HmacSHA256 is required on every Java platform, so the checked exception is wrapped
            // as unchecked and callers do not have to catch it.
            throw new IllegalStateException(ALGORITHM + " unavailable", e);
        }
    }
}
