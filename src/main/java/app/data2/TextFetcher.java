/*
 * Loads a URL as text with a Volley GET StringRequest on the shared request queue, logs the body,
 * and passes it to the ContentLoader callback. Network errors are logged and forwarded to the same
 * callback's onError.
 */
package app.data2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import network.RequestQueueProvider;
import common.CompatHelper;
import content.ContentLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

@Deprecated
public class TextFetcher implements ContentLoader {

    private RequestQueue requestQueue;

    /**
     * Create a new {@code TextFetcher}
     */
    public TextFetcher(Context context) {
        requestQueue = RequestQueueProvider.getInstance().getRequestQueue(context);
    }

    @Override
    public void load(String url, ContentLoader.Callback callback) {
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                CompatHelper.getInstance().log(response);

                try {
                    // UTF-8 is a charset every Java platform must support, so this catch is not
                    // expected to run; if it did, the callback would get neither onLoaded nor
                    // onError.
                    String tmp = URLEncoder.encode(response, "UTF-8");
                    response = URLDecoder.decode(tmp, "UTF-8");
                    callback.onLoaded(response);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CompatHelper.getInstance().logError(error);
                callback.onError(error);
            }
        });

        requestQueue.add(request);
    }
}
