/*
 * Subclasses build a gprinter EscCommand in createCommand, and the protected helpers here add
 * zoomed text, padded text, divider lines and bitmaps to it. The columns field (32 unless a
 * subclass changes it) sets both the padded width and the divider length. Text width is measured
 * with each non-ASCII character counting as two columns.
 */
package com.ralvitec.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.gprinter.command.EscCommand;

public abstract class BasePrinter {

    /**
     * Divisor that turns columns times font size into a target width; 32 columns at size 24 gives
     * 16.
     */
    private static final double BASE_WIDTH_DOTS = 48;

    protected int columns = 32;

    private float charScale = 1.0f;

    protected abstract EscCommand createCommand(PrinterInfo printer, boolean feed);

    protected void setTextZoom(EscCommand esc, EscCommand.ENABLE widthZoom, EscCommand.ENABLE heightZoom) {
        // ON maps to double width or height, anything else to normal size.
        EscCommand.WIDTH_ZOOM width = widthZoom == EscCommand.ENABLE.ON ? EscCommand.WIDTH_ZOOM.MUL_2 : EscCommand.WIDTH_ZOOM.MUL_1;
        EscCommand.HEIGHT_ZOOM height = heightZoom == EscCommand.ENABLE.ON ? EscCommand.HEIGHT_ZOOM.MUL_2 : EscCommand.HEIGHT_ZOOM.MUL_1;
        esc.addSetCharcterSize(width, height);
    }

    protected void appendPaddedRight(EscCommand esc, String text, int fontSize) {
        StringBuffer textBuffer = new StringBuffer();
        textBuffer.append(text); //文字
        int textLength = (int) (measureWidth(text) * charScale);
        // Target width: columns 32 and fontSize 24 give floor(768 / 48) = 16, so "AB" (width 2)
        // gets 14 trailing spaces; text at or past the target is sent unpadded.
        int spaceLength = (int) Math.floor(columns * fontSize / BASE_WIDTH_DOTS);

        if (textLength < spaceLength) {
            int i = textLength;
            while (i < spaceLength) {
                textBuffer.append(" ");
                i++;
            }
        }

        esc.addText(textBuffer.toString());
    }

    /**
     * Same width rule as appendPaddedRight, but the spaces go in front so the text ends at the
     * target width.
     */
    protected void appendPaddedLeft(EscCommand esc, String text, int fontSize) {
        StringBuffer textBuffer = new StringBuffer();
        textBuffer.append(text); //文字
        int textLength = (int) (measureWidth(text) * charScale);
        int spaceLength = (int) Math.floor(columns * fontSize / BASE_WIDTH_DOTS);

        if (textLength < spaceLength) {
            int i = textLength;
            while (i < spaceLength) {
                textBuffer.insert(0, " ");
                i++;
            }
        }

        esc.addText(textBuffer.toString());
    }

    protected void printDividerLine(EscCommand esc)
    {
        // Alternates dash and space for columns characters, so 32 columns give 16 dashes, then
        // ends the line.
        for ( int i = 0; i < columns; ++i )
        {
            if ( ( i % 2 )  == 0 )
            {
                esc.addText("-");
            }
            else
            {
                esc.addText(" ");
            }
        }

        esc.addPrintAndLineFeed();
    }

    // Non-ASCII characters count as two columns
    private int measureWidth(String msg) {
        if (msg == null)
            return 0;

        char[] charArray = msg.toCharArray();
        int length = 0;
        int i = 0;
        while (i < charArray.length) {
            length++;
            if (!isAscii(charArray[i])) {
                length++;
            }
            i++;
        }
        return length;
    }

    private boolean isAscii(char a) {
        // True for char codes 0 to 127, the only ones that divide by 0x80 to zero.
        return a / 0x80 == 0;
    }

    protected boolean isEthernet(PrinterInfo printer) {
        return PrinterInfo.PrinterEnum.ETHERNET == printer.getConnectionType();
    }

    protected void printBitmap(EscCommand esc, Bitmap bitmap)
    {
        if (bitmap != null)
        {
            esc.addRastBitImage(whiteBackground(bitmap), bitmap.getWidth(), 0);
        }
    }

    private static Bitmap whiteBackground(Bitmap bmp)
    {
        // Copies into a mutable ARGB_8888 bitmap, fills it white and draws the original over it,
        // so transparent pixels come out white.
        Bitmap bmWhite = bmp.copy(Bitmap.Config.ARGB_8888, true);
        Canvas cv = new Canvas(bmWhite);
        cv.drawColor(Color.WHITE);
        cv.drawBitmap(bmp, 0.0f, 0.0f, null);
        return bmWhite;
    }
}
