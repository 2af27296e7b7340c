package com.ralvitec.printer;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralvitec.printer";
    public static final String BUILD_TYPE = "release";
}
