package network;

/** The device's connection state, as NetworkModule binds it; no caller reads it yet. */
public interface NetworkInfo {
}
