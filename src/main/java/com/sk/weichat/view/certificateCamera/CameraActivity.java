/*
 * Takes a certificate photo through the system camera. openCamera starts this activity with a
 * type. onCreate picks a cache file and launches ACTION_IMAGE_CAPTURE to write there through a
 * FileProvider URI. onActivityResult returns the file path and the same type to the caller, and
 * the static getters read those extras back out of the result intent.
 */
package com.sk.weichat.view.certificateCamera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍证件照. Stand-in for the in-app certificate camera: the shot is taken by the system camera
 * app. The caller gets request code 19 back with result code 20, the image path and the type it
 * passed in.
 */
public class CameraActivity extends Activity {
    private static final int REQUEST_CODE = 19;
    private static final int RESULT_CODE = 20;
    private static final int REQUEST_CAPTURE = 1;
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_IMAGE_PATH = "imagePath";

    /**
     * Saved in onSaveInstanceState, because this activity may be destroyed while the camera app
     * runs.
     */
    private File outputFile;

    /**
     * @param type which side is shot (1 the face side, 2 the emblem side); handed back unchanged
     */
    public static void openCamera(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_IMAGE_PATH);
    }

    public static int getType(Intent data) {
        return data == null ? 0 : data.getIntExtra(EXTRA_TYPE, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated the capture is already pending, so it is not launched a
        // second time.
        if (savedInstanceState != null) {
            outputFile = (File) savedInstanceState.getSerializable("output");
            return;
        }
        // getExternalCacheDir returns null when shared storage is unavailable; the internal cache
        // is used then.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        outputFile = new File(dir, "certificate_" + System.currentTimeMillis() + ".jpg");
        // The authority must match the FileProvider declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", outputFile);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the URI.
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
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
        // A zero-length file counts as no photo, even if the camera reported success.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && outputFile.length() > 0) {
            Intent result = new Intent();
            result.putExtra(EXTRA_IMAGE_PATH, outputFile.getAbsolutePath());
            result.putExtra(EXTRA_TYPE, getIntent().getIntExtra(EXTRA_TYPE, 0));
            setResult(RESULT_CODE, result);
        }
        // Without setResult the caller gets RESULT_CANCELED, which covers a cancelled or empty
        // shot.
        finish();
    }
}
