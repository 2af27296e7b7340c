/*
 * Draws text and overlays onto copies of bitmaps for share cards, then offers standalone helpers
 * that save a bitmap as a JPEG file, convert drawables, re-encode, decode with subsampling, scale,
 * crop to a rectangle found in a screen-height copy, crop to a centred square or a circle, and
 * decode a content Uri at a bounded size. The drawing methods copy their input to a mutable
 * ARGB_8888 bitmap and leave the input untouched, so calls can be chained by passing each result
 * to the next. All members are static and keep no state between calls.
 */
package com.sk.weichat.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 分享卡片的绘制: each drawing call returns a new bitmap with the addition drawn on a copy of the
 * given one. After them come saving, compressing, decoding, scaling and cropping bitmaps.
 */
public class BitmapUtils {

    /**
     * Scales to exactly width by height with filtering on, so the aspect ratio is not kept.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * overlay drawn with its top-left corner at (left, top), in pixels.
     */
    public static Bitmap overlayBitmap(Context context, Bitmap base, Bitmap overlay, int left, int top) {
        // Canvas can only draw into a mutable bitmap, so the base is copied as mutable ARGB_8888;
        // the caller's bitmap stays as it was, and the overlay is drawn with no paint, at full
        // opacity.
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(overlay, left, top, null);
        return result;
    }

    /**
     * text in textSize pixels with its left end at x and its baseline at y, in pixels.
     */
    public static Bitmap drawTextAt(Context context, Bitmap bitmap, String text, int textSize, int color, int x, int y) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = textPaint(textSize, color);
        // A null text is drawn as an empty string, so nothing visible is added but a copy is still
        // returned; the size here is in pixels, not dp.
        new Canvas(result).drawText(text == null ? "" : text, x, y, paint);
        return result;
    }

    /**
     * text in textSize pixels centred on centerX with its baseline at y, struck through when
     * strike is set.
     */
    public static Bitmap drawStrikeTextCentered(Context context, Bitmap bitmap, String text, int textSize, int color,
                                                int centerX, int y, boolean strike) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = textPaint(textSize, color);
        // CENTER alignment makes centerX the middle of the drawn text rather than its left end;
        // strike only toggles the line through the glyphs.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrikeThruText(strike);
        new Canvas(result).drawText(text == null ? "" : text, centerX, y, paint);
        return result;
    }

    /**
     * text in textSizeDp centred across the bitmap, its top topDp below the bitmap's top.
     */
    public static Bitmap drawText(Context context, Bitmap bitmap, String text, int textSizeDp, int color, int topDp) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Unlike drawTextAt and drawStrikeTextCentered, both the size and the top offset here are
        // in dp and are converted to pixels through DisplayUtil.dpToPx.
        Paint paint = textPaint(DisplayUtil.dpToPx(context, textSizeDp), color);
        paint.setTextAlign(Paint.Align.CENTER);
        String value = text == null ? "" : text;
        Rect bounds = new Rect();
        paint.getTextBounds(value, 0, value.length(), bounds);
        // getTextBounds measures the glyphs relative to the baseline, so bounds.top is negative
        // for text rising above it, and subtracting it puts the glyphs' top at topDp. Example:
        // topDp converting to 40 px and bounds.top of -22 give a baseline at 62.
        float baseline = DisplayUtil.dpToPx(context, topDp) - bounds.top;
        // Centre alignment with x at half the width centres the text across the whole bitmap.
        new Canvas(result).drawText(value, result.getWidth() / 2f, baseline, paint);
        return result;
    }

    /**
     * Anti-aliased paint with a size in pixels and a colour, used by every text method; each
     * caller adds alignment or strike-through on its own new instance.
     */
    private static Paint textPaint(float textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(color);
        return paint;
    }

    // 保存Bitmap到文件
    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        // A null bitmap or an empty path returns false before anything touches the disk.
        if (bitmap == null) {
            return false;
        }
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        try {
            // The directory is everything before the last '/', so filePath must contain a slash;
            // missing parent directories are created first.
            String dirPath = filePath.substring(0, filePath.lastIndexOf("/"));
            // 创建目录
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File imageFile = new File(filePath);
            // 写入文件
            FileOutputStream fos = new FileOutputStream(imageFile);
            // The bitmap is always written as JPEG at quality 100 whatever the file's extension,
            // replacing any existing file; a failure to open or write is printed and reported as
            // false.
            fos.write(compressToJpegBytes(bitmap));
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    // 将Bitmap压缩为JPEG字节数组
    private static byte[] compressToJpegBytes(Bitmap bitmap) {
        // Gives null for a null bitmap; saveBitmap has already ruled that case out.
        byte[] data = null;
        if (bitmap != null) {
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                data = output.toByteArray();
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    // 将Drawable转换为Bitmap
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // An opaque drawable gets RGB_565, with no alpha and half the memory per pixel, any other
        // gets ARGB_8888; both sides come from the intrinsic size, so the drawable needs a
        // positive intrinsic width and height.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the full bitmap before drawing, since a drawable draws only into its
        // current bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // 压缩Bitmap的质量
    public static Bitmap compressBitmapQuality(Bitmap bitmap, int quality) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The image goes through a JPEG encode and decode, so the result is a new bitmap carrying
        // the quality loss and no transparency; quality runs from 0 to 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        byte[] data = output.toByteArray();
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    // 解码并缩放Bitmap
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight without allocating pixels, which gives
        // calculateInSampleSize the source size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Cleared so the second decode produces pixels, subsampled by the factor just computed.
        options.inJustDecodeBounds = false;

        // The subsampled image is then stretched to exactly reqWidth by reqHeight, so the source's
        // aspect ratio is not kept.
        return scaleBitmap(BitmapFactory.decodeFile(filePath, options), reqWidth, reqHeight, options.inSampleSize);
    }

    // 计算缩放比例
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images within both limits keep factor 1; otherwise each side's ratio is rounded and the
        // smaller one wins. Example: 4000x3000 asked at 800x600 gives 5 and 5, so 5; 1000x500
        // asked at 400x400 gives 1 for height and 3 for width, so 1.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    // 缩放Bitmap
    private static Bitmap scaleBitmap(Bitmap bitmap, int reqWidth, int reqHeight, int inSampleSize) {
        // Filtering is off here, unlike the public scaleBitmap. The decoded bitmap is recycled
        // only when a different bitmap came back, since createScaledBitmap returns the same
        // instance when the size already matches and that one is returned to the caller.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false);
        if (bitmap != scaledBitmap) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

    // 获取图片的大小
    public static int[] getImageSize(String imagePath) {
        int[] size = new int[2];
        // The whole image is decoded just to read its size and is then recycled; an unreadable
        // path gives 100 by 100 rather than an error. Index 0 is width, 1 is height.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            size[0] = bitmap.getWidth();
            size[1] = bitmap.getHeight();
            bitmap.recycle();
        } else {
            size[0] = 100;
            size[1] = 100;
        }
        return size;
    }

    // 从文件中裁剪Bitmap
    public static Bitmap cropFromFile(Context context, String filePath) throws IOException {
        // A file that cannot be decoded gives null.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return null;
        }

        // Any mismatch with the screen size rescales to exactly the screen height, with the width
        // following the source's aspect ratio. Example: 1080x2400 on a 720x1600 screen gives ratio
        // 0.45 and a 720x1600 copy.
        if (bitmap.getWidth() != DensityUtil2.getScreenWidth(context) || bitmap.getHeight() != DensityUtil2.getScreenHeight(context)) {
            float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
            int newWidth = (int) (ratio * DensityUtil2.getScreenHeight(context));
            bitmap = scaleBitmapTo(bitmap, newWidth, DensityUtil2.getScreenHeight(context));
        }

        // Only the first rectangle BitmapRectUtils.findRects reports is used; a null array gives
        // null.
        Rect[] rects = BitmapRectUtils.findRects(bitmap);
        if (rects != null) {
            Rect rect = rects[0];
            return cropBitmapToRect(bitmap, rect);
        }

        return null;
    }

    // 裁剪Bitmap到屏幕大小
    public static Bitmap cropBitmapToScreen(Context context, Bitmap bitmap) throws IOException {
        // Same steps as cropFromFile for a bitmap already in memory: null in gives null out.
        if (bitmap == null) {
            return null;
        }

        if (bitmap.getWidth() != DensityUtil2.getScreenWidth(context) || bitmap.getHeight() != DensityUtil2.getScreenHeight(context)) {
            float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
            int newWidth = (int) (ratio * DensityUtil2.getScreenHeight(context));
            bitmap = scaleBitmapTo(bitmap, newWidth, DensityUtil2.getScreenHeight(context));
        }

        Rect[] rects = BitmapRectUtils.findRects(bitmap);
        if (rects != null) {
            Rect rect = rects[0];
            return cropBitmapToRect(bitmap, rect);
        }

        return null;
    }

    // 裁剪Bitmap到指定区域
    public static Bitmap cropBitmapToRect(Bitmap bitmap, Rect rect) throws IOException {
        FileOutputStream fos = null;
        try {
            // The rectangle is clamped to the bitmap: a negative left or top becomes 0, and a
            // right or bottom past the edge stops at it. Example: rect (-10, 20, 2000, 500) on
            // 1080x1600 crops a 1080x480 region from (0, 20).
            int startX = Math.max(rect.left, 0);
            int startY = Math.max(rect.top, 0);
            int width = Math.min(bitmap.getWidth(), rect.right) - startX;
            int height = Math.min(bitmap.getHeight(), rect.bottom) - startY;

            bitmap = Bitmap.createBitmap(bitmap, startX, startY, width, height);

            // The crop is also written as a PNG to a fixed path; if that file cannot be opened the
            // error is printed and the crop is still returned.
            fos = new FileOutputStream("mnt/sdcard/test.png");
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        return bitmap;
    }

    // 缩放Bitmap到指定大小
    public static Bitmap scaleBitmapTo(Bitmap bitmap, int width, int height) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // 创建操作图片用的Matrix对象
        Matrix matrix = new Matrix();

        // 计算缩放比例
        float scaleWidth = ((float) width / bitmapWidth);
        // Separate x and y factors stretch the bitmap to exactly width by height, not keeping the
        // aspect ratio; createBitmap applies the matrix with filtering to make the new copy.
        float scaleHeight = ((float) height / bitmapHeight);
        // 设置缩放比例
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    // 居中正方形裁剪Bitmap
    public static Bitmap centerSquareCrop(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = Math.min(width, height);
        // The offsets centre the square along the longer side. Example: 300x200 gives a 200 square
        // taken from x 50, y 0.
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
    }

    // 将Bitmap转换成圆角Bitmap
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // Working on a centred square makes the rounded shape below a circle rather than an
        // ellipse.
        bitmap = centerSquareCrop(bitmap);

        try {
            Bitmap roundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(roundBitmap);
            Paint paint = new Paint();

            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            // A corner radius equal to the full side is more than half of it, so the corners meet
            // and the white shape is a full circle.
            float roundPx = bitmap.getWidth();

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);

            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            // SRC_IN keeps the bitmap's pixels only where the white circle was drawn, so
            // everything outside the circle stays transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, src, rect, paint);
            return roundBitmap;
        } catch (Exception e) {
            // On any failure the square crop is returned without rounding.
            return bitmap;
        }
    }

    // 从Uri解码缩放Bitmap
    public static Bitmap decodeUriScaled(Context context, Uri selectedImage) throws FileNotFoundException {
        Bitmap resultBitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds are read through a first stream, which is then closed because a decoded stream
        // cannot be read again, so the pixels come from a second stream opened on the same Uri.
        options.inJustDecodeBounds = true;

        ContentResolver resolver = context.getContentResolver();
        InputStream stream = null;

        try {
            stream = resolver.openInputStream(selectedImage);
            BitmapFactory.decodeStream(stream, null, options);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.w(BitmapUtils.class.getSimpleName(), e);
                }
            }
        }
        int height = options.outHeight, width = options.outWidth;
        options.inJustDecodeBounds = false;

        // 按约 76800 像素的目标面积计算采样率
        int sampleSize = (int) Math.round(Math.sqrt(width * height / 76800.0));

        // The factor is the square root of the area over 76800, rounded. Example: 1920x1080 is 27
        // times that, root about 5.2, so 5; 100x100 gives about 0.36, which rounds to 0 and is
        // lifted to 1 just below.
        options.inSampleSize = sampleSize;
        if (sampleSize < 1) {
            options.inSampleSize = 1;
        }

        try {
            stream = resolver.openInputStream(selectedImage);
            // A decode that cannot read the data gives null, and that null is returned as is.
            resultBitmap = BitmapFactory.decodeStream(stream, null, options);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.w(BitmapUtils.class.getSimpleName(), e);
                }
            }
        }
        return resultBitmap;
    }
}
