package progress

import model.UserInteractions
import model.ViewProgress

/**
 * The user's viewing progress in memory, by video id, refreshed from the user-interactions query.
 * Tiles and the player read it before the progress the page payload carries.
 */
object ViewProgressStore {

    /**
     * Volatile and replaced whole, never changed in place, so a reader on any thread sees either
     * the old map or the new one.
     */
    @Volatile
    private var progressByVideoId: Map<String, ViewProgress> = emptyMap()

    /**
     * Replaces the stored progress with the watches of the given interactions.
     */
    @JvmStatic
    fun update(userInteractions: UserInteractions) {
        // Watches without a videoId are dropped; for a repeated id, associateBy keeps the last
        // one.
        progressByVideoId = userInteractions.userWatches
            .filter { it.videoId != null }
            .associateBy { it.videoId!! }
    }

    /**
     * The stored progress of a video, or null when it has none.
     */
    @JvmStatic
    fun find(videoId: String?): ViewProgress? = videoId?.let { progressByVideoId[it] }
}
