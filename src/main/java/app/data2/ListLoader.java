/*
 * Fetches a list asynchronously by path. Results come back through the Callback, with items as an
 * untyped List and failures as a VolleyError.
 */
package app.data2;

import com.android.volley.VolleyError;

import java.util.List;

/** Loads a list of JSON:API resources from a path of the user-data service. */
public interface ListLoader {

    void fetchList(String path, Callback callback);

    interface Callback {
        void onSuccess(List<?> items);

        void onError(VolleyError error);
    }
}
