package com.sk.weichat.util.secure;

import com.sk.weichat.util.Md5Utils;

/**
 * Passwords go to the server as their MD5, as on the login screens.
 */
public class PasswordEncryptor {

    public static String encrypt(String password) {
        return Md5Utils.md5(password);
    }
}
