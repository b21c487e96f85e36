package playback;

/**
 * The track chooser panel's model (track_changer_fragment): its icon and its text are clickable.
 */
public interface PlayerTrackControls {

    void onIconClicked();

    void onTextClicked();
}
