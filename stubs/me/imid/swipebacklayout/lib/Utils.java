// Stand-in for me.imid.swipebacklayout (Utils, not served here): makes the activity's window
// translucent, so the activity beneath shows while the page is slid away.
package me.imid.swipebacklayout.lib;

import android.app.Activity;

public final class Utils {

    private Utils() {
    }

    public static void convertActivityToTranslucent(Activity activity) {
        // Calls the public setTranslucent, where the library reaches Activity's hidden
        // convertToTranslucent by reflection.
        activity.setTranslucent(true);
    }
}
