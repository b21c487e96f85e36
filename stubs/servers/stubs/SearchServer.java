package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Algolia search indexes: the search of app/data2/AlgoliaSearcher.java
 * (POST /1/indexes/{index}/query with {"params": "query=...&page=...&hitsPerPage=...&facetFilters=..."},
 * or GET /1/indexes/{index}?query=...) and the view-all lists of app/api/ViewAllApi.kt
 * (POST /{index} with the same parameters as JSON fields or "params"; its flat hits and date lists
 * are those of viewAllRecords). Records are built from the data set: series, movies, episodes and today's live events; an index whose name holds
 * "live" lists live events, one holding "replay" full episodes, any other all records; a record
 * carries its brand (hit "brand", series/movie "brands") and a video whether it is locked. The query
 * matches word prefixes of the records' text; facetFilters (AND of ORs) and filters
 * ("a:b AND (c:d OR e:f)", NOT) are applied; hits are paged.
 */
public final class SearchServer extends StubServers.Server {

    private final BffServer bff;

    SearchServer(int port, BffServer bff) throws IOException {
        super(port);
        this.bff = bff;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
        boolean algolia = path.length >= 3 && path[0].equals("1") && path[1].equals("indexes");
        String index = algolia ? path[2] : path[0];
        // Any index name is served here, its records built per request from the name, whereas
        // Algolia answers 404 "Index does not exist" for an index the application doesn't have.
        if (index.isEmpty() || (algolia && path.length > 4)) {
            StubServers.send(exchange, 404, StubServers.obj("message", "Index does not exist", "status", 404));
            return;
        }
        // Only the presence of X-Algolia-API-Key is checked: its value and the
        // X-Algolia-Application-Id header are not, while Algolia answers 403 unless both name a
        // valid application and key.
        if (algolia && exchange.getRequestHeaders().getFirst("X-Algolia-API-Key") == null) {
            StubServers.send(exchange, 403, StubServers.obj("message", "Invalid Application-ID or API key", "status", 403));
            return;
        }
        Map<String, String> params = StubServers.params(exchange.getRequestURI().getRawQuery());
        JsonElement body = StubServers.json(exchange);
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getKey().equals("params")) {
                    params.putAll(StubServers.params(e.getValue().getAsString()));
                } else if (!e.getValue().isJsonNull()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        }
        StubServers.send(exchange, 200, search(algolia ? records(index) : viewAllRecords(index), index, params));
    }

    private JsonObject search(List<JsonObject> records, String index, Map<String, String> params) {
        String query = params.getOrDefault("query", "").trim();
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        int hitsPerPage = Integer.parseInt(params.getOrDefault("hitsPerPage", "20"));
        String[] words = query.toLowerCase(Locale.ROOT).split("\\s+");
        JsonElement facetFilters = params.containsKey("facetFilters") ? JsonParser.parseString(params.get("facetFilters")) : null;
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject record : records) {
            if (matchesText(record, words) && matchesFacets(record, facetFilters) && matchesFilters(record, params.get("filters"))) {
                matches.add(record);
            }
        }
        String q = query.toLowerCase(Locale.ROOT);
        // This ranking only moves hits whose title starts with the whole query to the front, and
        // List.sort is stable, so the data order holds otherwise. Algolia instead ranks by its
        // ranking formula (typos, matched words, proximity, attribute, exactness, then custom
        // ranking).
        matches.sort((a, b) -> Boolean.compare(!title(a).toLowerCase(Locale.ROOT).startsWith(q), !title(b).toLowerCase(Locale.ROOT).startsWith(q)));
        JsonArray hits = new JsonArray();
        // Pages are not capped here, unlike Algolia, which limits hitsPerPage to 1000 and by
        // default stops paging after the first 1000 hits (paginationLimitedTo).
        for (int i = page * hitsPerPage; i < Math.min(matches.size(), (page + 1) * hitsPerPage); i++) {
            JsonObject hit = matches.get(i).deepCopy();
            hit.add("_highlightResult", highlight(hit, words));
            hits.add(hit);
        }
        // "params" is echoed as the map's toString(), in the form {key=value, ...}, not as the
        // URL-encoded parameter string Algolia returns. processingTimeMS is always 1 and
        // exhaustiveNbHits always true, whereas Algolia reports the real time and whether the
        // count was exhaustive.
        return StubServers.obj("hits", hits, "nbHits", matches.size(), "page", page, "hitsPerPage", hitsPerPage,
                "nbPages", (matches.size() + hitsPerPage - 1) / hitsPerPage, "exhaustiveNbHits", true, "query", query,
                "params", params.toString(), "index", index, "processingTimeMS", 1,
                "processingTimingsMS", StubServers.obj("getIdx", StubServers.obj("load", StubServers.obj("total", 0)), "total", 1),
                "queryID", "true".equals(params.get("clickAnalytics")) ? UUID.randomUUID().toString().replace("-", "") : null);
    }

    /** The tiles a view-all list of a shelf holds (viewAllRecords); a shelf of none offers no View All. */
    static final Set<String> VIEW_ALL_TILES = Set.of("SeriesTile", "MovieTile", "VideoTile", "UpcomingLiveTile");

    /**
     * The flat hits of a view-all index (ViewAllApi): an index whose name holds "replay" lists the
     * full episodes, one a BFF shelf's View All destination names ("page.TYPE.shelf", with "_dates"
     * for its days) that shelf's tiles (shows and movies by url alias, episodes as replays by pid,
     * upcoming live events by their channel's call sign), any other the live events of the coming week; one that also
     * holds "dates" lists the days those fall on (eventDate "2026-12-14", displayDate "Mon, Dec 14",
     * and the day's bounds), in order.
     */
    List<JsonObject> viewAllRecords(String index) {
        String name = index.toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> shelf = bff.shelfTiles(index.replaceAll("_dates$", ""));
        if (!shelf.isEmpty()) {
            for (JsonObject tile : shelf) {
                JsonObject d = tile.getAsJsonObject("data");
                String component = StubServers.str(tile, "component");
                if (component.equals("SeriesTile") || component.equals("MovieTile")) {
                    list.add(StubServers.obj("objectID", StubServers.str(d, "urlAlias"), "title", StubServers.str(d, "title"),
                            "secondaryTitle", StubServers.str(d, "brandDisplayTitle"), "machineName", StubServers.str(d, "urlAlias"),
                            "image", StubServers.str(d, "image"), "isReplay", false));
                } else if (component.equals("VideoTile")) {
                    list.add(StubServers.obj("objectID", "video-" + StubServers.str(d, "v4ID"), "title", StubServers.str(d, "title"),
                            "secondaryTitle", StubServers.str(d, "secondaryTitle"), "description", StubServers.str(d, "description"),
                            "pid", Long.parseLong(StubServers.str(d, "mpxGuid")), "image", StubServers.str(d, "image"),
                            "entitlement", StubServers.str(d, "entitlement"), "startTime", StubServers.str(d, "airDate"), "isReplay", true,
                            "eventDate", StubServers.str(d, "airDate").substring(0, 10)));
                } else if (component.equals("UpcomingLiveTile")) {
                    list.add(StubServers.obj("objectID", StubServers.str(d, "pid"), "title", StubServers.str(d, "title"),
                            "secondaryTitle", StubServers.str(d, "secondaryTitle"), "channelId", StubServers.str(d, "callSign"),
                            "machineName", StubServers.str(d, "machineName"), "image", StubServers.str(d, "image"),
                            "startTime", StubServers.str(d, "startTime"), "endTime", StubServers.str(d, "endTime"), "isReplay", false,
                            "eventDate", StubServers.str(d, "startTime").substring(0, 10)));
                }
            }
        } else if (name.contains("replay")) {
            for (JsonElement e : StubServers.data("episodes.json").getAsJsonArray()) {
                JsonObject episode = e.getAsJsonObject();
                list.add(StubServers.obj("objectID", "video-" + StubServers.str(episode, "v4ID"), "title", StubServers.str(episode, "title"),
                        "secondaryTitle", StubServers.str(episode, "show"), "description", StubServers.str(episode, "description"),
                        "pid", Long.parseLong(StubServers.str(episode, "mpxGuid")), "machineName", StubServers.str(episode, "show"),
                        "image", BffServer.imageUrl(StubServers.str(episode, "v4ID")), "entitlement", StubServers.str(episode, "entitlement"),
                        "startTime", StubServers.str(episode, "airDate"), "isReplay", true,
                        "eventDate", StubServers.str(episode, "airDate").substring(0, 10)));
            }
        } else {
            Instant day = Instant.now().truncatedTo(ChronoUnit.DAYS);
            for (JsonObject program : BffServer.schedule(day, day.plus(7, ChronoUnit.DAYS))) {
                if (!program.has("sport")) continue;
                String sport = StubServers.str(program, "sport");
                String league = StubServers.str(program, "league");
                list.add(StubServers.obj("objectID", "event-" + StubServers.str(program, "channelId") + "-" + StubServers.str(program, "startTime"),
                        "title", StubServers.str(program, "title"), "secondaryTitle", league, "labelBadge", "LIVE",
                        "channelId", StubServers.str(program, "channelId"), "machineName", StubServers.str(program, "machineName"),
                        "image", BffServer.imageUrl("live-" + StubServers.str(program, "machineName")),
                        "startTime", StubServers.str(program, "startTime"), "endTime", StubServers.str(program, "endTime"), "isReplay", false,
                        "eventDate", StubServers.str(program, "startTime").substring(0, 10),
                        "sport", StubServers.obj("machineName", machine(sport), "title", sport),
                        "league", StubServers.obj("machineName", machine(league), "title", league)));
            }
        }
        list.sort(java.util.Comparator.comparing(r -> String.valueOf(StubServers.str(r, "startTime"))));
        if (!name.contains("dates")) {
            return list;
        }
        List<JsonObject> days = new ArrayList<>();
        java.time.format.DateTimeFormatter display = java.time.format.DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US);
        for (JsonObject record : list) {
            String date = StubServers.str(record, "eventDate");
            if (date == null) continue;
            if (!days.isEmpty() && date.equals(StubServers.str(days.get(days.size() - 1), "eventDate"))) continue;
            java.time.LocalDate local = java.time.LocalDate.parse(date);
            days.add(StubServers.obj("objectID", date, "eventDate", date, "displayDate", display.format(local),
                    "localStartTimestamp", local.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toString(),
                    "localEndTimestamp", local.plusDays(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toString()));
        }
        return days;
    }

    /** The records of an index, built from the data set. */
    static List<JsonObject> records(String index) {
        List<JsonObject> all = new ArrayList<>();
        String name = index.toLowerCase(Locale.ROOT);
        if (!name.contains("live") && !name.contains("replay")) {
            for (JsonElement show : StubServers.data("shows.json").getAsJsonArray()) {
                all.add(record("series", show.getAsJsonObject(), "series"));
            }
            for (JsonElement movie : StubServers.data("movies.json").getAsJsonArray()) {
                all.add(record("movie", movie.getAsJsonObject(), "movies"));
            }
        }
        if (!name.contains("live")) {
            for (JsonElement episode : StubServers.data("episodes.json").getAsJsonArray()) {
                all.add(record("video", episode.getAsJsonObject(), name.contains("replay") ? "fullEventReplays" : "episodes"));
            }
        }
        if (!name.contains("replay")) {
            Instant day = Instant.now().truncatedTo(ChronoUnit.DAYS);
            for (JsonObject program : BffServer.schedule(day, day.plus(1, ChronoUnit.DAYS))) {
                if (program.has("sport")) {
                    JsonObject event = record("event", program, "singleLiveEvents");
                    event.add("sport", StubServers.obj("machineName", machine(StubServers.str(program, "sport")), "title", StubServers.str(program, "sport")));
                    event.add("league", StubServers.obj("machineName", machine(StubServers.str(program, "league")), "title", StubServers.str(program, "league")));
                    all.add(event);
                }
            }
        }
        return all;
    }

    private static JsonObject record(String key, JsonObject item, String entityType) {
        JsonObject entity = item.deepCopy();
        entity.addProperty("isPromotable", !key.equals("video"));
        entity.add("titleArt", StubServers.obj("path", BffServer.imageUrl(StubServers.str(item, "v4ID"))));
        if (key.equals("video")) {
            entity.addProperty("locked", "auth".equals(StubServers.str(item, "entitlement")));
        }
        JsonObject brand = brand(StubServers.str(item, "brand"));
        if (brand != null && !key.equals("video")) {
            JsonArray brands = new JsonArray();
            brands.add(brand);
            entity.add("brands", brands);
        }
        String id = StubServers.str(item, "v4ID") != null ? StubServers.str(item, "v4ID")
                : StubServers.str(item, "channel") + "-" + StubServers.str(item, "startTime");
        return StubServers.obj("objectID", key + "-" + id, key, entity,
                "algoliaProperties", StubServers.obj("entityType", entityType, "forConnectedTvDevice", true,
                        "brand", StubServers.str(item, "brand")), "brand", brand);
    }

    /** A brand of the data set as hits carry it (title, display title, white logo), or null. */
    private static JsonObject brand(String machineName) {
        for (JsonElement brand : StubServers.data("brands.json").getAsJsonArray()) {
            JsonObject b = brand.getAsJsonObject();
            if (machineName != null && machineName.equals(StubServers.str(b, "machineName"))) {
                return StubServers.obj("title", machineName, "displayTitle", StubServers.str(b, "displayTitle"),
                        "whiteBrandLogo", StubServers.obj("path", BffServer.imageUrl(StubServers.str(b, "v4ID"))));
            }
        }
        return null;
    }

    private static String machine(String title) {
        return title == null ? null : title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    private static String title(JsonObject record) {
        for (String key : new String[]{"series", "movie", "video", "event"}) {
            if (record.has(key)) return String.valueOf(StubServers.str(record.getAsJsonObject(key), "title"));
        }
        return "";
    }

    private static boolean matchesText(JsonObject record, String[] words) {
        // Every query word must be a prefix of some token of any value in the record, with no typo
        // tolerance and no limit to searchable attributes. Algolia by default treats only the last
        // word as a prefix and searches the attributes configured for the index. So "chi fi"
        // matches "Chicago Fire" here, while Algolia's default needs "chi" as a whole word or a
        // close typo.
        String[] text = record.toString().toLowerCase(Locale.ROOT).replaceAll("\"[a-z0-9_]+\":", " ").split("[^a-z0-9]+");
        for (String word : words) {
            if (word.isEmpty()) continue;
            boolean found = false;
            for (String t : text) found |= t.startsWith(word.replaceAll("[^a-z0-9]", ""));
            if (!found) return false;
        }
        return true;
    }

    /** Top-level entries are ANDed, nested arrays ORed; "-" negates. */
    private static boolean matchesFacets(JsonObject record, JsonElement filters) {
        if (filters == null || !filters.isJsonArray()) return filters == null || matchesFacet(record, filters.getAsString());
        for (JsonElement filter : filters.getAsJsonArray()) {
            if (filter.isJsonArray()) {
                boolean any = false;
                for (JsonElement alternative : filter.getAsJsonArray()) any |= matchesFacet(record, alternative.getAsString());
                if (!any) return false;
            } else if (!matchesFacet(record, filter.getAsString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only facet-style terms are understood (attribute:value, NOT, ORs inside ANDs, with
     * parentheses dropped). A numeric comparison such as "duration > 60" or a range such as
     * "duration:10 TO 60" never matches here, though Algolia's filters support both.
     */
    private static boolean matchesFilters(JsonObject record, String filters) {
        if (filters == null || filters.isBlank()) return true;
        for (String clause : filters.split("\\s+AND\\s+")) {
            boolean any = false;
            for (String term : clause.replaceAll("[()]", "").trim().split("\\s+OR\\s+")) {
                term = term.trim();
                any |= term.startsWith("NOT ") ? !matchesFacet(record, term.substring(4).trim()) : matchesFacet(record, term);
            }
            if (!any) return false;
        }
        return true;
    }

    private static boolean matchesFacet(JsonObject record, String facet) {
        boolean negate = facet.startsWith("-");
        String[] parts = (negate ? facet.substring(1) : facet).split(":", 2);
        if (parts.length < 2) return false;
        JsonElement value = record;
        for (String key : parts[0].trim().split("\\.")) {
            value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(key) : null;
        }
        String wanted = parts[1].trim().replace("\"", "");
        boolean match = false;
        if (value != null && value.isJsonArray()) {
            for (JsonElement v : value.getAsJsonArray()) match |= v.isJsonPrimitive() && v.getAsString().equalsIgnoreCase(wanted);
        } else {
            match = value != null && value.isJsonPrimitive() && value.getAsString().equalsIgnoreCase(wanted);
        }
        return match != negate;
    }

    /**
     * Only the title of each entity (and of sport and league) is highlighted, found by plain
     * substring rather than word prefix. Algolia's _highlightResult covers every attribute to
     * highlight (by default the searchable ones), with the same <em> tags and none/partial/full
     * match levels.
     */
    private static JsonObject highlight(JsonObject hit, String[] words) {
        JsonObject result = new JsonObject();
        for (String key : new String[]{"series", "movie", "video", "event", "sport", "league"}) {
            if (!hit.has(key)) continue;
            String title = String.valueOf(StubServers.str(hit.getAsJsonObject(key), "title"));
            JsonArray matched = new JsonArray();
            String value = title;
            for (String word : words) {
                if (!word.isEmpty() && title.toLowerCase(Locale.ROOT).contains(word)) {
                    matched.add(word);
                    value = value.replaceAll("(?i)(" + java.util.regex.Pattern.quote(word) + ")", "<em>$1</em>");
                }
            }
            String level = matched.isEmpty() ? "none" : matched.size() == words.length ? "full" : "partial";
            result.add(key, StubServers.obj("title", StubServers.obj("value", value, "matchLevel", level, "matchedWords", matched)));
        }
        return result;
    }
}
