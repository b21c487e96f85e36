package playback;

import com.cylara.cpc.player.helper.PlayerTrack;

/**
 * An audio or caption track offered in the track chooser: one of the player's tracks, known and
 * shown by its language label (else its name).
 */
public class Track {

    private final PlayerTrack playerTrack;

    public Track(PlayerTrack playerTrack) {
        this.playerTrack = playerTrack;
    }

    public String getId() {
        return getLabel();
    }

    public String getLabel() {
        return playerTrack.getTrackLabel() != null ? playerTrack.getTrackLabel() : playerTrack.getTrackName();
    }

    public PlayerTrack getPlayerTrack() {
        return playerTrack;
    }
}
