package utils;

import android.os.Handler;
import android.os.Looper;

public final class UiUtils {

    private UiUtils() {
    }

    /** Runs the action on the main thread after the delay. */
    public static void postDelayed(long delayMillis, Runnable action) {
        new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
    }
}
