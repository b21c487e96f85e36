/*
 * Looks up the launcher intent through the caller's PackageManager; the package name is read from
 * EnvConfig on each call.
 */
package pi;

import android.content.Context;
import android.content.Intent;

import config.EnvConfig;

public final class IntentUtils {

    /**
     * Private, so the class only offers its static helper.
     */
    private IntentUtils() {
    }

    /** The launch intent of the Peacock app the config names, or null when it is not installed. */
    public static Intent createIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(EnvConfig.getInstance().getPeacockPackage());
    }
}
