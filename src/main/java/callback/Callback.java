/*
 * Generic one-method listener: implementations receive the tapped item of type T.
 */
package callback;

/**
 * Hears a tap on an item of a list (the replay tile's clickCallback).
 */
public interface Callback<T> {

    void onItemClick(T item);
}
