package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for mParticle's servers (the served com.mparticle:android-core SDK, which the app points
 * here through NetworkOptions domain mappings: mparticle_domain and the certificate it pins,
 * mparticle_certificate, in res/values/stub_endpoints.xml). HTTPS only, as the SDK builds https
 * URLs, with the key and self-signed 127.0.0.1 certificate of data/mparticle.p12. Answers
 * GET /v4/{key}/config with an empty config; POST /v1/identify, /v1/login and /v1/logout (gzip
 * JSON) with an mpid stable per identity (the customer id or e-mail the request knows, else the
 * device's application stamp); POST /v2/{key}/events (a gzip JSON batch) with 202, keeping the
 * batch's messages (events()).
 */
public final class MParticleServer extends StubServers.Server {

    private final List<JsonObject> messages = new CopyOnWriteArrayList<>();

    MParticleServer(int port) throws IOException {
        super(https(port));
    }

    private static HttpsServer https(int port) throws IOException {
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(Files.newInputStream(StubServers.DATA.resolve("mparticle.p12")), "stubs-tls".toCharArray());
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, "stubs-tls".toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            // Robolectric puts Conscrypt first among the providers only while a test runs; a JDK
            // engine first made then can't read its EC groups, so its tables are built now.
            tls.createSSLEngine();
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            return server;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stub TLS key", e);
        }
    }

    /** The messages (events, session starts, ...) of every batch uploaded so far, in order. */
    public List<JsonObject> events() {
        return messages;
    }

    @Override
    public String url() {
        return "https://127.0.0.1:" + port() + "/";
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // Any API key in the path is accepted and no request signature is checked, unlike
        // mParticle, which refuses requests whose key it doesn't know.
        if (path.startsWith("/v4/") && path.endsWith("/config")) {
            StubServers.send(exchange, 200, new JsonObject());
        } else if (path.matches("/v1/(identify|login|logout)")) {
            JsonObject known = body(exchange).getAsJsonObject().getAsJsonObject("known_identities");
            String customer = StubServers.str(known, "customerid") != null ? StubServers.str(known, "customerid") : StubServers.str(known, "email");
            String key = customer != null ? customer : StubServers.str(known, "device_application_stamp");
            // The mpid comes from the identity itself, as the absolute hash plus one, so a key "a"
            // (hash 97) always gets "98", and matched_identities is always empty. mParticle's
            // identity service assigns its own ids and reports the identities it matched.
            StubServers.send(exchange, 200, StubServers.obj("mpid", String.valueOf(Math.abs((long) String.valueOf(key).hashCode()) + 1),
                    "context", null, "is_logged_in", customer != null, "matched_identities", new JsonObject()));
        } else if (path.startsWith("/v2/") && path.endsWith("/events")) {
            JsonArray batch = body(exchange).getAsJsonObject().getAsJsonArray("msgs");
            if (batch != null) batch.forEach(message -> messages.add(message.getAsJsonObject()));
            StubServers.send(exchange, 202, new JsonObject());
        } else {
            StubServers.send(exchange, 404, StubServers.obj("error", "No such endpoint " + path));
        }
    }

    /** The request's JSON body, gunzipped when gzip-compressed (the SDK compresses what it posts). */
    private static JsonElement body(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length > 1 && bytes[0] == (byte) 0x1f && bytes[1] == (byte) 0x8b) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
                bytes = in.readAllBytes();
            }
        }
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
    }
}
