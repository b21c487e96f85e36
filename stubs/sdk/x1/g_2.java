// Stand-in for the Algolia search client (scrambled as x1.*), which no registry serves: only what the app calls.
package x1;

import android.os.Handler;
import android.os.Looper;

import com.algolia.search.saas.AlgoliaException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** One search index on a host: POST {host}1/indexes/{index}/query with {"params": ...}. */
public class g_2 {
    private final String host;
    private final String indexName;

    public g_2(String host, String indexName) {
        this.host = host.endsWith("/") ? host : host + "/";
        this.indexName = indexName;
    }

    /** Searches on a background thread; the handler gets the answer on the main thread. */
    public void d(final h_2 query, final j_2 options, final e_2 handler) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject result = null;
            AlgoliaException error = null;
            try {
                result = post(query, options);
            } catch (Exception e) {
                error = e instanceof AlgoliaException ? (AlgoliaException) e : new AlgoliaException(String.valueOf(e.getMessage()));
            }
            final JSONObject r = result;
            final AlgoliaException x = error;
            main.post(() -> handler.a(r, x));
        }, "algolia-search").start();
    }

    /**
     * Makes one request to the single host it was given, and a failure goes straight to the
     * handler, unlike Algolia's client, which retries a failed request on its fallback hosts.
     */
    private JSONObject post(h_2 query, j_2 options) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "1/indexes/" + indexName + "/query").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            for (Map.Entry<String, String> header : options.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            String userToken = s1.b_2.q().userToken;
            if (userToken != null) connection.setRequestProperty("X-Algolia-UserToken", userToken);
            byte[] body = new JSONObject().put("params", query.build()).toString().getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) > 0; ) text.write(buffer, 0, n);
                }
            }
            JSONObject answer = new JSONObject(text.size() > 0 ? text.toString("UTF-8") : "{}");
            if (status >= 300) throw new AlgoliaException(answer.optString("message", "HTTP " + status));
            return answer;
        } finally {
            connection.disconnect();
        }
    }
}
