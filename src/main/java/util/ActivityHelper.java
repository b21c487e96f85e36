package util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Screen facts the analytics report with each event, and window settings of the screens.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** "Landscape" or "Portrait", from the current configuration. */
    public static String getOrientation() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "Landscape" : "Portrait";
    }

    /** The width in pixels of the given context's display. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Density-independent pixels to pixels on the given context's display. */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Lays a full-screen player activity out without the status bar and keeps the screen on. */
    public static void configure(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** The size in pixels of the given context's display. */
    public static Point getDisplaySize(Context context) {
        return new Point(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
    }

    /** Whether the Peacock notification may show: no setting in the app turns it off. */
    public static boolean isFeatureEnabled() {
        return true;
    }

    /** Adds the given WindowManager.LayoutParams flags to the activity's window. */
    public static void applyFlags(Activity activity, int flags) {
        activity.getWindow().addFlags(flags);
    }
}
