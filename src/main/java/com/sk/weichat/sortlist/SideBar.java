/*
 * Divides the bar's height into 27 equal cells, one per entry of LETTERS. onDraw sizes the text to
 * a cell and colours each letter from existMap and choose. dispatchTouchEvent maps the finger's
 * height to a cell and keeps it in choose; on a change it notifies the listener and updates the
 * dialog text. Lifting the finger resets both.
 */
package com.sk.weichat.sortlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

/**
 * 通讯录右侧的字母索引条
 * <p>
 * Draws "#" and A to Z from top to bottom. Letters that have rows (the keys of the map given to
 * setExistMap) are drawn dark, the others grey. While a finger is on the bar, the letter under it
 * is reported to the listener whenever it changes and shown in the dialog text view.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private static final int EXIST_COLOR = 0xFF333333;
    private static final int EMPTY_COLOR = 0xFFBBBBBB;
    /**
     * Translucent black shown behind the bar while it is touched.
     */
    private static final int TOUCH_BACKGROUND = 0x22000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    private TextView dialogText;
    /**
     * Only the keys are read and the values are ignored; it starts empty, so every letter is grey
     * until setExistMap is called.
     */
    private Map<?, ?> existMap = Collections.emptyMap();
    /**
     * Index of the letter under the finger, or -1 when the bar is not touched; that letter is
     * drawn in black over its usual colour.
     */
    private int choose = -1;

    public interface OnLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setTextView(TextView dialogText) {
        this.dialogText = dialogText;
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The letters that have rows are the map's keys; null means none.
     */
    public void setExistMap(Map<?, ?> existMap) {
        this.existMap = existMap == null ? Collections.emptyMap() : existMap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float cell = (float) getHeight() / LETTERS.length;
        // Text is 80% of the smaller of cell height and bar width: a bar 540 px tall and 40 px
        // wide has 20 px cells and 16 px letters.
        paint.setTextSize(Math.min(cell * 0.8f, width * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.BLACK : existMap.containsKey(LETTERS[i]) ? EXIST_COLOR : EMPTY_COLOR);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres each glyph vertically in its cell.
            float baseline = cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], width / 2f, baseline, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Truncation picks the cell: y 100 on a 540 px bar gives 100/540*27 = 5, which is "E".
        // Just above the top, y −10 gives −0.5, which truncates to 0 and still selects "#", while
        // y −30 gives −1 and is ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                // Clearing choose means that touching the same letter again reports it anew.
                choose = -1;
                if (dialogText != null) {
                    dialogText.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                setBackgroundColor(TOUCH_BACKGROUND);
                // The listener fires only when the finger enters a different cell, not on every
                // move, and positions below the bar fail the range check.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (dialogText != null) {
                        dialogText.setText(LETTERS[index]);
                        dialogText.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Always consumes the event, so no touch reaches the views behind the bar and the whole
        // gesture stays here.
        return true;
    }
}
