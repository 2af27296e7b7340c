/*
 * Declares one callback, onDetailsChanged, with no arguments, for item-detail change notices.
 */
package com.sk.weichat.ui.shop;

public interface DetailsListener {
    void onDetailsChanged();
}
