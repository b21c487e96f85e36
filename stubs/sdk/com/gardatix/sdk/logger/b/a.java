// Stand-in for the Gardatix SDK's logger (scrambled name com.gardatix.sdk.logger.b.a), which no registry serves: only what the app calls.
package com.gardatix.sdk.logger.b;

import com.gardatix.sdk.logger.a_2;

/** The SDK's logger: a() is the one instance, d(level) sets its level. */
public final class a {

    private static final a INSTANCE = new a();

    private a_2 level = a_2.None;

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    public void d(a_2 level) {
        this.level = level;
    }
}
