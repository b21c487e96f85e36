/*
 * A lazily created, process-wide singleton. It sends debug and error lines to Logger under one tag
 * and keeps the last click source as plain mutable state. getClickSource returns whatever the most
 * recent set call stored, or null before any set call.
 */
package common;

import logging.Logger;

/**
 * Debug logging of the legacy network layer's requests and responses, and the source of the last
 * click that opened a screen.
 */
public class CompatHelper {

    private static final String TAG = "CompatHelper";

    private static CompatHelper instance;

    private String clickSource;

    public static synchronized CompatHelper getInstance() {
        if (instance == null) {
            instance = new CompatHelper();
        }
        return instance;
    }

    public void log(String... parts) {
        // The parts are joined with no separator; for example, log("GET ", url) logs "GET "
        // directly followed by the url.
        Logger.debug(TAG, "%s", String.join("", parts));
    }

    public void logResponse(Object response) {
        Logger.debug(TAG, "[response] %s", response);
    }

    public void logError(Throwable error) {
        Logger.error(TAG, "[error] %s", error);
    }

    public void setClickSource(String clickSource) {
        this.clickSource = clickSource;
    }

    public void setClickSourceWithTitle(String clickSource, String title) {
        this.clickSource = clickSource + ": " + title;
    }

    public String getClickSource() {
        return clickSource;
    }
}
