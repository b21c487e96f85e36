/*
 * Fetches JSON:API documents through the shared Volley request queue and hands each document's
 * data list to a callback. fetchList turns a path into a URL with Endpoints, queues a
 * JsonApiRequest whose success and error paths log through CompatHelper before reaching the
 * callback, and records the request in a list. fetchVideo builds on fetchList with a guid filter
 * and treats the returned items as videos.
 */
package app.data2;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.cylara.logic.jsonapi.JsonApiDocument;
import com.cylara.logic.jsonapi.JsonApiRequest;
import com.cylara.logic.model.Video;

import fetch.ListFetchCallback;

import network.RequestQueueProvider;
import config.Endpoints;
import common.CompatHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class JsonApiFetcher implements ListLoader {

    private RequestQueue requestQueue;
    private List<JsonApiRequest> requests;

    /**
     * Create a new {@code JsonApiFetcher}.
     */
    public JsonApiFetcher(Context context) {
        requestQueue = RequestQueueProvider.getInstance().getRequestQueue(context);
        requests = new ArrayList<>();
    }

    private static void onListSuccess(ListLoader.Callback callback, JsonApiDocument result) {
        CompatHelper.getInstance().logResponse(result);
        // The data is passed through as a raw List, so the element type is not checked here.
        callback.onSuccess((List) result.getData());
    }

    private static void onListError(ListLoader.Callback callback, VolleyError error) {
        CompatHelper.getInstance().logError(error);
        callback.onError(error);
    }

    @Override
    public void fetchList(String path, ListLoader.Callback callback) {
        final String url = Endpoints.jsonApi(path).getUrl();

        JsonApiRequest request = new JsonApiRequest(url, document -> onListSuccess(callback, document), error -> onListError(callback, error));
        requestQueue.add(request);
        requests.add(request);
    }

    /** The video with [guid], as a one-item list. */
    @SuppressWarnings("unchecked")
    public void fetchVideo(String guid, ListFetchCallback.Listener listener) {
        // For guid "abc" the path becomes "videos?filter[guid]=abc" before Endpoints turns it into
        // a URL.
        fetchList("videos?filter[guid]=" + guid, new ListLoader.Callback() {
            @Override
            public void onSuccess(List<?> items) {
                // The cast is unchecked because of erasure, so an element that is not a Video
                // fails only when the listener reads it.
                listener.onVideosLoaded((List<? extends Video>) items);
            }

            @Override
            public void onError(VolleyError error) {
                listener.onError(error);
            }
        });
    }

}
