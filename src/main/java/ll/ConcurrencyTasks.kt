/*
 * Keeps at most one Disposable per id: add disposes whatever the id held before, cancel disposes
 * and forgets one, and cancelAll disposes all, then empties the map.
 */
package ll

import io.reactivex.disposables.Disposable

/** The running concurrency calls, one per id: adding under an id cancels the one before it. */
class ConcurrencyTasks {
    private val tasks = HashMap<Int, Disposable>()

    fun add(id: Int, task: Disposable) {
        tasks.put(id, task)?.dispose()
    }

    fun cancel(id: Int) {
        tasks.remove(id)?.dispose()
    }

    fun cancelAll() {
        tasks.values.forEach { it.dispose() }
        tasks.clear()
    }
}
