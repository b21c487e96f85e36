/*
 * Every public call funnels into print, which formats the message, appends the stack trace when a
 * throwable is given and resolves the tag, and then into write, the single point that sends a line
 * to Logcat and the sinks. The only shared state is the sink list and the Logcat switch, both
 * static: a volatile flag and a copy-on-write list, so changes from other threads take effect
 * without locks. log(int, ...) skips print and goes straight to write.
 */
package logging;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import reporting.ErrorReporter;

/**
 * The app's logger. Every call takes a tag (a String, or an object whose class name becomes the
 * tag), a message with "%s"-style placeholders and its arguments, and writes one line to Logcat
 * (unless turned off, as in release builds) and to every added {@link LogSink}. The one-letter and
 * "log..." names are the same levels under the names older code uses; the exception calls also
 * hand the throwable to {@link ErrorReporter}.
 */
public final class Logger {

    /**
     * Each write iterates a snapshot, so a sink added while another thread logs neither throws nor
     * joins that line's loop.
     */
    private static final CopyOnWriteArrayList<LogSink> sinks = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a switch made on one thread is seen by logging on every other; it gates Logcat
     * only, and sinks still get every line.
     */
    private static volatile boolean logcatEnabled = true;

    public static void setLogcatEnabled(boolean enabled) {
        logcatEnabled = enabled;
    }

    public static void addSink(LogSink sink) {
        // addIfAbsent compares by equals, so adding the same sink twice still delivers each line
        // to it once.
        sinks.addIfAbsent(sink);
    }

    public static void verbose(Object tag, String format, Object... args) {
        print(Log.VERBOSE, tag, null, format, args);
    }

    public static void v(Object tag, String format, Object... args) {
        print(Log.VERBOSE, tag, null, format, args);
    }

    public static void debug(Object tag, String format, Object... args) {
        print(Log.DEBUG, tag, null, format, args);
    }

    public static void d(Object tag, String format, Object... args) {
        print(Log.DEBUG, tag, null, format, args);
    }

    /**
     * The throwable's stack trace is appended to the message and the throwable goes to the sinks,
     * but not to ErrorReporter.
     */
    public static void d(Object tag, Throwable throwable, String format, Object... args) {
        print(Log.DEBUG, tag, throwable, format, args);
    }

    public static void logDebug(Object tag, String format, Object... args) {
        print(Log.DEBUG, tag, null, format, args);
    }

    public static void log(Object tag, String format, Object... args) {
        print(Log.DEBUG, tag, null, format, args);
    }

    public static void logf(Object tag, String format, Object... args) {
        print(Log.DEBUG, tag, null, format, args);
    }

    public static void logMessage(Object tag, String message) {
        print(Log.DEBUG, tag, null, message);
    }

    public static void info(Object tag, String format, Object... args) {
        print(Log.INFO, tag, null, format, args);
    }

    public static void i(Object tag, String format, Object... args) {
        print(Log.INFO, tag, null, format, args);
    }

    public static void logInfo(Object tag, String format, Object... args) {
        print(Log.INFO, tag, null, format, args);
    }

    public static void warn(Object tag, String format, Object... args) {
        print(Log.WARN, tag, null, format, args);
    }

    public static void warn(Object tag, Throwable throwable, String format, Object... args) {
        print(Log.WARN, tag, throwable, format, args);
    }

    public static void w(Object tag, String format, Object... args) {
        print(Log.WARN, tag, null, format, args);
    }

    public static void warning(Object tag, String format, Object... args) {
        print(Log.WARN, tag, null, format, args);
    }

    public static void logWarn(Object tag, String format, Object... args) {
        print(Log.WARN, tag, null, format, args);
    }

    public static void error(Object tag, String format, Object... args) {
        print(Log.ERROR, tag, null, format, args);
    }

    public static void error(Object tag, Throwable throwable, String format, Object... args) {
        print(Log.ERROR, tag, throwable, format, args);
    }

    public static void e(Object tag, String format, Object... args) {
        print(Log.ERROR, tag, null, format, args);
    }

    public static void e(Object tag, Throwable throwable, String format, Object... args) {
        print(Log.ERROR, tag, throwable, format, args);
    }

    public static void logError(Object tag, String format, Object... args) {
        print(Log.ERROR, tag, null, format, args);
    }

    public static void logError(Object tag, Throwable throwable, String format, Object... args) {
        print(Log.ERROR, tag, throwable, format, args);
    }

    public static void errorWithCause(Object tag, Throwable cause, String format, Object... args) {
        print(Log.ERROR, tag, cause, format, args);
    }

    /** Logs the failure and reports it as a non-fatal error. */
    public static void exception(Object tag, Throwable throwable, String format, Object... args) {
        // Logging comes first, so the line is already written by the time report runs.
        print(Log.ERROR, tag, throwable, format, args);
        ErrorReporter.report(throwable);
    }

    public static void logException(Object tag, Throwable throwable, String format, Object... args) {
        print(Log.ERROR, tag, throwable, format, args);
        ErrorReporter.report(throwable);
    }

    public static void logException(Throwable throwable) {
        // The tag is fixed to Logger and the throwable's toString fills the placeholder, so the
        // message starts with "[logException] ", the exception's class and message, then the stack
        // trace.
        print(Log.ERROR, "Logger", throwable, "[logException] %s", throwable);
        ErrorReporter.report(throwable);
    }

    public static void recordException(Throwable throwable) {
        print(Log.ERROR, "Logger", throwable, "[recordException] %s", throwable);
        ErrorReporter.report(throwable);
    }

    public static void report(Throwable throwable) {
        print(Log.ERROR, "Logger", throwable, "[report] %s", throwable);
        ErrorReporter.report(throwable);
    }

    /**
     * Writes a message that is already complete (a logging tree's output, stack trace included),
     * so it is neither formatted nor extended.
     */
    public static void log(int priority, String tag, String message, Throwable t) {
        // Unlike print, the tag is used as given and nothing is appended, so the throwable reaches
        // only the sinks.
        write(priority, tag, message, t);
    }

    private static void print(int priority, Object tag, Throwable throwable, String format,
            Object... args) {
        // Formatting happens before the trace is appended, so a % inside a stack trace is never
        // read as a placeholder.
        String message = format(format, args);
        if (throwable != null) {
            message = message + '\n' + Log.getStackTraceString(throwable);
        }
        // Sinks get the same text as Logcat, stack trace included, along with the throwable
        // object.
        write(priority, tagOf(tag), message, throwable);
    }

    private static void write(int priority, String tag, String message, Throwable throwable) {
        // Logcat is written before the sinks, and the sinks still run when Logcat is off.
        if (logcatEnabled) {
            Log.println(priority, tag, message);
        }
        for (LogSink sink : sinks) {
            sink.log(priority, tag, message, throwable);
        }
    }

    private static String tagOf(Object tag) {
        // A String tag is used as is; an object of a class named HomeFragment gives the tag
        // HomeFragment, and a null tag falls back to Logger.
        if (tag instanceof String) {
            return (String) tag;
        }
        return tag == null ? "Logger" : tag.getClass().getSimpleName();
    }

    /** A message that fails to format is still written, with its arguments after it. */
    private static String format(String format, Object... args) {
        // A null format yields the text null, so a missing message still produces a line rather
        // than an exception.
        if (format == null) {
            return "null";
        }
        // With no arguments the format is returned as written, so a message such as logMessage's
        // with a bare % never throws.
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            // Locale.US fixes number formatting, so %.1f of 2.5 gives 2.5 on every device, not 2,5
            // under a comma-decimal locale.
            return String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            return format + ' ' + Arrays.toString(args);
        }
    }
}
