/*
 * Dialog fragment base that, once its host activity is created, takes that host's coreManager and,
 * if it is set, registers itself as a core-ready listener. onCoreReady only logs here; subclasses
 * can override it to act when the core becomes ready.
 */
package com.sk.weichat.ui.base;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sk.weichat.config.UserSession;

public class BaseDialogFragment extends DialogFragment implements CoreReadyListener {
    private final String TAG = getClass().getSimpleName();

    /**
     * Stays null unless onActivityCreated finds a BaseLoginActivity host with a coreManager.
     */
    protected UserSession coreCallback = null;

    @Override
    public void onCoreReady() {
        Log.d(TAG, "onCoreReady() called");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Registers only inside a BaseLoginActivity whose coreManager is set. Otherwise
        // coreCallback stays null and no callback is registered.
        if (activity instanceof BaseLoginActivity) {
            BaseLoginActivity baseActivity = (BaseLoginActivity) activity;
            coreCallback = baseActivity.coreManager;
            if (coreCallback != null) {
                baseActivity.addCoreReadyListener(this);
            }
        }
    }
}
