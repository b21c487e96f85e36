/*
 * Builds a positional list of tracking strings for an Event and sends it to the AccessEnabler
 * delegate, and also to the companion app when the Amazon SSO flag is set. The entries depend on
 * the event type and are read from the storage manager and context. For every known type, three
 * device fields are appended at the end; an unknown type sends nothing.
 */
package com.adobe.adobepass.accessenabler.api.callback;

import android.os.Bundle;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.utils.amazon.CompanionAppCommunicator;
import com.adobe.adobepass.accessenabler.models.AuthenticationToken;
import com.adobe.adobepass.accessenabler.models.Event;
import com.adobe.adobepass.accessenabler.utils.Log;
import com.adobe.adobepass.accessenabler.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The type Legacy status dispatcher.
 */
public class LegacyStatusDispatcher {
    private static final String LOG_TAG = LegacyStatusDispatcher.class.getName();

    /**
     * Lazily created by getInstance under the class lock; sendTrackingData is static and does not
     * use it.
     */
    private static LegacyStatusDispatcher instance;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public synchronized static LegacyStatusDispatcher getInstance() {
        if (instance == null) {
            instance = new LegacyStatusDispatcher();
        }
        return instance;
    }

    /**
     * Send tracking data.
     *
     * @param event           the event
     * @param isAuthenticated the is authenticated
     * @param isCached        the is cached
     */
    public static void sendTrackingData(Event event, boolean isAuthenticated, Boolean isCached) {
        ArrayList<String> trackingData = new ArrayList<>();
        HashMap<String, String> trackingMap = new HashMap<>();
        trackingMap.put("event", event.getName());
        trackingMap.put("mvpdId", AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId());
        // Types 0 to 3 each add a fixed sequence of entries; any other value logs and returns
        // before the delegate is called.
        switch (event.getType()) {
            case 0:
                String authnGuid = null;

                // Both branches add five entries so the positions match: when not authenticated,
                // "false" is followed by four nulls in place of MVPD id, session hash, cached flag
                // and registration code.
                if (isAuthenticated) {
                    AuthenticationToken authenticationToken = AccessEnablerContext.getAccessEnablerStorageManager().getAuthenticationToken(false);
                    trackingData.add("true");
                    trackingMap.put("authenticated", "true");
                    trackingData.add(AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId());
                    // The session GUID is sent as its MD5 hash, not as-is.
                    authnGuid = Utils.hash(authenticationToken.getSessionGuid(), "MD5");
                    trackingData.add(authnGuid);
                    trackingMap.put("authnGuid", authnGuid);
                    // Checked explicitly so a null isCached adds a real null entry rather than the
                    // text "null" that String.valueOf would give for a null object.
                    trackingData.add(isCached != null ? String.valueOf(isCached) : null);
                    trackingMap.put("cached", isCached != null ? String.valueOf(isCached) : null);
                    String regcode = AccessEnablerContext.getAccessEnablerContext().getRegcode();
                    trackingData.add(regcode);
                    trackingMap.put("regCode", regcode);
                } else {
                    trackingData.add("false");
                    trackingMap.put("authenticated", "false");
                    for (int i = 0; i < 4; i++) {
                        trackingData.add(null);
                    }
                }
                break;
            case 1:
                boolean authorized;
                // Authorized is true only when the caller says authenticated and a stored token
                // exists; a missing token also leaves the hash entry null. authnGuid, declared
                // under case 0, is visible here through the shared switch scope and is assigned
                // before use.
                AuthenticationToken authenticationToken = AccessEnablerContext.getAccessEnablerStorageManager().getAuthenticationToken(false);
                authorized = isAuthenticated && authenticationToken != null;
                trackingData.add(String.valueOf(authorized));
                trackingMap.put("authorized", String.valueOf(authorized));
                trackingData.add(AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId());
                authnGuid = authenticationToken != null ? Utils.hash(authenticationToken.getSessionGuid(), "MD5") : null;
                trackingData.add(authnGuid);
                trackingMap.put("authnGuid", authnGuid);
                trackingData.add(isCached != null ? String.valueOf(isCached) : null);
                // Type 1 ends with the error code and detail, six entries in all.
                trackingData.add(event.getErrorCode());
                trackingMap.put("error", event.getErrorCode());
                trackingData.add(event.getErrorDetail());
                trackingMap.put("detail", event.getErrorDetail());
                break;
            case 2:
                trackingData.add(AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId());
                break;
            case 3:
                Log.d(LOG_TAG, "Logout");
                trackingData.add("true");
                break;
            default:
                Log.d(LOG_TAG, "Invalid event type.");
                return;
        }

        // Appended after the type entries; for example, an unauthenticated type 0 event yields
        // false, four nulls, device type, client type and OS, eight entries in all.
        trackingData.add(AccessEnablerContext.getAccessEnablerContext().getDeviceInfo().getDeviceType());
        trackingData.add(AccessEnablerContext.getAccessEnablerContext().getDeviceInfo().getClientType());
        trackingData.add(AccessEnablerContext.getAccessEnablerContext().getDeviceInfo().getOs());

        AccessEnabler.getDelegate().sendTrackingData(event, trackingData);

        // The same list goes into a Bundle under "result" for the companion app message.
        if (AccessEnablerContext.isAmazonSSOCompanionAppAvailable) {
            Bundle b = new Bundle();
            b.putSerializable("result", trackingData);
            CompanionAppCommunicator.getInstance().sendMessage(17, b);
        }
    }
}
