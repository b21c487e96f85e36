/*
 * A callback-based contract for fetching a URL's body as text, with success and failure reported
 * through Callback.
 */
package content;

/**
 * Loads the text at a URL, such as a settings page's HTML.
 */
public interface ContentLoader {

    void load(String url, Callback callback);

    interface Callback {
        void onLoaded(String text);

        void onError(Throwable error);
    }
}
