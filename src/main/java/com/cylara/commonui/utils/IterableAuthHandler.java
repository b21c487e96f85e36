package com.cylara.commonui.utils;

/**
 * The app's auth handler for the Iterable SDK, set on its config at start.
 */
public class IterableAuthHandler implements com.iterable.iterableapi.IterableAuthHandler {
}
