// Stand-in for mParticle's Iterable kit (com.mparticle.kits.IterableKit), which no registry serves: only what the app calls.
package com.mparticle.kits;

import com.iterable.iterableapi.IterableConfig;

public class IterableKit {
    private static IterableConfig customConfig;

    /** The config the kit starts Iterable with. */
    public static void setCustomConfig(IterableConfig config) {
        customConfig = config;
    }
}
