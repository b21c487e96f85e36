package app.vod.player

/**
 * Why the VOD player was dismissed: closed by the viewer or sent to the background
 * (formatDismissReason names each).
 */
enum class DismissReason { CLOSE, BACKGROUND }
