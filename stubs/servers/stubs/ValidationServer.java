/*
 * Answers from the lists in validation.json alone, checking syntax, then typos, disposable domains
 * and role accounts in that order, so only the first match sets the status.
 */
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for the e-mail validation service (api/ValidationApi.kt, ZeroBounce-style
 * GET v2/validate?email&ip_address&api_key): checks the address's syntax, known typo, disposable,
 * free and role domains of data/validation.json and answers status valid, invalid or do_not_mail.
 */
public final class ValidationServer extends StubServers.Server {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+'-]+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}$");
    private final JsonObject rules = StubServers.data("validation.json").getAsJsonObject();

    ValidationServer(int port) throws IOException {
        super(port);
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith("/v2/validate")) {
            StubServers.send(exchange, 404, StubServers.obj("error", "Not found"));
            return;
        }
        Map<String, String> query = StubServers.params(exchange.getRequestURI().getRawQuery());
        String email = query.get("email");
        if (query.get("api_key") == null) {
            StubServers.send(exchange, 200, StubServers.obj("error", "Invalid API Key or your account ran out of credits"));
            return;
        }
        if (email == null || email.isEmpty()) {
            StubServers.send(exchange, 400, StubServers.obj("error", "Missing parameter: email"));
            return;
        }
        StubServers.send(exchange, 200, validate(email.trim(), query.get("ip_address")));
    }

    private JsonObject validate(String email, String ip) {
        int at = email.lastIndexOf('@');
        String account = at < 0 ? email : email.substring(0, at);
        String domain = at < 0 ? "" : email.substring(at + 1).toLowerCase();
        String status = "valid";
        String subStatus = "";
        String didYouMean = null;
        if (!EMAIL.matcher(email).matches()) {
            status = "invalid";
            subStatus = "failed_syntax_check";
        } else if (rules.getAsJsonObject("typos").has(domain)) {
            status = "invalid";
            subStatus = "possible_typo";
            didYouMean = account + "@" + rules.getAsJsonObject("typos").get(domain).getAsString();
        } else if (contains("disposable", domain)) {
            status = "do_not_mail";
            subStatus = "disposable";
        } else if (contains("roles", account.toLowerCase())) {
            status = "do_not_mail";
            subStatus = "role_based";
        }
        // mx_found is derived from the status with no DNS lookup, unlike the real validation
        // service, which reports whether the domain has MX records.
        return StubServers.obj("address", email, "status", status, "sub_status", subStatus,
                "free_email", contains("free", domain), "did_you_mean", didYouMean, "account", account,
                "domain", domain, "mx_found", String.valueOf(!"invalid".equals(status)),
                "ip_address", ip, "processed_at", Instant.now().toString());
    }

    private boolean contains(String list, String value) {
        for (var item : rules.getAsJsonArray(list)) {
            if (item.getAsString().equals(value)) return true;
        }
        return false;
    }
}
