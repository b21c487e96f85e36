package playback;

/**
 * Stand-in for the UIC video player SDK's playback request (not served; the app names it
 * playback.PlaybackRequest): the address of the media and where to start, in milliseconds.
 */
public class PlaybackRequest {

    private final String url;
    private final long startPositionMs;

    public PlaybackRequest(String url, long startPositionMs) {
        this.url = url;
        this.startPositionMs = startPositionMs;
    }

    public String getUrl() {
        return url;
    }

    public long getStartPositionMs() {
        return startPositionMs;
    }
}
