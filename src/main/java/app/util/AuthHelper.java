/*
 * Window helpers for an Activity. They measure the action bar and status bar in pixels and switch
 * between a transparent status bar with content laid out beneath it and an opaque colored bar.
 * Every color change first clears FLAG_TRANSLUCENT_STATUS through setWindowFlag, because
 * setStatusBarColor has no visible effect while that flag is set. attach combines the fullscreen
 * layout with a transparent bar.
 */
package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylara.commonui.R;

public class AuthHelper {

    public static int getActionBarHeight(Activity activity) {
        TypedValue tv = new TypedValue();
        // resolveAttribute with resolveRefs true follows theme references to the final dimension.
        // If the theme lacks actionBarSize, the height is reported as 0.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            // complexToDimensionPixelSize converts the packed dimension to pixels; for example,
            // 56dp at density 2.0 gives 112 pixels.
            return TypedValue.complexToDimensionPixelSize(tv.data, displayMetrics);
        } else {
            return 0;
        }
    }

    /**
     * The system status bar's height in pixels, or 0 when the platform does not define it.
     */
    public static int getStatusBarHeight(Activity activity) {
        // The dimension is looked up by name at runtime because it is not part of the public
        // android.R. getIdentifier returns 0 when no such resource exists.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void setStatusBarColorResource(Activity activity, boolean shouldBeTransparent, int colorResource) {
        if(shouldBeTransparent) {
            AuthHelper.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            // A color value of 0 is fully transparent ARGB, so content drawn beneath the bar shows
            // through.
            activity.getWindow().setStatusBarColor(0);
        } else {
            // Make sure that the transparnet flags are removed
            AuthHelper.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            // colorResource must be a color resource id; getColor throws
            // Resources.NotFoundException for an unknown id.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResource));

        }
    }

    public static void setStatusBarColorPrimary(Activity activity, boolean transparent) {
            if (transparent) {
                AuthHelper.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                activity.getWindow().setStatusBarColor(0);
            } else {
                AuthHelper.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
            }
    }


    public static void setLayoutFullscreen(Activity activity) {
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags set
        // earlier on the decor view are cleared. LAYOUT_FULLSCREEN lets content extend under the
        // status bar, and LAYOUT_STABLE keeps the reported insets constant when bars show or hide.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Lays the activity out behind a transparent status bar.
     */
    public static void attach(Activity activity) {
        // The layout flags go first so content is already placed under the bar when the bar turns
        // transparent.
        setLayoutFullscreen(activity);
        setStatusBarColorPrimary(activity, true);
    }

    private static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        // Changing the flags field alone does nothing until setAttributes applies the params to
        // the window. Clearing uses a mask: flags 0b0110 with bits 0b0100 become 0b0010, leaving
        // the other flags intact.
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
