/*
 * Checks whether Google Play services can be used. On failure, checkPlayServices shows the
 * library's resolution dialog when the user can fix the problem; otherwise it shows a toast and
 * finishes the activity. isPlayServicesAvailable only reports the result, without any UI.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class ChromecastChecker {

    /*Check for Google Play services availability*/
    public static boolean checkPlayServices(Activity context) {
        // A null or finishing activity is reported as unavailable without querying, so no dialog
        // is ever shown on an activity that is going away.
        if (context == null || context.isFinishing()) {
            return false;
        }

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);

        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // 9000 is passed as the request code, so the dialog's outcome comes back to this
                // activity's onActivityResult with that code.
                apiAvailability.getErrorDialog(context, resultCode, 9000)
                        .show();
            } else {
                // The toast uses the application context so it stays visible after finish() closes
                // the activity.
                Toast.makeText(
                        context.getApplicationContext(),
                        apiAvailability.getErrorString(resultCode),
                        Toast.LENGTH_LONG)
                        .show();
                context.finish();
            }
            return false;
        }
        return true;
    }

    public static boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

}
