package com.cylara.cpc.player.plugin;

/** A plug-in the players report their playback to. */
public interface PlayerPlugin {
}
