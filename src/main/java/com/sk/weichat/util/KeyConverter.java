/*
 * Turns Base64 key text into the raw bytes used as a chat key; TextUtils.isEmpty makes null fail
 * in the same way as empty text.
 */
package com.sk.weichat.util;

import android.text.TextUtils;
import android.util.Base64;

public class KeyConverter {

    /**
     * The key bytes held in Base64 text. An empty key throws, since nothing can be decrypted
     * with it.
     */
    public static byte[] convert(String base64Key) {
        if (TextUtils.isEmpty(base64Key)) {
            throw new IllegalArgumentException("no chat key");
        }
        return Base64.decode(base64Key, Base64.NO_WRAP);
    }
}
