/*
 * clear disposes everything added and empties the group, which stays usable. CompositeDisposable
 * only refuses an add after it is itself disposed, which this class never does, so add returns
 * true here.
 */
package subscriptions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The subscriptions a screen holds, disposed together.
 */
public class SubscriptionGroup {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
