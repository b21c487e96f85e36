/*
 * A non-instantiable holder of Listener, which reports either the loaded videos or the error of a
 * fetch.
 */
package fetch;

import com.cylara.logic.model.Video;

import java.util.List;

/** What a video fetch hands back. */
public final class ListFetchCallback {

    private ListFetchCallback() {
    }

    public interface Listener {
        void onVideosLoaded(List<? extends Video> items);

        void onError(Throwable error);
    }
}
