package util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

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

    /** Density-independent pixels to pixels on the given context's display. */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
