package com.sk.weichat.ui.shop;

/**
 * Reports the newly chosen view mode as an int value.
 */
public interface OnViewModeChangedListener {
    void onViewModeChanged(int viewMode);
}
