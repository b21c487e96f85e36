/*
 * Signals failed Playmaker initialization, prefixing the given message with a fixed label.
 */
package com.cylara.cpc.player.playmaker

internal class PlaymakerInitializationFailedException(message: String) :
    Exception("PlaymakerInitializationFailed: $message")
