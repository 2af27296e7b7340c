/*
 * Static fields shared by the share screens. The private constructor means the class is never
 * instantiated; its state lives for as long as the process does.
 */
package com.sk.weichat.ui.share;

/**
 * What a share from another app left for the screens that finish it: whether one is under way,
 * and its content (extra_share_content), kept across a sign-in.
 */
public class ShareCache {
    public static boolean shareActive;
    public static String lastShareContent;

    private ShareCache() {
    }
}
