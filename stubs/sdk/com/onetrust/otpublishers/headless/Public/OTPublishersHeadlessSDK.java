// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), which no registry serves: only what the app calls.
// Consent is kept in this process only; no banner or preference-center screen is shown.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {
    private static JSONObject bannerData;
    private static boolean saleOfDataAllowed = true;
    private static final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
    }

    /** Loads the consent data of the app; the callback hears the outcome. */
    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        // Succeeds at once, within the call, with empty banner data; OneTrust's startSDK fetches
        // the domain's data and calls onFailure when that fails.
        bannerData = new JSONObject();
        callback.onSuccess(new OTResponse("OneTrust", 200, "Consent data loaded"));
    }

    /** null until startSDK has loaded the consent data. */
    public JSONObject getBannerData() {
        return bannerData;
    }

    public void showPreferenceCenterUI(Activity activity) {
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public void optOutOfSaleOfData() {
        saleOfDataAllowed = false;
    }

    public void optIntoSaleOfData() {
        saleOfDataAllowed = true;
    }
}
