// Stand-in for the Algolia search client (scrambled as x1.*), which no registry serves: only what the app calls.
package x1;

import com.algolia.search.saas.AlgoliaException;

import org.json.JSONObject;

/** Answer of a search: the result, or the failure (then the result is null). Called on the main thread. */
public interface e_2 {
    void a(JSONObject result, AlgoliaException error);
}
