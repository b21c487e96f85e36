/*
 * Each constant carries its display text in state, distinct from its constant name.
 */
package live

/**
 * Whether a live item is on air now or still to come, with the asset-type text analytics sends
 * for it.
 */
enum class LiveState(val state: String) {
    LIVE("Live"),
    UPCOMING("Upcoming")
}
