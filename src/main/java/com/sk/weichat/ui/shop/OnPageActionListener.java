package com.sk.weichat.ui.shop;

/**
 * Callbacks asking to move to the previous or next page.
 */
public interface OnPageActionListener {
    void onPrevPage();
    void onNextPage();
}
