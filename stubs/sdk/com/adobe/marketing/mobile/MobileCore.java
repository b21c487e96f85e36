// Stand-in for the Adobe Experience Platform mobile core (com.adobe.marketing.mobile), which no registry serves: only what the app calls.
// A recorder: hits are sent nowhere; the last ones are kept in memory (hits()).
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    /** One hit: "state", "action" or "lifecycle", its name and context data. */
    public static final class Hit {
        public final String kind;
        public final String name;
        public final Map<String, String> contextData;

        Hit(String kind, String name, Map<String, String> contextData) {
            this.kind = kind;
            this.name = name;
            this.contextData = contextData == null ? new HashMap<>() : new HashMap<>(contextData);
        }
    }

    private static final int KEPT = 100;
    private static final List<Hit> HITS = new ArrayList<>();

    private MobileCore() {
    }

    private static synchronized void record(String kind, String name, Map<String, String> contextData) {
        if (HITS.size() == KEPT) HITS.remove(0);
        HITS.add(new Hit(kind, name, contextData));
    }

    /** The hits kept so far, oldest first. */
    public static synchronized List<Hit> hits() {
        return new ArrayList<>(HITS);
    }

    /**
     * Only stored in memory here, unlike MobileCore, which dispatches the state as an event for
     * installed extensions such as Analytics to send.
     */
    public static void trackState(String state, Map<String, String> contextData) {
        record("state", state, contextData);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        record("action", action, contextData);
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        record("lifecycle", "start", additionalContextData);
    }

    public static void lifecyclePause() {
        record("lifecycle", "pause", null);
    }
}
