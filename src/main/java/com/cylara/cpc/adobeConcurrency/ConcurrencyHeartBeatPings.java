/*
 * Sends one concurrency heartbeat POST on a background thread and reports the outcome to a
 * CompletionListener on the main thread. doInBackground builds the ping URL from the concurrency
 * base URL, the MVPD id, the upstream user id and the location header, then posts an empty form
 * body with basic auth. It reduces the reply to "success" for any 2xx code, or otherwise the
 * response body. onPostExecute calls onSuccess for that marker; on failure it calls onFailure and,
 * unless the ping came from a player resume, first broadcasts a heartbeat-failure error.
 */
package com.cylara.cpc.adobeConcurrency;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.cylara.cpc.cloudpathshared.CloudpathError;
import com.cylara.cpc.cloudpathshared.CloudpathShared;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorContentType;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorObserver;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPEventType;
import com.cylara.cpc.core.config.Concurrency;
import com.cylara.cpc.core.model.CPMediaItem;
import com.cylara.cpc.core.network.HttpUtil;
import logging.Logger;
import okhttp3.Credentials;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class ConcurrencyHeartBeatPings extends AsyncTask<String, Void, String> {
    private static String TAG = "Concurrency";

    private Context context;
    private Concurrency concurrency;
    private CPMediaItem mediaItem;
    private final CompletionListener taskListener;
    private HttpUtil httpUtil = new HttpUtil();
    private boolean fromPlayerResume;

    public ConcurrencyHeartBeatPings(Context context, Concurrency concurrency, CPMediaItem mediaItem, boolean fromPlayerResume, CompletionListener taskListener) {
        this.context = context;
        this.mediaItem = mediaItem;
        this.concurrency = concurrency;
        this.taskListener = taskListener;
        this.fromPlayerResume = fromPlayerResume;
    }

    @Override
    protected String doInBackground(String... params) {

        // Basic auth uses the concurrency app id as the user name with an empty password.
        String authHeader = Credentials.basic(concurrency.getAppId(), "");
        String pingUrl = concurrency.getBaseUrl() + mediaItem.getMvpd().getId() + "/" + mediaItem.getMvpd().getUpStreamUserId() + "/" + concurrency.getLocationHeader();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("authorization", authHeader);
        headerMap.put("content-type", "application/x-www-form-urlencoded");
        Logger.debug(TAG, "[ConcurrencyHeartBeatPings] #requestedHeartBeat url= %s, headers= %s", pingUrl, headerMap);
        String responseString = httpUtil.createRequest(HttpUtil.Request.POST, pingUrl, headerMap, "");
        boolean isResponseHttpSuccess = isResponseHttpSuccess(httpUtil.getLastResponseCode());
        // A failure yields the response body, or an empty string when the body is null or empty,
        // so the listener never receives null.
        return isResponseHttpSuccess ? "success" : ((!TextUtils.isEmpty(responseString)) ? responseString : "");
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Without a listener the result is dropped entirely, including the error broadcast.
        if (taskListener != null) {
            if ("success".equalsIgnoreCase(result)) {
                Log.e("Concurrency", result);
                Logger.debug(TAG, "[ConcurrencyHeartBeatPings] #onPostExecute.onSuccess; result: %s", result);
                taskListener.onSuccess(result);
            } else if (fromPlayerResume) {
                Logger.debug(TAG, "[ConcurrencyHeartBeatPings] #onPostExecute.onFailure Session Ended; result: %s", result);
                taskListener.onFailure(result);
            } else {
                // Tags the error with "class|line" taken from the third entry of the current
                // thread's stack trace.
                String methodName = Thread.currentThread().getStackTrace()[2].getClassName() + "|" + Thread.currentThread().getStackTrace()[2].getLineNumber();
                CloudpathError cpError = new CloudpathError(CPErrorObserver.CloudpathErrorHeartBeatResponseFailure, result, methodName, "" + httpUtil.getLastResponseCode(),
                        "", "", CPErrorContentType.Unknown);
                CloudpathShared.sendBroadcastWithEvent(context, CPEventType.CPErrorObserver, CPErrorObserver.CloudpathErrorHeartBeatResponseFailure, cpError);
                taskListener.onFailure(result);
            }
        }


    }

    private boolean isResponseHttpSuccess(int responseCode) {
        // Accepts codes from 200 up to 299; for example 204 counts as success while 300 and 401 do
        // not.
        return responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_MULT_CHOICE;
    }

    public interface CompletionListener {
        void onSuccess(String result);

        void onFailure(String result);
    }
}
