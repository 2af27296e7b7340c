package com.sk.weichat.ui.shop;

/**
 * Reports the store's count of orders waiting, for the host's new-order badge.
 */
public interface OnViewModeChangedListener {
    void onOrderCountChanged(int count);
}
