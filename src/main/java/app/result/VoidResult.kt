package app.result

/** The result of an operation that completes without a value. */
object VoidResult
