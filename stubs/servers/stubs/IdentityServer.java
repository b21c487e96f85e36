package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the identity (IDM) and account services: api/IdmApi.kt, auth/AuthRepositoryImpl.kt
 * (its IdmService and bouncer/profile services) and api/ProfileApi.kt (v1/profile). Accounts live
 * in memory. Paths are matched on their last segments, whatever the prefix:
 * POST .../users (InputUser JSON) registers; POST .../authenticate or .../login (form, JSON or
 * X-OpenAM-Username/-Password headers) signs in; POST .../refresh (refresh_token) renews the
 * session; GET .../userinfo or .../users/{id} reads the profile; POST .../validate checks a
 * token; POST .../logout ends the session; PATCH or POST .../users/{id} applies UpdateInput
 * operations (replace, increment, add); POST or DELETE .../delete (DeleteInput) removes the
 * account; POST v1/profile and GET v1/profile/{email} keep the Peacock profile link. The social
 * sign-ins of api/IdmApi (GET .../google, .../facebook, .../apple/link; POST .../google or .../apple
 * with an InputUser) take the provider's token as a JWT whose payload's "sub" and "email" name the
 * account, sign in the account linked to it, and answer 200 with the outcome as the result code
 * (a POST registers a new e-mail linked to the token; 401: the e-mail has an account not linked
 * to it, 404: no account, 400: the token can't be read); the other Facebook sign-in (POST json/authenticate/facebook)
 * with isNew=true creates the account of a token whose e-mail has none, else answers 404 invalid_user. Errors are IDM error bodies
 * {code, reason, message} with the same HTTP status: 400 bad input, 401 wrong password or
 * unknown account or token, 404 unknown user id, 409 e-mail already registered, 412 stale
 * revision.
 */
public final class IdentityServer extends StubServers.Server {

    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    IdentityServer(int port) throws IOException {
        super(port);
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (override != null) method = override;
        List<String> path = List.of(exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+"));
        String last = path.get(path.size() - 1).toLowerCase(Locale.ROOT);
        String action = StubServers.params(exchange.getRequestURI().getRawQuery()).getOrDefault("_action", "").toLowerCase(Locale.ROOT);
        String body = StubServers.body(exchange);
        Map<String, String> form = StubServers.params(body.startsWith("{") || body.startsWith("[") ? "" : body);
        JsonElement json = parse(body);
        int v1 = path.indexOf("v1");
        if (v1 >= 0 && path.size() > v1 + 1 && path.get(v1 + 1).equals("profile")) {
            peacockProfile(exchange, method, path.size() > v1 + 2 ? path.get(v1 + 2) : null, json);
        } else if (path.contains("facebook") && method.equals("POST")) {
            JsonObject claims = claims(exchange.getRequestHeaders().getFirst("access_token"));
            String mail = claims == null ? null : lower(str(claims, "email"));
            if ("true".equals(StubServers.params(exchange.getRequestURI().getRawQuery()).get("isNew"))
                    && str(claims, "sub") != null && mail != null && !accounts.containsKey(mail)) {
                social(exchange, "facebook", true, claims);
            } else {
                error(exchange, 404, "invalid_user", "No account is linked to this social sign-in");
            }
        } else if (path.contains("facebook") || path.contains("google") || path.contains("apple")) {
            String provider = path.contains("facebook") ? "facebook" : path.contains("google") ? "google" : "apple";
            String token = exchange.getRequestHeaders().getFirst(provider.equals("facebook") ? "access_token" : "id_token");
            social(exchange, provider, method.equals("POST"), claims(token));
        } else if (last.equals("authenticate") || last.equals("login") || action.equals("login")) {
            signIn(exchange, exchange.getRequestHeaders().getFirst("X-OpenAM-Username"),
                    exchange.getRequestHeaders().getFirst("X-OpenAM-Password"), form, json);
        } else if (last.equals("refresh") || "refresh_token".equals(form.get("grant_type")) || action.equals("refresh")) {
            refresh(exchange, form.getOrDefault("refresh_token", str(json, "refresh_token")));
        } else if (last.equals("logout") || action.equals("logout")) {
            String token = token(exchange);
            if (token == null || sessions.remove(token) == null) {
                error(exchange, 401, "Unauthorized", "Invalid session token");
            } else {
                StubServers.send(exchange, 200, StubServers.obj("result", result(200, "Successfully logged out")));
            }
        } else if (last.equals("validate") || action.equals("validate")) {
            String mail = token(exchange) == null ? null : sessions.get(token(exchange));
            StubServers.send(exchange, 200, mail == null ? StubServers.obj("valid", false)
                    : StubServers.obj("valid", true, "uid", accounts.get(mail).get("_id").getAsString(), "realm", "/"));
        } else if (last.equals("delete") || (method.equals("DELETE") && json.isJsonObject())) {
            String mail = lower(str(json, "email"));
            if (mail == null || accounts.remove(mail) == null) {
                error(exchange, 404, "Not Found", "No account for " + mail);
            } else {
                passwords.remove(mail);
                sessions.values().removeIf(mail::equals);
                StubServers.send(exchange, 200, result(200, null));
            }
        } else if (last.equals("userinfo") || last.equals("me")) {
            String mail = token(exchange) == null ? null : sessions.get(token(exchange));
            if (mail == null) {
                error(exchange, 401, "Unauthorized", "Invalid session token");
            } else {
                StubServers.send(exchange, 200, response(mail, null));
            }
        } else if (last.equals("users") && method.equals("POST") || action.equals("create")) {
            register(exchange, json);
        } else if (path.size() > 1 && path.get(path.size() - 2).equals("users")) {
            user(exchange, method, path.get(path.size() - 1), json);
        } else {
            error(exchange, 404, "Not Found", "No such endpoint");
        }
    }

    private void register(HttpExchange exchange, JsonElement json) throws IOException {
        String mail = lower(str(json, "mail"));
        String password = str(json, "password");
        if (mail == null || !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || password == null || password.length() < 5) {
            error(exchange, 400, "Bad Request", "A valid mail and a password of 5 characters or more are required");
            return;
        }
        JsonObject account = json.getAsJsonObject().deepCopy();
        account.remove("password");
        account.addProperty("_id", UUID.randomUUID().toString());
        account.addProperty("_rev", "1");
        account.addProperty("mail", mail);
        account.addProperty("userName", mail);
        account.addProperty("episodeCount", 3);
        account.add("episodeArray", new JsonArray());
        if (accounts.putIfAbsent(mail, account) != null) {
            error(exchange, 409, "Conflict", "An account with this mail already exists");
            return;
        }
        passwords.put(mail, password);
        StubServers.send(exchange, 200, response(mail, null));
    }

    /** Signs in (or, registering, creates) the account the provider's token names, keyed by provider id. */
    private void social(HttpExchange exchange, String provider, boolean register, JsonObject claims) throws IOException {
        String sub = claims == null ? null : str(claims, "sub");
        String mail = claims == null ? null : lower(str(claims, "email"));
        String field = provider + "Id";
        JsonObject linked = sub == null ? null : accounts.values().stream()
                .filter(a -> a.has(field) && sub.equals(a.get(field).getAsString())).findFirst().orElse(null);
        if (sub == null || mail == null) {
            StubServers.send(exchange, 200, StubServers.obj("result", result(400, "The " + provider + " token can't be read")));
        } else if (linked == null && register && !accounts.containsKey(mail)) {
            JsonObject account = StubServers.obj("_id", UUID.randomUUID().toString(), "_rev", "1", "mail", mail, "userName", mail, field, sub, "episodeCount", 3);
            account.add("episodeArray", new JsonArray());
            accounts.put(mail, account);
            StubServers.send(exchange, 200, response(mail, newSession(mail)));
        } else if (linked != null) {
            String linkedMail = linked.get("mail").getAsString();
            StubServers.send(exchange, 200, response(linkedMail, newSession(linkedMail)));
        } else {
            int code = accounts.containsKey(mail) ? 401 : 404;
            StubServers.send(exchange, 200, StubServers.obj("result", result(code, code == 401 ? "Sign in to link this account" : "No account")));
        }
    }

    /** The payload of a JWT-shaped token, or null. */
    private static JsonObject claims(String token) {
        try {
            JsonElement payload = parse(new String(java.util.Base64.getUrlDecoder().decode(token.split("\\.")[1])));
            return payload.isJsonObject() ? payload.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void signIn(HttpExchange exchange, String user, String password, Map<String, String> form, JsonElement json) throws IOException {
        if (user == null) user = form.getOrDefault("username", form.getOrDefault("userName", str(json, "username")));
        if (user == null) user = str(json, "userName");
        if (password == null) password = form.getOrDefault("password", str(json, "password"));
        String mail = lower(user);
        if (mail == null || password == null) {
            error(exchange, 400, "Bad Request", "username and password are required");
        } else if (!accounts.containsKey(mail) || !password.equals(passwords.get(mail))) {
            error(exchange, 401, "Unauthorized", "Authentication Failed");
        } else {
            StubServers.send(exchange, 200, response(mail, newSession(mail)));
        }
    }

    private void refresh(HttpExchange exchange, String refreshToken) throws IOException {
        String mail = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (mail == null || !accounts.containsKey(mail)) {
            error(exchange, 401, "Unauthorized", "Invalid refresh token");
        } else {
            sessions.values().removeIf(mail::equals);
            StubServers.send(exchange, 200, response(mail, newSession(mail)));
        }
    }

    private void user(HttpExchange exchange, String method, String id, JsonElement json) throws IOException {
        String mail = accounts.values().stream().filter(a -> id.equals(a.get("_id").getAsString()))
                .map(a -> a.get("mail").getAsString()).findFirst().orElse(null);
        if (mail == null) {
            error(exchange, 404, "Not Found", "No user " + id);
            return;
        }
        if (method.equals("GET")) {
            StubServers.send(exchange, 200, response(mail, null));
            return;
        }
        JsonObject account = accounts.get(mail);
        String ifMatch = exchange.getRequestHeaders().getFirst("If-Match");
        if (ifMatch != null && !ifMatch.equals("*") && !ifMatch.replace("\"", "").equals(account.get("_rev").getAsString())) {
            error(exchange, 412, "Precondition Failed", "Revision " + ifMatch + " is stale");
            return;
        }
        synchronized (account) {
            for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : new JsonArray()) {
                if (!element.isJsonObject()) continue;
                JsonObject op = element.getAsJsonObject();
                String field = str(op, "field").replaceAll("^/", "");
                JsonElement value = op.get("value");
                switch (String.valueOf(str(op, "operation"))) {
                    case "increment":
                        account.addProperty(field, (account.has(field) ? account.get(field).getAsLong() : 0) + value.getAsLong());
                        break;
                    case "add":
                        if (field.endsWith("/-")) {
                            String array = field.substring(0, field.length() - 2);
                            if (!account.has(array)) account.add(array, new JsonArray());
                            account.getAsJsonArray(array).add(value);
                        } else {
                            account.add(field, value);
                        }
                        break;
                    default:
                        account.add(field, value);
                }
            }
            account.addProperty("_rev", String.valueOf(account.get("_rev").getAsInt() + 1));
        }
        StubServers.send(exchange, 200, response(mail, null));
    }

    private void peacockProfile(HttpExchange exchange, String method, String email, JsonElement json) throws IOException {
        String mail = lower(email != null ? email : str(json, "email"));
        JsonObject account = mail == null ? null : accounts.get(mail);
        if (method.equals("GET")) {
            boolean exists = account != null && account.has("peacockId");
            StubServers.send(exchange, exists ? 200 : 404, StubServers.obj("email", mail, "exists", exists,
                    "peacockId", exists ? account.get("peacockId").getAsString() : null));
        } else if (account == null) {
            error(exchange, 404, "Not Found", "No account for " + mail);
        } else {
            if (!account.has("peacockId")) account.addProperty("peacockId", "pck-" + UUID.randomUUID());
            StubServers.send(exchange, 201, StubServers.obj("email", mail, "peacockId", account.get("peacockId").getAsString(), "status", "created"));
        }
    }

    private JsonObject newSession(String mail) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        sessions.put(token, mail);
        refreshTokens.put(refreshToken, mail);
        return StubServers.obj("tokenId", token, "refreshToken", refreshToken, "expiresIn", 3600);
    }

    /** The account's profile fields at the top level and under "profile", with result and session. */
    private JsonObject response(String mail, JsonObject session) {
        JsonObject profile = accounts.get(mail).deepCopy();
        profile.addProperty("id", profile.get("_id").getAsString());
        profile.addProperty("rev", profile.get("_rev").getAsString());
        JsonObject response = profile.deepCopy();
        response.add("profile", profile);
        response.add("result", result(200, null));
        if (session != null) {
            response.add("session", session);
            response.add("tokenId", session.get("tokenId"));
        }
        return response;
    }

    private static JsonObject result(int code, String message) {
        return StubServers.obj("code", code, "successful", code < 300, "message", message);
    }

    private static void error(HttpExchange exchange, int code, String reason, String message) throws IOException {
        JsonObject body = StubServers.obj("code", code, "reason", reason, "message", message);
        body.add("result", result(code, message));
        StubServers.send(exchange, code, body);
    }

    /** The session token from "Authorization: Bearer", a token header or the iPlanetDirectoryPro header. */
    private static String token(HttpExchange exchange) {
        for (String header : new String[]{"Authorization", "token", "tokenId", "iPlanetDirectoryPro"}) {
            String value = exchange.getRequestHeaders().getFirst(header);
            if (value != null && !value.isBlank()) return value.replaceFirst("(?i)^Bearer\\s+", "").trim();
        }
        return null;
    }

    private static JsonElement parse(String body) {
        try {
            return body.isBlank() ? new JsonObject() : com.google.gson.JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonElement json, String key) {
        return json != null && json.isJsonObject() ? StubServers.str(json.getAsJsonObject(), key) : null;
    }

    private static String lower(String value) {
        return value == null ? null : value.trim().toLowerCase(Locale.ROOT);
    }
}
