package fetch;

import androidx.annotation.Nullable;

import com.cylara.logic.model.Video;

import java.util.List;

/**
 * Answers of a video list fetch (JsonApiFetcher.fetchVideo).
 */
public interface ListFetchCallback {

    interface Listener {
        void onVideosLoaded(@Nullable List<? extends Video> items);

        void onError(Throwable error);
    }
}
