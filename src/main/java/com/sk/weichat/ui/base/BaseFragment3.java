/*
 * Gives every fragment subclass a UserSession fetched from the attaching context.
 */
package com.sk.weichat.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.sk.weichat.config.UserSession;

/**
 * Fragments that talk to the server: coreManager is the signed-in session and its addresses
 * (getConfig()), set once the fragment is attached.
 */
public abstract class BaseFragment3 extends Fragment {
    public UserSession coreManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Before onAttach coreManager is null, so constructors and field initializers of
        // subclasses cannot use it.
        coreManager = UserSession.getInstance(context);
    }
}
