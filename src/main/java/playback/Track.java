package playback;

/**
 * An audio or caption track offered in the track chooser, shown by its label.
 */
public class Track {

    private final String label;

    public Track(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
