/*
 * Makes a random identifier of 32 lower-case hex characters by stripping the four dashes from a
 * version 4 UUID.
 */
package com.sk.weichat.util;

import java.util.UUID;

public class UuidUtils {

    /**
     * A random UUID as 32 hex digits, without dashes.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
