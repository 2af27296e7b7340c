/*
 * Converts text to UTF-8 bytes and bytes to lower-case hex, the form in which HmacUtils returns
 * its digests.
 */
package com.sk.weichat.util.secure;

import java.nio.charset.StandardCharsets;

public class ByteUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * The text's UTF-8 bytes; null gives none.
     */
    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Lower-case hex, two digits a byte.
     */
    public static String encode(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask after the shift drops the sign bits Java carries into a negative byte. For
            // example, byte 0xAB (-85) gives nibbles 0xA and 0xB, written "ab".
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }
}
