// Stand-in for the Adobe Experience Platform mobile core (com.adobe.marketing.mobile), which no registry serves: only what the app calls.
// A no-op recorder: hits are sent nowhere.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class MobileCore {
    private MobileCore() {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }
}
