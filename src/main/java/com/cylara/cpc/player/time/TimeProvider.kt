/*
 * Puts the clock behind an interface, so each implementation decides what now returns.
 */
package com.cylara.cpc.player.time

/**
 * Source of the current wall time in milliseconds.
 */
interface TimeProvider {
    fun now(): Long
}
