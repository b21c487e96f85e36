// Stand-in for Dreamsocket's event bus (com.dreamsocket.events), which no registry serves: only what the app calls.
package com.dreamsocket.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Events posted on the bus reach every registration of their class until its owner unregisters.
 */
class RxBus {
    private val events = PublishSubject.create<Any>().toSerialized()
    private val unregistered = PublishSubject.create<Any>().toSerialized()

    fun <T : Any> register(eventClass: Class<T>, owner: Any): Observable<T> =
        events.ofType(eventClass).takeUntil(unregistered.filter { it === owner })

    fun unregister(owner: Any) {
        unregistered.onNext(owner)
    }

    fun post(event: Any) {
        events.onNext(event)
    }
}
