// Stand-in for the Sky core player SDK (com.sky.core.player.sdk), which no registry serves: only what the app calls.
package com.sky.core.player.sdk.common

/** A pair of callbacks: one for the value, one for the error. */
class Completable<T, E>(val onComplete: (T) -> Unit, val onError: (E) -> Unit)
