/*
 * Makes MutableLiveData with a first value and sets values from any thread. A posted value reaches
 * observers later, and of several posts made before the main thread runs, only the last is
 * delivered.
 */
package base

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Creates LiveData that starts with a value, and sets new values from any thread.
 */
object LiveDataFactory {

    @JvmStatic
    fun <T> create(initial: T): MutableLiveData<T> = MutableLiveData(initial)

    /** Set at once on the main thread, posted to it from any other. */
    @JvmStatic
    fun <T> update(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}
