// Stand-in for the Gardatix SDK's network set-up (scrambled name com.gardatix.sdk.network.b.a), which no registry serves: only what the app calls.
package com.gardatix.sdk.network.b;

import com.gardatix.sdk.network.a_2;

/** Holds the network adapter the SDK uses: c(adapter) sets it. */
public final class a {

    private static a_2 adapter;

    private a() {
    }

    public static void c(a_2 networkAdapter) {
        adapter = networkAdapter;
    }
}
