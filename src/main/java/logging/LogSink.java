/*
 * Implementations receive each line after formatting, with any throwable, and separately the user
 * id.
 */
package logging;

/** Somewhere besides Logcat that the app's log lines also go, such as crash reports. */
public interface LogSink {

    void log(int level, String tag, String message, Throwable throwable);

    void setUserId(long id);
}
