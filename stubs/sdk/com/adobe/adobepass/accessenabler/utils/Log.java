// Stand-in for the Adobe pass access enabler SDK's log (com.adobe.adobepass.accessenabler.utils.Log), which no registry serves: only what the app calls.
package com.adobe.adobepass.accessenabler.utils;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
