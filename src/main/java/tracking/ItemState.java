/*
 * Each constant carries the text the event sends; getState returns it, "Replay" for Replay.
 */
package tracking;

/**
 * The state of a clicked item as the content click event reports it.
 */
public enum ItemState {
    Replay("Replay");

    private final String state;

    ItemState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
