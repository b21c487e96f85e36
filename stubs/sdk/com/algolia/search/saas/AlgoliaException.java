// Stand-in for the Algolia search client (com.algolia.search.saas), which no registry serves: only what the app calls.
package com.algolia.search.saas;

/** A search that failed. */
public class AlgoliaException extends Exception {
    public AlgoliaException(String message) {
        super(message);
    }
}
