/*
 * Writes bitmaps as JPEG files into the folder that imageDir picks and can copy a saved file into
 * the shared image collection through MediaStore. With toGallery, saveBitmap chains the two steps:
 * it writes the file first and copies it only if the write produced a path. Every path comes from
 * createImagePath, which builds a new name on each call.
 */
package com.sk.weichat.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片文件
 * <p>
 * Pictures the app makes go into its own pictures folder (or its files folder when there is no
 * external storage), named by the time they were made. Saving to the gallery also puts a copy in
 * the phone's picture collection.
 */
public class FileUtil {

    private static File imageDir() {
        Context context = MyApplication.getContext();
        // getExternalFilesDir gives null when shared storage is not available, hence the fallback
        // under internal files.
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * A new, unused path for a JPEG in the pictures folder.
     */
    public static String createImagePath() {
        // The name is "IMG_" plus the current millis plus ".jpg".
        return new File(imageDir(), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static File createTempImageFile() {
        // Only a File object for that path; nothing is written to disk yet.
        return new File(createImagePath());
    }

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Writes the bitmap as a JPEG into the pictures folder; the path, or null when it could not be
     * written.
     */
    public static String saveBitmap(Bitmap bitmap) {
        String path = createImagePath();
        // Opening the stream creates the file, and try-with-resources closes it; a failure while
        // opening, writing or closing gives null.
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return path;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * As saveBitmap(bitmap); with toGallery the picture also goes into the phone's gallery and a
     * toast says so.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, boolean toGallery) {
        String path = saveBitmap(bitmap);
        if (path != null && toGallery) {
            saveImage(context, path);
        }
        return path;
    }

    /**
     * Copies the picture file into the phone's gallery and says whether that worked.
     */
    public static void saveImage(Context context, String path) {
        boolean saved = false;
        if (exists(path)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The insert first makes an empty gallery entry, and the bytes are copied into it
            // next.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (InputStream in = new FileInputStream(path);
                     OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    saved = true;
                } catch (IOException | NullPointerException e) {
                    // openOutputStream may return null, which surfaces as a NullPointerException
                    // at write; either failure removes the half-made entry so no blank picture is
                    // left in the gallery.
                    context.getContentResolver().delete(uri, null, null);
                }
            }
        }
        // A missing file also counts as a failure here.
        Toast.makeText(context, saved ? R.string.save_success : R.string.utils_save_failed, Toast.LENGTH_SHORT).show();
    }
}
