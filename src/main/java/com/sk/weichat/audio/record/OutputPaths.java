/*
 * Builds absolute paths for encoded recordings in an audio folder under the app's external files
 * directory, or under its internal files directory when the external one is unavailable; the
 * folder is created on demand.
 */
package com.sk.weichat.audio.record;

import android.content.Context;

import com.sk.weichat.MyApplication;

import java.io.File;

/**
 * 编码结果的文件路径: 都放在应用私有目录的audio文件夹下, 文件名由调用方给出
 */
public class OutputPaths {

    private static String path(String name, String extension) {
        Context context = MyApplication.getInstance();
        File base = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        File dir = new File(base, "audio");
        dir.mkdirs();
        return new File(dir, name + extension).getAbsolutePath();
    }

    public static String wavPath(String name) {
        return path(name, ".wav");
    }

    public static String amrPath(String name) {
        return path(name, ".amr");
    }
}
