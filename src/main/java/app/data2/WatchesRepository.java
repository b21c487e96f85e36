/*
 * Sends a user's watch records to the user-watches endpoint over Volley. sendWatch sends a Video
 * without reporting back and writes the id the server returns onto that video. sendWatchProgress
 * returns a lazy Single that emits the response JSON or an error. Both paths skip live and clip
 * content, need a non-empty user id from ApiClient, and use PATCH to the watch's own URL when a
 * watch id is present, otherwise POST to the collection.
 */
package app.data2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.cylara.logic.jsonapi.JsonApiObjectRequest;
import com.cylara.logic.model.Video;

import config.Endpoints;
import logging.Logger;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import app.watches.SupportWatchResource;
import app.watches.VideoWatchResource;
import app.watches.WatchProgress;
import common.CompatHelper;
import common.ResourceJson;
import app.identity.ApiClient;

@Deprecated
public class WatchesRepository implements WatchesDataSource {

    private final RequestQueue requestQueue;

    public WatchesRepository(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    /**
     * Any code other than PATCH is labelled POST; the label is used only in log text and does not
     * change the request.
     */
    private String methodName(int methodType) {
        if (methodType == Request.Method.PATCH) {
            return "PATCH";
        } else {
            return "POST";
        }
    }

    /**
     * An empty string counts as no id, so "" gives POST just like null.
     */
    private int methodCode(@Nullable String watchId) {
        if (watchId != null && !watchId.isEmpty()) {
            return Request.Method.PATCH;
        }
        return Request.Method.POST;
    }

    private static void logWatchError(VolleyError error) {
        CompatHelper.getInstance().logError(error);
        Logger.log("USER_WATCHES", "Error in watches: " + error.getMessage() +
                "\nCause:" + error.getMessage());
    }

    private static void onWatchSucceeded(String methodName, SingleEmitter<JsonObject> emitter, JsonObject response) {
        Logger.info("WatchesRepository", "[make%sRequest] succeed: %s", methodName, response);
        emitter.onSuccess(response);
    }

    private static void onWatchFailed(String methodName, SingleEmitter<JsonObject> emitter, VolleyError error) {
        CompatHelper.getInstance().logError(error);
        Logger.error("WatchesRepository", error, "[make%sRequest] failed: %s", methodName, error);
        // RxJava sends an error emitted after disposal to its global error handler, so the check
        // keeps a late failure from reaching it.
        if (!emitter.isDisposed()) {
            emitter.onError(error);
        }
    }

    /**
     * Chooses PATCH when the progress already carries a non-empty watch id and POST otherwise,
     * including for a null watch id.
     */
    private void makeWatchRequest(@NonNull WatchProgress watchProgress, SingleEmitter<JsonObject> emitter) {
        final int methodType = methodCode(watchProgress.getWatchId());
        final String methodName = methodName(methodType);
        String userId = ApiClient.getInstance().resolveId();
        // The Single fails at once and no request is queued.
        if (TextUtils.isEmpty(userId)) {
            CompatHelper.getInstance().log("error: userId is null or empty", "makePostRequest for video: ", !TextUtils.isEmpty(watchProgress.getTitle()) ? watchProgress.getTitle() : "null");
            emitter.onError(new IllegalStateException("userId is null"));
            return;
        }
        String url = Endpoints.userWatches(userId).getUrl();
        // Uses the same emptiness test as methodCode, so watch id "w1" gives PATCH to ".../w1",
        // while null or "" gives POST to the bare collection URL.
        if (!TextUtils.isEmpty(watchProgress.getWatchId())) {
            url = url + "/" + watchProgress.getWatchId();
        }
        Logger.info("WatchesRepository", String.format("[make%sRequest] methodType: %s, url: %s", methodName, methodType, url));
        com.google.gson.JsonObject postCompletionJson = ResourceJson.toJson(new SupportWatchResource(watchProgress, userId));
        Logger.debug("WatchesRepository", "[make%sRequest] body: %s", methodName, postCompletionJson.toString());
        JsonApiObjectRequest postCompletionRequest = new JsonApiObjectRequest(
                methodType,
                postCompletionJson,
                url,
                response -> onWatchSucceeded(methodName, emitter, response),
                error -> onWatchFailed(methodName, emitter, error)
        );
        requestQueue.add(postCompletionRequest);
    }

    /**
     * Live and clip progress fail the Single with an error, whereas sendWatch skips such videos
     * silently.
     */
    private SingleSource buildWatchRequest(@NonNull WatchProgress watchProgress) {
        if (watchProgress.isLive() || watchProgress.isClip()) {
            return Single.error(new IllegalArgumentException("watchProgress is Live or Clip"));
        }
        return deferWatchRequest(watchProgress);
    }

    /**
     * Single.create runs makeWatchRequest once per subscription, so each subscriber queues its own
     * request.
     */
    private Single<JsonObject> deferWatchRequest(@NonNull WatchProgress watchProgress) {
        return Single.create(emitter -> makeWatchRequest(watchProgress, emitter));
    }

    // --- WatchesDataSource ---

    private void postVideoWatch(@NonNull Video video) {
        final int methodType = methodCode(video.getWatchId());
        String userId = ApiClient.getInstance().resolveId();
        // Nothing is sent and the caller is not told; the problem is only logged.
        if (TextUtils.isEmpty(userId)) {
            CompatHelper.getInstance().log("error: userId is null or empty", "makePostRequest for video: ", !TextUtils.isEmpty(video.getTitle()) ? video.getTitle() : "null");
            return;
        }

        String url = Endpoints.userWatches(userId).getUrl();
        if (video.getWatchId() != null) {
            url = url + "/" + video.getWatchId();
        }
        Logger.debug("WatchesRepository", "[makePOSTRequest] methodType: %s, url: %s", methodType, url);

        com.google.gson.JsonObject postCompletionJson = ResourceJson.toJson(new VideoWatchResource(video, userId));
        Logger.debug("WatchesRepository", "[makePOSTRequest] body: %s", postCompletionJson);

        // Each send gets its own listener, so its response sets the watch id on its own video.
        WatchIdResponseListener videoListener = new WatchIdResponseListener();
        videoListener.setVideo(video);
        // Failures are only logged; the video's watch id stays as it was.
        Response.ErrorListener postCompletionErrorListener = (VolleyError error) -> logWatchError(error);
        JsonApiObjectRequest postCompletionRequest = new JsonApiObjectRequest(methodType, postCompletionJson, url, videoListener, postCompletionErrorListener);
        requestQueue.add(postCompletionRequest);
    }

    @Override
    public void sendWatch(Video video) {
        if (video != null && !video.isLive() && !video.isClip()) {
            postVideoWatch(video);
        }
    }

    @Override
    public Single<JsonObject> sendWatchProgress(@NonNull WatchProgress watchProgress) {
        // Deferring moves the live and clip check to subscription time, so it reads the progress
        // as it is then, not when this method is called.
        return Single.defer(() -> buildWatchRequest(watchProgress));
    }

    /**
     * Listens for the response to one sendWatch request and writes the returned watch id onto the
     * video set through setVideo.
     */
    private static class WatchIdResponseListener implements Response.Listener<JsonObject> {
        private Video video = null;

        /**
         * Returns "" when either "data" or its "id" is missing, and onResponse treats that as
         * having no id.
         */
        private String extractWatchId(JsonObject response) {
            if (response.has("data")) {
                JsonObject data = response.getAsJsonObject("data");
                if (data.has("id")) {
                    return data.get("id").getAsString();
                }
            }
            return "";
        }

        @Override
        public void onResponse(JsonObject response) {
            if (response == null) return;

            Logger.debug("WatchesRepository", "[responseListener.onResponse] response: %s", response);

            String watchId = extractWatchId(response);
            // The id is stored only when it is non-empty, so a later sendWatch of the same video
            // uses PATCH to that id instead of POST.
            if (watchId == null || watchId.isEmpty() || video == null) return;
            video.setWatchId(watchId);
        }

        void setVideo(Video video) {
            this.video = video;
        }
    }
}
