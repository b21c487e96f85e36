/*
 * Turns WebView contents debugging on or off only when the app's package name equals a fixed name,
 * compared ignoring case.
 */
package app.util;

import android.content.Context;
import android.webkit.WebView;

public class WebViewDebugHelper {

    private static boolean isEnterpriseApp(Context context) {
        return context.getApplicationContext().getPackageName().equalsIgnoreCase("com.cylara.androidmobile.enterprise");
    }

    public static void setWebDebuggingEnabled(Context context, WebView webView, boolean enableDebugging) {
        if(context != null && webView != null) {
            if(isEnterpriseApp(context)) {
                // The setting is static and applies to every WebView in the process; the WebView
                // passed in is used only for the null check.
                WebView.setWebContentsDebuggingEnabled(enableDebugging);
            }
        }
    }
}
