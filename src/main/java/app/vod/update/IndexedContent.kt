/*
 * One read-only Int; implementations decide how the index is kept.
 */
package app.vod.update

/**
 * Content that knows its zero-based place in a playlist; -1 when it has none.
 */
interface IndexedContent {
    val index: Int
}
