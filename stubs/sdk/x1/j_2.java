// Stand-in for the Algolia search client (scrambled as x1.*), which no registry serves: only what the app calls.
package x1;

import java.util.LinkedHashMap;
import java.util.Map;

/** Options of one request: extra HTTP headers. */
public class j_2 {
    final Map<String, String> headers = new LinkedHashMap<>();

    /** Adds a header to the request. */
    public j_2 a(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
