// Stand-in for the GPrinter SDK's com.gprinter.command.EscCommand (not served here): collects the
// ESC/POS bytes for each call, in order; getCommand() hands them to whatever sends them to the
// printer. Text is encoded as GB2312, as the printers expect.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;
    private static final Charset TEXT_CHARSET = Charset.forName("GB2312");

    public enum ENABLE {
        OFF(0),
        ON(1);

        private final int value;

        ENABLE(int value) {
            this.value = value;
        }
    }

    public enum FONT {
        FONTA(0),
        FONTB(1);

        private final int value;

        FONT(int value) {
            this.value = value;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0),
        CENTER(1),
        RIGHT(2);

        private final int value;

        JUSTIFICATION(int value) {
            this.value = value;
        }
    }

    public enum WIDTH_ZOOM {
        MUL_1(0x00),
        MUL_2(0x10);

        private final int value;

        WIDTH_ZOOM(int value) {
            this.value = value;
        }
    }

    public enum HEIGHT_ZOOM {
        MUL_1(0x00),
        MUL_2(0x01);

        private final int value;

        HEIGHT_ZOOM(int value) {
            this.value = value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    public Vector<Byte> getCommand() {
        return command;
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(ESC, (byte) '@');
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add(LF);
    }

    /** ESC d n: prints and feeds n lines. */
    public void addPrintAndFeedLines(byte n) {
        add(ESC, (byte) 'd', n);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(ESC, (byte) 'a', (byte) justification.value);
    }

    /** ESC ! n: font, emphasis, double height, double width and underline in one mode byte. */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int mode = font.value
                | (emphasized.value << 3)
                | (doubleHeight.value << 4)
                | (doubleWidth.value << 5)
                | (underline.value << 7);
        add(ESC, (byte) '!', (byte) mode);
    }

    /** GS ! n */
    public void addSetCharcterSize(WIDTH_ZOOM width, HEIGHT_ZOOM height) {
        add(GS, (byte) '!', (byte) (width.value | height.value));
    }

    public void addText(String text) {
        for (byte b : text.getBytes(TEXT_CHARSET)) {
            command.add(b);
        }
    }

    /**
     * GS v 0 m xL xH yL yH d...: the picture scaled to width dots (rounded up to whole bytes),
     * one bit a dot, a dot black where the pixel's luminance is below half.
     */
    public void addRastBitImage(Bitmap bitmap, int width, int mode) {
        int widthDots = (width + 7) / 8 * 8;
        int heightDots = Math.max(1, Math.round((float) bitmap.getHeight() * widthDots / bitmap.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, widthDots, heightDots, true);
        int bytesPerRow = widthDots / 8;
        add(GS, (byte) 'v', (byte) '0', (byte) mode,
                (byte) (bytesPerRow & 0xff), (byte) ((bytesPerRow >> 8) & 0xff),
                (byte) (heightDots & 0xff), (byte) ((heightDots >> 8) & 0xff));
        int[] row = new int[widthDots];
        for (int y = 0; y < heightDots; y++) {
            scaled.getPixels(row, 0, widthDots, 0, y, widthDots, 1);
            for (int xByte = 0; xByte < bytesPerRow; xByte++) {
                int bits = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int pixel = row[xByte * 8 + bit];
                    int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                    if (luminance < 128) {
                        bits |= 0x80 >> bit;
                    }
                }
                command.add((byte) bits);
            }
        }
        if (scaled != bitmap) {
            scaled.recycle();
        }
    }

    private void add(byte... bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }
}
