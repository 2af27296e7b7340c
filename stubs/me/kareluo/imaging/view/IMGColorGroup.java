package me.kareluo.imaging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Stand-in for kareluo's IMGColorGroup: the radio group holding the colour choices of the image
 * editor (the code only inflates and finds it).
 */
public class IMGColorGroup extends RadioGroup {

    /**
     * This group has no checked-colour getter or setter, unlike kareluo's.
     */
    public IMGColorGroup(Context context) {
        super(context);
    }

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
