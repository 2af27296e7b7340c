/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, taking the bytes in the
 * platform default charset.
 */
package com.sk.weichat.util;

import com.sk.weichat.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5(String string) {
        byte[] hash;
        StringBuilder hex = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            hash = md.digest();
            for (byte b : hash) {
                int i = b;
                // Java bytes are signed, so adding 256 maps -1 to 255. Values below 16 get a
                // leading 0 so each byte gives exactly two digits; for example, 10 becomes 0a.
                if (i < 0) i += 256;
                if (i < 16) hex.append("0");
                hex.append(Integer.toHexString(i));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger.error(e);
            throw new RuntimeException(e);
        }
    }
}
