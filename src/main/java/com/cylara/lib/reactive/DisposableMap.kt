/*
 * Tracks subscriptions by id under one lock. dispose ends them all and empties the map, which
 * stays usable for later puts.
 */
package com.cylara.lib.reactive

import io.reactivex.disposables.Disposable

/** Subscriptions kept by id: putting one under an id disposes the one before it. */
class DisposableMap {
    private val disposables = HashMap<Int, Disposable>()

    @Synchronized
    fun put(id: Int, disposable: Disposable) {
        // HashMap.put returns the displaced entry, which is disposed here. Re-putting the same
        // object disposes it.
        disposables.put(id, disposable)?.dispose()
    }

    @Synchronized
    fun dispose() {
        disposables.values.forEach { it.dispose() }
        disposables.clear()
    }
}
