/*
 * Sends one-time tracking requests for sponsorship keys in the background, and forgets a key again
 * when a request fails so a later call can retry it. trackSponsorship records the key first, then
 * launches up to two GET requests that share it. The key set is shared by all callers and is also
 * changed from the background jobs; the two clear methods let callers reset it.
 */
package app.sponsorship

import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

object SponsorshipTracker {
    private val client = OkHttpClient()
    /**
     * mutableSetOf keeps insertion order, which removeLastTrackedKey relies on.
     */
    private val trackedKeys = mutableSetOf<String>()

    private fun trackUrl(key: String, url: String) {
        // Each call starts its own scope on the IO dispatcher, so trackSponsorship returns before
        // any result is known.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val request = Request.Builder()
                    .url(url)
                    .build()

                val call = client.newCall(request)
                // The body is closed at once; only the status is checked afterwards.
                call.execute().also { it.close() }
            }.onSuccess { response ->
                if (response.isSuccessful) {
                    Logger.info("SponsorshipTracker", "Tracked URL successfully: $url")
                } else {
                    Logger.error("SponsorshipTracker", "Failed to track URL: $url")
                    // Either URL failing drops the shared key, so the next call with it sends both
                    // URLs again.
                    trackedKeys.remove(key)
                }
            }.onFailure { e ->
                Logger.error("SponsorshipTracker", "Exception while tracking URL: $e")
                trackedKeys.remove(key)
            }
        }
    }

    fun clearTrackedKeys() {
        trackedKeys.clear()
    }

    fun removeLastTrackedKey() {
        if (trackedKeys.isNotEmpty()) {
            // In insertion order, this is the most recently added key still present.
            val lastKey = trackedKeys.last()
            trackedKeys.remove(lastKey)
            Logger.debug("SponsorshipTracker", "Removed last tracked key: $lastKey")
        } else {
            Logger.debug("SponsorshipTracker", "No keys to remove")
        }
    }

    fun trackSponsorship(key: String, freeWheelUrl: String, trackingUrl: String) {
        if (trackedKeys.contains(key)) {
            Logger.info("SponsorshipTracker", "Sponsorship already tracked for key: $key")
            return
        }
        // Added before any request is sent, so a repeat call arriving while requests run is
        // skipped.
        trackedKeys.add(key)

        if (freeWheelUrl.isNotEmpty()) {
            // Fill the placeholder with a random UUID
            val randomNumber = UUID.randomUUID().toString()
            // Every occurrence of the placeholder gets the same UUID; a URL without it is sent as
            // given.
            val trackUrl = freeWheelUrl.replace("[RANDOM_NUMBER]", randomNumber)
            trackUrl(key, trackUrl)
        }

        if (trackingUrl.isNotEmpty()) {
            trackUrl(key, trackingUrl)
        }
    }
}
