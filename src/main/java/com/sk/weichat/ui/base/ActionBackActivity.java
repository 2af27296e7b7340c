/*
 * Base activity that turns on the action bar's up arrow, sends that arrow to goBack, and builds a
 * log tag from the class name. It also records destruction itself so that isDestroyed works on
 * older platforms.
 */
package com.sk.weichat.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

public abstract class ActionBackActivity extends StackActivity {
    protected Context context;
    protected String tag;
    private boolean destroyed = false;

    public ActionBackActivity() {
        // Android rejects log tags longer than 23 characters on older versions, so a 30-character
        // class name keeps only its first 23.
        tag = getClass().getSimpleName();
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for subclasses that need a Context field.
        context = this;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Log.e("roamer", tag + " onCreate");
    }

    @Override
    public boolean isDestroyed() {
        // Above API 19 the platform answer is used; at 19 and below the flag set in onDestroy
        // answers instead.
        if (Build.VERSION.SDK_INT > 19) {
            return super.isDestroyed();
        } else {
            return destroyed;
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        Log.e("roamer", tag + " onDestroy");
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            // Only the home (up) item goes to goBack; every other item goes to the default
            // handling.
            return goBack();
        }
    }

    /**
     * Subclasses override this to intercept up navigation; returning true marks the event as
     * handled.
     */
    protected boolean goBack() {
        finish();
        return true;
    }
}
