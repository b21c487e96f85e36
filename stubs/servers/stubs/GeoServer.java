package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the live geo check (geo2/GeoClient.kt, geo/GeoRepository.kt):
 * POST /ws/services/geo/live/{channel} with a GeoBody and an "NBC-Basic" Authorization header.
 * The channel is looked up in data/live.json by machine name, call sign or channel id; a channel
 * with "zips" is regional and restricted outside them, a channel without is national. A caller that
 * sends no zip is placed by its address, as data/geo.json's "zipsByAddress" names it (refused with
 * missing_location when it names none). Answers GeoResponseBody: restricted, requestInfo,
 * restrictionDetails, and localizedChannelInfo when not restricted.
 */
public final class GeoServer extends StubServers.Server {

    private static final String PREFIX = "/ws/services/geo/live/";

    /** The channels asked about, in order. */
    public final List<String> asked = new CopyOnWriteArrayList<>();

    GeoServer(int port) throws IOException {
        super(port);
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!exchange.getRequestMethod().equals("POST") || !path.startsWith(PREFIX)) {
            StubServers.send(exchange, 404, details(true, "not_found", "No such endpoint"));
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("NBC-Basic key=")) {
            StubServers.send(exchange, 401, details(true, "unauthorized", "Missing NBC-Basic authorization"));
            return;
        }
        String name = path.substring(PREFIX.length());
        asked.add(name);
        JsonObject channel = null;
        for (JsonElement element : StubServers.data("live.json").getAsJsonObject().getAsJsonArray("channels")) {
            JsonObject c = element.getAsJsonObject();
            if (name.equalsIgnoreCase(StubServers.str(c, "machineName")) || name.equalsIgnoreCase(StubServers.str(c, "callSign"))
                    || name.equalsIgnoreCase(StubServers.str(c, "channelId"))) {
                channel = c;
            }
        }
        if (channel == null) {
            StubServers.send(exchange, 404, details(true, "unknown_channel", "No channel " + name));
            return;
        }
        JsonElement json = StubServers.json(exchange);
        JsonObject body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        String address = exchange.getRemoteAddress().getAddress().getHostAddress();
        String sentZip = StubServers.str(body, "geoZip");
        boolean byAddress = sentZip == null || sentZip.isBlank();
        String geoZip = byAddress ? StubServers.str(StubServers.data("geo.json").getAsJsonObject().getAsJsonObject("zipsByAddress"), address) : sentZip;
        JsonObject response;
        if (geoZip == null || geoZip.isBlank()) {
            response = details(true, "missing_location", "The device location is unknown");
        } else if (channel.has("zips") && channel.getAsJsonArray("zips").asList().stream().noneMatch(z -> geoZip.startsWith(z.getAsString()))) {
            response = details(true, "out_of_market", "This channel is not available in " + geoZip);
        } else {
            response = details(false, null, null);
        }
        response.add("requestInfo", StubServers.obj("mediaType", "live", "geoLookupType", byAddress ? "ip" : "zip", "countryCode", "US",
                "geoZip", geoZip, "serviceZip", StubServers.str(body, "serviceZip"), "device", StubServers.str(body, "device"),
                "mvpdid", StubServers.str(body, "adobeMvpdId"), "ip", address));
        // A restricted answer names no local channel: AuthManager.buildLocalStation plays the one it names.
        if (!response.get("restricted").getAsBoolean()) response.add("localizedChannelInfo", StubServers.obj("channel", StubServers.str(channel, "callSign"),
                "logoUrl", null, "dma", StubServers.str(channel, "dma"), "homeChannel", StubServers.str(channel, "machineName"),
                "geoChannel", StubServers.str(channel, "channelId")));
        StubServers.send(exchange, 200, response);
    }

    private static JsonObject details(boolean restricted, String code, String description) {
        return StubServers.obj("restricted", restricted,
                "restrictionDetails", code == null ? null : StubServers.obj("code", code, "description", description));
    }
}
