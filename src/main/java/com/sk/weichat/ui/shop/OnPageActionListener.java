package com.sk.weichat.ui.shop;

/**
 * Title-bar actions passed down to the order page showing: reload it, or scroll its list back to
 * the top.
 */
public interface OnPageActionListener {
    void onPageRefresh();
    void scrollToTop();
}
