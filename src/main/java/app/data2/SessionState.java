package app.data2;

/**
 * The state of one view-all screen's session; InstanceProvider makes a fresh one per request.
 */
public final class SessionState {
}
