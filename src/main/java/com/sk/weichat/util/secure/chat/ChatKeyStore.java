/*
 * Reads users' chat keys from the private "chat_keys" preferences and wraps group keys into their
 * stored form. Reading needs MyApplication's context to be ready, because prefs() fetches it on
 * every call. encodeGroupKey reads nothing stored and works from its arguments alone.
 */
package com.sk.weichat.util.secure.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.sk.weichat.MyApplication;
import com.sk.weichat.util.Md5Utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 端到端加密的密钥
 * <p>
 * A user's chat key is kept on the device, in Base64, under "chat_key_<userId>". A group key is
 * stored for its room encrypted (AES) under the MD5 of the room's jid.
 */
public class ChatKeyStore {
    private static final String PREFS = "chat_keys";

    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The user's chat key in Base64, or "" when the device holds none.
     */
    public static String getUserKey(String userId) {
        // A missing entry gives the default "", so callers test for empty text rather than null.
        return prefs().getString("chat_key_" + userId, "");
    }

    /**
     * The group key in the form kept for the room: encrypted under the MD5 of the jid, in Base64.
     */
    public static String encodeGroupKey(String jid, String groupKey) throws GeneralSecurityException {
        // Only the first 16 characters of the MD5 text are used, taken as UTF-8 bytes, so the same
        // jid always yields the same room key.
        byte[] roomKey = Md5Utils.md5(jid).substring(0, 16).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(roomKey, "AES"));
        // NO_WRAP keeps the Base64 on one line. The same transformation and flag are what
        // Decryptor.decrypt uses to read it back.
        return Base64.encodeToString(cipher.doFinal(groupKey.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
