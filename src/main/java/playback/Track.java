/*
 * Wraps one PlayerTrack so the chooser can mark it by id and print it by name. Example: label "en"
 * and name "English" give id "en" and label "English"; with no label, both are "English".
 */
package playback;

import com.cylara.cpc.player.helper.PlayerTrack;

/**
 * An audio or caption track offered in the track chooser: one of the player's tracks,
 * known by its language label (else its name) and shown by its name.
 */
public class Track {

    private final PlayerTrack playerTrack;

    public Track(PlayerTrack playerTrack) {
        this.playerTrack = playerTrack;
    }

    public String getId() {
        return playerTrack.getTrackLabel() != null ? playerTrack.getTrackLabel() : playerTrack.getTrackName();
    }

    public String getLabel() {
        return playerTrack.getTrackName();
    }

    public PlayerTrack getPlayerTrack() {
        return playerTrack;
    }
}
