package com.sk.weichat.util;

import com.sk.weichat.util.secure.PasswordEncryptor;

public class PasswordEncryptUtils {

    public static String encrypt(String password) {
        return PasswordEncryptor.encrypt(password);
    }
}
