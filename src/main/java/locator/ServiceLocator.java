/*
 * Eager singleton: the private constructor and static INSTANCE make getInstance() always return
 * the same object, which holds no state and forwards the queue lookup to RequestQueueProvider.
 */
package locator;

import android.content.Context;

import com.android.volley.RequestQueue;

import network.RequestQueueProvider;

/**
 * The app's shared services.
 */
public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /** The request queue the watches go out on, the app's one Volley queue. */
    public RequestQueue getWatchNextService(Context context) {
        return RequestQueueProvider.getInstance().getRequestQueue(context);
    }
}
