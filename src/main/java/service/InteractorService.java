/*
 * Declares only the four getters; which scheduler each returns is left to the implementation.
 */
package service;

import io.reactivex.Scheduler;

/**
 * The schedulers an interactor runs its streams on: work is subscribed on a background scheduler
 * and observed on the main thread.
 */
public interface InteractorService {

    Scheduler subscribeScheduler();

    Scheduler observeScheduler();

    Scheduler getIoScheduler();

    Scheduler getMainScheduler();
}
