/*
 * Two pairs of methods return the same schedulers: subscribeScheduler and getIoScheduler both give
 * io, while observeScheduler and getMainScheduler both give the main thread. Callers using either
 * name therefore get the same threading.
 */
package app.interactor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import service.InteractorService;

/** Background work on RxJava's io scheduler, results on Android's main thread. */
public class InteractorServiceImpl implements InteractorService {

    @Override
    public Scheduler subscribeScheduler() {
        return Schedulers.io();
    }

    @Override
    public Scheduler observeScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    @Override
    public Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
