/*
 * Keeps, in a static thread-safe set, the packet ids of the chat file uploads that the user has
 * cancelled.
 */
package com.sk.weichat.helper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Uploads of chat files the user has cancelled, by message packet id.
 */
public class UploadCancelHelper {
    /**
     * Wrapped in a synchronized set so cancel can be called from any thread; adding the same id
     * twice leaves a single entry.
     */
    private static final Set<String> CANCELLED = Collections.synchronizedSet(new HashSet<>());

    public static void cancel(String packetId) {
        CANCELLED.add(packetId);
    }
}
