/*
 * Carries each Volley request through OkHttp and turns the answer back into Volley's HttpResponse.
 * The method and body are mapped first, then the merged headers are applied. A client with the
 * request's timeouts then runs the call, blocking the calling thread. The status, headers and body
 * stream are handed back.
 */
package network;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

/** Volley's HTTP stack over OkHttp, which sends every method of Volley's requests (PATCH too). */
public class OkHttpStack extends BaseHttpStack {

    /**
     * Ordered so that Volley's Request.Method constants, GET 0 through PATCH 7, index it directly.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    /**
     * One base client; each call derives a client from it through newBuilder, which shares its
     * connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        byte[] body = request.getBody();
        // Request.Method.DEPRECATED_GET_OR_POST (-1) posts a request that has a body.
        String method = request.getMethod() >= 0 ? METHODS[request.getMethod()] : body == null ? "GET" : "POST";
        // GET and HEAD get no body, because OkHttp refuses one for them. The other methods always
        // get one, an empty array when the request has none, since OkHttp requires a body for
        // POST, PUT and PATCH.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl())
                .method(method, HttpMethod.permitsRequestBody(method)
                        ? RequestBody.create(body == null ? new byte[0] : body, MediaType.parse(request.getBodyContentType())) : null);
        // As in Volley's HurlStack, the request's own headers win; one without a value is left out.
        Map<String, String> headers = new HashMap<>(additionalHeaders);
        headers.putAll(request.getHeaders());
        headers.forEach((name, value) -> { if (value != null) builder.header(name, value); });
        // The one timeout bounds both connecting and each read.
        int timeout = request.getTimeoutMs();
        Response response = client.newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS).readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build().newCall(builder.build()).execute();
        List<Header> responseHeaders = new ArrayList<>();
        response.headers().forEach(h -> responseHeaders.add(new Header(h.getFirst(), h.getSecond())));
        // contentLength is -1 when the response gives no length; the body stream is handed to
        // Volley to read.
        return new HttpResponse(response.code(), responseHeaders, (int) response.body().contentLength(), response.body().byteStream());
    }
}
