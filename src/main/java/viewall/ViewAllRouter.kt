package viewall

/**
 * Navigation of the view-all screen.
 */
interface ViewAllRouter
