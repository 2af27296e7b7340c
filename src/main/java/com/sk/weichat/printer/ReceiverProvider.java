/*
 * Declares one accessor through which an implementer hands out its BroadcastReceiver.
 */
package com.sk.weichat.printer;

import android.content.BroadcastReceiver;

public interface ReceiverProvider {

    BroadcastReceiver getReceiver();
}
