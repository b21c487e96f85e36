// Stand-in for the Algolia search client (scrambled as x1.*), which no registry serves: only what the app calls.
package x1;

import org.json.JSONArray;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** A search query: the text and the search parameters, sent URL-encoded as "params". */
public class h_2 {
    private final Map<String, String> params = new LinkedHashMap<>();

    public h_2(String query) {
        params.put("query", query != null ? query : "");
    }

    /** Asks for a query id in the answer, for click analytics. */
    public h_2 f(boolean clickAnalytics) {
        params.put("clickAnalytics", String.valueOf(clickAnalytics));
        return this;
    }

    /** Records the search in the index's analytics. */
    public h_2 g(boolean analytics) {
        params.put("analytics", String.valueOf(analytics));
        return this;
    }

    /** Facet filters: an AND of entries, a nested array being an OR group. */
    public h_2 h(JSONArray facetFilters) {
        params.put("facetFilters", facetFilters.toString());
        return this;
    }

    public h_2 i(int hitsPerPage) {
        params.put("hitsPerPage", String.valueOf(hitsPerPage));
        return this;
    }

    public h_2 j(int page) {
        params.put("page", String.valueOf(page));
        return this;
    }

    String build() {
        StringBuilder out = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (out.length() > 0) out.append('&');
                out.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }
}
