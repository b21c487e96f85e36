/*
 * Keeps favorites, watches and live watches per user in nested concurrent maps, made on first use,
 * and answers with JSON:API data, meta or errors objects. A POST of a favorite whose related
 * content id is already stored returns the stored resource with 200 rather than creating a second
 * one.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the user-data (Park) API of favourites and watches, JSON:API over
 * .../users/{userId}/{favorites|watches|liveWatches}[/{id}] whatever the version prefix
 * (app/api/UserApi.kt, api/FavoriteApi.java, api/LiveWatchApi.kt, app/data2/WatchesRepository.java):
 * GET lists, POST creates (a body with or without the "data" wrapper), PATCH (or POST with
 * X-HTTP-Method-Override: PATCH) merges attributes, DELETE removes. Kept in memory per user; the BFF
 * stand-in reads them for userInteractions.
 */
public final class UserServer extends StubServers.Server {

    /** userId, then collection name, then resource id to resource. */
    private final Map<String, Map<String, Map<String, JsonObject>>> store = new ConcurrentHashMap<>();

    UserServer(int port) throws IOException {
        super(port);
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (override != null) method = override.toUpperCase();
        List<String> path = List.of(exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+"));
        int users = path.indexOf("users");
        if (users < 0 || path.size() < users + 3 || path.size() > users + 4) {
            error(exchange, 404, "No such resource");
            return;
        }
        String collection = path.get(users + 2);
        if (!List.of("favorites", "watches", "liveWatches").contains(collection)) {
            error(exchange, 404, "No such collection " + collection);
            return;
        }
        Map<String, JsonObject> items = resources(path.get(users + 1), collection);
        String id = path.size() == users + 4 ? path.get(users + 3) : null;
        JsonElement body = StubServers.json(exchange);
        JsonObject resource = body.isJsonObject() && body.getAsJsonObject().has("data") && body.getAsJsonObject().get("data").isJsonObject()
                ? body.getAsJsonObject().getAsJsonObject("data") : body.isJsonObject() ? body.getAsJsonObject() : null;
        if (id == null && method.equals("GET")) {
            JsonArray data = new JsonArray();
            items.values().forEach(data::add);
            StubServers.send(exchange, 200, StubServers.obj("data", data, "meta", StubServers.obj("count", data.size())));
        } else if (id == null && method.equals("POST")) {
            if (resource == null) {
                error(exchange, 400, "A JSON:API resource body is required");
                return;
            }
            JsonObject duplicate = collection.equals("favorites") ? findFavorite(items, resource) : null;
            if (duplicate != null) {
                StubServers.send(exchange, 200, StubServers.obj("data", duplicate));
                return;
            }
            JsonObject created = resource.deepCopy();
            created.addProperty("id", UUID.randomUUID().toString());
            created.addProperty("type", collection);
            if (!created.has("attributes")) created.add("attributes", new JsonObject());
            JsonObject attributes = created.getAsJsonObject("attributes");
            if (!attributes.has("created")) attributes.addProperty("created", Instant.now().toString());
            items.put(created.get("id").getAsString(), created);
            StubServers.send(exchange, 201, StubServers.obj("data", created));
        } else if (id != null && !items.containsKey(id)) {
            error(exchange, 404, "No " + collection + " resource " + id);
        } else if (method.equals("GET")) {
            StubServers.send(exchange, 200, StubServers.obj("data", items.get(id)));
        } else if (method.equals("PATCH")) {
            JsonObject stored = items.get(id);
            if (resource != null && resource.has("attributes")) {
                resource.getAsJsonObject("attributes").entrySet().forEach(e -> stored.getAsJsonObject("attributes").add(e.getKey(), e.getValue()));
            }
            stored.getAsJsonObject("attributes").addProperty("updated", Instant.now().toString());
            StubServers.send(exchange, 200, StubServers.obj("data", stored));
        } else if (method.equals("DELETE")) {
            items.remove(id);
            StubServers.send(exchange, 200, StubServers.obj("meta", StubServers.obj("deleted", id)));
        } else {
            error(exchange, 405, "Method " + method + " not allowed");
        }
    }

    Map<String, JsonObject> resources(String userId, String collection) {
        return store.computeIfAbsent(userId, u -> new ConcurrentHashMap<>()).computeIfAbsent(collection, c -> new ConcurrentHashMap<>());
    }

    /** The id of the content a resource's "favorite" (or "video") relationship points at. */
    static String relatedId(JsonObject resource, String relationship) {
        JsonObject relationships = resource.getAsJsonObject("relationships");
        if (relationships == null || !relationships.has(relationship) || !relationships.get(relationship).isJsonObject()) return null;
        JsonObject related = relationships.getAsJsonObject(relationship);
        return StubServers.str(related.has("data") ? related.getAsJsonObject("data") : related, "id");
    }

    private static JsonObject findFavorite(Map<String, JsonObject> items, JsonObject resource) {
        String content = relatedId(resource, "favorite");
        return content == null ? null : items.values().stream().filter(f -> content.equals(relatedId(f, "favorite"))).findFirst().orElse(null);
    }

    private static void error(HttpExchange exchange, int status, String detail) throws IOException {
        JsonArray errors = new JsonArray();
        errors.add(StubServers.obj("status", String.valueOf(status), "detail", detail));
        StubServers.send(exchange, status, StubServers.obj("errors", errors));
    }
}
