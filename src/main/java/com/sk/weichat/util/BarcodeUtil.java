/*
 * Turns text into bitmaps. createBarcode asks BarcodeWriter for a QR code and, when a logo is
 * given, passes both bitmaps to overlayBitmap. overlayBitmap paints the code onto a new ARGB_8888
 * canvas and draws the logo on top, shrunk to a fifth of the code's width and centered.
 * createCode128Bitmap works on its own: it encodes a Code 128 barcode with ZXing and copies the
 * bit matrix into black and white pixels. No state is kept between calls.
 */
package com.sk.weichat.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.sk.weichat.util.barcode.BarcodeWriter;

// 创建二维码工具类
public class BarcodeUtil {
    /**
     * 创建二维码图片
     *
     * @param content   内容
     * @param light     宽
     * @param dark      高
     * @param logoImage 二维码中央的logo图片
     */
    public static Bitmap createBarcode(String content, int light, int dark, Bitmap logoImage) {
        // The second and third arguments go to BarcodeWriter.createQrCode unchanged.
        Bitmap bitmap = BarcodeWriter.createQrCode(content, light, dark);// 生成二维码图片
        if (logoImage != null) {
            bitmap = overlayBitmap(bitmap, logoImage);
        }
        return bitmap;
    }

    /**
     * 给生成的二维码图片 添加logo
     *
     * @param barcodeBmp 二维码图片
     * @param logoBmp    logo图片
     * @return 合成后的图片，绘制失败时为null
     */
    public static Bitmap overlayBitmap(Bitmap barcodeBmp, Bitmap logoBmp) {
        // A null or zero-sized code gives null. A null or zero-sized logo gives back the code
        // bitmap itself, not a new one.
        if (barcodeBmp == null) {
            return null;
        }

        if (logoBmp == null) {
            return barcodeBmp;
        }

        Bitmap resultBmp = null;
        int largeWith = barcodeBmp.getWidth();
        int largeHeight = barcodeBmp.getHeight();
        int smallWidth = logoBmp.getWidth();
        int smallHeight = logoBmp.getHeight();
        if (largeWith != 0 && largeHeight != 0) {
            if (smallWidth != 0 && smallHeight != 0) {
                // logo缩小的比例
                float ratio = largeWith * 1.0f / 5f / smallWidth;
                Bitmap canvasBmp = Bitmap.createBitmap(largeWith, largeHeight, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(canvasBmp);
                    canvas.drawBitmap(barcodeBmp, 0, 0, null);
                    // 以图片中心为缩放中心缩放logo
                    canvas.scale(ratio, ratio, largeWith / 2, largeHeight / 2);
                    // The logo is centered in unscaled coordinates, and the canvas scales about
                    // its center, so the logo stays centered. With the numbers above it is drawn
                    // at x = 150, which maps to 250 + (150 - 250) * 0.5 = 200, so it spans 200 to
                    // 300.
                    canvas.drawBitmap(logoBmp, (largeWith - smallWidth) / 2, (largeHeight - smallHeight) / 2, null);
                    canvas.save();
                    canvas.restore();
                    resultBmp = canvasBmp;
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // Stays null if any drawing step threw.
                return resultBmp;
            } else {
                return barcodeBmp;
            }
        } else {
            return null;
        }
    }

    // 创建条形码
    public static Bitmap createCode128Bitmap(String content, int width, int height) {
        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.CODE_128, width,
                    height);
            // The encoder may return a matrix of a different size than requested, so the pixel
            // buffer follows the matrix dimensions.
            width = bitMatrix.getWidth();
            height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Pixels are stored row by row, so (x, y) lands at y * width + x; in a 3 px wide
                // matrix, (1, 1) is index 4.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK
                            : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Null when ZXing cannot encode the content.
        return bitmap;
    }
}
