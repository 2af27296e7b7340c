/*
 * Only passes both constructors on to GridView and adds nothing else.
 */
package co.ceryle.fitgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Stand-in for ceryle's FitGridView: a GridView placed from layouts (the code only inflates and
 * finds it, then uses the GridView API).
 */
public class FitGridView extends GridView {

    public FitGridView(Context context) {
        super(context);
    }

    public FitGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
