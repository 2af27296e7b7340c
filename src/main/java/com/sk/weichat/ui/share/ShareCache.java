package com.sk.weichat.ui.share;

/**
 * What a share from another app left for the screens that finish it: whether one is under way,
 * its content (extra_share_content) and the package of the app that asked, the only one the
 * authorization result is sent to, kept across a sign-in.
 */
public class ShareCache {
    public static boolean shareActive;
    public static String lastShareContent;
    public static String sharePackage;

    private ShareCache() {
    }
}
