/*
 * Takes one photo through the system camera app and reports it back through EventBus. onCreate
 * picks a file in the cache, shares it with the camera app through FileProvider and starts the
 * capture. onActivityResult posts a VideoCaptureEvent with that file's path when the shot
 * succeeded, and closes the screen in every case. The file is kept in the saved state, so a screen
 * recreated while the camera app is open still knows where the pending photo lands.
 */
package com.sk.weichat.video;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import de.greenrobot.event.EventBus;

/**
 * 拍照页面. Stand-in for the in-app camera: it hands the shot to the system camera app, and posts
 * the file it got as a VideoCaptureEvent through EventBus before closing. It takes photos only.
 */
public class EasyCameraActivity extends Activity {
    /**
     * Request code that onActivityResult matches to recognise the camera's answer.
     */
    private static final int REQUEST_CAPTURE = 1;
    private static final String EXTRA_MAX_SECONDS = "max_seconds";

    /**
     * Target of the pending capture: set in onCreate, restored from saved state and read in
     * onActivityResult.
     */
    private File outputFile;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EasyCameraActivity.class));
    }

    /**
     * @param maxSeconds the longest video the in-app camera records; this stand-in takes photos only
     */
    public static void start(Context context, int maxSeconds) {
        Intent intent = new Intent(context, EasyCameraActivity.class);
        intent.putExtra(EXTRA_MAX_SECONDS, maxSeconds);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated while the camera app is open: the capture is already pending, so only the file
        // is restored; launching again would start a second capture.
        if (savedInstanceState != null) {
            outputFile = (File) savedInstanceState.getSerializable("output");
            return;
        }
        // External cache when available, else internal cache; the timestamp gives each capture its
        // own file name.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        outputFile = new File(dir, "capture_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for this package, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", outputFile);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo into the content URI handed over in EXTRA_OUTPUT.
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            // No app handles ACTION_IMAGE_CAPTURE: tell the user and close without posting
            // anything.
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("output", outputFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot posts nothing, and neither does a file the camera never wrote, since
        // length() is 0 for a missing or empty file.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && outputFile.length() > 0) {
            EventBus.getDefault().post(new VideoCaptureEvent(outputFile.getAbsolutePath()));
        }
        // Finishes on every result, so this screen never stays open after the camera returns.
        finish();
    }
}
