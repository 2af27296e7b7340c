/*
 * Wraps an AlertDialog hosting the pay-password layout. The one-argument constructor shows it at
 * once: full width, bottom-aligned, dimmed and animated. The two-argument constructor only
 * inflates the layout, so the caller must chain show or showCancelable, then setSizeAndDim or
 * setSizeAndDimAdaptive, then setAnimationAndGravity; each step uses the dialog or window the one
 * before it created.
 */
package com.sk.weichat.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.sk.weichat.R;
import com.sk.weichat.view.PayPassView;

public class PayPassDialog {

    private AlertDialog dialog;
    private Window window;
    private Context context;
    private int style;
    private View contentView;

    public PayPassDialog(Context context) {
        this.context = context;
        style = R.style.dialog_pay_theme;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_paypass_dialog, null);
        dialog = new AlertDialog.Builder(context, style).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setDimAmount(0.4f);  //調节黑暗度
        window = dialog.getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width window as tall as its
        // content.
        window.setLayout(-1, -2);
        window.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.dialogOpenAnimation);  //设置动画
        window.setGravity(Gravity.BOTTOM);
    }

    public PayPassView getPayView() {
        // Looks the pay view up in the inflated layout on every call.
        return contentView.findViewById(R.id.pay_View);
    }

    public PayPassDialog(Context context, int style) {
        this.context = context;
        this.style = style;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_paypass_dialog, null);
    }

    public PayPassDialog show() {
        // Each call builds a fresh AlertDialog with the stored style and replaces the previous
        // reference without dismissing it.
        dialog = new AlertDialog.Builder(context, style).create();
        dialog.setCancelable(true);
        dialog.show();
        return this;
    }

    public PayPassDialog showCancelable(boolean cancel) {
        dialog = new AlertDialog.Builder(context, style).create();
        dialog.setCancelable(cancel);
        dialog.show();
        return this;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public PayPassDialog setSizeAndDim(int width, int height, float dim) {
        dialog.getWindow().setDimAmount(dim);
        window = dialog.getWindow();
        window.setLayout(width, height);
        // A view can have only one parent, so contentView is detached from any earlier window
        // first; otherwise setContentView would throw.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        window.setContentView(contentView);
        return this;
    }

    public PayPassDialog setSizeAndDimAdaptive(int width, int height, int orientation, float dim) {
        // 2 is the landscape value of Configuration orientation; in that case the height argument
        // is ignored and the window wraps its content.
        if (orientation == 2) {
            dialog.getWindow().setDimAmount(dim);
            window = dialog.getWindow();
            window.setLayout(width, -2);
            window.setContentView(contentView);
        } else {
            dialog.getWindow().setDimAmount(dim);
            window = dialog.getWindow();
            window.setLayout(width, height);
            window.setContentView(contentView);
        }
        return this;
    }

    public PayPassDialog setCancelOnOutside(boolean is) {
        if (is) {
            dialog.setCanceledOnTouchOutside(true);
        } else {
            dialog.setCanceledOnTouchOutside(false);
        }
        return this;
    }

    public PayPassDialog setAnimationAndGravity(int anima, int gravity) {
        // Uses the window saved by a setSizeAndDim variant or the one-argument constructor, so it
        // must run after one of them.
        window.setWindowAnimations(anima);
        window.setGravity(gravity);
        return this;
    }

    public void dismiss() {
        // Both references are cleared, so show must run again before any setter that uses dialog
        // or window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
            window = null;
        }
    }

}
