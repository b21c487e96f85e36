/*
 * Builds eight HTTP servers on the loopback address and then starts them; server k listens on base
 * port plus k, or on a free port for every server when the base is 0. The user server is built
 * first because the bff and search servers take it or bff as arguments, and the config server
 * receives urls() while config and mParticle are still null, so its map has six entries.
 * BffServer.streamBase is then derived from the config URL before the mParticle server exists.
 * Each server sends every path to its handle method, answers an exception with a 500 JSON error,
 * and closes the exchange. The shared helpers read JSON files under DATA, decode request bodies
 * and query strings, and write JSON responses.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in launcher: starts every stand-in server of this folder on localhost (127.0.0.1 only) for
 * the tests and the start command, in place of the outside services the app calls. Ports are fixed
 * from 18080 on (the app's res/values/stub_endpoints.xml names them); -Dstubs.port=N moves the
 * first one, and 0 picks free ports. -Dstubs.data names the data folder (default
 * stubs/servers/data).
 */
public final class StubServers implements AutoCloseable {

    static final Gson GSON = new GsonBuilder().create();
    static final Path DATA = Path.of(System.getProperty("stubs.data", "stubs/servers/data"));

    public final BffServer bff;
    public final IdentityServer identity;
    public final ValidationServer validation;
    public final UserServer user;
    public final SearchServer search;
    public final GeoServer geo;
    public final ConfigServer config;
    public final MParticleServer mParticle;

    private StubServers(int basePort) throws IOException {
        user = new UserServer(port(basePort, 3));
        bff = new BffServer(port(basePort, 0), user);
        identity = new IdentityServer(port(basePort, 1));
        validation = new ValidationServer(port(basePort, 2));
        search = new SearchServer(port(basePort, 4), bff);
        geo = new GeoServer(port(basePort, 5));
        config = new ConfigServer(port(basePort, 6), urls());
        BffServer.streamBase = config.url() + "streams/";
        mParticle = new MParticleServer(port(basePort, 7));
        for (Server server : new Server[]{bff, identity, validation, user, search, geo, config, mParticle}) {
            server.http.start();
        }
    }

    private static int port(int basePort, int offset) {
        return basePort == 0 ? 0 : basePort + offset;
    }

    /** Starts all servers on the ports of -Dstubs.port (default 18080, 0 for free ports). */
    public static StubServers start() throws IOException {
        return start(Integer.getInteger("stubs.port", 18080));
    }

    public static StubServers start(int basePort) throws IOException {
        return new StubServers(basePort);
    }

    /** Base URL of each server by name, each ending in "/". */
    public Map<String, String> urls() {
        Map<String, String> urls = new LinkedHashMap<>();
        urls.put("bff", bff.url());
        urls.put("identity", identity.url());
        urls.put("validation", validation.url());
        urls.put("user", user.url());
        urls.put("search", search.url());
        urls.put("geo", geo.url());
        if (config != null) urls.put("config", config.url());
        if (mParticle != null) urls.put("mparticle", mParticle.url());
        return urls;
    }

    @Override
    public void close() {
        for (Server server : new Server[]{bff, identity, validation, user, search, geo, config, mParticle}) {
            server.close();
        }
    }

    public static void main(String[] args) throws Exception {
        StubServers servers = start();
        Runtime.getRuntime().addShutdownHook(new Thread(servers::close));
        servers.urls().forEach((name, url) -> System.out.println(name + " " + url));
        Thread.currentThread().join();
    }

    // --- shared by the servers ---

    static JsonElement data(String file) {
        try {
            return JsonParser.parseString(Files.readString(DATA.resolve(file)));
        } catch (IOException e) {
            throw new IllegalStateException("stub data " + DATA.resolve(file), e);
        }
    }

    static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The body as JSON; an empty or non-JSON body gives JsonNull. */
    static JsonElement json(HttpExchange exchange) throws IOException {
        String text = body(exchange);
        try {
            return text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    /** Decodes a query string or a form body. */
    static Map<String, String> params(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = (body instanceof JsonElement ? body.toString() : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) object.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return object;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** One HTTP server on 127.0.0.1; started by the launcher once constructed. */
    abstract static class Server implements AutoCloseable {
        final HttpServer http;

        Server(int port) throws IOException {
            this(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        }

        Server(HttpServer http) {
            this.http = http;
            http.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task);
                thread.setDaemon(true);
                return thread;
            }));
            http.createContext("/", exchange -> {
                try {
                    handle(exchange);
                } catch (Exception e) {
                    send(exchange, 500, obj("error", String.valueOf(e)));
                } finally {
                    exchange.close();
                }
            });
        }

        abstract void handle(HttpExchange exchange) throws IOException;

        public int port() {
            return http.getAddress().getPort();
        }

        public String url() {
            return "http://127.0.0.1:" + port() + "/";
        }

        @Override
        public void close() {
            http.stop(0);
        }
    }
}
