/*
 * Opens one HttpURLConnection per call, writes the headers and an optional POST body, reads the
 * whole response as UTF-8 text and disconnects. The status is stored in a field rather than
 * returned, so callers read getLastResponseCode right after createRequest. A second request on the
 * same instance replaces that status.
 */
package com.cylara.cpc.core.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Plain blocking HTTP for the player's small service calls; run it off the main thread. It keeps
 * the status code of its last request (-1 when the request could not be made).
 */
public class HttpUtil {

    public enum Request {
        GET,
        POST
    }

    /**
     * Starts at -1, so reading it before any request looks like a failed request.
     */
    private int lastResponseCode = -1;

    /** Sends the request and returns the response body (the error body for a failure status), or null when it could not be made. */
    public String createRequest(Request method, String url, Map<String, String> headers, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method.name());
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (method == Request.POST) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    // A null body sends zero bytes.
                    out.write((body != null ? body : "").getBytes(StandardCharsets.UTF_8));
                }
            }
            lastResponseCode = connection.getResponseCode();
            // Statuses from 400 up read the error stream, so a 404 or 500 still returns its body
            // as text; lower statuses read the normal stream.
            InputStream in = lastResponseCode < HttpURLConnection.HTTP_BAD_REQUEST
                    ? connection.getInputStream() : connection.getErrorStream();
            // The error stream is null when the server sent no error body. That case returns ""
            // rather than null, so a null result means the request failed.
            return in != null ? read(in) : "";
        } catch (IOException e) {
            // Also covers a malformed url, since MalformedURLException is an IOException.
            lastResponseCode = -1;
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public int getLastResponseCode() {
        return lastResponseCode;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int count;
            while ((count = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, count);
            }
            return buffer.toString(StandardCharsets.UTF_8.name());
        }
    }
}
