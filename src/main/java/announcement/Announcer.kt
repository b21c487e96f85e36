/*
 * Gives implementers a default post that skips duplicates into a LiveData the caller owns.
 */
package announcement

import androidx.lifecycle.MutableLiveData

/**
 * Speaks selection changes through a LiveData that the screen observes for accessibility
 * announcements.
 */
interface Announcer {
    /**
     * Posts the text unless it is the announcement the LiveData already holds.
     */
    fun postAnnouncement(text: String, current: String?, liveData: MutableLiveData<String>) {
        if (text != current) {
            // postValue may be called off the main thread. LiveData delivers the value later on
            // the main thread, and rapid posts can collapse into the last one.
            liveData.postValue(text)
        }
    }
}
