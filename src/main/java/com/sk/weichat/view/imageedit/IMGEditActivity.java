/*
 * start passes an image URI and a save path. onCreate decodes the image downsampled and hands it
 * to the IMGView canvas, and the tool bar buttons cancel, undo or finish. onDone takes the
 * canvas's bitmap and writes it to the save path.
 */
package com.sk.weichat.view.imageedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.sk.weichat.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片编辑页: 在图片上涂鸦、撤销; 完成时把结果以JPEG写到调用方给的路径并返回RESULT_OK,
 * 取消返回RESULT_CANCELED. Only doodling is offered; the other tools of the layout are hidden.
 */
public class IMGEditActivity extends Activity {
    private static final String TAG = "IMGEditActivity";
    private static final String EXTRA_IMAGE_URI = "image_uri";
    private static final String EXTRA_SAVE_PATH = "save_path";
    // Decoded images are limited to about this many pixels on the long side.
    private static final int MAX_SIDE = 2048;

    private IMGView imageCanvas;

    public static void start(Activity activity, Uri imageUri, String savePath, int requestCode) {
        Intent intent = new Intent(activity, IMGEditActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, imageUri);
        intent.putExtra(EXTRA_SAVE_PATH, savePath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_edit_activity_new);
        imageCanvas = findViewById(R.id.image_canvas);
        // A missing or unreadable URI decodes to null, and the screen closes with a message.
        Bitmap bitmap = decode(getIntent().getParcelableExtra(EXTRA_IMAGE_URI));
        if (bitmap == null) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        imageCanvas.setImageBitmap(bitmap);
        // The tool bar (done, cancel, undo) is the operation switcher's first page.
        ViewSwitcher operationSwitcher = findViewById(R.id.vs_op);
        // The tool bar is inflated into the switcher only if the layout did not already supply it,
        // so that its ids exist for the lookups below.
        if (operationSwitcher.getChildCount() == 0) {
            LayoutInflater.from(this).inflate(R.layout.image_edit_opt_layout_new, operationSwitcher, true);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.tv_done).setOnClickListener(v -> onDone());
        findViewById(R.id.btn_undo).setOnClickListener(v -> imageCanvas.undo());
        int[] unsupported = {R.id.rb_mosaic, R.id.btn_text, R.id.btn_clip, R.id.btn_sticker};
        for (int id : unsupported) {
            findViewById(id).setVisibility(View.GONE);
        }
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the image size, without allocating pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // inSampleSize doubles until the long side fits. For 5000 px: 5000/1 = 5000 and 5000/2
            // = 2500 are too big, but 5000/4 = 1250 ≤ 2048, so it decodes at a quarter size. If
            // the size could not be read, both are -1 and the loop stops at 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            // A stream can't be rewound, so the image is opened again for the real decode.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + uri, e);
            return null;
        }
    }

    private void onDone() {
        Bitmap result = imageCanvas.saveBitmap();
        String savePath = getIntent().getStringExtra(EXTRA_SAVE_PATH);
        // Without a result or a path there is nothing to write, so the caller gets
        // RESULT_CANCELED.
        if (result == null || savePath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try (OutputStream out = new FileOutputStream(savePath)) {
            // JPEG at quality 90; JPEG holds no transparency, so any is lost.
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // This is set after compress inside the try, so a write error skips it and the catch
            // sets RESULT_CANCELED instead.
            setResult(RESULT_OK);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + savePath, e);
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        }
        // finish runs on every path, after try-with-resources has closed the stream.
        finish();
    }
}
