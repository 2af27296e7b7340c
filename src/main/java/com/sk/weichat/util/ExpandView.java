/*
 * A plain FrameLayout subclass with the three standard view constructors and no behaviour of its
 * own.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container the room info footer places under the chat history search; its content is laid
 * out by the layout that holds it.
 */
public class ExpandView extends FrameLayout {

    public ExpandView(Context context) {
        super(context);
    }

    /**
     * Inflation from a layout file goes through this constructor, passing the XML attributes.
     */
    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
