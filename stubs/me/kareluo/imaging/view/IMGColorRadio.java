package me.kareluo.imaging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Stand-in for kareluo's IMGColorRadio: one colour choice in an IMGColorGroup (the code only
 * inflates and finds it).
 */
public class IMGColorRadio extends RadioButton {

    /**
     * A plain radio button, without kareluo's colour and drawn swatch.
     */
    public IMGColorRadio(Context context) {
        super(context);
    }

    public IMGColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
