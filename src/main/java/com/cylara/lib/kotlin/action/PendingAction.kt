/*
 * Runs a parked callback at most once: perform takes and clears it first, so the callback may post
 * another.
 */
package com.cylara.lib.kotlin.action

/** One action parked until [perform] runs it; posting again replaces it. */
class PendingAction {
    private var action: (() -> Unit)? = null

    fun post(action: () -> Unit) {
        this.action = action
    }

    fun perform() {
        val pending = action ?: return
        action = null
        pending()
    }
}
