/*
 * Lazily builds one provider and, on first request, one queue. Both methods are synchronized, so
 * concurrent first calls still create a single instance of each.
 */
package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue, created on first use from the application context, on
 * OkHttp (the platform's HttpURLConnection may refuse PATCH).
 */
public class RequestQueueProvider {

    private static RequestQueueProvider instance;

    private RequestQueue requestQueue;

    public static synchronized RequestQueueProvider getInstance() {
        if (instance == null) {
            instance = new RequestQueueProvider();
        }
        return instance;
    }

    public synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The application context keeps the queue from holding an activity; a context passed
            // on later calls is ignored once the queue exists.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new OkHttpStack());
        }
        return requestQueue;
    }
}
