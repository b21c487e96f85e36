package player;

/**
 * Stand-in for the UIC video player SDK's player kinds (not served): the app plays in the normal one.
 */
public enum PlayerType {
    NORMAL
}
