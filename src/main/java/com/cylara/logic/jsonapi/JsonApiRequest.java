package com.cylara.logic.jsonapi;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cylara.logic.deserializer.ImageDerivativeDeserializer;
import com.cylara.logic.deserializer.NullStringToEmptyAdapterFactory;
import com.cylara.logic.deserializer.ResourceListClassTypeAdapter;
import com.cylara.logic.model.ImageDerivative;

import config.EnvConfig;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a JSON:API document with GET and turns it into resolved resources through JsonApiParser.
 */
@Deprecated
public class JsonApiRequest extends Request<JsonApiDocument> {

    private final Response.Listener<JsonApiDocument> listener;

    private final Map<String, String> headers = new HashMap<>();

    /**
     * Never assigned in this class, so getBody always returns null unless a subclass sets it.
     */
    private JsonObject body;

    public JsonApiRequest(String url, Response.Listener<JsonApiDocument> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, errorListener);
        this.listener = listener;
        // Headers and the retry policy are set in the constructor, so addHeader calls made after
        // construction override the defaults key by key.
        initialize();
    }

    private void setDefaultHeaders() {

        // Content-Type and Accept both ask for the park/derivatives extension, which
        // getBodyContentType also returns.
        addHeader("Content-Type", "application/vnd.api+json; ext=\"park/derivatives\"");
        addHeader("Accept", "application/vnd.api+json; ext=\"park/derivatives\"");
        addHeader("User-Agent", EnvConfig.getInstance().getUserAgent());
        addHeader("x-park-requestor", EnvConfig.getInstance().getParkRequestorHeader());
        addHeader("x-nbc-sessid", EnvConfig.getInstance().getDeviceName());
    }

    public void addHeader(@NonNull String key, @NonNull String value) {
        // A repeated key replaces the earlier value, since a map holds at most one value per key.
        headers.put(key, value);
    }

    /**
     * Subclasses must implement this to parse the raw network response
     * and return an appropriate response type. This method will be
     * called from a worker thread.  The response will not be delivered
     * if you return null.
     *
     * @param response Response from the network
     * @return The parsed response, or null in the case of an error
     */
    @Override
    protected Response<JsonApiDocument> parseNetworkResponse(NetworkResponse response) {
        if (response != null) {
            String jsonString;
            try {
                jsonString = new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers));
            } catch (UnsupportedEncodingException e) {
                // Falls back to the platform default charset when the charset from the headers
                // cannot be used.
                jsonString = new String(response.data);
            }
            return Response.success(new JsonApiParser(createGsonBuilder()).parseString(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        }
        // A null response still produces a success, with a null document, and Volley does not
        // deliver it.
        return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
    }


    /**
     * Builds the Gson configuration used to read JSON:API documents.
     */
    private static GsonBuilder createGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Dates look like 2020-01-31T12:00:00+0000. The Z pattern expects a numeric offset such as
        // +0000.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        gsonBuilder.registerTypeAdapter(new TypeToken<List<? extends Resource>>() {
        }.getType(), new ResourceListClassTypeAdapter());
        gsonBuilder.registerTypeAdapter(ImageDerivative.class, new ImageDerivativeDeserializer());
        // The Gson built by create() here is discarded. The builder itself is returned and the
        // parser builds its own instance from it.
        gsonBuilder.registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
        return gsonBuilder;
    }

    private void applyRetryPolicy() {
        // 10000 ms initial timeout and one retry, so a failing call makes at most two attempts.
        setRetryPolicy(new DefaultRetryPolicy(
                10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Respond to a successful response from the server.
     */
    @Override
    protected void deliverResponse(JsonApiDocument response) {
        listener.onResponse(response);
    }

    public void initialize() {
        setDefaultHeaders();
        applyRetryPolicy();
    }

    /**
     * Returns the JSON body as UTF-8 bytes, or null when there is no body.
     */
    @Override
    public byte[] getBody() {
        try {
            // Returns null when there is no body, so Volley sends the request without one.
            return body != null ? body.toString().getBytes("utf-8") : null;
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    body, "utf-8");
            return null;
        }
    }

    /**
     * Returns the content type of the POST or PUT body.
     */
    @Override
    public String getBodyContentType() {
        return "application/vnd.api+json; ext=\"park/derivatives\"";
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }
}
