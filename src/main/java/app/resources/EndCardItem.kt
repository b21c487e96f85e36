package app.resources

/**
 * A tile an end card offers, by kind: a video, a show, an upcoming/live program or a replay.
 */
sealed class EndCardItem
