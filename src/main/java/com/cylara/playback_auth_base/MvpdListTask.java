package com.cylara.playback_auth_base;

import android.content.Context;
import android.os.AsyncTask;

import broadcast.BroadcastMessage;
import broadcast.Broadcaster;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.model.DpmiGlobalSettings;
import com.cylara.playback_auth_base.model.DpmiResponse;
import com.cylara.playback_auth_base.model.HttpUtilResponse;

import logging.Logger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.HttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This creates background thread and executes DPIM download then it parses downloaded data into {@link DpmiResponse}
 */
@Deprecated
public class MvpdListTask extends AsyncTask<Void, Void, DpmiResponse> {

    private static final String LOG_NAME = "DPIMListAsync";
    private final String requestUrl;
    private final MvpdListCallback callback;
    /**
     * The context is held weakly so this task does not keep it alive; once it has been collected,
     * the broadcast is skipped.
     */
    private final WeakReference<Context> contextRef;

    public interface MvpdListCallback {
        void onResult(DpmiResponse response);
    }

    public MvpdListTask(Context context, String urlString, MvpdListCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.requestUrl = urlString;
        this.callback = callback;
    }

    /**
     * Runs on the main thread. The callback gets null when the HTTP client returned no result, so
     * callers must handle a null response.
     */
    @Override
    protected void onPostExecute(DpmiResponse dpmiResponse) {
        Logger.i(LOG_NAME, "[onPostExecute] responseExists: %s", (dpmiResponse != null));

        super.onPostExecute(dpmiResponse);
        if (null != callback) {
            callback.onResult(dpmiResponse);
        }
    }

    /**
     * Runs on a background thread. It returns null only when the HTTP client returns null; any
     * other result goes through parsing.
     */
    @Override
    protected DpmiResponse doInBackground(Void... voids) {
        HttpUtilResponse result;
        HttpClient httpUtil = new HttpClient();
        HashMap<String, String> headers = new HashMap<>();

        result = httpUtil.request(HttpClient.HttpMethod.GET, requestUrl, headers, null);
        if (null == result) {
            Logger.w(LOG_NAME, "[doInBackground] failed (response is null)");
            return null;
        }

        if (!isSuccessCode(result.getResponseCode())) {
            // DPIM list download failed
            broadcastError(result.getResponseString(), result.getResponseCode());
        }

        DpmiResponse response;
        try {
            GsonBuilder builder = new GsonBuilder();
            // Lenient mode lets Gson accept some malformed JSON. Only a JsonSyntaxException
            // reaches the manual org.json fallback below.
            builder.setLenient();

            Gson gson = builder.create();

            // Gson returns null for empty input, so a response with an empty body yields a null
            // DpmiResponse here.
            response = gson.fromJson(result.getResponseString(), DpmiResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();

            // trying to parse manually
            response = new DpmiResponse(
                    new DpmiGlobalSettings(parseErrorMappings(result.getResponseString())),
                    parseMvpdList(result.getResponseString())
            );

            // setting raw json string in DpmiResponse object, so it can be re-parsed by GSON later
            response.setRawJson(result.getResponseString());
        }
        // On the fallback path, either section of the response may be null when its own parse
        // failed.
        return response;
    }

    /**
     * Checks what type of response we got from DPIM endpoint
     *
     * @param httpCode http response from endpoint GET call
     * @return isSuccessCode
     */
    private boolean isSuccessCode(int httpCode) {
        // Accepts 200 through 299 inclusive. For example, 204 is accepted and 304 is not.
        return (httpCode >= 200 && httpCode < 300);
    }

    /**
     * This takes json full of MVPD providers and manually parses it into {@link AuthMVPD} list
     *
     * @param jsonString MVPD providers
     * @return List of {@link AuthMVPD}
     */
    private List<AuthMVPD> parseMvpdList(String jsonString) {
        // If the JSON is malformed or has no "mvpdWhitelist" array, this returns null rather than
        // an empty list. A missing field inside an item becomes null or 0 through the helpers
        // below.
        List<AuthMVPD> items = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray results = jsonObject.getJSONArray("mvpdWhitelist");
            for (int index = 0; index < results.length(); index++) {
                AuthMVPD itemToAdd = new AuthMVPD();

                final JSONObject item = (JSONObject) results.get(index);
                itemToAdd.setMvpd(getString(item, "mvpd"));
                itemToAdd.setMvpdDisplayName(getString(item, "mvpd_display_name"));
                itemToAdd.setActivationPickerImage(getString(item, "activationpickerImage"));
                itemToAdd.setActivationPickerImage2x(getString(item, "activationpickerImage_2x"));
                itemToAdd.setActivationLoggedInImage(getString(item, "activationloggedInImage"));
                itemToAdd.setActivationLoggedInImage2x(getString(item, "activationloggedInImage_2x"));
                itemToAdd.setAppPickerImage(getString(item, "apppickerImage"));
                itemToAdd.setAppPickerImage2x(getString(item, "apppickerImage_2x"));
                itemToAdd.setAppLoggedInImage(getString(item, "apploggedInImage"));
                itemToAdd.setAppLoggedInImage2x(getString(item, "apploggedInImage_2x"));
                itemToAdd.setMvpdUrl(getString(item, "mvpd_url"));
                itemToAdd.setTier(getInt(item, "tier"));
                itemToAdd.setAdvertisingKey(getString(item, "advertisingKey"));
                itemToAdd.setConcurrencyFlow(getInt(item, "concurrencyFlow"));

                items.add(itemToAdd);
            }
        } catch (JSONException e) {
            Logger.e("AuthModule", "[DPIMListAsync. broadcastMessageOnError] failed: %s", e);
            return null;
        }
        return items;
    }

    /**
     * @param item JSON item
     * @param key  JSON key to get data from
     * @return String return a string for a given key trying to parse received item
     */
    private String getString(final JSONObject item, String key) {
        // A missing key gives null instead of failing the whole item, so every string field of
        // AuthMVPD may be null.
        try {
            return item.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param item JSON item
     * @param key  JSON key to get data from
     * @return int return int for a given key trying to parse received item
     */
    private int getInt(final JSONObject item, String key) {
        // A missing or non-numeric value gives 0, so a real 0 cannot be told apart from an absent
        // field.
        try {
            return item.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * "syvaLorErrorMappings" must be a string that itself holds JSON. It is parsed a second time
     * into a map. This returns null when either level is missing.
     */
    private HashMap<String, Object> parseErrorMappings(String jsonString) {
        String errorMappingJson;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject globalSetting = jsonObject.getJSONObject("globalSettings");
            errorMappingJson = globalSetting.getString("syvaLorErrorMappings");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        Type mapType = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        // Because the values are typed as Object, Gson turns numbers into Double. For example, 5
        // becomes 5.0.
        try {
            return new Gson().fromJson(errorMappingJson, mapType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * requestResponse must be non-null, because its length is logged before any check.
     */
    private void broadcastError(final String requestResponse, final int httpCode) {
        Logger.w(LOG_NAME, "[broadcastMessageOnError] resultCode: %s, resultString[len=%s]", httpCode, requestResponse.length());
        final Context context = contextRef.get();
        if (context == null) {
            Logger.i(LOG_NAME, "[broadcastMessageOnError] rejected (context is null)");
            return;
        }

        // Stack index 2 is this method's caller: [0] is getStackTrace and [1] is broadcastError.
        // The message records that caller's class and line as "class|line".
        final String file = Thread.currentThread().getStackTrace()[2].getClassName();
        final int line = Thread.currentThread().getStackTrace()[2].getLineNumber();
        final Broadcaster.ResultType messageType = Broadcaster.ResultType.ErrorDPIMMvpdList;
        final String additionalInfo = "";
        final BroadcastMessage message = new BroadcastMessage(messageType, requestUrl, file + "|" + line, String.valueOf(httpCode), "", "", Broadcaster.createAdditionalInfo(additionalInfo, false));
        Broadcaster.broadcast(context, Broadcaster.ObserverType.ErrorObserver, messageType, message);
    }
}
