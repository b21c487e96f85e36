/*
 * Keeps installed plug-ins in one static copy-on-write list, so adding while another thread
 * iterates throws no ConcurrentModificationException. Duplicates are kept.
 */
package com.cylara.cpc.player.plugin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The player plug-ins installed at start, for the players to report to. */
public final class PlayerPlugins {

    private static final List<PlayerPlugin> PLUGINS = new CopyOnWriteArrayList<>();

    private PlayerPlugins() {
    }

    public static void installPlugin(PlayerPlugin plugin) {
        PLUGINS.add(plugin);
    }
}
