/*
 * Routes each request by its slash-trimmed path, split into at most three parts: player.json and
 * streams/NAME are served first, and everything else needs a platform, a version and a third part.
 * Configs are reread from data/config.json on every request, kept when their platforms list holds
 * the platform and the version is at least minVersion, and stripped of platforms; a missing
 * playlist or unoffered path answers 404.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Stand-in for the remote app configuration service (app/config/remote/ConfigService.kt):
 * GET {platform}/{version}/configs lists the configs of data/config.json offered to that platform
 * and app version; GET {platform}/{version}/{path} answers the AppConfig of a listed path, whose
 * service URLs (${bff}, ${identity}, ...) point at the other stand-ins. GET player.json answers the
 * player configuration (data/player.json) that the player controller loads at start; its on-demand
 * streams (${config}streams/NAME.m3u8) are the HLS master playlists of data/streams, which name
 * each stream's audio and subtitle renditions.
 */
public final class ConfigServer extends StubServers.Server {

    private final Map<String, String> urls;

    ConfigServer(int port, Map<String, String> urls) throws IOException {
        super(port);
        this.urls = urls;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+", 3);
        if (path[0].equals("player.json")) {
            StubServers.send(exchange, 200, JsonParser.parseString(StubServers.data("player.json").toString().replace("${config}", url())));
            return;
        }
        if (path[0].equals("streams") && path.length == 2) {
            Path playlist = StubServers.DATA.resolve("streams").resolve(path[1]);
            byte[] bytes = Files.isRegularFile(playlist) ? Files.readAllBytes(playlist) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
            exchange.sendResponseHeaders(bytes.length == 0 ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            return;
        }
        if (path.length < 3) {
            StubServers.send(exchange, 404, StubServers.obj("error", "Expected {platform}/{version}/configs or {platform}/{version}/{path}"));
            return;
        }
        JsonObject data = StubServers.data("config.json").getAsJsonObject();
        JsonArray offered = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("configs")) {
            JsonObject config = element.getAsJsonObject();
            boolean platform = config.getAsJsonArray("platforms").asList().stream().anyMatch(p -> p.getAsString().equals(path[0]));
            if (platform && compareVersions(path[1], StubServers.str(config, "minVersion")) >= 0) {
                JsonObject item = config.deepCopy();
                item.remove("platforms");
                offered.add(item);
            }
        }
        if (path[2].equals("configs")) {
            StubServers.send(exchange, 200, StubServers.obj("baseUrl", url(), "configs", offered));
            return;
        }
        for (JsonElement element : offered) {
            if (path[2].equals(StubServers.str(element.getAsJsonObject(), "path"))) {
                String text = data.get("appConfig").toString();
                for (Map.Entry<String, String> url : urls.entrySet()) {
                    text = text.replace("${" + url.getKey() + "}", url.getValue());
                }
                JsonObject appConfig = JsonParser.parseString(text).getAsJsonObject();
                appConfig.addProperty("brand", StubServers.str(element.getAsJsonObject(), "brand"));
                appConfig.addProperty("name", StubServers.str(element.getAsJsonObject(), "name"));
                StubServers.send(exchange, 200, appConfig);
                return;
            }
        }
        StubServers.send(exchange, 404, StubServers.obj("error", "No config " + path[2] + " for " + path[0] + " " + path[1]));
    }

    /** Compares dotted versions numerically ("10.2" > "9.12"); missing parts count as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b == null ? new String[0] : b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0,
                    i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) return diff;
        }
        return 0;
    }
}
