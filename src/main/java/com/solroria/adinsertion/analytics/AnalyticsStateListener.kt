package com.solroria.adinsertion.analytics

/**
 * Listener for callbacks coming from the real implementation of the analytics API.
 */
interface AnalyticsStateListener {

    /**
     * Called when an error is reported through the analytics API.
     *
     * @param errorMessage  message summarizing error scenario
     * @param isFatal       whether the error was a fatal error
     */
    fun onError(errorMessage: String, isFatal: Boolean)
}
