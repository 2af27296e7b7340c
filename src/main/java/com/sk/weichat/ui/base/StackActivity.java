package com.sk.weichat.ui.base;

/**
 * The layer of the screen hierarchy between the themed action bar (SetActionBarActivity) and the
 * back arrow (ActionBackActivity); it adds nothing of its own.
 */
public abstract class StackActivity extends SetActionBarActivity {
}
