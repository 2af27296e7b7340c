/*
 * Keeps at most one blocking progress dialog in a static field. show replaces any dialog already
 * up, dismiss closes and forgets it, and showError closes it before showing a toast. The two
 * static input filters are attached by the input dialogs: one drops symbol characters and the
 * other caps the length.
 */
package com.sk.weichat.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.util.Log;

import com.sk.weichat.R;
import com.sk.weichat.util.ToastUtil;

/**
 * The one "please wait" dialog shown while a request runs, and the filters of the input dialogs.
 */
public class LoadingHelper {
    /** Keeps emoji out of names and descriptions typed into the input dialogs. */
    public static final InputFilter primaryInputFilter = (source, start, end, dest, dstart, dend) -> {
        // Returning null tells the framework to accept the typed text as it is, so the builder is
        // only created at the first dropped char.
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            // Both halves of a surrogate pair are dropped, and so are BMP characters of type
            // OTHER_SYMBOL. For example, typing "a", then a two-char pair, then "b" keeps "a",
            // skips both halves, appends "b", and inserts "ab".
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                if (kept == null) {
                    // Copies the chars before the first dropped one, all of which were kept.
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept;
    };
    /** The longest text the input dialogs take (a group's description). */
    public static final InputFilter secondaryInputFilter = new LengthFilter(100);

    private static ProgressDialog dialog;

    private LoadingHelper() {
    }

    public static void show(Context context) {
        show(context, context.getString(R.string.please_wait));
    }

    public static void show(Context context, String message) {
        // Any dialog still showing is closed first, so two requests never leave two dialogs up and
        // the field never loses track of one.
        dismiss();
        // A dialog needs an activity window, so with any other context, or with an activity that
        // is finishing, nothing is shown.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // Not cancelable: back or a tap outside does not close it, and only dismiss does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // Dismissing after the activity's window is gone throws IllegalArgumentException;
                // it is logged and the field is cleared anyway.
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    Log.w("LoadingHelper", "the screen of the dialog is gone", e);
                }
            }
            dialog = null;
        }
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Closes the dialog and tells what went wrong.
     */
    public static void showError(Context context, String message) {
        dismiss();
        ToastUtil.showToast(context, message);
    }
}
