/*
 * Bound service with no work of its own: binding returns a binder whose getService hands the
 * caller this same instance, so it can call its Service methods directly.
 */
package com.sk.weichat.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class HelpService extends Service {
    public class HelpBinder extends Binder {
        public HelpService getService() {
            return HelpService.this;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new HelpBinder();
    }
}
