/*
 * A single shared worker thread runs every submitted task in the order it was submitted, so one
 * slow task delays all the later ones.
 */
package com.sk.weichat.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work off the UI thread (printing, connecting devices), one job at a time in the order given.
 */
public class ThreadHelper {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

}
