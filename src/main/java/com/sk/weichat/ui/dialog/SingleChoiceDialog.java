/*
 * Shows a single-choice list dialog as soon as it is constructed, with the first item preselected.
 * The tapped index goes to an optional listener, then the dialog closes. The listener is read only
 * when an item is tapped, so setSelectionListener can be called right after the constructor
 * returns.
 */
package com.sk.weichat.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class SingleChoiceDialog {
    private Activity activity;
    private ItemSelectedListener selectionListener;

    String[] items;
    String title;

    public SingleChoiceDialog(Activity activity, String title, String[] items) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        show();
    }

    private void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items,
                        0,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int items) {
                                if (selectionListener != null) {
                                    selectionListener.onItemSelected(dialog, items);
                                }
                                dialog.dismiss();
                            }
                        }).create();
        dialog.show();
        Window toastWindow = dialog.getWindow();
        Display display = activity.getWindowManager()
                .getDefaultDisplay();
        // Width becomes 90% of the display width, truncated: on a 1080-pixel display the dialog is
        // 972 pixels wide.
        WindowManager.LayoutParams wl = toastWindow.getAttributes();
        // 设置窗口宽度为屏幕尺寸的90%
        wl.width = (int) (display.getWidth() * 0.9);
        // 设置窗口显示位置为正中
        wl.gravity = Gravity.CENTER;
        toastWindow.setAttributes(wl);
    }

    public void setSelectionListener(ItemSelectedListener listener) {
        this.selectionListener = listener;
    }

    public interface ItemSelectedListener {
        void onItemSelected(DialogInterface dialog, int item);
    }
}
