// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: only what the app calls.
package com.iterable.iterableapi;

/** Supplies the Iterable SDK with the viewer's auth token. */
public interface IterableAuthHandler {
}
