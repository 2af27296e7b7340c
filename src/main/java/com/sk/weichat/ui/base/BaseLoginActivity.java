/*
 * In onCreate it fetches the UserSession, loads config and settings unless noConfigRequired was
 * called, and sends a signed-out user to LoginActivity unless noLoginRequired was called. Both
 * switches must be flipped before onCreate reads them, as the constructors of the sign-in screens
 * do.
 */
package com.sk.weichat.ui.base;

import android.content.Intent;
import android.os.Bundle;

import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.account.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens that need a signed-in user: without one they hand over to the sign-in screen and close.
 * A screen that checks for itself calls noLoginRequired() in its constructor.
 */
public abstract class BaseLoginActivity extends ActionBackActivity {
    /** The signed-in session and the server addresses (getConfig()). */
    public UserSession coreManager;
    private boolean loginRequired = true;
    private boolean configRequired = true;
    private final List<CoreReadyListener> coreReadyListeners = new ArrayList<>();
    private boolean coreReady;

    protected void noLoginRequired() {
        loginRequired = false;
    }

    /**
     * For screens shown before the server address may be set.
     */
    protected void noConfigRequired() {
        configRequired = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coreManager = UserSession.getInstance(this);
        if (configRequired) {
            coreManager.getConfig();
            coreManager.loadSettings();
        }
        // finish only closes the screen; a subclass's own onCreate still runs after super returns.
        if (loginRequired && !coreManager.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // coreReady is set before notifying, so a listener registered during a callback is called
        // at once instead of queued.
        coreReady = true;
        // Iterates a copy so listeners may register others without changing the list being looped
        // over.
        for (CoreReadyListener listener : new ArrayList<>(coreReadyListeners)) {
            listener.onCoreReady();
        }
    }

    /**
     * The listener hears onCoreReady once the screen is set up, or at once when it already is.
     */
    public void addCoreReadyListener(CoreReadyListener listener) {
        if (coreReady) {
            listener.onCoreReady();
        } else {
            coreReadyListeners.add(listener);
        }
    }
}
