/*
 * Every path ends in Logcat and, once Firebase exists, in Crashlytics. log and Tagged.log go
 * through breadcrumb, the report overloads go through report(Throwable), and d goes only to
 * Logcat. crashlytics() is checked again on every call, so reports start reaching Crashlytics as
 * soon as Firebase is initialized.
 */
package reporting;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

/**
 * Crash reporting: messages become Crashlytics breadcrumbs and reports become non-fatal
 * exceptions, both also written to Logcat. Before Firebase is set up (or where it never is),
 * only Logcat gets them.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    /** Leaves a breadcrumb that later reports carry. */
    public static void log(String format, Object... args) {
        // With no args the format is used as is, so a "%" in it is not parsed; log("id %d", 5)
        // gives "id 5". Locale.US keeps the digits the same on every device.
        breadcrumb(TAG, args.length == 0 ? format : String.format(Locale.US, format, args));
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, "[report]", throwable);
        FirebaseCrashlytics crashlytics = crashlytics();
        // A null throwable is only logged.
        if (crashlytics != null && throwable != null) {
            crashlytics.recordException(throwable);
        }
    }

    public static void report(String message) {
        // Wrapped in a new Exception, so the report's stack trace points here.
        report(new Exception(message));
    }

    public static void reportMessage(String message) {
        report(new Exception(message));
    }

    public static void reportException(Throwable throwable) {
        report(throwable);
    }

    /** Breadcrumbs under the given tag. */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {
        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            breadcrumb(tag, message);
        }
    }

    private static void breadcrumb(String tag, String message) {
        Log.d(tag, message);
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.log(tag + ": " + message);
        }
    }

    /** Null until the default FirebaseApp exists. */
    private static FirebaseCrashlytics crashlytics() {
        try {
            // Throws IllegalStateException while the default app is not initialized.
            FirebaseApp.getInstance();
        } catch (IllegalStateException notInitialized) {
            return null;
        }
        return FirebaseCrashlytics.getInstance();
    }
}
