package com.sk.weichat.ui.dialog.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A dialog over an activity, built from a layout: the subclass sets activity and layoutId, then
 * calls initView, which inflates rootView and puts it in the dialog.
 */
public abstract class BaseActivityDialog {
    protected Activity activity;
    protected int layoutId;
    protected View rootView;
    protected AlertDialog dialog;

    protected void initView() {
        rootView = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog = new AlertDialog.Builder(activity).setView(rootView).create();
    }

    public BaseActivityDialog show() {
        dialog.show();
        return this;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    protected String getString(int resId) {
        return activity.getString(resId);
    }
}
