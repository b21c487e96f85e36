/*
 * load returns at once. The request runs on RxJava's io scheduler, and the callback is invoked on
 * the scheduler given to the constructor.
 */
package content;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the text at a URL with the app's HTTP client and answers on the given scheduler; a failed
 * call or a non-2xx answer is an error.
 */
public class RemoteContentLoader implements ContentLoader {

    private final OkHttpClient client;
    private final Scheduler scheduler;

    public RemoteContentLoader(OkHttpClient client, Scheduler scheduler) {
        this.client = client;
        this.scheduler = scheduler;
    }

    @Override
    public void load(String url, Callback callback) {
        Single.fromCallable(() -> {
            // try-with-resources closes the response, and its body with it, on every path,
            // including when the status error is thrown.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code() + " for " + url);
                }
                // string() reads the whole body into memory and decodes it before the response is
                // closed.
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(callback::onLoaded, callback::onError);
    }
}
