/*
 * Picks the first screen after launch: the content is set, then jump runs from the welcome
 * layout's message queue and opens MainActivity for a signed-in session or LoginActivity
 * otherwise.
 */
package com.sk.weichat.ui;

import android.content.Intent;
import android.os.Bundle;

import com.sk.weichat.binding.SplashBinding;
import com.sk.weichat.ui.account.LoginActivity;
import com.sk.weichat.ui.base.BaseActivity;

/**
 * The launcher: shows the welcome picture, then goes on to the main screen when a user is signed
 * in, else to sign-in.
 */
public class SplashActivity extends BaseActivity {

    public SplashActivity() {
        noLoginRequired();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashBinding binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Posting lets the welcome layout attach and draw before jump leaves.
        binding.welcomeLayout.post(this::jump);
    }

    private void jump() {
        // The screen may close before the posted call runs; then nothing is opened.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, coreManager.isLogin() ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
