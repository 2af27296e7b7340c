/*
 * Static helpers with no shared state. They cover the login and network checks, a package lookup,
 * a deep copy by serialization, copying text to the clipboard, colour tints for buttons and check
 * marks, and status bar setup, which ActivityHelper uses. setStatusBarStyle replaces the whole set
 * of system UI flags, while setStatusBarLightMode flips only the light-icon bit. Calling the first
 * after the second therefore resets the icon choice to the style's own.
 */
package com.sk.weichat.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.sk.weichat.MyApplication;
import com.sk.weichat.config.UserSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class AppUtil {
    /**
     * Opaque grey used for an unchecked mark when the caller passes 0.
     */
    private static final int UNCHECKED_GREY = 0xFFBDBDBD;

    public static boolean isLoggedIn(Context context) {
        return UserSession.getInstance(context).isLogin();
    }

    /**
     * Sending needs a network connection.
     */
    public static boolean canSend(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and having no active network both count as offline, and so does a
        // network that is still connecting.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Flag 0 asks only for basic package info. NameNotFoundException is how a package that
            // is not installed is reported.
            MyApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A copy of the list and everything it holds, made by serializing it, so the copy can be
     * edited without touching the original. The entries must be Serializable.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> source) throws IOException, ClassNotFoundException {
        // The whole list is written to an in-memory buffer and read back, so every entry and
        // everything it references is rebuilt. An entry that is not Serializable makes writeObject
        // throw NotSerializableException, which is an IOException.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(source);
        // The stream is closed before reading, so every buffered byte has reached the array.
        out.close();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return (List<T>) in.readObject();
    }

    public static boolean copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        // The clip is plain text with a null label. The method returns false only when there is no
        // clipboard service.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }

    // ---- colours ----

    /**
     * Tints the view's background: color normally, pressedColor while pressed (0 means the same
     * colour).
     */
    public static void setButtonColor(View view, int color, int pressedColor) {
        ViewCompat.setBackgroundTintList(view, pressedList(color, pressedColor));
    }

    /**
     * Tints the check mark: checkedColor when checked, uncheckedColor otherwise (0 means grey).
     */
    public static void tintCheckBox(CompoundButton button, int uncheckedColor, int checkedColor) {
        // 0 means "not given" here, so fully transparent black cannot be chosen as the unchecked
        // colour. The same holds for pressedColor.
        int normal = uncheckedColor == 0 ? UNCHECKED_GREY : uncheckedColor;
        CompoundButtonCompat.setButtonTintList(button, new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{checkedColor, normal}));
    }

    /**
     * States are matched in order, so the pressed entry must come before the empty set, which
     * matches every state.
     */
    private static ColorStateList pressedList(int color, int pressedColor) {
        return new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressedColor == 0 ? color : pressedColor, color});
    }

    // ---- status bar ----

    /**
     * A transparent status bar over the page's own title area; light asks for dark icons.
     */
    public static void setStatusBarStyle(Activity activity, boolean light) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and drawing the bar background is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out under the status bar, so the
        // page's title area has to leave room for it.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Switches the status bar icons to dark (light is true) or light, leaving its colour alone.
     */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags and flips only the light-status bit, leaving the layout flags
        // set by setStatusBarStyle in place.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
