// Stand-in for me.jessyan:autosize (AutoSizeCompat, not served here). AutoSize scales density to a
// design width declared in the manifest; this app declares none, so the global density is the
// system's: autoConvertDensityOfGlobal puts the system display metrics back on the given
// resources, undoing any density another piece of code left on them.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // Puts the system density back, where the library sets density from the screen width over
        // the design width.
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics.density != system.density || metrics.scaledDensity != system.scaledDensity) {
            metrics.density = system.density;
            metrics.densityDpi = system.densityDpi;
            metrics.scaledDensity = system.scaledDensity;
        }
    }
}
