package com.uicentric.uicvideoplayer.model;

/**
 * Stand-in for the UIC video player SDK's playback error (not served): the failure the player
 * reports through Player.getPlayerError().
 */
public class PlayerException extends Exception {

    public PlayerException(Throwable cause) {
        super(cause);
    }
}
