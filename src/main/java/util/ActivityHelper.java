package util;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Screen facts the analytics report with each event.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** "Landscape" or "Portrait", from the current configuration. */
    public static String getOrientation() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "Landscape" : "Portrait";
    }
}
