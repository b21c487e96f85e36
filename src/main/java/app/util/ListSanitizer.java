/*
 * Returns a new ArrayList with the non-null entries in their order, e.g. [a, null, b] gives [a,
 * b]; a null list gives an empty one, and the input is never changed.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies a list before an adapter or a section stores it, leaving out null entries (a BFF item
 * of an unknown type parses to null).
 */
public final class ListSanitizer {

    private ListSanitizer() {
    }

    public static <T> List<T> sanitize(List<T> items) {
        List<T> copy = new ArrayList<>();
        if (items == null) {
            return copy;
        }
        for (T item : items) {
            if (item != null) {
                copy.add(item);
            }
        }
        return copy;
    }
}
