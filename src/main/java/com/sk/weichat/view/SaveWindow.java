/*
 * Full-width bottom sheet inflated from save_to_galley whose four entries all report to one
 * listener; the QR entry is hidden when canScan is false, and show places the sheet at the bottom
 * of the stored activity's window.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sk.weichat.R;

/**
 *  查看图片时的底部菜单: 识别二维码、编辑、转发、保存到相册
 */
public class SaveWindow extends PopupWindow {
    /**
     * Kept only so show can reach the activity's decor view.
     */
    private final Activity context;

    /**
     * @param canScan whether a bitmap could be decoded; without one there is no QR code to identify
     */
    public SaveWindow(Activity context, boolean canScan, View.OnClickListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.save_to_galley, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        View content = getContentView();
        int[] ids = {R.id.identification_qr_code, R.id.edit_image, R.id.forward_image, R.id.save_image};
        for (int id : ids) {
            content.findViewById(id).setOnClickListener(listener);
        }
        // A hidden entry keeps its listener but cannot be clicked while it is GONE.
        content.findViewById(R.id.identification_qr_code).setVisibility(canScan ? View.VISIBLE : View.GONE);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Buttom_Popwindow);
    }

    /**
     * Shows the menu at the bottom of the activity's window.
     */
    public void show() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
