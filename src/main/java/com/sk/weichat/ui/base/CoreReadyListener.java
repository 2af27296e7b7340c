/*
 * Callback interface with one method and no arguments.
 */
package com.sk.weichat.ui.base;

/**
 * Told when the screen's session is set up (BaseLoginActivity.addCoreReadyListener).
 */
public interface CoreReadyListener {
    void onCoreReady();
}
