/*
 * A synchronized map from key to Disposable; clear disposes every entry and leaves the container
 * ready for new adds.
 */
package reactive

import io.reactivex.disposables.Disposable

/**
 * Holds one running subscription per key: adding under a key disposes the one it replaces.
 */
class DisposableContainer {
    private val disposables = HashMap<Int, Disposable>()

    @Synchronized
    fun add(key: Int, disposable: Disposable) {
        // put returns the entry it replaced, if any, which is disposed here.
        disposables.put(key, disposable)?.dispose()
    }

    @Synchronized
    fun clear() {
        disposables.values.forEach { it.dispose() }
        disposables.clear()
    }
}
