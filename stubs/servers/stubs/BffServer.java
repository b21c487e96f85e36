/*
 * Answers each GraphQL request by the query's name alone, with the whole object its builders make
 * for that name. The selection set in the query text is never read, so the answer holds every
 * field whether or not it was asked for, unlike a GraphQL server, which returns only the fields
 * the query selects, under their aliases.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the BFF GraphQL server (api/BffApi.kt): GET v2/graphql?extensions=...&variables=...
 * and POST v2/graphql with {extensions, variables or queryVariables, query, operationName}.
 * The query is named by variables.queryName, else the query file ("queries/page.query"), else
 * operationName, and answered as {"data": {queryName: result}} in the shape of
 * com/cylara/data/model/api/bff (sections and tiles keyed on "component"), built from the data
 * set: pages by name and type (homepage, allShows, allBrands, search, live or a channel's call
 * sign, a brand, a show, a movie, a video, a sport event's pid or a single live event's video id
 * (its channel's live page)), featured sections, lazy and paginated sections, onboarding categories and
 * favourites, a brand's title categories, season scroll, the live guide, the end card and the
 * user's interactions (from the user-data stand-in). GET images/{id}.png serves the placeholder
 * image every image URL points at.
 */
public final class BffServer extends StubServers.Server {

    private static volatile String imageBase = "http://127.0.0.1:18080/";
    /** Where the config stand-in serves the HLS playlists of data/streams (StubServers sets it). */
    static volatile String streamBase = "http://127.0.0.1:18086/streams/";
    private static final byte[] PLACEHOLDER = placeholder();
    /** Tiles a page of an all-shows category grid holds (the data set is small). */
    private static final int GRID_PAGE = 2;

    private final UserServer users;

    BffServer(int port, UserServer users) throws IOException {
        super(port);
        this.users = users;
        imageBase = url();
    }

    static String imageUrl(String id) {
        return imageBase + "images/" + id + ".png";
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/images/") && path.endsWith(".png")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, PLACEHOLDER.length);
            exchange.getResponseBody().write(PLACEHOLDER);
            return;
        }
        if (!path.endsWith("/v2/graphql")) {
            StubServers.send(exchange, 404, error("No such endpoint " + path));
            return;
        }
        JsonObject request;
        if (exchange.getRequestMethod().equals("GET")) {
            request = new JsonObject();
            for (Map.Entry<String, String> param : StubServers.params(exchange.getRequestURI().getRawQuery()).entrySet()) {
                boolean json = param.getKey().equals("variables") || param.getKey().equals("extensions");
                request.add(param.getKey(), json ? JsonParser.parseString(param.getValue()) : StubServers.GSON.toJsonTree(param.getValue()));
            }
        } else {
            JsonElement body = StubServers.json(exchange);
            request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject() ? request.getAsJsonObject("variables")
                : request.has("queryVariables") && request.get("queryVariables").isJsonObject() ? request.getAsJsonObject("queryVariables") : new JsonObject();
        String query = queryName(request, variables);
        if (query == null) {
            StubServers.send(exchange, 400, error("Must provide a query name"));
            return;
        }
        JsonObject data = new JsonObject();
        JsonElement result = answer(query, variables);
        if (query.equals("userInteractions")) {
            StubServers.send(exchange, 200, StubServers.obj("data", result));
        } else if (result == null) {
            data.add(query, null);
            JsonObject response = error("No " + query + " for " + variables);
            response.add("data", data);
            StubServers.send(exchange, 200, response);
        } else {
            data.add(query, result);
            StubServers.send(exchange, 200, StubServers.obj("data", data));
        }
    }

    private static String queryName(JsonObject request, JsonObject variables) {
        String name = StubServers.str(variables, "queryName");
        String file = StubServers.str(request, "query");
        if ((name == null || name.isEmpty()) && file != null && file.matches("(.*/)?\\w+\\.query")) {
            name = file.replaceAll(".*/|\\.query$", "");
            if (name.equals("bonanza")) name = "bonanzaPage";
        }
        if (name == null || name.isEmpty()) name = StubServers.str(request, "operationName");
        return name == null || name.isEmpty() ? null : name.replaceAll("_cached$", "");
    }

    private JsonElement answer(String query, JsonObject v) {
        String name = StubServers.str(v, "name");
        switch (query) {
            case "page":
            case "bonanzaPage":
                return page(name, String.valueOf(StubServers.str(v, "type")).toUpperCase(Locale.ROOT), v);
            case "featuredShowsSection":
                return shelf("Featured Shows", "featured-shows", tiles(shows(s -> s.has("featured")), BffServer::seriesTile));
            case "featuredSection":
                return slideshow();
            case "endCard":
                return endCard(first(StubServers.str(v, "endCardMpxGuid"), StubServers.str(v, "mpxGuid")), StubServers.str(v, "endCardTagLine"), v);
            case "onboardingBrandCategories":
                return onboardingCategories();
            case "onboardingCategoryFavorites":
                return onboardingFavorites(v.has("categories") && v.get("categories").isJsonArray() ? v.getAsJsonArray("categories") : new JsonArray());
            case "brandTitleCategories":
                return brandCategories(name);
            case "videosSection":
                return seasonShelf(show(name), StubServers.str(v, "seasonNumber"), v);
            case "paginatedComponent":
            case "paginatedShelf":
                return paginated(query, name, v);
            case "scrollFromSeason":
                return seasonScroll(show(name), StubServers.str(v, "seasonNumber"), v);
            case "userInteractions":
                return userInteractions(StubServers.str(v, "userId"));
            default:
                return null;
        }
    }

    // --- pages ---

    private JsonObject page(String name, String type, JsonObject v) {
        if (name == null) return null;
        JsonObject meta = new JsonObject();
        JsonArray sections = new JsonArray();
        String pageType = "PAGE";
        // A channel's call sign names its live page unless a brand landing page is asked (BRAVO is both).
        JsonObject brand = liveChannel(name) && !type.equals("BRAND_LANDING") ? null : brand(name);
        JsonObject show = show(name);
        JsonObject movie = find("movies.json", m -> name.equals(StubServers.str(m, "urlAlias")) || name.equals(StubServers.str(m, "v4ID")));
        JsonObject video = find("episodes.json", e -> name.equals(StubServers.str(e, "mpxGuid")) || name.equals(StubServers.str(e, "v4ID")));
        if (video == null) video = find("movies.json", m -> name.equals(StubServers.str(m, "mpxGuid")));
        boolean videoType = List.of("VIDEO", "EPISODE", "MOVIEFULLVIDEO", "SEGMENT").contains(type);
        if (videoType && video != null) {
            pageType = "VIDEO";
            JsonObject of = video.has("show") ? show(StubServers.str(video, "show")) : null;
            meta = StubServers.obj("pageMetaDataType", "VIDEO", "title", StubServers.str(video, "title"), "mpxGuid", StubServers.str(video, "mpxGuid"),
                    "v4ID", StubServers.str(video, "v4ID"), "seriesShortTitle", of == null ? null : StubServers.str(of, "shortTitle"),
                    "brandDisplayTitle", brandTitle(video), "watchId", StubServers.str(latestWatch(video, v), "id"));
            // The video's player: the episode's (or movie's) tile data as a VOD stream of its brand (an event's
            // pid and times, and the promo shown before playback, too), with the tile's analytics.
            JsonObject tile = videoTile(video, v);
            JsonObject player = tile.getAsJsonObject("data");
            player.addProperty("contentType", "VOD");
            for (String key : new String[]{"pid", "startTime", "endTime", "notification"}) {
                if (video.has(key)) player.add(key, video.get(key));
            }
            sections.add(StubServers.obj("component", "VideoPlayer", "data", StubServers.obj("player", player), "analytics", tile.get("analytics")));
            if (of != null) {
                String guid = StubServers.str(video, "mpxGuid");
                sections.add(shelf("More Episodes", "more-episodes", tiles(episodes(e -> StubServers.str(of, "urlAlias").equals(StubServers.str(e, "show"))
                        && !guid.equals(StubServers.str(e, "mpxGuid"))), e -> videoTile(e, v))));
            }
        } else if (videoType && liveEvent(name) != null) {
            // A sport event's pid (an upcoming tile's) names a single live event.
            pageType = "VIDEO";
            meta = StubServers.obj("pageMetaDataType", "VIDEO", "title", StubServers.str(liveEvent(name), "title"), "mpxGuid", name);
            video = StubServers.obj("programmingType", "Single Live Event");
        } else if (show != null && !type.equals("BRAND_LANDING")) {
            pageType = type.equals("TITLE") || type.equals("TITLE_V2") ? type : "SERIES";
            meta = showMeta(show);
            JsonArray labels = new JsonArray();
            JsonArray seasons = new JsonArray();
            for (String season : seasons(show)) {
                labels.add("Season " + season);
                seasons.add(seasonShelf(show, season, v));
            }
            sections.add(StubServers.obj("component", "LinksSelectableGroup", "data", StubServers.obj("initiallySelected", 0,
                    "title", "Episodes", "itemLabels", labels, "items", seasons)));
            String brandName = StubServers.str(show, "brand");
            addShelf(sections, "More from " + brandTitle(show), tiles(shows(s -> brandName.equals(StubServers.str(s, "brand"))
                    && !name.equals(StubServers.str(s, "urlAlias"))), BffServer::seriesTile));
        } else if (movie != null && !type.equals("BRAND_LANDING")) {
            pageType = type.equals("TITLE_V2") ? "TITLE_V2" : "TITLE";
            meta = StubServers.obj("pageMetaDataType", "MOVIE", "title", StubServers.str(movie, "title"), "shortTitle", StubServers.str(movie, "title"),
                    "v4ID", StubServers.str(movie, "v4ID"), "mpxGuid", StubServers.str(movie, "mpxGuid"), "brandDisplayTitle", brandTitle(movie),
                    "seriesLargeImage", imageUrl(StubServers.str(movie, "v4ID")));
            // The movie's details as its hero slide, whose call to action plays the movie.
            JsonObject details = slide(movie, "video");
            details.getAsJsonObject("data").getAsJsonObject("cta").getAsJsonObject("data").addProperty("destination", StubServers.str(movie, "mpxGuid"));
            sections.add(StubServers.obj("component", "Slideshow", "data", StubServers.obj("items", tiles(List.of(details), t -> t))));
            sections.add(shelf("More Movies", "more-movies", tiles(movies(m -> !name.equals(StubServers.str(m, "urlAlias"))), BffServer::movieTile)));
        } else if (brand != null) {
            String machine = StubServers.str(brand, "machineName");
            meta = StubServers.obj("brandDisplayTitle", StubServers.str(brand, "displayTitle"), "brandLandingHeadline", StubServers.str(brand, "headline"),
                    "brandLandingDescription", StubServers.str(brand, "description"), "brandLandingLogo", imageUrl(StubServers.str(brand, "v4ID")),
                    "lightPrimaryColor", StubServers.str(brand, "lightPrimaryColor"), "gradientStart", StubServers.str(brand, "darkPrimaryColor"),
                    "gradientEnd", StubServers.str(brand, "lightPrimaryColor"), "v4ID", StubServers.str(brand, "v4ID"));
            Predicate<JsonObject> ofBrand = o -> machine.equals(StubServers.str(o, "brand"));
            addShelf(sections, "Shows", tiles(shows(ofBrand), BffServer::seriesTile));
            addShelf(sections, "Movies", tiles(movies(ofBrand), BffServer::movieTile));
            addShelf(sections, "Latest Episodes", tiles(episodes(e -> machine.equals(StubServers.str(show(StubServers.str(e, "show")), "brand"))), e -> videoTile(e, v)));
            addShelf(sections, "Stories", tiles(episodes(e -> machine.equals(StubServers.str(show(StubServers.str(e, "show")), "brand"))), BffServer::storyTile));
            Instant now = now();
            List<JsonObject> upcoming = schedule(now, now.plus(Duration.ofHours(6)));
            upcoming.removeIf(p -> !ofBrand.test(p));
            // The brand's program on now (started, so it opens live) and its coming ones (their modal).
            addShelf(sections, "Upcoming Live", tiles(upcoming, BffServer::upcomingTile));
            sections.add(onAirNow(ofBrand));
        } else {
            switch (name) {
                case "homepage":
                    sections.add(slideshow());
                    sections.add(onAirNow());
                    // The user's unfinished episodes, by their watches in the user-data stand-in.
                    addShelf(sections, "Continue Watching", tiles(episodes(e -> percentViewed(e, v) > 0 && percentViewed(e, v) < 1), e -> videoTile(e, v)));
                    List<JsonObject> latest = episodes(e -> true);
                    latest.sort(Comparator.comparing((JsonObject e) -> StubServers.str(e, "airDate")).reversed());
                    addShelf(sections, "New Episodes", tiles(latest, e -> videoTile(e, v)));
                    addShelf(sections, "Shows", tiles(shows(s -> true), BffServer::seriesTile));
                    addShelf(sections, "Movies", tiles(movies(m -> true), BffServer::movieTile));
                    addShelf(sections, "Networks", tiles(list("brands.json", b -> true), BffServer::brandTile));
                    addShelf(sections, "Playlists", tiles(shows(s -> !episodes(e -> StubServers.str(s, "urlAlias").equals(StubServers.str(e, "show"))).isEmpty()),
                            BffServer::playlistTile));
                    sections.add(genreGroup());
                    break;
                case "allShows":
                case "paginatedAllShows":
                    sections.add(brandStrip());
                    list("brands.json", b -> true).forEach(b -> sections.add(StubServers.obj("component", "LazyLinksSelectableGroup",
                            "data", StubServers.obj("queryName", "brandTitleCategories", "queryVariables",
                                    StubServers.obj("name", StubServers.str(b, "machineName"))))));
                    sections.add(categories(name));
                    break;
                case "allBrands":
                    sections.add(StubServers.obj("component", "Grid", "data", StubServers.obj("listTitle", "Networks",
                            "items", tiles(list("brands.json", b -> true), BffServer::brandTile))));
                    break;
                case "search":
                    addShelf(sections, "Popular Shows", tiles(shows(s -> true), BffServer::seriesTile));
                    addShelf(sections, "Movies", tiles(movies(m -> true), BffServer::movieTile));
                    break;
                case "live":
                    sections.add(onAirNow());
                    sections.add(guide(StubServers.str(v, "timeZone")));
                    break;
                default:
                    if (liveChannel(name)) {
                        // The live player asks for its channel's page by call sign.
                        sections.add(livePlayer(name));
                        sections.add(onAirNow());
                        sections.add(guide(StubServers.str(v, "timeZone")));
                        break;
                    }
                    JsonObject event = liveProgram(name);
                    String eventChannel = event != null ? StubServers.str(event, "callSign") : eventChannel(video);
                    if (eventChannel != null) {
                        // A live tile's pid, or a single live event's video id, names its live page: the player of the event's channel.
                        sections.add(livePlayer(eventChannel));
                        sections.add(onAirNow());
                        sections.add(guide(StubServers.str(v, "timeZone")));
                        break;
                    }
                    if (!type.equals("LIVE_SCHEDULE")) return null;
                    sections.add(guide(StubServers.str(v, "timeZone")));
            }
        }
        // Each shelf's View All names this page and the shelf (SearchServer's view-all lists its tiles). Only the
        // pages the main screen hosts (home, brands, search) offer it: the view-all screen opens in its content frame;
        // and only shelves of tiles the view-all lists hold (not stories, brands or playlists).
        List<JsonObject> shelves = new ArrayList<>();
        shelves(sections, shelves);
        for (JsonObject shelf : shelves) {
            JsonObject shelfData = shelf.getAsJsonObject("data");
            if (!pageType.equals("PAGE") || shelfData.getAsJsonArray("items").asList().stream()
                    .noneMatch(t -> SearchServer.VIEW_ALL_TILES.contains(StubServers.str(t.getAsJsonObject(), "component")))) {
                shelfData.remove("viewAllCta");
                continue;
            }
            shelfData.getAsJsonObject("viewAllCta").getAsJsonObject("data").addProperty("destination",
                    name + "." + type + "." + StubServers.str(shelfData, "machineName"));
        }
        JsonObject data = meta.deepCopy();
        data.addProperty("pageType", pageType);
        data.add("sections", sections);
        return StubServers.obj("id", name, "name", name, "pageType", pageType, "metadata", meta, "data", data,
                "analytics", StubServers.obj("pageName", name, "title", StubServers.str(meta, "title"),
                        "series", show == null ? null : StubServers.str(show, "title"), "movie", movie == null ? null : StubServers.str(movie, "title"),
                        "programmingType", !pageType.equals("VIDEO") ? null : first(StubServers.str(video, "programmingType"), video.has("show") ? "Full Episode" : "Movie")));
    }

    /** The shelves (with a View All) in a page's sections, nested ones (a season's) too. */
    private static void shelves(JsonElement element, List<JsonObject> out) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> shelves(e, out));
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if ("Shelf".equals(StubServers.str(object, "component")) && object.getAsJsonObject("data").has("viewAllCta")) out.add(object);
            object.entrySet().forEach(e -> shelves(e.getValue(), out));
        }
    }

    /** The tiles of the shelf a View All destination ("page.TYPE.shelf-machine-name") names, or none. */
    List<JsonObject> shelfTiles(String destination) {
        String[] parts = destination.split("\\.", 3);
        List<JsonObject> tiles = new ArrayList<>();
        JsonObject page = parts.length < 3 ? null : page(parts[0], parts[1], new JsonObject());
        if (page == null) return tiles;
        List<JsonObject> shelves = new ArrayList<>();
        shelves(page.getAsJsonObject("data").get("sections"), shelves);
        for (JsonObject shelf : shelves) {
            if (parts[2].equals(StubServers.str(shelf.getAsJsonObject("data"), "machineName"))) {
                shelf.getAsJsonObject("data").getAsJsonArray("items").forEach(t -> tiles.add(t.getAsJsonObject()));
                break;
            }
        }
        return tiles;
    }

    private static JsonObject showMeta(JsonObject show) {
        JsonObject brand = brand(StubServers.str(show, "brand"));
        JsonArray seasons = new JsonArray();
        seasons(show).forEach(seasons::add);
        return StubServers.obj("pageMetaDataType", "SERIES", "title", StubServers.str(show, "title"), "shortTitle", StubServers.str(show, "shortTitle"),
                "v4ID", StubServers.str(show, "v4ID"), "brandDisplayTitle", brandTitle(show), "availableSeasons", seasons,
                "seriesLargeImage", imageUrl(StubServers.str(show, "v4ID")), "lightPrimaryColor", StubServers.str(brand, "lightPrimaryColor"),
                "gradientStart", StubServers.str(brand, "darkPrimaryColor"), "gradientEnd", StubServers.str(brand, "lightPrimaryColor"));
    }

    // --- sections ---

    private static JsonObject shelf(String title, String machineName, JsonArray items) {
        return StubServers.obj("component", "Shelf", "meta", StubServers.obj("machineName", machineName),
                "analytics", StubServers.obj("listTitle", title),
                "data", StubServers.obj("instanceID", machineName, "machineName", machineName, "listTitle", title, "items", items,
                        "viewAllCta", StubServers.obj("component", "CTALink", "data", StubServers.obj("text", "View All",
                                "destinationType", "internalPage", "destination", machineName))));
    }

    /** A shelf is left out when it has no tiles, as the app drops empty shelves. */
    private static void addShelf(JsonArray sections, String title, JsonArray items) {
        if (!items.isEmpty()) sections.add(shelf(title, title.toLowerCase(Locale.ROOT).replace(' ', '-'), items));
    }

    private static JsonObject slideshow() {
        JsonArray items = tiles(shows(s -> s.has("featured")), s -> slide(s, "series"));
        items.addAll(tiles(movies(m -> m.has("featured")), m -> slide(m, "movie")));
        return StubServers.obj("component", "Slideshow", "data", StubServers.obj("items", items));
    }

    /** One Grid of the named list's series and movie tiles per genre, after an "All" grid, as a links group. */
    private static JsonObject categories(String name) {
        List<JsonObject> titles = titles(name);
        TreeSet<String> genres = new TreeSet<>();
        titles.forEach(t -> genres.add(StubServers.str(t, "genre")));
        JsonArray labels = new JsonArray();
        JsonArray grids = new JsonArray();
        labels.add("All");
        grids.add(titleGrid("All", titles, name, null, 0, GRID_PAGE));
        for (String genre : genres) {
            labels.add(genre);
            grids.add(titleGrid(genre, titles.stream().filter(t -> genre.equals(StubServers.str(t, "genre"))).toList(), name, genre, 0, GRID_PAGE));
        }
        return StubServers.obj("component", "LinksSelectableGroup", "data", StubServers.obj("initiallySelected", 0,
                "title", "All Shows", "itemLabels", labels, "items", grids), "analytics", StubServers.obj("itemLabels", labels));
    }

    /** The home page's links group: a tab and a shelf of shows for each genre. */
    private static JsonObject genreGroup() {
        TreeSet<String> genres = new TreeSet<>();
        shows(s -> true).forEach(s -> genres.add(StubServers.str(s, "genre")));
        JsonArray labels = new JsonArray();
        JsonArray shelves = new JsonArray();
        for (String genre : genres) {
            labels.add(genre);
            shelves.add(shelf(genre, "genre-" + slug(genre), tiles(shows(s -> genre.equals(StubServers.str(s, "genre"))), BffServer::seriesTile)));
        }
        return StubServers.obj("component", "LinksSelectableGroup", "data", StubServers.obj("initiallySelected", 0,
                "title", "Browse by Genre", "itemLabels", labels, "items", shelves));
    }

    /** The all-shows brand strip: an "All" tile, then one tile per brand (each with its lazy categories group). */
    private JsonObject brandStrip() {
        JsonArray tiles = new JsonArray();
        tiles.add(StubServers.obj("component", "BrandTile", "data", StubServers.obj("instanceID", "brand-all", "displayTitle", "All",
                "machineName", "all", "ariaLabel", "All", "whiteBrandLogo", imageUrl("all")), "analytics", StubServers.obj("displayTitle", "All")));
        tiles.addAll(tiles(list("brands.json", b -> true), BffServer::brandTile));
        return StubServers.obj("component", "BrandSelectableGroup", "data", StubServers.obj("brandItemLabels", tiles));
    }

    /**
     * A page of a grid of titles: count of them from from; when more follow, its moreItems is the
     * LazyGrid whose variables ask paginatedComponent for the next page (list name, genre, cursor).
     */
    private static JsonObject titleGrid(String title, List<JsonObject> titles, String name, String genre, int from, int count) {
        JsonObject data = StubServers.obj("listTitle", title, "items", tiles(titles.subList(Math.min(from, titles.size()),
                Math.min(from + count, titles.size())), t -> t.has("year") ? movieTile(t) : seriesTile(t)));
        if (from + count < titles.size()) {
            data.add("moreItems", StubServers.obj("component", "LazyGrid", "data", StubServers.obj("queryName", "paginatedComponent",
                    "queryVariables", StubServers.obj("name", name, "category", genre, "cursor", String.valueOf(from + count),
                            "minimumTiles", String.valueOf(count)))));
        }
        return StubServers.obj("component", "Grid", "data", data);
    }

    private static JsonObject brandCategories(String brand) {
        return titles(brand) == null ? null : categories(brand);
    }

    /** The series and movies of a brand, or of every brand (all, allShows, paginatedAllShows or no name); null for another name. */
    private static List<JsonObject> titles(String name) {
        Predicate<JsonObject> filter;
        if (brand(name) != null) {
            filter = t -> name.equals(StubServers.str(t, "brand"));
        } else if ("all".equals(name) || "allShows".equals(name) || "paginatedAllShows".equals(name) || name == null) {
            filter = t -> true;
        } else {
            return null;
        }
        List<JsonObject> titles = shows(filter);
        titles.addAll(movies(filter));
        return titles;
    }

    private JsonObject seasonShelf(JsonObject show, String season, JsonObject v) {
        if (show == null) return null;
        String alias = StubServers.str(show, "urlAlias");
        return shelf(season == null ? "Episodes" : "Season " + season, alias + "-season-" + season,
                tiles(episodes(e -> alias.equals(StubServers.str(e, "show")) && (season == null || season.equals(StubServers.str(e, "seasonNumber")))),
                        e -> videoTile(e, v)));
    }

    private JsonObject seasonScroll(JsonObject show, String season, JsonObject v) {
        if (show == null) return null;
        String alias = StubServers.str(show, "urlAlias");
        JsonArray groups = new JsonArray();
        JsonArray items = new JsonArray();
        JsonObject initial = null;
        for (String s : seasons(show)) {
            List<JsonObject> eps = episodes(e -> alias.equals(StubServers.str(e, "show")) && s.equals(StubServers.str(e, "seasonNumber")));
            groups.add(StubServers.obj("id", "season-" + s, "title", "Season " + s, "itemCount", eps.size(), "jumpToGroup", true));
            for (JsonObject e : eps) {
                JsonObject item = StubServers.obj("groupId", "season-" + s, "item", videoTile(e, v));
                if (initial == null && (season == null || season.equals(s))) initial = item;
                items.add(item);
            }
        }
        return StubServers.obj("component", "GroupedContinuousScroll", "data", StubServers.obj("title", StubServers.str(show, "title"), "groups", groups,
                "continuousScroll", StubServers.obj("component", "ContinuousScroll",
                        "data", StubServers.obj("title", StubServers.str(show, "title"), "initialItem", initial, "items", items))));
    }

    /** A page of the named list (of the genre "category" when given): its tiles from "cursor" (an offset), "minimumTiles" of them. */
    private JsonObject paginated(String query, String name, JsonObject v) {
        List<JsonObject> titles = titles(name);
        if (titles == null) return null;
        String genre = StubServers.str(v, "category");
        if (genre != null) titles.removeIf(t -> !genre.equals(StubServers.str(t, "genre")));
        int from = Integer.parseInt(first(StubServers.str(v, "cursor"), "0"));
        int count = Integer.parseInt(first(StubServers.str(v, "minimumTiles"), "20"));
        if (!query.equals("paginatedShelf")) return titleGrid(first(genre, "All"), titles, name, genre, from, count);
        List<JsonObject> page = titles.subList(Math.min(from, titles.size()), Math.min(from + count, titles.size()));
        JsonObject section = shelf("Shows", "paginated-" + name, tiles(page, t -> t.has("year") ? movieTile(t) : seriesTile(t)));
        section.getAsJsonObject("data").addProperty("next", from + count < titles.size() ? String.valueOf(from + count) : null);
        return section;
    }

    private static JsonObject onboardingCategories() {
        TreeSet<String> genres = new TreeSet<>();
        shows(s -> true).forEach(s -> genres.add(StubServers.str(s, "genre")));
        JsonArray items = new JsonArray();
        for (String genre : genres) {
            items.add(StubServers.obj("component", "CategoryTile", "data", StubServers.obj("title", genre, "machineName", slug(genre),
                    "ariaLabel", genre, "image", imageUrl("category-" + slug(genre)))));
        }
        return shelf("Pick your favourite categories", "onboarding-categories", items);
    }

    private static JsonObject onboardingFavorites(JsonArray categories) {
        List<String> wanted = new ArrayList<>();
        categories.forEach(c -> wanted.add(c.getAsString()));
        return shelf("Pick your favourite shows", "onboarding-favorites",
                tiles(shows(s -> wanted.isEmpty() || wanted.contains(slug(StubServers.str(s, "genre")))), BffServer::seriesTile));
    }

    /** The next episode of the same show, else the first of another show, and a movie. */
    private JsonObject endCard(String mpxGuid, String tagLine, JsonObject v) {
        JsonObject watched = find("episodes.json", e -> StubServers.str(e, "mpxGuid").equals(mpxGuid));
        if (watched == null) watched = find("movies.json", m -> StubServers.str(m, "mpxGuid").equals(mpxGuid));
        if (watched == null) return null;
        List<JsonObject> all = episodes(e -> true);
        String show = StubServers.str(watched, "show");
        JsonObject next = null;
        for (int i = 0; show != null && i < all.size() && next == null; i++) {
            if (StubServers.str(all.get(i), "mpxGuid").equals(mpxGuid) && i + 1 < all.size() && show.equals(StubServers.str(all.get(i + 1), "show"))) {
                next = all.get(i + 1);
            }
        }
        if (next == null) next = all.stream().filter(e -> !String.valueOf(show).equals(StubServers.str(e, "show"))).findFirst().orElse(null);
        JsonObject movie = find("movies.json", m -> !StubServers.str(m, "mpxGuid").equals(mpxGuid));
        return StubServers.obj("component", "EndCard", "data", StubServers.obj("instanceID", "end-card-" + mpxGuid,
                "titleKeyArt", imageUrl(StubServers.str(watched, "v4ID")), "groupTagLine", first(tagLine, "Up Next"),
                "tileOne", next == null ? null : alternate(next.has("show") ? "Next Episode" : "Up Next", videoTile(next, v)),
                "tileTwo", movie == null ? null : alternate("Watch a Movie", movieTile(movie))));
    }

    private static JsonObject alternate(String tagLine, JsonObject tile) {
        return StubServers.obj("component", "EndCardAlternate", "data", StubServers.obj("tagLine", tagLine, "tile", tile,
                "titleKeyArt", StubServers.str(tile.getAsJsonObject("data"), "image")));
    }

    private JsonObject userInteractions(String userId) {
        JsonArray favorites = new JsonArray();
        JsonArray watches = new JsonArray();
        JsonArray liveWatches = new JsonArray();
        if (userId != null && users != null) {
            for (JsonObject f : users.resources(userId, "favorites").values()) {
                String titleId = UserServer.relatedId(f, "favorite");
                JsonObject title = find("shows.json", s -> StubServers.str(s, "v4ID").equals(titleId));
                if (title == null) title = find("movies.json", m -> StubServers.str(m, "v4ID").equals(titleId));
                favorites.add(StubServers.obj("id", StubServers.str(f, "id"), "created", StubServers.str(f.getAsJsonObject("attributes"), "created"),
                        "titleId", titleId, "urlAlias", title == null ? null : StubServers.str(title, "urlAlias")));
            }
            for (JsonObject w : users.resources(userId, "watches").values()) {
                JsonObject watch = w.getAsJsonObject("attributes").deepCopy();
                watch.addProperty("watchId", StubServers.str(w, "id"));
                watch.addProperty("videoId", UserServer.relatedId(w, "video"));
                watches.add(watch);
            }
            for (JsonObject w : users.resources(userId, "liveWatches").values()) {
                JsonObject watch = w.has("attributes") ? w.getAsJsonObject("attributes").deepCopy() : new JsonObject();
                watch.addProperty("watchId", StubServers.str(w, "id"));
                liveWatches.add(watch);
            }
        }
        return StubServers.obj("userWatches", watches, "userLiveWatches", liveWatches, "userFavorites", favorites);
    }

    // --- live ---

    private static boolean liveChannel(String callSign) {
        for (JsonElement c : StubServers.data("live.json").getAsJsonObject().getAsJsonArray("channels")) {
            if (callSign.equalsIgnoreCase(StubServers.str(c.getAsJsonObject(), "callSign"))) return true;
        }
        return false;
    }

    /** The call sign of a single live event's channel (the one of its show's brand), or null for any other video. */
    private static String eventChannel(JsonObject video) {
        if (video == null || !"Single Live Event".equals(StubServers.str(video, "programmingType"))) return null;
        String brand = StubServers.str(show(StubServers.str(video, "show")), "brand");
        for (JsonElement c : StubServers.data("live.json").getAsJsonObject().getAsJsonArray("channels")) {
            if (brand.equals(StubServers.str(c.getAsJsonObject(), "brand"))) return StubServers.str(c.getAsJsonObject(), "callSign");
        }
        return null;
    }

    /** The live page's player: the channel's program on air now. */
    private static JsonObject livePlayer(String callSign) {
        Instant now = now();
        JsonObject player = null;
        for (JsonObject p : schedule(now, now.plusSeconds(1))) {
            if (!callSign.equalsIgnoreCase(StubServers.str(p, "callSign"))) continue;
            player = StubServers.obj("title", StubServers.str(p, "title"), "secondaryTitle", StubServers.str(p, "episodeTitle"),
                    "channelId", StubServers.str(p, "channelId"), "resourceId", StubServers.str(p, "resourceId"),
                    "streamAccessName", StubServers.str(p, "streamAccessName"), "brandMachineName", StubServers.str(p, "brand"),
                    "callSign", StubServers.str(p, "callSign"), "rating", StubServers.str(p, "rating"), "contentType", "Live");
        }
        return StubServers.obj("component", "VideoPlayer", "data", StubServers.obj("player", player));
    }

    /** The stand-in's time: now, or the instant the stubs.now property names (to see the schedule at another time of day). */
    private static Instant now() {
        String at = System.getProperty("stubs.now");
        return at == null ? Instant.now() : Instant.parse(at);
    }

    /**
     * Channels' programs between from and to; each channel repeats its program list from midnight UTC
     * every day, the program on at midnight ending there, so a program's channel and start name it on any day.
     */
    static List<JsonObject> schedule(Instant from, Instant to) {
        List<JsonObject> programs = new ArrayList<>();
        for (JsonElement c : StubServers.data("live.json").getAsJsonObject().getAsJsonArray("channels")) {
            JsonObject channel = c.getAsJsonObject();
            JsonArray list = channel.getAsJsonArray("programs");
            Instant start = from.truncatedTo(ChronoUnit.DAYS);
            for (int i = 0; start.isBefore(to); i = (i + 1) % list.size()) {
                JsonObject program = list.get(i).getAsJsonObject().deepCopy();
                Instant end = start.plus(Duration.ofMinutes(program.get("minutes").getAsLong()));
                Instant midnight = start.truncatedTo(ChronoUnit.DAYS).plus(1, ChronoUnit.DAYS);
                if (!end.isBefore(midnight)) {
                    end = midnight;
                    i = -1;
                }
                if (end.isAfter(from)) {
                    for (String key : new String[]{"machineName", "callSign", "channelId", "resourceId", "streamAccessName", "brand"}) {
                        program.addProperty(key, StubServers.str(channel, key));
                    }
                    program.addProperty("channel", StubServers.str(channel, "machineName"));
                    if (channel.has("notification")) program.add("notification", channel.get("notification"));
                    program.addProperty("startTime", start.toString());
                    program.addProperty("endTime", end.toString());
                    programs.add(program);
                }
                start = end;
            }
        }
        return programs;
    }

    private static JsonObject onAirNow() {
        return onAirNow(p -> true);
    }

    /** The channels' programs on air now (those the filter keeps), each with its channel's promo notification if any. */
    private static JsonObject onAirNow(Predicate<JsonObject> which) {
        Instant now = now();
        JsonArray items = new JsonArray();
        for (JsonObject p : schedule(now, now.plusSeconds(1))) {
            if (!which.test(p)) continue;
            JsonObject brand = brand(StubServers.str(p, "brand"));
            items.add(StubServers.obj("component", "OnAirNowTile", "data", StubServers.obj("instanceID", "on-now-" + StubServers.str(p, "channelId"),
                    "v4ID", StubServers.str(p, "channelId"), "image", imageUrl("live-" + StubServers.str(p, "machineName")),
                    "title", StubServers.str(p, "title"), "secondaryTitle", StubServers.str(p, "episodeTitle"),
                    "startTime", StubServers.str(p, "startTime"), "endTime", StubServers.str(p, "endTime"), "machineName", StubServers.str(p, "machineName"),
                    "whiteBrandLogo", imageUrl(StubServers.str(brand, "v4ID")), "brandDisplayTitle", StubServers.str(brand, "displayTitle"),
                    "brandLightPrimary", StubServers.str(brand, "lightPrimaryColor"), "brandDarkPrimary", StubServers.str(brand, "darkPrimaryColor"),
                    "isNew", p.has("isNew"), "ratingWithAdvisories", StubServers.str(p, "rating"), "badge", "LIVE",
                    "resourceId", StubServers.str(p, "resourceId"), "channelId", StubServers.str(p, "channelId"),
                    "watchTagline", "Watch Live", "ariaLabel", StubServers.str(p, "title"), "stationId", StubServers.str(p, "callSign"),
                    "callSign", StubServers.str(p, "callSign"), "notification", p.get("notification")),
                    "analytics", StubServers.obj("title", StubServers.str(p, "title"), "callSign", StubServers.str(p, "callSign"))));
        }
        return StubServers.obj("component", "OnAirNowShelf", "data", StubServers.obj("listTitle", "On Now", "machineName", "on-now", "items", items),
                "analytics", StubServers.obj("listTitle", "On Now", "machineName", "on-now"));
    }

    /** The sport event an upcoming tile's pid (its channel and start) names, or null. */
    private static JsonObject liveEvent(String pid) {
        JsonObject p = liveProgram(pid);
        return p != null && p.has("sport") ? p : null;
    }

    /** The program an upcoming tile's pid (its channel and start) names, or null. */
    private static JsonObject liveProgram(String pid) {
        String start = pid.substring(pid.lastIndexOf('-') + 1);
        if (!start.matches("\\d{1,12}")) return null;
        Instant at = Instant.ofEpochSecond(Long.parseLong(start));
        for (JsonObject p : schedule(at, at.plusSeconds(1))) {
            if (pid.equals(StubServers.str(p, "channelId") + "-" + Instant.parse(StubServers.str(p, "startTime")).getEpochSecond())) return p;
        }
        return null;
    }

    /** A channel's coming program as an upcoming live tile; its pid is the channel and start. */
    private static JsonObject upcomingTile(JsonObject p) {
        JsonObject brand = brand(StubServers.str(p, "brand"));
        String pid = StubServers.str(p, "channelId") + "-" + Instant.parse(StubServers.str(p, "startTime")).getEpochSecond();
        return StubServers.obj("component", "UpcomingLiveTile", "data", StubServers.obj("instanceID", "upcoming-" + pid, "pid", pid,
                "title", StubServers.str(p, "title"), "secondaryTitle", StubServers.str(p, "episodeTitle"),
                "image", imageUrl("live-" + StubServers.str(p, "machineName")), "startTime", StubServers.str(p, "startTime"),
                "endTime", StubServers.str(p, "endTime"), "machineName", StubServers.str(p, "machineName"),
                "channelId", StubServers.str(p, "channelId"), "resourceId", StubServers.str(p, "resourceId"),
                "streamAccessName", StubServers.str(p, "streamAccessName"), "callSign", StubServers.str(p, "callSign"),
                "brandDisplayTitle", StubServers.str(brand, "displayTitle"), "whiteBrandLogo", imageUrl(StubServers.str(brand, "v4ID")),
                "upcomingModal", StubServers.obj("data", StubServers.obj("pid", pid, "title", StubServers.str(p, "title"),
                        "description", StubServers.str(p, "description"), "startTime", StubServers.str(p, "startTime"),
                        "channelId", StubServers.str(p, "channelId"), "ctaText", "Watch Live", "dismissText", "Close",
                        "countdownDayLabel", "Days", "countdownHourLabel", "Hours", "countdownMinLabel", "Minutes"))));
    }

    /** Guide from the current slot on: slot labels, one schedule row and one stream per channel. */
    private static JsonObject guide(String timeZone) {
        JsonObject live = StubServers.data("live.json").getAsJsonObject();
        Duration slot = Duration.ofMinutes(live.get("slotMinutes").getAsLong());
        int slots = live.get("guideSlots").getAsInt();
        Instant start = Instant.ofEpochSecond(now().getEpochSecond() / slot.getSeconds() * slot.getSeconds());
        Instant end = start.plus(slot.multipliedBy(slots));
        ZoneId zone = ZoneId.of(timeZone == null || timeZone.isEmpty() || !ZoneId.getAvailableZoneIds().contains(timeZone) ? "UTC" : timeZone);
        JsonArray labels = new JsonArray();
        for (int i = 0; i < slots; i++) {
            labels.add(DateTimeFormatter.ofPattern("h:mm a", Locale.US).withZone(zone).format(start.plus(slot.multipliedBy(i))));
        }
        List<JsonObject> programs = schedule(start, end);
        JsonArray schedules = new JsonArray();
        JsonArray streams = new JsonArray();
        for (JsonElement c : live.getAsJsonArray("channels")) {
            JsonObject channel = c.getAsJsonObject();
            JsonObject brand = brand(StubServers.str(channel, "brand"));
            JsonArray row = new JsonArray();
            for (JsonObject p : programs) {
                if (!StubServers.str(p, "channelId").equals(StubServers.str(channel, "channelId"))) continue;
                long from = Duration.between(start, Instant.parse(StubServers.str(p, "startTime"))).getSeconds();
                long to = Duration.between(start, Instant.parse(StubServers.str(p, "endTime"))).getSeconds();
                int startSlot = (int) Math.max(0, Math.floorDiv(from, slot.getSeconds()));
                int endSlot = (int) Math.min(slots, (to + slot.getSeconds() - 1) / slot.getSeconds());
                row.add(StubServers.obj("data", StubServers.obj("startSlot", startSlot, "endSlot", endSlot, "slotSpan", endSlot - startSlot,
                        "image", imageUrl("live-" + StubServers.str(p, "machineName")), "seasonNumber", StubServers.str(p, "seasonNumber"),
                        "episodeNumber", StubServers.str(p, "episodeNumber"), "episodeTitle", StubServers.str(p, "episodeTitle"),
                        "startTime", StubServers.str(p, "startTime"), "endTime", StubServers.str(p, "endTime"), "isNew", p.has("isNew"),
                        "programDescription", StubServers.str(p, "description"), "programTitle", StubServers.str(p, "title"),
                        "ratingWithAdvisories", StubServers.str(p, "rating"), "seriesUrlAlias", StubServers.str(p, "show"),
                        "machineName", StubServers.str(p, "machineName"), "brandV4ID", StubServers.str(brand, "v4ID"),
                        "channelId", StubServers.str(p, "channelId"), "streamAccessName", StubServers.str(p, "streamAccessName"),
                        "resourceId", StubServers.str(p, "resourceId"), "callSign", StubServers.str(p, "callSign"),
                        "backgroundGradientStart", StubServers.str(brand, "darkPrimaryColor"), "backgroundGradientEnd", StubServers.str(brand, "lightPrimaryColor"),
                        "whiteBrandLogo", imageUrl(StubServers.str(brand, "v4ID")))));
            }
            schedules.add(StubServers.obj("data", StubServers.obj("lightPrimaryColor", StubServers.str(brand, "lightPrimaryColor"),
                    "darkPrimaryColor", StubServers.str(brand, "darkPrimaryColor"), "whiteBrandLogo", imageUrl(StubServers.str(brand, "v4ID")),
                    "colorBrandLogo", imageUrl(StubServers.str(brand, "v4ID")), "brandDisplayTitle", StubServers.str(brand, "displayTitle"),
                    "secondaryTitle", StubServers.str(channel, "callSign"), "programs", row)));
            streams.add(StubServers.obj("data", StubServers.obj("machineName", StubServers.str(channel, "machineName"),
                    "callSign", StubServers.str(channel, "callSign"), "channelId", StubServers.str(channel, "channelId"),
                    "resourceId", StubServers.str(channel, "resourceId"), "streamAccessName", StubServers.str(channel, "streamAccessName"),
                    "brandDisplayTitle", StubServers.str(brand, "displayTitle"), "whiteBrandLogo", imageUrl(StubServers.str(brand, "v4ID")))));
        }
        return StubServers.obj("component", "Guide", "data", StubServers.obj("slotDuration", slot.toMinutes(), "slots", labels,
                "start", start.toString(), "schedules", schedules, "streams", streams));
    }

    // --- tiles ---

    /** An episode's tile; locked for "auth" episodes unless authorized, with the user's progress from the user-data stand-in. */
    private JsonObject videoTile(JsonObject e, JsonObject v) {
        // A movie is its own title, of no season.
        JsonObject show = e.has("show") ? show(StubServers.str(e, "show")) : e;
        JsonObject brand = brand(StubServers.str(show, "brand"));
        boolean locked = "auth".equals(StubServers.str(e, "entitlement")) && !(v.has("authorized") && v.get("authorized").getAsBoolean());
        String se = e.has("show") ? "S" + StubServers.str(e, "seasonNumber") + " E" + StubServers.str(e, "episodeNumber") : StubServers.str(e, "year");
        JsonObject data = StubServers.obj("v4ID", StubServers.str(e, "v4ID"), "mpxGuid", StubServers.str(e, "mpxGuid"),
                "resourceId", StubServers.str(brand, "machineName"), "title", StubServers.str(show, "title"), "secondaryTitle", StubServers.str(e, "title"),
                "tertiaryTitle", se, "description", StubServers.str(e, "description"), "image", imageUrl(StubServers.str(e, "v4ID")),
                "whiteBrandLogo", imageUrl(StubServers.str(brand, "v4ID")), "gradientStart", StubServers.str(brand, "darkPrimaryColor"),
                "durationBadge", (e.get("duration").getAsInt() / 60) + " min", "ariaLabel", StubServers.str(show, "title") + " " + se,
                "rating", StubServers.str(show, "rating"), "programmingType", first(StubServers.str(e, "programmingType"), "Full Episode"), "entitlement", StubServers.str(e, "entitlement"),
                "brandDisplayTitle", StubServers.str(brand, "displayTitle"), "duration", e.get("duration").getAsInt(), "percentViewed", percentViewed(e, v),
                "locked", locked, "isLiveFlag", false, "airDate", StubServers.str(e, "airDate"),
                "seasonNumber", StubServers.str(e, "seasonNumber"), "episodeNumber", StubServers.str(e, "episodeNumber"),
                "genre", StubServers.str(show, "genre"), "seriesShortTitle", first(StubServers.str(show, "shortTitle"), StubServers.str(show, "title")),
                "colorBrandLogo", imageUrl(StubServers.str(brand, "v4ID")), "darkPrimaryColor", StubServers.str(brand, "darkPrimaryColor"),
                "lightPrimaryColor", StubServers.str(brand, "lightPrimaryColor"));
        return StubServers.obj("component", "VideoTile", "data", data, "analytics", StubServers.obj("series", StubServers.str(show, "title"),
                "title", StubServers.str(e, "title"), "seasonNumber", StubServers.str(e, "seasonNumber"), "episodeNumber", StubServers.str(e, "episodeNumber"),
                "programmingType", first(StubServers.str(e, "programmingType"), "Full Episode"), "mpxGuid", StubServers.str(e, "mpxGuid"), "genre", StubServers.str(show, "genre"), "locked", locked,
                "duration", e.get("duration").getAsInt(), "entitlement", StubServers.str(e, "entitlement"), "rating", StubServers.str(show, "rating"),
                "brand", StubServers.obj("title", StubServers.str(brand, "displayTitle"))));
    }

    private float percentViewed(JsonObject e, JsonObject v) {
        JsonObject watch = latestWatch(e, v);
        return watch == null || !watch.getAsJsonObject("attributes").has("percentViewed") ? 0 : watch.getAsJsonObject("attributes").get("percentViewed").getAsFloat();
    }

    /** The user's latest watch (last created or updated) of the episode or movie in the user-data stand-in, if any. */
    private JsonObject latestWatch(JsonObject e, JsonObject v) {
        String userId = StubServers.str(v, "userId");
        if (userId == null || users == null) return null;
        return users.resources(userId, "watches").values().stream()
                .filter(w -> StubServers.str(e, "v4ID").equals(UserServer.relatedId(w, "video")) || StubServers.str(e, "mpxGuid").equals(UserServer.relatedId(w, "video")))
                .max(Comparator.comparing(w -> Instant.parse(first(StubServers.str(w.getAsJsonObject("attributes"), "updated"), StubServers.str(w.getAsJsonObject("attributes"), "created")))))
                .orElse(null);
    }

    private static JsonObject seriesTile(JsonObject s) {
        return StubServers.obj("component", "SeriesTile", "data", titleData(s), "analytics", StubServers.obj("series", StubServers.str(s, "title"),
                "genre", StubServers.str(s, "genre"), "brand", StubServers.obj("title", brandTitle(s))));
    }

    /** An episode as a brand page's story: its show's title, played from its brand's VOD stream. */
    private static JsonObject storyTile(JsonObject e) {
        JsonObject show = show(StubServers.str(e, "show"));
        return StubServers.obj("component", "VideoStoryTile", "data", StubServers.obj("videoId", StubServers.str(e, "mpxGuid"),
                "seriesTitle", StubServers.str(show, "title"), "playablePublicUrl", streamBase + StubServers.str(show, "brand") + "-vod.m3u8"),
                "analytics", StubServers.obj("series", StubServers.str(show, "title"), "title", StubServers.str(e, "title"),
                        "mpxGuid", StubServers.str(e, "mpxGuid"), "brand", StubServers.obj("title", brandTitle(show))));
    }

    private static JsonObject movieTile(JsonObject m) {
        return StubServers.obj("component", "MovieTile", "data", titleData(m), "analytics", StubServers.obj("movie", StubServers.str(m, "title"),
                "genre", StubServers.str(m, "genre"), "mpxGuid", StubServers.str(m, "mpxGuid"), "brand", StubServers.obj("title", brandTitle(m))));
    }

    private static JsonObject titleData(JsonObject t) {
        JsonObject brand = brand(StubServers.str(t, "brand"));
        return StubServers.obj("v4ID", StubServers.str(t, "v4ID"), "title", StubServers.str(t, "title"), "shortTitle", first(StubServers.str(t, "shortTitle"), StubServers.str(t, "title")),
                "urlAlias", StubServers.str(t, "urlAlias"), "ariaLabel", StubServers.str(t, "title"), "brandDisplayTitle", StubServers.str(brand, "displayTitle"),
                "whiteBrandLogo", imageUrl(StubServers.str(brand, "v4ID")), "image", imageUrl(StubServers.str(t, "v4ID")));
    }

    /** A show's episodes as a playlist, starting at its first episode. */
    private static JsonObject playlistTile(JsonObject s) {
        String alias = StubServers.str(s, "urlAlias");
        JsonObject first = episodes(e -> alias.equals(StubServers.str(e, "show"))).get(0);
        JsonObject data = titleData(s);
        data.addProperty("title", StubServers.str(s, "title") + " Episodes");
        data.addProperty("destination", StubServers.str(first, "mpxGuid"));
        data.addProperty("destType", "video");
        data.addProperty("playlistMachineName", alias + "-episodes");
        return StubServers.obj("component", "PlaylistTile", "data", data, "analytics", StubServers.obj("series", StubServers.str(s, "title")));
    }

    private static JsonObject brandTile(JsonObject b) {
        return StubServers.obj("component", "BrandTile", "data", StubServers.obj("instanceID", "brand-" + StubServers.str(b, "machineName"),
                "v4ID", StubServers.str(b, "v4ID"), "displayTitle", StubServers.str(b, "displayTitle"), "machineName", StubServers.str(b, "machineName"),
                "ariaLabel", StubServers.str(b, "displayTitle"), "lightPrimaryColor", StubServers.str(b, "lightPrimaryColor"),
                "darkPrimaryColor", StubServers.str(b, "darkPrimaryColor"), "colorBrandLogo", imageUrl(StubServers.str(b, "v4ID")),
                "whiteBrandLogo", imageUrl(StubServers.str(b, "v4ID")), "staticPreviewImage", imageUrl(StubServers.str(b, "v4ID"))),
                "analytics", StubServers.obj("displayTitle", StubServers.str(b, "displayTitle"),
                        "brand", StubServers.obj("title", StubServers.str(b, "displayTitle"))));
    }

    /** A show's or movie's slide; its call to action opens the title's page (destination: its url alias). */
    private static JsonObject slide(JsonObject t, String destinationType) {
        return StubServers.obj("component", "Slide", "data", StubServers.obj("instanceID", "slide-" + StubServers.str(t, "v4ID"),
                "v4ID", StubServers.str(t, "v4ID"), "title", StubServers.str(t, "title"), "titleLogo", imageUrl(StubServers.str(t, "v4ID")),
                "rating", StubServers.str(t, "rating"), "secondaryTitle", brandTitle(t), "description", StubServers.str(t, "description"),
                "image", imageUrl(StubServers.str(t, "v4ID")), "compactImage", imageUrl(StubServers.str(t, "v4ID")), "locked", false,
                "urlAlias", StubServers.str(t, "urlAlias"), "cta", StubServers.obj("component", "CTALink", "data", StubServers.obj("text", "Watch Now",
                        "destinationType", destinationType, "destination", StubServers.str(t, "urlAlias")))));
    }

    // --- data set ---

    private static List<JsonObject> list(String file, Predicate<JsonObject> filter) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : StubServers.data(file).getAsJsonArray()) {
            if (filter.test(element.getAsJsonObject())) items.add(element.getAsJsonObject());
        }
        return items;
    }

    private static JsonObject find(String file, Predicate<JsonObject> filter) {
        List<JsonObject> items = list(file, filter);
        return items.isEmpty() ? null : items.get(0);
    }

    private static List<JsonObject> shows(Predicate<JsonObject> filter) {
        return list("shows.json", filter);
    }

    private static List<JsonObject> movies(Predicate<JsonObject> filter) {
        return list("movies.json", filter);
    }

    /** Episodes in show, season and episode order. */
    private static List<JsonObject> episodes(Predicate<JsonObject> filter) {
        List<JsonObject> episodes = list("episodes.json", filter);
        episodes.sort(Comparator.comparing((JsonObject e) -> StubServers.str(e, "show"))
                .thenComparing(e -> e.get("seasonNumber").getAsInt()).thenComparing(e -> e.get("episodeNumber").getAsInt()));
        return episodes;
    }

    private static List<String> seasons(JsonObject show) {
        List<String> seasons = new ArrayList<>();
        for (JsonObject s : list("seasons.json", s -> StubServers.str(show, "urlAlias").equals(StubServers.str(s, "show")))) {
            seasons.add(StubServers.str(s, "seasonNumber"));
        }
        return seasons;
    }

    private static JsonObject show(String name) {
        return name == null ? null : find("shows.json", s -> name.equals(StubServers.str(s, "urlAlias")) || name.equals(StubServers.str(s, "v4ID")));
    }

    private static JsonObject brand(String name) {
        return name == null ? null : find("brands.json", b -> name.equalsIgnoreCase(StubServers.str(b, "machineName")));
    }

    private static String brandTitle(JsonObject item) {
        JsonObject show = item.has("show") ? show(StubServers.str(item, "show")) : item;
        return StubServers.str(brand(StubServers.str(show, "brand")), "displayTitle");
    }

    private static JsonArray tiles(List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> tile) {
        JsonArray tiles = new JsonArray();
        items.forEach(item -> tiles.add(tile.apply(item)));
        return tiles;
    }

    private static String slug(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    private static String first(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static JsonObject error(String message) {
        JsonArray errors = new JsonArray();
        errors.add(StubServers.obj("message", message));
        return StubServers.obj("errors", errors);
    }

    private static byte[] placeholder() {
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 9; y++) image.setRGB(x, y, 0x808080);
        }
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
