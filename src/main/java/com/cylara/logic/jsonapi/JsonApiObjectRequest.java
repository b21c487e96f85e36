/*
 * Sends a JSON:API request through Volley and hands the reply to the listener as a Gson
 * JsonObject. The constructor stores the body and listener, fills the header map, then sets the
 * retry policy; Volley later reads getHeaders, getBody and getBodyContentType when sending. A 204,
 * an unparsable body or a root that is not an object all become a success carrying an empty
 * JsonObject, so of the cases handled here only a null network response reaches the error
 * listener.
 */
package com.cylara.logic.jsonapi;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import config.EnvConfig;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class JsonApiObjectRequest extends Request<JsonObject> {

	private final JsonObject body;

	private final Response.Listener<JsonObject> listener;

	/**
	 * getHeaders returns this same map, so a header added later through markAsPatch is sent as
	 * long as it is added before Volley reads the headers.
	 */
	private final Map<String, String> headers = new HashMap<>();
	/**
	 * Creates a new request with the given method.
	 *
	 * @param method the request {@link Method} to use
	 * @param url URL to fetch the JsonObject at
	 */
	public JsonApiObjectRequest(int method, JsonObject body, String url, Response.Listener<JsonObject> listener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.body = body;
		this.listener = listener;

		addHeaders(method);
		initialize();
	}

	private void addHeader(@NonNull String key, @NonNull String value) {
		headers.put(key, value);
	}

	private void addHeaders(int method) {

		addHeader("Content-Type", "application/vnd.api+json; ext=\"park/derivatives\"");
		addHeader("Accept", "application/vnd.api+json; ext=\"park/derivatives\"");
		addHeader("User-Agent", EnvConfig.getInstance().getUserAgent());
		addHeader("x-park-requestor", EnvConfig.getInstance().getParkRequestorHeader());

		// For PATCH the real method is kept and X-HTTP-Method-Override is added on top; other
		// methods get no override header.
		if (method == Method.PATCH) {
			markAsPatch();
		}

		addHeader("x-nbc-sessid", EnvConfig.getInstance().getDeviceName());

	}

	private void initialize() {
		// Sets a 10000 ms initial timeout with one retry; with the default multiplier of 1, the
		// retry's timeout becomes 10000 + 10000 × 1 = 20000 ms.
		setRetryPolicy(new DefaultRetryPolicy(
			10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
	}

	public void markAsPatch(){
		addHeader("X-HTTP-Method-Override", "PATCH");
	}

	@Override
	protected void deliverResponse(JsonObject response) {
		listener.onResponse(response);
	}

	@Override
	public byte[] getBody() {
		try {
			// A null body yields null, so a request without a body, such as a GET, sends no
			// payload.
			return body != null ? body.toString().getBytes("utf-8") : null;
		} catch (UnsupportedEncodingException uee) {
			uee.printStackTrace();
			return null;
		}
	}

	@Override
	public String getBodyContentType() {
		return "application/vnd.api+json; ext=\"park/derivatives\"";
	}

	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}

	@Override
	protected Response<JsonObject> parseNetworkResponse(NetworkResponse response) {
		if (response != null) {


			// A 204 response has no content, so an empty object is delivered without attempting to
			// parse.
			if(response.statusCode == 204){
				return Response.success(new JsonObject(), null);
			}

            JsonParser jsonParser = new JsonParser();
            JsonObject jsonObject;

            try {
                // The cast throws ClassCastException when the root is not an object, for example
                // [1,2]; the catch below turns that into an empty object.
                jsonObject = (JsonObject) jsonParser.parse(new String(response.data,
					HttpHeaderParser.parseCharset(response.headers)));
            } catch (UnsupportedEncodingException e) {
                // Fallback parse runs outside the parse-error handling below
                jsonObject = (JsonObject) jsonParser.parse(new String(response.data));
            } catch (ClassCastException | JsonSyntaxException | JsonIOException  e) {
				// The cache entry is null on every success path here, so Volley does not cache
				// these responses.
				return Response.success(new JsonObject(), null);
            }

			return Response.success(jsonObject, null);
        }

		// A null response is reported as an error, which Volley delivers to the error listener.
		return Response.error(new VolleyError("Network response is null"));
	}

}
