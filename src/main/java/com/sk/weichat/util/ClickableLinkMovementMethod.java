/*
 * Handles taps on ClickableSpan text in a TextView. A span's click fires only when the finger
 * lifts within 500 ms of the last press on a span. The down event selects the span and records the
 * time, and the up event compares against that time. Touches outside spans and all other actions
 * fall through to LinkMovementMethod.
 */
package com.sk.weichat.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableLinkMovementMethod extends LinkMovementMethod {
    private static final long CLICK_INTERVAL = 500; // ms

    /**
     * Created lazily and shared by every widget that uses getInstance, so all of them share one
     * lastDownTime.
     */
    private static ClickableLinkMovementMethod instance;

    private long lastDownTime;

    public static ClickableLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point to layout coordinates by subtracting padding and adding
            // scroll, so the line and character offset below match the text under the finger.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // Spans covering the touched character; when several overlap, only the first one
            // returned is used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Example: a press at t and a lift at t + 300 ms fires the click; a lift at t
                    // + 600 ms only consumes the event.
                    if (System.currentTimeMillis() - lastDownTime < CLICK_INTERVAL) {
                        links[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                    lastDownTime = System.currentTimeMillis();
                }
                return true;
            } else {
                // Clears any selection left by an earlier press when the touch lands outside every
                // span, then defers to the default handling.
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

}
