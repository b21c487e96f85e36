package viewall

/**
 * One row of the view-all list: a result or a date header. Sealed, so the adapter's view types
 * cover every kind.
 */
sealed interface ViewAllItem
